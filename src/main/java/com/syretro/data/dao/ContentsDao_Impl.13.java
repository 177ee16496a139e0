package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;

import java.util.ArrayList;
import java.util.List;
import unnamed.SqlQueryStatement;

/**
 * Room DAO implementation that runs raw SQL through the shared RoomDatabase and maps each joined
 * row onto a flat ChannelContentData.
 */
public final class ContentsDao_Impl implements ContentsDao {

    /**
     * Database every query in this DAO runs against. Each query uses its own statement and cursor,
     * and both are closed before the method returns.
     */
    public final RoomDatabase __db;

    /*
     * Reads the contents stored for the given feed type, joined with their channel and topic,
     * in feed order, and maps each row to a ChannelContentData.
     */
    @Override
    public List<ChannelContentData> getPodcastForFeedType(final String type) {
        // The INNER JOIN on table_channels drops any feed row whose content has no matching
        // channel, so such content never appears in the feed. The LEFT JOIN on table_topics keeps
        // content without a topic, and every table_topics column then comes back as SQL NULL.
        final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.upload_state AS uploadState, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.question_slug AS questionSlug, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_full_text AS contentFullText, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug, table_feed.content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM table_feed INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
        // The second argument is the number of bind slots and must match the single "?" in the
        // query. Bind indexes start at 1, not 0.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type is bound as NULL, but "feed_type = ?" is never true for NULL in SQL, so a
        // null argument always yields an empty list rather than every feed.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        final Cursor _cursorIndexOfContentIdAliasList = __db.query(_statement);
        try {
            // Each alias written in the SELECT must match the name looked up here exactly.
            // Renaming one side alone makes getColumnIndexOrThrow throw IllegalArgumentException
            // before any row is read.
            final int contentIdAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentId");
            final int contentTitleAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentTitle");
            final int contentNoOfPlaysAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentNoOfPlays");
            final int contentPayLoadUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentPayLoadUrl");
            final int contentPayLoadOpusUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentPayLoadOpusUrl");
            final int audioHlsUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("audioHlsUrl");
            final int contentNoOfCommentsAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentNoOfComments");
            final int upvoteCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("upvoteCount");
            final int contentIsPlayedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentIsPlayed");
            final int contentIsLikedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentIsLiked");
            final int contentIsCommentOnAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentIsCommentOn");
            final int contentImgAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentImg");
            final int contentDurationAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentDuration");
            final int contentCreatedAtAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentCreatedAt");
            final int contentSharesAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentShares");
            final int contentCategoryAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentCategory");
            final int contentTopicIdAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentTopicId");
            final int contentVideoUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentVideoUrl");
            final int isCommentedByUserAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isCommentedByUser");
            final int contentIsDislikedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentIsDisliked");
            final int contentNoOfDislikesAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentNoOfDislikes");
            final int uploadStateAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("uploadState");
            final int topicCategoryPlaceholderAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("topicCategoryPlaceholder");
            final int topicCategoryIconAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("topicCategoryIcon");
            final int contentSummaryAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentSummary");
            final int contentSummaryStatusAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentSummaryStatus");
            final int isMyTopicAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isMyTopic");
            final int isContentAnonymousAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isContentAnonymous");
            final int questionSlugAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("questionSlug");
            final int contentTypeAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentType");
            final int videoHLSUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("videoHLSUrl");
            final int videoHeightAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("videoHeight");
            final int videoWidthAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("videoWidth");
            final int thumbnailAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("thumbnail");
            final int contentUploadProgressPercentAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentUploadProgressPercent");
            final int hasThankedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("hasThanked");
            final int shareUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("shareUrl");
            final int nAnswerableQuestionsAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("nAnswerableQuestions");
            final int isRejectedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isRejected");
            final int rejectReasonAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("rejectReason");
            final int channelHandleAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelHandle");
            final int channelNameAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelName");
            final int channelOkIdAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelOkId");
            final int channelFollowersCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelFollowersCount");
            final int channelLogoAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelLogo");
            final int channelContentCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelContentCount");
            final int channelIsFollowingAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelIsFollowing");
            final int channelFollowingAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelFollowing");
            final int channelBadgeAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelBadge");
            final int channelDescriptionAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelDescription");
            final int channelListenCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelListenCount");
            final int channelIsRecentShareAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelIsRecentShare");
            final int channelPostAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelPost");
            final int creatorModeAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("creatorMode");
            final int creatorModeTitleAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("creatorModeTitle");
            final int creatorHeadlineAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("creatorHeadline");
            final int typeAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("type");
            final int linkSourceAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("linkSource");
            final int linkCreatedAtAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("linkCreatedAt");
            final int topicTitleAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("topicTitle");
            final int topicImageAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("topicImage");
            final int pageLinkAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("pageLink");
            final int isVokeAllowedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isVokeAllowed");
            final int moreAnsCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("moreAnsCount");
            final int answerersListJsonAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("answerersListJson");
            // The query gives two result columns the same alias, questionSlug (the contents
            // question_slug and the topic slug), and both lookups here ask for that one name, so
            // which column each index points to depends on how the cursor resolves a duplicate
            // name.
            final int questionSlugAliasListIndex1 = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("questionSlug");
            final int feedTypeIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("feedType");
            // getCount() gives the row total up front, so the list is sized once and never grows
            // during the loop. For zero matching rows the loop body never runs and an empty list
            // is returned, never null.
            final List<ChannelContentData> _result = new ArrayList<ChannelContentData>(_cursorIndexOfContentIdAliasList.getCount());
            // Rows arrive in ascending content_index order from the ORDER BY, and the list keeps
            // that order because items are appended one per row.
            while (_cursorIndexOfContentIdAliasList.moveToNext()) {
                final ChannelContentData _item;
                _item = new ChannelContentData();
                final String _tmpContentId;
                _tmpContentId = _cursorIndexOfContentIdAliasList.getString(contentIdAliasListIndex);
                _item.contentId = _tmpContentId;
                final String _tmpTitle;
                _tmpTitle = _cursorIndexOfContentIdAliasList.getString(contentTitleAliasListIndex);
                _item.contentTitle = _tmpTitle;
                final int _tmpNoOfPlays;
                _tmpNoOfPlays = _cursorIndexOfContentIdAliasList.getInt(contentNoOfPlaysAliasListIndex);
                _item.contentNoOfPlays = _tmpNoOfPlays;
                final String _tmpPayLoad;
                _tmpPayLoad = _cursorIndexOfContentIdAliasList.getString(contentPayLoadUrlAliasListIndex);
                _item.contentPayLoadUrl = _tmpPayLoad;
                final String _tmpPayloadOpus;
                _tmpPayloadOpus = _cursorIndexOfContentIdAliasList.getString(contentPayLoadOpusUrlAliasListIndex);
                _item.contentPayLoadOpusUrl = _tmpPayloadOpus;
                final String _tmpAudioHlsUrl;
                _tmpAudioHlsUrl = _cursorIndexOfContentIdAliasList.getString(audioHlsUrlAliasListIndex);
                _item.audioHlsUrl = _tmpAudioHlsUrl;
                final int _tmpNoOfComments;
                _tmpNoOfComments = _cursorIndexOfContentIdAliasList.getInt(contentNoOfCommentsAliasListIndex);
                _item.contentNoOfComments = _tmpNoOfComments;
                final int _tmpLikes;
                _tmpLikes = _cursorIndexOfContentIdAliasList.getInt(upvoteCountAliasListIndex);
                _item.upvoteCount = _tmpLikes;
                // Flags are stored as integers. Any nonzero value reads as true and 0 reads as
                // false; the same rule is applied to every boolean column below.
                final boolean _tmpIsPlayed;
                final int _tmp;
                _tmp = _cursorIndexOfContentIdAliasList.getInt(contentIsPlayedAliasListIndex);
                _tmpIsPlayed = _tmp != 0;
                _item.contentIsPlayed = _tmpIsPlayed;
                final boolean _tmpIsLiked;
                final int _tmp_1;
                _tmp_1 = _cursorIndexOfContentIdAliasList.getInt(contentIsLikedAliasListIndex);
                _tmpIsLiked = _tmp_1 != 0;
                _item.contentIsLiked = _tmpIsLiked;
                final boolean _tmpIsComment;
                final int _tmp_2;
                _tmp_2 = _cursorIndexOfContentIdAliasList.getInt(contentIsCommentOnAliasListIndex);
                _tmpIsComment = _tmp_2 != 0;
                _item.contentIsCommentOn = _tmpIsComment;
                final String _tmpImg;
                _tmpImg = _cursorIndexOfContentIdAliasList.getString(contentImgAliasListIndex);
                _item.contentImg = _tmpImg;
                // Duration is read as a long, unlike the other numeric columns, which are read as
                // int.
                final long _tmpDuration;
                _tmpDuration = _cursorIndexOfContentIdAliasList.getLong(contentDurationAliasListIndex);
                _item.contentDuration = _tmpDuration;
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursorIndexOfContentIdAliasList.getString(contentCreatedAtAliasListIndex);
                _item.contentCreatedAt = _tmpCreatedAt;
                // The share count is read as text, not as a number, so callers receive the string
                // exactly as stored.
                final String _tmpShares;
                _tmpShares = _cursorIndexOfContentIdAliasList.getString(contentSharesAliasListIndex);
                _item.contentShares = _tmpShares;
                final String _tmpCategory;
                _tmpCategory = _cursorIndexOfContentIdAliasList.getString(contentCategoryAliasListIndex);
                _item.contentCategory = _tmpCategory;
                final String _tmpTopicId;
                _tmpTopicId = _cursorIndexOfContentIdAliasList.getString(contentTopicIdAliasListIndex);
                _item.contentTopicId = _tmpTopicId;
                final String _tmpVideoUrl;
                _tmpVideoUrl = _cursorIndexOfContentIdAliasList.getString(contentVideoUrlAliasListIndex);
                _item.contentVideoUrl = _tmpVideoUrl;
                final boolean _tmpIsCommented_user;
                final int _tmp_3;
                _tmp_3 = _cursorIndexOfContentIdAliasList.getInt(isCommentedByUserAliasListIndex);
                _tmpIsCommented_user = _tmp_3 != 0;
                _item.isCommentedByUser = _tmpIsCommented_user;
                final boolean _tmpIsDisliked;
                final int _tmp_4;
                _tmp_4 = _cursorIndexOfContentIdAliasList.getInt(contentIsDislikedAliasListIndex);
                _tmpIsDisliked = _tmp_4 != 0;
                _item.contentIsDisliked = _tmpIsDisliked;
                final int _tmpNoOfDislikes;
                _tmpNoOfDislikes = _cursorIndexOfContentIdAliasList.getInt(contentNoOfDislikesAliasListIndex);
                _item.contentNoOfDislikes = _tmpNoOfDislikes;
                final int _tmpUploadState;
                _tmpUploadState = _cursorIndexOfContentIdAliasList.getInt(uploadStateAliasListIndex);
                _item.uploadState = _tmpUploadState;
                final String _tmpTopicCategoryPlaceholder;
                _tmpTopicCategoryPlaceholder = _cursorIndexOfContentIdAliasList.getString(topicCategoryPlaceholderAliasListIndex);
                _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
                final String _tmpTopicCategoryIcon;
                _tmpTopicCategoryIcon = _cursorIndexOfContentIdAliasList.getString(topicCategoryIconAliasListIndex);
                _item.topicCategoryIcon = _tmpTopicCategoryIcon;
                final String _tmpContentSummary;
                _tmpContentSummary = _cursorIndexOfContentIdAliasList.getString(contentSummaryAliasListIndex);
                _item.contentSummary = _tmpContentSummary;
                final String _tmpSummaryStatus;
                _tmpSummaryStatus = _cursorIndexOfContentIdAliasList.getString(contentSummaryStatusAliasListIndex);
                _item.contentSummaryStatus = _tmpSummaryStatus;
                final boolean _tmpIsMyTopic;
                final int _tmp_5;
                _tmp_5 = _cursorIndexOfContentIdAliasList.getInt(isMyTopicAliasListIndex);
                _tmpIsMyTopic = _tmp_5 != 0;
                _item.isMyTopic = _tmpIsMyTopic;
                final boolean _tmpIsAnonymous;
                final int _tmp_6;
                _tmp_6 = _cursorIndexOfContentIdAliasList.getInt(isContentAnonymousAliasListIndex);
                _tmpIsAnonymous = _tmp_6 != 0;
                _item.isContentAnonymous = _tmpIsAnonymous;
                final String _tmpQuestionSlug;
                _tmpQuestionSlug = _cursorIndexOfContentIdAliasList.getString(questionSlugAliasListIndex);
                _item.questionSlug = _tmpQuestionSlug;
                final String _tmpContentType;
                _tmpContentType = _cursorIndexOfContentIdAliasList.getString(contentTypeAliasListIndex);
                _item.contentType = _tmpContentType;
                final String _tmpVideoHLSUrl;
                _tmpVideoHLSUrl = _cursorIndexOfContentIdAliasList.getString(videoHLSUrlAliasListIndex);
                _item.videoHLSUrl = _tmpVideoHLSUrl;
                final int _tmpVideoHeight;
                _tmpVideoHeight = _cursorIndexOfContentIdAliasList.getInt(videoHeightAliasListIndex);
                _item.videoHeight = _tmpVideoHeight;
                final int _tmpVideoWidth;
                _tmpVideoWidth = _cursorIndexOfContentIdAliasList.getInt(videoWidthAliasListIndex);
                _item.videoWidth = _tmpVideoWidth;
                final String _tmpThumbnail;
                _tmpThumbnail = _cursorIndexOfContentIdAliasList.getString(thumbnailAliasListIndex);
                _item.thumbnail = _tmpThumbnail;
                final int _tmpUploadPrgPercent;
                _tmpUploadPrgPercent = _cursorIndexOfContentIdAliasList.getInt(contentUploadProgressPercentAliasListIndex);
                _item.contentUploadProgressPercent = _tmpUploadPrgPercent;
                final boolean _tmpHasThanked;
                final int _tmp_7;
                _tmp_7 = _cursorIndexOfContentIdAliasList.getInt(hasThankedAliasListIndex);
                _tmpHasThanked = _tmp_7 != 0;
                _item.hasThanked = _tmpHasThanked;
                final String _tmpShareUrl;
                _tmpShareUrl = _cursorIndexOfContentIdAliasList.getString(shareUrlAliasListIndex);
                _item.shareUrl = _tmpShareUrl;
                final int _tmpNAnswerableQuestions;
                _tmpNAnswerableQuestions = _cursorIndexOfContentIdAliasList.getInt(nAnswerableQuestionsAliasListIndex);
                _item.nAnswerableQuestions = _tmpNAnswerableQuestions;
                final boolean _tmpIsRejected;
                final int _tmp_8;
                _tmp_8 = _cursorIndexOfContentIdAliasList.getInt(isRejectedAliasListIndex);
                _tmpIsRejected = _tmp_8 != 0;
                _item.isRejected = _tmpIsRejected;
                final String _tmpRejectReason;
                _tmpRejectReason = _cursorIndexOfContentIdAliasList.getString(rejectReasonAliasListIndex);
                _item.rejectReason = _tmpRejectReason;
                final String _tmpHandle;
                _tmpHandle = _cursorIndexOfContentIdAliasList.getString(channelHandleAliasListIndex);
                _item.channelHandle = _tmpHandle;
                final String _tmpName;
                _tmpName = _cursorIndexOfContentIdAliasList.getString(channelNameAliasListIndex);
                _item.channelName = _tmpName;
                final String _tmpOKId;
                _tmpOKId = _cursorIndexOfContentIdAliasList.getString(channelOkIdAliasListIndex);
                _item.channelOkId = _tmpOKId;
                final int _tmpFollowerCount;
                _tmpFollowerCount = _cursorIndexOfContentIdAliasList.getInt(channelFollowersCountAliasListIndex);
                _item.channelFollowersCount = _tmpFollowerCount;
                final String _tmpChannelImg;
                _tmpChannelImg = _cursorIndexOfContentIdAliasList.getString(channelLogoAliasListIndex);
                _item.channelLogo = _tmpChannelImg;
                final int _tmpChannelNContent;
                _tmpChannelNContent = _cursorIndexOfContentIdAliasList.getInt(channelContentCountAliasListIndex);
                _item.channelContentCount = _tmpChannelNContent;
                final boolean _tmpChannelIsFollowing;
                final int _tmp_9;
                _tmp_9 = _cursorIndexOfContentIdAliasList.getInt(channelIsFollowingAliasListIndex);
                _tmpChannelIsFollowing = _tmp_9 != 0;
                _item.channelIsFollowing = _tmpChannelIsFollowing;
                final int _tmpFollowing;
                _tmpFollowing = _cursorIndexOfContentIdAliasList.getInt(channelFollowingAliasListIndex);
                _item.channelFollowing = _tmpFollowing;
                final String _tmpBadge;
                _tmpBadge = _cursorIndexOfContentIdAliasList.getString(channelBadgeAliasListIndex);
                _item.channelBadge = _tmpBadge;
                final String _tmpChDescription;
                _tmpChDescription = _cursorIndexOfContentIdAliasList.getString(channelDescriptionAliasListIndex);
                _item.channelDescription = _tmpChDescription;
                // The channel n_plays column fills listenCount on the item, not a field with a
                // channel prefix.
                final int _tmpListenCount;
                _tmpListenCount = _cursorIndexOfContentIdAliasList.getInt(channelListenCountAliasListIndex);
                _item.listenCount = _tmpListenCount;
                final boolean _tmpChIsShared;
                final int _tmp_10;
                _tmp_10 = _cursorIndexOfContentIdAliasList.getInt(channelIsRecentShareAliasListIndex);
                _tmpChIsShared = _tmp_10 != 0;
                _item.channelIsRecentShare = _tmpChIsShared;
                final int _tmpChannelPost;
                _tmpChannelPost = _cursorIndexOfContentIdAliasList.getInt(channelPostAliasListIndex);
                _item.channelPost = _tmpChannelPost;
                final String _tmpCreatorMode;
                _tmpCreatorMode = _cursorIndexOfContentIdAliasList.getString(creatorModeAliasListIndex);
                _item.creatorMode = _tmpCreatorMode;
                final String _tmpCreatorModeTitle;
                _tmpCreatorModeTitle = _cursorIndexOfContentIdAliasList.getString(creatorModeTitleAliasListIndex);
                _item.creatorModeTitle = _tmpCreatorModeTitle;
                final String _tmpCreatorHeadline;
                _tmpCreatorHeadline = _cursorIndexOfContentIdAliasList.getString(creatorHeadlineAliasListIndex);
                _item.creatorHeadline = _tmpCreatorHeadline;
                // From here to answerersListJson the values come from the LEFT JOINed topic table.
                // For content with no topic, getString returns null for these text columns, and
                // the int and flag columns hold whatever the cursor returns for NULL.
                final String _tmpType;
                _tmpType = _cursorIndexOfContentIdAliasList.getString(typeAliasListIndex);
                _item.type = _tmpType;
                final String _tmpHLinkSource;
                _tmpHLinkSource = _cursorIndexOfContentIdAliasList.getString(linkSourceAliasListIndex);
                _item.linkSource = _tmpHLinkSource;
                final String _tmpCreatedAt1;
                _tmpCreatedAt1 = _cursorIndexOfContentIdAliasList.getString(linkCreatedAtAliasListIndex);
                _item.linkCreatedAt = _tmpCreatedAt1;
                final String _tmpTopicTitle;
                _tmpTopicTitle = _cursorIndexOfContentIdAliasList.getString(topicTitleAliasListIndex);
                _item.topicTitle = _tmpTopicTitle;
                final String _tmpTopicImage;
                _tmpTopicImage = _cursorIndexOfContentIdAliasList.getString(topicImageAliasListIndex);
                _item.topicImage = _tmpTopicImage;
                final String _tmpPageLink;
                _tmpPageLink = _cursorIndexOfContentIdAliasList.getString(pageLinkAliasListIndex);
                _item.pageLink = _tmpPageLink;
                // isVokeAllowed is a topic column, so for content without a topic its value comes
                // from a NULL.
                final boolean _tmpIsVokeAllowed;
                final int _tmp_11;
                _tmp_11 = _cursorIndexOfContentIdAliasList.getInt(isVokeAllowedAliasListIndex);
                _tmpIsVokeAllowed = _tmp_11 != 0;
                _item.isVokeAllowed = _tmpIsVokeAllowed;
                // moreAnsCount is a topic column, so for content without a topic its value comes
                // from a NULL.
                final int _tmpMoreAnsCount;
                _tmpMoreAnsCount = _cursorIndexOfContentIdAliasList.getInt(moreAnsCountAliasListIndex);
                _item.moreAnsCount = _tmpMoreAnsCount;
                final String _tmpAnswerers;
                _tmpAnswerers = _cursorIndexOfContentIdAliasList.getString(answerersListJsonAliasListIndex);
                _item.answerersListJson = _tmpAnswerers;
                final String _tmpTopicQuestionSlug;
                _tmpTopicQuestionSlug = _cursorIndexOfContentIdAliasList.getString(questionSlugAliasListIndex1);
                // questionSlug was already set from the contents column above; this second
                // assignment, from the topic slug index, is the value the item keeps, so moving
                // either block changes which slug wins.
                _item.questionSlug = _tmpTopicQuestionSlug;
                // feedType echoes the bound type for every row, because the WHERE clause keeps
                // only rows whose feed_type equals it.
                final String _tmpFeedType;
                _tmpFeedType = _cursorIndexOfContentIdAliasList.getString(feedTypeIndex);
                _item.feedType = _tmpFeedType;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursorIndexOfContentIdAliasList.close();
            _statement.release();
        }
    }
}
