package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports which rows of a list are on screen: once when started, then each time a scroll comes to
 * rest, the adapter positions (top to bottom) of the rows at least MIN_VISIBLE_PERCENT visible
 * are passed to the listener, if they changed since the last report. The screens use the first of
 * them for autoplay.
 */
public class VisibleViewTracker {

    /**
     * Percent of the row's own height, not of the list's.
     */
    public static final int MIN_VISIBLE_PERCENT = 60;

    public final RecyclerView recyclerView;
    public Listener listener;
    public List<Integer> lastVisible = new ArrayList<>();
    public boolean started;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            // Reports only when scrolling has stopped, never in the middle of a fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkVisibleViews();
            }
        }
    };

    public VisibleViewTracker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void start(Listener listener) {
        this.listener = listener;
        // The started flag keeps the scroll listener from being added twice when start is called
        // again.
        if (!started) {
            started = true;
            recyclerView.addOnScrollListener(scrollListener);
        }
        // Cleared so the first check after start reports again, unless no row is visible.
        lastVisible = new ArrayList<>();
        // After the pending layout, so the rows have their places.
        recyclerView.post(this::checkVisibleViews);
    }

    public void stop() {
        if (started) {
            started = false;
            recyclerView.removeOnScrollListener(scrollListener);
        }
        listener = null;
    }

    public final void checkVisibleViews() {
        // Drops the posted check when stop ran before it.
        if (!started || listener == null) return;
        List<Integer> visible = new ArrayList<>();
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // Skips rows with no adapter position (being removed or not yet bound) and rows with
            // zero height.
            if (position == RecyclerView.NO_POSITION || child.getHeight() <= 0) continue;
            // Integer form of visible/height >= 60%. For a 200 px row, 120 px must show: 120*100
            // >= 200*60.
            if (child.getLocalVisibleRect(rect) && rect.height() * 100 >= child.getHeight() * MIN_VISIBLE_PERCENT) {
                visible.add(position);
            }
        }
        // Child order need not match adapter order; sorting makes the report top-first and
        // comparable.
        java.util.Collections.sort(visible);
        if (!visible.equals(lastVisible)) {
            lastVisible = visible;
            // Hands over a copy, so the listener cannot change lastVisible.
            listener.onVisibleViewsChanged(new ArrayList<>(visible));
        }
    }

    public interface Listener {

        /** Adapter positions of the rows now on screen, top first; empty when none is. */
        void onVisibleViewsChanged(List<Integer> visibleViews);
    }
}
