// Stand-in for Google Analytics (play-services-analytics-impl is not served here): hands out trackers that send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * A tracker for the property with the given id ("UA-...").
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
