/*
 * Implements FeedUsersWidgetDao with Room over table_leaderboard, whose rows hold an id, handle,
 * feed type and widget type. Writes go through statements built once in the constructor and run
 * inside their own transaction: a batch INSERT OR REPLACE, a batch delete matched on handle, feed
 * type and widget type, and a shared statement that empties the table. Reads filter on feed type
 * plus widget type. One read returns the raw leaderboard rows. The other two join table_channels
 * to build LeaderboardChannelData, either once on the caller's thread or as LiveData that runs the
 * query again whenever either table changes. Widget types cross the database boundary as integers
 * through WidgetTypeConverter in both directions.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.LeaderboardChannelData;
import com.syretro.data.entities.WidgetTypeConverter;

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

public final class FeedUsersWidgetDao_Impl implements FeedUsersWidgetDao {
  /**
   * Database that owns every statement below; all transactions, queries and invalidation tracking
   * go through it.
   */
  public final RoomDatabase __db;

  /**
   * Created once and reused by insertLeaderBoardData, so the INSERT is compiled once and rebound
   * for each entity in a batch.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFeedUsersWidget;

  /**
   * Used by deleteLeaderboardEntries; like the insertion adapter, it rebinds one compiled DELETE
   * for each entity.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfFeedUsersWidget;

  /**
   * Shared statement for deleteAll; each call acquires it and must release it when done so later
   * calls can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeedUsersWidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedUsersWidget = new EntityInsertionAdapter<FeedUsersWidget>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint of the table is replaced
        // rather than making the batch fail. The placeholders follow the column list: 1 id, 2
        // handle, 3 feed_type, 4 widget_type.
        return "INSERT OR REPLACE INTO `table_leaderboard`(`id`,`handle`,`feed_type`,`widget_type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedUsersWidget value) {
        // A null field is stored as SQL NULL instead of throwing; the same pattern applies to each
        // nullable column below.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.handle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.handle);
        }
        if (value.feedType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.feedType);
        }
        final Integer _tmp;
        // If the converter yields null, column 4 is written as NULL rather than a number.
        _tmp = WidgetTypeConverter.toInteger(value.widgetType);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFeedUsersWidget = new EntityDeletionOrUpdateAdapter<FeedUsersWidget>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on handle, feed_type and widget_type, not on id. One entity can
        // therefore remove several rows, for example two rows with different ids that share handle
        // "a", feed type "x" and the same widget type. If any of the three bound values is NULL,
        // the row matches nothing, because "= NULL" is never true in SQL.
        return "DELETE FROM `table_leaderboard` WHERE `handle` = ? AND `feed_type` = ? AND `widget_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedUsersWidget value) {
        if (value.handle == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.handle);
        }
        if (value.feedType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.feedType);
        }
        final Integer _tmp;
        _tmp = WidgetTypeConverter.toInteger(value.widgetType);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every leaderboard row for every feed type and widget type is
        // removed.
        final String _query = "DELETE FROM table_leaderboard";
        return _query;
      }
    };
  }

  @Override
  public void insertLeaderBoardData(List<FeedUsersWidget> channels) {
    // Wrapping the whole list in one transaction makes the batch all-or-nothing. If any insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the entities
    // already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedUsersWidget.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLeaderboardEntries(List<FeedUsersWidget> channels) {
    __db.beginTransaction();
    try {
      // Runs the delete once per entity. An entity that matches no row is not an error; it simply
      // removes nothing.
      __deletionAdapterOfFeedUsersWidget.handleMultiple(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired outside the transaction and released only after endTransaction in
    // the finally block, so it returns to the shared slot even when the delete throws.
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
  public List<FeedUsersWidget> getAllLeaderboardEntriesSyncForType(String feedType,
      FeedUsersWidget.WidgetType widgetType) {
    // A null feedType or a null converted widget type binds NULL, and "= ?" then matches no row,
    // so the result is an empty list.
    final String _sql = "SELECT * FROM table_leaderboard WHERE feed_type = ? AND widget_type = ?";
    // Pooled query object sized for two arguments; it must be released once the cursor is done,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    _argIndex = 2;
    final Integer _tmp;
    _tmp = WidgetTypeConverter.toInteger(widgetType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Runs synchronously on the calling thread and reads every matching row before returning.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. A column missing from the
      // result throws immediately instead of misreading data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfWidgetType = _cursor.getColumnIndexOrThrow("widget_type");
      // The list is presized from the row count. With no matching rows, the method returns an
      // empty list, not null.
      final List<FeedUsersWidget> _result = new ArrayList<FeedUsersWidget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedUsersWidget _item;
        _item = new FeedUsersWidget();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        _item.handle = _tmpHandle;
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.feedType = _tmpFeedType;
        final FeedUsersWidget.WidgetType _tmpWidgetType;
        final Integer _tmp_1;
        // NULL is checked explicitly so that a missing widget type reaches the converter as null
        // instead of the 0 that getInt would produce.
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        _tmpWidgetType = WidgetTypeConverter.toWidgetType(_tmp_1);
        _item.widgetType = _tmpWidgetType;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and this also happens
      // when mapping throws, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LeaderboardChannelData>> getLeaderboardDataForFeedType(String feedType,
      FeedUsersWidget.WidgetType widgetType) {
    // The INNER JOIN keeps only leaderboard rows whose id equals some table_channels.ok_id;
    // entries without a channel row are dropped. ORDER BY rowid returns rows in the order SQLite
    // assigned rowids, which normally follows insertion order.
    final String _sql = "SELECT table_channels.handle AS handle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_channels.upvote_count AS channelLikesCount, table_leaderboard.feed_type AS type FROM table_leaderboard INNER JOIN table_channels ON table_leaderboard.id = table_channels.ok_id WHERE table_leaderboard.feed_type = ? AND table_leaderboard.widget_type = ? ORDER BY table_leaderboard.rowid ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    _argIndex = 2;
    final Integer _tmp;
    _tmp = WidgetTypeConverter.toInteger(widgetType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Arguments are bound once here and the same statement is reused on every recompute, so the
    // LiveData always reflects the feedType and widgetType given to this call. Computation runs on
    // the database's query executor, not the caller's thread.
    return new ComputableLiveData<List<LeaderboardChannelData>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute so that tracking starts only once the LiveData is
      // actually computed.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<LeaderboardChannelData> compute() {
        // compute runs again after each invalidation; this null check registers the observer only
        // once.
        if (_observer == null) {
          // Both tables are watched because the query reads both. A change to a channel's
          // followers, for example, refreshes the list just as a change to the leaderboard rows
          // does.
          _observer = new InvalidationTracker.Observer("table_leaderboard","table_channels") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current value stale so ComputableLiveData schedules another compute and
              // posts the new list.
              invalidate();
            }
          };
          // A weak registration means the tracker alone does not keep this LiveData and its
          // statement alive once nothing else references them.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute issues a fresh query with the arguments bound at creation.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
          final int _cursorIndexOfChannelOkId = _cursor.getColumnIndexOrThrow("channelOkId");
          final int _cursorIndexOfChannelFollowersCount = _cursor.getColumnIndexOrThrow("channelFollowersCount");
          final int _cursorIndexOfChannelLogo = _cursor.getColumnIndexOrThrow("channelLogo");
          final int _cursorIndexOfChannelContentCount = _cursor.getColumnIndexOrThrow("channelContentCount");
          final int _cursorIndexOfChannelIsFollowing = _cursor.getColumnIndexOrThrow("channelIsFollowing");
          final int _cursorIndexOfChannelFollowing = _cursor.getColumnIndexOrThrow("channelFollowing");
          final int _cursorIndexOfChannelBadge = _cursor.getColumnIndexOrThrow("channelBadge");
          final int _cursorIndexOfChannelDescription = _cursor.getColumnIndexOrThrow("channelDescription");
          final int _cursorIndexOfChannelListenCount = _cursor.getColumnIndexOrThrow("channelListenCount");
          final int _cursorIndexOfChannelIsRecentShare = _cursor.getColumnIndexOrThrow("channelIsRecentShare");
          final int _cursorIndexOfChannelPost = _cursor.getColumnIndexOrThrow("channelPost");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creatorMode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creatorModeTitle");
          final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creatorHeadline");
          final int _cursorIndexOfChannelLikesCount = _cursor.getColumnIndexOrThrow("channelLikesCount");
          final List<LeaderboardChannelData> _result = new ArrayList<LeaderboardChannelData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeaderboardChannelData _item;
            _item = new LeaderboardChannelData();
            final String _tmpHandle;
            _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            _item.handle = _tmpHandle;
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            _item.channelName = _tmpChannelName;
            final String _tmpChannelOkId;
            _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
            _item.channelOkId = _tmpChannelOkId;
            final int _tmpChannelFollowersCount;
            _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
            _item.channelFollowersCount = _tmpChannelFollowersCount;
            final String _tmpChannelLogo;
            _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
            _item.channelLogo = _tmpChannelLogo;
            final int _tmpChannelContentCount;
            _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
            _item.channelContentCount = _tmpChannelContentCount;
            final boolean _tmpChannelIsFollowing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
            // Any nonzero stored value counts as true: 0 maps to false, while 1 or 2 map to true.
            _tmpChannelIsFollowing = _tmp_1 != 0;
            _item.channelIsFollowing = _tmpChannelIsFollowing;
            final int _tmpChannelFollowing;
            _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
            _item.channelFollowing = _tmpChannelFollowing;
            final String _tmpChannelBadge;
            _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
            _item.channelBadge = _tmpChannelBadge;
            final String _tmpChannelDescription;
            _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
            _item.channelDescription = _tmpChannelDescription;
            final int _tmpChannelListenCount;
            _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
            _item.channelListenCount = _tmpChannelListenCount;
            final boolean _tmpChannelIsRecentShare;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
            _tmpChannelIsRecentShare = _tmp_2 != 0;
            _item.channelIsRecentShare = _tmpChannelIsRecentShare;
            final int _tmpChannelPost;
            _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
            _item.channelPost = _tmpChannelPost;
            final String _tmpCreatorMode;
            _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
            _item.creatorMode = _tmpCreatorMode;
            final String _tmpCreatorModeTitle;
            _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
            _item.creatorModeTitle = _tmpCreatorModeTitle;
            final String _tmpCreatorHeadline;
            _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
            _item.creatorHeadline = _tmpCreatorHeadline;
            final int _tmpChannelLikesCount;
            _tmpChannelLikesCount = _cursor.getInt(_cursorIndexOfChannelLikesCount);
            _item.channelLikesCount = _tmpChannelLikesCount;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound because later computes reuse
          // it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is held for the whole life of the LiveData, so it is returned to the
        // pool only when the object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<LeaderboardChannelData> getLeaderboardDataSyncForFeedType(String feedType,
      FeedUsersWidget.WidgetType widgetType) {
    // This SQL and the mapping below match the LiveData variant. It runs once on the caller's
    // thread and registers no observer, so a change to either query or mapping has to be made in
    // both places.
    final String _sql = "SELECT table_channels.handle AS handle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.headline AS creatorHeadline, table_channels.upvote_count AS channelLikesCount, table_leaderboard.feed_type AS type FROM table_leaderboard INNER JOIN table_channels ON table_leaderboard.id = table_channels.ok_id WHERE table_leaderboard.feed_type = ? AND table_leaderboard.widget_type = ? ORDER BY table_leaderboard.rowid ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    _argIndex = 2;
    final Integer _tmp;
    _tmp = WidgetTypeConverter.toInteger(widgetType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
      final int _cursorIndexOfChannelOkId = _cursor.getColumnIndexOrThrow("channelOkId");
      final int _cursorIndexOfChannelFollowersCount = _cursor.getColumnIndexOrThrow("channelFollowersCount");
      final int _cursorIndexOfChannelLogo = _cursor.getColumnIndexOrThrow("channelLogo");
      final int _cursorIndexOfChannelContentCount = _cursor.getColumnIndexOrThrow("channelContentCount");
      final int _cursorIndexOfChannelIsFollowing = _cursor.getColumnIndexOrThrow("channelIsFollowing");
      final int _cursorIndexOfChannelFollowing = _cursor.getColumnIndexOrThrow("channelFollowing");
      final int _cursorIndexOfChannelBadge = _cursor.getColumnIndexOrThrow("channelBadge");
      final int _cursorIndexOfChannelDescription = _cursor.getColumnIndexOrThrow("channelDescription");
      final int _cursorIndexOfChannelListenCount = _cursor.getColumnIndexOrThrow("channelListenCount");
      final int _cursorIndexOfChannelIsRecentShare = _cursor.getColumnIndexOrThrow("channelIsRecentShare");
      final int _cursorIndexOfChannelPost = _cursor.getColumnIndexOrThrow("channelPost");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creatorMode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creatorModeTitle");
      final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creatorHeadline");
      final int _cursorIndexOfChannelLikesCount = _cursor.getColumnIndexOrThrow("channelLikesCount");
      final List<LeaderboardChannelData> _result = new ArrayList<LeaderboardChannelData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LeaderboardChannelData _item;
        _item = new LeaderboardChannelData();
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        _item.handle = _tmpHandle;
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        _item.channelName = _tmpChannelName;
        final String _tmpChannelOkId;
        _tmpChannelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
        _item.channelOkId = _tmpChannelOkId;
        final int _tmpChannelFollowersCount;
        _tmpChannelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
        _item.channelFollowersCount = _tmpChannelFollowersCount;
        final String _tmpChannelLogo;
        _tmpChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
        _item.channelLogo = _tmpChannelLogo;
        final int _tmpChannelContentCount;
        _tmpChannelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
        _item.channelContentCount = _tmpChannelContentCount;
        final boolean _tmpChannelIsFollowing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
        _tmpChannelIsFollowing = _tmp_1 != 0;
        _item.channelIsFollowing = _tmpChannelIsFollowing;
        final int _tmpChannelFollowing;
        _tmpChannelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
        _item.channelFollowing = _tmpChannelFollowing;
        final String _tmpChannelBadge;
        _tmpChannelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
        _item.channelBadge = _tmpChannelBadge;
        final String _tmpChannelDescription;
        _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
        _item.channelDescription = _tmpChannelDescription;
        final int _tmpChannelListenCount;
        _tmpChannelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
        _item.channelListenCount = _tmpChannelListenCount;
        final boolean _tmpChannelIsRecentShare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
        _tmpChannelIsRecentShare = _tmp_2 != 0;
        _item.channelIsRecentShare = _tmpChannelIsRecentShare;
        final int _tmpChannelPost;
        _tmpChannelPost = _cursor.getInt(_cursorIndexOfChannelPost);
        _item.channelPost = _tmpChannelPost;
        final String _tmpCreatorMode;
        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _item.creatorMode = _tmpCreatorMode;
        final String _tmpCreatorModeTitle;
        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _item.creatorModeTitle = _tmpCreatorModeTitle;
        final String _tmpCreatorHeadline;
        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
        _item.creatorHeadline = _tmpCreatorHeadline;
        final int _tmpChannelLikesCount;
        _tmpChannelLikesCount = _cursor.getInt(_cursorIndexOfChannelLikesCount);
        _item.channelLikesCount = _tmpChannelLikesCount;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released right after the single read, unlike the LiveData variant,
      // which keeps it for recomputes.
      _statement.release();
    }
  }
}
