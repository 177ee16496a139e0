package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.EntityUpdater;
import unnamed.ExecutableStatement;
import unnamed.InvalidationTracker;
import unnamed.QueryLiveData;
import unnamed.ReusableStatement;
import unnamed.SqlQueryStatement;
import unnamed.WriteStatement;

public final class TopicListDao_Impl implements TopicListDao {
  public final RoomDatabase __db;

  public final ReusableStatement __preparedStmtOfUpdateFeedSeenStatus;

  public final EntityUpdater __updateAdapterOfTopicFeed;

  public final EntityUpdater __updateAdapterOfTopic;

  public final ReusableStatement __preparedStmtOfUpdateTopicFeedTopicIdWhereRefId;

  public final ReusableStatement __preparedStmtOfUpdateTopicIdWhereRefId;

  @Override
  public LiveData<List<Topic>> loadTopicsWithLimit(final int limit) {
    final String _sql = "SELECT * FROM table_topics LIMIT ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once here and fixed for this LiveData; a different limit needs a new
    // call.
    _statement.bindLong(_argIndex, limit);
    return new QueryLiveData<List<Topic>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Topic> compute() {
        // The observer is registered once, on the first compute, so later recomputes reuse it
        // rather than adding another listener per refresh.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_topics") {
            @Override
            public void onInvalidated(final Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once per query, not per row; getColumnIndexOrThrow fails
          // the whole compute if the table lacks any listed column.
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
          final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
          final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
          final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
          final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
          final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
          final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
          final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
          final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
          final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
          final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
          final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
          final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
          final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
          final int _cursorIndexOfBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
          final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
          final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
          final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
          final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
          final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
          final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
          final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfIsUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
          final int _cursorIndexOfIsDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
          final int _cursorIndexOfTopicUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
          final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
          final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
          final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
          final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfExpInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
          final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
          final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
          final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
          final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
          final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
          final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
          final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
          final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
          final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
          final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
          final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
          final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
          // The list is presized to the row count, which can be at most the bound limit; an empty
          // table gives an empty list, never null.
          final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Topic _item;
            _item = new Topic();
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            _item.setTopicId(_tmpTopicId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _item.setTopicTitle(_tmpTopicTitle);
            final String _tmpTopicLabel;
            _tmpTopicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
            _item.setTopicLabel(_tmpTopicLabel);
            final String _tmpTopicLocation;
            _tmpTopicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
            _item.setTopicLocation(_tmpTopicLocation);
            final String _tmpTopicLanguage;
            _tmpTopicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
            _item.setTopicLanguage(_tmpTopicLanguage);
            final String _tmpTopicImage;
            _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _item.setTopicImage(_tmpTopicImage);
            final int _tmpTopicVokeCount;
            _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
            _item.setTopicVokeCount(_tmpTopicVokeCount);
            final String _tmpTopicHashTag;
            _tmpTopicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
            _item.setTopicHashTag(_tmpTopicHashTag);
            final String _tmpTopicDescription;
            _tmpTopicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
            _item.setTopicDescription(_tmpTopicDescription);
            final String _tmpTopicDefaultText;
            _tmpTopicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
            _item.setTopicDefaultText(_tmpTopicDefaultText);
            final String _tmpTopicKeyword;
            _tmpTopicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
            _item.setTopicKeyword(_tmpTopicKeyword);
            final String _tmpVoiceDesc;
            _tmpVoiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
            _item.setVoiceDesc(_tmpVoiceDesc);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.setCreatorName(_tmpCreatorName);
            final String _tmpCreatorLogo;
            _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
            _item.setCreatorLogo(_tmpCreatorLogo);
            final String _tmpCreatorHandle;
            _tmpCreatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
            _item.setCreatorHandle(_tmpCreatorHandle);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpIsVokeAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            // Any nonzero stored value reads as true, so a stored 2 behaves like 1.
            _tmpIsVokeAllowed = _tmp != 0;
            _item.setVokeAllowed(_tmpIsVokeAllowed);
            final int _tmpTopicListenCount;
            _tmpTopicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
            _item.setTopicListenCount(_tmpTopicListenCount);
            final String _tmpCreatorOkId;
            _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
            _item.setCreatorOkId(_tmpCreatorOkId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final boolean _tmpBookMarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
            _tmpBookMarked = _tmp_1 != 0;
            _item.setBookMarked(_tmpBookMarked);
            final int _tmpBookmarkCount;
            _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfBookmarkCount);
            _item.setBookmarkCount(_tmpBookmarkCount);
            final String _tmpImageShare;
            _tmpImageShare = _cursor.getString(_cursorIndexOfImageShare);
            _item.setImageShare(_tmpImageShare);
            final String _tmpPlaceholder;
            _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
            _item.setPlaceholder(_tmpPlaceholder);
            final String _tmpCategoryIcon;
            _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            _item.setCategoryIcon(_tmpCategoryIcon);
            final String _tmpRefId;
            _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            _item.setRefId(_tmpRefId);
            final int _tmpUploadState;
            _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _item.setUploadState(_tmpUploadState);
            final String _tmpCreatorHeadline;
            _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
            _item.setCreatorHeadline(_tmpCreatorHeadline);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            _item.setReason(_tmpReason);
            final String _tmpViews;
            // n_views is read as text, so a numeric value stored there comes back in its string
            // form.
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _item.setViews(_tmpViews);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final boolean _tmpIsUpvoted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
            _tmpIsUpvoted = _tmp_2 != 0;
            _item.setUpvoted(_tmpIsUpvoted);
            final boolean _tmpIsDownvoted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
            _tmpIsDownvoted = _tmp_3 != 0;
            _item.setDownvoted(_tmpIsDownvoted);
            final int _tmpTopicUpvoteCount;
            _tmpTopicUpvoteCount = _cursor.getInt(_cursorIndexOfTopicUpvoteCount);
            _item.setUpvoteCount(_tmpTopicUpvoteCount);
            final String _tmpLinkSource;
            _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
            _item.setLinkSource(_tmpLinkSource);
            final String _tmpLinkCreatedAt;
            _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
            _item.setLinkCreatedAt(_tmpLinkCreatedAt);
            final String _tmpLinkTitle;
            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            _item.setLinkTitle(_tmpLinkTitle);
            final String _tmpLinkImage;
            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
            _item.setLinkImage(_tmpLinkImage);
            final String _tmpPageLink;
            _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
            _item.setPageLink(_tmpPageLink);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpExpInSeconds;
            // Read as long because an int could overflow for large second counts.
            _tmpExpInSeconds = _cursor.getLong(_cursorIndexOfExpInSeconds);
            _item.setExpiryInSeconds(_tmpExpInSeconds);
            final String _tmpChipText;
            _tmpChipText = _cursor.getString(_cursorIndexOfChipText);
            _item.setChipText(_tmpChipText);
            final String _tmpDispatchFeedType;
            _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
            _item.setDispatchFeedType(_tmpDispatchFeedType);
            final String _tmpContinuingDispatchSectionType;
            _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
            _item.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
            final String _tmpAnswererName;
            _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswererName);
            _item.setAnswererName(_tmpAnswererName);
            final String _tmpAnswerersListJson;
            _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
            _item.setAnswerersListJson(_tmpAnswerersListJson);
            final int _tmpMoreAnsCount;
            _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
            _item.setMoreAnsCount(_tmpMoreAnsCount);
            final String _tmpAskedTo;
            _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
            _item.setAskedTo(_tmpAskedTo);
            final int _tmpDirectQuestionStatus;
            _tmpDirectQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
            _item.setDirectQuestionStatus(_tmpDirectQuestionStatus);
            final String _tmpAskedToProfileImage;
            _tmpAskedToProfileImage = _cursor.getString(_cursorIndexOfAskedToProfileImage);
            _item.setAskedToProfileImage(_tmpAskedToProfileImage);
            final String _tmpAskedToProfileName;
            _tmpAskedToProfileName = _cursor.getString(_cursorIndexOfAskedToProfileName);
            _item.setAskedToProfileName(_tmpAskedToProfileName);
            final boolean _tmpIsCharcha;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
            _tmpIsCharcha = _tmp_4 != 0;
            _item.setCharcha(_tmpIsCharcha);
            final String _tmpEnTranslation;
            _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
            _item.setEnTranslation(_tmpEnTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws for a missing
          // column.
          _cursor.close();
        }
      }

      // The query statement is bound once for the life of this LiveData and reused on every
      // recompute, so it is released only when this object is finalized, never after a single
      // query.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public void updateFeedSeenStatus(String topicId, String refId, boolean isSeen) {
    final WriteStatement _stmt = __preparedStmtOfUpdateFeedSeenStatus.acquire();
    // The statement is acquired before the transaction so that the finally block can always hand
    // it back, even when the update throws.
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // SQLite has no boolean type, so the flag is stored as 1 for seen and 0 for not seen.
      final int _tmp = isSeen ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null id is bound as SQL NULL, and an equality test against NULL matches no row, so
      // passing null leaves the table unchanged.
      if (topicId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, topicId);
      }
      _argIndex = 3;
      if (refId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refId);
      }
      ((ExecutableStatement) _stmt).executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; an exception before
      // that rolls the update back.
      __db.endTransaction();
      // Release comes after endTransaction so the shared prepared statement is not handed to
      // another caller while this transaction still uses it.
      __preparedStmtOfUpdateFeedSeenStatus.release(_stmt);
    }
  }

  @Override
  public void updateTopic(Topic topic) {
    __db.beginTransaction();
    try {
      // The adapter's update runs inside its own transaction so a failure leaves the row as it
      // was.
      __updateAdapterOfTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTopicFeed(TopicFeed topicFeed) {
    __db.beginTransaction();
    try {
      // Same pattern as updateTopic: committed only if handle returns normally.
      __updateAdapterOfTopicFeed.handle(topicFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTopicFeedTopicIdWhereRefId(String topicid, String refId) {
    // Acquired before beginTransaction so the finally block always has a statement to release.
    final WriteStatement _stmt = __preparedStmtOfUpdateTopicFeedTopicIdWhereRefId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (topicid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, topicid);
      }
      _argIndex = 2;
      if (refId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refId);
      }
      ((ExecutableStatement) _stmt).executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTopicFeedTopicIdWhereRefId.release(_stmt);
    }
  }

  @Override
  public void updateTopicIdWhereRefId(String topicid, String refId) {
    final WriteStatement _stmt = __preparedStmtOfUpdateTopicIdWhereRefId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (topicid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, topicid);
      }
      _argIndex = 2;
      if (refId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refId);
      }
      ((ExecutableStatement) _stmt).executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTopicIdWhereRefId.release(_stmt);
    }
  }

  @Override
  public TopicFeed getTopicFeed(String topicId, String feedType) {
    final String _sql = "SELECT * FROM table_topic_feed WHERE topic_id = ? AND feed_type = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // Unlike the LiveData query, this statement serves one call only, so it is released together
    // with the cursor in the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("seen");
      final TopicFeed _result;
      // Only the first matching row is read; if several rows share this topic_id and feed_type,
      // the rest are ignored. No match returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new TopicFeed();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _result.setTopicId(_tmpTopicId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        _result.setHandle(_tmpHandle);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _result.setSeen(_tmpIsSeen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Throws the given throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
