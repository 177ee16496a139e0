/*
 * Maps StoryContents objects to and from rows of table_story_contents through Room. The
 * constructor builds three entity adapters (insert-or-replace, delete by content_id, full-row
 * update) and one shared delete-all statement, all bound to the single RoomDatabase held in __db.
 * The write methods wrap each adapter call in a transaction, so a list either lands whole or not
 * at all. Reads come in pairs: LiveData versions rerun their query on Room's query executor
 * whenever a watched table changes, and plain versions run once on the caller's thread. Both copy
 * every cursor column into a fresh StoryContents through its setters.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.StoryContents;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.InvalidationTracker;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

public final class StoryContentDao_Impl implements StoryContentDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and each
   * write method opens its transaction here.
   */
  public final RoomDatabase __db;

  /**
   * Writes all ten columns of a StoryContents; used by insertStoryContentsList.
   */
  public final EntityInsertionAdapter __insertionAdapterOfStoryContents;

  /**
   * Matches rows by content_id alone; used by deleteStoryContentList.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfStoryContents;

  /**
   * Rewrites every column of the row keyed by content_id; used by updateStoryContent.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfStoryContents;

  /**
   * A single compiled DELETE that is borrowed with acquire and handed back with release on every
   * deleteAll call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoryContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryContents = new EntityInsertionAdapter<StoryContents>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row whose key clashes with a stored row (for example the
        // same content_id) deletes the old row first, so inserting twice overwrites instead of
        // failing. Placeholder order here must match bind indices 1 to 10 below.
        return "INSERT OR REPLACE INTO `table_story_contents`(`content_id`,`title_en`,`title_hi`,`title_kn`,`title_ta`,`n_plays`,`audio_url`,`img`,`duration`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryContents value) {
        // Each nullable text field is checked first, so a null getter value is stored as SQL NULL
        // through bindNull instead of going to bindString.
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
        if (value.getTitleHI() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleHI());
        }
        if (value.getTitleKN() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleKN());
        }
        if (value.getTitleTA() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleTA());
        }
        // The play count and the duration have no null branch. They are bound as integers and read
        // back with getInt and getLong respectively.
        stmt.bindLong(6, value.getNoOfListens());
        if (value.getAudioURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudioURL());
        }
        if (value.getContentImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentImg());
        }
        stmt.bindLong(9, value.getContentDuration());
        if (value.getContentCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContentCreatedAt());
        }
      }
    };
    this.__deletionAdapterOfStoryContents = new EntityDeletionOrUpdateAdapter<StoryContents>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed object do not affect which row
        // is removed.
        return "DELETE FROM `table_story_contents` WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryContents value) {
        if (value.getStoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoryId());
        }
      }
    };
    this.__updateAdapterOfStoryContents = new EntityDeletionOrUpdateAdapter<StoryContents>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and raise an error. If no
        // row has the given content_id, nothing changes and no error occurs.
        return "UPDATE OR ABORT `table_story_contents` SET `content_id` = ?,`title_en` = ?,`title_hi` = ?,`title_kn` = ?,`title_ta` = ?,`n_plays` = ?,`audio_url` = ?,`img` = ?,`duration` = ?,`created_at` = ? WHERE `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryContents value) {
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
        if (value.getTitleHI() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleHI());
        }
        if (value.getTitleKN() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleKN());
        }
        if (value.getTitleTA() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleTA());
        }
        stmt.bindLong(6, value.getNoOfListens());
        if (value.getAudioURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudioURL());
        }
        if (value.getContentImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentImg());
        }
        stmt.bindLong(9, value.getContentDuration());
        if (value.getContentCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContentCreatedAt());
        }
        // Parameter 11 feeds the WHERE clause, so content_id is bound twice. Because the SET
        // writes the same value back, the row keeps its key.
        if (value.getStoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table. Rows in table_feed are left as they
        // are.
        final String _query = "DELETE FROM table_story_contents";
        return _query;
      }
    };
  }

  @Override
  public void insertStoryContentsList(final List<StoryContents> storyContentsListModel) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so no
    // part of the list is stored. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryContents.insert(storyContentsListModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStoryContentList(final List<StoryContents> users) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed DELETE once per element inside this one transaction.
      // Elements with no matching row remove nothing, and the returned count is discarded.
      __deletionAdapterOfStoryContents.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStoryContent(final StoryContents selectedItem) {
    __db.beginTransaction();
    try {
      // Updates the single row whose content_id matches selectedItem. A failure such as an aborted
      // constraint rolls the transaction back.
      __updateAdapterOfStoryContents.handle(selectedItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete fails.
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
  public LiveData<List<StoryContents>> getContentWithLimitForStoryParentId(int limit, String id) {
    // The inner join keeps only stories that have a table_feed row with the requested feed_type. A
    // story linked by two such feed rows appears twice, and LIMIT counts each joined row.
    final String _sql = "SELECT * FROM table_story_contents INNER JOIN table_feed ON table_feed.content_id = table_story_contents.content_id WHERE table_feed.feed_type = ? LIMIT ?";
    // The 2 is the number of placeholders; index 1 is feed_type and index 2 is LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and feed_type = NULL is never true in SQL, so the result is then an
    // empty list rather than every feed type.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // For example, limit 5 returns at most five joined rows and limit 0 returns none. In SQLite a
    // negative LIMIT imposes no bound.
    _statement.bindLong(_argIndex, limit);
    // ComputableLiveData runs compute on the query executor once the LiveData becomes active, and
    // again after each invalidate call, posting every new list to observers.
    return new ComputableLiveData<List<StoryContents>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<StoryContents> compute() {
        // The observer is created on the first compute only and then reused. It watches both
        // joined tables because a change in either can alter the result.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_story_contents", "table_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registering weakly means the tracker does not keep this LiveData alive through the
          // observer.
          StoryContentDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound _statement is run on every recompute, which is why it is released only in
        // finalize and not after each query.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once per cursor; getColumnIndexOrThrow fails if a name
          // is absent from the result.
          final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfNoOfListens = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfAudioURL = _cursor.getColumnIndexOrThrow("audio_url");
          final int _cursorIndexOfContentImg = _cursor.getColumnIndexOrThrow("img");
          final int _cursorIndexOfContentDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfContentCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          // content_id is present in both joined tables. The join condition forces the two values
          // to be equal, so the second setStoryId below leaves the same id in place.
          final int _cursorIndexOfStoryId1 = _cursor.getColumnIndexOrThrow("content_id");
          // The list is presized to the row count.
          final List<StoryContents> _result = new ArrayList<StoryContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryContents _item;
            _item = new StoryContents();
            final String _tmpStoryId;
            _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            _item.setStoryId(_tmpStoryId);
            final String _tmpTitleEN;
            _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
            _item.setTitleEN(_tmpTitleEN);
            final String _tmpTitleHI;
            _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
            _item.setTitleHI(_tmpTitleHI);
            final String _tmpTitleKN;
            _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
            _item.setTitleKN(_tmpTitleKN);
            final String _tmpTitleTA;
            _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
            _item.setTitleTA(_tmpTitleTA);
            final int _tmpNoOfListens;
            _tmpNoOfListens = _cursor.getInt(_cursorIndexOfNoOfListens);
            _item.setNoOfListens(_tmpNoOfListens);
            final String _tmpAudioURL;
            _tmpAudioURL = _cursor.getString(_cursorIndexOfAudioURL);
            _item.setAudioURL(_tmpAudioURL);
            final String _tmpContentImg;
            _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
            _item.setContentImg(_tmpContentImg);
            final long _tmpContentDuration;
            _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
            _item.setContentDuration(_tmpContentDuration);
            final String _tmpContentCreatedAt;
            _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
            _item.setContentCreatedAt(_tmpContentCreatedAt);
            final String _tmpStoryId1;
            _tmpStoryId1 = _cursor.getString(_cursorIndexOfStoryId1);
            _item.setStoryId(_tmpStoryId1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each compute closes its own cursor even if mapping throws, while the statement stays
          // open for later recomputes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement shared by every compute is returned to Room's pool only when this object
        // is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<StoryContents> getContentForStoryParentIdSync(String feedType) {
    // Same join as the LiveData variant but without LIMIT, run once on the calling thread. A null
    // feedType binds NULL and so matches no rows.
    final String _sql = "SELECT * FROM table_story_contents INNER JOIN table_feed ON table_feed.content_id = table_story_contents.content_id WHERE table_feed.feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfNoOfListens = _cursor.getColumnIndexOrThrow("n_plays");
      final int _cursorIndexOfAudioURL = _cursor.getColumnIndexOrThrow("audio_url");
      final int _cursorIndexOfContentImg = _cursor.getColumnIndexOrThrow("img");
      final int _cursorIndexOfContentDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfContentCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfStoryId1 = _cursor.getColumnIndexOrThrow("content_id");
      final List<StoryContents> _result = new ArrayList<StoryContents>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoryContents _item;
        _item = new StoryContents();
        final String _tmpStoryId;
        _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        _item.setStoryId(_tmpStoryId);
        final String _tmpTitleEN;
        _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
        _item.setTitleEN(_tmpTitleEN);
        final String _tmpTitleHI;
        _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
        _item.setTitleHI(_tmpTitleHI);
        final String _tmpTitleKN;
        _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
        _item.setTitleKN(_tmpTitleKN);
        final String _tmpTitleTA;
        _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
        _item.setTitleTA(_tmpTitleTA);
        final int _tmpNoOfListens;
        _tmpNoOfListens = _cursor.getInt(_cursorIndexOfNoOfListens);
        _item.setNoOfListens(_tmpNoOfListens);
        final String _tmpAudioURL;
        _tmpAudioURL = _cursor.getString(_cursorIndexOfAudioURL);
        _item.setAudioURL(_tmpAudioURL);
        final String _tmpContentImg;
        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
        _item.setContentImg(_tmpContentImg);
        final long _tmpContentDuration;
        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
        _item.setContentDuration(_tmpContentDuration);
        final String _tmpContentCreatedAt;
        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _item.setContentCreatedAt(_tmpContentCreatedAt);
        final String _tmpStoryId1;
        _tmpStoryId1 = _cursor.getString(_cursorIndexOfStoryId1);
        _item.setStoryId(_tmpStoryId1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so the statement is released right after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public LiveData<StoryContents> getStoryContentForId(String storyId) {
    // Looks up a row by content_id; only the first row of the cursor is mapped.
    final String _sql = "SELECT * FROM table_story_contents WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    return new ComputableLiveData<StoryContents>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public StoryContents compute() {
        if (_observer == null) {
          // Only table_story_contents is watched, since this query reads no other table.
          _observer = new InvalidationTracker.Observer("table_story_contents") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          StoryContentDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
          final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
          final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
          final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
          final int _cursorIndexOfNoOfListens = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfAudioURL = _cursor.getColumnIndexOrThrow("audio_url");
          final int _cursorIndexOfContentImg = _cursor.getColumnIndexOrThrow("img");
          final int _cursorIndexOfContentDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfContentCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final StoryContents _result;
          // An empty cursor leaves the result null, so the LiveData emits null when no row has
          // that id, including when storyId is null.
          if(_cursor.moveToFirst()) {
            _result = new StoryContents();
            final String _tmpStoryId;
            _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            _result.setStoryId(_tmpStoryId);
            final String _tmpTitleEN;
            _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
            _result.setTitleEN(_tmpTitleEN);
            final String _tmpTitleHI;
            _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
            _result.setTitleHI(_tmpTitleHI);
            final String _tmpTitleKN;
            _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
            _result.setTitleKN(_tmpTitleKN);
            final String _tmpTitleTA;
            _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
            _result.setTitleTA(_tmpTitleTA);
            final int _tmpNoOfListens;
            _tmpNoOfListens = _cursor.getInt(_cursorIndexOfNoOfListens);
            _result.setNoOfListens(_tmpNoOfListens);
            final String _tmpAudioURL;
            _tmpAudioURL = _cursor.getString(_cursorIndexOfAudioURL);
            _result.setAudioURL(_tmpAudioURL);
            final String _tmpContentImg;
            _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
            _result.setContentImg(_tmpContentImg);
            final long _tmpContentDuration;
            _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
            _result.setContentDuration(_tmpContentDuration);
            final String _tmpContentCreatedAt;
            _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
            _result.setContentCreatedAt(_tmpContentCreatedAt);
          } else {
            // Observers must treat null as the row not existing or having been deleted.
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
  public StoryContents getStoryContentSyncForId(String storyId) {
    // The blocking counterpart of getStoryContentForId, run on the caller's thread with no table
    // observation.
    final String _sql = "SELECT * FROM table_story_contents WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfTitleEN = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfTitleHI = _cursor.getColumnIndexOrThrow("title_hi");
      final int _cursorIndexOfTitleKN = _cursor.getColumnIndexOrThrow("title_kn");
      final int _cursorIndexOfTitleTA = _cursor.getColumnIndexOrThrow("title_ta");
      final int _cursorIndexOfNoOfListens = _cursor.getColumnIndexOrThrow("n_plays");
      final int _cursorIndexOfAudioURL = _cursor.getColumnIndexOrThrow("audio_url");
      final int _cursorIndexOfContentImg = _cursor.getColumnIndexOrThrow("img");
      final int _cursorIndexOfContentDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfContentCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final StoryContents _result;
      // Returns null when nothing matches. The statement and cursor are both freed in finally
      // either way.
      if(_cursor.moveToFirst()) {
        _result = new StoryContents();
        final String _tmpStoryId;
        _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
        _result.setStoryId(_tmpStoryId);
        final String _tmpTitleEN;
        _tmpTitleEN = _cursor.getString(_cursorIndexOfTitleEN);
        _result.setTitleEN(_tmpTitleEN);
        final String _tmpTitleHI;
        _tmpTitleHI = _cursor.getString(_cursorIndexOfTitleHI);
        _result.setTitleHI(_tmpTitleHI);
        final String _tmpTitleKN;
        _tmpTitleKN = _cursor.getString(_cursorIndexOfTitleKN);
        _result.setTitleKN(_tmpTitleKN);
        final String _tmpTitleTA;
        _tmpTitleTA = _cursor.getString(_cursorIndexOfTitleTA);
        _result.setTitleTA(_tmpTitleTA);
        final int _tmpNoOfListens;
        _tmpNoOfListens = _cursor.getInt(_cursorIndexOfNoOfListens);
        _result.setNoOfListens(_tmpNoOfListens);
        final String _tmpAudioURL;
        _tmpAudioURL = _cursor.getString(_cursorIndexOfAudioURL);
        _result.setAudioURL(_tmpAudioURL);
        final String _tmpContentImg;
        _tmpContentImg = _cursor.getString(_cursorIndexOfContentImg);
        _result.setContentImg(_tmpContentImg);
        final long _tmpContentDuration;
        _tmpContentDuration = _cursor.getLong(_cursorIndexOfContentDuration);
        _result.setContentDuration(_tmpContentDuration);
        final String _tmpContentCreatedAt;
        _tmpContentCreatedAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _result.setContentCreatedAt(_tmpContentCreatedAt);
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
