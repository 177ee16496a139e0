package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import unnamed.ComputableQuery;
import unnamed.SqlQueryStatement;
import unnamed.TableTracker;

public final class ContentsDao_Impl implements ContentsDao {
    public final RoomDatabase __db;

    // Live list of the feed rows of the given feed type, joined with their content, channel and
    // topic, in feed order; re-queried whenever one of the four tables changes.
    @Override
    public LiveData<List<ChannelContentData>> getFeedContentForFeedTypeStory(final String string) {
        // The two INNER JOINs drop any feed row whose content is missing, or whose content has no
        // matching channel. The LEFT JOIN keeps content that has no topic, and every table_topics
        // column then comes back NULL.
        final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.upload_state AS uploadState, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.question_slug AS questionSlug, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_full_text AS contentFullText, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug, table_topics.creator_okid AS creatorOkId, table_topics.creator_logo AS creatorLogo, table_topics.creator_name AS creatorName, table_topics.asked_to AS askedTo, table_feed.content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM table_feed INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
        // The second argument is the number of ? placeholders in the SQL. It must change if a
        // placeholder is added or removed.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        // A null feed type is bound as SQL NULL. Since "feed_type = NULL" is never true, the query
        // then returns an empty list rather than failing.
        if (string == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, string);
        }
        // The same bound statement is reused on every recompute, so it must stay open across
        // queries. It is released only in finalize, not after each query.
        return new ComputableQuery<List<ChannelContentData>>(__db.getQueryExecutor()) {
            public TableTracker.TableObserver _observer;

            @Override
            public void finalize() {
                // This runs only when the query object is garbage collected. Releasing the
                // statement earlier would break later recomputes that reuse it.
                _statement.release();
            }

            @Override
            public List<ChannelContentData> compute() {
                // The observer is created and registered only on the first compute. Registering on
                // every recompute would add duplicate observers and fire repeated invalidations.
                if (_observer == null) {
                    // The observer must list every table the SQL reads. A table joined later but
                    // left out here would not refresh the LiveData when it changes.
                    _observer = new TableTracker.TableObserver("table_feed","table_contents","table_channels","table_topics") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any change to a watched table marks the result stale, which makes
                            // compute run again and emit a new list.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                // The query runs on the database query executor, not the caller's thread, so
                // compute must not touch UI state.
                final Cursor _cursor = __db.query(_statement);
                // The try ensures the cursor is closed even when a column lookup or a read throws.
                try {
                    // Columns are looked up by the SQL alias, not by table column name. Renaming
                    // an alias in the SELECT without changing it here throws
                    // IllegalArgumentException on the first query.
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
                    final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
                    final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow("isContentAnonymous");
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
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("linkSource");
                    final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("linkCreatedAt");
                    final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
                    final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
                    final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("pageLink");
                    final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
                    final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("moreAnsCount");
                    final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerersListJson");
                    // This looks up the same "questionSlug" alias as the earlier lookup, because
                    // the SQL gives that alias to two different columns.
                    final int _cursorIndexOfQuestionSlug1 = _cursor.getColumnIndexOrThrow("questionSlug");
                    final int _cursorIndexOfCreatorOKID = _cursor.getColumnIndexOrThrow("creatorOkId");
                    final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
                    final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
                    final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
                    final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
                    // The list is presized to the row count, so no growth is needed while filling
                    // it. With no matching rows the result is an empty list, never null.
                    final List<ChannelContentData> _result = new ArrayList<ChannelContentData>(_cursor.getCount());
                    // Rows are appended in cursor order, so the list keeps the SQL ordering by
                    // content_index ascending.
                    while(_cursor.moveToNext()) {
                        final ChannelContentData _item;
                        _item = new ChannelContentData();
                        final String _tmpContentId;
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        _item.contentId = _tmpContentId;
                        final String _tmpContentTitle;
                        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
                        _item.contentTitle = _tmpContentTitle;
                        final int _tmpContentNoOfPlays;
                        // getInt reads a NULL column as 0, so a missing count shows as zero plays
                        // rather than failing.
                        _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
                        _item.contentNoOfPlays = _tmpContentNoOfPlays;
                        final String _tmpContentPayLoadUrl;
                        _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
                        _item.contentPayLoadUrl = _tmpContentPayLoadUrl;
                        final String _tmpContentPayLoadOpusUrl;
                        _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
                        _item.contentPayLoadOpusUrl = _tmpContentPayLoadOpusUrl;
                        final String _tmpAudioHlsUrl;
                        _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
                        _item.audioHlsUrl = _tmpAudioHlsUrl;
                        final int _tmpContentNoOfComments;
                        _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
                        _item.contentNoOfComments = _tmpContentNoOfComments;
                        final int _tmpUpvoteCount;
                        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
                        _item.upvoteCount = _tmpUpvoteCount;
                        final boolean _tmpContentIsPlayed;
                        // Booleans are stored as integers. Any non-zero value is true, and 0 or
                        // NULL is false.
                        _tmpContentIsPlayed = _cursor.getInt(_cursorIndexOfContentIsPlayed) != 0;
                        _item.contentIsPlayed = _tmpContentIsPlayed;
                        final boolean _tmpContentIsLiked;
                        _tmpContentIsLiked = _cursor.getInt(_cursorIndexOfContentIsLiked) != 0;
                        _item.contentIsLiked = _tmpContentIsLiked;
                        final boolean _tmpContentIsCommentOn;
                        _tmpContentIsCommentOn = _cursor.getInt(_cursorIndexOfContentIsCommentOn) != 0;
                        _item.contentIsCommentOn = _tmpContentIsCommentOn;
                        final String _tmpContentImg;
                        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
                        _item.contentImg = _tmpContentImg;
                        final long _tmpContentDuration;
                        // Duration is read as a long, so values beyond the int range are kept
                        // whole.
                        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
                        _item.contentDuration = _tmpContentDuration;
                        final String _tmpContentCreatedAt;
                        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
                        _item.contentCreatedAt = _tmpContentCreatedAt;
                        final String _tmpContentShares;
                        _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
                        _item.contentShares = _tmpContentShares;
                        final String _tmpContentCategory;
                        _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
                        _item.contentCategory = _tmpContentCategory;
                        final String _tmpContentTopicId;
                        _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
                        _item.contentTopicId = _tmpContentTopicId;
                        final String _tmpContentVideoUrl;
                        _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
                        _item.contentVideoUrl = _tmpContentVideoUrl;
                        final boolean _tmpIsCommentedByUser;
                        final int _tmp;
                        // As with the other flags, 0 or NULL maps to false and anything else to
                        // true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
                        _tmpIsCommentedByUser = _tmp != 0;
                        _item.isCommentedByUser = _tmpIsCommentedByUser;
                        final boolean _tmpContentIsDisliked;
                        _tmpContentIsDisliked = _cursor.getInt(_cursorIndexOfContentIsDisliked) != 0;
                        _item.contentIsDisliked = _tmpContentIsDisliked;
                        final int _tmpContentNoOfDislikes;
                        _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
                        _item.contentNoOfDislikes = _tmpContentNoOfDislikes;
                        final int _tmpUploadState;
                        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                        _item.uploadState = _tmpUploadState;
                        final String _tmpTopicCategoryPlaceholder;
                        _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
                        _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
                        final String _tmpTopicCategoryIcon;
                        _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
                        _item.topicCategoryIcon = _tmpTopicCategoryIcon;
                        final String _tmpContentSummary;
                        _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
                        _item.contentSummary = _tmpContentSummary;
                        final String _tmpContentSummaryStatus;
                        _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
                        _item.contentSummaryStatus = _tmpContentSummaryStatus;
                        final boolean _tmpIsMyTopic;
                        _tmpIsMyTopic = _cursor.getInt(_cursorIndexOfIsMyTopic) != 0;
                        _item.isMyTopic = _tmpIsMyTopic;
                        final boolean _tmpIsContentAnonymous;
                        _tmpIsContentAnonymous = _cursor.getInt(_cursorIndexOfIsContentAnonymous) != 0;
                        _item.isContentAnonymous = _tmpIsContentAnonymous;
                        final String _tmpQuestionSlug;
                        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
                        _item.questionSlug = _tmpQuestionSlug;
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        _item.contentType = _tmpContentType;
                        final String _tmpVideoHLSUrl;
                        _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
                        _item.videoHLSUrl = _tmpVideoHLSUrl;
                        final int _tmpVideoHeight;
                        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                        _item.videoHeight = _tmpVideoHeight;
                        final int _tmpVideoWidth;
                        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                        _item.videoWidth = _tmpVideoWidth;
                        final String _tmpThumbnail;
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        _item.thumbnail = _tmpThumbnail;
                        final int _tmpContentUploadProgressPercent;
                        _tmpContentUploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
                        _item.contentUploadProgressPercent = _tmpContentUploadProgressPercent;
                        final boolean _tmpHasThanked;
                        final int _tmp_1;
                        // A NULL here reads as 0, so the row maps to not thanked.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfHasThanked);
                        _tmpHasThanked = _tmp_1 != 0;
                        _item.hasThanked = _tmpHasThanked;
                        final String _tmpShareUrl;
                        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        _item.shareUrl = _tmpShareUrl;
                        final int _tmpNAnswerableQuestions;
                        _tmpNAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
                        _item.nAnswerableQuestions = _tmpNAnswerableQuestions;
                        final boolean _tmpIsRejected;
                        _tmpIsRejected = _cursor.getInt(_cursorIndexOfIsRejected) != 0;
                        _item.isRejected = _tmpIsRejected;
                        final String _tmpRejectReason;
                        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
                        _item.rejectReason = _tmpRejectReason;
                        final String _tmpChannelHandle;
                        // The channel columns come from an INNER JOIN, so a channel row always
                        // exists for each result. Single columns may still be NULL and then read
                        // as null strings or 0.
                        _tmpChannelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
                        _item.channelHandle = _tmpChannelHandle;
                        final String _tmpChannelName;
                        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                        _item.channelName = _tmpChannelName;
                        final String _tmpChannelOkId;
                        _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
                        _item.channelOkId = _tmpChannelOkId;
                        final int _tmpChannelFollowersCount;
                        _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
                        _item.channelFollowersCount = _tmpChannelFollowersCount;
                        final String _tmpChannelLogo;
                        _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
                        _item.channelLogo = _tmpChannelLogo;
                        final int _tmpChannelContentCount;
                        _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
                        _item.channelContentCount = _tmpChannelContentCount;
                        final boolean _tmpChannelIsFollowing;
                        final int _tmp_2;
                        // As with the other flags, 0 or NULL maps to false and anything else to
                        // true.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
                        _tmpChannelIsFollowing = _tmp_2 != 0;
                        _item.channelIsFollowing = _tmpChannelIsFollowing;
                        final int _tmpChannelFollowing;
                        _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
                        _item.channelFollowing = _tmpChannelFollowing;
                        final String _tmpChannelBadge;
                        _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
                        _item.channelBadge = _tmpChannelBadge;
                        final String _tmpChannelDescription;
                        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
                        _item.channelDescription = _tmpChannelDescription;
                        final int _tmpChannelListenCount;
                        _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
                        _item.channelListenCount = _tmpChannelListenCount;
                        final boolean _tmpChannelIsRecentShare;
                        _tmpChannelIsRecentShare = _cursor.getInt(_cursorIndexOfChannelIsRecentShare) != 0;
                        _item.channelIsRecentShare = _tmpChannelIsRecentShare;
                        final int _tmpChannelPost;
                        _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
                        _item.channelPost = _tmpChannelPost;
                        final String _tmpCreatorMode;
                        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
                        _item.creatorMode = _tmpCreatorMode;
                        final String _tmpCreatorModeTitle;
                        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
                        _item.creatorModeTitle = _tmpCreatorModeTitle;
                        final String _tmpCreatorHeadline;
                        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
                        _item.creatorHeadline = _tmpCreatorHeadline;
                        final String _tmpType;
                        // From here to askedTo the values come from the LEFT-JOINed topic. For
                        // content without a topic, strings read as null, counts as 0 and flags as
                        // false.
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.type = _tmpType;
                        final String _tmpLinkSource;
                        _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                        _item.linkSource = _tmpLinkSource;
                        final String _tmpLinkCreatedAt;
                        _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
                        _item.linkCreatedAt = _tmpLinkCreatedAt;
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        _item.topicTitle = _tmpTopicTitle;
                        final String _tmpTopicImage;
                        _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
                        _item.topicImage = _tmpTopicImage;
                        final String _tmpPageLink;
                        _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                        _item.pageLink = _tmpPageLink;
                        final boolean _tmpIsVokeAllowed;
                        // With no joined topic this column is NULL, so the flag is false.
                        _tmpIsVokeAllowed = _cursor.getInt(_cursorIndexOfIsVokeAllowed) != 0;
                        _item.isVokeAllowed = _tmpIsVokeAllowed;
                        final int _tmpMoreAnsCount;
                        // With no joined topic this count reads as 0.
                        _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                        _item.moreAnsCount = _tmpMoreAnsCount;
                        final String _tmpAnswerersListJson;
                        _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
                        _item.answerersListJson = _tmpAnswerersListJson;
                        final String _tmpQuestionSlug1;
                        _tmpQuestionSlug1 = _cursor.getString(_cursorIndexOfQuestionSlug1);
                        // This assignment runs after the earlier one, so whatever this read
                        // returns is the value left in questionSlug.
                        _item.questionSlug = _tmpQuestionSlug1;
                        final String _tmpCreatorOKID;
                        _tmpCreatorOKID = _cursor.getString(_cursorIndexOfCreatorOKID);
                        _item.creatorOKID = _tmpCreatorOKID;
                        final String _tmpCreatorLogo;
                        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
                        _item.creatorLogo = _tmpCreatorLogo;
                        final String _tmpCreatorName;
                        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
                        _item.creatorName = _tmpCreatorName;
                        final String _tmpAskedTo;
                        _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                        _item.askedTo = _tmpAskedTo;
                        final String _tmpFeedType;
                        // The feed type is read back from the row, so for any returned row it
                        // equals the bound argument.
                        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
                        _item.feedType = _tmpFeedType;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing here returns the cursor's resources on every path, including the
                    // normal return above.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }
}
