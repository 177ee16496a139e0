/*
 * Posts on every global layout of the root view whether the soft keyboard looks open, as OPEN or
 * CLOSE on LiveDataEventBus channel 33. It counts as open when the part of the root view below the
 * visible window frame is more than 15% of the root's height.
 */
package com.syretro.ui.custom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.syretro.EventBus.LiveDataEventBus;

public class KeyboardStateListener {
    public static final String TAG = "KeyboardStateListener";
    public View rootView;
    public static final String OPEN = "open";
    public static final String CLOSE = "close";
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public void registerListener(final View rootView) {
        this.rootView = rootView;
        layoutListener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            // Example: a 2000 px root with frame bottom 1200 gives 800, above 300, so OPEN.
            int heightDiff = rootView.getRootView().getHeight() - r.bottom;
            if (heightDiff > rootView.getRootView().getHeight() * 0.15) { // if more than 15% of the screen
                LiveDataEventBus.postToChannel(33, OPEN);
            } else {
                LiveDataEventBus.postToChannel(33, CLOSE);
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Needs registerListener first, which sets rootView and layoutListener.
     */
    public void unregisterListener() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

}
