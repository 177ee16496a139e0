/*
 * Holds one amplitude value and, when run, passes it to the fragment's recordingBlipView; since it
 * touches a view, it must run on the main thread.
 */
package com.syretro.ui.fragments;

/**
 * Runnable that carries one amplitude sample to the blip view so it is redrawn with that value.
 */
public class AmplitudeUpdate implements Runnable {
    public final RecordAudioBottomSheetFragment fragment;
    public final float amplitude;

    public AmplitudeUpdate(RecordAudioBottomSheetFragment fragment, float amplitude) {
        this.fragment = fragment;
        this.amplitude = amplitude;
    }

    public void run() {
        // recordingBlipView must already exist when this runs.
        this.fragment.recordingBlipView.updateBlipAndDraw(this.amplitude);
    }
}
