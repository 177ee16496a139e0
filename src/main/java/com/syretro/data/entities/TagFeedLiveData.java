/*
 * Keeps the tag feed list for one feed type and rebuilds it each time doLastPendingItemFromQueue
 * is called. A rebuild either reads stored entries for "dispatch_creation_tag" from the Room
 * database and attaches their mapped tags, or groups suggested and followed tags into header
 * entries. Rebuilds run in call order through a per-instance Handler, and queued ones are dropped
 * when the LiveData becomes inactive.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.syretro.data.db.RoomDatabaseCreator;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import unnamed.AppUtils;
import unnamed.TagUtils;

/**
 * LiveData of feed entries that are rebuilt on a shared background thread and published with
 * postValue.
 */
public class TagFeedLiveData extends MediatorLiveData<List<TagFeedEntity>> {

    public static final String TAG = "TagFeedLiveData";

    public HandlerThread mDiffProcessHandlerThread;
    public Handler mDiffProcessHandler;
    /**
     * Chooses the rebuild branch: "dispatch_creation_tag" reads stored entries, and any other
     * value, null included, builds header entries.
     */
    public String tagFeedType;
    public Handler mHandler;
    public Context mContext;

    public TagFeedLiveData(Context context,
                           String tagFeedType) {
        this.mContext = context;
        // All instances share one background-priority thread, started once
        // and kept for the process.
        mDiffProcessHandlerThread = AppUtils.sharedHandlerThread(TagFeedLiveData.class, Process.THREAD_PRIORITY_BACKGROUND);

        // getLooper waits until the thread has prepared its Looper, so the Handler is bound to
        // that thread and posted rebuilds run there one after another.
        Looper looper = mDiffProcessHandlerThread.getLooper();
        mDiffProcessHandler = new Handler(looper);

        this.tagFeedType = tagFeedType;
    }


    /**
     * Becoming active starts no rebuild, so observers get data only after
     * doLastPendingItemFromQueue runs.
     */
    @Override
    public void onActive() {
        super.onActive();
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Only messages aimed at this instance's Handler are removed, so other instances' work on
        // the shared thread continues. A rebuild that is already executing still finishes and
        // posts.
        mDiffProcessHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on the background thread because it makes synchronous database queries.
     */
    private List<TagFeedEntity> updateItemsInternal() {
        List<TagFeedEntity> workUpdateList = new ArrayList<>();

        if (TextUtils.equals(this.tagFeedType, "dispatch_creation_tag")) {

            // If this query returns null, that null is returned and posted as the value.
            workUpdateList = RoomDatabaseCreator.getInstance(mContext).getDatabase().tagFeedDao().getTagFeedEntityListByTypeSync(this.tagFeedType);

            if (workUpdateList != null && workUpdateList.size() > 0) {
                for (int i = 0; i < workUpdateList.size(); i++) {
                    TagFeedEntity tagFeedEntity = workUpdateList.get(i);
                    // Makes one mapping query per entry and replaces the entry's tagList with the
                    // converted result.
                    tagFeedEntity.setTagList(TagUtils.toTags(RoomDatabaseCreator
                            .getInstance(mContext)
                            .getDatabase()
                            .tagMappingDao()
                            .getTagListSync(TagUtils.toApiTag(tagFeedEntity.getTag()))));

                }
            } else {
                AppUtils.log(TAG, "EMPTY TAGFEEDENTITY");
            }
        } else {
            // Both lists are dereferenced with size(), so getTagsByType must not return null here.
            // The result holds 0, 1 or 2 header entries, suggested before following. Each carries
            // only type and tagList, with all other fields left null or 0.
            List<Tag> suggestedTagsList = TagUtils.getTagsByType(mContext, "TAG_TYPE_SUGGESTED");
            List<Tag> followedTagsList = TagUtils.getTagsByType(mContext, "TAG_TYPE_FOLLOWING");

            if (suggestedTagsList.size() > 0) {
                TagFeedEntity titleItem = new TagFeedEntity();
                titleItem.setType("TAG_TYPE_SUGGESTED");
                titleItem.setTagList(suggestedTagsList);
                workUpdateList.add(titleItem);
            }

            if (followedTagsList.size() > 0) {
                TagFeedEntity titleItem = new TagFeedEntity();
                titleItem.setType("TAG_TYPE_FOLLOWING");
                titleItem.setTagList(followedTagsList);
                workUpdateList.add(titleItem);
            }
        }

        return workUpdateList;
    }

    public void doLastPendingItemFromQueue() {
        mDiffProcessHandler.post(() -> {
            // If two rebuilds post before the main thread takes the value, postValue delivers only
            // the later list.
            super.postValue(updateItemsInternal());
        });
    }

}
