/*
 * Each item is cast to AudioProgress, so the stream must emit only that type. onSubscribe, onError
 * and onComplete do nothing, so an error ends the timer updates without a message.
 */
package com.syretro.ui.fragments;

import android.view.View;
import com.syretro.app.R;

import io.reactivex.Observer;
import unnamed.AudioProgress;
import io.reactivex.disposables.Disposable;
import unnamed.TimeFormatter;

/**
 * Observer for preview playback progress; each update rewrites the "position / duration" timer
 * text.
 */
public class PreviewProgressObserver implements Observer {
    public final RecordAudioBottomSheetFragment fragment;

    public PreviewProgressObserver(RecordAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(Object playbackProgressInfo) {
        // Any other item type throws ClassCastException here.
        AudioProgress progress = (AudioProgress) playbackProgressInfo;
        long position = progress.position;
        // Duration falls back to 0 when the player has no state yet, so the timer shows a zero
        // total instead of failing.
        long duration = (progress.playerInfo.playerState != null ? progress.playerInfo.playerState.duration : 0);
        // The text is updated only while the fragment is visible; updates arriving while hidden
        // are dropped.
        if (this.fragment.isFragmentVisible) {
            // Both values go through TimeFormatter.formatDuration; the position is the first
            // format argument and the duration the second.
            this.fragment.timeCounterText.setText(String.format(this.fragment.getString(R.string.timer), new Object[]{TimeFormatter.formatDuration(position), TimeFormatter.formatDuration(duration)}));
            // Shown on every update, so a timer hidden elsewhere reappears with the next progress
            // item.
            this.fragment.timeCounterText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Errors are not handled; no more progress arrives after one.
     */
    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
