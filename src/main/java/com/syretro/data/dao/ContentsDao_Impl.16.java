package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.ChannelContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import unnamed.ComputableLiveData;
import unnamed.InvalidationTracker;
import unnamed.SqlQueryStatement;

/**
 * Maps rows of table_contents onto ChannelContent by column name. Every query here reads all
 * columns into setters, so a column rename must be matched in each mapping block.
 */
public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;

  @Override
  public List<ChannelContent> getUploadedAnswersSync() {
    final String _sql = "SELECT * FROM table_contents WHERE upload_state != -1 OR upload_state != 11";
    // The statement has zero bind arguments because the SQL text holds every value inline.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The getColumnIndexOrThrow lookups fail fast with IllegalArgumentException if the table
      // lacks any mapped column, before any row is read. Indexes are resolved once per query
      // instead of once per row.
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("played");
      final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow("payload");
      final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow("payload_opus");
      final int _cursorIndexOfAudioHlsUrl = _cursor.getColumnIndexOrThrow("audio_hls_url");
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
      final int _cursorIndexOfContentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
      final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("question_slug");
      final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("video_hls_url");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfUploadProgressPercent = _cursor.getColumnIndexOrThrow("upload_progress_percent");
      final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("is_thanked");
      final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
      final int _cursorIndexOfNumberOfQuestionThisContentAnswersTo = _cursor.getColumnIndexOrThrow("n_answerable_questions");
      final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("is_rejected");
      final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("reject_reason");
      // The list is pre-sized to the row count; an empty table yields an empty list, never null.
      final List<ChannelContent> _result = new ArrayList<ChannelContent>(_cursor.getCount());
      // moveToNext starts before the first row, so no separate moveToFirst is needed. The order
      // follows whatever order SQLite returns, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final ChannelContent _item;
        _item = new ChannelContent();
        final String _tmpContentId;
        // String columns are passed through as-is, and a NULL cell becomes a null field on the
        // entity.
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        _item.setContentTitle(_tmpContentTitle);
        final int _tmpContentNoOfPlays;
        // Numeric columns read with getInt or getLong give 0 for a NULL cell, so a missing count
        // cannot be told apart from a real zero.
        _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
        _item.setContentNoOfPlays(_tmpContentNoOfPlays);
        final String _tmpContentPayLoadUrl;
        _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
        _item.setContentPayLoadUrl(_tmpContentPayLoadUrl);
        final String _tmpContentPayLoadOpusUrl;
        _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
        _item.setContentPayLoadOpusUrl(_tmpContentPayLoadOpusUrl);
        final String _tmpAudioHlsUrl;
        _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
        _item.setAudioHlsUrl(_tmpAudioHlsUrl);
        final int _tmpContentNoOfComments;
        _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
        _item.setContentNoOfComments(_tmpContentNoOfComments);
        final int _tmpContentNoOfLikes;
        _tmpContentNoOfLikes = _cursor.getInt(_cursorIndexOfContentNoOfLikes);
        _item.setContentNoOfLikes(_tmpContentNoOfLikes);
        final boolean _tmpContentIsLiked;
        // Booleans are stored as integers. Any nonzero value reads as true, for example 1 or 2
        // gives true and 0 gives false. A NULL reads back from getInt as 0, so it becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentIsLiked);
        _tmpContentIsLiked = _tmp != 0;
        _item.setContentIsLiked(_tmpContentIsLiked);
        final int _tmpContentNoOfDislikes;
        _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
        _item.setContentNoOfDislikes(_tmpContentNoOfDislikes);
        final boolean _tmpContentIsDisliked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
        _tmpContentIsDisliked = _tmp_1 != 0;
        _item.setContentIsDisliked(_tmpContentIsDisliked);
        final boolean _tmpContentIsPlayed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsPlayed);
        _tmpContentIsPlayed = _tmp_2 != 0;
        _item.setContentIsPlayed(_tmpContentIsPlayed);
        final boolean _tmpContentIsCommentOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
        _tmpContentIsCommentOn = _tmp_3 != 0;
        _item.setContentIsCommentOn(_tmpContentIsCommentOn);
        final String _tmpContentImg;
        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
        _item.setContentImg(_tmpContentImg);
        final String _tmpContentHandle;
        _tmpContentHandle = _cursor.getString(_cursorIndexOfContentHandle);
        _item.setContentHandle(_tmpContentHandle);
        final long _tmpContentDuration;
        // The duration is read as a long, not an int, so values above about 2.1 billion are kept
        // intact.
        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
        _item.setContentDuration(_tmpContentDuration);
        final String _tmpContentCreatedAt;
        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _item.setContentCreatedAt(_tmpContentCreatedAt);
        final String _tmpContentShares;
        _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
        _item.setContentShares(_tmpContentShares);
        final String _tmpContentCategory;
        _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
        _item.setContentCategory(_tmpContentCategory);
        final String _tmpContentTopicId;
        _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
        _item.setContentTopicId(_tmpContentTopicId);
        final String _tmpContentVideoUrl;
        _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
        _item.setContentVideoUrl(_tmpContentVideoUrl);
        final String _tmpOkId;
        _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
        _item.setOkId(_tmpOkId);
        final boolean _tmpIsCommentedByUser;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
        _tmpIsCommentedByUser = _tmp_4 != 0;
        _item.setIsCommentedByUser(_tmpIsCommentedByUser);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final int _tmpUploadState;
        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.setUploadState(_tmpUploadState);
        final String _tmpTopicCategoryPlaceholder;
        _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
        _item.setTopicCategoryPlaceholder(_tmpTopicCategoryPlaceholder);
        final String _tmpTopicCategoryIcon;
        _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
        _item.setTopicCategoryIcon(_tmpTopicCategoryIcon);
        final String _tmpContentSummary;
        _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
        _item.setContentSummary(_tmpContentSummary);
        final String _tmpContentSummaryStatus;
        _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
        _item.setContentSummaryStatus(_tmpContentSummaryStatus);
        final String _tmpTextWrittenWithLink;
        // The content_full_text column feeds setContentFullText even though the local name
        // differs.
        _tmpTextWrittenWithLink = _cursor.getString(_cursorIndexOfContentFullText);
        _item.setContentFullText(_tmpTextWrittenWithLink);
        final boolean _tmpIsFollowTopic;
        final int _tmp_5;
        // The is_my_topic column is mapped onto setMyTopic.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
        _tmpIsFollowTopic = _tmp_5 != 0;
        _item.setMyTopic(_tmpIsFollowTopic);
        final boolean _tmpIsContentiAnonymous;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContentAnonymous);
        _tmpIsContentiAnonymous = _tmp_6 != 0;
        _item.setContentAnonymous(_tmpIsContentiAnonymous);
        final String _tmpQuestionSlug;
        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
        _item.setQuestionSlug(_tmpQuestionSlug);
        final String _tmpHLSUrl;
        _tmpHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _item.setVideoHLSUrl(_tmpHLSUrl);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _item.setVideoHeight(_tmpVideoHeight);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _item.setVideoWidth(_tmpVideoWidth);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final int _tmpUploadProgressPercent;
        // The progress value is copied unchanged, with no clamping to the 0 to 100 range here.
        _tmpUploadProgressPercent = _cursor.getInt(_cursorIndexOfUploadProgressPercent);
        _item.setUploadProgressPercent(_tmpUploadProgressPercent);
        final boolean _tmpHasThanked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
        _tmpHasThanked = _tmp_7 != 0;
        _item.setHasThanked(_tmpHasThanked);
        final String _tmpShareUrl;
        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        _item.setShareUrl(_tmpShareUrl);
        final int _tmpNumberOfQuestionThisContentAnswersTo;
        _tmpNumberOfQuestionThisContentAnswersTo = _cursor.getInt(_cursorIndexOfNumberOfQuestionThisContentAnswersTo);
        _item.setNumberOfQuestionThisContentAnswersTo(_tmpNumberOfQuestionThisContentAnswersTo);
        final boolean _tmpIsRejected;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
        _tmpIsRejected = _tmp_8 != 0;
        _item.setRejected(_tmpIsRejected);
        final String _tmpRejectReason;
        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
        _item.setRejectReason(_tmpRejectReason);
        // A new entity is built per row, so entries in the result never share state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and then the statement are released on every path, including when a missing
      // column throws. This is why they are released in finally and not after the return.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ChannelContent>> getVokeUploadEntries() {
    // A row whose upload_state is NULL fails the != comparison in SQL and is left out, along with
    // rows equal to -1.
    final String _sql = "SELECT * FROM table_contents WHERE upload_state != -1";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 0);
    // Wraps the query so that callers observe it as LiveData, with recomputation driven by table
    // invalidation.
    return new ComputableLiveData<List<ChannelContent>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ChannelContent> compute() {
        // The observer is registered lazily, on the first computation only. A field check is used
        // so that repeated computes do not stack up duplicate observers on the tracker.
        if (_observer == null) {
          // This watches only table_contents. Writes to other tables will not refresh this list,
          // even though the entity may carry values that relate to them.
          _observer = new InvalidationTracker.Observer("table_contents") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // This only marks the data stale. The next compute re-runs the same statement and
              // delivers a fresh list to active observers.
              invalidate();
            }
          };
          // The tracker is handed this observer here, and nothing in this class removes it.
          __db.getInvalidationTracker().addObserver(_observer);
        }
        // The same acquired statement is reused on every compute. It has no bind arguments, so
        // re-running it needs no rebinding.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up again on every compute, because each run gets a new
          // cursor.
          final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("played");
          final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow("payload");
          final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow("payload_opus");
          final int _cursorIndexOfAudioHlsUrl = _cursor.getColumnIndexOrThrow("audio_hls_url");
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
          final int _cursorIndexOfContentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
          final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("question_slug");
          final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("video_hls_url");
          final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfUploadProgressPercent = _cursor.getColumnIndexOrThrow("upload_progress_percent");
          final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("is_thanked");
          final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
          final int _cursorIndexOfNumberOfQuestionThisContentAnswersTo = _cursor.getColumnIndexOrThrow("n_answerable_questions");
          final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("is_rejected");
          final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("reject_reason");
          // The list is pre-sized to the row count, and no rows gives an empty list. Each compute
          // returns a new list, so earlier emissions are not mutated.
          final List<ChannelContent> _result = new ArrayList<ChannelContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelContent _item;
            _item = new ChannelContent();
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _item.setContentId(_tmpContentId);
            final String _tmpContentTitle;
            _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
            _item.setContentTitle(_tmpContentTitle);
            final int _tmpContentNoOfPlays;
            _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
            _item.setContentNoOfPlays(_tmpContentNoOfPlays);
            final String _tmpContentPayLoadUrl;
            _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
            _item.setContentPayLoadUrl(_tmpContentPayLoadUrl);
            final String _tmpContentPayLoadOpusUrl;
            _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
            _item.setContentPayLoadOpusUrl(_tmpContentPayLoadOpusUrl);
            final String _tmpAudioHlsUrl;
            _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
            _item.setAudioHlsUrl(_tmpAudioHlsUrl);
            final int _tmpContentNoOfComments;
            _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
            _item.setContentNoOfComments(_tmpContentNoOfComments);
            final int _tmpContentNoOfLikes;
            _tmpContentNoOfLikes = _cursor.getInt(_cursorIndexOfContentNoOfLikes);
            _item.setContentNoOfLikes(_tmpContentNoOfLikes);
            final boolean _tmpContentIsLiked;
            // The integer-to-boolean rule is the same as in the synchronous query: nonzero means
            // true, and 0 or NULL means false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfContentIsLiked);
            _tmpContentIsLiked = _tmp != 0;
            _item.setContentIsLiked(_tmpContentIsLiked);
            final int _tmpContentNoOfDislikes;
            _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
            _item.setContentNoOfDislikes(_tmpContentNoOfDislikes);
            final boolean _tmpContentIsDisliked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
            _tmpContentIsDisliked = _tmp_1 != 0;
            _item.setContentIsDisliked(_tmpContentIsDisliked);
            final boolean _tmpContentIsPlayed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsPlayed);
            _tmpContentIsPlayed = _tmp_2 != 0;
            _item.setContentIsPlayed(_tmpContentIsPlayed);
            final boolean _tmpContentIsCommentOn;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
            _tmpContentIsCommentOn = _tmp_3 != 0;
            _item.setContentIsCommentOn(_tmpContentIsCommentOn);
            final String _tmpContentImg;
            _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
            _item.setContentImg(_tmpContentImg);
            final String _tmpContentHandle;
            _tmpContentHandle = _cursor.getString(_cursorIndexOfContentHandle);
            _item.setContentHandle(_tmpContentHandle);
            final long _tmpContentDuration;
            _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
            _item.setContentDuration(_tmpContentDuration);
            final String _tmpContentCreatedAt;
            _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
            _item.setContentCreatedAt(_tmpContentCreatedAt);
            final String _tmpContentShares;
            _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
            _item.setContentShares(_tmpContentShares);
            final String _tmpContentCategory;
            _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
            _item.setContentCategory(_tmpContentCategory);
            final String _tmpContentTopicId;
            _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
            _item.setContentTopicId(_tmpContentTopicId);
            final String _tmpContentVideoUrl;
            _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
            _item.setContentVideoUrl(_tmpContentVideoUrl);
            final String _tmpOkId;
            _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
            _item.setOkId(_tmpOkId);
            final boolean _tmpIsCommentedByUser;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
            _tmpIsCommentedByUser = _tmp_4 != 0;
            _item.setIsCommentedByUser(_tmpIsCommentedByUser);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final int _tmpUploadState;
            _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _item.setUploadState(_tmpUploadState);
            final String _tmpTopicCategoryPlaceholder;
            _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
            _item.setTopicCategoryPlaceholder(_tmpTopicCategoryPlaceholder);
            final String _tmpTopicCategoryIcon;
            _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
            _item.setTopicCategoryIcon(_tmpTopicCategoryIcon);
            final String _tmpContentSummary;
            _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
            _item.setContentSummary(_tmpContentSummary);
            final String _tmpContentSummaryStatus;
            _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
            _item.setContentSummaryStatus(_tmpContentSummaryStatus);
            final String _tmpTextWrittenWithLink;
            _tmpTextWrittenWithLink = _cursor.getString(_cursorIndexOfContentFullText);
            _item.setContentFullText(_tmpTextWrittenWithLink);
            final boolean _tmpIsFollowTopic;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
            _tmpIsFollowTopic = _tmp_5 != 0;
            _item.setMyTopic(_tmpIsFollowTopic);
            final boolean _tmpIsContentiAnonymous;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfContentAnonymous);
            _tmpIsContentiAnonymous = _tmp_6 != 0;
            _item.setContentAnonymous(_tmpIsContentiAnonymous);
            final String _tmpQuestionSlug;
            _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
            _item.setQuestionSlug(_tmpQuestionSlug);
            final String _tmpHLSUrl;
            _tmpHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
            _item.setVideoHLSUrl(_tmpHLSUrl);
            final int _tmpVideoHeight;
            _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            _item.setVideoHeight(_tmpVideoHeight);
            final int _tmpVideoWidth;
            _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            _item.setVideoWidth(_tmpVideoWidth);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _item.setThumbnail(_tmpThumbnail);
            final int _tmpUploadProgressPercent;
            _tmpUploadProgressPercent = _cursor.getInt(_cursorIndexOfUploadProgressPercent);
            _item.setUploadProgressPercent(_tmpUploadProgressPercent);
            final boolean _tmpHasThanked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
            _tmpHasThanked = _tmp_7 != 0;
            _item.setHasThanked(_tmpHasThanked);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _item.setShareUrl(_tmpShareUrl);
            final int _tmpNumberOfQuestionThisContentAnswersTo;
            _tmpNumberOfQuestionThisContentAnswersTo = _cursor.getInt(_cursorIndexOfNumberOfQuestionThisContentAnswersTo);
            _item.setNumberOfQuestionThisContentAnswersTo(_tmpNumberOfQuestionThisContentAnswersTo);
            final boolean _tmpIsRejected;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
            _tmpIsRejected = _tmp_8 != 0;
            _item.setRejected(_tmpIsRejected);
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _item.setRejectReason(_tmpRejectReason);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement outlives this call and is released in
          // finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared statement is released only when this object is finalized, not after each
        // query. Releasing it inside compute would break later recomputations that still use it.
        _statement.release();
      }
    }.getLiveData();
  }

}
