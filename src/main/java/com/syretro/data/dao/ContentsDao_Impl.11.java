package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;

import java.util.ArrayList;
import java.util.List;
import unnamed.SqlQueryStatement;

/**
 * Room DAO implementation that maps joined feed, content, channel and topic rows into flat
 * ChannelContentData objects.
 */
public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;

  @Override
  public List<ChannelContentData> getFeedContentForFeedTypeSync(String feedType) {
    // Each alias here must match the name looked up with getColumnIndexOrThrow below, or the
    // lookup throws. questionSlug is used as an alias twice, once for table_contents.question_slug
    // and once for table_topics.slug.
    final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.upload_state AS uploadState, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.question_slug AS questionSlug, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_full_text AS contentFullText, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug, table_topics.creator_okid AS creatorOkId, table_topics.creator_logo AS creatorLogo, table_topics.creator_name AS creatorName, table_topics.asked_to AS askedTo, table_feed.content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM table_feed INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
    // The second argument is the number of bind placeholders in the SQL, which is one here.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    // In SQL, "feed_type = NULL" is never true. A null feedType therefore returns an empty list
    // rather than every row, or the rows with a null type.
    if (feedType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, feedType);
    }
    // Everything from here on is inside try/finally, so the cursor and statement are released even
    // if a lookup or read throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop, so each row only reads by index. A
      // renamed alias fails here with IllegalArgumentException before any row is built.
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
      // This and the later questionSlug lookup use the same name, so both resolve to the same
      // cursor column.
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
      // From here to askedTo, the columns come from the LEFT JOIN with table_topics. They are NULL
      // when the content has no topic. getString then gives null, and getInt gives 0, which
      // becomes false for isVokeAllowed.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("linkSource");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("linkCreatedAt");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("pageLink");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
      final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("moreAnsCount");
      final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerersListJson");
      final int _cursorIndexOfQuestionSlug_1 = _cursor.getColumnIndexOrThrow("questionSlug");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
      // The list is presized to the row count, so appending never needs to grow it.
      final List<ChannelContentData> _result = new ArrayList<ChannelContentData>(_cursor.getCount());
      // moveToNext starts before the first row and returns false when no rows remain. An empty
      // result gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final ChannelContentData _item;
        _item = new ChannelContentData();
        final String _tmpContentId;
        // String columns keep SQL NULL as Java null, so callers must handle null for every String
        // field.
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.contentId = _tmpContentId;
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        _item.contentTitle = _tmpContentTitle;
        final int _tmpContentNoOfPlays;
        // Numeric columns read NULL as 0, so a missing count cannot be told apart from a real
        // zero.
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
        // SQLite has no boolean type, so flags are stored as integers. Any nonzero value, for
        // example 2, maps to true, and 0 or NULL maps to false.
        final boolean _tmpContentIsPlayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
        _tmpContentIsPlayed = _tmp != 0;
        _item.contentIsPlayed = _tmpContentIsPlayed;
        final boolean _tmpContentIsLiked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
        _tmpContentIsLiked = _tmp_1 != 0;
        _item.contentIsLiked = _tmpContentIsLiked;
        final boolean _tmpContentIsCommentOn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
        _tmpContentIsCommentOn = _tmp_2 != 0;
        _item.contentIsCommentOn = _tmpContentIsCommentOn;
        final String _tmpContentImg;
        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
        _item.contentImg = _tmpContentImg;
        final long _tmpContentDuration;
        // Duration is read as a long, while the other counts are read as int. An int read of a
        // value above 2147483647 would not keep the stored number.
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
        _tmpIsCommentedByUser = _tmp_3 != 0;
        _item.isCommentedByUser = _tmpIsCommentedByUser;
        final boolean _tmpContentIsDisliked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
        _tmpContentIsDisliked = _tmp_4 != 0;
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
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
        _tmpIsMyTopic = _tmp_5 != 0;
        _item.isMyTopic = _tmpIsMyTopic;
        final boolean _tmpIsContentAnonymous;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
        _tmpIsContentAnonymous = _tmp_6 != 0;
        _item.isContentAnonymous = _tmpIsContentAnonymous;
        // This value is overwritten further down by the second questionSlug read. Both reads use
        // the same column index, so the final field value is unchanged either way.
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
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
        _tmpHasThanked = _tmp_7 != 0;
        _item.hasThanked = _tmpHasThanked;
        final String _tmpShareUrl;
        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        _item.shareUrl = _tmpShareUrl;
        final int _tmpNAnswerableQuestions;
        _tmpNAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
        _item.nAnswerableQuestions = _tmpNAnswerableQuestions;
        final boolean _tmpIsRejected;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
        _tmpIsRejected = _tmp_8 != 0;
        _item.isRejected = _tmpIsRejected;
        final String _tmpRejectReason;
        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
        _item.rejectReason = _tmpRejectReason;
        // The channel fields come from the inner join, so every returned row has a channel match.
        // Its columns can still be NULL if the stored values are NULL.
        final String _tmpChannelHandle;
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
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
        _tmpChannelIsFollowing = _tmp_9 != 0;
        _item.channelIsFollowing = _tmpChannelIsFollowing;
        // channelFollowing is an int count read from table_channels.following. It is separate from
        // the channelIsFollowing flag above.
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
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
        _tmpChannelIsRecentShare = _tmp_10 != 0;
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
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        _tmpIsVokeAllowed = _tmp_11 != 0;
        _item.isVokeAllowed = _tmpIsVokeAllowed;
        final int _tmpMoreAnsCount;
        _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
        _item.moreAnsCount = _tmpMoreAnsCount;
        final String _tmpAnswerersListJson;
        _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
        _item.answerersListJson = _tmpAnswerersListJson;
        // Because the index equals the one used for the earlier questionSlug read, this assignment
        // repeats the same value rather than switching to the topic slug.
        final String _tmpQuestionSlug_1;
        _tmpQuestionSlug_1 = _cursor.getString(_cursorIndexOfQuestionSlug_1);
        _item.questionSlug = _tmpQuestionSlug_1;
        final String _tmpCreatorOkId;
        _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
        _item.creatorOkId = _tmpCreatorOkId;
        final String _tmpCreatorLogo;
        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
        _item.creatorLogo = _tmpCreatorLogo;
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.creatorName = _tmpCreatorName;
        final String _tmpAskedTo;
        _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
        _item.askedTo = _tmpAskedTo;
        // feedType is read back per row. Since the WHERE clause filters on it, each row carries
        // the value that was passed in.
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.feedType = _tmpFeedType;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
