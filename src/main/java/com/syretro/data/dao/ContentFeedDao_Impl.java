/*
 * Stores, removes, updates and reads Feed rows in the `table_feed` SQLite table through a
 * RoomDatabase, implementing ContentFeedDao. The constructor builds one insert adapter, two
 * delete-or-update adapters and two reusable DELETE statements, and each write method runs its
 * work inside a database transaction. Read methods bind their arguments into a RoomSQLiteQuery,
 * map every cursor row onto a new Feed by column name, then close the cursor and release the
 * query. The two LiveData readers instead keep their query until the LiveData is finalized and
 * re-run it each time `table_feed` changes.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Feed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

/**
 * Every write method follows the same order: begin a transaction, run the statement, mark it
 * successful, end it in a finally block. If anything throws before setTransactionSuccessful,
 * endTransaction rolls the whole transaction back, so a failed list write leaves none of its rows
 * changed.
 */
@SuppressWarnings("unchecked")
public final class ContentFeedDao_Impl implements ContentFeedDao {
  /**
   * Database that every statement, query, transaction and invalidation observer in this class goes
   * through.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole Feed as one row with INSERT OR REPLACE, so a row that clashes on a unique key
   * is replaced instead of failing the insert.
   */
  public final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  /**
   * Deletes the row whose content_id and feed_type both equal those of the given Feed; the other
   * fields of the Feed are not looked at.
   */
  public final EntityDeletionOrUpdateAdapter<Feed> __deletionAdapterOfFeed;

  /**
   * Rewrites all six columns of the row found by the Feed's content_id and feed_type pair,
   * aborting the statement if a constraint is broken.
   */
  public final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  /**
   * Compiled statement that empties `table_feed`; it is acquired and released around each use so
   * the compiled form can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Compiled statement that deletes every row of one feed_type, with that type as its only
   * parameter.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFeedByType;

  /**
   * Only builds the adapters and statements; no SQL is compiled or run until one of the methods
   * below first uses them.
   */
  public ContentFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column order in the INSERT text, because parameters are
    // bound by position, from 1 to 6.
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders for six columns; adding a column to Feed means changing both this list
        // and the bind method below.
        return "INSERT OR REPLACE INTO `table_feed`(`content_index`,`content_id`,`feed_type`,`section_type`,`section_title`,`ui_item_type`) VALUES (?,?,?,?,?,?)";
      }

      // Each String field is bound as SQL NULL when it is null, since bindString cannot take null;
      // content_index is a primitive read and always bound as a number.
      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // content_index goes in as a long, so an int value such as 7 is stored as the integer 7.
        stmt.bindLong(1, value.getContentIndex());
        // A null content_id is stored as NULL; with NULL in a key column, the delete and update
        // adapters can never match the row later, because `= NULL` is never true in SQL.
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedType());
        }
        if (value.getSectionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionType());
        }
        if (value.getSectionTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectionTitle());
        }
        if (value.getUiItemType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUiItemType());
        }
      }
    };
    // Used by deleteFeed and deleteFeedItem; a Feed with no matching row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // Only the pair of content_id and feed_type picks the row, so two Feeds that differ only
        // in other fields delete the same row.
        return "DELETE FROM `table_feed` WHERE `content_id` = ? AND `feed_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Parameters 1 and 2 map to the two WHERE placeholders in that order; swapping them would
        // compare content_id against the feed type.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedType());
        }
      }
    };
    // Used by updateFeedEntries; a Feed whose key pair matches no row updates nothing.
    this.__updateAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes content_id and feed_type again with the same values used in the
        // WHERE clause, so the key of the row does not change, only the other four columns.
        return "UPDATE OR ABORT `table_feed` SET `content_index` = ?,`content_id` = ?,`feed_type` = ?,`section_type` = ?,`section_title` = ?,`ui_item_type` = ? WHERE `content_id` = ? AND `feed_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Parameters 1 to 6 fill the SET list in column order, and 7 and 8 repeat content_id and
        // feed_type for the WHERE clause.
        stmt.bindLong(1, value.getContentIndex());
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedType());
        }
        if (value.getSectionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionType());
        }
        if (value.getSectionTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectionTitle());
        }
        if (value.getUiItemType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUiItemType());
        }
        // Second binding of content_id, this time for the WHERE clause; it reads the same getter,
        // so SET and WHERE always agree on the key.
        if (value.getContentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeedType());
        }
      }
    };
    // The table name is written without backticks here, unlike in the adapter queries; SQLite
    // accepts both forms.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_feed";
        return _query;
      }
    };
    // Binding NULL to this parameter deletes nothing, because `feed_type = NULL` never matches a
    // row.
    this.__preparedStmtOfDeleteFeedByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_feed WHERE feed_type=?";
        return _query;
      }
    };
  }

  /**
   * Inserts every Feed in one transaction: if one insert throws, the rows already written in this
   * call are rolled back too.
   */
  @Override
  public void insertFeed(List<Feed> feeds) {
    // One transaction around the whole list also means the table changes only once from the point
    // of view of invalidation observers, so LiveData readers refresh once, not once per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertFeed, with the same replace-on-conflict behaviour.
   */
  @Override
  public void insertFeedItem(Feed feed) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each Feed by its content_id and feed_type pair; entries with no matching row are
   * skipped without error.
   */
  @Override
  public void deleteFeed(List<Feed> feeds) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per list element inside this one
      // transaction; an empty list runs nothing and commits an empty transaction.
      __deletionAdapterOfFeed.handleMultiple(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of deleteFeed.
   */
  @Override
  public void deleteFeedItem(Feed feed) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeed.handle(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each listed Feed's row in one transaction; an abort on any element rolls back the
   * updates already made in this call.
   */
  @Override
  public void updateFeedEntries(List<Feed> feeds) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFeed.handleMultiple(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of `table_feed`, whatever its feed_type.
   */
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so it is returned even when execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes all rows of one feed_type; the method does not report how many rows were deleted.
   */
  @Override
  public void deleteFeedByType(String type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedByType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null type is bound as NULL, which deletes no rows rather than deleting rows whose
      // feed_type is NULL.
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeedByType.release(_stmt);
    }
  }

  /**
   * Returns a LiveData of all rows that reloads whenever `table_feed` changes; the list is empty
   * when the table is empty.
   */
  @Override
  public LiveData<List<Feed>> getAll() {
    final String _sql = "SELECT * FROM table_feed";
    // Zero parameters are bound; this query object is kept for the lifetime of the LiveData, not
    // released after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, so the cursor is never read on the thread
    // that observes the LiveData.
    return new ComputableLiveData<List<Feed>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept in this field so later runs do not register a second
      // observer.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Feed> compute() {
        // The observer is registered lazily, inside compute, so nothing watches the table until
        // the LiveData is first computed.
        if (_observer == null) {
          // Watches only `table_feed`; changes to other tables do not trigger a reload of this
          // list.
          _observer = new InvalidationTracker.Observer("table_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep this LiveData alive; once nothing else
          // refers to it, the observer can be collected along with it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same query object is run again on each invalidation; the cursor is closed after
        // every run, but the query itself is not released.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfContentIndex = _cursor.getColumnIndexOrThrow("content_index");
          final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
          final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
          final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
          final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
          // The list is pre-sized to the row count; with 3 rows the loop below adds exactly 3
          // Feeds, and with none it returns an empty list.
          final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feed _item;
            _item = new Feed();
            final int _tmpContentIndex;
            // Columns are looked up by name rather than by position, so the mapping holds whatever
            // order `SELECT *` returns; getColumnIndexOrThrow throws if a column is missing.
            _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
            _item.setContentIndex(_tmpContentIndex);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _item.setContentId(_tmpContentId);
            final String _tmpFeedType;
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.setFeedType(_tmpFeedType);
            final String _tmpSectionType;
            _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
            _item.setSectionType(_tmpSectionType);
            final String _tmpSectionTitle;
            _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            _item.setSectionTitle(_tmpSectionTitle);
            final String _tmpUiItemType;
            _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
            _item.setUiItemType(_tmpUiItemType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this object is finalized by the garbage collector, because
      // compute may run the same query many times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Blocking read of all rows with one feed_type; it queries directly on the caller's thread and
   * returns an empty list when nothing matches.
   */
  @Override
  public List<Feed> getFeedForType(String type) {
    final String _sql = "SELECT * FROM table_feed WHERE feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL, and since `feed_type = NULL` never matches, a null argument
    // always yields an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The finally block below closes the cursor first and then releases the query, so both are
    // freed even if mapping a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-based column lookup and row-to-Feed copy as in getAll, repeated for each row of
      // the result.
      final int _cursorIndexOfContentIndex = _cursor.getColumnIndexOrThrow("content_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      // Rows come back in whatever order SQLite returns them; the query has no ORDER BY, so
      // callers must not assume content_index order.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final int _tmpContentIndex;
        _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
        _item.setContentIndex(_tmpContentIndex);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _item.setSectionType(_tmpSectionType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _item.setSectionTitle(_tmpSectionTitle);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _item.setUiItemType(_tmpUiItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one feed_type whose content_id appears in `table_contents` with
   * upload_state equal to -1 or 21.
   */
  @Override
  public List<Feed> getFeedForTypeWithoutUploadingAnswers(String type) {
    // The subquery reads a second table, `table_contents`; a feed row whose content_id has no row
    // there, or has a different upload_state, is left out.
    final String _sql = "SELECT * FROM table_feed WHERE feed_type = ? AND content_id IN (SELECT content_id FROM table_contents WHERE upload_state = -1 or upload_state = 21)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContentIndex = _cursor.getColumnIndexOrThrow("content_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final int _tmpContentIndex;
        _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
        _item.setContentIndex(_tmpContentIndex);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _item.setSectionType(_tmpSectionType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _item.setSectionTitle(_tmpSectionTitle);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _item.setUiItemType(_tmpUiItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getFeedForType: the type is bound once here, so the LiveData keeps
   * returning rows of that same type on every reload.
   */
  @Override
  public LiveData<List<Feed>> getFeedForTypeLiveData(String type) {
    final String _sql = "SELECT * FROM table_feed WHERE feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Same lazy observer and reload pattern as getAll; a change anywhere in `table_feed`, even to
    // rows of another type, re-runs this query.
    return new ComputableLiveData<List<Feed>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Feed> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfContentIndex = _cursor.getColumnIndexOrThrow("content_index");
          final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
          final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
          final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
          final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
          final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feed _item;
            _item = new Feed();
            final int _tmpContentIndex;
            _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
            _item.setContentIndex(_tmpContentIndex);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _item.setContentId(_tmpContentId);
            final String _tmpFeedType;
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.setFeedType(_tmpFeedType);
            final String _tmpSectionType;
            _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
            _item.setSectionType(_tmpSectionType);
            final String _tmpSectionTitle;
            _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            _item.setSectionTitle(_tmpSectionTitle);
            final String _tmpUiItemType;
            _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
            _item.setUiItemType(_tmpUiItemType);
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

  /**
   * Matches feed_type against a LIKE pattern taken as given: the caller supplies any wildcards, so
   * "abc%" matches every type starting with "abc" and "abc" alone matches only that exact text.
   */
  @Override
  public List<Feed> getFeedLike(String filterType) {
    // SQLite's LIKE ignores case for ASCII letters by default, so a pattern can match types that
    // the `=` queries in this class would not.
    final String _sql = "SELECT * FROM table_feed WHERE feed_type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContentIndex = _cursor.getColumnIndexOrThrow("content_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final int _tmpContentIndex;
        _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
        _item.setContentIndex(_tmpContentIndex);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _item.setSectionType(_tmpSectionType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _item.setSectionTitle(_tmpSectionTitle);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _item.setUiItemType(_tmpUiItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the smallest content_index stored for one feed_type, or 0 when that type has no rows.
   */
  @Override
  public int getLeastFeedIndex(String type) {
    // Sorting ascending and keeping one row yields the minimum; for stored indexes 4, 9 and 2 the
    // cursor holds only 2.
    final String _sql = "SELECT content_index FROM table_feed WHERE feed_type = ? ORDER BY content_index ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Column 0 is the only column selected, so it is read by position here rather than by name.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // With no rows the result is 0, which cannot be told apart from a type whose smallest
        // stored index really is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Feed by its content_id and feed_type pair, the same pair the delete and update
   * adapters use as the row key.
   */
  @Override
  public Feed getFeedItem(String contentId, String feedType) {
    final String _sql = "SELECT * FROM table_feed WHERE content_id = ? AND feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 2;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContentIndex = _cursor.getColumnIndexOrThrow("content_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final Feed _result;
      // Only the first row is read; if several rows matched, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new Feed();
        final int _tmpContentIndex;
        _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
        _result.setContentIndex(_tmpContentIndex);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _result.setSectionType(_tmpSectionType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _result.setSectionTitle(_tmpSectionTitle);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _result.setUiItemType(_tmpUiItemType);
      } else {
        // No matching row, including when either argument is null, gives null rather than an
        // exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the Feed at one content_index within a feed_type, returning null when no row matches.
   */
  @Override
  public Feed getFeedItem(int index, String type) {
    final String _sql = "SELECT * FROM table_feed WHERE content_index = ? AND feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int index is bound as a long; it is never null, so only the type argument can turn this
    // into a query that matches nothing.
    _statement.bindLong(_argIndex, index);
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContentIndex = _cursor.getColumnIndexOrThrow("content_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final Feed _result;
      if(_cursor.moveToFirst()) {
        _result = new Feed();
        final int _tmpContentIndex;
        _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
        _result.setContentIndex(_tmpContentIndex);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _result.setSectionType(_tmpSectionType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _result.setSectionTitle(_tmpSectionTitle);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _result.setUiItemType(_tmpUiItemType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one feed_type whose content has the given topic_id and upload_state -1 in
   * `table_contents`.
   */
  @Override
  public List<Feed> getFeedWithoutUploadingAnswers(String type, String topicId) {
    // Unlike getFeedForTypeWithoutUploadingAnswers, this subquery accepts only upload_state -1,
    // not 21, and adds the topic filter; a null type or topicId matches nothing.
    final String _sql = "SELECT * FROM table_feed WHERE feed_type = ? AND content_id IN (SELECT content_id FROM table_contents WHERE topic_id = ? AND upload_state = -1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContentIndex = _cursor.getColumnIndexOrThrow("content_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final int _tmpContentIndex;
        _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
        _item.setContentIndex(_tmpContentIndex);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _item.setSectionType(_tmpSectionType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _item.setSectionTitle(_tmpSectionTitle);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _item.setUiItemType(_tmpUiItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for one content_id across all feed types; the list is empty when the id is
   * null or unknown.
   */
  @Override
  public List<Feed> getFeedEntriesForContent(String contentId) {
    // Filtering on content_id alone can return several rows, one per feed_type that holds this
    // content.
    final String _sql = "SELECT * FROM table_feed WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContentIndex = _cursor.getColumnIndexOrThrow("content_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final int _tmpContentIndex;
        _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
        _item.setContentIndex(_tmpContentIndex);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _item.setSectionType(_tmpSectionType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _item.setSectionTitle(_tmpSectionTitle);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _item.setUiItemType(_tmpUiItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
