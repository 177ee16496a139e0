package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;

import java.util.ArrayList;
import java.util.List;
import unnamed.SqlQueryStatement;

/**
 * Data access for the contents table. Each method runs one bound query on the calling thread, and
 * closes its cursor and statement before returning.
 */
public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;

  // Reads one content entry together with its channel and topic details; null when no row matches.
  @Override
  public ChannelContentData getChannelContentSync(String content_id) {
    // The inner join on table_channels means a content row with no matching channel row is never
    // returned, so the method yields null for it. The left join on table_topics keeps a content
    // row with no topic, and then every table_topics column reads as SQL NULL. Each alias here
    // must match a name looked up below, or getColumnIndexOrThrow fails.
    final String _sql ="SELECT table_contents.content_id AS contentId, " +
        "table_contents.title AS contentTitle, table_contents.played AS " +
        "contentNoOfPlays, " +
        "table_contents.payload AS contentPayLoadUrl, " +
        "table_contents.payload_opus AS " +
        "contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, " +
        "table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS " +
        "upvoteCount, " +
        "table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS " +
        "contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img " +
        "AS " +
        "contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS " +
        "contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS " +
        "contentCategory, table_contents.topic_id AS contentTopicId, table_contents" +
        ".video_url AS " +
        "contentVideoUrl, table_contents.is_commented AS isCommentedByUser, " +
        "table_contents.is_disliked AS contentIsDisliked, " +
        "table_contents.dislikes AS contentNoOfDislikes, table_contents" +
        ".topic_category_placeholder AS topicCategoryPlaceholder," +
        " table_contents.topic_category_icon AS " +
        "topicCategoryIcon, table_contents.upload_state AS " +
        "uploadState, table_contents.content_summary AS contentSummary," +
        " table_contents.content_summary_status AS contentSummaryStatus, table_contents" +
        ".is_my_topic AS isMyTopic, " +
        "table_contents.is_anonymous AS isContentAnonymous, table_contents" +
        ".content_type AS contentType, " +
        "table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS " +
        "videoHeight, " +
        "table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail," +
        " table_contents.upload_progress_percent " +
        "AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, " +
        "table_contents.content_type AS contentType, " +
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
        "table_topics.slug AS questionSlug " +
        "FROM table_contents " +
        "INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id " +
        "LEFT JOIN table_topics ON table_contents.topic_id = table_topics" +
        ".topic_id " +
        "WHERE table_contents.content_id = ? ";
    // The second argument is the placeholder count, and it must equal the number of "?" in the
    // query, which is one.
    final SqlQueryStatement _statement = SqlQueryStatement.create(_sql, 1);
    // SQLite bind positions are 1-based.
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since "= NULL" is never true in SQL, this matches no row and
    // the method returns null rather than throwing.
    if (content_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content_id);
    }
    // The query runs synchronously on the calling thread.
    final Cursor _cursor = __db.query(_statement);
    // The indices are resolved once, before reading, so a renamed alias fails here with
    // IllegalArgumentException even when no row matches.
    try {
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("contentNoOfPlays");
      final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow
          ("contentPayLoadUrl");
      final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow
          ("contentPayLoadOpusUrl");
      final int _cursorIndexOfAudioHlsUrl = _cursor.getColumnIndexOrThrow("audioHlsUrl");
      final int _cursorIndexOfContentNoOfComments = _cursor.getColumnIndexOrThrow
          ("contentNoOfComments");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvoteCount");
      final int _cursorIndexOfContentIsPlayed = _cursor.getColumnIndexOrThrow("contentIsPlayed");
      final int _cursorIndexOfContentIsLiked = _cursor.getColumnIndexOrThrow("contentIsLiked");
      final int _cursorIndexOfContentIsCommentOn = _cursor.getColumnIndexOrThrow
          ("contentIsCommentOn");
      final int _cursorIndexOfContentImg = _cursor.getColumnIndexOrThrow("contentImg");
      final int _cursorIndexOfContentDuration = _cursor.getColumnIndexOrThrow("contentDuration");
      final int _cursorIndexOfContentCreatedAt = _cursor.getColumnIndexOrThrow
          ("contentCreatedAt");
      final int _cursorIndexOfContentShares = _cursor.getColumnIndexOrThrow("contentShares");
      final int _cursorIndexOfContentCategory = _cursor.getColumnIndexOrThrow("contentCategory");
      final int _cursorIndexOfContentTopicId = _cursor.getColumnIndexOrThrow("contentTopicId");
      final int _cursorIndexOfContentVideoUrl = _cursor.getColumnIndexOrThrow("contentVideoUrl");
      final int _cursorIndexOfIsCommentedByUser = _cursor.getColumnIndexOrThrow
          ("isCommentedByUser");
      final int _cursorIndexOfContentIsDisliked = _cursor.getColumnIndexOrThrow
          ("contentIsDisliked");
      final int _cursorIndexOfContentNoOfDislikes = _cursor.getColumnIndexOrThrow
          ("contentNoOfDislikes");
      final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow
          ("topicCategoryPlaceholder");
      final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow
          ("topicCategoryIcon");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
      final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
      final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow
          ("contentSummaryStatus");
      final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
      final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow
          ("isContentAnonymous");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow
          ("contentUploadProgressPercent");
      final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
      final int _cursorIndexOfContentType_1 = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
      final int _cursorIndexOfNAnswerableQuestions = _cursor.getColumnIndexOrThrow
          ("nAnswerableQuestions");
      final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("isRejected");
      final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("rejectReason");
      final int _cursorIndexOfChannelHandle = _cursor.getColumnIndexOrThrow("channelHandle");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
      final int _cursorIndexOfChannelOkId = _cursor.getColumnIndexOrThrow("channelOkId");
      final int _cursorIndexOfChannelFollowersCount = _cursor.getColumnIndexOrThrow
          ("channelFollowersCount");
      final int _cursorIndexOfChannelLogo = _cursor.getColumnIndexOrThrow("channelLogo");
      final int _cursorIndexOfChannelContentCount = _cursor.getColumnIndexOrThrow
          ("channelContentCount");
      final int _cursorIndexOfChannelIsFollowing = _cursor.getColumnIndexOrThrow
          ("channelIsFollowing");
      final int _cursorIndexOfChannelFollowing = _cursor.getColumnIndexOrThrow("channelFollowing");
      final int _cursorIndexOfChannelBadge = _cursor.getColumnIndexOrThrow("channelBadge");
      final int _cursorIndexOfChannelDescription = _cursor.getColumnIndexOrThrow
          ("channelDescription");
      final int _cursorIndexOfChannelListenCount = _cursor.getColumnIndexOrThrow
          ("channelListenCount");
      final int _cursorIndexOfChannelIsRecentShare = _cursor.getColumnIndexOrThrow
          ("channelIsRecentShare");
      final int _cursorIndexOfChannelPost = _cursor.getColumnIndexOrThrow("channelPost");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creatorMode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow
          ("creatorModeTitle");
      final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creatorHeadline");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("linkSource");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("linkCreatedAt");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("pageLink");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
      final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("moreAnsCount");
      final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow
          ("answerersListJson");
      final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("questionSlug");
      final ChannelContentData _result;
      // Only the first row is read. If more rows share the same content_id, the others are
      // ignored.
      if (_cursor.moveToFirst()) {
        // When a column holds SQL NULL, getString gives null and getInt or getLong give 0. A
        // content with no topic therefore gets null topic strings, zero counts and false flags.
        _result = new ChannelContentData();
        _result.contentId = _cursor.getString(_cursorIndexOfContentId);
        _result.contentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        _result.contentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
        _result.contentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
        _result.contentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
        _result.audioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
        _result.contentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
        _result.upvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
        final int _tmp;
        // Flags are stored as integers. Any non-zero value reads as true, so 0 becomes false and 1
        // or 2 become true.
        _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
        _result.contentIsPlayed = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
        _result.contentIsLiked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
        _result.contentIsCommentOn = _tmp_2 != 0;
        _result.contentImg = _cursor.getString(_cursorIndexOfContentImg);
        // The duration is read as a long, so values beyond the int range keep their value.
        _result.contentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
        _result.contentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _result.contentShares = _cursor.getString(_cursorIndexOfContentShares);
        _result.contentCategory = _cursor.getString(_cursorIndexOfContentCategory);
        _result.contentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
        _result.contentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
        _result.isCommentedByUser = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
        _result.contentIsDisliked = _tmp_4 != 0;
        _result.contentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
        _result.topicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
        _result.topicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
        _result.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _result.contentSummary = _cursor.getString(_cursorIndexOfContentSummary);
        _result.contentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
        _result.isMyTopic = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
        _result.isContentAnonymous = _tmp_6 != 0;
        _result.contentType = _cursor.getString(_cursorIndexOfContentType);
        _result.videoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _result.videoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _result.videoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        // This is read as a plain int with no clamping, so the value is whatever was stored.
        _result.contentUploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
        _result.hasThanked = _tmp_7 != 0;
        _result.contentType = _cursor.getString(_cursorIndexOfContentType_1);
        _result.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        _result.nAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
        _result.isRejected = _tmp_8 != 0;
        _result.rejectReason = _cursor.getString(_cursorIndexOfRejectReason);
        _result.channelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
        _result.channelName = _cursor.getString(_cursorIndexOfChannelName);
        _result.channelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
        _result.channelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
        _result.channelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
        _result.channelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
        _result.channelIsFollowing = _tmp_9 != 0;
        _result.channelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
        _result.channelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
        _result.channelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        _result.channelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
        _result.channelIsRecentShare = _tmp_10 != 0;
        _result.channelPost = _cursor.getInt(_cursorIndexOfChannelPost);
        _result.creatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _result.creatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _result.creatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.linkSource = _cursor.getString(_cursorIndexOfLinkSource);
        _result.linkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
        _result.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        _result.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
        _result.pageLink = _cursor.getString(_cursorIndexOfPageLink);
        final int _tmp_11;
        // If the topic row is absent, this reads SQL NULL as 0 and so gives false.
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        _result.isVokeAllowed = _tmp_11 != 0;
        _result.moreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
        _result.answerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
        _result.questionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
      } else {
        // No match, or a null id, yields null. Callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the ids of the contents posted under a topic by one channel.
  @Override
  public List<String> getContentByTopicSync(String topicid, String okId) {
    // Both conditions must hold. A content row whose topic_id or ok_id is NULL never matches.
    final String _sql = " SELECT content_id FROM table_contents where topic_id= ? AND ok_id = ?";
    // Two placeholders, bound at positions 1 and 2 in the order they appear in the query.
    final SqlQueryStatement _statement = SqlQueryStatement.create(_sql, 2);
    int _argIndex = 1;
    // A null topic id binds SQL NULL, which matches no row, so the result is empty.
    if (topicid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicid);
    }
    _argIndex = 2;
    // The same null rule applies to okId.
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized to the row count, so it does not grow while filling.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // Rows are returned in whatever order SQLite yields, since the query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final String _item;
        // content_id is the only selected column, so it is always at index 0.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
