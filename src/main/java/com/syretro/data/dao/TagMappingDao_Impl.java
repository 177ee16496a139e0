/*
 * Stores and reads mappings that tie a type string to a tag name at a position (tag_index), and
 * joins them with the tag table to build Tag objects in position order. Each write goes through an
 * adapter or statement built once in the constructor and runs inside a transaction on the same
 * database, so a failure partway through rolls back every change made by that call. Read methods
 * bind their parameters into pooled queries, walk the cursor, and copy each column into a new Tag
 * or TagMapping through its setters, then close the cursor and release the query. One read returns
 * LiveData that re-runs its query whenever either table changes; the other reads run at once on
 * the calling thread.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ComputableLiveData;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

/**
 * The adapter fields use raw types, so this suppression covers the unchecked calls that hand
 * TagMapping lists to them.
 */
@SuppressWarnings("unchecked")
public final class TagMappingDao_Impl implements TagMappingDao {
  /**
   * Database that every statement, query and transaction in this class runs against; the adapters
   * and the shared statement below are tied to it when the constructor runs.
   */
  public final RoomDatabase __db;

  /**
   * Writes single mappings or whole lists, one row per mapping, using the insert query and binder
   * defined in the constructor.
   */
  public final EntityInsertionAdapter __insertionAdapterOfTagMapping;

  /**
   * Deletes mappings matched on type and tag_name only, so a mapping is removed whatever its
   * tag_index is.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTagMapping;

  /**
   * Holds the delete-everything statement so it is built once and reused; deleteAll must acquire
   * it and hand it back after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the helper objects; none of them runs SQL until one of the DAO methods below uses
   * it.
   */
  public TagMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagMapping = new EntityInsertionAdapter<TagMapping>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing unique key is overwritten instead
        // of raising an error, so inserting the same mapping twice leaves one row holding the
        // later values.
        return "INSERT OR REPLACE INTO `table_tag_mapping`(`type`,`tag_name`,`tag_index`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMapping value) {
        // Binding a null field as SQL NULL keeps a null from reaching bindString; positions 1 to 3
        // follow the column order in the insert query.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        // Bound with no null check, so the index always goes in as a number.
        stmt.bindLong(3, value.getTagIndex());
      }
    };
    this.__deletionAdapterOfTagMapping = new EntityDeletionOrUpdateAdapter<TagMapping>(__db) {
      @Override
      public String createQuery() {
        // Both placeholders must be bound for each mapping; tag_index takes no part in the match.
        return "DELETE FROM `table_tag_mapping` WHERE `type` = ? AND `tag_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMapping value) {
        // A null type or tag name binds NULL, and since "= NULL" is never true in SQL, such a
        // mapping deletes nothing.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
      }
    };
    // Takes no parameters, so the same compiled statement can be reused on every call without
    // rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_tag_mapping";
        return _query;
      }
    };
  }

  @Override
  public void insertTagMappingList(List<TagMapping> valueList) {
    // Wrapping the batch in one transaction makes the list land all or nothing: if any insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows already
    // written.
    __db.beginTransaction();
    try {
      // Each list item is bound and run in turn, so duplicates within the list resolve to the last
      // one through the OR REPLACE rule.
      __insertionAdapterOfTagMapping.insert(valueList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopicTagsList(List<TagMapping> deleteData) {
    __db.beginTransaction();
    try {
      // Runs the delete once per mapping; a mapping with no matching row simply removes nothing
      // and does not stop the rest of the batch.
      __deletionAdapterOfTagMapping.handleMultiple(deleteData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken out before the transaction and returned in the finally block after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded here; only deleteTagMappingForType returns one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteTagMappingForType(List<String> typeList) {
    // The SQL is built on every call because the number of placeholders depends on the list size,
    // so it cannot be prepared once like the other statements.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM table_tag_mapping Where  table_tag_mapping.type IN (");
    final int _inputSize = typeList.size();
    // Adds one comma-separated placeholder per list item; a list of three types gives "IN
    // (?,?,?)", and an empty list gives "IN ()" with nothing bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;

    // Placeholders are numbered from 1 in list order; a null entry binds NULL, which matches no
    // row because IN compares with equality.
    for (String _item: typeList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }

    // Returns the number of rows removed; if the delete throws, the transaction is rolled back and
    // the exception reaches the caller.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();

    }
  }

  @Override
  public Tag getFirstTagSyncWithType(String type) {
    // The inner join drops any mapping whose tag_name has no row in the tag table, and ordering by
    // tag_index with LIMIT 1 picks the mapping with the smallest position for this type.
    final String _sql = "SELECT * FROM  table_tag_mapping INNER JOIN table_tag ON table_tag_mapping.tag_name = table_tag.tag WHERE table_tag_mapping.type = ? ORDER BY table_tag_mapping.tag_index ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and since "= NULL" never matches, the method then returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before any row is read; getColumnIndexOrThrow
      // throws if the joined result lacks a column.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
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
      // Looks up the same name as the first lookup, so it resolves to the same position, and the
      // second setType below writes the value already set.
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type");
      final Tag _result;
      // moveToFirst returns false on an empty result, which is how "no mapping for this type"
      // turns into a null return.
      if(_cursor.moveToFirst()) {
        _result = new Tag();
        final int _tmpType;
        // The type column is read as an int to match the int setter on Tag.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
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
        // The following flag is stored as an integer; 0 maps to false and any other value, such as
        // 1, maps to true.
        _tmpIsFollowing = _tmp != 0;
        _result.setFollowing(_tmpIsFollowing);
        final int _tmpType_1;
        _tmpType_1 = _cursor.getInt(_cursorIndexOfType_1);
        _result.setType(_tmpType_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query keeps the pooled query from being handed out
      // while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tag getFirstTagSyncWithTypeInTagsList(String type, List<String> tagList) {
    StringBuilder _stringBuilder = new StringBuilder();
    // Narrows the search to the given tag names and the given type, then keeps only the mapping
    // with the lowest tag_index.
    _stringBuilder.append("SELECT * FROM  table_tag_mapping INNER JOIN table_tag ON table_tag_mapping.tag_name = table_tag.tag WHERE table_tag.tag IN (");
    final int _inputSize = tagList.size();
    // One placeholder per tag name; the type placeholder is appended after them, so it always
    // comes last.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND table_tag_mapping.type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY table_tag_mapping.tag_index ASC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // The query needs one argument per tag name plus one for the type.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Tag names take positions 1 to n in list order; a null entry binds NULL and matches no tag.
    for (String _item: tagList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The type goes in the slot after the last tag: with two tag names, the tags sit at 1 and 2
    // and the type at 3.
    _argIndex = 1 + _inputSize;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Runs at once on the calling thread; the cursor reading below is the same as in
    // getFirstTagSyncWithType.
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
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
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type");
      final Tag _result;
      // No row means no listed tag is mapped to this type, or the type is null, and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new Tag();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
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
        final int _tmpType_1;
        _tmpType_1 = _cursor.getInt(_cursorIndexOfType_1);
        _result.setType(_tmpType_1);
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
  public LiveData<List<Tag>> getTagList(String type) {
    // Same join and order as the one-row query but without a limit, so every mapped tag for the
    // type is returned in position order.
    final String _sql = "SELECT * FROM  table_tag_mapping INNER JOIN table_tag ON table_tag_mapping.tag_name = table_tag.tag WHERE table_tag_mapping.type = ? ORDER BY table_tag_mapping.tag_index ASC";
    // The query is bound once here and reused on every recompute, so it cannot be released after
    // each run; finalize releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // ComputableLiveData runs compute on the database's query executor and publishes the result
    // through getLiveData.
    return new ComputableLiveData<List<Tag>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept in this field for as long as the LiveData holder
      // lives.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Tag> compute() {
        // Registers the observer only once, however many times compute runs.
        if (_observer == null) {
          // Watches both tables in the join, so a change to either the mappings or the tags
          // triggers a reload.
          _observer = new InvalidationTracker.Observer("table_tag_mapping","table_tag") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current value stale, which makes ComputableLiveData run compute again on
              // the executor.
              invalidate();
            }
          };
          // The tracker holds this observer only weakly; the field above is what keeps it
          // reachable, so it stops firing once this LiveData object is gone.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Parameters bound earlier are still in place, so the query can be run again without
        // rebinding.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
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
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type");
          // The list is sized to the row count up front; an empty result gives an empty list,
          // never null.
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in the
          // tag_index order given by the query.
          while(_cursor.moveToNext()) {
            final Tag _item;
            _item = new Tag();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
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
            final int _tmpType_1;
            _tmpType_1 = _cursor.getInt(_cursorIndexOfType_1);
            _item.setType(_tmpType_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays held for the next recompute.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query only when this object is collected, matching its reuse across
        // recomputes.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Tag> getTagListSync(String type) {
    // The same query as getTagList, run once on the calling thread; the query is acquired and
    // released within this call.
    final String _sql = "SELECT * FROM  table_tag_mapping INNER JOIN table_tag ON table_tag_mapping.tag_name = table_tag.tag WHERE table_tag_mapping.type = ? ORDER BY table_tag_mapping.tag_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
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
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type");
      // Empty when the type has no mapped tags or the type is null.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        _item = new Tag();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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
        final int _tmpType_1;
        _tmpType_1 = _cursor.getInt(_cursorIndexOfType_1);
        _item.setType(_tmpType_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tag> getTagListSync(String type, int limit) {
    // The same ordered join as getTagListSync, capped by a bound LIMIT, so it returns the first
    // rows by tag_index.
    final String _sql = "SELECT * FROM  table_tag_mapping INNER JOIN table_tag ON table_tag_mapping.tag_name = table_tag.tag WHERE table_tag_mapping.type = ? ORDER BY table_tag_mapping.tag_index ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // The limit is bound as a number in slot 2: with five mapped tags and a limit of 3, the three
    // with the lowest tag_index come back; SQLite treats a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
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
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("type");
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        _item = new Tag();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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
        final int _tmpType_1;
        _tmpType_1 = _cursor.getInt(_cursorIndexOfType_1);
        _item.setType(_tmpType_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TagMapping> getTagMappingListSync(String type) {
    // LIKE makes the argument a pattern: "%" and "_" act as wildcards, and SQLite compares ASCII
    // letters without regard to case, so this can return mappings for more than one type.
    final String _sql = "SELECT * FROM  table_tag_mapping WHERE table_tag_mapping.type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    Cursor _cursor = __db.query(_statement);
    try {
      // Only the mapping table is read here, so just its three columns are mapped and no join with
      // the tag table takes place.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tag_name");
      final int _cursorIndexOfTagIndex = _cursor.getColumnIndexOrThrow("tag_index");
      final List<TagMapping> _result = new ArrayList<TagMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagMapping _item;
        _item = new TagMapping();
        final String _tmpType;
        // Here type is read as a string, unlike the joined queries, which read the type column as
        // an int for Tag.
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpTagIndex;
        // tag_index is copied as stored; the results are not sorted, since this query has no ORDER
        // BY.
        _tmpTagIndex = _cursor.getInt(_cursorIndexOfTagIndex);
        _item.setTagIndex(_tmpTagIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
