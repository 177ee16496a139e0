/*
 * Rebuilds the stored feed list for one feed type on a private background thread and posts it to
 * observers. Each doLastPendingItemFromQueue call queues one rebuild, which reads the feed rows
 * and, for QnA sections, attaches a QnaFeedEntity with the topic, its first tag and its first
 * answer. onInactive drops queued rebuilds and quits the thread; ensureHandlerThread, run from
 * onActive and before every post, builds a fresh one. All thread swaps and posts share the lock on
 * this instance.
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
import java.util.UUID;

import unnamed.AppUtils;

public class PollFeedLiveData extends PositiveUpdatesLiveData<List<FollowingFeedEntity>> {

    public static final String TAG = FollowFeedLiveData.class.getSimpleName();

    public Context mContext;

    public String mFeedType;

    // A thread and handler to process messages
    public HandlerThread mDiffProcessHandlerThread;

    public Handler mDiffProcessHandler;

    private boolean mHandlerThreadQuit;

    public PollFeedLiveData(Context context, String feedType) {
        super();
        this.mContext = context;
        this.mDiffProcessHandlerThread = new HandlerThread(UUID.randomUUID().toString(),
                Process.THREAD_PRIORITY_BACKGROUND);
        this.mDiffProcessHandlerThread.start();
        // getLooper waits until the started thread has its looper ready, so the Handler is bound
        // to the new thread.
        Looper looper = mDiffProcessHandlerThread.getLooper();
        this.mDiffProcessHandler = new Handler(looper);
        mFeedType = feedType;
    }

    private List<FollowingFeedEntity> updateItemsInternal() {

       // Synchronous database reads, so this runs on the handler thread rather than the main
       // thread; a null list skips the loop and is posted as null.
       List<FollowingFeedEntity> followingFeedEntityList =  RoomDatabaseCreator.getInstance(mContext).getDatabase().followingFeedDao().getFeedSync(mFeedType);
        for(int i =0;followingFeedEntityList!=null && i<followingFeedEntityList.size();i++){
            FollowingFeedEntity followingFeedEntity = followingFeedEntityList.get(i);
             if(TextUtils.equals(followingFeedEntity.getSectionType(),"QnA")){
                String topicId = followingFeedEntity.getTopicId();
                 QnaFeedEntity qnaFeedEntity = new QnaFeedEntity();
                 qnaFeedEntity.setmTopic(RoomDatabaseCreator.getInstance(mContext).getDatabase().topicsListDao().getTopic(topicId));
                 qnaFeedEntity.setTag(RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao().getFirstTagSyncWithType(topicId));
                 List<ChannelContentData> contentDataList = RoomDatabaseCreator.getInstance(mContext).getDatabase().contentsDao()
                         .getFeedContentForFeedTypeSync(AppUtils.buildFeedType(mFeedType, topicId));
                 // Only attach the QnA entity when the topic has at least one answer
                 if(!contentDataList.isEmpty()){
                     // Only the first content row becomes the answer; the list from the DAO must
                     // not be null, since isEmpty is called on it directly.
                     qnaFeedEntity.setAnswer(contentDataList.get(0));
                     followingFeedEntity.setmQnAFeedEntity(qnaFeedEntity);
                 }
             }

        }
        // Returns the same list, with QnA entries changed in place.
        return followingFeedEntityList;
    }

    /**
     * If called while inactive, ensureHandlerThread restarts the thread so the rebuild still runs,
     * and that thread stays up until the next onInactive.
     */
    public void doLastPendingItemFromQueue() {
        synchronized (this) {
            ensureHandlerThread();
            mDiffProcessHandler.post(() -> PollFeedLiveData.super.postValue(updateItemsInternal()));
        }
    }

    private synchronized void ensureHandlerThread() {
        if (mHandlerThreadQuit) {
            mDiffProcessHandlerThread = new HandlerThread(UUID.randomUUID().toString(),
                    Process.THREAD_PRIORITY_BACKGROUND);
            mDiffProcessHandlerThread.start();
            mDiffProcessHandler = new Handler(mDiffProcessHandlerThread.getLooper());
            mHandlerThreadQuit = false;
        }
    }

    @Override
    public void onActive() {
        super.onActive();
        ensureHandlerThread();
    }

    @Override
    public void onInactive() {
        super.onInactive();
        synchronized (this) {
            mDiffProcessHandler.removeCallbacksAndMessages(null);
            // A quit HandlerThread cannot be started again, so the flag makes ensureHandlerThread
            // create a new thread instead of posting to a dead looper.
            mDiffProcessHandlerThread.quit();
            mHandlerThreadQuit = true;
        }
    }
}
