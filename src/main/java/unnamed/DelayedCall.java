/*
 * Holds the arguments of one logEvent call so the call can run later as a Runnable, for instance
 * from a queue or another thread.
 */
package unnamed;

import android.os.Bundle;

public final class DelayedCall implements Runnable {
    public final AnalyticsService2 target;
    public final String eventName;
    public final String screenName;
    public final long timestamp;
    public final Bundle params;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final String extraValue;

    public DelayedCall(AnalyticsService2 target, String eventName, String screenName, long timestamp, Bundle params, boolean flagOne, boolean flagTwo, boolean flagThree, String extraValue) {
        this.target = target;
        this.eventName = eventName;
        this.screenName = screenName;
        this.timestamp = timestamp;
        this.params = params;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.extraValue = extraValue;
    }

    @Override
    public final void run() {
        // Passes every captured field to logEvent unchanged and in constructor order. All fields
        // are final, so each run uses the values given at construction, however late it executes
        // and however often it is run.
        this.target.logEvent(this.eventName,
                this.screenName,
                this.timestamp,
                this.params,
                this.flagOne,
                this.flagTwo,
                this.flagThree,
                this.extraValue);
    }
}
