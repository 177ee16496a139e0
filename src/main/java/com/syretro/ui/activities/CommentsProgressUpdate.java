/*
 * Captures one comments progress event together with its activity. Both fields are fixed at
 * construction, so every run delivers that same event to onNewCommentsProgress.
 */
package com.syretro.ui.activities;

import unnamed.CommentsProgress;

/**
 * Passes a comments progress event to the activity when run.
 */
public class CommentsProgressUpdate implements Runnable {
    public final PlayerReactiveActivity activity;
    public final CommentsProgress event;

    public CommentsProgressUpdate(PlayerReactiveActivity activity, CommentsProgress event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        activity.onNewCommentsProgress(event);
    }
}
