/*
 * Implements PollOptionsDao on the table_poll_options table of a Room database. Inserts bind each
 * PollOption into one reused INSERT OR REPLACE statement inside a transaction, and deleteAll runs
 * a shared DELETE statement in the same way. Both reads run on the calling thread, copy cursor
 * columns into PollOption setters, and close the cursor and release the pooled query in a finally
 * block.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.syretro.data.entities.PollOption;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PollOptionsDao_Impl implements PollOptionsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PollOption> __insertionAdapterOfPollOption;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PollOptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPollOption = new EntityInsertionAdapter<PollOption>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row that clashes on a primary or unique key instead of
        // failing. The six placeholders match, in order, the indexes bound in bind below.
        return "INSERT OR REPLACE INTO `table_poll_options`(`option_id`,`poll_id`,`title`,`priority`,`score`,`n_ans`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollOption value) {
        if (value.getOptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOptionId());
        }
        if (value.getPollId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPollId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getPriority());
        // The score is bound with bindDouble and read back with getDouble, so fractional values
        // are kept. Priority and answer count are bound as integers.
        stmt.bindDouble(5, value.getScore());
        stmt.bindLong(6, value.getNoOfAns());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_poll_options";
        return _query;
      }
    };
  }

  @Override
  public void insertPollOptionsList(final List<PollOption> pollOptions) {
    // The whole list is written in one transaction, so if one option throws, none of the options
    // are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPollOption.insert(pollOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement goes back to the pool in finally, after the transaction has ended, even when
    // the delete throws.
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
  public List<PollOption> getOptionsForPollSync(final String pollId) {
    // Options are sorted by priority, lowest first. For example, stored priorities 2, 0, 1 come
    // back in the order 0, 1, 2. A null pollId binds NULL, which matches no row and gives an empty
    // list.
    final String _sql = "SELECT * from table_poll_options WHERE poll_id = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pollId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pollId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOptionId = _cursor.getColumnIndexOrThrow("option_id");
      final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfNoOfAns = _cursor.getColumnIndexOrThrow("n_ans");
      // Sizing the list to the cursor's row count means it never has to grow while it is filled.
      final List<PollOption> _result = new ArrayList<PollOption>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row. An empty cursor
      // gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final PollOption _item;
        _item = new PollOption();
        _item.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
        _item.setPollId(_cursor.getString(_cursorIndexOfPollId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _item.setScore(_cursor.getDouble(_cursorIndexOfScore));
        _item.setNoOfAns(_cursor.getInt(_cursorIndexOfNoOfAns));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PollOption getOptionForId(final String optionId) {
    final String _sql = "SELECT * from table_poll_options WHERE option_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (optionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, optionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOptionId = _cursor.getColumnIndexOrThrow("option_id");
      final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfNoOfAns = _cursor.getColumnIndexOrThrow("n_ans");
      final PollOption _result;
      // Returns the first matching option, or null when no row has this option id.
      if(_cursor.moveToFirst()) {
        _result = new PollOption();
        _result.setOptionId(_cursor.getString(_cursorIndexOfOptionId));
        _result.setPollId(_cursor.getString(_cursorIndexOfPollId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
        _result.setScore(_cursor.getDouble(_cursorIndexOfScore));
        _result.setNoOfAns(_cursor.getInt(_cursorIndexOfNoOfAns));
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
