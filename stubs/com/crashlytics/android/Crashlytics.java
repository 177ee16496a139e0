// Stand-in for Crashlytics (not served here): messages and exceptions go to logcat, keys are dropped.
package com.crashlytics.android;

import android.util.Log;

/**
 * Static crash-report helpers. Nothing is uploaded: logged lines are written to logcat under the
 * tag "Crashlytics" (or the caller's tag).
 */
public class Crashlytics {

    private static final String TAG = "Crashlytics";

    /**
     * Logs a breadcrumb line.
     */
    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Logs a line with a logcat priority (Log.INFO, ...) and tag.
     */
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, String.valueOf(msg));
    }

    /**
     * Records a caught exception as a non-fatal; here it is only logged.
     */
    public static void logException(Throwable throwable) {
        // Only logged; Crashlytics itself uploads non-fatals.
        if (throwable != null) {
            Log.w(TAG, "Non-fatal exception", throwable);
        }
    }

    public static void setString(String key, String value) {
    }
}
