package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import unnamed.LiveDataSource;
import unnamed.SqlQueryStatement;
import unnamed.TableInvalidationTracker;

/**
 * Room-generated DAO implementation.
 */
public final class ContentsDao_Impl implements ContentsDao {
    public final RoomDatabase __db;

    @Override
    public LiveData<List<ChannelContentData>> getTopicFeedContentForType(String feedType) {
        // Rows come from table_feed, so only feed entries whose content row exists appear. The
        // content must also have a matching channel row, since both of those joins are inner
        // joins. Topics are left-joined, so content without a topic row still appears, with every
        // table_topics column read as SQL NULL. Rows are ordered by content_index ascending. Each
        // output column's alias must match a name passed to getColumnIndexOrThrow below, or
        // compute throws when it runs.
        final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.upload_state AS uploadState, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.question_slug AS questionSlug, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_full_text AS contentFullText, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug, table_topics.creator_okid AS creatorOkId, table_topics.creator_logo AS creatorLogo, table_topics.creator_name AS creatorName, table_topics.asked_to AS askedTo, table_feed.content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM table_feed INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
        // The statement has one bind slot, for the feed type. It lives as long as the
        // LiveDataSource that captures it, and is released only in finalize.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        // A null feed type binds SQL NULL, and "feed_type = NULL" is never true, so a null
        // argument yields an empty list rather than an error.
        if (feedType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, feedType);
        }
        // The query runs on the database's query executor, not the caller's thread, so the
        // returned LiveData is filled asynchronously.
        return new LiveDataSource<List<ChannelContentData>>(__db.getQueryExecutor()) {
            // This is created lazily on the first compute and kept in a field, which also holds a
            // strong reference to the weakly registered observer.
            public TableInvalidationTracker.TableObserver _observer;

            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ChannelContentData> compute() {
                // The observer is registered only once per source, so repeated recomputes do not
                // stack duplicate observers.
                if (_observer == null) {
                    // All four joined tables are watched, so a write to any of them, even one
                    // unrelated to this feed type, triggers a full requery.
                    _observer = new TableInvalidationTracker.TableObserver("table_feed", "table_contents", "table_channels", "table_topics") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Invalidation only marks this source stale, and the actual requery
                            // happens later through compute on the executor.
                            invalidate();
                        }
                    };
                    // The tracker keeps only a weak reference, so the observer stays alive only
                    // while this source holds _observer. Dropping that field would let the
                    // observer be collected and updates would stop.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query runs synchronously on the executor thread, and the cursor must be
                // closed by the finally block below on every path.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up once per query rather than per row. A missing
                    // alias throws IllegalArgumentException before any row is read.
                    final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
                    final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
                    final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("contentNoOfPlays");
                    final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow("contentPayLoadUrl");
                    final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow("contentPayLoadOpusUrl");
                    final int _cursorIndexOfAudioHlsUrl = _cursor.getColumnIndexOrThrow("audioHlsUrl");
                    final int _cursorIndexOfContentNoOfComments = _cursor.getColumnIndexOrThrow("contentNoOfComments");
                    final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvoteCount");
                    final int _cursorIndexOfContentIsPlayed = _cursor.getColumnIndexOrThrow("contentIsPlayed");
                    final int _cursorIndexOfContentIsLiked = _cursor.getColumnIndexOrThrow("contentIsLiked");
                    final int _cursorIndexOfContentIsCommentOn = _cursor.getColumnIndexOrThrow("contentIsCommentOn");
                    final int _cursorIndexOfContentImg = _cursor.getColumnIndexOrThrow("contentImg");
                    final int _cursorIndexOfContentDuration = _cursor.getColumnIndexOrThrow("contentDuration");
                    final int _cursorIndexOfContentCreatedAt = _cursor.getColumnIndexOrThrow("contentCreatedAt");
                    final int _cursorIndexOfContentShares = _cursor.getColumnIndexOrThrow("contentShares");
                    final int _cursorIndexOfContentCategory = _cursor.getColumnIndexOrThrow("contentCategory");
                    final int _cursorIndexOfContentTopicId = _cursor.getColumnIndexOrThrow("contentTopicId");
                    final int _cursorIndexOfContentVideoUrl = _cursor.getColumnIndexOrThrow("contentVideoUrl");
                    final int _cursorIndexOfIsCommentedByUser = _cursor.getColumnIndexOrThrow("isCommentedByUser");
                    final int _cursorIndexOfContentIsDisliked = _cursor.getColumnIndexOrThrow("contentIsDisliked");
                    final int _cursorIndexOfContentNoOfDislikes = _cursor.getColumnIndexOrThrow("contentNoOfDislikes");
                    final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
                    final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topicCategoryPlaceholder");
                    final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topicCategoryIcon");
                    final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
                    final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("contentSummaryStatus");
                    final int _cursorIndexOfMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
                    final int _cursorIndexOfContentAnonymous = _cursor.getColumnIndexOrThrow("isContentAnonymous");
                    final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("questionSlug");
                    final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
                    final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
                    final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
                    final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
                    final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
                    final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
                    final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
                    final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
                    final int _cursorIndexOfNAnswerableQuestions = _cursor.getColumnIndexOrThrow("nAnswerableQuestions");
                    final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("isRejected");
                    final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("rejectReason");
                    // Channel entity columns
                    final int _cursorIndexOfChannelHandle = _cursor.getColumnIndexOrThrow("channelHandle");
                    final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
                    final int _cursorIndexOfChannelOkId = _cursor.getColumnIndexOrThrow("channelOkId");
                    final int _cursorIndexOfChannelFollowersCount = _cursor.getColumnIndexOrThrow("channelFollowersCount");
                    final int _cursorIndexOfChannelLogo = _cursor.getColumnIndexOrThrow("channelLogo");
                    final int _cursorIndexOfChannelContentCount = _cursor.getColumnIndexOrThrow("channelContentCount");
                    final int _cursorIndexOfChannelIsFollowing = _cursor.getColumnIndexOrThrow("channelIsFollowing");
                    final int _cursorIndexOfChannelFollowing = _cursor.getColumnIndexOrThrow("channelFollowing");
                    final int _cursorIndexOfChannelBadge = _cursor.getColumnIndexOrThrow("channelBadge");
                    final int _cursorIndexOfChannelDescription = _cursor.getColumnIndexOrThrow("channelDescription");
                    final int _cursorIndexOfChannelListenCount = _cursor.getColumnIndexOrThrow("channelListenCount");
                    final int _cursorIndexOfChannelIsRecentShare = _cursor.getColumnIndexOrThrow("channelIsRecentShare");
                    final int _cursorIndexOfChannelPost = _cursor.getColumnIndexOrThrow("channelPost");
                    final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creatorMode");
                    final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creatorModeTitle");
                    final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creatorHeadline");
                    // Topic entity columns
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("linkSource");
                    final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("linkCreatedAt");
                    final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
                    final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
                    final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("pageLink");
                    final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
                    final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("moreAnsCount");
                    final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerersListJson");
                    final int _cursorIndexOfQuestionSlug2 = _cursor.getColumnIndexOrThrow("questionSlug");
                    final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
                    final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
                    final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
                    final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
                    // Feed columns
                    final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");

                    // The list is pre-sized to the row count, and an empty result produces an
                    // empty list, never null.
                    final List<ChannelContentData> _result = new ArrayList<>(_cursor.getCount());
                    // Result order follows content_index because the query sorts it, and no
                    // reordering happens here.
                    while (_cursor.moveToNext()) {
                        final ChannelContentData _item;
                        final String _tmpContentId;
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        final String _tmpContentTitle;
                        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
                        final int _tmpContentNoOfPlays;
                        _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
                        final String _tmpContentPayLoadUrl;
                        _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
                        final String _tmpContentPayLoadOpusUrl;
                        _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
                        final String _tmpAudioHlsUrl;
                        _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
                        final int _tmpContentNoOfComments;
                        _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
                        final int _tmpUpvoteCount;
                        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
                        final boolean _tmpContentIsPlayed;
                        // Flags are stored as integers, and any non-zero value maps to true. A
                        // NULL column reads as 0 and so maps to false.
                        _tmpContentIsPlayed = _cursor.getInt(_cursorIndexOfContentIsPlayed) != 0;
                        final boolean _tmpContentIsLiked;
                        _tmpContentIsLiked = _cursor.getInt(_cursorIndexOfContentIsLiked) != 0;
                        final boolean _tmpContentIsCommentOn;
                        _tmpContentIsCommentOn = _cursor.getInt(_cursorIndexOfContentIsCommentOn) != 0;
                        final String _tmpContentImg;
                        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
                        final long _tmpContentDuration;
                        // Duration is read as a long, while the counters above and below are read
                        // as ints. A stored count larger than the int range would not fit in those
                        // int fields.
                        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
                        final String _tmpContentCreatedAt;
                        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
                        final String _tmpContentShares;
                        _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
                        final String _tmpContentCategory;
                        _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
                        final String _tmpContentTopicId;
                        _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
                        final String _tmpContentVideoUrl;
                        _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
                        final boolean _tmpIsCommentedByUser;
                        _tmpIsCommentedByUser = _cursor.getInt(_cursorIndexOfIsCommentedByUser) != 0;
                        final boolean _tmpContentIsDisliked;
                        _tmpContentIsDisliked = _cursor.getInt(_cursorIndexOfContentIsDisliked) != 0;
                        final int _tmpContentNoOfDislikes;
                        _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
                        final int _tmpUploadState;
                        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                        final String _tmpTopicCategoryPlaceholder;
                        _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
                        final String _tmpTopicCategoryIcon;
                        _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
                        final String _tmpContentSummary;
                        _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
                        final String _tmpContentSummaryStatus;
                        _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
                        final boolean _tmpMyTopic;
                        _tmpMyTopic = _cursor.getInt(_cursorIndexOfMyTopic) != 0;
                        final boolean _tmpContentAnonymous;
                        _tmpContentAnonymous = _cursor.getInt(_cursorIndexOfContentAnonymous) != 0;
                        final String _tmpQuestionSlug;
                        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        final String _tmpVideoHLSUrl;
                        _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
                        final int _tmpVideoHeight;
                        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                        final int _tmpVideoWidth;
                        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                        final String _tmpThumbnail;
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        final int _tmpContentUploadProgressPercent;
                        // The upload progress is copied as stored, and no clamping to 0..100
                        // happens here.
                        _tmpContentUploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
                        final boolean _tmpHasThanked;
                        _tmpHasThanked = _cursor.getInt(_cursorIndexOfHasThanked) != 0;
                        final String _tmpShareUrl;
                        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        final int _tmpNAnswerableQuestions;
                        _tmpNAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
                        final boolean _tmpIsRejected;
                        _tmpIsRejected = _cursor.getInt(_cursorIndexOfIsRejected) != 0;
                        final String _tmpRejectReason;
                        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
                        // Channel fields
                        final String _tmpChannelHandle;
                        _tmpChannelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
                        final String _tmpChannelName;
                        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                        final String _tmpChannelOkId;
                        _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
                        final int _tmpChannelFollowersCount;
                        _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
                        final String _tmpChannelLogo;
                        _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
                        final int _tmpChannelContentCount;
                        _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
                        final boolean _tmpChannelIsFollowing;
                        _tmpChannelIsFollowing = _cursor.getInt(_cursorIndexOfChannelIsFollowing) != 0;
                        final int _tmpChannelFollowing;
                        _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
                        final String _tmpChannelBadge;
                        _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
                        final String _tmpChannelDescription;
                        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
                        final int _tmpChannelListenCount;
                        _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
                        final boolean _tmpChannelIsRecentShare;
                        _tmpChannelIsRecentShare = _cursor.getInt(_cursorIndexOfChannelIsRecentShare) != 0;
                        final int _tmpChannelPost;
                        _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
                        final String _tmpCreatorMode;
                        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
                        final String _tmpCreatorModeTitle;
                        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
                        final String _tmpCreatorHeadline;
                        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
                        // Topic fields
                        final String _tmpType;
                        // For content with no topic row, these strings are null and the topic ints
                        // and flags below come out as 0 and false.
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpLinkSource;
                        _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                        final String _tmpLinkCreatedAt;
                        _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final String _tmpTopicImage;
                        _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
                        final String _tmpPageLink;
                        _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                        final boolean _tmpIsVokeAllowed;
                        // With no topic row this reads NULL, which becomes false, so a missing
                        // topic looks the same as a topic with the flag off.
                        _tmpIsVokeAllowed = _cursor.getInt(_cursorIndexOfIsVokeAllowed) != 0;
                        final int _tmpMoreAnsCount;
                        // With no topic row this is 0, which cannot be told apart from a real
                        // count of 0.
                        _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                        final String _tmpAnswerersListJson;
                        _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
                        final String _tmpQuestionSlug2;
                        _tmpQuestionSlug2 = _cursor.getString(_cursorIndexOfQuestionSlug2);
                        final String _tmpCreatorOkId;
                        _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
                        final String _tmpCreatorLogo;
                        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
                        final String _tmpCreatorName;
                        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
                        final String _tmpAskedTo;
                        _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                        // Feed fields
                        final String _tmpFeedType;
                        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);

                        // A new object is created per row, so items in one emitted list share no
                        // state with items from an earlier emission.
                        _item = new ChannelContentData();
                        _item.contentId = _tmpContentId;
                        _item.contentTitle = _tmpContentTitle;
                        _item.contentNoOfPlays = _tmpContentNoOfPlays;
                        _item.contentPayLoadUrl = _tmpContentPayLoadUrl;
                        _item.contentPayLoadOpusUrl = _tmpContentPayLoadOpusUrl;
                        _item.audioHlsUrl = _tmpAudioHlsUrl;
                        _item.contentNoOfComments = _tmpContentNoOfComments;
                        _item.upvoteCount = _tmpUpvoteCount;
                        _item.contentIsPlayed = _tmpContentIsPlayed;
                        _item.contentIsLiked = _tmpContentIsLiked;
                        _item.contentIsCommentOn = _tmpContentIsCommentOn;
                        _item.contentImg = _tmpContentImg;
                        _item.contentDuration = _tmpContentDuration;
                        _item.contentCreatedAt = _tmpContentCreatedAt;
                        _item.contentShares = _tmpContentShares;
                        _item.contentCategory = _tmpContentCategory;
                        _item.contentTopicId = _tmpContentTopicId;
                        _item.contentVideoUrl = _tmpContentVideoUrl;
                        _item.isCommentedByUser = _tmpIsCommentedByUser;
                        _item.contentIsDisliked = _tmpContentIsDisliked;
                        _item.contentNoOfDislikes = _tmpContentNoOfDislikes;
                        _item.uploadState = _tmpUploadState;
                        _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
                        _item.topicCategoryIcon = _tmpTopicCategoryIcon;
                        _item.contentSummary = _tmpContentSummary;
                        _item.contentSummaryStatus = _tmpContentSummaryStatus;
                        _item.myTopic = _tmpMyTopic;
                        _item.isContentAnonymous = _tmpContentAnonymous;
                        // This is written again from the topic columns further down, and the later
                        // assignment is the value that remains on the item.
                        _item.questionSlug = _tmpQuestionSlug;
                        _item.contentType = _tmpContentType;
                        _item.videoHLSUrl = _tmpVideoHLSUrl;
                        _item.videoHeight = _tmpVideoHeight;
                        _item.videoWidth = _tmpVideoWidth;
                        _item.thumbnail = _tmpThumbnail;
                        _item.contentUploadProgressPercent = _tmpContentUploadProgressPercent;
                        _item.hasThanked = _tmpHasThanked;
                        _item.shareUrl = _tmpShareUrl;
                        _item.nAnswerableQuestions = _tmpNAnswerableQuestions;
                        _item.isRejected = _tmpIsRejected;
                        _item.rejectReason = _tmpRejectReason;
                        // Channel fields
                        _item.channelHandle = _tmpChannelHandle;
                        _item.channelName = _tmpChannelName;
                        _item.channelOkId = _tmpChannelOkId;
                        _item.channelFollowersCount = _tmpChannelFollowersCount;
                        _item.channelLogo = _tmpChannelLogo;
                        _item.channelContentCount = _tmpChannelContentCount;
                        _item.channelIsFollowing = _tmpChannelIsFollowing;
                        _item.channelFollowing = _tmpChannelFollowing;
                        _item.channelBadge = _tmpChannelBadge;
                        _item.channelDescription = _tmpChannelDescription;
                        _item.channelListenCount = _tmpChannelListenCount;
                        _item.channelIsRecentShare = _tmpChannelIsRecentShare;
                        _item.channelPost = _tmpChannelPost;
                        _item.creatorMode = _tmpCreatorMode;
                        _item.creatorModeTitle = _tmpCreatorModeTitle;
                        _item.creatorHeadline = _tmpCreatorHeadline;
                        // Topic fields
                        _item.type = _tmpType;
                        _item.linkSource = _tmpLinkSource;
                        _item.linkCreatedAt = _tmpLinkCreatedAt;
                        _item.topicTitle = _tmpTopicTitle;
                        _item.topicImage = _tmpTopicImage;
                        _item.pageLink = _tmpPageLink;
                        _item.isVokeAllowed = _tmpIsVokeAllowed;
                        _item.moreAnsCount = _tmpMoreAnsCount;
                        _item.answerersListJson = _tmpAnswerersListJson;
                        // This second write replaces the questionSlug value set from the content
                        // columns above.
                        _item.questionSlug = _tmpQuestionSlug2;
                        _item.creatorOkId = _tmpCreatorOkId;
                        _item.creatorLogo = _tmpCreatorLogo;
                        _item.creatorName = _tmpCreatorName;
                        _item.askedTo = _tmpAskedTo;
                        // Feed fields
                        _item.feedType = _tmpFeedType;
                        // Items are appended in cursor order, so list position matches
                        // content_index order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a column lookup or read throws, which keeps the
                    // database connection from leaking cursors across recomputes.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

}
