/*
 * Rebuilds the joined feed rows for one feed type on a background thread and publishes them to
 * observers. Callers trigger each rebuild with updateTopicFeedList; nothing in this class
 * schedules one by itself. A rebuild reads the type's feed slots through Room. For each slot it
 * looks up the topic, the tags and, when present, the content item. It then assembles one
 * TopicFeedJoinEntity per slot, in the order the query returned the slots.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import androidx.lifecycle.MediatorLiveData;
import unnamed.LogMessageBuilder;
import unnamed.TagFormatter;

/**
 * LiveData of one feed type's joined rows, rebuilt from the database on a shared background
 * thread.
 */
public class TopicFeedLiveData extends MediatorLiveData<List<TopicFeedJoinEntity>> {
    public static final String TAG = "TopicFeedLiveData";
    /**
     * Fixed at construction; every rebuild queries only slots of this type.
     */
    public String mFeedType;
    public Context mContext;
    public Handler mDiffProcessHandler;
    public HandlerThread mDiffProcessHandlerThread;

    public TopicFeedLiveData(Context context, String feedType) {
        mContext = context;
        mFeedType = feedType;
        // All instances share one background thread, started once and kept alive for the
        // process.
        mDiffProcessHandlerThread = AppUtils.sharedHandlerThread(TopicFeedLiveData.class, Process.THREAD_PRIORITY_BACKGROUND);
        mDiffProcessHandler = new Handler(mDiffProcessHandlerThread.getLooper());
    }


    /**
     * Runs blocking DAO queries, so it belongs on the handler thread. A null or empty slot list
     * yields an empty list, never null.
     */
    private List<TopicFeedJoinEntity> updateTopicFeedListInternally() {
        List<TopicFeedJoinEntity> result = new ArrayList<>();
        List<TopicFeed> allFeedObjects = RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopicFeed(mFeedType);
        if (allFeedObjects != null) {
            if (!allFeedObjects.isEmpty()) {
                for (TopicFeed feed : allFeedObjects) {
                    // Slots whose topic id AppUtils.isValidString rejects are left out of the
                    // result.
                    if (AppUtils.isValidString(feed.getTopicId())) {
                        TopicFeedJoinEntity topicFeedJoinEntity = new TopicFeedJoinEntity();
                        Topic topic = RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopic(feed.getTopicId());
                        // When the topic row is missing, the entity stays blank and has no topic
                        // id. It still receives tag and content data and is added to the result.
                        if (topic != null) {
                            AppUtils.log(TAG, LogMessageBuilder.start(" Topic: ").append(
                                    RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopic(feed.getTopicId())).toString());
                            topicFeedJoinEntity = TopicFeedJoinEntity.buildFromTopicObj(topic);
                            // Replaces the list copied from the topic with one parsed from the
                            // topic's stored answerers JSON.
                            topicFeedJoinEntity.answerersBubbleList = Topic.parseAnswererBubblesListFromJson(topic.getAnswerersListJson());
                        }
                        // Attach the first tag of the topic to the feed item
                        List<Tag> tagList = TagFormatter.removeDuplicateTags(RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().getTagListSync(feed.getTopicId()));
                        if (tagList != null && !tagList.isEmpty()) {
                            topicFeedJoinEntity.mFirstTag = tagList.get(0);
                        }
                        if (AppUtils.isValidString(feed.getContentId())) {
                            ChannelContentData content = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentsDao().getFeedContentForContentIdSync(feed.getContentId());
                            if (content != null) {
                                AppUtils.log(TAG, LogMessageBuilder.start("Content: ").append(content.toString()).toString());
                                // The content's bubble list is likewise rebuilt from its JSON
                                // before the content is attached.
                                content.answersBubbleList = Topic.parseAnswererBubblesListFromJson(content.answerersListJson);
                                topicFeedJoinEntity.mContentData = content;
                            }
                        }
                        AppUtils.log(TAG, LogMessageBuilder.start("Entity: ").append(topicFeedJoinEntity.toString()).toString());
                        result.add(topicFeedJoinEntity);
                    }
                }
            }
        }
        return result;
    }

    public void updateTopicFeedList() {
        // Posts to the shared thread, so rebuilds from all instances run one at a time, in posting
        // order.
        mDiffProcessHandler.post(() -> {
            List<TopicFeedJoinEntity> newList = updateTopicFeedListInternally();
            // postValue may be called off the main thread and hands the list to observers on the
            // main thread. If several rebuilds finish before delivery, observers receive only the
            // last list.
            super.postValue(newList);
        });
    }
}
