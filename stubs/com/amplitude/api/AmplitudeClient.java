// Stand-in for the Amplitude SDK's client (not served here): logs events to logcat, sends nothing.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

/**
 * Event and user client. Events go to logcat at debug level (see setLogLevel) with their user
 * and are dropped; user properties are dropped.
 */
public class AmplitudeClient {

    private static final String TAG = "com.amplitude.api.AmplitudeClient";

    private String userId;

    AmplitudeClient() {
    }

    /**
     * Sets the user, once the client has a context and key.
     */
    public synchronized AmplitudeClient initialize(Context context, String apiKey, String userId) {
        if (context != null && apiKey != null && !apiKey.isEmpty() && userId != null) {
            this.userId = userId;
        }
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application app) {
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

    /**
     * Only written to logcat; the Amplitude SDK queues events and uploads them.
     */
    public void logEvent(String eventType, JSONObject eventProperties) {
        if (eventType == null || eventType.isEmpty()) {
            return;
        }
        AmplitudeLog.getLogger().d(TAG, "Logged event to Amplitude: " + eventType + " user=" + userId
                + " props=" + (eventProperties == null ? "{}" : eventProperties.toString()));
    }

    public void setUserProperties(JSONObject userProperties) {
    }

    public void identify(Identify identify) {
    }
}
