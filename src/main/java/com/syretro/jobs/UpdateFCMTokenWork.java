/*
 * Sends the device's push registration ID to the server and then subscribes to the default
 * messaging topics. schedulePushTokenUpdate enqueues this worker as one unique request that needs
 * a connected network. doWork reads the user ID, registration ID and player ID from SharedPrefs
 * and posts them. On a successful reply it subscribes to the topics, stores a done flag and
 * returns success. Every other path returns a retry result, and a failed or rejected call also
 * sends a failure analytics event first.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkerParameters;

import com.syretro.data.db.SharedPrefs;
import com.syretro.fcm.FCMListener;
import com.qualafen.core.pojo.requests.UpdatePushTokenRequest;
import com.qualafen.core.pojo.responses.GenericResponse;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import com.crashlytics.android.Crashlytics;
import unnamed.AppUtils;
import androidx.work.Constraints;
import com.google.firebase.messaging.FirebaseMessaging;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Background worker for refreshing push tokens
 */
public class UpdateFCMTokenWork extends BaseWorker {

    public UpdateFCMTokenWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }


    /**
     * Schedules a one-time push token update once the network is connected
     */

    public static void schedulePushTokenUpdate() {

        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // require a connected network
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);

        // Exponential backoff starts at 30000 ms, so each retry result from doWork roughly doubles
        // the wait before the next run: 30 s, then 60 s, then 120 s, and so on.
        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(UpdateFCMTokenWork.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS);
        // attach the constraints to the work spec
        workRequestBuilder.setConstraints(constraintsBuilder.build());

        // tag the request
        workRequestBuilder.addTag("UpdateFCMTokenWork");
        OneTimeWorkRequest oneTimeWorkRequest = workRequestBuilder.build();

        // A single unique name with REPLACE means a new call cancels any pending or running update
        // and keeps only the newest request.
        WorkManager.getInstance(appContext)
                .enqueueUniqueWork("UpdateFCMTokenWork", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }


    /**
     * Sends the push token to the server and subscribes to the default topics
     */

    @Override
    public ListenableWorker.Result doWork() {
        String userLoginData = SharedPrefs.getParam("MY_UID");

        Crashlytics.log(MessageFormat.format("UPDATE PUSH TOKEN START: {0}", userLoginData));

        String registrationId = SharedPrefs.getParam("MY_FCM_REG_ID");
        // userLoginData and okId read the same key. The ID sent to the server is userLoginData,
        // while okId is only checked and logged.
        String okId = SharedPrefs.getParam("MY_UID");
        String playerId = SharedPrefs.getParam("ONE_SIGNAL_PLAYER_ID");
        AppUtils.logDebug("UpdateFCMTokenWork", MessageFormat.format("UPDATE PUSH TOKEN ON SERVER: {0}, {1}, {2}", registrationId, playerId, okId));

        // Both the registration ID and the user ID must pass isValidString. If either fails, no
        // call is made and no failure event is sent, and the work is simply retried.
        if (AppUtils.isValidString(registrationId) && AppUtils.isValidString(okId)) {


            // The player ID goes into the request without any validity check.
            UpdatePushTokenRequest request = new UpdatePushTokenRequest("ANDROID", registrationId, playerId);


            try {

                // retry(3) allows at most four attempts. The doOnError logging runs only for the
                // final failure, and blockingGet then throws into the catch below.
                GenericResponse response =


                        AppUtils.handleApiResponse(repository.newFeedAPIs.updatePushToken(userLoginData, request))
                                        .retry(3L)
                                        .doOnError(throwable -> {
                                            Crashlytics.log("UPDATED_PUSH_TOKEN_ERROR: " + throwable.getLocalizedMessage());
                                            throwable.printStackTrace();
                                            Crashlytics.logException(throwable);
                                        })
                                        .blockingGet();



                if (response != null && response.isSuccess()) {
                    AppUtils.logDebug("UpdateFCMTokenWork", "UPGRADE PUSH TOKEN SUCCESS");

                    //subscribe to topics

                    for (String TOPIC : FCMListener.DEFAULT_TOPICS) {
                        // subscribeToTopic starts each subscription without waiting for its
                        // result, so the flag below is set once the requests are issued, not when
                        // they complete.
                        FirebaseMessaging.getInstance().subscribeToTopic(TOPIC);
                        AppUtils.logDebug(FCMListener.TAG, "FCM Subscription Done");

                    }
                    SharedPrefs.setBooleanParamSync("FCM_SUBSCRIPTION_DONE", true);

                    return ListenableWorker.Result.success();

                }

            } catch (Exception i) {
                AppUtils.logError("UpdateFCMTokenWork", "UPGRADE PUSH TOKEN ERROR: " + i.getLocalizedMessage());
                i.printStackTrace();
            }


            // Reached when the reply is null or not successful, or when the call threw. The event
            // carries the language and app version before it is sent and tracked.
            AnalyticsEventBuilder failEvent = new AnalyticsEventBuilder("Fcm_Token_Update_Fail");
            ActionHelper.addLanguageProperties(failEvent, appContext);
            ActionHelper.addAppVersion(failEvent, appContext);
            ActionHelper failTracker = failEvent.build();
            AnalyticsSender.sendEvent(appContext, failTracker);
            AnalyticsSender.trackEvent(failTracker);

        }

        // Also the result when the IDs were invalid, so the work is rescheduled under the backoff
        // set in schedulePushTokenUpdate until both IDs pass.
        return new ListenableWorker.Result.Retry();
    }



}
