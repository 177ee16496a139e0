// Stand-in for the CleverTap SDK (not served here): keeps the profile in memory and logs events to logcat, sends nothing.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The default CleverTap instance: events and notification clicks are logged at debug level,
 * profile fields merged into an in-memory map (a login with a new Identity starts a fresh one).
 */
public class CleverTapAPI {

    private static final String TAG = "CleverTap";
    private static CleverTapAPI defaultInstance;

    private final Map<String, Object> profile = new HashMap<>();
    private String fcmId;

    private CleverTapAPI() {
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI();
        }
        return defaultInstance;
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        if (eventName == null || eventName.trim().isEmpty()) {
            return;
        }
        Log.d(TAG, "pushEvent: " + eventName + " " + eventActions);
    }

    public synchronized void onUserLogin(Map<String, Object> profile) {
        if (profile == null) {
            return;
        }
        Object identity = profile.get("Identity");
        if (identity != null && !identity.equals(this.profile.get("Identity"))) {
            this.profile.clear();
        }
        pushProfile(profile);
    }

    public synchronized void pushProfile(Map<String, Object> profile) {
        if (profile == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : profile.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                this.profile.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Hands CleverTap this device's push token (register) or withdraws it; kept for the process.
     */
    public synchronized void pushFcmRegistrationId(String fcmId, boolean register) {
        if (register) {
            this.fcmId = fcmId;
        } else if (fcmId == null || fcmId.equals(this.fcmId)) {
            this.fcmId = null;
        }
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
