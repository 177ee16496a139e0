package com.syretro.ui.activities;

import unnamed.AudioProgressEvent;

/**
 * Notifies the activity of audio progress; the event is held but not passed on.
 */
public class PlayerReactiveActivityClosure8x1 implements Runnable {
    public final PlayerReactiveActivity activity;
    public final AudioProgressEvent event;

    public PlayerReactiveActivityClosure8x1(PlayerReactiveActivity activity, AudioProgressEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        activity.onNewAudioPlayerProgress();
    }
}
