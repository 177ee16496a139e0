package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.ChannelContent;

import java.util.ArrayList;
import java.util.List;
import unnamed.SqlQueryStatement;

public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;


  @Override
  public List<ChannelContent> getContentsSync(int limit, int offset) {
    // The second argument to acquire is the number of "?" placeholders in the SQL; it must stay in
    // step with the bind calls below.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire("SELECT * FROM table_contents LIMIT ? OFFSET ?", 2);
    // Bind positions are 1-based and follow placeholder order, so 1 is LIMIT and 2 is OFFSET. In
    // SQLite a negative LIMIT means no limit; for example, limit 20 with offset 40 returns rows 41
    // to 60 of the scan.
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop, by the table's column names; a missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException before any row is read,
      // so a rename in the entity must be mirrored here.
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("played");
      final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow("payload");
      final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow("payload_opus");
      final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("audio_hls_url");
      final int _cursorIndexOfContentNoOfComments = _cursor.getColumnIndexOrThrow("no_of_comments");
      final int _cursorIndexOfContentNoOfLikes = _cursor.getColumnIndexOrThrow("likes");
      final int _cursorIndexOfContentIsLiked = _cursor.getColumnIndexOrThrow("is_liked");
      final int _cursorIndexOfContentNoOfDislikes = _cursor.getColumnIndexOrThrow("dislikes");
      final int _cursorIndexOfContentIsDisliked = _cursor.getColumnIndexOrThrow("is_disliked");
      final int _cursorIndexOfContentIsPlayed = _cursor.getColumnIndexOrThrow("is_played");
      final int _cursorIndexOfContentIsCommentOn = _cursor.getColumnIndexOrThrow("is_comment");
      final int _cursorIndexOfContentImg = _cursor.getColumnIndexOrThrow("img");
      final int _cursorIndexOfContentHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfContentDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfContentCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfContentShares = _cursor.getColumnIndexOrThrow("shares");
      final int _cursorIndexOfContentCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfContentTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfContentVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfIsCommentedByUser = _cursor.getColumnIndexOrThrow("is_commented");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
      final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topic_category_placeholder");
      final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topic_category_icon");
      final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("content_summary");
      final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("content_summary_status");
      final int _cursorIndexOfContentFullText = _cursor.getColumnIndexOrThrow("content_full_text");
      final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("is_my_topic");
      final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
      final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("question_slug");
      final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("video_hls_url");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("upload_progress_percent");
      final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("is_thanked");
      final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
      final int _cursorIndexOfNumberOfQuestionThisContentAnswersTo = _cursor.getColumnIndexOrThrow("n_answerable_questions");
      final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("is_rejected");
      final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("reject_reason");
      // Presizing to getCount avoids regrowing the list; a page past the end gives count 0 and an
      // empty list, never null.
      final List<ChannelContent> _result = new ArrayList<ChannelContent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelContent _item;
        _item = new ChannelContent();
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        _item.setContentTitle(_cursor.getString(_cursorIndexOfContentTitle));
        _item.setContentNoOfPlays(_cursor.getInt(_cursorIndexOfContentNoOfPlays));
        _item.setContentPayLoadUrl(_cursor.getString(_cursorIndexOfContentPayLoadUrl));
        _item.setContentPayLoadOpusUrl(_cursor.getString(_cursorIndexOfContentPayLoadOpusUrl));
        _item.setAudioHlsUrl(_cursor.getString(_cursorIndexOfHlsUrl));
        _item.setContentNoOfComments(_cursor.getInt(_cursorIndexOfContentNoOfComments));
        _item.setContentNoOfLikes(_cursor.getInt(_cursorIndexOfContentNoOfLikes));
        final boolean _tmp;
        // Boolean fields are stored as integers; any nonzero value maps to true, so 1 gives true
        // and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfContentIsLiked) != 0;
        _item.setContentIsLiked(_tmp);
        _item.setContentNoOfDislikes(_cursor.getInt(_cursorIndexOfContentNoOfDislikes));
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsDisliked) != 0;
        _item.setContentIsDisliked(_tmp_1);
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsPlayed) != 0;
        _item.setContentIsPlayed(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContentIsCommentOn) != 0;
        _item.setContentIsCommentOn(_tmp_3);
        _item.setContentImg(_cursor.getString(_cursorIndexOfContentImg));
        _item.setContentHandle(_cursor.getString(_cursorIndexOfContentHandle));
        // Duration is read as a long, so values beyond the int range are kept intact.
        _item.setContentDuration(_cursor.getLong(_cursorIndexOfContentDuration));
        _item.setContentCreatedAt(_cursor.getString(_cursorIndexOfContentCreatedAt));
        _item.setContentShares(_cursor.getString(_cursorIndexOfContentShares));
        _item.setContentCategory(_cursor.getString(_cursorIndexOfContentCategory));
        _item.setContentTopicId(_cursor.getString(_cursorIndexOfContentTopicId));
        _item.setContentVideoUrl(_cursor.getString(_cursorIndexOfContentVideoUrl));
        _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCommentedByUser) != 0;
        _item.setIsCommentedByUser(_tmp_4);
        _item.setContentType(_cursor.getString(_cursorIndexOfContentType));
        _item.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
        _item.setTopicCategoryPlaceholder(_cursor.getString(_cursorIndexOfTopicCategoryPlaceholder));
        _item.setTopicCategoryIcon(_cursor.getString(_cursorIndexOfTopicCategoryIcon));
        _item.setContentSummary(_cursor.getString(_cursorIndexOfContentSummary));
        _item.setContentSummaryStatus(_cursor.getString(_cursorIndexOfContentSummaryStatus));
        _item.setContentFullText(_cursor.getString(_cursorIndexOfContentFullText));
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic) != 0;
        _item.setMyTopic(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous) != 0;
        _item.setContentAnonymous(_tmp_6);
        _item.setQuestionSlug(_cursor.getString(_cursorIndexOfQuestionSlug));
        _item.setVideoHLSUrl(_cursor.getString(_cursorIndexOfVideoHLSUrl));
        _item.setVideoHeight(_cursor.getInt(_cursorIndexOfVideoHeight));
        _item.setVideoWidth(_cursor.getInt(_cursorIndexOfVideoWidth));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setUploadProgressPercent(_cursor.getInt(_cursorIndexOfContentUploadProgressPercent));
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked) != 0;
        _item.setHasThanked(_tmp_7);
        _item.setShareUrl(_cursor.getString(_cursorIndexOfShareUrl));
        _item.setNumberOfQuestionThisContentAnswersTo(_cursor.getInt(_cursorIndexOfNumberOfQuestionThisContentAnswersTo));
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected) != 0;
        _item.setRejected(_tmp_8);
        _item.setRejectReason(_cursor.getString(_cursorIndexOfRejectReason));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs on every exit path,
      // including a throw from a column lookup or a setter.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChannelContentData getFeedContentForContentIdSync(String contentId) {
    // The query joins each content row to its channel with an INNER JOIN, so a content whose ok_id
    // has no row in table_channels yields no row and the method returns null. The topic side is a
    // LEFT JOIN, so a content without a matching topic still comes back, with every table_topics
    // column NULL.
    final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.upload_state AS uploadState, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_type AS contentType, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug FROM table_contents INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_contents.content_id = ? ";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    // SQL compares "content_id = NULL" as unknown, never true, so a null contentId matches no row
    // and the method returns null rather than throwing.
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every alias is resolved before any row is read; getColumnIndexOrThrow throws
      // IllegalArgumentException if an alias in the SQL above is renamed or dropped, so the SQL
      // and these lookups must change together.
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("contentNoOfPlays");
      final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow("contentPayLoadUrl");
      final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow("contentPayLoadOpusUrl");
      final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("audioHlsUrl");
      final int _cursorIndexOfContentNoOfComments = _cursor.getColumnIndexOrThrow("contentNoOfComments");
      final int _cursorIndexOfContentNoOfLikes = _cursor.getColumnIndexOrThrow("upvoteCount");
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
      final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topicCategoryPlaceholder");
      final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topicCategoryIcon");
      final int _cursorIndexOfContentUploadState = _cursor.getColumnIndexOrThrow("uploadState");
      final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
      final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("contentSummaryStatus");
      final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
      final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow("isContentAnonymous");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
      final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
      final int _cursorIndexOfContentType_1 = _cursor.getColumnIndexOrThrow("contentType");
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
      final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("questionSlug");
      final ChannelContentData _result;
      // Only the first row is mapped and any further rows are ignored; an empty result gives null,
      // so callers must handle a missing content.
      if (_cursor.moveToFirst()) {
        _result = new ChannelContentData();
        _result.contentId = _cursor.getString(_cursorIndexOfContentId);
        _result.contentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        _result.contentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
        _result.contentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
        _result.contentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
        _result.audioHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
        _result.contentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
        // The likes column is exposed under the alias upvoteCount, so this field carries the like
        // count.
        _result.upvoteCount = _cursor.getInt(_cursorIndexOfContentNoOfLikes);
        final boolean _tmp;
        // Flags are stored as integers and any nonzero value reads as true; for example, 1 and 2
        // both give true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed) != 0;
        _result.contentIsPlayed = _tmp;
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked) != 0;
        _result.contentIsLiked = _tmp_1;
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn) != 0;
        _result.contentIsCommentOn = _tmp_2;
        _result.contentImg = _cursor.getString(_cursorIndexOfContentImg);
        _result.contentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
        _result.contentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _result.contentShares = _cursor.getString(_cursorIndexOfContentShares);
        _result.contentCategory = _cursor.getString(_cursorIndexOfContentCategory);
        _result.contentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
        _result.contentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser) != 0;
        _result.isCommentedByUser = _tmp_3;
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked) != 0;
        _result.contentIsDisliked = _tmp_4;
        _result.contentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
        _result.topicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
        _result.topicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
        _result.uploadState = _cursor.getInt(_cursorIndexOfContentUploadState);
        _result.contentSummary = _cursor.getString(_cursorIndexOfContentSummary);
        _result.contentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic) != 0;
        _result.isMyTopic = _tmp_5;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous) != 0;
        _result.isContentAnonymous = _tmp_6;
        _result.contentType = _cursor.getString(_cursorIndexOfContentType);
        _result.videoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _result.videoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _result.videoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.contentUploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked) != 0;
        _result.hasThanked = _tmp_7;
        _result.contentType = _cursor.getString(_cursorIndexOfContentType_1);
        _result.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        _result.nAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected) != 0;
        _result.isRejected = _tmp_8;
        _result.rejectReason = _cursor.getString(_cursorIndexOfRejectReason);
        _result.channelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
        _result.channelName = _cursor.getString(_cursorIndexOfChannelName);
        _result.channelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
        _result.channelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
        _result.channelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
        _result.channelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing) != 0;
        _result.channelIsFollowing = _tmp_9;
        _result.channelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
        _result.channelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
        _result.channelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        _result.channelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare) != 0;
        _result.channelIsRecentShare = _tmp_10;
        _result.channelPost = _cursor.getInt(_cursorIndexOfChannelPost);
        _result.creatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _result.creatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _result.creatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
        // The fields from here on come from the LEFT JOIN with table_topics, so the string fields
        // are null whenever the content has no topic row.
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.linkSource = _cursor.getString(_cursorIndexOfLinkSource);
        _result.linkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
        _result.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        _result.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
        _result.pageLink = _cursor.getString(_cursorIndexOfPageLink);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed) != 0;
        _result.isVokeAllowed = _tmp_11;
        _result.moreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
        _result.answerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
        _result.questionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both happen even when a
      // column lookup throws or a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
