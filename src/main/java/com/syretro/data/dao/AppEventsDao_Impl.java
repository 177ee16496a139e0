/*
 * Room data access for the table_events table, built on one RoomDatabase. The constructor prepares
 * an insert adapter, a delete-by-id adapter and a shared delete-all statement; the write methods
 * run them inside a transaction that is committed only when the step finishes without throwing.
 * The two read methods run a query, map each cursor row onto a new AppEvent through the same seven
 * columns and return the list, closing the cursor and releasing the statement even when mapping
 * fails.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.syretro.data.entities.AppEvent;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppEventsDao_Impl implements AppEventsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfAppEvent;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppEvent;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All three statements are bound to the given database, so each method works on that one
   * instance.
   */
  public AppEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppEvent = new EntityInsertionAdapter<AppEvent>(__db) {
      @Override
      public String createQuery() {
        // Through nullif, an id of 0 is stored as NULL instead of 0; OR REPLACE makes a row that
        // clashes on a unique key replace the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `table_events`(`_id`,`event_tag`,`event_order`,`session_id`,`session_tag`,`attr_json`,`ts`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppEvent value) {
        // Bind positions 1 to 7 follow the column list above; reordering either side without the
        // other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull, so a missing tag, session field or JSON is stored as
        // SQL NULL.
        if (value.getEventTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventTag());
        }
        stmt.bindLong(3, value.getEventOrder());
        if (value.getEventSessionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventSessionId());
        }
        if (value.getEventSessionTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventSessionTag());
        }
        if (value.getAttributesJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttributesJson());
        }
        stmt.bindLong(7, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfAppEvent = new EntityDeletionOrUpdateAdapter<AppEvent>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id alone; the event's other fields play no part in the delete.
        return "DELETE FROM `table_events` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The compiled statement is reused across calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_events";
        return _query;
      }
    };
  }

  @Override
  public void insertEvents(List<AppEvent> answerItems) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so no
    // event of the list is kept; an empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppEvent.insert(answerItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents(List<AppEvent> list) {
    __db.beginTransaction();
    try {
      // handleMultiple binds each event's id in turn; ids with no row delete nothing and raise no
      // error.
      __deletionAdapterOfAppEvent.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AppEvent> getEventsSync() {
    // No ORDER BY, so callers cannot rely on row order, for example by event_order or ts.
    final String _sql = "SELECT * FROM table_events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if the
      // table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventTag = _cursor.getColumnIndexOrThrow("event_tag");
      final int _cursorIndexOfEventOrder = _cursor.getColumnIndexOrThrow("event_order");
      final int _cursorIndexOfEventSessionId = _cursor.getColumnIndexOrThrow("session_id");
      final int _cursorIndexOfEventSessionTag = _cursor.getColumnIndexOrThrow("session_tag");
      final int _cursorIndexOfAttributesJson = _cursor.getColumnIndexOrThrow("attr_json");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("ts");
      // Sized to the row count up front; with no rows the loop never runs and an empty list is
      // returned, never null.
      final List<AppEvent> _result = new ArrayList<AppEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppEvent _item;
        _item = new AppEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEventTag;
        // A NULL text column comes back as null and is set on the event as such.
        _tmpEventTag = _cursor.getString(_cursorIndexOfEventTag);
        _item.setEventTag(_tmpEventTag);
        final int _tmpEventOrder;
        _tmpEventOrder = _cursor.getInt(_cursorIndexOfEventOrder);
        _item.setEventOrder(_tmpEventOrder);
        final String _tmpEventSessionId;
        _tmpEventSessionId = _cursor.getString(_cursorIndexOfEventSessionId);
        _item.setEventSessionId(_tmpEventSessionId);
        final String _tmpEventSessionTag;
        _tmpEventSessionTag = _cursor.getString(_cursorIndexOfEventSessionTag);
        _item.setEventSessionTag(_tmpEventSessionTag);
        final String _tmpAttributesJson;
        _tmpAttributesJson = _cursor.getString(_cursorIndexOfAttributesJson);
        _item.setAttributesJson(_tmpAttributesJson);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query runs on success and on exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppEvent> getEventsForSessionSync(String sessionId) {
    // Same row mapping as getEventsSync, filtered on one session.
    final String _sql = "SELECT * FROM table_events WHERE session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId binds NULL, and since session_id = NULL is never true in SQL, that call
    // returns an empty list.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventTag = _cursor.getColumnIndexOrThrow("event_tag");
      final int _cursorIndexOfEventOrder = _cursor.getColumnIndexOrThrow("event_order");
      final int _cursorIndexOfEventSessionId = _cursor.getColumnIndexOrThrow("session_id");
      final int _cursorIndexOfEventSessionTag = _cursor.getColumnIndexOrThrow("session_tag");
      final int _cursorIndexOfAttributesJson = _cursor.getColumnIndexOrThrow("attr_json");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("ts");
      final List<AppEvent> _result = new ArrayList<AppEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppEvent _item;
        _item = new AppEvent();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEventTag;
        _tmpEventTag = _cursor.getString(_cursorIndexOfEventTag);
        _item.setEventTag(_tmpEventTag);
        final int _tmpEventOrder;
        _tmpEventOrder = _cursor.getInt(_cursorIndexOfEventOrder);
        _item.setEventOrder(_tmpEventOrder);
        final String _tmpEventSessionId;
        _tmpEventSessionId = _cursor.getString(_cursorIndexOfEventSessionId);
        _item.setEventSessionId(_tmpEventSessionId);
        final String _tmpEventSessionTag;
        _tmpEventSessionTag = _cursor.getString(_cursorIndexOfEventSessionTag);
        _item.setEventSessionTag(_tmpEventSessionTag);
        final String _tmpAttributesJson;
        _tmpAttributesJson = _cursor.getString(_cursorIndexOfAttributesJson);
        _item.setAttributesJson(_tmpAttributesJson);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
