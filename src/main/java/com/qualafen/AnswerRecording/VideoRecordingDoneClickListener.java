/*
 * Handles the video finish tap: capture and timer stop with a callback that finishes the answer,
 * and the screen is allowed to sleep.
 */
package com.qualafen.AnswerRecording;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

import unnamed.AppUtils;

/**
 * Click handler for the finish button: recording is stopped first and the answer is finished only
 * after the stop callback runs.
 */
public class VideoRecordingDoneClickListener extends SafeClickListener {
    public final VideoAnswerFragment fragment;
    
    public VideoRecordingDoneClickListener(final VideoAnswerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSafeClick(final View view) {
        // The callback hops to the UI thread and checks the activity is still alive, since it may
        // run after the screen is closed.
        VideoAnswerFragment.stopCaptureAndTimer(this.fragment, () -> this.fragment.getActivity().runOnUiThread(() -> {
            if (AppUtils.isActivityValid(this.fragment.getActivity())) {
                this.fragment.handleFinishRecording(true);
            }
        }), "FinishRecordingBtn");
        // This runs without waiting for the stop callback, so the screen flag is cleared even when
        // finishing is skipped.
        AppUtils.keepScreenOn(this.fragment.getActivity(), false);
    }
}
