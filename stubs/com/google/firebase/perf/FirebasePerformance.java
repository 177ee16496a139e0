// Stand-in for Firebase Performance Monitoring (not served here): hands out traces and HTTP metrics that measure and send nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

/**
 * Entry point for traces and network request metrics. One instance serves the whole process.
 */
public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    /**
     * Creates a trace that is not started yet.
     */
    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    /**
     * Creates a trace and starts it at once.
     */
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }

    /**
     * Creates a metric for one HTTP request to url with the given method ("GET", "POST", ...).
     */
    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }
}
