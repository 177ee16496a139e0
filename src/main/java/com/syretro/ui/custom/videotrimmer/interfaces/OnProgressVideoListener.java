package com.syretro.ui.custom.videotrimmer.interfaces;

/**
 * Playback position updates: the position in ms, the length of the selection in ms and the
 * position within the selection in percent.
 */
public interface OnProgressVideoListener {

    /**
     * RangeSeekBarView draws its position line only for scale 0 to 100.
     */
    void updateProgress(int time, int max, float scale);
}
