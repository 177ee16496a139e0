package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.syretro.data.entities.ChannelContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import unnamed.bf;
import unnamed.dc;
import unnamed.te;
import unnamed.ye;

/**
 * Room DAO for table_contents: the two update methods write inside their own transaction, and the
 * limited read is exposed as LiveData that re-queries whenever the table is invalidated.
 */
public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;
  public final te __updateAdapterOfChannelContent;

  @Override
  public void updateContent(final ChannelContent channelContent) {
    __db.beginTransaction();
    try {
      // The adapter call runs inside the transaction, so if it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the write back.
      __updateAdapterOfChannelContent.handle(channelContent);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, committing only if
      // setTransactionSuccessful was reached and rolling back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void updateContents(final List<ChannelContent> channelContents) {
    __db.beginTransaction();
    try {
      // All rows are written under one transaction, so a failure partway through the list leaves
      // none of them applied rather than a partial update.
      __updateAdapterOfChannelContent.handleMultiple(channelContents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ChannelContent>> loadContentsWithLimit(final int limit) {
    // The statement is built once per call and reused by every recompute of the returned LiveData,
    // so the bound limit stays fixed for that LiveData's lifetime.
    final bf _statement = bf.a("SELECT * FROM table_contents LIMIT ?", 1);
    int _argIndex = 1;
    // Binds the limit to the query's only placeholder.
    _statement.c(_argIndex, limit);
    // Queries run on the database's query executor, not the calling thread, so the caller gets the
    // LiveData immediately and the rows arrive asynchronously.
    return new dc<List<ChannelContent>>(__db.getQueryExecutor()) {
      public ye.c _observer;

      @Override
      public void finalize() {
        _statement.b();
      }

      @Override
      public List<ChannelContent> compute() {
        // The observer is registered only on the first compute; without this check every recompute
        // would add another observer and multiply the invalidation callbacks.
        if (_observer == null) {
          // Recomputes the live data whenever table_contents changes.
          _observer = new ye.c("table_contents") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the LiveData stale so compute runs again on the executor with the same
              // statement and limit.
              invalidate();
            }
          };
          // The tracker is reached through the outer DAO because the observer is installed lazily,
          // on the first compute rather than when the LiveData is built.
          ContentsDao_Impl.this.__db.getInvalidationTracker().b(_observer);
        }
        // A fresh cursor is opened on each compute; it is closed in the finally below so an
        // exception while mapping rows cannot leak it.
        final Cursor _cursor = ContentsDao_Impl.this.__db.query(_statement);
        try {
          // Column indexes are looked up by name once per query rather than per row;
          // getColumnIndexOrThrow fails fast if the table schema lacks any listed column.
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
          final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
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
          // Pre-sizing to the cursor count avoids list growth; an empty table yields an empty
          // list, never null.
          final List<ChannelContent> _result = new ArrayList<ChannelContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelContent _item;
            _item = new ChannelContent();
            final String _tmpContentId;
            // getString returns null for SQL NULL, so string fields on the entity may be null,
            // while getInt and getLong give 0 for NULL numeric columns.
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
            // Booleans are stored as integers, and any nonzero value reads as true; for example, 1
            // and 2 both become true, and 0 or NULL becomes false.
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
            // Duration is read as a long, unlike the other numeric columns, so values beyond the
            // int range are kept intact.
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
            final String _tmpContentFullText;
            _tmpContentFullText = _cursor.getString(_cursorIndexOfContentFullText);
            _item.setContentFullText(_tmpContentFullText);
            final boolean _tmpIsMyTopic;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
            _tmpIsMyTopic = _tmp_5 != 0;
            // The setter names here differ from the column names (is_my_topic maps to setMyTopic),
            // so renaming either side must keep this pairing in step.
            _item.setMyTopic(_tmpIsMyTopic);
            final boolean _tmpIsContentAnonymous;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
            _tmpIsContentAnonymous = _tmp_6 != 0;
            _item.setContentAnonymous(_tmpIsContentAnonymous);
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
            // The column n_answerable_questions is read as an int count, and NULL reads as 0.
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
          // The list is built fresh on every compute, so observers receive a new list object on
          // each table change instead of a mutated one.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }.getLiveData();
  }
}
