package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.LikersEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import unnamed.InsertionAdapter;
import unnamed.InvalidationTracker;
import unnamed.QueryLiveData;
import unnamed.SqlQueryStatement;

/**
 * Room-style DAO over table_contents and the likers table. Every read maps rows to ChannelContent
 * column by column, and every write runs inside its own transaction.
 */
public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;

  public final InsertionAdapter __insertionAdapterOfChannelContent;

  public final InsertionAdapter __insertionAdapterOfLikersEntity;

  @Override
  public List<ChannelContent> getVokeUploadEntriesSync() {
    // Rows with upload_state -1 are left out. Every other value, including 0 and any positive
    // state, is returned.
    final String _sql = "SELECT * FROM table_contents WHERE upload_state != -1";
    // The second argument matches the number of "?" placeholders, which is none here. The id query
    // below passes 1 for its one placeholder.
    final SqlQueryStatement _statement = SqlQueryStatement.a(_sql, 0);
    // The query runs synchronously on the calling thread. Unlike the LiveData variant, nothing
    // here moves it off the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails fast if a column is renamed or dropped from the table. That
      // happens before any row is read, so a schema mismatch never yields a half-filled list.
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
      final int _cursorIndexOfIsThanked = _cursor.getColumnIndexOrThrow("is_thanked");
      final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
      final int _cursorIndexOfNumberOfQuestionThisContentAnswersTo = _cursor.getColumnIndexOrThrow("n_answerable_questions");
      final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("is_rejected");
      final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("reject_reason");
      // getCount() sizes the list up front, so adding rows never grows it. An empty table gives an
      // empty list, never null.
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
        // SQLite has no boolean type. Flags are stored as integers, and any nonzero value reads as
        // true, so 2 or -1 also mean true.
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
        // duration is read as a long, unlike the other numeric columns, which are read as int.
        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
        _item.setContentDuration(_tmpContentDuration);
        final String _tmpContentCreatedAt;
        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _item.setContentCreatedAt(_tmpContentCreatedAt);
        final String _tmpContentShares;
        // shares is read as a String, though likes, dislikes and comments are read as int.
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
        final String _tmpContentFullText;
        _tmpContentFullText = _cursor.getString(_cursorIndexOfContentFullText);
        _item.setContentFullText(_tmpContentFullText);
        final boolean _tmpIsMyTopic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
        _tmpIsMyTopic = _tmp_5 != 0;
        _item.setMyTopic(_tmpIsMyTopic);
        final boolean _tmpContentAnonymous;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfContentAnonymous);
        _tmpContentAnonymous = _tmp_6 != 0;
        _item.setContentAnonymous(_tmpContentAnonymous);
        final String _tmpQuestionSlug;
        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
        _item.setQuestionSlug(_tmpQuestionSlug);
        final String _tmpVideoHLSUrl;
        _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _item.setVideoHLSUrl(_tmpVideoHLSUrl);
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
        final boolean _tmpIsThanked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsThanked);
        _tmpIsThanked = _tmp_7 != 0;
        _item.setHasThanked(_tmpIsThanked);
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
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public LiveData<ChannelContent> getVokeUploadEntry(final String id) {
    // The upload_state filter applies here too, so a row whose upload_state is -1 reads as absent
    // even when content_id matches. The observer then emits null rather than the row.
    final String _sql = "SELECT * FROM table_contents WHERE content_id == ? AND upload_state != -1";
    final SqlQueryStatement _statement = SqlQueryStatement.a(_sql, 1);
    int _argIndex = 1;
    // A null id takes its own branch instead of the string call. In SQL, "content_id == NULL" is
    // never true, so a null id always yields a null result.
    if (id == null) {
      _statement.e(_argIndex);
    } else {
      _statement.a(_argIndex, id);
    }
    // The statement is built and bound once, outside the LiveData, and every later compute()
    // reuses it. It is not released in compute(), only when this object is finalized.
    return new QueryLiveData<ChannelContent>(__db.getQueryExecutor()) {
      // This is created lazily on the first compute(), not in a constructor, so building the
      // LiveData alone registers nothing with the tracker.
      public InvalidationTracker.Observer _observer;

      // This ties the statement's lifetime to garbage collection of this object. The statement
      // must stay usable for as long as compute() can still run, because every re-query reuses it.
      @Override
      public void finalize() {
        _statement.b();
      }

      @Override
      public ChannelContent compute() {
        // Registered once, so the query runs again whenever table_contents changes.
        if (_observer == null) {
          // The observer only watches table_contents. Changes to the likers table written below do
          // not trigger a re-query here.
          _observer = new InvalidationTracker.Observer("table_contents") {
            @Override
            public void onInvalidated(final Set<String> tables) {
              // invalidate() only marks the data stale. The new query runs later through
              // compute(), not inside this callback.
              invalidate();
            }
          };
          __db.getInvalidationTracker().b(_observer);
        }
        // The cursor is closed on every pass, but the statement is not, so the same bound query
        // can run again on the next invalidation.
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final int _cursorIndexOfIsThanked = _cursor.getColumnIndexOrThrow("is_thanked");
          final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
          final int _cursorIndexOfNumberOfQuestionThisContentAnswersTo = _cursor.getColumnIndexOrThrow("n_answerable_questions");
          final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("is_rejected");
          final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("reject_reason");
          final ChannelContent _result;
          // Only the first matching row is read. If several rows shared a content_id, the rest
          // would be ignored silently.
          if(_cursor.moveToFirst()) {
            _result = new ChannelContent();
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _result.setContentId(_tmpContentId);
            final String _tmpContentTitle;
            _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
            _result.setContentTitle(_tmpContentTitle);
            final int _tmpContentNoOfPlays;
            _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
            _result.setContentNoOfPlays(_tmpContentNoOfPlays);
            final String _tmpContentPayLoadUrl;
            _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
            _result.setContentPayLoadUrl(_tmpContentPayLoadUrl);
            final String _tmpContentPayLoadOpusUrl;
            _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
            _result.setContentPayLoadOpusUrl(_tmpContentPayLoadOpusUrl);
            final String _tmpAudioHlsUrl;
            _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
            _result.setAudioHlsUrl(_tmpAudioHlsUrl);
            final int _tmpContentNoOfComments;
            _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
            _result.setContentNoOfComments(_tmpContentNoOfComments);
            final int _tmpContentNoOfLikes;
            _tmpContentNoOfLikes = _cursor.getInt(_cursorIndexOfContentNoOfLikes);
            _result.setContentNoOfLikes(_tmpContentNoOfLikes);
            final boolean _tmpContentIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfContentIsLiked);
            _tmpContentIsLiked = _tmp != 0;
            _result.setContentIsLiked(_tmpContentIsLiked);
            final int _tmpContentNoOfDislikes;
            _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
            _result.setContentNoOfDislikes(_tmpContentNoOfDislikes);
            final boolean _tmpContentIsDisliked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
            _tmpContentIsDisliked = _tmp_1 != 0;
            _result.setContentIsDisliked(_tmpContentIsDisliked);
            final boolean _tmpContentIsPlayed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsPlayed);
            _tmpContentIsPlayed = _tmp_2 != 0;
            _result.setContentIsPlayed(_tmpContentIsPlayed);
            final boolean _tmpContentIsCommentOn;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
            _tmpContentIsCommentOn = _tmp_3 != 0;
            _result.setContentIsCommentOn(_tmpContentIsCommentOn);
            final String _tmpContentImg;
            _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
            _result.setContentImg(_tmpContentImg);
            final String _tmpContentHandle;
            _tmpContentHandle = _cursor.getString(_cursorIndexOfContentHandle);
            _result.setContentHandle(_tmpContentHandle);
            final long _tmpContentDuration;
            _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
            _result.setContentDuration(_tmpContentDuration);
            final String _tmpContentCreatedAt;
            _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
            _result.setContentCreatedAt(_tmpContentCreatedAt);
            final String _tmpContentShares;
            _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
            _result.setContentShares(_tmpContentShares);
            final String _tmpContentCategory;
            _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
            _result.setContentCategory(_tmpContentCategory);
            final String _tmpContentTopicId;
            _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
            _result.setContentTopicId(_tmpContentTopicId);
            final String _tmpContentVideoUrl;
            _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
            _result.setContentVideoUrl(_tmpContentVideoUrl);
            final String _tmpOkId;
            _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
            _result.setOkId(_tmpOkId);
            final boolean _tmpIsCommentedByUser;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
            _tmpIsCommentedByUser = _tmp_4 != 0;
            _result.setIsCommentedByUser(_tmpIsCommentedByUser);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _result.setContentType(_tmpContentType);
            final int _tmpUploadState;
            _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _result.setUploadState(_tmpUploadState);
            final String _tmpTopicCategoryPlaceholder;
            _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
            _result.setTopicCategoryPlaceholder(_tmpTopicCategoryPlaceholder);
            final String _tmpTopicCategoryIcon;
            _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
            _result.setTopicCategoryIcon(_tmpTopicCategoryIcon);
            final String _tmpContentSummary;
            _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
            _result.setContentSummary(_tmpContentSummary);
            final String _tmpContentSummaryStatus;
            _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
            _result.setContentSummaryStatus(_tmpContentSummaryStatus);
            final String _tmpContentFullText;
            _tmpContentFullText = _cursor.getString(_cursorIndexOfContentFullText);
            _result.setContentFullText(_tmpContentFullText);
            final boolean _tmpIsMyTopic;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
            _tmpIsMyTopic = _tmp_5 != 0;
            _result.setMyTopic(_tmpIsMyTopic);
            final boolean _tmpContentAnonymous;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfContentAnonymous);
            _tmpContentAnonymous = _tmp_6 != 0;
            _result.setContentAnonymous(_tmpContentAnonymous);
            final String _tmpQuestionSlug;
            _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
            _result.setQuestionSlug(_tmpQuestionSlug);
            final String _tmpVideoHLSUrl;
            _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
            _result.setVideoHLSUrl(_tmpVideoHLSUrl);
            final int _tmpVideoHeight;
            _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            _result.setVideoHeight(_tmpVideoHeight);
            final int _tmpVideoWidth;
            _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            _result.setVideoWidth(_tmpVideoWidth);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _result.setThumbnail(_tmpThumbnail);
            final int _tmpUploadProgressPercent;
            _tmpUploadProgressPercent = _cursor.getInt(_cursorIndexOfUploadProgressPercent);
            _result.setUploadProgressPercent(_tmpUploadProgressPercent);
            final boolean _tmpIsThanked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsThanked);
            _tmpIsThanked = _tmp_7 != 0;
            _result.setHasThanked(_tmpIsThanked);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _result.setShareUrl(_tmpShareUrl);
            final int _tmpNumberOfQuestionThisContentAnswersTo;
            _tmpNumberOfQuestionThisContentAnswersTo = _cursor.getInt(_cursorIndexOfNumberOfQuestionThisContentAnswersTo);
            _result.setNumberOfQuestionThisContentAnswersTo(_tmpNumberOfQuestionThisContentAnswersTo);
            final boolean _tmpIsRejected;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
            _tmpIsRejected = _tmp_8 != 0;
            _result.setRejected(_tmpIsRejected);
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _result.setRejectReason(_tmpRejectReason);
          } else {
            // No matching row, or one filtered out by upload_state, gives null. Observers must
            // handle a null ChannelContent.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }.getLiveData();
  }

  @Override
  public void insertContent(final ChannelContent content) {
    // The transaction wraps a single insert so that setTransactionSuccessful commits it. If the
    // insert throws, endTransaction runs without the success mark and the write rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelContent.insert(content);
      // This must come after the insert and before endTransaction. If it is moved into finally or
      // dropped, endTransaction discards the insert.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction must always run. Skipping it would leave the transaction open on this
      // connection, which would block later writes.
      __db.endTransaction();
    }
  }

  @Override
  public void insertContents(final List<ChannelContent> content) {
    // All rows in the list are inserted in one transaction. A failure on any row rolls back the
    // whole batch, so either every row lands or none does. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelContent.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLiker(final LikersEntity content) {
    // Same commit-or-roll-back pattern as insertContent, using the adapter for LikersEntity.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikersEntity.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLikers(final List<LikersEntity> likers) {
    // One transaction for the whole list of likers. A failure partway through leaves none of them
    // stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikersEntity.insert(likers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
