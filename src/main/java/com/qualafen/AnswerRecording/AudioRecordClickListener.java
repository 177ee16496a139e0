/*
 * Handles the audio record button, which acts as a toggle. Once permissions and free storage pass,
 * a tap stops recording at the ten-minute limit, pauses an active recording, or otherwise starts
 * or resumes one.
 */
package com.qualafen.AnswerRecording;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

import unnamed.AppUtils;
import unnamed.AudioRecorderManager;

public class AudioRecordClickListener extends SafeClickListener {
    public final  AudioAnswerFragment audioFragment;

    public AudioRecordClickListener(AudioAnswerFragment audioAnswerFragment) {
        this.audioFragment = audioAnswerFragment;
    }

    @Override
    public void onSafeClick(View view) {
        AppUtils.logDebug(AudioAnswerFragment.TAG, "RECORD BUTTON CLICK");
        // When getRecordingPermissions returns false, the tap does nothing more.
        if (this.audioFragment.getRecordingPermissions()) {
            if (AnswerRecordingActivity.isStorageValid(this.audioFragment.getActivity())) {
                // Ten minutes is 600000 ms; once the total reaches it, a tap stops recording
                // instead of starting or resuming.
                if (this.audioFragment.getTotalRecordingTime() >= 10 * 60 * 1000) {
                    // With no recorder instance, a tap at the limit does nothing.
                    if (AudioRecorderManager.instance != null) {
                        AudioRecorderManager.instance.stop();
                        AppUtils.logDebug(AudioAnswerFragment.TAG, "STOP RECORDING");
                    }
                } else if (AudioRecorderManager.isRecording()) {
                    // The paused state is shown before the recorder is paused.
                    this.audioFragment.showPausedState(true);
                    this.audioFragment.handleStartOrPauseRecording();
                } else {
                    // Coachmarks are hidden only when recording starts or resumes.
                    this.audioFragment.hideCoachmarks();
                    this.audioFragment.handleStartOrResumeRecording();
                }
            } else {
                // Without valid storage the whole activity is closed, not just this fragment.
                this.audioFragment.getActivity().finish();
            }
        }
    }
}
