/*
 * Captures a CommentsPresenter at construction. Each time the Runnable runs, it hands that same
 * object to the activity's onNewCommentsPlayerState.
 */
package com.syretro.ui.activities;

import unnamed.CommentsPresenter;

/**
 * Passes the comments player state to the activity when run.
 */
public class CommentsStateUpdate implements Runnable {
    public final PlayerReactiveActivity activity;
    public final CommentsPresenter event;

    public CommentsStateUpdate(PlayerReactiveActivity activity, CommentsPresenter event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        activity.onNewCommentsPlayerState(event);
    }
}
