package com.syretro.ui.custom.videotrimmer.interfaces;

import com.syretro.ui.custom.videotrimmer.view.RangeSeekBarView;

/**
 * Moves of the range bar's thumbs (index 0 the start, 1 the end), with the thumb's position in
 * px.
 */
public interface OnRangeSeekBarListener {

    /**
     * RangeSeekBarView sends this once per thumb, at the first layout, with the initial positions.
     */
    void onCreate(RangeSeekBarView rangeSeekBarView, int index, float value);

    /**
     * Sent on every move, with the position already clamped.
     */
    void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);
}
