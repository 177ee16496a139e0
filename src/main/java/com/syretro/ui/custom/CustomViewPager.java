package com.syretro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the direct questions screen, declared in its layout by this class name.
 */
public class CustomViewPager extends ViewPager {

    /**
     * The two-argument constructor is the one the layout inflater calls.
     */
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
