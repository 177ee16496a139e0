/*
 * Caches feed banners in table_feed_banners, reading and writing through the RoomDatabase passed
 * to the constructor. Writes go through one insert-or-replace adapter and one shared
 * delete-by-feed-type statement, each wrapped in a transaction so a failure rolls back the whole
 * call. Lookups by feed type, id or experiment id run a pooled RoomSQLiteQuery and copy each row's
 * eight columns into a new FeedBannerData. The LiveData lookup keeps its query bound for the life
 * of that LiveData. It re-runs the query on the database's query executor whenever the banner
 * table changes and releases it only when the object is finalized.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.FeedBannerData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;

public final class FeedBannerDao_Impl implements FeedBannerDao {
  public final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE for all eight columns; both insert overloads share it.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFeedBannerData;

  /**
   * Reused for every deleteByFeedType call; each acquire must be paired with a release so the next
   * call can take the statement again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFeedType;

  public FeedBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedBannerData = new EntityInsertionAdapter<FeedBannerData>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique or primary key is replaced rather than rejected, so
        // inserting a banner again overwrites its stored columns.
        return "INSERT OR REPLACE INTO `table_feed_banners`(`banner_id`,`action_link`,`experiment_id`,`widget_image`,`widget_name`,`feed_type`,`link_type`,`text`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedBannerData value) {
        // Each String field is bound as SQL NULL when null; positions 1 to 8 follow the column
        // order of the INSERT list above.
        if (value.getBannerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBannerId());
        }
        if (value.getActionLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActionLink());
        }
        if (value.getExperimentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExperimentId());
        }
        if (value.getWidgetImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWidgetImage());
        }
        if (value.getWidgetName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWidgetName());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeedType());
        }
        // link_type is a primitive, so it is bound as a number and never as NULL.
        stmt.bindLong(7, value.getLinkType());
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
      }
    };
    this.__preparedStmtOfDeleteByFeedType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_feed_banners WHERE feed_type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<FeedBannerData> data) {
    __db.beginTransaction();
    try {
      // Every banner in the list is inserted inside one transaction, so if any insert fails none
      // of the list is stored; an empty list changes nothing.
      __insertionAdapterOfFeedBannerData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(FeedBannerData data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedBannerData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByFeedType(String feedType) {
    // Acquired before the transaction begins and released in finally after it ends, so the
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFeedType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null feedType is bound as SQL NULL; feed_type = NULL is never true, so nothing is
      // deleted in that case.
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
  public List<FeedBannerData> getBannersByType(String feedType) {
    // Returns every banner of the type in no stated order; the same null rule applies, so a null
    // feedType gives an empty list.
    final String _sql = "SELECT * FROM table_feed_banners WHERE feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are found by name once per query; getColumnIndexOrThrow throws if the result is
      // missing any of these columns.
      final int _cursorIndexOfBannerId = _cursor.getColumnIndexOrThrow("banner_id");
      final int _cursorIndexOfActionLink = _cursor.getColumnIndexOrThrow("action_link");
      final int _cursorIndexOfExperimentId = _cursor.getColumnIndexOrThrow("experiment_id");
      final int _cursorIndexOfWidgetImage = _cursor.getColumnIndexOrThrow("widget_image");
      final int _cursorIndexOfWidgetName = _cursor.getColumnIndexOrThrow("widget_name");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("link_type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      // Presized from the row count; zero matches give an empty list, not null.
      final List<FeedBannerData> _result = new ArrayList<FeedBannerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedBannerData _item;
        _item = new FeedBannerData();
        final String _tmpBannerId;
        _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
        _item.setBannerId(_tmpBannerId);
        final String _tmpActionLink;
        _tmpActionLink = _cursor.getString(_cursorIndexOfActionLink);
        _item.setActionLink(_tmpActionLink);
        final String _tmpExperimentId;
        _tmpExperimentId = _cursor.getString(_cursorIndexOfExperimentId);
        _item.setExperimentId(_tmpExperimentId);
        final String _tmpWidgetImage;
        _tmpWidgetImage = _cursor.getString(_cursorIndexOfWidgetImage);
        _item.setWidgetImage(_tmpWidgetImage);
        final String _tmpWidgetName;
        _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
        _item.setWidgetName(_tmpWidgetName);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final int _tmpLinkType;
        _tmpLinkType = _cursor.getInt(_cursorIndexOfLinkType);
        _item.setLinkType(_tmpLinkType);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<FeedBannerData> getBannersByTypeLiveData(String feedType) {
    // LIMIT 1 makes the LiveData carry at most one banner for the type, or null when there is
    // none.
    final String _sql = "SELECT * FROM table_feed_banners WHERE feed_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // compute runs on the database's query executor, not on the caller's thread. The statement
    // bound above is captured and reused by every recompute, so feedType stays fixed for this
    // LiveData.
    return new ComputableLiveData<FeedBannerData>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public FeedBannerData compute() {
        // The observer is registered once, on the first compute, and only for table_feed_banners;
        // any write to that table calls invalidate, which schedules another compute and publishes
        // the new result.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_feed_banners") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Added as a weak observer, so the tracker does not keep this LiveData alive once
          // nothing else refers to it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBannerId = _cursor.getColumnIndexOrThrow("banner_id");
          final int _cursorIndexOfActionLink = _cursor.getColumnIndexOrThrow("action_link");
          final int _cursorIndexOfExperimentId = _cursor.getColumnIndexOrThrow("experiment_id");
          final int _cursorIndexOfWidgetImage = _cursor.getColumnIndexOrThrow("widget_image");
          final int _cursorIndexOfWidgetName = _cursor.getColumnIndexOrThrow("widget_name");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
          final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("link_type");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final FeedBannerData _result;
          if(_cursor.moveToFirst()) {
            _result = new FeedBannerData();
            final String _tmpBannerId;
            _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
            _result.setBannerId(_tmpBannerId);
            final String _tmpActionLink;
            _tmpActionLink = _cursor.getString(_cursorIndexOfActionLink);
            _result.setActionLink(_tmpActionLink);
            final String _tmpExperimentId;
            _tmpExperimentId = _cursor.getString(_cursorIndexOfExperimentId);
            _result.setExperimentId(_tmpExperimentId);
            final String _tmpWidgetImage;
            _tmpWidgetImage = _cursor.getString(_cursorIndexOfWidgetImage);
            _result.setWidgetImage(_tmpWidgetImage);
            final String _tmpWidgetName;
            _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
            _result.setWidgetName(_tmpWidgetName);
            final String _tmpFeedType;
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            _result.setFeedType(_tmpFeedType);
            final int _tmpLinkType;
            _tmpLinkType = _cursor.getInt(_cursorIndexOfLinkType);
            _result.setLinkType(_tmpLinkType);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result.setText(_tmpText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive each compute because the
          // next invalidation runs it again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement once this object is garbage collected, after which no
        // further compute can use it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public FeedBannerData getBannerById(String bannerId) {
    final String _sql = "SELECT * FROM table_feed_banners WHERE banner_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bannerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bannerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBannerId = _cursor.getColumnIndexOrThrow("banner_id");
      final int _cursorIndexOfActionLink = _cursor.getColumnIndexOrThrow("action_link");
      final int _cursorIndexOfExperimentId = _cursor.getColumnIndexOrThrow("experiment_id");
      final int _cursorIndexOfWidgetImage = _cursor.getColumnIndexOrThrow("widget_image");
      final int _cursorIndexOfWidgetName = _cursor.getColumnIndexOrThrow("widget_name");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("link_type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final FeedBannerData _result;
      // Only the first row is read; if several rows share the id the rest are ignored, and no
      // match returns null.
      if(_cursor.moveToFirst()) {
        _result = new FeedBannerData();
        final String _tmpBannerId;
        _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
        _result.setBannerId(_tmpBannerId);
        final String _tmpActionLink;
        _tmpActionLink = _cursor.getString(_cursorIndexOfActionLink);
        _result.setActionLink(_tmpActionLink);
        final String _tmpExperimentId;
        _tmpExperimentId = _cursor.getString(_cursorIndexOfExperimentId);
        _result.setExperimentId(_tmpExperimentId);
        final String _tmpWidgetImage;
        _tmpWidgetImage = _cursor.getString(_cursorIndexOfWidgetImage);
        _result.setWidgetImage(_tmpWidgetImage);
        final String _tmpWidgetName;
        _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
        _result.setWidgetName(_tmpWidgetName);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
        final int _tmpLinkType;
        _tmpLinkType = _cursor.getInt(_cursorIndexOfLinkType);
        _result.setLinkType(_tmpLinkType);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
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
  public List<FeedBannerData> getBannerByExperimentID(String experimentId) {
    // Several banners can share an experiment id, so all matches are returned as a list, which is
    // empty when none match or when experimentId is null.
    final String _sql = "SELECT * FROM table_feed_banners WHERE experiment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (experimentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, experimentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBannerId = _cursor.getColumnIndexOrThrow("banner_id");
      final int _cursorIndexOfActionLink = _cursor.getColumnIndexOrThrow("action_link");
      final int _cursorIndexOfExperimentId = _cursor.getColumnIndexOrThrow("experiment_id");
      final int _cursorIndexOfWidgetImage = _cursor.getColumnIndexOrThrow("widget_image");
      final int _cursorIndexOfWidgetName = _cursor.getColumnIndexOrThrow("widget_name");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfLinkType = _cursor.getColumnIndexOrThrow("link_type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final List<FeedBannerData> _result = new ArrayList<FeedBannerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedBannerData _item;
        _item = new FeedBannerData();
        final String _tmpBannerId;
        _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
        _item.setBannerId(_tmpBannerId);
        final String _tmpActionLink;
        _tmpActionLink = _cursor.getString(_cursorIndexOfActionLink);
        _item.setActionLink(_tmpActionLink);
        final String _tmpExperimentId;
        _tmpExperimentId = _cursor.getString(_cursorIndexOfExperimentId);
        _item.setExperimentId(_tmpExperimentId);
        final String _tmpWidgetImage;
        _tmpWidgetImage = _cursor.getString(_cursorIndexOfWidgetImage);
        _item.setWidgetImage(_tmpWidgetImage);
        final String _tmpWidgetName;
        _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
        _item.setWidgetName(_tmpWidgetName);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.setFeedType(_tmpFeedType);
        final int _tmpLinkType;
        _tmpLinkType = _cursor.getInt(_cursorIndexOfLinkType);
        _item.setLinkType(_tmpLinkType);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
