/*
 * Stores CommentsData objects as rows of the SQLite table table_comments through Room and reads
 * them back, either as LiveData that re-runs its query whenever the watched tables change, or
 * synchronously on the calling thread. The constructor builds four statement helpers over one
 * shared RoomDatabase: an insert-or-replace adapter, a delete adapter and an update adapter that
 * both locate rows by comment_id, and a shared statement that empties the table. Each write method
 * wraps its helper in a database transaction that commits only when no exception escapes. Each
 * read binds its single argument, runs the query, and copies every column of each cursor row into
 * a new CommentsData through its setters. One read also joins table_channels and lets several of
 * that table's same-named columns overwrite fields already copied from table_comments.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.syretro.data.entities.CommentsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.InvalidationTracker;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements CommentDao for one RoomDatabase. Every helper field is created once in the
 * constructor and shared by all calls, so the instance holds no per-call state beyond the
 * statements, cursors and query objects that each method acquires and releases itself.
 */
public final class CommentDao_Impl implements CommentDao {
  /**
   * Every statement, transaction, query and invalidation observer in this class goes through this
   * database. The LiveData reads also take their background executor from it through
   * getQueryExecutor, so their queries never run on the thread that asked for the LiveData.
   */
  public final RoomDatabase __db;

  /**
   * Used by insertComment and insertComments. Its createQuery supplies the INSERT OR REPLACE text,
   * and its bind method fills the 24 placeholders of that text from one CommentsData per inserted
   * row.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCommentsData;

  /**
   * Used by deleteComment and deleteComments. It reads only comment_id from the object it is
   * given, so the other field values of that object play no part in which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCommentsData;

  /**
   * Used by updateComment. It overwrites all 24 columns of the row whose comment_id equals the
   * comment_id of the object it is given.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCommentsData;

  /**
   * Holds the parameterless statement that deletes every row. deleteAll pairs each acquire with a
   * release so the one compiled statement can be handed out again on the next call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all helpers against the same database that is passed in. Each anonymous subclass pairs
   * the SQL returned by createQuery with a bind method, and the placeholder numbers used in bind
   * must follow the order of the columns in that SQL.
   */
  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentsData = new EntityInsertionAdapter<CommentsData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an inserted row that would clash with an existing row on a uniqueness
        // constraint replaces that row instead of failing the statement. The 24 column names fix
        // the order of the 24 placeholders that bind fills below, starting with comment_id at 1
        // and ending with text at 24.
        return "INSERT OR REPLACE INTO `table_comments`(`comment_id`,`user_id`,`type`,`profile_img`,`mp3_url`,`opus_url`,`name`,`logo`,`handle`,`duration`,`created_at`,`banner`,`badge`,`is_listened_by_op`,`content_handle`,`content_id`,`is_played`,`is_following`,`creator_mode`,`creator_mode_title`,`is_anonymous`,`emoji_id`,`emoji_url`,`text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentsData value) {
        // Every nullable String field follows this same pattern: a null binds SQL NULL, anything
        // else binds the text itself. Each lands at the placeholder matching its column position,
        // so user_id is 2, profile_img 4, and so on.
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // type sits at position 3 and is bound with bindLong and no null branch, so the column
        // always receives a number; the value widens to a long unchanged, for example 3 binds as
        // 3.
        stmt.bindLong(3, value.getType());
        if (value.getProfileImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileImage());
        }
        if (value.getPayloadMp3Url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayloadMp3Url());
        }
        if (value.getPayloadOpusUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayloadOpusUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogo());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHandle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        // created_at at position 11 is bound as a full long and is read back later with getLong,
        // so values outside the int range survive the round trip intact.
        stmt.bindLong(11, value.getCreatedAt());
        if (value.getBanner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBanner());
        }
        if (value.getBadge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBadge());
        }
        final int _tmp;
        // Boolean fields are stored as integers: true binds 1 and false binds 0. The read paths
        // below turn any non-zero stored value back into true, so these two encodings must stay in
        // step.
        _tmp = value.getIsListenedByOP() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getContentHandle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContentHandle());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContentId());
        }
        final int _tmp_1;
        _tmp_1 = value.isPlayed() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        // is_played at 17 and is_following at 18 follow the same 1 and 0 encoding and sit between
        // content_id at 16 and creator_mode at 19, matching the INSERT column order.
        final int _tmp_2;
        _tmp_2 = value.isFollowing() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getCreatorMode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatorMode());
        }
        if (value.getCreatorModeTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatorModeTitle());
        }
        // is_anonymous uses the same 1 and 0 encoding at position 21, which sits between
        // creator_mode_title at 20 and emoji_id at 22 in the column list.
        final int _tmp_3;
        _tmp_3 = value.isCommentAnonymous() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        if (value.getEmojiID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEmojiID());
        }
        if (value.getEmojiURL() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmojiURL());
        }
        // text is the last listed column and takes placeholder 24. Adding or moving a column means
        // changing the column list, the VALUES list and this binding sequence together, or every
        // later value shifts into the wrong column.
        if (value.getCommentText() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCommentText());
        }
      }
    };
    // Removes exactly the rows whose comment_id equals the id of the object passed in, ignoring
    // every other field of that object.
    this.__deletionAdapterOfCommentsData = new EntityDeletionOrUpdateAdapter<CommentsData>(__db) {
      @Override
      public String createQuery() {
        // If comment_id is null, bind sets NULL here; in SQL the comparison comment_id = NULL is
        // never true, so no row is deleted and no error is raised.
        return "DELETE FROM `table_comments` WHERE `comment_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentsData value) {
        // This statement has a single placeholder, so only the id is read from the object; a stale
        // or partly filled CommentsData still deletes the stored row as long as its id matches.
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
      }
    };
    // Rewrites a stored row in place. Its bind repeats the 24-column order of the insert and then
    // adds the id once more for the WHERE clause.
    this.__updateAdapterOfCommentsData = new EntityDeletionOrUpdateAdapter<CommentsData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo just this statement. updateComment
        // then skips setTransactionSuccessful, so its whole transaction is rolled back. The SET
        // list has 24 placeholders, which pushes the WHERE placeholder to number 25.
        return "UPDATE OR ABORT `table_comments` SET `comment_id` = ?,`user_id` = ?,`type` = ?,`profile_img` = ?,`mp3_url` = ?,`opus_url` = ?,`name` = ?,`logo` = ?,`handle` = ?,`duration` = ?,`created_at` = ?,`banner` = ?,`badge` = ?,`is_listened_by_op` = ?,`content_handle` = ?,`content_id` = ?,`is_played` = ?,`is_following` = ?,`creator_mode` = ?,`creator_mode_title` = ?,`is_anonymous` = ?,`emoji_id` = ?,`emoji_url` = ?,`text` = ? WHERE `comment_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentsData value) {
        // Placeholders 1 to 24 mirror the insert binding exactly. Both bind methods must be
        // changed together whenever a column is added, removed or reordered, or the two statements
        // will write values into different columns.
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getType());
        if (value.getProfileImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileImage());
        }
        if (value.getPayloadMp3Url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayloadMp3Url());
        }
        if (value.getPayloadOpusUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayloadOpusUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogo());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHandle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        // created_at again takes the full long at position 11, so an update keeps the same range
        // as an insert.
        stmt.bindLong(11, value.getCreatedAt());
        if (value.getBanner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBanner());
        }
        if (value.getBadge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBadge());
        }
        // The same boolean encoding as the insert: true is 1 and false is 0, decoded later by
        // treating any non-zero value as true.
        final int _tmp;
        _tmp = value.getIsListenedByOP() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getContentHandle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContentHandle());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContentId());
        }
        final int _tmp_1;
        _tmp_1 = value.isPlayed() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFollowing() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getCreatorMode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatorMode());
        }
        if (value.getCreatorModeTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatorModeTitle());
        }
        final int _tmp_3;
        _tmp_3 = value.isCommentAnonymous() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        if (value.getEmojiID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEmojiID());
        }
        if (value.getEmojiURL() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmojiURL());
        }
        if (value.getCommentText() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCommentText());
        }
        // Placeholder 25 feeds the WHERE clause with the same comment_id already bound at 1. For
        // an object with id c7, both positions receive c7, so the row found by c7 keeps its id and
        // has every other column overwritten. A null id matches no row, so nothing is updated.
        if (value.getCommentId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCommentId());
        }
      }
    };
    // Has no placeholders, so unlike the three adapters it needs no bind method; the SQL alone
    // removes every row of table_comments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM table_comments";
      }
    };
  }

  @Override
  public void insertComment(final CommentsData comment) {
    // Opens a transaction before writing. setTransactionSuccessful is reached only when the insert
    // returns normally, and the endTransaction in finally then commits; if insert throws, that
    // line is skipped and endTransaction rolls the write back before the exception leaves the
    // method.
    __db.beginTransaction();
    try {
      // The adapter binds this one object and executes its INSERT OR REPLACE statement once.
      __insertionAdapterOfCommentsData.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertComments(final List<CommentsData> comments) {
    // All items of the list are written inside this one transaction, so either every row is stored
    // or, if any single insert throws, none of them are. An empty list commits without writing
    // anything.
    __db.beginTransaction();
    try {
      // Executes the statement once per list element in list order; when two elements clash on a
      // uniqueness constraint, OR REPLACE leaves the later one stored.
      __insertionAdapterOfCommentsData.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteComment(final CommentsData comment) {
    // Same commit-only-on-success pattern as the insert methods, applied to a single delete.
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is discarded here, so deleting a
      // comment that is not stored is silent.
      __deletionAdapterOfCommentsData.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteComments(final List<CommentsData> comments) {
    // All deletions for the list share this one transaction, so an exception partway through rolls
    // back the earlier deletions from the same list as well.
    __db.beginTransaction();
    try {
      // Binds and executes the delete statement once for each element of the list; elements with
      // ids that match no stored row simply remove nothing.
      __deletionAdapterOfCommentsData.handleMultiple(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateComment(final CommentsData comment) {
    // The update runs inside its own transaction, so an OR ABORT failure leaves the stored row
    // exactly as it was before the call.
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is dropped, so an update for an id that has no
      // stored row neither inserts a row nor reports anything.
      __updateAdapterOfCommentsData.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts and released in finally after
    // the transaction ends, so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of table_comments. The returned count of deleted rows is ignored, and an
      // already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CommentsData>> getAllComments() {
    // Selects every column of every comment with no filter and no ORDER BY, so SQL leaves the
    // order of the returned rows unspecified.
    final String _sql = "SELECT * FROM table_comments";
    // Zero means the query has no arguments to bind. This query object stays attached to the
    // returned LiveData for that LiveData's whole life, because compute may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor and publishes each result
    // to the LiveData returned by getLiveData at the end of this method; the first computation
    // happens once that LiveData becomes active.
    return new ComputableLiveData<List<CommentsData>>(__db.getQueryExecutor()) {
      // Keeps a strong reference to the observer. The invalidation tracker holds it only weakly
      // through addWeakObserver, so this field is what keeps the observer alive for as long as the
      // LiveData itself is reachable.
      public InvalidationTracker.Observer _observer;

      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CommentsData> compute() {
        // Registers the observer lazily on the first computation only; later computations find the
        // field already set and reuse the same registration.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_comments") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change Room reports for table_comments marks the current value stale and
              // schedules compute again, which re-runs the whole query and publishes a completely
              // new list.
              invalidate();
            }
          };
          // Room's invalidation tracker notifies this observer of changes to table_comments made
          // through the same database.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Executes the same bound query object on every computation, so each run reflects the
        // table's contents at that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per computation, before the row loop.
          // getColumnIndexOrThrow throws IllegalArgumentException when the result has no column of
          // that name, which ends this computation.
          final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profile_img");
          final int _cursorIndexOfPayloadMp3Url = _cursor.getColumnIndexOrThrow("mp3_url");
          final int _cursorIndexOfPayloadOpusUrl = _cursor.getColumnIndexOrThrow("opus_url");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfIsListenedByOP = _cursor.getColumnIndexOrThrow("is_listened_by_op");
          final int _cursorIndexOfContentHandle = _cursor.getColumnIndexOrThrow("content_handle");
          final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfPlayed = _cursor.getColumnIndexOrThrow("is_played");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfIsCommentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
          final int _cursorIndexOfEmojiID = _cursor.getColumnIndexOrThrow("emoji_id");
          final int _cursorIndexOfEmojiURL = _cursor.getColumnIndexOrThrow("emoji_url");
          final int _cursorIndexOfCommentText = _cursor.getColumnIndexOrThrow("text");
          // Presizes the list to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<CommentsData> _result = new ArrayList<CommentsData>(_cursor.getCount());
          // A freshly returned cursor sits before its first row, so the first moveToNext lands on
          // the first row and the loop ends once the last row has been read.
          while(_cursor.moveToNext()) {
            final CommentsData _item;
            // A new object per row is filled only through its setters, so two rows never share a
            // CommentsData instance.
            _item = new CommentsData();
            final String _tmpCommentId;
            // getString returns null for a SQL NULL, so a field that was bound as NULL reads back
            // as null.
            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            _item.setCommentId(_tmpCommentId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpProfileImage;
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            _item.setProfileImage(_tmpProfileImage);
            final String _tmpPayloadMp3Url;
            _tmpPayloadMp3Url = _cursor.getString(_cursorIndexOfPayloadMp3Url);
            _item.setPayloadMp3Url(_tmpPayloadMp3Url);
            final String _tmpPayloadOpusUrl;
            _tmpPayloadOpusUrl = _cursor.getString(_cursorIndexOfPayloadOpusUrl);
            _item.setPayloadOpusUrl(_tmpPayloadOpusUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _item.setLogo(_tmpLogo);
            final String _tmpHandle;
            _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            _item.setHandle(_tmpHandle);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpCreatedAt;
            // created_at is read with getLong, matching the bindLong used in both write paths.
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpBanner;
            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            _item.setBanner(_tmpBanner);
            final String _tmpBadge;
            _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            _item.setBadge(_tmpBadge);
            final boolean _tmpIsListenedByOP;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsListenedByOP);
            // Decoding mirrors the bind: 1 becomes true and 0 becomes false, and any other
            // non-zero integer, such as 2, would also become true.
            _tmpIsListenedByOP = _tmp != 0;
            _item.setIsListenedByOP(_tmpIsListenedByOP);
            final String _tmpContentHandle;
            _tmpContentHandle = _cursor.getString(_cursorIndexOfContentHandle);
            _item.setContentHandle(_tmpContentHandle);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _item.setContentId(_tmpContentId);
            final boolean _tmpPlayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
            _tmpPlayed = _tmp_1 != 0;
            _item.setPlayed(_tmpPlayed);
            final boolean _tmpIsFollowing;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollowing);
            _tmpIsFollowing = _tmp_2 != 0;
            _item.setFollowing(_tmpIsFollowing);
            final String _tmpCreatorMode;
            _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
            _item.setCreatorMode(_tmpCreatorMode);
            final String _tmpCreatorModeTitle;
            _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
            _item.setCreatorModeTitle(_tmpCreatorModeTitle);
            final boolean _tmpIsCommentAnonymous;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentAnonymous);
            _tmpIsCommentAnonymous = _tmp_3 != 0;
            _item.setCommentAnonymous(_tmpIsCommentAnonymous);
            final String _tmpEmojiID;
            _tmpEmojiID = _cursor.getString(_cursorIndexOfEmojiID);
            _item.setEmojiID(_tmpEmojiID);
            final String _tmpEmojiURL;
            _tmpEmojiURL = _cursor.getString(_cursorIndexOfEmojiURL);
            _item.setEmojiURL(_tmpEmojiURL);
            final String _tmpCommentText;
            _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
            _item.setCommentText(_tmpCommentText);
            // The list keeps cursor order, which is unspecified here because the query has no
            // ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor in finally, so an exception while reading rows still frees it; the
          // query object itself is kept for later computations.
          _cursor.close();
        }
      }
    }.getLiveData();
  }

  @Override
  public LiveData<CommentsData> getComment(final String commentId) {
    // Looks up a single comment by its id and watches it through LiveData.
    final String _sql = "SELECT * FROM table_comments WHERE comment_id = ?";
    // The second argument reserves one bind slot for the comment id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; comment_id = NULL never matches, so the LiveData emits null
    // instead of throwing.
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    // Follows the same pattern as getAllComments. The id bound above is fixed for this LiveData's
    // lifetime, so looking up a different comment needs a new call to this method.
    return new ComputableLiveData<CommentsData>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CommentsData compute() {
        // The observer watches all of table_comments rather than one row, so a change to any
        // comment re-runs this lookup and publishes the result again even when this comment did
        // not change.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_comments") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the bound lookup on the query executor, off the caller's thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profile_img");
          final int _cursorIndexOfPayloadMp3Url = _cursor.getColumnIndexOrThrow("mp3_url");
          final int _cursorIndexOfPayloadOpusUrl = _cursor.getColumnIndexOrThrow("opus_url");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfIsListenedByOP = _cursor.getColumnIndexOrThrow("is_listened_by_op");
          final int _cursorIndexOfContentHandle = _cursor.getColumnIndexOrThrow("content_handle");
          final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfPlayed = _cursor.getColumnIndexOrThrow("is_played");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfIsCommentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
          final int _cursorIndexOfEmojiID = _cursor.getColumnIndexOrThrow("emoji_id");
          final int _cursorIndexOfEmojiURL = _cursor.getColumnIndexOrThrow("emoji_url");
          final int _cursorIndexOfCommentText = _cursor.getColumnIndexOrThrow("text");
          final CommentsData _result;
          // moveToFirst returns false when no row matched. When several rows match, only the first
          // is read and the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new CommentsData();
            final String _tmpCommentId;
            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            _result.setCommentId(_tmpCommentId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpProfileImage;
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            _result.setProfileImage(_tmpProfileImage);
            final String _tmpPayloadMp3Url;
            _tmpPayloadMp3Url = _cursor.getString(_cursorIndexOfPayloadMp3Url);
            _result.setPayloadMp3Url(_tmpPayloadMp3Url);
            final String _tmpPayloadOpusUrl;
            _tmpPayloadOpusUrl = _cursor.getString(_cursorIndexOfPayloadOpusUrl);
            _result.setPayloadOpusUrl(_tmpPayloadOpusUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _result.setLogo(_tmpLogo);
            final String _tmpHandle;
            _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            _result.setHandle(_tmpHandle);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpBanner;
            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            _result.setBanner(_tmpBanner);
            final String _tmpBadge;
            _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            _result.setBadge(_tmpBadge);
            final boolean _tmpIsListenedByOP;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsListenedByOP);
            _tmpIsListenedByOP = _tmp != 0;
            _result.setIsListenedByOP(_tmpIsListenedByOP);
            final String _tmpContentHandle;
            _tmpContentHandle = _cursor.getString(_cursorIndexOfContentHandle);
            _result.setContentHandle(_tmpContentHandle);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _result.setContentId(_tmpContentId);
            final boolean _tmpPlayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
            _tmpPlayed = _tmp_1 != 0;
            _result.setPlayed(_tmpPlayed);
            final boolean _tmpIsFollowing;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollowing);
            _tmpIsFollowing = _tmp_2 != 0;
            _result.setFollowing(_tmpIsFollowing);
            final String _tmpCreatorMode;
            _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
            _result.setCreatorMode(_tmpCreatorMode);
            final String _tmpCreatorModeTitle;
            _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
            _result.setCreatorModeTitle(_tmpCreatorModeTitle);
            final boolean _tmpIsCommentAnonymous;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentAnonymous);
            _tmpIsCommentAnonymous = _tmp_3 != 0;
            _result.setCommentAnonymous(_tmpIsCommentAnonymous);
            final String _tmpEmojiID;
            _tmpEmojiID = _cursor.getString(_cursorIndexOfEmojiID);
            _result.setEmojiID(_tmpEmojiID);
            final String _tmpEmojiURL;
            _tmpEmojiURL = _cursor.getString(_cursorIndexOfEmojiURL);
            _result.setEmojiURL(_tmpEmojiURL);
            final String _tmpCommentText;
            _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
            _result.setCommentText(_tmpCommentText);
          } else {
            // With no matching row, null is published, so observers must handle a null value, for
            // example after the comment has been deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }.getLiveData();
  }

  @Override
  public CommentsData getCommentSync(final String commentId) {
    // Runs the same lookup as getComment, but on the calling thread, and blocks until the row is
    // read.
    final String _sql = "SELECT * FROM table_comments WHERE comment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    // No invalidation observer is registered here, so the result is a one-time snapshot that does
    // not follow later changes to the table.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profile_img");
      final int _cursorIndexOfPayloadMp3Url = _cursor.getColumnIndexOrThrow("mp3_url");
      final int _cursorIndexOfPayloadOpusUrl = _cursor.getColumnIndexOrThrow("opus_url");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfIsListenedByOP = _cursor.getColumnIndexOrThrow("is_listened_by_op");
      final int _cursorIndexOfContentHandle = _cursor.getColumnIndexOrThrow("content_handle");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfPlayed = _cursor.getColumnIndexOrThrow("is_played");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
      final int _cursorIndexOfIsCommentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
      final int _cursorIndexOfEmojiID = _cursor.getColumnIndexOrThrow("emoji_id");
      final int _cursorIndexOfEmojiURL = _cursor.getColumnIndexOrThrow("emoji_url");
      final int _cursorIndexOfCommentText = _cursor.getColumnIndexOrThrow("text");
      final CommentsData _result;
      // Reads only the first matching row; if no row matches, for example for a null id, the
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new CommentsData();
        final String _tmpCommentId;
        _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        _result.setCommentId(_tmpCommentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _result.setProfileImage(_tmpProfileImage);
        final String _tmpPayloadMp3Url;
        _tmpPayloadMp3Url = _cursor.getString(_cursorIndexOfPayloadMp3Url);
        _result.setPayloadMp3Url(_tmpPayloadMp3Url);
        final String _tmpPayloadOpusUrl;
        _tmpPayloadOpusUrl = _cursor.getString(_cursorIndexOfPayloadOpusUrl);
        _result.setPayloadOpusUrl(_tmpPayloadOpusUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        _result.setHandle(_tmpHandle);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpBanner;
        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        _result.setBanner(_tmpBanner);
        final String _tmpBadge;
        _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
        _result.setBadge(_tmpBadge);
        final boolean _tmpIsListenedByOP;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsListenedByOP);
        _tmpIsListenedByOP = _tmp != 0;
        _result.setIsListenedByOP(_tmpIsListenedByOP);
        final String _tmpContentHandle;
        _tmpContentHandle = _cursor.getString(_cursorIndexOfContentHandle);
        _result.setContentHandle(_tmpContentHandle);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final boolean _tmpPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
        _tmpPlayed = _tmp_1 != 0;
        _result.setPlayed(_tmpPlayed);
        final boolean _tmpIsFollowing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp_2 != 0;
        _result.setFollowing(_tmpIsFollowing);
        final String _tmpCreatorMode;
        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _result.setCreatorMode(_tmpCreatorMode);
        final String _tmpCreatorModeTitle;
        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _result.setCreatorModeTitle(_tmpCreatorModeTitle);
        final boolean _tmpIsCommentAnonymous;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentAnonymous);
        _tmpIsCommentAnonymous = _tmp_3 != 0;
        _result.setCommentAnonymous(_tmpIsCommentAnonymous);
        final String _tmpEmojiID;
        _tmpEmojiID = _cursor.getString(_cursorIndexOfEmojiID);
        _result.setEmojiID(_tmpEmojiID);
        final String _tmpEmojiURL;
        _tmpEmojiURL = _cursor.getString(_cursorIndexOfEmojiURL);
        _result.setEmojiURL(_tmpEmojiURL);
        final String _tmpCommentText;
        _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
        _result.setCommentText(_tmpCommentText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the query object are freed in finally, unlike the LiveData variants,
      // because nothing reuses this query object after the call returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CommentsData>> getCommentsForContentId(final String contentId) {
    // The inner join pairs each comment with the table_channels rows whose ok_id equals the
    // comment's user_id. A comment with no matching channel row is left out, and one matching two
    // channel rows appears twice. Rows come newest first by created_at, for example 300 before 200
    // before 100.
    final String _sql = "SELECT * from table_comments INNER JOIN table_channels ON table_comments.user_id = table_channels.ok_id WHERE table_comments.content_id = ? ORDER BY table_comments.created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    return new ComputableLiveData<List<CommentsData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CommentsData> compute() {
        if (_observer == null) {
          // Watches both tables, so a change to table_channels alone also re-runs this query and
          // publishes a new list.
          _observer = new InvalidationTracker.Observer("table_comments","table_channels") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // SELECT * over the join returns the columns of both tables in one row, so several column
        // names can occur twice in the result.
        final Cursor _cursor = __db.query(_statement);
        try {
          // This first group of lookups covers all 24 columns that the other reads also map,
          // including the names that occur in both joined tables.
          final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profile_img");
          final int _cursorIndexOfPayloadMp3Url = _cursor.getColumnIndexOrThrow("mp3_url");
          final int _cursorIndexOfPayloadOpusUrl = _cursor.getColumnIndexOrThrow("opus_url");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfIsListenedByOP = _cursor.getColumnIndexOrThrow("is_listened_by_op");
          final int _cursorIndexOfContentHandle = _cursor.getColumnIndexOrThrow("content_handle");
          final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
          final int _cursorIndexOfPlayed = _cursor.getColumnIndexOrThrow("is_played");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfIsCommentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
          final int _cursorIndexOfEmojiID = _cursor.getColumnIndexOrThrow("emoji_id");
          final int _cursorIndexOfEmojiURL = _cursor.getColumnIndexOrThrow("emoji_url");
          final int _cursorIndexOfCommentText = _cursor.getColumnIndexOrThrow("text");
          // These seven lookups reuse names already looked up above: handle, name, logo,
          // is_following, badge, creator_mode and creator_mode_title. Which of the duplicate
          // positions each lookup returns is decided by the Cursor's name lookup.
          final int _cursorIndexOfHandle_1 = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLogo_1 = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfIsFollowing_1 = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfBadge_1 = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfCreatorMode_1 = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle_1 = _cursor.getColumnIndexOrThrow("creator_mode_title");
          // Presizes the list to the joined row count, so one comment appearing twice counts
          // twice; no matching rows gives an empty list.
          final List<CommentsData> _result = new ArrayList<CommentsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommentsData _item;
            _item = new CommentsData();
            final String _tmpCommentId;
            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            _item.setCommentId(_tmpCommentId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpProfileImage;
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            _item.setProfileImage(_tmpProfileImage);
            final String _tmpPayloadMp3Url;
            _tmpPayloadMp3Url = _cursor.getString(_cursorIndexOfPayloadMp3Url);
            _item.setPayloadMp3Url(_tmpPayloadMp3Url);
            final String _tmpPayloadOpusUrl;
            _tmpPayloadOpusUrl = _cursor.getString(_cursorIndexOfPayloadOpusUrl);
            _item.setPayloadOpusUrl(_tmpPayloadOpusUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _item.setLogo(_tmpLogo);
            final String _tmpHandle;
            _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            _item.setHandle(_tmpHandle);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpBanner;
            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            _item.setBanner(_tmpBanner);
            final String _tmpBadge;
            _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            _item.setBadge(_tmpBadge);
            final boolean _tmpIsListenedByOP;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsListenedByOP);
            _tmpIsListenedByOP = _tmp != 0;
            _item.setIsListenedByOP(_tmpIsListenedByOP);
            final String _tmpContentHandle;
            _tmpContentHandle = _cursor.getString(_cursorIndexOfContentHandle);
            _item.setContentHandle(_tmpContentHandle);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            _item.setContentId(_tmpContentId);
            final boolean _tmpPlayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
            _tmpPlayed = _tmp_1 != 0;
            _item.setPlayed(_tmpPlayed);
            final boolean _tmpIsFollowing;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollowing);
            _tmpIsFollowing = _tmp_2 != 0;
            _item.setFollowing(_tmpIsFollowing);
            final String _tmpCreatorMode;
            _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
            _item.setCreatorMode(_tmpCreatorMode);
            final String _tmpCreatorModeTitle;
            _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
            _item.setCreatorModeTitle(_tmpCreatorModeTitle);
            final boolean _tmpIsCommentAnonymous;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentAnonymous);
            _tmpIsCommentAnonymous = _tmp_3 != 0;
            _item.setCommentAnonymous(_tmpIsCommentAnonymous);
            final String _tmpEmojiID;
            _tmpEmojiID = _cursor.getString(_cursorIndexOfEmojiID);
            _item.setEmojiID(_tmpEmojiID);
            final String _tmpEmojiURL;
            _tmpEmojiURL = _cursor.getString(_cursorIndexOfEmojiURL);
            _item.setEmojiURL(_tmpEmojiURL);
            final String _tmpCommentText;
            _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
            _item.setCommentText(_tmpCommentText);
            // These values are set after the first group of setters has run, so for handle, name,
            // logo, is_following, badge, creator_mode and creator_mode_title the final field value
            // is the one read through these second indices.
            final String _tmpHandle_1;
            _tmpHandle_1 = _cursor.getString(_cursorIndexOfHandle_1);
            _item.setHandle(_tmpHandle_1);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            _item.setName(_tmpName_1);
            final String _tmpLogo_1;
            _tmpLogo_1 = _cursor.getString(_cursorIndexOfLogo_1);
            _item.setLogo(_tmpLogo_1);
            final boolean _tmpIsFollowing_1;
            final int _tmp_4;
            // Decoded with the same non-zero-is-true rule, and this call replaces the is_following
            // value set a few lines above.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFollowing_1);
            _tmpIsFollowing_1 = _tmp_4 != 0;
            _item.setFollowing(_tmpIsFollowing_1);
            final String _tmpBadge_1;
            _tmpBadge_1 = _cursor.getString(_cursorIndexOfBadge_1);
            _item.setBadge(_tmpBadge_1);
            final String _tmpCreatorMode_1;
            _tmpCreatorMode_1 = _cursor.getString(_cursorIndexOfCreatorMode_1);
            _item.setCreatorMode(_tmpCreatorMode_1);
            final String _tmpCreatorModeTitle_1;
            _tmpCreatorModeTitle_1 = _cursor.getString(_cursorIndexOfCreatorModeTitle_1);
            _item.setCreatorModeTitle(_tmpCreatorModeTitle_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }.getLiveData();
  }

  @Override
  public List<CommentsData> getCommentsForContentIdSync(final String contentId) {
    // Unlike the LiveData variant, there is no join and no ORDER BY here: every comment with this
    // content_id is returned whether or not a channel row matches, and SQL leaves the row order
    // unspecified.
    final String _sql = "SELECT * FROM table_comments WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // Runs on the calling thread with no invalidation tracking, so the list is a snapshot taken at
    // the moment of the call.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profile_img");
      final int _cursorIndexOfPayloadMp3Url = _cursor.getColumnIndexOrThrow("mp3_url");
      final int _cursorIndexOfPayloadOpusUrl = _cursor.getColumnIndexOrThrow("opus_url");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfIsListenedByOP = _cursor.getColumnIndexOrThrow("is_listened_by_op");
      final int _cursorIndexOfContentHandle = _cursor.getColumnIndexOrThrow("content_handle");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfPlayed = _cursor.getColumnIndexOrThrow("is_played");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
      final int _cursorIndexOfIsCommentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
      final int _cursorIndexOfEmojiID = _cursor.getColumnIndexOrThrow("emoji_id");
      final int _cursorIndexOfEmojiURL = _cursor.getColumnIndexOrThrow("emoji_url");
      final int _cursorIndexOfCommentText = _cursor.getColumnIndexOrThrow("text");
      // A null or unknown content_id matches no rows, so the method returns an empty list, never
      // null.
      final List<CommentsData> _result = new ArrayList<CommentsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentsData _item;
        _item = new CommentsData();
        final String _tmpCommentId;
        _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        _item.setCommentId(_tmpCommentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _item.setProfileImage(_tmpProfileImage);
        final String _tmpPayloadMp3Url;
        _tmpPayloadMp3Url = _cursor.getString(_cursorIndexOfPayloadMp3Url);
        _item.setPayloadMp3Url(_tmpPayloadMp3Url);
        final String _tmpPayloadOpusUrl;
        _tmpPayloadOpusUrl = _cursor.getString(_cursorIndexOfPayloadOpusUrl);
        _item.setPayloadOpusUrl(_tmpPayloadOpusUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        _item.setHandle(_tmpHandle);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpBanner;
        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        _item.setBanner(_tmpBanner);
        final String _tmpBadge;
        _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
        _item.setBadge(_tmpBadge);
        final boolean _tmpIsListenedByOP;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsListenedByOP);
        _tmpIsListenedByOP = _tmp != 0;
        _item.setIsListenedByOP(_tmpIsListenedByOP);
        final String _tmpContentHandle;
        _tmpContentHandle = _cursor.getString(_cursorIndexOfContentHandle);
        _item.setContentHandle(_tmpContentHandle);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final boolean _tmpPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
        _tmpPlayed = _tmp_1 != 0;
        _item.setPlayed(_tmpPlayed);
        final boolean _tmpIsFollowing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp_2 != 0;
        _item.setFollowing(_tmpIsFollowing);
        final String _tmpCreatorMode;
        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _item.setCreatorMode(_tmpCreatorMode);
        final String _tmpCreatorModeTitle;
        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _item.setCreatorModeTitle(_tmpCreatorModeTitle);
        final boolean _tmpIsCommentAnonymous;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentAnonymous);
        _tmpIsCommentAnonymous = _tmp_3 != 0;
        _item.setCommentAnonymous(_tmpIsCommentAnonymous);
        final String _tmpEmojiID;
        _tmpEmojiID = _cursor.getString(_cursorIndexOfEmojiID);
        _item.setEmojiID(_tmpEmojiID);
        final String _tmpEmojiURL;
        _tmpEmojiURL = _cursor.getString(_cursorIndexOfEmojiURL);
        _item.setEmojiURL(_tmpEmojiURL);
        final String _tmpCommentText;
        _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
        _item.setCommentText(_tmpCommentText);
        // Each row is copied in full from table_comments alone, so no field here is overwritten
        // from table_channels.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool after the cursor is closed, both in the same
      // finally block.
      _statement.release();
    }
  }

  @Override
  public List<CommentsData> getCommentsForCreator(final String userId) {
    // Returns every comment stored with this user_id, with no ordering clause, so SQL leaves the
    // row order unspecified.
    final String _sql = "SELECT * FROM table_comments WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL; user_id = NULL never matches, so the result is an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Executes synchronously on the calling thread and blocks until the whole result has been
    // read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profile_img");
      final int _cursorIndexOfPayloadMp3Url = _cursor.getColumnIndexOrThrow("mp3_url");
      final int _cursorIndexOfPayloadOpusUrl = _cursor.getColumnIndexOrThrow("opus_url");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfIsListenedByOP = _cursor.getColumnIndexOrThrow("is_listened_by_op");
      final int _cursorIndexOfContentHandle = _cursor.getColumnIndexOrThrow("content_handle");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfPlayed = _cursor.getColumnIndexOrThrow("is_played");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
      final int _cursorIndexOfIsCommentAnonymous = _cursor.getColumnIndexOrThrow("is_anonymous");
      final int _cursorIndexOfEmojiID = _cursor.getColumnIndexOrThrow("emoji_id");
      final int _cursorIndexOfEmojiURL = _cursor.getColumnIndexOrThrow("emoji_url");
      final int _cursorIndexOfCommentText = _cursor.getColumnIndexOrThrow("text");
      // Presizes the list to the number of matching rows; it stays empty when the user has no
      // stored comments.
      final List<CommentsData> _result = new ArrayList<CommentsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentsData _item;
        _item = new CommentsData();
        final String _tmpCommentId;
        _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        _item.setCommentId(_tmpCommentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _item.setProfileImage(_tmpProfileImage);
        final String _tmpPayloadMp3Url;
        _tmpPayloadMp3Url = _cursor.getString(_cursorIndexOfPayloadMp3Url);
        _item.setPayloadMp3Url(_tmpPayloadMp3Url);
        final String _tmpPayloadOpusUrl;
        _tmpPayloadOpusUrl = _cursor.getString(_cursorIndexOfPayloadOpusUrl);
        _item.setPayloadOpusUrl(_tmpPayloadOpusUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        _item.setHandle(_tmpHandle);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpBanner;
        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        _item.setBanner(_tmpBanner);
        final String _tmpBadge;
        _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
        _item.setBadge(_tmpBadge);
        final boolean _tmpIsListenedByOP;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsListenedByOP);
        _tmpIsListenedByOP = _tmp != 0;
        _item.setIsListenedByOP(_tmpIsListenedByOP);
        final String _tmpContentHandle;
        _tmpContentHandle = _cursor.getString(_cursorIndexOfContentHandle);
        _item.setContentHandle(_tmpContentHandle);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final boolean _tmpPlayed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
        _tmpPlayed = _tmp_1 != 0;
        _item.setPlayed(_tmpPlayed);
        final boolean _tmpIsFollowing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp_2 != 0;
        _item.setFollowing(_tmpIsFollowing);
        final String _tmpCreatorMode;
        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _item.setCreatorMode(_tmpCreatorMode);
        final String _tmpCreatorModeTitle;
        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _item.setCreatorModeTitle(_tmpCreatorModeTitle);
        final boolean _tmpIsCommentAnonymous;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCommentAnonymous);
        _tmpIsCommentAnonymous = _tmp_3 != 0;
        _item.setCommentAnonymous(_tmpIsCommentAnonymous);
        final String _tmpEmojiID;
        _tmpEmojiID = _cursor.getString(_cursorIndexOfEmojiID);
        _item.setEmojiID(_tmpEmojiID);
        final String _tmpEmojiURL;
        _tmpEmojiURL = _cursor.getString(_cursorIndexOfEmojiURL);
        _item.setEmojiURL(_tmpEmojiURL);
        final String _tmpCommentText;
        _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
        _item.setCommentText(_tmpCommentText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes and the query object is released even when reading a row throws, because
      // both calls sit in finally.
      _cursor.close();
      _statement.release();
    }
  }
}
