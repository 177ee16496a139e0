/*
 * Passes SMS Retriever results on within the app. On a successful SMS_RETRIEVED broadcast, the
 * message text is re-sent locally with action "action_sms_received_broadcast" and extra
 * "bundle_sms_body". A timeout or absent extras are only logged to Crashlytics. Other actions are
 * ignored.
 */
package com.syretro.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import com.crashlytics.android.Crashlytics;
import unnamed.AppUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SmsReceiver extends BroadcastReceiver {

    public static String logTag = SmsReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context, Intent intent) {
        Crashlytics.log("SmsBroadcastReceiver: onReceive() called");
        AppUtils.log(logTag, "sms onReceive");
        Bundle extras = intent.getExtras();
        String action = intent.getAction();

        if (TextUtils.equals("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", action)) {
            if (extras != null) {
                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                // 0 is the success code and 15 the timeout code. Any other status is dropped
                // without a log.
                switch (status.getStatusCode()) {
                    case 0:
                        String smsMessage = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        // LocalBroadcastManager reaches only receivers in this process that
                        // registered with it for this action.
                        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(context.getApplicationContext());
                        Intent messageIntent = new Intent("action_sms_received_broadcast");
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle_sms_body", smsMessage);
                        messageIntent.putExtras(bundle);
                        broadcaster.sendBroadcast(messageIntent);
                        break;
                    case 15:
                        Crashlytics.log("SmsBroadcastReceiver: Waiting for SMS timed out (5 minutes)");
                        break;
                }
            } else {
                Crashlytics.log("SmsBroadcastReceiver: intentExtras is null");
            }
        }
    }

}
