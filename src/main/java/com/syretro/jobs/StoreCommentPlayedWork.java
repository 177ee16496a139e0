/*
 * Marks a comment as played in local storage, using comment data passed to the job as a JSON
 * string.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syretro.data.entities.CommentsData;

import unnamed.AppUtils;
import com.google.gson.reflect.TypeToken;
import androidx.work.Data;
import unnamed.FeedStorage;
import com.google.gson.Gson;

public class StoreCommentPlayedWork extends BaseWorker {

    public StoreCommentPlayedWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {
        Data workData = getInputData();
        // An absent key falls back to an empty string before Gson parses it, and the parsed object
        // is passed on unchecked.
        CommentsData commentsData = new Gson().fromJson(AppUtils.getStringOrDefault(workData, "BUNDLE_COMMENT_DATA_JSON", ""), new TypeToken<CommentsData>() {}.getType());
        FeedStorage.setCommentPlayed(appContext,commentsData, true);
        return Result.success();
    }
}
