/*
 * Stores and reads the rows of table_answer_leaderboard through a RoomDatabase, mapping each row
 * to and from an AnswerLeaderboard object one field at a time. Writes go through statements built
 * once in the constructor: an insert-or-replace adapter, a delete adapter that matches rows on
 * ok_id, feed_type, view_type and answerer_type, and three shared DELETE statements. Each write
 * method opens its own transaction, which commits only when the work returns without throwing.
 * Reads either return a list straight away or return a LiveData that runs its query again whenever
 * the invalidation tracker reports a change to the table. The bind order in the writers and the
 * column names in the readers must both match the table, so a schema change needs edits in every
 * mapping block.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.AnswerLeaderboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

/**
 * All fields are final and are set once in the constructor, so after construction the instance
 * only reuses the same adapters and statements against the same database.
 */
public final class AnswerLeaderboardDao_Impl implements AnswerLeaderboardDao {
  /**
   * This is the database that every statement, query and transaction in this class runs against;
   * the adapters and shared statements below are all tied to this one instance.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter whose bind fills 20 placeholders in the exact order of the column list in its
   * INSERT text; insertAnswerLeaderboardData is its only user.
   */
  public final EntityInsertionAdapter<AnswerLeaderboard> __insertionAdapterOfAnswerLeaderboard;

  /**
   * Delete adapter shared by delete and deleteFeed; it binds only the four columns named in its
   * WHERE clause and ignores every other field of the object.
   */
  public final EntityDeletionOrUpdateAdapter<AnswerLeaderboard> __deletionAdapterOfAnswerLeaderboard;

  /**
   * Shared statement for deleteAll; it takes no arguments, so nothing is bound before it runs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement for the one-argument deleteByFeedType; it has one placeholder for feed_type.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFeedType;

  /**
   * Shared statement for the two-argument deleteByFeedType; the _1 suffix only keeps it apart from
   * the one-argument field above.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFeedType_1;

  /**
   * Builds the adapters and statements without running any SQL; each createQuery string is only
   * compiled when its statement is first acquired, so constructing this class does not touch the
   * database.
   */
  public AnswerLeaderboardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerLeaderboard = new EntityInsertionAdapter<AnswerLeaderboard>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that collides with an existing row on a primary key or
        // unique constraint replaces that row instead of failing, so inserting an object with the
        // same matching values again overwrites what is stored.
        return "INSERT OR REPLACE INTO `table_answer_leaderboard`(`score`,`ok_id`,`feed_type`,`answerer_type`,`view_type`,`number_of_views`,`number_of_likes`,`number_of_answers`,`headline`,`logo`,`name`,`is_Following`,`user_handle`,`badge`,`rank`,`row_index`,`number_of_followers`,`is_direct_ques_allowed`,`is_direct_ques_ask_allowed`,`trophies`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerLeaderboard value) {
        // Placeholders are numbered from 1 and follow the column list above: score is 1, ok_id is
        // 2, and so on up to trophies at 20. Adding a column in the middle means renumbering every
        // bind after it.
        stmt.bindLong(1, value.getScore());
        // Reference-typed fields are bound as SQL NULL when they are null, because bindString does
        // not accept a null value; the same pattern repeats for every String column below.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedType());
        }
        if (value.getAnswererType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswererType());
        }
        // Primitive int fields are bound directly, so rows written here never hold NULL in
        // view_type or in the count columns.
        stmt.bindLong(5, value.getViewType());
        stmt.bindLong(6, value.getNumberOfViews());
        stmt.bindLong(7, value.getNumberofLikes());
        stmt.bindLong(8, value.getNumberOfAnswers());
        if (value.getHeadline() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeadline());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getUserHandle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserHandle());
        }
        if (value.getBadge() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBadge());
        }
        // rank and row_index are plain integers; row_index gets getIndex(), and the live queries
        // sort on it, so it sets the order in which rows come back there.
        stmt.bindLong(15, value.getRank());
        stmt.bindLong(16, value.getIndex());
        stmt.bindLong(17, value.getNumberOfFollowers());
        final int _tmp_1;
        _tmp_1 = value.isDirectQuestionAllowed() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDirectQuestionAskAllowed() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        // The trophies column stores the string from getTrophiesJsonArray exactly as given;
        // nothing in this class parses or checks its contents.
        if (value.getTrophiesJsonArray() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTrophiesJsonArray());
        }
      }
    };
    // Uses the same statement machinery as the insert adapter, but binds only the four columns
    // that pick out the row to remove.
    this.__deletionAdapterOfAnswerLeaderboard = new EntityDeletionOrUpdateAdapter<AnswerLeaderboard>(__db) {
      @Override
      public String createQuery() {
        // The WHERE order is ok_id, feed_type, view_type, answerer_type, and bind below must
        // follow it: answerer_type is the fourth placeholder, even though it comes before
        // view_type in the table's column list.
        return "DELETE FROM `table_answer_leaderboard` WHERE `ok_id` = ? AND `feed_type` = ? AND `view_type` = ? AND `answerer_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerLeaderboard value) {
        // A null ok_id, feed_type or answerer_type is bound as NULL, and because a comparison with
        // NULL is never true in SQL, such an object deletes no row at all.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedType());
        }
        // view_type is compared as an integer, so it has to equal the stored value exactly for the
        // row to match.
        stmt.bindLong(3, value.getViewType());
        if (value.getAnswererType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswererType());
        }
      }
    };
    // SharedSQLiteStatement hands out one compiled statement that is reused across calls. It must be
    // released after every acquire, or later callers cannot reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table, whatever its feed or answerer type.
        final String _query = "DELETE FROM table_answer_leaderboard";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFeedType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL argument matches nothing here, since feed_type=NULL is never true; rows whose
        // stored feed_type is NULL cannot be removed through this statement.
        final String _query = "DELETE from table_answer_leaderboard where feed_type=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFeedType_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so rows that share the feed type but carry a different
        // answerer type are kept.
        final String _query = "DELETE from table_answer_leaderboard where feed_type =? AND answerer_type =?";
        return _query;
      }
    };
  }

  /**
   * Every item is inserted inside a single transaction: if any insert throws, endTransaction runs
   * without the success mark and every row written by this call is rolled back. An empty list runs
   * an empty transaction and changes nothing.
   */
  @Override
  public void insertAnswerLeaderboardData(List<AnswerLeaderboard> answerLeaderboard) {
    // beginTransaction is always paired with endTransaction in finally. setTransactionSuccessful
    // is reached only after insert has returned, and that mark is what makes endTransaction commit
    // instead of roll back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerLeaderboard.insert(answerLeaderboard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row that matches the object's four WHERE columns; when no row matches, the
   * statement affects zero rows and no error is raised.
   */
  @Override
  public void delete(AnswerLeaderboard answerLeaderboard) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but this method ignores it, so callers cannot
      // tell whether anything was deleted.
      __deletionAdapterOfAnswerLeaderboard.handle(answerLeaderboard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released in finally after the
    // transaction ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which is discarded here, the same as
      // in the other shared deletes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes every row of one feed type in its own transaction. A null feedType is bound as NULL
   * and matches no row, so it does not clear rows whose feed_type is NULL.
   */
  @Override
  public void deleteByFeedType(String feedType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFeedType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (feedType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, feedType);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFeedType.release(_stmt);
    }
  }

  @Override
  public void deleteByFeedType(String feedType, String answererType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFeedType_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (feedType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, feedType);
      }
      // The second placeholder belongs to answerer_type, following the order in the SQL text;
      // swapping the two arguments would match different rows without any error.
      _argIndex = 2;
      if (answererType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, answererType);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFeedType_1.release(_stmt);
    }
  }

  /**
   * Reads on the calling thread and blocks until every row has been mapped. The query has no ORDER
   * BY, so unlike getLeaderboardData the list comes back in whatever order SQLite returns. A feed
   * type with no rows gives an empty list, never null.
   */
  @Override
  public List<AnswerLeaderboard> getFeedSync(String feedType) {
    final String _sql = "SELECT * from table_answer_leaderboard where feed_type=?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it must be
    // released after use, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // The query runs at once and returns an open cursor; the try starts right after it, so close
    // always runs even when a column lookup below throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is missing, so a renamed column fails here instead
      // of reading the wrong field.
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfAnswererType = _cursor.getColumnIndexOrThrow("answerer_type");
      final int _cursorIndexOfViewType = _cursor.getColumnIndexOrThrow("view_type");
      final int _cursorIndexOfNumberOfViews = _cursor.getColumnIndexOrThrow("number_of_views");
      final int _cursorIndexOfNumberofLikes = _cursor.getColumnIndexOrThrow("number_of_likes");
      final int _cursorIndexOfNumberOfAnswers = _cursor.getColumnIndexOrThrow("number_of_answers");
      final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("is_Following");
      final int _cursorIndexOfUserHandle = _cursor.getColumnIndexOrThrow("user_handle");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("row_index");
      final int _cursorIndexOfNumberOfFollowers = _cursor.getColumnIndexOrThrow("number_of_followers");
      final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
      final int _cursorIndexOfIsDirectQuestionAskAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
      final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
      // The list is given the cursor's row count as its starting capacity, so adding rows never
      // has to grow it; zero rows gives an empty list.
      final List<AnswerLeaderboard> _result = new ArrayList<AnswerLeaderboard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnswerLeaderboard _item;
        // Each row becomes a new object filled through setters, and each column is read by the
        // position found above.
        _item = new AnswerLeaderboard();
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final String _tmpAnswererType;
        _tmpAnswererType = _cursor.getString(_cursorIndexOfAnswererType);
        _item.setAnswererType(_tmpAnswererType);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        _item.setViewType(_tmpViewType);
        final int _tmpNumberOfViews;
        _tmpNumberOfViews = _cursor.getInt(_cursorIndexOfNumberOfViews);
        _item.setNumberOfViews(_tmpNumberOfViews);
        final int _tmpNumberofLikes;
        _tmpNumberofLikes = _cursor.getInt(_cursorIndexOfNumberofLikes);
        _item.setNumberofLikes(_tmpNumberofLikes);
        final int _tmpNumberOfAnswers;
        _tmpNumberOfAnswers = _cursor.getInt(_cursorIndexOfNumberOfAnswers);
        _item.setNumberOfAnswers(_tmpNumberOfAnswers);
        final String _tmpHeadline;
        _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        _item.setHeadline(_tmpHeadline);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFollowing);
        // Any non-zero stored value reads as true; the insert path only ever writes 1 or 0.
        _tmpIsFollowing = _tmp != 0;
        _item.setFollowing(_tmpIsFollowing);
        final String _tmpUserHandle;
        _tmpUserHandle = _cursor.getString(_cursorIndexOfUserHandle);
        _item.setUserHandle(_tmpUserHandle);
        final String _tmpBadge;
        _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
        _item.setBadge(_tmpBadge);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpNumberOfFollowers;
        _tmpNumberOfFollowers = _cursor.getInt(_cursorIndexOfNumberOfFollowers);
        _item.setNumberOfFollowers(_tmpNumberOfFollowers);
        final boolean _tmpIsDirectQuestionAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
        _tmpIsDirectQuestionAllowed = _tmp_1 != 0;
        _item.setDirectQuestionAllowed(_tmpIsDirectQuestionAllowed);
        final boolean _tmpIsDirectQuestionAskAllowed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskAllowed);
        _tmpIsDirectQuestionAskAllowed = _tmp_2 != 0;
        _item.setDirectQuestionAskAllowed(_tmpIsDirectQuestionAskAllowed);
        final String _tmpTrophiesJsonArray;
        _tmpTrophiesJsonArray = _cursor.getString(_cursorIndexOfTrophiesJsonArray);
        _item.setTrophiesJsonArray(_tmpTrophiesJsonArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even when
      // mapping a row throws part-way through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData whose list is built on the database's query executor instead of the
   * caller's thread. Rows are sorted by row_index ascending, and any change to the table makes the
   * query run again and publish a new list.
   */
  @Override
  public LiveData<List<AnswerLeaderboard>> getLeaderboardData(String feedType) {
    final String _sql = "SELECT * from table_answer_leaderboard where feed_type =? ORDER BY row_index ASC";
    // This query object is bound once here and reused by every compute() run. For that reason it
    // is not released after each query, only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    return new ComputableLiveData<List<AnswerLeaderboard>>(__db.getQueryExecutor()) {
      // The observer is created on the first compute, so the tracker is only subscribed once a
      // value is actually needed; the null check keeps later runs from adding a second observer.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<AnswerLeaderboard> compute() {
        if (_observer == null) {
          // Any invalidation of table_answer_leaderboard, whether from writes in this class or
          // from elsewhere, calls invalidate, which marks the LiveData stale and schedules compute
          // to run again.
          _observer = new InvalidationTracker.Observer("table_answer_leaderboard") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds this observer only weakly, so the subscription does not keep the
          // LiveData alive once nothing else refers to it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each run opens a new cursor on the shared, already-bound query and closes it in finally,
        // while the query object stays bound for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
          final int _cursorIndexOfAnswererType = _cursor.getColumnIndexOrThrow("answerer_type");
          final int _cursorIndexOfViewType = _cursor.getColumnIndexOrThrow("view_type");
          final int _cursorIndexOfNumberOfViews = _cursor.getColumnIndexOrThrow("number_of_views");
          final int _cursorIndexOfNumberofLikes = _cursor.getColumnIndexOrThrow("number_of_likes");
          final int _cursorIndexOfNumberOfAnswers = _cursor.getColumnIndexOrThrow("number_of_answers");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("is_Following");
          final int _cursorIndexOfUserHandle = _cursor.getColumnIndexOrThrow("user_handle");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
          final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("row_index");
          final int _cursorIndexOfNumberOfFollowers = _cursor.getColumnIndexOrThrow("number_of_followers");
          final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQuestionAskAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
          // The list is rebuilt from scratch on every run; earlier lists handed to observers are
          // never changed in place.
          final List<AnswerLeaderboard> _result = new ArrayList<AnswerLeaderboard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerLeaderboard _item;
            _item = new AnswerLeaderboard();
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpFeedType;
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.setFeedType(_tmpFeedType);
            final String _tmpAnswererType;
            _tmpAnswererType = _cursor.getString(_cursorIndexOfAnswererType);
            _item.setAnswererType(_tmpAnswererType);
            final int _tmpViewType;
            _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
            _item.setViewType(_tmpViewType);
            final int _tmpNumberOfViews;
            _tmpNumberOfViews = _cursor.getInt(_cursorIndexOfNumberOfViews);
            _item.setNumberOfViews(_tmpNumberOfViews);
            final int _tmpNumberofLikes;
            _tmpNumberofLikes = _cursor.getInt(_cursorIndexOfNumberofLikes);
            _item.setNumberofLikes(_tmpNumberofLikes);
            final int _tmpNumberOfAnswers;
            _tmpNumberOfAnswers = _cursor.getInt(_cursorIndexOfNumberOfAnswers);
            _item.setNumberOfAnswers(_tmpNumberOfAnswers);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            _item.setHeadline(_tmpHeadline);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _item.setLogo(_tmpLogo);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpIsFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFollowing);
            // Same rule as the writer: 0 reads as false and any other value as true.
            _tmpIsFollowing = _tmp != 0;
            _item.setFollowing(_tmpIsFollowing);
            final String _tmpUserHandle;
            _tmpUserHandle = _cursor.getString(_cursorIndexOfUserHandle);
            _item.setUserHandle(_tmpUserHandle);
            final String _tmpBadge;
            _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            _item.setBadge(_tmpBadge);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item.setIndex(_tmpIndex);
            final int _tmpNumberOfFollowers;
            _tmpNumberOfFollowers = _cursor.getInt(_cursorIndexOfNumberOfFollowers);
            _item.setNumberOfFollowers(_tmpNumberOfFollowers);
            final boolean _tmpIsDirectQuestionAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
            _tmpIsDirectQuestionAllowed = _tmp_1 != 0;
            _item.setDirectQuestionAllowed(_tmpIsDirectQuestionAllowed);
            final boolean _tmpIsDirectQuestionAskAllowed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskAllowed);
            _tmpIsDirectQuestionAskAllowed = _tmp_2 != 0;
            _item.setDirectQuestionAskAllowed(_tmpIsDirectQuestionAskAllowed);
            final String _tmpTrophiesJsonArray;
            _tmpTrophiesJsonArray = _cursor.getString(_cursorIndexOfTrophiesJsonArray);
            _item.setTrophiesJsonArray(_tmpTrophiesJsonArray);
            _result.add(_item);
          }
          // The returned list becomes the LiveData's new value; an empty table for this feed type
          // yields an empty list rather than null.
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
   * Behaves like the one-argument version, but both feed_type and answerer_type must match. With
   * stored pairs (A,B) and (A,C), a call with A and B yields only the first, still ordered by
   * row_index.
   */
  @Override
  public LiveData<List<AnswerLeaderboard>> getLeaderboardData(String feedType,
      String answererType) {
    final String _sql = "SELECT * from table_answer_leaderboard where feed_type =? AND answerer_type=? ORDER BY row_index ASC";
    // Pooled query sized for two arguments, bound in the order of its placeholders: feed_type
    // first, then answerer_type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    _argIndex = 2;
    if (answererType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, answererType);
    }
    return new ComputableLiveData<List<AnswerLeaderboard>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<AnswerLeaderboard> compute() {
        // Same lazy, one-time subscription as above. The observer watches the whole table, so a
        // change to rows of another feed or answerer type also triggers a rerun, even when this
        // list stays the same.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_answer_leaderboard") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A null argument was bound as NULL above, and the equality test then matches no row, so
        // such a LiveData always holds an empty list.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
          final int _cursorIndexOfAnswererType = _cursor.getColumnIndexOrThrow("answerer_type");
          final int _cursorIndexOfViewType = _cursor.getColumnIndexOrThrow("view_type");
          final int _cursorIndexOfNumberOfViews = _cursor.getColumnIndexOrThrow("number_of_views");
          final int _cursorIndexOfNumberofLikes = _cursor.getColumnIndexOrThrow("number_of_likes");
          final int _cursorIndexOfNumberOfAnswers = _cursor.getColumnIndexOrThrow("number_of_answers");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("is_Following");
          final int _cursorIndexOfUserHandle = _cursor.getColumnIndexOrThrow("user_handle");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
          final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("row_index");
          final int _cursorIndexOfNumberOfFollowers = _cursor.getColumnIndexOrThrow("number_of_followers");
          final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQuestionAskAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
          final List<AnswerLeaderboard> _result = new ArrayList<AnswerLeaderboard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnswerLeaderboard _item;
            _item = new AnswerLeaderboard();
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpFeedType;
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.setFeedType(_tmpFeedType);
            final String _tmpAnswererType;
            _tmpAnswererType = _cursor.getString(_cursorIndexOfAnswererType);
            _item.setAnswererType(_tmpAnswererType);
            final int _tmpViewType;
            _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
            _item.setViewType(_tmpViewType);
            final int _tmpNumberOfViews;
            _tmpNumberOfViews = _cursor.getInt(_cursorIndexOfNumberOfViews);
            _item.setNumberOfViews(_tmpNumberOfViews);
            final int _tmpNumberofLikes;
            _tmpNumberofLikes = _cursor.getInt(_cursorIndexOfNumberofLikes);
            _item.setNumberofLikes(_tmpNumberofLikes);
            final int _tmpNumberOfAnswers;
            _tmpNumberOfAnswers = _cursor.getInt(_cursorIndexOfNumberOfAnswers);
            _item.setNumberOfAnswers(_tmpNumberOfAnswers);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            _item.setHeadline(_tmpHeadline);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _item.setLogo(_tmpLogo);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpIsFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFollowing);
            _tmpIsFollowing = _tmp != 0;
            _item.setFollowing(_tmpIsFollowing);
            final String _tmpUserHandle;
            _tmpUserHandle = _cursor.getString(_cursorIndexOfUserHandle);
            _item.setUserHandle(_tmpUserHandle);
            final String _tmpBadge;
            _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            _item.setBadge(_tmpBadge);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item.setIndex(_tmpIndex);
            final int _tmpNumberOfFollowers;
            _tmpNumberOfFollowers = _cursor.getInt(_cursorIndexOfNumberOfFollowers);
            _item.setNumberOfFollowers(_tmpNumberOfFollowers);
            final boolean _tmpIsDirectQuestionAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
            _tmpIsDirectQuestionAllowed = _tmp_1 != 0;
            _item.setDirectQuestionAllowed(_tmpIsDirectQuestionAllowed);
            final boolean _tmpIsDirectQuestionAskAllowed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskAllowed);
            _tmpIsDirectQuestionAskAllowed = _tmp_2 != 0;
            _item.setDirectQuestionAskAllowed(_tmpIsDirectQuestionAskAllowed);
            final String _tmpTrophiesJsonArray;
            _tmpTrophiesJsonArray = _cursor.getString(_cursorIndexOfTrophiesJsonArray);
            _item.setTrophiesJsonArray(_tmpTrophiesJsonArray);
            _result.add(_item);
          }
          // The list follows row_index ascending; rows with equal row_index have no set order
          // between them.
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
   * Returns a list rather than one object: every row whose ok_id equals okId is mapped, so the
   * same user can appear more than once, for example under different feed or answerer types.
   */
  @Override
  public List<AnswerLeaderboard> getUserByOkId(String okId) {
    final String _sql = "SELECT * from table_answer_leaderboard where ok_id = ?";
    // A null okId is bound as NULL and matches no row, so the result is then an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfAnswererType = _cursor.getColumnIndexOrThrow("answerer_type");
      final int _cursorIndexOfViewType = _cursor.getColumnIndexOrThrow("view_type");
      final int _cursorIndexOfNumberOfViews = _cursor.getColumnIndexOrThrow("number_of_views");
      final int _cursorIndexOfNumberofLikes = _cursor.getColumnIndexOrThrow("number_of_likes");
      final int _cursorIndexOfNumberOfAnswers = _cursor.getColumnIndexOrThrow("number_of_answers");
      final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("is_Following");
      final int _cursorIndexOfUserHandle = _cursor.getColumnIndexOrThrow("user_handle");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("row_index");
      final int _cursorIndexOfNumberOfFollowers = _cursor.getColumnIndexOrThrow("number_of_followers");
      final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
      final int _cursorIndexOfIsDirectQuestionAskAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
      final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
      // No ORDER BY is given, so when one ok_id has several rows their order in the list is not
      // fixed.
      final List<AnswerLeaderboard> _result = new ArrayList<AnswerLeaderboard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnswerLeaderboard _item;
        _item = new AnswerLeaderboard();
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final String _tmpAnswererType;
        _tmpAnswererType = _cursor.getString(_cursorIndexOfAnswererType);
        _item.setAnswererType(_tmpAnswererType);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        _item.setViewType(_tmpViewType);
        final int _tmpNumberOfViews;
        _tmpNumberOfViews = _cursor.getInt(_cursorIndexOfNumberOfViews);
        _item.setNumberOfViews(_tmpNumberOfViews);
        final int _tmpNumberofLikes;
        _tmpNumberofLikes = _cursor.getInt(_cursorIndexOfNumberofLikes);
        _item.setNumberofLikes(_tmpNumberofLikes);
        final int _tmpNumberOfAnswers;
        _tmpNumberOfAnswers = _cursor.getInt(_cursorIndexOfNumberOfAnswers);
        _item.setNumberOfAnswers(_tmpNumberOfAnswers);
        final String _tmpHeadline;
        _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        _item.setHeadline(_tmpHeadline);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFollowing);
        _tmpIsFollowing = _tmp != 0;
        _item.setFollowing(_tmpIsFollowing);
        final String _tmpUserHandle;
        _tmpUserHandle = _cursor.getString(_cursorIndexOfUserHandle);
        _item.setUserHandle(_tmpUserHandle);
        final String _tmpBadge;
        _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
        _item.setBadge(_tmpBadge);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpNumberOfFollowers;
        _tmpNumberOfFollowers = _cursor.getInt(_cursorIndexOfNumberOfFollowers);
        _item.setNumberOfFollowers(_tmpNumberOfFollowers);
        final boolean _tmpIsDirectQuestionAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
        _tmpIsDirectQuestionAllowed = _tmp_1 != 0;
        _item.setDirectQuestionAllowed(_tmpIsDirectQuestionAllowed);
        final boolean _tmpIsDirectQuestionAskAllowed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskAllowed);
        _tmpIsDirectQuestionAskAllowed = _tmp_2 != 0;
        _item.setDirectQuestionAskAllowed(_tmpIsDirectQuestionAskAllowed);
        final String _tmpTrophiesJsonArray;
        _tmpTrophiesJsonArray = _cursor.getString(_cursorIndexOfTrophiesJsonArray);
        _item.setTrophiesJsonArray(_tmpTrophiesJsonArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, the same cleanup order as
      // in getFeedSync.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes each item by its four WHERE columns inside a single transaction, so either every
   * matching row goes or, if a delete throws, none do. Items with no matching row are skipped
   * without error, and an empty list changes nothing.
   */
  @Override
  public void deleteFeed(List<AnswerLeaderboard> feedItems) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the same compiled delete once for each item in the list.
      __deletionAdapterOfAnswerLeaderboard.handleMultiple(feedItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
