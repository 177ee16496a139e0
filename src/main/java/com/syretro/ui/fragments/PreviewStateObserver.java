/*
 * Turns each PreviewPlayerState into UI work. STOPPED and PAUSED go to
 * RecordAudioBottomSheetFragment.onPreviewPlayStateChanged with false and true, and PLAY_STARTED
 * sets the play/pause button. keepScreenOn is turned on at start and off at stop. Any exception
 * inside onNext is caught and logged under the fragment's TAG, so the subscription keeps receiving
 * states.
 */
package com.syretro.ui.fragments;

import unnamed.AppUtils;
import io.reactivex.Observer;
import unnamed.LogMessageBuilder;
import unnamed.PreviewPlayerState;
import io.reactivex.disposables.Disposable;

/**
 * Observer for preview player state changes; states other than STOPPED, PLAY_STARTED and PAUSED are ignored.
 */
public class PreviewStateObserver implements Observer {
    public final RecordAudioBottomSheetFragment fragment;

    public PreviewStateObserver(RecordAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(Object previewPlayerState) {
        // Any other item type throws here, and the exception is not caught by the try below.
        PreviewPlayerState state = (PreviewPlayerState) previewPlayerState;
        try {
            // cases are the player states
            switch (state.playState) {
                case STOPPED:
                    if (AppUtils.isActivityValid(this.fragment.getActivity())) {
                        // STOPPED passes false to the shared handler and clears the paused media
                        // flag, but only while the activity is alive.
                        RecordAudioBottomSheetFragment.onPreviewPlayStateChanged(this.fragment, state, false);
                        // Screen-on is released only when the activity is still valid.
                        AppUtils.keepScreenOn(this.fragment.getActivity(), false);
                    }
                    break;
                case PLAY_STARTED:
                    // PLAY_STARTED flips the play/pause button only when visible, yet always marks
                    // media as paused on the activity.
                    if (this.fragment.isFragmentVisible) {
                        this.fragment.updatePlayPauseUi(true);
                    }
                    // Set whatever the visibility, so the screen stays on while the preview plays.
                    AppUtils.keepScreenOn(this.fragment.getActivity(), true);
                    break;
                case PAUSED:
                    // PAUSED needs both a live activity and an attached fragment before passing
                    // true to the shared handler.
                    if (AppUtils.isActivityValid(this.fragment.getActivity()) && this.fragment.isAdded()) {
                        // Unlike STOPPED, PAUSED leaves keepScreenOn as it was.
                        RecordAudioBottomSheetFragment.onPreviewPlayStateChanged(this.fragment, state, true);
                    }
                    break;
            }
        } catch (Exception t) {
            LogMessageBuilder.logError(t, LogMessageBuilder.start("Error in Consumer: "), RecordAudioBottomSheetFragment.TAG);
        }
    }

    /**
     * Errors are ignored; the observer gets no further states after one.
     */
    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
