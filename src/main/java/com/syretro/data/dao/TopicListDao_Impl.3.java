package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;

import java.util.ArrayList;
import java.util.List;

import unnamed.SqlQueryStatement;

/**
 * Room-style DAO that maps rows of table_topics and table_topic_feed into Topic and TopicFeed
 * objects. Every query follows the same shape: acquire a statement, bind the argument, query, read
 * columns by name, then close the cursor and release the statement in a finally block.
 */
public final class TopicListDao_Impl implements TopicListDao {
  public final RoomDatabase __db;

  @Override
  public Topic getTopicForRefId(String refId) {
    final String _sql = "SELECT * FROM table_topics WHERE ref_id = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null refId is bound as SQL NULL. Because "ref_id = NULL" is never true in SQL, a null
    // argument always matches no rows, and the method returns null.
    if (refId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The columns are looked up by name, not by position, so the order of columns in "SELECT *"
      // does not matter. If any listed column is missing from the table, getColumnIndexOrThrow
      // throws IllegalArgumentException before any row is read.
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
      final int _cursorIndexOfVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
      final int _cursorIndexOfIsBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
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
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
      final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
      final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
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
      final int _cursorIndexOfCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
      final Topic _result;
      // Only the first row is read. If several rows share the same ref_id, the rest are ignored,
      // and which one comes first depends on SQLite's row order, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new Topic();
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setTopicTitle(_cursor.getString(_cursorIndexOfTopicTitle));
        _result.setTopicLabel(_cursor.getString(_cursorIndexOfTopicLabel));
        _result.setTopicLocation(_cursor.getString(_cursorIndexOfTopicLocation));
        _result.setTopicLanguage(_cursor.getString(_cursorIndexOfTopicLanguage));
        _result.setTopicImage(_cursor.getString(_cursorIndexOfTopicImage));
        // getInt on a NULL column returns 0. This means a missing count cannot be told apart from
        // a real zero.
        _result.setTopicVokeCount(_cursor.getInt(_cursorIndexOfTopicVokeCount));
        _result.setTopicHashTag(_cursor.getString(_cursorIndexOfTopicHashTag));
        _result.setTopicDescription(_cursor.getString(_cursorIndexOfTopicDescription));
        _result.setTopicDefaultText(_cursor.getString(_cursorIndexOfTopicDefaultText));
        _result.setTopicKeyword(_cursor.getString(_cursorIndexOfTopicKeyword));
        _result.setVoiceDesc(_cursor.getString(_cursorIndexOfVoiceDesc));
        _result.setCreatorName(_cursor.getString(_cursorIndexOfCreatorName));
        _result.setCreatorLogo(_cursor.getString(_cursorIndexOfCreatorLogo));
        _result.setCreatorHandle(_cursor.getString(_cursorIndexOfCreatorHandle));
        _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        final int _tmp;
        // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2 are both
        // true and only 0 is false. A NULL column reads as 0 through getInt, which gives false.
        _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
        _result.setVokeAllowed(_tmp != 0);
        _result.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
        _result.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkId));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookMarked);
        _result.setBookMarked(_tmp_1 != 0);
        _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _result.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
        _result.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
        _result.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
        _result.setRefId(_cursor.getString(_cursorIndexOfRefId));
        _result.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
        _result.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
        _result.setReason(_cursor.getString(_cursorIndexOfReason));
        // n_views is read as a string, not a number, so the stored text is passed through
        // unchanged.
        _result.setViews(_cursor.getString(_cursorIndexOfViews));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
        _result.setUpvoted(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
        _result.setDownvoted(_tmp_3 != 0);
        _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
        _result.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
        _result.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkCreatedAt));
        _result.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
        _result.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
        _result.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        // exp_in_secs is read as a long, so values above the int range, such as 3000000000, are
        // kept without overflow.
        _result.setExpiryInSeconds(_cursor.getLong(_cursorIndexOfExpiryInSeconds));
        _result.setChipText(_cursor.getString(_cursorIndexOfChipText));
        _result.setDispatchFeedType(_cursor.getString(_cursorIndexOfDispatchFeedType));
        _result.setContinuingDispatchSectionType(_cursor.getString(_cursorIndexOfContinuingDispatchSectionType));
        _result.setAnswererName(_cursor.getString(_cursorIndexOfAnswererName));
        _result.setAnswerersListJson(_cursor.getString(_cursorIndexOfAnswerersListJson));
        _result.setMoreAnsCount(_cursor.getInt(_cursorIndexOfMoreAnsCount));
        _result.setAskedTo(_cursor.getString(_cursorIndexOfAskedTo));
        _result.setDirectQuestionStatus(_cursor.getInt(_cursorIndexOfDirectQuestionStatus));
        _result.setAskedToProfileImage(_cursor.getString(_cursorIndexOfAskedToProfileImage));
        _result.setAskedToProfileName(_cursor.getString(_cursorIndexOfAskedToProfileName));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCharcha);
        _result.setCharcha(_tmp_4 != 0);
        _result.setEnTranslation(_cursor.getString(_cursorIndexOfEnTranslation));
      } else {
        // When no row matches, the method returns null instead of throwing, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when a column
      // lookup throws. Without this the cursor would leak, and the statement would never go back
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every feed row whose feed_type equals the argument. The result is never null: it is an
   * empty list when nothing matches.
   */
  @Override
  public List<TopicFeed> getTopicIdsByFeedType(String feedType) {
    final String _sql = "SELECT * FROM table_topic_feed WHERE feed_type = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // As above, a null feedType is bound as SQL NULL, which matches no rows, so the result is an
    // empty list.
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      // The list is presized to the cursor's row count, so adding the rows never grows the backing
      // array.
      final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited, including the first,
      // and an empty cursor skips the loop.
      while(_cursor.moveToNext()) {
        final TopicFeed _item;
        _item = new TopicFeed();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _item.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        final int _tmp;
        // The seen flag follows the same rule: 0 or NULL is false, and any other value is true.
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _item.setSeen(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query and mapping as getTopicForRefId, so both return the same topic for the
   * same refId. Any change to one mapping should be made in both.
   */
  @Override
  public Topic getTopicWithRefId(String refId) {
    final String _sql = "SELECT * FROM table_topics WHERE ref_id = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null refId matches no rows, so this method returns null as well.
    if (refId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final int _cursorIndexOfVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
      final int _cursorIndexOfIsBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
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
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
      final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
      final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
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
      final int _cursorIndexOfCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
      final Topic _result;
      // As in getTopicForRefId, only the first matching row is mapped, and the result is null when
      // there is none.
      if(_cursor.moveToFirst()) {
        _result = new Topic();
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setTopicTitle(_cursor.getString(_cursorIndexOfTopicTitle));
        _result.setTopicLabel(_cursor.getString(_cursorIndexOfTopicLabel));
        _result.setTopicLocation(_cursor.getString(_cursorIndexOfTopicLocation));
        _result.setTopicLanguage(_cursor.getString(_cursorIndexOfTopicLanguage));
        _result.setTopicImage(_cursor.getString(_cursorIndexOfTopicImage));
        _result.setTopicVokeCount(_cursor.getInt(_cursorIndexOfTopicVokeCount));
        _result.setTopicHashTag(_cursor.getString(_cursorIndexOfTopicHashTag));
        _result.setTopicDescription(_cursor.getString(_cursorIndexOfTopicDescription));
        _result.setTopicDefaultText(_cursor.getString(_cursorIndexOfTopicDefaultText));
        _result.setTopicKeyword(_cursor.getString(_cursorIndexOfTopicKeyword));
        _result.setVoiceDesc(_cursor.getString(_cursorIndexOfVoiceDesc));
        _result.setCreatorName(_cursor.getString(_cursorIndexOfCreatorName));
        _result.setCreatorLogo(_cursor.getString(_cursorIndexOfCreatorLogo));
        _result.setCreatorHandle(_cursor.getString(_cursorIndexOfCreatorHandle));
        _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
        _result.setVokeAllowed(_tmp != 0);
        _result.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
        _result.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkId));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookMarked);
        _result.setBookMarked(_tmp_1 != 0);
        _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _result.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
        _result.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
        _result.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
        _result.setRefId(_cursor.getString(_cursorIndexOfRefId));
        _result.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
        _result.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
        _result.setReason(_cursor.getString(_cursorIndexOfReason));
        _result.setViews(_cursor.getString(_cursorIndexOfViews));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
        _result.setUpvoted(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
        _result.setDownvoted(_tmp_3 != 0);
        _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
        _result.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
        _result.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkCreatedAt));
        _result.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
        _result.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
        _result.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setExpiryInSeconds(_cursor.getLong(_cursorIndexOfExpiryInSeconds));
        _result.setChipText(_cursor.getString(_cursorIndexOfChipText));
        _result.setDispatchFeedType(_cursor.getString(_cursorIndexOfDispatchFeedType));
        _result.setContinuingDispatchSectionType(_cursor.getString(_cursorIndexOfContinuingDispatchSectionType));
        _result.setAnswererName(_cursor.getString(_cursorIndexOfAnswererName));
        _result.setAnswerersListJson(_cursor.getString(_cursorIndexOfAnswerersListJson));
        _result.setMoreAnsCount(_cursor.getInt(_cursorIndexOfMoreAnsCount));
        _result.setAskedTo(_cursor.getString(_cursorIndexOfAskedTo));
        _result.setDirectQuestionStatus(_cursor.getInt(_cursorIndexOfDirectQuestionStatus));
        _result.setAskedToProfileImage(_cursor.getString(_cursorIndexOfAskedToProfileImage));
        _result.setAskedToProfileName(_cursor.getString(_cursorIndexOfAskedToProfileName));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCharcha);
        _result.setCharcha(_tmp_4 != 0);
        _result.setEnTranslation(_cursor.getString(_cursorIndexOfEnTranslation));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing follow the same order and reasoning as in the other queries.
      _cursor.close();
      _statement.release();
    }
  }
}
