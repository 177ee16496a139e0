/*
 * A Room DAO over two tables. table_topics holds topic records. table_topic_feed holds rows that
 * place a topic_id in a feed_type at a feed_index, with a seen flag. The joined queries share one
 * SELECT … INNER JOIN prefix, and each adds its own WHERE, ORDER BY or LIMIT. Their column aliases
 * fill TopicFeedJoinEntity. Methods returning LiveData re-emit when the tables change, while the
 * others return results directly to the caller. Both tables are keyed for the join by topic_id, so
 * the two ref_id updates must be applied together for joined rows to keep matching.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;
import com.syretro.data.entities.TopicFeedJoinEntity;

import java.util.List;

@Dao
public interface TopicListDao {

    /**
     * Each alias must match a TopicFeedJoinEntity field name, because Room maps result columns by
     * name. is_bookmarked and bookmark_count are each selected twice under differently cased
     * aliases, so both field spellings get filled. Because of the INNER JOIN, a topic with no feed
     * row never appears. A topic listed under several feed types gives one row per feed row before
     * the WHERE filters them.
     */
    String QUERY_TOPIC_FEED =
            "SELECT"
                    + " table_topics.topic_id AS topicId,"
                    + " table_topics.topic_title AS topicTitle,"
                    + " table_topics.topic_label AS topicLabel,"
                    + " table_topics.topic_location AS topicLocation,"
                    + " table_topics.topic_language AS topicLanguage,"
                    + " table_topics.topic_image AS topicImage,"
                    + " table_topics.voke_count AS topicVokeCount,"
                    + " table_topics.hashtags AS topicHashTag,"
                    + " table_topics.description AS topicDescription,"
                    + " table_topics.default_text AS topicDefaultText,"
                    + " table_topics.keyword AS topicKeyword,"
                    + " table_topics.voice_descr AS voiceDesc,"
                    + " table_topics.creator_name AS creatorName,"
                    + " table_topics.creator_logo AS creatorLogo,"
                    + " table_topics.creator_handle AS creatorHandle,"
                    + " table_topics.created_at AS createdAt,"
                    + " table_topics.is_voke_allowed AS isVokeAllowed,"
                    + " table_topics.listen_count AS topicListenCount,"
                    + " table_topics.creator_okid AS creatorOkId,"
                    + " table_topics.is_bookmarked AS isBookMarked,"
                    + " table_topics.bookmark_count AS bookmarkCount,"
                    + " table_topics.image_share AS imageShare,"
                    + " table_topics.placeholder AS placeholder,"
                    + " table_topics.category_icon AS categoryIcon,"
                    + " table_topics.ref_id AS refId,"
                    + " table_topics.upload_state AS uploadState,"

                    + " table_topic_feed.feed_type AS feedType,"
                    + " table_topic_feed.feed_index AS feedIndex,"
                    + " table_topic_feed.seen AS seen,"

                    + " table_topics.is_bookmarked AS isBookmarked,"
                    + " table_topics.bookmark_count AS bookMarkCount,"
                    + " table_topics.n_views AS views,"
                    + " table_topics.exp_in_secs AS expiryInSeconds,"
                    + " table_topics.dispatch_feed_type AS dispatchFeedType,"
                    + " table_topics.continuing_dispatch_feed_type AS continuingDispatchSectionType,"
                    + " table_topics.answerer AS answererName,"
                    + " table_topics.share_link AS shareLink,"
                    + " table_topics.answerers_json AS answerersJson,"
                    + " table_topics.more_ans_count AS moreAnswersCount,"
                    + " table_topics.asked_to AS askedTo,"
                    + " table_topics.direct_question_status AS directQuestionStatus,"
                    + " table_topics.is_charcha AS isCharcha,"
                    + " table_topics.chips_text AS chipText,"
                    + " table_topics.en_translation AS enTranslation"
                    + " FROM table_topics"
                    + " INNER JOIN"
                    + " table_topic_feed"
                    + " ON table_topics.topic_id = table_topic_feed.topic_id ";

    /**
     * seen is stored as 0/1, so unseen rows sort first and each group is then ordered by index.
     * For example, seen rows at indexes 1 and 2 plus an unseen row at 5 come back as 5, 1, 2.
     */
    String QUERY_TOPIC_WITH_FEEDTYPE_SORT_ORDER =
            QUERY_TOPIC_FEED
                    + " WHERE table_topic_feed.feed_type = :feedType"
                    + " ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC";

    /**
     * Uses the same filter as above but sorts by feed_index alone, so seen rows keep their index
     * positions. It adds no further condition.
     */
    String QUERY_TOPIC_WITH_FEEDTYPE_SORT_ORDER_AND_HAS_ANSWERED =
            QUERY_TOPIC_FEED
                    + " WHERE table_topic_feed.feed_type = :feedType"
                    + " ORDER BY table_topic_feed.feed_index ASC";

    /**
     * Picks the rows at one feed_index within a feed. The ORDER BY only matters when several rows
     * share that index.
     */
    String QUERY_TOPIC_WITH_FEEDTYPE_AND_INDEX =
            QUERY_TOPIC_FEED
                    + " WHERE table_topic_feed.feed_type = :feedType"
                    + " AND table_topic_feed.feed_index = :index "
                    + " ORDER BY table_topic_feed.feed_index ASC";

    /**
     * Adds a match on is_voke_allowed, where the boolean is bound as 0/1, and keeps the
     * unseen-first ordering.
     */
    String QUERY_TOPIC_WITH_FEEDTYPE_AND_ANS_ALLOWED =
            QUERY_TOPIC_FEED
                    + " WHERE table_topic_feed.feed_type = :feedType"
                    + " AND table_topics.is_voke_allowed = :isVokeAllowed"
                    + " ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC";

    /**
     * LIMIT applies after the seen/index sort. A limit of 3 therefore returns the first three
     * unseen items, and seen ones only if fewer than three are unseen.
     */
    String QUERY_TOPIC_WITH_FEEDTYPE_WITH_LIMIT =
            QUERY_TOPIC_FEED
                    + " WHERE table_topic_feed.feed_type = :feedType"
                    + " ORDER BY table_topic_feed.seen, table_topic_feed.feed_index ASC"
                    + " LIMIT :limit";

    /**
     * Returns the newest first by created_at.
     */
    @Query("SELECT * FROM table_topics WHERE type = :type ORDER BY created_at DESC")
    List<Topic> getTopicsByType(String type);

    @Query("SELECT * FROM table_topic_feed WHERE topic_id = :topicId")
    List<TopicFeed> getTopicFeedForTopic(String topicId);

    @Query("SELECT * FROM table_topic_feed WHERE feed_type = :feedType")
    List<TopicFeed> getTopicIdsByFeedType(String feedType);

    /**
     * Runs the same lookup as getTopicFeed(topicId, feedType) with the arguments swapped. It
     * returns null when there is no row.
     */
    @Query("SELECT * FROM table_topic_feed WHERE feed_type = :feedType AND topic_id = :topicId")
    TopicFeed getTopicFeedWhereFeedTypeLike(String feedType, String topicId);

    @Query("SELECT * FROM table_topic_feed WHERE topic_id = :topicId AND feed_type = :feedType")
    TopicFeed getTopicFeed(String topicId, String feedType);

    /**
     * Flipping seen moves the row between groups in the seen-ordered queries, and any observed
     * LiveData over table_topic_feed re-queries.
     */
    @Query("UPDATE table_topic_feed SET seen = :seen WHERE topic_id = :topicId AND feed_type = :feedType")
    void updateFeedSeenStatus(String topicId, String feedType, boolean seen);

    /**
     * Rewrites the key of every topic sharing refId. The feed rows must be updated the same way by
     * the next method, or the join on topic_id loses them.
     */
    @Query("UPDATE table_topics SET topic_id = :topicId WHERE ref_id = :refId")
    void updateTopicIdWhereRefId(String topicId, String refId);

    @Query("UPDATE table_topic_feed SET topic_id = :topicId WHERE ref_id = :refId")
    void updateTopicFeedTopicIdWhereRefId(String topicId, String refId);

    /**
     * Room expands the list into one placeholder per element.
     */
    @Query("DELETE FROM table_topic_feed WHERE feed_type IN (:feedTypes)")
    void deleteFeedTypes(List<String> feedTypes);

    @Query(QUERY_TOPIC_WITH_FEEDTYPE_SORT_ORDER)
    LiveData<List<TopicFeedJoinEntity>> loadTopicsFeedWithFeedType(String feedType);

    @Query(QUERY_TOPIC_WITH_FEEDTYPE_SORT_ORDER_AND_HAS_ANSWERED)
    LiveData<List<TopicFeedJoinEntity>> loadTopicsFeedWithFeedTypeAndHasAnswered(String feedType);

    /**
     * Runs the same query as the LiveData method above, but returns once on the calling thread.
     */
    @Query(QUERY_TOPIC_WITH_FEEDTYPE_SORT_ORDER_AND_HAS_ANSWERED)
    List<TopicFeedJoinEntity> loadTopicsFeedWithFeedTypeSync(String feedType);

    /**
     * Example: limit 10 on an empty feed gives an empty list, not null.
     */
    @Query(QUERY_TOPIC_WITH_FEEDTYPE_WITH_LIMIT)
    LiveData<List<TopicFeedJoinEntity>> loadTopicsFeedWithFeedTypeWithLimit(String feedType,
                                                                             int limit);

    @Query(QUERY_TOPIC_WITH_FEEDTYPE_AND_INDEX)
    List<TopicFeedJoinEntity> loadTopicsFeedWithFeedTypeByIndexSync(String feedType, int index);

    @Query(QUERY_TOPIC_WITH_FEEDTYPE_AND_ANS_ALLOWED)
    List<TopicFeedJoinEntity> loadTopicsFeedWithFeedTypeAndAnswerStatus(String feedType,
                                                                          boolean isVokeAllowed);

    /**
     * The lookup is by a single topic_id, so the ORDER BY has little effect. The LiveData holds
     * null while no row exists.
     */
    @Query("SELECT * FROM table_topics WHERE topic_id = :topicId ORDER BY created_at DESC")
    LiveData<Topic> loadTopic(String topicId);

    @Query("SELECT * FROM table_topics WHERE topic_id = :topicId")
    Topic getTopic(String topicId);

    /**
     * On a feed type with no rows, MIN yields NULL, which reads back as 0 and cannot be told apart
     * from a real index of 0.
     */
    @Query("SELECT MIN(feed_index) FROM table_topic_feed WHERE feed_type = :feedType")
    int getMinFeedIndex(String feedType);

    /**
     * LIMIT 1 makes the first match explicit. getTopicWithRefId below also keeps only the first
     * row, since it returns a single Topic.
     */
    @Query("SELECT * FROM table_topics WHERE ref_id = :refId LIMIT 1")
    Topic getTopicForRefId(String refId);
    @Query("SELECT * FROM table_topics WHERE ref_id = :refId")
    Topic getTopicWithRefId(String refId);

    @Query("SELECT * FROM table_topics WHERE ref_id = :refId")
    LiveData<Topic> loadTopicWithRef(String refId);

    @Query("SELECT * FROM table_topics WHERE creator_okid = :okId ORDER BY created_at DESC")
    List<Topic> getTopicsForOkId(String okId);

    @Query("SELECT * FROM table_topics WHERE creator_handle = :handle ORDER BY created_at DESC")
    List<Topic> getTopicsForHandle(String handle);

    @Query("SELECT * FROM table_topics ORDER BY created_at DESC LIMIT :limit")
    LiveData<List<Topic>> loadTopicsWithLimit(int limit);

    /**
     * Pages newest first. For example, limit 20 with offset 40 returns the third page, items
     * 41–60.
     */
    @Query("SELECT * FROM table_topics ORDER BY created_at DESC LIMIT :limit OFFSET :offset")
    List<Topic> loadAllTopicsSync(int limit, int offset);

    @Query("SELECT * FROM table_topics WHERE topic_id = :topicId ORDER BY created_at DESC")
    Topic loadTopicSync(String topicId);

    @Query("SELECT * FROM table_topic_feed WHERE topic_id = :topicId")
    List<TopicFeed> loadTopicFeedSync(String topicId);

    @Query("SELECT * FROM table_topic_feed WHERE topic_id = :topicId")
    List<TopicFeed> getTopicFeed(String topicId);

    /**
     * Returns null unless the topic exists and its is_voke_allowed equals answered.
     */
    @Query("SELECT * FROM table_topics WHERE topic_id = :topicId AND is_voke_allowed = :answered")
    Topic getTopicWithVokeStatus(String topicId, boolean answered);

    @Query("SELECT * FROM table_topic_feed WHERE creator_okid= :okId")
    List<TopicFeed> getTopicFeedForOkId(String okId);

    /**
     * With REPLACE, a conflicting row is deleted and the new one inserted in its place, instead of
     * the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopicFeedItem(TopicFeed feedEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopicFeedList(List<TopicFeed> feedEntity);

    @Update
    void updateTopicFeed(TopicFeed entity);

    @Delete
    void deleteTopicFeed(TopicFeed entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopic(Topic topic);

    @Update
    void updateTopic(Topic topic);

    @Delete
    void deleteTopic(Topic topic);

    @Delete
    void deleteTopics(List<Topic> topicList);

    @Delete
    void deleteTopicFeedList(List<TopicFeed> feedList);

    /**
     * Uses REPLACE, so re-inserting fetched topics overwrites stored ones, including local fields
     * such as is_bookmarked.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopics(List<Topic> addAll);

    /**
     * Clears only table_topic_feed. Topics stay, so the joined queries return nothing while
     * getTopic still finds them.
     */
    @Query("DELETE FROM table_topic_feed")
    void deleteAll();
}
