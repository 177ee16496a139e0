package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Topic;

import java.util.ArrayList;
import java.util.List;

import unnamed.SqlQueryStatement;

/**
 * Topic queries: looking up one topic by id and vote-allowed flag, and listing topics by type.
 */
public final class TopicListDao_Impl implements TopicListDao {

    /**
     * Every query runs through this database, and each method's cursor is closed here before it
     * returns.
     */
    public final RoomDatabase __db;

    /**
     * Returns the first row whose topic_id equals topicId and whose is_voke_allowed equals the
     * flag as 0 or 1, or null when no row matches. If several rows match, only the first one the
     * cursor returns is used and the rest are ignored.
     */
    @Override
    public Topic getTopicWithVokeStatus(final String topicId,
            final boolean isVokeAllowedAndOnline) {
        // SELECT * means the columns come from the table's current schema. The index lookups below
        // must name every column the Topic is filled from.
        final String _sql = "SELECT * FROM table_topics WHERE topic_id = ? AND is_voke_allowed = ?";
        // Two placeholders. The count passed here must match the number of '?' marks in the SQL,
        // or binding index 2 fails.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 2);
        int _argIndex = 1;
        // A null id is bound as SQL NULL. In SQL, "topic_id = NULL" is never true, so a null
        // topicId always makes this method return null rather than matching rows with a NULL id.
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Bind indexes start at 1, not 0.
            _statement.bindString(_argIndex, topicId);
        }
        _argIndex = 2;
        // SQLite has no boolean type, so the flag is stored as an integer. Only rows holding
        // exactly 1 or 0 can match. A stored 2 matches neither true nor false here, yet it reads
        // back as true below.
        final int _tmp = isVokeAllowedAndOnline ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Nothing may run between this query and the try, or a thrown exception would skip closing
        // the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent.
            // Renaming or dropping any of these columns in the table breaks both queries at
            // runtime, even when no rows match.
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
            final int _cursorIndexOfCreatorOkid = _cursor.getColumnIndexOrThrow("creator_okid");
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
            final int _cursorIndexOfLinkDate = _cursor.getColumnIndexOrThrow("link_date");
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
            // Column indexes are resolved once, before any row is read. This avoids repeating a
            // name lookup for every field.
            final Topic _result;
            // moveToFirst returns false on an empty result, and that is the only case that yields
            // null.
            if (_cursor.moveToFirst()) {
                _result = new Topic();
                _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
                _result.setTopicTitle(_cursor.getString(_cursorIndexOfTopicTitle));
                _result.setTopicLabel(_cursor.getString(_cursorIndexOfTopicLabel));
                _result.setTopicLocation(_cursor.getString(_cursorIndexOfTopicLocation));
                _result.setTopicLanguage(_cursor.getString(_cursorIndexOfTopicLanguage));
                _result.setTopicImage(_cursor.getString(_cursorIndexOfTopicImage));
                // Integer columns read through getInt come back as 0 when the stored value is
                // NULL, so a missing count reads as 0, not as absent.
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
                // Boolean fields are stored as integers. Any nonzero value reads as true, and NULL
                // or 0 reads as false.
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
                _result.setVokeAllowed(_tmp_1 != 0);
                _result.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
                _result.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkid));
                _result.setLink(_cursor.getString(_cursorIndexOfLink));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfBookMarked);
                _result.setBookMarked(_tmp_2 != 0);
                _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
                _result.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
                _result.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
                _result.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
                _result.setRefId(_cursor.getString(_cursorIndexOfRefId));
                _result.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
                _result.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
                _result.setReason(_cursor.getString(_cursorIndexOfReason));
                // n_views is read as a String even though it is a count. The setter takes text, so
                // non-numeric values pass through unchanged.
                _result.setViews(_cursor.getString(_cursorIndexOfViews));
                _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpvoted);
                _result.setUpvoted(_tmp_3 != 0);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownvoted);
                _result.setDownvoted(_tmp_4 != 0);
                _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
                _result.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
                _result.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkDate));
                _result.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
                _result.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
                _result.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
                _result.setType(_cursor.getString(_cursorIndexOfType));
                // exp_in_secs is read as a long. getInt would truncate values above 2147483647.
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
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfCharcha);
                _result.setCharcha(_tmp_5 != 0);
                _result.setEnTranslation(_cursor.getString(_cursorIndexOfEnTranslation));
            } else {
                // A null result tells the caller that no topic has this id with the requested
                // vote-allowed flag. The caller cannot tell from this alone whether the id exists
                // with the other flag.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose type equals the argument, in the order SQLite returns them. The
     * order is unspecified because there is no ORDER BY clause. Returns an empty list, never null,
     * when nothing matches.
     */
    @Override
    public List<Topic> getTopicsByType(final String type) {
        // One placeholder, so the argument count passed to acquire below is 1.
        final String _sql = "SELECT * FROM table_topics WHERE type = ?";
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type is bound as SQL NULL, and "type = NULL" never matches. A null argument
        // therefore always gives an empty list, even when some rows have a NULL type.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // The try must follow immediately, so the cursor is closed on every path.
        final Cursor _cursor = __db.query(_statement);
        try {
            // These lookups throw IllegalArgumentException on a missing column, even when the
            // result has no rows.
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
            final int _cursorIndexOfCreatorOkid = _cursor.getColumnIndexOrThrow("creator_okid");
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
            final int _cursorIndexOfLinkDate = _cursor.getColumnIndexOrThrow("link_date");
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
            // The list is presized to the row count, so a result of, say, 40 rows fills it without
            // regrowing. Calling getCount makes the cursor count its rows before iteration starts.
            final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits every row exactly
            // once. It returns false immediately on an empty result.
            while (_cursor.moveToNext()) {
                // A new Topic is built per row, so entries in the returned list never share state.
                final Topic _item;
                _item = new Topic();
                _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
                _item.setTopicTitle(_cursor.getString(_cursorIndexOfTopicTitle));
                _item.setTopicLabel(_cursor.getString(_cursorIndexOfTopicLabel));
                _item.setTopicLocation(_cursor.getString(_cursorIndexOfTopicLocation));
                _item.setTopicLanguage(_cursor.getString(_cursorIndexOfTopicLanguage));
                _item.setTopicImage(_cursor.getString(_cursorIndexOfTopicImage));
                _item.setTopicVokeCount(_cursor.getInt(_cursorIndexOfTopicVokeCount));
                _item.setTopicHashTag(_cursor.getString(_cursorIndexOfTopicHashTag));
                _item.setTopicDescription(_cursor.getString(_cursorIndexOfTopicDescription));
                _item.setTopicDefaultText(_cursor.getString(_cursorIndexOfTopicDefaultText));
                _item.setTopicKeyword(_cursor.getString(_cursorIndexOfTopicKeyword));
                _item.setVoiceDesc(_cursor.getString(_cursorIndexOfVoiceDesc));
                _item.setCreatorName(_cursor.getString(_cursorIndexOfCreatorName));
                _item.setCreatorLogo(_cursor.getString(_cursorIndexOfCreatorLogo));
                _item.setCreatorHandle(_cursor.getString(_cursorIndexOfCreatorHandle));
                _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
                // Stored as an integer. Nonzero reads as true, and 0 or NULL reads as false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
                _item.setVokeAllowed(_tmp != 0);
                _item.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
                _item.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkid));
                _item.setLink(_cursor.getString(_cursorIndexOfLink));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
                _item.setBookMarked(_tmp_1 != 0);
                _item.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
                _item.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
                _item.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
                _item.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
                _item.setRefId(_cursor.getString(_cursorIndexOfRefId));
                _item.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
                _item.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
                _item.setReason(_cursor.getString(_cursorIndexOfReason));
                _item.setViews(_cursor.getString(_cursorIndexOfViews));
                _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
                _item.setUpvoted(_tmp_2 != 0);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
                _item.setDownvoted(_tmp_3 != 0);
                _item.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
                _item.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
                _item.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkDate));
                _item.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
                _item.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
                _item.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                // Read as a long, so large expiry values are not truncated to int range.
                _item.setExpiryInSeconds(_cursor.getLong(_cursorIndexOfExpiryInSeconds));
                _item.setChipText(_cursor.getString(_cursorIndexOfChipText));
                _item.setDispatchFeedType(_cursor.getString(_cursorIndexOfDispatchFeedType));
                _item.setContinuingDispatchSectionType(_cursor.getString(_cursorIndexOfContinuingDispatchSectionType));
                _item.setAnswererName(_cursor.getString(_cursorIndexOfAnswererName));
                _item.setAnswerersListJson(_cursor.getString(_cursorIndexOfAnswerersListJson));
                _item.setMoreAnsCount(_cursor.getInt(_cursorIndexOfMoreAnsCount));
                _item.setAskedTo(_cursor.getString(_cursorIndexOfAskedTo));
                _item.setDirectQuestionStatus(_cursor.getInt(_cursorIndexOfDirectQuestionStatus));
                _item.setAskedToProfileImage(_cursor.getString(_cursorIndexOfAskedToProfileImage));
                _item.setAskedToProfileName(_cursor.getString(_cursorIndexOfAskedToProfileName));
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCharcha);
                _item.setCharcha(_tmp_4 != 0);
                _item.setEnTranslation(_cursor.getString(_cursorIndexOfEnTranslation));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
