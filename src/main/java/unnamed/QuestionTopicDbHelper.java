/*
 * Stores questions (Topic rows), their feed entries (TopicFeed), tags, tag mappings, creator
 * channels and answer contents in the app's Room database, and loads, updates and removes them.
 * Server data arrives in three shapes: direct-question feed items, bookmarked-topic JSON fetched
 * through NetworkApi, and question-detail responses. Each is turned into Topic and TopicFeed rows,
 * and the feed entries are placed inside a feed type string ("DIRECT_QUESTIONS_" + status,
 * "bookmarks" or a caller-given type) by index offsets such as 100 and 400. The only shared state
 * is the database. Most writers delete the old feed entries or tag mappings for a key before
 * inserting the new ones, so later writes are not removed by the cleanup. Vote actions update the
 * local topic on an IO thread and queue a WorkManager request that carries the same values.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.syretro.app.R;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagMapping;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicDetails;
import com.syretro.data.entities.TopicFeed;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.jobs.BaseWorker;
import com.syretro.jobs.QuestionUpvoteDownvoteWork;
import com.qualafen.core.pojo.mappers.ResponseToCreationTagEntityMapper;
import com.qualafen.core.pojo.responses.NotifTopic;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswerItem;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswersFeedItem;
import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;
import com.qualafen.core.pojo.responses.questions.QuestionsResponse;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and hold no state; every call fetches the database again through
 * RoomDatabaseCreator.getInstance(context).getDatabase(), so callers only need a usable Context.
 */
public class QuestionTopicDbHelper {
    /**
     * Saves direct questions together with their feed entries, answers, creators and tags.
     */
    public static void saveDirectQuestions(Context context, List<SimpleFeedItem> directQuestionsList, int type, int index) {
        // Rows are gathered across the whole page so that each entity kind is written with one
        // batched call after the loop rather than one call per item.
        List<Channel> channels = new ArrayList<>();
        List<ChannelContent> contents = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<TopicFeed> topicFeeds = new ArrayList<>();
        List<TopicFeed> feedsToDelete = new ArrayList<>();
        List<Tag> tags = new ArrayList<>();
        List<TagMapping> tagMappings = new ArrayList<>();
        // Gets an entry only when index is 0, so the old tag mappings for this feed type are
        // removed only on the first page; later pages only add to them.
        List<String> types = new ArrayList<>();

        //Clear the existing direct questions feed when index is 0
        if (index == 0) {
            // The feed type key joins the prefix and the type; for example, type 2 gives
            // "DIRECT_QUESTIONS_2". updateDirectQuestionFeed builds the same key from a status, so
            // changing a status moves an entry between these feeds.
            types.add("DIRECT_QUESTIONS_" + type);
            List<TopicFeed> topicFeedsToDelete = RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().getTopicFeed("DIRECT_QUESTIONS_" + type);
            if (topicFeedsToDelete != null && topicFeedsToDelete.size() > 0) {
                AppUtils.logWarn("QuestionTopicDbHelper", "Adding Qna Feed For Deletion: DIRECT_QUESTIONS_" + type);
                feedsToDelete.addAll(topicFeedsToDelete);
                // The old entries are deleted right away, before any new entry is built, so the
                // entries saved further down cannot be caught by this delete.
                deleteTopicFeeds(context, feedsToDelete);
            }
        }
        // The tag-mapping removal sits inside this branch, so a first page with a null or empty
        // list clears only the feed entries and leaves the mappings in place.
        if (directQuestionsList != null && !directQuestionsList.isEmpty()) {
            for (int i = 0; i < directQuestionsList.size(); i++) {
                // Only the first inner item of each feed item is read. The list must hold
                // QuestionAndAnswersFeedItem objects with at least one inner item, otherwise the
                // cast or get(0) throws and nothing from this page past the delete above is saved.
                QuestionAndAnswerItem qnaItem = (QuestionAndAnswerItem) ((QuestionAndAnswersFeedItem) directQuestionsList.get(i)).getItems().get(0);
                Topic fetchedTopic = RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao().loadTopicSync(qnaItem.getTopicId());
                // Starts from the stored row when one exists, so buildQuestion is applied on top
                // of the stored Topic rather than on a blank one.
                Topic topic = fetchedTopic == null ? new Topic() : fetchedTopic;
                topic = QuestionAndAnswerItem.buildQuestion(qnaItem, topic);
                TopicFeed feed = TopicFeed.buildObjectFromJson(context, qnaItem.getTopicId(), "DIRECT_QUESTIONS_" + type);
                if (feed != null) {
                    // Every entry on a page gets the same index, index + 100; for example, page
                    // offset 20 gives 120 for each item on that page.
                    feed.setIndex(index + 100);
                }
                // When adStatus is 1, the feed entry points at the answer id, and the answer
                // content and its creator's channel are queued for saving. Otherwise only the
                // question and its feed entry are stored.
                if (qnaItem.getAdStatus() == 1) {
                    // A null result from buildObjectFromJson is skipped here and is not added to
                    // the feed list below.
                    if (feed != null) {
                        feed.setContentId(qnaItem.getAnswerPGId());
                    }
                    ChannelContent content = QuestionAndAnswerItem.buildAnswer(qnaItem);
                    channels.add(QuestionAndAnswerItem.buildUser(qnaItem, AppUtils.getChannelForOkId(context, qnaItem.getCreator())));
                    contents.add(content);
                }

                // Only the first tag of each question is kept. It becomes both the topic's hashtag
                // and a single mapping row for this feed type.
                List<Tag> tagList = ResponseToCreationTagEntityMapper.createTaglistFromSubtags(qnaItem.getHashtags());
                if (tagList != null && !tagList.isEmpty()) {
                    topic.setTopicHashTag(tagList.get(0).getTag());
                    tags.add(tagList.get(0));

                    TagMapping tagMapping = new TagMapping();
                    // Unlike the feed index, the mapping index grows with position; for example,
                    // offset 20 and position 3 give 23.
                    tagMapping.setTagIndex(index + i);
                    tagMapping.setType("DIRECT_QUESTIONS_" + type);
                    tagMapping.setTagName(tagList.get(0).getTag());
                    tagMappings.add(tagMapping);
                }
                topics.add(topic);
                if (feed != null) {
                    topicFeeds.add(feed);
                }
            }

            //Remove old tag mappings before inserting the new ones
            if (types.size() > 0) {
                AppUtils.logDebug("QuestionTopicDbHelper", "Removing Tag Mapping ENTITIES : " + types.size());
                // deleteTagMappingForType returns a count, and that count is what gets logged.
                LogMessageBuilder.logCount("Removing Tag Mapping ENTITIES : ", RoomDatabaseCreator.getInstance(context).getDatabase()
                        .tagMappingDao().deleteTagMappingForType(types), "QuestionTopicDbHelper");
            }

            // Tags are inserted only after the old mappings are removed, and the new mappings
            // after that, so the removal cannot wipe out the fresh rows.
            if (tags.size() > 0) {
                AppUtils.logDebug("QuestionTopicDbHelper", "Inserting Tags ENTITIES : " + tags.size());
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .tagDao().insertTagList(tags);
            }

            if (tagMappings.size() > 0) {
                AppUtils.logDebug("QuestionTopicDbHelper", "Inserting TagMappings ENTITIES : " + tagMappings.size());
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .tagMappingDao().insertTagMappingList(tagMappings);
            }

            if (channels.size() > 0) {
                AppUtils.saveChannels(context, channels);
                AppUtils.logDebug("QuestionTopicDbHelper", "SAVE QNA CHANNELS: " + channels.size());
            }
            if (contents.size() > 0) {
                AppUtils.saveContents(context, contents);
                AppUtils.logDebug("QuestionTopicDbHelper", "SAVE QNA CONTENTS: " + contents.size());
            }
            if (topics.size() > 0) {
                saveTopics(context, topics);
                AppUtils.logDebug("QuestionTopicDbHelper", "SAVE QNA TOPICS: " + topics.size());
            }
            if (topicFeeds.size() > 0) {
                saveTopicFeeds(context, topicFeeds);
                AppUtils.logDebug("QuestionTopicDbHelper", "SAVE SIMILAR TOPICS FEED: " + topicFeeds);
            }
        }
    }

    /**
     * Removes a question and the local rows tied to it: queued upload work, its feed entries, the
     * topic row, a row whose refId equals this id, following-feed entries, and one question from
     * the creator's count.
     */
    public static void deleteQuestionTopic(Context context, String topicId) {
        if (context == null) {
            return;
        }
        //if there is an ongoing work cancel that work
        WorkManager.getInstance(BaseWorker.appContext).cancelAllWorkByTag("QuestionUploadWork" + topicId);

        List<TopicFeed> items = RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopicFeedForTopic(topicId);
        if (items != null && items.size() > 0) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().deleteTopicFeedList(items);
        }

        // The topic is read before it is deleted so that its creator id is still available for the
        // count update at the end.
        Topic topic = RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopic(topicId);
        if (topic != null) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().deleteTopic(topic);
        }

        // Also removes a row that is matched by refId, the same link that updateTopicId uses to
        // move a row to a new id.
        Topic refTopic = RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopicForRefId(topicId);
        if (refTopic != null) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().deleteTopic(refTopic);
        }

        List<FollowingFeedEntity> qnafeed =
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .followingFeedDao().getQnAEntriesForTopic(topicId);
        if (qnafeed != null && qnafeed.size() > 0) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .followingFeedDao().deleteFeed(qnafeed);
        }

        if (topic != null && AppUtils.isValidString(topic.getCreatorOkId())) {
            Channel channel = RoomDatabaseCreator.getInstance(context).getDatabase()
                    .channelsDao().getChannelForOkId(topic.getCreatorOkId());
            if (channel != null) {
                // Takes one off the stored count and writes the channel back with insertChannel;
                // for example, 5 becomes 4.
                int qCount = channel.getQuestionCount();
                qCount = qCount - 1;
                channel.setQuestionCount(qCount);
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .channelsDao().insertChannel(channel);
            }
        }


    }

    /**
     * Save a list of topics to sql
     */
    public static void saveTopics(Context context, List<Topic> topics) {
        // A null context or a null or empty list returns without touching the database.
        if (context == null || topics == null || topics.size() <= 0) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().insertTopics(topics);
    }

    /**
     * Converts each notification topic and skips null results. Any exception, including one from a
     * null list, is caught and logged, so on failure nothing is saved and the caller is not told.
     */
    public static void saveNotifTopics(Context context, List<NotifTopic> notifTopics) {
        List<Topic> topics = new ArrayList<>();
        try {
            for (NotifTopic notifTopic : notifTopics) {
                Topic topic = NotifTopic.Companion.buildTopic(notifTopic);
                if (topic != null) {
                    topics.add(topic);
                }
            }
            if (topics.size() > 0) {
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .topicsListDao().insertTopics(topics);
            }
        } catch (Exception e) {
            LogMessageBuilder.logError(e, new StringBuilder("Error in saveTopics: "), "QuestionTopicDbHelper");
        }
    }

    /**
     * Loads the list of topic feed entries for the given feed type
     */
    public static List<TopicFeed> loadTopicFeeds(Context context, String feedType) {
        // Returns null, not an empty list, for a null context or an invalid feed type; callers
        // such as fetchAndSaveTopics check for null.
        if (context == null || !AppUtils.isValidString(feedType)) {
            return null;
        }
        return RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().loadTopicFeedSync(feedType);
    }

    public static Topic loadTopic(Context context, String topicId) {
        if (context == null || !AppUtils.isValidString(topicId)) {
            return null;
        }
        return RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopic(topicId);
    }

    /**
     * Sets the topic's voke count to the number of content rows stored for the topic; for example,
     * 3 stored answers give a count of 3, and a null query result gives 0.
     */
    public static void updateAnswerCount(Context context, String topicId) {
        List<ChannelContent> answerContents =
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .contentsDao().getContentForTopicIdSync(topicId);
        int count = 0;
        if (answerContents != null) {
            count = answerContents.size();
        }
        if (context == null || !AppUtils.isValidString(topicId)) {
            AppUtils.logWarn("QuestionTopicDbHelper", "updateAnswerCount: Context null or topicId not supplied: "
                    + context + " " + topicId);
            return;
        }
        Topic topic = RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopic(topicId);
        if (topic != null) {
            // The voke count serves as the answer count here; saveTopicDetails reads the same
            // field to decide whether to clean up local answers.
            topic.setTopicVokeCount(count);
            AppUtils.logDebug("QuestionTopicDbHelper", "UPDATE TOPIC ANSWERS COUNT: " + count);
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().updateTopic(topic);
        }
    }

    /**
     * Deletes the topics and the feed entries whose creator is the given id. The id itself is
     * passed to the DAO without a validity check.
     */
    public static void deleteTopicsForOkId(Context context, String creatorOkId) {
        if (context == null) {
            return;
        }
        //Delete all topic for OkId Present in Topic Entity
        List<Topic> topics = RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopicsForOkId(creatorOkId);
        if (topics != null && topics.size() > 0) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().deleteTopics(topics);
        }
        List<TopicFeed> items =
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .topicsListDao().getTopicFeedForOkId(creatorOkId);
        if (items != null && items.size() > 0) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().deleteTopicFeedList(items);
        }
    }

    /**
     * Returns the feed index of the first entry for the given feed type, or 0 if there is none
     */
    public static int loadFeedIndex(Context context, String feedType) {
        // Uses whichever row the DAO query returns first, so the result depends on that query's
        // ordering; an empty result gives 0.
        List<TopicFeedJoinEntity> entities = RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().loadTopicsFeedWithFeedTypeSync(feedType);
        int feedIndex = 0;
        if (entities != null && entities.size() > 0) {
            feedIndex = entities.get(0).feedIndex;
        }
        return feedIndex;
    }

    /**
     * Updates the topic id of the topic matched by its refId
     */
    public static void updateTopicId(Context context, String prevTopicId, String newTopicId) {
        // Both ids must be valid strings. The row whose refId equals prevTopicId receives
        // newTopicId as its id.
        if (context == null || !AppUtils.isValidString(prevTopicId) || !AppUtils.isValidString(newTopicId)) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().updateTopicIdWhereRefId(prevTopicId, newTopicId);
    }

    /**
     * Save a topic feed to sql
     */
    public static void saveTopicFeed(Context context, TopicFeed topicFeed) {
        if (context != null && topicFeed != null) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().insertTopicFeedItem(topicFeed);
        }
    }

    /**
     * Save a list of topic feeds
     */
    public static void saveTopicFeeds(Context context, List<TopicFeed> topicFeeds) {
        // A null context or a null or empty list is ignored, so callers may pass lists without
        // checking them first.
        if (context == null || topicFeeds == null || topicFeeds.size() <= 0) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().insertTopicFeedList(topicFeeds);
    }

    /**
     * Load a single topic feedItem for datatype in db
     */
    public static TopicFeed loadTopicFeedByType(Context context, String contentId, String type) {
        // Returns null for a null context or an invalid id or type, and otherwise the single entry
        // matching both the content id and the feed type.
        if (context == null || !AppUtils.isValidString(contentId)
                || !AppUtils.isValidString(type)) {
            return null;
        }
        AppUtils.logDebug("QuestionTopicDbHelper", "Feed Type");
        return RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopicFeed(contentId, type);
    }

    /**
     * Update topic
     */
    public static void updateTopic(Context context, Topic topic) {
        if (context != null && topic != null) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().updateTopic(topic);
            AppUtils.logDebug("QuestionTopicDbHelper", "updated topic");
        }
    }

    /**
     * Delete existing topic feeds by type.
     *
     * @param context Application context.
     * @param type    Topic feed type.
     */
    public static void deleteTopicFeedsByType(Context context, String type) {
        // Unlike most methods here, context is used without a null check, so callers must pass a
        // non-null one.
        List<TopicFeed> items =
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .topicsListDao().loadTopicFeedSync(type);
        if (items != null && items.size() > 0) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().deleteTopicFeedList(items);
        }
    }

    /**
     * Used where the row may not exist yet, such as in saveTopicDetails; updateTopic is used for
     * rows already loaded from the database.
     */
    public static void insertTopic(Context context, Topic topic) {
        if (context != null && topic != null) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().insertTopic(topic);
        }
    }

    /**
     * Has the same guards as loadTopicFeedByType but goes through getTopicFeedWhereFeedTypeLike
     * instead of an exact-type query.
     */
    public static TopicFeed loadTopicFeedLike(Context context, String contentId, String type) {
        if (context == null || !AppUtils.isValidString(contentId)
                || !AppUtils.isValidString(type)) {
            return null;
        }
        AppUtils.logDebug("QuestionTopicDbHelper", "Feed Type");
        return RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopicFeedWhereFeedTypeLike(contentId, type);
    }

    /**
     * Has no guards; context and topicFeed must both be non-null.
     */
    public static void deleteTopicFeed(Context context, TopicFeed topicFeed) {

        RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().deleteTopicFeed(topicFeed);
    }

    public static void deleteTopicFeeds(Context context, List<TopicFeed> topicFeeds) {
        // An empty list is not filtered out here and still reaches the DAO.
        if (context == null || topicFeeds == null) {
            return;
        }
        RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().deleteTopicFeedList(topicFeeds);
    }

    /**
     * Fetches one page of bookmarked topics, optionally clears the "bookmarks" feed, saves topics,
     * feed entries, tags and mappings, and returns the raw response so the caller can read it too.
     */
    public static JSONObject fetchAndSaveTopics(Context context, String packId, String destinationType,
                                                boolean deleteExisting, int index, int type) {
        JSONObject response = NetworkApi.getInstance(context)
                .getBookmarkedTopics(packId, destinationType, type, index);

        // The network call runs before this check, so with a null context the response is still
        // fetched and returned, just not saved.
        if (context == null) {
            return response;
        }
        // When requested, every existing "bookmarks" entry is removed before this page's entries
        // are written.
        if (deleteExisting) {
            List<TopicFeed> items =
                    loadTopicFeeds(context, "bookmarks");
            if (items != null && items.size() > 0) {
                deleteTopicFeeds(context, items);
            }
        }
        if (response != null) {
            JSONArray topics = response.optJSONArray("topics");
            if (topics != null && topics.length() > 0) {
                List<Topic> topicList = new ArrayList<>();
                List<TopicFeed> topicFeeds = new ArrayList<>();
                //Adding tag properly from json response and storing in database
                List<Tag> tagList = new ArrayList<>();
                List<TagMapping> tagMappings = new ArrayList<>();
                List<String> type2 = new ArrayList<>();
                for (int i = 0; i < topics.length(); i++) {
                    JSONObject topicObject = topics.optJSONObject(i);
                    if (topicObject != null) {
                        // Each topic gets a feed entry under "bookmarks"; a null entry is skipped
                        // further down but the topic itself is still saved.
                        Topic topic = Topic.buildObjectFromResponse(context, topicObject);
                        TopicFeed topicFeed =
                                TopicFeed.buildObjectFromJson(context, topic.getTopicId(), "bookmarks");
                        topicList.add(topic);

                        //Extracting the tags
                        List<Tag> tags = TagFormatter.parseTags(topicObject);
                        if (tags != null && tags.size() > 0) {
                            tagList.addAll(tags);
                            tagMappings.addAll(TagFormatter.parseTagMappings(topicObject, topic.getTopicId()));
                            type2.add(topic.getTopicId());
                        }

                        String parentId = topic.getTopicId();

                        // Clears this topic's existing mappings before the inline path saves new
                        // ones.
                        TagFormatter.deleteTagMappingsByType(context, parentId);

                        JSONArray tagsArray = null;
                        List<Tag> tagList1 = new ArrayList<>();
                        try {
                            // Only one key is read, checked in order: "tags" wins over "hashtags",
                            // which wins over "items".
                            if (topicObject.has("tags")) {
                                tagsArray = topicObject.optJSONArray("tags");
                            } else if (topicObject.has("hashtags")) {
                                tagsArray = topicObject.optJSONArray("hashtags");
                            } else if (topicObject.has("items")) {
                                tagsArray = topicObject.optJSONArray("items");
                            }

                            if (tagsArray != null)
                                for (int j = 0; j < tagsArray.length(); j++) {
                                    tagList1.add(TagFormatter.parseTag(tagsArray.getJSONObject(j)));
                                }
                        } catch (JSONException exception) {
                            AppUtils.logWarn("TagParsingException:", exception.toString());
                        }

                        List<TagMapping> tagMappings1 = new ArrayList<>();
                        // Builds the mappings for this topic from the tags parsed just above,
                        // keyed by the topic id.
                        TagFormatter.buildTagMappings(tagList1, parentId, tagMappings1);
                        if (tagList1.size() > 0) {
                            TagFormatter.saveTags(context, tagList1);
                        }
                        if (tagMappings1.size() > 0) {
                            TagFormatter.saveTagMappings(context, tagMappings1);
                        }

                        if (topicFeed != null) {
                            // The index is 400 plus the page offset plus the position; for
                            // example, offset 10 and position 3 give 413.
                            topicFeed.setIndex(400 + i + index);
                            topicFeeds.add(topicFeed);
                        }
                    }

                }
                // Topics and feed entries are written in one batch each after every JSON element
                // has been processed.
                if (topicList.size() > 0) {
                    saveTopics(context, topicList);
                }
                if (topicFeeds.size() > 0) {
                    saveTopicFeeds(context, topicFeeds);
                }

                //Remove old tag mappings before inserting the new ones
                if (type2.size() > 0) {
                    AppUtils.logDebug("QuestionTopicDbHelper", "Removing Tag Mapping ENTITIES : " + type2.size());
                    // Here the list holds topic ids, while saveDirectQuestions passes feed type
                    // strings to the same DAO method, so the key can be either kind of value.
                    LogMessageBuilder.logCount("Removing Tag Mapping ENTITIES : ", RoomDatabaseCreator.getInstance(context).getDatabase()
                            .tagMappingDao().deleteTagMappingForType(type2), "QuestionTopicDbHelper");
                }

                // As in saveDirectQuestions, tags and then mappings are inserted only after the
                // removal, so the new mappings survive it.
                if (tagList.size() > 0) {
                    AppUtils.logDebug("QuestionTopicDbHelper", "Inserting Tags ENTITIES : " + tagList.size());
                    RoomDatabaseCreator.getInstance(context).getDatabase()
                            .tagDao().insertTagList(tagList);
                }

                if (tagMappings.size() > 0) {
                    AppUtils.logDebug("QuestionTopicDbHelper", "Inserting TagMappings ENTITIES : " + tagMappings.size());
                    RoomDatabaseCreator.getInstance(context).getDatabase()
                            .tagMappingDao().insertTagMappingList(tagMappings);
                }
            }
        }

        return response;
    }

    /**
     * Looks up the topic by id; an unknown id or a null context changes nothing.
     */
    public static void updateUploadState(Context context, String id, int uploadState) {
        if (context == null || !AppUtils.isValidString(id)) {
            return;
        }
        Topic topic = loadTopic(context, id);
        if (topic != null) {
            topic.setUploadState(uploadState);
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().updateTopic(topic);
        }
    }

    /**
     * Rejects a vote on the user's own topic with a toast, and otherwise updates the local topic
     * right away and queues a worker that receives the same input values.
     */
    public static void performVoteAction(Context context, Topic topic, String clickAction, String topicJson) {
        if (context == null || topic == null) {
            return;
        }

        // If topic is of the current user then they are not allowed to vote on their topic.
        if (TextUtils.equals(topic.getCreatorOkId(), SharedPrefs.getParam("MY_UID"))) {
            // A switch on a String throws on null, so clickAction must not be null when the user
            // owns the topic.
            switch (clickAction) {
                case "ACTION_QUESTION_UPVOTE":
                    AppUtils.showToast(context, context.getString(R.string.upvote_not_allowed));
                    break;
                case "ACTION_QUESTION_DOWNVOTE":
                    AppUtils.showToast(context, context.getString(R.string.downvote_not_allowed));
                    break;
                default:
            }
            return;
        }


        String topicId = topic.getTopicId();

        // The casts store primitive booleans. Data accepts only simple value types, so the map
        // must hold nothing else.
        Map dataTosend = new HashMap();
        dataTosend.put("topic_id", topicId);
        dataTosend.put("BUNDLE_TOPIC_OBJ", topicJson);
        dataTosend.put("BUNDLE_CLICK_ACTION", clickAction);
        dataTosend.put("BUNDLE_IS_LIKED", (boolean) topic.getUpvoted());
        dataTosend.put("BUNDLE_IS_DISLIKED", (boolean) topic.getDownvoted());
        dataTosend.put("BUNDLE_LIKE_COUNT", topic.getUpvoteCount());

        // WorkManager Data has a size limit, so a large topicJson makes toByteArray throw before
        // the local update runs or any work is queued.
        Data workData = new Data.Builder().putAll(dataTosend).build();
        // Fails early if the data cannot be serialized
        Data.toByteArray(workData);

        // The values are read back from workData rather than from the topic, so the local update
        // uses exactly what the worker will receive.
        String action = workData.getString("BUNDLE_CLICK_ACTION");
        String topic_id = workData.getString("topic_id");
        boolean isLiked = workData.getBoolean("BUNDLE_IS_LIKED", false);
        int likeCount = workData.getInt("BUNDLE_LIKE_COUNT", 0);
        boolean isDisliked = workData.getBoolean("BUNDLE_IS_DISLIKED", false);

        // Runs on the IO scheduler and is not awaited, so the request below is queued without
        // waiting for the local update.
        Completable.fromAction(() -> {
            QuestionUpvoteDownvoteWork.updateLocalTopic(context, action, topic_id, isLiked, isDisliked, likeCount);
        }).subscribeOn(Schedulers.io())
                .subscribe();


        // The builder gets a tag built from a prefix and the topic id. With exponential backoff,
        // retries wait about 5 s, then 10 s, then 20 s, and so on.
        OneTimeWorkRequest request =
                LogMessageBuilder.withTag("QuestionUpvoteDownvoteW", topicId,
                        new OneTimeWorkRequest.Builder(QuestionUpvoteDownvoteWork.class))
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000, TimeUnit.MILLISECONDS)
                        .setInputData(workData)
                        .build();


        WorkManager.getInstance(context).enqueue(request);
    }

    public static void deleteFeedTypes(Context context, Set<String> dTypes) {
        if (context == null) {
            return;
        }

        // The set is copied into a list for the DAO; a null set throws here.
        RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().deleteFeedTypes(new ArrayList<>(dTypes));
    }

    /**
     * Moves an entry into the "DIRECT_QUESTIONS_" + status feed, points it at the answer id, and
     * can place it one below the smallest index already in that feed. A null topicFeed does
     * nothing, but when it is non-null, topic must be non-null too.
     */
    public static void updateDirectQuestionFeed(Context context, TopicFeed topicFeed, Topic topic, String answrPgId, int status, boolean updateIndex) {
        if (topicFeed != null) {
            topicFeed.setFeedType("DIRECT_QUESTIONS_" + status);
            topicFeed.setContentId(answrPgId);
            AppUtils.logDebug("QuestionTopicDbHelper", "UPDATING DIRECT QUESTIONS FEED: " + topicFeed);
            if (updateIndex) {
                // The feed type is read after it has been changed, so the smallest index comes
                // from the destination feed; for example, a minimum of 100 gives 99.
                String feedType = topicFeed.getFeedType();
                int minIndex = RoomDatabaseCreator.getInstance(context).getDatabase()
                        .topicsListDao().getMinFeedIndex(feedType);
                AppUtils.logDebug("QuestionTopicDbHelper", "FEED MIN INDEX: " + feedType + " " + minIndex);
                --minIndex;
                topicFeed.setIndex(minIndex);
            }
            if (context != null) {
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .topicsListDao().updateTopicFeed(topicFeed);
            }
            // The topic's status is kept in step with the entry's new feed type. updateTopic
            // ignores a null context.
            topic.setDirectQuestionStatus(status);
            updateTopic(context, topic);
        }
    }

    /**
     * Saves a question from a details response, keeps a set of locally held fields from the stored
     * row, replaces its tags, saves the creator channel and, when the voke count is 0, removes
     * local answers and recounts.
     */
    public static void saveTopicDetails(Context context, TopicDetails topicDetails) {
        if (topicDetails == null) {
            return;
        }
        AppUtils.logDebug("QuestionTopicDbHelper", "TOPIC DETAILS/PROFILE RESPONSE: " + topicDetails);
        Topic topic = TopicDetails.buildTopic(topicDetails);
        if (topic == null) {
            return;
        }
        Topic fetchedTopic = RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopic(topic.getTopicId());

        // These fields are copied from the stored row, so a details refresh leaves them as they
        // were stored.
        if (fetchedTopic != null) {
            topic.setAnswererName(fetchedTopic.getAnswererName());
            topic.setAnswerersListJson(fetchedTopic.getAnswerersListJson());
            topic.setAskedToProfileImage(fetchedTopic.getAskedToProfileImage());
            topic.setAskedToProfileName(fetchedTopic.getAskedToProfileName());
            topic.setAskedTo(fetchedTopic.getAskedTo());
            topic.setDirectQuestionStatus(fetchedTopic.getDirectQuestionStatus());
            topic.setTopicImage(fetchedTopic.getTopicImage());
            topic.setMoreAnsCount(fetchedTopic.getMoreAnsCount());
            topic.setExpiryInSeconds(fetchedTopic.getExpiryInSeconds());
            topic.setCharcha(fetchedTopic.isCharcha());
            topic.setChipText(fetchedTopic.getChipText());
        }


        String topicId = topic.getTopicId();
        // The old mappings for this topic are removed before the new tags and mappings are saved.
        TagFormatter.deleteTagMappingsByType(context, topicId);

        List<Tag> tagList = TagsHelper.createTagList(topicDetails.getTags());
        List<TagMapping> tagMappingList = new ArrayList<>();
        TagFormatter.buildTagMappings(tagList, topicId, tagMappingList);
        if (tagList.size() > 0) {
            TagFormatter.saveTags(context, tagList);
        }
        if (tagMappingList.size() > 0) {
            TagFormatter.saveTagMappings(context, tagMappingList);
        }
        // As in the other save paths, the first tag becomes the topic's hashtag.
        if (tagList.size() > 0) {
            topic.setTopicHashTag(tagList.get(0).getTag());
        }

        // A stored channel is saved again as it is; only when none exists is one built from the
        // details.
        Channel channel = RoomDatabaseCreator.getInstance(context).getDatabase()
                .channelsDao().getChannelForOkId(topicDetails.getCreatorId());
        if (channel == null) {
            channel = TopicDetails.buildChannel(topicDetails);
        }

        if (channel != null) {
            AppUtils.saveChannel(context, channel);
        }

        // Inserted after the merge and tag steps, so the row exists when updateAnswerCount reads
        // it below.
        insertTopic(context, topic);
        // A positive voke count ends the method here. With 0, the cached unuploaded feed is
        // removed and the content rows from getContentForTopicIdKeepUploadingContentsSync are
        // deleted.
        if (topic.getTopicVokeCount() > 0) {
            return;
        }
        FeedStorage.deleteUnuploadedFeed(context,
                UrlResolver.getTopicFeedKey(topic.getTopicId()), topic.getTopicId());
        String topicId1 = topic.getTopicId();
        if (context == null || !AppUtils.isValidString(topicId1)) {
            return;
        }
        List<ChannelContent> contents =
                RoomDatabaseCreator.getInstance(context).getDatabase()
                        .contentsDao().getContentForTopicIdKeepUploadingContentsSync(topicId1);
        if (contents != null && contents.size() > 0) {
            RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().deleteContents(contents);
            // Recomputes the voke count from whatever content rows remain after the delete.
            updateAnswerCount(context, topicId1);
        }
    }

    /**
     * Replaces the whole feed of the given type with this response; a null or empty question list
     * leaves the feed untouched.
     */
    public static void saveQuestionsResponse(Context context, QuestionsResponse response, String type) {
        if (context == null || response == null || response.getQuestionsList() == null
                || response.getQuestionsList().size() <= 0) {
            return;
        }
        // The old entries are read first and deleted only after the new rows are built, so a
        // failure while building leaves the old feed in place.
        List<TopicFeed> topicFeeds = RoomDatabaseCreator.getInstance(context).getDatabase()
                .topicsListDao().getTopicFeed(type);
        List<TopicDetails> topicDetailsList = response.getQuestionsList();
        List<Topic> topics = new ArrayList<>();
        List<TopicFeed> feeds = new ArrayList<>();
        for (int i = 0; i < topicDetailsList.size(); i++) {
            Topic topic = TopicDetails.buildTopic(topicDetailsList.get(i));
            TopicFeed feed = TopicFeed.buildTopicFeedFromTopic(context, topic, type);
            // Indexes start at 100 and follow list order; for example, the fifth question gets
            // 104.
            feed.setIndex(100 + i);
            topics.add(topic);
            feeds.add(feed);
        }
        if (topicFeeds.size() > 0) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().deleteTopicFeedList(topicFeeds);
        }
        if (topics.size() > 0) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().insertTopics(topics);
        }
        if (feeds.size() > 0) {
            RoomDatabaseCreator.getInstance(context).getDatabase()
                    .topicsListDao().insertTopicFeedList(feeds);
        }
    }
}
