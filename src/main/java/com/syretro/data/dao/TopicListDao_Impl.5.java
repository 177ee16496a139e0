package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;

import java.util.ArrayList;
import java.util.List;

import unnamed.InsertionAdapter;
import unnamed.SqlQueryStatement;

/**
 * Room-style data access object for table_topics and its feed table, reading rows into Topic
 * objects and writing Topic and TopicFeed items through insertion adapters. Every query method
 * maps columns by name, so a renamed column in the schema must be renamed in each method here as
 * well.
 */
public final class TopicListDao_Impl implements TopicListDao {
    /**
     * The database every query and transaction in this class runs against. Each write method opens
     * and closes its own transaction on it.
     */
    public final RoomDatabase __db;
    /**
     * Writes Topic rows. Used for both the single-item and the list insert, so both follow the
     * same conflict rule, which the adapter decides.
     */
    public final InsertionAdapter __insertionAdapterOfTopic;
    /**
     * Writes TopicFeed rows, used by the single-item and the list insert alike.
     */
    public final InsertionAdapter __insertionAdapterOfTopicFeed;

    @Override
    public List<Topic> getTopicsForHandle(String creatorHandle) {
        final String _sql = "SELECT * FROM table_topics where creator_handle = ?";
        // The statement takes exactly one bind argument. The 1 here must match the single
        // placeholder in the SQL.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        // Bind indexes start at 1, not 0, in SQLite.
        int _argIndex = 1;
        // A null handle is bound as SQL NULL. Since "creator_handle = NULL" is never true in SQL,
        // a null argument matches no rows, even rows whose handle is null, and the result is then
        // an empty list.
        if (creatorHandle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, creatorHandle);
        }
        // The cursor is opened before the try block, so if the query itself throws, there is
        // nothing to close. The statement is then not released either.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up once, before the loop, instead of once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, for
            // example when the table lacks a column added to Topic. The method then fails before
            // reading any row.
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
            final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
            final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
            final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
            final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
            final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
            final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfExpiryInSec = _cursor.getColumnIndexOrThrow("exp_in_secs");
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
            final int _cursorIndexOfEnglishTranslation = _cursor.getColumnIndexOrThrow("en_translation");
            // The list is presized to the row count, so adding rows never grows the backing array.
            final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
            // Each row becomes a new Topic. On an empty result the loop never runs, and an empty
            // list is returned.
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
                // getInt on a NULL column gives 0, so missing counts read as zero rather than
                // null.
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
                // SQLite has no boolean type, so flags are stored as integers. Any nonzero value
                // reads as true: 1 and 5 both become true, and 0 or NULL becomes false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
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
                final boolean _tmpIsBookMarked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
                _tmpIsBookMarked = _tmp_1 != 0;
                _item.setBookMarked(_tmpIsBookMarked);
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
                // n_views is read as text, not as a number, so the view count keeps whatever form
                // it was stored in.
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
                final long _tmpExpiryInSec;
                // Expiry is read as a long, so values beyond the int range keep their full width.
                // A NULL value reads as 0.
                _tmpExpiryInSec = _cursor.getLong(_cursorIndexOfExpiryInSec);
                _item.setExpiryInSeconds(_tmpExpiryInSec);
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
                final String _tmpEnglishTranslation;
                _tmpEnglishTranslation = _cursor.getString(_cursorIndexOfEnglishTranslation);
                _item.setEnTranslation(_tmpEnglishTranslation);
                _result.add(_item);
            }
            // The list is built in full before it is returned, so no caller ever sees a partly
            // filled result once the cursor is closed.
            return _result;
        } finally {
            // Runs on success and on any exception thrown while mapping rows. The cursor is closed
            // before the pooled statement is released back for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Topic> getTopicsForOkId(String creatorOkId) {
        final String _sql = "SELECT * FROM table_topics WHERE creator_okid = ?";
        // One placeholder, so one bind argument.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        int _argIndex = 1;
        if (creatorOkId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, creatorOkId);
        }
        // The query runs before the try block, so a failing query leaves nothing to close.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Throws if any named column is absent from the result set.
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
            final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
            final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
            final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
            final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
            final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
            final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfExpiryInSec = _cursor.getColumnIndexOrThrow("exp_in_secs");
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
            final int _cursorIndexOfEnglishTranslation = _cursor.getColumnIndexOrThrow("en_translation");
            // Presized to the row count. An empty cursor yields an empty list.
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
                // Integer flags map to boolean: nonzero is true, and 0 or NULL is false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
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
                final boolean _tmpIsBookMarked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
                _tmpIsBookMarked = _tmp_1 != 0;
                _item.setBookMarked(_tmpIsBookMarked);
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
                final long _tmpExpiryInSec;
                _tmpExpiryInSec = _cursor.getLong(_cursorIndexOfExpiryInSec);
                _item.setExpiryInSeconds(_tmpExpiryInSec);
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
                final String _tmpEnglishTranslation;
                _tmpEnglishTranslation = _cursor.getString(_cursorIndexOfEnglishTranslation);
                _item.setEnTranslation(_tmpEnglishTranslation);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertTopic(Topic item) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTopic.insert(item);
            // Only reached when the insert did not throw. Without this call, endTransaction would
            // discard the write.
            __db.setTransactionSuccessful();
        } finally {
            // Commits or rolls back depending on whether setTransactionSuccessful was reached. It
            // runs even when the insert throws.
            __db.endTransaction();
        }
    }

    @Override
    public void insertTopicFeedItem(TopicFeed item) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTopicFeed.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertTopicFeedList(List<TopicFeed> items) {
        __db.beginTransaction();
        try {
            // Passes the list to the list-taking insert of the adapter. It is not a loop of
            // single-item calls here, so the whole list shares the one transaction opened above.
            __insertionAdapterOfTopicFeed.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertTopics(List<Topic> topics) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTopic.insert(topics);
            // Reached only when every item was inserted without an exception.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

}
