package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * One channel of LiveDataEventBus: the latest value posted under an event name, delivered to the
 * channel's observers while they are active.
 */
public class EventChannel extends MutableLiveData<Object> {

    /**
     * Holds no value at first, so observers receive nothing before the first post.
     */
    public EventChannel(int eventName) {
    }
}
