/*
 * Passes a fling on to the app bar once a RecyclerView fling reaches the list's top. onNestedFling
 * finds the list, unwrapping a SwipeRefreshLayout, and attaches one RecyclerViewScrollListener to
 * each list on its first fling. It stores the fling velocity in that listener and reports the
 * fling as consumed while the list is away from its top. When a scroll that is not a drag brings
 * the list back to its top, the listener calls onNestedFling again with the stored velocity.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Keyed by list, so each RecyclerView gets a single listener however many flings arrive.
     */
    public Map<RecyclerView, RecyclerViewScrollListener> scrollListenerMap = new HashMap<>();

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                 View target, float velocityX, float velocityY, boolean consumed) {

        // Only the first child is checked; if it is not a RecyclerView the fling goes to super
        // unchanged.
        if (target instanceof SwipeRefreshLayout){
            target = ((SwipeRefreshLayout) target).getChildAt(0);
        }

        if (target instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView) target;

            if (scrollListenerMap.get(recyclerView) == null) {
                final RecyclerViewScrollListener listener =
                        new RecyclerViewScrollListener(coordinatorLayout, child, this);
                // Seeded with the current offset so a late-attached listener still knows the
                // distance to the top: attached at 500 then scrolled up 200 gives 300, not -200.
                listener.scrolledY = recyclerView.computeVerticalScrollOffset();
                scrollListenerMap.put(recyclerView, listener);
                recyclerView.addOnScrollListener(listener);
            }

            scrollListenerMap.get(recyclerView).setVelocity(velocityY);

            // True while scrolled past the top, for example at 300; at 0 or below the app bar is
            // told the fling was not consumed.
            consumed = scrollListenerMap.get(recyclerView).getScrolledY() > 0;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    public static class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        public WeakReference<CoordinatorLayout> coordinatorLayoutRef;
        public WeakReference<AppBarLayout> childRef;
        public WeakReference<FlingBehavior> behaviorWeakReference;
        public float velocity;
        public boolean dragging;
        /**
         * The list's offset when the listener was attached plus every dy since, not a value read
         * back from the RecyclerView on each scroll.
         */
        public int scrolledY;

        public RecyclerViewScrollListener(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                          FlingBehavior behavior) {
            coordinatorLayoutRef = new WeakReference<>(coordinatorLayout);
            childRef = new WeakReference<>(child);
            behaviorWeakReference = new WeakReference<>(behavior);
        }

        public int getScrolledY() {
            return scrolledY;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only a finger drag sets this; idle and settling clear it.
            dragging = newState == RecyclerView.SCROLL_STATE_DRAGGING;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            scrolledY += dy;

            // The weak references may be cleared once the layouts or behavior are gone, so all
            // three are checked first; each scroll event at or above the top repeats the call.
            if (scrolledY <= 0 && !dragging && childRef.get() != null
                    && coordinatorLayoutRef.get() != null && behaviorWeakReference.get() != null) {
                behaviorWeakReference.get().onNestedFling(
                        coordinatorLayoutRef.get(), childRef.get(), recyclerView, 0, velocity, false);
            }
        }

        public void setVelocity(float velocity) {
            this.velocity = velocity;
        }
    }
}
