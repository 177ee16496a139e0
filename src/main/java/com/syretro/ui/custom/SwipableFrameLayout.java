/*
 * A FrameLayout subclass that adds no behaviour of its own; each constructor passes its arguments
 * unchanged to the matching FrameLayout constructor.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipableFrameLayout extends FrameLayout{

    public SwipableFrameLayout(Context context) {
        super(context);
    }

    public SwipableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument form also takes a default style resource, used when the theme attribute
     * supplies none.
     */
    public SwipableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
