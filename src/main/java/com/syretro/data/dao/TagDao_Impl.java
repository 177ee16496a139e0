/*
 * Stores and reads rows of the table_tag table for the Tag entity through a RoomDatabase, mapping
 * sixteen columns to and from Tag objects: a tag key, thirteen title columns, an icon, an
 * is_following flag stored as 0 or 1, and an integer type. Writes use three reusable adapters and
 * one shared delete-all statement, all built in the constructor, and each write method wraps its
 * batch in one transaction so the batch commits or rolls back as a whole. The Sync readers query
 * on the caller's thread and return plain objects. The LiveData readers run their query on the
 * database's query executor and rerun it after every write to table_tag. Deletes and updates find
 * rows by the pair of tag and type, not by tag alone.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Implements TagDao. Its only state is the database handle and the statements built once in the
 * constructor, so every call on one instance reuses the same adapters.
 */
@SuppressWarnings("unchecked")
public final class TagDao_Impl implements TagDao {
  /**
   * Database handle that every method queries and opens transactions on; the adapters and the
   * shared statement below are created against it too, so all of them act on the same database.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole Tag rows with INSERT OR REPLACE. A row that collides with a stored row on a key
   * or unique constraint replaces that row instead of failing the insert, so inserting the same
   * Tag twice leaves one row holding the latest values.
   */
  public final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  /**
   * Removes the row whose tag and type match the given Tag; the titles, icon and flag of the
   * passed Tag play no part in finding the row.
   */
  public final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  /**
   * Rewrites every column of the row matching a Tag's tag and type. It never inserts, so a Tag
   * with no stored row changes nothing and raises no error.
   */
  public final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  /**
   * Statement that empties table_tag. It is compiled on first use and handed out again by later
   * acquire calls once it has been released.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and the shared statement; no SQL runs here, because each statement is
   * compiled when it is first acquired.
   */
  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders in the same order as bind indexes 1 to 16 below; adding or moving a
        // column means changing the column list, the count of ? marks and the bind order together,
        // or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `table_tag`(`tag`,`title_en`,`title_hi`,`title_kn`,`title_ta`,`title_bn`,`title_te`,`title_mr`,`title_gu`,`title_ml`,`title_pa`,`title_or`,`title_as`,`icon`,`is_following`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Tag into the statement. Each nullable String is bound with bindNull when
      // absent, because Android's bindString rejects a null value with an exception.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
        if (value.getTitleEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleEn());
        }
        if (value.getTitleHi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleHi());
        }
        if (value.getTitleKn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleKn());
        }
        if (value.getTitleTa() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleTa());
        }
        if (value.getTitleBn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleBn());
        }
        if (value.getTitleTe() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitleTe());
        }
        if (value.getTitleMr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleMr());
        }
        if (value.getTitleGu() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitleGu());
        }
        if (value.getTitleMl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitleMl());
        }
        if (value.getTitlePa() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitlePa());
        }
        if (value.getTitleOr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleOr());
        }
        if (value.getTitleAs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitleAs());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIcon());
        }
        // SQLite has no boolean storage class, so true is written as 1 and false as 0; every
        // reader below turns a nonzero value back into true.
        final int _tmp;
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // type is a primitive int, so it has no null case and is bound directly as a long.
        stmt.bindLong(16, value.getType());
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // Only tag and type are compared. With a null tag the test tag = NULL is never true in
        // SQL, so such a Tag deletes nothing.
        return "DELETE FROM `table_tag` WHERE `tag` = ? AND `type` = ?";
      }

      // Binds the two key parts in the order of the WHERE clause, tag at 1 and type at 2,
      // independent of the sixteen-slot layout of the insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
        stmt.bindLong(2, value.getType());
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 16 fill the SET list and 17 and 18 fill the WHERE clause. OR ABORT makes a
        // constraint failure undo this one statement and throw; in the update methods below that
        // exception skips setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `table_tag` SET `tag` = ?,`title_en` = ?,`title_hi` = ?,`title_kn` = ?,`title_ta` = ?,`title_bn` = ?,`title_te` = ?,`title_mr` = ?,`title_gu` = ?,`title_ml` = ?,`title_pa` = ?,`title_or` = ?,`title_as` = ?,`icon` = ?,`is_following` = ?,`type` = ? WHERE `tag` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
        if (value.getTitleEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleEn());
        }
        if (value.getTitleHi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleHi());
        }
        if (value.getTitleKn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleKn());
        }
        if (value.getTitleTa() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleTa());
        }
        if (value.getTitleBn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleBn());
        }
        if (value.getTitleTe() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitleTe());
        }
        if (value.getTitleMr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleMr());
        }
        if (value.getTitleGu() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitleGu());
        }
        if (value.getTitleMl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitleMl());
        }
        if (value.getTitlePa() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitlePa());
        }
        if (value.getTitleOr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleOr());
        }
        if (value.getTitleAs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitleAs());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIcon());
        }
        // Same 1 or 0 encoding as the insert adapter, so rows written by either adapter compare
        // the same way in the is_following filter.
        final int _tmp;
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, value.getType());
        // The key is bound again from the same getters used for the SET values, so the update
        // matches the row under the Tag's own tag and type and writes those same values back; this
        // statement therefore cannot move a row to a new tag or type.
        if (value.getTag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTag());
        }
        // Slot 18 takes type for the WHERE clause, completing the pair with the tag in slot 17.
        stmt.bindLong(18, value.getType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete with no placeholders, so the shared statement needs no binding
        // between uses.
        final String _query = "DELETE FROM table_tag";
        return _query;
      }
    };
  }

  /**
   * Inserts each Tag in list order inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row already written in
   * this call; an empty list commits an empty transaction.
   */
  @Override
  public void insertTagList(final List<Tag> tag) {
    // The transaction is opened before try, so the finally block only ever ends a transaction that
    // was actually begun.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tag);
      // Marks the transaction for commit. It is the last step in try, so nothing that runs after
      // it can fail and still be committed.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when marked successful and rolls back otherwise; it runs both on normal return and
      // when an exception leaves the try block.
      __db.endTransaction();
    }
  }

  /**
   * Array form of the insert above with the same all-or-nothing transaction. Elements are written
   * in array order, so when two of them collide on a key the later one replaces the earlier and is
   * the row that stays.
   */
  @Override
  public void insertTagList(final Tag[] tags) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each Tag in the set's iteration order inside one transaction. handleMultiple returns
   * the number of changed rows, but that count is dropped here, so a caller cannot tell which Tags
   * matched no row.
   */
  @Override
  public void updateTags(final Set<Tag> tags) {
    __db.beginTransaction();
    try {
      // Runs the update statement once per element; a Tag with no matching row adds zero to the
      // count and does not stop the loop.
      __updateAdapterOfTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the Set form, but in list order; a Tag listed twice is simply written twice, and the
   * second write stores the same values again.
   */
  @Override
  public void updateTags(final List<Tag> tags) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row for each Tag's tag and type inside one transaction. Tags with no matching row
   * are passed over silently, and a failure part way through rolls back the deletes already made
   * in this call.
   */
  @Override
  public void deleteTagList(final List<Tag> tags) {
    __db.beginTransaction();
    try {
      // Each element runs the delete statement once; an empty list runs nothing and commits an
      // empty transaction.
      __deletionAdapterOfTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties table_tag in a transaction. Once the transaction ends, the invalidation tracker tells
   * the LiveData readers in this class that table_tag changed, and each reruns its query and posts
   * an empty result.
   */
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released last in finally, after
    // endTransaction, so it is held only for the length of this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; the count of removed rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next deleteAll reuse this compiled statement; a statement that is never
      // released stays marked in use, so later calls would each compile a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData of at most limit rows, in whatever order SQLite yields them, since there is
   * no ORDER BY. A limit of 0 gives an empty list, and SQLite treats a negative LIMIT as no bound,
   * so -1 returns every row.
   */
  @Override
  public LiveData<List<Tag>> getTagsWithLimit(final int limit) {
    final String _sql = "SELECT * FROM table_tag LIMIT ?";
    // Acquires a pooled query with one argument slot and binds it now, once, so the limit stays
    // fixed for the life of the returned LiveData and every rerun uses the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The query does not run here: ComputableLiveData calls compute on the query executor when the
    // LiveData becomes active, and again after each invalidate.
    return new ComputableLiveData<List<Tag>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds the observer only weakly; this strong reference
      // keeps it registered for as long as the ComputableLiveData itself is reachable.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Tag> compute() {
        // Registration is done lazily on the first compute and only once; later reruns find the
        // field set and skip straight to the query.
        if (_observer == null) {
          // Watches table_tag only, so writes to any other table never trigger a rerun here.
          _observer = new InvalidationTracker.Observer("table_tag") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale so that compute runs again and the new list is posted; the
              // whole query reruns, because the notice names only the table, not the rows that
              // changed.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the executor thread. The cursor is closed in finally, but the statement is kept,
        // because later reruns bind nothing new and reuse it as it is.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by column name once per query, so a change in the table's column
          // order does not matter; a missing column throws IllegalArgumentException before any row
          // is read.
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfTitleBn = _cursor.getColumnIndexOrThrow("title_bn");
          final int _cursorIndexOfTitleTe = _cursor.getColumnIndexOrThrow("title_te");
          final int _cursorIndexOfTitleMr = _cursor.getColumnIndexOrThrow("title_mr");
          final int _cursorIndexOfTitleGu = _cursor.getColumnIndexOrThrow("title_gu");
          final int _cursorIndexOfTitleMl = _cursor.getColumnIndexOrThrow("title_ml");
          final int _cursorIndexOfTitlePa = _cursor.getColumnIndexOrThrow("title_pa");
          final int _cursorIndexOfTitleOr = _cursor.getColumnIndexOrThrow("title_or");
          final int _cursorIndexOfTitleAs = _cursor.getColumnIndexOrThrow("title_as");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // Sized to the row count, so the list does not grow while rows are added; with no rows
          // it is an empty list, never null.
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item;
            // Each row becomes a new Tag filled through its setters; getString gives null for a
            // NULL column, so a missing title or icon arrives as null.
            _item = new Tag();
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item.setTag(_tmpTag);
            final String _tmpTitleEn;
            _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
            _item.setTitleEn(_tmpTitleEn);
            final String _tmpTitleHi;
            _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
            _item.setTitleHi(_tmpTitleHi);
            final String _tmpTitleKn;
            _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
            _item.setTitleKn(_tmpTitleKn);
            final String _tmpTitleTa;
            _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
            _item.setTitleTa(_tmpTitleTa);
            final String _tmpTitleBn;
            _tmpTitleBn = _cursor.getString(_cursorIndexOfTitleBn);
            _item.setTitleBn(_tmpTitleBn);
            final String _tmpTitleTe;
            _tmpTitleTe = _cursor.getString(_cursorIndexOfTitleTe);
            _item.setTitleTe(_tmpTitleTe);
            final String _tmpTitleMr;
            _tmpTitleMr = _cursor.getString(_cursorIndexOfTitleMr);
            _item.setTitleMr(_tmpTitleMr);
            final String _tmpTitleGu;
            _tmpTitleGu = _cursor.getString(_cursorIndexOfTitleGu);
            _item.setTitleGu(_tmpTitleGu);
            final String _tmpTitleMl;
            _tmpTitleMl = _cursor.getString(_cursorIndexOfTitleMl);
            _item.setTitleMl(_tmpTitleMl);
            final String _tmpTitlePa;
            _tmpTitlePa = _cursor.getString(_cursorIndexOfTitlePa);
            _item.setTitlePa(_tmpTitlePa);
            final String _tmpTitleOr;
            _tmpTitleOr = _cursor.getString(_cursorIndexOfTitleOr);
            _item.setTitleOr(_tmpTitleOr);
            final String _tmpTitleAs;
            _tmpTitleAs = _cursor.getString(_cursorIndexOfTitleAs);
            _item.setTitleAs(_tmpTitleAs);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final boolean _tmpIsFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            // A stored 1 reads as true and 0 as false; any other nonzero value also reads as true.
            _tmpIsFollowing = _tmp != 0;
            _item.setFollowing(_tmpIsFollowing);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this ComputableLiveData is garbage collected,
      // because every rerun until then needs it bound and ready.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs on the calling thread and returns every row whose type equals the argument, as a new list
   * that is empty, not null, when nothing matches; later writes do not change the returned list.
   */
  @Override
  public List<Tag> getTagsByTypeSync(final int type) {
    final String _sql = "SELECT * FROM table_tag WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int widens to a long without loss, so every int type value is matched exactly.
    _statement.bindLong(_argIndex, type);
    // The query runs at once on the caller's thread, so this method blocks until every matching
    // row has been read and mapped.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfTitleBn = _cursor.getColumnIndexOrThrow("title_bn");
      final int _cursorIndexOfTitleTe = _cursor.getColumnIndexOrThrow("title_te");
      final int _cursorIndexOfTitleMr = _cursor.getColumnIndexOrThrow("title_mr");
      final int _cursorIndexOfTitleGu = _cursor.getColumnIndexOrThrow("title_gu");
      final int _cursorIndexOfTitleMl = _cursor.getColumnIndexOrThrow("title_ml");
      final int _cursorIndexOfTitlePa = _cursor.getColumnIndexOrThrow("title_pa");
      final int _cursorIndexOfTitleOr = _cursor.getColumnIndexOrThrow("title_or");
      final int _cursorIndexOfTitleAs = _cursor.getColumnIndexOrThrow("title_as");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // Presized to the number of matching rows, which the cursor knows before iteration starts.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        _item = new Tag();
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.setTag(_tmpTag);
        final String _tmpTitleEn;
        _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        _item.setTitleEn(_tmpTitleEn);
        final String _tmpTitleHi;
        _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
        _item.setTitleHi(_tmpTitleHi);
        final String _tmpTitleKn;
        _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
        _item.setTitleKn(_tmpTitleKn);
        final String _tmpTitleTa;
        _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
        _item.setTitleTa(_tmpTitleTa);
        final String _tmpTitleBn;
        _tmpTitleBn = _cursor.getString(_cursorIndexOfTitleBn);
        _item.setTitleBn(_tmpTitleBn);
        final String _tmpTitleTe;
        _tmpTitleTe = _cursor.getString(_cursorIndexOfTitleTe);
        _item.setTitleTe(_tmpTitleTe);
        final String _tmpTitleMr;
        _tmpTitleMr = _cursor.getString(_cursorIndexOfTitleMr);
        _item.setTitleMr(_tmpTitleMr);
        final String _tmpTitleGu;
        _tmpTitleGu = _cursor.getString(_cursorIndexOfTitleGu);
        _item.setTitleGu(_tmpTitleGu);
        final String _tmpTitleMl;
        _tmpTitleMl = _cursor.getString(_cursorIndexOfTitleMl);
        _item.setTitleMl(_tmpTitleMl);
        final String _tmpTitlePa;
        _tmpTitlePa = _cursor.getString(_cursorIndexOfTitlePa);
        _item.setTitlePa(_tmpTitlePa);
        final String _tmpTitleOr;
        _tmpTitleOr = _cursor.getString(_cursorIndexOfTitleOr);
        _item.setTitleOr(_tmpTitleOr);
        final String _tmpTitleAs;
        _tmpTitleAs = _cursor.getString(_cursorIndexOfTitleAs);
        _item.setTitleAs(_tmpTitleAs);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        // Any nonzero stored value maps to a followed tag.
        _tmpIsFollowing = _tmp != 0;
        _item.setFollowing(_tmpIsFollowing);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both close steps run even when mapping throws, so neither the cursor nor the pooled query
      // object is held after the call; unlike the LiveData readers, the statement is released here
      // because it is used only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as the one-argument form, but it stops after limit rows; with no ORDER BY, which
   * matching rows fall inside the limit is not fixed. Example: five rows of type 2 with limit 3
   * return three of those five rows.
   */
  @Override
  public List<Tag> getTagsByTypeSync(final int type, final int limit) {
    final String _sql = "SELECT * FROM table_tag WHERE type = ? LIMIT ?";
    // Two slots, bound in the order their ? marks appear in the SQL: type at 1, limit at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // As in getTagsWithLimit, 0 returns nothing and a negative value removes the bound.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfTitleBn = _cursor.getColumnIndexOrThrow("title_bn");
      final int _cursorIndexOfTitleTe = _cursor.getColumnIndexOrThrow("title_te");
      final int _cursorIndexOfTitleMr = _cursor.getColumnIndexOrThrow("title_mr");
      final int _cursorIndexOfTitleGu = _cursor.getColumnIndexOrThrow("title_gu");
      final int _cursorIndexOfTitleMl = _cursor.getColumnIndexOrThrow("title_ml");
      final int _cursorIndexOfTitlePa = _cursor.getColumnIndexOrThrow("title_pa");
      final int _cursorIndexOfTitleOr = _cursor.getColumnIndexOrThrow("title_or");
      final int _cursorIndexOfTitleAs = _cursor.getColumnIndexOrThrow("title_as");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        _item = new Tag();
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.setTag(_tmpTag);
        final String _tmpTitleEn;
        _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        _item.setTitleEn(_tmpTitleEn);
        final String _tmpTitleHi;
        _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
        _item.setTitleHi(_tmpTitleHi);
        final String _tmpTitleKn;
        _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
        _item.setTitleKn(_tmpTitleKn);
        final String _tmpTitleTa;
        _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
        _item.setTitleTa(_tmpTitleTa);
        final String _tmpTitleBn;
        _tmpTitleBn = _cursor.getString(_cursorIndexOfTitleBn);
        _item.setTitleBn(_tmpTitleBn);
        final String _tmpTitleTe;
        _tmpTitleTe = _cursor.getString(_cursorIndexOfTitleTe);
        _item.setTitleTe(_tmpTitleTe);
        final String _tmpTitleMr;
        _tmpTitleMr = _cursor.getString(_cursorIndexOfTitleMr);
        _item.setTitleMr(_tmpTitleMr);
        final String _tmpTitleGu;
        _tmpTitleGu = _cursor.getString(_cursorIndexOfTitleGu);
        _item.setTitleGu(_tmpTitleGu);
        final String _tmpTitleMl;
        _tmpTitleMl = _cursor.getString(_cursorIndexOfTitleMl);
        _item.setTitleMl(_tmpTitleMl);
        final String _tmpTitlePa;
        _tmpTitlePa = _cursor.getString(_cursorIndexOfTitlePa);
        _item.setTitlePa(_tmpTitlePa);
        final String _tmpTitleOr;
        _tmpTitleOr = _cursor.getString(_cursorIndexOfTitleOr);
        _item.setTitleOr(_tmpTitleOr);
        final String _tmpTitleAs;
        _tmpTitleAs = _cursor.getString(_cursorIndexOfTitleAs);
        _item.setTitleAs(_tmpTitleAs);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _item.setFollowing(_tmpIsFollowing);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of the type filter: the first list is posted from the query executor, and a
   * new list follows every write to table_tag, even writes to rows of another type, since the
   * observer watches the whole table.
   */
  @Override
  public LiveData<List<Tag>> getTagsByType(final int type) {
    final String _sql = "SELECT * FROM table_tag WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at call time; to observe another type, the caller needs a new LiveData from
    // another call.
    _statement.bindLong(_argIndex, type);
    return new ComputableLiveData<List<Tag>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Tag> compute() {
        // Same one-time lazy registration as in getTagsWithLimit; it happens on the first compute,
        // not when the LiveData is created.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_tag") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each rerun reads the full result again and builds new Tag objects, even for rows that
        // did not change.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfTitleBn = _cursor.getColumnIndexOrThrow("title_bn");
          final int _cursorIndexOfTitleTe = _cursor.getColumnIndexOrThrow("title_te");
          final int _cursorIndexOfTitleMr = _cursor.getColumnIndexOrThrow("title_mr");
          final int _cursorIndexOfTitleGu = _cursor.getColumnIndexOrThrow("title_gu");
          final int _cursorIndexOfTitleMl = _cursor.getColumnIndexOrThrow("title_ml");
          final int _cursorIndexOfTitlePa = _cursor.getColumnIndexOrThrow("title_pa");
          final int _cursorIndexOfTitleOr = _cursor.getColumnIndexOrThrow("title_or");
          final int _cursorIndexOfTitleAs = _cursor.getColumnIndexOrThrow("title_as");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // A type with no rows posts an empty list, not null.
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item;
            _item = new Tag();
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item.setTag(_tmpTag);
            final String _tmpTitleEn;
            _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
            _item.setTitleEn(_tmpTitleEn);
            final String _tmpTitleHi;
            _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
            _item.setTitleHi(_tmpTitleHi);
            final String _tmpTitleKn;
            _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
            _item.setTitleKn(_tmpTitleKn);
            final String _tmpTitleTa;
            _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
            _item.setTitleTa(_tmpTitleTa);
            final String _tmpTitleBn;
            _tmpTitleBn = _cursor.getString(_cursorIndexOfTitleBn);
            _item.setTitleBn(_tmpTitleBn);
            final String _tmpTitleTe;
            _tmpTitleTe = _cursor.getString(_cursorIndexOfTitleTe);
            _item.setTitleTe(_tmpTitleTe);
            final String _tmpTitleMr;
            _tmpTitleMr = _cursor.getString(_cursorIndexOfTitleMr);
            _item.setTitleMr(_tmpTitleMr);
            final String _tmpTitleGu;
            _tmpTitleGu = _cursor.getString(_cursorIndexOfTitleGu);
            _item.setTitleGu(_tmpTitleGu);
            final String _tmpTitleMl;
            _tmpTitleMl = _cursor.getString(_cursorIndexOfTitleMl);
            _item.setTitleMl(_tmpTitleMl);
            final String _tmpTitlePa;
            _tmpTitlePa = _cursor.getString(_cursorIndexOfTitlePa);
            _item.setTitlePa(_tmpTitlePa);
            final String _tmpTitleOr;
            _tmpTitleOr = _cursor.getString(_cursorIndexOfTitleOr);
            _item.setTitleOr(_tmpTitleOr);
            final String _tmpTitleAs;
            _tmpTitleAs = _cursor.getString(_cursorIndexOfTitleAs);
            _item.setTitleAs(_tmpTitleAs);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final boolean _tmpIsFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _tmpIsFollowing = _tmp != 0;
            _item.setFollowing(_tmpIsFollowing);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Frees the pooled query only at collection, since any later invalidation would rerun it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Posts the rows of one type whose is_following matches the flag. Example: type 1 with
   * isFollowing true binds 1 and 1, so only rows of type 1 stored with is_following 1 are
   * returned.
   */
  @Override
  public LiveData<List<Tag>> getTagsByType(final int type, final boolean isFollowing) {
    final String _sql = "SELECT * FROM table_tag WHERE type = ? AND is_following = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as 1 or 0, the encoding both write adapters use, so the equality in the
    // WHERE clause matches the rows those adapters stored.
    _tmp = isFollowing ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The observer below watches the whole table, so a change to any row's follow state reruns
    // this query and moves the row into or out of the posted list.
    return new ComputableLiveData<List<Tag>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Tag> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_tag") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfTitleBn = _cursor.getColumnIndexOrThrow("title_bn");
          final int _cursorIndexOfTitleTe = _cursor.getColumnIndexOrThrow("title_te");
          final int _cursorIndexOfTitleMr = _cursor.getColumnIndexOrThrow("title_mr");
          final int _cursorIndexOfTitleGu = _cursor.getColumnIndexOrThrow("title_gu");
          final int _cursorIndexOfTitleMl = _cursor.getColumnIndexOrThrow("title_ml");
          final int _cursorIndexOfTitlePa = _cursor.getColumnIndexOrThrow("title_pa");
          final int _cursorIndexOfTitleOr = _cursor.getColumnIndexOrThrow("title_or");
          final int _cursorIndexOfTitleAs = _cursor.getColumnIndexOrThrow("title_as");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item;
            _item = new Tag();
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item.setTag(_tmpTag);
            final String _tmpTitleEn;
            _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
            _item.setTitleEn(_tmpTitleEn);
            final String _tmpTitleHi;
            _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
            _item.setTitleHi(_tmpTitleHi);
            final String _tmpTitleKn;
            _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
            _item.setTitleKn(_tmpTitleKn);
            final String _tmpTitleTa;
            _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
            _item.setTitleTa(_tmpTitleTa);
            final String _tmpTitleBn;
            _tmpTitleBn = _cursor.getString(_cursorIndexOfTitleBn);
            _item.setTitleBn(_tmpTitleBn);
            final String _tmpTitleTe;
            _tmpTitleTe = _cursor.getString(_cursorIndexOfTitleTe);
            _item.setTitleTe(_tmpTitleTe);
            final String _tmpTitleMr;
            _tmpTitleMr = _cursor.getString(_cursorIndexOfTitleMr);
            _item.setTitleMr(_tmpTitleMr);
            final String _tmpTitleGu;
            _tmpTitleGu = _cursor.getString(_cursorIndexOfTitleGu);
            _item.setTitleGu(_tmpTitleGu);
            final String _tmpTitleMl;
            _tmpTitleMl = _cursor.getString(_cursorIndexOfTitleMl);
            _item.setTitleMl(_tmpTitleMl);
            final String _tmpTitlePa;
            _tmpTitlePa = _cursor.getString(_cursorIndexOfTitlePa);
            _item.setTitlePa(_tmpTitlePa);
            final String _tmpTitleOr;
            _tmpTitleOr = _cursor.getString(_cursorIndexOfTitleOr);
            _item.setTitleOr(_tmpTitleOr);
            final String _tmpTitleAs;
            _tmpTitleAs = _cursor.getString(_cursorIndexOfTitleAs);
            _item.setTitleAs(_tmpTitleAs);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final boolean _tmpIsFollowing;
            final int _tmp_1;
            // The name _tmp is already used in the enclosing method for the bound query flag; this
            // one holds the stored flag of the current row.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowing);
            _tmpIsFollowing = _tmp_1 != 0;
            _item.setFollowing(_tmpIsFollowing);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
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
   * Posts one Tag for the given tag name, or null when no row has that name. Only the first row
   * returned is mapped; if several rows share the name under different types, which one comes
   * first is not fixed, as there is no ORDER BY.
   */
  @Override
  public LiveData<Tag> getTagByTagName(final String tag) {
    final String _sql = "SELECT * FROM table_tag where table_tag.tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and tag = NULL is never true, so the LiveData then posts null
    // rather than matching rows whose tag is NULL.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    return new ComputableLiveData<Tag>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Tag compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_tag") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns after any write to table_tag, so a change to another tag also posts a newly built
        // Tag here, even if this row did not change.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfTitleBn = _cursor.getColumnIndexOrThrow("title_bn");
          final int _cursorIndexOfTitleTe = _cursor.getColumnIndexOrThrow("title_te");
          final int _cursorIndexOfTitleMr = _cursor.getColumnIndexOrThrow("title_mr");
          final int _cursorIndexOfTitleGu = _cursor.getColumnIndexOrThrow("title_gu");
          final int _cursorIndexOfTitleMl = _cursor.getColumnIndexOrThrow("title_ml");
          final int _cursorIndexOfTitlePa = _cursor.getColumnIndexOrThrow("title_pa");
          final int _cursorIndexOfTitleOr = _cursor.getColumnIndexOrThrow("title_or");
          final int _cursorIndexOfTitleAs = _cursor.getColumnIndexOrThrow("title_as");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final Tag _result;
          // moveToFirst is false only for an empty result, and that is the one path that ends in a
          // null Tag.
          if(_cursor.moveToFirst()) {
            _result = new Tag();
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _result.setTag(_tmpTag);
            final String _tmpTitleEn;
            _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
            _result.setTitleEn(_tmpTitleEn);
            final String _tmpTitleHi;
            _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
            _result.setTitleHi(_tmpTitleHi);
            final String _tmpTitleKn;
            _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
            _result.setTitleKn(_tmpTitleKn);
            final String _tmpTitleTa;
            _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
            _result.setTitleTa(_tmpTitleTa);
            final String _tmpTitleBn;
            _tmpTitleBn = _cursor.getString(_cursorIndexOfTitleBn);
            _result.setTitleBn(_tmpTitleBn);
            final String _tmpTitleTe;
            _tmpTitleTe = _cursor.getString(_cursorIndexOfTitleTe);
            _result.setTitleTe(_tmpTitleTe);
            final String _tmpTitleMr;
            _tmpTitleMr = _cursor.getString(_cursorIndexOfTitleMr);
            _result.setTitleMr(_tmpTitleMr);
            final String _tmpTitleGu;
            _tmpTitleGu = _cursor.getString(_cursorIndexOfTitleGu);
            _result.setTitleGu(_tmpTitleGu);
            final String _tmpTitleMl;
            _tmpTitleMl = _cursor.getString(_cursorIndexOfTitleMl);
            _result.setTitleMl(_tmpTitleMl);
            final String _tmpTitlePa;
            _tmpTitlePa = _cursor.getString(_cursorIndexOfTitlePa);
            _result.setTitlePa(_tmpTitlePa);
            final String _tmpTitleOr;
            _tmpTitleOr = _cursor.getString(_cursorIndexOfTitleOr);
            _result.setTitleOr(_tmpTitleOr);
            final String _tmpTitleAs;
            _tmpTitleAs = _cursor.getString(_cursorIndexOfTitleAs);
            _result.setTitleAs(_tmpTitleAs);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _result.setIcon(_tmpIcon);
            final boolean _tmpIsFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _tmpIsFollowing = _tmp != 0;
            _result.setFollowing(_tmpIsFollowing);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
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
        // Returns the pooled query object once the LiveData can no longer be observed and is
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Posts TagFeedEntity rows for one type, built from only eight selected columns; the title
   * columns other than title_en, title_hi, title_kn and title_ta are not selected, so they are
   * never read here.
   */
  @Override
  public LiveData<List<TagFeedEntity>> getTagByType(final int type) {
    final String _sql = "SELECT tag, icon, title_en, title_hi, title_kn, title_ta, is_following, type FROM table_tag where table_tag.type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; every rerun filters on this same type.
    _statement.bindLong(_argIndex, type);
    return new ComputableLiveData<List<TagFeedEntity>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<TagFeedEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_tag") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes come only from the eight selected columns; asking for a column outside the
          // SELECT list would throw IllegalArgumentException.
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // An unmatched type posts an empty list, not null.
          final List<TagFeedEntity> _result = new ArrayList<TagFeedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TagFeedEntity _item;
            _item = new TagFeedEntity();
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item.setTag(_tmpTag);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmpTitleEn;
            _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
            _item.setTitleEn(_tmpTitleEn);
            final String _tmpTitleHi;
            _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
            _item.setTitleHi(_tmpTitleHi);
            final String _tmpTitleKn;
            _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
            _item.setTitleKn(_tmpTitleKn);
            final String _tmpTitleTa;
            _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
            _item.setTitleTa(_tmpTitleTa);
            final boolean _tmpIsFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _tmpIsFollowing = _tmp != 0;
            _item.setFollowing(_tmpIsFollowing);
            final String _tmpType;
            // type is read as a String because setType on TagFeedEntity takes one; SQLite converts
            // the stored integer to text, so a stored 3 becomes "3".
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object stays bound for reruns until collection, then returns to the pool.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Blocking lookup by tag name on the calling thread. It returns the first matching row as a Tag,
   * or null when none matches, which includes every call with a null tag, because tag = NULL never
   * matches.
   */
  @Override
  public Tag getTagSync(final String tag) {
    final String _sql = "SELECT * FROM table_tag where table_tag.tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // Runs immediately; the cursor and the pooled query are both freed in finally, whether mapping
    // succeeds or throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfTitleBn = _cursor.getColumnIndexOrThrow("title_bn");
      final int _cursorIndexOfTitleTe = _cursor.getColumnIndexOrThrow("title_te");
      final int _cursorIndexOfTitleMr = _cursor.getColumnIndexOrThrow("title_mr");
      final int _cursorIndexOfTitleGu = _cursor.getColumnIndexOrThrow("title_gu");
      final int _cursorIndexOfTitleMl = _cursor.getColumnIndexOrThrow("title_ml");
      final int _cursorIndexOfTitlePa = _cursor.getColumnIndexOrThrow("title_pa");
      final int _cursorIndexOfTitleOr = _cursor.getColumnIndexOrThrow("title_or");
      final int _cursorIndexOfTitleAs = _cursor.getColumnIndexOrThrow("title_as");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final Tag _result;
      // Rows after the first are ignored; with no ORDER BY, which of several rows sharing the name
      // comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new Tag();
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _result.setTag(_tmpTag);
        final String _tmpTitleEn;
        _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        _result.setTitleEn(_tmpTitleEn);
        final String _tmpTitleHi;
        _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
        _result.setTitleHi(_tmpTitleHi);
        final String _tmpTitleKn;
        _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
        _result.setTitleKn(_tmpTitleKn);
        final String _tmpTitleTa;
        _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
        _result.setTitleTa(_tmpTitleTa);
        final String _tmpTitleBn;
        _tmpTitleBn = _cursor.getString(_cursorIndexOfTitleBn);
        _result.setTitleBn(_tmpTitleBn);
        final String _tmpTitleTe;
        _tmpTitleTe = _cursor.getString(_cursorIndexOfTitleTe);
        _result.setTitleTe(_tmpTitleTe);
        final String _tmpTitleMr;
        _tmpTitleMr = _cursor.getString(_cursorIndexOfTitleMr);
        _result.setTitleMr(_tmpTitleMr);
        final String _tmpTitleGu;
        _tmpTitleGu = _cursor.getString(_cursorIndexOfTitleGu);
        _result.setTitleGu(_tmpTitleGu);
        final String _tmpTitleMl;
        _tmpTitleMl = _cursor.getString(_cursorIndexOfTitleMl);
        _result.setTitleMl(_tmpTitleMl);
        final String _tmpTitlePa;
        _tmpTitlePa = _cursor.getString(_cursorIndexOfTitlePa);
        _result.setTitlePa(_tmpTitlePa);
        final String _tmpTitleOr;
        _tmpTitleOr = _cursor.getString(_cursorIndexOfTitleOr);
        _result.setTitleOr(_tmpTitleOr);
        final String _tmpTitleAs;
        _tmpTitleAs = _cursor.getString(_cursorIndexOfTitleAs);
        _result.setTitleAs(_tmpTitleAs);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _result.setFollowing(_tmpIsFollowing);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        // No matching row gives null, so callers need a null check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same rows as getTagsByTypeSync(type); qualifying the column as table_tag.type
   * changes nothing, because only one table is queried.
   */
  @Override
  public List<Tag> getTagByTypeSync(final int type) {
    final String _sql = "SELECT * FROM table_tag WHERE table_tag.type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Blocks the caller until every row of the type is read; later writes do not change the
    // returned list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfTitleBn = _cursor.getColumnIndexOrThrow("title_bn");
      final int _cursorIndexOfTitleTe = _cursor.getColumnIndexOrThrow("title_te");
      final int _cursorIndexOfTitleMr = _cursor.getColumnIndexOrThrow("title_mr");
      final int _cursorIndexOfTitleGu = _cursor.getColumnIndexOrThrow("title_gu");
      final int _cursorIndexOfTitleMl = _cursor.getColumnIndexOrThrow("title_ml");
      final int _cursorIndexOfTitlePa = _cursor.getColumnIndexOrThrow("title_pa");
      final int _cursorIndexOfTitleOr = _cursor.getColumnIndexOrThrow("title_or");
      final int _cursorIndexOfTitleAs = _cursor.getColumnIndexOrThrow("title_as");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        _item = new Tag();
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.setTag(_tmpTag);
        final String _tmpTitleEn;
        _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        _item.setTitleEn(_tmpTitleEn);
        final String _tmpTitleHi;
        _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
        _item.setTitleHi(_tmpTitleHi);
        final String _tmpTitleKn;
        _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
        _item.setTitleKn(_tmpTitleKn);
        final String _tmpTitleTa;
        _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
        _item.setTitleTa(_tmpTitleTa);
        final String _tmpTitleBn;
        _tmpTitleBn = _cursor.getString(_cursorIndexOfTitleBn);
        _item.setTitleBn(_tmpTitleBn);
        final String _tmpTitleTe;
        _tmpTitleTe = _cursor.getString(_cursorIndexOfTitleTe);
        _item.setTitleTe(_tmpTitleTe);
        final String _tmpTitleMr;
        _tmpTitleMr = _cursor.getString(_cursorIndexOfTitleMr);
        _item.setTitleMr(_tmpTitleMr);
        final String _tmpTitleGu;
        _tmpTitleGu = _cursor.getString(_cursorIndexOfTitleGu);
        _item.setTitleGu(_tmpTitleGu);
        final String _tmpTitleMl;
        _tmpTitleMl = _cursor.getString(_cursorIndexOfTitleMl);
        _item.setTitleMl(_tmpTitleMl);
        final String _tmpTitlePa;
        _tmpTitlePa = _cursor.getString(_cursorIndexOfTitlePa);
        _item.setTitlePa(_tmpTitlePa);
        final String _tmpTitleOr;
        _tmpTitleOr = _cursor.getString(_cursorIndexOfTitleOr);
        _item.setTitleOr(_tmpTitleOr);
        final String _tmpTitleAs;
        _tmpTitleAs = _cursor.getString(_cursorIndexOfTitleAs);
        _item.setTitleAs(_tmpTitleAs);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _item.setFollowing(_tmpIsFollowing);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      // A new list on each call, empty when no row has the type.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of table_tag on the calling thread into a new list, and an empty table gives
   * an empty list. The whole table is loaded at once, so both time and memory grow with the row
   * count.
   */
  @Override
  public List<Tag> getAllTagsSync() {
    final String _sql = "SELECT * FROM table_tag";
    // Zero argument slots, since the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfTitleKn = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTa = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfTitleBn = _cursor.getColumnIndexOrThrow("title_bn");
      final int _cursorIndexOfTitleTe = _cursor.getColumnIndexOrThrow("title_te");
      final int _cursorIndexOfTitleMr = _cursor.getColumnIndexOrThrow("title_mr");
      final int _cursorIndexOfTitleGu = _cursor.getColumnIndexOrThrow("title_gu");
      final int _cursorIndexOfTitleMl = _cursor.getColumnIndexOrThrow("title_ml");
      final int _cursorIndexOfTitlePa = _cursor.getColumnIndexOrThrow("title_pa");
      final int _cursorIndexOfTitleOr = _cursor.getColumnIndexOrThrow("title_or");
      final int _cursorIndexOfTitleAs = _cursor.getColumnIndexOrThrow("title_as");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // Sized to the full table's row count before iteration starts.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        _item = new Tag();
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.setTag(_tmpTag);
        final String _tmpTitleEn;
        _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        _item.setTitleEn(_tmpTitleEn);
        final String _tmpTitleHi;
        _tmpTitleHi = _cursor.getString(_cursorIndexOfTitleHi);
        _item.setTitleHi(_tmpTitleHi);
        final String _tmpTitleKn;
        _tmpTitleKn = _cursor.getString(_cursorIndexOfTitleKn);
        _item.setTitleKn(_tmpTitleKn);
        final String _tmpTitleTa;
        _tmpTitleTa = _cursor.getString(_cursorIndexOfTitleTa);
        _item.setTitleTa(_tmpTitleTa);
        final String _tmpTitleBn;
        _tmpTitleBn = _cursor.getString(_cursorIndexOfTitleBn);
        _item.setTitleBn(_tmpTitleBn);
        final String _tmpTitleTe;
        _tmpTitleTe = _cursor.getString(_cursorIndexOfTitleTe);
        _item.setTitleTe(_tmpTitleTe);
        final String _tmpTitleMr;
        _tmpTitleMr = _cursor.getString(_cursorIndexOfTitleMr);
        _item.setTitleMr(_tmpTitleMr);
        final String _tmpTitleGu;
        _tmpTitleGu = _cursor.getString(_cursorIndexOfTitleGu);
        _item.setTitleGu(_tmpTitleGu);
        final String _tmpTitleMl;
        _tmpTitleMl = _cursor.getString(_cursorIndexOfTitleMl);
        _item.setTitleMl(_tmpTitleMl);
        final String _tmpTitlePa;
        _tmpTitlePa = _cursor.getString(_cursorIndexOfTitlePa);
        _item.setTitlePa(_tmpTitlePa);
        final String _tmpTitleOr;
        _tmpTitleOr = _cursor.getString(_cursorIndexOfTitleOr);
        _item.setTitleOr(_tmpTitleOr);
        final String _tmpTitleAs;
        _tmpTitleAs = _cursor.getString(_cursorIndexOfTitleAs);
        _item.setTitleAs(_tmpTitleAs);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _item.setFollowing(_tmpIsFollowing);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, so the pooled query object can serve a later query.
      _statement.release();
    }
  }
}
