/*
 * Refreshes the API auth token in the background for the user ID saved in SharedPrefs. doWork
 * sends that ID with the app's version name to the server and waits on the reply on the worker's
 * thread. If the reply holds a non-empty token, doWork writes the token and a done flag to
 * SharedPrefs and returns success. Any error, exception or empty token returns a retry result
 * instead, so WorkManager runs the work again under its backoff.
 */
package com.syretro.jobs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syretro.data.db.SharedPrefs;
import com.qualafen.core.pojo.responses.UpdateTokenResponse;
import com.qualafen.core.repository.VokalRepository;

import java.text.MessageFormat;

import unnamed.ActionHelper;
import com.crashlytics.android.Crashlytics;
import unnamed.AppUtils;

/**
 * Background worker for refreshing auth tokens
 */
public class UpdateAuthTokenWork extends BaseWorker {

    public UpdateAuthTokenWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }


    /**
     * Requests a new auth token from the server and stores it
     */
    @Override
    public ListenableWorker.Result doWork() {
        // Set only once a non-empty token has been stored, and it alone chooses between the
        // success and retry results.
        boolean success = false;

        VokalRepository dataRepo = repository;
        String appVersion = AppUtils.getAppVersionName(appContext);
        String userLoginData = SharedPrefs.getParam("MY_UID");

        Log.d("UpdateAuthTokenWork", "updateTokenOnUpgrade: ");
        Crashlytics.log(MessageFormat.format("UPDATE TOKEN START: {0}", userLoginData));


        try {

            // retry(3) resubscribes to the call up to three more times, so the server is asked at
            // most four times. blockingGet then waits for the last attempt and throws if it also
            // failed.
            UpdateTokenResponse response =

                    AppUtils.handleApiResponse(dataRepo.newFeedAPIs.updateAppToken(userLoginData, appVersion))

                                    .retry(3L)
                                    .doOnError(throwable -> {
                                        // Because doOnError sits after retry, this logging runs
                                        // once, for the error of the final attempt only, not for
                                        // each failed try.
                                        Crashlytics.log("UPDATED_TOKEN_ON_UPGRADE_ERROR: " + throwable.getLocalizedMessage());
                                        throwable.printStackTrace();
                                        Crashlytics.logException(throwable);
                                        ActionHelper.logApiHeaderUpdateError((Context) appContext, throwable);
                                    })
                                    .blockingGet();


            // A null response or blank token counts as failure and falls through to the retry
            // result.
            if (response != null && !TextUtils.isEmpty(response.getToken())) {

                ActionHelper.logApiHeaderUpdateResult(appContext, response);

                SharedPrefs.setParamSync("token", response.getToken());

                //set a global var to check if update has been done
                SharedPrefs.setBooleanParamSync("IS_NEW_TOKEN_UPDATE_DONE", true);

                String message = MessageFormat.format("UPDATED_TOKEN_ON_UPGRADE: {0}, {1}, {2}", userLoginData, appVersion, response);
                Crashlytics.log(message);
                AppUtils.logDebug("UpdateAuthTokenWork", message);

                success = true;

            }

        } catch (Exception i) {
            // Errors rethrown by blockingGet land here; success stays false, so the work is
            // retried.
            AppUtils.logError("UpdateAuthTokenWork", "UPGRADE TOKEN ERROR: " + i.getLocalizedMessage());
            i.printStackTrace();
        }

        if(success){
            Log.d("UpdateAuthTokenWork", "doWork: ");
            return ListenableWorker.Result.success();
        }


        return new ListenableWorker.Result.Retry();
    }



}
