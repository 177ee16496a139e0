package com.syretro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only through setCurrentItem: swipe gestures are never taken, so
 * they reach the page's own views (the home tabs and the share dialog move pages from code).
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so a horizontal drag is left to the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The touch is not consumed either, so a drag on empty page space passes to the parent
        // instead of scrolling.
        return false;
    }
}
