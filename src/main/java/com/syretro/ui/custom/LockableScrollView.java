/*
 * A ScrollView whose scrolling is switched off for every instance at once through the static
 * mScrollable flag. When it is locked, ACTION_DOWN is neither intercepted nor handled by
 * ScrollView. Other actions pass to ScrollView unchanged.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    public static boolean mScrollable = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    public static void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mScrollable) {
                return super.onInterceptTouchEvent(ev);
            } else {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false on ACTION_DOWN means this view gets none of that gesture's later events,
        // so no scroll starts from it.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mScrollable) {
                return super.onTouchEvent(ev);
            } else {
                return false;
            }
        }
        return super.onTouchEvent(ev);
    }
}
