/*
 * Packs an audio progress notice into a Runnable for later execution. Running it only signals the
 * activity's onNewAudioPlayerProgress handler.
 */
package com.syretro.ui.activities;

import unnamed.AudioProgress;

/**
 * Notifies the activity of audio progress; the event is held but not passed on.
 */
public class AudioProgressUpdate implements Runnable {
    public final PlayerReactiveActivity activity;
    public final AudioProgress event;

    public AudioProgressUpdate(PlayerReactiveActivity activity, AudioProgress event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        activity.onNewAudioPlayerProgress();
    }
}
