package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ComputableLiveData;
import unnamed.InvalidationTracker;
import unnamed.SqlQueryStatement;

/*
 * DAO implementation that maps query results for topic feeds and topics, by topic id and by
 * reference id, onto entity objects, and exposes a live topic.
 */
public final class TopicListDao_Impl implements TopicListDao {
    /**
     * All queries in this class go through this database, and the live query registers its
     * observer with this database's invalidation tracker.
     */
    public final RoomDatabase __db;

    /**
     * Loads every feed row of one feed type, in database order. An unknown type gives an empty
     * list.
     */
    @Override
    public List<TopicFeed> loadTopicFeedSync(String feedType){
        final String _sql = "SELECT * FROM table_topic_feed where feed_type = ?";
        // The second argument is the number of placeholders in the SQL and must match the "?"
        // count, here 1.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        // SQLite bind parameters are numbered from 1, so index 1 fills the single "?" in the
        // query.
        int _argIndex = 1;
        // A null feedType is bound as SQL NULL. In SQL, "feed_type = NULL" is never true, so a
        // null argument always gives an empty list, never the rows with a NULL feed_type.
        if (feedType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, feedType);
        }
        // The query runs synchronously on the calling thread, so this method must not be called on
        // a thread where blocking on disk is disallowed.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop, so each row only does
            // index reads. getColumnIndexOrThrow throws IllegalArgumentException if a column is
            // missing, so renaming a column in the table breaks this method at run time.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOftopicId = _cursor.getColumnIndexOrThrow("topic_id");
            final int _cursorIndexOffeedType = _cursor.getColumnIndexOrThrow("feed_type");
            final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
            final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
            final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
            final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
            // The list is presized to the row count so the loop adds without regrowing. With zero
            // rows it returns an empty list, never null.
            final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
            // moveToNext starts from before the first row, so the loop visits every row once, in
            // the order the database returns them. The query has no ORDER BY, so that order is not
            // fixed.
            while(_cursor.moveToNext()) {
                final TopicFeed _item;
                _item = new TopicFeed();
                final int _tmpId;
                // getInt on a NULL column yields 0, so a row without an _id maps to id 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTopicId;
                _tmpTopicId = _cursor.getString(_cursorIndexOftopicId);
                _item.setTopicId(_tmpTopicId);
                final String _tmpFeedType;
                _tmpFeedType = _cursor.getString(_cursorIndexOffeedType);
                _item.setFeedType(_tmpFeedType);
                final String _tmpHandle;
                _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
                _item.setHandle(_tmpHandle);
                final int _tmpIndex;
                // feed_index is read as an int. A NULL feed_index becomes 0 and is
                // indistinguishable from a real index 0.
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final String _tmpContentId;
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                _item.setContentId(_tmpContentId);
                final boolean _tmpSeen;
                final int _tmp;
                // Booleans are stored as integers. Any nonzero value means true, and 0 means
                // false. A NULL column reads as 0 through getInt, so NULL also becomes false.
                _tmp = _cursor.getInt(_cursorIndexOfSeen);
                // For example, a stored 1 or 2 gives true, and a stored 0 gives false.
                _tmpSeen = _tmp != 0;
                _item.setSeen(_tmpSeen);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads one topic by id. It returns null when no row matches or when topic_id is null.
     */
    @Override
    public Topic loadTopicSync(String topic_id) {
        final String _sql = "SELECT * FROM table_topics where topic_id = ?";
        // The declared argument count of 1 must match the one "?" in the query text.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        // SQLite bind indices start at 1. This is the only placeholder in the query.
        int _argIndex = 1;
        // A null topic_id binds SQL NULL. "topic_id = NULL" matches no row, so the method returns
        // null for a null argument.
        if (topic_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topic_id);
        }
        // A synchronous query. The whole Topic is mapped before returning, on the caller's thread.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Every column of table_topics that Topic maps is resolved by name up front. Any
            // column dropped or renamed in the schema makes the lookup throw before a row is read.
            final int _cursorIndexOftopicId = _cursor.getColumnIndexOrThrow("topic_id");
            final int _cursorIndexOftopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
            final int _cursorIndexOftopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
            final int _cursorIndexOftopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
            final int _cursorIndexOftopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
            final int _cursorIndexOftopicImage = _cursor.getColumnIndexOrThrow("topic_image");
            final int _cursorIndexOftopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
            final int _cursorIndexOftopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
            final int _cursorIndexOftopicDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOftopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
            final int _cursorIndexOftopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfvoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
            final int _cursorIndexOfcreatorName = _cursor.getColumnIndexOrThrow("creator_name");
            final int _cursorIndexOfcreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
            final int _cursorIndexOfcreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
            final int _cursorIndexOfcreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            final int _cursorIndexOfisVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
            final int _cursorIndexOftopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
            final int _cursorIndexOfcreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
            final int _cursorIndexOflink = _cursor.getColumnIndexOrThrow("share_link");
            final int _cursorIndexOfisBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
            final int _cursorIndexOfbookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
            final int _cursorIndexOfimageShare = _cursor.getColumnIndexOrThrow("image_share");
            final int _cursorIndexOfplaceholder = _cursor.getColumnIndexOrThrow("placeholder");
            final int _cursorIndexOfcategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
            final int _cursorIndexOfrefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfuploadState = _cursor.getColumnIndexOrThrow("upload_state");
            final int _cursorIndexOfcreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
            final int _cursorIndexOfreason = _cursor.getColumnIndexOrThrow("reason");
            final int _cursorIndexOfview = _cursor.getColumnIndexOrThrow("n_views");
            final int _cursorIndexOfslug = _cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfIsUpVoted = _cursor.getColumnIndexOrThrow("is_upvoted");
            final int _cursorIndexOfIsDownVoted = _cursor.getColumnIndexOrThrow("is_downvoted");
            final int _cursorIndexOfUpVotedCount = _cursor.getColumnIndexOrThrow("upvote_count");
            final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
            final int _cursorIndexOfLinkDate = _cursor.getColumnIndexOrThrow("link_date");
            final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
            final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
            final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
            final int _cursorIndexOfChipsText = _cursor.getColumnIndexOrThrow("chips_text");
            final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
            final int _cursorIndexOfContinuingDispatchFeedType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
            final int _cursorIndexOfAnswerersName = _cursor.getColumnIndexOrThrow("answerer");
            final int _cursorIndexOfAnswerersJsonList = _cursor.getColumnIndexOrThrow("answerers_json");
            final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
            final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
            final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
            final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
            final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
            final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
            final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
            final Topic _result;
            // Only the first row is mapped. If several rows share the topic_id, the rest are
            // ignored, and with no ORDER BY which row comes first is not fixed.
            if(_cursor.moveToFirst()) {
                // This mapping is duplicated in loadTopicWithRef. Both must be kept in step when
                // Topic gains or loses a column.
                _result = new Topic();
                final String _tmpTopicId;
                _tmpTopicId = _cursor.getString(_cursorIndexOftopicId);
                _result.setTopicId(_tmpTopicId);
                final String _tmpTopicTitle;
                _tmpTopicTitle = _cursor.getString(_cursorIndexOftopicTitle);
                _result.setTopicTitle(_tmpTopicTitle);
                final String _tmpTopicLabel;
                _tmpTopicLabel = _cursor.getString(_cursorIndexOftopicLabel);
                _result.setTopicLabel(_tmpTopicLabel);
                final String _tmpTopicLocation;
                _tmpTopicLocation = _cursor.getString(_cursorIndexOftopicLocation);
                _result.setTopicLocation(_tmpTopicLocation);
                final String _tmpTopicLanguage;
                _tmpTopicLanguage = _cursor.getString(_cursorIndexOftopicLanguage);
                _result.setTopicLanguage(_tmpTopicLanguage);
                final String _tmpTopicImage;
                _tmpTopicImage = _cursor.getString(_cursorIndexOftopicImage);
                _result.setTopicImage(_tmpTopicImage);
                final int _tmpTopicVokeCount;
                _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOftopicVokeCount);
                _result.setTopicVokeCount(_tmpTopicVokeCount);
                final String _tmpTopicHashTag;
                _tmpTopicHashTag = _cursor.getString(_cursorIndexOftopicHashTag);
                _result.setTopicHashTag(_tmpTopicHashTag);
                final String _tmpTopicDescription;
                _tmpTopicDescription = _cursor.getString(_cursorIndexOftopicDescription);
                _result.setTopicDescription(_tmpTopicDescription);
                final String _tmpTopicDefaultText;
                _tmpTopicDefaultText = _cursor.getString(_cursorIndexOftopicDefaultText);
                _result.setTopicDefaultText(_tmpTopicDefaultText);
                final String _tmpTopicKeyword;
                _tmpTopicKeyword = _cursor.getString(_cursorIndexOftopicKeyword);
                _result.setTopicKeyword(_tmpTopicKeyword);
                final String _tmpVoiceDesc;
                _tmpVoiceDesc = _cursor.getString(_cursorIndexOfvoiceDesc);
                _result.setVoiceDesc(_tmpVoiceDesc);
                final String _tmpCreatorName;
                _tmpCreatorName = _cursor.getString(_cursorIndexOfcreatorName);
                _result.setCreatorName(_tmpCreatorName);
                final String _tmpCreatorLogo;
                _tmpCreatorLogo = _cursor.getString(_cursorIndexOfcreatorLogo);
                _result.setCreatorLogo(_tmpCreatorLogo);
                final String _tmpCreatorHandle;
                _tmpCreatorHandle = _cursor.getString(_cursorIndexOfcreatorHandle);
                _result.setCreatorHandle(_tmpCreatorHandle);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfcreatedAt);
                _result.setCreatedAt(_tmpCreatedAt);
                final boolean _tmpIsVokeAllowed;
                final int _tmp;
                // is_voke_allowed is an integer flag. Nonzero maps to true, and 0 or NULL maps to
                // false.
                _tmp = _cursor.getInt(_cursorIndexOfisVokeAllowed);
                _tmpIsVokeAllowed = _tmp != 0;
                _result.setVokeAllowed(_tmpIsVokeAllowed);
                final int _tmpTopicListenCount;
                _tmpTopicListenCount = _cursor.getInt(_cursorIndexOftopicListenCount);
                _result.setTopicListenCount(_tmpTopicListenCount);
                final String _tmpCreatorOkId;
                _tmpCreatorOkId = _cursor.getString(_cursorIndexOfcreatorOkId);
                _result.setCreatorOkId(_tmpCreatorOkId);
                final String _tmpLink;
                _tmpLink = _cursor.getString(_cursorIndexOflink);
                _result.setLink(_tmpLink);
                final boolean _tmpIsBookmarked;
                final int _tmp_1;
                // The bookmark flag follows the same rule: nonzero is true, 0 or NULL is false.
                _tmp_1 = _cursor.getInt(_cursorIndexOfisBookMarked);
                _tmpIsBookmarked = _tmp_1 != 0;
                _result.setBookMarked(_tmpIsBookmarked);
                final int _tmpBookmarkCount;
                _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfbookmarkCount);
                _result.setBookmarkCount(_tmpBookmarkCount);
                final String _tmpImageShare;
                _tmpImageShare = _cursor.getString(_cursorIndexOfimageShare);
                _result.setImageShare(_tmpImageShare);
                final String _tmpPlaceholder;
                _tmpPlaceholder = _cursor.getString(_cursorIndexOfplaceholder);
                _result.setPlaceholder(_tmpPlaceholder);
                final String _tmpCategoryIcon;
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfcategoryIcon);
                _result.setCategoryIcon(_tmpCategoryIcon);
                final String _tmpRefId;
                _tmpRefId = _cursor.getString(_cursorIndexOfrefId);
                _result.setRefId(_tmpRefId);
                final int _tmpUploadState;
                // upload_state is read as a plain int. A NULL column yields 0, so 0 cannot be told
                // apart from a missing state here.
                _tmpUploadState = _cursor.getInt(_cursorIndexOfuploadState);
                _result.setUploadState(_tmpUploadState);
                final String _tmpCreatorHeadline;
                _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfcreatorHeadline);
                _result.setCreatorHeadline(_tmpCreatorHeadline);
                final String _tmpReason;
                _tmpReason = _cursor.getString(_cursorIndexOfreason);
                _result.setReason(_tmpReason);
                final String _tmpViews;
                // n_views is read as a string, not a number, so the setter receives whatever text
                // is stored, or null for a NULL column.
                _tmpViews = _cursor.getString(_cursorIndexOfview);
                _result.setViews(_tmpViews);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfslug);
                _result.setSlug(_tmpSlug);
                final boolean _tmpIsUpVoted;
                final int _tmp_2;
                // The upvote flag is nonzero for true. The upvote and downvote flags are read
                // independently, and nothing here stops both being true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpVoted);
                _tmpIsUpVoted = _tmp_2 != 0;
                _result.setUpvoted(_tmpIsUpVoted);
                final boolean _tmpIsDownVoted;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownVoted);
                _tmpIsDownVoted = _tmp_3 != 0;
                _result.setDownvoted(_tmpIsDownVoted);
                final int _tmpUpvoteCount;
                _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpVotedCount);
                _result.setUpvoteCount(_tmpUpvoteCount);
                final String _tmpLinkSource;
                _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                _result.setLinkSource(_tmpLinkSource);
                final String _tmpLinkCreatedAt;
                _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkDate);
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
                // The expiry is read with getLong rather than getInt, so values above the int
                // range, 2147483647, survive intact.
                _tmpExpiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
                _result.setExpiryInSeconds(_tmpExpiryInSeconds);
                final String _tmpChipText;
                _tmpChipText = _cursor.getString(_cursorIndexOfChipsText);
                _result.setChipText(_tmpChipText);
                final String _tmpDispatchFeedType;
                _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
                _result.setDispatchFeedType(_tmpDispatchFeedType);
                final String _tmpContinuingDispatchSectionType;
                _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchFeedType);
                _result.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
                final String _tmpAnswererName;
                _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswerersName);
                _result.setAnswererName(_tmpAnswererName);
                final String _tmpAnswerersListJson;
                // The answerers list is passed on as raw JSON text and is not parsed here.
                _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersJsonList);
                _result.setAnswerersListJson(_tmpAnswerersListJson);
                final int _tmpMoreAnsCount;
                // A NULL more_ans_count becomes 0 through getInt.
                _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                _result.setMoreAnsCount(_tmpMoreAnsCount);
                final String _tmpAskedTo;
                _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                _result.setAskedTo(_tmpAskedTo);
                final int _tmpDirectQuestionStatus;
                // direct_question_status is read as an int. NULL becomes 0.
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
                // is_charcha is decoded like the other flags: any nonzero integer is true.
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
                _tmpIsCharcha = _tmp_4 != 0;
                _result.setCharcha(_tmpIsCharcha);
                final String _tmpEnTranslation;
                _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
                _result.setEnTranslation(_tmpEnTranslation);
            } else {
                // No matching row gives null rather than an empty Topic, so callers must check for
                // null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a LiveData that re-runs the ref_id lookup whenever table_topics changes. The
     * statement is bound once here and reused by every later computation, so the bound ref_id
     * stays fixed for the life of the returned LiveData.
     */
    @Override
    public LiveData<Topic> loadTopicWithRef(String ref_id) {
        final String _sql = "SELECT * FROM table_topics where ref_id = ?";
        // The argument count of 1 matches the single placeholder.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        // Bind indices are 1-based, and this fills the one "?" in the query.
        int _argIndex = 1;
        // A null ref_id binds SQL NULL, which never matches in "ref_id = ?". The LiveData then
        // always emits null until a non-null id is used in a new call.
        if (ref_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ref_id);
        }
        // Queries run on the database's query executor, not on the caller's thread, so this method
        // itself returns immediately.
        return new ComputableLiveData<Topic>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public Topic compute() {
                // The observer is created lazily on the first compute, which runs on the query
                // executor, so registration happens off the calling thread. Later computes skip
                // this, so only one observer is ever added per LiveData.
                if (_observer == null) {
                    // Only changes to table_topics trigger a recompute. A Topic built from other
                    // tables would not refresh through this observer.
                    _observer = new InvalidationTracker.Observer("table_topics") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Marks the computed value stale, so compute runs again on the
                            // executor and the LiveData gets a fresh Topic, or null if the row is
                            // gone.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                // Each recompute queries with the same bound statement, so the statement must stay
                // unreleased between runs. Only the cursor is closed per run, in the finally
                // below.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // All column indices are resolved once per compute. A missing column throws
                    // here, inside the try, so the cursor is still closed.
                    final int _cursorIndexOftopicId = _cursor.getColumnIndexOrThrow("topic_id");
                    final int _cursorIndexOftopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
                    final int _cursorIndexOftopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
                    final int _cursorIndexOftopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
                    final int _cursorIndexOftopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
                    final int _cursorIndexOftopicImage = _cursor.getColumnIndexOrThrow("topic_image");
                    final int _cursorIndexOftopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
                    final int _cursorIndexOftopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
                    final int _cursorIndexOftopicDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOftopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
                    final int _cursorIndexOftopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
                    final int _cursorIndexOfvoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
                    final int _cursorIndexOfcreatorName = _cursor.getColumnIndexOrThrow("creator_name");
                    final int _cursorIndexOfcreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
                    final int _cursorIndexOfcreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
                    final int _cursorIndexOfcreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfisVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
                    final int _cursorIndexOftopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
                    final int _cursorIndexOfcreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
                    final int _cursorIndexOflink = _cursor.getColumnIndexOrThrow("share_link");
                    final int _cursorIndexOfisBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
                    final int _cursorIndexOfbookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
                    final int _cursorIndexOfimageShare = _cursor.getColumnIndexOrThrow("image_share");
                    final int _cursorIndexOfplaceholder = _cursor.getColumnIndexOrThrow("placeholder");
                    final int _cursorIndexOfcategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
                    final int _cursorIndexOfrefId = _cursor.getColumnIndexOrThrow("ref_id");
                    final int _cursorIndexOfuploadState = _cursor.getColumnIndexOrThrow("upload_state");
                    final int _cursorIndexOfcreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
                    final int _cursorIndexOfreason = _cursor.getColumnIndexOrThrow("reason");
                    final int _cursorIndexOfview = _cursor.getColumnIndexOrThrow("n_views");
                    final int _cursorIndexOfslug = _cursor.getColumnIndexOrThrow("slug");
                    final int _cursorIndexOfIsUpVoted = _cursor.getColumnIndexOrThrow("is_upvoted");
                    final int _cursorIndexOfIsDownVoted = _cursor.getColumnIndexOrThrow("is_downvoted");
                    final int _cursorIndexOfUpVotedCount = _cursor.getColumnIndexOrThrow("upvote_count");
                    final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
                    final int _cursorIndexOfLinkDate = _cursor.getColumnIndexOrThrow("link_date");
                    final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
                    final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
                    final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
                    final int _cursorIndexOfChipsText = _cursor.getColumnIndexOrThrow("chips_text");
                    final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
                    final int _cursorIndexOfContinuingDispatchFeedType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
                    final int _cursorIndexOfAnswerersName = _cursor.getColumnIndexOrThrow("answerer");
                    final int _cursorIndexOfAnswerersJsonList = _cursor.getColumnIndexOrThrow("answerers_json");
                    final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
                    final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
                    final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
                    final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
                    final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
                    final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
                    final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
                    final Topic _result;
                    // Only the first matching row becomes the result. Other rows with the same
                    // ref_id are ignored, and without ORDER BY the chosen row is not fixed.
                    if (_cursor.moveToFirst()) {
                        // Mapping mirrors loadTopicSync field for field. A column added to Topic
                        // must be added to both methods, or the two lookups return differently
                        // filled objects.
                        _result = new Topic();
                        final String _tmpTopicId;
                        _tmpTopicId = _cursor.getString(_cursorIndexOftopicId);
                        _result.setTopicId(_tmpTopicId);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOftopicTitle);
                        _result.setTopicTitle(_tmpTopicTitle);
                        final String _tmpTopicLabel;
                        _tmpTopicLabel = _cursor.getString(_cursorIndexOftopicLabel);
                        _result.setTopicLabel(_tmpTopicLabel);
                        final String _tmpTopicLocation;
                        _tmpTopicLocation = _cursor.getString(_cursorIndexOftopicLocation);
                        _result.setTopicLocation(_tmpTopicLocation);
                        final String _tmpTopicLanguage;
                        _tmpTopicLanguage = _cursor.getString(_cursorIndexOftopicLanguage);
                        _result.setTopicLanguage(_tmpTopicLanguage);
                        final String _tmpTopicImage;
                        _tmpTopicImage = _cursor.getString(_cursorIndexOftopicImage);
                        _result.setTopicImage(_tmpTopicImage);
                        final int _tmpTopicVokeCount;
                        _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOftopicVokeCount);
                        _result.setTopicVokeCount(_tmpTopicVokeCount);
                        final String _tmpTopicHashTag;
                        _tmpTopicHashTag = _cursor.getString(_cursorIndexOftopicHashTag);
                        _result.setTopicHashTag(_tmpTopicHashTag);
                        final String _tmpTopicDescription;
                        _tmpTopicDescription = _cursor.getString(_cursorIndexOftopicDescription);
                        _result.setTopicDescription(_tmpTopicDescription);
                        final String _tmpTopicDefaultText;
                        _tmpTopicDefaultText = _cursor.getString(_cursorIndexOftopicDefaultText);
                        _result.setTopicDefaultText(_tmpTopicDefaultText);
                        final String _tmpTopicKeyword;
                        _tmpTopicKeyword = _cursor.getString(_cursorIndexOftopicKeyword);
                        _result.setTopicKeyword(_tmpTopicKeyword);
                        final String _tmpVoiceDesc;
                        _tmpVoiceDesc = _cursor.getString(_cursorIndexOfvoiceDesc);
                        _result.setVoiceDesc(_tmpVoiceDesc);
                        final String _tmpCreatorName;
                        _tmpCreatorName = _cursor.getString(_cursorIndexOfcreatorName);
                        _result.setCreatorName(_tmpCreatorName);
                        final String _tmpCreatorLogo;
                        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfcreatorLogo);
                        _result.setCreatorLogo(_tmpCreatorLogo);
                        final String _tmpCreatorHandle;
                        _tmpCreatorHandle = _cursor.getString(_cursorIndexOfcreatorHandle);
                        _result.setCreatorHandle(_tmpCreatorHandle);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfcreatedAt);
                        _result.setCreatedAt(_tmpCreatedAt);
                        final boolean _tmpIsVokeAllowed;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfisVokeAllowed);
                        _tmpIsVokeAllowed = _tmp != 0;
                        _result.setVokeAllowed(_tmpIsVokeAllowed);
                        final int _tmpTopicListenCount;
                        _tmpTopicListenCount = _cursor.getInt(_cursorIndexOftopicListenCount);
                        _result.setTopicListenCount(_tmpTopicListenCount);
                        final String _tmpCreatorOkId;
                        _tmpCreatorOkId = _cursor.getString(_cursorIndexOfcreatorOkId);
                        _result.setCreatorOkId(_tmpCreatorOkId);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOflink);
                        _result.setLink(_tmpLink);
                        final boolean _tmpIsBookmarked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfisBookMarked);
                        _tmpIsBookmarked = _tmp_1 != 0;
                        _result.setBookMarked(_tmpIsBookmarked);
                        final int _tmpBookmarkCount;
                        _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfbookmarkCount);
                        _result.setBookmarkCount(_tmpBookmarkCount);
                        final String _tmpImageShare;
                        _tmpImageShare = _cursor.getString(_cursorIndexOfimageShare);
                        _result.setImageShare(_tmpImageShare);
                        final String _tmpPlaceholder;
                        _tmpPlaceholder = _cursor.getString(_cursorIndexOfplaceholder);
                        _result.setPlaceholder(_tmpPlaceholder);
                        final String _tmpCategoryIcon;
                        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfcategoryIcon);
                        _result.setCategoryIcon(_tmpCategoryIcon);
                        final String _tmpRefId;
                        _tmpRefId = _cursor.getString(_cursorIndexOfrefId);
                        _result.setRefId(_tmpRefId);
                        final int _tmpUploadState;
                        _tmpUploadState = _cursor.getInt(_cursorIndexOfuploadState);
                        _result.setUploadState(_tmpUploadState);
                        final String _tmpCreatorHeadline;
                        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfcreatorHeadline);
                        _result.setCreatorHeadline(_tmpCreatorHeadline);
                        final String _tmpReason;
                        _tmpReason = _cursor.getString(_cursorIndexOfreason);
                        _result.setReason(_tmpReason);
                        final String _tmpViews;
                        _tmpViews = _cursor.getString(_cursorIndexOfview);
                        _result.setViews(_tmpViews);
                        final String _tmpSlug;
                        _tmpSlug = _cursor.getString(_cursorIndexOfslug);
                        _result.setSlug(_tmpSlug);
                        final boolean _tmpIsUpVoted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpVoted);
                        _tmpIsUpVoted = _tmp_2 != 0;
                        _result.setUpvoted(_tmpIsUpVoted);
                        final boolean _tmpIsDownVoted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownVoted);
                        _tmpIsDownVoted = _tmp_3 != 0;
                        _result.setDownvoted(_tmpIsDownVoted);
                        final int _tmpUpvoteCount;
                        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpVotedCount);
                        _result.setUpvoteCount(_tmpUpvoteCount);
                        final String _tmpLinkSource;
                        _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                        _result.setLinkSource(_tmpLinkSource);
                        final String _tmpLinkCreatedAt;
                        _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkDate);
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
                        _tmpExpiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
                        _result.setExpiryInSeconds(_tmpExpiryInSeconds);
                        final String _tmpChipText;
                        _tmpChipText = _cursor.getString(_cursorIndexOfChipsText);
                        _result.setChipText(_tmpChipText);
                        final String _tmpDispatchFeedType;
                        _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
                        _result.setDispatchFeedType(_tmpDispatchFeedType);
                        final String _tmpContinuingDispatchSectionType;
                        _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchFeedType);
                        _result.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
                        final String _tmpAnswererName;
                        _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswerersName);
                        _result.setAnswererName(_tmpAnswererName);
                        final String _tmpAnswersListJson;
                        _tmpAnswersListJson = _cursor.getString(_cursorIndexOfAnswerersJsonList);
                        _result.setAnswerersListJson(_tmpAnswersListJson);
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
                        _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
                        _result.setEnTranslation(_tmpEnTranslation);
                    } else {
                        // With no matching row the LiveData emits null, including after the row is
                        // deleted and the observer triggers a recompute.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every compute, including when column lookup or
                    // mapping throws. The statement is kept for the next recompute.
                    _cursor.close();
                }
            }

            // The statement is released only here, not after each compute, because every recompute
            // reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
