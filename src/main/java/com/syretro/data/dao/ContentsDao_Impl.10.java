package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;

import java.util.ArrayList;
import java.util.List;
import unnamed.SqlQueryStatement;

/**
 * Room data-access code for feed rows: each row joins a feed entry with its content, the content's
 * channel and, if present, its topic, and is mapped onto one flat ChannelContentData.
 */
public final class ContentsDao_Impl implements ContentsDao {

    public final RoomDatabase __db;

    /**
     * Runs the query on the calling thread and returns the rows of one feed type in content_index
     * order. If nothing matches, the result is an empty list, never null. If type is null, the
     * result is always empty, because SQL "feed_type = NULL" is never true.
     */
    @Override
    public List<ChannelContentData> getFeedContentForFeedTypeStorySync(String type) {
        // Each column is renamed with AS, and the cursor is read by those alias names, so changing
        // an alias here means changing the matching getColumnIndexOrThrow call too. The INNER
        // JOINs drop any feed row whose content row is missing and any content whose ok_id has no
        // channel row. The LEFT JOIN keeps content without a topic, and all table_topics columns
        // then come back as NULL. "questionSlug" is used as an alias twice, once for
        // table_contents.question_slug and once for table_topics.slug.
        final String _sql = "SELECT " +
            "table_contents.content_id AS contentId, " +
            "table_contents.title AS contentTitle, " +
            "table_contents.played AS contentNoOfPlays, " +
            "table_contents.payload AS contentPayLoadUrl, " +
            "table_contents.payload_opus AS contentPayLoadOpusUrl, " +
            "table_contents.audio_hls_url AS audioHlsUrl, " +
            "table_contents.no_of_comments AS contentNoOfComments, " +
            "table_contents.likes AS upvoteCount, " +
            "table_contents.is_played AS contentIsPlayed, " +
            "table_contents.is_liked AS contentIsLiked, " +
            "table_contents.is_comment AS contentIsCommentOn, " +
            "table_contents.img AS contentImg, " +
            "table_contents.duration AS contentDuration, " +
            "table_contents.created_at AS contentCreatedAt, " +
            "table_contents.shares AS contentShares, " +
            "table_contents.category AS contentCategory, " +
            "table_contents.topic_id AS contentTopicId, " +
            "table_contents.video_url AS contentVideoUrl, " +
            "table_contents.is_commented AS isCommentedByUser, " +
            "table_contents.is_disliked AS contentIsDisliked, " +
            "table_contents.dislikes AS contentNoOfDislikes, " +
            "table_contents.upload_state AS uploadState, " +
            "table_contents.topic_category_placeholder AS topicCategoryPlaceholder, " +
            "table_contents.topic_category_icon AS topicCategoryIcon, " +
            "table_contents.content_summary AS contentSummary, " +
            "table_contents.content_summary_status AS contentSummaryStatus, " +
            "table_contents.is_my_topic AS isMyTopic, " +
            "table_contents.is_anonymous AS isContentAnonymous, " +
            "table_contents.question_slug AS questionSlug, " +

            "table_contents.content_type AS contentType, " +
            "table_contents.video_hls_url AS videoHLSUrl, " +
            "table_contents.height AS videoHeight, " +
            "table_contents.width AS videoWidth, " +
            "table_contents.thumbnail AS thumbnail, " +
            "table_contents.upload_progress_percent AS contentUploadProgressPercent, " +
            "table_contents.is_thanked AS hasThanked, " +
            "table_contents.content_full_text AS contentFullText, " +
            "table_contents.share_url AS shareUrl, " +
            "table_contents.n_answerable_questions AS nAnswerableQuestions, " +
            "table_contents.is_rejected AS isRejected, " +
            "table_contents.reject_reason AS rejectReason, " +

            "table_channels.handle AS channelHandle, " +
            "table_channels.name AS channelName, " +
            "table_channels.ok_id AS channelOkId, " +
            "table_channels.followers AS channelFollowersCount, " +
            "table_channels.logo AS channelLogo, " +
            "table_channels.count AS channelContentCount, " +
            "table_channels.is_following AS channelIsFollowing, " +
            "table_channels.following AS channelFollowing, " +
            "table_channels.badge AS channelBadge, " +
            "table_channels.description AS channelDescription, " +
            "table_channels.n_plays AS channelListenCount, " +
            "table_channels.is_recent_share AS channelIsRecentShare, " +
            "table_channels.post AS channelPost, " +

            "table_channels.creator_mode AS creatorMode, " +
            "table_channels.creator_mode_title AS creatorModeTitle, " +
            "table_channels.headline AS creatorHeadline, " +

            "table_topics.type AS type, " +
            "table_topics.link_source AS linkSource, " +
            "table_topics.link_date AS linkCreatedAt, " +
            "table_topics.topic_title AS topicTitle, " +
            "table_topics.topic_image AS topicImage, " +
            "table_topics.page_link AS pageLink, " +
            "table_topics.is_voke_allowed AS isVokeAllowed, " +
            "table_topics.more_ans_count AS moreAnsCount, " +
            "table_topics.answerers_json AS answerersListJson, " +
            "table_topics.slug AS questionSlug, " +
            "table_topics.creator_okid AS creatorOkId, " +
            "table_topics.creator_logo AS creatorLogo, " +
            "table_topics.creator_name AS creatorName, " +
            "table_topics.asked_to AS askedTo, " +
            "table_feed.content_index AS feedContentIndex, " +
            "table_feed.feed_type AS feedType" +
            " FROM table_feed " +
            "INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id" +
            " INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id" +
            " LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id" +
            " WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
        // The second argument is the number of "?" placeholders in _sql, which is one (feed_type).
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        // bindString needs a non-null value, so null is bound as SQL NULL instead. That always
        // yields no rows (see the method comment).
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        // The cursor is opened before the try, so the finally block below only covers failures
        // that happen after the query has returned.
        final Cursor cursor = __db.query(_statement);
        try {
            // Each column index is looked up once, before the loop, rather than once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException when an alias is missing from
            // the SELECT list, so a renamed or removed alias fails here on the first call, even if
            // the table is empty.
            final int contentIdIndex = cursor.getColumnIndexOrThrow("contentId");
            final int contentTitleIndex = cursor.getColumnIndexOrThrow("contentTitle");
            final int contentNoOfPlaysIndex = cursor.getColumnIndexOrThrow("contentNoOfPlays");
            final int contentPayLoadUrlIndex = cursor.getColumnIndexOrThrow("contentPayLoadUrl");
            final int contentPayLoadOpusUrlIndex = cursor.getColumnIndexOrThrow("contentPayLoadOpusUrl");
            final int audioHlsUrlIndex = cursor.getColumnIndexOrThrow("audioHlsUrl");
            final int contentNoOfCommentsIndex = cursor.getColumnIndexOrThrow("contentNoOfComments");
            final int noOfLikesIndex = cursor.getColumnIndexOrThrow("upvoteCount");
            final int isPlayedIndex = cursor.getColumnIndexOrThrow("contentIsPlayed");
            final int isLikedIndex = cursor.getColumnIndexOrThrow("contentIsLiked");
            final int isCommentOnIndex = cursor.getColumnIndexOrThrow("contentIsCommentOn");
            final int contentImgIndex = cursor.getColumnIndexOrThrow("contentImg");
            final int contentDurationIndex = cursor.getColumnIndexOrThrow("contentDuration");
            final int contentCreatedAtIndex = cursor.getColumnIndexOrThrow("contentCreatedAt");
            final int contentSharesIndex = cursor.getColumnIndexOrThrow("contentShares");
            final int contentCategoryIndex = cursor.getColumnIndexOrThrow("contentCategory");
            final int topicIdIndex = cursor.getColumnIndexOrThrow("contentTopicId");
            final int videoUrlIndex = cursor.getColumnIndexOrThrow("contentVideoUrl");
            final int isCommentedByUserIndex = cursor.getColumnIndexOrThrow("isCommentedByUser");
            final int isDislikedIndex = cursor.getColumnIndexOrThrow("contentIsDisliked");
            final int noOfDislikesIndex = cursor.getColumnIndexOrThrow("contentNoOfDislikes");
            final int uploadStateIndex = cursor.getColumnIndexOrThrow("uploadState");
            final int topicCategoryPlaceholderIndex = cursor.getColumnIndexOrThrow("topicCategoryPlaceholder");
            final int topicCategoryIconIndex = cursor.getColumnIndexOrThrow("topicCategoryIcon");
            final int summaryIndex = cursor.getColumnIndexOrThrow("contentSummary");
            final int summaryStatusIndex = cursor.getColumnIndexOrThrow("contentSummaryStatus");
            final int isMyTopicIndex = cursor.getColumnIndexOrThrow("isMyTopic");
            final int isAnonymousIndex = cursor.getColumnIndexOrThrow("isContentAnonymous");
            // This name is also the alias of table_topics.slug, so which of the two columns this
            // index points at depends on how the cursor resolves duplicate names.
            final int questionSlugIndex = cursor.getColumnIndexOrThrow("questionSlug");
            final int contentTypeIndex = cursor.getColumnIndexOrThrow("contentType");
            final int videoHLSUrlIndex = cursor.getColumnIndexOrThrow("videoHLSUrl");
            final int videoHeightIndex = cursor.getColumnIndexOrThrow("videoHeight");
            final int videoWidthIndex = cursor.getColumnIndexOrThrow("videoWidth");
            final int thumbnailIndex = cursor.getColumnIndexOrThrow("thumbnail");
            final int uploadProgressPercentIndex = cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
            final int hasThankedIndex = cursor.getColumnIndexOrThrow("hasThanked");
            final int shareUrlIndex = cursor.getColumnIndexOrThrow("shareUrl");
            final int nAnswerableQuestionsIndex = cursor.getColumnIndexOrThrow("nAnswerableQuestions");
            final int isRejectedIndex = cursor.getColumnIndexOrThrow("isRejected");
            final int rejectReasonIndex = cursor.getColumnIndexOrThrow("rejectReason");

            final int channelHandleIndex = cursor.getColumnIndexOrThrow("channelHandle");
            final int channelNameIndex = cursor.getColumnIndexOrThrow("channelName");
            final int channelOkIdIndex = cursor.getColumnIndexOrThrow("channelOkId");
            final int channelFollowersCountIndex = cursor.getColumnIndexOrThrow("channelFollowersCount");
            final int channelLogoIndex = cursor.getColumnIndexOrThrow("channelLogo");
            final int channelContentCountIndex = cursor.getColumnIndexOrThrow("channelContentCount");
            final int channelIsFollowingIndex = cursor.getColumnIndexOrThrow("channelIsFollowing");
            final int channelFollowingIndex = cursor.getColumnIndexOrThrow("channelFollowing");
            final int channelBadgeIndex = cursor.getColumnIndexOrThrow("channelBadge");
            final int channelDescriptionIndex = cursor.getColumnIndexOrThrow("channelDescription");
            final int channelListenCountIndex = cursor.getColumnIndexOrThrow("channelListenCount");
            final int isRecentShareIndex = cursor.getColumnIndexOrThrow("channelIsRecentShare");
            final int channelPostIndex = cursor.getColumnIndexOrThrow("channelPost");

            final int creatorModeIndex = cursor.getColumnIndexOrThrow("creatorMode");
            final int creatorModeTitleIndex = cursor.getColumnIndexOrThrow("creatorModeTitle");
            final int creatorHeadlineIndex = cursor.getColumnIndexOrThrow("creatorHeadline");

            final int typeIndex = cursor.getColumnIndexOrThrow("type");
            final int linkSourceIndex = cursor.getColumnIndexOrThrow("linkSource");
            final int linkDateIndex = cursor.getColumnIndexOrThrow("linkCreatedAt");
            final int topicTitleIndex = cursor.getColumnIndexOrThrow("topicTitle");
            final int topicImageIndex = cursor.getColumnIndexOrThrow("topicImage");

            final int pageLinkIndex = cursor.getColumnIndexOrThrow("pageLink");
            final int isVokeAllowedIndex = cursor.getColumnIndexOrThrow("isVokeAllowed");
            final int moreAnsCountIndex = cursor.getColumnIndexOrThrow("moreAnsCount");
            final int answerersJsonIndex = cursor.getColumnIndexOrThrow("answerersListJson");
            // This is the same name passed to the same cursor as questionSlugIndex, so it gets the
            // same index.
            final int questionSlugIndex2 = cursor.getColumnIndexOrThrow("questionSlug");
            final int creatorOkIdIndex = cursor.getColumnIndexOrThrow("creatorOkId");
            final int creatorLogoIndex = cursor.getColumnIndexOrThrow("creatorLogo");
            final int creatorNameIndex = cursor.getColumnIndexOrThrow("creatorName");
            final int askedToIndex = cursor.getColumnIndexOrThrow("askedTo");
            final int feedTypeIndex = cursor.getColumnIndexOrThrow("feedType");

            // Sized from getCount so the list does not grow while rows are added. A count of zero
            // gives an empty list, and the loop body never runs.
            final List<ChannelContentData> _result = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row and returns false after the last one, so each
            // row is visited exactly once, in the ORDER BY sequence.
            while (cursor.moveToNext()) {
                final ChannelContentData _item = new ChannelContentData();
                final String _tmpContentId;
                _tmpContentId = cursor.getString(contentIdIndex);
                _item.contentId = _tmpContentId;
                final String _tmpContentTitle;
                _tmpContentTitle = cursor.getString(contentTitleIndex);
                _item.contentTitle = _tmpContentTitle;
                final int _tmpContentNoOfPlays;
                _tmpContentNoOfPlays = cursor.getInt(contentNoOfPlaysIndex);
                _item.noOfPlays = _tmpContentNoOfPlays;
                final String _tmpContentPayLoadUrl;
                _tmpContentPayLoadUrl = cursor.getString(contentPayLoadUrlIndex);
                _item.payLoadUrl = _tmpContentPayLoadUrl;
                final String _tmpContentPayLoadOpusUrl;
                _tmpContentPayLoadOpusUrl = cursor.getString(contentPayLoadOpusUrlIndex);
                _item.payLoadOpusUrl = _tmpContentPayLoadOpusUrl;
                final String _tmpAudioHlsUrl;
                _tmpAudioHlsUrl = cursor.getString(audioHlsUrlIndex);
                _item.audioHlsUrl = _tmpAudioHlsUrl;
                final int _tmpContentNoOfComments;
                _tmpContentNoOfComments = cursor.getInt(contentNoOfCommentsIndex);
                _item.noOfComments = _tmpContentNoOfComments;
                final int _tmpNoOfLikes;
                _tmpNoOfLikes = cursor.getInt(noOfLikesIndex);
                _item.noOfLikes = _tmpNoOfLikes;
                // Booleans are stored as integers. Any non-zero value reads as true, and 0 or NULL
                // (getInt gives 0 for NULL) reads as false. For example, a stored 2 becomes true.
                final boolean _tmpIsPlayed;
                final int _tmp;
                _tmp = cursor.getInt(isPlayedIndex);
                _tmpIsPlayed = _tmp != 0;
                _item.isPlayed = _tmpIsPlayed;
                final boolean _tmpIsLiked;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(isLikedIndex);
                _tmpIsLiked = _tmp_1 != 0;
                _item.isLiked = _tmpIsLiked;
                final boolean _tmpIsCommentOn;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(isCommentOnIndex);
                _tmpIsCommentOn = _tmp_2 != 0;
                _item.isCommentOn = _tmpIsCommentOn;
                final String _tmpContentImg;
                _tmpContentImg = cursor.getString(contentImgIndex);
                _item.contentImg = _tmpContentImg;
                final long _tmpDuration;
                // Duration is read as a long, so values above the int range are kept whole.
                _tmpDuration = cursor.getLong(contentDurationIndex);
                _item.duration = _tmpDuration;
                final String _tmpCreatedAt;
                _tmpCreatedAt = cursor.getString(contentCreatedAtIndex);
                _item.createdAt = _tmpCreatedAt;
                final String _tmpShares;
                _tmpShares = cursor.getString(contentSharesIndex);
                _item.shares = _tmpShares;
                final String _tmpCategory;
                _tmpCategory = cursor.getString(contentCategoryIndex);
                _item.category = _tmpCategory;
                final String _tmpTopicId;
                _tmpTopicId = cursor.getString(topicIdIndex);
                _item.topicId = _tmpTopicId;
                final String _tmpVideoUrl;
                _tmpVideoUrl = cursor.getString(videoUrlIndex);
                _item.videoUrl = _tmpVideoUrl;
                final boolean _tmpCommentedByUser;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(isCommentedByUserIndex);
                _tmpCommentedByUser = _tmp_3 != 0;
                _item.commentedByUser = _tmpCommentedByUser;
                final boolean _tmpIsDisliked;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(isDislikedIndex);
                _tmpIsDisliked = _tmp_4 != 0;
                _item.isDisliked = _tmpIsDisliked;
                final int _tmpNoOfDislikes;
                _tmpNoOfDislikes = cursor.getInt(noOfDislikesIndex);
                _item.noOfDislikes = _tmpNoOfDislikes;
                final int _tmpUploadState;
                _tmpUploadState = cursor.getInt(uploadStateIndex);
                _item.uploadState = _tmpUploadState;
                final String _tmpTopicCategoryPlaceholder;
                _tmpTopicCategoryPlaceholder = cursor.getString(topicCategoryPlaceholderIndex);
                _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
                final String _tmpTopicCategoryIcon;
                _tmpTopicCategoryIcon = cursor.getString(topicCategoryIconIndex);
                _item.topicCategoryIcon = _tmpTopicCategoryIcon;
                final String _tmpSummary;
                _tmpSummary = cursor.getString(summaryIndex);
                _item.summary = _tmpSummary;
                final String _tmpSummaryStatus;
                _tmpSummaryStatus = cursor.getString(summaryStatusIndex);
                _item.summaryStatus = _tmpSummaryStatus;
                final boolean _tmpIsMyTopic;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(isMyTopicIndex);
                _tmpIsMyTopic = _tmp_5 != 0;
                _item.isMyTopic = _tmpIsMyTopic;
                final boolean _tmpIsAnonymous;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(isAnonymousIndex);
                _tmpIsAnonymous = _tmp_6 != 0;
                _item.isAnonymous = _tmpIsAnonymous;
                final String _tmpQuestionSlug;
                _tmpQuestionSlug = cursor.getString(questionSlugIndex);
                _item.questionSlug = _tmpQuestionSlug;
                final String _tmpContentType;
                _tmpContentType = cursor.getString(contentTypeIndex);
                _item.contentType = _tmpContentType;
                final String _tmpVideoHLSUrl;
                _tmpVideoHLSUrl = cursor.getString(videoHLSUrlIndex);
                _item.videoHlsUrl = _tmpVideoHLSUrl;
                final int _tmpVideoHeight;
                _tmpVideoHeight = cursor.getInt(videoHeightIndex);
                _item.videoHeight = _tmpVideoHeight;
                final int _tmpVideoWidth;
                _tmpVideoWidth = cursor.getInt(videoWidthIndex);
                _item.videoWidth = _tmpVideoWidth;
                final String _tmpThumbnail;
                _tmpThumbnail = cursor.getString(thumbnailIndex);
                _item.thumbnail = _tmpThumbnail;
                final int _tmpUploadProgressPercent;
                _tmpUploadProgressPercent = cursor.getInt(uploadProgressPercentIndex);
                _item.uploadProgressPercent = _tmpUploadProgressPercent;
                final boolean _tmpHasThanked;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(hasThankedIndex);
                _tmpHasThanked = _tmp_7 != 0;
                _item.hasThanked = _tmpHasThanked;
                final String _tmpShareUrl;
                _tmpShareUrl = cursor.getString(shareUrlIndex);
                _item.shareUrl = _tmpShareUrl;
                // The nAnswerableQuestions column fills questionsAnsweredCount. The field name
                // differs from the column name.
                final int _tmpQuestionsAnsweredCount;
                _tmpQuestionsAnsweredCount = cursor.getInt(nAnswerableQuestionsIndex);
                _item.questionsAnsweredCount = _tmpQuestionsAnsweredCount;
                final boolean _tmpIsRejected;
                final int _tmp_8;
                _tmp_8 = cursor.getInt(isRejectedIndex);
                _tmpIsRejected = _tmp_8 != 0;
                _item.isRejected = _tmpIsRejected;
                final String _tmpRejectReason;
                _tmpRejectReason = cursor.getString(rejectReasonIndex);
                _item.rejectReason = _tmpRejectReason;

                // The channel columns always come from a matched row, because of the INNER JOIN on
                // ok_id.
                final String _tmpChannelHandle;
                _tmpChannelHandle = cursor.getString(channelHandleIndex);
                _item.handle = _tmpChannelHandle;
                final String _tmpChannelName;
                _tmpChannelName = cursor.getString(channelNameIndex);
                _item.name = _tmpChannelName;
                final String _tmpChannelOkId;
                _tmpChannelOkId = cursor.getString(channelOkIdIndex);
                _item.okId = _tmpChannelOkId;
                final int _tmpChannelFollowersCount;
                _tmpChannelFollowersCount = cursor.getInt(channelFollowersCountIndex);
                _item.followersCount = _tmpChannelFollowersCount;
                final String _tmpChannelLogo;
                _tmpChannelLogo = cursor.getString(channelLogoIndex);
                _item.logo = _tmpChannelLogo;
                final int _tmpChannelContentCount;
                _tmpChannelContentCount = cursor.getInt(channelContentCountIndex);
                _item.contentCount = _tmpChannelContentCount;
                final boolean _tmpChannelIsFollowing;
                final int _tmp_9;
                _tmp_9 = cursor.getInt(channelIsFollowingIndex);
                _tmpChannelIsFollowing = _tmp_9 != 0;
                _item.isFollowing = _tmpChannelIsFollowing;
                final int _tmpChannelFollowingCount;
                _tmpChannelFollowingCount = cursor.getInt(channelFollowingIndex);
                _item.followingCount = _tmpChannelFollowingCount;
                final String _tmpChannelBadge;
                _tmpChannelBadge = cursor.getString(channelBadgeIndex);
                _item.badge = _tmpChannelBadge;
                final String _tmpChannelDescription;
                _tmpChannelDescription = cursor.getString(channelDescriptionIndex);
                _item.description = _tmpChannelDescription;
                final int _tmpChannelListenCount;
                _tmpChannelListenCount = cursor.getInt(channelListenCountIndex);
                _item.listenCount = _tmpChannelListenCount;
                final boolean _tmpIsRecentShare;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(isRecentShareIndex);
                _tmpIsRecentShare = _tmp_10 != 0;
                _item.isRecentShare = _tmpIsRecentShare;
                final int _tmpChannelPostCount;
                _tmpChannelPostCount = cursor.getInt(channelPostIndex);
                _item.postCount = _tmpChannelPostCount;
                final String _tmpCreatorMode;
                _tmpCreatorMode = cursor.getString(creatorModeIndex);
                _item.creatorMode = _tmpCreatorMode;
                final String _tmpCreatorModeTitle;
                _tmpCreatorModeTitle = cursor.getString(creatorModeTitleIndex);
                _item.creatorModeTitle = _tmpCreatorModeTitle;
                final String _tmpCreatorHeadline;
                _tmpCreatorHeadline = cursor.getString(creatorHeadlineIndex);
                _item.headline = _tmpCreatorHeadline;

                // From here on, the values come from the LEFT JOINed topic. For content without a
                // topic, the string fields end up null, and the int and boolean fields read NULL
                // as 0 and false.
                final String _tmpType;
                _tmpType = cursor.getString(typeIndex);
                // The topic's type goes into contentTypeName, not contentType. contentType is
                // filled from table_contents above.
                _item.contentTypeName = _tmpType;
                final String _tmpLinkSource;
                _tmpLinkSource = cursor.getString(linkSourceIndex);
                // Topic link fields are stored under general display names: link_source becomes
                // displayLabel, link_date becomes subtitle, topic_title becomes title, topic_image
                // becomes coverImage, and page_link becomes extraSubtitle.
                _item.displayLabel = _tmpLinkSource;
                final String _tmpLinkDate;
                _tmpLinkDate = cursor.getString(linkDateIndex);
                _item.subtitle = _tmpLinkDate;
                final String _tmpTopicTitle;
                _tmpTopicTitle = cursor.getString(topicTitleIndex);
                _item.title = _tmpTopicTitle;
                final String _tmpTopicImage;
                _tmpTopicImage = cursor.getString(topicImageIndex);
                _item.coverImage = _tmpTopicImage;

                final String _tmpPageLink;
                _tmpPageLink = cursor.getString(pageLinkIndex);
                _item.extraSubtitle = _tmpPageLink;
                final boolean _tmpIsVokeAllowed;
                final int _tmp_11;
                _tmp_11 = cursor.getInt(isVokeAllowedIndex);
                _tmpIsVokeAllowed = _tmp_11 != 0;
                _item.vokeAllowed = _tmpIsVokeAllowed;
                final int _tmpMoreAnsCount;
                _tmpMoreAnsCount = cursor.getInt(moreAnsCountIndex);
                _item.moreAnsCount = _tmpMoreAnsCount;
                final String _tmpAnswerersListJson;
                _tmpAnswerersListJson = cursor.getString(answerersJsonIndex);
                _item.answerersListJson = _tmpAnswerersListJson;
                // The "questionSlug" column is read a second time and overwrites the value set above.
                final String _tmpQuestionSlug2;
                // Because both indexes are equal, this assignment stores the same column value
                // that was stored earlier in the loop.
                _tmpQuestionSlug2 = cursor.getString(questionSlugIndex2);
                _item.questionSlug = _tmpQuestionSlug2;
                final String _tmpCreatorOkId;
                _tmpCreatorOkId = cursor.getString(creatorOkIdIndex);
                _item.creatorOkId  = _tmpCreatorOkId;
                final String _tmpCreatorLogo;
                _tmpCreatorLogo = cursor.getString(creatorLogoIndex);
                _item.creatorLogo = _tmpCreatorLogo;
                final String _tmpCreatorName;
                _tmpCreatorName = cursor.getString(creatorNameIndex);
                _item.creatorName  = _tmpCreatorName;

                final String _tmpCreatedTo;
                _tmpCreatedTo = cursor.getString(askedToIndex);
                _item.askedTo = _tmpCreatedTo;
                final String _tmpFeedType;
                _tmpFeedType = cursor.getString(feedTypeIndex);
                // The feed type the rows were filtered on is stored in extraInfo, so every item in
                // one result carries the same value, equal to the type argument.
                _item.extraInfo = _tmpFeedType;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on a normal return and when an exception is thrown while reading, so the cursor
            // is closed and the statement is released in both cases. Closing comes first, while
            // the statement is still held.
            cursor.close();
            _statement.release();
        }
    }
}
