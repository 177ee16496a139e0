/*
 * Keeps one event channel per integer key in a static map shared by the whole process, so any
 * caller can post an object to a key and lifecycle-bound observers of that key receive it. Both
 * posting and observing create the channel on first use, so either call can come first and both
 * reach the same instance. Two enums carry fixed string values for display states.
 */
package com.syretro.EventBus;

import android.util.SparseArray;

import unnamed.EventChannel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class LiveDataEventBus {

    public static SparseArray<EventChannel> channels;

    static {
        channels = new SparseArray<>();
    }

    /**
     * Creates and caches the channel on first lookup, so every later call with the same key
     * returns that same instance.
     */
    public static EventChannel getChannel(final int eventName) {
        EventChannel channel = channels.get(eventName);
        if (channel == null) {
            channel = new EventChannel(eventName);
            channels.put(eventName, channel);
        }
        return channel;
    }

    public static void postToChannel(final int eventName, final Object data) {
        getChannel(eventName).postValue(data);
    }

    public static void observeChannel(final int eventName, final LifecycleOwner owner, final Observer<Object> observer) {
        EventChannel channel = channels.get(eventName);
        if (channel == null) {
            channel = new EventChannel(eventName);
            channels.put(eventName, channel);
        }
        channel.observe(owner, observer);
    }


    public enum DISPLAY_WAITLIST_TRIGGER_VALUES {
        DISPLAY("SHOW"),
        CLOSE_ANSWER_SCREEN("CLOSE"),
        NONE("NONE");

        public String value;

        DISPLAY_WAITLIST_TRIGGER_VALUES(String value) {
            this.value = value;
        }
    }


    public enum CHANNEL_EDIT_POPUP_STATES {
        DISPLAY("DISPLAY"),
        CLOSE("CLOSE");
        public String value;

        CHANNEL_EDIT_POPUP_STATES(String value) {
            this.value = value;
        }
    }


}
