// Stand-in for Firebase Performance's Trace (not served here): keeps its times and attributes in memory only.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * A named span of time with string attributes. Starting twice or stopping a trace that never
 * started does nothing, as a finished trace cannot be restarted.
 */
public class Trace {

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startTimeMs = -1L;
    private long endTimeMs = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startTimeMs < 0L) {
            startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        if (startTimeMs >= 0L && endTimeMs < 0L) {
            endTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public void putAttribute(String attribute, String value) {
        if (attribute != null && value != null) {
            attributes.put(attribute, value);
        }
    }
}
