package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.LikersEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import unnamed.ComputableLiveData;
import unnamed.InvalidationTracker;
import unnamed.SqlQueryStatement;

/**
 * Room-style DAO over table_contents and table_likers. The two LiveData queries re-run when
 * table_contents changes. The two synchronous likers queries run on the calling thread and return
 * plain values.
 */
public final class ContentsDao_Impl implements ContentsDao {
  /**
   * Every query, cursor and invalidation observer goes through this database.
   */
  public final RoomDatabase __db;

    @Override
    public LiveData<ChannelContent> getLatestVokeUploadEntry() {
        // A row with upload_state -1 is excluded. A row with NULL upload_state is excluded too,
        // because NULL != -1 is not true in SQL. "Latest" depends on created_at sorting correctly
        // in its stored form. LIMIT 1 means at most one row reaches the mapping below.
        final String _sql = "SELECT * FROM table_contents WHERE upload_state != -1 ORDER BY created_at DESC LIMIT 1";
        // Zero arguments, because the SQL has no placeholders.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 0);
        return new ComputableLiveData<ChannelContent>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public void finalize() {
                // The statement is released only when this object is finalized, not after each
                // query. compute can run many times and needs the statement every time. Releasing
                // it in compute's finally would leave later recomputes with a released statement.
                _statement.release();
            }

            @Override
            public ChannelContent compute() {
                // The observer is created and registered only on the first compute. Later
                // recomputes reuse it, so each LiveData adds exactly one observer to the tracker.
                if (_observer == null) {
                    // Only table_contents is watched, because it is the only table this query
                    // reads. A change to table_likers does not trigger a recompute.
                    _observer = new InvalidationTracker.Observer("table_contents") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any reported change to table_contents marks the value stale. The
                            // next compute re-runs the same bound statement.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Every column index is resolved before moveToFirst. A missing column throws
                    // even when the result is empty, so the entity's table must keep all of these
                    // names.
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
                    final int _cursorIndexOfMyTopic = _cursor.getColumnIndexOrThrow("is_my_topic");
                    final int _cursorIndexOfAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
                    final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("question_slug");
                    final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("video_hls_url");
                    final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("height");
                    final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("width");
                    final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
                    final int _cursorIndexOfUploadProgressPercent = _cursor.getColumnIndexOrThrow("upload_progress_percent");
                    final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("is_thanked");
                    final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
                    final int _cursorIndexOfNumberOfQuestionThisContentAnswersTo = _cursor.getColumnIndexOrThrow("n_answerable_questions");
                    final int _cursorIndexOfRejected = _cursor.getColumnIndexOrThrow("is_rejected");
                    final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("reject_reason");
                    // This stays null when no row matches. Observers receive a null value rather
                    // than an exception.
                    final ChannelContent _result;
                    // moveToFirst is false on an empty cursor. With LIMIT 1 there is never a
                    // second row to read.
                    if(_cursor.moveToFirst()) {
                        _result= new ChannelContent();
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
                        // SQLite has no boolean type, so flags are stored as integers. Any nonzero
                        // value means true: 1 becomes true, 0 becomes false, and 2 also becomes
                        // true.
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
                        // Duration is read as a long, so values beyond the int range are kept
                        // intact. Play and like counts, by contrast, are read as int.
                        final long _tmpContentDuration;
                        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
                        _result.setContentDuration(_tmpContentDuration);
                        // created_at is read back as text. The ORDER BY above compares the
                        // column's stored values, not this Java string.
                        final String _tmpContentCreatedAt;
                        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
                        _result.setContentCreatedAt(_tmpContentCreatedAt);
                        // shares is kept as a string, unlike the other counters, which are read as
                        // int.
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
                        // The value read here is never -1, because the WHERE clause drops that
                        // state.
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
                        final boolean _tmpMyTopic;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMyTopic);
                        _tmpMyTopic = _tmp_5 != 0;
                        _result.setMyTopic(_tmpMyTopic);
                        final boolean _tmpAnonymous;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfAnonymous);
                        _tmpAnonymous = _tmp_6 != 0;
                        _result.setContentAnonymous(_tmpAnonymous);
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
                        // Copied as stored. No range such as 0 to 100 is enforced when reading.
                        final int _tmpUploadProgressPercent;
                        _tmpUploadProgressPercent = _cursor.getInt(_cursorIndexOfUploadProgressPercent);
                        _result.setUploadProgressPercent(_tmpUploadProgressPercent);
                        final boolean _tmpHasThanked;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
                        _tmpHasThanked = _tmp_7 != 0;
                        _result.setHasThanked(_tmpHasThanked);
                        final String _tmpShareUrl;
                        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        _result.setShareUrl(_tmpShareUrl);
                        final int _tmpNumberOfQuestionThisContentAnswersTo;
                        _tmpNumberOfQuestionThisContentAnswersTo = _cursor.getInt(_cursorIndexOfNumberOfQuestionThisContentAnswersTo);
                        _result.setNumberOfQuestionThisContentAnswersTo(_tmpNumberOfQuestionThisContentAnswersTo);
                        final boolean _tmpRejected;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfRejected);
                        _tmpRejected = _tmp_8 != 0;
                        _result.setRejected(_tmpRejected);
                        final String _tmpRejectReason;
                        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
                        _result.setRejectReason(_tmpRejectReason);
                    } else {
                        // No matching row. The LiveData emits null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    // The statement itself stays open for later recomputes.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

    @Override
    public LiveData<ChannelContent> getLatestVokeUploadEntryWithTopicId(String mTopicIdToShow) {
        // Same filter and ordering as the unfiltered query, narrowed to one topic. The statement
        // is built once with one parameter, and the bound value is fixed for the life of the
        // returned LiveData.
        final String _sql = "SELECT * FROM table_contents WHERE upload_state != -1 AND topic_id = ? ORDER BY created_at DESC LIMIT 1";
        // One argument for the single topic_id placeholder. Its index is 1-based.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        int _argIndex = 1;
        // A null topic id is bound as SQL NULL. "topic_id = NULL" is never true, so the LiveData
        // then only ever holds null.
        if (mTopicIdToShow == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mTopicIdToShow);
        }
        return new ComputableLiveData<ChannelContent>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public void finalize() {
                // The statement is released at finalize rather than after each compute, for the
                // same reason as above. Its bound topic id must outlive every re-run triggered by
                // an invalidation.
                _statement.release();
            }

            @Override
            public ChannelContent compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("table_contents") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column lookups happen before checking for a row. A schema without any of
                    // these names fails here, even with no matching content.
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
                    final int _cursorIndexOfMyTopic = _cursor.getColumnIndexOrThrow("is_my_topic");
                    final int _cursorIndexOfAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
                    final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("question_slug");
                    final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("video_hls_url");
                    final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("height");
                    final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("width");
                    final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
                    final int _cursorIndexOfUploadProgressPercent = _cursor.getColumnIndexOrThrow("upload_progress_percent");
                    final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("is_thanked");
                    final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
                    final int _cursorIndexOfNumberOfQuestionThisContentAnswersTo = _cursor.getColumnIndexOrThrow("n_answerable_questions");
                    final int _cursorIndexOfRejected = _cursor.getColumnIndexOrThrow("is_rejected");
                    final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("reject_reason");
                    final ChannelContent _result;
                    // Empty result leads to the null branch. Otherwise only the first and only row
                    // is mapped.
                    if(_cursor.moveToFirst()) {
                        _result= new ChannelContent();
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
                        // Integer-to-boolean rule as for the flags above: nonzero is true, zero is
                        // false.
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
                        // Never -1 here, for the same reason: the query filters that state out.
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
                        final boolean _tmpMyTopic;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfMyTopic);
                        _tmpMyTopic = _tmp_5 != 0;
                        _result.setMyTopic(_tmpMyTopic);
                        final boolean _tmpAnonymous;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfAnonymous);
                        _tmpAnonymous = _tmp_6 != 0;
                        _result.setContentAnonymous(_tmpAnonymous);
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
                        final boolean _tmpHasThanked;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
                        _tmpHasThanked = _tmp_7 != 0;
                        _result.setHasThanked(_tmpHasThanked);
                        final String _tmpShareUrl;
                        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        _result.setShareUrl(_tmpShareUrl);
                        final int _tmpNumberOfQuestionThisContentAnswersTo;
                        _tmpNumberOfQuestionThisContentAnswersTo = _cursor.getInt(_cursorIndexOfNumberOfQuestionThisContentAnswersTo);
                        _result.setNumberOfQuestionThisContentAnswersTo(_tmpNumberOfQuestionThisContentAnswersTo);
                        final boolean _tmpRejected;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfRejected);
                        _tmpRejected = _tmp_8 != 0;
                        _result.setRejected(_tmpRejected);
                        final String _tmpRejectReason;
                        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
                        _result.setRejectReason(_tmpRejectReason);
                    } else {
                        // No upload entry for this topic, or the topic id was null. The LiveData
                        // emits null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor here does not release the statement. That happens in
                    // finalize.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

    @Override
    public List<LikersEntity> getLikeEntriesForContentSync(String id) {
        final String _sql = "SELECT * FROM table_likers WHERE content_id = ?";
        // One parameter, used for the content_id placeholder.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL. "content_id = NULL" matches nothing, so the list comes back
        // empty.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
            final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
            // The list is presized to the row count. For example, 5 matching rows give a capacity
            // of 5 with no regrowth while adding.
            final List<LikersEntity> _result = new ArrayList<LikersEntity>(_cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row one. An empty
            // cursor skips the loop entirely.
            while(_cursor.moveToNext()) {
                final LikersEntity _item;
                _item = new LikersEntity();
                final String _tmpContentId;
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                _item.setContentId(_tmpContentId);
                final String _tmpOkId;
                _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
                _item.setOkId(_tmpOkId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is single-use here, so it is released right after the cursor is
            // closed. This runs whether the query succeeds or throws.
            _statement.release();
        }
    }

    @Override
    public LikersEntity getLikerForContent(String id, String snippet_likeInfo_okId) {
        final String _sql = "SELECT * FROM table_likers WHERE content_id = ? AND ok_id = ?";
        // Two parameters, bound in SQL order: content_id first, then ok_id.
        final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The index is reset explicitly to 2 so the second value binds to the ok_id placeholder.
        _argIndex = 2;
        // If either argument is null, that condition compares against NULL and never matches, so
        // the method returns null.
        if (snippet_likeInfo_okId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, snippet_likeInfo_okId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
            final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
            final LikersEntity _result;
            // If several rows share the same pair, only the first returned row is mapped. The
            // order among them is not specified by the query.
            if(_cursor.moveToFirst()) {
                _result = new LikersEntity();
                final String _tmpContentId;
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                _result.setContentId(_tmpContentId);
                final String _tmpOkId;
                _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
                _result.setOkId(_tmpOkId);
            } else {
                // Absent pair. Callers receive null, not an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released in finally so the statement is returned even if a column lookup throws.
            _statement.release();
        }
    }
}
