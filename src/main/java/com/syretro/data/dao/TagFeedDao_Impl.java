/*
 * Stores TagFeedEntity rows in table_tag_feed_entity through Room and reads them back filtered by
 * the type column. The constructor builds two adapters once: one writes whole rows with INSERT OR
 * REPLACE, and the other deletes by tag. Each public write runs its adapter call inside a
 * transaction on the shared RoomDatabase. Reads bind the type argument, run SELECT * and map each
 * cursor row into a new entity by column name. They do this either once on the calling thread or
 * again and again inside a LiveData that recomputes whenever the table changes.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.TagFeedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.ComputableLiveData;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;

public final class TagFeedDao_Impl implements TagFeedDao {
  /**
   * Shared by both adapters and all queries; transactions, the query executor and the invalidation
   * tracker all come from it.
   */
  public final RoomDatabase __db;

  /**
   * Its compiled statement is reused across calls and bound once per entity by bind below.
   */
  public final EntityInsertionAdapter __insertionAdapterOfTagFeedEntity;

  /**
   * Deletes match on tag alone, so an entity removes the stored row with the same tag whatever its
   * other fields hold.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTagFeedEntity;

  public TagFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagFeedEntity = new EntityInsertionAdapter<TagFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key overwrites the stored
        // row instead of failing. The sixteen placeholders follow the same order as bind indexes 1
        // to 16 below, so adding a column means changing both.
        return "INSERT OR REPLACE INTO `table_tag_feed_entity`(`tag`,`title_en`,`title_hi`,`title_kn`,`title_ta`,`title_bn`,`title_te`,`title_mr`,`title_gu`,`title_ml`,`title_pa`,`title_or`,`title_as`,`icon`,`is_following`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagFeedEntity value) {
        // Each nullable string is checked first and bound as SQL NULL when absent, so the stored
        // column holds NULL rather than a text value.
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
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        final int _tmp;
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
      }
    };
    this.__deletionAdapterOfTagFeedEntity = new EntityDeletionOrUpdateAdapter<TagFeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_tag_feed_entity` WHERE `tag` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagFeedEntity value) {
        // A null tag binds NULL, and in SQL "tag = NULL" never matches, so such an entity deletes
        // nothing.
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
      }
    };
  }

  @Override
  public void insertTagFeedEntity(List<TagFeedEntity> tagFeedEntityList) {
    // The whole batch shares one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls back every row. An empty list commits
    // an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagFeedEntity.insert(tagFeedEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTagFeedEntityList(List<TagFeedEntity> tagFeedEntityList) {
    __db.beginTransaction();
    try {
      // Works like the insert: all deletes commit together or none do, and the row count that
      // handleMultiple returns is discarded.
      __deletionAdapterOfTagFeedEntity.handleMultiple(tagFeedEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TagFeedEntity>> getTagFeedEntityListByType(String type) {
    // A null type binds NULL, and "type = NULL" matches no rows, so it yields an empty list rather
    // than rows whose type is null.
    final String _sql = "SELECT * from table_tag_feed_entity where type =?";
    // The pooled query is bound once here and then reused by every recomputation of the LiveData
    // below, so it cannot be released when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // compute runs on the database's query executor rather than the caller's thread, so the
    // returned LiveData is filled asynchronously.
    return new ComputableLiveData<List<TagFeedEntity>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<TagFeedEntity> compute() {
        // The observer is created and registered only on the first compute; later runs skip this
        // block and keep the same observer.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_tag_feed_entity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to table_tag_feed_entity marks the value stale and schedules compute
              // again, which reruns the same bound query.
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep this object alive; the _observer field
          // is what holds it strongly.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each column is looked up by name once per query and reused for every row. A missing
          // column throws IllegalArgumentException instead of reading the wrong field.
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
          // Sized to the row count so the list never grows while filling; no matching rows yields
          // an empty list, never null.
          final List<TagFeedEntity> _result = new ArrayList<TagFeedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TagFeedEntity _item;
            _item = new TagFeedEntity();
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
            // Any nonzero value reads as true: a stored 1 gives true, a 0 gives false, and a stray
            // 2 would also give true.
            _tmpIsFollowing = _tmp != 0;
            _item.setFollowing(_tmpIsFollowing);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping throws; the statement itself stays
          // bound for the next recompute.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only when this object is finalized, since each
        // recompute needs it still bound.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<TagFeedEntity> getTagFeedEntityListByTypeSync(String type) {
    // Runs the same filter as the LiveData variant, but directly on the calling thread. It blocks
    // the caller until every row is mapped and does not watch the table for changes.
    final String _sql = "SELECT * from table_tag_feed_entity where type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are resolved by name as in the LiveData variant, so a missing column throws rather
      // than shifting fields.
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
      // The list is presized from the cursor count, and an empty result returns an empty list.
      final List<TagFeedEntity> _result = new ArrayList<TagFeedEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagFeedEntity _item;
        _item = new TagFeedEntity();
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
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement here serves a single query, so it is released together with the cursor and
      // goes back to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
