package com.syretro.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.ChannelContent;

import java.util.ArrayList;
import java.util.List;
import unnamed.SqlQueryStatement;

/**
 * This class maps rows of table_contents to ChannelContent objects. Each method runs one
 * parameterised query and returns its own copy of the result, filled one field per column.
 */
public final class ContentsDao_Impl implements ContentsDao {
  /**
   * Every query in this class runs through this database handle. The methods here do not open or
   * close it.
   */
  public final RoomDatabase __db;

  /**
   * This method reads synchronously, blocking until the whole result has been read. It returns
   * only the topic's rows whose upload_state is -1.
   */
  @Override
  public List<ChannelContent> getContentForTopicIdKeepUploadingContentsSync(String topicId) {
    // Rows are returned only when topic_id equals the bound value and upload_state is exactly -1.
    // Rows in any other upload state for the same topic are left out, so this is a narrower subset
    // of what getContentForTopicIdSync returns.
    final String _sql = "SELECT * FROM table_contents WHERE topic_id = ? AND upload_state = -1";
    // The second argument, 1, is the number of bind parameters. It must match the single "?" in
    // the SQL above. If the query gains or loses a placeholder, this count and the bindings below
    // must change with it.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    // Bind positions are 1-based, so the first "?" is index 1, not 0.
    int _argIndex = 1;
    // A null topicId is bound as SQL NULL. "topic_id = NULL" is never true in SQL, so a null
    // argument returns an empty list, not the rows whose topic_id is null.
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // The query runs with the bound parameter, and the cursor it returns is closed in the finally
    // block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column indexes are looked up once, before any row is read, and reused for every row.
      // Each lookup throws if its column is missing. With SELECT *, every name listed here must
      // therefore exist in table_contents, or the whole call fails before it builds any item.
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
      final int _cursorIndexOfContentOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfIsCommentedByUser = _cursor.getColumnIndexOrThrow("is_commented");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
      final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topic_category_placeholder");
      final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topic_category_icon");
      final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("content_summary");
      final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("content_summary_status");
      final int _cursorIndexOfContentFullText = _cursor.getColumnIndexOrThrow("content_full_text");
      final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("is_my_topic");
      final int _cursorIndexOfIsAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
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
      // The list is sized from the cursor's row count, so it is filled without growing. When no
      // row matches, the method returns an empty list, never null.
      final List<ChannelContent> _result = new ArrayList<ChannelContent>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one. The
      // loop ends when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final ChannelContent _item;
        // A new object is built for each row, so the items in the returned list never share state
        // with one another.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentIsLiked);
        // Any non-zero stored value counts as true, not only 1. For example, a stored 2 or -1
        // reads back as true, and only 0 reads back as false. Every boolean column below follows
        // the same rule.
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
        // Duration is read as a long rather than an int, so values above the int range are kept
        // whole.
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
        final String _tmpContentOkId;
        _tmpContentOkId = _cursor.getString(_cursorIndexOfContentOkId);
        _item.setOkId(_tmpContentOkId);
        final boolean _tmpIsCommentedByUser;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
        _tmpIsCommentedByUser = _tmp_4 != 0;
        _item.setIsCommentedByUser(_tmpIsCommentedByUser);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final int _tmpUploadState;
        // The upload state is copied from the row as stored. In this method it is always -1,
        // because the WHERE clause only matches that value.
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
        final boolean _tmpIsAnonymous;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAnonymous);
        _tmpIsAnonymous = _tmp_6 != 0;
        _item.setContentAnonymous(_tmpIsAnonymous);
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
        _result.add(_item);
      }
      // Returning from inside the try still runs the finally block, so the cursor and statement
      // are freed before the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both steps run in the finally
      // block, so they happen whether the loop finishes, returns or throws. The returned list
      // stays usable afterwards because each item was copied into its own object.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This method reads synchronously and returns every row for the topic, whatever its upload
   * state. Apart from the WHERE clause, its row mapping is the same as in
   * getContentForTopicIdKeepUploadingContentsSync, so a column change has to be made in both
   * methods.
   */
  @Override
  public List<ChannelContent> getContentForTopicIdSync(String topicId) {
    final String _sql = "SELECT * FROM table_contents WHERE topic_id = ?";
    // The argument count of 1 matches the one "?" placeholder. Change the two together.
    final SqlQueryStatement _statement = SqlQueryStatement.acquire(_sql, 1);
    // Placeholder positions start at 1 for the first "?".
    int _argIndex = 1;
    // A null topicId is bound as SQL NULL. Since "topic_id = NULL" never matches, the result is an
    // empty list, even when rows with a null topic_id exist.
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // The query runs with the bound parameter. From here on, the finally block owns both the
    // cursor and the statement.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column indexes are resolved once per query and reused for every row. Each lookup
      // throws if its column is absent from table_contents. Adding a field here means the table
      // must already have that column.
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
      final int _cursorIndexOfContentOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfIsCommentedByUser = _cursor.getColumnIndexOrThrow("is_commented");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
      final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topic_category_placeholder");
      final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topic_category_icon");
      final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("content_summary");
      final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("content_summary_status");
      final int _cursorIndexOfContentFullText = _cursor.getColumnIndexOrThrow("content_full_text");
      final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("is_my_topic");
      final int _cursorIndexOfIsAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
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
      // The list is presized to the row count. A query with no matches returns an empty list, not
      // null.
      final List<ChannelContent> _result = new ArrayList<ChannelContent>(_cursor.getCount());
      // The cursor starts before the first row. Each pass handles exactly one row, and the loop
      // stops once moveToNext reports there are no more.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentIsLiked);
        // Any non-zero integer maps to true. A stored 5 gives true, and 0 gives false. The same
        // conversion is repeated for every boolean column in this loop.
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
        // Read as a long, so a duration beyond the int range is not truncated.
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
        final String _tmpContentOkId;
        _tmpContentOkId = _cursor.getString(_cursorIndexOfContentOkId);
        _item.setOkId(_tmpContentOkId);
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
        final boolean _tmpIsAnonymous;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAnonymous);
        _tmpIsAnonymous = _tmp_6 != 0;
        _item.setContentAnonymous(_tmpIsAnonymous);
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
        _result.add(_item);
      }
      // The finally block still runs after this return, so the resources are freed before the list
      // reaches the caller.
      return _result;
    } finally {
      // The cursor is closed first, then the statement is released. Because this is a finally
      // block, both run even if a column lookup or row read throws. The objects already in the
      // list do not depend on the cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
