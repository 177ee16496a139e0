/*
 * Represents one slot in a topic feed: which topic, and optionally which content item, sits at
 * which index in a feed of a given type, with display data carried alongside. Three static
 * builders create slots. One builds from a question-and-answer response item. The other two reload
 * the stored slot for a topic and feed type through QuestionTopicDbHelper and fall back to a fresh
 * object. FeedColumns holds the column keys, and equals decides when two slots count as the same.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswerItem;

import java.util.List;

import unnamed.AppUtils;
import unnamed.QuestionTopicDbHelper;

public class TopicFeed {
    public static final String TAG = "TopicFeed";
    public static final int FEED_BOOKMARKS_INDEX_CONSTANT = 400;
    public static final String TABLE_NAME = "table_topic_feed";
    /**
     * Row id. It is not part of equals, so a stored slot and an unsaved copy holding the same
     * values compare equal.
     */
    public int mId;

    public String mTopicId;

    public String mFeedType;

    public String mHandle;

    /**
     * Position of the slot within its feed, taken from the caller's index when the slot is built
     * from a response item.
     */
    public int mIndex;

    public ChannelContentData contentData;

    public Topic topic;
    public String mContentId;

    public List<Tag> topicTagList;

    public boolean seen;

    /**
     * Copies the topic id, the caller's index and the feed type. The content id is set only when
     * AppUtils.isValidString accepts the answer id, otherwise it stays null. The handle is never
     * set here.
     */
    public static TopicFeed buildTopicFeedFromQuestionAndAnswerItem(QuestionAndAnswerItem qaItem, int index, String feedType) {
        TopicFeed topicFeed = new TopicFeed();
        topicFeed.setTopicId(qaItem.getTopicId());
        if (AppUtils.isValidString(qaItem.getAnswerPGId())) {
            topicFeed.setContentId(qaItem.getAnswerPGId());
        }
        topicFeed.setIndex(index);
        topicFeed.setFeedType(feedType);
        return topicFeed;
    }

    // Reuses the stored feed entry for this topic and feed type when there is one
    public static TopicFeed buildTopicFeedFromTopic(Context context, Topic topic, String feedType) {
        TopicFeed topicFeed = QuestionTopicDbHelper.loadTopicFeedByType(context, topic.getTopicId(), feedType);
        if (topicFeed == null) {
            topicFeed = new TopicFeed();
            topicFeed.setTopicId(topic.getTopicId());
        }
        // Runs on both branches, so a reused stored slot also ends up carrying the given topic's
        // id.
        topicFeed.setTopicId(topic.getTopicId());
        topicFeed.setFeedType(feedType);
        return topicFeed;
    }

    // Reuses the stored feed entry for this topic and feed type when there is one
    public static TopicFeed buildObjectFromJson(Context context, String topicId, String feedType) {
        // A topic id that AppUtils.isValidString rejects yields null instead of a slot, so callers
        // must check the result.
        if (!AppUtils.isValidString(topicId)) return null;
        TopicFeed topicFeed = QuestionTopicDbHelper.loadTopicFeedByType(context, topicId, feedType);
        if (topicFeed == null) {
            topicFeed = new TopicFeed();
            topicFeed.setTopicId(topicId);
        }
        // Overwrites the feed type even on a reused stored slot, while its loaded index, content
        // id and handle are kept.
        topicFeed.setFeedType(feedType);
        return topicFeed;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setTopicId(String topicId) {
        mTopicId = topicId;
    }

    public String getTopicId() {
        return mTopicId;
    }

    public String getFeedType() {
        return mFeedType;
    }

    public void setFeedType(String feedType) {
        mFeedType = feedType;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public String getContentId() {
        return mContentId;
    }

    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    public List<Tag> getTopicTagList() {
        return topicTagList;
    }

    public void setTopicTagList(List<Tag> topicTagList) {
        this.topicTagList = topicTagList;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public ChannelContentData getContentData() {
        return contentData;
    }

    public void setContentData(ChannelContentData contentData) {
        this.contentData = contentData;
    }

    public String getHandle() {
        return mHandle;
    }

    public void setHandle(String handle) {
        mHandle = handle;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public boolean equals(Object o) {
        // Compares ids, handle, index and seen; TextUtils.equals treats two nulls as equal.
        // contentData must be the very same instance, and mId, topic and topicTagList are ignored.
        if (!(o instanceof TopicFeed)) return false;
        TopicFeed other = (TopicFeed) o;
        return TextUtils.equals(mTopicId, other.mTopicId)
                && TextUtils.equals(mFeedType, other.mFeedType)
                && TextUtils.equals(mHandle, other.mHandle)
                && mIndex == other.mIndex
                && TextUtils.equals(mContentId, other.mContentId)
                && (contentData == other.contentData)
                && (seen == other.seen);
    }

    @Override
    public String toString() {
        // Reports only topic id, feed type, index and content id.
        return "TopicFeed{" +
                ", mTopicId='" + mTopicId + '\'' +
                ", mFeedType='" + mFeedType + '\'' +
                ", mIndex=" + mIndex +
                '\'' +
                ", contentId='" + mContentId +
                '}';
    }

    /**
     * Inherits _ID and _COUNT from BaseColumns, and INDEX maps to the column name feed_index.
     */
    public interface FeedColumns extends BaseColumns {
        String TOPIC_ID = "topic_id";
        String FEED_TYPE = "feed_type";
        String HANDLE = "handle";
        String INDEX = "feed_index";
    }
}
