// Stand-in for the CleverTap SDK (not served here): logs events to logcat, sends nothing.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

/**
 * The default CleverTap instance: events and notification clicks are logged at debug level;
 * profile fields and the push token are dropped.
 */
public class CleverTapAPI {

    private static final String TAG = "CleverTap";
    private static CleverTapAPI defaultInstance;

    private CleverTapAPI() {
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI();
        }
        return defaultInstance;
    }

    /**
     * Only written to logcat; the CleverTap SDK queues the event and sends it.
     */
    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        if (eventName == null || eventName.trim().isEmpty()) {
            return;
        }
        Log.d(TAG, "pushEvent: " + eventName + " " + eventActions);
    }

    public void onUserLogin(Map<String, Object> profile) {
    }

    public void pushProfile(Map<String, Object> profile) {
    }

    public void pushFcmRegistrationId(String fcmId, boolean register) {
    }

    /**
     * Reports that the user opened a notification; only CleverTap's own pushes (those with a
     * "wzrk_pn" extra) count.
     */
    public void pushNotificationClickedEvent(Bundle extras) {
        if (extras == null || !extras.containsKey("wzrk_pn")) {
            return;
        }
        Log.d(TAG, "Notification clicked: " + extras.getString("wzrk_id"));
    }
}
