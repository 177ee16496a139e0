package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ComputableLiveData;
import unnamed.InvalidationTracker;
import unnamed.SqlQueryStatement;

/**
 * Room-style DAO implementation that maps rows of table_topics onto Topic objects. Both read paths
 * select every column and copy them in the same field order, so a column added to or renamed in
 * the table must be changed in both mappings.
 */
public final class TopicListDao_Impl implements TopicListDao {
  public final RoomDatabase __db;

  @Override
  public List<Topic> loadAllTopicsSync(int limit, int offset) {
    // The placeholders are bound by position: LIMIT is argument 1 and OFFSET is argument 2. For
    // example, limit 20 with offset 40 skips 40 rows and returns up to the next 20, rows 41 to 60.
    // The query has no ORDER BY, so SQLite gives no fixed row order across pages.
    final String _sql = "SELECT * FROM table_topics LIMIT ? OFFSET ?";
    // The 2 is the number of '?' placeholders in _sql. It must change if a placeholder is added or
    // removed.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 2);
    // Bind indices start at 1, not 0, as SQLite requires.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // This query runs on the calling thread and blocks it until every row has been mapped.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing, so a renamed column fails the whole call
      // instead of leaving one field empty.
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
      final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
      final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
      final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
      final int _cursorIndexOfVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
      final int _cursorIndexOfHashtags = _cursor.getColumnIndexOrThrow("hashtags");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDefaultText = _cursor.getColumnIndexOrThrow("default_text");
      final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
      final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
      final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
      final int _cursorIndexOfIsBookContained = _cursor.getColumnIndexOrThrow("is_bookmarked");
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
      final int _cursorIndexOfUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
      final int _cursorIndexOfDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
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
      final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
      final int _cursorIndexOfEnglishTranslated = _cursor.getColumnIndexOrThrow("en_translation");
      // The list is pre-sized to the row count, which is at most the bound limit. An empty result
      // returns an empty list, never null.
      final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
      // moveToNext starts before the first row, so each iteration maps exactly one row and zero
      // rows skip the loop.
      while(_cursor.moveToNext()) {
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
        _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOfVokeCount);
        _item.setTopicVokeCount(_tmpTopicVokeCount);
        final String _tmpTopicHashTag;
        _tmpTopicHashTag = _cursor.getString(_cursorIndexOfHashtags);
        _item.setTopicHashTag(_tmpTopicHashTag);
        final String _tmpTopicDescription;
        _tmpTopicDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setTopicDescription(_tmpTopicDescription);
        final String _tmpTopicDefaultText;
        _tmpTopicDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
        _item.setTopicDefaultText(_tmpTopicDefaultText);
        final String _tmpTopicKeyword;
        _tmpTopicKeyword = _cursor.getString(_cursorIndexOfKeyword);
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
        // The column holds an integer, and any non-zero value counts as true. The same rule
        // applies to every boolean column below.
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
        final boolean _tmpIsBookContained;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookContained);
        _tmpIsBookContained = _tmp_1 != 0;
        _item.setBookMarked(_tmpIsBookContained);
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
        // n_views is read as text, not as a number, so it reaches Topic exactly as stored.
        _tmpViews = _cursor.getString(_cursorIndexOfViews);
        _item.setViews(_tmpViews);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final boolean _tmpUpvoted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpvoted);
        _tmpUpvoted = _tmp_2 != 0;
        _item.setUpvoted(_tmpUpvoted);
        final boolean _tmpDownvoted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDownvoted);
        _tmpDownvoted = _tmp_3 != 0;
        _item.setDownvoted(_tmpDownvoted);
        final int _tmpUpvoteCount;
        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
        _item.setUpvoteCount(_tmpUpvoteCount);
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
        final long _tmpExpiryInSeconds;
        // exp_in_secs is read as a long, unlike the int counters, so values beyond the int range
        // survive.
        _tmpExpiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
        _item.setExpiryInSeconds(_tmpExpiryInSeconds);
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
        _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnglishTranslated);
        _item.setEnTranslation(_tmpEnTranslation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws. The cursor is
      // closed first because it was produced by the statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Topic> loadTopic(String topic_id) {
    // At most one topic is expected per id. Extra matches are ignored because only the first row
    // is read.
    final String _sql = "SELECT * FROM table_topics where topic_id = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL instead of failing. The lookup then simply finds no row.
    if (topic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic_id);
    }
    // The statement is bound once, here, and is reused by every later compute() run. That is why
    // it is released in finalize() and not after each query; releasing it sooner would leave later
    // recomputes with no statement to run.
    return new ComputableLiveData<Topic>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Topic compute() {
        // compute() runs again after every invalidation, so this null check keeps the observer
        // from being created more than once per LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_topics") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to table_topics lands here, not only a change to this topic's row, and
              // each one causes a fresh query and a new Topic value.
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // A new cursor is opened on every recompute and is closed in the finally block below,
        // whether mapping succeeds or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The same name-based lookup as the list query is repeated on every recompute. The
          // column list here has to match the one in loadAllTopicsSync.
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
          final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
          final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
          final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
          final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
          final int _cursorIndexOfVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
          final int _cursorIndexOfHashtags = _cursor.getColumnIndexOrThrow("hashtags");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDefaultText = _cursor.getColumnIndexOrThrow("default_text");
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
          final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
          final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
          final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
          final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
          final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
          final int _cursorIndexOfIsBookContained = _cursor.getColumnIndexOrThrow("is_bookmarked");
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
          final int _cursorIndexOfUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
          final int _cursorIndexOfDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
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
          final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
          final int _cursorIndexOfEnglishTranslated = _cursor.getColumnIndexOrThrow("en_translation");
          final Topic _result;
          // Only the first matching row is mapped. If no row matches, the LiveData gets null, so
          // observers must handle a missing topic.
          if (_cursor.moveToFirst()) {
            _result = new Topic();
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            _result.setTopicId(_tmpTopicId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _result.setTopicTitle(_tmpTopicTitle);
            final String _tmpTopicLabel;
            _tmpTopicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
            _result.setTopicLabel(_tmpTopicLabel);
            final String _tmpTopicLocation;
            _tmpTopicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
            _result.setTopicLocation(_tmpTopicLocation);
            final String _tmpTopicLanguage;
            _tmpTopicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
            _result.setTopicLanguage(_tmpTopicLanguage);
            final String _tmpTopicImage;
            _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _result.setTopicImage(_tmpTopicImage);
            final int _tmpTopicVokeCount;
            _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOfVokeCount);
            _result.setTopicVokeCount(_tmpTopicVokeCount);
            final String _tmpTopicHashTag;
            _tmpTopicHashTag = _cursor.getString(_cursorIndexOfHashtags);
            _result.setTopicHashTag(_tmpTopicHashTag);
            final String _tmpTopicDescription;
            _tmpTopicDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setTopicDescription(_tmpTopicDescription);
            final String _tmpTopicDefaultText;
            _tmpTopicDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
            _result.setTopicDefaultText(_tmpTopicDefaultText);
            final String _tmpTopicKeyword;
            _tmpTopicKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _result.setTopicKeyword(_tmpTopicKeyword);
            final String _tmpVoiceDesc;
            _tmpVoiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
            _result.setVoiceDesc(_tmpVoiceDesc);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreatorName(_tmpCreatorName);
            final String _tmpCreatorLogo;
            _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
            _result.setCreatorLogo(_tmpCreatorLogo);
            final String _tmpCreatorHandle;
            _tmpCreatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
            _result.setCreatorHandle(_tmpCreatorHandle);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpIsVokeAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            // A non-zero stored value maps to true, matching the rule in the list mapping.
            _tmpIsVokeAllowed = _tmp != 0;
            _result.setVokeAllowed(_tmpIsVokeAllowed);
            final int _tmpTopicListenCount;
            _tmpTopicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
            _result.setTopicListenCount(_tmpTopicListenCount);
            final String _tmpCreatorOkId;
            _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
            _result.setCreatorOkId(_tmpCreatorOkId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final boolean _tmpIsBookContained;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookContained);
            _tmpIsBookContained = _tmp_1 != 0;
            _result.setBookMarked(_tmpIsBookContained);
            final int _tmpBookmarkCount;
            _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfBookmarkCount);
            _result.setBookmarkCount(_tmpBookmarkCount);
            final String _tmpImageShare;
            _tmpImageShare = _cursor.getString(_cursorIndexOfImageShare);
            _result.setImageShare(_tmpImageShare);
            final String _tmpPlaceholder;
            _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
            _result.setPlaceholder(_tmpPlaceholder);
            final String _tmpCategoryIcon;
            _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            _result.setCategoryIcon(_tmpCategoryIcon);
            final String _tmpRefId;
            _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            _result.setRefId(_tmpRefId);
            final int _tmpUploadState;
            _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _result.setUploadState(_tmpUploadState);
            final String _tmpCreatorHeadline;
            _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
            _result.setCreatorHeadline(_tmpCreatorHeadline);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            _result.setReason(_tmpReason);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _result.setViews(_tmpViews);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final boolean _tmpUpvoted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpvoted);
            _tmpUpvoted = _tmp_2 != 0;
            _result.setUpvoted(_tmpUpvoted);
            final boolean _tmpDownvoted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownvoted);
            _tmpDownvoted = _tmp_3 != 0;
            _result.setDownvoted(_tmpDownvoted);
            final int _tmpUpvoteCount;
            _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
            _result.setUpvoteCount(_tmpUpvoteCount);
            final String _tmpLinkSource;
            _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
            _result.setLinkSource(_tmpLinkSource);
            final String _tmpLinkCreatedAt;
            _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
            _result.setLinkCreatedAt(_tmpLinkCreatedAt);
            final String _tmpLinkTitle;
            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            _result.setLinkTitle(_tmpLinkTitle);
            final String _tmpLinkImage;
            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
            _result.setLinkImage(_tmpLinkImage);
            final String _tmpPageLink;
            _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
            _result.setPageLink(_tmpPageLink);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final long _tmpExpiryInSeconds;
            // Read as a long here too, so both mappings keep the same range for this field.
            _tmpExpiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
            _result.setExpiryInSeconds(_tmpExpiryInSeconds);
            final String _tmpChipText;
            _tmpChipText = _cursor.getString(_cursorIndexOfChipText);
            _result.setChipText(_tmpChipText);
            final String _tmpDispatchFeedType;
            _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
            _result.setDispatchFeedType(_tmpDispatchFeedType);
            final String _tmpContinuingDispatchSectionType;
            _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
            _result.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
            final String _tmpAnswererName;
            _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswererName);
            _result.setAnswererName(_tmpAnswererName);
            final String _tmpAnswerersListJson;
            _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
            _result.setAnswerersListJson(_tmpAnswerersListJson);
            final int _tmpMoreAnsCount;
            _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
            _result.setMoreAnsCount(_tmpMoreAnsCount);
            final String _tmpAskedTo;
            _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
            _result.setAskedTo(_tmpAskedTo);
            final int _tmpDirectQuestionStatus;
            _tmpDirectQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
            _result.setDirectQuestionStatus(_tmpDirectQuestionStatus);
            final String _tmpAskedToProfileImage;
            _tmpAskedToProfileImage = _cursor.getString(_cursorIndexOfAskedToProfileImage);
            _result.setAskedToProfileImage(_tmpAskedToProfileImage);
            final String _tmpAskedToProfileName;
            _tmpAskedToProfileName = _cursor.getString(_cursorIndexOfAskedToProfileName);
            _result.setAskedToProfileName(_tmpAskedToProfileName);
            final boolean _tmpIsCharcha;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
            _tmpIsCharcha = _tmp_4 != 0;
            _result.setCharcha(_tmpIsCharcha);
            final String _tmpEnTranslation;
            _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnglishTranslated);
            _result.setEnTranslation(_tmpEnTranslation);
          } else {
            // This also covers a null topic_id. Binding NULL makes the condition "topic_id =
            // NULL", which is never true in SQL, so no row is found.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays open because the next compute()
          // reuses it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // This is the one place the shared statement is released. It runs only when this
        // ComputableLiveData is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

}
