package com.syretro.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;

/**
 * Room DAO for topics and their feed rows. Each write statement is built once in the constructor
 * and reused, so every SQL text here must stay in step with the entity column lists.
 */
public final class TopicListDao_Impl implements TopicListDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter __insertionAdapterOfTopic;
  public final EntityInsertionAdapter __insertionAdapterOfTopicFeed;
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTopic;
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTopicFeed;
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfTopic;
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfTopicFeed;
  public final SharedSQLiteStatement __preparedStmtOfUpdateTopicIdWhereRefId;
  public final SharedSQLiteStatement __preparedStmtOfUpdateTopicFeedTopicIdWhereRefId;
  public final SharedSQLiteStatement __preparedStmtOfUpdateFeedSeenStatus;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  public TopicListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a topic with an existing topic_id overwrites the whole stored
        // row. Every column is taken from the new object, so fields it leaves null are written as
        // NULL rather than kept.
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
        // Numeric fields are bound directly and never as NULL, so a missing count is stored as
        // whatever the getter returns, such as 0.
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
        // Booleans are stored as 1 or 0 because SQLite has no boolean type. Reading code must
        // treat any nonzero value as true to match.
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
      }
    };
    this.__insertionAdapterOfTopicFeed = new EntityInsertionAdapter<TopicFeed>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. For example, a
        // TopicFeed with id 0 gets the next free _id, while one with id 42 replaces the row with
        // _id 42.
        return "INSERT OR REPLACE INTO `table_topic_feed`(`_id`,`topic_id`,`feed_type`,`handle`,`feed_index`,`content_id`,`seen`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicFeed value) {
        // Bound as a plain long. An unsaved feed row must therefore carry 0, not some other
        // sentinel, for the nullif in the query to give it a fresh id.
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
      }
    };
    this.__deletionAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // Deletes by topic_id alone. A topic whose id is null binds NULL, and "= NULL" matches no
        // row, so nothing is deleted.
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
    this.__deletionAdapterOfTopicFeed = new EntityDeletionOrUpdateAdapter<TopicFeed>(__db) {
      @Override
      public String createQuery() {
        // Deletes by the generated _id. A feed object that was never inserted (id 0) removes
        // nothing.
        return "DELETE FROM `table_topic_feed` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicFeed value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict instead of replacing
        // another row. Since topic_id is both set and matched, a row keeps its key unless the
        // bound value differs.
        return "UPDATE OR ABORT `table_topics` SET `topic_id` = ?,`topic_title` = ?,`topic_label` = ?,`topic_location` = ?,`topic_language` = ?,`topic_image` = ?,`voke_count` = ?,`hashtags` = ?,`description` = ?,`default_text` = ?,`keyword` = ?,`voice_descr` = ?,`creator_name` = ?,`creator_logo` = ?,`creator_handle` = ?,`created_at` = ?,`is_voke_allowed` = ?,`listen_count` = ?,`creator_okid` = ?,`share_link` = ?,`is_bookmarked` = ?,`bookmark_count` = ?,`image_share` = ?,`placeholder` = ?,`category_icon` = ?,`ref_id` = ?,`upload_state` = ?,`creator_headline` = ?,`reason` = ?,`n_views` = ?,`slug` = ?,`is_upvoted` = ?,`is_downvoted` = ?,`upvote_count` = ?,`link_source` = ?,`link_date` = ?,`link_title` = ?,`link_image` = ?,`page_link` = ?,`type` = ?,`exp_in_secs` = ?,`chips_text` = ?,`dispatch_feed_type` = ?,`continuing_dispatch_feed_type` = ?,`answerer` = ?,`answerers_json` = ?,`more_ans_count` = ?,`asked_to` = ?,`direct_question_status` = ?,`asked_to_profile_image` = ?,`asked_to_profile_name` = ?,`is_charcha` = ?,`en_translation` = ? WHERE `topic_id` = ?";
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
        // Parameter 54 is the WHERE key. It reuses the current topic_id, so this adapter cannot
        // move a topic to a new id; updateTopicIdWhereRefId does that instead.
        if (value.getTopicId() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getTopicId());
        }
      }
    };
    this.__updateAdapterOfTopicFeed = new EntityDeletionOrUpdateAdapter<TopicFeed>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id. A feed row whose id is still 0 matches nothing, and the update quietly
        // affects no rows.
        return "UPDATE OR ABORT `table_topic_feed` SET `_id` = ?,`topic_id` = ?,`feed_type` = ?,`handle` = ?,`feed_index` = ?,`content_id` = ?,`seen` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicFeed value) {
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
        // Parameter 8 is the WHERE key and repeats getId(), so _id is rewritten to its own value.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTopicIdWhereRefId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites a topic's id by its ref_id. Every topic sharing that ref_id receives the same
        // new topic_id.
        String _query = "UPDATE table_topics SET topic_id = ? WHERE ref_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTopicFeedTopicIdWhereRefId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the field name, this matches on topic_id, not ref_id. The second argument must
        // be the old topic id, so feed rows follow a topic whose id changed through the statement
        // above.
        String _query = "UPDATE table_topic_feed SET topic_id = ? WHERE topic_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeedSeenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks seen status per topic and feed type. A null topic_id or feed_type argument matches
        // no rows.
        String _query = "UPDATE table_topic_feed SET seen = ? WHERE topic_id = ? AND feed_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only table_topics. Rows in table_topic_feed are left in place.
        String _query = "DELETE FROM table_topics";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // acquire() hands back the shared compiled statement. The finally block must release it, or
    // later calls would build a new statement each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception from the delete
      // rolls it back.
      __db.endTransaction();
      // Released after the transaction ends, on both success and failure, so the statement is
      // always returned to the pool.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }


}
