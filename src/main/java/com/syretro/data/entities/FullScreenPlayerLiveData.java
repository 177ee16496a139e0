/*
 * Reads the content list for one topic's feed from the Room database on a background handler and
 * pushes it to observers. Calling setDataFetchFromAPI stores the flag and queues a load; the load
 * reads the contents and the topic's tags, attaches the same tag list to each item, and hands the
 * list to postValue. Leaving the inactive state drops any load this instance still has queued.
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

import unnamed.AppUtils;
import unnamed.UrlResolver;

/**
 * Lists the contents of one topic's feed on a shared background thread. Nothing is published
 * until setDataFetchFromAPI is called.
 */
public class FullScreenPlayerLiveData extends PositiveUpdatesLiveData<List<ChannelContentData>> {
    /**
     * Uses StoryPlayerLiveData's simple name, so the log lines from this class carry that tag.
     */
    public static final String TAG = StoryPlayerLiveData.class.getSimpleName();

    public HandlerThread mDiffProcessHandlerThread;
    public Handler mDiffProcessHandler;
    public Context mContext;
    /**
     * While false, a queued load skips the database and posts an empty list.
     */
    public boolean mDataFetchedFromAPI = false;
    public String mTopicId;



    public FullScreenPlayerLiveData(Context context, String topic) {
        this.mContext = context;
        // All instances share one background thread. The thread is
        // started once and never quit in this class.
        mDiffProcessHandlerThread = AppUtils.sharedHandlerThread(FullScreenPlayerLiveData.class, Process.THREAD_PRIORITY_BACKGROUND);
        Looper looper = mDiffProcessHandlerThread.getLooper();
        mDiffProcessHandler = new Handler(looper);
        mTopicId = topic;
    }

    @Override
    public void onActive() {
        super.onActive();
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Clears only the messages posted through this Handler, so other instances that share the
        // same thread keep their queued work.
        mDiffProcessHandler.removeCallbacksAndMessages(null);
    }

    public void doLastPendingFromQueue() {
        mDiffProcessHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the background thread, so the synchronous DAO calls stay off the main
                // thread; postValue then delivers the result on the main thread.
                List<ChannelContentData> contentsList = updateItemsInternal();
                postValue(contentsList);
            }
        });
    }

    private List<ChannelContentData> updateItemsInternal() {
        List<ChannelContentData> updatedContentsList = new ArrayList<>();
        if (mDataFetchedFromAPI) {
            updatedContentsList = RoomDatabaseCreator.getInstance(mContext).getDatabase()
                    .contentsDao().getFeedContentForFeedTypeSync(UrlResolver.getTopicFeedKey(mTopicId));
            List<Tag> tagList = RoomDatabaseCreator.getInstance(mContext).getDatabase().tagMappingDao()
                    .getTagListSync(mTopicId);
            // The same tagList object goes onto every item, so changing one item's tags changes
            // them all; a null or empty result is returned unchanged.
            if (updatedContentsList != null && !updatedContentsList.isEmpty()) {
                for (ChannelContentData channelContentData : updatedContentsList) {
                    channelContentData.tags = tagList;
                }
                AppUtils.log(TAG, "Contents: " + updatedContentsList.size());
            }
        }
        return updatedContentsList;
    }

    public void setDataFetchFromAPI(boolean dataFetchedFromAPI) {
        mDataFetchedFromAPI = dataFetchedFromAPI;
        doLastPendingFromQueue();
    }
}
