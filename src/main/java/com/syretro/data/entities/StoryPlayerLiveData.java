/*
 * Publishes one story's content list, but only after setDataFetchFromAPI has marked the data as
 * fetched. That call records the flag and queues one load. While the flag is false, a load posts
 * an empty list; once it is true, the load reads the rows for mParentStoryId through the story
 * content DAO. onInactive drops this instance's queued loads but does not stop the thread.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.syretro.data.db.RoomDatabaseCreator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import androidx.lifecycle.MediatorLiveData;
import unnamed.LogMessageBuilder;

/**
 * LiveData of a story's contents, loaded from the local database on a shared background thread
 * and published with postValue.
 */
public class StoryPlayerLiveData extends MediatorLiveData<List<StoryContents>> {

    public static final String TAG = StoryPlayerLiveData.class.getSimpleName();
    public HandlerThread mDiffProcessHandlerThread;
    public Handler mDiffProcessHandler;
    public Context mContext;
    /**
     * Until setDataFetchFromAPI sets this to true, each load returns an empty list without
     * touching the database.
     */
    public boolean mDataFetchedFromAPI = false;
    public String mParentStoryId;

    /**
     * All instances share one background HandlerThread, so database reads
     * never run on the caller's thread.
     */
    public StoryPlayerLiveData(Context context, String parentStoryId){
        mContext = context;
        mDiffProcessHandlerThread = AppUtils.sharedHandlerThread(StoryPlayerLiveData.class, Process.THREAD_PRIORITY_BACKGROUND);
        Looper looper = mDiffProcessHandlerThread.getLooper();
        // The handler belongs to this instance even though its looper is shared, so removing its
        // messages later affects no other instance.
        mDiffProcessHandler = new Handler(looper);
        mParentStoryId = parentStoryId;
    }


    @Override
    public void onActive() {
        super.onActive();
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Clears only the runnables posted through this instance's handler. The shared thread
        // stays alive, so a later setDataFetchFromAPI call can still post loads.
        mDiffProcessHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Each call posts one load, and loads run one at a time in posting order. Each load posts its
     * own result, so the value from the last load wins.
     */
    public void doLastPendingFromQueue(){
        Runnable updateRunnable = new Runnable() {
            @Override
            public void run() {
                List<StoryContents> storyContentsList = updateItemsInternal();
                postValue(storyContentsList);
            }
        };
        mDiffProcessHandler.post(updateRunnable);
    }

    /**
     * Runs on the background looper because the DAO call is synchronous and blocks until the rows
     * are read.
     */
    private List<StoryContents> updateItemsInternal(){
        List<StoryContents> storyContentsList = new ArrayList<>();
        if (mDataFetchedFromAPI){
            storyContentsList = RoomDatabaseCreator.getInstance(mContext).getDatabase()
                    .storyContentDao().getContentForStoryParentIdSync(mParentStoryId);
            AppUtils.log(TAG, LogMessageBuilder.start("Contents: ")
                    .append(storyContentsList.size()).toString());
        }
        return storyContentsList;
    }

    /**
     * Both sets the flag and triggers a load. Passing false therefore posts an empty list, which
     * replaces any contents published earlier.
     */
    public void setDataFetchFromAPI(boolean isDataFetchFromAPI){
        mDataFetchedFromAPI = isDataFetchFromAPI;
        doLastPendingFromQueue();
    }
}
