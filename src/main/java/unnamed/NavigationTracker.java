/*
 * Turns a NavigationEvent into a "Navigation" analytics event with Screen and Item properties, app
 * version and user id. The built event is passed to AnalyticsSender through both sendEvent and
 * trackEvent.
 */
package unnamed;

import android.content.Context;

/**
 * Logs a "Navigation" analytics event for an item opened from a screen.
 */
public class NavigationTracker {

    public static void track(Context context, NavigationEvent params) {
        // A null context or event drops the event without any log.
        if (context == null || params == null) {
            return;
        }
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("Navigation");
        eventBuilder.addProperty("Screen", params.screen);
        eventBuilder.addProperty("Item", params.item);
        ActionHelper.addAppVersion(eventBuilder, context);
        ActionHelper.addUserId(eventBuilder, context);
        ActionHelper actionHelper = eventBuilder.build();
        AnalyticsSender.sendEvent(context, actionHelper);
        AnalyticsSender.trackEvent(actionHelper);
    }
}
