// Stand-in for Firebase Performance's Trace (not served here): measures and sends nothing.
package com.google.firebase.perf.metrics;

/**
 * A named span of time with string attributes, as the app reports it; dropped here.
 */
public class Trace {

    public Trace(String name) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(String attribute, String value) {
    }
}
