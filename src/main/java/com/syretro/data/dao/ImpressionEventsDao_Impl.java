/*
 * Implements ImpressionEventsDao with Room over table_impression_events, whose rows hold an id, an
 * attribute JSON string and a timestamp. Inserts and deletes each run a batch inside one
 * transaction. Deletes match rows by id alone, and deleteAll empties the table through a reusable
 * shared statement. getEventsSync reads every stored event on the caller's thread, so events read
 * there carry their ids and can be passed back to deleteEvents to remove exactly those rows.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.syretro.data.entities.ImpressionEvent;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

public final class ImpressionEventsDao_Impl implements ImpressionEventsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfImpressionEvent;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfImpressionEvent;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImpressionEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImpressionEvent = new EntityInsertionAdapter<ImpressionEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL. An event whose id is still 0 is therefore
        // inserted with NULL, which lets SQLite assign the key when _id is an integer primary key;
        // a nonzero id replaces any conflicting row.
        return "INSERT OR REPLACE INTO `table_impression_events`(`_id`,`attr_json`,`ts`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImpressionEvent value) {
        // The id is bound as a number even when it is 0; the nullif in the SQL handles that case.
        stmt.bindLong(1, value.getId());
        if (value.getAttributesJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttributesJson());
        }
        stmt.bindLong(3, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfImpressionEvent = new EntityDeletionOrUpdateAdapter<ImpressionEvent>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id only, so an event whose id does not exist in the table deletes nothing.
        return "DELETE FROM `table_impression_events` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImpressionEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_impression_events";
        return _query;
      }
    };
  }

  @Override
  public void insertEvents(List<ImpressionEvent> events) {
    // One transaction per batch: if any insert throws, endTransaction rolls back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImpressionEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents(List<ImpressionEvent> events) {
    __db.beginTransaction();
    try {
      // Runs the delete once for each event in the list.
      __deletionAdapterOfImpressionEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is released in the finally block after the transaction ends, so a
    // failed delete still frees it for the next call.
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
  public List<ImpressionEvent> getEventsSync() {
    final String _sql = "SELECT * FROM table_impression_events";
    // The query takes no arguments, so the pooled object is sized for zero bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfAttributesJson = _cursor.getColumnIndexOrThrow("attr_json");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("ts");
      final List<ImpressionEvent> _result = new ArrayList<ImpressionEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImpressionEvent _item;
        _item = new ImpressionEvent();
        final int _tmpId;
        // The id is read back as an int and the timestamp as a long, matching how the insert binds
        // them.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
