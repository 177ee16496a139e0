/*
 * Changes only the sheet's views (icon, timer, label and blip view) and not the recording itself.
 * It touches views directly, so it must run on the main thread.
 */
package com.syretro.ui.fragments;

import android.view.View;
import com.syretro.app.R;

import unnamed.AppUtils;

/**
 * Runnable that switches the record sheet into its recording UI: pause icon, timer and a "pause"
 * label, and makes the state icon clickable again.
 */
public class RecordingStateUiUpdate implements Runnable {
    public final RecordAudioBottomSheetFragment fragment;

    public RecordingStateUiUpdate(RecordAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        // Skips all view work once the activity is gone or the fragment is detached, since the
        // views may no longer exist.
        if (AppUtils.isActivityValid(this.fragment.getActivity()) && this.fragment.isAdded()) {
            // The blip view is shown only while the fragment is visible; the other controls are
            // updated regardless.
            if (this.fragment.isFragmentVisible) {
                this.fragment.recordingBlipView.setVisibility(View.VISIBLE);
            }
            // The pause icon shows what a tap on the icon now does.
            this.fragment.recordingStateIcon.setImageResource(R.drawable.icon_record_pause);
            this.fragment.recordingStateIcon.setVisibility(View.VISIBLE);
            this.fragment.timeCounterText.setVisibility(View.VISIBLE);
            // The label text is loaded from resources each time this runs.
            this.fragment.tapToStopText.setText(this.fragment.getString(R.string.pause));
            this.fragment.tapToStopText.setVisibility(View.VISIBLE);
            this.fragment.recordingStateIcon.setClickable(true);
        }
    }
}
