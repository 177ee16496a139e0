package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.ChannelContent;

import java.util.ArrayList;
import java.util.List;
import unnamed.SqlQueryStatement;

/**
 * Maps rows of table_contents to ChannelContent objects, one setter per column. Both queries use
 * "SELECT *" and look columns up by name, so adding a column to the table does not shift the
 * reads. A new column is ignored until a lookup and setter are added here. Each method runs its
 * query synchronously on the calling thread through __db.
 */
public final class ContentsDao_Impl implements ContentsDao {
  /**
   * Every query in this class runs through this database handle. The handle must be open whenever
   * a method is called.
   */
  public final RoomDatabase __db;

  @Override
  public ChannelContent getContentSync(String contentId) {
    final String _sql = "SELECT * FROM table_contents WHERE content_id = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0. The single "?" in the query is parameter 1, matching
    // the argument count of 1 passed to acquire.
    int _argIndex = 1;
    // A null id is bound as SQL NULL rather than rejected. In SQL, "content_id = NULL" is never
    // true, so a null id matches no row and the method returns null. It does not look up rows
    // whose content_id is NULL.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // The query runs on the calling thread and blocks until the cursor is returned. Any exception
    // thrown here escapes before the try block, so this cursor is never closed by the finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // All column indexes are looked up once, before any row is read, so the lookups are not
      // repeated per row. getColumnIndexOrThrow throws IllegalArgumentException if a column is
      // missing from the table. That happens even when the query matches no rows, so renaming a
      // column here without renaming it in the table breaks every call.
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
      final int _cursorIndexOfIsAnonymousContent = _cursor.getColumnIndexOrThrow("is_anonymous");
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
      // Only the first row is read. If several rows shared one content_id, the others would be
      // silently ignored. With no ORDER BY, which row counts as "first" is up to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new ChannelContent();
        final String _tmpContentId;
        // String columns are copied as stored. A NULL in the table reaches the setter as null, so
        // the entity's string fields can be null after loading.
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
        // SQLite has no boolean type, so flags are stored as integers. Any non-zero value reads as
        // true: 1 gives true, and 2 or -1 also give true. Only 0 gives false. Writers must store 0
        // for false, or the flag will read as set.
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
        // Duration is read with getLong rather than getInt, so values beyond the int range, such
        // as 3,000,000,000, are kept intact. Narrowing this read to getInt would wrap those
        // values.
        final long _tmpContentDuration;
        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
        _result.setContentDuration(_tmpContentDuration);
        // The creation time is kept as the stored string. No parsing or time-zone conversion
        // happens here.
        final String _tmpContentCreatedAt;
        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _result.setContentCreatedAt(_tmpContentCreatedAt);
        // Shares are read as a string even though likes, dislikes and comments are read as ints.
        // Any arithmetic on this field needs a parse first.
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
        // Upload state is copied as a raw integer. What each number means is defined outside this
        // method, and this read does no range check.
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
        final boolean _tmpIsAnonymousContent;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAnonymousContent);
        _tmpIsAnonymousContent = _tmp_6 != 0;
        _result.setContentAnonymous(_tmpIsAnonymousContent);
        final String _tmpQuestionSlug;
        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
        _result.setQuestionSlug(_tmpQuestionSlug);
        final String _tmpVideoHLSUrl;
        _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _result.setVideoHLSUrl(_tmpVideoHLSUrl);
        // Height and width are read independently. Nothing here ensures that both are set, or that
        // either is non-zero, so a ratio computed from them can divide by zero.
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _result.setVideoHeight(_tmpVideoHeight);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _result.setVideoWidth(_tmpVideoWidth);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.setThumbnail(_tmpThumbnail);
        // The percentage is copied as stored, with no clamping. A stored value such as 150 or -5
        // reaches the entity unchanged.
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
        // No matching row gives null rather than an empty ChannelContent. Callers must check for
        // null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChannelContent> getContentsForOkId(String okID) {
    final String _sql = "SELECT * FROM table_contents WHERE ok_id = ?";
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    // Parameter numbering starts at 1. The count passed to acquire must equal the number of "?"
    // placeholders, here one.
    int _argIndex = 1;
    // A null okID is bound as SQL NULL. "ok_id = NULL" is never true in SQL, so rows whose ok_id
    // is NULL are never returned, and a null argument always yields an empty list.
    if (okID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okID);
    }
    // The query blocks the calling thread. An exception here escapes before the try block and its
    // finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once, outside the loop, and reused for every row. A missing
      // column throws IllegalArgumentException before any row is read, even when the result set is
      // empty.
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
      final int _cursorIndexOfIsAnonymousContent = _cursor.getColumnIndexOrThrow("is_anonymous");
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
      // The list is sized to the row count up front, so adding every row never forces it to grow.
      // The count is read before the loop moves the cursor, so it covers every row that the loop
      // will visit.
      final List<ChannelContent> _result = new ArrayList<ChannelContent>(_cursor.getCount());
      // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY.
      // Callers that need a stable order must sort the list themselves. If nothing matches, the
      // loop never runs and the method returns an empty list, never null.
      while (_cursor.moveToNext()) {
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
        // Same integer-to-boolean rule as for every flag column: non-zero is true and only 0 is
        // false.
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
        // Duration is read as a long, so large stored values keep their full range.
        final long _tmpContentDuration;
        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
        _item.setContentDuration(_tmpContentDuration);
        final String _tmpContentCreatedAt;
        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _item.setContentCreatedAt(_tmpContentCreatedAt);
        // Shares are read as a string, unlike the other counters, which are read as ints.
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
        final String _tmpContentFullText;
        _tmpContentFullText = _cursor.getString(_cursorIndexOfContentFullText);
        _item.setContentFullText(_tmpContentFullText);
        final boolean _tmpIsMyTopic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
        _tmpIsMyTopic = _tmp_5 != 0;
        _item.setMyTopic(_tmpIsMyTopic);
        final boolean _tmpIsAnonymousContent;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAnonymousContent);
        _tmpIsAnonymousContent = _tmp_6 != 0;
        _item.setContentAnonymous(_tmpIsAnonymousContent);
        final String _tmpQuestionSlug;
        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
        _item.setQuestionSlug(_tmpQuestionSlug);
        final String _tmpVideoHLSUrl;
        _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _item.setVideoHLSUrl(_tmpVideoHLSUrl);
        // Height and width are copied as stored. A zero in either one reaches the entity
        // unchanged.
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _item.setVideoHeight(_tmpVideoHeight);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _item.setVideoWidth(_tmpVideoWidth);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        // The progress value is passed through as stored, with no range check against 0 to 100.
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
        final boolean _tmpRejected;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRejected);
        _tmpRejected = _tmp_8 != 0;
        _item.setRejected(_tmpRejected);
        final String _tmpRejectReason;
        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
        _item.setRejectReason(_tmpRejectReason);
        // Each row is appended as soon as all its columns have been copied, so the list order is
        // the cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
