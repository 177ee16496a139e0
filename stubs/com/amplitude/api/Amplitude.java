// Stand-in for the Amplitude SDK (not served here): hands out the one client, which records nothing remotely.
package com.amplitude.api;

public class Amplitude {

    private static final AmplitudeClient DEFAULT_INSTANCE = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return DEFAULT_INSTANCE;
    }
}
