/*
 * Stores and reads key/value string pairs in table_key_values through the RoomDatabase given to
 * the constructor. insert writes one RoomKeyValue with INSERT OR REPLACE inside a transaction.
 * getKeyValue runs a one-shot lookup by key and returns the first matching row or null.
 * getKeyValueLiveData wraps the same lookup in LiveData that schedules a rerun on the database's
 * query executor whenever table_key_values is reported changed. The single insertion adapter built
 * in the constructor is shared by every insert call.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.RoomKeyValue;

import java.util.Set;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class KeyValueDao_Impl implements KeyValueDao {
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder; it is built once, so each insert reuses
   * it instead of preparing the SQL again.
   */
  public final EntityInsertionAdapter __insertionAdapterOfRoomKeyValue;

  public KeyValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomKeyValue = new EntityInsertionAdapter<RoomKeyValue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_key_values`(`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomKeyValue value) {
        // Bind positions follow the column list in the query: 1 is key and 2 is value. A null
        // field is stored as SQL NULL rather than failing.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
  }

  @Override
  public void insert(RoomKeyValue roomKeyValue) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back, so a failed insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomKeyValue.insert(roomKeyValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomKeyValue getKeyValue(String key) {
    final String _sql = "SELECT * FROM table_key_values WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and `key` = NULL is never true in SQL, so looking up a null key
    // always yields null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final RoomKeyValue _result;
      // Only the first row is read; with no match the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result = new RoomKeyValue();
        _result.setKey(_tmpKey);
        _result.setValue(_tmpValue);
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
  public LiveData<RoomKeyValue> getKeyValueLiveData(String key) {
    final String _sql = "SELECT * FROM table_key_values WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return new ComputableLiveData<RoomKeyValue>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public RoomKeyValue compute() {
        // The table observer is created on the first compute only and registered weakly, so the
        // tracker's reference alone does not keep it alive; its invalidate call makes the query
        // run again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_key_values") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement bound above is reused by every recompute, so the key stays fixed for the
        // life of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final RoomKeyValue _result;
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result = new RoomKeyValue();
            _result.setKey(_tmpKey);
            _result.setValue(_tmpValue);
          } else {
            _result = null;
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
}
