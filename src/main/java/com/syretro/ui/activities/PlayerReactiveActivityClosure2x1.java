package com.syretro.ui.activities;

import unnamed.CommentsProgress;

/**
 * Passes a comments progress event to the activity when run.
 */
public class PlayerReactiveActivityClosure2x1 implements Runnable {
    public final PlayerReactiveActivity activity;
    public final CommentsProgress event;

    public PlayerReactiveActivityClosure2x1(PlayerReactiveActivity activity, CommentsProgress event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        activity.onNewCommentsProgress(event);
    }
}
