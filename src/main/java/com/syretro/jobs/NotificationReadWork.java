/*
 * Reports that the user opened a notification, both in local storage and to the server.
 * scheduleReadWork enqueues unique work per notification id, which runs only while the device is
 * connected. The notification travels as JSON in the input data. doWork parses it and calls the
 * notification-clicked API only for an unread one (status 0), retrying if the call fails.
 * markNotificationRead sets the stored status to 1 directly, and logReadError prints and logs a
 * throwable.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkerParameters;

import com.syretro.SyreTroApplication;
import com.syretro.data.entities.NotificationHistory;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.FeedStorage;
import com.google.gson.reflect.TypeToken;
import unnamed.LogMessageBuilder;
import androidx.work.WorkManager;
import com.google.gson.Gson;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

public class NotificationReadWork extends BaseWorker {
    public NotificationReadWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * Sets the stored notification's status to 1. It returns true whenever the update doesn't
     * throw; any exception from the update reaches the caller.
     */
    public static Boolean markNotificationRead(String notificationID) throws Exception {
        FeedStorage.updateNotificationStatus(appContext, notificationID, 1);
        return true;
    }

    @Override
    public ListenableWorker.Result doWork() {
        ListenableWorker.Result result = ListenableWorker.Result.success();
        Data data = getInputData();
        // A missing key yields an empty string. Gson returns null for empty input, so nothing is
        // sent and the work succeeds.
        String notificationObjString = AppUtils.getStringOrDefault(data, "BUNDLE_NOTIFICATION_OBJ_JSON", "");
        NotificationHistory notificationHistory = (NotificationHistory) new Gson().fromJson(notificationObjString, new TypeToken<NotificationHistory>() {}.getType());
        // Already-read notifications (status other than 0) also end in success without any API
        // call.
        if (notificationHistory != null && notificationHistory.getStatus() == 0) {
            String notificationID = notificationHistory.getNotificationId();
            try {
                String resp = (String) AppUtils.handleApiResponse(((SyreTroApplication) getApplicationContext()).getRepository().newFeedAPIs.putNotificationPanelClicked(notificationID)).blockingGet();
                AppUtils.logDebug(getClass().getSimpleName(), MessageFormat.format("Notification Click API call: {0}", resp));
            } catch (Exception e) {
                AppUtils.logError(getClass().getSimpleName(), e.getLocalizedMessage());
                // A failed call switches the result to retry, under the backoff set in
                // scheduleReadWork.
                result = ListenableWorker.Result.retry();
            }
        }
        // Reports success unless the API call failed, in which case the work is retried.
        return result;
    }

    /**
     * workData must carry the notification JSON under BUNDLE_NOTIFICATION_OBJ_JSON. The unique
     * name joins the class name and the notification id. With REPLACE, scheduling the same
     * notification again cancels its pending request and replaces it.
     */
    public static void scheduleReadWork(String notificationID, Data.Builder workData) throws Exception {
        Constraints.Builder constraints = new Constraints.Builder();
        constraints.setRequiredNetworkType(NetworkType.CONNECTED);
        OneTimeWorkRequest.Builder builder = LogMessageBuilder.withTag(NotificationReadWork.class.getSimpleName(), notificationID,
                new OneTimeWorkRequest.Builder(NotificationReadWork.class));
        builder.setConstraints(constraints.build());
        // Retries back off exponentially, starting from 5000 ms.
        builder = builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS);
        builder.setInputData(workData.build());
        OneTimeWorkRequest request = builder.build();
        WorkManager.getInstance(appContext).enqueueUniqueWork(LogMessageBuilder.concat(NotificationReadWork.class.getSimpleName(), notificationID),
                ExistingWorkPolicy.REPLACE,
                request);
    }

    /**
     * Only prints and logs the error; nothing is rethrown or retried.
     */
    public static void logReadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        AppUtils.logError(NotificationReadWork.class.getSimpleName(), throwable.getLocalizedMessage());
    }
}
