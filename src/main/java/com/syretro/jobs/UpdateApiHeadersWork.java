/*
 * Refreshes the API token for the signed-in user in the background. scheduleHeaderUpdate throttles
 * requests using a timestamp kept in SharedPrefs and enqueues this worker with a network
 * constraint; doWork then fetches the token with a blocking call and stores it. Only a non-empty
 * token yields success; every other outcome with a valid uid returns Retry.
 */
package com.syretro.jobs;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkerParameters;

import com.syretro.data.db.SharedPrefs;
import com.qualafen.core.pojo.responses.UpdateTokenResponse;

import java.text.MessageFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.ActionHelper;
import com.crashlytics.android.Crashlytics;
import unnamed.AppUtils;
import androidx.work.Constraints;
import unnamed.LogMessageBuilder;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class UpdateApiHeadersWork extends BaseWorker {


    public UpdateApiHeadersWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    public static void scheduleHeaderUpdate() {
        long apiHeadersJobRequestTime;

        boolean requestHeaderUpdateJob;

        try {
            // A missing or non-numeric timestamp throws NumberFormatException, including for null,
            // and is treated as 0, so the first call always schedules.
            apiHeadersJobRequestTime = Long.parseLong(SharedPrefs.getParam("API_HEADER_UPDATE_JOB_TIME"));
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            apiHeadersJobRequestTime = 0;
        }
        Date oldTime = new Date(apiHeadersJobRequestTime);
        Date date = new Date(System.currentTimeMillis());
        // The difference is in milliseconds and converting SECONDS to seconds leaves it unchanged,
        // so a job is requested only when more than 30000 ms have passed; with a stored time of 0
        // the difference is the whole epoch time.
        requestHeaderUpdateJob = TimeUnit.SECONDS.toSeconds(date.getTime() - oldTime.getTime()) > 30000;

        if (requestHeaderUpdateJob) {

            // The timestamp is written before enqueueing so calls arriving in the next 30000 ms
            // skip scheduling.
            SharedPrefs.setParamSync("API_HEADER_UPDATE_JOB_TIME", String.valueOf(System.currentTimeMillis()));

            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();


            // Retries back off exponentially from 30000 ms, and the job runs only while a network
            // connection is available.
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateApiHeadersWork.class)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .addTag("UpdateApiHeadersWork")
                    .build();

            WorkManager.getInstance(appContext).enqueue(request);
        }
    }

    @Override
    public Result doWork() {
        String currentId = SharedPrefs.getParam("MY_UID");
        Result result = new Result.Retry();
        // Without a valid uid there is nothing to refresh, so the job fails instead of retrying.
        if (!AppUtils.isValidString(currentId)) {
            result = new Result.Failure();
        } else {
            try {
                UpdateTokenResponse response =
                        AppUtils.handleApiResponse(repository.newFeedAPIs.updateToken(currentId))
                                .doOnError(e -> {
                                    Crashlytics.log(LogMessageBuilder.start("UPDATED_API_HEADER: ").append(e.getLocalizedMessage()).toString());
                                    e.printStackTrace();
                                    Crashlytics.logException(e);
                                    ActionHelper.logApiHeaderUpdateError(appContext, e);
                                })
                                .blockingGet();
                // Only a non-empty token counts: it is stored, the new-token flag is set, and the
                // result becomes success.
                if (response != null && !TextUtils.isEmpty(response.getToken())) {
                    ActionHelper.logApiHeaderUpdateResult(appContext, response);

                    SharedPrefs.setParamSync("token", response.getToken());
                    SharedPrefs.setBooleanParamSync("IS_NEW_TOKEN_UPDATE_DONE", true);
                    String message = MessageFormat.format("UPDATED_API_HEADER: {0}, {1}", currentId, response);
                    Crashlytics.log(message);
                    AppUtils.logDebug("UpdateApiHeadersWork", message);
                    result = Result.success();
                } else if (response != null) {
                    // A response without a token is logged with the current result, which is still
                    // Retry.
                    ActionHelper.logApiHeaderUpdate(appContext, result.toString(), response);
                }
            } catch (Exception e) {
                AppUtils.logError("UpdateApiHeadersWork", LogMessageBuilder.start("UPDATE API HEADER ERROR: ").append(e.getLocalizedMessage()).toString());
                e.printStackTrace();
            }
        }

        // Retry is also returned when the response is null or an exception was caught.
        return result;
    }
}
