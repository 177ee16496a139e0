/*
 * Wraps a preview player state change in a Runnable that can be executed later. When it runs, it
 * only tells the activity to react to its current audio player state.
 */
package com.syretro.ui.activities;

import unnamed.PreviewPlayerState;

/**
 * Passes a preview player state change to the activity; the event itself is not forwarded.
 */
public class AudioPlayerStateUpdate implements Runnable {
    public final PlayerReactiveActivity activity;
    public final PreviewPlayerState event;

    public AudioPlayerStateUpdate(PlayerReactiveActivity activity, PreviewPlayerState event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        activity.onNewAudioPlayerState();
    }
}
