/*
 * Handles the audio cancel tap: recording is paused, the cancel button is disabled against repeat
 * taps, and the fragment asks the user to confirm.
 */
package com.qualafen.AnswerRecording;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

public class  AudioCancelRecordingClickListener extends SafeClickListener {
    public final  AudioAnswerFragment audioFragment;

    public AudioCancelRecordingClickListener(AudioAnswerFragment audioAnswerFragment) {
        this.audioFragment = audioAnswerFragment;
    }

    @Override
    public void onSafeClick(View view) {
        this.audioFragment.pauseRecording();
        this.audioFragment.mButtonCancelRecording.setEnabled(false);
        this.audioFragment.confirmCancelRecording();
    }
}
