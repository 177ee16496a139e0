// Stand-in for the Amplitude SDK's logger (not served here): the log level its client writes to logcat at.
package com.amplitude.api;

import android.util.Log;

/**
 * One logger for the SDK; lines below the level (Log.VERBOSE ... Log.ASSERT) are dropped.
 */
public class AmplitudeLog {

    private static final AmplitudeLog INSTANCE = new AmplitudeLog();

    private volatile int logLevel = Log.INFO;

    private AmplitudeLog() {
    }

    public static AmplitudeLog getLogger() {
        return INSTANCE;
    }

    void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    void d(String tag, String msg) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
