package unnamed;

import android.app.Application;

import com.google.android.gms.analytics.HitBuilders;
import com.syretro.SyreTroApplication;

/**
 * Sends language choices to Google Analytics as events: the screen is the category, the action
 * the action and the language the label.
 */
public class LanguageAnalytics {

    /**
     * Only SyreTroApplication holds the tracker. Any other Application, or a null event, sends
     * nothing.
     */
    public static void track(Application application, LanguageEvent event) {
        if (!(application instanceof SyreTroApplication) || event == null) {
            return;
        }
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(event.screen)
                .setAction(event.action);
        // Languages without an English name on the event go without a label.
        if (AppUtils.isValidString(event.language)) {
            // An empty or invalid language leaves the label unset.
            builder.setLabel(event.language);
        }
        ((SyreTroApplication) application).getTracker().send(builder.build());
    }
}
