/*
 * Implements UserStatsDao on a RoomDatabase. The insert adapter and the delete statement are built
 * once in the constructor and reused on every call. Each write runs inside a transaction. Each
 * read binds the user id into a pooled RoomSQLiteQuery and maps only the first cursor row into a
 * UserStats, or returns null. The LiveData read re-runs on the database's query executor whenever
 * table_user_stats is invalidated.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syretro.data.entities.UserStats;

import java.util.List;
import java.util.Set;

public final class UserStatsDao_Impl implements UserStatsDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<UserStats> __insertionAdapterOfUserStats;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UserStatsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Placeholders 1 and 2 follow the column order user_id, listen_count, which bind() must
        // keep.
        this.__insertionAdapterOfUserStats = new EntityInsertionAdapter<UserStats>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `table_user_stats`(`user_id`,`listen_count`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserStats value) {
                // Nulls are bound explicitly because bindString does not accept a null value.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getNoOfListens() == null) {
                    stmt.bindNull(2);
                } else {
                    // listen_count is stored as text, because the getter returns a String.
                    stmt.bindString(2, value.getNoOfListens());
                }
            }
        };
        // A single compiled statement is shared across calls, and each call must acquire it and
        // then release it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_user_stats";
                return _query;
            }
        };
    }

    @Override
    public void insertStatsList(List<UserStats> localUserStats) {
        // Inserting the whole list in one transaction means it commits together. If any row
        // throws, endTransaction runs without setTransactionSuccessful and rolls back every row.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserStats.insert(localUserStats);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the pool even when the delete fails.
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
    public LiveData<UserStats> getUserStats(String userId) {
        final String _sql = "SELECT * from table_user_stats WHERE user_id = ?";
        // The bound statement lives as long as the LiveData and is released only in finalize, not
        // after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        return new ComputableLiveData<UserStats>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public UserStats compute() {
                // The observer is registered lazily on the first compute, and only once. A weak
                // observer does not keep this LiveData alive.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("table_user_stats") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate() schedules compute() again, so any write to
                            // table_user_stats makes observers receive a fresh row or null.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
                    final int _cursorIndexOfNoOfListens = _cursor.getColumnIndexOrThrow("listen_count");
                    final UserStats _result;
                    // Only the first row is read. With no match, observers get null.
                    if(_cursor.moveToFirst()) {
                        _result = new UserStats();
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final String _tmpNoOfListens;
                        _tmpNoOfListens = _cursor.getString(_cursorIndexOfNoOfListens);
                        _result.setNoOfListens(_tmpNoOfListens);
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
                // Returns the statement to the pool when this object is garbage-collected.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public UserStats getUserStatsSync(String userId) {
        final String _sql = "SELECT * from table_user_stats WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Runs on the calling thread. The statement is released in finally right after the cursor
        // closes, unlike the LiveData variant.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfNoOfListens = _cursor.getColumnIndexOrThrow("listen_count");
            final UserStats _result;
            if(_cursor.moveToFirst()) {
                _result = new UserStats();
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpNoOfListens;
                _tmpNoOfListens = _cursor.getString(_cursorIndexOfNoOfListens);
                _result.setNoOfListens(_tmpNoOfListens);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
