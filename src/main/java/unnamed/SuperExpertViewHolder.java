/*
 * Shows one feed section of recommended users as a vertical list inside the feed and asks the feed
 * for more on "View more". The inner ExpertsAdapter supplies rows to SuperExpertItemViewHolder. It
 * forwards their row and follow taps to the FeedAdapter's superExpertHandler. The section type
 * sent with both comes from this holder's feed item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The super experts section of the people feed: a list of recommended users under the section's
 * title, with "View more" while the section has more.
 */
public class SuperExpertViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView viewMoreView;
    public RecyclerView recyclerView;
    public ExpertsAdapter expertsAdapter;
    public FeedAdapter feedAdapter;

    public SuperExpertViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        this.feedAdapter = feedAdapter;
        titleText = itemView.findViewById(R.id.title_textview);
        viewMoreView = itemView.findViewById(R.id.view_more);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        // Vertical, with nested scrolling turned off so the inner list moves with the outer feed
        // instead of scrolling on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context));
        recyclerView.setNestedScrollingEnabled(false);
        expertsAdapter = new ExpertsAdapter();
        recyclerView.setAdapter(expertsAdapter);
        viewMoreView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || feedAdapter.getItem(position) == null) return;
            // Passes the section type of this holder's feed item and the number of experts already
            // in the list, e.g. 5 when five rows are shown.
            feedAdapter.feedCallback.onViewMore(feedAdapter.getItem(position).getSectionType(), expertsAdapter.getItemCount());
        });
    }

    public class ExpertsAdapter extends RecyclerView.Adapter<SuperExpertItemViewHolder> implements SuperExpertItemViewHolder.Handler {
        /**
         * Starts empty; getItemCount still guards against it being set to null.
         */
        public List<Channel> experts = new ArrayList<>();

        @Override
        public SuperExpertItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(feedAdapter.context).inflate(R.layout.superexpert_list_item, parent, false);
            return new SuperExpertItemViewHolder(view, this);
        }

        @Override
        public void onBindViewHolder(SuperExpertItemViewHolder holder, int position) {
            holder.bind(position, sectionType());
        }

        @Override
        public int getItemCount() {
            return experts == null ? 0 : experts.size();
        }

        public String sectionType() {
            // ExpertsAdapter is an inner class and RecyclerView.Adapter has no getAdapterPosition,
            // so this is the enclosing holder's position in the feed. It yields null while that
            // holder is detached or its feed item is missing.
            int position = getAdapterPosition();
            return position == RecyclerView.NO_POSITION || feedAdapter.getItem(position) == null
                    ? null : feedAdapter.getItem(position).getSectionType();
        }

        @Override
        public Channel getChannel(int position) {
            return experts.get(position);
        }

        @Override
        public void onChannelClick(Channel channel, String sectionType) {
            feedAdapter.superExpertHandler.onChannelClick(channel, sectionType);
        }

        @Override
        public void onChannelFollowChanged(Channel channel, boolean followed, String sectionType) {
            feedAdapter.superExpertHandler.onChannelFollowChanged(channel, followed, sectionType);
        }
    }
}
