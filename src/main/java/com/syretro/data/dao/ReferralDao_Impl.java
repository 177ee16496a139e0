/*
 * Implements ReferralDao on the table_referrals table of a Room database, matching rows by their
 * integer _id column. Inserts, deletes by id and updates each use their own adapter, deleteAll
 * uses a shared DELETE statement, and every write runs inside a transaction that commits only if
 * the write does not throw. getAllReferralsSync reads every row on the calling thread into a list
 * of ReferralEntity.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.syretro.data.entities.ReferralEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReferralDao_Impl implements ReferralDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ReferralEntity> __insertionAdapterOfReferralEntity;

  // Deletes each entity by its _id alone, ignoring its other fields.
  public final EntityDeletionOrUpdateAdapter<ReferralEntity> __deletionAdapterOfReferralEntity;

  // Rewrites every column of the row whose _id equals the entity's id.
  public final EntityDeletionOrUpdateAdapter<ReferralEntity> __updateAdapterOfReferralEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReferralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferralEntity = new EntityInsertionAdapter<ReferralEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted with NULL in
        // _id instead of the value 0. Any other id is written as given, and OR REPLACE overwrites
        // a clashing row.
        return "INSERT OR REPLACE INTO `table_referrals`(`_id`,`ref_url`,`title`,`title_en`,`app_invite_link`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReferralEntity value) {
        // The id is always bound as a long, even when it is 0, because the nullif in the query is
        // what handles that case.
        stmt.bindLong(1, value.getId());
        if (value.getRefUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitleEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleEn());
        }
        if (value.getAppInviteLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppInviteLink());
        }
      }
    };
    this.__deletionAdapterOfReferralEntity = new EntityDeletionOrUpdateAdapter<ReferralEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_referrals` WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReferralEntity value) {
        // Only the id is bound. An id that matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReferralEntity = new EntityDeletionOrUpdateAdapter<ReferralEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, so updateReferral
        // never reaches setTransactionSuccessful and its transaction rolls back.
        return "UPDATE OR ABORT `table_referrals` SET `_id` = ?,`ref_url` = ?,`title` = ?,`title_en` = ?,`app_invite_link` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReferralEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getRefUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitleEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleEn());
        }
        if (value.getAppInviteLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppInviteLink());
        }
        // The id is bound again as the WHERE key, so the _id column is set to the value it already
        // has, and only the row with that id changes.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_referrals";
        return _query;
      }
    };
  }

  @Override
  public void insertReferrals(final List<ReferralEntity> referrals) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if one row throws, none of the list is
      // kept.
      __insertionAdapterOfReferralEntity.insert(referrals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReferrals(final List<ReferralEntity> referrals) {
    __db.beginTransaction();
    try {
      // Runs one delete per entity in the list. The count of deleted rows that handleMultiple
      // returns is not used.
      __deletionAdapterOfReferralEntity.handleMultiple(referrals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReferral(final ReferralEntity referral) {
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing, and the transaction still commits.
      __updateAdapterOfReferralEntity.handle(referral);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is borrowed here and returned in finally, after endTransaction.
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
  public List<ReferralEntity> getAllReferralsSync() {
    final String _sql = "SELECT * FROM table_referrals";
    // The query takes no bind arguments, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRefUrl = _cursor.getColumnIndexOrThrow("ref_url");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("title_en");
      final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
      // Sizing the list to the row count means it never has to grow while it is filled. An empty
      // table gives an empty list, not null.
      final List<ReferralEntity> _result = new ArrayList<ReferralEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReferralEntity _item;
        _item = new ReferralEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRefUrl;
        _tmpRefUrl = _cursor.getString(_cursorIndexOfRefUrl);
        _item.setRefUrl(_tmpRefUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpTitleEn;
        _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
        _item.setTitleEn(_tmpTitleEn);
        final String _tmpAppInviteLink;
        _tmpAppInviteLink = _cursor.getString(_cursorIndexOfAppInviteLink);
        _item.setAppInviteLink(_tmpAppInviteLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
