/*
 * Sends one-time first-open analytics with device details, then reports a main-screen view on
 * every call. Helper code is in the static sendFirstOpenEvents, which any Context can call without
 * starting the service.
 */
package com.syretro.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.syretro.SyreTroApplication;
import com.syretro.data.db.SharedPrefs;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AppUtils;
import unnamed.DeviceInfoEvent;
import unnamed.DeviceInfoRecorder;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class OkSyncService extends IntentService {

    public OkSyncService() {
        super(OkSyncService.class.getSimpleName());
    }

    /**
     * Sends Google analytics event and shares device details if the app is opened for the first time
     *
     * @param context : Current context
     */
    public static void sendFirstOpenEvents(final Context context) {
        // The flag defaults to true, so a device with no stored value counts as a first open. It
        // is cleared before any event is built, so later calls skip this block even if sending
        // fails partway.
        if (SharedPrefs.getBooleanParam("FIRST_TIME_OPENED_APP", true)) {
            SharedPrefs.setBooleanParamSync("FIRST_TIME_OPENED_APP", false);
            DeviceInfoEvent GAEvent = new DeviceInfoEvent();
            GAEvent.category = "Enter Phone";
            GAEvent.action = "User Device Info";
            GAEvent.label = "First time app opened";
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String carrierName = manager.getNetworkOperatorName();
            // getPhoneType gives the radio type constant, such as GSM or CDMA. It is stored as a
            // string under "networkType".
            final int networkType = manager.getPhoneType();
            final JSONObject jsonObject = new JSONObject();
            // If a put fails, the error is logged, and whatever was added so far still goes out as
            // the event value.
            try {
                jsonObject.put("androidVersion", Build.VERSION.RELEASE);
                jsonObject.put("handsetModel", Build.MODEL);
                jsonObject.put("networkType", String.valueOf(networkType));
                jsonObject.put("carrierName", carrierName);
            } catch (Exception e) {
                Log.d("GATracker", e.toString());
            }
            GAEvent.value = jsonObject.toString();
            DeviceInfoRecorder.record(context, GAEvent);
            AppUtils.log(OkSyncService.class.getSimpleName(), "$onCreate: Sending device info");
            HashMap<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty("Action"))
                map.put("Action", "Get Started");
            // The "1st_Open" event carries the single pair Action = "Get Started" and goes through
            // both sendEvent and trackEvent.
            ActionHelper tracker = new ActionHelper();
            tracker.eventName = "1st_Open";
            tracker.params = map;
            AnalyticsSender.sendEvent(context, tracker);
            AnalyticsSender.trackEvent(tracker);
        }
        // Runs on every call, first open or not.
        AppUtils.cachePrimerAudio();
        // The cast needs the application context to be SyreTroApplication. "&cd" sets the screen
        // name for the screen view hit.
        Tracker pageTracker = ((SyreTroApplication) context.getApplicationContext()).getTracker();
        pageTracker.set("&cd", "Main Activity");
        pageTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
        }
    }
}
