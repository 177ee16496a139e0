package com.syretro.ui.activities;

import unnamed.PreviewPlayerState;

/**
 * Passes a preview player state change to the activity; the event itself is not forwarded.
 */
public class PlayerReactiveActivityClosure10x1 implements Runnable {
    public final PlayerReactiveActivity activity;
    public final PreviewPlayerState event;

    public PlayerReactiveActivityClosure10x1(PlayerReactiveActivity activity, PreviewPlayerState event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        activity.onNewAudioPlayerState();
    }
}
