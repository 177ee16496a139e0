package com.qualafen.AnswerRecording;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

public class  AudioAnswerFragment$4 extends SafeClickListener {
    public final  AudioAnswerFragment audioFragment;

    public AudioAnswerFragment$4(AudioAnswerFragment audioAnswerFragment) {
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
