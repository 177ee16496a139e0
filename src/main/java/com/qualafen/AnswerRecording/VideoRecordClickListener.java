/*
 * Handles the video record button through a fixed order of checks: permissions, free storage, the
 * ten-minute limit, then whether the camera is recording. A running capture is stopped and shown
 * as paused, the done button is offered and the screen may sleep. Otherwise recording starts, and
 * the fragment's continueAnswer flag decides whether a start or a continue event is sent.
 */
package com.qualafen.AnswerRecording;

import android.view.View;

import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.ui.custom.SafeClickListener;
import com.qualafen.vokalytics.VokalyticsHelper;

import unnamed.AppUtils;

/**
 * Click handler for the record button: it pauses an active recording or starts or resumes one.
 */
public class VideoRecordClickListener extends SafeClickListener {
    public final VideoAnswerFragment fragment;
    
    public VideoRecordClickListener(final VideoAnswerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSafeClick(final View view) {
        // The marquee is stopped and hidden before any check, so it goes away even when the click
        // ends early.
        this.fragment.mMarqueeView.stop();
        this.fragment.mMarqueeLayout.setVisibility(View.GONE);
        if (!this.fragment.getVideoRecordingPermissions()) {
            return;
        }
        // Without valid storage the whole activity is closed rather than recording.
        if (!AnswerRecordingActivity.isStorageValid(this.fragment.getActivity())) {
            this.fragment.getActivity().finish();
            return;
        }
        // Ten minutes of recording reached
        if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() >= 600000L) {
            this.fragment.handleFinishRecording(true);
            return;
        }
        if (this.fragment.mCameraView.isRecording()) {
            VideoAnswerFragment.stopCaptureAndTimer(this.fragment, () -> {}, "OnClick");
            this.fragment.showVideoPausedState(true);
            this.fragment.handleShowingRecordingDoneButton();
            // The screen may sleep again while recording is paused.
            AppUtils.keepScreenOn(this.fragment.getActivity(), false);
        }
        else {
            this.fragment.hideCoachmarks();
            this.fragment.handleStartRecordVideo();
            // The first start logs a start event and sets continueAnswer, so every later start
            // logs a continue event instead.
            if (this.fragment.continueAnswer) {
                // Without a topic no event is sent, but continueAnswer is still set on the first
                // start.
                if (this.fragment.mTopic != null) {
                    VokalyticsHelper.continueAnswerEvent("Video", this.fragment.mTopic.getTopicId(), this.fragment.mTopic.getTopicTitle(), this.fragment.mTopic.getTopicHashTag(), this.fragment.analyticsScreenName);
                }
            }
            else {
                if (this.fragment.mTopic != null) {
                    VokalyticsHelper.startAnswerEvent("Video", this.fragment.mTopic.getTopicId(), this.fragment.mTopic.getTopicTitle(), this.fragment.mTopic.getTopicHashTag(), this.fragment.analyticsScreenName);
                }
                this.fragment.continueAnswer = true;
            }
        }
    }
}
