/*
 * Loads one poll and its options by id on a private background thread and posts them together as a
 * PollEntity. doLastPendingItemFromQueue queues a load. The caller must request the first load,
 * because onActive reloads only after onInactive has torn the thread down. A null thread field
 * marks that torn-down state.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.syretro.data.db.RoomDatabaseCreator;

import java.util.List;
import java.util.UUID;

import androidx.lifecycle.MediatorLiveData;

public class PollLiveData extends MediatorLiveData<PollEntity> {

    public static final String TAG = FollowFeedLiveData.class.getSimpleName();

    public Context mContext;

    public String mPollId;

    // A thread and handler to process messages
    public HandlerThread mDiffProcessHandlerThread;

    public Handler mDiffProcessHandler;

    public PollLiveData(Context context, String pollId) {
        super();
        this.mContext = context;
        this.mDiffProcessHandlerThread = new HandlerThread(UUID.randomUUID().toString(),
                Process.THREAD_PRIORITY_BACKGROUND);
        this.mDiffProcessHandlerThread.start();
        Looper looper = mDiffProcessHandlerThread.getLooper();
        this.mDiffProcessHandler = new Handler(looper);
        mPollId = pollId;
    }

    private PollEntity updateItemsInternal() {

        // The poll row and its options come from two synchronous reads keyed by the same mPollId,
        // so this runs only on the handler thread.
        Poll poll = RoomDatabaseCreator.getInstance(mContext).getDatabase().pollDao().getPollfromIdSync(mPollId);
        List<PollOption> pollOptionList =  RoomDatabaseCreator.getInstance(mContext).getDatabase().pollOptionsDao().getOptionsForPollSync(mPollId);
        PollEntity pollEntity = new PollEntity();
        pollEntity.setmPoll(poll);
        pollEntity.setmPollOptionsList(pollOptionList);
        return pollEntity;
    }

    /**
     * Not synchronized with onInactive. After onInactive the handler still points at the quit
     * looper, so post returns false and the load is skipped.
     */
    public void doLastPendingItemFromQueue() {
        mDiffProcessHandler.post(() -> PollLiveData.super.postValue(updateItemsInternal()));
    }

    @Override
    public void onActive() {
        super.onActive();
        // On first activation the thread made in the constructor is still running, so no load is
        // queued here.
        if (mDiffProcessHandlerThread == null) {
            mDiffProcessHandlerThread = new HandlerThread(UUID.randomUUID().toString(),
                    Process.THREAD_PRIORITY_BACKGROUND);
            mDiffProcessHandlerThread.start();
            mDiffProcessHandler = new Handler(mDiffProcessHandlerThread.getLooper());
            // Rebuilds requested while inactive were dropped, so load the current state again.
            doLastPendingItemFromQueue();
        }
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Clears queued rebuilds and stops the thread while there are no active observers.
        mDiffProcessHandler.removeCallbacksAndMessages(null);
        if (mDiffProcessHandlerThread != null) {
            // quitSafely lets a load that is already running finish, and that load may still post
            // its value.
            mDiffProcessHandlerThread.quitSafely();
            mDiffProcessHandlerThread = null;
        }
    }
}
