/*
 * Sends one DeviceInfoEvent as a Google Analytics event through the application's tracker, then
 * writes the same fields to the debug log.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.syretro.SyreTroApplication;

/**
 * Sends a DeviceInfoEvent to Google Analytics through the application's tracker; the value is
 * sent as the event's "value" custom field.
 */
public class DeviceInfoRecorder {

    public static void record(Context context, DeviceInfoEvent event) {
        // Returns silently when the context or event is missing, or when the application is not a
        // SyreTroApplication, since that class supplies the tracker.
        if (context == null || event == null || !(context.getApplicationContext() instanceof SyreTroApplication)) {
            return;
        }
        Tracker tracker = ((SyreTroApplication) context.getApplicationContext()).getTracker();
        if (tracker == null) {
            return;
        }
        // A non-null value is appended to the label after a space; for example, label "boot" with
        // value "x" is sent as "boot x".
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(event.category)
                .setAction(event.action)
                .setLabel(event.label + (event.value != null ? " " + event.value : ""))
                .build());
        AppUtils.logDebug("DeviceInfoRecorder", event.category + " " + event.action + " " + event.label + " " + event.value);
    }
}
