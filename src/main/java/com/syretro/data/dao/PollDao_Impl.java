/*
 * Stores and reads polls in the table_poll SQLite table through a Room database. Writes use one
 * insert adapter and one shared DELETE statement, and each write runs in its own transaction, so a
 * write that throws is rolled back. Reads bind a poll id or a row limit into a pooled query, copy
 * the first cursor row into a new Poll, and return null when no row comes back. The two LiveData
 * reads register an invalidation observer on their first compute, so any later change to
 * table_poll reruns the query on the database's query executor and delivers the new Poll to
 * observers.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Poll;

import java.util.List;
import java.util.Set;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PollDao_Impl implements PollDao {
  // Every statement, query and transaction in this class runs against this database, and the
  // adapters built in the constructor are bound to it.
  public final RoomDatabase __db;

  // Compiles the insert statement once, and both insertPoll and insertPollList reuse it.
  public final EntityInsertionAdapter<Poll> __insertionAdapterOfPoll;

  // Holds one compiled DELETE that deleteAll borrows and returns, so the statement is not prepared
  // again on every call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PollDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoll = new EntityInsertionAdapter<Poll>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a primary or unique key
        // makes SQLite delete the old row and write this one, so a poll inserted again with the
        // same key overwrites the old row instead of failing. The eight placeholders match, in
        // order, the indexes bound in bind below.
        return "INSERT OR REPLACE INTO `table_poll`(`poll_id`,`title`,`n_options`,`creator`,`created_at`,`is_answered`,`option_id`,`n_ans`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poll value) {
        // Nullable strings are bound as SQL NULL explicitly, because Android's bindString does not
        // accept a null value.
        if (value.getPollId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPollId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getNoOfOptions());
        stmt.bindLong(4, value.getCreatorId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0, and the reads below
        // turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isAnswered() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOptionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOptionId());
        }
        stmt.bindLong(8, value.getNoOfAnswers());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_poll";
        return _query;
      }
    };
  }

  @Override
  public void insertPoll(final Poll poll) {
    // setTransactionSuccessful is reached only if the insert does not throw, and endTransaction in
    // finally then either commits or rolls back the write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoll.insert(poll);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPollList(final List<Poll> pollList) {
    __db.beginTransaction();
    try {
      // The whole list is inserted inside this one transaction, so if any row throws, none of the
      // rows stay in the table. An empty list commits with no change.
      __insertionAdapterOfPoll.insert(pollList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block, so it goes back to the pool even when the delete throws.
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
  public LiveData<Poll> getPollWithId(final String pollId) {
    // This query is acquired once and kept for the life of the LiveData: every recompute runs it
    // again, and only finalize releases it. A null pollId binds NULL, and since "poll_id = NULL"
    // matches no row, the LiveData then emits null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from table_poll WHERE poll_id = ?", 1);
    int _argIndex = 1;
    if (pollId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pollId);
    }
    return new ComputableLiveData<Poll>(__db.getQueryExecutor()) {
      // The tracker holds this observer only weakly, so this field is what keeps it reachable for
      // as long as the computation object exists.
      public InvalidationTracker.Observer _observer;

      @Override
      public Poll compute() {
        // The observer is registered on the first compute, which runs on the query executor rather
        // than on the caller's thread. Later computes skip this step.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_poll") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current value stale, so compute runs again and observers receive the
              // poll as it has just been read back.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name, so a renamed or missing column throws here
          // instead of reading the wrong column.
          final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("n_options");
          final int _cursorIndexOfCreatorId = _cursor.getColumnIndexOrThrow("creator");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfIsAnswered = _cursor.getColumnIndexOrThrow("is_answered");
          final int _cursorIndexOfOptionId = _cursor.getColumnIndexOrThrow("option_id");
          final int _cursorIndexOfNoOfAnswers = _cursor.getColumnIndexOrThrow("n_ans");
          final Poll _result;
          // Only the first row is read. When the cursor is empty, the result is null.
          if(_cursor.moveToFirst()) {
            _result = new Poll();
            _result.setPollId(_cursor.getString(_cursorIndexOfPollId));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setNoOfOptions(_cursor.getInt(_cursorIndexOfNoOfOptions));
            _result.setCreatorId(_cursor.getInt(_cursorIndexOfCreatorId));
            _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnswered);
            // A stored value of 1, or any other nonzero value, becomes true, and 0 becomes false.
            _result.setAnswered(_tmp != 0);
            _result.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
            _result.setNoOfAnswers(_cursor.getInt(_cursorIndexOfNoOfAnswers));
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
        // Returns the pooled query, which was kept open across recomputes, once this object is
        // finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Poll getPollfromIdSync(final String pollId) {
    // Runs on the calling thread and returns the poll directly. No LiveData keeps the query alive,
    // so the finally block releases it together with the cursor.
    final String _sql = "SELECT * from table_poll where poll_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pollId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pollId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("n_options");
      final int _cursorIndexOfCreatorId = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfIsAnswered = _cursor.getColumnIndexOrThrow("is_answered");
      final int _cursorIndexOfOptionId = _cursor.getColumnIndexOrThrow("option_id");
      final int _cursorIndexOfNoOfAnswers = _cursor.getColumnIndexOrThrow("n_ans");
      final Poll _result;
      if(_cursor.moveToFirst()) {
        _result = new Poll();
        _result.setPollId(_cursor.getString(_cursorIndexOfPollId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setNoOfOptions(_cursor.getInt(_cursorIndexOfNoOfOptions));
        _result.setCreatorId(_cursor.getInt(_cursorIndexOfCreatorId));
        _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAnswered);
        _result.setAnswered(_tmp != 0);
        _result.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
        _result.setNoOfAnswers(_cursor.getInt(_cursorIndexOfNoOfAnswers));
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
  public LiveData<Poll> getPollWithLimit(final int limit) {
    // LIMIT caps how many rows come back, but only the first row is turned into a Poll. For
    // example, with 5 polls and a limit of 3, SQLite returns 3 rows and the result is the first of
    // them. A limit of 0 returns no rows, so the result is null, and a negative limit sets no
    // upper bound in SQLite.
    final String _sql = "SELECT * from table_poll LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return new ComputableLiveData<Poll>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Poll compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_poll") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfNoOfOptions = _cursor.getColumnIndexOrThrow("n_options");
          final int _cursorIndexOfCreatorId = _cursor.getColumnIndexOrThrow("creator");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfIsAnswered = _cursor.getColumnIndexOrThrow("is_answered");
          final int _cursorIndexOfOptionId = _cursor.getColumnIndexOrThrow("option_id");
          final int _cursorIndexOfNoOfAnswers = _cursor.getColumnIndexOrThrow("n_ans");
          final Poll _result;
          if(_cursor.moveToFirst()) {
            _result = new Poll();
            _result.setPollId(_cursor.getString(_cursorIndexOfPollId));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setNoOfOptions(_cursor.getInt(_cursorIndexOfNoOfOptions));
            _result.setCreatorId(_cursor.getInt(_cursorIndexOfCreatorId));
            _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnswered);
            _result.setAnswered(_tmp != 0);
            _result.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
            _result.setNoOfAnswers(_cursor.getInt(_cursorIndexOfNoOfAnswers));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query bound with the limit once the computation object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
