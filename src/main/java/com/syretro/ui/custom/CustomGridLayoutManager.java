/*
 * Grid layout manager with a switch that blocks scrolling. Its layout and scroll passes catch
 * IndexOutOfBoundsException, log it and carry on instead of crashing. Predictive item animations
 * are turned off, and the last vertical scroll offset RecyclerView computed is kept in
 * mScrollOffset.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppUtils;

public class CustomGridLayoutManager extends GridLayoutManager {
    public static final String TAG = CustomGridLayoutManager.class.getSimpleName();
    /**
     * When false, both canScroll methods return false, so RecyclerView ignores scroll gestures in
     * either direction.
     */
    public boolean mIsScrollEnabled = true;
    public int mScrollOffset;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, int spanCount,
                                   int horizOrientation, boolean reverseLayoutVal) {
        super(context, spanCount, horizOrientation, reverseLayoutVal);
    }

    public void setScrollEnabled(boolean flag) {
        this.mIsScrollEnabled = flag;
    }

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass when animating item
     * changes.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return mIsScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mIsScrollEnabled && super.canScrollHorizontally();
    }


    /**
     * Stores the offset each time RecyclerView computes it, so other code can read the last value
     * without a State.
     */
    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        mScrollOffset = super.computeVerticalScrollOffset(state);
        return mScrollOffset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException from the superclass layout is logged, and this layout pass
        // ends early instead of propagating.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            AppUtils.logInfo(TAG,"Layout Exception caught " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        }catch (IndexOutOfBoundsException e)
        {
            AppUtils.logInfo(TAG,"Error in scrollVerticallyBy: "+e.getMessage());
            e.printStackTrace();
            // Returning 0 reports that no distance was scrolled.
            return 0;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        }catch (IndexOutOfBoundsException e)
        {
            AppUtils.logInfo(TAG,"Error in scrollHorizontallyBy: "+e.getMessage());
            e.printStackTrace();
            // As in scrollVerticallyBy, a caught IndexOutOfBoundsException yields 0 pixels
            // scrolled.
            return 0;
        }
    }
}
