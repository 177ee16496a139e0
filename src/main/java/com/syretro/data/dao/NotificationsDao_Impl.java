/*
 * Maps NotificationHistory objects to and from rows of table_notifications_history through the
 * RoomDatabase handed to the constructor. The constructor builds four reusable statement holders:
 * an insert-or-replace, a delete by notify_id, a full-row update keyed by notify_id, and a delete
 * of every row. The write methods run these inside a begin, setTransactionSuccessful, end
 * sequence, so a failure part way rolls the whole call back. The read methods build a query per
 * call, copy each column of each row into a new NotificationHistory, and close the cursor in every
 * case. getNotificationsWithLimit instead returns LiveData whose query reruns on the query
 * executor whenever the table is reported changed.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.NotificationHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class NotificationsDao_Impl implements NotificationsDao {
  /**
   * Every method here uses this database for its transactions, its queries and its invalidation
   * tracker.
   */
  public final RoomDatabase __db;

  /**
   * Writes each NotificationHistory with INSERT OR REPLACE, so a row that clashes on a uniqueness
   * constraint is replaced instead of raising an error.
   */
  public final EntityInsertionAdapter __insertionAdapterOfNotificationHistory;

  /**
   * Deletes one row per object, matched on notify_id only; the object's other fields are ignored.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationHistory;

  /**
   * Rewrites every column of the row whose notify_id equals the object's id.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationHistory;

  /**
   * Reusable DELETE with no WHERE clause, used by deleteAll to empty the table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationHistory = new EntityInsertionAdapter<NotificationHistory>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns and fifteen placeholders. The bind method below must fill positions 1 to
        // 15 in this same column order, so adding a column means changing both the list and the
        // binder.
        return "INSERT OR REPLACE INTO `table_notifications_history`(`notify_id`,`type`,`content_id`,`created_at`,`title`,`handle`,`comment_id`,`status`,`ok_id`,`topic_id`,`link`,`reason`,`parent_topic_id`,`parent_title`,`is_anonymous`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationHistory value) {
        // Each nullable string is bound as SQL NULL when absent, so a missing field never stops
        // the insert.
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        // Position 5 carries getVokeTitle into the `title` column, just as position 14 carries
        // getParentTopicTitle into `parent_title`.
        if (value.getVokeTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVokeTitle());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHandle());
        }
        if (value.getCommentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommentId());
        }
        // Status is bound as an integer without a null check.
        stmt.bindLong(8, value.getStatus());
        if (value.getOkId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOkId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTopicId());
        }
        if (value.getLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLink());
        }
        if (value.getReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReason());
        }
        if (value.getParentTopicId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentTopicId());
        }
        if (value.getParentTopicTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParentTopicTitle());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false, since SQLite has no boolean column
        // type.
        _tmp = value.isAnonymous() ? 1 : 0;
        stmt.bindLong(15, _tmp);
      }
    };
    this.__deletionAdapterOfNotificationHistory = new EntityDeletionOrUpdateAdapter<NotificationHistory>(__db) {
      @Override
      public String createQuery() {
        // The filter uses notify_id alone, so that column serves as a row's identity for deletes.
        return "DELETE FROM `table_notifications_history` WHERE `notify_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationHistory value) {
        // A null id binds NULL, which matches no row, so such an object deletes nothing.
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
      }
    };
    this.__updateAdapterOfNotificationHistory = new EntityDeletionOrUpdateAdapter<NotificationHistory>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort the statement with an error. Positions
        // 1 to 15 carry the new values and position 16 is the WHERE id.
        return "UPDATE OR ABORT `table_notifications_history` SET `notify_id` = ?,`type` = ?,`content_id` = ?,`created_at` = ?,`title` = ?,`handle` = ?,`comment_id` = ?,`status` = ?,`ok_id` = ?,`topic_id` = ?,`link` = ?,`reason` = ?,`parent_topic_id` = ?,`parent_title` = ?,`is_anonymous` = ? WHERE `notify_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationHistory value) {
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getVokeTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVokeTitle());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHandle());
        }
        if (value.getCommentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommentId());
        }
        stmt.bindLong(8, value.getStatus());
        if (value.getOkId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOkId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTopicId());
        }
        if (value.getLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLink());
        }
        if (value.getReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReason());
        }
        if (value.getParentTopicId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentTopicId());
        }
        if (value.getParentTopicTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParentTopicTitle());
        }
        final int _tmp;
        _tmp = value.isAnonymous() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // Position 16 repeats the id for the WHERE clause. Because SET writes that same id back
        // into notify_id, an update never moves a row to a different id. With a null id nothing
        // matches and no row changes.
        if (value.getNotificationId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNotificationId());
        }
      }
    };
    // SharedSQLiteStatement keeps one compiled statement that callers acquire and release, rather
    // than compiling the DELETE on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM table_notifications_history";
      }
    };
  }

  @Override
  public void insertNotifications(List<NotificationHistory> history) {
    // All rows in the list go in under one transaction. If row 3 of 5 throws,
    // setTransactionSuccessful is skipped and the first two rows are rolled back too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotifications(List<NotificationHistory> historyList) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per list element; ids that match nothing just affect
      // zero rows.
      __deletionAdapterOfNotificationHistory.handleMultiple(historyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotification(NotificationHistory history) {
    __db.beginTransaction();
    try {
      // A missing row is not an error here: the UPDATE simply affects zero rows.
      __updateAdapterOfNotificationHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NotificationHistory> getAllNotificationsSync() {
    final String _sql = "SELECT * FROM table_notifications_history";
    // No arguments are bound, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once per cursor. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks any of these columns.
      final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notify_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfVokeTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfParentTopicId = _cursor.getColumnIndexOrThrow("parent_topic_id");
      final int _cursorIndexOfParentTopicTitle = _cursor.getColumnIndexOrThrow("parent_title");
      final int _cursorIndexOfAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
      // The list is sized from the row count; an empty table yields an empty list, not null.
      final List<NotificationHistory> _result = new ArrayList<NotificationHistory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, in cursor
      // order.
      while(_cursor.moveToNext()) {
        final NotificationHistory _item;
        final String _tmpNotificationId;
        _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpVokeTitle;
        _tmpVokeTitle = _cursor.getString(_cursorIndexOfVokeTitle);
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        final String _tmpCommentId;
        _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        final int _tmpStatus;
        // Status and the anonymity flag are read as ints; the remaining fields are read as
        // strings.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpOkId;
        _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpParentTopicId;
        _tmpParentTopicId = _cursor.getString(_cursorIndexOfParentTopicId);
        final String _tmpParentTopicTitle;
        _tmpParentTopicTitle = _cursor.getString(_cursorIndexOfParentTopicTitle);
        final boolean _tmpAnonymous;
        final int _tmp;
        // Any nonzero stored value reads as true: 1 or 2 gives true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfAnonymous);
        _tmpAnonymous = _tmp != 0;
        _item = new NotificationHistory();
        _item.setNotificationId(_tmpNotificationId);
        _item.setType(_tmpType);
        _item.setContentId(_tmpContentId);
        _item.setCreatedAt(_tmpCreatedAt);
        _item.setVokeTitle(_tmpVokeTitle);
        _item.setHandle(_tmpHandle);
        _item.setCommentId(_tmpCommentId);
        _item.setStatus(_tmpStatus);
        _item.setOkId(_tmpOkId);
        _item.setTopicId(_tmpTopicId);
        _item.setLink(_tmpLink);
        _item.setReason(_tmpReason);
        _item.setParentTopicId(_tmpParentTopicId);
        _item.setParentTopicTitle(_tmpParentTopicTitle);
        _item.setAnonymous(_tmpAnonymous);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are handed back in finally, whether the mapping
      // succeeds or throws.
      _statement.release();
    }
  }

  @Override
  public NotificationHistory getNotification(String notificationId) {
    // Same column mapping as getAllNotificationsSync, but for the single row whose notify_id
    // matches.
    final String _sql = "SELECT * FROM table_notifications_history WHERE notify_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and notify_id = NULL is never true in SQL, so the result is then null.
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notify_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfVokeTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfParentTopicId = _cursor.getColumnIndexOrThrow("parent_topic_id");
      final int _cursorIndexOfParentTopicTitle = _cursor.getColumnIndexOrThrow("parent_title");
      final int _cursorIndexOfAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
      final NotificationHistory _result;
      // Only the first row is mapped; any further rows returned by the query are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpNotificationId;
        _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpVokeTitle;
        _tmpVokeTitle = _cursor.getString(_cursorIndexOfVokeTitle);
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        final String _tmpCommentId;
        _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpOkId;
        _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpParentTopicId;
        _tmpParentTopicId = _cursor.getString(_cursorIndexOfParentTopicId);
        final String _tmpParentTopicTitle;
        _tmpParentTopicTitle = _cursor.getString(_cursorIndexOfParentTopicTitle);
        final boolean _tmpAnonymous;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnonymous);
        _tmpAnonymous = _tmp != 0;
        _result = new NotificationHistory();
        _result.setNotificationId(_tmpNotificationId);
        _result.setType(_tmpType);
        _result.setContentId(_tmpContentId);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setVokeTitle(_tmpVokeTitle);
        _result.setHandle(_tmpHandle);
        _result.setCommentId(_tmpCommentId);
        _result.setStatus(_tmpStatus);
        _result.setOkId(_tmpOkId);
        _result.setTopicId(_tmpTopicId);
        _result.setLink(_tmpLink);
        _result.setReason(_tmpReason);
        _result.setParentTopicId(_tmpParentTopicId);
        _result.setParentTopicTitle(_tmpParentTopicTitle);
        _result.setAnonymous(_tmpAnonymous);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<NotificationHistory>> getNotificationsWithLimit(int limit) {
    // LIMIT caps the number of rows: a limit of 0 gives an empty list, and in SQLite a negative
    // limit means no cap.
    final String _sql = "SELECT * FROM table_notifications_history LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once here, and every later recompute reuses the same value.
    _statement.bindLong(_argIndex, limit);
    // ComputableLiveData runs compute on the database's query executor rather than the calling
    // thread, and getLiveData returns the LiveData it feeds.
    return new ComputableLiveData<List<NotificationHistory>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<NotificationHistory> compute() {
        // The observer is made on the first compute and registered weakly with the invalidation
        // tracker. Any change reported for table_notifications_history calls invalidate, which
        // schedules compute again so observers get a fresh list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_notifications_history") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the same bound statement again and builds a new list rather than
        // patching the previous one.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notify_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfVokeTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
          final int _cursorIndexOfParentTopicId = _cursor.getColumnIndexOrThrow("parent_topic_id");
          final int _cursorIndexOfParentTopicTitle = _cursor.getColumnIndexOrThrow("parent_title");
          final int _cursorIndexOfAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
          // An empty table or a limit of 0 produces an empty list rather than null.
          final List<NotificationHistory> _result = new ArrayList<NotificationHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationHistory _item;
            final String _tmpNotificationId;
            _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpVokeTitle;
            _tmpVokeTitle = _cursor.getString(_cursorIndexOfVokeTitle);
            final String _tmpHandle;
            _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            final String _tmpCommentId;
            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpOkId;
            _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            final String _tmpParentTopicId;
            _tmpParentTopicId = _cursor.getString(_cursorIndexOfParentTopicId);
            final String _tmpParentTopicTitle;
            _tmpParentTopicTitle = _cursor.getString(_cursorIndexOfParentTopicTitle);
            final boolean _tmpAnonymous;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAnonymous);
            _tmpAnonymous = _tmp != 0;
            _item = new NotificationHistory();
            _item.setNotificationId(_tmpNotificationId);
            _item.setType(_tmpType);
            _item.setContentId(_tmpContentId);
            _item.setCreatedAt(_tmpCreatedAt);
            _item.setVokeTitle(_tmpVokeTitle);
            _item.setHandle(_tmpHandle);
            _item.setCommentId(_tmpCommentId);
            _item.setStatus(_tmpStatus);
            _item.setOkId(_tmpOkId);
            _item.setTopicId(_tmpTopicId);
            _item.setLink(_tmpLink);
            _item.setReason(_tmpReason);
            _item.setParentTopicId(_tmpParentTopicId);
            _item.setParentTopicTitle(_tmpParentTopicTitle);
            _item.setAnonymous(_tmpAnonymous);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound query stays available for later recomputes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
