package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompiledStatement;
import unnamed.EntityDeletionAdapter;
import unnamed.ExecutableStatement;
import unnamed.PlaceholderUtil;
import unnamed.SqlQueryStatement;

/**
 * Room-style DAO over table_topics and table_topic_feed. Every write runs inside its own
 * transaction and is committed only if no exception escapes; every read releases its cursor and
 * pooled statement in a finally block, even when mapping throws.
 */
public final class TopicListDao_Impl implements TopicListDao {
  public final RoomDatabase __db;

  public final EntityDeletionAdapter __deletionAdapterOfTopic;

  public final EntityDeletionAdapter __deletionAdapterOfTopicFeed;

  /**
   * Deletes every feed row whose feed_type matches any entry in the list. A null entry is bound as
   * SQL NULL, and "feed_type IN (NULL)" matches no row, so nulls delete nothing. An empty list
   * yields "IN ()", which depends on SQLite accepting an empty IN list.
   */
  @Override
  public void deleteFeedTypes(List<String> list) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM table_topic_feed WHERE feed_type IN (");
    final int _inputSize = list.size();
    // One "?" is emitted per list element, so the placeholder count always equals the number of
    // values bound below. For example, three feed types give "IN (?,?,?)" bound at indexes 1, 2
    // and 3.
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final CompiledStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind indexes are 1-based, so binding starts at 1, not 0.
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction opens. If compiling or binding
    // fails, no transaction is left open.
    __db.beginTransaction();
    final ExecutableStatement _executable = (ExecutableStatement) _stmt;
    try {
      _executable.executeUpdateDelete();
      // Marking success must come after the delete. If the delete throws, endTransaction rolls it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row delete delegated to the deletion adapter, which matches the row from the entity
   * passed in. The transaction wraps it so a failure leaves the table unchanged.
   */
  @Override
  public void deleteTopic(Topic topic) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopicFeed(TopicFeed topicFeed) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopicFeed.handle(topicFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows in the list are removed in one transaction, so either every delete applies or none
   * does.
   */
  @Override
  public void deleteTopicFeedList(List<TopicFeed> topicFeed) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopicFeed.handleMultiple(topicFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch counterpart of deleteTopic, with the same all-or-nothing behaviour.
   */
  @Override
  public void deleteTopics(List<Topic> list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopic.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the smallest feed_index for the feed type. MIN over an aggregate always returns one
   * row, so when no rows match, the value read is SQL NULL and getInt turns it into 0. A caller
   * therefore cannot tell "no rows" apart from a real minimum of 0. The else branch returning 0
   * covers a cursor with no row at all.
   */
  @Override
  public int getMinFeedIndex(String type) {
    final String _sql = "SELECT MIN(feed_index) FROM table_topic_feed WHERE feed_type = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL, and "feed_type = NULL" is never true, so the result comes back
    // as 0.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // A release in the finally block returns the pooled statement after the cursor is closed. The
    // order keeps the statement alive while the cursor still reads from it.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one topic by topic_id, or returns null when no row matches. A null topicId matches
   * nothing, so it also returns null.
   */
  @Override
  public Topic getTopic(String topicId) {
    final String _sql = "SELECT * FROM table_topics WHERE topic_id = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before reading any row. getColumnIndexOrThrow
      // fails fast if the table schema lacks any of these columns, even when the table is empty.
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
      final int _cursorIndexOfUpVoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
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
      // Only the first row is mapped. If topic_id were duplicated, later rows would be ignored.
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
        // Booleans are stored as integers, so any nonzero value maps to true. A NULL column reads
        // as 0 and so maps to false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
        _result.setVokeAllowed(_tmp != 0);
        _result.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
        _result.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkId));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
        _result.setBookMarked(_tmp_1 != 0);
        _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _result.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
        _result.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
        _result.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
        _result.setRefId(_cursor.getString(_cursorIndexOfRefId));
        _result.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
        _result.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
        _result.setReason(_cursor.getString(_cursorIndexOfReason));
        // n_views is read as a string, not a number, so the column's stored text is kept as is.
        _result.setViews(_cursor.getString(_cursorIndexOfViews));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
        _result.setUpvoted(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
        _result.setDownvoted(_tmp_3 != 0);
        _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpVoteCount));
        _result.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
        _result.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkCreatedAt));
        _result.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
        _result.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
        _result.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        // exp_in_secs is read as a long, so values beyond the int range are kept intact.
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the given feed type ordered by feed_index ascending. The result is an
   * empty list, never null, when nothing matches, including when feedType is null.
   */
  @Override
  public List<TopicFeed> getTopicFeed(String feedType) {
    final String _sql = "SELECT * FROM table_topic_feed where feed_type = ? ORDER BY table_topic_feed.feed_index ASC";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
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
      // The list is presized to the cursor's row count, which avoids regrowth while rows are
      // appended.
      final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicFeed _item;
        _item = new TopicFeed();
        // Integer columns read as NULL come back as 0 from getInt, so a missing feed_index sorts
        // and maps as 0.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _item.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        final int _tmp;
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
   * The okId argument is matched against feed_type, not against any id column, so it returns the
   * rows whose feed_type equals that string. Unlike getTopicFeed, no ORDER BY is given, so row
   * order is whatever SQLite produces.
   */
  @Override
  public List<TopicFeed> getTopicFeedForOkId(String okId) {
    final String _sql = "SELECT * FROM table_topic_feed WHERE feed_type = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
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
      final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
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
   * Returns all feed rows that reference the topic, across every feed type, in unspecified order.
   * A null topicId returns an empty list.
   */
  @Override
  public List<TopicFeed> getTopicFeedForTopic(String topicId) {
    final String _sql = "SELECT * FROM table_topic_feed WHERE topic_id = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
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
      final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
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
   * Returns the first row, by lowest feed_index, whose topic_id matches exactly and whose
   * feed_type matches the LIKE pattern, or null if there is none. The caller supplies any "%" or
   * "_" wildcards. Without them the match is an equality check that ignores ASCII case under
   * SQLite's default LIKE. A null in either argument makes the condition never true, so the result
   * is null.
   */
  @Override
  public TopicFeed getTopicFeedWhereFeedTypeLike(String topicId, String feedType) {
    final String _sql = "SELECT * FROM table_topic_feed WHERE topic_id = ? AND feed_type LIKE ? ORDER BY table_topic_feed.feed_index ASC";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // The second placeholder is bound at index 2, and the order must follow the "?" order in the
    // SQL text: topic_id first, then feed_type.
    _argIndex = 2;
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
      final TopicFeed _result;
      // Only the first row of the ordered result is mapped, so the ORDER BY decides which match
      // wins when several feed types fit the pattern.
      if(_cursor.moveToFirst()) {
        _result = new TopicFeed();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _result.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _result.setSeen(_tmp != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
