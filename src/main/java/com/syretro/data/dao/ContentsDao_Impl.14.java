package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.ChannelContent;
import java.util.concurrent.Callable;

import unnamed.ObservableQuery;
import unnamed.SqlQueryStatement;
import unnamed.RxRoomHelper;

/*
 * Reads a single channel content row by its id and exposes the result as a reactive query
 * over the content table.
 */
public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;

  @Override
  public ObservableQuery<ChannelContent> getReactiveContentSync(String contentId) {
    final String _sql = "SELECT * FROM table_contents WHERE content_id = ?";
    // One bind slot is acquired because the SQL has exactly one placeholder; adding a placeholder
    // to the query means raising this count and binding each index in order.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "content_id = NULL" never matches, so a null id always
    // yields a null result rather than an exception.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // The query re-runs and re-maps each time table_contents changes, so every emission is a fresh
    // ChannelContent; the table name here must match the one in the SQL, or updates to the row
    // will not reach subscribers.
    return RxRoomHelper.createFlowable(__db, new String[]{"table_contents"}, new Callable<ChannelContent>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ChannelContent call() throws Exception {
        // The cursor is opened per run of call() and always closed in the finally block below,
        // even when a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Every column index is resolved before moving the cursor, so a renamed or dropped
          // column fails here with IllegalArgumentException even when no row matches.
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
          final int _cursorIndexOfContentIsMyTopic = _cursor.getColumnIndexOrThrow("is_my_topic");
          final int _cursorIndexOfContentIsAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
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
          // Only the first row is mapped; if several rows shared a content_id, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new ChannelContent();
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _result.setContentId(_tmpContentId);
            final String _tmpContentTitle;
            _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
            _result.setContentTitle(_tmpContentTitle);
            final int _tmpContentNoOfPlays;
            // getInt on a NULL column yields 0, so absent counts read as zero rather than null.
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
            // Booleans are stored as integers; any nonzero value reads as true, and NULL reads as
            // 0, so false. The same rule holds for every flag below.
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
            // Duration is read as a long, so values past the int range survive; a NULL duration
            // reads as 0.
            _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
            _result.setContentDuration(_tmpContentDuration);
            final String _tmpContentCreatedAt;
            // Created-at is kept as text exactly as stored; no parsing or time zone handling
            // happens here.
            _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
            _result.setContentCreatedAt(_tmpContentCreatedAt);
            final String _tmpContentShares;
            // Shares is read as a string even though likes and plays are integers; a numeric value
            // stored here comes back in its text form, for example 12 as "12".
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
            // Upload state is an integer code passed through unchanged; its meaning lies with
            // ChannelContent and the writer of the row.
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
            final boolean _tmpContentIsMyTopic;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfContentIsMyTopic);
            _tmpContentIsMyTopic = _tmp_5 != 0;
            _result.setMyTopic(_tmpContentIsMyTopic);
            final boolean _tmpContentIsAnonymous;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfContentIsAnonymous);
            _tmpContentIsAnonymous = _tmp_6 != 0;
            _result.setContentAnonymous(_tmpContentIsAnonymous);
            final String _tmpQuestionSlug;
            _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
            _result.setQuestionSlug(_tmpQuestionSlug);
            final String _tmpVideoHLSUrl;
            _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
            _result.setVideoHLSUrl(_tmpVideoHLSUrl);
            final int _tmpVideoHeight;
            // Height and width are read independently, so a row with either one NULL gives 0 for
            // that side; for example, a width of 640 with a NULL height maps to 640 by 0.
            _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            _result.setVideoHeight(_tmpVideoHeight);
            final int _tmpVideoWidth;
            _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            _result.setVideoWidth(_tmpVideoWidth);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _result.setThumbnail(_tmpThumbnail);
            final int _tmpUploadProgressPercent;
            // Upload progress is copied as stored, with no clamping to 0 through 100.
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
            // The answerable question count comes from the n_answerable_questions column; NULL
            // reads as 0.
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
            // No matching row gives null, not an empty object, so callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
