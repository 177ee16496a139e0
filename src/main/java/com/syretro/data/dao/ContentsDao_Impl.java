package com.syretro.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.LikersEntity;
import java.util.List;

/**
 * Room DAO for table_contents and table_likers. Each write runs in its own transaction and commits
 * only if the statement finishes without throwing.
 */
@SuppressWarnings("unchecked")
public final class ContentsDao_Impl implements ContentsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfChannelContent;

  public final EntityInsertionAdapter __insertionAdapterOfLikersEntity;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfChannelContent;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfLikersEntity;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfChannelContent;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelContent = new EntityInsertionAdapter<ChannelContent>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter index used in bind(). Adding, removing or
        // reordering a column means renumbering every bindX call below and in the update adapter,
        // which mirrors this list.
        return "INSERT OR REPLACE INTO `table_contents`(`content_id`,`title`,`played`,`payload`,`payload_opus`,`audio_hls_url`,`no_of_comments`,`likes`,`is_liked`,`dislikes`,`is_disliked`,`is_played`,`is_comment`,`img`,`handle`,`duration`,`created_at`,`shares`,`category`,`topic_id`,`video_url`,`ok_id`,`is_commented`,`content_type`,`upload_state`,`topic_category_placeholder`,`topic_category_icon`,`content_summary`,`content_summary_status`,`content_full_text`,`is_my_topic`,`is_anonymous`,`question_slug`,`video_hls_url`,`height`,`width`,`thumbnail`,`upload_progress_percent`,`is_thanked`,`share_url`,`n_answerable_questions`,`is_rejected`,`reject_reason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slots 1 to 43 follow the column list in createQuery() exactly. Object fields bind NULL
      // when absent. Primitive counts and flags always bind a number.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelContent value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getContentTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentTitle());
        }
        // Primitive numeric fields are bound directly with no null branch, so an unset value is
        // stored as the field's value, typically 0, and never as NULL.
        stmt.bindLong(3, value.getContentNoOfPlays());
        if (value.getContentPayLoadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentPayLoadUrl());
        }
        if (value.getContentPayLoadOpusUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentPayLoadOpusUrl());
        }
        if (value.getAudioHlsUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudioHlsUrl());
        }
        stmt.bindLong(7, value.getContentNoOfComments());
        stmt.bindLong(8, value.getContentNoOfLikes());
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. Readers
        // of is_liked and the other flag columns must compare against these two values.
        final int _tmp;
        _tmp = value.getContentIsLiked() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getContentNoOfDislikes());
        final int _tmp_1;
        _tmp_1 = value.isContentIsDisliked() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getContentIsPlayed() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isContentIsCommentOn() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getContentImg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentImg());
        }
        if (value.getContentHandle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContentHandle());
        }
        stmt.bindLong(16, value.getContentDuration());
        if (value.getContentCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContentCreatedAt());
        }
        // shares is bound as text, not a number, so any sorting or arithmetic on it in SQL uses
        // string rules.
        if (value.getContentShares() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getContentShares());
        }
        if (value.getContentCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContentCategory());
        }
        if (value.getContentTopicId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContentTopicId());
        }
        if (value.getContentVideoUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContentVideoUrl());
        }
        if (value.getOkId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOkId());
        }
        final int _tmp_4;
        _tmp_4 = value.isCommentedByUser() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        if (value.getContentType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getContentType());
        }
        stmt.bindLong(25, value.getUploadState());
        if (value.getTopicCategoryPlaceholder() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTopicCategoryPlaceholder());
        }
        if (value.getTopicCategoryIcon() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTopicCategoryIcon());
        }
        if (value.getContentSummary() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentSummary());
        }
        if (value.getContentSummaryStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getContentSummaryStatus());
        }
        if (value.getContentFullText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getContentFullText());
        }
        final int _tmp_5;
        _tmp_5 = value.isMyTopic() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isContentAnonymous() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        if (value.getQuestionSlug() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getQuestionSlug());
        }
        if (value.getVideoHLSUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getVideoHLSUrl());
        }
        stmt.bindLong(35, value.getVideoHeight());
        stmt.bindLong(36, value.getVideoWidth());
        if (value.getThumbnail() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getThumbnail());
        }
        stmt.bindLong(38, value.getUploadProgressPercent());
        final int _tmp_7;
        _tmp_7 = value.hasThanked() ? 1 : 0;
        stmt.bindLong(39, _tmp_7);
        if (value.getShareUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getShareUrl());
        }
        stmt.bindLong(41, value.getNumberOfQuestionThisContentAnswersTo());
        final int _tmp_8;
        _tmp_8 = value.isRejected() ? 1 : 0;
        stmt.bindLong(42, _tmp_8);
        if (value.getRejectReason() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getRejectReason());
        }
      }
    };
    // INSERT OR REPLACE makes a second insert of the same row overwrite it instead of failing.
    // Whether (content_id, ok_id) counts as a duplicate depends on the table's unique key.
    this.__insertionAdapterOfLikersEntity = new EntityInsertionAdapter<LikersEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_likers`(`content_id`,`ok_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikersEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getOkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOkId());
        }
      }
    };
    // Delete uses only content_id, so the other fields of the passed object are ignored. A null id
    // binds NULL and deletes nothing.
    this.__deletionAdapterOfChannelContent = new EntityDeletionOrUpdateAdapter<ChannelContent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_contents` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelContent value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
      }
    };
    this.__deletionAdapterOfLikersEntity = new EntityDeletionOrUpdateAdapter<LikersEntity>(__db) {
      @Override
      public String createQuery() {
        // A liker row is matched on both content_id and ok_id, so only that one pairing is
        // removed, not every liker of the content.
        return "DELETE FROM `table_likers` WHERE `content_id` = ? AND `ok_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikersEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getOkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOkId());
        }
      }
    };
    // UPDATE OR ABORT rolls back the statement on a constraint violation and throws. Inside the
    // caller's transaction this aborts the whole batch.
    this.__updateAdapterOfChannelContent = new EntityDeletionOrUpdateAdapter<ChannelContent>(__db) {
      @Override
      public String createQuery() {
        // The 43 SET placeholders are followed by a 44th for the WHERE key. bind() must fill all
        // 44, and slot 44 must get the same content_id as slot 1 so the row is matched on the id
        // it already has.
        return "UPDATE OR ABORT `table_contents` SET `content_id` = ?,`title` = ?,`played` = ?,`payload` = ?,`payload_opus` = ?,`audio_hls_url` = ?,`no_of_comments` = ?,`likes` = ?,`is_liked` = ?,`dislikes` = ?,`is_disliked` = ?,`is_played` = ?,`is_comment` = ?,`img` = ?,`handle` = ?,`duration` = ?,`created_at` = ?,`shares` = ?,`category` = ?,`topic_id` = ?,`video_url` = ?,`ok_id` = ?,`is_commented` = ?,`content_type` = ?,`upload_state` = ?,`topic_category_placeholder` = ?,`topic_category_icon` = ?,`content_summary` = ?,`content_summary_status` = ?,`content_full_text` = ?,`is_my_topic` = ?,`is_anonymous` = ?,`question_slug` = ?,`video_hls_url` = ?,`height` = ?,`width` = ?,`thumbnail` = ?,`upload_progress_percent` = ?,`is_thanked` = ?,`share_url` = ?,`n_answerable_questions` = ?,`is_rejected` = ?,`reject_reason` = ? WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelContent value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getContentTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentTitle());
        }
        stmt.bindLong(3, value.getContentNoOfPlays());
        if (value.getContentPayLoadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentPayLoadUrl());
        }
        if (value.getContentPayLoadOpusUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentPayLoadOpusUrl());
        }
        if (value.getAudioHlsUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudioHlsUrl());
        }
        stmt.bindLong(7, value.getContentNoOfComments());
        stmt.bindLong(8, value.getContentNoOfLikes());
        final int _tmp;
        _tmp = value.getContentIsLiked() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getContentNoOfDislikes());
        final int _tmp_1;
        _tmp_1 = value.isContentIsDisliked() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getContentIsPlayed() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isContentIsCommentOn() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getContentImg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentImg());
        }
        if (value.getContentHandle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContentHandle());
        }
        stmt.bindLong(16, value.getContentDuration());
        if (value.getContentCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContentCreatedAt());
        }
        if (value.getContentShares() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getContentShares());
        }
        if (value.getContentCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContentCategory());
        }
        if (value.getContentTopicId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContentTopicId());
        }
        if (value.getContentVideoUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContentVideoUrl());
        }
        if (value.getOkId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOkId());
        }
        final int _tmp_4;
        _tmp_4 = value.isCommentedByUser() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        if (value.getContentType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getContentType());
        }
        stmt.bindLong(25, value.getUploadState());
        if (value.getTopicCategoryPlaceholder() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTopicCategoryPlaceholder());
        }
        if (value.getTopicCategoryIcon() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTopicCategoryIcon());
        }
        if (value.getContentSummary() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentSummary());
        }
        if (value.getContentSummaryStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getContentSummaryStatus());
        }
        if (value.getContentFullText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getContentFullText());
        }
        final int _tmp_5;
        _tmp_5 = value.isMyTopic() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isContentAnonymous() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        if (value.getQuestionSlug() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getQuestionSlug());
        }
        if (value.getVideoHLSUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getVideoHLSUrl());
        }
        stmt.bindLong(35, value.getVideoHeight());
        stmt.bindLong(36, value.getVideoWidth());
        if (value.getThumbnail() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getThumbnail());
        }
        stmt.bindLong(38, value.getUploadProgressPercent());
        final int _tmp_7;
        _tmp_7 = value.hasThanked() ? 1 : 0;
        stmt.bindLong(39, _tmp_7);
        if (value.getShareUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getShareUrl());
        }
        stmt.bindLong(41, value.getNumberOfQuestionThisContentAnswersTo());
        final int _tmp_8;
        _tmp_8 = value.isRejected() ? 1 : 0;
        stmt.bindLong(42, _tmp_8);
        if (value.getRejectReason() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getRejectReason());
        }
        // Slot 44 is the WHERE content_id. A null id binds NULL here, and "content_id = NULL"
        // matches no row, so the update silently changes nothing.
        if (value.getContentId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getContentId());
        }
      }
    };
    // One compiled statement, shared across calls. acquire() and release() must be paired around
    // each use so it can be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this removes every content row. Liker rows are not touched.
        final String query = "DELETE FROM table_contents";
        return query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Acquire before beginTransaction so the statement is prepared outside the transaction. The
    // finally block returns it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction rolls back, so an exception thrown above leaves the
      // table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement isn't handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteContent(ChannelContent content) {
    __db.beginTransaction();
    try {
      // handle() runs the delete once for this single entity. No error is raised if no row
      // matches.
      __deletionAdapterOfChannelContent.handle(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContents(List<ChannelContent> contents) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelContent.handleMultiple(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLiker(LikersEntity liker) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLikersEntity.handle(liker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLikers(List<LikersEntity> list) {
    __db.beginTransaction();
    try {
      // All liker deletions commit together. If any one fails, the rows already deleted in this
      // call are rolled back too.
      __deletionAdapterOfLikersEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
