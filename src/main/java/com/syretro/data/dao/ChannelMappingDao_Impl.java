/*
 * Reads and writes rows that link a section type and a user id to a channel index, and joins those
 * rows to the channel table to list one section's channels in index order. Writes go through one
 * reusable insert adapter and one reusable delete statement, each wrapped in a database
 * transaction. Reads come in two forms: synchronous methods that run on the calling thread and
 * return a list, and LiveData methods that run on the database's query executor and run again
 * whenever the invalidation tracker reports a change to a table they read. Every read copies
 * cursor columns into new entity objects through setters and closes the cursor in a finally block.
 * Synchronous reads return their pooled query at once, while LiveData reads keep it bound for
 * reruns until the holder is finalized.
 */
package com.syretro.data.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every method works on the one RoomDatabase passed to the constructor; the write helpers are
 * built once there, so each later insert or delete reuses their compiled SQL instead of preparing
 * it again.
 */
@SuppressWarnings("unchecked")
public final class ChannelMappingDao_Impl implements ChannelMappingDao {
  /**
   * Database used for every query, transaction and invalidation observer in this class; each write
   * method brackets its work with its begin and end transaction calls.
   */
  public final RoomDatabase __db;

  /**
   * Built in the constructor from the insert SQL and the bind method below; insertChannelMapping
   * is its only user.
   */
  public final EntityInsertionAdapter<ChannelMapping> __insertionAdapterOfChannelMapping;

  /**
   * Holds the delete-all statement so deleteAllChannelMapping can borrow and return one compiled
   * statement per call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllChannelMapping;

  public ChannelMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one ChannelMapping per execution of the insert; the SQL from createQuery is compiled
    // once and reused for each element.
    this.__insertionAdapterOfChannelMapping = new EntityInsertionAdapter<ChannelMapping>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used in bind: section_type is 1, user_id
        // is 2 and channel_index is 3, so reordering one means reordering the other. With OR
        // REPLACE, a new row that clashes with an existing one on a unique or primary key
        // constraint deletes the old row and takes its place instead of failing the insert.
        return "INSERT OR REPLACE INTO `table_channel_mapping`(`section_type`,`user_id`,`channel_index`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMapping value) {
        // Android's bindString rejects a null value, so each nullable string getter is checked and
        // a null is bound as SQL NULL instead.
        if (value.getSectionType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionType());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // Bound as an integer with no null branch, unlike the two string columns above.
        stmt.bindLong(3, value.getChannelIndex());
      }
    };
    this.__preparedStmtOfDeleteAllChannelMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it empties the whole mapping table; no method here
        // removes rows selectively.
        final String returnVal = "DELETE FROM table_channel_mapping";
        return returnVal;
      }
    };
  }

  @Override
  public void insertChannelMapping(List<ChannelMapping> channelMapping) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call, so the table never holds half
    // a batch.
    __db.beginTransaction();
    try {
      // Binds and runs the insert for each element in list order; two elements that clash on a key
      // leave only the later one, because OR REPLACE lets it replace the earlier row. An empty
      // list commits an empty transaction.
      __insertionAdapterOfChannelMapping.insert(channelMapping);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure; without the success mark set just above, ending the
      // transaction discards its changes.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChannelMapping() {
    // Borrows the shared compiled delete statement; the release in the finally block hands it back
    // so later calls can reuse it instead of compiling the SQL again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannelMapping.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows it returns is not used, so callers cannot tell an empty table
      // from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, and inside finally so the statement goes back
      // even when the delete throws.
      __preparedStmtOfDeleteAllChannelMapping.release(_stmt);
    }
  }

  @Override
  public List<ChannelMapping> getChannelMappingsSync() {
    // Unfiltered and unordered, so the list holds every mapping row in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * from table_channel_mapping";
    // Takes a pooled query object sized for zero bind arguments; it must be released once the
    // cursor is done, as the finally block does.
    final RoomSQLiteQuery _statement =RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and blocks it until SQLite has produced the cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the row loop, not per row; a missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException before any entity is
      // built.
      final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfChannelIndex = _cursor.getColumnIndexOrThrow("channel_index");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<ChannelMapping> _result = new ArrayList<ChannelMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelMapping _item;
        _item = new ChannelMapping();
        final String _tmpSectionType;
        // getString returns null for an SQL NULL, so a mapping with no section type keeps a null
        // field.
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        _item.setSectionType(_tmpSectionType);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpChannelIndex;
        // On an Android SQLite cursor, getInt reads an SQL NULL as 0, so a missing channel index
        // comes back as 0.
        _tmpChannelIndex = _cursor.getInt(_cursorIndexOfChannelIndex);
        _item.setChannelIndex(_tmpChannelIndex);
        _result.add(_item);
      }
      // Each call builds new ChannelMapping objects, so changing them touches neither the table
      // nor earlier results.
      return _result;
    } finally {
      // The cursor closes before the query goes back to the pool; once released, the query may be
      // handed to another caller and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ChannelMapping>> getChannelMappingWithLimit(int limit) {
    // The bound limit caps how many rows come back. Against a table of 10 rows, 3 yields 3 rows
    // and 0 yields an empty list, while a negative value such as -1 means no cap in SQLite, so all
    // 10 return. With no ORDER BY, which rows make up a capped list is left to SQLite.
    final String _sql = "SELECT * from table_channel_mapping limit ?";
    final RoomSQLiteQuery _statement =RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here and kept for the life of the returned LiveData, so every rerun of compute
    // sees this same limit.
    _statement.bindLong(_argIndex, limit);
    // The holder runs compute on the database's query executor when the LiveData becomes active
    // and again after each invalidate, posting each new list to observers.
    return new ComputableLiveData<List<ChannelMapping>>(__db.getQueryExecutor()) {
      // Kept as a field because the invalidation tracker holds its observers only weakly; this
      // strong reference keeps the observer alive as long as the holder itself.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ChannelMapping> compute() {
        // Registration happens on the first compute only; later reruns find the field set and go
        // straight to the query, so one observer serves this LiveData for its whole life.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_channel_mapping") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any committed change to table_channel_mapping, such as insertChannelMapping or
              // deleteAllChannelMapping above, marks the data stale and schedules a fresh compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reuses the same bound statement on every rerun, which is why it is not released after
        // the query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSectionType = _cursor.getColumnIndexOrThrow("section_type");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfChannelIndex = _cursor.getColumnIndexOrThrow("channel_index");
          final List<ChannelMapping> _result = new ArrayList<ChannelMapping>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelMapping _item;
            _item = new ChannelMapping();
            final String _tmpSectionType;
            _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
            _item.setSectionType(_tmpSectionType);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpChannelIndex;
            _tmpChannelIndex = _cursor.getInt(_cursorIndexOfChannelIndex);
            _item.setChannelIndex(_tmpChannelIndex);
            _result.add(_item);
          }
          // Each run returns a new list of new objects, so a list already emitted is never changed
          // in place.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when the holder is garbage collected, since any later
        // invalidation could still need it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Channel>> getChannelBySectionType(String sectionType) {
    // The inner join gives one row per mapping whose user_id equals a channel's ok_id. Mappings
    // with no matching channel drop out, and a channel mapped twice in the section appears twice.
    // Rows sort by channel_index ascending, so stored indexes 2, 0 and 1 return their channels in
    // the order 0, 1, 2; rows with equal indexes come back in no set order.
    final String _sql = "SELECT * from table_channels INNER JOIN table_channel_mapping ON table_channel_mapping.user_id = table_channels.ok_id WHERE table_channel_mapping.section_type = ? ORDER BY table_channel_mapping.channel_index ASC";
    final RoomSQLiteQuery _statement =RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null section type is bound as SQL NULL, and section_type = NULL is never true in SQL, so
    // the list is empty rather than holding all rows.
    if (sectionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionType);
    }
    return new ComputableLiveData<List<Channel>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Channel> compute() {
        if (_observer == null) {
          // Watches both joined tables, so a change to a channel row or to a mapping row reruns
          // the query.
          _observer = new InvalidationTracker.Observer("table_channels","table_channel_mapping") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // SELECT * brings back the columns of both tables; only the channel columns looked up
        // below are read, and the mapping columns are ignored.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each channel column is resolved once before the loop; if the joined result lacks any
          // of them, getColumnIndexOrThrow throws and no list is produced.
          final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
          final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFollowers = _cursor.getColumnIndexOrThrow("followers");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
          final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfNPlays = _cursor.getColumnIndexOrThrow("n_plays");
          final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
          final int _cursorIndexOfPost = _cursor.getColumnIndexOrThrow("post");
          final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
          final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
          final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
          final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
          final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
          final int _cursorIndexOfNQuestions = _cursor.getColumnIndexOrThrow("n_questions");
          final int _cursorIndexOfNBookmarks = _cursor.getColumnIndexOrThrow("n_bookmarks");
          final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
          final int _cursorIndexOfProffession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
          final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
          final int _cursorIndexOfEducationalQualification = _cursor.getColumnIndexOrThrow("educational_qualifications");
          final int _cursorIndexOfWorkExperience = _cursor.getColumnIndexOrThrow("work_exp");
          final int _cursorIndexOfTwiProfile = _cursor.getColumnIndexOrThrow("twtr_profile");
          final int _cursorIndexOfFbProfile = _cursor.getColumnIndexOrThrow("fb_profile");
          final int _cursorIndexOfILinkedProfile = _cursor.getColumnIndexOrThrow("linked_in_profile");
          final int _cursorIndexOfNumUnansweredQn = _cursor.getColumnIndexOrThrow("n_direct_question");
          final int _cursorIndexOfIsDirectQnAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
          final int _cursorIndexOfIsDirectQnAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
          final int _cursorIndexOfNumOfQn = _cursor.getColumnIndexOrThrow("n_direct_question_total");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
          final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
          final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
          final int _cursorIndexOfLastVisits = _cursor.getColumnIndexOrThrow("last_visits");
          final int _cursorIndexOfTrophies = _cursor.getColumnIndexOrThrow("trophies");
          // Sized to the joined row count, so it holds one Channel per matching mapping.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
            _item = new Channel();
            final String _tmpOkId;
            // getString gives null for an SQL NULL, so any unset text column leaves the matching
            // field null.
            _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
            _item.setOkId(_tmpOkId);
            final String _tmpHandle;
            _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            _item.setHandle(_tmpHandle);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpFollowersCount;
            // Several setters differ from their column names: followers fills the followers count,
            // count fills the content count, following fills the following count, n_plays fills
            // the listen count and post fills the post count.
            _tmpFollowersCount = _cursor.getInt(_cursorIndexOfFollowers);
            _item.setFollowersCount(_tmpFollowersCount);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _item.setLogo(_tmpLogo);
            final int _tmpContentCount;
            _tmpContentCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setContentCount(_tmpContentCount);
            final boolean _tmpIsFollowing;
            // Booleans are stored as integers: any non-zero value reads as true, while 0, or an
            // SQL NULL that getInt reads as 0, reads as false.
            _tmpIsFollowing = _cursor.getInt(_cursorIndexOfIsFollowing) != 0;
            _item.setFollowing(_tmpIsFollowing);
            final int _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowing);
            _item.setFollowingCount(_tmpFollowingCount);
            final String _tmpBadge;
            _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            _item.setBadge(_tmpBadge);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpListenCount;
            _tmpListenCount = _cursor.getInt(_cursorIndexOfNPlays);
            _item.setListenCount(_tmpListenCount);
            final boolean _tmpIsRecentShare;
            _tmpIsRecentShare = _cursor.getInt(_cursorIndexOfIsRecentShare) != 0;
            _item.setRecentShare(_tmpIsRecentShare);
            final int _tmpPostCount;
            _tmpPostCount = _cursor.getInt(_cursorIndexOfPost);
            _item.setPostCount(_tmpPostCount);
            final String _tmpCreatorMode;
            _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
            _item.setCreatorMode(_tmpCreatorMode);
            final String _tmpCreatorModeTitle;
            _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
            _item.setCreatorModeTitle(_tmpCreatorModeTitle);
            final String _tmpAppInviteLink;
            _tmpAppInviteLink = _cursor.getString(_cursorIndexOfAppInviteLink);
            _item.setAppInviteLink(_tmpAppInviteLink);
            final int _tmpUpvoteCount;
            _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
            _item.setUpvoteCount(_tmpUpvoteCount);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            _item.setHeadline(_tmpHeadline);
            final String _tmpContributor;
            _tmpContributor = _cursor.getString(_cursorIndexOfContributor);
            _item.setContributor(_tmpContributor);
            final int _tmpQuestionCount;
            _tmpQuestionCount = _cursor.getInt(_cursorIndexOfNQuestions);
            _item.setQuestionCount(_tmpQuestionCount);
            final int _tmpBookmarkCount;
            _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfNBookmarks);
            _item.setBookmarkCount(_tmpBookmarkCount);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _item.setWebsite(_tmpWebsite);
            final String _tmpProfession;
            _tmpProfession = _cursor.getString(_cursorIndexOfProffession);
            _item.setProfession(_tmpProfession);
            final String _tmpMaritalStatus;
            _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
            _item.setMaritalStatus(_tmpMaritalStatus);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmailId);
            _item.setEmail(_tmpEmail);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDob);
            _item.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpQualificationJsonArray;
            // The qualification, work experience and trophy columns are copied as plain strings;
            // nothing in this method parses them.
            _tmpQualificationJsonArray = _cursor.getString(_cursorIndexOfEducationalQualification);
            _item.setQualificationJsonArray(_tmpQualificationJsonArray);
            final String _tmpWorkexpJsonArray;
            _tmpWorkexpJsonArray = _cursor.getString(_cursorIndexOfWorkExperience);
            _item.setWorkexpJsonArray(_tmpWorkexpJsonArray);
            final String _tmpTwitter;
            _tmpTwitter = _cursor.getString(_cursorIndexOfTwiProfile);
            _item.setTwitter(_tmpTwitter);
            final String _tmpFb;
            _tmpFb = _cursor.getString(_cursorIndexOfFbProfile);
            _item.setFb(_tmpFb);
            final String _tmpLinkedin;
            _tmpLinkedin = _cursor.getString(_cursorIndexOfILinkedProfile);
            _item.setLinkedin(_tmpLinkedin);
            final int _tmpNumUnansweredDirectQuestion;
            _tmpNumUnansweredDirectQuestion = _cursor.getInt(_cursorIndexOfNumUnansweredQn);
            _item.setNumUnansweredDirectQuestion(_tmpNumUnansweredDirectQuestion);
            final boolean _tmpIsDirectQuestionAllowed;
            _tmpIsDirectQuestionAllowed = _cursor.getInt(_cursorIndexOfIsDirectQnAllowed) != 0;
            _item.setDirectQuestionAllowed(_tmpIsDirectQuestionAllowed);
            final boolean _tmpIsDirectQuestionAskingAllowed;
            _tmpIsDirectQuestionAskingAllowed = _cursor.getInt(_cursorIndexOfIsDirectQnAskingAllowed) != 0;
            _item.setDirectQuestionAskingAllowed(_tmpIsDirectQuestionAskingAllowed);
            final int _tmpNumTotalDirectQuestion;
            _tmpNumTotalDirectQuestion = _cursor.getInt(_cursorIndexOfNumOfQn);
            _item.setNumTotalDirectQuestion(_tmpNumTotalDirectQuestion);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final boolean _tmpAllowModileVisible;
            // Follows the same integer-to-boolean rule as is_following above.
            _tmpAllowModileVisible = _cursor.getInt(_cursorIndexOfAllowMobileVisible) != 0;
            _item.setAllowMobileVisible(_tmpAllowModileVisible);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhoneNumber(_tmpPhoneNumber);
            final int _tmpLastPoints;
            _tmpLastPoints = _cursor.getInt(_cursorIndexOfLastPoints);
            _item.setLastPoints(_tmpLastPoints);
            final int _tmpTotalPoints;
            _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
            _item.setTotalPoints(_tmpTotalPoints);
            final int _tmpLastVisitTs;
            // Read with getInt, so the value reaches the entity as a 32-bit int.
            _tmpLastVisitTs = _cursor.getInt(_cursorIndexOfLastVisits);
            _item.setLastVisitTs(_tmpLastVisitTs);
            final String _tmpTrophiesJsonArray;
            _tmpTrophiesJsonArray = _cursor.getString(_cursorIndexOfTrophies);
            _item.setTrophiesJsonArray(_tmpTrophiesJsonArray);
            _result.add(_item);
          }
          // The loop keeps the channel_index order set by the query.
          return _result;
        } finally {
          // Only the cursor is closed; the bound section type stays with the statement for later
          // reruns.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the pooled query back once the holder is garbage collected and can no longer
        // rerun.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Channel> getChannelBySectionTypeSync(String sectionType) {
    // Same join and ordering as getChannelBySectionType, but run once on the calling thread with
    // no observer, so the list is a snapshot that later writes do not refresh.
    final String _sql = "SELECT * from table_channels INNER JOIN table_channel_mapping ON table_channel_mapping.user_id = table_channels.ok_id WHERE table_channel_mapping.section_type = ? ORDER BY table_channel_mapping.channel_index ASC";
    final RoomSQLiteQuery _statement =RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the LiveData variant, a null section type matches no row and gives an empty list.
    if (sectionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionType);
    }
    // Blocks the calling thread until the cursor is ready.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Resolves each channel column once; a missing column throws before any row is read.
      final int _cursorIndexOfOkId = _cursor.getColumnIndexOrThrow("ok_id");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFollowers = _cursor.getColumnIndexOrThrow("followers");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("is_following");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfNPlays = _cursor.getColumnIndexOrThrow("n_plays");
      final int _cursorIndexOfIsRecentShare = _cursor.getColumnIndexOrThrow("is_recent_share");
      final int _cursorIndexOfPost = _cursor.getColumnIndexOrThrow("post");
      final int _cursorIndexOfCreatorMode = _cursor.getColumnIndexOrThrow("creator_mode");
      final int _cursorIndexOfCreatorModeTitle = _cursor.getColumnIndexOrThrow("creator_mode_title");
      final int _cursorIndexOfAppInviteLink = _cursor.getColumnIndexOrThrow("app_invite_link");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfHeadline = _cursor.getColumnIndexOrThrow("headline");
      final int _cursorIndexOfContributor = _cursor.getColumnIndexOrThrow("contributor");
      final int _cursorIndexOfNQuestions = _cursor.getColumnIndexOrThrow("n_questions");
      final int _cursorIndexOfNBookmarks = _cursor.getColumnIndexOrThrow("n_bookmarks");
      final int _cursorIndexOfWebsite = _cursor.getColumnIndexOrThrow("website");
      final int _cursorIndexOfProffession = _cursor.getColumnIndexOrThrow("profession");
      final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("marital_status");
      final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
      final int _cursorIndexOfEducationalQualification = _cursor.getColumnIndexOrThrow("educational_qualifications");
      final int _cursorIndexOfWorkExperience = _cursor.getColumnIndexOrThrow("work_exp");
      final int _cursorIndexOfTwiProfile = _cursor.getColumnIndexOrThrow("twtr_profile");
      final int _cursorIndexOfFbProfile = _cursor.getColumnIndexOrThrow("fb_profile");
      final int _cursorIndexOfILinkedProfile = _cursor.getColumnIndexOrThrow("linked_in_profile");
      final int _cursorIndexOfNumUnansweredQn = _cursor.getColumnIndexOrThrow("n_direct_question");
      final int _cursorIndexOfIsDirectQnAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_allowed");
      final int _cursorIndexOfIsDirectQnAskingAllowed = _cursor.getColumnIndexOrThrow("is_direct_ques_ask_allowed");
      final int _cursorIndexOfNumOfQn = _cursor.getColumnIndexOrThrow("n_direct_question_total");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfAllowMobileVisible = _cursor.getColumnIndexOrThrow("allow_mobile_visible");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfLastPoints = _cursor.getColumnIndexOrThrow("last_points");
      final int _cursorIndexOfTotalPoints = _cursor.getColumnIndexOrThrow("total_points");
      final int _cursorIndexOfLastVisits = _cursor.getColumnIndexOrThrow("last_visits");
      final int _cursorIndexOfTrophies = _cursor.getColumnIndexOrThrow("trophies");
      // Empty when no mapping of the section joins to a channel.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        _item = new Channel();
        final String _tmpOkId;
        _tmpOkId = _cursor.getString(_cursorIndexOfOkId);
        _item.setOkId(_tmpOkId);
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        _item.setHandle(_tmpHandle);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpFollowersCount;
        _tmpFollowersCount = _cursor.getInt(_cursorIndexOfFollowers);
        _item.setFollowersCount(_tmpFollowersCount);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final int _tmpContentCount;
        _tmpContentCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setContentCount(_tmpContentCount);
        final boolean _tmpIsFollowing;
        // Non-zero means true; 0 or SQL NULL means false, the same rule as for every boolean
        // column here.
        _tmpIsFollowing = _cursor.getInt(_cursorIndexOfIsFollowing) != 0;
        _item.setFollowing(_tmpIsFollowing);
        final int _tmpFollowingCount;
        _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowing);
        _item.setFollowingCount(_tmpFollowingCount);
        final String _tmpBadge;
        _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
        _item.setBadge(_tmpBadge);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpListenCount;
        _tmpListenCount = _cursor.getInt(_cursorIndexOfNPlays);
        _item.setListenCount(_tmpListenCount);
        final boolean _tmpIsRecentShare;
        _tmpIsRecentShare = _cursor.getInt(_cursorIndexOfIsRecentShare) != 0;
        _item.setRecentShare(_tmpIsRecentShare);
        final int _tmpPostCount;
        _tmpPostCount = _cursor.getInt(_cursorIndexOfPost);
        _item.setPostCount(_tmpPostCount);
        final String _tmpCreatorMode;
        _tmpCreatorMode = _cursor.getString(_cursorIndexOfCreatorMode);
        _item.setCreatorMode(_tmpCreatorMode);
        final String _tmpCreatorModeTitle;
        _tmpCreatorModeTitle = _cursor.getString(_cursorIndexOfCreatorModeTitle);
        _item.setCreatorModeTitle(_tmpCreatorModeTitle);
        final String _tmpAppInviteLink;
        _tmpAppInviteLink = _cursor.getString(_cursorIndexOfAppInviteLink);
        _item.setAppInviteLink(_tmpAppInviteLink);
        final int _tmpUpvoteCount;
        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
        _item.setUpvoteCount(_tmpUpvoteCount);
        final String _tmpHeadline;
        _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        _item.setHeadline(_tmpHeadline);
        final String _tmpContributor;
        _tmpContributor = _cursor.getString(_cursorIndexOfContributor);
        _item.setContributor(_tmpContributor);
        final int _tmpQuestionCount;
        _tmpQuestionCount = _cursor.getInt(_cursorIndexOfNQuestions);
        _item.setQuestionCount(_tmpQuestionCount);
        final int _tmpBookmarkCount;
        _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfNBookmarks);
        _item.setBookmarkCount(_tmpBookmarkCount);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final String _tmpProfession;
        _tmpProfession = _cursor.getString(_cursorIndexOfProffession);
        _item.setProfession(_tmpProfession);
        final String _tmpMaritalStatus;
        _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
        _item.setMaritalStatus(_tmpMaritalStatus);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmailId);
        _item.setEmail(_tmpEmail);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDob);
        _item.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpQualificationJsonArray;
        _tmpQualificationJsonArray = _cursor.getString(_cursorIndexOfEducationalQualification);
        _item.setQualificationJsonArray(_tmpQualificationJsonArray);
        final String _tmpWorkexpJsonArray;
        _tmpWorkexpJsonArray = _cursor.getString(_cursorIndexOfWorkExperience);
        _item.setWorkexpJsonArray(_tmpWorkexpJsonArray);
        final String _tmpTwitter;
        _tmpTwitter = _cursor.getString(_cursorIndexOfTwiProfile);
        _item.setTwitter(_tmpTwitter);
        final String _tmpFb;
        _tmpFb = _cursor.getString(_cursorIndexOfFbProfile);
        _item.setFb(_tmpFb);
        final String _tmpLinkedin;
        _tmpLinkedin = _cursor.getString(_cursorIndexOfILinkedProfile);
        _item.setLinkedin(_tmpLinkedin);
        final int _tmpNumUnansweredDirectQuestion;
        _tmpNumUnansweredDirectQuestion = _cursor.getInt(_cursorIndexOfNumUnansweredQn);
        _item.setNumUnansweredDirectQuestion(_tmpNumUnansweredDirectQuestion);
        final boolean _tmpIsDirectQuestionAllowed;
        _tmpIsDirectQuestionAllowed = _cursor.getInt(_cursorIndexOfIsDirectQnAllowed) != 0;
        _item.setDirectQuestionAllowed(_tmpIsDirectQuestionAllowed);
        final boolean _tmpIsDirectQuestionAskingAllowed;
        _tmpIsDirectQuestionAskingAllowed = _cursor.getInt(_cursorIndexOfIsDirectQnAskingAllowed) != 0;
        _item.setDirectQuestionAskingAllowed(_tmpIsDirectQuestionAskingAllowed);
        final int _tmpNumTotalDirectQuestion;
        _tmpNumTotalDirectQuestion = _cursor.getInt(_cursorIndexOfNumOfQn);
        _item.setNumTotalDirectQuestion(_tmpNumTotalDirectQuestion);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final boolean _tmpAllowModileVisible;
        _tmpAllowModileVisible = _cursor.getInt(_cursorIndexOfAllowMobileVisible) != 0;
        _item.setAllowMobileVisible(_tmpAllowModileVisible);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final int _tmpLastPoints;
        _tmpLastPoints = _cursor.getInt(_cursorIndexOfLastPoints);
        _item.setLastPoints(_tmpLastPoints);
        final int _tmpTotalPoints;
        _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
        _item.setTotalPoints(_tmpTotalPoints);
        final int _tmpLastVisitTs;
        _tmpLastVisitTs = _cursor.getInt(_cursorIndexOfLastVisits);
        _item.setLastVisitTs(_tmpLastVisitTs);
        final String _tmpTrophiesJsonArray;
        _tmpTrophiesJsonArray = _cursor.getString(_cursorIndexOfTrophies);
        _item.setTrophiesJsonArray(_tmpTrophiesJsonArray);
        _result.add(_item);
      }
      // The caller owns the list; each call builds new Channel objects.
      return _result;
    } finally {
      // Closes the cursor first and then returns the query to the pool, inside finally so both
      // happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
