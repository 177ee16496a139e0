/*
 * Stores and reads Story rows in table_story through Room, implementing StoryDao. The constructor
 * builds the reusable statement helpers, each binding a Story's columns by position. The write
 * methods run those helpers between beginTransaction, setTransactionSuccessful and endTransaction,
 * so a write that throws commits nothing. Reads map each cursor row back into a Story and turn
 * is_seen from an integer into a boolean. The plain-return reads block the calling thread, while
 * getAllStory, getStory and loadStoryWithLimit1 return LiveData that re-runs its query on the
 * database's query executor whenever the invalidation tracker reports a change to table_story.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.Story;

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
 * Holds one RoomDatabase and five statement helpers, all final and all built in the constructor,
 * so an instance keeps the same helpers for its whole life.
 */
public final class StoryDao_Impl implements StoryDao {
  /**
   * Database that every statement, transaction, query and invalidation tracker in this class goes
   * through; it is passed to each helper in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Shared statement that clears the table; deleteAll acquires it and releases it on each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Writes whole Story rows with INSERT OR REPLACE, so a row that clashes with an existing key
   * replaces the old row instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfStory;

  /**
   * Deletes rows where story_id and feed_type both match the given Story.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfStory;

  /**
   * Rewrites all nine columns of the row matched on story_id and feed_type.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfStory;

  /**
   * Shared statement that sets is_seen for a story_id, whatever the row's feed_type.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSeenByStoryId;

  /**
   * Only builds the helpers; each one turns its createQuery text into a compiled statement when it
   * is first acquired, not here.
   */
  public StoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow this column order, which bind below must match position by
        // position.
        return "INSERT OR REPLACE INTO `table_story`(`story_id`,`title_en`,`title_kn`,`title_ta`,`title_hi`,`img_url`,`is_seen`,`mongo_id`,`feed_type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        if (value.getStoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryId());
        }
        if (value.getTitleEN() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleEN());
        }
        if (value.getTitleKN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleKN());
        }
        if (value.getTitleTA() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleTA());
        }
        if (value.getTitleHI() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleHI());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        // is_seen is stored as an integer: true binds 1 and false binds 0.
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getMongoId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMongoId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFeedType());
        }
      }
    };
    this.__deletionAdapterOfStory = new EntityDeletionOrUpdateAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match; a Story with a null feed_type binds NULL, and since = NULL
        // is never true in SQL, no row is deleted for it.
        return "DELETE FROM `table_story` WHERE `story_id` = ? AND `feed_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        if (value.getStoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedType());
        }
      }
    };
    this.__updateAdapterOfStory = new EntityDeletionOrUpdateAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // The WHERE values come from the same Story as the SET values, so story_id and feed_type
        // are written back unchanged and a row cannot be moved to new keys this way; OR ABORT
        // undoes only this statement when a constraint is broken.
        return "UPDATE OR ABORT `table_story` SET `story_id` = ?,`title_en` = ?,`title_kn` = ?,`title_ta` = ?,`title_hi` = ?,`img_url` = ?,`is_seen` = ?,`mongo_id` = ?,`feed_type` = ? WHERE `story_id` = ? AND `feed_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        if (value.getStoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryId());
        }
        if (value.getTitleEN() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleEN());
        }
        if (value.getTitleKN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleKN());
        }
        if (value.getTitleTA() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleTA());
        }
        if (value.getTitleHI() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleHI());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getMongoId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMongoId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFeedType());
        }
        // Positions 10 and 11 fill the WHERE clause and repeat the values bound at 1 and 9.
        if (value.getStoryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStoryId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeedType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of table_story is removed.
        final String _query = "DELETE FROM table_story";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeenByStoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on story_id alone, so the flag changes on every row with that id in any feed
        // type.
        final String _query = "UPDATE table_story SET is_seen = ? WHERE story_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertStoryList(final List<Story> storyList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStory.insert(storyList);
      // endTransaction commits only after this mark; an exception skips it, and the transaction is
      // rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStories(final List<Story> storyList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStory.handleMultiple(storyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStory(final Story story) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStory.handle(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquires the shared statement before the transaction opens, so the finally block below can
    // always hand it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // runs the DELETE statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in finally, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Story>> getAllStory() {
    final String _sql = "SELECT * from table_story";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the query executor, so the cursor work stays off the
    // caller's thread.
    return new ComputableLiveData<List<Story>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds only a weak reference; the observer stays
      // registered while this LiveData wrapper is reachable.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Story> compute() {
        // Registers the observer on the first compute only; later runs reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_story") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the value stale, so compute runs again and the LiveData receives the new
              // list.
              invalidate();
            }
          };
          // registers the observer with the invalidation tracker
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up on each run; a missing column throws instead of reading
          // the wrong data.
          final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("story_id");
          final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("img_url");
          final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("is_seen");
          final int _cursorIndexOfMongoId = _cursor.getColumnIndexOrThrow("mongo_id");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Story _item;
            _item = new Story();
            final String _tmpStoryId;
            _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            _item.setStoryId(_tmpStoryId);
            final String _tmpTitleEN;
            _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
            _item.setTitleEN(_tmpTitleEN);
            final String _tmpTitleKN;
            _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
            _item.setTitleKN(_tmpTitleKN);
            final String _tmpTitleTA;
            _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
            _item.setTitleTA(_tmpTitleTA);
            final String _tmpTitleHI;
            _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
            _item.setTitleHI(_tmpTitleHI);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _item.setImgUrl(_tmpImgUrl);
            final boolean _tmpIsSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
            // Any nonzero value reads as seen: 1 gives true and 0 gives false.
            _tmpIsSeen = _tmp != 0;
            _item.setSeen(_tmpIsSeen);
            final String _tmpMongoId;
            _tmpMongoId = _cursor.getString(_cursorIndexOfMongoId);
            _item.setMongoId(_tmpMongoId);
            final String _tmpFeedType;
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.setFeedType(_tmpFeedType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor; _statement stays bound for the next compute.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // releases the query statement
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Story> getAllStorySyncWithType(final String feedType) {
    final String _sql = "SELECT * from table_story WHERE table_story.feed_type = ?";
    // The 1 is the number of placeholders, which the pooled query must be able to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("story_id");
      final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("img_url");
      final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("is_seen");
      final int _cursorIndexOfMongoId = _cursor.getColumnIndexOrThrow("mongo_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Story _item;
        _item = new Story();
        final String _tmpStoryId;
        _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        _item.setStoryId(_tmpStoryId);
        final String _tmpTitleEN;
        _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
        _item.setTitleEN(_tmpTitleEN);
        final String _tmpTitleKN;
        _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
        _item.setTitleKN(_tmpTitleKN);
        final String _tmpTitleTA;
        _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
        _item.setTitleTA(_tmpTitleTA);
        final String _tmpTitleHI;
        _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
        _item.setTitleHI(_tmpTitleHI);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _item.setImgUrl(_tmpImgUrl);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _item.setSeen(_tmpIsSeen);
        final String _tmpMongoId;
        _tmpMongoId = _cursor.getString(_cursorIndexOfMongoId);
        _item.setMongoId(_tmpMongoId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this query runs only once, unlike in the LiveData methods.
      _statement.release();
    }
  }

  @Override
  public Story getStoryByMongoId(final String mongoId) {
    final String _sql = "SELECT * from table_story WHERE mongo_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mongoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mongoId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("story_id");
      final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("img_url");
      final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("is_seen");
      final int _cursorIndexOfMongoId = _cursor.getColumnIndexOrThrow("mongo_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final Story _result;
      // moveToFirst is false on an empty result, which is the path that returns null.
      if(_cursor.moveToFirst()) {
        _result = new Story();
        final String _tmpStoryId;
        _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        _result.setStoryId(_tmpStoryId);
        final String _tmpTitleEN;
        _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
        _result.setTitleEN(_tmpTitleEN);
        final String _tmpTitleKN;
        _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
        _result.setTitleKN(_tmpTitleKN);
        final String _tmpTitleTA;
        _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
        _result.setTitleTA(_tmpTitleTA);
        final String _tmpTitleHI;
        _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
        _result.setTitleHI(_tmpTitleHI);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _result.setImgUrl(_tmpImgUrl);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _result.setSeen(_tmpIsSeen);
        final String _tmpMongoId;
        _tmpMongoId = _cursor.getString(_cursorIndexOfMongoId);
        _result.setMongoId(_tmpMongoId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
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
  public Story getStorySync(final String storyId) {
    final String _sql = "SELECT * from table_story WHERE story_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("story_id");
      final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("img_url");
      final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("is_seen");
      final int _cursorIndexOfMongoId = _cursor.getColumnIndexOrThrow("mongo_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final Story _result;
      if(_cursor.moveToFirst()) {
        _result = new Story();
        final String _tmpStoryId;
        _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        _result.setStoryId(_tmpStoryId);
        final String _tmpTitleEN;
        _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
        _result.setTitleEN(_tmpTitleEN);
        final String _tmpTitleKN;
        _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
        _result.setTitleKN(_tmpTitleKN);
        final String _tmpTitleTA;
        _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
        _result.setTitleTA(_tmpTitleTA);
        final String _tmpTitleHI;
        _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
        _result.setTitleHI(_tmpTitleHI);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _result.setImgUrl(_tmpImgUrl);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _result.setSeen(_tmpIsSeen);
        final String _tmpMongoId;
        _tmpMongoId = _cursor.getString(_cursorIndexOfMongoId);
        _result.setMongoId(_tmpMongoId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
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
  public LiveData<Story> getStory(final String storyId) {
    final String _sql = "SELECT * from table_story WHERE story_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    return new ComputableLiveData<Story>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Story compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_story") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Re-runs the same bound query each time the table changes, so the emitted Story reflects
        // the latest write.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("story_id");
          final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("img_url");
          final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("is_seen");
          final int _cursorIndexOfMongoId = _cursor.getColumnIndexOrThrow("mongo_id");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
          final Story _result;
          if(_cursor.moveToFirst()) {
            _result = new Story();
            final String _tmpStoryId;
            _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            _result.setStoryId(_tmpStoryId);
            final String _tmpTitleEN;
            _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
            _result.setTitleEN(_tmpTitleEN);
            final String _tmpTitleKN;
            _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
            _result.setTitleKN(_tmpTitleKN);
            final String _tmpTitleTA;
            _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
            _result.setTitleTA(_tmpTitleTA);
            final String _tmpTitleHI;
            _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
            _result.setTitleHI(_tmpTitleHI);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _result.setImgUrl(_tmpImgUrl);
            final boolean _tmpIsSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
            _tmpIsSeen = _tmp != 0;
            _result.setSeen(_tmpIsSeen);
            final String _tmpMongoId;
            _tmpMongoId = _cursor.getString(_cursorIndexOfMongoId);
            _result.setMongoId(_tmpMongoId);
            final String _tmpFeedType;
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            _result.setFeedType(_tmpFeedType);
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

  @Override
  public LiveData<Story> loadStoryWithLimit1(final int limit) {
    final String _sql = "SELECT * from table_story LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is widened to a long for binding.
    _statement.bindLong(_argIndex, limit);
    return new ComputableLiveData<Story>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Story compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_story") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The limit bound above is reused on every recompute, so a later call with a different
        // limit needs a new LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("story_id");
          final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("img_url");
          final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("is_seen");
          final int _cursorIndexOfMongoId = _cursor.getColumnIndexOrThrow("mongo_id");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
          final Story _result;
          if(_cursor.moveToFirst()) {
            _result = new Story();
            final String _tmpStoryId;
            _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            _result.setStoryId(_tmpStoryId);
            final String _tmpTitleEN;
            _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
            _result.setTitleEN(_tmpTitleEN);
            final String _tmpTitleKN;
            _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
            _result.setTitleKN(_tmpTitleKN);
            final String _tmpTitleTA;
            _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
            _result.setTitleTA(_tmpTitleTA);
            final String _tmpTitleHI;
            _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
            _result.setTitleHI(_tmpTitleHI);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            _result.setImgUrl(_tmpImgUrl);
            final boolean _tmpIsSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
            _tmpIsSeen = _tmp != 0;
            _result.setSeen(_tmpIsSeen);
            final String _tmpMongoId;
            _tmpMongoId = _cursor.getString(_cursorIndexOfMongoId);
            _result.setMongoId(_tmpMongoId);
            final String _tmpFeedType;
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            _result.setFeedType(_tmpFeedType);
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

  @Override
  public void updateSeenByStoryId(final String storyId, final boolean isSeen) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeenByStoryId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = isSeen ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (storyId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, storyId);
      }
      // Runs inside the transaction opened above, so the change commits only once
      // setTransactionSuccessful has run.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in finally, so the shared statement is returned even when
      // the update throws.
      __preparedStmtOfUpdateSeenByStoryId.release(_stmt);
    }
  }
}
