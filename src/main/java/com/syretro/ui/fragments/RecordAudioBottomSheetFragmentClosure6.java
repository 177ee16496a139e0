package com.syretro.ui.fragments;

/**
 * Runnable that carries one amplitude sample to the blip view so it is redrawn with that value.
 */
public class RecordAudioBottomSheetFragmentClosure6 implements Runnable {
    public final RecordAudioBottomSheetFragment fragment;
    public final float amplitude;

    public RecordAudioBottomSheetFragmentClosure6(RecordAudioBottomSheetFragment fragment, float amplitude) {
        this.fragment = fragment;
        this.amplitude = amplitude;
    }

    public void run() {
        this.fragment.recordingBlipView.updateBlipAndDraw(this.amplitude);
    }
}
