/*
 * Linear layout manager with a scroll switch, predictive item animations disabled, and layout and
 * scroll passes that log failures instead of throwing. Layout catches any Exception and logs it
 * through LogMessageBuilder, while scrolling catches only IndexOutOfBoundsException and reports
 * zero distance.
 */
package com.syretro.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

public class CustomLinearLayoutmanager extends LinearLayoutManager {
    public static final String TAG = CustomLinearLayoutmanager.class.getSimpleName();
    /**
     * When false, canScrollVertically and canScrollHorizontally both return false, so RecyclerView
     * ignores scroll gestures.
     */
    public boolean mScrollEnabled = true;

    public CustomLinearLayoutmanager(Context context) {
        super(context);
    }

    public CustomLinearLayoutmanager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.mScrollEnabled = flag;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    /**
     * Delegates unchanged to LinearLayoutManager.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mScrollEnabled && super.canScrollHorizontally();
    }

    /**
     * This catch is broader than the scroll handlers: any Exception from the superclass layout is
     * logged and dropped.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LogMessageBuilder.logError(e, LogMessageBuilder.start(" Layout Exception caught "), TAG);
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
            // Returning 0 tells RecyclerView that nothing was scrolled.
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
            return 0;
        }
    }
}
