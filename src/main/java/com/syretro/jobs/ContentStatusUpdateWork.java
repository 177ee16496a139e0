/*
 * Finds every answer that the contents DAO reports as uploaded, sets its upload state to -1 and
 * writes all of them back in one batch update.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.ChannelContent;

import java.util.List;

import unnamed.AppUtils;

public class ContentStatusUpdateWork extends BaseWorker {

    public List<ChannelContent> contents;

    public ContentStatusUpdateWork(Context context, WorkerParameters parameters, List<ChannelContent> contents) {
        super(context, parameters);
        this.contents = contents;
    }

    @Override
    public Result doWork() {
        AppUtils.logDebug("ContentStatusUpdateWork", "onRunJob");
        try {
            // Replaces whatever list the constructor received with a fresh query.
            this.contents = RoomDatabaseCreator.getInstance(appContext).getDatabase().contentsDao().getUploadedAnswersSync();
            // A null or empty result skips the update call.
            if (contents != null && contents.size() > 0) {
                for (ChannelContent channelContent : contents) {
                    channelContent.setUploadState(-1);
                }
                RoomDatabaseCreator.getInstance(appContext).getDatabase().contentsDao().updateContents(contents);
            }
        } catch (Exception e) {
            AppUtils.logDebug("ContentStatusUpdateWork", " content update status job error" + e.getMessage());
        }
        return Result.success();

    }
}
