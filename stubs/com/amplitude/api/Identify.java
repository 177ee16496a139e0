// Stand-in for the Amplitude SDK's Identify (not served here): user property operations, dropped.
package com.amplitude.api;

/**
 * User property operations, sent with AmplitudeClient.identify.
 */
public class Identify {

    public Identify set(String property, String value) {
        return this;
    }
}
