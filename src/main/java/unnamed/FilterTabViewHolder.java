/*
 * Shows the tags of one FeedAdapter row as horizontally scrolling chips. bind copies that row's
 * tag list into the inner FilterAdapter and hides the whole row when the list is empty. Each chip
 * asks feedAdapter.feedCallback for the selected tag while it binds, and a tap reports the chosen
 * tag to the same callback and redraws all chips. The selection itself is kept by the callback,
 * not here.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of filter tabs (tags) above a feed; the selected tag is marked and a tap selects another.
 * The same row serves the explore tags of the answer feed.
 */
public class FilterTabViewHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public RecyclerView recyclerView;
    public FilterAdapter filterAdapter;
    public FeedAdapter feedAdapter;

    public FilterTabViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        this.feedAdapter = feedAdapter;
        containerView = itemView.findViewById(R.id.container_view);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        // Reads feedAdapter.context while it is constructed, so the feed adapter must already hold
        // its context when it creates this row.
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        recyclerView.setAdapter(filterAdapter);
    }

    public void bind(int position, boolean isExplore) {
        FollowingFeedEntity item = feedAdapter.getItem(position);
        List<Tag> tags = item != null ? item.getTagsList() : null;
        // Clearing before adding stops a recycled row from keeping the tags of the item it showed
        // before; a null item or tag list leaves the row empty and hidden.
        filterAdapter.tags.clear();
        if (tags != null) {
            filterAdapter.tags.addAll(tags);
        }
        filterAdapter.notifyDataSetChanged();
        containerView.setVisibility(filterAdapter.tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.TabHolder> {
        public List<Tag> tags = new ArrayList<>();

        @Override
        public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TabHolder(LayoutInflater.from(feedAdapter.context).inflate(R.layout.item_tag_chip, parent, false));
        }

        @Override
        public void onBindViewHolder(TabHolder holder, int position) {
            Tag tag = tags.get(position);
            // The selection is read from the callback on every chip bind. The callback's default
            // returns null, which marks no chip. Tags match by TextUtils.equals on their tag
            // strings, so two null strings count as equal.
            Tag selected = feedAdapter.feedCallback.getSelectedTag();
            holder.tabView.setText(AppUtils.urlDecode(TagFormatter.getDisplayTagName(tag)));
            holder.tabView.setSelected(selected != null && TextUtils.equals(selected.getTag(), tag.getTag()));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        public class TabHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView tabView;

            public TabHolder(View itemView) {
                super(itemView);
                tabView = itemView.findViewById(R.id.tag_chip_textview);
                tabView.setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while the adapter is being updated,
                    // and the tap is dropped then.
                    if (position == RecyclerView.NO_POSITION) return;
                    feedAdapter.feedCallback.onFilterTagSelected(tags.get(position), position);
                    // This is FilterAdapter's own notify. It rebinds every chip, so the chip the
                    // callback now reports as selected is marked and the previous one is cleared.
                    notifyDataSetChanged();
                });
            }
        }
    }
}
