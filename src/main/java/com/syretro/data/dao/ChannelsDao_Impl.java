/*
 * Stores channel profiles, follower links and new-voker entries in a RoomDatabase, and reads them
 * back as Channel, FollowersEntity, NewVokersEntity, LikersFollwersData and ChannelContentData
 * objects. The constructor builds one adapter for each insert, delete or update shape, plus two
 * reusable fixed statements. Each write method wraps its adapter call in a database transaction,
 * so a batch commits or rolls back as one. Read methods either run a query at once and map the
 * cursor by column name, or wrap the same mapping in a ComputableLiveData. That LiveData reruns
 * the query on the database's query executor whenever the invalidation tracker reports a change to
 * a queried table. Every part shares the one RoomDatabase given to the constructor, and every bind
 * index must stay in line with the placeholder order of its SQL text.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FollowersEntity;
import com.syretro.data.entities.LikersFollwersData;
import com.syretro.data.entities.NewVokersEntity;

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
import androidx.room.util.StringUtil;

/**
 * Implements ChannelsDao on top of the RoomDatabase passed to the constructor. Every adapter and
 * shared statement below is bound to that same database, so all reads and writes go through its
 * connection, its transactions and its invalidation tracker.
 */
public final class ChannelsDao_Impl implements ChannelsDao {
  /**
   * Database handle used for transactions, direct queries, the query executor and the invalidation
   * tracker. It is final, so an instance never switches to another database after construction.
   */
  public final RoomDatabase __db;

  /**
   * Writes one Channel or a list of them with INSERT OR REPLACE. A row whose unique key conflicts
   * with the new one is replaced rather than raising a constraint error.
   */
  public final EntityInsertionAdapter __insertionAdapterOfChannel;

  /**
   * Writes follower link rows. Its SQL turns an id of 0 into NULL, so an entity whose id was never
   * set does not store 0 as its key.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFollowersEntity;

  /**
   * Writes NewVokersEntity rows into their four columns with INSERT OR REPLACE.
   */
  public final EntityInsertionAdapter __insertionAdapterOfNewVokersEntity;

  /**
   * Deletes Channel rows matched by ok_id alone. The other fields of the passed object play no
   * part in which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfChannel;

  /**
   * Deletes new-voker rows matched by ok_id alone, so every row carrying that ok_id goes, whatever
   * its handle, content or feed type.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfNewVokersEntity;

  /**
   * Deletes follower rows by _id alone. The entity must carry the id stored in the table for the
   * delete to hit the intended row.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfFollowersEntity;

  /**
   * Rewrites all 43 channel columns of the row whose ok_id equals the entity's ok_id. UPDATE OR
   * ABORT stops the statement on a constraint conflict, and the exception then leaves the calling
   * transaction to roll back.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfChannel;

  /**
   * Reusable statement that empties table_channels. It is acquired and released around each
   * deleteAll call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that overwrites six display columns of one channel identified by ok_id. See
   * updateChannelForLiveContent for the order in which its values are bound.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateChannelForLiveContent;

  /**
   * Builds every adapter and shared statement once, against the given database. Each one only
   * supplies its SQL text and, for adapters, a routine that binds one entity's values.
   */
  public ChannelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Channel insert adapter. The column list in createQuery and the indexes used in bind must
    // stay in the same order, from 1 for ok_id to 43 for trophies.
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // 43 columns and 43 placeholders. Adding a column means adding it here, adding a bind call
        // with the next index, mirroring both in the update adapter, and reading it back in every
        // Channel mapper below.
        return "INSERT OR REPLACE INTO `table_channels`(`ok_id`,`handle`,`name`,`followers`,`logo`,`count`,`is_following`,`following`,`badge`,`description`,`n_plays`,`is_recent_share`,`post`,`creator_mode`,`creator_mode_title`,`app_invite_link`,`upvote_count`,`headline`,`contributor`,`n_questions`,`n_bookmarks`,`website`,`profession`,`marital_status`,`email`,`gender`,`dob`,`educational_qualifications`,`work_exp`,`twtr_profile`,`fb_profile`,`linked_in_profile`,`n_direct_question`,`is_direct_ques_allowed`,`is_direct_ques_ask_allowed`,`n_direct_question_total`,`location`,`allow_mobile_visible`,`phone_number`,`last_points`,`total_points`,`last_visits`,`trophies`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // Nullable string fields bind SQL NULL explicitly. The bindString call is kept for
        // non-null values, since the statement API does not take a null string.
        if (value.getOkId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOkId());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHandle());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Numeric fields go through bindLong with no null branch, so each of these getters must
        // produce a number for the bind to succeed.
        stmt.bindLong(4, value.getFollowersCount());
        if (value.getLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogo());
        }
        stmt.bindLong(6, value.getContentCount());
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers below turn any non-zero value back into true.
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getFollowingCount());
        if (value.getBadge() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBadge());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        stmt.bindLong(11, value.getListenCount());
        final int _tmp_1;
        _tmp_1 = value.isRecentShare() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getPostCount());
        if (value.getCreatorMode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatorMode());
        }
        if (value.getCreatorModeTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatorModeTitle());
        }
        if (value.getAppInviteLink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppInviteLink());
        }
        stmt.bindLong(17, value.getUpvoteCount());
        if (value.getHeadline() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHeadline());
        }
        if (value.getContributor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContributor());
        }
        stmt.bindLong(20, value.getQuestionCount());
        stmt.bindLong(21, value.getBookmarkCount());
        if (value.getWebsite() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWebsite());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProfession());
        }
        if (value.getMaritalStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMaritalStatus());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDateOfBirth());
        }
        // The qualification, work-experience and trophies fields are stored as whatever string the
        // getters return. Nothing in this DAO parses or checks their contents.
        if (value.getQualificationJsonArray() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getQualificationJsonArray());
        }
        if (value.getWorkexpJsonArray() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWorkexpJsonArray());
        }
        if (value.getTwitter() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTwitter());
        }
        if (value.getFb() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFb());
        }
        if (value.getLinkedin() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLinkedin());
        }
        // Index 33 is n_direct_question, 34 and 35 are the two direct-question flags stored as 1
        // or 0, and 36 is n_direct_question_total.
        stmt.bindLong(33, value.getNumUnansweredDirectQuestion());
        final int _tmp_2;
        _tmp_2 = value.isDirectQuestionAllowed() ? 1 : 0;
        stmt.bindLong(34, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDirectQuestionAskingAllowed() ? 1 : 0;
        stmt.bindLong(35, _tmp_3);
        stmt.bindLong(36, value.getNumTotalDirectQuestion());
        if (value.getLocation() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLocation());
        }
        final int _tmp_4;
        _tmp_4 = value.isAllowMobileVisible() ? 1 : 0;
        stmt.bindLong(38, _tmp_4);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPhoneNumber());
        }
        // Indexes 40, 41 and 42 are last_points, total_points and last_visits, each bound as a
        // number.
        stmt.bindLong(40, value.getLastPoints());
        stmt.bindLong(41, value.getTotalPoints());
        stmt.bindLong(42, value.getLastVisitTs());
        // Index 43, trophies, fills the last placeholder. After bind returns, the adapter executes
        // the statement once for this entity.
        if (value.getTrophiesJsonArray() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getTrophiesJsonArray());
        }
      }
    };
    // Follower insert adapter. getFollowedOkId maps to column followed_okid and getFollowedByOkId
    // to following_okid, the pairing that every follower query below relies on.
    this.__insertionAdapterOfFollowersEntity = new EntityInsertionAdapter<FollowersEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise. For
        // example, id 0 stores NULL for _id and leaves key assignment to the table's own rules. Id
        // 17, where a row with _id 17 exists, replaces that row.
        return "INSERT OR REPLACE INTO `table_followers`(`_id`,`followed_okid`,`following_okid`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowersEntity value) {
        // The id is always bound, even when 0, because the SQL rather than the Java code decides
        // what 0 means.
        stmt.bindLong(1, value.getId());
        if (value.getFollowedOkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFollowedOkId());
        }
        if (value.getFollowedByOkId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFollowedByOkId());
        }
      }
    };
    // New-voker insert adapter, binding ok_id, handle, content_id and feed_type to indexes 1 to 4.
    this.__insertionAdapterOfNewVokersEntity = new EntityInsertionAdapter<NewVokersEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an entry whose unique key already exists replaces the stored
        // row instead of failing the batch.
        return "INSERT OR REPLACE INTO `table_new_vokers`(`ok_id`,`handle`,`content_id`,`feed_type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewVokersEntity value) {
        if (value.getOkId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOkId());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHandle());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeedType());
        }
      }
    };
    // Channel delete adapter. Both handle and handleMultiple run this DELETE once for each entity.
    this.__deletionAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // Only ok_id is bound. A Channel whose ok_id is null deletes nothing, because ok_id = NULL
        // is never true in SQL.
        return "DELETE FROM `table_channels` WHERE `ok_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        if (value.getOkId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOkId());
        }
      }
    };
    // New-voker delete adapter, keyed on ok_id like the channel one.
    this.__deletionAdapterOfNewVokersEntity = new EntityDeletionOrUpdateAdapter<NewVokersEntity>(__db) {
      @Override
      public String createQuery() {
        // A null ok_id binds NULL here too and matches no row, so such an entry is never deleted
        // by this adapter.
        return "DELETE FROM `table_new_vokers` WHERE `ok_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewVokersEntity value) {
        if (value.getOkId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOkId());
        }
      }
    };
    // Follower delete adapter, keyed on the numeric _id.
    this.__deletionAdapterOfFollowersEntity = new EntityDeletionOrUpdateAdapter<FollowersEntity>(__db) {
      @Override
      public String createQuery() {
        // The followed and following ids of the entity play no part. Only the numeric key decides
        // which link row goes.
        return "DELETE FROM `table_followers` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowersEntity value) {
        // Binds the entity's id as a number. An id of 0 deletes only a row whose _id really is 0,
        // unlike the insert SQL, which would turn 0 into NULL.
        stmt.bindLong(1, value.getId());
      }
    };
    // Channel update adapter. It binds the same 43 values as the insert adapter, then the ok_id
    // once more at index 44 for the WHERE clause.
    this.__updateAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // 44 placeholders: 43 SET values followed by the WHERE key. Index 1 and index 44 both take
        // the entity's ok_id, so the key column is rewritten with its own value and an update can
        // never move a row to a new ok_id.
        return "UPDATE OR ABORT `table_channels` SET `ok_id` = ?,`handle` = ?,`name` = ?,`followers` = ?,`logo` = ?,`count` = ?,`is_following` = ?,`following` = ?,`badge` = ?,`description` = ?,`n_plays` = ?,`is_recent_share` = ?,`post` = ?,`creator_mode` = ?,`creator_mode_title` = ?,`app_invite_link` = ?,`upvote_count` = ?,`headline` = ?,`contributor` = ?,`n_questions` = ?,`n_bookmarks` = ?,`website` = ?,`profession` = ?,`marital_status` = ?,`email` = ?,`gender` = ?,`dob` = ?,`educational_qualifications` = ?,`work_exp` = ?,`twtr_profile` = ?,`fb_profile` = ?,`linked_in_profile` = ?,`n_direct_question` = ?,`is_direct_ques_allowed` = ?,`is_direct_ques_ask_allowed` = ?,`n_direct_question_total` = ?,`location` = ?,`allow_mobile_visible` = ?,`phone_number` = ?,`last_points` = ?,`total_points` = ?,`last_visits` = ?,`trophies` = ? WHERE `ok_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // Indexes 1 to 43 repeat the insert adapter's order exactly. A change to one bind routine
        // has to be copied to the other.
        if (value.getOkId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOkId());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHandle());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getFollowersCount());
        if (value.getLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogo());
        }
        stmt.bindLong(6, value.getContentCount());
        final int _tmp;
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getFollowingCount());
        if (value.getBadge() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBadge());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        stmt.bindLong(11, value.getListenCount());
        final int _tmp_1;
        _tmp_1 = value.isRecentShare() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getPostCount());
        if (value.getCreatorMode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatorMode());
        }
        if (value.getCreatorModeTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatorModeTitle());
        }
        if (value.getAppInviteLink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppInviteLink());
        }
        stmt.bindLong(17, value.getUpvoteCount());
        if (value.getHeadline() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHeadline());
        }
        if (value.getContributor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContributor());
        }
        stmt.bindLong(20, value.getQuestionCount());
        stmt.bindLong(21, value.getBookmarkCount());
        if (value.getWebsite() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWebsite());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProfession());
        }
        if (value.getMaritalStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMaritalStatus());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDateOfBirth());
        }
        if (value.getQualificationJsonArray() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getQualificationJsonArray());
        }
        if (value.getWorkexpJsonArray() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getWorkexpJsonArray());
        }
        if (value.getTwitter() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTwitter());
        }
        if (value.getFb() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFb());
        }
        if (value.getLinkedin() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLinkedin());
        }
        stmt.bindLong(33, value.getNumUnansweredDirectQuestion());
        final int _tmp_2;
        _tmp_2 = value.isDirectQuestionAllowed() ? 1 : 0;
        stmt.bindLong(34, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDirectQuestionAskingAllowed() ? 1 : 0;
        stmt.bindLong(35, _tmp_3);
        stmt.bindLong(36, value.getNumTotalDirectQuestion());
        if (value.getLocation() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLocation());
        }
        final int _tmp_4;
        _tmp_4 = value.isAllowMobileVisible() ? 1 : 0;
        stmt.bindLong(38, _tmp_4);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPhoneNumber());
        }
        stmt.bindLong(40, value.getLastPoints());
        stmt.bindLong(41, value.getTotalPoints());
        stmt.bindLong(42, value.getLastVisitTs());
        if (value.getTrophiesJsonArray() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getTrophiesJsonArray());
        }
        // Index 44 feeds WHERE ok_id = ?. If ok_id is null no row matches and the update changes
        // nothing, without raising an error.
        if (value.getOkId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getOkId());
        }
      }
    };
    // DELETE with no WHERE clause removes every channel row. The follower and new-voker tables are
    // not touched by it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Fixed SQL with no placeholders, so nothing is bound before execute.
        final String _query = "DELETE FROM table_channels";
        return _query;
      }
    };
    // Partial update: only logo, name, headline, handle, description and badge change. Counts,
    // flags and profile fields keep their stored values.
    this.__preparedStmtOfUpdateChannelForLiveContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 are SET values in the order logo, name, headline, handle,
        // description, badge. Placeholder 7 is the ok_id key.
        final String _query = "UPDATE table_channels SET logo=?, name=?,headline=?, handle=?, description=?, badge=? WHERE ok_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one channel inside its own transaction. An exception from insert skips
   * setTransactionSuccessful, so endTransaction rolls the write back.
   */
  @Override
  public void insertChannel(Channel channel) {
    // beginTransaction sits before the try, so the endTransaction in finally always pairs with a
    // transaction that really started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannel.insert(channel);
      // Marks the transaction for commit. Without this call endTransaction would roll the insert
      // back even though it ran without error.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits if the transaction was marked successful and rolls back otherwise.
      // It runs on both the normal and the exception path.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a whole list in one transaction. Either every channel lands or, on any
   * failure, none does; an empty list commits an empty transaction.
   */
  @Override
  public void insertChannels(List<Channel> channel) {
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT once per element. For example, three channels give three
      // executions, all inside this single transaction.
      __insertionAdapterOfChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert of follower links under the same all-or-nothing transaction. Any id of 0 is
   * stored as NULL by the adapter's SQL.
   */
  @Override
  public void insertFollowers(List<FollowersEntity> followers) {
    __db.beginTransaction();
    try {
      // One INSERT per follower entity, in list order. A conflict on a unique key replaces the
      // older row rather than aborting the batch.
      __insertionAdapterOfFollowersEntity.insert(followers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert of new-voker entries, all committed together or not at all.
   */
  @Override
  public void insertNewVokers(List<NewVokersEntity> vokerEntries) {
    __db.beginTransaction();
    try {
      // The statement runs once per entry. Entries whose keys clash with stored rows replace them.
      __insertionAdapterOfNewVokersEntity.insert(vokerEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed channel by ok_id in one transaction. Entries that are not in the table
   * simply match no row and raise no error.
   */
  @Override
  public void deleteChannels(List<Channel> channel) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per element, reusing the same compiled
      // statement.
      __deletionAdapterOfChannel.handleMultiple(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the new-voker rows sharing this entry's ok_id, inside its own transaction.
   */
  @Override
  public void deleteNewVoker(NewVokersEntity vokerEntry) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewVokersEntity.handle(vokerEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes several new-voker entries by ok_id within one transaction. A failure on any entry
   * undoes every delete in the call.
   */
  @Override
  public void deleteNewVokers(List<NewVokersEntity> vokerEntries) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewVokersEntity.handleMultiple(vokerEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one follower link by _id in a transaction.
   */
  @Override
  public void deleteFollowerEntity(FollowersEntity follower) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFollowersEntity.handle(follower);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch follower delete by _id. All deletes commit together.
   */
  @Override
  public void deleteFollowerEntities(List<FollowersEntity> followerEntities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFollowersEntity.handleMultiple(followerEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the stored channel with the same ok_id. A channel that is not yet
   * stored is not inserted; the update just affects zero rows.
   */
  @Override
  public void updateChannel(Channel channel) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity. A constraint conflict aborts it, and the
      // exception leaves the transaction unmarked, so it rolls back.
      __updateAdapterOfChannel.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties table_channels using the shared statement. Rows in other tables that refer to channel
   * ids are left in place.
   */
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it is never handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release returns the shared statement for reuse. It sits in finally so that a failed
      // execute does not leave the statement held.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Updates each listed channel by ok_id in one transaction. Channels missing from the table are
   * passed over without error.
   */
  @Override
  public void updateChannels(List<Channel> channel) {
    __db.beginTransaction();
    try {
      // One UPDATE per element. A conflict on any of them aborts and rolls back the whole list.
      __updateAdapterOfChannel.handleMultiple(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites six display fields of the channel identified by channelId. The Java argument order
   * differs from the bind order: channelId comes first here but is bound last, at index 7. Passing
   * null for any field writes NULL into that column rather than leaving it unchanged.
   */
  @Override
  public void updateChannelForLiveContent(String channelId, String logo, String channelName,
      String headline, String handle, String description, String badge) {
    // Acquires the shared statement. All seven indexes are bound on each call, so no value from a
    // previous call can leak into this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChannelForLiveContent.acquire();
    __db.beginTransaction();
    try {
      // _argIndex steps from 1 to 6 through the SET values in the SQL's column order: logo, name,
      // headline, handle, description, badge.
      int _argIndex = 1;
      if (logo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, logo);
      }
      _argIndex = 2;
      if (channelName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, channelName);
      }
      _argIndex = 3;
      if (headline == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, headline);
      }
      _argIndex = 4;
      if (handle == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, handle);
      }
      _argIndex = 5;
      if (description == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, description);
      }
      _argIndex = 6;
      if (badge == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, badge);
      }
      // Index 7 is the WHERE key. A null channelId binds NULL, which matches no row, so the call
      // changes nothing.
      _argIndex = 7;
      if (channelId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, channelId);
      }
      // execute runs the UPDATE. Zero matching rows is not an error, and the transaction still
      // commits.
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse only after the transaction has ended, on both the normal
      // and the exception path.
      __preparedStmtOfUpdateChannelForLiveContent.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that emits the channel with this ok_id, or null when there is none, and
   * emits again after any change to table_channels. The query runs on the database's query
   * executor, not on the calling thread.
   */
  @Override
  public LiveData<Channel> getChannelAsync(String okId) {
    final String _sql = "SELECT * FROM table_channels WHERE ok_id = ?";
    // The query object is acquired and bound once here and reused by every recompute. It goes back
    // to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
    }
    // ComputableLiveData calls compute on the query executor when it first becomes active and
    // again after each invalidate, then publishes each result to its observers.
    return new ComputableLiveData<Channel>(__db.getQueryExecutor()) {
      // Observer created on the first compute and held in this field, which keeps it reachable for
      // as long as this ComputableLiveData is.
      public InvalidationTracker.Observer _observer;

      @Override
      public Channel compute() {
        // Registration happens once: later computes find the field set and go straight to the
        // query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_channels") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to table_channels, not only to this ok_id's row, triggers invalidate and
              // so a full re-query.
              invalidate();
            }
          };
          // The tracker keeps only a weak reference, so the observer lives as long as this object
          // holds it. Once the LiveData is unreachable, notifications stop without an explicit
          // removal.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound SELECT. The cursor is closed in finally even if a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name, so the order of SELECT * columns does not
          // matter. A missing column name throws IllegalArgumentException.
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
          final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
          final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
          final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
          final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
          final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
          final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
          final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
          final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
          final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
          final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
          final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
          final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
          final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
          final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
          final Channel _result;
          // Only the first row is mapped. moveToFirst returns false on an empty result, and the
          // emitted value becomes null.
          if(_cursor.moveToFirst()) {
            _result = new Channel();
            // Each setter takes the column read with the getter that matches how it was written:
            // getString for text, getInt for counts and flags.
            _result.setOkId(_cursor.getString(_cursorIndexOfOkId));
            _result.setHandle(_cursor.getString(_cursorIndexOfHandle));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
            _result.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _result.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
            final int _tmp;
            // Integer flags become booleans by a non-zero test: 1 gives true, 0 gives false, and
            // any other non-zero value also gives true.
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _result.setFollowing(_tmp != 0);
            _result.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
            _result.setBadge(_cursor.getString(_cursorIndexOfBadge));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
            _result.setRecentShare(_tmp_1 != 0);
            _result.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
            _result.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
            _result.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
            _result.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
            _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
            _result.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
            _result.setContributor(_cursor.getString(_cursorIndexOfContributor));
            _result.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
            _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
            _result.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _result.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _result.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _result.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
            _result.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
            _result.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
            _result.setFb(_cursor.getString(_cursorIndexOfFb));
            _result.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
            _result.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
            _result.setDirectQuestionAllowed(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
            _result.setDirectQuestionAskingAllowed(_tmp_3 != 0);
            _result.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
            _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
            _result.setAllowMobileVisible(_tmp_4 != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _result.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
            _result.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
            _result.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
            _result.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
          } else {
            // No row for this key emits null, so observers of this LiveData must handle a null
            // Channel.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize releases the pooled query when the garbage collector reclaims this object. Until
      // then the bound statement stays reserved for this LiveData.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same LiveData pattern as getChannelAsync, but keyed on handle. A null handle matches no row
   * and emits null.
   */
  @Override
  public LiveData<Channel> getChannelForHandleAsync(String handle) {
    // Selects by handle. Nothing in this SQL limits the result to one row, so several channels may
    // share a handle.
    final String _sql = "SELECT * FROM table_channels WHERE handle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (handle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, handle);
    }
    // If several channels share the handle, only the first cursor row is emitted. With no ORDER
    // BY, which row comes first is left to SQLite.
    return new ComputableLiveData<Channel>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Channel compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_channels") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
          final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
          final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
          final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
          final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
          final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
          final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
          final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
          final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
          final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
          final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
          final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
          final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
          final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
          final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
          final Channel _result;
          if(_cursor.moveToFirst()) {
            _result = new Channel();
            _result.setOkId(_cursor.getString(_cursorIndexOfOkId));
            _result.setHandle(_cursor.getString(_cursorIndexOfHandle));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
            _result.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _result.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _result.setFollowing(_tmp != 0);
            _result.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
            _result.setBadge(_cursor.getString(_cursorIndexOfBadge));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
            _result.setRecentShare(_tmp_1 != 0);
            _result.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
            _result.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
            _result.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
            _result.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
            _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
            _result.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
            _result.setContributor(_cursor.getString(_cursorIndexOfContributor));
            _result.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
            _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
            _result.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _result.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _result.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _result.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
            _result.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
            _result.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
            _result.setFb(_cursor.getString(_cursorIndexOfFb));
            _result.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
            _result.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
            _result.setDirectQuestionAllowed(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
            _result.setDirectQuestionAskingAllowed(_tmp_3 != 0);
            _result.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
            _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
            _result.setAllowMobileVisible(_tmp_4 != 0);
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _result.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
            _result.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
            _result.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
            _result.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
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

  /**
   * Synchronous handle lookup that runs on the calling thread. Returns the first matching channel
   * or null.
   */
  @Override
  public Channel getChannelForHandle(String handle) {
    final String _sql = "SELECT * FROM table_channels WHERE handle = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (handle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, handle);
    }
    // The query runs at once on the caller's thread, and the cursor is closed before the method
    // returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
      final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
      final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
      final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
      final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
      final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
      final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
      final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
      final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
      final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
      final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
      final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
      final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
      final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
      final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
      final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
      final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
      final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
      final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
      final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
      final Channel _result;
      // moveToFirst picks one row. Further rows with the same handle are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Channel();
        _result.setOkId(_cursor.getString(_cursorIndexOfOkId));
        _result.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
        _result.setLogo(_cursor.getString(_cursorIndexOfLogo));
        _result.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _result.setFollowing(_tmp != 0);
        _result.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
        _result.setBadge(_cursor.getString(_cursorIndexOfBadge));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
        _result.setRecentShare(_tmp_1 != 0);
        _result.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
        _result.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
        _result.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
        _result.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
        _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
        _result.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
        _result.setContributor(_cursor.getString(_cursorIndexOfContributor));
        _result.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
        _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _result.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
        _result.setProfession(_cursor.getString(_cursorIndexOfProfession));
        _result.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _result.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
        _result.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
        _result.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
        _result.setFb(_cursor.getString(_cursorIndexOfFb));
        _result.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
        _result.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
        _result.setDirectQuestionAllowed(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
        _result.setDirectQuestionAskingAllowed(_tmp_3 != 0);
        _result.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
        _result.setAllowMobileVisible(_tmp_4 != 0);
        _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
        _result.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
        _result.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
        _result.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variants, the query object is released right after the cursor closes,
      // because nothing reuses it after this call.
      _statement.release();
    }
  }

  /**
   * Returns all channels whose handle appears in the given list. The IN clause is built at run
   * time, because its number of placeholders depends on the list size.
   */
  @Override
  public List<Channel> getChannels(List<String> handles) {
    StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is assembled on each call. For three handles the text becomes SELECT * FROM
    // table_channels WHERE handle IN (?,?,?).
    _stringBuilder.append("SELECT * FROM table_channels WHERE handle IN (");
    // handles must not be null, since size() is called on it directly.
    final int _inputSize = handles.size();
    // Appends one ? per handle, separated by commas, so the placeholder count always equals the
    // list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of handles, and the query object is acquired with
    // exactly that many slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the handles in list order to indexes 1 to n. A null entry binds NULL, which never
    // matches through IN, and duplicate handles still return each matching row once.
    for (String _item : handles) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
      final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
      final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
      final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
      final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
      final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
      final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
      final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
      final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
      final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
      final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
      final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
      final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
      final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
      final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
      final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
      final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
      final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
      final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
      final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
      // The list is presized to the row count. Rows come back in SQLite's order, not in the order
      // of the handles argument.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      // Each iteration builds a new Channel and sets all 43 fields from the current row.
      while(_cursor.moveToNext()) {
        final Channel _item_1;
        _item_1 = new Channel();
        _item_1.setOkId(_cursor.getString(_cursorIndexOfOkId));
        _item_1.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item_1.setName(_cursor.getString(_cursorIndexOfName));
        _item_1.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
        _item_1.setLogo(_cursor.getString(_cursorIndexOfLogo));
        _item_1.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _item_1.setFollowing(_tmp != 0);
        _item_1.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
        _item_1.setBadge(_cursor.getString(_cursorIndexOfBadge));
        _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item_1.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
        _item_1.setRecentShare(_tmp_1 != 0);
        _item_1.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
        _item_1.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
        _item_1.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
        _item_1.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
        _item_1.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
        _item_1.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
        _item_1.setContributor(_cursor.getString(_cursorIndexOfContributor));
        _item_1.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
        _item_1.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _item_1.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
        _item_1.setProfession(_cursor.getString(_cursorIndexOfProfession));
        _item_1.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
        _item_1.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item_1.setGender(_cursor.getString(_cursorIndexOfGender));
        _item_1.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _item_1.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
        _item_1.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
        _item_1.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
        _item_1.setFb(_cursor.getString(_cursorIndexOfFb));
        _item_1.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
        _item_1.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
        _item_1.setDirectQuestionAllowed(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
        _item_1.setDirectQuestionAskingAllowed(_tmp_3 != 0);
        _item_1.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
        _item_1.setLocation(_cursor.getString(_cursorIndexOfLocation));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
        _item_1.setAllowMobileVisible(_tmp_4 != 0);
        _item_1.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _item_1.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
        _item_1.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
        _item_1.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
        _item_1.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synchronous ok_id lookup on the calling thread. Returns the first matching row or null.
   */
  @Override
  public Channel getChannelForOkId(String okId) {
    final String _sql = "SELECT * FROM table_channels WHERE ok_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null okId binds NULL, which never equals any ok_id, so the method returns null.
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
      final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
      final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
      final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
      final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
      final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
      final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
      final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
      final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
      final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
      final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
      final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
      final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
      final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
      final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
      final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
      final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
      final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
      final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
      final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
      final Channel _result;
      if(_cursor.moveToFirst()) {
        _result = new Channel();
        _result.setOkId(_cursor.getString(_cursorIndexOfOkId));
        _result.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
        _result.setLogo(_cursor.getString(_cursorIndexOfLogo));
        _result.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _result.setFollowing(_tmp != 0);
        _result.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
        _result.setBadge(_cursor.getString(_cursorIndexOfBadge));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
        _result.setRecentShare(_tmp_1 != 0);
        _result.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
        _result.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
        _result.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
        _result.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
        _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
        _result.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
        _result.setContributor(_cursor.getString(_cursorIndexOfContributor));
        _result.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
        _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _result.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
        _result.setProfession(_cursor.getString(_cursorIndexOfProfession));
        _result.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _result.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
        _result.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
        _result.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
        _result.setFb(_cursor.getString(_cursorIndexOfFb));
        _result.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
        _result.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
        _result.setDirectQuestionAllowed(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
        _result.setDirectQuestionAskingAllowed(_tmp_3 != 0);
        _result.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
        _result.setAllowMobileVisible(_tmp_4 != 0);
        _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _result.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
        _result.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
        _result.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
        _result.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one page of channels. LIMIT caps the number of rows and OFFSET skips rows first, so
   * limit 20 with offset 40 returns rows 41 to 60. With no ORDER BY, the order, and so which rows
   * form a page, is not fixed between calls.
   */
  @Override
  public List<Channel> loadAllChannelsSync(int limit, int offset) {
    // In SQLite a negative LIMIT means no upper bound, so limit -1 returns every row after the
    // offset.
    final String _sql = "SELECT * FROM table_channels LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit goes to index 1 and offset to index 2, following the order of LIMIT ? OFFSET ? in the
    // SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
      final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
      final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
      final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
      final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
      final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
      final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
      final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
      final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
      final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
      final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
      final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
      final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
      final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
      final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
      final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
      final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
      final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
      final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
      final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
      // An empty page, including an offset past the last row, returns an empty list rather than
      // null.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        _item = new Channel();
        _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
        _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
        _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
        _item.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _item.setFollowing(_tmp != 0);
        _item.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
        _item.setBadge(_cursor.getString(_cursorIndexOfBadge));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
        _item.setRecentShare(_tmp_1 != 0);
        _item.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
        _item.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
        _item.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
        _item.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
        _item.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
        _item.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
        _item.setContributor(_cursor.getString(_cursorIndexOfContributor));
        _item.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
        _item.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
        _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
        _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _item.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
        _item.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
        _item.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
        _item.setFb(_cursor.getString(_cursorIndexOfFb));
        _item.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
        _item.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
        _item.setDirectQuestionAllowed(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
        _item.setDirectQuestionAskingAllowed(_tmp_3 != 0);
        _item.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
        _item.setAllowMobileVisible(_tmp_4 != 0);
        _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
        _item.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
        _item.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
        _item.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of at most limit channels, recomputed after any change to table_channels. The limit
   * is fixed when this method is called and stays the same for the life of the returned LiveData.
   */
  @Override
  public LiveData<List<Channel>> loadChannelsWithLimit(int limit) {
    final String _sql = "SELECT * FROM table_channels LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Each recompute returns a fresh ArrayList, so observers receive a new list object after every
    // invalidation.
    return new ComputableLiveData<List<Channel>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Channel> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_channels") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
          final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
          final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
          final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
          final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
          final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
          final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
          final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
          final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
          final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
          final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
          final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
          final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
          final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
          final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
            _item = new Channel();
            _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
            _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
            _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _item.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _item.setFollowing(_tmp != 0);
            _item.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
            _item.setBadge(_cursor.getString(_cursorIndexOfBadge));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
            _item.setRecentShare(_tmp_1 != 0);
            _item.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
            _item.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
            _item.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
            _item.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
            _item.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
            _item.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
            _item.setContributor(_cursor.getString(_cursorIndexOfContributor));
            _item.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
            _item.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
            _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _item.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
            _item.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
            _item.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
            _item.setFb(_cursor.getString(_cursorIndexOfFb));
            _item.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
            _item.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
            _item.setDirectQuestionAllowed(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
            _item.setDirectQuestionAskingAllowed(_tmp_3 != 0);
            _item.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
            _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
            _item.setAllowMobileVisible(_tmp_4 != 0);
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
            _item.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
            _item.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
            _item.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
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
   * Emits the channels that follow okId. Follower rows with followed_okid = okId supply
   * following_okid values, and those are joined to channel ok_ids.
   */
  @Override
  public LiveData<List<Channel>> getFollowersForOkId(String okId) {
    // Example: link rows (followed A, following B) and (followed A, following C) give channels B
    // and C for okId A. A following_okid with no channel row is dropped by the inner join, and
    // duplicate link rows give duplicate channels.
    final String _sql = "SELECT * from table_channels INNER JOIN table_followers ON table_followers.following_okid = table_channels.ok_id WHERE table_followers.followed_okid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
    }
    return new ComputableLiveData<List<Channel>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Channel> compute() {
        if (_observer == null) {
          // Watches both joined tables, so adding a follower link and editing a channel both rerun
          // the join.
          _observer = new InvalidationTracker.Observer("table_channels", "table_followers") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
          final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
          final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
          final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
          final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
          final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
          final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
          final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
          final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
          final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
          final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
          final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
          final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
          final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
          final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
          // SELECT * over the join also returns the follower columns, but only channel columns are
          // looked up and mapped into each Channel.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
            _item = new Channel();
            _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
            _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
            _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _item.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _item.setFollowing(_tmp != 0);
            _item.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
            _item.setBadge(_cursor.getString(_cursorIndexOfBadge));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
            _item.setRecentShare(_tmp_1 != 0);
            _item.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
            _item.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
            _item.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
            _item.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
            _item.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
            _item.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
            _item.setContributor(_cursor.getString(_cursorIndexOfContributor));
            _item.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
            _item.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
            _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _item.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
            _item.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
            _item.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
            _item.setFb(_cursor.getString(_cursorIndexOfFb));
            _item.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
            _item.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
            _item.setDirectQuestionAllowed(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
            _item.setDirectQuestionAskingAllowed(_tmp_3 != 0);
            _item.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
            _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
            _item.setAllowMobileVisible(_tmp_4 != 0);
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
            _item.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
            _item.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
            _item.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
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
   * The reverse join: channels that the argument follows. Rows whose following_okid equals the
   * argument supply followed_okid values, and those are joined to channel ok_ids.
   */
  @Override
  public LiveData<List<Channel>> getFollowingForOkId(String followedOkId) {
    // Example: link rows (followed B, following A) and (followed C, following A) give channels B
    // and C for argument A.
    final String _sql = "SELECT * from table_channels INNER JOIN table_followers ON table_followers.followed_okid = table_channels.ok_id WHERE table_followers.following_okid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (followedOkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, followedOkId);
    }
    return new ComputableLiveData<List<Channel>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Channel> compute() {
        if (_observer == null) {
          // Like getFollowersForOkId, this recomputes on a change to either table.
          _observer = new InvalidationTracker.Observer("table_channels", "table_followers") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
          final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
          final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
          final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
          final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
          final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
          final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
          final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
          final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
          final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
          final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
          final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
          final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
          final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
          final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
            _item = new Channel();
            _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
            _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
            _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _item.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _item.setFollowing(_tmp != 0);
            _item.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
            _item.setBadge(_cursor.getString(_cursorIndexOfBadge));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
            _item.setRecentShare(_tmp_1 != 0);
            _item.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
            _item.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
            _item.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
            _item.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
            _item.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
            _item.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
            _item.setContributor(_cursor.getString(_cursorIndexOfContributor));
            _item.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
            _item.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
            _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _item.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
            _item.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
            _item.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
            _item.setFb(_cursor.getString(_cursorIndexOfFb));
            _item.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
            _item.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
            _item.setDirectQuestionAllowed(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
            _item.setDirectQuestionAskingAllowed(_tmp_3 != 0);
            _item.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
            _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
            _item.setAllowMobileVisible(_tmp_4 != 0);
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
            _item.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
            _item.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
            _item.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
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
   * Returns raw follower rows whose following_okid equals the argument, that is, the links in
   * which that id is on the following side.
   */
  @Override
  public List<FollowersEntity> getFollowingUsersForOkId(String followedOkId) {
    // The argument is matched against following_okid, not followed_okid.
    final String _sql = "SELECT * FROM table_followers WHERE following_okid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (followedOkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, followedOkId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfFollowedOkId = _cursor.getColumnIndexOrThrow("followed_okid");
      final int _cursorIndexOfFollowedByOkId = _cursor.getColumnIndexOrThrow("following_okid");
      final List<FollowersEntity> _result = new ArrayList<FollowersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FollowersEntity _item;
        _item = new FollowersEntity();
        // following_okid is read into the entity's followedByOkId field, mirroring how the insert
        // adapter writes it.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFollowedOkId(_cursor.getString(_cursorIndexOfFollowedOkId));
        _item.setFollowedByOkId(_cursor.getString(_cursorIndexOfFollowedByOkId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every link in which the id appears on either side. A row with the id on both sides is
   * returned once, because WHERE with OR keeps each row at most once.
   */
  @Override
  public List<FollowersEntity> getFollowersEntriesForUser(String followedOkId) {
    final String _sql = "SELECT * FROM table_followers WHERE following_okid = ? OR followed_okid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (followedOkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, followedOkId);
    }
    // The same value is bound to both placeholders, one for each side of the OR.
    _argIndex = 2;
    if (followedOkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, followedOkId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfFollowedOkId = _cursor.getColumnIndexOrThrow("followed_okid");
      final int _cursorIndexOfFollowedByOkId = _cursor.getColumnIndexOrThrow("following_okid");
      final List<FollowersEntity> _result = new ArrayList<FollowersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FollowersEntity _item;
        _item = new FollowersEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFollowedOkId(_cursor.getString(_cursorIndexOfFollowedOkId));
        _item.setFollowedByOkId(_cursor.getString(_cursorIndexOfFollowedByOkId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single link row. The first argument is matched against followed_okid and the second
   * against following_okid, so swapping them looks up the opposite direction of the link. Returns
   * null when no such link exists and only the first row if several match.
   */
  @Override
  public FollowersEntity getFollowerEntity(String followedByOkId, String followedOkId) {
    final String _sql = "SELECT * FROM table_followers WHERE followed_okid = ? AND following_okid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 corresponds to followed_okid in the SQL text, and it receives the first parameter.
    if (followedByOkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, followedByOkId);
    }
    _argIndex = 2;
    if (followedOkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, followedOkId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfFollowedOkId = _cursor.getColumnIndexOrThrow("followed_okid");
      final int _cursorIndexOfFollowedByOkId = _cursor.getColumnIndexOrThrow("following_okid");
      final FollowersEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new FollowersEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setFollowedOkId(_cursor.getString(_cursorIndexOfFollowedOkId));
        _result.setFollowedByOkId(_cursor.getString(_cursorIndexOfFollowedByOkId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the follower channels of the given id that are not flagged as recent shares, sorted by
   * handle. The argument is matched against table_followers.followed_okid.
   */
  @Override
  public LiveData<List<LikersFollwersData>> getShareFollowers(String contentId) {
    // Each selected column is aliased so the cursor names match LikersFollwersData fields.
    // is_recent_share = 0 excludes flagged channels, and ORDER BY handle ASC fixes the output
    // order.
    final String _sql = "SELECT table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle, table_channels.last_points AS lastPoints, table_channels.total_points AS totalPoints, table_channels.last_visits AS lastVisits FROM table_followers INNER JOIN table_channels ON table_followers.following_okid = table_channels.ok_id WHERE table_followers.followed_okid = ? AND table_channels.is_recent_share = 0 ORDER BY table_channels.handle ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    return new ComputableLiveData<List<LikersFollwersData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<LikersFollwersData> compute() {
        if (_observer == null) {
          // Observes both joined tables; a change to either one reruns the query.
          _observer = new InvalidationTracker.Observer("table_followers", "table_channels") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfChannelHandle = _cursor.getColumnIndexOrThrow("channelHandle");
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
          // Aliased columns are read by name and assigned straight to the public fields of each
          // LikersFollwersData.
          final List<LikersFollwersData> _result = new ArrayList<LikersFollwersData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LikersFollwersData _item;
            _item = new LikersFollwersData();
            _item.channelHandle = _cursor.getString(_cursorIndexOfChannelHandle);
            _item.channelName = _cursor.getString(_cursorIndexOfChannelName);
            _item.channelOkId = _cursor.getString(_cursorIndexOfChannelOkId);
            _item.channelFollowersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
            _item.channelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
            _item.channelContentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
            // The two flag columns come back as ints and become booleans by a non-zero test. Given
            // the WHERE clause, channelIsRecentShare is always false in this result.
            _item.channelIsFollowing = _tmp != 0;
            _item.channelFollowing = _cursor.getInt(_cursorIndexOfChannelFollowing);
            _item.channelBadge = _cursor.getString(_cursorIndexOfChannelBadge);
            _item.channelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
            _item.channelListenCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
            _item.channelIsRecentShare = _tmp_1 != 0;
            _item.channelPost = _cursor.getInt(_cursorIndexOfChannelPost);
            _item.creatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
            _item.creatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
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
   * The counterpart of getShareFollowers: follower channels of the id whose is_recent_share is 1,
   * returned as full Channel objects sorted by handle.
   */
  @Override
  public LiveData<List<Channel>> getRecentShareFollowers(String followedByOkid) {
    // The adapters in this DAO store the flag only as 0 or 1, so each follower channel written
    // through them appears in exactly one of this query and getShareFollowers.
    final String _sql = "SELECT * from table_channels INNER JOIN table_followers ON table_followers.following_okid = table_channels.ok_id WHERE table_followers.followed_okid = ? AND table_channels.is_recent_share = 1 ORDER BY table_channels.handle ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (followedByOkid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, followedByOkid);
    }
    return new ComputableLiveData<List<Channel>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Channel> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_channels", "table_followers") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowersCount = _cursor.getColumnIndexOrThrow("followers");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfContentCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfListenCount = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
          final int _cursorIndexOfPostCount = _cursor.getColumnIndexOrThrow("post");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
          final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
          final int _cursorIndexOfQuestionCount = _cursor.getColumnIndexOrThrow("n_questions");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("n_bookmarks");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dob");
          final int _cursorIndexOfQualificationJsonArray = _cursor.getColumnIndexOrThrow("educational_qualifications");
          final int _cursorIndexOfWorkexpJsonArray = _cursor.getColumnIndexOrThrow("work_exp");
          final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("twtr_profile");
          final int _cursorIndexOfFb = _cursor.getColumnIndexOrThrow("fb_profile");
          final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linked_in_profile");
          final int _cursorIndexOfNumUnansweredDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question");
          final int _cursorIndexOfIsDirectQuestionAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQuestionAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfNumTotalDirectQuestion = _cursor.getColumnIndexOrThrow("n_direct_question_total");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfIsAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
          final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
          final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
          final int _cursorIndexOfLastVisitTs = _cursor.getColumnIndexOrThrow("last_visits");
          final int _cursorIndexOfTrophiesJsonArray = _cursor.getColumnIndexOrThrow("trophies");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
            _item = new Channel();
            _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
            _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setFollowersCount(_cursor.getInt(_cursorIndexOfFollowersCount));
            _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
            _item.setContentCount(_cursor.getInt(_cursorIndexOfContentCount));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
            _item.setFollowing(_tmp != 0);
            _item.setFollowingCount(_cursor.getInt(_cursorIndexOfFollowingCount));
            _item.setBadge(_cursor.getString(_cursorIndexOfBadge));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setListenCount(_cursor.getInt(_cursorIndexOfListenCount));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentShare);
            _item.setRecentShare(_tmp_1 != 0);
            _item.setPostCount(_cursor.getInt(_cursorIndexOfPostCount));
            _item.setCreatorMode(_cursor.getString(_cursorIndexOfCreatorMode));
            _item.setCreatorModeTitle(_cursor.getString(_cursorIndexOfCreatorModeTitle));
            _item.setAppInviteLink(_cursor.getString(_cursorIndexOfAppInviteLink));
            _item.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
            _item.setHeadline(_cursor.getString(_cursorIndexOfHeadline));
            _item.setContributor(_cursor.getString(_cursorIndexOfContributor));
            _item.setQuestionCount(_cursor.getInt(_cursorIndexOfQuestionCount));
            _item.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
            _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _item.setQualificationJsonArray(_cursor.getString(_cursorIndexOfQualificationJsonArray));
            _item.setWorkexpJsonArray(_cursor.getString(_cursorIndexOfWorkexpJsonArray));
            _item.setTwitter(_cursor.getString(_cursorIndexOfTwitter));
            _item.setFb(_cursor.getString(_cursorIndexOfFb));
            _item.setLinkedin(_cursor.getString(_cursorIndexOfLinkedin));
            _item.setNumUnansweredDirectQuestion(_cursor.getInt(_cursorIndexOfNumUnansweredDirectQuestion));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAllowed);
            _item.setDirectQuestionAllowed(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirectQuestionAskingAllowed);
            _item.setDirectQuestionAskingAllowed(_tmp_3 != 0);
            _item.setNumTotalDirectQuestion(_cursor.getInt(_cursorIndexOfNumTotalDirectQuestion));
            _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllowMobileVisible);
            _item.setAllowMobileVisible(_tmp_4 != 0);
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _item.setLastPoints(_cursor.getInt(_cursorIndexOfLastPoints));
            _item.setTotalPoints(_cursor.getInt(_cursorIndexOfTotalPoints));
            _item.setLastVisitTs(_cursor.getInt(_cursorIndexOfLastVisitTs));
            _item.setTrophiesJsonArray(_cursor.getString(_cursorIndexOfTrophiesJsonArray));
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
   * Reads the whole new-voker table synchronously. An empty table gives an empty list.
   */
  @Override
  public List<NewVokersEntity> getAllNewVokers() {
    final String _sql = "SELECT * FROM table_new_vokers";
    // Acquired with zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final List<NewVokersEntity> _result = new ArrayList<NewVokersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewVokersEntity _item;
        _item = new NewVokersEntity();
        _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
        _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        _item.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first new-voker row for this ok_id, or null if there is none.
   */
  @Override
  public NewVokersEntity getNewVoker(String okId) {
    final String _sql = "SELECT * FROM table_new_vokers WHERE ok_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final NewVokersEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new NewVokersEntity();
        _result.setOkId(_cursor.getString(_cursorIndexOfOkId));
        _result.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
        _result.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All new-voker rows tagged with the given feed type. A null type binds NULL and returns an
   * empty list.
   */
  @Override
  public List<NewVokersEntity> getNewVokersForFeed(String feedType) {
    final String _sql = "SELECT * FROM table_new_vokers WHERE feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final List<NewVokersEntity> _result = new ArrayList<NewVokersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewVokersEntity _item;
        _item = new NewVokersEntity();
        _item.setOkId(_cursor.getString(_cursorIndexOfOkId));
        _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        _item.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds feed items for the new vokers of one feed type by joining each entry to its channel,
   * its content and that content's topic. It runs synchronously and is not observed, so callers
   * get a snapshot.
   */
  @Override
  public List<ChannelContentData> getNewVokersDataSyncForFeedType(String type) {
    // All three joins are inner joins, so an entry whose channel, content or topic row is missing
    // is left out. Example: three entries for feed X, one of which has a content_id with no row in
    // table_contents, yield two items.
    final String _sql = "SELECT table_contents.content_id AS contentId, table_contents.title AS contentTitle, table_contents.played AS contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS contentPayLoadOpusUrl, table_contents.no_of_comments AS contentNoOfComments, table_contents.likes AS contentNoOfLikes, table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents.is_comment AS contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS contentDuration, table_contents.created_at AS contentCreatedAt, table_contents.shares AS contentShares, table_contents.category AS contentCategory, table_contents.topic_id AS contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents.likes AS upvoteCount, table_contents.upload_state AS uploadState, table_contents.content_summary AS contentSummary, table_contents.is_my_topic AS isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents.video_hls_url AS videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS videoWidth, table_contents.thumbnail AS thumbnail, table_contents.upload_progress_percent AS contentUploadProgressPercent, table_contents.content_type AS contentType, table_contents.is_thanked AS hasThanked, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id AS channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, table_channels.badge AS channelBadge, table_channels.description AS channelDescription, table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.last_points AS lastPoints, table_channels.total_points AS totalPoints, table_channels.last_visits AS lastVisits, table_topics.type AS type, table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS answerersListJson, table_topics.slug AS questionSlug FROM table_new_vokers INNER JOIN table_channels ON table_channels.ok_id = table_new_vokers.ok_id INNER JOIN table_contents ON table_new_vokers.content_id = table_contents.content_id INNER JOIN table_topics ON table_topics.topic_id = table_contents.topic_id WHERE table_new_vokers.feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every alias used below is resolved by name. An alias renamed in the SQL without the same
      // change here throws at lookup time.
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentNoOfPlays = _cursor.getColumnIndexOrThrow("contentNoOfPlays");
      final int _cursorIndexOfContentPayLoadUrl = _cursor.getColumnIndexOrThrow("contentPayLoadUrl");
      final int _cursorIndexOfContentPayLoadOpusUrl = _cursor.getColumnIndexOrThrow("contentPayLoadOpusUrl");
      final int _cursorIndexOfContentNoOfComments = _cursor.getColumnIndexOrThrow("contentNoOfComments");
      final int _cursorIndexOfContentIsPlayed = _cursor.getColumnIndexOrThrow("contentIsPlayed");
      final int _cursorIndexOfContentIsLiked = _cursor.getColumnIndexOrThrow("contentIsLiked");
      final int _cursorIndexOfContentIsCommentOn = _cursor.getColumnIndexOrThrow("contentIsCommentOn");
      final int _cursorIndexOfContentImg = _cursor.getColumnIndexOrThrow("contentImg");
      final int _cursorIndexOfContentDuration = _cursor.getColumnIndexOrThrow("contentDuration");
      final int _cursorIndexOfContentCreatedAt = _cursor.getColumnIndexOrThrow("contentCreatedAt");
      final int _cursorIndexOfContentShares = _cursor.getColumnIndexOrThrow("contentShares");
      final int _cursorIndexOfContentCategory = _cursor.getColumnIndexOrThrow("contentCategory");
      final int _cursorIndexOfContentTopicId = _cursor.getColumnIndexOrThrow("contentTopicId");
      final int _cursorIndexOfContentVideoUrl = _cursor.getColumnIndexOrThrow("contentVideoUrl");
      final int _cursorIndexOfIsCommentedByUser = _cursor.getColumnIndexOrThrow("isCommentedByUser");
      final int _cursorIndexOfContentIsDisliked = _cursor.getColumnIndexOrThrow("contentIsDisliked");
      final int _cursorIndexOfContentNoOfDislikes = _cursor.getColumnIndexOrThrow("contentNoOfDislikes");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvoteCount");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
      final int _cursorIndexOfContentSummary = _cursor.getColumnIndexOrThrow("contentSummary");
      final int _cursorIndexOfIsMyTopic = _cursor.getColumnIndexOrThrow("isMyTopic");
      final int _cursorIndexOfIsContentAnonymous = _cursor.getColumnIndexOrThrow("isContentAnonymous");
      final int _cursorIndexOfVideoHLSUrl = _cursor.getColumnIndexOrThrow("videoHLSUrl");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("videoHeight");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("videoWidth");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfContentUploadProgressPercent = _cursor.getColumnIndexOrThrow("contentUploadProgressPercent");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfHasThanked = _cursor.getColumnIndexOrThrow("hasThanked");
      final int _cursorIndexOfNAnswerableQuestions = _cursor.getColumnIndexOrThrow("nAnswerableQuestions");
      final int _cursorIndexOfIsRejected = _cursor.getColumnIndexOrThrow("isRejected");
      final int _cursorIndexOfRejectReason = _cursor.getColumnIndexOrThrow("rejectReason");
      final int _cursorIndexOfChannelHandle = _cursor.getColumnIndexOrThrow("channelHandle");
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
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("linkSource");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("linkCreatedAt");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("pageLink");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
      final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("moreAnsCount");
      final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerersListJson");
      final int _cursorIndexOfQuestionSlug = _cursor.getColumnIndexOrThrow("questionSlug");
      final List<ChannelContentData> _result = new ArrayList<ChannelContentData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelContentData _item;
        _item = new ChannelContentData();
        // Content columns fill the content side of ChannelContentData, often under other names:
        // for example, contentNoOfPlays goes into noOfPlays and contentSummary into summary.
        _item.contentId = _cursor.getString(_cursorIndexOfContentId);
        _item.contentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        _item.noOfPlays = _cursor.getInt(_cursorIndexOfContentNoOfPlays);
        _item.payLoadUrl = _cursor.getString(_cursorIndexOfContentPayLoadUrl);
        _item.payLoadOpusUrl = _cursor.getString(_cursorIndexOfContentPayLoadOpusUrl);
        _item.noOfComments = _cursor.getInt(_cursorIndexOfContentNoOfComments);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentIsPlayed);
        _item.isPlayed = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentIsLiked);
        _item.isLiked = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContentIsCommentOn);
        _item.isCommentOn = _tmp_2 != 0;
        _item.contentImg = _cursor.getString(_cursorIndexOfContentImg);
        // duration is the one numeric value read with getLong; the other numeric columns here use
        // getInt.
        _item.duration = _cursor.getLong(_cursorIndexOfContentDuration);
        _item.createdAt = _cursor.getString(_cursorIndexOfContentCreatedAt);
        _item.shares = _cursor.getString(_cursorIndexOfContentShares);
        _item.category = _cursor.getString(_cursorIndexOfContentCategory);
        _item.topicId = _cursor.getString(_cursorIndexOfContentTopicId);
        _item.videoUrl = _cursor.getString(_cursorIndexOfContentVideoUrl);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentedByUser);
        _item.commentedByUser = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfContentIsDisliked);
        _item.isDisliked = _tmp_4 != 0;
        _item.noOfDislikes = _cursor.getInt(_cursorIndexOfContentNoOfDislikes);
        // table_contents.likes is selected twice, as contentNoOfLikes and as upvoteCount.
        // noOfLikes is filled from the upvoteCount alias.
        _item.noOfLikes = _cursor.getInt(_cursorIndexOfUpvoteCount);
        _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.summary = _cursor.getString(_cursorIndexOfContentSummary);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMyTopic);
        _item.isMyTopic = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsContentAnonymous);
        _item.isAnonymous = _tmp_6 != 0;
        _item.videoHlsUrl = _cursor.getString(_cursorIndexOfVideoHLSUrl);
        _item.videoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _item.videoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.uploadProgressPercent = _cursor.getInt(_cursorIndexOfContentUploadProgressPercent);
        _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasThanked);
        _item.hasThanked = _tmp_7 != 0;
        // n_answerable_questions, aliased nAnswerableQuestions, is stored in
        // questionsAnsweredCount.
        _item.questionsAnsweredCount = _cursor.getInt(_cursorIndexOfNAnswerableQuestions);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRejected);
        _item.isRejected = _tmp_8 != 0;
        _item.rejectReason = _cursor.getString(_cursorIndexOfRejectReason);
        // From here the channel columns fill the author fields: handle, name, okId, counts, flags,
        // badge and creator mode.
        _item.handle = _cursor.getString(_cursorIndexOfChannelHandle);
        _item.name = _cursor.getString(_cursorIndexOfChannelName);
        _item.okId = _cursor.getString(_cursorIndexOfChannelOkId);
        _item.followersCount = _cursor.getInt(_cursorIndexOfChannelFollowersCount);
        _item.logo = _cursor.getString(_cursorIndexOfChannelLogo);
        _item.contentCount = _cursor.getInt(_cursorIndexOfChannelContentCount);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChannelIsFollowing);
        _item.isFollowing = _tmp_9 != 0;
        _item.followingCount = _cursor.getInt(_cursorIndexOfChannelFollowing);
        _item.badge = _cursor.getString(_cursorIndexOfChannelBadge);
        _item.description = _cursor.getString(_cursorIndexOfChannelDescription);
        _item.listensCount = _cursor.getInt(_cursorIndexOfChannelListenCount);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfChannelIsRecentShare);
        _item.isRecentShare = _tmp_10 != 0;
        _item.postCount = _cursor.getInt(_cursorIndexOfChannelPost);
        _item.creatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        // Topic columns map to general display fields: type to contentTypeName, link_source to
        // displayLabel, link_date to subtitle, topic_title to title, topic_image to coverImage and
        // page_link to extraSubtitle.
        _item.contentTypeName = _cursor.getString(_cursorIndexOfType);
        _item.displayLabel = _cursor.getString(_cursorIndexOfLinkSource);
        _item.subtitle = _cursor.getString(_cursorIndexOfLinkCreatedAt);
        _item.title = _cursor.getString(_cursorIndexOfTopicTitle);
        _item.coverImage = _cursor.getString(_cursorIndexOfTopicImage);
        _item.extraSubtitle = _cursor.getString(_cursorIndexOfPageLink);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        // is_voke_allowed becomes vokeAllowed by the same non-zero test as the other flags.
        _item.vokeAllowed = _tmp_11 != 0;
        _item.moreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
        _item.answerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
        _item.questionSlug = _cursor.getString(_cursorIndexOfQuestionSlug);
        // Each joined row adds one item. An entry that matches several topic or content rows would
        // add one item per match.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
