// Stand-in for Firebase Analytics (not served here): sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * One instance for the process, as with the real SDK.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
    }
}
