/*
 * Pairs an event name with its location and screen, and copies all three into an EventProperties
 * instance that carries them into the JSON payload.
 */
package com.qualafen.vokalytics;

import java.text.MessageFormat;

public class VEvent {
    public String action, location, screen;
    public EventProperties properties = new EventProperties();

    public VEvent(String action, String location, String screen) {
        this.action = action;
        this.location = location;
        this.screen = screen;
        properties.action = action;
        properties.location = location;
        properties.screen = screen;
    }

    /**
     * Rebuilds screenLocation on every call from screen and location. For example, screen "Home"
     * and location "Feed" give "Home_Feed", and a null part appears as "null".
     */
    public EventProperties getProperties() {
        properties.screenLocation = MessageFormat.format("{0}_{1}", screen, location);
        return properties;
    }

}
