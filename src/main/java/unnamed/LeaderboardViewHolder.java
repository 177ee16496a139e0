/*
 * RecyclerView row that shows one feed widget's leaderboard as a horizontal list, with a header
 * and a view-all title. The constructor binds views, sets the header text by widget type, and
 * attaches a LeaderboardWidgetAdapter that also receives the listener. setItems then feeds lists
 * into that adapter: a first list is inserted whole, later lists are diffed against the old one,
 * and the layout is hidden when there is nothing to show. A tap on the title reaches the listener
 * only while the network is available.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.ui.custom.CustomLinearLayoutmanager;

import java.util.List;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

public class LeaderboardViewHolder extends RecyclerView.ViewHolder {

    public LeaderboardListener listener;
    public FeedUsersWidget.WidgetType widgetType;
    public LeaderboardWidgetAdapter adapter;
    public Context context;
    public RecyclerView recyclerView;
    public TextView headerView;
    public View leaderboardLayout;
    public TextView titleView;

    public LeaderboardViewHolder(View itemView, LeaderboardListener listener, FeedUsersWidget.WidgetType type) {
        super(itemView);
        this.context = itemView.getContext();
        this.listener = listener;
        this.widgetType = type;
        this.titleView = itemView.findViewById(R.id.view_leaderboard_textview);
        this.leaderboardLayout = itemView.findViewById(R.id.leaderboard_layout);
        this.recyclerView = itemView.findViewById(R.id.recycler_view);
        this.headerView = itemView.findViewById(R.id.appCompatTextView);
        // Only TOP_VOKERS and LATEST_EXPERTS set header text; other widget types keep the layout's text.
        if (type == FeedUsersWidget.WidgetType.TOP_VOKERS) {
            headerView.setText(R.string.top_expert_vokers);
        } else if (type == FeedUsersWidget.WidgetType.LATEST_EXPERTS) {
            headerView.setText(R.string.new_experts);
        }
        CustomLinearLayoutmanager linearLayoutmanager = new CustomLinearLayoutmanager(context);
        linearLayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutmanager.setItemPrefetchEnabled(false);
        adapter = new LeaderboardWidgetAdapter(context, type, this.listener);
        recyclerView.setLayoutManager(linearLayoutmanager);
        recyclerView.setAdapter(adapter);
        LogMessageBuilder.setMaxRecycledViews(0, 15, recyclerView);
        // No item animator, so diff updates are applied without change animations.
        recyclerView.setItemAnimator(null);
        // Offline, the tap only shows a toast; online, it reports "HomeScreen" as referrer with
        // this holder's widget type.
        titleView.setOnClickListener(v -> {
            if (!AppUtils.isNetworkAvailable(context)) {
                AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
            } else {
                // The field is copied to a local, so the null check and the call see the same
                // listener.
                LeaderboardListener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onViewAllClicked("HomeScreen", this.widgetType);
                }
            }
        });
    }

    /**
     * Null hides the layout and leaves the adapter untouched; an empty list is still stored but
     * hides it too. Example: a first call with 3 items notifies an insert at 0 with count 3, and
     * later calls go through a diff.
     */
    public void setItems(List items) {
        if (items != null) {
            LeaderboardWidgetAdapter adapter = this.adapter;
            // With no previous list there is nothing to diff, so the whole list is announced as
            // one inserted range starting at 0.
            if (adapter.items == null) {
                adapter.items = items;
                adapter.notifyItemRangeInserted(0, items.size());
            } else {
                // The diff is worked out while the adapter still holds the old list, and items is
                // replaced before updates are dispatched, so rebinding rows read the new list.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new LeaderboardDiffCallback(adapter, items));
                adapter.items = items;
                result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            }
            leaderboardLayout.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            leaderboardLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Callbacks for the leaderboard widget; this holder calls only onViewAllClicked itself, and
     * the adapter gets the same listener for the rest.
     */
    public interface LeaderboardListener {
        void onViewAllClicked(String referrer, FeedUsersWidget.WidgetType widgetType);

        void onChannelClicked(Channel channel, String referrer);

        void onChannelFollowChanged(Channel channel, boolean following, String referrer);

        void onSourceSelected(String referrer);
    }
}
