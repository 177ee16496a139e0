// Stand-in for the Amplitude SDK's client (not served here): keeps the user in memory and logs events to logcat, sends nothing.
package com.amplitude.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event and user-property client. Events go to logcat at debug level (see setLogLevel) and are
 * dropped; user properties are merged into an in-memory object.
 */
public class AmplitudeClient {

    private static final String TAG = "com.amplitude.api.AmplitudeClient";

    private Context context;
    private String apiKey;
    private String userId;
    private boolean usingForegroundTracking;
    private boolean inForeground;
    private final JSONObject userProperties = new JSONObject();

    AmplitudeClient() {
    }

    /**
     * Sets the key and user; a second call with a key already set changes nothing but the user.
     */
    public synchronized AmplitudeClient initialize(Context context, String apiKey, String userId) {
        if (context == null || apiKey == null || apiKey.isEmpty()) {
            return this;
        }
        if (this.context == null) {
            this.context = context.getApplicationContext();
            this.apiKey = apiKey;
        }
        if (userId != null) {
            this.userId = userId;
        }
        return this;
    }

    /**
     * Follows the app into and out of the foreground through the activity lifecycle; registers
     * once.
     */
    public synchronized AmplitudeClient enableForegroundTracking(Application app) {
        if (!usingForegroundTracking && app != null) {
            usingForegroundTracking = true;
            app.registerActivityLifecycleCallbacks(new ForegroundCallbacks());
        }
        return this;
    }

    public AmplitudeClient setLogLevel(int logLevel) {
        AmplitudeLog.getLogger().setLogLevel(logLevel);
        return this;
    }

    public synchronized AmplitudeClient setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        if (eventType == null || eventType.isEmpty()) {
            return;
        }
        AmplitudeLog.getLogger().d(TAG, "Logged event to Amplitude: " + eventType + " user=" + userId
                + " props=" + (eventProperties == null ? "{}" : eventProperties.toString()));
    }

    /**
     * Merges the properties into the user's; a null or empty object changes nothing.
     */
    public synchronized void setUserProperties(JSONObject userProperties) {
        if (userProperties == null) {
            return;
        }
        java.util.Iterator<String> keys = userProperties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                this.userProperties.put(key, userProperties.get(key));
            } catch (JSONException e) {
                AmplitudeLog.getLogger().d(TAG, "Dropped user property " + key + ": " + e.getMessage());
            }
        }
    }

    public void identify(Identify identify) {
        if (identify == null) {
            return;
        }
        JSONObject set = identify.userPropertiesOperations.optJSONObject("$set");
        if (set != null) {
            setUserProperties(set);
        }
    }

    private final class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            inForeground = true;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            inForeground = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
