/*
 * Shows a horizontal list of banners and advances it by one position at a time on the main thread.
 * autoScrollRunnable reposts itself every 4000 ms. startAutoScroll clears any pending run before
 * posting, so only one loop exists at a time. stopAutoScroll removes the pending run, and
 * resetScroll jumps back to the first banner. BannerAdapter builds each banner row from the feed
 * adapter's context and banner listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.FeedBannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of banners that scrolls by itself, one banner every few seconds, back to the first after
 * the last.
 */
public class HorizontalBannerViewHolder extends RecyclerView.ViewHolder {
    private static final long AUTO_SCROLL_INTERVAL_MS = 4000L;

    public RecyclerView bannerRecyclerView;
    public LinearLayoutManager layoutManager;
    public BannerAdapter bannerAdapter;
    /**
     * Runs on the main looper, so the runnable touches the views on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public int currentPosition;

    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // The count is read on each tick, so banners added or removed between ticks are picked
            // up. With 3 banners the position goes 0, 1, 2, 0. With 0 or 1 banner it stays put and
            // only the next tick is scheduled.
            int count = bannerAdapter.getItemCount();
            if (count > 1) {
                currentPosition = (currentPosition + 1) % count;
                bannerRecyclerView.smoothScrollToPosition(currentPosition);
            }
            handler.postDelayed(this, AUTO_SCROLL_INTERVAL_MS);
        }
    };

    public HorizontalBannerViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        bannerRecyclerView = itemView.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(feedAdapter.context, LinearLayoutManager.HORIZONTAL, false);
        bannerRecyclerView.setLayoutManager(layoutManager);
        bannerAdapter = new BannerAdapter(feedAdapter);
        bannerRecyclerView.setAdapter(bannerAdapter);
    }

    public void resetScroll() {
        // The position resets together with the scroll, so the next tick moves to banner 1.
        currentPosition = 0;
        bannerRecyclerView.scrollToPosition(0);
    }

    public void startAutoScroll() {
        // Removing first keeps a second start call from running two loops at double speed.
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL_MS);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
    }

    public static class BannerAdapter extends RecyclerView.Adapter<FeedBannerViewHolder> {
        public FeedAdapter feedAdapter;
        public List<FeedBannerData> banners = new ArrayList<>();

        public BannerAdapter(FeedAdapter feedAdapter) {
            this.feedAdapter = feedAdapter;
        }

        @Override
        public FeedBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(feedAdapter.context).inflate(R.layout.feed_banner_view, parent, false);
            return new FeedBannerViewHolder(view, feedAdapter.feedBannerListener);
        }

        @Override
        public void onBindViewHolder(FeedBannerViewHolder holder, int position) {
            // The listener is set again on each bind, so a recycled row uses the feed adapter's
            // current listener.
            holder.listener = feedAdapter.feedBannerListener;
            holder.bind(banners.get(position));
        }

        @Override
        public int getItemCount() {
            // A null banner list counts as empty.
            return banners == null ? 0 : banners.size();
        }
    }
}
