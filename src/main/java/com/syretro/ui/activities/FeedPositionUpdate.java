/*
 * Delivers a ContentInfo captured at construction to the activity's onNewFeedPosition when run.
 * The delivery is guarded by a validity check, and its exceptions are logged under the
 * "PlayerReactiveActivity" tag. An event skipped because the activity was invalid is dropped, not
 * kept for later.
 */
package com.syretro.ui.activities;

import unnamed.AppUtils;
import unnamed.ContentInfo;
import unnamed.LogMessageBuilder;

/**
 * Runs a new feed position on the given activity, skipping it once the activity is no longer
 * active.
 */
public class FeedPositionUpdate implements Runnable {
    public final PlayerReactiveActivity activity;
    public final ContentInfo event;

    public FeedPositionUpdate(PlayerReactiveActivity activity, ContentInfo event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        // only deliver the new position while the activity is still usable
        if (AppUtils.isActivityValid(activity)) {
            // Only Exception subtypes are caught here. An Error thrown by the handler still
            // reaches whoever called run.
            try {
                activity.onNewFeedPosition(event);
            } catch (Exception e) {
                // Errors are logged instead of rethrown so one bad event cannot crash the posting
                // thread.
                LogMessageBuilder.logError(e, LogMessageBuilder.start("Error in onNewFeedPosition: "), "PlayerReactiveActivity");
            }
        }
    }
}
