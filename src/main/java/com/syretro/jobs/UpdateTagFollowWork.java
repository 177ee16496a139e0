/*
 * Syncs a tag's follow state with the server while keeping the local tag store in step.
 * runTagFollowUpdate flips the stored follow flag locally at once. enqueueTagFollowWork queues
 * this worker with the tag as JSON input. doWork then posts the flipped state, keeping it on
 * success or writing the unflipped tag back on failure. Without a network the work is retried,
 * while a failed server call is rolled back and not retried.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Tag;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.AppUtils;
import androidx.work.Data;
import com.google.gson.Gson;
import unnamed.NetworkApi;
import androidx.work.OneTimeWorkRequest;
import unnamed.TagFormatter;
import com.google.gson.reflect.TypeToken;
import unnamed.TagsHelper;
import androidx.work.WorkManager;

public class UpdateTagFollowWork extends BaseWorker {


    public UpdateTagFollowWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }


    /**
     * With rollback the tag is written as given. Otherwise a clone with the opposite follow flag
     * is written, leaving the caller's object unchanged. If clone yields null or no Tag, an empty
     * set is passed on.
     */
    public static void updateTagFollowing(Tag tag, boolean rollback) {

        Set<Tag> tags = new HashSet<>();
        if (rollback) {
            tags.add(tag);
        } else {
            Object clone = tag.clone();
            if (clone != null && clone instanceof Tag) {
                ((Tag) clone).setFollowing(!tag.isFollowing());
                tags.add(((Tag) clone));
            }
        }

        TagFormatter.updateTagEntities(appContext, tags);

    }


    /**
     * Sends the tag follow change to the server,
     * restores the tag state locally if the server call fails
     */

    @Override
    public ListenableWorker.Result doWork() {
        Data data = this.getInputData();
        String jsonTagData = AppUtils.getStringOrDefault(data, "BUNDLE_TAG_JSON", "");

        Gson gson = new Gson();
        Tag tagToUpdate = gson.fromJson(jsonTagData, new TypeToken<Tag>() {}.getType());


        // The network is checked before anything is changed, so an offline run returns retry with
        // the input untouched.
        if (AppUtils.isNetworkAvailable(appContext)) {

            //REVERT UI TO CORRECT STATE AND THEN DO API CALL
            tagToUpdate.setFollowing(!tagToUpdate.isFollowing());

            Set<Tag> tagsToUpdate = new HashSet<>();
            tagsToUpdate.add(tagToUpdate);

            // The flipped follow flag is sent twice: inside the JSON and as the separate follow
            // argument to postTagConsumption.
            JSONObject tagsArray = TagFormatter.buildHashtagJson(tagsToUpdate);

            // If the JSON cannot be built, no request is sent and response stays null for the
            // check below.
            JSONObject response = null;
            if (tagsArray != null) {
                response =
                        NetworkApi.getInstance(appContext.getApplicationContext())
                                .postTagConsumption(SharedPrefs.getParam("MY_UID"), tagsArray, tagToUpdate.isFollowing());

            }


            // On success the flipped state is written to the local store. The other branch undoes
            // the flip, so the store ends up with the follow state the input JSON carried.
            if (NetworkApi.isSuccessful(response)) {
                TagFormatter.updateTagEntities(appContext, tagsToUpdate);
            } else {
                // Rollback flips tagToUpdate back to the state it held before the server call.
                tagToUpdate.setFollowing(!tagToUpdate.isFollowing());
                updateTagFollowing(tagToUpdate, true);
            }

        } else {
            return new ListenableWorker.Result.Retry();

        }

        // Reached after both success and rollback, so a rejected server call ends the work without
        // another try.
        return ListenableWorker.Result.success();
    }

    /**
     * Applies the optimistic local flip through the clone path and reports true; any error from
     * the store write propagates to the caller.
     */
    public static Boolean runTagFollowUpdate(Tag tagToUpdate) throws Exception {
        updateTagFollowing(tagToUpdate, false);
        return true;
    }


    public static void enqueueTagFollowWork(String tagIdOrName, int position, Data.Builder finalData, Boolean initialThreadEvent) throws Exception {
        // The tag and the unique name both combine tagIdOrName and position. With REPLACE, a new
        // request for the same pair cancels the pending one, while other pairs run independently.
        // Backoff starts at 5000 ms and grows exponentially.
        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(UpdateTagFollowWork.class);
        workRequestBuilder
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS);


        OneTimeWorkRequest.Builder base = workRequestBuilder.addTag("UpdateTagFollowWork" + tagIdOrName + position);

        OneTimeWorkRequest.Builder requestBuilder = base.setConstraints(defaultConstraints());
        // pass the input data to the work spec
        requestBuilder.setInputData(finalData.build());
        OneTimeWorkRequest oneTimeWorkRequest = requestBuilder.build();

        WorkManager.getInstance(appContext)
                .enqueueUniqueWork("UpdateTagFollowWork" + tagIdOrName + position, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);

    }

    public static void logTagFollowError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        AppUtils.logError("UpdateTagFollowWork", "Error updating tag" + throwable.getLocalizedMessage());
    }


}
