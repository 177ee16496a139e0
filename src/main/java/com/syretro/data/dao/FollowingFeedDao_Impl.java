/*
 * Persists and reads FollowingFeedEntity rows in table_following_feed through Room's RoomDatabase.
 * The constructor defines insert, delete, update and bulk-delete statements once, and each write
 * method runs them inside a database transaction, so a failure partway through rolls back every
 * change made in that call. Each read method binds its arguments into a pooled RoomSQLiteQuery,
 * walks the resulting Cursor, and copies each column into a new entity by column name. Single-row
 * reads return null and list reads return an empty list when nothing matches. getFeedWithLimit
 * instead returns LiveData that reruns its query on the database's query executor whenever the
 * table changes.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.FollowingFeedEntity;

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
 * Implements FollowingFeedDao against the one RoomDatabase passed to the constructor. Every
 * adapter and shared statement it owns is created against that same database, so transactions
 * opened here cover their work.
 */
public final class FollowingFeedDao_Impl implements FollowingFeedDao {
  /**
   * Database used for transactions, direct queries and the invalidation tracker; it is also handed
   * to every adapter and shared statement the constructor creates.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so inserting a row whose key clashes with an
   * existing row replaces that row instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFollowingFeedEntity;

  /**
   * Deletes rows matched on id and feed_type together; two rows with the same id but different
   * feed_type are treated as different rows.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfFollowingFeedEntity;

  /**
   * Rewrites all seventeen columns of the row matched by the entity's id and feed_type; UPDATE OR
   * ABORT stops the statement on a constraint failure.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfFollowingFeedEntity;

  /**
   * One compiled DELETE reused across calls; each acquire must be matched by a release so the next
   * caller can take the statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused DELETE with a single feed_type placeholder; it is rebound on every call and released
   * after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFeedType;

  /**
   * Stores the database and defines each statement object; the SQL for each is supplied through
   * its createQuery override.
   */
  public FollowingFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowingFeedEntity = new EntityInsertionAdapter<FollowingFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders, one per listed column in this order; bind must fill positions 1
        // to 17 in exactly the same order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `table_following_feed`(`id`,`feed_type`,`section_type`,`content_id`,`ok_id`,`activity_type`,`topic_id`,`poll_id`,`content_type`,`section_title`,`continuing_section_type`,`feed_index`,`ui_item_type`,`page_size`,`has_more_items`,`show_qtn_timer`,`should_show_chip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowingFeedEntity value) {
        // Each nullable string column binds SQL NULL when its getter returns null, because
        // bindString does not accept a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedType());
        }
        if (value.getSectionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionType());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentId());
        }
        if (value.getOkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOkId());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityType());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicId());
        }
        if (value.getPollId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPollId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentType());
        }
        if (value.getSectionTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSectionTitle());
        }
        if (value.getContinuingSectionType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContinuingSectionType());
        }
        // feed_index and page_size come from primitive int getters, so they are bound directly
        // with no null check.
        stmt.bindLong(12, value.getFeedIndex());
        if (value.getUiItemType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUiItemType());
        }
        stmt.bindLong(14, value.getPageSize());
        // SQLite has no boolean type, so each flag is stored as 1 or 0; for example hasMoreItems
        // true binds 1 at position 15. The read methods turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getHasMoreItems() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isShowQuestionTimer() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isShowChip() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
      }
    };
    // Only the two key columns are bound for a delete; every other field of the entity is ignored.
    this.__deletionAdapterOfFollowingFeedEntity = new EntityDeletionOrUpdateAdapter<FollowingFeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_following_feed` WHERE `id` = ? AND `feed_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowingFeedEntity value) {
        // A null id or feed_type binds NULL, and since a comparison with NULL is never true in
        // SQL, such an entity deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedType());
        }
      }
    };
    this.__updateAdapterOfFollowingFeedEntity = new EntityDeletionOrUpdateAdapter<FollowingFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 17 hold the new values and 18 to 19 the WHERE keys, all read from the
        // same entity, so the key columns are rewritten with the values they already hold and only
        // the other fields actually change.
        return "UPDATE OR ABORT `table_following_feed` SET `id` = ?,`feed_type` = ?,`section_type` = ?,`content_id` = ?,`ok_id` = ?,`activity_type` = ?,`topic_id` = ?,`poll_id` = ?,`content_type` = ?,`section_title` = ?,`continuing_section_type` = ?,`feed_index` = ?,`ui_item_type` = ?,`page_size` = ?,`has_more_items` = ?,`show_qtn_timer` = ?,`should_show_chip` = ? WHERE `id` = ? AND `feed_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowingFeedEntity value) {
        // Binding order mirrors the insert adapter for positions 1 to 17, so the same entity
        // produces identical column values on insert and update.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedType());
        }
        if (value.getSectionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionType());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentId());
        }
        if (value.getOkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOkId());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityType());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicId());
        }
        if (value.getPollId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPollId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentType());
        }
        if (value.getSectionTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSectionTitle());
        }
        if (value.getContinuingSectionType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContinuingSectionType());
        }
        // Unboxed int, bound without a null check just as in the insert adapter.
        stmt.bindLong(12, value.getFeedIndex());
        if (value.getUiItemType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUiItemType());
        }
        stmt.bindLong(14, value.getPageSize());
        // Flags become 1 or 0 here too, so an updated row reads back the same way as an inserted
        // one.
        final int _tmp;
        _tmp = value.getHasMoreItems() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isShowQuestionTimer() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isShowChip() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        // The WHERE keys repeat the values already bound at 1 and 2: for an entity with id x and
        // feed type y, positions 1 and 18 both hold x, and positions 2 and 19 both hold y.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFeedType());
        }
      }
    };
    // Removes every row of the table regardless of feed type.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_following_feed";
        return _query;
      }
    };
    // The single placeholder takes the feed type, bound anew by deleteByFeedType on every call.
    this.__preparedStmtOfDeleteByFeedType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_following_feed WHERE feed_type=?";
        return _query;
      }
    };
  }

  /**
   * Runs the key-matched DELETE inside its own transaction; if handle throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the work back. An entity with no
   * matching row changes nothing and raises no error.
   */
  @Override
  public void delete(final FollowingFeedEntity entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFollowingFeedEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction opens and released in finally only
    // after the transaction ends, so a failed delete still frees the statement for the next
    // caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // runs the prepared DELETE statement
      _stmt.executeUpdateDelete();
      // Marks the transaction for commit; endTransaction in finally commits only if this line was
      // reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes all rows whose feed_type equals the argument, in one transaction. A null argument
   * binds NULL, which matches no row, so nothing is deleted.
   */
  @Override
  public void deleteByFeedType(final String feedType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFeedType.acquire();
    __db.beginTransaction();
    try {
      // The statement is shared, so the argument must be rebound on every call rather than relying
      // on an earlier binding.
      if (feedType == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, feedType);
      }
      // runs the prepared DELETE statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed to another caller while this
      // transaction is still open.
      __preparedStmtOfDeleteByFeedType.release(_stmt);
    }
  }

  /**
   * Deletes each entity in the list by id and feed_type within one transaction, so either every
   * deletion commits or, if any throws, none do. An empty list opens and commits a transaction
   * with no changes.
   */
  @Override
  public void deleteFeed(final List<FollowingFeedEntity> feeds) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFollowingFeedEntity.handleMultiple(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns continuing_section_type from the first row of the given feed type, or null when no row
   * matches; a stored NULL also comes back as null, so the two cases look the same to callers.
   * LIMIT 1 has no ORDER BY, so when several rows share the feed type the value comes from
   * whichever row SQLite yields first.
   */
  @Override
  public String getContinuingSectionType(final String feedType) {
    final String _sql = "SELECT continuing_section_type FROM table_following_feed WHERE feed_type = ? LIMIT 1";
    // Takes a query with room for one argument from Room's shared pool; it must be released once
    // the cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // Runs synchronously on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Stays null when the cursor is empty, which becomes the method's result.
      String _result = null;
      if(_cursor.moveToFirst()) {
        // Index 0 is the only selected column.
        _result = _cursor.getString(0);
      }
      return _result;
    } finally {
      _cursor.close();
      // hands the query back to the shared pool
      _statement.release();
    }
  }

  /**
   * Finds an entity by feed_type and topic_id; the id parameter is bound to topic_id, not to the
   * id column. Returns the first matching row as an entity, or null when none match.
   */
  @Override
  public FollowingFeedEntity getExploreFeedTopicItem(final String feedType, final String id) {
    final String _sql = "SELECT * FROM table_following_feed WHERE feed_type = ? AND topic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // Placeholders are numbered from 1 in the order the question marks appear in the SQL, so the
    // second argument goes to position 2.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading, so the mapping does not depend
      // on the column order SELECT * returns; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfContinuingSectionType = _cursor.getColumnIndexOrThrow("continuing_section_type");
      final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final int _cursorIndexOfPageSize = _cursor.getColumnIndexOrThrow("page_size");
      final int _cursorIndexOfHasMoreItems = _cursor.getColumnIndexOrThrow("has_more_items");
      final int _cursorIndexOfShowQuestionTimer = _cursor.getColumnIndexOrThrow("show_qtn_timer");
      final int _cursorIndexOfShowChip = _cursor.getColumnIndexOrThrow("should_show_chip");
      final FollowingFeedEntity _result;
      // moveToFirst returns false on an empty result, which yields null; any matching rows after
      // the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FollowingFeedEntity();
        final String _tmpId;
        // String columns are copied unchanged, so a NULL column leaves the corresponding field
        // null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _result.setSectionType(_tmpSectionType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final String _tmpOkId;
        _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
        _result.setOkId(_tmpOkId);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _result.setTopicId(_tmpTopicId);
        final String _tmpPollId;
        _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
        _result.setPollId(_tmpPollId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _result.setContentType(_tmpContentType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _result.setSectionTitle(_tmpSectionTitle);
        final String _tmpContinuingSectionType;
        _tmpContinuingSectionType = _cursor.getString(_cursorIndexOfContinuingSectionType);
        _result.setContinuingSectionType(_tmpContinuingSectionType);
        final int _tmpFeedIndex;
        // feed_index and page_size are read with getInt, matching the int getters they were bound
        // from.
        _tmpFeedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
        _result.setFeedIndex(_tmpFeedIndex);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _result.setUiItemType(_tmpUiItemType);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        _result.setPageSize(_tmpPageSize);
        final boolean _tmpHasMoreItems;
        // Any nonzero stored value reads as true, so 1 maps to true and 0 to false.
        _tmpHasMoreItems = _cursor.getInt(_cursorIndexOfHasMoreItems) != 0;
        _result.setHasMoreItems(_tmpHasMoreItems);
        final boolean _tmpShowQuestionTimer;
        _tmpShowQuestionTimer = _cursor.getInt(_cursorIndexOfShowQuestionTimer) != 0;
        _result.setShowQuestionTimer(_tmpShowQuestionTimer);
        final boolean _tmpShowChip;
        _tmpShowChip = _cursor.getInt(_cursorIndexOfShowChip) != 0;
        _result.setShowChip(_tmpShowChip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally means an exception while mapping
      // still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by id alone, ignoring feed_type. If more than one row carries this id, only the first
   * row the cursor yields is returned; if none does, the result is null.
   */
  @Override
  public FollowingFeedEntity getFeedForId(final String id) {
    final String _sql = "SELECT * FROM table_following_feed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-based column lookup as the other full-row reads; each read method resolves its
      // indexes against its own cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfContinuingSectionType = _cursor.getColumnIndexOrThrow("continuing_section_type");
      final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final int _cursorIndexOfPageSize = _cursor.getColumnIndexOrThrow("page_size");
      final int _cursorIndexOfHasMoreItems = _cursor.getColumnIndexOrThrow("has_more_items");
      final int _cursorIndexOfShowQuestionTimer = _cursor.getColumnIndexOrThrow("show_qtn_timer");
      final int _cursorIndexOfShowChip = _cursor.getColumnIndexOrThrow("should_show_chip");
      final FollowingFeedEntity _result;
      // Only the first row is mapped; the cursor is not advanced further.
      if(_cursor.moveToFirst()) {
        _result = new FollowingFeedEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _result.setSectionType(_tmpSectionType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final String _tmpOkId;
        _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
        _result.setOkId(_tmpOkId);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _result.setTopicId(_tmpTopicId);
        final String _tmpPollId;
        _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
        _result.setPollId(_tmpPollId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _result.setContentType(_tmpContentType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _result.setSectionTitle(_tmpSectionTitle);
        final String _tmpContinuingSectionType;
        _tmpContinuingSectionType = _cursor.getString(_cursorIndexOfContinuingSectionType);
        _result.setContinuingSectionType(_tmpContinuingSectionType);
        final int _tmpFeedIndex;
        _tmpFeedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
        _result.setFeedIndex(_tmpFeedIndex);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _result.setUiItemType(_tmpUiItemType);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        _result.setPageSize(_tmpPageSize);
        final boolean _tmpHasMoreItems;
        // Stored 1 or 0 becomes the boolean flag again here, inverting the conversion in the bind
        // methods.
        _tmpHasMoreItems = _cursor.getInt(_cursorIndexOfHasMoreItems) != 0;
        _result.setHasMoreItems(_tmpHasMoreItems);
        final boolean _tmpShowQuestionTimer;
        _tmpShowQuestionTimer = _cursor.getInt(_cursorIndexOfShowQuestionTimer) != 0;
        _result.setShowQuestionTimer(_tmpShowQuestionTimer);
        final boolean _tmpShowChip;
        _tmpShowChip = _cursor.getInt(_cursorIndexOfShowChip) != 0;
        _result.setShowChip(_tmpShowChip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the pool after the cursor that used it has been closed.
      _statement.release();
    }
  }

  /**
   * Returns the first row matching both feed_type and section_type, or null. A null for either
   * argument binds NULL and so always yields null.
   */
  @Override
  public FollowingFeedEntity getFeedItemSync(final String feedType, final String sectionType) {
    final String _sql = "SELECT * FROM table_following_feed WHERE feed_type = ? AND section_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // The index is moved to 2 for the second placeholder, section_type.
    _argIndex = 2;
    if (sectionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfContinuingSectionType = _cursor.getColumnIndexOrThrow("continuing_section_type");
      final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final int _cursorIndexOfPageSize = _cursor.getColumnIndexOrThrow("page_size");
      final int _cursorIndexOfHasMoreItems = _cursor.getColumnIndexOrThrow("has_more_items");
      final int _cursorIndexOfShowQuestionTimer = _cursor.getColumnIndexOrThrow("show_qtn_timer");
      final int _cursorIndexOfShowChip = _cursor.getColumnIndexOrThrow("should_show_chip");
      final FollowingFeedEntity _result;
      // An empty result skips the mapping and leaves the result null.
      if(_cursor.moveToFirst()) {
        _result = new FollowingFeedEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _result.setSectionType(_tmpSectionType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final String _tmpOkId;
        _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
        _result.setOkId(_tmpOkId);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _result.setTopicId(_tmpTopicId);
        final String _tmpPollId;
        _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
        _result.setPollId(_tmpPollId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _result.setContentType(_tmpContentType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _result.setSectionTitle(_tmpSectionTitle);
        final String _tmpContinuingSectionType;
        _tmpContinuingSectionType = _cursor.getString(_cursorIndexOfContinuingSectionType);
        _result.setContinuingSectionType(_tmpContinuingSectionType);
        final int _tmpFeedIndex;
        _tmpFeedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
        _result.setFeedIndex(_tmpFeedIndex);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _result.setUiItemType(_tmpUiItemType);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        _result.setPageSize(_tmpPageSize);
        final boolean _tmpHasMoreItems;
        _tmpHasMoreItems = _cursor.getInt(_cursorIndexOfHasMoreItems) != 0;
        _result.setHasMoreItems(_tmpHasMoreItems);
        final boolean _tmpShowQuestionTimer;
        _tmpShowQuestionTimer = _cursor.getInt(_cursorIndexOfShowQuestionTimer) != 0;
        _result.setShowQuestionTimer(_tmpShowQuestionTimer);
        final boolean _tmpShowChip;
        _tmpShowChip = _cursor.getInt(_cursorIndexOfShowChip) != 0;
        _result.setShowChip(_tmpShowChip);
      } else {
        _result = null;
      }
      // The entity is fully built before the finally block closes the cursor, so nothing read from
      // the cursor is used after it closes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of one feed type sorted by feed_index ascending; stored indexes 3, 1 and 2
   * come back in the order 1, 2, 3. An unmatched or null feed type gives an empty list, never
   * null.
   */
  @Override
  public List<FollowingFeedEntity> getFeedSync(final String feedType) {
    final String _sql = "SELECT * FROM table_following_feed WHERE feed_type = ? ORDER BY feed_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfContinuingSectionType = _cursor.getColumnIndexOrThrow("continuing_section_type");
      final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final int _cursorIndexOfPageSize = _cursor.getColumnIndexOrThrow("page_size");
      final int _cursorIndexOfHasMoreItems = _cursor.getColumnIndexOrThrow("has_more_items");
      final int _cursorIndexOfShowQuestionTimer = _cursor.getColumnIndexOrThrow("show_qtn_timer");
      final int _cursorIndexOfShowChip = _cursor.getColumnIndexOrThrow("should_show_chip");
      // Presized from getCount so the list does not grow while rows are added; each row becomes a
      // new entity.
      final List<FollowingFeedEntity> _result = new ArrayList<FollowingFeedEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final FollowingFeedEntity _item;
        _item = new FollowingFeedEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _item.setSectionType(_tmpSectionType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpOkId;
        _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
        _item.setOkId(_tmpOkId);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _item.setActivityType(_tmpActivityType);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _item.setTopicId(_tmpTopicId);
        final String _tmpPollId;
        _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
        _item.setPollId(_tmpPollId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _item.setSectionTitle(_tmpSectionTitle);
        final String _tmpContinuingSectionType;
        _tmpContinuingSectionType = _cursor.getString(_cursorIndexOfContinuingSectionType);
        _item.setContinuingSectionType(_tmpContinuingSectionType);
        final int _tmpFeedIndex;
        _tmpFeedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
        _item.setFeedIndex(_tmpFeedIndex);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _item.setUiItemType(_tmpUiItemType);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        _item.setPageSize(_tmpPageSize);
        final boolean _tmpHasMoreItems;
        _tmpHasMoreItems = _cursor.getInt(_cursorIndexOfHasMoreItems) != 0;
        _item.setHasMoreItems(_tmpHasMoreItems);
        final boolean _tmpShowQuestionTimer;
        _tmpShowQuestionTimer = _cursor.getInt(_cursorIndexOfShowQuestionTimer) != 0;
        _item.setShowQuestionTimer(_tmpShowQuestionTimer);
        final boolean _tmpShowChip;
        _tmpShowChip = _cursor.getInt(_cursorIndexOfShowChip) != 0;
        _item.setShowChip(_tmpShowChip);
        // Added in cursor order, which here is ascending feed_index.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding at most limit rows of the feed type, in whatever order SQLite returns
   * them. A limit of 20 yields up to 20 rows, 0 yields an empty list, and a negative value means
   * no bound in SQLite.
   */
  @Override
  public LiveData<List<FollowingFeedEntity>> getFeedWithLimit(final String feedType, final int limit) {
    final String _sql = "SELECT * FROM table_following_feed WHERE feed_type = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    _argIndex = 2;
    // The limit is bound as a long integer at position 2, after the feed type.
    _statement.bindLong(_argIndex, limit);
    // compute runs on the database's query executor, off the caller's thread; the caller receives
    // only the LiveData and observes its values.
    return new ComputableLiveData<List<FollowingFeedEntity>>(__db.getQueryExecutor()) {
      // Created on the first compute and then kept, so later recomputes do not register a second
      // observer.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<FollowingFeedEntity> compute() {
        // Only the first compute sees a null observer; each later run skips registration.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_following_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the LiveData stale so compute runs again and delivers a fresh list after any
              // change to table_following_feed.
              invalidate();
            }
          };
          // registers the observer so the data is recomputed when the table changes
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement bound when getFeedWithLimit was called is reused on every recompute, so
        // the feed type and limit stay fixed for the life of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
          final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
          final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
          final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
          final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
          final int _cursorIndexOfContinuingSectionType = _cursor.getColumnIndexOrThrow("continuing_section_type");
          final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feed_index");
          final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
          final int _cursorIndexOfPageSize = _cursor.getColumnIndexOrThrow("page_size");
          final int _cursorIndexOfHasMoreItems = _cursor.getColumnIndexOrThrow("has_more_items");
          final int _cursorIndexOfShowQuestionTimer = _cursor.getColumnIndexOrThrow("show_qtn_timer");
          final int _cursorIndexOfShowChip = _cursor.getColumnIndexOrThrow("should_show_chip");
          // Each compute builds a new list rather than modifying the one delivered before.
          final List<FollowingFeedEntity> _result = new ArrayList<FollowingFeedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FollowingFeedEntity _item;
            _item = new FollowingFeedEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFeedType;
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.setFeedType(_tmpFeedType);
            final String _tmpSectionType;
            _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
            _item.setSectionType(_tmpSectionType);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _item.setContentId(_tmpContentId);
            final String _tmpOkId;
            _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
            _item.setOkId(_tmpOkId);
            final String _tmpActivityType;
            _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            _item.setActivityType(_tmpActivityType);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            _item.setTopicId(_tmpTopicId);
            final String _tmpPollId;
            _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
            _item.setPollId(_tmpPollId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final String _tmpSectionTitle;
            _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            _item.setSectionTitle(_tmpSectionTitle);
            final String _tmpContinuingSectionType;
            _tmpContinuingSectionType = _cursor.getString(_cursorIndexOfContinuingSectionType);
            _item.setContinuingSectionType(_tmpContinuingSectionType);
            final int _tmpFeedIndex;
            _tmpFeedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
            _item.setFeedIndex(_tmpFeedIndex);
            final String _tmpUiItemType;
            _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
            _item.setUiItemType(_tmpUiItemType);
            final int _tmpPageSize;
            _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
            _item.setPageSize(_tmpPageSize);
            final boolean _tmpHasMoreItems;
            _tmpHasMoreItems = _cursor.getInt(_cursorIndexOfHasMoreItems) != 0;
            _item.setHasMoreItems(_tmpHasMoreItems);
            final boolean _tmpShowQuestionTimer;
            _tmpShowQuestionTimer = _cursor.getInt(_cursorIndexOfShowQuestionTimer) != 0;
            _item.setShowQuestionTimer(_tmpShowQuestionTimer);
            final boolean _tmpShowChip;
            _tmpShowChip = _cursor.getInt(_cursorIndexOfShowChip) != 0;
            _item.setShowChip(_tmpShowChip);
            _result.add(_item);
          }
          // The new list becomes the LiveData value delivered to observers.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay bound for later recomputes and
          // is released in finalize instead.
          _cursor.close();
        }
      }

      // Returns the pooled statement once this object is garbage-collected, since compute needs it
      // for as long as the LiveData exists.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns every row with this topic_id across all feed types, in no stated order, or an empty
   * list when none match; a null topicId also gives an empty list.
   */
  @Override
  public List<FollowingFeedEntity> getQnAEntriesForTopic(final String topicId) {
    final String _sql = "SELECT * FROM table_following_feed WHERE topic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfPollId = _cursor.getColumnIndexOrThrow("poll_id");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("section_title");
      final int _cursorIndexOfContinuingSectionType = _cursor.getColumnIndexOrThrow("continuing_section_type");
      final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfUiItemType = _cursor.getColumnIndexOrThrow("ui_item_type");
      final int _cursorIndexOfPageSize = _cursor.getColumnIndexOrThrow("page_size");
      final int _cursorIndexOfHasMoreItems = _cursor.getColumnIndexOrThrow("has_more_items");
      final int _cursorIndexOfShowQuestionTimer = _cursor.getColumnIndexOrThrow("show_qtn_timer");
      final int _cursorIndexOfShowChip = _cursor.getColumnIndexOrThrow("should_show_chip");
      // Presized to the row count, then filled one entity per row.
      final List<FollowingFeedEntity> _result = new ArrayList<FollowingFeedEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FollowingFeedEntity _item;
        _item = new FollowingFeedEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _item.setSectionType(_tmpSectionType);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpOkId;
        _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
        _item.setOkId(_tmpOkId);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _item.setActivityType(_tmpActivityType);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _item.setTopicId(_tmpTopicId);
        final String _tmpPollId;
        _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
        _item.setPollId(_tmpPollId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _item.setSectionTitle(_tmpSectionTitle);
        final String _tmpContinuingSectionType;
        _tmpContinuingSectionType = _cursor.getString(_cursorIndexOfContinuingSectionType);
        _item.setContinuingSectionType(_tmpContinuingSectionType);
        final int _tmpFeedIndex;
        _tmpFeedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
        _item.setFeedIndex(_tmpFeedIndex);
        final String _tmpUiItemType;
        _tmpUiItemType = _cursor.getString(_cursorIndexOfUiItemType);
        _item.setUiItemType(_tmpUiItemType);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        _item.setPageSize(_tmpPageSize);
        final boolean _tmpHasMoreItems;
        _tmpHasMoreItems = _cursor.getInt(_cursorIndexOfHasMoreItems) != 0;
        _item.setHasMoreItems(_tmpHasMoreItems);
        final boolean _tmpShowQuestionTimer;
        _tmpShowQuestionTimer = _cursor.getInt(_cursorIndexOfShowQuestionTimer) != 0;
        _item.setShowQuestionTimer(_tmpShowQuestionTimer);
        final boolean _tmpShowChip;
        _tmpShowChip = _cursor.getInt(_cursorIndexOfShowChip) != 0;
        _item.setShowChip(_tmpShowChip);
        // Every matching row is kept, so rows with the same topic in different feed types all
        // appear.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces every entity in one transaction; if any row fails, none of the list is
   * kept. When two entries in the list share a key, the later one replaces the earlier, so the
   * last duplicate wins.
   */
  @Override
  public void insert(final List<FollowingFeedEntity> entityList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowingFeedEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose id and feed_type match the entity. If no row matches, nothing changes,
   * nothing is inserted, and no error is raised.
   */
  @Override
  public void update(final FollowingFeedEntity entity) {
    __db.beginTransaction();
    try {
      // A constraint failure aborts the statement and throws, which skips setTransactionSuccessful
      // and rolls the transaction back.
      __updateAdapterOfFollowingFeedEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form of insert; a row with a clashing key is replaced instead of causing an
   * error.
   */
  @Override
  public void insert(final FollowingFeedEntity entity) {
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above, so it commits only when setTransactionSuccessful
      // is reached.
      __insertionAdapterOfFollowingFeedEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
