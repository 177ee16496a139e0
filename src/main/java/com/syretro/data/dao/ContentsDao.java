/*
 * Declares the Room data-access interface for table_contents rows and for the likers, channels,
 * topics and feed rows joined to them. Long SELECT constants hold the shared column lists; some
 * methods use them as they are, and others append a WHERE clause, so each base constant ends with
 * a space and has no filter. Reads come back in three forms: plain lists or objects for background
 * callers, LiveData or Flowable that re-query when the read tables change, and flat
 * ChannelContentData rows whose column aliases Room matches to field names. Writes go through
 * generated insert, update and delete calls keyed on each entity's primary key.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.LikersEntity;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Room generates the implementation of this interface at build time; each annotated method becomes
 * a prepared statement whose :name placeholders are bound from the method parameters of the same
 * name.
 */
@Dao
public interface ContentsDao {

    /**
     * Selects every content row with its channel and, where present, its topic, renaming each
     * column to the alias that ChannelContentData uses. The INNER JOIN on ok_id drops content
     * whose channel row is missing. The LEFT JOIN on topic_id keeps content with no topic and
     * fills the topic columns with null. The string stops after the joins with a trailing space,
     * so callers can append a WHERE clause directly; removing that space would fuse the last
     * column name with the appended keyword.
     */
    String QUERY_CHANNEL_CONTENT = "SELECT table_contents.content_id AS " +
            "contentId, table_contents.title AS contentTitle, table_contents.played AS " +
            "contentNoOfPlays," +
            " table_contents.payload AS contentPayLoadUrl, table_contents.payload_opus AS " +
            "contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents" +
            ".no_of_comments " +
            "AS contentNoOfComments, table_contents.likes AS upvoteCount, table_contents" +
            ".is_played AS " +
            "contentIsPlayed, table_contents.is_liked AS contentIsLiked, table_contents" +
            ".is_comment AS " +
            "contentIsCommentOn, table_contents.img AS contentImg, table_contents.duration AS " +
            "contentDuration, table_contents.created_at AS contentCreatedAt, table_contents" +
            ".shares AS " +
            "contentShares, table_contents.category AS contentCategory, table_contents" +
            ".topic_id AS " +
            "contentTopicId, table_contents.video_url AS contentVideoUrl, table_contents" +
            ".is_commented AS " +
            "isCommentedByUser, table_contents.is_disliked AS contentIsDisliked, table_contents" +
            ".dislikes AS " +
            "contentNoOfDislikes, table_contents.topic_category_placeholder AS " +
            "topicCategoryPlaceholder, table_contents.topic_category_icon AS topicCategoryIcon, " +
            "table_contents" +
            ".upload_state AS uploadState, table_contents.content_summary AS contentSummary, " +
            "table_contents.content_summary_status AS contentSummaryStatus, table_contents" +
            ".is_my_topic AS" +
            " isMyTopic, table_contents.is_anonymous AS isContentAnonymous, table_contents" +
            ".content_type AS contentType, " + "table_contents.video_hls_url AS videoHLSUrl, " +
            "table_contents.height AS videoHeight, table_contents.width AS videoWidth, " +
            "table_contents" +
            ".thumbnail AS thumbnail, table_contents.upload_progress_percent AS " +
            "contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, table_contents" +
            ".content_type AS contentType, table_contents.share_url AS shareUrl, table_contents" +
            ".n_answerable_questions AS nAnswerableQuestions, table_contents.is_rejected AS " +
            "isRejected, table_contents.reject_reason AS rejectReason, table_channels.handle AS " +
            "channelHandle, table_channels.name AS channelName, table_channels.ok_id AS " +
            "channelOkId, table_channels.followers AS channelFollowersCount, table_channels.logo " +
            "AS " +
            "channelLogo, table_channels.count AS channelContentCount, table_channels" +
            ".is_following " +
            "AS channelIsFollowing, table_channels.following AS channelFollowing, " +
            "table_channels" +
            ".badge AS channelBadge, table_channels.description AS channelDescription, " +
            "table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS " +
            "channelIsRecentShare, table_channels.post AS channelPost, table_channels" +
            ".creator_mode AS creatorMode, table_channels.creator_mode_title AS " +
            "creatorModeTitle, " +
            "table_channels.headline AS " + "creatorHeadline, " +
            "table_topics.type AS type, " +
            "table_topics.link_source AS linkSource, table_topics.link_date AS linkCreatedAt, " +
            "table_topics.topic_title AS topicTitle, table_topics.topic_image AS topicImage, " +
            "table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS isVokeAllowed, " +
            "table_topics.more_ans_count AS moreAnsCount, table_topics.answerers_json AS " +
            "answerersListJson, " + "table_topics.slug AS questionSlug " +
            "FROM table_contents" +
            " INNER JOIN " + "table_channels ON table_contents.ok_id = table_channels.ok_id " +
            "LEFT JOIN " + "table_topics ON table_contents.topic_id = table_topics.topic_id ";
    /**
     * Returns the channel rows of the users recorded in table_likers for one content id; the inner
     * join leaves out any liker without a matching channel row.
     */
    String QUERY_LIKERS_FOR_CONTENT = "SELECT * FROM table_channels INNER JOIN table_likers ON " +
            "table_likers.ok_id = table_channels.ok_id WHERE table_likers.content_id = :answerId";
    /**
     * Narrows the shared content query to one content id, relying on the trailing space of the
     * base string before WHERE.
     */
    String QUERY_CHANNEL_CONTENT_WHERE_CONTENT_ID = QUERY_CHANNEL_CONTENT +
            "WHERE table_contents" +
            ".content_id = :contentId ";

    /**
     * Builds a feed by starting from table_feed and joining each entry to its content, its channel
     * and its optional topic. It keeps one feed type and sorts by content_index ascending, so the
     * stored position decides the order. Compared with the channel query it also reads
     * content_full_text, the topic creator columns and the feed's own index and type. A feed entry
     * whose content or channel row is missing drops out, because both of those joins are inner.
     */
    String QUERY_TOPIC_FEED_CONTENT_WHERE_FEED_TYPE ="SELECT table_contents.content_id AS " +
            "contentId, table_contents.title AS contentTitle, table_contents.played AS " +
            "contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents" +
            ".payload_opus AS " +
            "contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents" +
            ".no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, " +
            "table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS " +
            "contentIsLiked, " +
            "table_contents.is_comment AS contentIsCommentOn, table_contents.img AS " +
            "contentImg, " +
            "table_contents.duration AS contentDuration, table_contents.created_at AS " +
            "contentCreatedAt, " +
            "table_contents.shares AS contentShares, table_contents.category AS contentCategory, " +
            "table_contents.topic_id AS contentTopicId, table_contents.video_url AS " +
            "contentVideoUrl, " +
            "table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS " +
            "contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents" +
            ".upload_state AS uploadState, table_contents.topic_category_placeholder AS " +
            "topicCategoryPlaceholder, table_contents.topic_category_icon AS " +
            "topicCategoryIcon, " +
            "table_contents.content_summary AS contentSummary, table_contents" +
            ".content_summary_status " +
            "AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, " +
            "table_contents" +
            ".is_anonymous AS isContentAnonymous, table_contents.question_slug AS " +
            "questionSlug, " +
            "table_contents.content_type AS contentType, table_contents.video_hls_url AS " +
            "videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS " +
            "videoWidth, table_contents.thumbnail AS thumbnail, table_contents" +
            ".upload_progress_percent " +
            "AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, " +
            "table_contents.content_full_text AS contentFullText, table_contents.share_url AS " +
            "shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, table_contents" +
            ".is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, table_channels" +
            ".handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id " +
            "AS " +
            "channelOkId, table_channels.followers AS channelFollowersCount, " +
            "table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, " +
            "table_channels.is_following AS channelIsFollowing, table_channels.following AS " +
            "channelFollowing, table_channels.badge AS channelBadge, table_channels.description " +
            "AS " +
            "channelDescription, table_channels.n_plays AS channelListenCount, table_channels" +
            ".is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, " +
            "table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS " +
            "creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS " +
            "type, table_topics.link_source AS linkSource, table_topics.link_date AS " +
            "linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS " +
            "topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS " +
            "isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics" +
            ".answerers_json AS answerersListJson, table_topics.slug AS questionSlug, " +
            "table_topics.creator_okid AS creatorOkId, table_topics.creator_logo AS creatorLogo, " +
            "table_topics.creator_name AS creatorName, table_topics.asked_to AS askedTo, table_feed" +
            ".content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM" +
            " table_feed " +
            "INNER JOIN " +
            "table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN " +
            "table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN " + "table_topics ON table_contents.topic_id = table_topics.topic_id " +

                    "WHERE table_feed.feed_type = :feedType ORDER BY table_feed.content_index ASC";

    /**
     * Holds the same column list and joins as the feed-type query but without a filter or
     * ordering, so methods can append their own WHERE clause. Methods that filter by something
     * other than feed type and add no ORDER BY get their rows in no set order.
     */
    String QUERY_TOPIC_FEED_CONTENT = "SELECT table_contents.content_id AS " +
            "contentId, table_contents.title AS contentTitle, table_contents.played AS " +
            "contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents" +
            ".payload_opus AS " +
            "contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents" +
            ".no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, " +
            "table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS " +
            "contentIsLiked, " +
            "table_contents.is_comment AS contentIsCommentOn, table_contents.img AS " +
            "contentImg, " +
            "table_contents.duration AS contentDuration, table_contents.created_at AS " +
            "contentCreatedAt, " +
            "table_contents.shares AS contentShares, table_contents.category AS contentCategory, " +
            "table_contents.topic_id AS contentTopicId, table_contents.video_url AS " +
            "contentVideoUrl, " +
            "table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS " +
            "contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents" +
            ".upload_state AS uploadState, table_contents.topic_category_placeholder AS " +
            "topicCategoryPlaceholder, table_contents.topic_category_icon AS " +
            "topicCategoryIcon, " +
            "table_contents.content_summary AS contentSummary, table_contents" +
            ".content_summary_status " +
            "AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, " +
            "table_contents" +
            ".is_anonymous AS isContentAnonymous, table_contents.question_slug AS " +
            "questionSlug, " +
            "table_contents.content_type AS contentType, table_contents.video_hls_url AS " +
            "videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS " +
            "videoWidth, table_contents.thumbnail AS thumbnail, table_contents" +
            ".upload_progress_percent " +
            "AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, " +
            "table_contents.content_full_text AS contentFullText, table_contents.share_url AS " +
            "shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, " +
            "table_contents" +
            ".is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, " +
            "table_channels" +
            ".handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id " +
            "AS " +
            "channelOkId, table_channels.followers AS channelFollowersCount, " +
            "table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, " +
            "table_channels.is_following AS channelIsFollowing, table_channels.following AS " +
            "channelFollowing, table_channels.badge AS channelBadge, table_channels.description " +
            "AS " +
            "channelDescription, table_channels.n_plays AS channelListenCount, table_channels" +
            ".is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, " +
            "table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS " +
            "creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS " +
            "type, table_topics.link_source AS linkSource, table_topics.link_date AS " +
            "linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS " +
            "topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS " +
            "isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics" +
            ".answerers_json AS answerersListJson, table_topics.slug AS questionSlug, " +
            "table_topics" +
            ".creator_okid AS creatorOkId, table_topics.creator_logo AS creatorLogo, " +
            "table_topics.creator_name AS creatorName, table_topics.asked_to AS askedTo, " +
            "table_feed" +
            ".content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM" +
            " table_feed " +
            "INNER JOIN " +
            "table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN " +
            "table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN " + "table_topics ON table_contents.topic_id = table_topics.topic_id ";

    /**
     * Repeats the feed query's joins for podcast feeds but leaves out the topic creator columns
     * (creatorOkId, creatorLogo, creatorName, askedTo), so rows read through it carry no values in
     * those fields.
     */
    String QUERY_PODCAST_FEED_CONTENT = "SELECT table_contents.content_id AS " +
            "contentId, table_contents.title AS contentTitle, table_contents.played AS " +
            "contentNoOfPlays, table_contents.payload AS contentPayLoadUrl, table_contents" +
            ".payload_opus AS " +
            "contentPayLoadOpusUrl, table_contents.audio_hls_url AS audioHlsUrl, table_contents" +
            ".no_of_comments AS contentNoOfComments, table_contents.likes AS upvoteCount, " +
            "table_contents.is_played AS contentIsPlayed, table_contents.is_liked AS " +
            "contentIsLiked, " +
            "table_contents.is_comment AS contentIsCommentOn, table_contents.img AS " +
            "contentImg, " +
            "table_contents.duration AS contentDuration, table_contents.created_at AS " +
            "contentCreatedAt, " +
            "table_contents.shares AS contentShares, table_contents.category AS contentCategory, " +
            "table_contents.topic_id AS contentTopicId, table_contents.video_url AS " +
            "contentVideoUrl, " +
            "table_contents.is_commented AS isCommentedByUser, table_contents.is_disliked AS " +
            "contentIsDisliked, table_contents.dislikes AS contentNoOfDislikes, table_contents" +
            ".upload_state AS uploadState, table_contents.topic_category_placeholder AS " +
            "topicCategoryPlaceholder, table_contents.topic_category_icon AS " +
            "topicCategoryIcon, " +
            "table_contents.content_summary AS contentSummary, table_contents" +
            ".content_summary_status " +
            "AS contentSummaryStatus, table_contents.is_my_topic AS isMyTopic, " +
            "table_contents" +
            ".is_anonymous AS isContentAnonymous, table_contents.question_slug AS " +
            "questionSlug, " +
            "table_contents.content_type AS contentType, table_contents.video_hls_url AS " +
            "videoHLSUrl, table_contents.height AS videoHeight, table_contents.width AS " +
            "videoWidth, table_contents.thumbnail AS thumbnail, table_contents" +
            ".upload_progress_percent " +
            "AS contentUploadProgressPercent, table_contents.is_thanked AS hasThanked, " +
            "table_contents.content_full_text AS contentFullText, table_contents.share_url AS " +
            "shareUrl, table_contents.n_answerable_questions AS nAnswerableQuestions, " +
            "table_contents" +
            ".is_rejected AS isRejected, table_contents.reject_reason AS rejectReason, " +
            "table_channels" +
            ".handle AS channelHandle, table_channels.name AS channelName, table_channels.ok_id " +
            "AS " +
            "channelOkId, table_channels.followers AS channelFollowersCount, " +
            "table_channels.logo AS channelLogo, table_channels.count AS channelContentCount, " +
            "table_channels.is_following AS channelIsFollowing, table_channels.following AS " +
            "channelFollowing, table_channels.badge AS channelBadge, table_channels.description " +
            "AS " +
            "channelDescription, table_channels.n_plays AS channelListenCount, table_channels" +
            ".is_recent_share AS channelIsRecentShare, table_channels.post AS channelPost, " +
            "table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS " +
            "creatorModeTitle, table_channels.headline AS creatorHeadline, table_topics.type AS " +
            "type, table_topics.link_source AS linkSource, table_topics.link_date AS " +
            "linkCreatedAt, table_topics.topic_title AS topicTitle, table_topics.topic_image AS " +
            "topicImage, table_topics.page_link AS pageLink, table_topics.is_voke_allowed AS " +
            "isVokeAllowed, table_topics.more_ans_count AS moreAnsCount, table_topics" +
            ".answerers_json AS answerersListJson, table_topics.slug AS questionSlug, " +
            "table_feed" +
            ".content_index AS feedContentIndex, table_feed.feed_type AS feedType FROM" +
            " table_feed " +
            "INNER JOIN " +
            "table_contents ON table_feed.content_id = table_contents.content_id INNER JOIN " +
            "table_channels ON table_contents.ok_id = table_channels.ok_id LEFT JOIN " + "table_topics ON table_contents.topic_id = table_topics.topic_id ";


    /**
     * Adds the feed-type filter and ascending content_index order to the podcast query, again
     * relying on the base string's trailing space.
     */
    String QUERY_PODCAST_WHERE_FEED_TYPE = QUERY_PODCAST_FEED_CONTENT + "WHERE table_feed" +
            ".feed_type = :feedType ORDER BY table_feed.content_index ASC";


    /**
     * Looks up one content row by id, wrapped in a Flowable.
     */
    @Query("SELECT * FROM table_contents WHERE table_contents.content_id = :contentId")
    Flowable<ChannelContent> getReactiveContentSync(String contentId);

    /**
     * Has no ORDER BY, so SQLite decides which rows fall inside the limit; the LiveData re-runs
     * the query whenever table_contents changes.
     */
    @Query("SELECT * FROM table_contents LIMIT :limit")
    LiveData<List<ChannelContent>> loadContentsWithLimit(int limit);

    /**
     * Pages through table_contents by count and offset. For example, limit 20 with offset 40 skips
     * 40 rows and returns at most the next 20. With no ORDER BY, pages only line up while the
     * table's scan order stays the same. Being synchronous, it must run off the main thread, which
     * Room enforces by default.
     */
    @Query("SELECT * FROM table_contents LIMIT :limit OFFSET :offset")
    List<ChannelContent> getContentsSync(int limit, int offset);

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM table_contents WHERE table_contents.content_id = :contentId")
    ChannelContent getContentSync(String contentId);

    /**
     * On a primary-key clash REPLACE deletes the stored row and inserts the new one, so inserting
     * content that is already present overwrites every column with the passed object's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContent(ChannelContent content);

    /**
     * Matches the row by primary key and rewrites its columns; if no stored row has that key
     * nothing changes, since an update never inserts.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateContent(ChannelContent content);

    /**
     * Deletes by the entity's primary key only; the other field values of the passed object are
     * not compared.
     */
    @Delete
    void deleteContent(ChannelContent content);

    /**
     * Batch form of the single insert; Room runs the whole list in one transaction, so a failure
     * leaves none of it written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContents(List<ChannelContent> contents);

    /**
     * Updates each listed content by primary key in one transaction; entries with no stored row
     * are skipped.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateContents(List<ChannelContent> contents);

    /**
     * Deletes each listed content by primary key; keys that are not present are ignored.
     */
    @Delete
    void deleteContents(List<ChannelContent> contents);

    /**
     * Empties table_contents with one statement; this call itself touches no other table.
     */
    @Query("DELETE FROM table_contents")
    void deleteAll();

    /**
     * Emits the joined row for one content id and emits again when any of the three joined tables
     * changes; the value is null when the content or its channel row is missing.
     */
    @Query(QUERY_CHANNEL_CONTENT_WHERE_CONTENT_ID)
    LiveData<ChannelContentData> getChannelContent(String contentId);

    /**
     * Blocking form of the same lookup, returning null under the same conditions.
     */
    @Query(QUERY_CHANNEL_CONTENT_WHERE_CONTENT_ID)
    ChannelContentData getChannelContentSync(String contentId);

    /**
     * Runs exactly the same query as getChannelContent, so both return equal data for the same id.
     */
    @Query(QUERY_CHANNEL_CONTENT_WHERE_CONTENT_ID)
    LiveData<ChannelContentData> getChannelContentStory(String contentId);

    /**
     * Joins each content to the topic row that names it as answer_id under the same topic_id and
     * has type 'answer_topic', so content that is not recorded as that topic's answer is excluded.
     * It then keeps rows for the given topic whose content_type equals the argument and whose
     * ok_id meets the comparison in the WHERE clause.
     */
    @Query("select table_contents.*, " +
            "table_topics.questioner_okid AS questioner_okid," +
            "table_topics.questioner_name AS questioner_name," +
            "table_topics.is_creator AS is_creator," +
            "table_topics.creator_logo AS creator_logo," +
            "table_topics.creator_name AS creator_name," +
            "table_topics.is_askable AS is_askable," +
            "table_topics.answers_count AS answers_count," +
            "table_topics.is_answered AS is_answered," +
            "table_topics.asked_to AS asked_to," +
            "table_topics.url AS url," +
            "table_topics.headline AS creator_headline" +
            " from table_contents INNER JOIN table_topics on (" +
            "table_contents.content_id = table_topics.answer_id " +
            "AND table_contents.topic_id = table_topics.topic_id " +
            "AND table_topics.type = 'answer_topic') " +
            "where table_contents.topic_id = :topicId " +
            "AND (table_contents.ok_id = OKTALKIO_OKID " +
            "AND (table_contents.content_type = :contentType OR table_contents.content_type = :contentType))")
    List<String> getContentByTopicSync(String topicId, String contentType);

    /**
     * Returns every content of one topic whose channel row exists, through the shared channel
     * query; the lowercase where follows the base string's trailing space.
     */
    @Query(QUERY_CHANNEL_CONTENT+"where table_contents.topic_id = :topicId")
    List<ChannelContent> getContentForTopicIdSync(String topicId);

    /**
     * Keeps a topic's content that is not yet uploaded, plus uploaded content that was rejected.
     * Example: upload_state 'Uploading' is kept, 'Uploaded' with is_rejected 1 is kept, and
     * 'Uploaded' with is_rejected 0 is dropped. A row whose upload_state is null is also dropped,
     * because in SQL a comparison with null is neither true nor false.
     */
    @Query(QUERY_CHANNEL_CONTENT+"where table_contents.topic_id = :topicId" +
            " AND (table_contents.upload_state != 'Uploaded' OR (table_contents.upload_state = 'Uploaded' AND table_contents.is_rejected = 1))")
    List<ChannelContent> getContentForTopicIdKeepUploadingContentsSync(String topicId);


    /**
     * Counts the given user's answer contents for one topic, matched to topic rows of type
     * answer_topic by both topic_id and answer_id. Only the Uploaded and NotUploaded states count,
     * so content still in Uploading is not included. With no match the result is 0.
     */
    @Query("SELECT count(*) FROM table_contents INNER JOIN table_topics ON " +
            "(table_contents.topic_id = table_topics.topic_id and table_contents.content_id = " +
            "table_topics.answer_id)  WHERE table_topics.topic_id = :topicId AND " +
            "(table_contents.ok_id = :okId AND (table_contents.upload_state=\"Uploaded\" OR " +
            "table_contents.upload_state=\"NotUploaded\") AND table_topics.type = \"answer_topic\")")
    int getPendingOrUploadedAnswersForTopic(String topicId, String okId);

    /**
     * Observable form of the likers query; it re-emits when table_channels or table_likers
     * changes.
     */
    @Query(QUERY_LIKERS_FOR_CONTENT)
    LiveData<List<Channel>> getLikersForContent(String answerId);


    /**
     * Returns the podcast feed for one feed type in stored content_index order, as a blocking
     * call; an unknown feed type yields an empty list.
     */
    @Query(QUERY_PODCAST_WHERE_FEED_TYPE)
    List<ChannelContentData> getPodcastForFeedType(String feedType);


    /**
     * REPLACE makes a repeated like with the same primary key overwrite the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLiker(LikersEntity like);

    /**
     * Batch form of insertLiker, run in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLikers(List<LikersEntity> likes);

    /**
     * Removes the liker row with the same primary key as the passed entity.
     */
    @Delete
    void deleteLiker(LikersEntity like);

    @Delete
    void deleteLikers(List<LikersEntity> likes);

    /**
     * Reads raw liker rows without the channel join, so likers whose channel row is missing are
     * still returned.
     */
    @Query("SELECT * FROM table_likers WHERE table_likers.content_id = :contentId")
    List<LikersEntity> getLikeEntriesForContentSync(String contentId);

    /**
     * Returns every content whose topic_id equals the argument, without any join.
     */
    @Query("SELECT * FROM table_contents WHERE table_contents.topic_id = :topic_id")
    List<ChannelContent> getContentsForOkId(String topic_id);

    /**
     * Returns the liker row for one content and one user, or null when none exists; the inner join
     * also makes it null when the user's channel row is missing. Room fills the LikersEntity from
     * the columns whose names match its fields.
     */
    @Query("SELECT * FROM table_likers INNER JOIN table_channels ON " +
            "table_likers.ok_id = table_channels.ok_id " +
            "WHERE table_likers.content_id = :content_id AND table_likers.ok_id = :ok_id ")
    LikersEntity getLikerForContent(String content_id, String ok_id);

    /*Content Uploading*/
    @Query("SELECT * FROM table_contents WHERE " +
            "table_contents.ok_id = OKTALKIO_OKID AND (table_contents.upload_state=\"Uploading\" OR " +
            "table_contents.upload_state=\"NotUploaded\") AND table_contents.content_type = \"voke\" " +
            "AND (table_contents.is_questionaire_answer != 1 OR table_contents.is_questionaire_answer is null)")
    LiveData<List<ChannelContent>> getVokeUploadEntries();

    /**
     * Lists the voke contents still waiting to upload, in state Uploading or NotUploaded, that
     * meet the ok_id condition. The is null branch is needed because is_questionaire_answer != 1
     * is null for a null column, which would otherwise drop rows that never set the flag. Rows
     * with the flag set to 1 are excluded.
     */
    @Query("SELECT * FROM table_contents WHERE " +
            "table_contents.ok_id = OKTALKIO_OKID AND (table_contents.upload_state=\"Uploading\" OR " +
            "table_contents.upload_state=\"NotUploaded\") AND table_contents.content_type = \"voke\" " +
            "AND (table_contents.is_questionaire_answer != 1 OR table_contents.is_questionaire_answer is null)")
    List<ChannelContent> getVokeUploadEntriesSync();

    /**
     * Observes one content by id under the same ok_id and questionnaire conditions but without any
     * upload-state or content-type filter, emitting null while no such row exists.
     */
    @Query("SELECT * FROM table_contents WHERE " +
            " table_contents.ok_id = OKTALKIO_OKID AND table_contents.content_id = :contentId " +
            "AND (table_contents.is_questionaire_answer != 1 OR table_contents.is_questionaire_answer is null)")
    LiveData<ChannelContent> getVokeUploadEntry(String contentId);

    /**
     * Picks the newest pending voke upload by sorting created_at descending with LIMIT 1; unlike
     * the list queries, it does not exclude questionnaire answers.
     */
    @Query("SELECT * FROM table_contents WHERE " +
            " table_contents.ok_id = OKTALKIO_OKID AND (table_contents.upload_state=\"Uploading\" OR " +
            "table_contents.upload_state=\"NotUploaded\") AND table_contents.content_type = \"voke\" ORDER BY table_contents.created_at DESC LIMIT 1")
    LiveData<ChannelContent> getLatestVokeUploadEntry();

    /**
     * Same as getLatestVokeUploadEntry but restricted to one topic, so a topic with no pending
     * voke emits null.
     */
    @Query("SELECT * FROM table_contents WHERE " +
            " table_contents.ok_id = OKTALKIO_OKID AND (table_contents.upload_state=\"Uploading\" OR " +
            "table_contents.upload_state=\"NotUploaded\") AND table_contents.content_type = \"voke\"" +
            " AND table_contents.topic_id = :topicId ORDER BY table_contents.created_at DESC LIMIT 1")
    LiveData<ChannelContent> getLatestVokeUploadEntryWithTopicId(String topicId);

    /**
     * Finds audio or video content, Uploaded or NotUploaded, whose summary status is still "Yet to
     * complete" but whose summary text is already set, and which belongs to no topic. topic_id
     * counts as absent when it is either null or the empty string.
     */
    @Query("SELECT * FROM table_contents WHERE " +
            "table_contents.ok_id = OKTALKIO_OKID AND (table_contents.upload_state=\"Uploaded\" OR " +
            "table_contents.upload_state=\"NotUploaded\") AND (table_contents.content_type = \"video\" OR table_contents.content_type = \"audio\")" +
            " AND (table_contents.content_summary_status = \"Yet to complete\") AND (table_contents.content_summary is not null) AND (table_contents.topic_id is null OR table_contents.topic_id = \"\")")
    List<ChannelContent> getUploadedAnswersSync();

    /**
     * Observes one feed type ordered by content_index; the LiveData re-queries when table_feed,
     * table_contents, table_channels or table_topics change.
     */
    @Query(QUERY_TOPIC_FEED_CONTENT + "WHERE table_feed.feed_type = :feedType ORDER BY table_feed.content_index ASC")
    LiveData<List<ChannelContentData>> getFeedContentForFeedType(String feedType);

    /**
     * Runs the identical query to getFeedContentForFeedType under a separate name.
     */
    @Query(QUERY_TOPIC_FEED_CONTENT + "WHERE table_feed.feed_type = :feedType ORDER BY table_feed.content_index ASC")
    LiveData<List<ChannelContentData>> getFeedContentForFeedTypeStory(String feedType);

    /**
     * Blocking read built from the prepared feed-type constant, which selects the same columns
     * with the same filter and order as the observable version.
     */
    @Query(QUERY_TOPIC_FEED_CONTENT_WHERE_FEED_TYPE)
    List<ChannelContentData> getFeedContentForFeedTypeSync(String feedType);

    /**
     * Blocking read of the same feed, spelled by appending the filter to the unfiltered constant.
     */
    @Query(QUERY_TOPIC_FEED_CONTENT + "WHERE table_feed.feed_type = :feedType ORDER BY table_feed.content_index ASC")
    List<ChannelContentData> getFeedContentForFeedTypeStorySync(String feedType);

    /**
     * Observes all feed entries whose content belongs to one topic, whatever their feed type.
     * Because the query starts from table_feed, a content listed in two feeds comes back twice,
     * and without ORDER BY the row order is not fixed.
     */
    @Query(QUERY_TOPIC_FEED_CONTENT + "WHERE table_contents.topic_id = :topicId")
    LiveData<List<ChannelContentData>> getTopicFeedContentForType(String topicId);

    /**
     * Reads one content through the feed joins, so it returns null if the content has no feed
     * entry; when the content sits in several feeds, Room maps only the first row returned.
     */
    @Query(QUERY_TOPIC_FEED_CONTENT + "WHERE table_contents.content_id = :contentId")
    ChannelContentData getFeedContentForContentIdSync(String contentId);
}
