/*
 * Builds the feed list for one feed type, which the constructor receives as tag. The list is built
 * on the instance's own background thread and then posted. onInactive quits that thread and
 * records the fact, and onActive starts a fresh thread before calling super.
 * doLastPendingItemFromQueue posts one load. The load reads the feed rows, fills each qna row with
 * its topic, tag and answer, and drops qna rows whose topic or answer is missing. It also gives
 * each suggested_tags row a deduplicated tag list.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.viewmodels.PositiveUpdatesLiveData;

import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import unnamed.TagFormatter;

public class TagDetailsLiveData extends PositiveUpdatesLiveData<List<FollowingFeedEntity>> {
    public HandlerThread mDiffProcessHandlerThread;
    public Handler mDiffProcessHandler;
    public Context context;
    public String feedType;
    /**
     * Set when onInactive quits the thread. A looper that has quit cannot run more work, so
     * onActive uses this flag to know it must start a new thread.
     */
    private boolean mDiffThreadQuit;
    public TagDetailsLiveData(Context context, String tag) {
        // The random UUID gives every instance's thread a distinct name.
        mDiffProcessHandlerThread = new HandlerThread(UUID.randomUUID().toString(), Process.THREAD_PRIORITY_BACKGROUND);
        mDiffProcessHandlerThread.start();
        Looper looper = mDiffProcessHandlerThread.getLooper();
        mDiffProcessHandler = new Handler(looper);
        this.context = context;
        this.feedType = tag;

    }

    @Override
    public void onActive() {
        // The handler must be replaced along with the thread, because the old handler is bound to
        // the looper that has quit.
        if (mDiffThreadQuit) {
            mDiffProcessHandlerThread = new HandlerThread(UUID.randomUUID().toString(), Process.THREAD_PRIORITY_BACKGROUND);
            mDiffProcessHandlerThread.start();
            mDiffProcessHandler = new Handler(mDiffProcessHandlerThread.getLooper());
            mDiffThreadQuit = false;
        }
        super.onActive();
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Pending loads are dropped before the quit, so no queued load runs after the last
        // observer leaves.
        mDiffProcessHandler.removeCallbacksAndMessages(null);
        mDiffProcessHandlerThread.quit();
        mDiffThreadQuit = true;
    }

    /**
     * If this is called while the instance is inactive, the handler's looper has already quit, so
     * post returns false and the load is lost.
     */
    public void doLastPendingItemFromQueue() {
        Runnable updateRunnable = () -> {
            List<FollowingFeedEntity> followingFeedEntityList = updateItemsInternal();
            super.postValue(followingFeedEntityList);
        };
        mDiffProcessHandler.post(updateRunnable);
    }

    /**
     * Runs on the background thread because every DAO call here is synchronous. If the feed query
     * returns null, null is posted unchanged.
     */
    private List<FollowingFeedEntity> updateItemsInternal() {
        List<FollowingFeedEntity> followingFeedEntities = null;
        followingFeedEntities = RoomDatabaseCreator.getInstance(context).getDatabase().followingFeedDao().getFeedSync(feedType);
        if (followingFeedEntities != null) {
            ListIterator<FollowingFeedEntity> listIterator = followingFeedEntities.listIterator();
            while (listIterator.hasNext()) {
                listIterator.nextIndex();
                FollowingFeedEntity followingFeedEntity = listIterator.next();
                // A qna row is kept only when both its topic and its answer content exist in the
                // database. Rows are removed through listIterator.remove, which keeps the
                // iteration valid while the list shrinks.
                if (TextUtils.equals(followingFeedEntity.getUiItemType(), "qna")) {
                    String topicId = followingFeedEntity.getTopicId();
                    QnaFeedEntity qnaFeedEntity = new QnaFeedEntity();
                    Topic topic = RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao().getTopic(topicId);
                    if (topic == null) {
                        //Let's Remove the following feed entity from the list, refresh the list and post it to the view
                        listIterator.remove();
                        continue;
                    } else {
                        topic.parseBubblesJson();
                    }
                    qnaFeedEntity.setmTopic(topic);
                    // The tag is looked up by the topic's hashtag and is attached even if the
                    // lookup returns null.
                    Tag tag = RoomDatabaseCreator.getInstance(context).getDatabase().tagDao().getTagSync(topic.getTopicHashTag());
                    qnaFeedEntity.setTag(tag);
                    // The qna entity is attached to the row only in this branch, after toChannel
                    // has been called on the content.
                    ChannelContentData channelContentData =  RoomDatabaseCreator.getInstance(context).getDatabase().contentsDao().getChannelContentSync(followingFeedEntity.getContentId());
                    if (channelContentData != null) {
                        channelContentData.toChannel();
                        qnaFeedEntity.setAnswer(channelContentData);
                        followingFeedEntity.setmQnAFeedEntity(qnaFeedEntity);
                    } else {
                        //Let's Remove the following feed entity from the list, refresh the list and post it to the view
                        listIterator.remove();
                        continue;
                    }
                } else if (TextUtils.equals(followingFeedEntity.getUiItemType(), "suggested_tags")) {
                    // The lookup key is feedType joined with TAG_TYPE_ALL as text; for example, a
                    // feedType of foryou gives foryou3.
                    List<Tag> tagMapping = RoomDatabaseCreator.getInstance(context).getDatabase().tagMappingDao().getTagListSync(feedType+Tag.TAG_TYPE_ALL);
                    // The mapped list goes through TagFormatter.removeDuplicateTags, and the
                    // result replaces the row's tag list.
                    List<Tag> suggestedTagList = TagFormatter.removeDuplicateTags(tagMapping);
                    followingFeedEntity.setTagsList(suggestedTagList);
                }
            }
        }
        // Rows with any other item type pass through unchanged, in their original order.
        return followingFeedEntities;

    }

}
