/*
 * Handles the video cancel tap: the restart coachmark is hidden and the button disabled, any
 * running capture is stopped with an empty callback, and then the user is asked to confirm.
 */
package com.qualafen.AnswerRecording;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

/**
 * Click handler for cancelling a recording.
 */
public class VideoCancelRecordingClickListener extends SafeClickListener {
    public final VideoAnswerFragment fragment;
    
    public VideoCancelRecordingClickListener(final VideoAnswerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSafeClick(final View view) {
        this.fragment.hideRecordingRestartCoachmark();
        // The cancel button is disabled at once so repeated taps cannot start another cancel while
        // the confirmation is pending.
        this.fragment.mButtonCancelRecording.setEnabled(false);
        if (this.fragment.mCameraView.isRecording()) {
            // Nothing waits on this stop, so the confirmation follows at once; when the camera is
            // not recording, there is nothing to stop.
            VideoAnswerFragment.stopCaptureAndTimer(this.fragment, () -> {}, "CancelRecordingBtn");
        }
        this.fragment.confirmCancelRecording();
    }
}
