/*
 * Saves server feed responses and related data into the app's Room database, and builds two share
 * intents. The larger save and parse methods open a database transaction and work in a set order.
 * Most of them first delete the stored rows of the same feed or section when the offset is zero.
 * They then turn the response items into entity lists, insert those lists in one batch near the
 * end, and mark the transaction successful. Helpers such as saveStories, saveBanners and
 * saveLatestExperts can delete old rows at once, but they only fill lists owned by the caller, so
 * the calling parse method writes their rows inside its own transaction. The remaining methods are
 * single-row lookups, inserts and deletes for feed, comment and notification rows.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syretro.SyreTroApplication;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.ChannelMapping;
import com.syretro.data.entities.CommentsData;
import com.syretro.data.entities.Feed;
import com.syretro.data.entities.FeedBannerData;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.NotificationHistory;
import com.syretro.data.entities.Poll;
import com.syretro.data.entities.PollOption;
import com.syretro.data.entities.RoomKeyValue;
import com.syretro.data.entities.Story;
import com.syretro.data.entities.TagMapping;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicDetails;
import com.syretro.data.entities.TopicFeed;
import com.syretro.data.entities.UserStats;
import com.syretro.ui.activities.ShareContainerActivity;
import com.qualafen.core.pojo.responses.Comments.Comment;
import com.qualafen.core.pojo.responses.Comments.CommentParentItem;
import com.qualafen.core.pojo.responses.DispatchTab;
import com.qualafen.core.pojo.responses.DispatchTabs;
import com.qualafen.core.pojo.responses.EmojisResponse;
import com.qualafen.core.pojo.responses.Experts.WidgetUserBaseOld;
import com.qualafen.core.pojo.responses.Notification;
import com.qualafen.core.pojo.responses.NotificationPanelResponse;
import com.qualafen.core.pojo.responses.UserFeed;
import com.qualafen.core.pojo.responses.feed.BannerWidget;
import com.qualafen.core.pojo.responses.feed.BannerWidgetFeedItem;
import com.qualafen.core.pojo.responses.feed.ChannelResponse;
import com.qualafen.core.pojo.responses.feed.CreationTagsFeedItem;
import com.qualafen.core.pojo.responses.feed.DispatchQuestion;
import com.qualafen.core.pojo.responses.feed.LatestExpertsFeedItem;
import com.qualafen.core.pojo.responses.feed.MultipleQuestionsFeedItem;
import com.qualafen.core.pojo.responses.feed.MultipleUsersFeedItem;
import com.qualafen.core.pojo.responses.feed.PollFeedItem;
import com.qualafen.core.pojo.responses.feed.PollItem;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswerItem;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswersFeedItem;
import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;
import com.qualafen.core.pojo.responses.feed.StoryFeedItem;
import com.qualafen.core.pojo.responses.feed.StoryItem;
import com.qualafen.core.pojo.responses.feed.TagResponse;
import com.qualafen.core.pojo.responses.feed.TopicFeedItem;
import com.qualafen.core.pojo.responses.feed.WidgetUserBase;
import com.qualafen.core.pojo.responses.new_explore.LoadMoreQuestionsResponse;
import com.qualafen.core.pojo.responses.questions.TopicDetailsResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Every member is static and the class keeps no state of its own. Each database access reaches the
 * database through RoomDatabaseCreator.getInstance(context).getDatabase() again rather than
 * through a stored reference.
 */
public class FeedStorage {

    //Generic

    public static Feed buildFeed(Context context, String contentId, int feedIndex, String feedType) {
        // Builds a Feed row in memory only; the caller must insert it. The context is checked for
        // null, which returns null, and is not used otherwise.
        if (context == null) {
            return null;
        }
        Feed mFeed = new Feed();
        mFeed.setContentId(contentId);
        mFeed.setContentIndex(feedIndex);
        mFeed.setFeedType(feedType);
        return mFeed;
    }

    /**
     * Writes the row at content index 0 right away, with no null check on the context or the ids,
     * unlike buildFeed, which only returns an unsaved row.
     */
    public static void insertFeedStub(Context context, String contentId, String feedType) {
        Feed mFeed = new Feed();
        mFeed.setContentId(contentId);
        mFeed.setContentIndex(0);
        mFeed.setFeedType(feedType);
        RoomDatabaseCreator.getInstance(context).getDatabase().contentFeedDao().insertFeedItem(mFeed);
    }

    public static void insertFeeds(Context mContext, List<Feed> mFeeds) {
        RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().insertFeed(mFeeds);
    }

    /**
     * Looks the row up by content id and feed type and inserts only when nothing is found, so an
     * existing row keeps its index and other fields. The lookup and the insert are two separate
     * DAO calls.
     */
    public static void insertFeedItemIfAbsent(Context mContext, Feed mFeed) {
        if (RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().getFeedItem(mFeed.getContentId(), mFeed.getFeedType()) == null) {
            AppUtils.logDebug("FeedStorage", "INSERTING FEED ITEM BEFORE UPLOAD: " + mFeed);
            RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().insertFeedItem(mFeed);
        }
    }

    /**
     * Returns null without a query when the context is null or either key fails
     * AppUtils.isValidString. Otherwise it returns whatever the DAO finds, which may also be null.
     */
    public static Feed getFeedItem(Context mContext, String contentId, String feedType) {
        if (mContext != null && AppUtils.isValidString(contentId) && AppUtils.isValidString(feedType)) {
            return RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().getFeedItem(contentId, feedType);
        }
        return null;
    }

    /**
     * Deletes by loading the row first and passing that entity back to the DAO. An invalid key or
     * a row that is not found does nothing.
     */
    public static void deleteFeedItem(Context mContext, String contentId, String feedType) {
        if (mContext != null && AppUtils.isValidString(contentId) && AppUtils.isValidString(feedType)) {
            AppUtils.logDebug("FeedStorage", "Deleting Feed Item Content : " + contentId + " Type: " + feedType);
            Feed mFeed = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().getFeedItem(contentId, feedType);
            if (mFeed != null) {
                RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().deleteFeedItem(mFeed);
            }
        }
    }

    /**
     * Removes, in one batch, every Feed row the DAO returns for the content id, whatever its feed
     * type. A null or empty list skips the delete. The context is not checked.
     */
    public static void deleteFeedForContent(Context mContext, String contentId) {
        List<Feed> mFeeds = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().getFeedEntriesForContent(contentId);
        if (mFeeds != null && mFeeds.size() > 0) {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().deleteFeed(mFeeds);
        }
    }

    /**
     * saveTopicAnswers calls this on its first page, before it rebuilds the topic's answer feed. A
     * null or empty result from the DAO skips the delete.
     */
    public static void deleteUnuploadedFeed(Context mContext, String feedType, String topicId) {
        if (mContext != null) {
            List<Feed> mFeeds = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().getFeedWithoutUploadingAnswers(feedType, topicId);
            if (mFeeds != null && mFeeds.size() > 0) {
                RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().deleteFeed(mFeeds);
            }
        }
    }

    /**
     * Expects the DAO to return a list rather than null. Each row is logged with its position
     * before the whole list is deleted in one batch.
     */
    public static void deleteFeedContentsWithType(Context mContext, String feedType) {
        AppUtils.logDebug("FeedStorage", "deleteFeedContentsWithType + feedType -> " + feedType);
        if (mContext != null) {
            List<Feed> mFeeds = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().getFeedForTypeWithoutUploadingAnswers(feedType);
            for (int i = 0; i < mFeeds.size(); i++) {
                AppUtils.logDebug("FeedStorage", " Answer: POSITION " + i + mFeeds.get(i).toString());
            }
            if (mFeeds.size() > 0) {
                RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().deleteFeed(mFeeds);
            }
        }
    }

    //region COMMENTS
    public static void insertComment(Context mContext, CommentsData mComment) {
        RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().insertComment(mComment);
    }

    public static void updateComment(Context mContext, CommentsData mComment) {
        if (mContext != null && mComment != null) {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().updateComment(mComment);
        }
    }

    public static CommentsData getCommentData(Context mContext, String commentId) {
        if (AppUtils.isValidString(commentId) && mContext != null) {
            return RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().getCommentSync(commentId);
        }
        return null;
    }

    /**
     * Loads the comment by id before deleting it, so an unknown id does nothing. Neither the
     * context nor the id is checked first.
     */
    public static void deleteCommentById(Context mContext, String commentID) {
        CommentsData mData = RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().getCommentSync(commentID);
        if (mData != null) {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().deleteComment(mData);
        }
    }

    /**
     * Stores one page of comments for a content id and returns the number of comment rows
     * inserted. At offset 0, every stored comment of that content is deleted before the response
     * is looked at, so an empty first page leaves the content with no stored comments. Example: a
     * first page with 10 comments and a reported total of 57 deletes the old rows, inserts 10,
     * sets the content's count to 57 and returns 10.
     */
    public static int saveComments(Context mContext, CommentParentItem commentParentItem, String contentId, int offset) {
        if (mContext == null) {
            return 0;
        }
        if (offset == 0) {
            List<CommentsData> existingComments = RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().getCommentsForContentIdSync(contentId);
            if (existingComments != null) {
                RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().deleteComments(existingComments);
            }
        }
        if (commentParentItem != null && commentParentItem.getCommentList() != null && !commentParentItem.getCommentList().isEmpty()) {
            List<Comment> commentList = commentParentItem.getCommentList();
            int noOfComments = commentParentItem.getNoOfComments();
            List<Channel> commentUsers = new ArrayList<>();
            List<CommentsData> commentsDataList = new ArrayList<>();
            // The content row is read once, before the loop. It supplies the handle stamped on
            // every comment, and it later receives the new comment count.
            ChannelContent content = AppUtils.getChannelContent(mContext, contentId);
            for (int i = 0; i < commentList.size(); i++) {
                Comment comment = commentList.get(i);
                // One Channel is added per comment, so a user with several comments on the page
                // appears several times in the list. All the channels are saved together after the
                // loop.
                commentUsers.add(Comment.buildUser(comment, AppUtils.getChannelForOkId(mContext, comment.getUserId())));
                CommentsData commentsData = Comment.buildComment(comment);
                commentsData.setContentId(contentId);
                // The comment rows carry the answer's owner, who may delete any of them.
                commentsData.setContentHandle(content.getContentHandle());
                commentsDataList.add(commentsData);
            }
            AppUtils.logDebug("FeedStorage", "Comments List: " + commentsDataList.size());
            if (commentsDataList.size() > 0) {
                RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().insertComments(commentsDataList);
            }
            if (commentUsers.size() > 0) {
                AppUtils.saveChannels(mContext, commentUsers);
            }
            // Keep the content's comment count in sync with the response
            content.setContentNoOfComments(noOfComments);
            // Only reached when the page had comments, so an empty page leaves the stored comment
            // count unchanged.
            AppUtils.updateContent(mContext, content);
            return commentsDataList.size();
        }
        return 0;
    }

    /**
     * Sets the played flag on the caller's own object and then writes it through updateComment, so
     * the caller's copy and the stored row agree afterwards. A null context or comment leaves both
     * untouched.
     */
    public static void setCommentPlayed(Context mContext, CommentsData mComment, boolean pPlayed) {
        if (mContext != null && mComment != null) {
            mComment.setPlayed(pPlayed);
            updateComment(mContext, mComment);
        }
    }

    /**
     * Returns the DAO's result for nudgeTime unchanged, after logging it. There is no fallback
     * value.
     */
    public static int getLeastFeedIndex(Context mContext, String nudgeTime) {
        int index = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().getLeastFeedIndex(nudgeTime);
        LogMessageBuilder.logWithValue("LEAST INDEX: ", index, "FeedStorage");
        return index;
    }

    //region FOLLOWING FEED
    public static FollowingFeedEntity toFollowingFeedEntity(SimpleFeedItem feedItem) {
        // Copies the id and the display fields of a response section into a new entity. Feed type,
        // feed index and the user, topic, content or poll references are left unset; each caller
        // fills them in after its switch on the section's UI type.
        FollowingFeedEntity feedEntity = new FollowingFeedEntity();
        feedEntity.setId(feedItem.getId());
        feedEntity.setSectionType(feedItem.getSectionType());
        feedEntity.setUiItemType(feedItem.getUiItemType());
        feedEntity.setHasMoreItems(feedItem.isHasMoreItems());
        feedEntity.setPageSize(feedItem.getPageSize());
        feedEntity.setSectionTitle(feedItem.getSectionTitle());
        feedEntity.setShowQuestionTimer(feedItem.isShowQtnTimer());
        feedEntity.setShowChip(feedItem.isShouldShowChip());
        feedEntity.setContinuingSectionType(feedItem.getContinuingSection());
        return feedEntity;
    }

    /**
     * Builds the explore section that holds dispatched questions. Its feed type and section type
     * are the same two keys saveDispatchTopics looks it up by, so that method creates it only when
     * it is absent. The title comes from localized resources, so the context must be non-null.
     */
    public static FollowingFeedEntity createNewQuestionsEntity(Context mContext) {
        FollowingFeedEntity entity = new FollowingFeedEntity();
        entity.setId("new_questions");
        entity.setFeedType("explore");
        entity.setSectionType("new_questions");
        entity.setSectionTitle(AppUtils.getLocalizedResources(mContext).getString(R.string.title_explore_new_questions));
        entity.setFeedIndex(0);
        entity.setUiItemType("mul_qtn_horzn");
        return entity;
    }

    /**
     * Each new row gets a random UUID as content id, so rows with no real content, such as
     * headers, still have distinct keys. saveTopicAnswers replaces it with the answer id on answer
     * rows. Feed type and index are left to the caller.
     */
    public static Feed toContentFeed(SimpleFeedItem feedItem) {
        Feed feedContent = new Feed();
        feedContent.setContentId(UUID.randomUUID().toString());
        feedContent.setSectionType(feedItem.getSectionType());
        feedContent.setUiItemType(feedItem.getUiItemType());
        feedContent.setSectionTitle(feedItem.getSectionTitle());
        return feedContent;
    }

    /**
     * Deletes by feed type in a single DAO call. A null context or an empty type does nothing.
     */
    public static void deleteFollowingFeedByType(Context mContext, String feedType) {
        if (mContext != null && !TextUtils.isEmpty(feedType)) {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().deleteByFeedType(feedType);
        }
    }

    // UI RELATED STORAGE
    public static void shareContent(Context context, ChannelContentData current, String localUrl) {
        // Builds a plain-text ACTION_SEND intent. The content type YOUTUBE_VIDEO gets the video
        // wording, and every other type gets the answer wording. Both texts carry the URL-decoded
        // title followed by localUrl. The intent is started directly from the given context, with
        // no chooser.
        String contentType = current.contentType;
        String shareText = "";
        switch (contentType) {
            case "YOUTUBE_VIDEO":
                shareText = String.format("Hey! Watch this video shared on Talkspot - %s, %s", AppUtils.urlDecode(current.contentTitle), localUrl);
                break;
            default:
                shareText = String.format("Hey! Listen to this answer on Talkspot - %s, %s", AppUtils.urlDecode(current.contentTitle), localUrl);
                break;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }

    /**
     * Turns each notification in the panel response into a NotificationHistory row and inserts all
     * of them after the loop. The insert comes last and the whole body sits in one try, so any
     * exception in the loop drops the entire batch. A notification whose type is null and reaches
     * equals is one such case. Topics already deleted for earlier spam notifications stay deleted.
     */
    public static void saveNotifications(Context mContext, NotificationPanelResponse mResponse) {
        try {
            List<NotificationHistory> mNotifList = new ArrayList<>();
            for (Notification notif : mResponse.getNotifications()) {
                NotificationHistory history = new NotificationHistory();
                history.setNotificationId(notif.getNotifId());
                history.setContentId(notif.getContentId());
                history.setType(notif.getNotifType());
                history.setVokeTitle(notif.getTitle());
                history.setCreatedAt(String.valueOf(notif.getCreatedAt()));
                history.setHandle(notif.getHandle());
                history.setCommentId(notif.getCommentId());
                // A null status counts as false and is stored as 0; true is stored as 1.
                history.setStatus(notif.getStatus() != null && notif.getStatus() ? 1 : 0);
                history.setLink(notif.getLink());
                history.setReason(notif.getReason());
                history.setParentTopicId(notif.getParentTopicId());
                history.setParentTopicTitle(notif.getParentTopicTitle());
                history.setTopicId(notif.getTopicId());
                if (notif.getNotifUser() != null) {
                    history.setOkId(notif.getNotifUser().getUserId());
                }
                // A TOPIC_SPAM_OWNER notification deletes its topic through QuestionTopicDbHelper
                // right away, before any history row is written. The notification itself is still
                // added to the batch.
                if (history.getType().equals("TOPIC_SPAM_OWNER")) {
                    QuestionTopicDbHelper.deleteQuestionTopic(mContext, notif.getTopicId());
                }
                mNotifList.add(history);
            }
            if (mNotifList.size() > 0) {
                RoomDatabaseCreator.getInstance(mContext).getDatabase().notificationsDao().insertNotifications(mNotifList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the row, sets the status and writes it back. An unknown id leaves the table unchanged.
     * The status is stored exactly as given, while saveNotifications writes only 0 or 1.
     */
    public static void updateNotificationStatus(Context mContext, String notifId, int status) {
        if (mContext != null && AppUtils.isValidString(notifId)) {
            NotificationHistory history = RoomDatabaseCreator.getInstance(mContext).getDatabase().notificationsDao().getNotification(notifId);
            if (history != null) {
                history.setStatus(status);
                RoomDatabaseCreator.getInstance(mContext).getDatabase().notificationsDao().updateNotification(history);
            }
        }
    }

    /**
     * Empties the table by loading every row and deleting the loaded list, not with a single
     * delete query.
     */
    public static void deleteAllNotifications(Context mContext) {
        if (mContext == null) {
            return;
        }
        List<NotificationHistory> mNotifs = RoomDatabaseCreator.getInstance(mContext).getDatabase().notificationsDao().getAllNotificationsSync();
        if (mNotifs != null) {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().notificationsDao().deleteNotifications(mNotifs);
        }
    }

    /**
     * Opens ShareContainerActivity for a result and passes the content's id, title and creator
     * handle as extras, along with the links and the topic. The request code follows the launch
     * mode. For example, mode 211 starts the activity with code 18, mode 202 with 19, mode 203
     * with 20, and an unlisted mode such as 205 with 13.
     */
    public static void openShareScreen(Activity mActivity, int shareLaunchMode, ChannelContentData current, String deeplinkUrl, String videoUrl, String selectedTopic) {
        Intent shareIntent = new Intent(mActivity, ShareContainerActivity.class);
        shareIntent.putExtra("INTENT_PARAM_DEEP_LINK_URL", deeplinkUrl);
        shareIntent.putExtra("CONTENT_UPLOAD_CONTENT_ID", current.contentId);
        shareIntent.putExtra("INTENT_PARAM_VIDEO_URL", videoUrl);
        shareIntent.putExtra("SHARE_LAUNCH_MODE", shareLaunchMode);
        shareIntent.putExtra("CONTENT_UPLOAD_TITLE", current.contentTitle);
        shareIntent.putExtra("CONTENT_CREATOR_HANDLE", current.handle);
        shareIntent.putExtra("BUNDLE_TOPIC_OBJ", selectedTopic);

        // Kept when the launch mode matches none of the cases below.
        int requestCode = 13;

        switch (shareLaunchMode) {
            case 200:
                requestCode = 18;
                break;
            case 209:
                requestCode = 18;
                break;
            case 210:
                requestCode = 18;
                break;
            case 211:
                requestCode = 18;
                break;
            case 212:
                requestCode = 18;
                break;
            case 202:
                requestCode = 19;
                break;
            case 203:
                requestCode = 20;
                break;
        }

        mActivity.startActivityForResult(shareIntent, requestCode);
    }

    /**
     * Deletes every comment the DAO returns for the creator handle in one batch. There is no
     * context check.
     */
    public static void deleteCommentsForCreator(Context mContext, String handle) {
        List<CommentsData> mComments = RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().getCommentsForCreator(handle);
        if (mComments != null && mComments.size() > 0) {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().commentsDao().deleteComments(mComments);
        }
    }

    //region TOPICS DATA

    public static int saveTopicFeedItems(Context mContext, UserFeed response, String feedType, int offset) {
        // Stores one page of a topic-list feed and returns the number of TopicFeed rows built. At
        // offset 0, the TopicFeed rows stored for this feed type are deleted first, inside the
        // transaction. AppUtils.parseTopicFeedItems fills the six lists. They are inserted in this
        // order: tags, tag mappings, topics, channels, contents, then the topic-feed rows. A null
        // or empty response returns 0, and so does a logged exception.
        AppUtils.logDebug("FeedStorage", feedType + "  feedType");
        try {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().beginTransaction();

            if (offset == 0) {
                List<TopicFeed> topicFeedList = RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopicFeed(feedType);
                if (topicFeedList != null && topicFeedList.size() > 0) {
                    AppUtils.logError("FeedStorage", "DELETING TOPIC FEED " + feedType + " " + (offset == 0) + " " + topicFeedList.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().deleteTopicFeedList(topicFeedList);
                }
            }

            if (mContext != null && response != null && response.getFeedItems() != null && response.getFeedItems().size() != 0) {
                List<Channel> channels1 = new ArrayList<>();
                List<ChannelContent> contents1 = new ArrayList<>();
                List<TopicFeed> topicFeed = new ArrayList<>();
                List<Topic> topics = new ArrayList<>();
                List tags = new ArrayList<>();
                List<TagMapping> tagMappings = new ArrayList<>();

                AppUtils.parseTopicFeedItems(mContext, response.getFeedItems(), feedType, offset, channels1, contents1, topics, tags, tagMappings, topicFeed);
                if (tags.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "Inserting Tags ENTITIES : " + tags.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().tagDao().insertTagList(tags);
                }
                if (tagMappings.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "Inserting TagMappings ENTITIES : " + tagMappings.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().insertTagMappingList(tagMappings);
                }
                // Insert new topics to the database
                if (topics.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().insertTopics(topics);
                }
                if (channels1.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().channelsDao().insertChannels(channels1);
                }
                if (contents1.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().contentsDao().insertContents(contents1);
                }
                if (topicFeed.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().insertTopicFeedList(topicFeed);
                }

                // Only this path marks the transaction successful. The empty-response branch and
                // the catch both leave it unmarked.
                RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();

                // Counts stored topic-feed rows, not response items, so sections that produce no
                // row are not counted.
                return topicFeed.size();
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError("FeedStorage", e.getLocalizedMessage());
            return 0;
        } finally {
            LogMessageBuilder.endTransaction(mContext);
        }
    }

    /**
     * Follows the same flow as saveTopicFeedItems, but for Feed rows. At offset 0, the Feed rows
     * of this type are deleted. AppUtils.parseContentFeedItems then fills the lists, and the Feed
     * rows go in last through insertFeeds, after the tags, topics, channels and contents. The
     * return is the number of Feed rows built, or 0 for an empty response or an exception.
     */
    public static int saveFeedItems(Context mContext, UserFeed response, String feedType, int offset) {
        try {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().beginTransaction();

            if (offset == 0) {
                List<Feed> topicFeedList = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().getFeedForType(feedType);
                if (topicFeedList != null && topicFeedList.size() > 0) {
                    AppUtils.logError("FeedStorage", "DELETING FEED " + feedType + " " + (offset == 0) + " " + topicFeedList.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().deleteFeed(topicFeedList);
                }
            }

            if (mContext != null && response != null && response.getFeedItems() != null && response.getFeedItems().size() != 0) {
                List<Channel> channels1 = new ArrayList<>();
                List<ChannelContent> contents1 = new ArrayList<>();
                List<Feed> topicFeed = new ArrayList<>();
                List<Topic> topics = new ArrayList<>();
                List tags = new ArrayList<>();
                List<TagMapping> tagMappings = new ArrayList<>();

                AppUtils.parseContentFeedItems(mContext, response.getFeedItems(), feedType, offset, channels1, contents1, topicFeed, topics, tags, tagMappings);
                if (tags.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "Inserting Tags ENTITIES : " + tags.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().tagDao().insertTagList(tags);
                }
                if (tagMappings.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "Inserting TagMappings ENTITIES : " + tagMappings.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().insertTagMappingList(tagMappings);
                }
                // Insert new topics to the database
                if (topics.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().insertTopics(topics);
                }
                if (channels1.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().channelsDao().insertChannels(channels1);
                }
                if (contents1.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().contentsDao().insertContents(contents1);
                }
                if (topicFeed.size() > 0) {
                    insertFeeds(mContext, topicFeed);
                }

                RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();

                return topicFeed.size();
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError("FeedStorage", e.getLocalizedMessage());
            return 0;
        } finally {
            LogMessageBuilder.endTransaction(mContext);
        }
    }

    /**
     * @return number of following feed entities stored from the response
     */
    //region EXPLORE
    public static int saveFeedForType(Context mContext, String mSectionType, UserFeed feedResponse, int offset) {
        // Stores one page of section entities under mSectionType. Only three UI types produce an
        // entity: tag_filter with at least one tag, single_voker or mul_usr_vert with at least one
        // person, and header. Any other type, or an empty list, stores nothing. At offset 0, it
        // removes this type's stored sections, every channel mapping in the table, and the tag
        // mappings of type mSectionType plus "2".
        if (mContext == null || feedResponse == null || feedResponse.getFeedItems() == null) {
            return 0;
        }
        List<FollowingFeedEntity> mFollowingFeed = new ArrayList<>();
        try {

            Set tags = new LinkedHashSet<>();
            Set<Channel> channels = new HashSet<>();
            List<TagMapping> tagMappings = new ArrayList<>();
            List<String> tagTypes = new ArrayList<>();
            List<ChannelMapping> channelMappings = new ArrayList<>();

            // The tag_filter case below types its mappings with this same string, so this delete
            // list matches them. For example, a section type "trending" gives "trending2".
            tagTypes.add(mSectionType + "2");

            RoomDatabaseCreator.getInstance(mContext).getDatabase().beginTransaction();

            // DELETE DATA BEFORE INSERTING
            if (offset == 0) {
                List<FollowingFeedEntity> entities = RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().getFeedSync(mSectionType);
                if (entities != null && entities.size() > 0) {
                    AppUtils.logError("FeedStorage", "DELETING EXPLORE FEED: " + mSectionType + " " + (offset == 0) + " " + entities.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().deleteFeed(entities);
                }
                // This deletes every channel mapping in the table, not only those of this section
                // type. Mappings of other sections are gone until they are stored again.
                RoomDatabaseCreator.getInstance(mContext).getDatabase().channelMappingDao().deleteAllChannelMapping();
                RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().deleteTagMappingForType(tagTypes);
            }

            for (int i = 0; i < feedResponse.getFeedItems().size(); i++) {
                SimpleFeedItem topicFeedItem = feedResponse.getFeedItems().get(i);
                if (topicFeedItem == null) {
                    continue;
                }
                AppUtils.logDebug("FeedStorage", "Simple Feed Item: " + topicFeedItem.toString());
                FollowingFeedEntity followingFeedEntity = toFollowingFeedEntity(topicFeedItem);
                followingFeedEntity.setFeedType(mSectionType);
                // The index is the response position plus the offset, and skipped null items still
                // count. Example: item 3 of a page at offset 20 gets index 23.
                followingFeedEntity.setFeedIndex(i + offset);
                boolean shouldAdd = false;
                String topicVersion = topicFeedItem.getUIType();
                switch (topicVersion) {
                    case "tag_filter":
                        CreationTagsFeedItem topicIndexFeedItem = (CreationTagsFeedItem) topicFeedItem;
                        List<TagResponse> tagResponseList = topicIndexFeedItem.getItems();
                        if (tagResponseList == null || tagResponseList.isEmpty()) {
                            continue;
                        }
                        // Tags build up in one insertion-ordered set across the whole page.
                        // buildTagMappings receives every tag collected so far, not only this
                        // section's tags, with tag type 2.
                        TagFormatter.addResponseTags(tagResponseList, (LinkedHashSet) tags, 2);
                        TagFormatter.buildTagMappings(new ArrayList(tags), mSectionType + "2", tagMappings);
                        shouldAdd = true;
                        break;
                    case "single_voker":
                    case "mul_usr_vert":
                        // Each person becomes a Channel and a ChannelMapping, indexed j + offset
                        // under the item's own section type rather than mSectionType.
                        MultipleUsersFeedItem multipleUsersFeedItem = (MultipleUsersFeedItem) topicFeedItem;
                        List<ChannelResponse> people = multipleUsersFeedItem.getItems();
                        AppUtils.logDebug("FeedStorage", multipleUsersFeedItem.getItems().size() + "size of people list ");


                        for (int j = 0; j < people.size(); j++) {
                            ChannelResponse channelResponse = people.get(j);
                            Channel mChannel = ChannelResponse.buildChannelObjFromChannelResponse(channelResponse);
                            AppUtils.logDebug("FeedStorage", topicFeedItem.getId() + "channel mappings userId " + mChannel.getOkId());
                            ChannelMapping mChannelMapping = new ChannelMapping();
                            mChannelMapping.setUserId(mChannel.getOkId());
                            mChannelMapping.setSectionType(topicFeedItem.getSectionType());
                            mChannelMapping.setChannelIndex(j + offset);
                            channelMappings.add(mChannelMapping);
                            channels.add(mChannel);
                            // Overwritten on each pass, so the entity keeps the id of the last
                            // person in the list.
                            followingFeedEntity.setOkId(mChannel.getOkId());

                            shouldAdd = true;
                        }
                        break;
                    case "header":
                        shouldAdd = true;
                        break;
                }

                if (shouldAdd) {
                    mFollowingFeed.add(followingFeedEntity);
                }

            }

            if (channelMappings.size() > 0) {
                RoomDatabaseCreator.getInstance(mContext).getDatabase().channelMappingDao().insertChannelMapping(channelMappings);
            }

            if (channels.size() > 0) {
                // The channels were gathered in a HashSet, so channels that are equal under
                // Channel's equals and hashCode are saved only once.
                AppUtils.saveChannels(mContext, new ArrayList<>(channels));
                AppUtils.logDebug("FeedStorage", "SAVE QNA CHANNELS: " + mSectionType + " " + channels);
            }
            if (tags.size() > 0) {
                AppUtils.logDebug("FeedStorage", "Inserting Tags ENTITIES : " + tags.size());
                RoomDatabaseCreator.getInstance(mContext).getDatabase().tagDao().insertTagList(new ArrayList(tags));
            }
            if (tagMappings.size() > 0) {
                AppUtils.logDebug("FeedStorage", "Inserting TagMappings ENTITIES : " + tagMappings.size());
                RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().insertTagMappingList(tagMappings);
            }

            if (mFollowingFeed.size() > 0) {
                AppUtils.logDebug("FeedStorage", "STORING NEW EXPLORE FEED ENTITIES: " + mSectionType + " " + mFollowingFeed.size());
                RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().insert(mFollowingFeed);
            }

            RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
            // Other errors are swallowed; the transaction is still ended below
        }
        // Ending the transaction without the successful mark rolls back this page's writes,
        // including the offset-0 deletes. Even then, the method returns the size of the entity
        // list it built.
        RoomDatabaseCreator.getInstance(mContext).getDatabase().endTransaction();

        return mFollowingFeed.size();
    }

    //region PARSE DISPATCH QUESTIONS
    public static boolean saveDispatchTopics(Context mContext, List<Topic> dispatchQuestions) {
        // Replaces the new_questions topic feed with the given topics. It returns false for a null
        // context, an empty list or any exception, and true otherwise. Each topic is marked
        // dispatch_injected under the new_questions feed, and its TopicFeed row takes the list
        // position as its index. If the explore feed has no new_questions section yet, one is
        // created from createNewQuestionsEntity; an existing section is left as it is.
        if (mContext == null || dispatchQuestions == null || dispatchQuestions.size() <= 0) {
            return false;
        }
        List<TopicFeed> topicFeeds = new ArrayList<>();
        try {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().beginTransaction();
            // DELETE existing new_questionsFeed when new ones arrive

            clearNewQuestionsFeed(mContext);

            for (int j = 0; j < dispatchQuestions.size(); j++) {
                Topic topic = dispatchQuestions.get(j);
                topic.setType("dispatch_injected");
                topic.setDispatchFeedType("new_questions");
                // The Topic objects changed above are saved after the loop, so their type and
                // dispatch feed type are stored with them.
                TopicFeed topicFeed = TopicFeed.buildObjectFromJson(mContext, topic.getTopicId(), "new_questions");
                topicFeed.setIndex(j);
                topicFeeds.add(topicFeed);
                AppUtils.logDebug("FeedStorage", "DISPATCH: ADD TOPIC: " + topic.getTopicTitle() + " " + topicFeed);
            }
            QuestionTopicDbHelper.saveTopics(mContext, dispatchQuestions);
            QuestionTopicDbHelper.saveTopicFeeds(mContext, topicFeeds);

            FollowingFeedEntity feedEntity = RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().getFeedItemSync("explore", "new_questions");

            if (feedEntity == null) {
                feedEntity = createNewQuestionsEntity(mContext);
                RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().insert(feedEntity);
                AppUtils.logDebug("FeedStorage", "DISPATCH: ADD NEW QUESTIONS FOLLOWING FEED SECTION: " + feedEntity);
            }
            RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            AppUtils.logError("FeedStorage", "ERROR INSERTING DISPATCH NOTIF TOPICS: " + e.getLocalizedMessage());
            e.printStackTrace();
            return false;
        } finally {
            LogMessageBuilder.endTransaction(mContext);
        }
        return true;
    }

    //region Parse Topic Questions & Answers
    public static void saveTopicAnswers(Context mContext, Topic topicDetails, TopicDetailsResponse response, int pOffSet) {
        // Stores one page of a question's answer feed under the feed type that UrlResolver derives
        // from the topic id. A single_ans section yields an answer content, its contributor's
        // channel and a Feed row keyed by the answer id. A suggested_qns section stores suggested
        // topics under their own feed type and keeps a Feed row with a random id. A header section
        // keeps only a Feed row. A null topic, or one with no id, returns before any transaction
        // opens.
        if (topicDetails == null || TextUtils.isEmpty(topicDetails.getTopicId())) {
            return;
        }

        String topicId = topicDetails.getTopicId();

        try {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().beginTransaction();

            AppUtils.logError("FeedStorage", " Parse Answers Feed Response:  Offset: " + pOffSet);

            String feedType = UrlResolver.getTopicFeedKey(topicId);

            // This first-page cleanup runs before the response is checked. With an empty response,
            // the transaction is then never marked successful.
            if (pOffSet == 0) {
                deleteUnuploadedFeed(mContext, feedType, topicId);
            }

            if (response != null && response.getContents() != null && !response.getContents().isEmpty()) {
                List<Channel> contributorChannels = new ArrayList<>();
                List<ChannelContent> answerContents = new ArrayList<>();
                List<Feed> answerContentFeeds = new ArrayList<>();
                List<Topic> suggestedTopics = new ArrayList<>();
                List<TopicFeed> suggestedTopicFeeds = new ArrayList<>();

                List<SimpleFeedItem> simpleFeedItems = response.getContents();
                // A screen opened by the question's id alone (a link or a push) holds no title or
                // link; its answers then take both from the response's own question details.
                if ((TextUtils.isEmpty(topicDetails.getTopicTitle()) || TextUtils.isEmpty(topicDetails.getLink())) && response.getTopicDetails() != null) {
                    topicDetails = TopicDetails.buildTopic(response.getTopicDetails());
                }
                // Counts only stored answers, so header and suggestion rows do not shift answer
                // indexes. Example: at offset 10, the items header, single_ans, suggested_qns,
                // single_ans give the two answers content indexes 10 and 11. The other two rows
                // keep the index toContentFeed leaves them.
                int feedIndex = 0;
                for (int i = 0; i < simpleFeedItems.size(); i++) {
                    SimpleFeedItem feedItem = simpleFeedItems.get(i);
                    if (feedItem == null) {
                        continue;
                    }

                    Feed feedContent = toContentFeed(feedItem);
                    feedContent.setFeedType(feedType);

                    String topicVersion = feedItem.getUIType();
                    switch (topicVersion) {
                        case "single_ans":
                            List<QuestionAndAnswerItem> answers = ((QuestionAndAnswersFeedItem) feedItem).getItems();
                            if (answers == null || answers.isEmpty()) {
                                // The continue skips to the next section, so an empty single_ans
                                // section adds no Feed row at all.
                                continue;
                            }
                            QuestionAndAnswerItem answer = answers.get(0);
                            answer.setTopicId(topicId);
                            answer.setTopicTitle(topicDetails.getTopicTitle());
                            answer.setShareUrl(topicDetails.getLink());
                            // Without a context, no content or channel is built, but the Feed row
                            // below is still added.
                            if (mContext != null) {
                                // Add channels & contents
                                ChannelContent answerContent = QuestionAndAnswerItem.buildAnswer(answer);
                                Channel contributorChannel = QuestionAndAnswerItem.buildUser(answer, AppUtils.getChannelForOkId(mContext, answer.getCreator()));
                                // Content and channel are added only as a pair, so the two lists
                                // stay the same length.
                                if (answerContent != null && contributorChannel != null) {
                                    answerContents.add(answerContent);
                                    contributorChannels.add(contributorChannel);
                                }
                            }

                            feedContent.setContentId(answer.getAnswerPGId());
                            feedContent.setContentIndex(feedIndex + pOffSet);
                            answerContentFeeds.add(feedContent);
                            feedIndex++;
                            break;

                        case "suggested_qns":
                            TopicFeedItem suggestedTopicItem = (TopicFeedItem) feedItem;
                            AppUtils.parseSuggestedTopics(mContext, UrlResolver.getSuggestedTopicsFeedType(topicId), suggestedTopicItem, suggestedTopics, suggestedTopicFeeds);
                            answerContentFeeds.add(feedContent);
                            break;
                        case "header":
                            answerContentFeeds.add(feedContent);
                            break;
                    }
                }

                // This second first-page delete removes every Feed row of this feed type after
                // parsing and before the new rows are inserted. The page therefore replaces the
                // topic's whole answer feed.
                if (pOffSet == 0) {
                    AppUtils.logError("FeedStorage", "DELETE CONTENT FEED ITEMS for FEED TYPE = " + feedType);
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().deleteFeedByType(feedType);
                }

                if (suggestedTopics.size() > 0) {
                    QuestionTopicDbHelper.saveTopics(mContext, suggestedTopics);
                    AppUtils.logDebug("FeedStorage", "SAVE SUGGESTED TOPICS: " + suggestedTopics.size());
                }
                if (suggestedTopicFeeds.size() > 0) {
                    QuestionTopicDbHelper.saveTopicFeeds(mContext, suggestedTopicFeeds);
                    AppUtils.logDebug("FeedStorage", "SAVE SUGGESTED TOPIC FEED: " + suggestedTopicFeeds.size());
                }
                if (answerContentFeeds.size() > 0) {
                    insertFeeds(mContext, answerContentFeeds);
                    AppUtils.logDebug("FeedStorage", "SAVE ANSWER CONTENT FEED: " + answerContentFeeds.size());

                }

                if (contributorChannels.size() > 0) {
                    AppUtils.saveChannels(mContext, contributorChannels);
                    AppUtils.logDebug("FeedStorage", "SAVE ANSWER CHANNELS: " + contributorChannels.size());
                }
                if (answerContents.size() > 0) {
                    AppUtils.saveContents(mContext, answerContents);
                    AppUtils.logDebug("FeedStorage", "SAVE ANSWER CONTENTS: " + answerContents.size());
                }

                RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();
            } else {
                AppUtils.logDebug("FeedStorage", "ANSWER FEED RESPONSE ARRAY NULL!!");
            }
        } catch (Exception e) {
            AppUtils.logError("FeedStorage", "ANSWER ERROR PARSING FEED: " + e.getMessage());
            e.printStackTrace();
        } finally {
            LogMessageBuilder.endTransaction(mContext);
        }
    }

    //region VIEW MORE
    public static int saveMoreQuestions(Context mContext, LoadMoreQuestionsResponse response, String feedType, int pOffSet) {
        // Appends one page of questions to a topic feed and returns the number of topics stored.
        // It returns 0 for null or empty input and for any exception. Nothing is deleted first,
        // whatever the offset. Each question becomes a Topic under feedType and a TopicFeed row at
        // index offset + position + 100. Example: at offset 20, the third question gets index 122.
        if (mContext == null || response == null || response.mQuestions == null || response.mQuestions.size() <= 0) {
            return 0;
        }

        try {

            RoomDatabaseCreator.getInstance(mContext).getDatabase().beginTransaction();
            List<DispatchQuestion> questions = response.mQuestions;
            List<Topic> topics = new ArrayList<>();
            List<TopicFeed> topicFeeds = new ArrayList<>();
            // Tags go into a HashSet, so tags equal under Tag's equals are inserted once, in no
            // fixed order. Every mapping is kept, typed by the topic id and indexed by the tag's
            // position.
            Set tags = new HashSet<>();
            Set<Channel> channels = new HashSet<>();
            List<TagMapping> tagMappings = new ArrayList<>();

            for (int i = 0; i < questions.size(); i++) {
                DispatchQuestion question = questions.get(i);
                Topic topic = DispatchQuestion.buildTopicEntity(question);
                AppUtils.logDebug("FeedStorage", "VIEW MORE TOPIC: " + topic.getTopicId() + " " + topic.getTopicTitle() + " " + question.isVokeAllowed + " " + topic.isVokeAllowed());

                topic.setDispatchFeedType(feedType);
                topics.add(topic);

                TopicFeed topicFeed = TopicFeed.buildObjectFromJson(mContext, topic.getTopicId(), feedType);

                int newIndex = pOffSet + i;

                topicFeed.setIndex(newIndex + 100);
                topicFeeds.add(topicFeed);
                AppUtils.logDebug("FeedStorage", "VIEW MORE QUESTIONS FEED_TYPE: " + feedType + " INDEX: " + newIndex);

                // Each question must carry a non-null tags list. Otherwise the loop throws, and
                // the whole page ends in the catch, returning 0.
                for (int k = 0; k < question.tags.size(); k++) {
                    TagResponse tagResponse = question.tags.get(k);
                    tags.add(TagResponse.buildTagFromResponse(tagResponse));
                    tagMappings.add(new TagMapping.Builder().addTagName(tagResponse.title).addType(topic.getTopicId()).addTagIndex(k).build());
                }
            }

            if (channels.size() > 0) {
                AppUtils.saveChannels(mContext, new ArrayList<>(channels));
                AppUtils.logDebug("FeedStorage", "SAVE QNA CHANNELS: " + channels);
            }
            if (topics.size() > 0) {
                QuestionTopicDbHelper.saveTopics(mContext, topics);
                AppUtils.logDebug("FeedStorage", "SAVE QNA TOPICS: " + topics.size());
            }
            if (topicFeeds.size() > 0) {
                QuestionTopicDbHelper.saveTopicFeeds(mContext, topicFeeds);
                AppUtils.logDebug("FeedStorage", "SAVE SIMILAR TOPICS FEED: " + topicFeeds);
            }

            if (tags.size() > 0) {
                AppUtils.logDebug("FeedStorage", "Inserting Tags ENTITIES : " + tags.size());
                RoomDatabaseCreator.getInstance(mContext).getDatabase().tagDao().insertTagList(new ArrayList(tags));
            }
            if (tagMappings.size() > 0) {
                AppUtils.logDebug("FeedStorage", "Inserting TagMappings ENTITIES : " + tagMappings.size());
                RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().insertTagMappingList(tagMappings);
            }

            RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();

            return topics.size();
        } catch (Exception e) {
            AppUtils.logError("FeedStorage", "ERROR PARSING NEW EXPLORE FEED: " + e.getMessage());
            e.printStackTrace();
        } finally {
            LogMessageBuilder.endTransaction(mContext);
        }
        return 0;
    }

    //region CLEAR ALL DISPATCH QUESTIONS, TOPICS, TOPIC_FEED
    public static boolean clearNewQuestionsFeed(Context context) {

        // Deletes every TopicFeed row of the new_questions feed type and returns whether any
        // existed. The Topic rows those rows referred to are left in place.
        List<TopicFeed> allDispatchedFeed = QuestionTopicDbHelper.loadTopicFeeds(context, "new_questions");
        if (allDispatchedFeed != null && allDispatchedFeed.size() > 0) {
            AppUtils.logDebug("FeedStorage", "DISPATCH NEW QUESTIONS: DELETED TOPIC FEED: " + allDispatchedFeed);
            QuestionTopicDbHelper.deleteTopicFeeds(context, allDispatchedFeed);
            return true;
        }
        return false;
    }

    // Clears the new_questions feed in the background
    public static void clearNewQuestionsInBackground(Context mContext) {
        // The boolean result is discarded. observeOn only moves the empty subscriber to the main
        // thread.
        Single.fromCallable(() -> clearNewQuestionsFeed(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Reads the emoji list JSON from Firebase Remote Config and parses it with Gson. The Hindi key
     * is used when the stored language parameter is "hi", and the general key otherwise. A null
     * parse result gives an empty list. Malformed JSON makes Gson throw, and that exception leaves
     * this method.
     */
    public static List<EmojisResponse.Emojis> getEmojiList() {
        String param = TextUtils.equals(SharedPrefs.getParam("MY_LANGUAGE"), "hi") ? FirebaseRemoteConfig.getInstance().getString("emoji_feed_list_hindi_new") : FirebaseRemoteConfig.getInstance().getString("emoji_feed_list_general_new");
        Type apiResponseType = new TypeToken<EmojisResponse>() {
        }.getType();
        EmojisResponse res = (EmojisResponse) new Gson().fromJson(param, apiResponseType);
        return res != null ? res.getEmojiList() : new ArrayList<>();
    }

    // CHECK AND REMOVE EMPTY DISPATCH TABS
    public static void removeEmptyDispatchTabs(Context mContext, Set<String> dispatchSectionTypes) {
        // Fetches the current dispatch tabs, removes each tab whose section type is in the given
        // set, and stores the remaining tabs as JSON under the key dispatch_tabs. The store
        // happens only when at least one tab was removed. Example: tabs a, b and c with a set
        // holding b store the list a, c. A null or empty set returns before any request.
        try {
            if (dispatchSectionTypes == null || dispatchSectionTypes.size() <= 0) {
                return;
            }
            // This call requires the application context, because it is cast to
            // `SyreTroApplication`. The tab fetch runs synchronously inside the caller's open
            // transaction. Any failure, including a cast failure, is caught below and leaves the
            // tabs unchanged.
            DispatchTabs tabs = (DispatchTabs) AppUtils.handleApiResponse(((SyreTroApplication) mContext).getRepository().newFeedAPIs.getDispatchSections()).blockingGet();
            if (tabs != null && tabs.getTabs() != null) {
                List<DispatchTab> tabsList = tabs.getTabs();
                boolean shouldUpdate = false;
                // Iterator.remove lets tabs be dropped during the loop. Removing through the list
                // itself inside a for-each loop would throw ConcurrentModificationException.
                Iterator<DispatchTab> iterator = tabsList.iterator();
                while (iterator.hasNext()) {
                    DispatchTab tab = iterator.next();
                    if (dispatchSectionTypes.contains(tab.getSectionType())) {
                        iterator.remove();
                        shouldUpdate = true;
                    }
                }

                if (shouldUpdate) {
                    AppUtils.logDebug("FeedStorage", "DISPATCH TABS UPDATED ON EMPTY DISPATCH SECTION, UPDATING KEYVALUE");
                    RoomKeyValue keyValue = new RoomKeyValue();
                    keyValue.setKey("dispatch_tabs");
                    keyValue.setValue(new Gson().toJson(tabsList));
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().keyValueDao().insert(keyValue);
                }
            }
        } catch (Throwable throwable) {
            AppUtils.logError("FeedStorage", "Error clearing dispatch tab, " + throwable.getLocalizedMessage());
            throwable.printStackTrace();
        }
    }

    //region PARSE EXPLORE DISPATCH
    public static int parseExploreFeed(Context mContext, String feedType, UserFeed feedResponse, int pOffSet) {
        // Stores one page of sections under feedType and returns the size of the entity list
        // built, which is returned even when the work failed. Question sections store their
        // topics, topic-feed rows and tags; banner sections store banners; tag sections store
        // tags; header sections store only the entity. Sections that produce no entity are
        // collected, and their tabs are dropped on the first page of the explore feed.
        // deleteFeedTypes and deleteTagMappingForType run with the section and tag types met on
        // the page, before the matching inserts.
        if (mContext == null || feedResponse == null || feedResponse.getFeedItems() == null) {
            return 0;
        }
        List<FollowingFeedEntity> mFeedEntities = new ArrayList<>();
        try {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().beginTransaction();
            AppUtils.logDebug("FeedStorage", "PARSE EXPLORE FEED: " + (pOffSet == 0));
            if (pOffSet == 0) {
                List<FollowingFeedEntity> followingFeedEntities = RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().getFeedSync(feedType);
                if (followingFeedEntities != null && followingFeedEntities.size() > 0) {
                    AppUtils.logError("FeedStorage", "DELETING EXPLORE FEED: " + feedType + " " + (pOffSet == 0) + " " + followingFeedEntities.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().deleteFeed(followingFeedEntities);
                }
            }

            List<TopicFeed> topicFeeds = new ArrayList<>();
            List<Topic> topics = new ArrayList<>();
            Set tags = new LinkedHashSet<>();
            Set<Channel> channels = new HashSet<>();
            List<TagMapping> tagMappings = new ArrayList<>();
            List<String> tagTypes = new ArrayList<>();
            Set<String> feedTypes = new HashSet<>();

            List<FeedBannerData> feedBannerDataList = new ArrayList<>();

            Set<String> dispatchSectionTypes = new HashSet<>();

            AppUtils.logDebug("FeedStorage", "Response Sections size: " + feedResponse.getFeedItems().size());

            for (int i = 0; i < feedResponse.getFeedItems().size(); i++) {
                SimpleFeedItem topicFeedItem = feedResponse.getFeedItems().get(i);
                if (topicFeedItem == null) {
                    continue;
                }
                FollowingFeedEntity followingFeedEntity = toFollowingFeedEntity(topicFeedItem);
                followingFeedEntity.setFeedType(feedType);
                followingFeedEntity.setFeedIndex(i + pOffSet);
                boolean shouldAdd = false;
                feedTypes.add(topicFeedItem.getSectionType());
                AppUtils.logDebug("FeedStorage", "Feed Section: " + followingFeedEntity.toString());
                String topicVersion = topicFeedItem.getUIType();
                switch (topicVersion) {
                    case "mul_qtn_vert":
                    case "mul_qtn_horzn":
                    case "single_qtn":
                        MultipleQuestionsFeedItem questionsFeedItem = (MultipleQuestionsFeedItem) topicFeedItem;
                        List<DispatchQuestion> topicQuestions = questionsFeedItem.getItems();
                        if (topicQuestions == null) {
                            // A null or empty question list breaks out with shouldAdd still false,
                            // so the section is added to the empty dispatch sections below.
                            break;
                        }
                        if (topicQuestions.isEmpty()) {
                            break;
                        }
                        feedTypes.add(topicFeedItem.getSectionType());
                        for (int j = 0; j < topicQuestions.size(); j++) {
                            DispatchQuestion question = topicQuestions.get(j);
                            if (question == null) {
                                continue;
                            }
                            // Every non-null question sets the entity's topic id in turn, so the
                            // entity ends up with the last question of the section.
                            Topic topic = DispatchQuestion.buildTopicEntity(question);
                            topic.setDispatchFeedType(topicFeedItem.getSectionType());
                            topic.setContinuingDispatchSectionType(topicFeedItem.continuingSection);
                            topics.add(topic);

                            // Add topic id for feed
                            followingFeedEntity.setTopicId(topic.getTopicId());

                            // Add to topic feed
                            TopicFeed topicFeed = TopicFeed.buildObjectFromJson(mContext, topic.getTopicId(), topicFeedItem.getSectionType());
                            // A null topic feed skips only the topic-feed row; the topic, its tags
                            // and the entity are still stored. Index example: at offset 0, the
                            // fifth question gets 0 + 4 + 100 = 104.
                            if (topicFeed != null) {
                                topicFeed.setSeen(question.seen);
                                topicFeed.setIndex(pOffSet + j + 100);
                                topicFeeds.add(topicFeed);
                            }

                            AppUtils.logDebug("FeedStorage", "FEED TOPIC INDEX: " + (pOffSet + j + 100) + " " + topicFeedItem.getSectionType() + " " + topic.getTopicTitle() + " ");

                            // Each topic id goes into the list passed to deleteTagMappingForType
                            // below, which runs before the question's new mappings are inserted.
                            tagTypes.add(topic.getTopicId());

                            TagFormatter.addQuestionTags(question, tags, tagMappings);
                            shouldAdd = true;
                        }
                        break;
                    case "header":
                        shouldAdd = true;
                        break;
                    case "banner":
                    case "tags_banner":
                    case "mul_banners_horzn":
                        BannerWidgetFeedItem bannerWidgetFeedItem = (BannerWidgetFeedItem) topicFeedItem;
                        // Banners here are always filed under "explore", whatever feedType is, so
                        // their stored type is explore plus "_" plus the section id.
                        saveBanners(mContext, bannerWidgetFeedItem, "explore",
                                pOffSet == 0, feedBannerDataList);
                        shouldAdd = true;
                        break;
                    case "tags":
                        CreationTagsFeedItem topicIndexFeedItem = (CreationTagsFeedItem) topicFeedItem;
                        List<TagResponse> tagResponseList = topicIndexFeedItem.getItems();
                        if (tagResponseList != null) {
                            if (tagResponseList.isEmpty()) {
                                // The continue on an empty or null tag list skips the entity and
                                // also keeps the section out of the empty dispatch set, unlike the
                                // question cases.
                                continue;
                            }
                            AppUtils.logError("FeedStorage", "Tag Mapping Type: " + feedType + 1);
                            TagFormatter.addResponseTags(tagResponseList, (LinkedHashSet) tags, 1);
                            // As in saveFeedForType, the mappings are built from every tag in the
                            // shared set so far. They are typed feedType plus "1", for example
                            // explore1, with tag type 1.
                            TagFormatter.buildTagMappings(new ArrayList(tags), feedType + "1", tagMappings);
                            tagTypes.add(feedType + "1");
                            shouldAdd = true;
                        } else {
                            continue;
                        }
                        break;
                }

                if (shouldAdd) {
                    mFeedEntities.add(followingFeedEntity);
                } else {
                    // Sections that produced nothing are treated as empty dispatch sections
                    dispatchSectionTypes.add(topicFeedItem.getSectionType());
                }
            }
            // Only the first page of the feed type exactly equal to "explore" triggers the tab
            // check. Later pages and other feed types leave the tabs alone.
            if (pOffSet == 0 && TextUtils.equals(feedType, "explore")) {
                removeEmptyDispatchTabs(mContext, dispatchSectionTypes);
            }
            // Holds the type of every non-null section on the page, including sections that stored
            // nothing. It is processed before the new topic-feed rows are saved.
            if (feedTypes.size() > 0) {
                QuestionTopicDbHelper.deleteFeedTypes(mContext, feedTypes);
                AppUtils.logDebug("FeedStorage", "DELETE TOPIC FEED TYPES: " + feedType + " " + feedTypes);
            }
            if (channels.size() > 0) {
                AppUtils.saveChannels(mContext, new ArrayList<>(channels));
                AppUtils.logDebug("FeedStorage", "SAVE QNA CHANNELS: " + feedType + " " + channels);
            }
            if (topics.size() > 0) {
                QuestionTopicDbHelper.saveTopics(mContext, topics);
                AppUtils.logDebug("FeedStorage", "SAVE QNA TOPICS: " + feedType + " " + topics.size());
            }
            if (topicFeeds.size() > 0) {
                QuestionTopicDbHelper.saveTopicFeeds(mContext, topicFeeds);
                AppUtils.logDebug("FeedStorage", "SAVE TOPICS FEED: " + feedType + " " + topicFeeds);
            }
            if (tagTypes.size() > 0) {
                AppUtils.logDebug("FeedStorage", "Removing Tag Mapping ENTITIES : " + tagTypes.size());
                // The delete is called inside this log statement, so removing the log line would
                // also remove the delete.
                AppUtils.logDebug("FeedStorage", "Removing Tag Mapping ENTITIES : " + RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().deleteTagMappingForType(tagTypes));
            }
            if (tags.size() > 0) {
                AppUtils.logDebug("FeedStorage", "Inserting Tags ENTITIES : " + tags.size());
                RoomDatabaseCreator.getInstance(mContext).getDatabase().tagDao().insertTagList(new ArrayList(tags));
            }
            if (tagMappings.size() > 0) {
                AppUtils.logDebug("FeedStorage", "Inserting TagMappings ENTITIES : " + tagMappings.size());
                RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().insertTagMappingList(tagMappings);
            }
            if (feedBannerDataList.size() > 0) {
                RoomDatabaseCreator.getInstance(mContext).getDatabase().feedBannerDao().insert(feedBannerDataList);
            }

            if (mFeedEntities.size() > 0) {
                AppUtils.logDebug("FeedStorage", "STORING NEW EXPLORE FEED ENTITIES: " + feedType + " " + mFeedEntities.size());
                RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().insert(mFeedEntities);
            }

            RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            AppUtils.logError("FeedStorage", "ERROR PARSING NEW EXPLORE FEED: " + feedType + " " + e.getMessage());
            e.printStackTrace();
        } finally {
            LogMessageBuilder.endTransaction(mContext);
        }
        return mFeedEntities.size();
    }

    //region PARSE FEED
    // PARSE MAIN FOLLOWING FEED
    public static int parseFeedResponse(Context mContext, UserFeed feedResponse, String feedType, int pOffSet) {
        // Stores one page of the main following feed under feedType. Every non-null section
        // becomes an entity unless a continue skips it: empty qna answers, empty tag_filter or
        // suggested_tags lists, empty category lists, and empty polls. The return is the number of
        // raw response items, with nulls and skipped sections included, and it is returned even
        // after an exception. An empty response returns 0.
        try {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().beginTransaction();

            AppUtils.logError("FeedStorage", " Parse Feed Response:  Offset: " + pOffSet);

            if (pOffSet == 0) {
                List<FollowingFeedEntity> followingFeedEntities = RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().getFeedSync(feedType);
                if (followingFeedEntities != null && followingFeedEntities.size() > 0) {
                    AppUtils.logError("FeedStorage", "DELETING FEED " + feedType + " " + (pOffSet == 0) + " " + followingFeedEntities.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().deleteFeed(followingFeedEntities);
                }
            }
            if (feedResponse != null && feedResponse.getFeedItems() != null && !feedResponse.getFeedItems().isEmpty()) {

                List<FollowingFeedEntity> mFeedEntities = new ArrayList<>();
                List<Channel> channelsForQna = new ArrayList<>();
                List<Feed> qnaContentFeeds = new ArrayList<>();
                List<ChannelContent> qnaContents = new ArrayList<>();
                List<Topic> qnaTopics = new ArrayList<>();
                List<FeedUsersWidget> leaderboardFeeds = new ArrayList<>();

                List<TopicFeed> similarTopicFeeds = new ArrayList<>();
                List newVokers = new ArrayList<>();
                List<Feed> contentFeedToDelete = new ArrayList<>();
                List referrals = new ArrayList<>();
                Set tags = new LinkedHashSet<>();
                List<TagMapping> tagMappings = new ArrayList<>();
                List<String> tagTypes = new ArrayList<>();

                List<Poll> dailies = new ArrayList<>();
                List<PollOption> pollOptions = new ArrayList<>();
                List<UserStats> userStats = new ArrayList<>();
                List<Story> storyDataList = new ArrayList<>();

                List<FeedBannerData> feedBannerDataList = new ArrayList<>();

                Set<String> feedTypes = new HashSet<>();

                List<SimpleFeedItem> simpleFeeditems = feedResponse.getFeedItems();
                for (int i = 0; i < simpleFeeditems.size(); i++) {
                    SimpleFeedItem topicFeedItem = simpleFeeditems.get(i);
                    if (topicFeedItem == null) {
                        continue;
                    }
                    FollowingFeedEntity followingFeedEntity = toFollowingFeedEntity(topicFeedItem);
                    followingFeedEntity.setFeedType(feedType);
                    followingFeedEntity.setFeedIndex(i + pOffSet);
                    AppUtils.log("FeedStorage", "Feed Entity: " + followingFeedEntity.toString() + " INDEX: " + followingFeedEntity.getFeedIndex());

                    // Never set to false in this method. Every section that reaches the end of the
                    // switch is stored, unknown UI types included; only the continue statements
                    // skip a section.
                    boolean shouldAdd = true;

                    String topicVersion = topicFeedItem.getUIType();
                    switch (topicVersion) {
                        case "qna":
                            QuestionAndAnswersFeedItem questionAndAnswersFeedItem = (QuestionAndAnswersFeedItem) topicFeedItem;
                            List<QuestionAndAnswerItem> qAnswerItems = questionAndAnswersFeedItem.getItems();
                            TopicDetails questionAndAnswerTopic = questionAndAnswersFeedItem.getTopic();
                            if (qAnswerItems == null || qAnswerItems.isEmpty()) {
                                continue;
                            }
                            // Gets the qna feed type from UrlResolver using this feed type and the
                            // topic id. It also gets pOffSet == 0 and the contentFeedToDelete
                            // list, which is deleted below before the new qna feed rows go in.
                            AppUtils.parseQnaItems(mContext, questionAndAnswerTopic, qAnswerItems, UrlResolver.getQnaFeedType(feedType, questionAndAnswerTopic.getTopicId()), pOffSet == 0,
                                    qnaContentFeeds,
                                    channelsForQna, qnaContents, qnaTopics, tags, contentFeedToDelete
                            );

                            // The entity points at the first answer's creator and content,
                            // whatever the number of answers.
                            followingFeedEntity.setOkId(qAnswerItems.get(0).getCreator());
                            followingFeedEntity.setTopicId(questionAndAnswerTopic.getTopicId());
                            followingFeedEntity.setContentId(qAnswerItems.get(0).getAnswerPGId());
                            break;

                        case "tag_filter":
                        case "suggested_tags":
                            CreationTagsFeedItem topicIndexFeedItem1 = (CreationTagsFeedItem) topicFeedItem;
                            List<TagResponse> tagResponseList1 = topicIndexFeedItem1.getItems();
                            // The tag type comes from the UI item type, not the UI type the switch
                            // uses. suggested_tags gives 3, and anything else gives 2. Mappings
                            // are typed feedType plus that digit; for example, a feed type "main"
                            // gives "main3".
                            int tagType = TextUtils.equals(topicFeedItem.getUiItemType(), "suggested_tags") ? 3 : 2;
                            if (tagResponseList1 == null || tagResponseList1.isEmpty()) {
                                continue;
                            }
                            TagFormatter.addResponseTags(tagResponseList1, (LinkedHashSet) tags, tagType);
                            TagFormatter.buildTagMappings(new ArrayList(tags), feedType + tagType, tagMappings);
                            // The stored mappings of that type are deleted through TagFormatter
                            // right away. The new mappings wait for the batch insert after the
                            // loop.
                            TagFormatter.deleteTagMappingsLike(mContext, feedType + tagType);

                            break;
                        case "category_list":
                            CreationTagsFeedItem categoryFeedItem = (CreationTagsFeedItem) topicFeedItem;
                            List<TagResponse> categoryTags = categoryFeedItem.getItems();
                            // The delete runs before the empty check, so an empty category list
                            // still removes the stored mappings of type feedType plus "4" and then
                            // skips the section.
                            TagFormatter.deleteTagMappingsLike(mContext, feedType + "4");
                            if (categoryTags != null && !categoryTags.isEmpty()) {
                                // Unlike tag_filter, these mappings are built only from this
                                // section's own tags, not from the shared set.
                                List tagList = new ArrayList<>();
                                for (TagResponse tag : categoryTags) {
                                    tagList.add(TagResponse.buildTagFromResponse(tag));
                                }
                                TagFormatter.addResponseTags(categoryTags, (LinkedHashSet) tags, 4);
                                TagFormatter.buildTagMappings(tagList, feedType + "4", tagMappings);
                            } else {
                                continue;
                            }
                            break;
                        case "polls":
                            PollFeedItem pollFeedItem = (PollFeedItem) topicFeedItem;
                            List<PollItem> pollsList = pollFeedItem.getItems();
                            if (pollsList == null || pollsList.isEmpty()) {
                                continue;
                            }
                            List<PollOption> options;
                            // Each poll adds its Poll and its options. The entity records only the
                            // first poll's id, as text.
                            for (PollItem poll : pollsList) {
                                Poll pollObj = PollItem.buildPoll(poll);
                                options = AppUtils.buildPollOptions(poll);
                                if (pollObj != null) {
                                    dailies.add(pollObj);
                                }
                                if (options != null && options.size() > 0) {
                                    pollOptions.addAll(options);
                                }
                            }
                            followingFeedEntity.setPollId(String.valueOf(pollsList.get(0).getId()));
                            break;
                        case "dailies":
                            StoryFeedItem dailyStoriesFeedItem = (StoryFeedItem) topicFeedItem;
                            // On the first page, saveStories deletes this feed type's stored
                            // stories at once but only fills storyDataList. Those stories are
                            // inserted after the loop.
                            saveStories(mContext, dailyStoriesFeedItem.getItems(), feedType,
                                    pOffSet == 0, storyDataList);
                            break;
                        case "users_list":
                            LatestExpertsFeedItem experts = (LatestExpertsFeedItem) topicFeedItem;
                            // Expert users join the same channel list as qna creators and are
                            // saved together with them.
                            saveLatestExperts(mContext, experts, feedType, pOffSet == 0, channelsForQna, leaderboardFeeds);
                            break;
                        case "banner":
                            BannerWidgetFeedItem bannerWidgetFeedItem = (BannerWidgetFeedItem) topicFeedItem;
                            saveBanners(mContext, bannerWidgetFeedItem, feedType,
                                    pOffSet == 0, feedBannerDataList);
                            break;
                    }
                    if (!shouldAdd) {
                        continue;
                    }
                    mFeedEntities.add(followingFeedEntity);
                }

                // Runs before the qna feed rows are inserted, so rows being replaced on the first
                // page are removed before the new ones go in.
                if (contentFeedToDelete.size() > 0) {
                    AppUtils.logError("FeedStorage", "DELETE CONTENT FEED ITEMS: " + contentFeedToDelete.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().contentFeedDao().deleteFeed(contentFeedToDelete);
                }
                if (feedTypes.size() > 0) {
                    QuestionTopicDbHelper.deleteFeedTypes(mContext, feedTypes);
                    AppUtils.logDebug("FeedStorage", "DELETE TOPIC FEED TYPES: " + feedType + " " + feedTypes);
                }
                if (qnaContentFeeds.size() > 0) {
                    insertFeeds(mContext, qnaContentFeeds);
                    AppUtils.logDebug("FeedStorage", "SAVE QNA CONTENT FEED: " + qnaContentFeeds.size());
                }
                if (leaderboardFeeds.size() > 0) {
                    saveLeaderboardWidgets(mContext, leaderboardFeeds);
                    AppUtils.logDebug("FeedStorage", "SAVE TOP LEADERBOARD FEED: " + leaderboardFeeds.size());
                }
                if (newVokers.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "SAVE NEW VOKERS: " + newVokers.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().channelsDao().insertNewVokers(newVokers);
                }
                if (referrals.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "SAVE REFERRALS: " + referrals.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().referralDao().insertReferrals(referrals);
                }
                if (channelsForQna.size() > 0) {
                    AppUtils.saveChannels(mContext, channelsForQna);
                    AppUtils.logDebug("FeedStorage", "SAVE QNA CHANNELS: " + channelsForQna.size());
                }
                if (qnaContents.size() > 0) {
                    AppUtils.saveContents(mContext, qnaContents);
                    AppUtils.logDebug("FeedStorage", "SAVE QNA CONTENTS: " + qnaContents.size());
                }
                if (qnaTopics.size() > 0) {
                    QuestionTopicDbHelper.saveTopics(mContext, qnaTopics);
                    AppUtils.logDebug("FeedStorage", "SAVE QNA TOPICS: " + qnaTopics.size());
                }

                if (similarTopicFeeds.size() > 0) {
                    QuestionTopicDbHelper.saveTopicFeeds(mContext, similarTopicFeeds);
                    AppUtils.logDebug("FeedStorage", "SAVE SIMILAR TOPICS FEED: " + similarTopicFeeds);
                }

                if (mFeedEntities.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "STORING FOLLOWING FEED ENTITIES : " + feedType + " " + mFeedEntities.size());
                    for (int k = 0; k < mFeedEntities.size(); k++) {
                        AppUtils.logDebug("FeedStorage", " Feed Entity: " + mFeedEntities.get(k).toString());
                    }
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().insert(mFeedEntities);
                }

                // Tags
                if (tagTypes.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "Removing Tag Mapping ENTITIES : " + tagTypes.size());
                    AppUtils.logDebug("FeedStorage", "Removing Tag Mapping ENTITIES : " + RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().deleteTagMappingForType(tagTypes));
                }
                if (tags.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "Inserting Tags ENTITIES : " + tags.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().tagDao().insertTagList(new ArrayList(tags));
                }
                if (tagMappings.size() > 0) {
                    AppUtils.logDebug("FeedStorage", "Inserting TagMappings ENTITIES : " + tagMappings.size());
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().insertTagMappingList(tagMappings);
                }
                // Polls
                if (dailies.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().pollDao().insertPollList(dailies);
                }
                if (pollOptions.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().pollOptionsDao().insertPollOptionsList(pollOptions);
                }
                if (userStats.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().userStatsDao().insertStatsList(userStats);
                }
                if (storyDataList.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().storyDao().insertStoryList(storyDataList);
                }
                if (feedBannerDataList.size() > 0) {
                    RoomDatabaseCreator.getInstance(mContext).getDatabase().feedBannerDao().insert(feedBannerDataList);
                }

                RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();
            } else {
                AppUtils.logDebug("FeedStorage", "FEED RESPONSE ARRAY NULL!!");
                // An empty response commits too, so the offset-0 deletion of the feed is kept.
                RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();
                return 0;
            }
        } catch (Exception e) {
            AppUtils.logError("FeedStorage", "ERROR PARSING FEED: " + e.getMessage());
            e.printStackTrace();
        } finally {
            LogMessageBuilder.endTransaction(mContext);
        }
        return feedResponse.getFeedItems().size();
    }

    /**
     * Appends one page of users to an existing section and returns the number of users in the
     * page. Only the first response item is read, and it must be a MultipleUsersFeedItem. The
     * section entity must already be stored under feed type "people" and this section type, or the
     * method returns 0. Each user becomes a Channel and a ChannelMapping indexed j + offset.
     */
    public static int saveSectionFeed(Context mContext, UserFeed feedResponse, String sectionType, int pOffSet) {
        if (feedResponse == null || feedResponse.getFeedItems() == null || feedResponse.getFeedItems().size() <= 0) {
            return 0;
        }

        try {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().beginTransaction();
            SimpleFeedItem topicFeedItem = feedResponse.getFeedItems().get(0);
            MultipleUsersFeedItem multipleUsersFeedItem = (MultipleUsersFeedItem) topicFeedItem;
            List<ChannelResponse> people = multipleUsersFeedItem.getItems();
            Set<Channel> channels = new HashSet<>();
            List<ChannelMapping> channelMappings = new ArrayList<>();
            FollowingFeedEntity feedEntity = RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().getFeedItemSync("people", sectionType);
            if (feedEntity == null) {
                return 0;
            }
            // hasMoreItems is taken from the response, but the entity is written back only when at
            // least one mapping is inserted.
            feedEntity.setHasMoreItems(topicFeedItem.hasMoreItems);
            if (people.size() > 0) {
                for (int j = 0; j < people.size(); j++) {
                    ChannelResponse channelResponse = people.get(j);
                    Channel mChannel = ChannelResponse.buildChannelObjFromChannelResponse(channelResponse);
                    AppUtils.logDebug("FeedStorage", topicFeedItem.getId() + "channel mappings userId " + mChannel.getOkId());
                    ChannelMapping mChannelMapping = new ChannelMapping();
                    mChannelMapping.setUserId(mChannel.getOkId());
                    mChannelMapping.setSectionType(topicFeedItem.getSectionType());
                    mChannelMapping.setChannelIndex(j + pOffSet);
                    channelMappings.add(mChannelMapping);
                    channels.add(mChannel);
                }

            }

            if (channelMappings.size() > 0) {
                // Every stored mapping, from every section, is loaded and inserted again with the
                // new ones. Example: 30 stored and 10 new mappings send 40 rows to
                // insertChannelMapping.
                List<ChannelMapping> existingChannelMapping = RoomDatabaseCreator.getInstance(mContext).getDatabase().channelMappingDao().getChannelMappingsSync();
                AppUtils.logDebug("FeedStorage", existingChannelMapping.size() + "existing channel mapping ");
                channelMappings.addAll(existingChannelMapping);
                RoomDatabaseCreator.getInstance(mContext).getDatabase().channelMappingDao().insertChannelMapping(channelMappings);
                RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().insert(feedEntity);
            }


            if (channels.size() > 0) {
                AppUtils.logDebug("FeedStorage", channels.size() + "channels list size to be added");
                AppUtils.saveChannels(mContext, new ArrayList<>(channels));
            }

            RoomDatabaseCreator.getInstance(mContext).getDatabase().setTransactionSuccessful();
            return people.size();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError("FeedStorage", e.getLocalizedMessage());
            return 0;
        } finally {
            LogMessageBuilder.endTransaction(mContext);
        }
    }

    /**
     * Builds Story rows for feedType into the caller's list, and the caller inserts them. When
     * asked, every stored story of that feed type is deleted at once, before the new ones exist.
     * The caller's later insert must therefore succeed for stories to appear again. Null or empty
     * input returns before any delete.
     */
    public static void saveStories(Context mContext, List<StoryItem> storyItems, String feedType, boolean shouldDeleteExisting, List<Story> storyDataList) {
        if (mContext == null || storyItems == null || storyItems.size() == 0) {
            return;
        }
        if (shouldDeleteExisting) {
            List<Story> existingStories = RoomDatabaseCreator.getInstance(mContext).getDatabase().storyDao().getAllStorySyncWithType(feedType);
            if (existingStories != null) {
                RoomDatabaseCreator.getInstance(mContext).getDatabase().storyDao().deleteStories(existingStories);
            }
        }
        for (int i = 0; i < storyItems.size(); i++) {
            StoryItem storyItem = storyItems.get(i);
            if (storyItem != null) {
                Story story = StoryItem.buildStory(storyItem);
                story.setFeedType(feedType);
                storyDataList.add(story);
            }
        }
    }

    /**
     * Builds FeedBannerData rows into the caller's list, each filed under feedType + "_" + the
     * item id; for example, feed type explore and item id 7 give explore_7. Null input or an empty
     * banner list returns before any delete.
     */
    public static void saveBanners(Context mContext, BannerWidgetFeedItem bannerWidgetFeedItem, String feedType, boolean shouldDeleteExisting, List<FeedBannerData> feedBannerDataList) {
        if (mContext == null || bannerWidgetFeedItem == null || bannerWidgetFeedItem.getItem() == null || bannerWidgetFeedItem.getItem().isEmpty()) {
            return;
        }
        if (shouldDeleteExisting) {
            // The delete uses the same type the rows are stored under: the feed type plus "_"
            // and the item id.
            RoomDatabaseCreator.getInstance(mContext).getDatabase().feedBannerDao().deleteByFeedType(feedType + "_" + bannerWidgetFeedItem.getId());
        }
        List<BannerWidget> banners = bannerWidgetFeedItem.getItem();
        for (int i = 0; i < banners.size(); i++) {
            FeedBannerData bannerData = BannerWidget.buildBanner(banners.get(i));
            if (bannerData != null) {
                // Only the referral_banner, banner and tags_banner item types stamp the item id as
                // the banner id. Other item types keep whatever BannerWidget.buildBanner set.
                switch (bannerWidgetFeedItem.getUiItemType()) {
                    case "referral_banner":
                    case "banner":
                    case "tags_banner":
                        bannerData.setBannerId(bannerWidgetFeedItem.getId());
                        break;
                }
                AppUtils.logDebug("FeedStorage", "Feed Type parsing: " + feedType + "_" + bannerWidgetFeedItem.getId());
                bannerData.setFeedType(feedType + "_" + bannerWidgetFeedItem.getId());
                feedBannerDataList.add(bannerData);
            }
            // Inside the loop, but always checks the first banner. When its experiment id is
            // answerer_banner, the feed type starts with explore and the item type is
            // mul_banners_horzn, the first banner's image is saved to SharedPrefs on each pass,
            // even when buildBanner returned null.
            if (TextUtils.equals(banners.get(0).experimentId, "answerer_banner") && feedType.startsWith("explore")
                    && TextUtils.equals(bannerWidgetFeedItem.getUiItemType(), "mul_banners_horzn")) {
                SharedPrefs.setParamSync("ANSWERER_BANNER_URL", banners.get(0).getWidgetImage());
            }
        }
    }

    // region SAVE LATEST EXPERTS
    public static void saveLatestExperts(Context mContext, LatestExpertsFeedItem widgetFeedItem, String feedType, boolean shouldDeleteExisting, List<Channel> channels1, List<FeedUsersWidget> leaderboardFeeds) {
        // Turns an expert-list section into channels and FeedUsersWidget rows appended to the
        // caller's lists. The section type new_experts gives LATEST_EXPERTS, while top_vokers and
        // any other type give TOP_VOKERS. When asked, the stored entries for this feed type and
        // widget type are deleted at once.
        if (mContext == null || widgetFeedItem == null || widgetFeedItem.getItems() == null || widgetFeedItem.getItems().isEmpty()) {
            return;
        }

        List<WidgetUserBase> summaryResponseList = widgetFeedItem.getItems();
        FeedUsersWidget.WidgetType type1;

        switch (widgetFeedItem.getSectionType()) {
            case "top_vokers":
                type1 = FeedUsersWidget.WidgetType.TOP_VOKERS;
                break;
            case "new_experts":
                type1 = FeedUsersWidget.WidgetType.LATEST_EXPERTS;
                break;
            default:
                type1 = FeedUsersWidget.WidgetType.TOP_VOKERS;
        }

        AppUtils.logDebug("FeedStorage", " response List size " + summaryResponseList.size());

        // DELETE EXISTING
        if (shouldDeleteExisting) {
            deleteLeaderboardEntries(mContext, feedType, type1);
        }

        for (WidgetUserBase responseObj : summaryResponseList) {
            if (responseObj == null) {
                continue;
            }
            // The stored channel for the user goes into WidgetUserBase.buildUser, and the result
            // replaces it. The widget row keeps only the id, handle, feed type and widget type.
            Channel mChannel = AppUtils.getChannelForOkId(mContext, responseObj.getId());
            mChannel = WidgetUserBase.buildUser(responseObj, mChannel);
            FeedUsersWidget feedUsersWidget = new FeedUsersWidget();
            feedUsersWidget.setId(responseObj.getId());
            feedUsersWidget.setHandle(responseObj.getUserHandle());
            feedUsersWidget.setFeedType(feedType);
            feedUsersWidget.setWidgetType(type1);

            channels1.add(mChannel);
            leaderboardFeeds.add(feedUsersWidget);
        }
    }

    /**
     * Inserts the collected widget rows in one call. A null context, or a null or empty list, does
     * nothing.
     */
    public static void saveLeaderboardWidgets(Context mContext, List<FeedUsersWidget> leaderboardFeeds) {
        if (mContext != null && leaderboardFeeds != null && leaderboardFeeds.size() != 0) {
            RoomDatabaseCreator.getInstance(mContext).getDatabase().leaderboardsDao().insertLeaderBoardData(leaderboardFeeds);
        }
    }

    /**
     * Selects by both feed type and widget type, so deleting TOP_VOKERS rows leaves LATEST_EXPERTS
     * rows of the same feed type in place.
     */
    public static void deleteLeaderboardEntries(Context mContext, String feedType, FeedUsersWidget.WidgetType type) {
        if (mContext == null) {
            return;
        }
        List<FeedUsersWidget> entries = RoomDatabaseCreator.getInstance(mContext).getDatabase().leaderboardsDao().getAllLeaderboardEntriesSyncForType(feedType, type);
        if (entries != null && entries.size() > 0) {
            AppUtils.logError("FeedStorage", MessageFormat.format("Deleting Leaderboard entries type: {0}List: {1}", feedType, entries.size()));
            RoomDatabaseCreator.getInstance(mContext).getDatabase().leaderboardsDao().deleteLeaderboardEntries(entries);
        }
    }

    /**
     * Does the same job as saveLatestExperts for the older user shape. Here the caller supplies
     * the widget type, and the channel fields are copied one by one onto the stored channel, or
     * onto a new one if none is stored. The list must be non-null because its size is logged
     * first, and each entry's creator mode must be non-null.
     */
    public static void saveOldWidgetUsers(Context mContext, List<WidgetUserBaseOld> summaryResponseList, boolean shouldDeleteExisting, String category, FeedUsersWidget.WidgetType type1, List<Channel> channels1, List<FeedUsersWidget> leaderboardFeeds) {
        AppUtils.logDebug("FeedStorage", " response List size " + summaryResponseList.size());

        // DELETE EXISTING
        if (shouldDeleteExisting) {
            deleteLeaderboardEntries(mContext, category, type1);
        }

        for (WidgetUserBaseOld responseObj : summaryResponseList) {
            if (responseObj == null) {
                continue;
            }
            Channel mChannel = AppUtils.getChannelForOkId(mContext, responseObj.getOkId());
            if (mChannel == null) {
                mChannel = new Channel();
            }
            mChannel.setOkId(responseObj.getOkId());
            mChannel.setName(responseObj.getName());
            mChannel.setHandle(responseObj.getHandle());
            mChannel.setFollowersCount(responseObj.getnFollowers());
            mChannel.setLogo(responseObj.getLogo());
            mChannel.setFollowing(responseObj.getFollowing());
            mChannel.setHeadline(responseObj.getHeadline());
            mChannel.setBadge(responseObj.getBadge());
            mChannel.setCreatorMode(responseObj.getCreatorMode().getMode());
            mChannel.setCreatorModeTitle(responseObj.getCreatorMode().getTitle());
            mChannel.setFollowersCount(responseObj.getnFollowers());
            mChannel.setUpvoteCount(responseObj.getnLikes());
            // A play count that fails isValidString keeps the channel's stored listen count. A
            // non-numeric one makes Integer.valueOf throw NumberFormatException out of this
            // method.
            if (AppUtils.isValidString(responseObj.getnPlays())) {
                mChannel.setListenCount(Integer.valueOf(responseObj.getnPlays()));
            }

            FeedUsersWidget feedUsersWidget = new FeedUsersWidget();
            feedUsersWidget.setId(responseObj.getOkId());
            feedUsersWidget.setHandle(responseObj.getHandle());
            feedUsersWidget.setFeedType(category);
            feedUsersWidget.setWidgetType(type1);

            channels1.add(mChannel);
            leaderboardFeeds.add(feedUsersWidget);
        }

    }

}
