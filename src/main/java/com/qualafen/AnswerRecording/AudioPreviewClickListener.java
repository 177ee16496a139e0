/*
 * Handles the audio preview tap by passing the combined raw file path and answer type, both read
 * from the shared AnswerCreationEntity instance, to the fragment's trim screen.
 */
package com.qualafen.AnswerRecording;

import android.view.View;

import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.ui.custom.SafeClickListener;

public class  AudioPreviewClickListener extends SafeClickListener {
    public final  AudioAnswerFragment audioFragment;

    public AudioPreviewClickListener(AudioAnswerFragment audioAnswerFragment) {
        this.audioFragment = audioAnswerFragment;
    }

    @Override
    public void onSafeClick(View view) {
        this.audioFragment.proceedToTrimScreen(AnswerCreationEntity.getInstance().getCombinedRawFilePath(), AnswerCreationEntity.getInstance().getmAnswerType());
    }
}
