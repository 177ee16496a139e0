/*
 * A video view whose height is measured from its width.
 */
package com.syretro.ui.custom.videotrimmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that is as high as it is wide.
 */
public class SquareVideoView extends VideoView {

    public SquareVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for the height too, so both sides are measured under the same
        // constraint.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
