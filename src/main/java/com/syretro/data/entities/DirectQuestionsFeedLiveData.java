/*
 * Builds the question-and-answer feed for one feed type from the Room database and publishes it
 * through PositiveUpdatesLiveData. Each rebuild runs on a private background HandlerThread:
 * doLastPendingItemFromQueue posts updateItemsInternal there and hands the list to postValue.
 * onInactive drops queued rebuilds and quits the thread. The next doLastPendingItemFromQueue then
 * starts a new thread before posting, and mDiffThreadQuit records which of these states the thread
 * is in.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.viewmodels.PositiveUpdatesLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

public class DirectQuestionsFeedLiveData extends PositiveUpdatesLiveData<List<QnaFeedEntity>> {

    public static final String TAG = "DirectQuestionsFeedLiveData";
    public String mFeedType;

    public Context mContext;
    public HandlerThread mDiffProcessHandlerThread;
    public Handler mDiffProcessHandler;
    /**
     * True after onInactive has quit the thread. The handler then points at a dead looper that
     * would not deliver posts, so it must be rebuilt before use.
     */
    private boolean mDiffThreadQuit;

    public DirectQuestionsFeedLiveData(Context mContext, String feedTypeUd) {
        this.mContext = mContext;
        // A random UUID gives each instance's thread a unique name. The thread is started here, quit
        // when no observer is active, and started again on the next rebuild.
        mDiffProcessHandlerThread = new HandlerThread(UUID.randomUUID().toString(), Process.THREAD_PRIORITY_BACKGROUND);
        mDiffProcessHandlerThread.start();
        Looper mDiffCalculatorLooper = mDiffProcessHandlerThread.getLooper();
        mDiffProcessHandler = new Handler(mDiffCalculatorLooper);
        mFeedType = feedTypeUd;
    }


    public void doLastPendingItemFromQueue() {
        restartDiffThreadIfQuit();
        // The rebuild makes synchronous DAO calls, so it runs on the handler thread; postValue
        // then hands the result over for delivery on the main thread.
        mDiffProcessHandler.post(() -> super.postValue(updateItemsInternal()));
    }

    private void restartDiffThreadIfQuit() {
        if (!mDiffThreadQuit) {
            return;
        }
        mDiffProcessHandlerThread = new HandlerThread(UUID.randomUUID().toString(), Process.THREAD_PRIORITY_BACKGROUND);
        mDiffProcessHandlerThread.start();
        mDiffProcessHandler = new Handler(mDiffProcessHandlerThread.getLooper());
        mDiffThreadQuit = false;
    }

    @Override
    public void onInactive() {
        super.onInactive();
        mDiffProcessHandler.removeCallbacksAndMessages(null);
        mDiffProcessHandlerThread.quitSafely();
        mDiffThreadQuit = true;
    }

    @Override
    public void onActive() {
        super.onActive();
    }

    /**
     * Makes one QnaFeedEntity for each TopicFeed row of mFeedType whose Topic still exists, in row
     * order. A row with no Topic is removed from the fetched list and skipped, so three rows whose
     * middle topic is missing give two entries. The tag is set even when its lookup returns null.
     * The answer is set only when content is found, and a null row list gives an empty feed.
     */
    private List<QnaFeedEntity> updateItemsInternal() {
        List<QnaFeedEntity> feedData = new ArrayList<>();
        AppUtils.log(TAG, LogMessageBuilder.start("Feed Type: ").append(mFeedType).toString());
        List<TopicFeed> topicFeedList = RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopicFeed(mFeedType);
        if (topicFeedList != null) {
            ListIterator<TopicFeed> iterator = topicFeedList.listIterator();
            while (iterator.hasNext()) {
                TopicFeed topicFeed = iterator.next();
                String topicId = topicFeed.getTopicId();
                QnaFeedEntity qnaFeedEntity = new QnaFeedEntity();
                AppUtils.log(TAG, LogMessageBuilder.start("TOpic Feed: ").append(topicFeed.toString()).toString());
                Topic topic = RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopic(topicId);
                if (topic == null) {
                    iterator.remove();
                    continue;
                }
                AppUtils.log(TAG, LogMessageBuilder.start("Topic for Id: ").append(topic.toString()).toString());
                qnaFeedEntity.setmTopic(topic);

                Tag tag = RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().getFirstTagSyncWithType(topicId);
                qnaFeedEntity.setTag(tag);

                ChannelContentData contentData = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentsDao().getChannelContentSync(topicFeed.getContentId());
                if (contentData != null) {
                    AppUtils.log(TAG, LogMessageBuilder.start("Content for Id: ").append(topicFeed.getContentId()).append(" ").append(contentData.toString()).toString());
                    qnaFeedEntity.setAnswer(contentData);
                }
                feedData.add(qnaFeedEntity);
            }
        }
        return feedData;
    }
}
