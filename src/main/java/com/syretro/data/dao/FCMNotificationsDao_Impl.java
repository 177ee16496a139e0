/*
 * Stores and reads notification rows in the fcm_notifications table through the RoomDatabase
 * passed to the constructor. The constructor builds three reusable statements: an
 * insert-or-replace adapter, a delete-by-id adapter and a delete-everything statement. Each write
 * method wraps one of them in its own transaction. Read methods take a pooled RoomSQLiteQuery and
 * run it on the same database. They copy each cursor row into a new FCMNotificationEntity, finding
 * column positions by name, and release the cursor and query in a finally block. Every call runs
 * on the calling thread, and calls share only the database and these prepared statements.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.syretro.data.entities.FCMNotificationEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class FCMNotificationsDao_Impl implements FCMNotificationsDao {
  public final RoomDatabase __db;

  /**
   * Binds an entity's four fields to the insert statement; it is kept for the object's lifetime so
   * the compiled SQL is reused across inserts.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFCMNotificationEntity;

  /**
   * Matches rows by notification_id only, so the other fields of the entity passed in play no part
   * in choosing what is deleted.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfFCMNotificationEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FCMNotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFCMNotificationEntity = new EntityInsertionAdapter<FCMNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the stored
        // one instead of failing. `group` is backquoted because GROUP is an SQL keyword.
        return "INSERT OR REPLACE INTO `fcm_notifications`(`notification_id`,`title`,`group`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FCMNotificationEntity value) {
        // Placeholder positions are 1-based and follow the column order of the INSERT list. Title
        // and group are bound as SQL NULL when the entity holds null.
        stmt.bindLong(1, value.getNotificationId());
        if (value.getTitleText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleText());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroup());
        }
        stmt.bindLong(4, value.getNotificationTimestamp());
      }
    };
    this.__deletionAdapterOfFCMNotificationEntity = new EntityDeletionOrUpdateAdapter<FCMNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fcm_notifications` WHERE `notification_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FCMNotificationEntity value) {
        stmt.bindLong(1, value.getNotificationId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fcm_notifications";
        return _query;
      }
    };
  }

  @Override
  public void insertNotification(FCMNotificationEntity notification) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFCMNotificationEntity.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotification(FCMNotificationEntity notification) {
    __db.beginTransaction();
    try {
      // Deletes the row whose notification_id equals the entity's id; when no row matches, nothing
      // changes and the transaction still commits.
      __deletionAdapterOfFCMNotificationEntity.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotifications(List<FCMNotificationEntity> notifications) {
    __db.beginTransaction();
    try {
      // All deletes in the list share one transaction, so either every matching row is removed or,
      // on failure, none are.
      __deletionAdapterOfFCMNotificationEntity.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the next caller can reuse it even if the delete throws.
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
  public List<FCMNotificationEntity> getAllNotifications() {
    // Returns the newest first: stored timestamps 100, 300, 200 come back in the order 300, 200,
    // 100.
    final String _sql = "SELECT * FROM fcm_notifications ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found once by name before the loop; getColumnIndexOrThrow throws if
      // the result lacks any of them.
      final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notification_id");
      final int _cursorIndexOfTitleText = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfNotificationTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      // Sized from the row count so the list does not grow while rows are added; an empty table
      // yields an empty list, not null.
      final List<FCMNotificationEntity> _result = new ArrayList<FCMNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FCMNotificationEntity _item;
        _item = new FCMNotificationEntity();
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpTitleText;
        _tmpTitleText = _cursor.getString(_cursorIndexOfTitleText);
        _item.setTitleText(_tmpTitleText);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _item.setGroup(_tmpGroup);
        final int _tmpNotificationTimestamp;
        _tmpNotificationTimestamp = _cursor.getInt(_cursorIndexOfNotificationTimestamp);
        _item.setNotificationTimestamp(_tmpNotificationTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FCMNotificationEntity getNotification(int id) {
    final String _sql = "SELECT * FROM fcm_notifications WHERE notification_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notification_id");
      final int _cursorIndexOfTitleText = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfNotificationTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final FCMNotificationEntity _result;
      // Only the first matching row is read; when no row has this id the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new FCMNotificationEntity();
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _result.setNotificationId(_tmpNotificationId);
        final String _tmpTitleText;
        _tmpTitleText = _cursor.getString(_cursorIndexOfTitleText);
        _result.setTitleText(_tmpTitleText);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _result.setGroup(_tmpGroup);
        final int _tmpNotificationTimestamp;
        _tmpNotificationTimestamp = _cursor.getInt(_cursorIndexOfNotificationTimestamp);
        _result.setNotificationTimestamp(_tmpNotificationTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FCMNotificationEntity> getChronologicalNotificationsByGroup(String group) {
    final String _sql = "SELECT * FROM fcm_notifications WHERE `group` = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null group is bound as SQL NULL, and `group` = NULL is never true in SQL, so that call
    // returns an empty list rather than the rows whose group is null.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notification_id");
      final int _cursorIndexOfTitleText = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfNotificationTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final List<FCMNotificationEntity> _result = new ArrayList<FCMNotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FCMNotificationEntity _item;
        _item = new FCMNotificationEntity();
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpTitleText;
        _tmpTitleText = _cursor.getString(_cursorIndexOfTitleText);
        _item.setTitleText(_tmpTitleText);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _item.setGroup(_tmpGroup);
        final int _tmpNotificationTimestamp;
        _tmpNotificationTimestamp = _cursor.getInt(_cursorIndexOfNotificationTimestamp);
        _item.setNotificationTimestamp(_tmpNotificationTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
