/*
 * Turns a list of ChannelContentData into AnswerFeedItem rows on a background looper and publishes
 * the list through postValue. doLastPendingItemFromQueue hands each list to mDiffProcessHandler,
 * whose single looper runs the conversions one at a time in the order they were posted.
 */
package com.syretro.data.entities;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import unnamed.AppUtils;

import com.syretro.beans.ChannelContentData;
import com.syretro.viewmodels.PositiveUpdatesLiveData;

import java.util.ArrayList;
import java.util.List;

public class UserAnswersLiveData extends PositiveUpdatesLiveData<List<AnswerFeedItem>> {
    public boolean showDirectQuestionNav;
    public int totalDirectQuestionCount = 0;
    public int unansweredDirectQuestionCount = 0;
    /**
     * All instances share one background looper thread, started once and kept for the process.
     */
    public HandlerThread mDiffProcessHandlerThread = AppUtils.sharedHandlerThread(UserAnswersLiveData.class, Process.THREAD_PRIORITY_BACKGROUND);
    public Handler mDiffProcessHandler ;

    {
        // Runs after the field initializers above, so the shared thread already exists when its
        // looper is read.
        Looper looper = mDiffProcessHandlerThread.getLooper();
        mDiffProcessHandler = new Handler(looper);
    }


    private List<AnswerFeedItem> updateItemsInternal(List<ChannelContentData> items) {
        List<AnswerFeedItem> feedItems = new ArrayList<AnswerFeedItem>();
        if (items != null) {
            for (ChannelContentData item : items) {
                // Writes the parsed bubbles back onto the caller's item, so the input objects are
                // changed.
                item.answersBubbleList = Topic.parseAnswererBubblesListFromJson(item.answerersListJson);
                AnswerFeedItem feedItem = new AnswerFeedItem();
                feedItem.setId(item.contentId);
                feedItem.setType(1);
                feedItem.setmContentData(item);
                feedItems.add(feedItem);
            }
        }
        // A null input yields an empty list, so observers get an empty list and never null.
        return feedItems;
    }

    public void doLastPendingItemFromQueue(final List<ChannelContentData> items) {
        mDiffProcessHandler.post(() -> postValue(updateItemsInternal(items)));
    }


}
