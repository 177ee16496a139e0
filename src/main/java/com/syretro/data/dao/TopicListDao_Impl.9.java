package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.TopicFeedJoinEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.InvalidationTracker;
import unnamed.QueryLiveData;
import unnamed.SqlQueryStatement;

/**
 * Room DAO implementation that reads topic rows joined with their feed rows and maps each row onto
 * a TopicFeedJoinEntity. Both queries select the same column list, so the two mapping loops must
 * be edited together whenever a column is added, renamed or removed.
 */
public final class TopicListDao_Impl implements TopicListDao {
  public final RoomDatabase __db;

  /**
   * Returns a LiveData that re-runs the join on Room's query executor each time table_topics or
   * table_topic_feed changes. The emitted list holds every topic in the given feed, ordered by
   * feed position.
   */
  @Override
  public LiveData<List<TopicFeedJoinEntity>> loadTopicsFeedWithFeedTypeAndHasAnswered(
      final String feedtype) {
    // This statement is acquired once per call and shared by every later compute() run of the
    // returned LiveData. For that reason it is released in finalize() and not after each query.
    // Its single placeholder is the feed type, and rows come back in ascending feed_index order.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire("SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views, table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? ORDER BY table_topic_feed.feed_index ASC", 1);
    int _argIndex = 1;
    // A null feed type is bound as SQL NULL. Under standard SQL, "feed_type = NULL" is never true,
    // so a null argument yields an empty list rather than an error.
    if (feedtype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedtype);
    }
    return new QueryLiveData<List<TopicFeedJoinEntity>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TopicFeedJoinEntity> compute() {
        // The observer is created and registered only on the first compute(). Later runs reuse it,
        // so repeated invalidations do not stack extra observers on the tracker.
        if (_observer == null) {
          // Both joined tables are watched. A write to either one, such as a new topic or a
          // changed feed position or seen flag, can change the result.
          _observer = new InvalidationTracker.Observer("table_topics","table_topic_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the LiveData stale so compute() runs again on the executor and a fresh list
              // is emitted.
              invalidate();
            }
          };
          (__db.getInvalidationTracker()).addObserver(_observer);
        }
        // Runs on the executor thread supplied by getQueryExecutor(), not on the thread that
        // called the DAO method.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Lookups go by the aliases in the SELECT, not the table column names. If an alias is
          // renamed in the SQL but not here, getColumnIndexOrThrow throws and the whole query
          // fails.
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
          // This lookup matches the later alias "isBookmarked", which comes from is_bookmarked.
          // The earlier "isBookMarked" alias differs only in case.
          final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
          final int _cursorIndexOfBookMarkCount = _cursor.getColumnIndexOrThrow("bookMarkCount");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
          final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("expiryInSeconds");
          final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatchFeedType");
          final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuingDispatchSectionType");
          final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answererName");
          final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("shareLink");
          final int _cursorIndexOfAnswerersJson = _cursor.getColumnIndexOrThrow("answerersJson");
          final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
          final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
          final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
          final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
          final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
          final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
          // The list is presized to the row count so adding every row needs no regrowth. An empty
          // result gives an empty list, never null.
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
            // SQLite has no boolean type, so the flag is stored as an integer and any nonzero
            // value maps to true. For example, 1 gives true and 0 gives false.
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
            // The view count is kept as text, so no numeric conversion happens here.
            _item.views = _cursor.getString(_cursorIndexOfViews);
            // Read as a long because the expiry is held in seconds and is read into a long field.
            _item.expiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
            _item.dispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
            _item.continuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
            _item.answererName = _cursor.getString(_cursorIndexOfAnswererName);
            _item.shareLink = _cursor.getString(_cursorIndexOfShareLink);
            _item.answerersJson = _cursor.getString(_cursorIndexOfAnswerersJson);
            _item.moreAnswersCount = _cursor.getInt(_cursorIndexOfMoreAnswersCount);
            _item.askedTo = _cursor.getString(_cursorIndexOfAskedTo);
            _item.directQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCharcha);
            _item.isCharcha = _tmp_3 != 0;
            _item.chipText = _cursor.getString(_cursorIndexOfChipText);
            _item.enTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
            // Rows are appended in cursor order, which keeps the ascending feed_index order from
            // the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or read throws. The shared statement
          // stays open so the next compute() can use it again.
          _cursor.close();
        }
      }
    }.getLiveData();
  }

  /**
   * Synchronous lookup that runs on the calling thread. Because Room blocks database access on the
   * main thread by default, callers are expected to use a background thread. It returns every
   * topic in the given feed whose feed position equals the given index. The result is usually one
   * row, but it can be empty or hold several rows if more than one feed entry shares that index.
   */
  @Override
  public List<TopicFeedJoinEntity> loadTopicsFeedWithFeedTypeByIndexSync(final String feedType,
      final int index) {
    // The SQL matches the LiveData query except for the added feed_index filter. Since every
    // matching row has the same index, the ORDER BY does not set any order among them.
    final String _sql = "SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views, table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? AND table_topic_feed.feed_index = ?  ORDER BY table_topic_feed.feed_index ASC";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 2);
    int _argIndex = 1;
    // As above, a null feed type binds NULL, matches nothing and gives an empty list.
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // Placeholders are numbered from 1, so the index fills the second "?", the one on feed_index.
    _argIndex = 2;
    // The int index is widened to long for binding. Every int value fits, so the value is
    // unchanged.
    _statement.bindLong(_argIndex, index);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once per query rather than once per row. Each alias must
      // appear in the SELECT above, or this throws.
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
      final int _cursorIndexOfAnswerersJson = _cursor.getColumnIndexOrThrow("answerersJson");
      final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
      final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
      final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
      final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
      // Presized to the row count. When nothing matches, an empty list is returned.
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
        // The integer flags are turned into booleans the same way as in the LiveData query:
        // nonzero means true.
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
        _item.answerersJson = _cursor.getString(_cursorIndexOfAnswerersJson);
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
      // Both resources are freed in finally, so they are released even on failure. Unlike the
      // LiveData version, this statement is used for only one query, so it is released right away.
      _cursor.close();
      _statement.release();
    }
  }

  }
