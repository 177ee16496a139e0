package unnamed;

import java.util.HashMap;

/**
 * Collects an event name and its string properties; build() turns them into the event object
 * that AnalyticsSender sends.
 */
public class AnalyticsEventBuilder {

    public String eventName;
    /**
     * A repeated key replaces the earlier value.
     */
    public HashMap<String, String> params = new HashMap<>();

    public AnalyticsEventBuilder(String eventName) {
        this.eventName = eventName;
    }

    /**
     * A null value is stored as is; the senders skip or stringify it.
     */
    public AnalyticsEventBuilder addProperty(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Each call returns a new event holding a copy of the properties, so the builder can be built
     * again, once per sender.
     */
    public ActionHelper build() {
        ActionHelper tracker = new ActionHelper();
        tracker.eventName = eventName;
        // The copy means later addProperty calls do not change an event that was already built.
        tracker.params = new HashMap<>(params);
        return tracker;
    }
}
