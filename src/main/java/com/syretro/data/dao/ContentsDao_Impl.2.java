package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;
import java.util.Set;
import unnamed.SqlQueryStatement;
import unnamed.QueryLiveData;
import unnamed.TableChangeTracker;

/**
 * Room-style DAO implementation: each query method binds its arguments into a pooled statement and
 * wraps the read in an observable result that recomputes when the underlying tables change.
 */
public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;

  @Override
  public LiveData<ChannelContentData> getChannelContent(String id) {
    // The join is INNER on channels, so a content row whose ok_id has no matching channel row
    // yields no result at all and the method emits null. Topics are LEFT joined, so a content
    // without a topic still appears, with every topic column read as null or zero. The alias
    // contentType is selected twice from the same column, and the reader resolves both indices to
    // one column.
    final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.upload_state AS uploadState, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_type AS contentType, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug FROM table_contents INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_contents.content_id = ? ";
    // The second argument is the number of placeholders. It must match the single ? in the query,
    // or binding index 1 would fail.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because "content_id = NULL" is never true, this always
    // yields no row and a null result, rather than an exception.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Queries run on the database's query executor, off the main thread. The anonymous subclass
    // holds the bound statement until it is finalized.
    return new QueryLiveData<ChannelContentData>(__db.getQueryExecutor()) {
      public TableChangeTracker.Observer _observer;

      @Override
      public ChannelContentData compute() {
        // Re-run the query whenever one of the joined tables changes
        if (_observer == null) {
          // The observer lists exactly the three tables in the join. If a table is added to the
          // query without being added here, changes to it will not refresh the result.
          _observer = new TableChangeTracker.Observer("table_contents","table_channels","table_topics") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Invalidation only marks the data stale, and the query is re-run later through
              // compute, not inside this callback.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The statement is reused on every recompute, so the bound id from the call stays in
        // effect for the whole lifetime of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        // The cursor is closed in finally, so it is released even when a column lookup throws or
        // the mapping fails partway.
        try {
          // Column indices are resolved by alias name, so every alias used in the reads below must
          // appear in the SELECT, or getColumnIndexOrThrow throws IllegalArgumentException.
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
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
          final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
          final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
          final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
          // Both lookups of "contentType" return the same column index because the query aliases
          // the same source column twice, so the second read simply overwrites the field with the
          // same value.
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
          // Only the first row is read. content_id is filtered by equality, and if several rows
          // still matched, the rest would be ignored silently.
          if(_cursor.moveToFirst()) {
            _result = new ChannelContentData();
            _result.contentId = _cursor.getString(_cursorIndexOfContentId);
            _result.contentTitle = _cursor.getString(_cursorIndexOfContentTitle);
            // getInt on a NULL column returns 0, so a missing count cannot be told apart from a
            // real zero here. The same applies to every numeric field below, including topic
            // fields when the LEFT JOIN finds no topic.
            _result.contentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
            _result.contentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
            _result.contentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
            _result.audioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
            _result.contentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
            _result.upvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
            // SQLite has no boolean type, so flags are stored as integers. Any nonzero value, not
            // just 1, reads as true, and a NULL column also reads as 0, which gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
            _result.contentIsPlayed = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
            _result.contentIsLiked = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
            _result.contentIsCommentOn = _tmp_2 != 0;
            _result.contentImg = _cursor.getString(_cursorIndexOfContentImg);
            // Duration is read as a long, unlike the other numeric fields, so values beyond the
            // int range are kept intact.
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
            _result.listenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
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
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _result.isVokeAllowed = _tmp_11 != 0;
            _result.moreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
            _result.answerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
            _result.questionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
          } else {
            // No matching content, or no matching channel because of the INNER JOIN, gives null.
            // Observers must handle a null value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only when this object is finalized, which ties its
        // release to garbage collection, not to the observers going away.
        _statement.release();
      }
    }.getLiveData();
  }
}
