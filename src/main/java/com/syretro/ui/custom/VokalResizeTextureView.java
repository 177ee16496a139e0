package com.syretro.ui.custom;

import android.content.Context;
import android.view.TextureView;

/**
 * TextureView for video answers that keeps the video's aspect ratio inside the space it is given;
 * with no ratio set it measures like a plain TextureView.
 */
public class VokalResizeTextureView extends TextureView {

    /**
     * Width divided by height; zero or below keeps the plain TextureView measurement.
     */
    public float aspectRatio;

    public VokalResizeTextureView(Context context) {
        super(context);
    }

    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Guards the division below against a zero height, and skips views not measured yet.
        if (width == 0 || height == 0) {
            return;
        }
        // Shrinks the side that is too long for the ratio.
        if ((float) width / height > aspectRatio) {
            // E.g. 1920x1080 at ratio 1.0 becomes 1080x1080; the cast drops any fraction.
            width = (int) (height * aspectRatio);
        } else {
            height = (int) (width / aspectRatio);
        }
        setMeasuredDimension(width, height);
    }
}
