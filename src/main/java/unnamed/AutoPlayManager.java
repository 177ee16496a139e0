package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Watches a feed list and, each time scrolling settles, tells its listener which rows are on
 * screen, the most visible first (ties keep their order from the top). The first entry is the row
 * that may auto-play.
 */
public class AutoPlayManager {

    public RecyclerView recyclerView;
    public Listener listener;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Reports only when scrolling settles, not on every scrolled frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dispatchVisibleItems();
            }
        }
    };

    public AutoPlayManager(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Starts reporting to the listener; attaching again replaces the previous listener. The rows
     * shown now are reported once the list has been laid out.
     */
    public void attach(Listener listener) {
        this.listener = listener;
        // Removing first keeps a second attach from adding the scroll listener twice.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        // Posted so it runs after the list has been laid out and its rows have positions.
        recyclerView.post(this::dispatchVisibleItems);
    }

    public void detach() {
        recyclerView.removeOnScrollListener(scrollListener);
        listener = null;
    }

    public void dispatchVisibleItems() {
        // A local copy, because detach may set the field to null while this runs.
        Listener current = listener;
        // With any other layout manager nothing is reported, not even an empty list.
        if (current == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        List<Integer> positions = new ArrayList<>();
        List<Float> shares = new ArrayList<>();
        if (first != RecyclerView.NO_POSITION) {
            Rect rect = new Rect();
            for (int position = first; position <= last; position++) {
                View view = layoutManager.findViewByPosition(position);
                // Skips rows that have no view, have zero height (which would divide by zero
                // below), or are fully off screen.
                if (view == null || view.getHeight() == 0 || !view.getLocalVisibleRect(rect)) {
                    continue;
                }
                // For example, 300 px showing of a 600 px row gives 0.5.
                float share = (float) rect.height() / view.getHeight();
                int index = 0;
                // New rows go after those with an equal share, so ties stay in top-down order;
                // with shares [1.0, 0.5], a new 0.5 goes in at index 2.
                while (index < shares.size() && shares.get(index) >= share) {
                    index++;
                }
                positions.add(index, position);
                shares.add(index, share);
            }
        }
        // Always called, even with an empty list; the listener cannot change the list it gets.
        current.onVisibleItems(Collections.unmodifiableList(positions));
    }

    public interface Listener {
        /**
         * positions: adapter positions of the rows on screen, most visible first; empty when none.
         */
        void onVisibleItems(List<Integer> positions);
    }
}
