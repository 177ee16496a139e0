/*
 * Handles the audio post tap: the post and record buttons are disabled and mPostRequested is set
 * before the fragment posts the answer under the "HandleUploadBasedOnMode" label.
 */
package com.qualafen.AnswerRecording;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

public class  AudioPostAnswerClickListener extends SafeClickListener {
    public final  AudioAnswerFragment audioFragment;

    public AudioPostAnswerClickListener(AudioAnswerFragment audioAnswerFragment) {
        this.audioFragment = audioAnswerFragment;
    }

    @Override
    public void onSafeClick(View view) {
        this.audioFragment.updatePostingButtonState(false);
        this.audioFragment.updateRecordButtonState(false);
        this.audioFragment.mPostRequested.set(true);
        this.audioFragment.handleAnswerPost("HandleUploadBasedOnMode");
    }
}
