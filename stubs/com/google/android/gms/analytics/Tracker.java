// Stand-in for Google Analytics' Tracker (play-services-analytics-impl is not served here): builds hits and logs them, sends nothing.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the parameters set on it ("&cd" screen name, ...) and merges them into each hit.
 */
public class Tracker {

    private static final String TAG = "GAv4";

    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    /**
     * Sets a parameter for every hit sent after it; a null value removes it.
     */
    public synchronized void set(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public synchronized void send(Map<String, String> hitParams) {
        Map<String, String> hit = new HashMap<>(params);
        if (hitParams != null) {
            hit.putAll(hitParams);
        }
        Log.d(TAG, "Hit not sent (no analytics service): " + hit);
    }
}
