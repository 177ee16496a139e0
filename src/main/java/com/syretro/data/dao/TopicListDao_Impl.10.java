package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.TopicFeedJoinEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.bf;
import unnamed.dc;
import unnamed.ye;

/**
 * DAO for performing database operations
 */
public final class TopicListDao_Impl implements TopicListDao {
  public final RoomDatabase __db;

  @Override
  public List<TopicFeedJoinEntity> loadTopicsFeedWithFeedTypeSync(String feedType) {
    // Returns topics in the given feed, joined with their feed row, read once on the calling
    // thread. Only topics that have a row in table_topic_feed for this feed type come back,
    // because the join is an inner join.
    final String _sql = "SELECT " + 
    		" table_topics.topic_id AS topicId, " + 
    		" table_topics.topic_title AS topicTitle, " + 
    		" table_topics.topic_label AS topicLabel, " + 
    		" table_topics.topic_location AS topicLocation, " + 
    		" table_topics.topic_language AS topicLanguage, " + 
    		" table_topics.topic_image AS topicImage, " + 
    		" table_topics.voke_count AS topicVokeCount, " + 
    		" table_topics.hashtags AS topicHashTag, " + 
    		" table_topics.description AS topicDescription, " + 
    		" table_topics.default_text AS topicDefaultText, " + 
    		" table_topics.keyword AS topicKeyword, " + 
    		" table_topics.voice_descr AS voiceDesc, " + 
    		" table_topics.creator_name AS creatorName, " + 
    		" table_topics.creator_logo AS creatorLogo, " + 
    		" table_topics.creator_handle AS creatorHandle, " + 
    		" table_topics.created_at AS createdAt, " + 
    		" table_topics.is_voke_allowed AS isVokeAllowed, " + 
    		" table_topics.listen_count AS topicListenCount, " + 
    		"table_topics.creator_okid AS creatorOkId, " + 
            "table_topics.is_bookmarked AS isBookMarked, " + 
            "table_topics.bookmark_count AS bookmarkCount, " + 
            "table_topics.image_share AS imageShare, " + 
            "table_topics.placeholder AS placeholder, " + 
            "table_topics.category_icon AS categoryIcon, " + 
            "table_topics.ref_id AS refId, " +
            "table_topics.upload_state AS uploadState, " +
            "table_topic_feed.feed_type AS feedType, " + 
            "table_topic_feed.feed_index AS feedIndex, " + 
            "table_topic_feed.seen AS seen, " +
            "table_topics.is_bookmarked AS isBookmarked, " +
            "table_topics.bookmark_count AS bookMarkCount, " +
            "table_topics.n_views AS views," +
            "table_topics.exp_in_secs AS expiryInSeconds, " +
            "table_topics.dispatch_feed_type AS dispatchFeedType, " +
            "table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, " +
            "table_topics.answerer AS answererName, " +
            "table_topics.share_link AS shareLink, " +
            "table_topics.answerers_json AS answerersJson, " +
            "table_topics.more_ans_count AS moreAnswersCount, " +
            "table_topics.asked_to AS askedTo, " +
            "table_topics.direct_question_status AS directQuestionStatus, " +
            "table_topics.is_charcha AS isCharcha, " +
            "table_topics.chips_text AS chipText, " +
            "table_topics.en_translation AS enTranslation " +
            "FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC";
    // The second argument is the number of "?" placeholders in the SQL. It must stay in step with
    // the query text if a parameter is added or removed.
    final bf _statement = bf.a(_sql, 1);
    // Placeholder positions are 1-based. Position 1 is the feed_type in the WHERE clause.
    int _argIndex = 1;
    // A null feed type is bound as SQL NULL. "feed_type = NULL" never matches in SQL, so a null
    // argument always yields an empty list rather than every feed.
    if (feedType == null) {
      _statement.e(_argIndex);
    } else {
      _statement.a(_argIndex, feedType);
    }
    // Everything after this point runs inside try/finally, so the cursor is closed even when a
    // column lookup or a read throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each alias must appear in the SELECT list above. getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing alias, so renaming an alias in the SQL without
      // changing it here breaks every call.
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
      final int _cursorIndexOfPlaceHolder = _cursor.getColumnIndexOrThrow("placeholder");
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
      // getCount only sizes the list's initial capacity. An empty result still returns an empty,
      // non-null list.
      final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
      // Rows arrive ordered by seen first, with unseen (0) before seen (1), and then by feed_index
      // ascending within each group. The list keeps that order.
      while (_cursor.moveToNext()) {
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
        // Booleans are stored as integers. Any non-zero value reads as true. A NULL column reads
        // as 0 through getInt and so becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        _item.isVokeAllowed = _tmp != 0;
        _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
        _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
        _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
        _item.placeholder = _cursor.getString(_cursorIndexOfPlaceHolder);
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
        // views is read as text, unlike the other counts, which are read as ints.
        _item.views = _cursor.getString(_cursorIndexOfViews);
        // The expiry is read with getLong so that values beyond the int range are not truncated.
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
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Observable form of the same join, capped at limit rows. The query re-runs whenever either
   * joined table is reported as changed.
   */
  @Override
  public LiveData<List<TopicFeedJoinEntity>> loadTopicsFeedWithFeedTypeWithLimit(
      String feedType, int limit) {
    // The SQL is the same as in the synchronous method, apart from the trailing LIMIT. Keep the
    // two alias lists identical, because both readers look columns up by alias.
    final String _sql = "SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views,table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC LIMIT ?";
    // Two placeholders are used: feed_type at position 1 and LIMIT at position 2.
    final bf _statement = bf.a(_sql, 2);
    int _argIndex = 1;
    // As in the synchronous query, a null feed type never matches any row, so the LiveData emits
    // empty lists.
    if (feedType == null) {
      _statement.e(_argIndex);
    } else {
      _statement.a(_argIndex, feedType);
    }
    // The limit is bound once, here. Every recompute reuses this value. In SQLite a negative LIMIT
    // means no upper bound, and 0 yields no rows.
    _argIndex = 2;
    _statement.c(_argIndex, limit);
    // The statement is bound once, outside compute, and queried again on each recompute. For that
    // reason it is not released in compute's finally block.
    return new dc<List<TopicFeedJoinEntity>>(__db.getQueryExecutor()) {
      public ye.c _observer;

      @Override
      public List<TopicFeedJoinEntity> compute() {
        // The observer is created and registered only on the first compute. Later recomputes reuse
        // it, so registration is never repeated.
        if (_observer == null) {
          // Both joined tables are watched. A change to either one invalidates the result, because
          // a topic edit or a feed reorder can each change the rows.
          _observer = new ye.c("table_topics","table_topic_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Invalidation triggers a new compute, which re-runs the query with the same bound
              // arguments.
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // The query runs on the executor passed in above, not on the calling thread of
        // loadTopicsFeedWithFeedTypeWithLimit.
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final int _cursorIndexOfPlaceHolder = _cursor.getColumnIndexOrThrow("placeholder");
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
          // As in the synchronous method, this only sizes the list's initial capacity. An empty
          // result still returns an empty list.
          final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
          // Row order follows the ORDER BY clause: unseen rows first, then feed_index ascending.
          // At most limit rows are returned.
          while (_cursor.moveToNext()) {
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
            // Integer flags are converted with != 0 here as well, so NULL and 0 both read as
            // false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _item.isVokeAllowed = _tmp != 0;
            _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
            _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
            _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
            _item.placeholder = _cursor.getString(_cursorIndexOfPlaceHolder);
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
          // Only the cursor is closed per compute. The statement must outlive it for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    }.getLiveData();
  }
}
