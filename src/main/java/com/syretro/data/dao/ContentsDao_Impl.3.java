package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;
import java.util.Set;
import unnamed.InvalidationTracker;
import unnamed.QueryLiveData;
import unnamed.SqlQueryStatement;

/**
 * Room-style DAO that reads one content item, together with its channel and optional topic, from
 * the local database and exposes it as LiveData.
 */
public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;

  @Override
  public LiveData<ChannelContentData> getChannelContentStory(final String contentId) {
    // The INNER JOIN on ok_id means content whose channel row is absent yields no row, so
    // observers get null even if the content row exists. The LEFT JOIN keeps content without a
    // topic, and every table_topics column then comes back as NULL. Column aliases must match the
    // names looked up in compute(). Renaming an alias without updating the lookup makes
    // getColumnIndexOrThrow throw.
    final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.upload_state AS uploadState, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_type AS contentType, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug FROM table_contents INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_contents.content_id = ? ";
    // One bind slot for the single "?" in the WHERE clause. The statement is bound once here and
    // reused by every recompute.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null turns the filter into "content_id = NULL", which SQL never treats as true. A
    // null contentId therefore always produces a null result rather than an exception.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // Queries run on the database's query executor, not on the caller's thread.
    return new QueryLiveData<ChannelContentData>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ChannelContentData compute() {
        // The observer is created lazily and only once, so repeated recomputes do not register
        // duplicate observers with the invalidation tracker.
        if (_observer == null) {
          // These table names must cover every table in the query. A table left out here would let
          // its changes go unnoticed and leave stale data on screen.
          _observer = new InvalidationTracker.Observer("table_contents","table_channels","table_topics") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to a watched table triggers a full re-query; the changed-table set
              // itself is not inspected.
              invalidate();
            }
          };
          // Registration happens inside compute, so invalidation tracking starts with the first
          // query rather than at construction.
          __db.getInvalidationTracker().addObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved by alias name once per query, before the row is read. A missing
          // alias fails here for every call, not just for rows that use it.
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
          final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topicCategoryPlaceholder");
          final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topicCategoryIcon");
          final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
          final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
          final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("contentSummaryStatus");
          final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
          final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow("isContentAnonymous");
          // "contentType" is selected twice in the SQL. Both lookups resolve the same name, and
          // the later assignment to contentType is the value the result keeps.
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
          // Only the first row is read. content_id is the only filter, so any further matching
          // rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ChannelContentData();
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _result.contentId=_tmpContentId;
            final String _tmpContentTitle;
            _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
            _result.contentTitle=_tmpContentTitle;
            final int _tmpContentNoOfPlays;
            _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
            _result.contentNoOfPlays=_tmpContentNoOfPlays;
            final String _tmpContentPayLoadUrl;
            _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
            _result.contentPayLoadUrl=_tmpContentPayLoadUrl;
            final String _tmpContentPayLoadOpusUrl;
            _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
            _result.contentPayLoadOpusUrl=_tmpContentPayLoadOpusUrl;
            final String _tmpAudioHlsUrl;
            _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
            _result.audioHlsUrl=_tmpAudioHlsUrl;
            final int _tmpContentNoOfComments;
            _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
            _result.contentNoOfComments=_tmpContentNoOfComments;
            final int _tmpUpvoteCount;
            _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
            _result.upvoteCount=_tmpUpvoteCount;
            // SQLite has no boolean type. Every flag in this mapping is stored as an integer, and
            // any nonzero value reads as true: for example 1 or 2 gives true and 0 gives false.
            final boolean _tmpContentIsPlayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
            _tmpContentIsPlayed = _tmp != 0;
            _result.contentIsPlayed=_tmpContentIsPlayed;
            final boolean _tmpContentIsLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
            _tmpContentIsLiked = _tmp_1 != 0;
            _result.contentIsLiked=_tmpContentIsLiked;
            final boolean _tmpContentIsCommentOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
            _tmpContentIsCommentOn = _tmp_2 != 0;
            _result.contentIsCommentOn=_tmpContentIsCommentOn;
            final String _tmpContentImg;
            _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
            _result.contentImg=_tmpContentImg;
            // Duration is read as a long, unlike the other numeric columns, which are read as int
            // and would be truncated past the int range.
            final long _tmpContentDuration;
            _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
            _result.contentDuration=_tmpContentDuration;
            final String _tmpContentCreatedAt;
            _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
            _result.contentCreatedAt=_tmpContentCreatedAt;
            // Shares is read as a string, not as a number like the other counters.
            final String _tmpContentShares;
            _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
            _result.contentShares=_tmpContentShares;
            final String _tmpContentCategory;
            _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
            _result.contentCategory=_tmpContentCategory;
            final String _tmpContentTopicId;
            _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
            _result.contentTopicId=_tmpContentTopicId;
            final String _tmpContentVideoUrl;
            _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
            _result.contentVideoUrl=_tmpContentVideoUrl;
            final boolean _tmpIsCommentedByUser;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
            _tmpIsCommentedByUser = _tmp_3 != 0;
            _result.isCommentedByUser=_tmpIsCommentedByUser;
            final boolean _tmpContentIsDisliked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
            _tmpContentIsDisliked = _tmp_4 != 0;
            _result.contentIsDisliked=_tmpContentIsDisliked;
            final int _tmpContentNoOfDislikes;
            _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
            _result.contentNoOfDislikes=_tmpContentNoOfDislikes;
            final String _tmpTopicCategoryPlaceholder;
            _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
            _result.topicCategoryPlaceholder=_tmpTopicCategoryPlaceholder;
            final String _tmpTopicCategoryIcon;
            _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
            _result.topicCategoryIcon=_tmpTopicCategoryIcon;
            final int _tmpUploadState;
            _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _result.uploadState=_tmpUploadState;
            final String _tmpContentSummary;
            _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
            _result.contentSummary=_tmpContentSummary;
            final String _tmpContentSummaryStatus;
            _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
            _result.contentSummaryStatus=_tmpContentSummaryStatus;
            final boolean _tmpIsMyTopic;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
            _tmpIsMyTopic = _tmp_5 != 0;
            _result.isMyTopic=_tmpIsMyTopic;
            final boolean _tmpIsContentAnonymous;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
            _tmpIsContentAnonymous = _tmp_6 != 0;
            _result.isContentAnonymous=_tmpIsContentAnonymous;
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _result.contentType=_tmpContentType;
            final String _tmpVideoHLSUrl;
            _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
            _result.videoHLSUrl=_tmpVideoHLSUrl;
            final int _tmpVideoHeight;
            _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            _result.videoHeight=_tmpVideoHeight;
            final int _tmpVideoWidth;
            _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            _result.videoWidth=_tmpVideoWidth;
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _result.thumbnail=_tmpThumbnail;
            final int _tmpContentUploadProgressPercent;
            _tmpContentUploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
            _result.contentUploadProgressPercent=_tmpContentUploadProgressPercent;
            final boolean _tmpHasThanked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
            _tmpHasThanked = _tmp_7 != 0;
            _result.hasThanked=_tmpHasThanked;
            final String _tmpContentType_1;
            _tmpContentType_1 = _cursor.getString(_cursorIndexOfContentType_1);
            _result.contentType=_tmpContentType_1;
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _result.shareUrl=_tmpShareUrl;
            final int _tmpNAnswerableQuestions;
            _tmpNAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
            _result.nAnswerableQuestions=_tmpNAnswerableQuestions;
            final boolean _tmpIsRejected;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
            _tmpIsRejected = _tmp_8 != 0;
            _result.isRejected=_tmpIsRejected;
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _result.rejectReason=_tmpRejectReason;
            final String _tmpChannelHandle;
            _tmpChannelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
            _result.channelHandle=_tmpChannelHandle;
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            _result.channelName=_tmpChannelName;
            final String _tmpChannelOkId;
            _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
            _result.channelOkId=_tmpChannelOkId;
            final int _tmpChannelFollowersCount;
            _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
            _result.channelFollowersCount=_tmpChannelFollowersCount;
            final String _tmpChannelLogo;
            _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
            _result.channelLogo=_tmpChannelLogo;
            final int _tmpChannelContentCount;
            _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
            _result.channelContentCount=_tmpChannelContentCount;
            final boolean _tmpChannelIsFollowing;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
            _tmpChannelIsFollowing = _tmp_9 != 0;
            _result.channelIsFollowing=_tmpChannelIsFollowing;
            final int _tmpChannelFollowing;
            _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
            _result.channelFollowing=_tmpChannelFollowing;
            final String _tmpChannelBadge;
            _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
            _result.channelBadge=_tmpChannelBadge;
            final String _tmpChannelDescription;
            _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
            _result.channelDescription=_tmpChannelDescription;
            // The channelListenCount alias fills the field named listenCount, not a
            // channel-prefixed one.
            final int _tmpChannelListenCount;
            _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
            _result.listenCount=_tmpChannelListenCount;
            final boolean _tmpChannelIsRecentShare;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
            _tmpChannelIsRecentShare = _tmp_10 != 0;
            _result.channelIsRecentShare=_tmpChannelIsRecentShare;
            final int _tmpChannelPost;
            _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
            _result.channelPost=_tmpChannelPost;
            final String _tmpCreatorMode;
            _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
            _result.creatorMode=_tmpCreatorMode;
            final String _tmpCreatorModeTitle;
            _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
            _result.creatorModeTitle=_tmpCreatorModeTitle;
            final String _tmpCreatorHeadline;
            _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
            _result.creatorHeadline=_tmpCreatorHeadline;
            // From here on, the values come from the LEFT JOIN on table_topics. When the content
            // has no topic, the string fields are null and the integer-backed fields read as 0, so
            // isVokeAllowed becomes false and moreAnsCount becomes 0.
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.type=_tmpType;
            final String _tmpLinkSource;
            _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
            _result.linkSource=_tmpLinkSource;
            final String _tmpLinkCreatedAt;
            _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
            _result.linkCreatedAt=_tmpLinkCreatedAt;
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _result.topicTitle=_tmpTopicTitle;
            final String _tmpTopicImage;
            _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _result.topicImage=_tmpTopicImage;
            final String _tmpPageLink;
            _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
            _result.pageLink=_tmpPageLink;
            final boolean _tmpIsVokeAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _tmpIsVokeAllowed = _tmp_11 != 0;
            _result.isVokeAllowed=_tmpIsVokeAllowed;
            final int _tmpMoreAnsCount;
            _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
            _result.moreAnsCount=_tmpMoreAnsCount;
            final String _tmpAnswerersListJson;
            _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
            _result.answerersListJson=_tmpAnswerersListJson;
            final String _tmpQuestionSlug;
            _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
            _result.questionSlug=_tmpQuestionSlug;
          } else {
            // No matching row, whether from an unknown id, a null id or a missing channel, emits
            // null instead of an empty object. Observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws. The
          // statement itself stays open for the next recompute.
          _cursor.close();
        }
      }
    }.getLiveData();
  }
}
