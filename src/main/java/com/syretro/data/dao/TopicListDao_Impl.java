/*
 * Room data access layer for two SQLite tables. table_topics holds one row per Topic, keyed by
 * topic_id. table_topic_feed holds rows that place a topic id in a named feed at a feed_index,
 * with a seen flag. Writes go through adapters and shared statements built in the constructor, and
 * each write call runs in its own transaction. One-shot reads bind arguments into a pooled
 * RoomSQLiteQuery, copy cursor columns into new entity objects, and release cursor and query in
 * finally blocks. LiveData reads keep their bound query for the LiveData's lifetime and rerun it
 * whenever the invalidation tracker reports a change to the tables they read.
 */
package com.syretro.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import java.util.Set;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import com.syretro.data.entities.TopicFeedJoinEntity;

@SuppressWarnings("unchecked")
public final class TopicListDao_Impl implements TopicListDao {
  /**
   * The database every method reads and writes through. The adapters and shared statements below
   * are built against it, and the LiveData queries take its query executor and invalidation
   * tracker from it, so all of them see the same connection and transaction state. It is final and
   * set once in the constructor, so a DAO instance stays tied to one RoomDatabase for its whole
   * life.
   */
  public final RoomDatabase __db;
  /**
   * Writes whole Topic rows with INSERT OR REPLACE, so inserting a topic whose key already exists
   * replaces the stored row instead of failing. All 53 columns are bound from the object's
   * getters, so a Topic with only a few fields filled in overwrites every other stored column with
   * whatever its remaining getters return. insertTopic uses it for one item and insertTopics for a
   * list.
   */
  public final EntityInsertionAdapter __insertionAdapterOfTopic;
  /**
   * Writes TopicFeed rows with INSERT OR REPLACE into table_topic_feed. An id of 0 reaches the
   * table as NULL through the nullif in its SQL, and a non-zero id that already exists replaces
   * that row. insertTopicFeedItem and insertTopicFeedList use it.
   */
  public final EntityInsertionAdapter __insertionAdapterOfTopicFeed;
  /**
   * Deletes a topic row by matching topic_id only, and never reads the other fields of the Topic
   * it is given. A stale copy of a topic therefore still deletes the current row with the same id.
   * deleteTopic and deleteTopics use it.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTopic;
  /**
   * Deletes a feed row by its _id only. The topic id, feed type and index of the TopicFeed it is
   * given are ignored, so the object must carry the id that was read back from the table for the
   * delete to hit anything.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTopicFeed;
  /**
   * Rewrites every column of an existing topic row found by topic_id. A topic that is not stored
   * is not created, which is how this differs from the insertion adapter, and the row count it
   * reports is discarded by updateTopic.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfTopic;
  /**
   * Rewrites all seven columns of one feed row found by _id. updateTopicFeed uses it, and a
   * TopicFeed whose id matches no row changes nothing.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfTopicFeed;
  /**
   * Reusable UPDATE that gives the topic rows found by ref_id a new topic_id.
   * updateTopicIdWhereRefId acquires and releases it around each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTopicIdWhereRefId;
  /**
   * Reusable UPDATE on table_topic_feed. Its WHERE clause compares topic_id, not ref_id, so it
   * moves feed rows from one topic id to another. updateTopicFeedTopicIdWhereRefId uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTopicFeedTopicIdWhereRefId;
  /**
   * Reusable UPDATE that sets the seen flag on the feed rows matched by topic id and feed type.
   * updateFeedSeenStatus uses it, and the joined LiveData queries that sort by seen pick up the
   * change through the invalidation tracker.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFeedSeenStatus;
  /**
   * Reusable DELETE with no WHERE clause that empties table_topics. The statement itself issues
   * nothing against table_topic_feed. deleteAll uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  /**
   * Builds every adapter and shared statement up front. None of them compiles SQL here, because
   * createQuery is only called the first time a statement is acquired. Construction is therefore
   * cheap, and a SQL error in one statement shows up only when the method using it first runs.
   */
  public TopicListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. The base class calls createQuery once to compile the statement
    // and bind once per inserted Topic, so the bind positions must stay aligned with the column
    // list in createQuery.
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // The 53 column names and 53 placeholders are positional: slot 1 is topic_id and slot 53
        // is en_translation, matching the numbers used in bind. Adding a column means changing
        // this list, the placeholder count and bind together. OR REPLACE resolves a key or
        // uniqueness conflict by deleting the old row before inserting, so re-inserting topic "t1"
        // leaves exactly one "t1" row, holding the new values.
        return "INSERT OR REPLACE INTO `table_topics`(`topic_id`,`topic_title`,`topic_label`,`topic_location`,`topic_language`,`topic_image`,`voke_count`,`hashtags`,`description`,`default_text`,`keyword`,`voice_descr`,`creator_name`,`creator_logo`,`creator_handle`,`created_at`,`is_voke_allowed`,`listen_count`,`creator_okid`,`share_link`,`is_bookmarked`,`bookmark_count`,`image_share`,`placeholder`,`category_icon`,`ref_id`,`upload_state`,`creator_headline`,`reason`,`n_views`,`slug`,`is_upvoted`,`is_downvoted`,`upvote_count`,`link_source`,`link_date`,`link_title`,`link_image`,`page_link`,`type`,`exp_in_secs`,`chips_text`,`dispatch_feed_type`,`continuing_dispatch_feed_type`,`answerer`,`answerers_json`,`more_ans_count`,`asked_to`,`direct_question_status`,`asked_to_profile_image`,`asked_to_profile_name`,`is_charcha`,`en_translation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getTopicId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopicId());
        }
        if (value.getTopicTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicTitle());
        }
        if (value.getTopicLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicLabel());
        }
        if (value.getTopicLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicLocation());
        }
        if (value.getTopicLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTopicLanguage());
        }
        if (value.getTopicImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopicImage());
        }
        // voke_count is a primitive, so it is bound without a null check and stored as a 64-bit
        // integer. The readers get it back with getInt.
        stmt.bindLong(7, value.getTopicVokeCount());
        if (value.getTopicHashTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopicHashTag());
        }
        if (value.getTopicDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopicDescription());
        }
        if (value.getTopicDefaultText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTopicDefaultText());
        }
        if (value.getTopicKeyword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTopicKeyword());
        }
        if (value.getVoiceDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVoiceDesc());
        }
        if (value.getCreatorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatorName());
        }
        if (value.getCreatorLogo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatorLogo());
        }
        if (value.getCreatorHandle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatorHandle());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedAt());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. Every
        // reader in this class converts it back with != 0.
        _tmp = value.isVokeAllowed() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // listen_count is a primitive count bound directly, and a topic that was never listened to
        // is stored with whatever the getter returns, normally 0.
        stmt.bindLong(18, value.getTopicListenCount());
        if (value.getCreatorOkId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatorOkId());
        }
        if (value.getLink() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLink());
        }
        final int _tmp_1;
        _tmp_1 = value.isBookMarked() ? 1 : 0;
        // Same 1/0 encoding for the bookmark flag. The joined queries read this same column
        // through two aliases, isBookMarked and isBookmarked.
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getBookmarkCount());
        if (value.getImageShare() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImageShare());
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlaceholder());
        }
        if (value.getCategoryIcon() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategoryIcon());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRefId());
        }
        // upload_state is an int bound as it is. This class never interprets the value; it only
        // stores it and copies it back.
        stmt.bindLong(27, value.getUploadState());
        if (value.getCreatorHeadline() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreatorHeadline());
        }
        if (value.getReason() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReason());
        }
        if (value.getViews() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getViews());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSlug());
        }
        final int _tmp_2;
        // The upvote and downvote flags are bound from two separate getters into two columns, so
        // this code stores whatever combination the object holds.
        _tmp_2 = value.getUpvoted() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDownvoted() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
        stmt.bindLong(34, value.getUpvoteCount());
        if (value.getLinkSource() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLinkSource());
        }
        if (value.getLinkCreatedAt() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLinkCreatedAt());
        }
        if (value.getLinkTitle() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLinkTitle());
        }
        if (value.getLinkImage() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLinkImage());
        }
        if (value.getPageLink() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPageLink());
        }
        if (value.getType() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getType());
        }
        // The expiry is bound with bindLong and read back with getLong, so large second counts
        // round-trip without being cut down to an int.
        stmt.bindLong(41, value.getExpiryInSeconds());
        if (value.getChipText() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getChipText());
        }
        if (value.getDispatchFeedType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDispatchFeedType());
        }
        if (value.getContinuingDispatchSectionType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getContinuingDispatchSectionType());
        }
        if (value.getAnswererName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAnswererName());
        }
        if (value.getAnswerersListJson() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAnswerersListJson());
        }
        // more_ans_count is a primitive bound directly. It is read back as an int into both Topic
        // and TopicFeedJoinEntity.
        stmt.bindLong(47, value.getMoreAnsCount());
        if (value.getAskedTo() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getAskedTo());
        }
        // direct_question_status is an int status stored and returned unchanged. No method here
        // filters or branches on its value.
        stmt.bindLong(49, value.getDirectQuestionStatus());
        if (value.getAskedToProfileImage() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAskedToProfileImage());
        }
        if (value.getAskedToProfileName() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAskedToProfileName());
        }
        final int _tmp_4;
        // is_charcha follows the same 1/0 boolean encoding as the other flags.
        _tmp_4 = value.isCharcha() ? 1 : 0;
        stmt.bindLong(52, _tmp_4);
        if (value.getEnTranslation() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEnTranslation());
        }
      }
    };
    // Insertion adapter for feed rows. It follows the same acquire, bind, execute, release cycle
    // as the Topic adapter, but over seven columns.
    this.__insertionAdapterOfTopicFeed = new EntityInsertionAdapter<TopicFeed>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a TopicFeed whose id was never set is
        // written without a key value. If _id is an integer primary key, SQLite then assigns the
        // next rowid. Any other id is written as given, and OR REPLACE overwrites an existing row
        // with that _id. For example, id 0 gets a new key, while id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `table_topic_feed`(`_id`,`topic_id`,`feed_type`,`handle`,`feed_index`,`content_id`,`seen`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicFeed value) {
        // The id is bound even when it is 0. The nullif in the SQL, not this code, decides that 0
        // means "no key yet".
        stmt.bindLong(1, value.getId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedType());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHandle());
        }
        // feed_index is the position that the ORDER BY clauses of the feed queries sort on and
        // that getMinFeedIndex takes the minimum of.
        stmt.bindLong(5, value.getIndex());
        if (value.getContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentId());
        }
        final int _tmp;
        // seen is stored as 1 or 0. Several joined queries sort on it first, so rows stored with 0
        // come before rows stored with 1.
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Deletion adapter for topics. handle binds one Topic and runs the DELETE, and handleMultiple
    // reuses the same statement for each element of a collection.
    this.__deletionAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is in the WHERE clause. A Topic with a null topic id binds NULL, and
        // because NULL compares equal to nothing in SQL, no row is deleted.
        return "DELETE FROM `table_topics` WHERE `topic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getTopicId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopicId());
        }
      }
    };
    // Deletion adapter for feed rows, keyed by _id and shared by the single and list delete
    // methods.
    this.__deletionAdapterOfTopicFeed = new EntityDeletionOrUpdateAdapter<TopicFeed>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_topic_feed` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicFeed value) {
        // The id is bound unchanged, with no nullif as in the insert path. A TopicFeed still
        // holding 0 only deletes a row whose _id really is 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter for topics. handle binds the Topic and executes the UPDATE, which affects
    // only the row whose topic_id equals the object's topic id.
    this.__updateAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop just this statement, undo its partial change
        // and surface as an exception. That exception skips setTransactionSuccessful in
        // updateTopic, so the enclosing transaction rolls back. The SET list has 53 assignments,
        // and the WHERE clause adds a 54th placeholder.
        return "UPDATE OR ABORT `table_topics` SET `topic_id` = ?,`topic_title` = ?,`topic_label` = ?,`topic_location` = ?,`topic_language` = ?,`topic_image` = ?,`voke_count` = ?,`hashtags` = ?,`description` = ?,`default_text` = ?,`keyword` = ?,`voice_descr` = ?,`creator_name` = ?,`creator_logo` = ?,`creator_handle` = ?,`created_at` = ?,`is_voke_allowed` = ?,`listen_count` = ?,`creator_okid` = ?,`share_link` = ?,`is_bookmarked` = ?,`bookmark_count` = ?,`image_share` = ?,`placeholder` = ?,`category_icon` = ?,`ref_id` = ?,`upload_state` = ?,`creator_headline` = ?,`reason` = ?,`n_views` = ?,`slug` = ?,`is_upvoted` = ?,`is_downvoted` = ?,`upvote_count` = ?,`link_source` = ?,`link_date` = ?,`link_title` = ?,`link_image` = ?,`page_link` = ?,`type` = ?,`exp_in_secs` = ?,`chips_text` = ?,`dispatch_feed_type` = ?,`continuing_dispatch_feed_type` = ?,`answerer` = ?,`answerers_json` = ?,`more_ans_count` = ?,`asked_to` = ?,`direct_question_status` = ?,`asked_to_profile_image` = ?,`asked_to_profile_name` = ?,`is_charcha` = ?,`en_translation` = ? WHERE `topic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        // Slots 1 to 53 repeat the insert binding column for column. Only slot 54, the WHERE key
        // bound at the end, is extra.
        if (value.getTopicId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopicId());
        }
        if (value.getTopicTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicTitle());
        }
        if (value.getTopicLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicLabel());
        }
        if (value.getTopicLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicLocation());
        }
        if (value.getTopicLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTopicLanguage());
        }
        if (value.getTopicImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopicImage());
        }
        stmt.bindLong(7, value.getTopicVokeCount());
        if (value.getTopicHashTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopicHashTag());
        }
        if (value.getTopicDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTopicDescription());
        }
        if (value.getTopicDefaultText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTopicDefaultText());
        }
        if (value.getTopicKeyword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTopicKeyword());
        }
        if (value.getVoiceDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVoiceDesc());
        }
        if (value.getCreatorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatorName());
        }
        if (value.getCreatorLogo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatorLogo());
        }
        if (value.getCreatorHandle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatorHandle());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedAt());
        }
        final int _tmp;
        _tmp = value.isVokeAllowed() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindLong(18, value.getTopicListenCount());
        if (value.getCreatorOkId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatorOkId());
        }
        if (value.getLink() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLink());
        }
        final int _tmp_1;
        _tmp_1 = value.isBookMarked() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getBookmarkCount());
        if (value.getImageShare() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImageShare());
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlaceholder());
        }
        if (value.getCategoryIcon() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategoryIcon());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRefId());
        }
        stmt.bindLong(27, value.getUploadState());
        if (value.getCreatorHeadline() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreatorHeadline());
        }
        if (value.getReason() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReason());
        }
        if (value.getViews() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getViews());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSlug());
        }
        final int _tmp_2;
        _tmp_2 = value.getUpvoted() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDownvoted() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
        stmt.bindLong(34, value.getUpvoteCount());
        if (value.getLinkSource() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLinkSource());
        }
        if (value.getLinkCreatedAt() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLinkCreatedAt());
        }
        if (value.getLinkTitle() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLinkTitle());
        }
        if (value.getLinkImage() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLinkImage());
        }
        if (value.getPageLink() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPageLink());
        }
        if (value.getType() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getType());
        }
        stmt.bindLong(41, value.getExpiryInSeconds());
        if (value.getChipText() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getChipText());
        }
        if (value.getDispatchFeedType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDispatchFeedType());
        }
        if (value.getContinuingDispatchSectionType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getContinuingDispatchSectionType());
        }
        if (value.getAnswererName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAnswererName());
        }
        if (value.getAnswerersListJson() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAnswerersListJson());
        }
        stmt.bindLong(47, value.getMoreAnsCount());
        if (value.getAskedTo() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getAskedTo());
        }
        stmt.bindLong(49, value.getDirectQuestionStatus());
        if (value.getAskedToProfileImage() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAskedToProfileImage());
        }
        if (value.getAskedToProfileName() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAskedToProfileName());
        }
        final int _tmp_4;
        _tmp_4 = value.isCharcha() ? 1 : 0;
        stmt.bindLong(52, _tmp_4);
        if (value.getEnTranslation() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEnTranslation());
        }
        // Slot 54 binds the same topic id as slot 1. The row is found by its current id and
        // topic_id is rewritten to the value it already had, so this path cannot change a topic's
        // id; updateTopicIdWhereRefId does that.
        if (value.getTopicId() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getTopicId());
        }
      }
    };
    // Update adapter for feed rows, located by _id.
    this.__updateAdapterOfTopicFeed = new EntityDeletionOrUpdateAdapter<TopicFeed>(__db) {
      @Override
      public String createQuery() {
        // All seven columns are rewritten, _id included, and the WHERE clause uses _id as the
        // eighth placeholder.
        return "UPDATE OR ABORT `table_topic_feed` SET `_id` = ?,`topic_id` = ?,`feed_type` = ?,`handle` = ?,`feed_index` = ?,`content_id` = ?,`seen` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicFeed value) {
        // Slot 1 sets _id to the object's id. Together with slot 8 below, this keeps the row's key
        // unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedType());
        }
        if (value.getHandle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHandle());
        }
        stmt.bindLong(5, value.getIndex());
        if (value.getContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentId());
        }
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Slot 8 repeats the id from slot 1, so the row is found and keeps its key. An id that
        // matches no row updates nothing, without an error.
        stmt.bindLong(8, value.getId());
      }
    };
    // Shared statement compiled on first acquire and reused afterwards. If it is still held by
    // another caller, acquire hands out a separate statement, and release returns it.
    this.__preparedStmtOfUpdateTopicIdWhereRefId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every topic row whose ref_id equals the second argument gets the first argument as its
        // topic_id. If that id already belongs to another row and topic_id is the table's key, the
        // statement fails with a constraint error.
        String _query = "UPDATE table_topics SET topic_id = ? WHERE ref_id = ?";
        return _query;
      }
    };
    // Shared statement that re-keys feed rows. Its SQL is independent of the topic re-key
    // statement above.
    this.__preparedStmtOfUpdateTopicFeedTopicIdWhereRefId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on topic_id, so the second argument must be the id the feed rows currently hold.
        // Rows with any other topic_id are left alone, and a NULL second argument matches nothing.
        String _query = "UPDATE table_topic_feed SET topic_id = ? WHERE topic_id = ?";
        return _query;
      }
    };
    // Shared statement that changes the seen flag. It is acquired for each updateFeedSeenStatus
    // call and released after the transaction ends.
    this.__preparedStmtOfUpdateFeedSeenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are three placeholders: seen, then topic_id, then feed_type. The flag only changes
        // on rows matching both the topic and the feed type, so one topic can be seen in one feed
        // and unseen in another.
        String _query = "UPDATE table_topic_feed SET seen = ? WHERE topic_id = ? AND feed_type = ?";
        return _query;
      }
    };
    // Shared statement for clearing the topics table, used only by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every topic row is removed. The count returned by
        // executeUpdateDelete is discarded by deleteAll.
        String _query = "DELETE FROM table_topics";
        return _query;
      }
    };
  }

  /**
   * Empties table_topics inside a transaction. The statement is acquired before the transaction
   * starts and released only after it ends, so a concurrent caller in the meantime gets its own
   * statement instead of sharing this one mid-execution.
   */
  @Override
  public void deleteAll() {
    // Acquiring outside the try means that a failure here leaves no transaction open and nothing
    // to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking the transaction successful is what makes endTransaction commit. If
      // executeUpdateDelete throws, this line is skipped and the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement goes back for
      // reuse only after the transaction has finished.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes every feed row whose feed_type is in the list. The SQL text is built on each call
   * because the number of placeholders follows the list size.
   */
  @Override
  public void deleteFeedTypes(List<String> list) {
    StringBuilder _stringBuilder = new StringBuilder();
    // The IN list is filled with placeholders rather than the values themselves, so feed type
    // strings containing quotes cannot break the statement text.
    _stringBuilder.append("DELETE FROM table_topic_feed WHERE feed_type IN (");
    final int _inputSize = list.size();
    // appendPlaceholders writes one "?" per element, separated by commas: a list of 3 gives "IN
    // (?,?,?)". An empty list gives "IN ()", which SQLite accepts and which matches no row, so
    // nothing is deleted. A null list fails earlier, at list.size(), with a NullPointerException.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call instead of using a shared one, because the SQL text
    // changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite parameters are 1-based, so the first element binds at 1 and the last at list.size().
    // The loop bumps the index once per element, null or not, to keep positions aligned.
    int _argIndex = 1;
    for (String _item : list) {
      // A null element binds NULL. Since feed_type = NULL is never true, that slot deletes
      // nothing, while the other elements still match.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction starts; only the execution runs inside it. A failure
    // while executing leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one topic by key in its own transaction. handle returns the number of affected rows,
   * which is discarded here, so a topic that is not stored causes no error.
   */
  @Override
  public void deleteTopic(Topic topic) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one feed row by _id in a transaction. A missing row is a silent no-op, just as for
   * topics.
   */
  @Override
  public void deleteTopicFeed(TopicFeed topicFeed) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopicFeed.handle(topicFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes a list of feed rows in a single transaction, so either all the deletes commit or, if
   * one throws, none do. handleMultiple binds and executes once per element on the same statement.
   */
  @Override
  public void deleteTopicFeedList(List<TopicFeed> topicFeed) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopicFeed.handleMultiple(topicFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing list deletion for topics, each matched by topic_id. An empty list runs no
   * DELETE and commits an empty transaction.
   */
  @Override
  public void deleteTopics(List<Topic> list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopic.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the smallest feed_index stored for one feed type, or 0 when there is none. A MIN
   * aggregate with no GROUP BY always yields one row, and with no matching rows its value is NULL,
   * which getInt reads as 0. An empty feed therefore looks the same as a feed whose smallest index
   * is 0. Example: indexes 4, 9 and 2 give 2; no rows give 0.
   */
  @Override
  public int getMinFeedIndex(String type) {
    final String _sql = "SELECT MIN(feed_index) FROM table_topic_feed WHERE feed_type = ?";
    // The second argument is the number of bind slots. The RoomSQLiteQuery comes from a shared
    // pool, which is why the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The read runs directly on the calling thread, without a transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all, which this aggregate does not produce. It
        // gives the method the same 0 default either way.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. Both steps run on every
      // path, including when reading the value throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one topic by id, or returns null when no row matches. A null id binds NULL and also
   * returns null. Only the first cursor row is read.
   */
  @Override
  public Topic getTopic(String topicId) {
    // The lookup uses the column the delete and update adapters key on, so at most one row is
    // expected.
    final String _sql = "SELECT * FROM table_topics WHERE topic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // query returns a cursor positioned before the first row, and nothing is read from it until
    // moveToFirst below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException for a missing column, so a table lacking one of these
      // columns fails here instead of leaving a field silently unset.
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
      final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
      final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
      final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
      final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
      final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
      final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
      final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
      final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
      final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
      final int _cursorIndexOfBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
      final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
      final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
      final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
      final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfIsUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
      final int _cursorIndexOfIsDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
      final int _cursorIndexOfUpVoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
      final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
      final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
      final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
      final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
      final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
      final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
      final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
      final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
      final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
      final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
      final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
      final int _cursorIndexOfCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
      final Topic _result;
      // moveToFirst is false for an empty result, which leads to the null return below. Otherwise
      // every column of that first row is copied into a new Topic through its setters.
      if(_cursor.moveToFirst()) {
        _result = new Topic();
        // getString returns null for an SQL NULL, so nullable text columns come back as null.
        // getInt and getLong return 0 for NULL, so a missing count reads as 0.
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setTopicTitle(_cursor.getString(_cursorIndexOfTopicTitle));
        _result.setTopicLabel(_cursor.getString(_cursorIndexOfTopicLabel));
        _result.setTopicLocation(_cursor.getString(_cursorIndexOfTopicLocation));
        _result.setTopicLanguage(_cursor.getString(_cursorIndexOfTopicLanguage));
        _result.setTopicImage(_cursor.getString(_cursorIndexOfTopicImage));
        _result.setTopicVokeCount(_cursor.getInt(_cursorIndexOfTopicVokeCount));
        _result.setTopicHashTag(_cursor.getString(_cursorIndexOfTopicHashTag));
        _result.setTopicDescription(_cursor.getString(_cursorIndexOfTopicDescription));
        _result.setTopicDefaultText(_cursor.getString(_cursorIndexOfTopicDefaultText));
        _result.setTopicKeyword(_cursor.getString(_cursorIndexOfTopicKeyword));
        _result.setVoiceDesc(_cursor.getString(_cursorIndexOfVoiceDesc));
        _result.setCreatorName(_cursor.getString(_cursorIndexOfCreatorName));
        _result.setCreatorLogo(_cursor.getString(_cursorIndexOfCreatorLogo));
        _result.setCreatorHandle(_cursor.getString(_cursorIndexOfCreatorHandle));
        _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        // Flags are stored as 1 or 0, and any non-zero value reads back as true; a stored 2, for
        // example, becomes true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
        _result.setVokeAllowed(_tmp != 0);
        _result.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
        _result.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkId));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
        _result.setBookMarked(_tmp_1 != 0);
        _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _result.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
        _result.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
        _result.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
        _result.setRefId(_cursor.getString(_cursorIndexOfRefId));
        _result.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
        _result.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
        _result.setReason(_cursor.getString(_cursorIndexOfReason));
        _result.setViews(_cursor.getString(_cursorIndexOfViews));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
        _result.setUpvoted(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
        _result.setDownvoted(_tmp_3 != 0);
        _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpVoteCount));
        _result.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
        _result.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkCreatedAt));
        _result.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
        _result.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
        _result.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        // exp_in_secs is read with getLong, matching the bindLong used when it was written.
        _result.setExpiryInSeconds(_cursor.getLong(_cursorIndexOfExpiryInSeconds));
        _result.setChipText(_cursor.getString(_cursorIndexOfChipText));
        _result.setDispatchFeedType(_cursor.getString(_cursorIndexOfDispatchFeedType));
        _result.setContinuingDispatchSectionType(_cursor.getString(_cursorIndexOfContinuingDispatchSectionType));
        _result.setAnswererName(_cursor.getString(_cursorIndexOfAnswererName));
        _result.setAnswerersListJson(_cursor.getString(_cursorIndexOfAnswerersListJson));
        _result.setMoreAnsCount(_cursor.getInt(_cursorIndexOfMoreAnsCount));
        _result.setAskedTo(_cursor.getString(_cursorIndexOfAskedTo));
        _result.setDirectQuestionStatus(_cursor.getInt(_cursorIndexOfDirectQuestionStatus));
        _result.setAskedToProfileImage(_cursor.getString(_cursorIndexOfAskedToProfileImage));
        _result.setAskedToProfileName(_cursor.getString(_cursorIndexOfAskedToProfileName));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCharcha);
        _result.setCharcha(_tmp_4 != 0);
        _result.setEnTranslation(_cursor.getString(_cursorIndexOfEnTranslation));
      } else {
        // null tells the caller that no topic with this id is stored, so callers must check for it
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned, whichever branch produced the result.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every feed row of one type in ascending feed_index order. When nothing matches, the
   * result is an empty list, never null.
   */
  @Override
  public List<TopicFeed> getTopicFeed(String feedType) {
    // Rows with the same feed_index have no defined order relative to each other.
    final String _sql = "SELECT * FROM table_topic_feed where feed_type = ? ORDER BY table_topic_feed.feed_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      // getCount sizes the list up front, which makes the cursor count all its rows before the
      // loop reads them.
      final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row once, and an
      // empty cursor skips the loop entirely.
      while(_cursor.moveToNext()) {
        final TopicFeed _item;
        _item = new TopicFeed();
        // Each row becomes a new TopicFeed. Its id is the stored _id, which later update and
        // delete calls need to locate the row again.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _item.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _item.setSeen(_tmp != 0);
        _result.add(_item);
      }
      // The list belongs to the caller, and nothing in this class keeps a reference to it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The argument is compared with feed_type, so this returns the feed rows whose feed type equals
   * the given string, in no stated order. The result is an empty list when none match.
   */
  @Override
  public List<TopicFeed> getTopicFeedForOkId(String okId) {
    final String _sql = "SELECT * FROM table_topic_feed WHERE feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (okId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, okId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicFeed _item;
        _item = new TopicFeed();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _item.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _item.setSeen(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all feed rows for one topic across every feed type, so a topic placed in three feeds
   * yields three rows. No order is requested.
   */
  @Override
  public List<TopicFeed> getTopicFeedForTopic(String topicId) {
    // Filters on topic_id only. The rows' feed_type, feed_index and seen values are copied back
    // unchanged for the caller to inspect.
    final String _sql = "SELECT * FROM table_topic_feed WHERE topic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicFeed _item;
        _item = new TopicFeed();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _item.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _item.setSeen(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the feed row of a topic whose feed_type matches a LIKE pattern, lowest feed_index first,
   * or returns null. The caller supplies any wildcards: "home%" matches "home" and "home_top".
   * Without % or _ the pattern matches only that exact string, ignoring ASCII letter case under
   * SQLite's default LIKE, and an underscore in the pattern itself matches any one character.
   */
  @Override
  public TopicFeed getTopicFeedWhereFeedTypeLike(String topicId, String feedType) {
    final String _sql = "SELECT * FROM table_topic_feed WHERE topic_id = ? AND feed_type LIKE ? ORDER BY table_topic_feed.feed_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // The second of two slots, following the order of the two placeholders in the SQL.
    _argIndex = 2;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      final TopicFeed _result;
      // Only the first row is kept, which the ORDER BY makes the lowest feed_index among the
      // matches.
      if(_cursor.moveToFirst()) {
        _result = new TopicFeed();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _result.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _result.setContentId(_cursor.getString(_cursorIndexOfContentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _result.setSeen(_tmp != 0);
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
   * Finds the topic whose ref_id equals the argument, or returns null. If several rows share a
   * ref_id, the first one the cursor returns is used.
   */
  @Override
  public Topic getTopicForRefId(String refId) {
    // ref_id is a plain column here, not the key the adapters use, so more than one row can match.
    final String _sql = "SELECT * FROM table_topics WHERE ref_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
      final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
      final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
      final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
      final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
      final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
      final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
      final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
      final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
      final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
      final int _cursorIndexOfIsBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
      final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
      final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
      final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
      final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfIsUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
      final int _cursorIndexOfIsDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
      final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
      final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
      final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
      final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
      final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
      final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
      final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
      final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
      final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
      final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
      final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
      final int _cursorIndexOfCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
      final Topic _result;
      // One row at most is turned into a Topic. Other matches are ignored without any error.
      if(_cursor.moveToFirst()) {
        _result = new Topic();
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setTopicTitle(_cursor.getString(_cursorIndexOfTopicTitle));
        _result.setTopicLabel(_cursor.getString(_cursorIndexOfTopicLabel));
        _result.setTopicLocation(_cursor.getString(_cursorIndexOfTopicLocation));
        _result.setTopicLanguage(_cursor.getString(_cursorIndexOfTopicLanguage));
        _result.setTopicImage(_cursor.getString(_cursorIndexOfTopicImage));
        _result.setTopicVokeCount(_cursor.getInt(_cursorIndexOfTopicVokeCount));
        _result.setTopicHashTag(_cursor.getString(_cursorIndexOfTopicHashTag));
        _result.setTopicDescription(_cursor.getString(_cursorIndexOfTopicDescription));
        _result.setTopicDefaultText(_cursor.getString(_cursorIndexOfTopicDefaultText));
        _result.setTopicKeyword(_cursor.getString(_cursorIndexOfTopicKeyword));
        _result.setVoiceDesc(_cursor.getString(_cursorIndexOfVoiceDesc));
        _result.setCreatorName(_cursor.getString(_cursorIndexOfCreatorName));
        _result.setCreatorLogo(_cursor.getString(_cursorIndexOfCreatorLogo));
        _result.setCreatorHandle(_cursor.getString(_cursorIndexOfCreatorHandle));
        _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
        _result.setVokeAllowed(_tmp != 0);
        _result.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
        _result.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkId));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookMarked);
        _result.setBookMarked(_tmp_1 != 0);
        _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _result.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
        _result.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
        _result.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
        _result.setRefId(_cursor.getString(_cursorIndexOfRefId));
        _result.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
        _result.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
        _result.setReason(_cursor.getString(_cursorIndexOfReason));
        _result.setViews(_cursor.getString(_cursorIndexOfViews));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
        _result.setUpvoted(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
        _result.setDownvoted(_tmp_3 != 0);
        _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
        _result.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
        _result.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkCreatedAt));
        _result.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
        _result.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
        _result.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setExpiryInSeconds(_cursor.getLong(_cursorIndexOfExpiryInSeconds));
        _result.setChipText(_cursor.getString(_cursorIndexOfChipText));
        _result.setDispatchFeedType(_cursor.getString(_cursorIndexOfDispatchFeedType));
        _result.setContinuingDispatchSectionType(_cursor.getString(_cursorIndexOfContinuingDispatchSectionType));
        _result.setAnswererName(_cursor.getString(_cursorIndexOfAnswererName));
        _result.setAnswerersListJson(_cursor.getString(_cursorIndexOfAnswerersListJson));
        _result.setMoreAnsCount(_cursor.getInt(_cursorIndexOfMoreAnsCount));
        _result.setAskedTo(_cursor.getString(_cursorIndexOfAskedTo));
        _result.setDirectQuestionStatus(_cursor.getInt(_cursorIndexOfDirectQuestionStatus));
        _result.setAskedToProfileImage(_cursor.getString(_cursorIndexOfAskedToProfileImage));
        _result.setAskedToProfileName(_cursor.getString(_cursorIndexOfAskedToProfileName));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCharcha);
        _result.setCharcha(_tmp_4 != 0);
        _result.setEnTranslation(_cursor.getString(_cursorIndexOfEnTranslation));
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
   * Returns full TopicFeed objects, not just ids, for every feed row of a type. The filter is the
   * same as getTopicFeed(String), but no ORDER BY is applied.
   */
  @Override
  public List<TopicFeed> getTopicIdsByFeedType(String feedType) {
    final String _sql = "SELECT * FROM table_topic_feed WHERE feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicFeed _item;
        _item = new TopicFeed();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _item.setFeedType(_cursor.getString(_cursorIndexOfFeedType));
        _item.setHandle(_cursor.getString(_cursorIndexOfHandle));
        _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
        _item.setContentId(_cursor.getString(_cursorIndexOfContentId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _item.setSeen(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same SQL and mapping as getTopicForRefId: the first topic with the given ref_id, or
   * null.
   */
  @Override
  public Topic getTopicWithRefId(String refId) {
    final String _sql = "SELECT * FROM table_topics WHERE ref_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
      final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
      final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
      final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
      final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
      final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
      final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
      final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
      final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
      final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
      final int _cursorIndexOfIsBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
      final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
      final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
      final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
      final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfIsUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
      final int _cursorIndexOfIsDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
      final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
      final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
      final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
      final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
      final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
      final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
      final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
      final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
      final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
      final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
      final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
      final int _cursorIndexOfCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
      final Topic _result;
      if(_cursor.moveToFirst()) {
        _result = new Topic();
        _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
        _result.setTopicTitle(_cursor.getString(_cursorIndexOfTopicTitle));
        _result.setTopicLabel(_cursor.getString(_cursorIndexOfTopicLabel));
        _result.setTopicLocation(_cursor.getString(_cursorIndexOfTopicLocation));
        _result.setTopicLanguage(_cursor.getString(_cursorIndexOfTopicLanguage));
        _result.setTopicImage(_cursor.getString(_cursorIndexOfTopicImage));
        _result.setTopicVokeCount(_cursor.getInt(_cursorIndexOfTopicVokeCount));
        _result.setTopicHashTag(_cursor.getString(_cursorIndexOfTopicHashTag));
        _result.setTopicDescription(_cursor.getString(_cursorIndexOfTopicDescription));
        _result.setTopicDefaultText(_cursor.getString(_cursorIndexOfTopicDefaultText));
        _result.setTopicKeyword(_cursor.getString(_cursorIndexOfTopicKeyword));
        _result.setVoiceDesc(_cursor.getString(_cursorIndexOfVoiceDesc));
        _result.setCreatorName(_cursor.getString(_cursorIndexOfCreatorName));
        _result.setCreatorLogo(_cursor.getString(_cursorIndexOfCreatorLogo));
        _result.setCreatorHandle(_cursor.getString(_cursorIndexOfCreatorHandle));
        _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
        _result.setVokeAllowed(_tmp != 0);
        _result.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
        _result.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkId));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookMarked);
        _result.setBookMarked(_tmp_1 != 0);
        _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
        _result.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
        _result.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
        _result.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
        _result.setRefId(_cursor.getString(_cursorIndexOfRefId));
        _result.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
        _result.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
        _result.setReason(_cursor.getString(_cursorIndexOfReason));
        _result.setViews(_cursor.getString(_cursorIndexOfViews));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
        _result.setUpvoted(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
        _result.setDownvoted(_tmp_3 != 0);
        _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
        _result.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
        _result.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkCreatedAt));
        _result.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
        _result.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
        _result.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setExpiryInSeconds(_cursor.getLong(_cursorIndexOfExpiryInSeconds));
        _result.setChipText(_cursor.getString(_cursorIndexOfChipText));
        _result.setDispatchFeedType(_cursor.getString(_cursorIndexOfDispatchFeedType));
        _result.setContinuingDispatchSectionType(_cursor.getString(_cursorIndexOfContinuingDispatchSectionType));
        _result.setAnswererName(_cursor.getString(_cursorIndexOfAnswererName));
        _result.setAnswerersListJson(_cursor.getString(_cursorIndexOfAnswerersListJson));
        _result.setMoreAnsCount(_cursor.getInt(_cursorIndexOfMoreAnsCount));
        _result.setAskedTo(_cursor.getString(_cursorIndexOfAskedTo));
        _result.setDirectQuestionStatus(_cursor.getInt(_cursorIndexOfDirectQuestionStatus));
        _result.setAskedToProfileImage(_cursor.getString(_cursorIndexOfAskedToProfileImage));
        _result.setAskedToProfileName(_cursor.getString(_cursorIndexOfAskedToProfileName));
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCharcha);
        _result.setCharcha(_tmp_4 != 0);
        _result.setEnTranslation(_cursor.getString(_cursorIndexOfEnTranslation));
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
 * Topic queries: looking up one topic by id and vote-allowed flag, and listing topics by type.
 */
    @Override
    public Topic getTopicWithVokeStatus(final String topicId,
            final boolean isVokeAllowedAndOnline) {
        // Returns the topic only if its id matches and its is_voke_allowed column equals the
        // boolean. A stored 1 with false passed, for example, gives null even though the topic
        // exists.
        final String _sql = "SELECT * FROM table_topics WHERE topic_id = ? AND is_voke_allowed = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicId);
        }
        _argIndex = 2;
        // The boolean is bound as 1 or 0, so true matches only rows stored with exactly 1.
        final int _tmp = isVokeAllowedAndOnline ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
            final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
            final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
            final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
            final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
            final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
            final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
            final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
            final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
            final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
            final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
            final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
            final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
            final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
            final int _cursorIndexOfCreatorOkid = _cursor.getColumnIndexOrThrow("creator_okid");
            final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
            final int _cursorIndexOfBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
            final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
            final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
            final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
            final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
            final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
            final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
            final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
            final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
            final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfIsUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
            final int _cursorIndexOfIsDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
            final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
            final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
            final int _cursorIndexOfLinkDate = _cursor.getColumnIndexOrThrow("link_date");
            final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
            final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
            final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
            final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
            final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
            final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
            final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
            final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
            final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
            final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
            final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
            final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
            final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
            final int _cursorIndexOfCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
            final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
            final Topic _result;
            if (_cursor.moveToFirst()) {
                _result = new Topic();
                _result.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
                _result.setTopicTitle(_cursor.getString(_cursorIndexOfTopicTitle));
                _result.setTopicLabel(_cursor.getString(_cursorIndexOfTopicLabel));
                _result.setTopicLocation(_cursor.getString(_cursorIndexOfTopicLocation));
                _result.setTopicLanguage(_cursor.getString(_cursorIndexOfTopicLanguage));
                _result.setTopicImage(_cursor.getString(_cursorIndexOfTopicImage));
                _result.setTopicVokeCount(_cursor.getInt(_cursorIndexOfTopicVokeCount));
                _result.setTopicHashTag(_cursor.getString(_cursorIndexOfTopicHashTag));
                _result.setTopicDescription(_cursor.getString(_cursorIndexOfTopicDescription));
                _result.setTopicDefaultText(_cursor.getString(_cursorIndexOfTopicDefaultText));
                _result.setTopicKeyword(_cursor.getString(_cursorIndexOfTopicKeyword));
                _result.setVoiceDesc(_cursor.getString(_cursorIndexOfVoiceDesc));
                _result.setCreatorName(_cursor.getString(_cursorIndexOfCreatorName));
                _result.setCreatorLogo(_cursor.getString(_cursorIndexOfCreatorLogo));
                _result.setCreatorHandle(_cursor.getString(_cursorIndexOfCreatorHandle));
                _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
                _result.setVokeAllowed(_tmp_1 != 0);
                _result.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
                _result.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkid));
                _result.setLink(_cursor.getString(_cursorIndexOfLink));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfBookMarked);
                _result.setBookMarked(_tmp_2 != 0);
                _result.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
                _result.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
                _result.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
                _result.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
                _result.setRefId(_cursor.getString(_cursorIndexOfRefId));
                _result.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
                _result.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
                _result.setReason(_cursor.getString(_cursorIndexOfReason));
                _result.setViews(_cursor.getString(_cursorIndexOfViews));
                _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpvoted);
                _result.setUpvoted(_tmp_3 != 0);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownvoted);
                _result.setDownvoted(_tmp_4 != 0);
                _result.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
                _result.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
                _result.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkDate));
                _result.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
                _result.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
                _result.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
                _result.setType(_cursor.getString(_cursorIndexOfType));
                _result.setExpiryInSeconds(_cursor.getLong(_cursorIndexOfExpiryInSeconds));
                _result.setChipText(_cursor.getString(_cursorIndexOfChipText));
                _result.setDispatchFeedType(_cursor.getString(_cursorIndexOfDispatchFeedType));
                _result.setContinuingDispatchSectionType(_cursor.getString(_cursorIndexOfContinuingDispatchSectionType));
                _result.setAnswererName(_cursor.getString(_cursorIndexOfAnswererName));
                _result.setAnswerersListJson(_cursor.getString(_cursorIndexOfAnswerersListJson));
                _result.setMoreAnsCount(_cursor.getInt(_cursorIndexOfMoreAnsCount));
                _result.setAskedTo(_cursor.getString(_cursorIndexOfAskedTo));
                _result.setDirectQuestionStatus(_cursor.getInt(_cursorIndexOfDirectQuestionStatus));
                _result.setAskedToProfileImage(_cursor.getString(_cursorIndexOfAskedToProfileImage));
                _result.setAskedToProfileName(_cursor.getString(_cursorIndexOfAskedToProfileName));
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfCharcha);
                _result.setCharcha(_tmp_5 != 0);
                _result.setEnTranslation(_cursor.getString(_cursorIndexOfEnTranslation));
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
     * Returns every topic whose type column equals the argument, as fully populated Topic objects.
     * A null type matches nothing and yields an empty list.
     */
    @Override
    public List<Topic> getTopicsByType(final String type) {
        // No ORDER BY, so callers must not rely on the order of the returned topics.
        final String _sql = "SELECT * FROM table_topics WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
            final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
            final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
            final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
            final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
            final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
            final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
            final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
            final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
            final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
            final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
            final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
            final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
            final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
            final int _cursorIndexOfCreatorOkid = _cursor.getColumnIndexOrThrow("creator_okid");
            final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
            final int _cursorIndexOfBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
            final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
            final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
            final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
            final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
            final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
            final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
            final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
            final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
            final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfIsUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
            final int _cursorIndexOfIsDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
            final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
            final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
            final int _cursorIndexOfLinkDate = _cursor.getColumnIndexOrThrow("link_date");
            final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
            final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
            final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
            final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
            final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
            final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
            final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
            final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
            final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
            final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
            final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
            final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
            final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
            final int _cursorIndexOfCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
            final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
            // The list is created before the loop, so it is empty rather than null when no topic
            // has the type.
            final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Topic _item;
                _item = new Topic();
                _item.setTopicId(_cursor.getString(_cursorIndexOfTopicId));
                _item.setTopicTitle(_cursor.getString(_cursorIndexOfTopicTitle));
                _item.setTopicLabel(_cursor.getString(_cursorIndexOfTopicLabel));
                _item.setTopicLocation(_cursor.getString(_cursorIndexOfTopicLocation));
                _item.setTopicLanguage(_cursor.getString(_cursorIndexOfTopicLanguage));
                _item.setTopicImage(_cursor.getString(_cursorIndexOfTopicImage));
                _item.setTopicVokeCount(_cursor.getInt(_cursorIndexOfTopicVokeCount));
                _item.setTopicHashTag(_cursor.getString(_cursorIndexOfTopicHashTag));
                _item.setTopicDescription(_cursor.getString(_cursorIndexOfTopicDescription));
                _item.setTopicDefaultText(_cursor.getString(_cursorIndexOfTopicDefaultText));
                _item.setTopicKeyword(_cursor.getString(_cursorIndexOfTopicKeyword));
                _item.setVoiceDesc(_cursor.getString(_cursorIndexOfVoiceDesc));
                _item.setCreatorName(_cursor.getString(_cursorIndexOfCreatorName));
                _item.setCreatorLogo(_cursor.getString(_cursorIndexOfCreatorLogo));
                _item.setCreatorHandle(_cursor.getString(_cursorIndexOfCreatorHandle));
                _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
                _item.setVokeAllowed(_tmp != 0);
                _item.setTopicListenCount(_cursor.getInt(_cursorIndexOfTopicListenCount));
                _item.setCreatorOkId(_cursor.getString(_cursorIndexOfCreatorOkid));
                _item.setLink(_cursor.getString(_cursorIndexOfLink));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
                _item.setBookMarked(_tmp_1 != 0);
                _item.setBookmarkCount(_cursor.getInt(_cursorIndexOfBookmarkCount));
                _item.setImageShare(_cursor.getString(_cursorIndexOfImageShare));
                _item.setPlaceholder(_cursor.getString(_cursorIndexOfPlaceholder));
                _item.setCategoryIcon(_cursor.getString(_cursorIndexOfCategoryIcon));
                _item.setRefId(_cursor.getString(_cursorIndexOfRefId));
                _item.setUploadState(_cursor.getInt(_cursorIndexOfUploadState));
                _item.setCreatorHeadline(_cursor.getString(_cursorIndexOfCreatorHeadline));
                _item.setReason(_cursor.getString(_cursorIndexOfReason));
                _item.setViews(_cursor.getString(_cursorIndexOfViews));
                _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
                _item.setUpvoted(_tmp_2 != 0);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
                _item.setDownvoted(_tmp_3 != 0);
                _item.setUpvoteCount(_cursor.getInt(_cursorIndexOfUpvoteCount));
                _item.setLinkSource(_cursor.getString(_cursorIndexOfLinkSource));
                _item.setLinkCreatedAt(_cursor.getString(_cursorIndexOfLinkDate));
                _item.setLinkTitle(_cursor.getString(_cursorIndexOfLinkTitle));
                _item.setLinkImage(_cursor.getString(_cursorIndexOfLinkImage));
                _item.setPageLink(_cursor.getString(_cursorIndexOfPageLink));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                _item.setExpiryInSeconds(_cursor.getLong(_cursorIndexOfExpiryInSeconds));
                _item.setChipText(_cursor.getString(_cursorIndexOfChipText));
                _item.setDispatchFeedType(_cursor.getString(_cursorIndexOfDispatchFeedType));
                _item.setContinuingDispatchSectionType(_cursor.getString(_cursorIndexOfContinuingDispatchSectionType));
                _item.setAnswererName(_cursor.getString(_cursorIndexOfAnswererName));
                _item.setAnswerersListJson(_cursor.getString(_cursorIndexOfAnswerersListJson));
                _item.setMoreAnsCount(_cursor.getInt(_cursorIndexOfMoreAnsCount));
                _item.setAskedTo(_cursor.getString(_cursorIndexOfAskedTo));
                _item.setDirectQuestionStatus(_cursor.getInt(_cursorIndexOfDirectQuestionStatus));
                _item.setAskedToProfileImage(_cursor.getString(_cursorIndexOfAskedToProfileImage));
                _item.setAskedToProfileName(_cursor.getString(_cursorIndexOfAskedToProfileName));
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCharcha);
                _item.setCharcha(_tmp_4 != 0);
                _item.setEnTranslation(_cursor.getString(_cursorIndexOfEnTranslation));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the topics of one creator handle. Matching uses SQLite's default = comparison, so it
     * is exact and case-sensitive, and no match gives an empty list.
     */
    @Override
    public List<Topic> getTopicsForHandle(String creatorHandle) {
        final String _sql = "SELECT * FROM table_topics where creator_handle = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (creatorHandle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, creatorHandle);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
            final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
            final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
            final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
            final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
            final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
            final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
            final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
            final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
            final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
            final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
            final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
            final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            final int _cursorIndexOfVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
            final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
            final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
            final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
            final int _cursorIndexOfBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
            final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
            final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
            final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
            final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
            final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
            final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
            final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
            final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
            final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfIsUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
            final int _cursorIndexOfIsDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
            final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
            final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
            final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
            final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
            final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
            final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfExpiryInSec = _cursor.getColumnIndexOrThrow("exp_in_secs");
            final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
            final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
            final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
            final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
            final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
            final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
            final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
            final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
            final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
            final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
            final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
            final int _cursorIndexOfEnglishTranslation = _cursor.getColumnIndexOrThrow("en_translation");
            // One Topic is added per row. Two rows with the same handle give two independent
            // objects.
            final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Topic _item;
                _item = new Topic();
                // Each column is read into a local before its setter runs. The resulting values
                // are the same as in the direct setter calls of the methods above.
                final String _tmpTopicId;
                _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                _item.setTopicId(_tmpTopicId);
                final String _tmpTopicTitle;
                _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                _item.setTopicTitle(_tmpTopicTitle);
                final String _tmpTopicLabel;
                _tmpTopicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
                _item.setTopicLabel(_tmpTopicLabel);
                final String _tmpTopicLocation;
                _tmpTopicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
                _item.setTopicLocation(_tmpTopicLocation);
                final String _tmpTopicLanguage;
                _tmpTopicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
                _item.setTopicLanguage(_tmpTopicLanguage);
                final String _tmpTopicImage;
                _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
                _item.setTopicImage(_tmpTopicImage);
                final int _tmpTopicVokeCount;
                _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
                _item.setTopicVokeCount(_tmpTopicVokeCount);
                final String _tmpTopicHashTag;
                _tmpTopicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
                _item.setTopicHashTag(_tmpTopicHashTag);
                final String _tmpTopicDescription;
                _tmpTopicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
                _item.setTopicDescription(_tmpTopicDescription);
                final String _tmpTopicDefaultText;
                _tmpTopicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
                _item.setTopicDefaultText(_tmpTopicDefaultText);
                final String _tmpTopicKeyword;
                _tmpTopicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
                _item.setTopicKeyword(_tmpTopicKeyword);
                final String _tmpVoiceDesc;
                _tmpVoiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
                _item.setVoiceDesc(_tmpVoiceDesc);
                final String _tmpCreatorName;
                _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
                _item.setCreatorName(_tmpCreatorName);
                final String _tmpCreatorLogo;
                _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
                _item.setCreatorLogo(_tmpCreatorLogo);
                final String _tmpCreatorHandle;
                _tmpCreatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
                _item.setCreatorHandle(_tmpCreatorHandle);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _item.setCreatedAt(_tmpCreatedAt);
                final boolean _tmpIsVokeAllowed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
                _tmpIsVokeAllowed = _tmp != 0;
                _item.setVokeAllowed(_tmpIsVokeAllowed);
                final int _tmpTopicListenCount;
                _tmpTopicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
                _item.setTopicListenCount(_tmpTopicListenCount);
                final String _tmpCreatorOkId;
                _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
                _item.setCreatorOkId(_tmpCreatorOkId);
                final String _tmpLink;
                _tmpLink = _cursor.getString(_cursorIndexOfLink);
                _item.setLink(_tmpLink);
                final boolean _tmpIsBookMarked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
                _tmpIsBookMarked = _tmp_1 != 0;
                _item.setBookMarked(_tmpIsBookMarked);
                final int _tmpBookmarkCount;
                _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfBookmarkCount);
                _item.setBookmarkCount(_tmpBookmarkCount);
                final String _tmpImageShare;
                _tmpImageShare = _cursor.getString(_cursorIndexOfImageShare);
                _item.setImageShare(_tmpImageShare);
                final String _tmpPlaceholder;
                _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
                _item.setPlaceholder(_tmpPlaceholder);
                final String _tmpCategoryIcon;
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
                _item.setCategoryIcon(_tmpCategoryIcon);
                final String _tmpRefId;
                _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
                _item.setRefId(_tmpRefId);
                final int _tmpUploadState;
                _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                _item.setUploadState(_tmpUploadState);
                final String _tmpCreatorHeadline;
                _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
                _item.setCreatorHeadline(_tmpCreatorHeadline);
                final String _tmpReason;
                _tmpReason = _cursor.getString(_cursorIndexOfReason);
                _item.setReason(_tmpReason);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfViews);
                _item.setViews(_tmpViews);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                _item.setSlug(_tmpSlug);
                final boolean _tmpIsUpvoted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
                _tmpIsUpvoted = _tmp_2 != 0;
                _item.setUpvoted(_tmpIsUpvoted);
                final boolean _tmpIsDownvoted;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
                _tmpIsDownvoted = _tmp_3 != 0;
                _item.setDownvoted(_tmpIsDownvoted);
                final int _tmpUpvoteCount;
                _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
                _item.setUpvoteCount(_tmpUpvoteCount);
                final String _tmpLinkSource;
                _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                _item.setLinkSource(_tmpLinkSource);
                final String _tmpLinkCreatedAt;
                _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
                _item.setLinkCreatedAt(_tmpLinkCreatedAt);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                _item.setLinkTitle(_tmpLinkTitle);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                _item.setLinkImage(_tmpLinkImage);
                final String _tmpPageLink;
                _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                _item.setPageLink(_tmpPageLink);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final long _tmpExpiryInSec;
                _tmpExpiryInSec = _cursor.getLong(_cursorIndexOfExpiryInSec);
                _item.setExpiryInSeconds(_tmpExpiryInSec);
                final String _tmpChipText;
                _tmpChipText = _cursor.getString(_cursorIndexOfChipText);
                _item.setChipText(_tmpChipText);
                final String _tmpDispatchFeedType;
                _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
                _item.setDispatchFeedType(_tmpDispatchFeedType);
                final String _tmpContinuingDispatchSectionType;
                _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
                _item.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
                final String _tmpAnswererName;
                _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswererName);
                _item.setAnswererName(_tmpAnswererName);
                final String _tmpAnswerersListJson;
                _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
                _item.setAnswerersListJson(_tmpAnswerersListJson);
                final int _tmpMoreAnsCount;
                _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                _item.setMoreAnsCount(_tmpMoreAnsCount);
                final String _tmpAskedTo;
                _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                _item.setAskedTo(_tmpAskedTo);
                final int _tmpDirectQuestionStatus;
                _tmpDirectQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
                _item.setDirectQuestionStatus(_tmpDirectQuestionStatus);
                final String _tmpAskedToProfileImage;
                _tmpAskedToProfileImage = _cursor.getString(_cursorIndexOfAskedToProfileImage);
                _item.setAskedToProfileImage(_tmpAskedToProfileImage);
                final String _tmpAskedToProfileName;
                _tmpAskedToProfileName = _cursor.getString(_cursorIndexOfAskedToProfileName);
                _item.setAskedToProfileName(_tmpAskedToProfileName);
                final boolean _tmpIsCharcha;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
                _tmpIsCharcha = _tmp_4 != 0;
                _item.setCharcha(_tmpIsCharcha);
                final String _tmpEnglishTranslation;
                _tmpEnglishTranslation = _cursor.getString(_cursorIndexOfEnglishTranslation);
                _item.setEnTranslation(_tmpEnglishTranslation);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists topics by creator_okid, with the same row-to-Topic mapping as getTopicsForHandle.
     */
    @Override
    public List<Topic> getTopicsForOkId(String creatorOkId) {
        // An exact match on the creator id column; NULL ids never match, so a null argument
        // returns an empty list.
        final String _sql = "SELECT * FROM table_topics WHERE creator_okid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (creatorOkId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, creatorOkId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
            final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
            final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
            final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
            final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
            final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
            final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
            final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
            final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
            final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
            final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
            final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
            final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            final int _cursorIndexOfVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
            final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
            final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
            final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
            final int _cursorIndexOfBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
            final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
            final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
            final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
            final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
            final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
            final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
            final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
            final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
            final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfIsUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
            final int _cursorIndexOfIsDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
            final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
            final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
            final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
            final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
            final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
            final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfExpiryInSec = _cursor.getColumnIndexOrThrow("exp_in_secs");
            final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
            final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
            final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
            final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
            final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
            final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
            final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
            final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
            final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
            final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
            final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
            final int _cursorIndexOfEnglishTranslation = _cursor.getColumnIndexOrThrow("en_translation");
            final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Topic _item;
                _item = new Topic();
                final String _tmpTopicId;
                _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                _item.setTopicId(_tmpTopicId);
                final String _tmpTopicTitle;
                _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                _item.setTopicTitle(_tmpTopicTitle);
                final String _tmpTopicLabel;
                _tmpTopicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
                _item.setTopicLabel(_tmpTopicLabel);
                final String _tmpTopicLocation;
                _tmpTopicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
                _item.setTopicLocation(_tmpTopicLocation);
                final String _tmpTopicLanguage;
                _tmpTopicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
                _item.setTopicLanguage(_tmpTopicLanguage);
                final String _tmpTopicImage;
                _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
                _item.setTopicImage(_tmpTopicImage);
                final int _tmpTopicVokeCount;
                _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
                _item.setTopicVokeCount(_tmpTopicVokeCount);
                final String _tmpTopicHashTag;
                _tmpTopicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
                _item.setTopicHashTag(_tmpTopicHashTag);
                final String _tmpTopicDescription;
                _tmpTopicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
                _item.setTopicDescription(_tmpTopicDescription);
                final String _tmpTopicDefaultText;
                _tmpTopicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
                _item.setTopicDefaultText(_tmpTopicDefaultText);
                final String _tmpTopicKeyword;
                _tmpTopicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
                _item.setTopicKeyword(_tmpTopicKeyword);
                final String _tmpVoiceDesc;
                _tmpVoiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
                _item.setVoiceDesc(_tmpVoiceDesc);
                final String _tmpCreatorName;
                _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
                _item.setCreatorName(_tmpCreatorName);
                final String _tmpCreatorLogo;
                _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
                _item.setCreatorLogo(_tmpCreatorLogo);
                final String _tmpCreatorHandle;
                _tmpCreatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
                _item.setCreatorHandle(_tmpCreatorHandle);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _item.setCreatedAt(_tmpCreatedAt);
                final boolean _tmpIsVokeAllowed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfVokeAllowed);
                _tmpIsVokeAllowed = _tmp != 0;
                _item.setVokeAllowed(_tmpIsVokeAllowed);
                final int _tmpTopicListenCount;
                _tmpTopicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
                _item.setTopicListenCount(_tmpTopicListenCount);
                final String _tmpCreatorOkId;
                _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
                _item.setCreatorOkId(_tmpCreatorOkId);
                final String _tmpLink;
                _tmpLink = _cursor.getString(_cursorIndexOfLink);
                _item.setLink(_tmpLink);
                final boolean _tmpIsBookMarked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
                _tmpIsBookMarked = _tmp_1 != 0;
                _item.setBookMarked(_tmpIsBookMarked);
                final int _tmpBookmarkCount;
                _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfBookmarkCount);
                _item.setBookmarkCount(_tmpBookmarkCount);
                final String _tmpImageShare;
                _tmpImageShare = _cursor.getString(_cursorIndexOfImageShare);
                _item.setImageShare(_tmpImageShare);
                final String _tmpPlaceholder;
                _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
                _item.setPlaceholder(_tmpPlaceholder);
                final String _tmpCategoryIcon;
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
                _item.setCategoryIcon(_tmpCategoryIcon);
                final String _tmpRefId;
                _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
                _item.setRefId(_tmpRefId);
                final int _tmpUploadState;
                _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                _item.setUploadState(_tmpUploadState);
                final String _tmpCreatorHeadline;
                _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
                _item.setCreatorHeadline(_tmpCreatorHeadline);
                final String _tmpReason;
                _tmpReason = _cursor.getString(_cursorIndexOfReason);
                _item.setReason(_tmpReason);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfViews);
                _item.setViews(_tmpViews);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                _item.setSlug(_tmpSlug);
                final boolean _tmpIsUpvoted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
                _tmpIsUpvoted = _tmp_2 != 0;
                _item.setUpvoted(_tmpIsUpvoted);
                final boolean _tmpIsDownvoted;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
                _tmpIsDownvoted = _tmp_3 != 0;
                _item.setDownvoted(_tmpIsDownvoted);
                final int _tmpUpvoteCount;
                _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
                _item.setUpvoteCount(_tmpUpvoteCount);
                final String _tmpLinkSource;
                _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                _item.setLinkSource(_tmpLinkSource);
                final String _tmpLinkCreatedAt;
                _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
                _item.setLinkCreatedAt(_tmpLinkCreatedAt);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                _item.setLinkTitle(_tmpLinkTitle);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                _item.setLinkImage(_tmpLinkImage);
                final String _tmpPageLink;
                _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                _item.setPageLink(_tmpPageLink);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final long _tmpExpiryInSec;
                _tmpExpiryInSec = _cursor.getLong(_cursorIndexOfExpiryInSec);
                _item.setExpiryInSeconds(_tmpExpiryInSec);
                final String _tmpChipText;
                _tmpChipText = _cursor.getString(_cursorIndexOfChipText);
                _item.setChipText(_tmpChipText);
                final String _tmpDispatchFeedType;
                _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
                _item.setDispatchFeedType(_tmpDispatchFeedType);
                final String _tmpContinuingDispatchSectionType;
                _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
                _item.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
                final String _tmpAnswererName;
                _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswererName);
                _item.setAnswererName(_tmpAnswererName);
                final String _tmpAnswerersListJson;
                _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
                _item.setAnswerersListJson(_tmpAnswerersListJson);
                final int _tmpMoreAnsCount;
                _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                _item.setMoreAnsCount(_tmpMoreAnsCount);
                final String _tmpAskedTo;
                _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                _item.setAskedTo(_tmpAskedTo);
                final int _tmpDirectQuestionStatus;
                _tmpDirectQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
                _item.setDirectQuestionStatus(_tmpDirectQuestionStatus);
                final String _tmpAskedToProfileImage;
                _tmpAskedToProfileImage = _cursor.getString(_cursorIndexOfAskedToProfileImage);
                _item.setAskedToProfileImage(_tmpAskedToProfileImage);
                final String _tmpAskedToProfileName;
                _tmpAskedToProfileName = _cursor.getString(_cursorIndexOfAskedToProfileName);
                _item.setAskedToProfileName(_tmpAskedToProfileName);
                final boolean _tmpIsCharcha;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
                _tmpIsCharcha = _tmp_4 != 0;
                _item.setCharcha(_tmpIsCharcha);
                final String _tmpEnglishTranslation;
                _tmpEnglishTranslation = _cursor.getString(_cursorIndexOfEnglishTranslation);
                _item.setEnTranslation(_tmpEnglishTranslation);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts or replaces one topic in its own transaction. If the insert throws, nothing is
     * written.
     */
    @Override
    public void insertTopic(Topic item) {
        __db.beginTransaction();
        try {
            // insert acquires the adapter's statement, binds the Topic, executes it and then
            // releases the statement.
            __insertionAdapterOfTopic.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces one feed row. An id of 0 lets the database assign the key through the
     * nullif in the adapter's SQL.
     */
    @Override
    public void insertTopicFeedItem(TopicFeed item) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTopicFeed.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so a failure midway rolls back the rows already
     * inserted. Rows whose _id already exists replace the stored row, while rows with id 0 each
     * get a new key.
     */
    @Override
    public void insertTopicFeedList(List<TopicFeed> items) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTopicFeed.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same single-transaction insert for topics. A list holding the same topic_id twice leaves
     * only the later element, because the second insert replaces the first.
     */
    @Override
    public void insertTopics(List<Topic> topics) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTopic.insert(topics);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

  /**
   * Pages through table_topics: limit caps the number of rows and offset skips rows first. For
   * example, limit 20 and offset 40 return rows 41 to 60 of the scan. In SQLite a negative limit
   * means no limit.
   */
  @Override
  public List<Topic> loadAllTopicsSync(int limit, int offset) {
    final String _sql = "SELECT * FROM table_topics LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both values are bound as integers, limit into slot 1 and offset into slot 2, following the
    // order of the placeholders.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
      final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
      final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
      final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
      final int _cursorIndexOfVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
      final int _cursorIndexOfHashtags = _cursor.getColumnIndexOrThrow("hashtags");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDefaultText = _cursor.getColumnIndexOrThrow("default_text");
      final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
      final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
      final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
      final int _cursorIndexOfIsBookContained = _cursor.getColumnIndexOrThrow("is_bookmarked");
      final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
      final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
      final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
      final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
      final int _cursorIndexOfDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
      final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
      final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
      final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
      final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
      final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
      final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
      final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
      final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
      final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
      final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
      final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
      final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
      final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
      final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
      final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
      final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
      final int _cursorIndexOfEnglishTranslated = _cursor.getColumnIndexOrThrow("en_translation");
      // The list holds at most limit topics and is empty when offset passes the end of the table.
      final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Topic _item;
        _item = new Topic();
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _item.setTopicId(_tmpTopicId);
        final String _tmpTopicTitle;
        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        _item.setTopicTitle(_tmpTopicTitle);
        final String _tmpTopicLabel;
        _tmpTopicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
        _item.setTopicLabel(_tmpTopicLabel);
        final String _tmpTopicLocation;
        _tmpTopicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
        _item.setTopicLocation(_tmpTopicLocation);
        final String _tmpTopicLanguage;
        _tmpTopicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
        _item.setTopicLanguage(_tmpTopicLanguage);
        final String _tmpTopicImage;
        _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
        _item.setTopicImage(_tmpTopicImage);
        final int _tmpTopicVokeCount;
        _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOfVokeCount);
        _item.setTopicVokeCount(_tmpTopicVokeCount);
        final String _tmpTopicHashTag;
        _tmpTopicHashTag = _cursor.getString(_cursorIndexOfHashtags);
        _item.setTopicHashTag(_tmpTopicHashTag);
        final String _tmpTopicDescription;
        _tmpTopicDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setTopicDescription(_tmpTopicDescription);
        final String _tmpTopicDefaultText;
        _tmpTopicDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
        _item.setTopicDefaultText(_tmpTopicDefaultText);
        final String _tmpTopicKeyword;
        _tmpTopicKeyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.setTopicKeyword(_tmpTopicKeyword);
        final String _tmpVoiceDesc;
        _tmpVoiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
        _item.setVoiceDesc(_tmpVoiceDesc);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreatorName(_tmpCreatorName);
        final String _tmpCreatorLogo;
        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
        _item.setCreatorLogo(_tmpCreatorLogo);
        final String _tmpCreatorHandle;
        _tmpCreatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
        _item.setCreatorHandle(_tmpCreatorHandle);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsVokeAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        _tmpIsVokeAllowed = _tmp != 0;
        _item.setVokeAllowed(_tmpIsVokeAllowed);
        final int _tmpTopicListenCount;
        _tmpTopicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
        _item.setTopicListenCount(_tmpTopicListenCount);
        final String _tmpCreatorOkId;
        _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
        _item.setCreatorOkId(_tmpCreatorOkId);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _item.setLink(_tmpLink);
        final boolean _tmpIsBookContained;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookContained);
        _tmpIsBookContained = _tmp_1 != 0;
        _item.setBookMarked(_tmpIsBookContained);
        final int _tmpBookmarkCount;
        _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfBookmarkCount);
        _item.setBookmarkCount(_tmpBookmarkCount);
        final String _tmpImageShare;
        _tmpImageShare = _cursor.getString(_cursorIndexOfImageShare);
        _item.setImageShare(_tmpImageShare);
        final String _tmpPlaceholder;
        _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
        _item.setPlaceholder(_tmpPlaceholder);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.setCategoryIcon(_tmpCategoryIcon);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        _item.setRefId(_tmpRefId);
        final int _tmpUploadState;
        _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.setUploadState(_tmpUploadState);
        final String _tmpCreatorHeadline;
        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
        _item.setCreatorHeadline(_tmpCreatorHeadline);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        _item.setReason(_tmpReason);
        final String _tmpViews;
        _tmpViews = _cursor.getString(_cursorIndexOfViews);
        _item.setViews(_tmpViews);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final boolean _tmpUpvoted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpvoted);
        _tmpUpvoted = _tmp_2 != 0;
        _item.setUpvoted(_tmpUpvoted);
        final boolean _tmpDownvoted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDownvoted);
        _tmpDownvoted = _tmp_3 != 0;
        _item.setDownvoted(_tmpDownvoted);
        final int _tmpUpvoteCount;
        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
        _item.setUpvoteCount(_tmpUpvoteCount);
        final String _tmpLinkSource;
        _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
        _item.setLinkSource(_tmpLinkSource);
        final String _tmpLinkCreatedAt;
        _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
        _item.setLinkCreatedAt(_tmpLinkCreatedAt);
        final String _tmpLinkTitle;
        _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        _item.setLinkTitle(_tmpLinkTitle);
        final String _tmpLinkImage;
        _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
        _item.setLinkImage(_tmpLinkImage);
        final String _tmpPageLink;
        _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
        _item.setPageLink(_tmpPageLink);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpExpiryInSeconds;
        _tmpExpiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
        _item.setExpiryInSeconds(_tmpExpiryInSeconds);
        final String _tmpChipText;
        _tmpChipText = _cursor.getString(_cursorIndexOfChipText);
        _item.setChipText(_tmpChipText);
        final String _tmpDispatchFeedType;
        _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
        _item.setDispatchFeedType(_tmpDispatchFeedType);
        final String _tmpContinuingDispatchSectionType;
        _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
        _item.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
        final String _tmpAnswererName;
        _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswererName);
        _item.setAnswererName(_tmpAnswererName);
        final String _tmpAnswerersListJson;
        _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
        _item.setAnswerersListJson(_tmpAnswerersListJson);
        final int _tmpMoreAnsCount;
        _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
        _item.setMoreAnsCount(_tmpMoreAnsCount);
        final String _tmpAskedTo;
        _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
        _item.setAskedTo(_tmpAskedTo);
        final int _tmpDirectQuestionStatus;
        _tmpDirectQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
        _item.setDirectQuestionStatus(_tmpDirectQuestionStatus);
        final String _tmpAskedToProfileImage;
        _tmpAskedToProfileImage = _cursor.getString(_cursorIndexOfAskedToProfileImage);
        _item.setAskedToProfileImage(_tmpAskedToProfileImage);
        final String _tmpAskedToProfileName;
        _tmpAskedToProfileName = _cursor.getString(_cursorIndexOfAskedToProfileName);
        _item.setAskedToProfileName(_tmpAskedToProfileName);
        final boolean _tmpIsCharcha;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
        _tmpIsCharcha = _tmp_4 != 0;
        _item.setCharcha(_tmpIsCharcha);
        final String _tmpEnTranslation;
        _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnglishTranslated);
        _item.setEnTranslation(_tmpEnTranslation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that holds the topic with the given id, or null, and re-queries whenever
   * table_topics changes. The query object is bound once here and reused by every recomputation.
   */
  @Override
  public LiveData<Topic> loadTopic(String topic_id) {
    final String _sql = "SELECT * FROM table_topics where topic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic_id);
    }
    // ComputableLiveData runs compute on the database's query executor when the LiveData becomes
    // active and again after each invalidate, so the query does not run on the calling thread.
    return new ComputableLiveData<Topic>(__db.getQueryExecutor()) {
      // Strong reference to the observer. The tracker holds observers only weakly, so without this
      // field the observer could be garbage-collected and updates would stop.
      public InvalidationTracker.Observer _observer;

      @Override
      public Topic compute() {
        // The observer is created on the first compute, not at construction, so a LiveData that is
        // never observed never registers with the tracker.
        if (_observer == null) {
          // Watches the whole table, so a change to any topic row, not only this id, triggers a
          // requery.
          _observer = new InvalidationTracker.Observer("table_topics") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the value as stale and schedules compute again if the LiveData
              // has active observers.
              invalidate();
            }
          };
          // addWeakObserver registers the observer without making the tracker keep this LiveData
          // reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound query runs on every compute. It is not released here, because later
        // invalidations still need it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
          final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
          final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
          final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
          final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
          final int _cursorIndexOfVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
          final int _cursorIndexOfHashtags = _cursor.getColumnIndexOrThrow("hashtags");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDefaultText = _cursor.getColumnIndexOrThrow("default_text");
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
          final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
          final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
          final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
          final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
          final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
          final int _cursorIndexOfIsBookContained = _cursor.getColumnIndexOrThrow("is_bookmarked");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
          final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
          final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
          final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
          final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
          final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
          final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
          final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
          final int _cursorIndexOfDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
          final int _cursorIndexOfUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
          final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
          final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
          final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
          final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
          final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
          final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
          final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
          final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
          final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
          final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
          final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
          final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
          final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
          final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
          final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
          final int _cursorIndexOfEnglishTranslated = _cursor.getColumnIndexOrThrow("en_translation");
          final Topic _result;
          // A missing row leaves the result null; otherwise the first row is copied into a new
          // Topic with the same column mapping as the synchronous lookups.
          if (_cursor.moveToFirst()) {
            _result = new Topic();
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            _result.setTopicId(_tmpTopicId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _result.setTopicTitle(_tmpTopicTitle);
            final String _tmpTopicLabel;
            _tmpTopicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
            _result.setTopicLabel(_tmpTopicLabel);
            final String _tmpTopicLocation;
            _tmpTopicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
            _result.setTopicLocation(_tmpTopicLocation);
            final String _tmpTopicLanguage;
            _tmpTopicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
            _result.setTopicLanguage(_tmpTopicLanguage);
            final String _tmpTopicImage;
            _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _result.setTopicImage(_tmpTopicImage);
            final int _tmpTopicVokeCount;
            _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOfVokeCount);
            _result.setTopicVokeCount(_tmpTopicVokeCount);
            final String _tmpTopicHashTag;
            _tmpTopicHashTag = _cursor.getString(_cursorIndexOfHashtags);
            _result.setTopicHashTag(_tmpTopicHashTag);
            final String _tmpTopicDescription;
            _tmpTopicDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setTopicDescription(_tmpTopicDescription);
            final String _tmpTopicDefaultText;
            _tmpTopicDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
            _result.setTopicDefaultText(_tmpTopicDefaultText);
            final String _tmpTopicKeyword;
            _tmpTopicKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _result.setTopicKeyword(_tmpTopicKeyword);
            final String _tmpVoiceDesc;
            _tmpVoiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
            _result.setVoiceDesc(_tmpVoiceDesc);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreatorName(_tmpCreatorName);
            final String _tmpCreatorLogo;
            _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
            _result.setCreatorLogo(_tmpCreatorLogo);
            final String _tmpCreatorHandle;
            _tmpCreatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
            _result.setCreatorHandle(_tmpCreatorHandle);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpIsVokeAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _tmpIsVokeAllowed = _tmp != 0;
            _result.setVokeAllowed(_tmpIsVokeAllowed);
            final int _tmpTopicListenCount;
            _tmpTopicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
            _result.setTopicListenCount(_tmpTopicListenCount);
            final String _tmpCreatorOkId;
            _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
            _result.setCreatorOkId(_tmpCreatorOkId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final boolean _tmpIsBookContained;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookContained);
            _tmpIsBookContained = _tmp_1 != 0;
            _result.setBookMarked(_tmpIsBookContained);
            final int _tmpBookmarkCount;
            _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfBookmarkCount);
            _result.setBookmarkCount(_tmpBookmarkCount);
            final String _tmpImageShare;
            _tmpImageShare = _cursor.getString(_cursorIndexOfImageShare);
            _result.setImageShare(_tmpImageShare);
            final String _tmpPlaceholder;
            _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
            _result.setPlaceholder(_tmpPlaceholder);
            final String _tmpCategoryIcon;
            _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            _result.setCategoryIcon(_tmpCategoryIcon);
            final String _tmpRefId;
            _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            _result.setRefId(_tmpRefId);
            final int _tmpUploadState;
            _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _result.setUploadState(_tmpUploadState);
            final String _tmpCreatorHeadline;
            _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
            _result.setCreatorHeadline(_tmpCreatorHeadline);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            _result.setReason(_tmpReason);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _result.setViews(_tmpViews);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final boolean _tmpUpvoted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpvoted);
            _tmpUpvoted = _tmp_2 != 0;
            _result.setUpvoted(_tmpUpvoted);
            final boolean _tmpDownvoted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownvoted);
            _tmpDownvoted = _tmp_3 != 0;
            _result.setDownvoted(_tmpDownvoted);
            final int _tmpUpvoteCount;
            _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpvoteCount);
            _result.setUpvoteCount(_tmpUpvoteCount);
            final String _tmpLinkSource;
            _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
            _result.setLinkSource(_tmpLinkSource);
            final String _tmpLinkCreatedAt;
            _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
            _result.setLinkCreatedAt(_tmpLinkCreatedAt);
            final String _tmpLinkTitle;
            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            _result.setLinkTitle(_tmpLinkTitle);
            final String _tmpLinkImage;
            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
            _result.setLinkImage(_tmpLinkImage);
            final String _tmpPageLink;
            _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
            _result.setPageLink(_tmpPageLink);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final long _tmpExpiryInSeconds;
            _tmpExpiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
            _result.setExpiryInSeconds(_tmpExpiryInSeconds);
            final String _tmpChipText;
            _tmpChipText = _cursor.getString(_cursorIndexOfChipText);
            _result.setChipText(_tmpChipText);
            final String _tmpDispatchFeedType;
            _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
            _result.setDispatchFeedType(_tmpDispatchFeedType);
            final String _tmpContinuingDispatchSectionType;
            _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
            _result.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
            final String _tmpAnswererName;
            _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswererName);
            _result.setAnswererName(_tmpAnswererName);
            final String _tmpAnswerersListJson;
            _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
            _result.setAnswerersListJson(_tmpAnswerersListJson);
            final int _tmpMoreAnsCount;
            _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
            _result.setMoreAnsCount(_tmpMoreAnsCount);
            final String _tmpAskedTo;
            _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
            _result.setAskedTo(_tmpAskedTo);
            final int _tmpDirectQuestionStatus;
            _tmpDirectQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
            _result.setDirectQuestionStatus(_tmpDirectQuestionStatus);
            final String _tmpAskedToProfileImage;
            _tmpAskedToProfileImage = _cursor.getString(_cursorIndexOfAskedToProfileImage);
            _result.setAskedToProfileImage(_tmpAskedToProfileImage);
            final String _tmpAskedToProfileName;
            _tmpAskedToProfileName = _cursor.getString(_cursorIndexOfAskedToProfileName);
            _result.setAskedToProfileName(_tmpAskedToProfileName);
            final boolean _tmpIsCharcha;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
            _tmpIsCharcha = _tmp_4 != 0;
            _result.setCharcha(_tmpIsCharcha);
            final String _tmpEnTranslation;
            _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnglishTranslated);
            _result.setEnTranslation(_tmpEnTranslation);
          } else {
            // null is delivered to observers when the topic is absent or has been deleted, so
            // observers must handle null values.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per compute. The pooled query stays held for the LiveData's
          // lifetime.
          _cursor.close();
        }
      }

      // Returns the pooled query when the ComputableLiveData object is garbage-collected, the only
      // point at which no later compute can need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

/*
 * DAO implementation that maps query results for topic feeds and topics, by topic id and by
 * reference id, onto entity objects, and exposes a live topic.
 */
    @Override
    public List<TopicFeed> loadTopicFeedSync(String feedType){
        // Returns the feed rows of one type synchronously and unordered, unlike
        // getTopicFeed(String), which sorts by feed_index.
        final String _sql = "SELECT * FROM table_topic_feed where feed_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (feedType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, feedType);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOftopicId = _cursor.getColumnIndexOrThrow("topic_id");
            final int _cursorIndexOffeedType = _cursor.getColumnIndexOrThrow("feed_type");
            final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
            final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
            final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
            final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
            // The result is empty when the type has no rows, and each element is a new TopicFeed.
            final List<TopicFeed> _result = new ArrayList<TopicFeed>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TopicFeed _item;
                _item = new TopicFeed();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTopicId;
                _tmpTopicId = _cursor.getString(_cursorIndexOftopicId);
                _item.setTopicId(_tmpTopicId);
                final String _tmpFeedType;
                _tmpFeedType = _cursor.getString(_cursorIndexOffeedType);
                _item.setFeedType(_tmpFeedType);
                final String _tmpHandle;
                _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
                _item.setHandle(_tmpHandle);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final String _tmpContentId;
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                _item.setContentId(_tmpContentId);
                final boolean _tmpSeen;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp != 0;
                _item.setSeen(_tmpSeen);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Synchronous counterpart of loadTopic, with the same SQL and mapping: one read that returns
     * null when the id is absent.
     */
    @Override
    public Topic loadTopicSync(String topic_id) {
        final String _sql = "SELECT * FROM table_topics where topic_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (topic_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topic_id);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOftopicId = _cursor.getColumnIndexOrThrow("topic_id");
            final int _cursorIndexOftopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
            final int _cursorIndexOftopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
            final int _cursorIndexOftopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
            final int _cursorIndexOftopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
            final int _cursorIndexOftopicImage = _cursor.getColumnIndexOrThrow("topic_image");
            final int _cursorIndexOftopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
            final int _cursorIndexOftopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
            final int _cursorIndexOftopicDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOftopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
            final int _cursorIndexOftopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfvoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
            final int _cursorIndexOfcreatorName = _cursor.getColumnIndexOrThrow("creator_name");
            final int _cursorIndexOfcreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
            final int _cursorIndexOfcreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
            final int _cursorIndexOfcreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            final int _cursorIndexOfisVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
            final int _cursorIndexOftopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
            final int _cursorIndexOfcreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
            final int _cursorIndexOflink = _cursor.getColumnIndexOrThrow("share_link");
            final int _cursorIndexOfisBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
            final int _cursorIndexOfbookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
            final int _cursorIndexOfimageShare = _cursor.getColumnIndexOrThrow("image_share");
            final int _cursorIndexOfplaceholder = _cursor.getColumnIndexOrThrow("placeholder");
            final int _cursorIndexOfcategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
            final int _cursorIndexOfrefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfuploadState = _cursor.getColumnIndexOrThrow("upload_state");
            final int _cursorIndexOfcreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
            final int _cursorIndexOfreason = _cursor.getColumnIndexOrThrow("reason");
            final int _cursorIndexOfview = _cursor.getColumnIndexOrThrow("n_views");
            final int _cursorIndexOfslug = _cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfIsUpVoted = _cursor.getColumnIndexOrThrow("is_upvoted");
            final int _cursorIndexOfIsDownVoted = _cursor.getColumnIndexOrThrow("is_downvoted");
            final int _cursorIndexOfUpVotedCount = _cursor.getColumnIndexOrThrow("upvote_count");
            final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
            final int _cursorIndexOfLinkDate = _cursor.getColumnIndexOrThrow("link_date");
            final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
            final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
            final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
            final int _cursorIndexOfChipsText = _cursor.getColumnIndexOrThrow("chips_text");
            final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
            final int _cursorIndexOfContinuingDispatchFeedType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
            final int _cursorIndexOfAnswerersName = _cursor.getColumnIndexOrThrow("answerer");
            final int _cursorIndexOfAnswerersJsonList = _cursor.getColumnIndexOrThrow("answerers_json");
            final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
            final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
            final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
            final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
            final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
            final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
            final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
            final Topic _result;
            // Only the first row is mapped. Because topic_id is the adapters' key, there is at
            // most one row anyway.
            if(_cursor.moveToFirst()) {
                _result = new Topic();
                final String _tmpTopicId;
                _tmpTopicId = _cursor.getString(_cursorIndexOftopicId);
                _result.setTopicId(_tmpTopicId);
                final String _tmpTopicTitle;
                _tmpTopicTitle = _cursor.getString(_cursorIndexOftopicTitle);
                _result.setTopicTitle(_tmpTopicTitle);
                final String _tmpTopicLabel;
                _tmpTopicLabel = _cursor.getString(_cursorIndexOftopicLabel);
                _result.setTopicLabel(_tmpTopicLabel);
                final String _tmpTopicLocation;
                _tmpTopicLocation = _cursor.getString(_cursorIndexOftopicLocation);
                _result.setTopicLocation(_tmpTopicLocation);
                final String _tmpTopicLanguage;
                _tmpTopicLanguage = _cursor.getString(_cursorIndexOftopicLanguage);
                _result.setTopicLanguage(_tmpTopicLanguage);
                final String _tmpTopicImage;
                _tmpTopicImage = _cursor.getString(_cursorIndexOftopicImage);
                _result.setTopicImage(_tmpTopicImage);
                final int _tmpTopicVokeCount;
                _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOftopicVokeCount);
                _result.setTopicVokeCount(_tmpTopicVokeCount);
                final String _tmpTopicHashTag;
                _tmpTopicHashTag = _cursor.getString(_cursorIndexOftopicHashTag);
                _result.setTopicHashTag(_tmpTopicHashTag);
                final String _tmpTopicDescription;
                _tmpTopicDescription = _cursor.getString(_cursorIndexOftopicDescription);
                _result.setTopicDescription(_tmpTopicDescription);
                final String _tmpTopicDefaultText;
                _tmpTopicDefaultText = _cursor.getString(_cursorIndexOftopicDefaultText);
                _result.setTopicDefaultText(_tmpTopicDefaultText);
                final String _tmpTopicKeyword;
                _tmpTopicKeyword = _cursor.getString(_cursorIndexOftopicKeyword);
                _result.setTopicKeyword(_tmpTopicKeyword);
                final String _tmpVoiceDesc;
                _tmpVoiceDesc = _cursor.getString(_cursorIndexOfvoiceDesc);
                _result.setVoiceDesc(_tmpVoiceDesc);
                final String _tmpCreatorName;
                _tmpCreatorName = _cursor.getString(_cursorIndexOfcreatorName);
                _result.setCreatorName(_tmpCreatorName);
                final String _tmpCreatorLogo;
                _tmpCreatorLogo = _cursor.getString(_cursorIndexOfcreatorLogo);
                _result.setCreatorLogo(_tmpCreatorLogo);
                final String _tmpCreatorHandle;
                _tmpCreatorHandle = _cursor.getString(_cursorIndexOfcreatorHandle);
                _result.setCreatorHandle(_tmpCreatorHandle);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfcreatedAt);
                _result.setCreatedAt(_tmpCreatedAt);
                final boolean _tmpIsVokeAllowed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfisVokeAllowed);
                _tmpIsVokeAllowed = _tmp != 0;
                _result.setVokeAllowed(_tmpIsVokeAllowed);
                final int _tmpTopicListenCount;
                _tmpTopicListenCount = _cursor.getInt(_cursorIndexOftopicListenCount);
                _result.setTopicListenCount(_tmpTopicListenCount);
                final String _tmpCreatorOkId;
                _tmpCreatorOkId = _cursor.getString(_cursorIndexOfcreatorOkId);
                _result.setCreatorOkId(_tmpCreatorOkId);
                final String _tmpLink;
                _tmpLink = _cursor.getString(_cursorIndexOflink);
                _result.setLink(_tmpLink);
                final boolean _tmpIsBookmarked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfisBookMarked);
                _tmpIsBookmarked = _tmp_1 != 0;
                _result.setBookMarked(_tmpIsBookmarked);
                final int _tmpBookmarkCount;
                _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfbookmarkCount);
                _result.setBookmarkCount(_tmpBookmarkCount);
                final String _tmpImageShare;
                _tmpImageShare = _cursor.getString(_cursorIndexOfimageShare);
                _result.setImageShare(_tmpImageShare);
                final String _tmpPlaceholder;
                _tmpPlaceholder = _cursor.getString(_cursorIndexOfplaceholder);
                _result.setPlaceholder(_tmpPlaceholder);
                final String _tmpCategoryIcon;
                _tmpCategoryIcon = _cursor.getString(_cursorIndexOfcategoryIcon);
                _result.setCategoryIcon(_tmpCategoryIcon);
                final String _tmpRefId;
                _tmpRefId = _cursor.getString(_cursorIndexOfrefId);
                _result.setRefId(_tmpRefId);
                final int _tmpUploadState;
                _tmpUploadState = _cursor.getInt(_cursorIndexOfuploadState);
                _result.setUploadState(_tmpUploadState);
                final String _tmpCreatorHeadline;
                _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfcreatorHeadline);
                _result.setCreatorHeadline(_tmpCreatorHeadline);
                final String _tmpReason;
                _tmpReason = _cursor.getString(_cursorIndexOfreason);
                _result.setReason(_tmpReason);
                final String _tmpViews;
                _tmpViews = _cursor.getString(_cursorIndexOfview);
                _result.setViews(_tmpViews);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfslug);
                _result.setSlug(_tmpSlug);
                final boolean _tmpIsUpVoted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpVoted);
                _tmpIsUpVoted = _tmp_2 != 0;
                _result.setUpvoted(_tmpIsUpVoted);
                final boolean _tmpIsDownVoted;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownVoted);
                _tmpIsDownVoted = _tmp_3 != 0;
                _result.setDownvoted(_tmpIsDownVoted);
                final int _tmpUpvoteCount;
                _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpVotedCount);
                _result.setUpvoteCount(_tmpUpvoteCount);
                final String _tmpLinkSource;
                _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                _result.setLinkSource(_tmpLinkSource);
                final String _tmpLinkCreatedAt;
                _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkDate);
                _result.setLinkCreatedAt(_tmpLinkCreatedAt);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                _result.setLinkTitle(_tmpLinkTitle);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                _result.setLinkImage(_tmpLinkImage);
                final String _tmpPageLink;
                _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                _result.setPageLink(_tmpPageLink);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final long _tmpExpiryInSeconds;
                _tmpExpiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
                _result.setExpiryInSeconds(_tmpExpiryInSeconds);
                final String _tmpChipText;
                _tmpChipText = _cursor.getString(_cursorIndexOfChipsText);
                _result.setChipText(_tmpChipText);
                final String _tmpDispatchFeedType;
                _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
                _result.setDispatchFeedType(_tmpDispatchFeedType);
                final String _tmpContinuingDispatchSectionType;
                _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchFeedType);
                _result.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
                final String _tmpAnswererName;
                _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswerersName);
                _result.setAnswererName(_tmpAnswererName);
                final String _tmpAnswerersListJson;
                _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersJsonList);
                _result.setAnswerersListJson(_tmpAnswerersListJson);
                final int _tmpMoreAnsCount;
                _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                _result.setMoreAnsCount(_tmpMoreAnsCount);
                final String _tmpAskedTo;
                _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                _result.setAskedTo(_tmpAskedTo);
                final int _tmpDirectQuestionStatus;
                _tmpDirectQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
                _result.setDirectQuestionStatus(_tmpDirectQuestionStatus);
                final String _tmpAskedToProfileImage;
                _tmpAskedToProfileImage = _cursor.getString(_cursorIndexOfAskedToProfileImage);
                _result.setAskedToProfileImage(_tmpAskedToProfileImage);
                final String _tmpAskedToProfileName;
                _tmpAskedToProfileName = _cursor.getString(_cursorIndexOfAskedToProfileName);
                _result.setAskedToProfileName(_tmpAskedToProfileName);
                final boolean _tmpIsCharcha;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
                _tmpIsCharcha = _tmp_4 != 0;
                _result.setCharcha(_tmpIsCharcha);
                final String _tmpEnTranslation;
                _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
                _result.setEnTranslation(_tmpEnTranslation);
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
     * LiveData of the topic with the given ref_id, recomputed on any change to table_topics. It
     * holds null while no row carries that ref_id and the topic once such a row is inserted.
     */
    @Override
    public LiveData<Topic> loadTopicWithRef(String ref_id) {
        final String _sql = "SELECT * FROM table_topics where ref_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (ref_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ref_id);
        }
        // Uses the same observer and query-lifetime pattern as loadTopic. Only the bound column
        // differs.
        return new ComputableLiveData<Topic>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public Topic compute() {
                // The first compute registers the observer. Later computes reuse it, so the
                // tracker never receives duplicates from this LiveData.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("table_topics") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The pre-bound ref_id query runs again on each compute.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOftopicId = _cursor.getColumnIndexOrThrow("topic_id");
                    final int _cursorIndexOftopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
                    final int _cursorIndexOftopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
                    final int _cursorIndexOftopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
                    final int _cursorIndexOftopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
                    final int _cursorIndexOftopicImage = _cursor.getColumnIndexOrThrow("topic_image");
                    final int _cursorIndexOftopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
                    final int _cursorIndexOftopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
                    final int _cursorIndexOftopicDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOftopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
                    final int _cursorIndexOftopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
                    final int _cursorIndexOfvoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
                    final int _cursorIndexOfcreatorName = _cursor.getColumnIndexOrThrow("creator_name");
                    final int _cursorIndexOfcreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
                    final int _cursorIndexOfcreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
                    final int _cursorIndexOfcreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfisVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
                    final int _cursorIndexOftopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
                    final int _cursorIndexOfcreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
                    final int _cursorIndexOflink = _cursor.getColumnIndexOrThrow("share_link");
                    final int _cursorIndexOfisBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
                    final int _cursorIndexOfbookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
                    final int _cursorIndexOfimageShare = _cursor.getColumnIndexOrThrow("image_share");
                    final int _cursorIndexOfplaceholder = _cursor.getColumnIndexOrThrow("placeholder");
                    final int _cursorIndexOfcategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
                    final int _cursorIndexOfrefId = _cursor.getColumnIndexOrThrow("ref_id");
                    final int _cursorIndexOfuploadState = _cursor.getColumnIndexOrThrow("upload_state");
                    final int _cursorIndexOfcreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
                    final int _cursorIndexOfreason = _cursor.getColumnIndexOrThrow("reason");
                    final int _cursorIndexOfview = _cursor.getColumnIndexOrThrow("n_views");
                    final int _cursorIndexOfslug = _cursor.getColumnIndexOrThrow("slug");
                    final int _cursorIndexOfIsUpVoted = _cursor.getColumnIndexOrThrow("is_upvoted");
                    final int _cursorIndexOfIsDownVoted = _cursor.getColumnIndexOrThrow("is_downvoted");
                    final int _cursorIndexOfUpVotedCount = _cursor.getColumnIndexOrThrow("upvote_count");
                    final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
                    final int _cursorIndexOfLinkDate = _cursor.getColumnIndexOrThrow("link_date");
                    final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
                    final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
                    final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
                    final int _cursorIndexOfChipsText = _cursor.getColumnIndexOrThrow("chips_text");
                    final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
                    final int _cursorIndexOfContinuingDispatchFeedType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
                    final int _cursorIndexOfAnswerersName = _cursor.getColumnIndexOrThrow("answerer");
                    final int _cursorIndexOfAnswerersJsonList = _cursor.getColumnIndexOrThrow("answerers_json");
                    final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
                    final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
                    final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
                    final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
                    final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
                    final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
                    final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
                    final Topic _result;
                    if (_cursor.moveToFirst()) {
                        _result = new Topic();
                        final String _tmpTopicId;
                        _tmpTopicId = _cursor.getString(_cursorIndexOftopicId);
                        _result.setTopicId(_tmpTopicId);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOftopicTitle);
                        _result.setTopicTitle(_tmpTopicTitle);
                        final String _tmpTopicLabel;
                        _tmpTopicLabel = _cursor.getString(_cursorIndexOftopicLabel);
                        _result.setTopicLabel(_tmpTopicLabel);
                        final String _tmpTopicLocation;
                        _tmpTopicLocation = _cursor.getString(_cursorIndexOftopicLocation);
                        _result.setTopicLocation(_tmpTopicLocation);
                        final String _tmpTopicLanguage;
                        _tmpTopicLanguage = _cursor.getString(_cursorIndexOftopicLanguage);
                        _result.setTopicLanguage(_tmpTopicLanguage);
                        final String _tmpTopicImage;
                        _tmpTopicImage = _cursor.getString(_cursorIndexOftopicImage);
                        _result.setTopicImage(_tmpTopicImage);
                        final int _tmpTopicVokeCount;
                        _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOftopicVokeCount);
                        _result.setTopicVokeCount(_tmpTopicVokeCount);
                        final String _tmpTopicHashTag;
                        _tmpTopicHashTag = _cursor.getString(_cursorIndexOftopicHashTag);
                        _result.setTopicHashTag(_tmpTopicHashTag);
                        final String _tmpTopicDescription;
                        _tmpTopicDescription = _cursor.getString(_cursorIndexOftopicDescription);
                        _result.setTopicDescription(_tmpTopicDescription);
                        final String _tmpTopicDefaultText;
                        _tmpTopicDefaultText = _cursor.getString(_cursorIndexOftopicDefaultText);
                        _result.setTopicDefaultText(_tmpTopicDefaultText);
                        final String _tmpTopicKeyword;
                        _tmpTopicKeyword = _cursor.getString(_cursorIndexOftopicKeyword);
                        _result.setTopicKeyword(_tmpTopicKeyword);
                        final String _tmpVoiceDesc;
                        _tmpVoiceDesc = _cursor.getString(_cursorIndexOfvoiceDesc);
                        _result.setVoiceDesc(_tmpVoiceDesc);
                        final String _tmpCreatorName;
                        _tmpCreatorName = _cursor.getString(_cursorIndexOfcreatorName);
                        _result.setCreatorName(_tmpCreatorName);
                        final String _tmpCreatorLogo;
                        _tmpCreatorLogo = _cursor.getString(_cursorIndexOfcreatorLogo);
                        _result.setCreatorLogo(_tmpCreatorLogo);
                        final String _tmpCreatorHandle;
                        _tmpCreatorHandle = _cursor.getString(_cursorIndexOfcreatorHandle);
                        _result.setCreatorHandle(_tmpCreatorHandle);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfcreatedAt);
                        _result.setCreatedAt(_tmpCreatedAt);
                        final boolean _tmpIsVokeAllowed;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfisVokeAllowed);
                        _tmpIsVokeAllowed = _tmp != 0;
                        _result.setVokeAllowed(_tmpIsVokeAllowed);
                        final int _tmpTopicListenCount;
                        _tmpTopicListenCount = _cursor.getInt(_cursorIndexOftopicListenCount);
                        _result.setTopicListenCount(_tmpTopicListenCount);
                        final String _tmpCreatorOkId;
                        _tmpCreatorOkId = _cursor.getString(_cursorIndexOfcreatorOkId);
                        _result.setCreatorOkId(_tmpCreatorOkId);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOflink);
                        _result.setLink(_tmpLink);
                        final boolean _tmpIsBookmarked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfisBookMarked);
                        _tmpIsBookmarked = _tmp_1 != 0;
                        _result.setBookMarked(_tmpIsBookmarked);
                        final int _tmpBookmarkCount;
                        _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfbookmarkCount);
                        _result.setBookmarkCount(_tmpBookmarkCount);
                        final String _tmpImageShare;
                        _tmpImageShare = _cursor.getString(_cursorIndexOfimageShare);
                        _result.setImageShare(_tmpImageShare);
                        final String _tmpPlaceholder;
                        _tmpPlaceholder = _cursor.getString(_cursorIndexOfplaceholder);
                        _result.setPlaceholder(_tmpPlaceholder);
                        final String _tmpCategoryIcon;
                        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfcategoryIcon);
                        _result.setCategoryIcon(_tmpCategoryIcon);
                        final String _tmpRefId;
                        _tmpRefId = _cursor.getString(_cursorIndexOfrefId);
                        _result.setRefId(_tmpRefId);
                        final int _tmpUploadState;
                        _tmpUploadState = _cursor.getInt(_cursorIndexOfuploadState);
                        _result.setUploadState(_tmpUploadState);
                        final String _tmpCreatorHeadline;
                        _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfcreatorHeadline);
                        _result.setCreatorHeadline(_tmpCreatorHeadline);
                        final String _tmpReason;
                        _tmpReason = _cursor.getString(_cursorIndexOfreason);
                        _result.setReason(_tmpReason);
                        final String _tmpViews;
                        _tmpViews = _cursor.getString(_cursorIndexOfview);
                        _result.setViews(_tmpViews);
                        final String _tmpSlug;
                        _tmpSlug = _cursor.getString(_cursorIndexOfslug);
                        _result.setSlug(_tmpSlug);
                        final boolean _tmpIsUpVoted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpVoted);
                        _tmpIsUpVoted = _tmp_2 != 0;
                        _result.setUpvoted(_tmpIsUpVoted);
                        final boolean _tmpIsDownVoted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownVoted);
                        _tmpIsDownVoted = _tmp_3 != 0;
                        _result.setDownvoted(_tmpIsDownVoted);
                        final int _tmpUpvoteCount;
                        _tmpUpvoteCount = _cursor.getInt(_cursorIndexOfUpVotedCount);
                        _result.setUpvoteCount(_tmpUpvoteCount);
                        final String _tmpLinkSource;
                        _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
                        _result.setLinkSource(_tmpLinkSource);
                        final String _tmpLinkCreatedAt;
                        _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkDate);
                        _result.setLinkCreatedAt(_tmpLinkCreatedAt);
                        final String _tmpLinkTitle;
                        _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                        _result.setLinkTitle(_tmpLinkTitle);
                        final String _tmpLinkImage;
                        _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                        _result.setLinkImage(_tmpLinkImage);
                        final String _tmpPageLink;
                        _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                        _result.setPageLink(_tmpPageLink);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final long _tmpExpiryInSeconds;
                        _tmpExpiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
                        _result.setExpiryInSeconds(_tmpExpiryInSeconds);
                        final String _tmpChipText;
                        _tmpChipText = _cursor.getString(_cursorIndexOfChipsText);
                        _result.setChipText(_tmpChipText);
                        final String _tmpDispatchFeedType;
                        _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
                        _result.setDispatchFeedType(_tmpDispatchFeedType);
                        final String _tmpContinuingDispatchSectionType;
                        _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchFeedType);
                        _result.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
                        final String _tmpAnswererName;
                        _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswerersName);
                        _result.setAnswererName(_tmpAnswererName);
                        final String _tmpAnswersListJson;
                        _tmpAnswersListJson = _cursor.getString(_cursorIndexOfAnswerersJsonList);
                        _result.setAnswerersListJson(_tmpAnswersListJson);
                        final int _tmpMoreAnsCount;
                        _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
                        _result.setMoreAnsCount(_tmpMoreAnsCount);
                        final String _tmpAskedTo;
                        _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
                        _result.setAskedTo(_tmpAskedTo);
                        final int _tmpDirectQuestionStatus;
                        _tmpDirectQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
                        _result.setDirectQuestionStatus(_tmpDirectQuestionStatus);
                        final String _tmpAskedToProfileImage;
                        _tmpAskedToProfileImage = _cursor.getString(_cursorIndexOfAskedToProfileImage);
                        _result.setAskedToProfileImage(_tmpAskedToProfileImage);
                        final String _tmpAskedToProfileName;
                        _tmpAskedToProfileName = _cursor.getString(_cursorIndexOfAskedToProfileName);
                        _result.setAskedToProfileName(_tmpAskedToProfileName);
                        final boolean _tmpIsCharcha;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
                        _tmpIsCharcha = _tmp_4 != 0;
                        _result.setCharcha(_tmpIsCharcha);
                        final String _tmpEnTranslation;
                        _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
                        _result.setEnTranslation(_tmpEnTranslation);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the shared query once this LiveData can no longer be computed.
            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

  /**
   * Joined feed read filtered by feed type and by the topic's voke flag, returned as flat
   * TopicFeedJoinEntity rows.
   */
  @SuppressWarnings("unchecked")
  @Override
  public List<TopicFeedJoinEntity> loadTopicsFeedWithFeedTypeAndAnswerStatus(
      String type, boolean isVokeAllowed) {
    // The INNER JOIN leaves out feed rows whose topic_id has no topic row and topics that are in
    // no feed. A topic placed twice in the same feed appears twice. Columns are aliased to the
    // camelCase names the cursor lookups use. Rows sort by seen first, then feed_index: (seen 1,
    // index 0), (seen 0, index 5), (seen 0, index 2) come out as index 2, index 5, index 0.
    final String _sql = "SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views, table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? AND table_topics.is_voke_allowed = ? ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // The flag is bound as 1 or 0, matching how the adapters store it.
    _statement.bindLong(_argIndex, isVokeAllowed ? 1 : 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Lookups use the aliases from the SELECT, not the table's column names. isBookmarked and
      // bookMarkCount read the same columns as the isBookMarked and bookmarkCount aliases, so
      // either lookup yields the same value.
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
      final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topicLabel");
      final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topicLocation");
      final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topicLanguage");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
      final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("topicVokeCount");
      final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("topicHashTag");
      final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("topicDescription");
      final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("topicDefaultText");
      final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("topicKeyword");
      final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voiceDesc");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
      final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creatorHandle");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("topicListenCount");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
      final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("imageShare");
      final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("categoryIcon");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
      final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feedIndex");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfBookMarkCount = _cursor.getColumnIndexOrThrow("bookMarkCount");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("expiryInSeconds");
      final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatchFeedType");
      final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuingDispatchSectionType");
      final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answererName");
      final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("shareLink");
      final int _cursorIndexOfAnswersJson = _cursor.getColumnIndexOrThrow("answerersJson");
      final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
      final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
      final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
      final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
      // One TopicFeedJoinEntity per joined row. Its fields are assigned directly rather than
      // through setters.
      final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicFeedJoinEntity _item;
        _item = new TopicFeedJoinEntity();
        _item.topicId = _cursor.getString(_cursorIndexOfTopicId);
        _item.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        _item.topicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
        _item.topicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
        _item.topicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
        _item.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
        _item.topicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
        _item.topicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
        _item.topicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
        _item.topicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
        _item.topicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
        _item.voiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
        _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.creatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
        _item.creatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
        _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        _item.isVokeAllowed = _tmp != 0;
        _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
        _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
        _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
        _item.placeholder = _cursor.getString(_cursorIndexOfPlaceholder);
        _item.categoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.feedType = _cursor.getString(_cursorIndexOfFeedType);
        // feedIndex and seen come from the feed row, while the other fields come from the topic
        // row.
        _item.feedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
        // Because seen belongs to the feed row, the same topic can read as seen in one feed and
        // unseen in another.
        _item.seen = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.isBookmarked = _tmp_2 != 0;
        _item.bookMarkCount = _cursor.getInt(_cursorIndexOfBookMarkCount);
        _item.views = _cursor.getString(_cursorIndexOfViews);
        _item.expiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
        _item.dispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
        _item.continuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
        _item.answererName = _cursor.getString(_cursorIndexOfAnswererName);
        _item.shareLink = _cursor.getString(_cursorIndexOfShareLink);
        _item.answerersJson = _cursor.getString(_cursorIndexOfAnswersJson);
        _item.moreAnswersCount = _cursor.getInt(_cursorIndexOfMoreAnswersCount);
        _item.askedTo = _cursor.getString(_cursorIndexOfAskedTo);
        _item.directQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCharcha);
        _item.isCharcha = _tmp_3 != 0;
        _item.chipText = _cursor.getString(_cursorIndexOfChipText);
        _item.enTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData over the joined rows of one feed type, recomputed when either table changes, sorted
   * unseen first and then by feed_index.
   */
  @SuppressWarnings("unchecked")
  @Override
  public LiveData<List<TopicFeedJoinEntity>> loadTopicsFeedWithFeedType(String type) {
    // Same projection and ordering as the synchronous joined query above, but without the voke
    // filter.
    final String _sql = "SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views, table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The bound query stays acquired until this LiveData is garbage-collected.
    return new ComputableLiveData<List<TopicFeedJoinEntity>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<TopicFeedJoinEntity> compute() {
        // Register once so that changes to either table recompute the list
        if (_observer == null) {
          // Because both table names are watched, marking a feed row seen through
          // updateFeedSeenStatus recomputes this list and moves that row among the seen ones.
          _observer = new InvalidationTracker.Observer("table_topics", "table_topic_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the query executor thread, with the feed type bound once in the enclosing
        // method.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
          final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
          final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topicLabel");
          final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topicLocation");
          final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topicLanguage");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
          final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("topicVokeCount");
          final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("topicHashTag");
          final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("topicDescription");
          final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("topicDefaultText");
          final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("topicKeyword");
          final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voiceDesc");
          final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
          final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
          final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creatorHandle");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
          final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("topicListenCount");
          final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
          final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("imageShare");
          final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
          final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("categoryIcon");
          final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
          final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feedIndex");
          final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
          final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
          final int _cursorIndexOfBookMarkCount = _cursor.getColumnIndexOrThrow("bookMarkCount");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
          final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("expiryInSeconds");
          final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatchFeedType");
          final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuingDispatchSectionType");
          final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answererName");
          final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("shareLink");
          final int _cursorIndexOfAnswersJson = _cursor.getColumnIndexOrThrow("answerersJson");
          final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
          final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
          final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
          final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
          final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
          final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
          // Each compute builds a fresh list, so observers receive a new list object on every
          // change.
          final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicFeedJoinEntity _item;
            _item = new TopicFeedJoinEntity();
            _item.topicId = _cursor.getString(_cursorIndexOfTopicId);
            _item.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _item.topicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
            _item.topicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
            _item.topicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
            _item.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _item.topicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
            _item.topicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
            _item.topicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
            _item.topicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
            _item.topicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
            _item.voiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
            _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.creatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
            _item.creatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
            _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _item.isVokeAllowed = _tmp != 0;
            _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
            _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
            _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
            _item.placeholder = _cursor.getString(_cursorIndexOfPlaceholder);
            _item.categoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _item.feedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.feedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            _item.seen = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _item.isBookmarked = _tmp_2 != 0;
            _item.bookMarkCount = _cursor.getInt(_cursorIndexOfBookMarkCount);
            _item.views = _cursor.getString(_cursorIndexOfViews);
            _item.expiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
            _item.dispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
            _item.continuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
            _item.answererName = _cursor.getString(_cursorIndexOfAnswererName);
            _item.shareLink = _cursor.getString(_cursorIndexOfShareLink);
            _item.answerersJson = _cursor.getString(_cursorIndexOfAnswersJson);
            _item.moreAnswersCount = _cursor.getInt(_cursorIndexOfMoreAnswersCount);
            _item.askedTo = _cursor.getString(_cursorIndexOfAskedTo);
            _item.directQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCharcha);
            _item.isCharcha = _tmp_3 != 0;
            _item.chipText = _cursor.getString(_cursorIndexOfChipText);
            _item.enTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the LiveData is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData over the joined rows of a feed type, ordered by feed_index only. Unlike
   * loadTopicsFeedWithFeedType, seen does not move rows here, so marking an item seen recomputes
   * the list without reordering it.
   */
  @Override
  public LiveData<List<TopicFeedJoinEntity>> loadTopicsFeedWithFeedTypeAndHasAnswered(
      final String feedtype) {
    // The SQL is passed straight to acquire with one bind slot. Its projection is identical to the
    // other joined queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views, table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? ORDER BY table_topic_feed.feed_index ASC", 1);
    int _argIndex = 1;
    if (feedtype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedtype);
    }
    // Uses the same executor and observer lifecycle as the other LiveData queries in this class.
    return new ComputableLiveData<List<TopicFeedJoinEntity>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public void finalize() {
        // Declared before compute, which has no effect on when either one runs.
        _statement.release();
      }

      @Override
      public List<TopicFeedJoinEntity> compute() {
        if (_observer == null) {
          // Watches both tables, since the rows combine topic and feed columns.
          _observer = new InvalidationTracker.Observer("table_topics","table_topic_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          (__db.getInvalidationTracker()).addWeakObserver(_observer);
        }
        // The pre-bound feed type query runs again on each change.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
          final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
          final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topicLabel");
          final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topicLocation");
          final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topicLanguage");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
          final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("topicVokeCount");
          final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("topicHashTag");
          final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("topicDescription");
          final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("topicDefaultText");
          final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("topicKeyword");
          final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voiceDesc");
          final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
          final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
          final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creatorHandle");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
          final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("topicListenCount");
          final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
          final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("imageShare");
          final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
          final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("categoryIcon");
          final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
          final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feedIndex");
          final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
          final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
          final int _cursorIndexOfBookMarkCount = _cursor.getColumnIndexOrThrow("bookMarkCount");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
          final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("expiryInSeconds");
          final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatchFeedType");
          final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuingDispatchSectionType");
          final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answererName");
          final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("shareLink");
          final int _cursorIndexOfAnswerersJson = _cursor.getColumnIndexOrThrow("answerersJson");
          final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
          final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
          final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
          final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
          final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
          final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
          final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicFeedJoinEntity _item;
            _item = new TopicFeedJoinEntity();
            _item.topicId = _cursor.getString(_cursorIndexOfTopicId);
            _item.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _item.topicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
            _item.topicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
            _item.topicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
            _item.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _item.topicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
            _item.topicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
            _item.topicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
            _item.topicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
            _item.topicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
            _item.voiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
            _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.creatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
            _item.creatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
            _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _item.isVokeAllowed = _tmp != 0;
            _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
            _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
            _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
            _item.placeholder = _cursor.getString(_cursorIndexOfPlaceholder);
            _item.categoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _item.feedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.feedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            _item.seen = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _item.isBookmarked = _tmp_2 != 0;
            _item.bookMarkCount = _cursor.getInt(_cursorIndexOfBookMarkCount);
            _item.views = _cursor.getString(_cursorIndexOfViews);
            _item.expiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
            _item.dispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
            _item.continuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
            _item.answererName = _cursor.getString(_cursorIndexOfAnswererName);
            _item.shareLink = _cursor.getString(_cursorIndexOfShareLink);
            _item.answerersJson = _cursor.getString(_cursorIndexOfAnswerersJson);
            _item.moreAnswersCount = _cursor.getInt(_cursorIndexOfMoreAnswersCount);
            _item.askedTo = _cursor.getString(_cursorIndexOfAskedTo);
            _item.directQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCharcha);
            _item.isCharcha = _tmp_3 != 0;
            _item.chipText = _cursor.getString(_cursorIndexOfChipText);
            _item.enTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }.getLiveData();
  }

  /**
   * Returns the joined rows at one exact feed_index within a feed type, synchronously. This is
   * usually zero or one row, but several feed rows sharing that index each produce a row.
   */
  @Override
  public List<TopicFeedJoinEntity> loadTopicsFeedWithFeedTypeByIndexSync(final String feedType,
      final int index) {
    // Filters on both feed_type and feed_index.
    final String _sql = "SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views, table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? AND table_topic_feed.feed_index = ?  ORDER BY table_topic_feed.feed_index ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    _argIndex = 2;
    // The index is bound as an integer. 0 matches feed_index 0, which is also what getMinFeedIndex
    // returns for an empty feed, so an empty feed then gives an empty list here.
    _statement.bindLong(_argIndex, index);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
      final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topicLabel");
      final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topicLocation");
      final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topicLanguage");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
      final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("topicVokeCount");
      final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("topicHashTag");
      final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("topicDescription");
      final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("topicDefaultText");
      final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("topicKeyword");
      final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voiceDesc");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
      final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creatorHandle");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("topicListenCount");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
      final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("imageShare");
      final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("categoryIcon");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
      final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feedIndex");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfBookMarkCount = _cursor.getColumnIndexOrThrow("bookMarkCount");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("expiryInSeconds");
      final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatchFeedType");
      final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuingDispatchSectionType");
      final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answererName");
      final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("shareLink");
      final int _cursorIndexOfAnswerersJson = _cursor.getColumnIndexOrThrow("answerersJson");
      final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
      final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
      final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
      final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
      // An empty list means nothing of that type sits at the given index.
      final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopicFeedJoinEntity _item;
        _item = new TopicFeedJoinEntity();
        _item.topicId = _cursor.getString(_cursorIndexOfTopicId);
        _item.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        _item.topicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
        _item.topicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
        _item.topicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
        _item.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
        _item.topicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
        _item.topicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
        _item.topicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
        _item.topicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
        _item.topicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
        _item.voiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
        _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.creatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
        _item.creatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
        _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        _item.isVokeAllowed = _tmp != 0;
        _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
        _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
        _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
        _item.placeholder = _cursor.getString(_cursorIndexOfPlaceholder);
        _item.categoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.feedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.feedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
        _item.seen = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.isBookmarked = _tmp_2 != 0;
        _item.bookMarkCount = _cursor.getInt(_cursorIndexOfBookMarkCount);
        _item.views = _cursor.getString(_cursorIndexOfViews);
        _item.expiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
        _item.dispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
        _item.continuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
        _item.answererName = _cursor.getString(_cursorIndexOfAnswererName);
        _item.shareLink = _cursor.getString(_cursorIndexOfShareLink);
        _item.answerersJson = _cursor.getString(_cursorIndexOfAnswerersJson);
        _item.moreAnswersCount = _cursor.getInt(_cursorIndexOfMoreAnswersCount);
        _item.askedTo = _cursor.getString(_cursorIndexOfAskedTo);
        _item.directQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCharcha);
        _item.isCharcha = _tmp_3 != 0;
        _item.chipText = _cursor.getString(_cursorIndexOfChipText);
        _item.enTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

/**
 * DAO for performing database operations
 */
  @Override
  public List<TopicFeedJoinEntity> loadTopicsFeedWithFeedTypeSync(String feedType) {
    // Same query as loadTopicsFeedWithFeedType, assembled from concatenated pieces and read once,
    // synchronously. Each piece keeps its comma, so the joined text still separates the columns.
    final String _sql = "SELECT " + 
    		" table_topics.topic_id AS topicId, " + 
    		" table_topics.topic_title AS topicTitle, " + 
    		" table_topics.topic_label AS topicLabel, " + 
    		" table_topics.topic_location AS topicLocation, " + 
    		" table_topics.topic_language AS topicLanguage, " + 
    		" table_topics.topic_image AS topicImage, " + 
    		" table_topics.voke_count AS topicVokeCount, " + 
    		" table_topics.hashtags AS topicHashTag, " + 
    		" table_topics.description AS topicDescription, " + 
    		" table_topics.default_text AS topicDefaultText, " + 
    		" table_topics.keyword AS topicKeyword, " + 
    		" table_topics.voice_descr AS voiceDesc, " + 
    		" table_topics.creator_name AS creatorName, " + 
    		" table_topics.creator_logo AS creatorLogo, " + 
    		" table_topics.creator_handle AS creatorHandle, " + 
    		" table_topics.created_at AS createdAt, " + 
    		" table_topics.is_voke_allowed AS isVokeAllowed, " + 
    		" table_topics.listen_count AS topicListenCount, " + 
    		"table_topics.creator_okid AS creatorOkId, " + 
            "table_topics.is_bookmarked AS isBookMarked, " + 
            "table_topics.bookmark_count AS bookmarkCount, " + 
            "table_topics.image_share AS imageShare, " + 
            "table_topics.placeholder AS placeholder, " + 
            "table_topics.category_icon AS categoryIcon, " + 
            "table_topics.ref_id AS refId, " +
            "table_topics.upload_state AS uploadState, " +
            "table_topic_feed.feed_type AS feedType, " + 
            "table_topic_feed.feed_index AS feedIndex, " + 
            "table_topic_feed.seen AS seen, " +
            "table_topics.is_bookmarked AS isBookmarked, " +
            "table_topics.bookmark_count AS bookMarkCount, " +
            "table_topics.n_views AS views," +
            "table_topics.exp_in_secs AS expiryInSeconds, " +
            "table_topics.dispatch_feed_type AS dispatchFeedType, " +
            "table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, " +
            "table_topics.answerer AS answererName, " +
            "table_topics.share_link AS shareLink, " +
            "table_topics.answerers_json AS answerersJson, " +
            "table_topics.more_ans_count AS moreAnswersCount, " +
            "table_topics.asked_to AS askedTo, " +
            "table_topics.direct_question_status AS directQuestionStatus, " +
            "table_topics.is_charcha AS isCharcha, " +
            "table_topics.chips_text AS chipText, " +
            "table_topics.en_translation AS enTranslation " +
            "FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC";
    // One bind slot, for the feed type placeholder near the end of the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
      final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
      final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topicLabel");
      final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topicLocation");
      final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topicLanguage");
      final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
      final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("topicVokeCount");
      final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("topicHashTag");
      final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("topicDescription");
      final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("topicDefaultText");
      final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("topicKeyword");
      final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voiceDesc");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
      final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
      final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creatorHandle");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
      final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("topicListenCount");
      final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
      final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("imageShare");
      final int _cursorIndexOfPlaceHolder = _cursor.getColumnIndexOrThrow("placeholder");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("categoryIcon");
      final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
      final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feedIndex");
      final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
      final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
      final int _cursorIndexOfBookMarkCount = _cursor.getColumnIndexOrThrow("bookMarkCount");
      final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
      final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("expiryInSeconds");
      final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatchFeedType");
      final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuingDispatchSectionType");
      final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answererName");
      final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("shareLink");
      final int _cursorIndexOfAnswerersJson = _cursor.getColumnIndexOrThrow("answerersJson");
      final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
      final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
      final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
      final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
      final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
      final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
      // The list follows the unseen-first, then feed_index, order of the SQL.
      final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TopicFeedJoinEntity _item;
        _item = new TopicFeedJoinEntity();
        _item.topicId = _cursor.getString(_cursorIndexOfTopicId);
        _item.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
        _item.topicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
        _item.topicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
        _item.topicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
        _item.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
        _item.topicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
        _item.topicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
        _item.topicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
        _item.topicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
        _item.topicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
        _item.voiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
        _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.creatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
        _item.creatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
        _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
        _item.isVokeAllowed = _tmp != 0;
        _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
        _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
        _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
        _item.placeholder = _cursor.getString(_cursorIndexOfPlaceHolder);
        _item.categoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
        _item.feedType = _cursor.getString(_cursorIndexOfFeedType);
        _item.feedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
        _item.seen = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _item.isBookmarked = _tmp_2 != 0;
        _item.bookMarkCount = _cursor.getInt(_cursorIndexOfBookMarkCount);
        _item.views = _cursor.getString(_cursorIndexOfViews);
        _item.expiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
        _item.dispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
        _item.continuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
        _item.answererName = _cursor.getString(_cursorIndexOfAnswererName);
        _item.shareLink = _cursor.getString(_cursorIndexOfShareLink);
        _item.answerersJson = _cursor.getString(_cursorIndexOfAnswerersJson);
        _item.moreAnswersCount = _cursor.getInt(_cursorIndexOfMoreAnswersCount);
        _item.askedTo = _cursor.getString(_cursorIndexOfAskedTo);
        _item.directQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCharcha);
        _item.isCharcha = _tmp_3 != 0;
        _item.chipText = _cursor.getString(_cursorIndexOfChipText);
        _item.enTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData over the first limit joined rows of a feed type, unseen first and then by feed_index.
   * For example, limit 10 with 4 unseen and 20 seen rows yields the 4 unseen rows followed by the
   * 6 seen rows with the lowest indexes.
   */
  @Override
  public LiveData<List<TopicFeedJoinEntity>> loadTopicsFeedWithFeedTypeWithLimit(
      String feedType, int limit) {
    // LIMIT applies after the join, filter and sort, so it caps the sorted result.
    final String _sql = "SELECT table_topics.topic_id AS topicId, table_topics.topic_title AS topicTitle, table_topics.topic_label AS topicLabel, table_topics.topic_location AS topicLocation, table_topics.topic_language AS topicLanguage, table_topics.topic_image AS topicImage, table_topics.voke_count AS topicVokeCount, table_topics.hashtags AS topicHashTag, table_topics.description AS topicDescription, table_topics.default_text AS topicDefaultText, table_topics.keyword AS topicKeyword, table_topics.voice_descr AS voiceDesc, table_topics.creator_name AS creatorName, table_topics.creator_logo AS creatorLogo, table_topics.creator_handle AS creatorHandle, table_topics.created_at AS createdAt, table_topics.is_voke_allowed AS isVokeAllowed, table_topics.listen_count AS topicListenCount, table_topics.creator_okid AS creatorOkId, table_topics.is_bookmarked AS isBookMarked, table_topics.bookmark_count AS bookmarkCount, table_topics.image_share AS imageShare, table_topics.placeholder AS placeholder, table_topics.category_icon AS categoryIcon, table_topics.ref_id AS refId, table_topics.upload_state AS uploadState, table_topic_feed.feed_type AS feedType, table_topic_feed.feed_index AS feedIndex, table_topic_feed.seen AS seen, table_topics.is_bookmarked AS isBookmarked, table_topics.bookmark_count AS bookMarkCount, table_topics.n_views AS views,table_topics.exp_in_secs AS expiryInSeconds, table_topics.dispatch_feed_type AS dispatchFeedType, table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType, table_topics.answerer AS answererName, table_topics.share_link AS shareLink, table_topics.answerers_json AS answerersJson, table_topics.more_ans_count AS moreAnswersCount, table_topics.asked_to AS askedTo, table_topics.direct_question_status AS directQuestionStatus, table_topics.is_charcha AS isCharcha, table_topics.chips_text AS chipText, table_topics.en_translation AS enTranslation FROM table_topics INNER JOIN table_topic_feed ON table_topics.topic_id = table_topic_feed.topic_id  WHERE table_topic_feed.feed_type = ? ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    _argIndex = 2;
    // limit binds after the feed type, matching the order of the placeholders. In SQLite a
    // negative value means no limit.
    _statement.bindLong(_argIndex, limit);
    // Both values are fixed into the statement here, so a different limit needs a new call and a
    // new LiveData.
    return new ComputableLiveData<List<TopicFeedJoinEntity>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<TopicFeedJoinEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_topics","table_topic_feed") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topicId");
          final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topicTitle");
          final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topicLabel");
          final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topicLocation");
          final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topicLanguage");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topicImage");
          final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("topicVokeCount");
          final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("topicHashTag");
          final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("topicDescription");
          final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("topicDefaultText");
          final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("topicKeyword");
          final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voiceDesc");
          final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creatorName");
          final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creatorLogo");
          final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creatorHandle");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("isVokeAllowed");
          final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("topicListenCount");
          final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creatorOkId");
          final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("imageShare");
          final int _cursorIndexOfPlaceHolder = _cursor.getColumnIndexOrThrow("placeholder");
          final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("categoryIcon");
          final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("uploadState");
          final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feedType");
          final int _cursorIndexOfFeedIndex = _cursor.getColumnIndexOrThrow("feedIndex");
          final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
          final int _cursorIndexOfIsBookmarked = _cursor.getColumnIndexOrThrow("isBookmarked");
          final int _cursorIndexOfBookMarkCount = _cursor.getColumnIndexOrThrow("bookMarkCount");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("views");
          final int _cursorIndexOfExpiryInSeconds = _cursor.getColumnIndexOrThrow("expiryInSeconds");
          final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatchFeedType");
          final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuingDispatchSectionType");
          final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answererName");
          final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("shareLink");
          final int _cursorIndexOfAnswerersJson = _cursor.getColumnIndexOrThrow("answerersJson");
          final int _cursorIndexOfMoreAnswersCount = _cursor.getColumnIndexOrThrow("moreAnswersCount");
          final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("askedTo");
          final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("directQuestionStatus");
          final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("isCharcha");
          final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chipText");
          final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("enTranslation");
          // Recomputation rebuilds the whole capped list, so a row can drop out when new unseen
          // rows push it past the limit.
          final List<TopicFeedJoinEntity> _result = new ArrayList<TopicFeedJoinEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopicFeedJoinEntity _item;
            _item = new TopicFeedJoinEntity();
            _item.topicId = _cursor.getString(_cursorIndexOfTopicId);
            _item.topicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _item.topicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
            _item.topicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
            _item.topicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
            _item.topicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _item.topicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
            _item.topicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
            _item.topicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
            _item.topicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
            _item.topicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
            _item.voiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
            _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.creatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
            _item.creatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
            _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _item.isVokeAllowed = _tmp != 0;
            _item.topicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
            _item.creatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
            _item.imageShare = _cursor.getString(_cursorIndexOfImageShare);
            _item.placeholder = _cursor.getString(_cursorIndexOfPlaceHolder);
            _item.categoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _item.feedType = _cursor.getString(_cursorIndexOfFeedType);
            _item.feedIndex = _cursor.getInt(_cursorIndexOfFeedIndex);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            _item.seen = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _item.isBookmarked = _tmp_2 != 0;
            _item.bookMarkCount = _cursor.getInt(_cursorIndexOfBookMarkCount);
            _item.views = _cursor.getString(_cursorIndexOfViews);
            _item.expiryInSeconds = _cursor.getLong(_cursorIndexOfExpiryInSeconds);
            _item.dispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
            _item.continuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
            _item.answererName = _cursor.getString(_cursorIndexOfAnswererName);
            _item.shareLink = _cursor.getString(_cursorIndexOfShareLink);
            _item.answerersJson = _cursor.getString(_cursorIndexOfAnswerersJson);
            _item.moreAnswersCount = _cursor.getInt(_cursorIndexOfMoreAnswersCount);
            _item.askedTo = _cursor.getString(_cursorIndexOfAskedTo);
            _item.directQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCharcha);
            _item.isCharcha = _tmp_3 != 0;
            _item.chipText = _cursor.getString(_cursorIndexOfChipText);
            _item.enTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the held query back to the pool.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * LiveData over at most limit topics, recomputed on any change to table_topics.
   */
  @Override
  public LiveData<List<Topic>> loadTopicsWithLimit(final int limit) {
    final String _sql = "SELECT * FROM table_topics LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is fixed into the statement, so a different page size needs a new call.
    _statement.bindLong(_argIndex, limit);
    // Uses the same lazy observer registration and statement lifetime as the other LiveData
    // methods.
    return new ComputableLiveData<List<Topic>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Topic> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("table_topics") {
            @Override
            public void onInvalidated(final Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
          final int _cursorIndexOfTopicTitle = _cursor.getColumnIndexOrThrow("topic_title");
          final int _cursorIndexOfTopicLabel = _cursor.getColumnIndexOrThrow("topic_label");
          final int _cursorIndexOfTopicLocation = _cursor.getColumnIndexOrThrow("topic_location");
          final int _cursorIndexOfTopicLanguage = _cursor.getColumnIndexOrThrow("topic_language");
          final int _cursorIndexOfTopicImage = _cursor.getColumnIndexOrThrow("topic_image");
          final int _cursorIndexOfTopicVokeCount = _cursor.getColumnIndexOrThrow("voke_count");
          final int _cursorIndexOfTopicHashTag = _cursor.getColumnIndexOrThrow("hashtags");
          final int _cursorIndexOfTopicDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfTopicDefaultText = _cursor.getColumnIndexOrThrow("default_text");
          final int _cursorIndexOfTopicKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfVoiceDesc = _cursor.getColumnIndexOrThrow("voice_descr");
          final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("creator_name");
          final int _cursorIndexOfCreatorLogo = _cursor.getColumnIndexOrThrow("creator_logo");
          final int _cursorIndexOfCreatorHandle = _cursor.getColumnIndexOrThrow("creator_handle");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
          final int _cursorIndexOfIsVokeAllowed = _cursor.getColumnIndexOrThrow("is_voke_allowed");
          final int _cursorIndexOfTopicListenCount = _cursor.getColumnIndexOrThrow("listen_count");
          final int _cursorIndexOfCreatorOkId = _cursor.getColumnIndexOrThrow("creator_okid");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("share_link");
          final int _cursorIndexOfBookMarked = _cursor.getColumnIndexOrThrow("is_bookmarked");
          final int _cursorIndexOfBookmarkCount = _cursor.getColumnIndexOrThrow("bookmark_count");
          final int _cursorIndexOfImageShare = _cursor.getColumnIndexOrThrow("image_share");
          final int _cursorIndexOfPlaceholder = _cursor.getColumnIndexOrThrow("placeholder");
          final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
          final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
          final int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
          final int _cursorIndexOfCreatorHeadline = _cursor.getColumnIndexOrThrow("creator_headline");
          final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
          final int _cursorIndexOfViews = _cursor.getColumnIndexOrThrow("n_views");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfIsUpvoted = _cursor.getColumnIndexOrThrow("is_upvoted");
          final int _cursorIndexOfIsDownvoted = _cursor.getColumnIndexOrThrow("is_downvoted");
          final int _cursorIndexOfTopicUpvoteCount = _cursor.getColumnIndexOrThrow("upvote_count");
          final int _cursorIndexOfLinkSource = _cursor.getColumnIndexOrThrow("link_source");
          final int _cursorIndexOfLinkCreatedAt = _cursor.getColumnIndexOrThrow("link_date");
          final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("link_title");
          final int _cursorIndexOfLinkImage = _cursor.getColumnIndexOrThrow("link_image");
          final int _cursorIndexOfPageLink = _cursor.getColumnIndexOrThrow("page_link");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfExpInSeconds = _cursor.getColumnIndexOrThrow("exp_in_secs");
          final int _cursorIndexOfChipText = _cursor.getColumnIndexOrThrow("chips_text");
          final int _cursorIndexOfDispatchFeedType = _cursor.getColumnIndexOrThrow("dispatch_feed_type");
          final int _cursorIndexOfContinuingDispatchSectionType = _cursor.getColumnIndexOrThrow("continuing_dispatch_feed_type");
          final int _cursorIndexOfAnswererName = _cursor.getColumnIndexOrThrow("answerer");
          final int _cursorIndexOfAnswerersListJson = _cursor.getColumnIndexOrThrow("answerers_json");
          final int _cursorIndexOfMoreAnsCount = _cursor.getColumnIndexOrThrow("more_ans_count");
          final int _cursorIndexOfAskedTo = _cursor.getColumnIndexOrThrow("asked_to");
          final int _cursorIndexOfDirectQuestionStatus = _cursor.getColumnIndexOrThrow("direct_question_status");
          final int _cursorIndexOfAskedToProfileImage = _cursor.getColumnIndexOrThrow("asked_to_profile_image");
          final int _cursorIndexOfAskedToProfileName = _cursor.getColumnIndexOrThrow("asked_to_profile_name");
          final int _cursorIndexOfIsCharcha = _cursor.getColumnIndexOrThrow("is_charcha");
          final int _cursorIndexOfEnTranslation = _cursor.getColumnIndexOrThrow("en_translation");
          // Each compute returns a new list of at most limit new Topic objects.
          final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Topic _item;
            _item = new Topic();
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            _item.setTopicId(_tmpTopicId);
            final String _tmpTopicTitle;
            _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            _item.setTopicTitle(_tmpTopicTitle);
            final String _tmpTopicLabel;
            _tmpTopicLabel = _cursor.getString(_cursorIndexOfTopicLabel);
            _item.setTopicLabel(_tmpTopicLabel);
            final String _tmpTopicLocation;
            _tmpTopicLocation = _cursor.getString(_cursorIndexOfTopicLocation);
            _item.setTopicLocation(_tmpTopicLocation);
            final String _tmpTopicLanguage;
            _tmpTopicLanguage = _cursor.getString(_cursorIndexOfTopicLanguage);
            _item.setTopicLanguage(_tmpTopicLanguage);
            final String _tmpTopicImage;
            _tmpTopicImage = _cursor.getString(_cursorIndexOfTopicImage);
            _item.setTopicImage(_tmpTopicImage);
            final int _tmpTopicVokeCount;
            _tmpTopicVokeCount = _cursor.getInt(_cursorIndexOfTopicVokeCount);
            _item.setTopicVokeCount(_tmpTopicVokeCount);
            final String _tmpTopicHashTag;
            _tmpTopicHashTag = _cursor.getString(_cursorIndexOfTopicHashTag);
            _item.setTopicHashTag(_tmpTopicHashTag);
            final String _tmpTopicDescription;
            _tmpTopicDescription = _cursor.getString(_cursorIndexOfTopicDescription);
            _item.setTopicDescription(_tmpTopicDescription);
            final String _tmpTopicDefaultText;
            _tmpTopicDefaultText = _cursor.getString(_cursorIndexOfTopicDefaultText);
            _item.setTopicDefaultText(_tmpTopicDefaultText);
            final String _tmpTopicKeyword;
            _tmpTopicKeyword = _cursor.getString(_cursorIndexOfTopicKeyword);
            _item.setTopicKeyword(_tmpTopicKeyword);
            final String _tmpVoiceDesc;
            _tmpVoiceDesc = _cursor.getString(_cursorIndexOfVoiceDesc);
            _item.setVoiceDesc(_tmpVoiceDesc);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.setCreatorName(_tmpCreatorName);
            final String _tmpCreatorLogo;
            _tmpCreatorLogo = _cursor.getString(_cursorIndexOfCreatorLogo);
            _item.setCreatorLogo(_tmpCreatorLogo);
            final String _tmpCreatorHandle;
            _tmpCreatorHandle = _cursor.getString(_cursorIndexOfCreatorHandle);
            _item.setCreatorHandle(_tmpCreatorHandle);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpIsVokeAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVokeAllowed);
            _tmpIsVokeAllowed = _tmp != 0;
            _item.setVokeAllowed(_tmpIsVokeAllowed);
            final int _tmpTopicListenCount;
            _tmpTopicListenCount = _cursor.getInt(_cursorIndexOfTopicListenCount);
            _item.setTopicListenCount(_tmpTopicListenCount);
            final String _tmpCreatorOkId;
            _tmpCreatorOkId = _cursor.getString(_cursorIndexOfCreatorOkId);
            _item.setCreatorOkId(_tmpCreatorOkId);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final boolean _tmpBookMarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBookMarked);
            _tmpBookMarked = _tmp_1 != 0;
            _item.setBookMarked(_tmpBookMarked);
            final int _tmpBookmarkCount;
            _tmpBookmarkCount = _cursor.getInt(_cursorIndexOfBookmarkCount);
            _item.setBookmarkCount(_tmpBookmarkCount);
            final String _tmpImageShare;
            _tmpImageShare = _cursor.getString(_cursorIndexOfImageShare);
            _item.setImageShare(_tmpImageShare);
            final String _tmpPlaceholder;
            _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
            _item.setPlaceholder(_tmpPlaceholder);
            final String _tmpCategoryIcon;
            _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            _item.setCategoryIcon(_tmpCategoryIcon);
            final String _tmpRefId;
            _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            _item.setRefId(_tmpRefId);
            final int _tmpUploadState;
            _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
            _item.setUploadState(_tmpUploadState);
            final String _tmpCreatorHeadline;
            _tmpCreatorHeadline = _cursor.getString(_cursorIndexOfCreatorHeadline);
            _item.setCreatorHeadline(_tmpCreatorHeadline);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            _item.setReason(_tmpReason);
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _item.setViews(_tmpViews);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final boolean _tmpIsUpvoted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpvoted);
            _tmpIsUpvoted = _tmp_2 != 0;
            _item.setUpvoted(_tmpIsUpvoted);
            final boolean _tmpIsDownvoted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownvoted);
            _tmpIsDownvoted = _tmp_3 != 0;
            _item.setDownvoted(_tmpIsDownvoted);
            final int _tmpTopicUpvoteCount;
            _tmpTopicUpvoteCount = _cursor.getInt(_cursorIndexOfTopicUpvoteCount);
            _item.setUpvoteCount(_tmpTopicUpvoteCount);
            final String _tmpLinkSource;
            _tmpLinkSource = _cursor.getString(_cursorIndexOfLinkSource);
            _item.setLinkSource(_tmpLinkSource);
            final String _tmpLinkCreatedAt;
            _tmpLinkCreatedAt = _cursor.getString(_cursorIndexOfLinkCreatedAt);
            _item.setLinkCreatedAt(_tmpLinkCreatedAt);
            final String _tmpLinkTitle;
            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            _item.setLinkTitle(_tmpLinkTitle);
            final String _tmpLinkImage;
            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
            _item.setLinkImage(_tmpLinkImage);
            final String _tmpPageLink;
            _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
            _item.setPageLink(_tmpPageLink);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpExpInSeconds;
            _tmpExpInSeconds = _cursor.getLong(_cursorIndexOfExpInSeconds);
            _item.setExpiryInSeconds(_tmpExpInSeconds);
            final String _tmpChipText;
            _tmpChipText = _cursor.getString(_cursorIndexOfChipText);
            _item.setChipText(_tmpChipText);
            final String _tmpDispatchFeedType;
            _tmpDispatchFeedType = _cursor.getString(_cursorIndexOfDispatchFeedType);
            _item.setDispatchFeedType(_tmpDispatchFeedType);
            final String _tmpContinuingDispatchSectionType;
            _tmpContinuingDispatchSectionType = _cursor.getString(_cursorIndexOfContinuingDispatchSectionType);
            _item.setContinuingDispatchSectionType(_tmpContinuingDispatchSectionType);
            final String _tmpAnswererName;
            _tmpAnswererName = _cursor.getString(_cursorIndexOfAnswererName);
            _item.setAnswererName(_tmpAnswererName);
            final String _tmpAnswerersListJson;
            _tmpAnswerersListJson = _cursor.getString(_cursorIndexOfAnswerersListJson);
            _item.setAnswerersListJson(_tmpAnswerersListJson);
            final int _tmpMoreAnsCount;
            _tmpMoreAnsCount = _cursor.getInt(_cursorIndexOfMoreAnsCount);
            _item.setMoreAnsCount(_tmpMoreAnsCount);
            final String _tmpAskedTo;
            _tmpAskedTo = _cursor.getString(_cursorIndexOfAskedTo);
            _item.setAskedTo(_tmpAskedTo);
            final int _tmpDirectQuestionStatus;
            _tmpDirectQuestionStatus = _cursor.getInt(_cursorIndexOfDirectQuestionStatus);
            _item.setDirectQuestionStatus(_tmpDirectQuestionStatus);
            final String _tmpAskedToProfileImage;
            _tmpAskedToProfileImage = _cursor.getString(_cursorIndexOfAskedToProfileImage);
            _item.setAskedToProfileImage(_tmpAskedToProfileImage);
            final String _tmpAskedToProfileName;
            _tmpAskedToProfileName = _cursor.getString(_cursorIndexOfAskedToProfileName);
            _item.setAskedToProfileName(_tmpAskedToProfileName);
            final boolean _tmpIsCharcha;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCharcha);
            _tmpIsCharcha = _tmp_4 != 0;
            _item.setCharcha(_tmpIsCharcha);
            final String _tmpEnTranslation;
            _tmpEnTranslation = _cursor.getString(_cursorIndexOfEnTranslation);
            _item.setEnTranslation(_tmpEnTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the pooled query back when the LiveData is no longer reachable.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Sets the seen flag on the feed rows of one topic in one feed. The third argument is bound to
   * the feed_type placeholder, so it must hold a feed type value: ("t1", "home", true) stores 1 on
   * t1's row in feed home.
   */
  @Override
  public void updateFeedSeenStatus(String topicId, String refId, boolean isSeen) {
    // The statement is acquired before the transaction and released in the finally block after it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedSeenStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // true becomes 1 and false becomes 0, matching the adapters' encoding.
      final int _tmp = isSeen ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (topicId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, topicId);
      }
      _argIndex = 3;
      if (refId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refId);
      }
      // The affected row count is discarded, so a topic or feed type with no row leaves the tables
      // unchanged without an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, on both the success and failure paths.
      __preparedStmtOfUpdateFeedSeenStatus.release(_stmt);
    }
  }

  /**
   * Updates one topic row found by topic_id, in a transaction. A topic that is not yet stored is
   * not inserted; insertTopic does that.
   */
  @Override
  public void updateTopic(Topic topic) {
    __db.beginTransaction();
    try {
      // handle returns the number of updated rows, which is discarded here.
      __updateAdapterOfTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same update for a feed row keyed by _id. A row that does not exist is left absent.
   */
  @Override
  public void updateTopicFeed(TopicFeed topicFeed) {
    __db.beginTransaction();
    try {
      // The feed adapter binds all seven columns and the key, then executes in this transaction.
      __updateAdapterOfTopicFeed.handle(topicFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Moves feed rows from the topic id given second to the one given first, in one transaction. For
   * example, ("t9", "t1") re-points every feed row holding t1 to t9.
   */
  @Override
  public void updateTopicFeedTopicIdWhereRefId(String topicid, String refId) {
    // The statement is acquired before beginTransaction, so an acquire failure leaves no
    // transaction open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopicFeedTopicIdWhereRefId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (topicid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, topicid);
      }
      _argIndex = 2;
      if (refId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refId);
      }
      // Updates every matching row. A second argument that no row holds changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTopicFeedTopicIdWhereRefId.release(_stmt);
    }
  }

  /**
   * Gives the new topic id to the topic rows found by ref_id. It runs in its own transaction,
   * separate from updateTopicFeedTopicIdWhereRefId, so callers needing both tables changed
   * together can call both inside one outer beginTransaction on the same database.
   */
  @Override
  public void updateTopicIdWhereRefId(String topicid, String refId) {
    // The shared statement is held only for the length of this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopicIdWhereRefId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (topicid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, topicid);
      }
      _argIndex = 2;
      if (refId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refId);
      }
      // Every topic row carrying that ref_id is changed, and the count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTopicIdWhereRefId.release(_stmt);
    }
  }

  /**
   * Returns the single feed row for a topic in an exact feed type, or null. The other
   * getTopicFeed, with one argument, lists a whole feed instead.
   */
  @Override
  public TopicFeed getTopicFeed(String topicId, String feedType) {
    // Uses exact equality on both columns, unlike the LIKE match in getTopicFeedWhereFeedTypeLike.
    final String _sql = "SELECT * FROM table_topic_feed WHERE topic_id = ? AND feed_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfFeedType = _cursor.getColumnIndexOrThrow("feed_type");
      final int _cursorIndexOfHandle = _cursor.getColumnIndexOrThrow("handle");
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("feed_index");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
      final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("seen");
      final TopicFeed _result;
      // Only the first row is read, so if a topic was placed twice in the same feed type,
      // whichever row the cursor returns first is used.
      if (_cursor.moveToFirst()) {
        _result = new TopicFeed();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        _result.setTopicId(_tmpTopicId);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        _result.setFeedType(_tmpFeedType);
        final String _tmpHandle;
        _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        _result.setHandle(_tmpHandle);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _result.setContentId(_tmpContentId);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _result.setSeen(_tmpIsSeen);
      } else {
        // null means the topic has no row in that feed.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Throws the given throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Generic erasure turns the cast to T into a no-op at run time, so a checked exception passes
    // through unwrapped. The RuntimeException return type only lets a caller write throw
    // rethrow$(e) to satisfy the compiler.
    throw (T) thrown;
  }


}
