package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.TopicFeedJoinEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ComputableLiveData;
import unnamed.InvalidationTracker;
import unnamed.SqlQueryStatement;

/**
 * Reads the topic feed by joining topics to their feed entries. One method returns a list
 * immediately; the other returns LiveData that re-queries whenever either table changes.
 */
@SuppressWarnings("unchecked")
public final class TopicListDao_Impl implements TopicListDao {
  /**
   * All queries and the invalidation tracker go through this database instance.
   */
  public final RoomDatabase __db;

  /**
   * Runs the query on the calling thread and returns a fully built list. The cursor is closed
   * before returning.
   */
  @SuppressWarnings("unchecked")
  @Override
  public List<TopicFeedJoinEntity> loadTopicsFeedWithFeedTypeAndAnswerStatus(
      String type, boolean isVokeAllowed) {
    // Each AS alias must match a name read by getColumnIndexOrThrow below, or that call throws.
    // The ORDER BY puts unseen rows (seen = 0) before seen rows (seen = 1), then sorts by
    // feed_index within each group. For example, rows (seen 1, index 0) and (seen 0, index 5) come
    // out with the index-5 row first. The inner join drops any topic that has no row in
    // table_topic_feed.
    final String _sql = "SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views, table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? AND table_topics.is_voke_allowed = ? ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC";
    // The argument count of 2 must equal the number of "?" placeholders in the query; the indexes
    // bound below are 1-based.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 2);
    int _argIndex = 1;
    // In SQL, "feed_type = NULL" is never true, so a null type gives an empty list rather than an
    // error.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // The flag is stored as an integer, so only rows holding exactly 1 (true) or 0 (false) match.
    _statement.bindLong(_argIndex, isVokeAllowed ? 1 : 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once per cursor rather than once per row. A missing alias
      // fails here, before any rows are read.
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
      final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topicLabel");
      final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topicLocation");
      final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topicLanguage");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
      final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("topicVokeCount");
      final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("topicHashTag");
      final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("topicDescription");
      final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("topicDefaultText");
      final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("topicKeyword");
      final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voiceDesc");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
      final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creatorHandle");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("topicListenCount");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
      final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("imageShare");
      final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("categoryIcon");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
      final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feedIndex");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfBookMarkCount = _cursor.getColumnIndexOrThrow("bookMarkCount");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("expiryInSeconds");
      final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatchFeedType");
      final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuingDispatchSectionType");
      final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answererName");
      final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("shareLink");
      final int _cursorIndexOfAnswersJson = _cursor.getColumnIndexOrThrow("answerersJson");
      final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
      final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
      final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
      final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
      // The list is sized from the row count up front. Zero matching rows give an empty list,
      // never null.
      final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicFeedJoinEntity _item;
        _item = new TopicFeedJoinEntity();
        _item.topicId = _cursor.getString(_cursorIndexOfTopicId);
        _item.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        _item.topicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
        _item.topicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
        _item.topicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
        _item.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
        // Numeric columns read with getInt yield 0 for NULL, so a missing count cannot be told
        // apart from a real zero.
        _item.topicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
        _item.topicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
        _item.topicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
        _item.topicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
        _item.topicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
        _item.voiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
        _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.creatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
        _item.creatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
        _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        // Any non-zero stored value reads as true. A NULL column reads as 0 from getInt, so it
        // maps to false.
        _item.isVokeAllowed = _tmp != 0;
        _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
        _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
        _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
        _item.placeholder = _cursor.getString(_cursorIndexOfPlaceholder);
        _item.categoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.feedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.feedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
        // Same integer-to-boolean rule as above: 0 or NULL gives false, anything else gives true.
        _item.seen = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.isBookmarked = _tmp_2 != 0;
        _item.bookMarkCount = _cursor.getInt(_cursorIndexOfBookMarkCount);
        // The views value is kept as text, so any formatting stored in the column is passed
        // through unchanged.
        _item.views = _cursor.getString(_cursorIndexOfViews);
        // Read as a long so large second counts are not truncated to int range.
        _item.expiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
        _item.dispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
        _item.continuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
        _item.answererName = _cursor.getString(_cursorIndexOfAnswererName);
        _item.shareLink = _cursor.getString(_cursorIndexOfShareLink);
        _item.answerersJson = _cursor.getString(_cursorIndexOfAnswersJson);
        _item.moreAnswersCount = _cursor.getInt(_cursorIndexOfMoreAnswersCount);
        _item.askedTo = _cursor.getString(_cursorIndexOfAskedTo);
        _item.directQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCharcha);
        _item.isCharcha = _tmp_3 != 0;
        _item.chipText = _cursor.getString(_cursorIndexOfChipText);
        _item.enTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally means both happen even when a
      // column lookup throws or mapping fails partway.
      _cursor.close();
      _statement.release();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public LiveData<List<TopicFeedJoinEntity>> loadTopicsFeedWithFeedType(String type) {
    // Same column list, aliases and ordering as the synchronous query, but without the
    // is_voke_allowed filter. Any alias change must be made in both queries and in both sets of
    // column lookups.
    final String _sql = "SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views, table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC";
    // The statement is bound once here and reused for every recompute, so the feed type is fixed
    // for the whole life of the returned LiveData.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and "feed_type = NULL" never matches, so the LiveData then always
    // holds an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // compute() runs on the database query executor, not on the caller's thread, so this method
    // returns before any rows are read.
    return new ComputableLiveData<List<TopicFeedJoinEntity>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<TopicFeedJoinEntity> compute() {
        // Register once so that changes to either table recompute the list
        if (_observer == null) {
          // Watching both joined tables means a change to either topic data or feed ordering
          // recomputes the list. Watching only one would leave stale rows on screen.
          _observer = new InvalidationTracker.Observer("table_topics", "table_topic_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // This marks the current result stale and schedules compute() again; the new list
              // replaces the old one as a whole.
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // A fresh cursor is opened on each recompute from the same bound statement. Only the
        // cursor is closed afterwards, because the statement must survive for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Positions are looked up again on every recompute because each run opens a new cursor.
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
          final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
          final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topicLabel");
          final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topicLocation");
          final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topicLanguage");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
          final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("topicVokeCount");
          final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("topicHashTag");
          final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("topicDescription");
          final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("topicDefaultText");
          final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("topicKeyword");
          final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voiceDesc");
          final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
          final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
          final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creatorHandle");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
          final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("topicListenCount");
          final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
          final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("imageShare");
          final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
          final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("categoryIcon");
          final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
          final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feedIndex");
          final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
          final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
          final int _cursorIndexOfBookMarkCount = _cursor.getColumnIndexOrThrow("bookMarkCount");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
          final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("expiryInSeconds");
          final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatchFeedType");
          final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuingDispatchSectionType");
          final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answererName");
          final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("shareLink");
          final int _cursorIndexOfAnswersJson = _cursor.getColumnIndexOrThrow("answerersJson");
          final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
          final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
          final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
          final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
          final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
          final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
          final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicFeedJoinEntity _item;
            _item = new TopicFeedJoinEntity();
            _item.topicId = _cursor.getString(_cursorIndexOfTopicId);
            _item.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _item.topicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
            _item.topicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
            _item.topicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
            _item.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _item.topicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
            _item.topicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
            _item.topicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
            _item.topicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
            _item.topicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
            _item.voiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
            _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.creatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
            _item.creatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
            _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _item.isVokeAllowed = _tmp != 0;
            _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
            _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
            _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
            _item.placeholder = _cursor.getString(_cursorIndexOfPlaceholder);
            _item.categoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _item.feedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.feedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            _item.seen = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _item.isBookmarked = _tmp_2 != 0;
            _item.bookMarkCount = _cursor.getInt(_cursorIndexOfBookMarkCount);
            _item.views = _cursor.getString(_cursorIndexOfViews);
            _item.expiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
            _item.dispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
            _item.continuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
            _item.answererName = _cursor.getString(_cursorIndexOfAnswererName);
            _item.shareLink = _cursor.getString(_cursorIndexOfShareLink);
            _item.answerersJson = _cursor.getString(_cursorIndexOfAnswersJson);
            _item.moreAnswersCount = _cursor.getInt(_cursorIndexOfMoreAnswersCount);
            _item.askedTo = _cursor.getString(_cursorIndexOfAskedTo);
            _item.directQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCharcha);
            _item.isCharcha = _tmp_3 != 0;
            _item.chipText = _cursor.getString(_cursorIndexOfChipText);
            _item.enTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this object is finalized, because every recompute
        // reuses it. Releasing it in compute() would break the next invalidation.
        _statement.release();
      }
    }.getLiveData();
  }
}
