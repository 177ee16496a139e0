package com.syretro.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.LikersEntity;
import java.util.List;
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import com.syretro.beans.ChannelContentData;
import java.util.Set;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import androidx.room.RxRoom;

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

/**
 * Room-style DAO implementation: each query method binds its arguments into a pooled statement and
 * wraps the read in an observable result that recomputes when the underlying tables change.
 */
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
    return new ComputableLiveData<ChannelContentData>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ChannelContentData compute() {
        // Re-run the query whenever one of the joined tables changes
        if (_observer == null) {
          // The observer lists exactly the three tables in the join. If a table is added to the
          // query without being added here, changes to it will not refresh the result.
          _observer = new InvalidationTracker.Observer("table_contents","table_channels","table_topics") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Invalidation only marks the data stale, and the query is re-run later through
              // compute, not inside this callback.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
            _result.noOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
            _result.payLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
            _result.payLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
            _result.audioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
            _result.noOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
            _result.noOfLikes = _cursor.getInt(_cursorIndexOfUpvoteCount);
            // SQLite has no boolean type, so flags are stored as integers. Any nonzero value, not
            // just 1, reads as true, and a NULL column also reads as 0, which gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
            _result.isPlayed = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
            _result.isLiked = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
            _result.isCommentOn = _tmp_2 != 0;
            _result.contentImg = _cursor.getString(_cursorIndexOfContentImg);
            // Duration is read as a long, unlike the other numeric fields, so values beyond the
            // int range are kept intact.
            _result.duration = _cursor.getLong(_cursorIndexOfContentDuration);
            _result.createdAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
            _result.shares = _cursor.getString(_cursorIndexOfContentShares);
            _result.category = _cursor.getString(_cursorIndexOfContentCategory);
            _result.topicId = _cursor.getString(_cursorIndexOfContentTopicId);
            _result.videoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
            _result.commentedByUser = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
            _result.isDisliked = _tmp_4 != 0;
            _result.noOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
            _result.topicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
            _result.topicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
            _result.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _result.summary = _cursor.getString(_cursorIndexOfContentSummary);
            _result.summaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
            _result.isMyTopic = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
            _result.isAnonymous = _tmp_6 != 0;
            _result.contentType = _cursor.getString(_cursorIndexOfContentType);
            _result.videoHlsUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
            _result.videoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            _result.videoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _result.uploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
            _result.hasThanked = _tmp_7 != 0;
            _result.contentType = _cursor.getString(_cursorIndexOfContentType_1);
            _result.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _result.questionsAnsweredCount = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
            _result.isRejected = _tmp_8 != 0;
            _result.rejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _result.handle = _cursor.getString(_cursorIndexOfChannelHandle);
            _result.name = _cursor.getString(_cursorIndexOfChannelName);
            _result.okId = _cursor.getString(_cursorIndexOfChannelOkId);
            _result.followersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
            _result.logo = _cursor.getString(_cursorIndexOfChannelLogo);
            _result.contentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
            _result.isFollowing = _tmp_9 != 0;
            _result.followingCount = _cursor.getInt(_cursorIndexOfChannelFollowing);
            _result.badge = _cursor.getString(_cursorIndexOfChannelBadge);
            _result.description = _cursor.getString(_cursorIndexOfChannelDescription);
            _result.listensCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
            _result.isRecentShare = _tmp_10 != 0;
            _result.postCount = _cursor.getInt(_cursorIndexOfChannelPost);
            _result.creatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
            _result.creatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
            _result.headline = _cursor.getString(_cursorIndexOfCreatorHeadline);
            _result.contentTypeName = _cursor.getString(_cursorIndexOfType);
            _result.displayLabel = _cursor.getString(_cursorIndexOfLinkSource);
            _result.subtitle = _cursor.getString(_cursorIndexOfLinkCreatedAt);
            _result.title = _cursor.getString(_cursorIndexOfTopicTitle);
            _result.coverImage = _cursor.getString(_cursorIndexOfTopicImage);
            _result.extraSubtitle = _cursor.getString(_cursorIndexOfPageLink);
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _result.vokeAllowed = _tmp_11 != 0;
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

/**
 * Room-style DAO that reads one content item, together with its channel and optional topic, from
 * the local database and exposes it as LiveData.
 */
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null turns the filter into "content_id = NULL", which SQL never treats as true. A
    // null contentId therefore always produces a null result rather than an exception.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // Queries run on the database's query executor, not on the caller's thread.
    return new ComputableLiveData<ChannelContentData>(__db.getQueryExecutor()) {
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
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
            _result.noOfPlays=_tmpContentNoOfPlays;
            final String _tmpContentPayLoadUrl;
            _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
            _result.payLoadUrl=_tmpContentPayLoadUrl;
            final String _tmpContentPayLoadOpusUrl;
            _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
            _result.payLoadOpusUrl=_tmpContentPayLoadOpusUrl;
            final String _tmpAudioHlsUrl;
            _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
            _result.audioHlsUrl=_tmpAudioHlsUrl;
            final int _tmpContentNoOfComments;
            _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
            _result.noOfComments=_tmpContentNoOfComments;
            final int _tmpUpvoteCount;
            _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
            _result.noOfLikes=_tmpUpvoteCount;
            // SQLite has no boolean type. Every flag in this mapping is stored as an integer, and
            // any nonzero value reads as true: for example 1 or 2 gives true and 0 gives false.
            final boolean _tmpContentIsPlayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
            _tmpContentIsPlayed = _tmp != 0;
            _result.isPlayed=_tmpContentIsPlayed;
            final boolean _tmpContentIsLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
            _tmpContentIsLiked = _tmp_1 != 0;
            _result.isLiked=_tmpContentIsLiked;
            final boolean _tmpContentIsCommentOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
            _tmpContentIsCommentOn = _tmp_2 != 0;
            _result.isCommentOn=_tmpContentIsCommentOn;
            final String _tmpContentImg;
            _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
            _result.contentImg=_tmpContentImg;
            // Duration is read as a long, unlike the other numeric columns, which are read as int
            // and would be truncated past the int range.
            final long _tmpContentDuration;
            _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
            _result.duration=_tmpContentDuration;
            final String _tmpContentCreatedAt;
            _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
            _result.createdAt=_tmpContentCreatedAt;
            // Shares is read as a string, not as a number like the other counters.
            final String _tmpContentShares;
            _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
            _result.shares=_tmpContentShares;
            final String _tmpContentCategory;
            _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
            _result.category=_tmpContentCategory;
            final String _tmpContentTopicId;
            _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
            _result.topicId=_tmpContentTopicId;
            final String _tmpContentVideoUrl;
            _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
            _result.videoUrl=_tmpContentVideoUrl;
            final boolean _tmpIsCommentedByUser;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
            _tmpIsCommentedByUser = _tmp_3 != 0;
            _result.commentedByUser=_tmpIsCommentedByUser;
            final boolean _tmpContentIsDisliked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
            _tmpContentIsDisliked = _tmp_4 != 0;
            _result.isDisliked=_tmpContentIsDisliked;
            final int _tmpContentNoOfDislikes;
            _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
            _result.noOfDislikes=_tmpContentNoOfDislikes;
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
            _result.summary=_tmpContentSummary;
            final String _tmpContentSummaryStatus;
            _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
            _result.summaryStatus=_tmpContentSummaryStatus;
            final boolean _tmpIsMyTopic;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
            _tmpIsMyTopic = _tmp_5 != 0;
            _result.isMyTopic=_tmpIsMyTopic;
            final boolean _tmpIsContentAnonymous;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
            _tmpIsContentAnonymous = _tmp_6 != 0;
            _result.isAnonymous=_tmpIsContentAnonymous;
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _result.contentType=_tmpContentType;
            final String _tmpVideoHLSUrl;
            _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
            _result.videoHlsUrl=_tmpVideoHLSUrl;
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
            _result.uploadProgressPercent=_tmpContentUploadProgressPercent;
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
            _result.questionsAnsweredCount=_tmpNAnswerableQuestions;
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
            _result.handle=_tmpChannelHandle;
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            _result.name=_tmpChannelName;
            final String _tmpChannelOkId;
            _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
            _result.okId=_tmpChannelOkId;
            final int _tmpChannelFollowersCount;
            _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
            _result.followersCount=_tmpChannelFollowersCount;
            final String _tmpChannelLogo;
            _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
            _result.logo=_tmpChannelLogo;
            final int _tmpChannelContentCount;
            _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
            _result.contentCount=_tmpChannelContentCount;
            final boolean _tmpChannelIsFollowing;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
            _tmpChannelIsFollowing = _tmp_9 != 0;
            _result.isFollowing=_tmpChannelIsFollowing;
            final int _tmpChannelFollowing;
            _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
            _result.followingCount=_tmpChannelFollowing;
            final String _tmpChannelBadge;
            _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
            _result.badge=_tmpChannelBadge;
            final String _tmpChannelDescription;
            _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
            _result.description=_tmpChannelDescription;
            // The channelListenCount alias fills the field named listenCount, not a
            // channel-prefixed one.
            final int _tmpChannelListenCount;
            _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
            _result.listensCount=_tmpChannelListenCount;
            final boolean _tmpChannelIsRecentShare;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
            _tmpChannelIsRecentShare = _tmp_10 != 0;
            _result.isRecentShare=_tmpChannelIsRecentShare;
            final int _tmpChannelPost;
            _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
            _result.postCount=_tmpChannelPost;
            final String _tmpCreatorMode;
            _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
            _result.creatorMode=_tmpCreatorMode;
            final String _tmpCreatorModeTitle;
            _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
            _result.creatorModeTitle=_tmpCreatorModeTitle;
            final String _tmpCreatorHeadline;
            _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
            _result.headline=_tmpCreatorHeadline;
            // From here on, the values come from the LEFT JOIN on table_topics. When the content
            // has no topic, the string fields are null and the integer-backed fields read as 0, so
            // isVokeAllowed becomes false and moreAnsCount becomes 0.
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.contentTypeName=_tmpType;
            final String _tmpLinkSource;
            _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
            _result.displayLabel=_tmpLinkSource;
            final String _tmpLinkCreatedAt;
            _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
            _result.subtitle=_tmpLinkCreatedAt;
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _result.title=_tmpTopicTitle;
            final String _tmpTopicImage;
            _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _result.coverImage=_tmpTopicImage;
            final String _tmpPageLink;
            _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
            _result.extraSubtitle=_tmpPageLink;
            final boolean _tmpIsVokeAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _tmpIsVokeAllowed = _tmp_11 != 0;
            _result.vokeAllowed=_tmpIsVokeAllowed;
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

/**
 * Data access for the contents table. Each method runs one bound query on the calling thread, and
 * closes its cursor and statement before returning.
 */
  // Reads one content entry together with its channel and topic details; null when no row matches.
  @Override
  public ChannelContentData getChannelContentSync(String content_id) {
    // The inner join on table_channels means a content row with no matching channel row is never
    // returned, so the method yields null for it. The left join on table_topics keeps a content
    // row with no topic, and then every table_topics column reads as SQL NULL. Each alias here
    // must match a name looked up below, or getColumnIndexOrThrow fails.
    final String _sql ="SELECT table_contents.content_id AS contentId, " +
        "table_contents.title AS contentTitle, table_contents.played AS " +
        "contentNoOfPlays, " +
        "table_contents.payload AS contentPayLoadUrl, " +
        "table_contents.payload_opus AS " +
        "contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, " +
        "table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS " +
        "upvoteCount, " +
        "table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS " +
        "contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img " +
        "AS " +
        "contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS " +
        "contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS " +
        "contentCategory, table_contents.topic_id AS contentTopicId, table_contents" +
        ".video_url AS " +
        "contentVideoUrl, table_contents.is_commented AS isCommentedByUser, " +
        "table_contents.is_disliked AS contentIsDisliked, " +
        "table_contents.dislikes AS contentNoOfDislikes, table_contents" +
        ".topic_category_placeholder AS topicCategoryPlaceholder," +
        " table_contents.topic_category_icon AS " +
        "topicCategoryIcon, table_contents.upload_state AS " +
        "uploadState, table_contents.content_summary AS contentSummary," +
        " table_contents.content_summary_status AS contentSummaryStatus, table_contents" +
        ".is_my_topic AS isMyTopic, " +
        "table_contents.is_anonymous AS isContentAnonymous, table_contents" +
        ".content_type AS contentType, " +
        "table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS " +
        "videoHeight, " +
        "table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail," +
        " table_contents.upload_progress_percent " +
        "AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, " +
        "table_contents.content_type AS contentType, " +
        "table_contents.share_url AS shareUrl, " +
        "table_contents.n_answerable_questions AS nAnswerableQuestions, " +
        "table_contents.is_rejected AS isRejected, " +
        "table_contents.reject_reason AS rejectReason, " +
        "table_channels.handle AS channelHandle, " +
        "table_channels.name AS channelName, " +
        "table_channels.ok_id AS channelOkId, " +
        "table_channels.followers AS channelFollowersCount, " +
        "table_channels.logo AS channelLogo, " +
        "table_channels.count AS channelContentCount, " +
        "table_channels.is_following AS channelIsFollowing, " +
        "table_channels.following AS channelFollowing, " +
        "table_channels.badge AS channelBadge, " +
        "table_channels.description AS channelDescription, " +
        "table_channels.n_plays AS channelListenCount, " +
        "table_channels.is_recent_share AS channelIsRecentShare, " +
        "table_channels.post AS channelPost, " +
        "table_channels.creator_mode AS creatorMode, " +
        "table_channels.creator_mode_title AS creatorModeTitle, " +
        "table_channels.headline AS creatorHeadline, " +
        "table_topics.type AS type, " +
        "table_topics.link_source AS linkSource, " +
        "table_topics.link_date AS linkCreatedAt, " +
        "table_topics.topic_title AS topicTitle, " +
        "table_topics.topic_image AS topicImage, " +
        "table_topics.page_link AS pageLink, " +
        "table_topics.is_voke_allowed AS isVokeAllowed, " +
        "table_topics.more_ans_count AS moreAnsCount, " +
        "table_topics.answerers_json AS answerersListJson, " +
        "table_topics.slug AS questionSlug " +
        "FROM table_contents " +
        "INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id " +
        "LEFT JOIN table_topics ON table_contents.topic_id = table_topics" +
        ".topic_id " +
        "WHERE table_contents.content_id = ? ";
    // The second argument is the placeholder count, and it must equal the number of "?" in the
    // query, which is one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions are 1-based.
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since "= NULL" is never true in SQL, this matches no row and
    // the method returns null rather than throwing.
    if (content_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content_id);
    }
    // The query runs synchronously on the calling thread.
    final Cursor _cursor = __db.query(_statement);
    // The indices are resolved once, before reading, so a renamed alias fails here with
    // IllegalArgumentException even when no row matches.
    try {
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("contentNoOfPlays");
      final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow
          ("contentPayLoadUrl");
      final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow
          ("contentPayLoadOpusUrl");
      final int _cursorIndexOfAudioHlsUrl = _cursor.getColumnIndexOrThrow("audioHlsUrl");
      final int _cursorIndexOfContentNoOfComments = _cursor.getColumnIndexOrThrow
          ("contentNoOfComments");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvoteCount");
      final int _cursorIndexOfContentIsPlayed = _cursor.getColumnIndexOrThrow("contentIsPlayed");
      final int _cursorIndexOfContentIsLiked = _cursor.getColumnIndexOrThrow("contentIsLiked");
      final int _cursorIndexOfContentIsCommentOn = _cursor.getColumnIndexOrThrow
          ("contentIsCommentOn");
      final int _cursorIndexOfContentImg = _cursor.getColumnIndexOrThrow("contentImg");
      final int _cursorIndexOfContentDuration = _cursor.getColumnIndexOrThrow("contentDuration");
      final int _cursorIndexOfContentCreatedAt = _cursor.getColumnIndexOrThrow
          ("contentCreatedAt");
      final int _cursorIndexOfContentShares = _cursor.getColumnIndexOrThrow("contentShares");
      final int _cursorIndexOfContentCategory = _cursor.getColumnIndexOrThrow("contentCategory");
      final int _cursorIndexOfContentTopicId = _cursor.getColumnIndexOrThrow("contentTopicId");
      final int _cursorIndexOfContentVideoUrl = _cursor.getColumnIndexOrThrow("contentVideoUrl");
      final int _cursorIndexOfIsCommentedByUser = _cursor.getColumnIndexOrThrow
          ("isCommentedByUser");
      final int _cursorIndexOfContentIsDisliked = _cursor.getColumnIndexOrThrow
          ("contentIsDisliked");
      final int _cursorIndexOfContentNoOfDislikes = _cursor.getColumnIndexOrThrow
          ("contentNoOfDislikes");
      final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow
          ("topicCategoryPlaceholder");
      final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow
          ("topicCategoryIcon");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
      final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
      final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow
          ("contentSummaryStatus");
      final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
      final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow
          ("isContentAnonymous");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow
          ("contentUploadProgressPercent");
      final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
      final int _cursorIndexOfContentType_1 = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
      final int _cursorIndexOfNAnswerableQuestions = _cursor.getColumnIndexOrThrow
          ("nAnswerableQuestions");
      final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("isRejected");
      final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("rejectReason");
      final int _cursorIndexOfChannelHandle = _cursor.getColumnIndexOrThrow("channelHandle");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
      final int _cursorIndexOfChannelOkId = _cursor.getColumnIndexOrThrow("channelOkId");
      final int _cursorIndexOfChannelFollowersCount = _cursor.getColumnIndexOrThrow
          ("channelFollowersCount");
      final int _cursorIndexOfChannelLogo = _cursor.getColumnIndexOrThrow("channelLogo");
      final int _cursorIndexOfChannelContentCount = _cursor.getColumnIndexOrThrow
          ("channelContentCount");
      final int _cursorIndexOfChannelIsFollowing = _cursor.getColumnIndexOrThrow
          ("channelIsFollowing");
      final int _cursorIndexOfChannelFollowing = _cursor.getColumnIndexOrThrow("channelFollowing");
      final int _cursorIndexOfChannelBadge = _cursor.getColumnIndexOrThrow("channelBadge");
      final int _cursorIndexOfChannelDescription = _cursor.getColumnIndexOrThrow
          ("channelDescription");
      final int _cursorIndexOfChannelListenCount = _cursor.getColumnIndexOrThrow
          ("channelListenCount");
      final int _cursorIndexOfChannelIsRecentShare = _cursor.getColumnIndexOrThrow
          ("channelIsRecentShare");
      final int _cursorIndexOfChannelPost = _cursor.getColumnIndexOrThrow("channelPost");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creatorMode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow
          ("creatorModeTitle");
      final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creatorHeadline");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("linkSource");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("linkCreatedAt");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("pageLink");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
      final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("moreAnsCount");
      final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow
          ("answerersListJson");
      final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("questionSlug");
      final ChannelContentData _result;
      // Only the first row is read. If more rows share the same content_id, the others are
      // ignored.
      if (_cursor.moveToFirst()) {
        // When a column holds SQL NULL, getString gives null and getInt or getLong give 0. A
        // content with no topic therefore gets null topic strings, zero counts and false flags.
        _result = new ChannelContentData();
        _result.contentId = _cursor.getString(_cursorIndexOfContentId);
        _result.contentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        _result.noOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
        _result.payLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
        _result.payLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
        _result.audioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
        _result.noOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
        _result.noOfLikes = _cursor.getInt(_cursorIndexOfUpvoteCount);
        final int _tmp;
        // Flags are stored as integers. Any non-zero value reads as true, so 0 becomes false and 1
        // or 2 become true.
        _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
        _result.isPlayed = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
        _result.isLiked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
        _result.isCommentOn = _tmp_2 != 0;
        _result.contentImg = _cursor.getString(_cursorIndexOfContentImg);
        // The duration is read as a long, so values beyond the int range keep their value.
        _result.duration = _cursor.getLong(_cursorIndexOfContentDuration);
        _result.createdAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _result.shares = _cursor.getString(_cursorIndexOfContentShares);
        _result.category = _cursor.getString(_cursorIndexOfContentCategory);
        _result.topicId = _cursor.getString(_cursorIndexOfContentTopicId);
        _result.videoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
        _result.commentedByUser = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
        _result.isDisliked = _tmp_4 != 0;
        _result.noOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
        _result.topicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
        _result.topicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
        _result.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _result.summary = _cursor.getString(_cursorIndexOfContentSummary);
        _result.summaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
        _result.isMyTopic = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
        _result.isAnonymous = _tmp_6 != 0;
        _result.contentType = _cursor.getString(_cursorIndexOfContentType);
        _result.videoHlsUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _result.videoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _result.videoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        // This is read as a plain int with no clamping, so the value is whatever was stored.
        _result.uploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
        _result.hasThanked = _tmp_7 != 0;
        _result.contentType = _cursor.getString(_cursorIndexOfContentType_1);
        _result.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        _result.questionsAnsweredCount = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
        _result.isRejected = _tmp_8 != 0;
        _result.rejectReason = _cursor.getString(_cursorIndexOfRejectReason);
        _result.handle = _cursor.getString(_cursorIndexOfChannelHandle);
        _result.name = _cursor.getString(_cursorIndexOfChannelName);
        _result.okId = _cursor.getString(_cursorIndexOfChannelOkId);
        _result.followersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
        _result.logo = _cursor.getString(_cursorIndexOfChannelLogo);
        _result.contentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
        _result.isFollowing = _tmp_9 != 0;
        _result.followingCount = _cursor.getInt(_cursorIndexOfChannelFollowing);
        _result.badge = _cursor.getString(_cursorIndexOfChannelBadge);
        _result.description = _cursor.getString(_cursorIndexOfChannelDescription);
        _result.listensCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
        _result.isRecentShare = _tmp_10 != 0;
        _result.postCount = _cursor.getInt(_cursorIndexOfChannelPost);
        _result.creatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _result.creatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _result.headline = _cursor.getString(_cursorIndexOfCreatorHeadline);
        _result.contentTypeName = _cursor.getString(_cursorIndexOfType);
        _result.displayLabel = _cursor.getString(_cursorIndexOfLinkSource);
        _result.subtitle = _cursor.getString(_cursorIndexOfLinkCreatedAt);
        _result.title = _cursor.getString(_cursorIndexOfTopicTitle);
        _result.coverImage = _cursor.getString(_cursorIndexOfTopicImage);
        _result.extraSubtitle = _cursor.getString(_cursorIndexOfPageLink);
        final int _tmp_11;
        // If the topic row is absent, this reads SQL NULL as 0 and so gives false.
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        _result.vokeAllowed = _tmp_11 != 0;
        _result.moreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
        _result.answerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
        _result.questionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
      } else {
        // No match, or a null id, yields null. Callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the ids of the contents posted under a topic by one channel.
  @Override
  public List<String> getContentByTopicSync(String topicid, String okId) {
    // Both conditions must hold. A content row whose topic_id or ok_id is NULL never matches.
    final String _sql = " SELECT content_id FROM table_contents where topic_id= ? AND ok_id = ?";
    // Two placeholders, bound at positions 1 and 2 in the order they appear in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null topic id binds SQL NULL, which matches no row, so the result is empty.
    if (topicid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicid);
    }
    _argIndex = 2;
    // The same null rule applies to okId.
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized to the row count, so it does not grow while filling.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // Rows are returned in whatever order SQLite yields, since the query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final String _item;
        // content_id is the only selected column, so it is always at index 0.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

/**
 * This class maps rows of table_contents to ChannelContent objects. Each method runs one
 * parameterised query and returns its own copy of the result, filled one field per column.
 */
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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

/**
 * Maps rows of table_contents to ChannelContent objects, one setter per column. Both queries use
 * "SELECT *" and look columns up by name, so adding a column to the table does not shift the
 * reads. A new column is ignored until a lookup and setter are added here. Each method runs its
 * query synchronously on the calling thread through __db.
 */
  @Override
  public ChannelContent getContentSync(String contentId) {
    final String _sql = "SELECT * FROM table_contents WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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


  @Override
  public List<ChannelContent> getContentsSync(int limit, int offset) {
    // The second argument to acquire is the number of "?" placeholders in the SQL; it must stay in
    // step with the bind calls below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_contents LIMIT ? OFFSET ?", 2);
    // Bind positions are 1-based and follow placeholder order, so 1 is LIMIT and 2 is OFFSET. In
    // SQLite a negative LIMIT means no limit; for example, limit 20 with offset 40 returns rows 41
    // to 60 of the scan.
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop, by the table's column names; a missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException before any row is read,
      // so a rename in the entity must be mirrored here.
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("played");
      final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow("payload");
      final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow("payload_opus");
      final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("audio_hls_url");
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
      final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("upload_progress_percent");
      final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("is_thanked");
      final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("share_url");
      final int _cursorIndexOfNumberOfQuestionThisContentAnswersTo = _cursor.getColumnIndexOrThrow("n_answerable_questions");
      final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("is_rejected");
      final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("reject_reason");
      // Presizing to getCount avoids regrowing the list; a page past the end gives count 0 and an
      // empty list, never null.
      final List<ChannelContent> _result = new ArrayList<ChannelContent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelContent _item;
        _item = new ChannelContent();
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        _item.setContentTitle(_cursor.getString(_cursorIndexOfContentTitle));
        _item.setContentNoOfPlays(_cursor.getInt(_cursorIndexOfContentNoOfPlays));
        _item.setContentPayLoadUrl(_cursor.getString(_cursorIndexOfContentPayLoadUrl));
        _item.setContentPayLoadOpusUrl(_cursor.getString(_cursorIndexOfContentPayLoadOpusUrl));
        _item.setAudioHlsUrl(_cursor.getString(_cursorIndexOfHlsUrl));
        _item.setContentNoOfComments(_cursor.getInt(_cursorIndexOfContentNoOfComments));
        _item.setContentNoOfLikes(_cursor.getInt(_cursorIndexOfContentNoOfLikes));
        final boolean _tmp;
        // Boolean fields are stored as integers; any nonzero value maps to true, so 1 gives true
        // and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfContentIsLiked) != 0;
        _item.setContentIsLiked(_tmp);
        _item.setContentNoOfDislikes(_cursor.getInt(_cursorIndexOfContentNoOfDislikes));
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsDisliked) != 0;
        _item.setContentIsDisliked(_tmp_1);
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsPlayed) != 0;
        _item.setContentIsPlayed(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContentIsCommentOn) != 0;
        _item.setContentIsCommentOn(_tmp_3);
        _item.setContentImg(_cursor.getString(_cursorIndexOfContentImg));
        _item.setContentHandle(_cursor.getString(_cursorIndexOfContentHandle));
        // Duration is read as a long, so values beyond the int range are kept intact.
        _item.setContentDuration(_cursor.getLong(_cursorIndexOfContentDuration));
        _item.setContentCreatedAt(_cursor.getString(_cursorIndexOfContentCreatedAt));
        _item.setContentShares(_cursor.getString(_cursorIndexOfContentShares));
        _item.setContentCategory(_cursor.getString(_cursorIndexOfContentCategory));
        _item.setContentTopicId(_cursor.getString(_cursorIndexOfContentTopicId));
        _item.setContentVideoUrl(_cursor.getString(_cursorIndexOfContentVideoUrl));
        _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCommentedByUser) != 0;
        _item.setIsCommentedByUser(_tmp_4);
        _item.setContentType(_cursor.getString(_cursorIndexOfContentType));
        _item.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
        _item.setTopicCategoryPlaceholder(_cursor.getString(_cursorIndexOfTopicCategoryPlaceholder));
        _item.setTopicCategoryIcon(_cursor.getString(_cursorIndexOfTopicCategoryIcon));
        _item.setContentSummary(_cursor.getString(_cursorIndexOfContentSummary));
        _item.setContentSummaryStatus(_cursor.getString(_cursorIndexOfContentSummaryStatus));
        _item.setContentFullText(_cursor.getString(_cursorIndexOfContentFullText));
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic) != 0;
        _item.setMyTopic(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous) != 0;
        _item.setContentAnonymous(_tmp_6);
        _item.setQuestionSlug(_cursor.getString(_cursorIndexOfQuestionSlug));
        _item.setVideoHLSUrl(_cursor.getString(_cursorIndexOfVideoHLSUrl));
        _item.setVideoHeight(_cursor.getInt(_cursorIndexOfVideoHeight));
        _item.setVideoWidth(_cursor.getInt(_cursorIndexOfVideoWidth));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setUploadProgressPercent(_cursor.getInt(_cursorIndexOfContentUploadProgressPercent));
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked) != 0;
        _item.setHasThanked(_tmp_7);
        _item.setShareUrl(_cursor.getString(_cursorIndexOfShareUrl));
        _item.setNumberOfQuestionThisContentAnswersTo(_cursor.getInt(_cursorIndexOfNumberOfQuestionThisContentAnswersTo));
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected) != 0;
        _item.setRejected(_tmp_8);
        _item.setRejectReason(_cursor.getString(_cursorIndexOfRejectReason));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs on every exit path,
      // including a throw from a column lookup or a setter.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChannelContentData getFeedContentForContentIdSync(String contentId) {
    // The query joins each content row to its channel with an INNER JOIN, so a content whose ok_id
    // has no row in table_channels yields no row and the method returns null. The topic side is a
    // LEFT JOIN, so a content without a matching topic still comes back, with every table_topics
    // column NULL.
    final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.upload_state AS uploadState, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_type AS contentType, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug FROM table_contents INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_contents.content_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQL compares "content_id = NULL" as unknown, never true, so a null contentId matches no row
    // and the method returns null rather than throwing.
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every alias is resolved before any row is read; getColumnIndexOrThrow throws
      // IllegalArgumentException if an alias in the SQL above is renamed or dropped, so the SQL
      // and these lookups must change together.
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("contentNoOfPlays");
      final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow("contentPayLoadUrl");
      final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow("contentPayLoadOpusUrl");
      final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("audioHlsUrl");
      final int _cursorIndexOfContentNoOfComments = _cursor.getColumnIndexOrThrow("contentNoOfComments");
      final int _cursorIndexOfContentNoOfLikes = _cursor.getColumnIndexOrThrow("upvoteCount");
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
      final int _cursorIndexOfContentUploadState = _cursor.getColumnIndexOrThrow("uploadState");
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
      // Only the first row is mapped and any further rows are ignored; an empty result gives null,
      // so callers must handle a missing content.
      if (_cursor.moveToFirst()) {
        _result = new ChannelContentData();
        _result.contentId = _cursor.getString(_cursorIndexOfContentId);
        _result.contentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        _result.noOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
        _result.payLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
        _result.payLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
        _result.audioHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
        _result.noOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
        // The likes column is exposed under the alias upvoteCount, so this field carries the like
        // count.
        _result.noOfLikes = _cursor.getInt(_cursorIndexOfContentNoOfLikes);
        final boolean _tmp;
        // Flags are stored as integers and any nonzero value reads as true; for example, 1 and 2
        // both give true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed) != 0;
        _result.isPlayed = _tmp;
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked) != 0;
        _result.isLiked = _tmp_1;
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn) != 0;
        _result.isCommentOn = _tmp_2;
        _result.contentImg = _cursor.getString(_cursorIndexOfContentImg);
        _result.duration = _cursor.getLong(_cursorIndexOfContentDuration);
        _result.createdAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _result.shares = _cursor.getString(_cursorIndexOfContentShares);
        _result.category = _cursor.getString(_cursorIndexOfContentCategory);
        _result.topicId = _cursor.getString(_cursorIndexOfContentTopicId);
        _result.videoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser) != 0;
        _result.commentedByUser = _tmp_3;
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked) != 0;
        _result.isDisliked = _tmp_4;
        _result.noOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
        _result.topicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
        _result.topicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
        _result.uploadState = _cursor.getInt(_cursorIndexOfContentUploadState);
        _result.summary = _cursor.getString(_cursorIndexOfContentSummary);
        _result.summaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic) != 0;
        _result.isMyTopic = _tmp_5;
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous) != 0;
        _result.isAnonymous = _tmp_6;
        _result.contentType = _cursor.getString(_cursorIndexOfContentType);
        _result.videoHlsUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _result.videoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _result.videoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.uploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked) != 0;
        _result.hasThanked = _tmp_7;
        _result.contentType = _cursor.getString(_cursorIndexOfContentType_1);
        _result.shareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        _result.questionsAnsweredCount = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
        final boolean _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected) != 0;
        _result.isRejected = _tmp_8;
        _result.rejectReason = _cursor.getString(_cursorIndexOfRejectReason);
        _result.handle = _cursor.getString(_cursorIndexOfChannelHandle);
        _result.name = _cursor.getString(_cursorIndexOfChannelName);
        _result.okId = _cursor.getString(_cursorIndexOfChannelOkId);
        _result.followersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
        _result.logo = _cursor.getString(_cursorIndexOfChannelLogo);
        _result.contentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
        final boolean _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing) != 0;
        _result.isFollowing = _tmp_9;
        _result.followingCount = _cursor.getInt(_cursorIndexOfChannelFollowing);
        _result.badge = _cursor.getString(_cursorIndexOfChannelBadge);
        _result.description = _cursor.getString(_cursorIndexOfChannelDescription);
        _result.listensCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
        final boolean _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare) != 0;
        _result.isRecentShare = _tmp_10;
        _result.postCount = _cursor.getInt(_cursorIndexOfChannelPost);
        _result.creatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _result.creatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _result.headline = _cursor.getString(_cursorIndexOfCreatorHeadline);
        // The fields from here on come from the LEFT JOIN with table_topics, so the string fields
        // are null whenever the content has no topic row.
        _result.contentTypeName = _cursor.getString(_cursorIndexOfType);
        _result.displayLabel = _cursor.getString(_cursorIndexOfLinkSource);
        _result.subtitle = _cursor.getString(_cursorIndexOfLinkCreatedAt);
        _result.title = _cursor.getString(_cursorIndexOfTopicTitle);
        _result.coverImage = _cursor.getString(_cursorIndexOfTopicImage);
        _result.extraSubtitle = _cursor.getString(_cursorIndexOfPageLink);
        final boolean _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed) != 0;
        _result.vokeAllowed = _tmp_11;
        _result.moreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
        _result.answerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
        _result.questionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both happen even when a
      // column lookup throws or a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room-style DAO implementation that joins the feed, content, channel and topic tables into flat
 * ChannelContentData rows.
 */
    @Override
    public LiveData<List<ChannelContentData>> getFeedContentForFeedType(String feedType) {
        // Every AS alias here must match a name looked up with getColumnIndexOrThrow below.
        // Renaming an alias on only one side makes each compute throw IllegalArgumentException.
        // The alias questionSlug is given twice, to table_contents.question_slug and to
        // table_topics.slug.
        final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.upload_state AS uploadState, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.question_slug AS questionSlug, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_full_text AS contentFullText, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug, table_topics.creator_okid AS creatorOkId, table_topics.creator_logo AS creatorLogo, table_topics.creator_name AS creatorName, table_topics.asked_to AS askedTo, table_feed.content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM table_feed" +
                " INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id" +
                " INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id" +
                " LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id" +
                " WHERE table_feed.feed_type = ?" +
                " ORDER BY table_feed.content_index ASC";
        // One statement with one bind slot is created per call to this method and reused by every
        // recompute of the returned LiveData. It is released only when that LiveData wrapper is
        // finalized.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indices start at 1, not 0.
        int _argIndex = 1;
        // A null feedType is bound as SQL NULL. Because "feed_type = NULL" is never true in SQL,
        // the query then matches no rows and the LiveData emits an empty list rather than failing.
        if (feedType == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, feedType);
        }
        // Queries run on the database's query executor, not the caller's thread, so this method
        // returns at once and the list is delivered later.
        return new ComputableLiveData<List<ChannelContentData>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            // The statement is tied to the lifetime of this anonymous object because every
            // recompute binds through it. It must not be released sooner.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<ChannelContentData> compute() {
                // The observer is registered lazily, on the first compute, and only once. Later
                // computes see a non-null _observer and skip registration, so observers do not
                // pile up across refreshes.
                if (_observer == null) {
                    // Re-run the query whenever any of the joined tables changes
                    _observer = new InvalidationTracker.Observer("table_feed", "table_contents", "table_channels", "table_topics") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // invalidate() schedules another compute, which re-runs the same bound
                            // statement and emits a fresh list.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query runs synchronously on the executor thread. The finally block below is
                // the only place the cursor is closed, including when a column lookup throws.
                final Cursor _cursor = __db.query(statement);
                try {
                    // Column indices are resolved once per compute, before the row loop, so each
                    // row only does indexed reads.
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
                    final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
                    final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topicCategoryPlaceholder");
                    final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topicCategoryIcon");
                    final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
                    final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("contentSummaryStatus");
                    final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
                    final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow("isContentAnonymous");
                    // This lookup and the one for _cursorIndexOfQuestionSlug_1 pass the same name
                    // to the same cursor, so they yield the same index. Both later reads therefore
                    // return the same column value.
                    final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("questionSlug");
                    final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
                    final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
                    final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
                    final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
                    final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
                    final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
                    final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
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
                    // The topic columns that follow come from the LEFT JOIN. For a content row
                    // with no matching topic they are all NULL.
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("linkSource");
                    final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("linkCreatedAt");
                    final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
                    final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
                    final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("pageLink");
                    final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
                    final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("moreAnsCount");
                    final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerersListJson");
                    final int _cursorIndexOfQuestionSlug_1 = _cursor.getColumnIndexOrThrow("questionSlug");
                    final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
                    final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
                    final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
                    final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
                    final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
                    // The list is presized to the row count. A feed type with no rows gives an
                    // empty list, not null.
                    final List<ChannelContentData> _result = new ArrayList<ChannelContentData>(_cursor.getCount());
                    // Rows arrive in ascending table_feed.content_index order, and the list keeps
                    // that order because items are appended in cursor order.
                    while (_cursor.moveToNext()) {
                        final ChannelContentData _item = new ChannelContentData();
                        final String _tmpContentId;
                        // getString returns null for a NULL column, so every String field may be
                        // null. This holds especially for topic fields when no topic row matched.
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        _item.contentId = _tmpContentId;
                        final String _tmpContentTitle;
                        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
                        _item.contentTitle = _tmpContentTitle;
                        final int _tmpContentNoOfPlays;
                        // getInt and getLong read NULL as 0 on SQLite cursors. A missing count or
                        // size therefore shows as 0, with no way to tell it apart from a stored 0.
                        _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
                        _item.noOfPlays = _tmpContentNoOfPlays;
                        final String _tmpContentPayLoadUrl;
                        _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
                        _item.payLoadUrl = _tmpContentPayLoadUrl;
                        final String _tmpContentPayLoadOpusUrl;
                        _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
                        _item.payLoadOpusUrl = _tmpContentPayLoadOpusUrl;
                        final String _tmpAudioHlsUrl;
                        _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
                        _item.audioHlsUrl = _tmpAudioHlsUrl;
                        final int _tmpContentNoOfComments;
                        _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
                        _item.noOfComments = _tmpContentNoOfComments;
                        final int _tmpUpvoteCount;
                        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
                        _item.noOfLikes = _tmpUpvoteCount;
                        final boolean _tmpContentIsPlayed;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
                        // Booleans are stored as integers. Any non-zero value reads as true, and 0
                        // or NULL reads as false. For example, a stored 2 still gives true.
                        _tmpContentIsPlayed = _tmp != 0;
                        _item.isPlayed = _tmpContentIsPlayed;
                        final boolean _tmpContentIsLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
                        _tmpContentIsLiked = _tmp_1 != 0;
                        _item.isLiked = _tmpContentIsLiked;
                        final boolean _tmpContentIsCommentOn;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
                        _tmpContentIsCommentOn = _tmp_2 != 0;
                        _item.isCommentOn = _tmpContentIsCommentOn;
                        final String _tmpContentImg;
                        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
                        _item.contentImg = _tmpContentImg;
                        final long _tmpContentDuration;
                        // Duration is read as a long rather than an int, so values beyond the int
                        // range are not truncated here.
                        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
                        _item.duration = _tmpContentDuration;
                        final String _tmpContentCreatedAt;
                        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
                        _item.createdAt = _tmpContentCreatedAt;
                        final String _tmpContentShares;
                        _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
                        _item.shares = _tmpContentShares;
                        final String _tmpContentCategory;
                        _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
                        _item.category = _tmpContentCategory;
                        final String _tmpContentTopicId;
                        _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
                        _item.topicId = _tmpContentTopicId;
                        final String _tmpContentVideoUrl;
                        _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
                        _item.videoUrl = _tmpContentVideoUrl;
                        final boolean _tmpIsCommentedByUser;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
                        _tmpIsCommentedByUser = _tmp_3 != 0;
                        _item.commentedByUser = _tmpIsCommentedByUser;
                        final boolean _tmpContentIsDisliked;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
                        _tmpContentIsDisliked = _tmp_4 != 0;
                        _item.isDisliked = _tmpContentIsDisliked;
                        final int _tmpContentNoOfDislikes;
                        _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
                        _item.noOfDislikes = _tmpContentNoOfDislikes;
                        final int _tmpUploadState;
                        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                        _item.uploadState = _tmpUploadState;
                        final String _tmpTopicCategoryPlaceholder;
                        _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
                        _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
                        final String _tmpTopicCategoryIcon;
                        _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
                        _item.topicCategoryIcon = _tmpTopicCategoryIcon;
                        final String _tmpContentSummary;
                        _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
                        _item.summary = _tmpContentSummary;
                        final String _tmpContentSummaryStatus;
                        _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
                        _item.summaryStatus = _tmpContentSummaryStatus;
                        final boolean _tmpIsMyTopic;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
                        _tmpIsMyTopic = _tmp_5 != 0;
                        _item.isMyTopic = _tmpIsMyTopic;
                        final boolean _tmpIsContentAnonymous;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
                        _tmpIsContentAnonymous = _tmp_6 != 0;
                        _item.isAnonymous = _tmpIsContentAnonymous;
                        final String _tmpQuestionSlug;
                        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
                        // questionSlug is set from the content row here and assigned again from
                        // _tmpQuestionSlug_1 further down. The later assignment is the one the
                        // item keeps.
                        _item.questionSlug = _tmpQuestionSlug;
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        _item.contentType = _tmpContentType;
                        final String _tmpVideoHLSUrl;
                        _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
                        _item.videoHlsUrl = _tmpVideoHLSUrl;
                        final int _tmpVideoHeight;
                        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                        _item.videoHeight = _tmpVideoHeight;
                        final int _tmpVideoWidth;
                        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                        _item.videoWidth = _tmpVideoWidth;
                        final String _tmpThumbnail;
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        _item.thumbnail = _tmpThumbnail;
                        final int _tmpContentUploadProgressPercent;
                        _tmpContentUploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
                        _item.uploadProgressPercent = _tmpContentUploadProgressPercent;
                        final boolean _tmpHasThanked;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
                        _tmpHasThanked = _tmp_7 != 0;
                        _item.hasThanked = _tmpHasThanked;
                        final String _tmpShareUrl;
                        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        _item.shareUrl = _tmpShareUrl;
                        final int _tmpNAnswerableQuestions;
                        _tmpNAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
                        _item.questionsAnsweredCount = _tmpNAnswerableQuestions;
                        final boolean _tmpIsRejected;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
                        _tmpIsRejected = _tmp_8 != 0;
                        _item.isRejected = _tmpIsRejected;
                        final String _tmpRejectReason;
                        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
                        _item.rejectReason = _tmpRejectReason;
                        // Channel fields come from the INNER JOIN on ok_id. A content row whose
                        // ok_id has no channel row is dropped from the result entirely, so these
                        // fields belong to a matched channel.
                        final String _tmpChannelHandle;
                        _tmpChannelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
                        _item.handle = _tmpChannelHandle;
                        final String _tmpChannelName;
                        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                        _item.name = _tmpChannelName;
                        final String _tmpChannelOkId;
                        _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
                        _item.okId = _tmpChannelOkId;
                        final int _tmpChannelFollowersCount;
                        _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
                        _item.followersCount = _tmpChannelFollowersCount;
                        final String _tmpChannelLogo;
                        _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
                        _item.logo = _tmpChannelLogo;
                        final int _tmpChannelContentCount;
                        _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
                        _item.contentCount = _tmpChannelContentCount;
                        final boolean _tmpChannelIsFollowing;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
                        _tmpChannelIsFollowing = _tmp_9 != 0;
                        _item.isFollowing = _tmpChannelIsFollowing;
                        final int _tmpChannelFollowing;
                        _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
                        _item.followingCount = _tmpChannelFollowing;
                        final String _tmpChannelBadge;
                        _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
                        _item.badge = _tmpChannelBadge;
                        final String _tmpChannelDescription;
                        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
                        _item.description = _tmpChannelDescription;
                        final int _tmpChannelListenCount;
                        _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
                        _item.listensCount = _tmpChannelListenCount;
                        final boolean _tmpChannelIsRecentShare;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
                        _tmpChannelIsRecentShare = _tmp_10 != 0;
                        _item.isRecentShare = _tmpChannelIsRecentShare;
                        final int _tmpChannelPost;
                        _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
                        _item.postCount = _tmpChannelPost;
                        final String _tmpCreatorMode;
                        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
                        _item.creatorMode = _tmpCreatorMode;
                        final String _tmpCreatorModeTitle;
                        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
                        _item.creatorModeTitle = _tmpCreatorModeTitle;
                        final String _tmpCreatorHeadline;
                        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
                        _item.headline = _tmpCreatorHeadline;
                        // From here to askedTo the values come from table_topics through the LEFT
                        // JOIN. When no topic matched, the strings are null, and moreAnsCount and
                        // isVokeAllowed fall back to 0 and false.
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.contentTypeName = _tmpType;
                        final String _tmpLinkSource;
                        _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                        _item.displayLabel = _tmpLinkSource;
                        final String _tmpLinkCreatedAt;
                        _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
                        _item.subtitle = _tmpLinkCreatedAt;
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        _item.title = _tmpTopicTitle;
                        final String _tmpTopicImage;
                        _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
                        _item.coverImage = _tmpTopicImage;
                        final String _tmpPageLink;
                        _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                        _item.extraSubtitle = _tmpPageLink;
                        // isVokeAllowed becomes false both when the topic says 0 and when there is
                        // no topic row at all.
                        final boolean _tmpIsVokeAllowed;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
                        _tmpIsVokeAllowed = _tmp_11 != 0;
                        _item.vokeAllowed = _tmpIsVokeAllowed;
                        final int _tmpMoreAnsCount;
                        _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                        _item.moreAnsCount = _tmpMoreAnsCount;
                        final String _tmpAnswerersListJson;
                        _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
                        _item.answerersListJson = _tmpAnswerersListJson;
                        final String _tmpQuestionSlug_1;
                        // This overwrites the questionSlug set earlier from the same column index.
                        _tmpQuestionSlug_1 = _cursor.getString(_cursorIndexOfQuestionSlug_1);
                        _item.questionSlug = _tmpQuestionSlug_1;
                        final String _tmpCreatorOkId;
                        _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
                        _item.creatorOkId = _tmpCreatorOkId;
                        final String _tmpCreatorLogo;
                        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
                        _item.creatorLogo = _tmpCreatorLogo;
                        final String _tmpCreatorName;
                        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
                        _item.creatorName = _tmpCreatorName;
                        final String _tmpAskedTo;
                        _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                        _item.askedTo = _tmpAskedTo;
                        final String _tmpFeedType;
                        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
                        // feedType always equals the bound argument, because the WHERE clause
                        // filters on it.
                        _item.feedType = _tmpFeedType;
                        _result.add(_item);
                    }
                    // A new list is built on each compute, so earlier emissions are not changed
                    // when the tables change.
                    return _result;
                } finally {
                    // Closing here runs on both normal return and exception, so an alias mismatch
                    // never leaks the cursor.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

    // Live list of the feed rows of the given feed type, joined with their content, channel and
    // topic, in feed order; re-queried whenever one of the four tables changes.
    @Override
    public LiveData<List<ChannelContentData>> getFeedContentForFeedTypeStory(final String string) {
        // The two INNER JOINs drop any feed row whose content is missing, or whose content has no
        // matching channel. The LEFT JOIN keeps content that has no topic, and every table_topics
        // column then comes back NULL.
        final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.upload_state AS uploadState, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.question_slug AS questionSlug, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_full_text AS contentFullText, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug, table_topics.creator_okid AS creatorOkId, table_topics.creator_logo AS creatorLogo, table_topics.creator_name AS creatorName, table_topics.asked_to AS askedTo, table_feed.content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM table_feed INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
        // The second argument is the number of ? placeholders in the SQL. It must change if a
        // placeholder is added or removed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        // A null feed type is bound as SQL NULL. Since "feed_type = NULL" is never true, the query
        // then returns an empty list rather than failing.
        if (string == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, string);
        }
        // The same bound statement is reused on every recompute, so it must stay open across
        // queries. It is released only in finalize, not after each query.
        return new ComputableLiveData<List<ChannelContentData>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public void finalize() {
                // This runs only when the query object is garbage collected. Releasing the
                // statement earlier would break later recomputes that reuse it.
                _statement.release();
            }

            @Override
            public List<ChannelContentData> compute() {
                // The observer is created and registered only on the first compute. Registering on
                // every recompute would add duplicate observers and fire repeated invalidations.
                if (_observer == null) {
                    // The observer must list every table the SQL reads. A table joined later but
                    // left out here would not refresh the LiveData when it changes.
                    _observer = new InvalidationTracker.Observer("table_feed","table_contents","table_channels","table_topics") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any change to a watched table marks the result stale, which makes
                            // compute run again and emit a new list.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query runs on the database query executor, not the caller's thread, so
                // compute must not touch UI state.
                final Cursor _cursor = __db.query(_statement);
                // The try ensures the cursor is closed even when a column lookup or a read throws.
                try {
                    // Columns are looked up by the SQL alias, not by table column name. Renaming
                    // an alias in the SELECT without changing it here throws
                    // IllegalArgumentException on the first query.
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
                    final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
                    final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topicCategoryPlaceholder");
                    final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topicCategoryIcon");
                    final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
                    final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("contentSummaryStatus");
                    final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
                    final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow("isContentAnonymous");
                    final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("questionSlug");
                    final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
                    final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
                    final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
                    final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
                    final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
                    final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
                    final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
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
                    // This looks up the same "questionSlug" alias as the earlier lookup, because
                    // the SQL gives that alias to two different columns.
                    final int _cursorIndexOfQuestionSlug1 = _cursor.getColumnIndexOrThrow("questionSlug");
                    final int _cursorIndexOfCreatorOKID = _cursor.getColumnIndexOrThrow("creatorOkId");
                    final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
                    final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
                    final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
                    final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
                    // The list is presized to the row count, so no growth is needed while filling
                    // it. With no matching rows the result is an empty list, never null.
                    final List<ChannelContentData> _result = new ArrayList<ChannelContentData>(_cursor.getCount());
                    // Rows are appended in cursor order, so the list keeps the SQL ordering by
                    // content_index ascending.
                    while(_cursor.moveToNext()) {
                        final ChannelContentData _item;
                        _item = new ChannelContentData();
                        final String _tmpContentId;
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        _item.contentId = _tmpContentId;
                        final String _tmpContentTitle;
                        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
                        _item.contentTitle = _tmpContentTitle;
                        final int _tmpContentNoOfPlays;
                        // getInt reads a NULL column as 0, so a missing count shows as zero plays
                        // rather than failing.
                        _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
                        _item.noOfPlays = _tmpContentNoOfPlays;
                        final String _tmpContentPayLoadUrl;
                        _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
                        _item.payLoadUrl = _tmpContentPayLoadUrl;
                        final String _tmpContentPayLoadOpusUrl;
                        _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
                        _item.payLoadOpusUrl = _tmpContentPayLoadOpusUrl;
                        final String _tmpAudioHlsUrl;
                        _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
                        _item.audioHlsUrl = _tmpAudioHlsUrl;
                        final int _tmpContentNoOfComments;
                        _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
                        _item.noOfComments = _tmpContentNoOfComments;
                        final int _tmpUpvoteCount;
                        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
                        _item.noOfLikes = _tmpUpvoteCount;
                        final boolean _tmpContentIsPlayed;
                        // Booleans are stored as integers. Any non-zero value is true, and 0 or
                        // NULL is false.
                        _tmpContentIsPlayed = _cursor.getInt(_cursorIndexOfContentIsPlayed) != 0;
                        _item.isPlayed = _tmpContentIsPlayed;
                        final boolean _tmpContentIsLiked;
                        _tmpContentIsLiked = _cursor.getInt(_cursorIndexOfContentIsLiked) != 0;
                        _item.isLiked = _tmpContentIsLiked;
                        final boolean _tmpContentIsCommentOn;
                        _tmpContentIsCommentOn = _cursor.getInt(_cursorIndexOfContentIsCommentOn) != 0;
                        _item.isCommentOn = _tmpContentIsCommentOn;
                        final String _tmpContentImg;
                        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
                        _item.contentImg = _tmpContentImg;
                        final long _tmpContentDuration;
                        // Duration is read as a long, so values beyond the int range are kept
                        // whole.
                        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
                        _item.duration = _tmpContentDuration;
                        final String _tmpContentCreatedAt;
                        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
                        _item.createdAt = _tmpContentCreatedAt;
                        final String _tmpContentShares;
                        _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
                        _item.shares = _tmpContentShares;
                        final String _tmpContentCategory;
                        _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
                        _item.category = _tmpContentCategory;
                        final String _tmpContentTopicId;
                        _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
                        _item.topicId = _tmpContentTopicId;
                        final String _tmpContentVideoUrl;
                        _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
                        _item.videoUrl = _tmpContentVideoUrl;
                        final boolean _tmpIsCommentedByUser;
                        final int _tmp;
                        // As with the other flags, 0 or NULL maps to false and anything else to
                        // true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
                        _tmpIsCommentedByUser = _tmp != 0;
                        _item.commentedByUser = _tmpIsCommentedByUser;
                        final boolean _tmpContentIsDisliked;
                        _tmpContentIsDisliked = _cursor.getInt(_cursorIndexOfContentIsDisliked) != 0;
                        _item.isDisliked = _tmpContentIsDisliked;
                        final int _tmpContentNoOfDislikes;
                        _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
                        _item.noOfDislikes = _tmpContentNoOfDislikes;
                        final int _tmpUploadState;
                        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                        _item.uploadState = _tmpUploadState;
                        final String _tmpTopicCategoryPlaceholder;
                        _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
                        _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
                        final String _tmpTopicCategoryIcon;
                        _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
                        _item.topicCategoryIcon = _tmpTopicCategoryIcon;
                        final String _tmpContentSummary;
                        _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
                        _item.summary = _tmpContentSummary;
                        final String _tmpContentSummaryStatus;
                        _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
                        _item.summaryStatus = _tmpContentSummaryStatus;
                        final boolean _tmpIsMyTopic;
                        _tmpIsMyTopic = _cursor.getInt(_cursorIndexOfIsMyTopic) != 0;
                        _item.isMyTopic = _tmpIsMyTopic;
                        final boolean _tmpIsContentAnonymous;
                        _tmpIsContentAnonymous = _cursor.getInt(_cursorIndexOfIsContentAnonymous) != 0;
                        _item.isAnonymous = _tmpIsContentAnonymous;
                        final String _tmpQuestionSlug;
                        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
                        _item.questionSlug = _tmpQuestionSlug;
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        _item.contentType = _tmpContentType;
                        final String _tmpVideoHLSUrl;
                        _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
                        _item.videoHlsUrl = _tmpVideoHLSUrl;
                        final int _tmpVideoHeight;
                        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                        _item.videoHeight = _tmpVideoHeight;
                        final int _tmpVideoWidth;
                        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                        _item.videoWidth = _tmpVideoWidth;
                        final String _tmpThumbnail;
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        _item.thumbnail = _tmpThumbnail;
                        final int _tmpContentUploadProgressPercent;
                        _tmpContentUploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
                        _item.uploadProgressPercent = _tmpContentUploadProgressPercent;
                        final boolean _tmpHasThanked;
                        final int _tmp_1;
                        // A NULL here reads as 0, so the row maps to not thanked.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfHasThanked);
                        _tmpHasThanked = _tmp_1 != 0;
                        _item.hasThanked = _tmpHasThanked;
                        final String _tmpShareUrl;
                        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        _item.shareUrl = _tmpShareUrl;
                        final int _tmpNAnswerableQuestions;
                        _tmpNAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
                        _item.questionsAnsweredCount = _tmpNAnswerableQuestions;
                        final boolean _tmpIsRejected;
                        _tmpIsRejected = _cursor.getInt(_cursorIndexOfIsRejected) != 0;
                        _item.isRejected = _tmpIsRejected;
                        final String _tmpRejectReason;
                        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
                        _item.rejectReason = _tmpRejectReason;
                        final String _tmpChannelHandle;
                        // The channel columns come from an INNER JOIN, so a channel row always
                        // exists for each result. Single columns may still be NULL and then read
                        // as null strings or 0.
                        _tmpChannelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
                        _item.handle = _tmpChannelHandle;
                        final String _tmpChannelName;
                        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                        _item.name = _tmpChannelName;
                        final String _tmpChannelOkId;
                        _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
                        _item.okId = _tmpChannelOkId;
                        final int _tmpChannelFollowersCount;
                        _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
                        _item.followersCount = _tmpChannelFollowersCount;
                        final String _tmpChannelLogo;
                        _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
                        _item.logo = _tmpChannelLogo;
                        final int _tmpChannelContentCount;
                        _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
                        _item.contentCount = _tmpChannelContentCount;
                        final boolean _tmpChannelIsFollowing;
                        final int _tmp_2;
                        // As with the other flags, 0 or NULL maps to false and anything else to
                        // true.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
                        _tmpChannelIsFollowing = _tmp_2 != 0;
                        _item.isFollowing = _tmpChannelIsFollowing;
                        final int _tmpChannelFollowing;
                        _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
                        _item.followingCount = _tmpChannelFollowing;
                        final String _tmpChannelBadge;
                        _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
                        _item.badge = _tmpChannelBadge;
                        final String _tmpChannelDescription;
                        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
                        _item.description = _tmpChannelDescription;
                        final int _tmpChannelListenCount;
                        _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
                        _item.listensCount = _tmpChannelListenCount;
                        final boolean _tmpChannelIsRecentShare;
                        _tmpChannelIsRecentShare = _cursor.getInt(_cursorIndexOfChannelIsRecentShare) != 0;
                        _item.isRecentShare = _tmpChannelIsRecentShare;
                        final int _tmpChannelPost;
                        _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
                        _item.postCount = _tmpChannelPost;
                        final String _tmpCreatorMode;
                        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
                        _item.creatorMode = _tmpCreatorMode;
                        final String _tmpCreatorModeTitle;
                        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
                        _item.creatorModeTitle = _tmpCreatorModeTitle;
                        final String _tmpCreatorHeadline;
                        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
                        _item.headline = _tmpCreatorHeadline;
                        final String _tmpType;
                        // From here to askedTo the values come from the LEFT-JOINed topic. For
                        // content without a topic, strings read as null, counts as 0 and flags as
                        // false.
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.contentTypeName = _tmpType;
                        final String _tmpLinkSource;
                        _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                        _item.displayLabel = _tmpLinkSource;
                        final String _tmpLinkCreatedAt;
                        _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
                        _item.subtitle = _tmpLinkCreatedAt;
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        _item.title = _tmpTopicTitle;
                        final String _tmpTopicImage;
                        _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
                        _item.coverImage = _tmpTopicImage;
                        final String _tmpPageLink;
                        _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                        _item.extraSubtitle = _tmpPageLink;
                        final boolean _tmpIsVokeAllowed;
                        // With no joined topic this column is NULL, so the flag is false.
                        _tmpIsVokeAllowed = _cursor.getInt(_cursorIndexOfIsVokeAllowed) != 0;
                        _item.vokeAllowed = _tmpIsVokeAllowed;
                        final int _tmpMoreAnsCount;
                        // With no joined topic this count reads as 0.
                        _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                        _item.moreAnsCount = _tmpMoreAnsCount;
                        final String _tmpAnswerersListJson;
                        _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
                        _item.answerersListJson = _tmpAnswerersListJson;
                        final String _tmpQuestionSlug1;
                        _tmpQuestionSlug1 = _cursor.getString(_cursorIndexOfQuestionSlug1);
                        // This assignment runs after the earlier one, so whatever this read
                        // returns is the value left in questionSlug.
                        _item.questionSlug = _tmpQuestionSlug1;
                        final String _tmpCreatorOKID;
                        _tmpCreatorOKID = _cursor.getString(_cursorIndexOfCreatorOKID);
                        _item.creatorOkId = _tmpCreatorOKID;
                        final String _tmpCreatorLogo;
                        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
                        _item.creatorLogo = _tmpCreatorLogo;
                        final String _tmpCreatorName;
                        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
                        _item.creatorName = _tmpCreatorName;
                        final String _tmpAskedTo;
                        _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                        _item.askedTo = _tmpAskedTo;
                        final String _tmpFeedType;
                        // The feed type is read back from the row, so for any returned row it
                        // equals the bound argument.
                        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
                        _item.feedType = _tmpFeedType;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing here returns the cursor's resources on every path, including the
                    // normal return above.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

/**
 * Room data-access code for feed rows: each row joins a feed entry with its content, the content's
 * channel and, if present, its topic, and is mapped onto one flat ChannelContentData.
 */
    /**
     * Runs the query on the calling thread and returns the rows of one feed type in content_index
     * order. If nothing matches, the result is an empty list, never null. If type is null, the
     * result is always empty, because SQL "feed_type = NULL" is never true.
     */
    @Override
    public List<ChannelContentData> getFeedContentForFeedTypeStorySync(String type) {
        // Each column is renamed with AS, and the cursor is read by those alias names, so changing
        // an alias here means changing the matching getColumnIndexOrThrow call too. The INNER
        // JOINs drop any feed row whose content row is missing and any content whose ok_id has no
        // channel row. The LEFT JOIN keeps content without a topic, and all table_topics columns
        // then come back as NULL. "questionSlug" is used as an alias twice, once for
        // table_contents.question_slug and once for table_topics.slug.
        final String _sql = "SELECT " +
            "table_contents.content_id AS contentId, " +
            "table_contents.title AS contentTitle, " +
            "table_contents.played AS contentNoOfPlays, " +
            "table_contents.payload AS contentPayLoadUrl, " +
            "table_contents.payload_opus AS contentPayLoadOpusUrl, " +
            "table_contents.audio_hls_url AS audioHlsUrl, " +
            "table_contents.no_of_comments AS contentNoOfComments, " +
            "table_contents.likes AS upvoteCount, " +
            "table_contents.is_played AS contentIsPlayed, " +
            "table_contents.is_liked AS contentIsLiked, " +
            "table_contents.is_comment AS contentIsCommentOn, " +
            "table_contents.img AS contentImg, " +
            "table_contents.duration AS contentDuration, " +
            "table_contents.created_at AS contentCreatedAt, " +
            "table_contents.shares AS contentShares, " +
            "table_contents.category AS contentCategory, " +
            "table_contents.topic_id AS contentTopicId, " +
            "table_contents.video_url AS contentVideoUrl, " +
            "table_contents.is_commented AS isCommentedByUser, " +
            "table_contents.is_disliked AS contentIsDisliked, " +
            "table_contents.dislikes AS contentNoOfDislikes, " +
            "table_contents.upload_state AS uploadState, " +
            "table_contents.topic_category_placeholder AS topicCategoryPlaceholder, " +
            "table_contents.topic_category_icon AS topicCategoryIcon, " +
            "table_contents.content_summary AS contentSummary, " +
            "table_contents.content_summary_status AS contentSummaryStatus, " +
            "table_contents.is_my_topic AS isMyTopic, " +
            "table_contents.is_anonymous AS isContentAnonymous, " +
            "table_contents.question_slug AS questionSlug, " +

            "table_contents.content_type AS contentType, " +
            "table_contents.video_hls_url AS videoHLSUrl, " +
            "table_contents.height AS videoHeight, " +
            "table_contents.width AS videoWidth, " +
            "table_contents.thumbnail AS thumbnail, " +
            "table_contents.upload_progress_percent AS contentUploadProgressPercent, " +
            "table_contents.is_thanked AS hasThanked, " +
            "table_contents.content_full_text AS contentFullText, " +
            "table_contents.share_url AS shareUrl, " +
            "table_contents.n_answerable_questions AS nAnswerableQuestions, " +
            "table_contents.is_rejected AS isRejected, " +
            "table_contents.reject_reason AS rejectReason, " +

            "table_channels.handle AS channelHandle, " +
            "table_channels.name AS channelName, " +
            "table_channels.ok_id AS channelOkId, " +
            "table_channels.followers AS channelFollowersCount, " +
            "table_channels.logo AS channelLogo, " +
            "table_channels.count AS channelContentCount, " +
            "table_channels.is_following AS channelIsFollowing, " +
            "table_channels.following AS channelFollowing, " +
            "table_channels.badge AS channelBadge, " +
            "table_channels.description AS channelDescription, " +
            "table_channels.n_plays AS channelListenCount, " +
            "table_channels.is_recent_share AS channelIsRecentShare, " +
            "table_channels.post AS channelPost, " +

            "table_channels.creator_mode AS creatorMode, " +
            "table_channels.creator_mode_title AS creatorModeTitle, " +
            "table_channels.headline AS creatorHeadline, " +

            "table_topics.type AS type, " +
            "table_topics.link_source AS linkSource, " +
            "table_topics.link_date AS linkCreatedAt, " +
            "table_topics.topic_title AS topicTitle, " +
            "table_topics.topic_image AS topicImage, " +
            "table_topics.page_link AS pageLink, " +
            "table_topics.is_voke_allowed AS isVokeAllowed, " +
            "table_topics.more_ans_count AS moreAnsCount, " +
            "table_topics.answerers_json AS answerersListJson, " +
            "table_topics.slug AS questionSlug, " +
            "table_topics.creator_okid AS creatorOkId, " +
            "table_topics.creator_logo AS creatorLogo, " +
            "table_topics.creator_name AS creatorName, " +
            "table_topics.asked_to AS askedTo, " +
            "table_feed.content_index AS feedContentIndex, " +
            "table_feed.feed_type AS feedType" +
            " FROM table_feed " +
            "INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id" +
            " INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id" +
            " LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id" +
            " WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
        // The second argument is the number of "?" placeholders in _sql, which is one (feed_type).
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // bindString needs a non-null value, so null is bound as SQL NULL instead. That always
        // yields no rows (see the method comment).
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        // The cursor is opened before the try, so the finally block below only covers failures
        // that happen after the query has returned.
        final Cursor cursor = __db.query(_statement);
        try {
            // Each column index is looked up once, before the loop, rather than once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException when an alias is missing from
            // the SELECT list, so a renamed or removed alias fails here on the first call, even if
            // the table is empty.
            final int contentIdIndex = cursor.getColumnIndexOrThrow("contentId");
            final int contentTitleIndex = cursor.getColumnIndexOrThrow("contentTitle");
            final int contentNoOfPlaysIndex = cursor.getColumnIndexOrThrow("contentNoOfPlays");
            final int contentPayLoadUrlIndex = cursor.getColumnIndexOrThrow("contentPayLoadUrl");
            final int contentPayLoadOpusUrlIndex = cursor.getColumnIndexOrThrow("contentPayLoadOpusUrl");
            final int audioHlsUrlIndex = cursor.getColumnIndexOrThrow("audioHlsUrl");
            final int contentNoOfCommentsIndex = cursor.getColumnIndexOrThrow("contentNoOfComments");
            final int noOfLikesIndex = cursor.getColumnIndexOrThrow("upvoteCount");
            final int isPlayedIndex = cursor.getColumnIndexOrThrow("contentIsPlayed");
            final int isLikedIndex = cursor.getColumnIndexOrThrow("contentIsLiked");
            final int isCommentOnIndex = cursor.getColumnIndexOrThrow("contentIsCommentOn");
            final int contentImgIndex = cursor.getColumnIndexOrThrow("contentImg");
            final int contentDurationIndex = cursor.getColumnIndexOrThrow("contentDuration");
            final int contentCreatedAtIndex = cursor.getColumnIndexOrThrow("contentCreatedAt");
            final int contentSharesIndex = cursor.getColumnIndexOrThrow("contentShares");
            final int contentCategoryIndex = cursor.getColumnIndexOrThrow("contentCategory");
            final int topicIdIndex = cursor.getColumnIndexOrThrow("contentTopicId");
            final int videoUrlIndex = cursor.getColumnIndexOrThrow("contentVideoUrl");
            final int isCommentedByUserIndex = cursor.getColumnIndexOrThrow("isCommentedByUser");
            final int isDislikedIndex = cursor.getColumnIndexOrThrow("contentIsDisliked");
            final int noOfDislikesIndex = cursor.getColumnIndexOrThrow("contentNoOfDislikes");
            final int uploadStateIndex = cursor.getColumnIndexOrThrow("uploadState");
            final int topicCategoryPlaceholderIndex = cursor.getColumnIndexOrThrow("topicCategoryPlaceholder");
            final int topicCategoryIconIndex = cursor.getColumnIndexOrThrow("topicCategoryIcon");
            final int summaryIndex = cursor.getColumnIndexOrThrow("contentSummary");
            final int summaryStatusIndex = cursor.getColumnIndexOrThrow("contentSummaryStatus");
            final int isMyTopicIndex = cursor.getColumnIndexOrThrow("isMyTopic");
            final int isAnonymousIndex = cursor.getColumnIndexOrThrow("isContentAnonymous");
            // This name is also the alias of table_topics.slug, so which of the two columns this
            // index points at depends on how the cursor resolves duplicate names.
            final int questionSlugIndex = cursor.getColumnIndexOrThrow("questionSlug");
            final int contentTypeIndex = cursor.getColumnIndexOrThrow("contentType");
            final int videoHLSUrlIndex = cursor.getColumnIndexOrThrow("videoHLSUrl");
            final int videoHeightIndex = cursor.getColumnIndexOrThrow("videoHeight");
            final int videoWidthIndex = cursor.getColumnIndexOrThrow("videoWidth");
            final int thumbnailIndex = cursor.getColumnIndexOrThrow("thumbnail");
            final int uploadProgressPercentIndex = cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
            final int hasThankedIndex = cursor.getColumnIndexOrThrow("hasThanked");
            final int shareUrlIndex = cursor.getColumnIndexOrThrow("shareUrl");
            final int nAnswerableQuestionsIndex = cursor.getColumnIndexOrThrow("nAnswerableQuestions");
            final int isRejectedIndex = cursor.getColumnIndexOrThrow("isRejected");
            final int rejectReasonIndex = cursor.getColumnIndexOrThrow("rejectReason");

            final int channelHandleIndex = cursor.getColumnIndexOrThrow("channelHandle");
            final int channelNameIndex = cursor.getColumnIndexOrThrow("channelName");
            final int channelOkIdIndex = cursor.getColumnIndexOrThrow("channelOkId");
            final int channelFollowersCountIndex = cursor.getColumnIndexOrThrow("channelFollowersCount");
            final int channelLogoIndex = cursor.getColumnIndexOrThrow("channelLogo");
            final int channelContentCountIndex = cursor.getColumnIndexOrThrow("channelContentCount");
            final int channelIsFollowingIndex = cursor.getColumnIndexOrThrow("channelIsFollowing");
            final int channelFollowingIndex = cursor.getColumnIndexOrThrow("channelFollowing");
            final int channelBadgeIndex = cursor.getColumnIndexOrThrow("channelBadge");
            final int channelDescriptionIndex = cursor.getColumnIndexOrThrow("channelDescription");
            final int channelListenCountIndex = cursor.getColumnIndexOrThrow("channelListenCount");
            final int isRecentShareIndex = cursor.getColumnIndexOrThrow("channelIsRecentShare");
            final int channelPostIndex = cursor.getColumnIndexOrThrow("channelPost");

            final int creatorModeIndex = cursor.getColumnIndexOrThrow("creatorMode");
            final int creatorModeTitleIndex = cursor.getColumnIndexOrThrow("creatorModeTitle");
            final int creatorHeadlineIndex = cursor.getColumnIndexOrThrow("creatorHeadline");

            final int typeIndex = cursor.getColumnIndexOrThrow("type");
            final int linkSourceIndex = cursor.getColumnIndexOrThrow("linkSource");
            final int linkDateIndex = cursor.getColumnIndexOrThrow("linkCreatedAt");
            final int topicTitleIndex = cursor.getColumnIndexOrThrow("topicTitle");
            final int topicImageIndex = cursor.getColumnIndexOrThrow("topicImage");

            final int pageLinkIndex = cursor.getColumnIndexOrThrow("pageLink");
            final int isVokeAllowedIndex = cursor.getColumnIndexOrThrow("isVokeAllowed");
            final int moreAnsCountIndex = cursor.getColumnIndexOrThrow("moreAnsCount");
            final int answerersJsonIndex = cursor.getColumnIndexOrThrow("answerersListJson");
            // This is the same name passed to the same cursor as questionSlugIndex, so it gets the
            // same index.
            final int questionSlugIndex2 = cursor.getColumnIndexOrThrow("questionSlug");
            final int creatorOkIdIndex = cursor.getColumnIndexOrThrow("creatorOkId");
            final int creatorLogoIndex = cursor.getColumnIndexOrThrow("creatorLogo");
            final int creatorNameIndex = cursor.getColumnIndexOrThrow("creatorName");
            final int askedToIndex = cursor.getColumnIndexOrThrow("askedTo");
            final int feedTypeIndex = cursor.getColumnIndexOrThrow("feedType");

            // Sized from getCount so the list does not grow while rows are added. A count of zero
            // gives an empty list, and the loop body never runs.
            final List<ChannelContentData> _result = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row and returns false after the last one, so each
            // row is visited exactly once, in the ORDER BY sequence.
            while (cursor.moveToNext()) {
                final ChannelContentData _item = new ChannelContentData();
                final String _tmpContentId;
                _tmpContentId = cursor.getString(contentIdIndex);
                _item.contentId = _tmpContentId;
                final String _tmpContentTitle;
                _tmpContentTitle = cursor.getString(contentTitleIndex);
                _item.contentTitle = _tmpContentTitle;
                final int _tmpContentNoOfPlays;
                _tmpContentNoOfPlays = cursor.getInt(contentNoOfPlaysIndex);
                _item.noOfPlays = _tmpContentNoOfPlays;
                final String _tmpContentPayLoadUrl;
                _tmpContentPayLoadUrl = cursor.getString(contentPayLoadUrlIndex);
                _item.payLoadUrl = _tmpContentPayLoadUrl;
                final String _tmpContentPayLoadOpusUrl;
                _tmpContentPayLoadOpusUrl = cursor.getString(contentPayLoadOpusUrlIndex);
                _item.payLoadOpusUrl = _tmpContentPayLoadOpusUrl;
                final String _tmpAudioHlsUrl;
                _tmpAudioHlsUrl = cursor.getString(audioHlsUrlIndex);
                _item.audioHlsUrl = _tmpAudioHlsUrl;
                final int _tmpContentNoOfComments;
                _tmpContentNoOfComments = cursor.getInt(contentNoOfCommentsIndex);
                _item.noOfComments = _tmpContentNoOfComments;
                final int _tmpNoOfLikes;
                _tmpNoOfLikes = cursor.getInt(noOfLikesIndex);
                _item.noOfLikes = _tmpNoOfLikes;
                // Booleans are stored as integers. Any non-zero value reads as true, and 0 or NULL
                // (getInt gives 0 for NULL) reads as false. For example, a stored 2 becomes true.
                final boolean _tmpIsPlayed;
                final int _tmp;
                _tmp = cursor.getInt(isPlayedIndex);
                _tmpIsPlayed = _tmp != 0;
                _item.isPlayed = _tmpIsPlayed;
                final boolean _tmpIsLiked;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(isLikedIndex);
                _tmpIsLiked = _tmp_1 != 0;
                _item.isLiked = _tmpIsLiked;
                final boolean _tmpIsCommentOn;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(isCommentOnIndex);
                _tmpIsCommentOn = _tmp_2 != 0;
                _item.isCommentOn = _tmpIsCommentOn;
                final String _tmpContentImg;
                _tmpContentImg = cursor.getString(contentImgIndex);
                _item.contentImg = _tmpContentImg;
                final long _tmpDuration;
                // Duration is read as a long, so values above the int range are kept whole.
                _tmpDuration = cursor.getLong(contentDurationIndex);
                _item.duration = _tmpDuration;
                final String _tmpCreatedAt;
                _tmpCreatedAt = cursor.getString(contentCreatedAtIndex);
                _item.createdAt = _tmpCreatedAt;
                final String _tmpShares;
                _tmpShares = cursor.getString(contentSharesIndex);
                _item.shares = _tmpShares;
                final String _tmpCategory;
                _tmpCategory = cursor.getString(contentCategoryIndex);
                _item.category = _tmpCategory;
                final String _tmpTopicId;
                _tmpTopicId = cursor.getString(topicIdIndex);
                _item.topicId = _tmpTopicId;
                final String _tmpVideoUrl;
                _tmpVideoUrl = cursor.getString(videoUrlIndex);
                _item.videoUrl = _tmpVideoUrl;
                final boolean _tmpCommentedByUser;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(isCommentedByUserIndex);
                _tmpCommentedByUser = _tmp_3 != 0;
                _item.commentedByUser = _tmpCommentedByUser;
                final boolean _tmpIsDisliked;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(isDislikedIndex);
                _tmpIsDisliked = _tmp_4 != 0;
                _item.isDisliked = _tmpIsDisliked;
                final int _tmpNoOfDislikes;
                _tmpNoOfDislikes = cursor.getInt(noOfDislikesIndex);
                _item.noOfDislikes = _tmpNoOfDislikes;
                final int _tmpUploadState;
                _tmpUploadState = cursor.getInt(uploadStateIndex);
                _item.uploadState = _tmpUploadState;
                final String _tmpTopicCategoryPlaceholder;
                _tmpTopicCategoryPlaceholder = cursor.getString(topicCategoryPlaceholderIndex);
                _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
                final String _tmpTopicCategoryIcon;
                _tmpTopicCategoryIcon = cursor.getString(topicCategoryIconIndex);
                _item.topicCategoryIcon = _tmpTopicCategoryIcon;
                final String _tmpSummary;
                _tmpSummary = cursor.getString(summaryIndex);
                _item.summary = _tmpSummary;
                final String _tmpSummaryStatus;
                _tmpSummaryStatus = cursor.getString(summaryStatusIndex);
                _item.summaryStatus = _tmpSummaryStatus;
                final boolean _tmpIsMyTopic;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(isMyTopicIndex);
                _tmpIsMyTopic = _tmp_5 != 0;
                _item.isMyTopic = _tmpIsMyTopic;
                final boolean _tmpIsAnonymous;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(isAnonymousIndex);
                _tmpIsAnonymous = _tmp_6 != 0;
                _item.isAnonymous = _tmpIsAnonymous;
                final String _tmpQuestionSlug;
                _tmpQuestionSlug = cursor.getString(questionSlugIndex);
                _item.questionSlug = _tmpQuestionSlug;
                final String _tmpContentType;
                _tmpContentType = cursor.getString(contentTypeIndex);
                _item.contentType = _tmpContentType;
                final String _tmpVideoHLSUrl;
                _tmpVideoHLSUrl = cursor.getString(videoHLSUrlIndex);
                _item.videoHlsUrl = _tmpVideoHLSUrl;
                final int _tmpVideoHeight;
                _tmpVideoHeight = cursor.getInt(videoHeightIndex);
                _item.videoHeight = _tmpVideoHeight;
                final int _tmpVideoWidth;
                _tmpVideoWidth = cursor.getInt(videoWidthIndex);
                _item.videoWidth = _tmpVideoWidth;
                final String _tmpThumbnail;
                _tmpThumbnail = cursor.getString(thumbnailIndex);
                _item.thumbnail = _tmpThumbnail;
                final int _tmpUploadProgressPercent;
                _tmpUploadProgressPercent = cursor.getInt(uploadProgressPercentIndex);
                _item.uploadProgressPercent = _tmpUploadProgressPercent;
                final boolean _tmpHasThanked;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(hasThankedIndex);
                _tmpHasThanked = _tmp_7 != 0;
                _item.hasThanked = _tmpHasThanked;
                final String _tmpShareUrl;
                _tmpShareUrl = cursor.getString(shareUrlIndex);
                _item.shareUrl = _tmpShareUrl;
                // The nAnswerableQuestions column fills questionsAnsweredCount. The field name
                // differs from the column name.
                final int _tmpQuestionsAnsweredCount;
                _tmpQuestionsAnsweredCount = cursor.getInt(nAnswerableQuestionsIndex);
                _item.questionsAnsweredCount = _tmpQuestionsAnsweredCount;
                final boolean _tmpIsRejected;
                final int _tmp_8;
                _tmp_8 = cursor.getInt(isRejectedIndex);
                _tmpIsRejected = _tmp_8 != 0;
                _item.isRejected = _tmpIsRejected;
                final String _tmpRejectReason;
                _tmpRejectReason = cursor.getString(rejectReasonIndex);
                _item.rejectReason = _tmpRejectReason;

                // The channel columns always come from a matched row, because of the INNER JOIN on
                // ok_id.
                final String _tmpChannelHandle;
                _tmpChannelHandle = cursor.getString(channelHandleIndex);
                _item.handle = _tmpChannelHandle;
                final String _tmpChannelName;
                _tmpChannelName = cursor.getString(channelNameIndex);
                _item.name = _tmpChannelName;
                final String _tmpChannelOkId;
                _tmpChannelOkId = cursor.getString(channelOkIdIndex);
                _item.okId = _tmpChannelOkId;
                final int _tmpChannelFollowersCount;
                _tmpChannelFollowersCount = cursor.getInt(channelFollowersCountIndex);
                _item.followersCount = _tmpChannelFollowersCount;
                final String _tmpChannelLogo;
                _tmpChannelLogo = cursor.getString(channelLogoIndex);
                _item.logo = _tmpChannelLogo;
                final int _tmpChannelContentCount;
                _tmpChannelContentCount = cursor.getInt(channelContentCountIndex);
                _item.contentCount = _tmpChannelContentCount;
                final boolean _tmpChannelIsFollowing;
                final int _tmp_9;
                _tmp_9 = cursor.getInt(channelIsFollowingIndex);
                _tmpChannelIsFollowing = _tmp_9 != 0;
                _item.isFollowing = _tmpChannelIsFollowing;
                final int _tmpChannelFollowingCount;
                _tmpChannelFollowingCount = cursor.getInt(channelFollowingIndex);
                _item.followingCount = _tmpChannelFollowingCount;
                final String _tmpChannelBadge;
                _tmpChannelBadge = cursor.getString(channelBadgeIndex);
                _item.badge = _tmpChannelBadge;
                final String _tmpChannelDescription;
                _tmpChannelDescription = cursor.getString(channelDescriptionIndex);
                _item.description = _tmpChannelDescription;
                final int _tmpChannelListenCount;
                _tmpChannelListenCount = cursor.getInt(channelListenCountIndex);
                _item.listensCount = _tmpChannelListenCount;
                final boolean _tmpIsRecentShare;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(isRecentShareIndex);
                _tmpIsRecentShare = _tmp_10 != 0;
                _item.isRecentShare = _tmpIsRecentShare;
                final int _tmpChannelPostCount;
                _tmpChannelPostCount = cursor.getInt(channelPostIndex);
                _item.postCount = _tmpChannelPostCount;
                final String _tmpCreatorMode;
                _tmpCreatorMode = cursor.getString(creatorModeIndex);
                _item.creatorMode = _tmpCreatorMode;
                final String _tmpCreatorModeTitle;
                _tmpCreatorModeTitle = cursor.getString(creatorModeTitleIndex);
                _item.creatorModeTitle = _tmpCreatorModeTitle;
                final String _tmpCreatorHeadline;
                _tmpCreatorHeadline = cursor.getString(creatorHeadlineIndex);
                _item.headline = _tmpCreatorHeadline;

                // From here on, the values come from the LEFT JOINed topic. For content without a
                // topic, the string fields end up null, and the int and boolean fields read NULL
                // as 0 and false.
                final String _tmpType;
                _tmpType = cursor.getString(typeIndex);
                // The topic's type goes into contentTypeName, not contentType. contentType is
                // filled from table_contents above.
                _item.contentTypeName = _tmpType;
                final String _tmpLinkSource;
                _tmpLinkSource = cursor.getString(linkSourceIndex);
                // Topic link fields are stored under general display names: link_source becomes
                // displayLabel, link_date becomes subtitle, topic_title becomes title, topic_image
                // becomes coverImage, and page_link becomes extraSubtitle.
                _item.displayLabel = _tmpLinkSource;
                final String _tmpLinkDate;
                _tmpLinkDate = cursor.getString(linkDateIndex);
                _item.subtitle = _tmpLinkDate;
                final String _tmpTopicTitle;
                _tmpTopicTitle = cursor.getString(topicTitleIndex);
                _item.title = _tmpTopicTitle;
                final String _tmpTopicImage;
                _tmpTopicImage = cursor.getString(topicImageIndex);
                _item.coverImage = _tmpTopicImage;

                final String _tmpPageLink;
                _tmpPageLink = cursor.getString(pageLinkIndex);
                _item.extraSubtitle = _tmpPageLink;
                final boolean _tmpIsVokeAllowed;
                final int _tmp_11;
                _tmp_11 = cursor.getInt(isVokeAllowedIndex);
                _tmpIsVokeAllowed = _tmp_11 != 0;
                _item.vokeAllowed = _tmpIsVokeAllowed;
                final int _tmpMoreAnsCount;
                _tmpMoreAnsCount = cursor.getInt(moreAnsCountIndex);
                _item.moreAnsCount = _tmpMoreAnsCount;
                final String _tmpAnswerersListJson;
                _tmpAnswerersListJson = cursor.getString(answerersJsonIndex);
                _item.answerersListJson = _tmpAnswerersListJson;
                // The "questionSlug" column is read a second time and overwrites the value set above.
                final String _tmpQuestionSlug2;
                // Because both indexes are equal, this assignment stores the same column value
                // that was stored earlier in the loop.
                _tmpQuestionSlug2 = cursor.getString(questionSlugIndex2);
                _item.questionSlug = _tmpQuestionSlug2;
                final String _tmpCreatorOkId;
                _tmpCreatorOkId = cursor.getString(creatorOkIdIndex);
                _item.creatorOkId  = _tmpCreatorOkId;
                final String _tmpCreatorLogo;
                _tmpCreatorLogo = cursor.getString(creatorLogoIndex);
                _item.creatorLogo = _tmpCreatorLogo;
                final String _tmpCreatorName;
                _tmpCreatorName = cursor.getString(creatorNameIndex);
                _item.creatorName  = _tmpCreatorName;

                final String _tmpCreatedTo;
                _tmpCreatedTo = cursor.getString(askedToIndex);
                _item.askedTo = _tmpCreatedTo;
                final String _tmpFeedType;
                _tmpFeedType = cursor.getString(feedTypeIndex);
                // The feed type the rows were filtered on is stored in extraInfo, so every item in
                // one result carries the same value, equal to the type argument.
                _item.extraInfo = _tmpFeedType;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on a normal return and when an exception is thrown while reading, so the cursor
            // is closed and the statement is released in both cases. Closing comes first, while
            // the statement is still held.
            cursor.close();
            _statement.release();
        }
    }

/**
 * Room DAO implementation that maps joined feed, content, channel and topic rows into flat
 * ChannelContentData objects.
 */
  @Override
  public List<ChannelContentData> getFeedContentForFeedTypeSync(String feedType) {
    // Each alias here must match the name looked up with getColumnIndexOrThrow below, or the
    // lookup throws. questionSlug is used as an alias twice, once for table_contents.question_slug
    // and once for table_topics.slug.
    final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.upload_state AS uploadState, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.question_slug AS questionSlug, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_full_text AS contentFullText, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug, table_topics.creator_okid AS creatorOkId, table_topics.creator_logo AS creatorLogo, table_topics.creator_name AS creatorName, table_topics.asked_to AS askedTo, table_feed.content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM table_feed INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
    // The second argument is the number of bind placeholders in the SQL, which is one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // In SQL, "feed_type = NULL" is never true. A null feedType therefore returns an empty list
    // rather than every row, or the rows with a null type.
    if (feedType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, feedType);
    }
    // Everything from here on is inside try/finally, so the cursor and statement are released even
    // if a lookup or read throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop, so each row only reads by index. A
      // renamed alias fails here with IllegalArgumentException before any row is built.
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
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
      final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topicCategoryPlaceholder");
      final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topicCategoryIcon");
      final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
      final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("contentSummaryStatus");
      final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
      final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow("isContentAnonymous");
      // This and the later questionSlug lookup use the same name, so both resolve to the same
      // cursor column.
      final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("questionSlug");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
      final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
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
      // From here to askedTo, the columns come from the LEFT JOIN with table_topics. They are NULL
      // when the content has no topic. getString then gives null, and getInt gives 0, which
      // becomes false for isVokeAllowed.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("linkSource");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("linkCreatedAt");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("pageLink");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
      final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("moreAnsCount");
      final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerersListJson");
      final int _cursorIndexOfQuestionSlug_1 = _cursor.getColumnIndexOrThrow("questionSlug");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
      // The list is presized to the row count, so appending never needs to grow it.
      final List<ChannelContentData> _result = new ArrayList<ChannelContentData>(_cursor.getCount());
      // moveToNext starts before the first row and returns false when no rows remain. An empty
      // result gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final ChannelContentData _item;
        _item = new ChannelContentData();
        final String _tmpContentId;
        // String columns keep SQL NULL as Java null, so callers must handle null for every String
        // field.
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.contentId = _tmpContentId;
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        _item.contentTitle = _tmpContentTitle;
        final int _tmpContentNoOfPlays;
        // Numeric columns read NULL as 0, so a missing count cannot be told apart from a real
        // zero.
        _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
        _item.noOfPlays = _tmpContentNoOfPlays;
        final String _tmpContentPayLoadUrl;
        _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
        _item.payLoadUrl = _tmpContentPayLoadUrl;
        final String _tmpContentPayLoadOpusUrl;
        _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
        _item.payLoadOpusUrl = _tmpContentPayLoadOpusUrl;
        final String _tmpAudioHlsUrl;
        _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
        _item.audioHlsUrl = _tmpAudioHlsUrl;
        final int _tmpContentNoOfComments;
        _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
        _item.noOfComments = _tmpContentNoOfComments;
        final int _tmpUpvoteCount;
        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
        _item.noOfLikes = _tmpUpvoteCount;
        // SQLite has no boolean type, so flags are stored as integers. Any nonzero value, for
        // example 2, maps to true, and 0 or NULL maps to false.
        final boolean _tmpContentIsPlayed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
        _tmpContentIsPlayed = _tmp != 0;
        _item.isPlayed = _tmpContentIsPlayed;
        final boolean _tmpContentIsLiked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
        _tmpContentIsLiked = _tmp_1 != 0;
        _item.isLiked = _tmpContentIsLiked;
        final boolean _tmpContentIsCommentOn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
        _tmpContentIsCommentOn = _tmp_2 != 0;
        _item.isCommentOn = _tmpContentIsCommentOn;
        final String _tmpContentImg;
        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
        _item.contentImg = _tmpContentImg;
        final long _tmpContentDuration;
        // Duration is read as a long, while the other counts are read as int. An int read of a
        // value above 2147483647 would not keep the stored number.
        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
        _item.duration = _tmpContentDuration;
        final String _tmpContentCreatedAt;
        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _item.createdAt = _tmpContentCreatedAt;
        final String _tmpContentShares;
        _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
        _item.shares = _tmpContentShares;
        final String _tmpContentCategory;
        _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
        _item.category = _tmpContentCategory;
        final String _tmpContentTopicId;
        _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
        _item.topicId = _tmpContentTopicId;
        final String _tmpContentVideoUrl;
        _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
        _item.videoUrl = _tmpContentVideoUrl;
        final boolean _tmpIsCommentedByUser;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
        _tmpIsCommentedByUser = _tmp_3 != 0;
        _item.commentedByUser = _tmpIsCommentedByUser;
        final boolean _tmpContentIsDisliked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
        _tmpContentIsDisliked = _tmp_4 != 0;
        _item.isDisliked = _tmpContentIsDisliked;
        final int _tmpContentNoOfDislikes;
        _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
        _item.noOfDislikes = _tmpContentNoOfDislikes;
        final int _tmpUploadState;
        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.uploadState = _tmpUploadState;
        final String _tmpTopicCategoryPlaceholder;
        _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
        _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
        final String _tmpTopicCategoryIcon;
        _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
        _item.topicCategoryIcon = _tmpTopicCategoryIcon;
        final String _tmpContentSummary;
        _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
        _item.summary = _tmpContentSummary;
        final String _tmpContentSummaryStatus;
        _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
        _item.summaryStatus = _tmpContentSummaryStatus;
        final boolean _tmpIsMyTopic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
        _tmpIsMyTopic = _tmp_5 != 0;
        _item.isMyTopic = _tmpIsMyTopic;
        final boolean _tmpIsContentAnonymous;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
        _tmpIsContentAnonymous = _tmp_6 != 0;
        _item.isAnonymous = _tmpIsContentAnonymous;
        // This value is overwritten further down by the second questionSlug read. Both reads use
        // the same column index, so the final field value is unchanged either way.
        final String _tmpQuestionSlug;
        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
        _item.questionSlug = _tmpQuestionSlug;
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.contentType = _tmpContentType;
        final String _tmpVideoHLSUrl;
        _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _item.videoHlsUrl = _tmpVideoHLSUrl;
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _item.videoHeight = _tmpVideoHeight;
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _item.videoWidth = _tmpVideoWidth;
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.thumbnail = _tmpThumbnail;
        final int _tmpContentUploadProgressPercent;
        _tmpContentUploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
        _item.uploadProgressPercent = _tmpContentUploadProgressPercent;
        final boolean _tmpHasThanked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
        _tmpHasThanked = _tmp_7 != 0;
        _item.hasThanked = _tmpHasThanked;
        final String _tmpShareUrl;
        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        _item.shareUrl = _tmpShareUrl;
        final int _tmpNAnswerableQuestions;
        _tmpNAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
        _item.questionsAnsweredCount = _tmpNAnswerableQuestions;
        final boolean _tmpIsRejected;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
        _tmpIsRejected = _tmp_8 != 0;
        _item.isRejected = _tmpIsRejected;
        final String _tmpRejectReason;
        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
        _item.rejectReason = _tmpRejectReason;
        // The channel fields come from the inner join, so every returned row has a channel match.
        // Its columns can still be NULL if the stored values are NULL.
        final String _tmpChannelHandle;
        _tmpChannelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
        _item.handle = _tmpChannelHandle;
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        _item.name = _tmpChannelName;
        final String _tmpChannelOkId;
        _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
        _item.okId = _tmpChannelOkId;
        final int _tmpChannelFollowersCount;
        _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
        _item.followersCount = _tmpChannelFollowersCount;
        final String _tmpChannelLogo;
        _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
        _item.logo = _tmpChannelLogo;
        final int _tmpChannelContentCount;
        _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
        _item.contentCount = _tmpChannelContentCount;
        final boolean _tmpChannelIsFollowing;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
        _tmpChannelIsFollowing = _tmp_9 != 0;
        _item.isFollowing = _tmpChannelIsFollowing;
        // channelFollowing is an int count read from table_channels.following. It is separate from
        // the channelIsFollowing flag above.
        final int _tmpChannelFollowing;
        _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
        _item.followingCount = _tmpChannelFollowing;
        final String _tmpChannelBadge;
        _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
        _item.badge = _tmpChannelBadge;
        final String _tmpChannelDescription;
        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        _item.description = _tmpChannelDescription;
        final int _tmpChannelListenCount;
        _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
        _item.listensCount = _tmpChannelListenCount;
        final boolean _tmpChannelIsRecentShare;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
        _tmpChannelIsRecentShare = _tmp_10 != 0;
        _item.isRecentShare = _tmpChannelIsRecentShare;
        final int _tmpChannelPost;
        _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
        _item.postCount = _tmpChannelPost;
        final String _tmpCreatorMode;
        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _item.creatorMode = _tmpCreatorMode;
        final String _tmpCreatorModeTitle;
        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _item.creatorModeTitle = _tmpCreatorModeTitle;
        final String _tmpCreatorHeadline;
        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
        _item.headline = _tmpCreatorHeadline;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.contentTypeName = _tmpType;
        final String _tmpLinkSource;
        _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
        _item.displayLabel = _tmpLinkSource;
        final String _tmpLinkCreatedAt;
        _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
        _item.subtitle = _tmpLinkCreatedAt;
        final String _tmpTopicTitle;
        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        _item.title = _tmpTopicTitle;
        final String _tmpTopicImage;
        _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
        _item.coverImage = _tmpTopicImage;
        final String _tmpPageLink;
        _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
        _item.extraSubtitle = _tmpPageLink;
        final boolean _tmpIsVokeAllowed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        _tmpIsVokeAllowed = _tmp_11 != 0;
        _item.vokeAllowed = _tmpIsVokeAllowed;
        final int _tmpMoreAnsCount;
        _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
        _item.moreAnsCount = _tmpMoreAnsCount;
        final String _tmpAnswerersListJson;
        _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
        _item.answerersListJson = _tmpAnswerersListJson;
        // Because the index equals the one used for the earlier questionSlug read, this assignment
        // repeats the same value rather than switching to the topic slug.
        final String _tmpQuestionSlug_1;
        _tmpQuestionSlug_1 = _cursor.getString(_cursorIndexOfQuestionSlug_1);
        _item.questionSlug = _tmpQuestionSlug_1;
        final String _tmpCreatorOkId;
        _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
        _item.creatorOkId = _tmpCreatorOkId;
        final String _tmpCreatorLogo;
        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
        _item.creatorLogo = _tmpCreatorLogo;
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.creatorName = _tmpCreatorName;
        final String _tmpAskedTo;
        _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
        _item.askedTo = _tmpAskedTo;
        // feedType is read back per row. Since the WHERE clause filters on it, each row carries
        // the value that was passed in.
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.feedType = _tmpFeedType;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room-style DAO over table_contents and table_likers. The two LiveData queries re-run when
 * table_contents changes. The two synchronous likers queries run on the calling thread and return
 * plain values.
 */
    @Override
    public LiveData<ChannelContent> getLatestVokeUploadEntry() {
        // A row with upload_state -1 is excluded. A row with NULL upload_state is excluded too,
        // because NULL != -1 is not true in SQL. "Latest" depends on created_at sorting correctly
        // in its stored form. LIMIT 1 means at most one row reaches the mapping below.
        final String _sql = "SELECT * FROM table_contents WHERE upload_state != -1 ORDER BY created_at DESC LIMIT 1";
        // Zero arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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

/**
 * Room DAO implementation that runs raw SQL through the shared RoomDatabase and maps each joined
 * row onto a flat ChannelContentData.
 */
    /*
     * Reads the contents stored for the given feed type, joined with their channel and topic,
     * in feed order, and maps each row to a ChannelContentData.
     */
    @Override
    public List<ChannelContentData> getPodcastForFeedType(final String type) {
        // The INNER JOIN on table_channels drops any feed row whose content has no matching
        // channel, so such content never appears in the feed. The LEFT JOIN on table_topics keeps
        // content without a topic, and every table_topics column then comes back as SQL NULL.
        final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.upload_state AS uploadState, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.question_slug AS questionSlug, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_full_text AS contentFullText, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug, table_feed.content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM table_feed INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
        // The second argument is the number of bind slots and must match the single "?" in the
        // query. Bind indexes start at 1, not 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type is bound as NULL, but "feed_type = ?" is never true for NULL in SQL, so a
        // null argument always yields an empty list rather than every feed.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        final Cursor _cursorIndexOfContentIdAliasList = __db.query(_statement);
        try {
            // Each alias written in the SELECT must match the name looked up here exactly.
            // Renaming one side alone makes getColumnIndexOrThrow throw IllegalArgumentException
            // before any row is read.
            final int contentIdAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentId");
            final int contentTitleAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentTitle");
            final int contentNoOfPlaysAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentNoOfPlays");
            final int contentPayLoadUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentPayLoadUrl");
            final int contentPayLoadOpusUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentPayLoadOpusUrl");
            final int audioHlsUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("audioHlsUrl");
            final int contentNoOfCommentsAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentNoOfComments");
            final int upvoteCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("upvoteCount");
            final int contentIsPlayedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentIsPlayed");
            final int contentIsLikedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentIsLiked");
            final int contentIsCommentOnAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentIsCommentOn");
            final int contentImgAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentImg");
            final int contentDurationAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentDuration");
            final int contentCreatedAtAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentCreatedAt");
            final int contentSharesAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentShares");
            final int contentCategoryAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentCategory");
            final int contentTopicIdAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentTopicId");
            final int contentVideoUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentVideoUrl");
            final int isCommentedByUserAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isCommentedByUser");
            final int contentIsDislikedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentIsDisliked");
            final int contentNoOfDislikesAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentNoOfDislikes");
            final int uploadStateAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("uploadState");
            final int topicCategoryPlaceholderAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("topicCategoryPlaceholder");
            final int topicCategoryIconAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("topicCategoryIcon");
            final int contentSummaryAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentSummary");
            final int contentSummaryStatusAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentSummaryStatus");
            final int isMyTopicAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isMyTopic");
            final int isContentAnonymousAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isContentAnonymous");
            final int questionSlugAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("questionSlug");
            final int contentTypeAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentType");
            final int videoHLSUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("videoHLSUrl");
            final int videoHeightAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("videoHeight");
            final int videoWidthAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("videoWidth");
            final int thumbnailAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("thumbnail");
            final int contentUploadProgressPercentAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("contentUploadProgressPercent");
            final int hasThankedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("hasThanked");
            final int shareUrlAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("shareUrl");
            final int nAnswerableQuestionsAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("nAnswerableQuestions");
            final int isRejectedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isRejected");
            final int rejectReasonAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("rejectReason");
            final int channelHandleAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelHandle");
            final int channelNameAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelName");
            final int channelOkIdAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelOkId");
            final int channelFollowersCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelFollowersCount");
            final int channelLogoAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelLogo");
            final int channelContentCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelContentCount");
            final int channelIsFollowingAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelIsFollowing");
            final int channelFollowingAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelFollowing");
            final int channelBadgeAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelBadge");
            final int channelDescriptionAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelDescription");
            final int channelListenCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelListenCount");
            final int channelIsRecentShareAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelIsRecentShare");
            final int channelPostAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("channelPost");
            final int creatorModeAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("creatorMode");
            final int creatorModeTitleAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("creatorModeTitle");
            final int creatorHeadlineAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("creatorHeadline");
            final int typeAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("type");
            final int linkSourceAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("linkSource");
            final int linkCreatedAtAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("linkCreatedAt");
            final int topicTitleAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("topicTitle");
            final int topicImageAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("topicImage");
            final int pageLinkAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("pageLink");
            final int isVokeAllowedAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("isVokeAllowed");
            final int moreAnsCountAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("moreAnsCount");
            final int answerersListJsonAliasListIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("answerersListJson");
            // The query gives two result columns the same alias, questionSlug (the contents
            // question_slug and the topic slug), and both lookups here ask for that one name, so
            // which column each index points to depends on how the cursor resolves a duplicate
            // name.
            final int questionSlugAliasListIndex1 = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("questionSlug");
            final int feedTypeIndex = _cursorIndexOfContentIdAliasList.getColumnIndexOrThrow("feedType");
            // getCount() gives the row total up front, so the list is sized once and never grows
            // during the loop. For zero matching rows the loop body never runs and an empty list
            // is returned, never null.
            final List<ChannelContentData> _result = new ArrayList<ChannelContentData>(_cursorIndexOfContentIdAliasList.getCount());
            // Rows arrive in ascending content_index order from the ORDER BY, and the list keeps
            // that order because items are appended one per row.
            while (_cursorIndexOfContentIdAliasList.moveToNext()) {
                final ChannelContentData _item;
                _item = new ChannelContentData();
                final String _tmpContentId;
                _tmpContentId = _cursorIndexOfContentIdAliasList.getString(contentIdAliasListIndex);
                _item.contentId = _tmpContentId;
                final String _tmpTitle;
                _tmpTitle = _cursorIndexOfContentIdAliasList.getString(contentTitleAliasListIndex);
                _item.contentTitle = _tmpTitle;
                final int _tmpNoOfPlays;
                _tmpNoOfPlays = _cursorIndexOfContentIdAliasList.getInt(contentNoOfPlaysAliasListIndex);
                _item.noOfPlays = _tmpNoOfPlays;
                final String _tmpPayLoad;
                _tmpPayLoad = _cursorIndexOfContentIdAliasList.getString(contentPayLoadUrlAliasListIndex);
                _item.payLoadUrl = _tmpPayLoad;
                final String _tmpPayloadOpus;
                _tmpPayloadOpus = _cursorIndexOfContentIdAliasList.getString(contentPayLoadOpusUrlAliasListIndex);
                _item.payLoadOpusUrl = _tmpPayloadOpus;
                final String _tmpAudioHlsUrl;
                _tmpAudioHlsUrl = _cursorIndexOfContentIdAliasList.getString(audioHlsUrlAliasListIndex);
                _item.audioHlsUrl = _tmpAudioHlsUrl;
                final int _tmpNoOfComments;
                _tmpNoOfComments = _cursorIndexOfContentIdAliasList.getInt(contentNoOfCommentsAliasListIndex);
                _item.noOfComments = _tmpNoOfComments;
                final int _tmpLikes;
                _tmpLikes = _cursorIndexOfContentIdAliasList.getInt(upvoteCountAliasListIndex);
                _item.noOfLikes = _tmpLikes;
                // Flags are stored as integers. Any nonzero value reads as true and 0 reads as
                // false; the same rule is applied to every boolean column below.
                final boolean _tmpIsPlayed;
                final int _tmp;
                _tmp = _cursorIndexOfContentIdAliasList.getInt(contentIsPlayedAliasListIndex);
                _tmpIsPlayed = _tmp != 0;
                _item.isPlayed = _tmpIsPlayed;
                final boolean _tmpIsLiked;
                final int _tmp_1;
                _tmp_1 = _cursorIndexOfContentIdAliasList.getInt(contentIsLikedAliasListIndex);
                _tmpIsLiked = _tmp_1 != 0;
                _item.isLiked = _tmpIsLiked;
                final boolean _tmpIsComment;
                final int _tmp_2;
                _tmp_2 = _cursorIndexOfContentIdAliasList.getInt(contentIsCommentOnAliasListIndex);
                _tmpIsComment = _tmp_2 != 0;
                _item.isCommentOn = _tmpIsComment;
                final String _tmpImg;
                _tmpImg = _cursorIndexOfContentIdAliasList.getString(contentImgAliasListIndex);
                _item.contentImg = _tmpImg;
                // Duration is read as a long, unlike the other numeric columns, which are read as
                // int.
                final long _tmpDuration;
                _tmpDuration = _cursorIndexOfContentIdAliasList.getLong(contentDurationAliasListIndex);
                _item.duration = _tmpDuration;
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursorIndexOfContentIdAliasList.getString(contentCreatedAtAliasListIndex);
                _item.createdAt = _tmpCreatedAt;
                // The share count is read as text, not as a number, so callers receive the string
                // exactly as stored.
                final String _tmpShares;
                _tmpShares = _cursorIndexOfContentIdAliasList.getString(contentSharesAliasListIndex);
                _item.shares = _tmpShares;
                final String _tmpCategory;
                _tmpCategory = _cursorIndexOfContentIdAliasList.getString(contentCategoryAliasListIndex);
                _item.category = _tmpCategory;
                final String _tmpTopicId;
                _tmpTopicId = _cursorIndexOfContentIdAliasList.getString(contentTopicIdAliasListIndex);
                _item.topicId = _tmpTopicId;
                final String _tmpVideoUrl;
                _tmpVideoUrl = _cursorIndexOfContentIdAliasList.getString(contentVideoUrlAliasListIndex);
                _item.videoUrl = _tmpVideoUrl;
                final boolean _tmpIsCommented_user;
                final int _tmp_3;
                _tmp_3 = _cursorIndexOfContentIdAliasList.getInt(isCommentedByUserAliasListIndex);
                _tmpIsCommented_user = _tmp_3 != 0;
                _item.commentedByUser = _tmpIsCommented_user;
                final boolean _tmpIsDisliked;
                final int _tmp_4;
                _tmp_4 = _cursorIndexOfContentIdAliasList.getInt(contentIsDislikedAliasListIndex);
                _tmpIsDisliked = _tmp_4 != 0;
                _item.isDisliked = _tmpIsDisliked;
                final int _tmpNoOfDislikes;
                _tmpNoOfDislikes = _cursorIndexOfContentIdAliasList.getInt(contentNoOfDislikesAliasListIndex);
                _item.noOfDislikes = _tmpNoOfDislikes;
                final int _tmpUploadState;
                _tmpUploadState = _cursorIndexOfContentIdAliasList.getInt(uploadStateAliasListIndex);
                _item.uploadState = _tmpUploadState;
                final String _tmpTopicCategoryPlaceholder;
                _tmpTopicCategoryPlaceholder = _cursorIndexOfContentIdAliasList.getString(topicCategoryPlaceholderAliasListIndex);
                _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
                final String _tmpTopicCategoryIcon;
                _tmpTopicCategoryIcon = _cursorIndexOfContentIdAliasList.getString(topicCategoryIconAliasListIndex);
                _item.topicCategoryIcon = _tmpTopicCategoryIcon;
                final String _tmpContentSummary;
                _tmpContentSummary = _cursorIndexOfContentIdAliasList.getString(contentSummaryAliasListIndex);
                _item.summary = _tmpContentSummary;
                final String _tmpSummaryStatus;
                _tmpSummaryStatus = _cursorIndexOfContentIdAliasList.getString(contentSummaryStatusAliasListIndex);
                _item.summaryStatus = _tmpSummaryStatus;
                final boolean _tmpIsMyTopic;
                final int _tmp_5;
                _tmp_5 = _cursorIndexOfContentIdAliasList.getInt(isMyTopicAliasListIndex);
                _tmpIsMyTopic = _tmp_5 != 0;
                _item.isMyTopic = _tmpIsMyTopic;
                final boolean _tmpIsAnonymous;
                final int _tmp_6;
                _tmp_6 = _cursorIndexOfContentIdAliasList.getInt(isContentAnonymousAliasListIndex);
                _tmpIsAnonymous = _tmp_6 != 0;
                _item.isAnonymous = _tmpIsAnonymous;
                final String _tmpQuestionSlug;
                _tmpQuestionSlug = _cursorIndexOfContentIdAliasList.getString(questionSlugAliasListIndex);
                _item.questionSlug = _tmpQuestionSlug;
                final String _tmpContentType;
                _tmpContentType = _cursorIndexOfContentIdAliasList.getString(contentTypeAliasListIndex);
                _item.contentType = _tmpContentType;
                final String _tmpVideoHLSUrl;
                _tmpVideoHLSUrl = _cursorIndexOfContentIdAliasList.getString(videoHLSUrlAliasListIndex);
                _item.videoHlsUrl = _tmpVideoHLSUrl;
                final int _tmpVideoHeight;
                _tmpVideoHeight = _cursorIndexOfContentIdAliasList.getInt(videoHeightAliasListIndex);
                _item.videoHeight = _tmpVideoHeight;
                final int _tmpVideoWidth;
                _tmpVideoWidth = _cursorIndexOfContentIdAliasList.getInt(videoWidthAliasListIndex);
                _item.videoWidth = _tmpVideoWidth;
                final String _tmpThumbnail;
                _tmpThumbnail = _cursorIndexOfContentIdAliasList.getString(thumbnailAliasListIndex);
                _item.thumbnail = _tmpThumbnail;
                final int _tmpUploadPrgPercent;
                _tmpUploadPrgPercent = _cursorIndexOfContentIdAliasList.getInt(contentUploadProgressPercentAliasListIndex);
                _item.uploadProgressPercent = _tmpUploadPrgPercent;
                final boolean _tmpHasThanked;
                final int _tmp_7;
                _tmp_7 = _cursorIndexOfContentIdAliasList.getInt(hasThankedAliasListIndex);
                _tmpHasThanked = _tmp_7 != 0;
                _item.hasThanked = _tmpHasThanked;
                final String _tmpShareUrl;
                _tmpShareUrl = _cursorIndexOfContentIdAliasList.getString(shareUrlAliasListIndex);
                _item.shareUrl = _tmpShareUrl;
                final int _tmpNAnswerableQuestions;
                _tmpNAnswerableQuestions = _cursorIndexOfContentIdAliasList.getInt(nAnswerableQuestionsAliasListIndex);
                _item.questionsAnsweredCount = _tmpNAnswerableQuestions;
                final boolean _tmpIsRejected;
                final int _tmp_8;
                _tmp_8 = _cursorIndexOfContentIdAliasList.getInt(isRejectedAliasListIndex);
                _tmpIsRejected = _tmp_8 != 0;
                _item.isRejected = _tmpIsRejected;
                final String _tmpRejectReason;
                _tmpRejectReason = _cursorIndexOfContentIdAliasList.getString(rejectReasonAliasListIndex);
                _item.rejectReason = _tmpRejectReason;
                final String _tmpHandle;
                _tmpHandle = _cursorIndexOfContentIdAliasList.getString(channelHandleAliasListIndex);
                _item.handle = _tmpHandle;
                final String _tmpName;
                _tmpName = _cursorIndexOfContentIdAliasList.getString(channelNameAliasListIndex);
                _item.name = _tmpName;
                final String _tmpOKId;
                _tmpOKId = _cursorIndexOfContentIdAliasList.getString(channelOkIdAliasListIndex);
                _item.okId = _tmpOKId;
                final int _tmpFollowerCount;
                _tmpFollowerCount = _cursorIndexOfContentIdAliasList.getInt(channelFollowersCountAliasListIndex);
                _item.followersCount = _tmpFollowerCount;
                final String _tmpChannelImg;
                _tmpChannelImg = _cursorIndexOfContentIdAliasList.getString(channelLogoAliasListIndex);
                _item.logo = _tmpChannelImg;
                final int _tmpChannelNContent;
                _tmpChannelNContent = _cursorIndexOfContentIdAliasList.getInt(channelContentCountAliasListIndex);
                _item.contentCount = _tmpChannelNContent;
                final boolean _tmpChannelIsFollowing;
                final int _tmp_9;
                _tmp_9 = _cursorIndexOfContentIdAliasList.getInt(channelIsFollowingAliasListIndex);
                _tmpChannelIsFollowing = _tmp_9 != 0;
                _item.isFollowing = _tmpChannelIsFollowing;
                final int _tmpFollowing;
                _tmpFollowing = _cursorIndexOfContentIdAliasList.getInt(channelFollowingAliasListIndex);
                _item.followingCount = _tmpFollowing;
                final String _tmpBadge;
                _tmpBadge = _cursorIndexOfContentIdAliasList.getString(channelBadgeAliasListIndex);
                _item.badge = _tmpBadge;
                final String _tmpChDescription;
                _tmpChDescription = _cursorIndexOfContentIdAliasList.getString(channelDescriptionAliasListIndex);
                _item.description = _tmpChDescription;
                // The channel n_plays column fills listenCount on the item, not a field with a
                // channel prefix.
                final int _tmpListenCount;
                _tmpListenCount = _cursorIndexOfContentIdAliasList.getInt(channelListenCountAliasListIndex);
                _item.listensCount = _tmpListenCount;
                final boolean _tmpChIsShared;
                final int _tmp_10;
                _tmp_10 = _cursorIndexOfContentIdAliasList.getInt(channelIsRecentShareAliasListIndex);
                _tmpChIsShared = _tmp_10 != 0;
                _item.isRecentShare = _tmpChIsShared;
                final int _tmpChannelPost;
                _tmpChannelPost = _cursorIndexOfContentIdAliasList.getInt(channelPostAliasListIndex);
                _item.postCount = _tmpChannelPost;
                final String _tmpCreatorMode;
                _tmpCreatorMode = _cursorIndexOfContentIdAliasList.getString(creatorModeAliasListIndex);
                _item.creatorMode = _tmpCreatorMode;
                final String _tmpCreatorModeTitle;
                _tmpCreatorModeTitle = _cursorIndexOfContentIdAliasList.getString(creatorModeTitleAliasListIndex);
                _item.creatorModeTitle = _tmpCreatorModeTitle;
                final String _tmpCreatorHeadline;
                _tmpCreatorHeadline = _cursorIndexOfContentIdAliasList.getString(creatorHeadlineAliasListIndex);
                _item.headline = _tmpCreatorHeadline;
                // From here to answerersListJson the values come from the LEFT JOINed topic table.
                // For content with no topic, getString returns null for these text columns, and
                // the int and flag columns hold whatever the cursor returns for NULL.
                final String _tmpType;
                _tmpType = _cursorIndexOfContentIdAliasList.getString(typeAliasListIndex);
                _item.contentTypeName = _tmpType;
                final String _tmpHLinkSource;
                _tmpHLinkSource = _cursorIndexOfContentIdAliasList.getString(linkSourceAliasListIndex);
                _item.displayLabel = _tmpHLinkSource;
                final String _tmpCreatedAt1;
                _tmpCreatedAt1 = _cursorIndexOfContentIdAliasList.getString(linkCreatedAtAliasListIndex);
                _item.subtitle = _tmpCreatedAt1;
                final String _tmpTopicTitle;
                _tmpTopicTitle = _cursorIndexOfContentIdAliasList.getString(topicTitleAliasListIndex);
                _item.title = _tmpTopicTitle;
                final String _tmpTopicImage;
                _tmpTopicImage = _cursorIndexOfContentIdAliasList.getString(topicImageAliasListIndex);
                _item.coverImage = _tmpTopicImage;
                final String _tmpPageLink;
                _tmpPageLink = _cursorIndexOfContentIdAliasList.getString(pageLinkAliasListIndex);
                _item.extraSubtitle = _tmpPageLink;
                // isVokeAllowed is a topic column, so for content without a topic its value comes
                // from a NULL.
                final boolean _tmpIsVokeAllowed;
                final int _tmp_11;
                _tmp_11 = _cursorIndexOfContentIdAliasList.getInt(isVokeAllowedAliasListIndex);
                _tmpIsVokeAllowed = _tmp_11 != 0;
                _item.vokeAllowed = _tmpIsVokeAllowed;
                // moreAnsCount is a topic column, so for content without a topic its value comes
                // from a NULL.
                final int _tmpMoreAnsCount;
                _tmpMoreAnsCount = _cursorIndexOfContentIdAliasList.getInt(moreAnsCountAliasListIndex);
                _item.moreAnsCount = _tmpMoreAnsCount;
                final String _tmpAnswerers;
                _tmpAnswerers = _cursorIndexOfContentIdAliasList.getString(answerersListJsonAliasListIndex);
                _item.answerersListJson = _tmpAnswerers;
                final String _tmpTopicQuestionSlug;
                _tmpTopicQuestionSlug = _cursorIndexOfContentIdAliasList.getString(questionSlugAliasListIndex1);
                // questionSlug was already set from the contents column above; this second
                // assignment, from the topic slug index, is the value the item keeps, so moving
                // either block changes which slug wins.
                _item.questionSlug = _tmpTopicQuestionSlug;
                // feedType echoes the bound type for every row, because the WHERE clause keeps
                // only rows whose feed_type equals it.
                final String _tmpFeedType;
                _tmpFeedType = _cursorIndexOfContentIdAliasList.getString(feedTypeIndex);
                _item.feedType = _tmpFeedType;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursorIndexOfContentIdAliasList.close();
            _statement.release();
        }
    }

/*
 * Reads a single channel content row by its id and exposes the result as a reactive query
 * over the content table.
 */
  @Override
  public Flowable<ChannelContent> getReactiveContentSync(String contentId) {
    final String _sql = "SELECT * FROM table_contents WHERE content_id = ?";
    // One bind slot is acquired because the SQL has exactly one placeholder; adding a placeholder
    // to the query means raising this count and binding each index in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
    return RxRoom.createFlowable(__db, new String[]{"table_contents"}, new Callable<ChannelContent>() {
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

/**
 * Room-generated DAO implementation.
 */
    @Override
    public LiveData<List<ChannelContentData>> getTopicFeedContentForType(String feedType) {
        // Rows come from table_feed, so only feed entries whose content row exists appear. The
        // content must also have a matching channel row, since both of those joins are inner
        // joins. Topics are left-joined, so content without a topic row still appears, with every
        // table_topics column read as SQL NULL. Rows are ordered by content_index ascending. Each
        // output column's alias must match a name passed to getColumnIndexOrThrow below, or
        // compute throws when it runs.
        final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.upload_state AS uploadState, table_contents.topic_category_placeholder AS topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, table_contents.content_summary AS contentSummary, table_contents.content_summary_status AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.question_slug AS questionSlug, table_contents.content_type AS contentType, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents.content_full_text AS contentFullText, table_contents.share_url AS shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug, table_topics.creator_okid AS creatorOkId, table_topics.creator_logo AS creatorLogo, table_topics.creator_name AS creatorName, table_topics.asked_to AS askedTo, table_feed.content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM table_feed INNER JOIN table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN table_topics ON table_contents.topic_id = table_topics.topic_id WHERE table_feed.feed_type = ? ORDER BY table_feed.content_index ASC";
        // The statement has one bind slot, for the feed type. It lives as long as the
        // ComputableLiveData that captures it, and is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null feed type binds SQL NULL, and "feed_type = NULL" is never true, so a null
        // argument yields an empty list rather than an error.
        if (feedType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, feedType);
        }
        // The query runs on the database's query executor, not the caller's thread, so the
        // returned LiveData is filled asynchronously.
        return new ComputableLiveData<List<ChannelContentData>>(__db.getQueryExecutor()) {
            // This is created lazily on the first compute and kept in a field, which also holds a
            // strong reference to the weakly registered observer.
            public InvalidationTracker.Observer _observer;

            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ChannelContentData> compute() {
                // The observer is registered only once per source, so repeated recomputes do not
                // stack duplicate observers.
                if (_observer == null) {
                    // All four joined tables are watched, so a write to any of them, even one
                    // unrelated to this feed type, triggers a full requery.
                    _observer = new InvalidationTracker.Observer("table_feed", "table_contents", "table_channels", "table_topics") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Invalidation only marks this source stale, and the actual requery
                            // happens later through compute on the executor.
                            invalidate();
                        }
                    };
                    // The tracker keeps only a weak reference, so the observer stays alive only
                    // while this source holds _observer. Dropping that field would let the
                    // observer be collected and updates would stop.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query runs synchronously on the executor thread, and the cursor must be
                // closed by the finally block below on every path.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up once per query rather than per row. A missing
                    // alias throws IllegalArgumentException before any row is read.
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
                    final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
                    final int _cursorIndexOfTopicCategoryPlaceholder = _cursor.getColumnIndexOrThrow("topicCategoryPlaceholder");
                    final int _cursorIndexOfTopicCategoryIcon = _cursor.getColumnIndexOrThrow("topicCategoryIcon");
                    final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
                    final int _cursorIndexOfContentSummaryStatus = _cursor.getColumnIndexOrThrow("contentSummaryStatus");
                    final int _cursorIndexOfMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
                    final int _cursorIndexOfContentAnonymous = _cursor.getColumnIndexOrThrow("isContentAnonymous");
                    final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("questionSlug");
                    final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
                    final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
                    final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
                    final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
                    final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
                    final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
                    final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
                    final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
                    final int _cursorIndexOfNAnswerableQuestions = _cursor.getColumnIndexOrThrow("nAnswerableQuestions");
                    final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("isRejected");
                    final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("rejectReason");
                    // Channel entity columns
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
                    // Topic entity columns
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("linkSource");
                    final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("linkCreatedAt");
                    final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
                    final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
                    final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("pageLink");
                    final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
                    final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("moreAnsCount");
                    final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerersListJson");
                    final int _cursorIndexOfQuestionSlug2 = _cursor.getColumnIndexOrThrow("questionSlug");
                    final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
                    final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
                    final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
                    final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
                    // Feed columns
                    final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");

                    // The list is pre-sized to the row count, and an empty result produces an
                    // empty list, never null.
                    final List<ChannelContentData> _result = new ArrayList<>(_cursor.getCount());
                    // Result order follows content_index because the query sorts it, and no
                    // reordering happens here.
                    while (_cursor.moveToNext()) {
                        final ChannelContentData _item;
                        final String _tmpContentId;
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        final String _tmpContentTitle;
                        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
                        final int _tmpContentNoOfPlays;
                        _tmpContentNoOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
                        final String _tmpContentPayLoadUrl;
                        _tmpContentPayLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
                        final String _tmpContentPayLoadOpusUrl;
                        _tmpContentPayLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
                        final String _tmpAudioHlsUrl;
                        _tmpAudioHlsUrl = _cursor.getString(_cursorIndexOfAudioHlsUrl);
                        final int _tmpContentNoOfComments;
                        _tmpContentNoOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
                        final int _tmpUpvoteCount;
                        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
                        final boolean _tmpContentIsPlayed;
                        // Flags are stored as integers, and any non-zero value maps to true. A
                        // NULL column reads as 0 and so maps to false.
                        _tmpContentIsPlayed = _cursor.getInt(_cursorIndexOfContentIsPlayed) != 0;
                        final boolean _tmpContentIsLiked;
                        _tmpContentIsLiked = _cursor.getInt(_cursorIndexOfContentIsLiked) != 0;
                        final boolean _tmpContentIsCommentOn;
                        _tmpContentIsCommentOn = _cursor.getInt(_cursorIndexOfContentIsCommentOn) != 0;
                        final String _tmpContentImg;
                        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
                        final long _tmpContentDuration;
                        // Duration is read as a long, while the counters above and below are read
                        // as ints. A stored count larger than the int range would not fit in those
                        // int fields.
                        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
                        final String _tmpContentCreatedAt;
                        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
                        final String _tmpContentShares;
                        _tmpContentShares = _cursor.getString(_cursorIndexOfContentShares);
                        final String _tmpContentCategory;
                        _tmpContentCategory = _cursor.getString(_cursorIndexOfContentCategory);
                        final String _tmpContentTopicId;
                        _tmpContentTopicId = _cursor.getString(_cursorIndexOfContentTopicId);
                        final String _tmpContentVideoUrl;
                        _tmpContentVideoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
                        final boolean _tmpIsCommentedByUser;
                        _tmpIsCommentedByUser = _cursor.getInt(_cursorIndexOfIsCommentedByUser) != 0;
                        final boolean _tmpContentIsDisliked;
                        _tmpContentIsDisliked = _cursor.getInt(_cursorIndexOfContentIsDisliked) != 0;
                        final int _tmpContentNoOfDislikes;
                        _tmpContentNoOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
                        final int _tmpUploadState;
                        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                        final String _tmpTopicCategoryPlaceholder;
                        _tmpTopicCategoryPlaceholder = _cursor.getString(_cursorIndexOfTopicCategoryPlaceholder);
                        final String _tmpTopicCategoryIcon;
                        _tmpTopicCategoryIcon = _cursor.getString(_cursorIndexOfTopicCategoryIcon);
                        final String _tmpContentSummary;
                        _tmpContentSummary = _cursor.getString(_cursorIndexOfContentSummary);
                        final String _tmpContentSummaryStatus;
                        _tmpContentSummaryStatus = _cursor.getString(_cursorIndexOfContentSummaryStatus);
                        final boolean _tmpMyTopic;
                        _tmpMyTopic = _cursor.getInt(_cursorIndexOfMyTopic) != 0;
                        final boolean _tmpContentAnonymous;
                        _tmpContentAnonymous = _cursor.getInt(_cursorIndexOfContentAnonymous) != 0;
                        final String _tmpQuestionSlug;
                        _tmpQuestionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        final String _tmpVideoHLSUrl;
                        _tmpVideoHLSUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
                        final int _tmpVideoHeight;
                        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                        final int _tmpVideoWidth;
                        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                        final String _tmpThumbnail;
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        final int _tmpContentUploadProgressPercent;
                        // The upload progress is copied as stored, and no clamping to 0..100
                        // happens here.
                        _tmpContentUploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
                        final boolean _tmpHasThanked;
                        _tmpHasThanked = _cursor.getInt(_cursorIndexOfHasThanked) != 0;
                        final String _tmpShareUrl;
                        _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        final int _tmpNAnswerableQuestions;
                        _tmpNAnswerableQuestions = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
                        final boolean _tmpIsRejected;
                        _tmpIsRejected = _cursor.getInt(_cursorIndexOfIsRejected) != 0;
                        final String _tmpRejectReason;
                        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
                        // Channel fields
                        final String _tmpChannelHandle;
                        _tmpChannelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
                        final String _tmpChannelName;
                        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                        final String _tmpChannelOkId;
                        _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
                        final int _tmpChannelFollowersCount;
                        _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
                        final String _tmpChannelLogo;
                        _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
                        final int _tmpChannelContentCount;
                        _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
                        final boolean _tmpChannelIsFollowing;
                        _tmpChannelIsFollowing = _cursor.getInt(_cursorIndexOfChannelIsFollowing) != 0;
                        final int _tmpChannelFollowing;
                        _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
                        final String _tmpChannelBadge;
                        _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
                        final String _tmpChannelDescription;
                        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
                        final int _tmpChannelListenCount;
                        _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
                        final boolean _tmpChannelIsRecentShare;
                        _tmpChannelIsRecentShare = _cursor.getInt(_cursorIndexOfChannelIsRecentShare) != 0;
                        final int _tmpChannelPost;
                        _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
                        final String _tmpCreatorMode;
                        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
                        final String _tmpCreatorModeTitle;
                        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
                        final String _tmpCreatorHeadline;
                        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
                        // Topic fields
                        final String _tmpType;
                        // For content with no topic row, these strings are null and the topic ints
                        // and flags below come out as 0 and false.
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpLinkSource;
                        _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                        final String _tmpLinkCreatedAt;
                        _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final String _tmpTopicImage;
                        _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
                        final String _tmpPageLink;
                        _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                        final boolean _tmpIsVokeAllowed;
                        // With no topic row this reads NULL, which becomes false, so a missing
                        // topic looks the same as a topic with the flag off.
                        _tmpIsVokeAllowed = _cursor.getInt(_cursorIndexOfIsVokeAllowed) != 0;
                        final int _tmpMoreAnsCount;
                        // With no topic row this is 0, which cannot be told apart from a real
                        // count of 0.
                        _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                        final String _tmpAnswerersListJson;
                        _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
                        final String _tmpQuestionSlug2;
                        _tmpQuestionSlug2 = _cursor.getString(_cursorIndexOfQuestionSlug2);
                        final String _tmpCreatorOkId;
                        _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
                        final String _tmpCreatorLogo;
                        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
                        final String _tmpCreatorName;
                        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
                        final String _tmpAskedTo;
                        _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                        // Feed fields
                        final String _tmpFeedType;
                        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);

                        // A new object is created per row, so items in one emitted list share no
                        // state with items from an earlier emission.
                        _item = new ChannelContentData();
                        _item.contentId = _tmpContentId;
                        _item.contentTitle = _tmpContentTitle;
                        _item.noOfPlays = _tmpContentNoOfPlays;
                        _item.payLoadUrl = _tmpContentPayLoadUrl;
                        _item.payLoadOpusUrl = _tmpContentPayLoadOpusUrl;
                        _item.audioHlsUrl = _tmpAudioHlsUrl;
                        _item.noOfComments = _tmpContentNoOfComments;
                        _item.noOfLikes = _tmpUpvoteCount;
                        _item.isPlayed = _tmpContentIsPlayed;
                        _item.isLiked = _tmpContentIsLiked;
                        _item.isCommentOn = _tmpContentIsCommentOn;
                        _item.contentImg = _tmpContentImg;
                        _item.duration = _tmpContentDuration;
                        _item.createdAt = _tmpContentCreatedAt;
                        _item.shares = _tmpContentShares;
                        _item.category = _tmpContentCategory;
                        _item.topicId = _tmpContentTopicId;
                        _item.videoUrl = _tmpContentVideoUrl;
                        _item.commentedByUser = _tmpIsCommentedByUser;
                        _item.isDisliked = _tmpContentIsDisliked;
                        _item.noOfDislikes = _tmpContentNoOfDislikes;
                        _item.uploadState = _tmpUploadState;
                        _item.topicCategoryPlaceholder = _tmpTopicCategoryPlaceholder;
                        _item.topicCategoryIcon = _tmpTopicCategoryIcon;
                        _item.summary = _tmpContentSummary;
                        _item.summaryStatus = _tmpContentSummaryStatus;
                        _item.isMyTopic = _tmpMyTopic;
                        _item.isAnonymous = _tmpContentAnonymous;
                        // This is written again from the topic columns further down, and the later
                        // assignment is the value that remains on the item.
                        _item.questionSlug = _tmpQuestionSlug;
                        _item.contentType = _tmpContentType;
                        _item.videoHlsUrl = _tmpVideoHLSUrl;
                        _item.videoHeight = _tmpVideoHeight;
                        _item.videoWidth = _tmpVideoWidth;
                        _item.thumbnail = _tmpThumbnail;
                        _item.uploadProgressPercent = _tmpContentUploadProgressPercent;
                        _item.hasThanked = _tmpHasThanked;
                        _item.shareUrl = _tmpShareUrl;
                        _item.questionsAnsweredCount = _tmpNAnswerableQuestions;
                        _item.isRejected = _tmpIsRejected;
                        _item.rejectReason = _tmpRejectReason;
                        // Channel fields
                        _item.handle = _tmpChannelHandle;
                        _item.name = _tmpChannelName;
                        _item.okId = _tmpChannelOkId;
                        _item.followersCount = _tmpChannelFollowersCount;
                        _item.logo = _tmpChannelLogo;
                        _item.contentCount = _tmpChannelContentCount;
                        _item.isFollowing = _tmpChannelIsFollowing;
                        _item.followingCount = _tmpChannelFollowing;
                        _item.badge = _tmpChannelBadge;
                        _item.description = _tmpChannelDescription;
                        _item.listensCount = _tmpChannelListenCount;
                        _item.isRecentShare = _tmpChannelIsRecentShare;
                        _item.postCount = _tmpChannelPost;
                        _item.creatorMode = _tmpCreatorMode;
                        _item.creatorModeTitle = _tmpCreatorModeTitle;
                        _item.headline = _tmpCreatorHeadline;
                        // Topic fields
                        _item.contentTypeName = _tmpType;
                        _item.displayLabel = _tmpLinkSource;
                        _item.subtitle = _tmpLinkCreatedAt;
                        _item.title = _tmpTopicTitle;
                        _item.coverImage = _tmpTopicImage;
                        _item.extraSubtitle = _tmpPageLink;
                        _item.vokeAllowed = _tmpIsVokeAllowed;
                        _item.moreAnsCount = _tmpMoreAnsCount;
                        _item.answerersListJson = _tmpAnswerersListJson;
                        // This second write replaces the questionSlug value set from the content
                        // columns above.
                        _item.questionSlug = _tmpQuestionSlug2;
                        _item.creatorOkId = _tmpCreatorOkId;
                        _item.creatorLogo = _tmpCreatorLogo;
                        _item.creatorName = _tmpCreatorName;
                        _item.askedTo = _tmpAskedTo;
                        // Feed fields
                        _item.feedType = _tmpFeedType;
                        // Items are appended in cursor order, so list position matches
                        // content_index order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a column lookup or read throws, which keeps the
                    // database connection from leaking cursors across recomputes.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

/**
 * Maps rows of table_contents onto ChannelContent by column name. Every query here reads all
 * columns into setters, so a column rename must be matched in each mapping block.
 */
  @Override
  public List<ChannelContent> getUploadedAnswersSync() {
    final String _sql = "SELECT * FROM table_contents WHERE upload_state != -1 OR upload_state != 11";
    // The statement has zero bind arguments because the SQL text holds every value inline.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
          // The tracker holds this observer weakly, and nothing in this class removes it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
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

/**
 * Room-style DAO over table_contents and the likers table. Every read maps rows to ChannelContent
 * column by column, and every write runs inside its own transaction.
 */
  @Override
  public List<ChannelContent> getVokeUploadEntriesSync() {
    // Rows with upload_state -1 are left out. Every other value, including 0 and any positive
    // state, is returned.
    final String _sql = "SELECT * FROM table_contents WHERE upload_state != -1";
    // The second argument matches the number of "?" placeholders, which is none here. The id query
    // below passes 1 for its one placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      _statement.release();
    }
  }

  @Override
  public LiveData<ChannelContent> getVokeUploadEntry(final String id) {
    // The upload_state filter applies here too, so a row whose upload_state is -1 reads as absent
    // even when content_id matches. The observer then emits null rather than the row.
    final String _sql = "SELECT * FROM table_contents WHERE content_id == ? AND upload_state != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id takes its own branch instead of the string call. In SQL, "content_id == NULL" is
    // never true, so a null id always yields a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The statement is built and bound once, outside the LiveData, and every later compute()
    // reuses it. It is not released in compute(), only when this object is finalized.
    return new ComputableLiveData<ChannelContent>(__db.getQueryExecutor()) {
      // This is created lazily on the first compute(), not in a constructor, so building the
      // LiveData alone registers nothing with the tracker.
      public InvalidationTracker.Observer _observer;

      // This ties the statement's lifetime to garbage collection of this object. The statement
      // must stay usable for as long as compute() can still run, because every re-query reuses it.
      @Override
      public void finalize() {
        _statement.release();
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
          __db.getInvalidationTracker().addWeakObserver(_observer);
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

/**
 * Room DAO for table_contents: the two update methods write inside their own transaction, and the
 * limited read is exposed as LiveData that re-queries whenever the table is invalidated.
 */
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_contents LIMIT ?", 1);
    int _argIndex = 1;
    // Binds the limit to the query's only placeholder.
    _statement.bindLong(_argIndex, limit);
    // Queries run on the database's query executor, not the calling thread, so the caller gets the
    // LiveData immediately and the rows arrive asynchronously.
    return new ComputableLiveData<List<ChannelContent>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ChannelContent> compute() {
        // The observer is registered only on the first compute; without this check every recompute
        // would add another observer and multiply the invalidation callbacks.
        if (_observer == null) {
          // Recomputes the live data whenever table_contents changes.
          _observer = new InvalidationTracker.Observer("table_contents") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the LiveData stale so compute runs again on the executor with the same
              // statement and limit.
              invalidate();
            }
          };
          // The tracker is reached through the outer DAO because the observer is installed lazily,
          // on the first compute rather than when the LiveData is built.
          ContentsDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(_observer);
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


  @Override
  public LiveData<List<Channel>> getLikersForContent(String answerId) {
    // SELECT * over the join also returns the columns of table_likers. Mapping by name takes the
    // first matching column, so ok_id is read from table_channels, which is listed first.
    final String _sql = "SELECT * FROM table_channels INNER JOIN table_likers ON table_likers.ok_id = table_channels.ok_id WHERE table_likers.content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (answerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, answerId);
    }
    return new ComputableLiveData<List<Channel>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Channel> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_channels", "table_likers") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
          final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
          final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
          final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
          final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
          final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
          final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
          final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
          final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
          final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
          final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
          final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
          final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
          final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
          final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
            _item = new Channel();
            _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
            _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
            _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _item.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _item.setFollowing(_tmp != 0);
            _item.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
            _item.setBadge(_cursor.getString(_cursorIndexOfBadge));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
            _item.setRecentShare(_tmp_1 != 0);
            _item.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
            _item.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
            _item.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
            _item.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
            _item.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
            _item.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
            _item.setContributor(_cursor.getString(_cursorIndexOfContributor));
            _item.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
            _item.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
            _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _item.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
            _item.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
            _item.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
            _item.setFb(_cursor.getString(_cursorIndexOfFb));
            _item.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
            _item.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
            _item.setDirectQuestionAllowed(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
            _item.setDirectQuestionAskingAllowed(_tmp_3 != 0);
            _item.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
            _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
            _item.setAllowMobileVisible(_tmp_4 != 0);
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
            _item.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
            _item.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
            _item.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int getPendingOrUploadedAnswersForTopic(String topicId, String okId) {
    final String _sql = "SELECT count(*) FROM table_contents INNER JOIN table_topics ON (table_contents.topic_id = table_topics.topic_id and table_contents.content_id = table_topics.answer_id)  WHERE table_topics.topic_id = ? AND (table_contents.ok_id = ? AND (table_contents.upload_state=\"Uploaded\" OR table_contents.upload_state=\"NotUploaded\") AND table_topics.type = \"answer_topic\")";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
