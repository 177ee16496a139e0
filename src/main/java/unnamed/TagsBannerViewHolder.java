/*
 * Wraps one horizontal TagChipAdapter, built in the constructor with the feed adapter's context.
 * bind() sets the section title, gives the chip adapter this item's tags and a fresh listener, and
 * hides the container when there are no tags. Follow changes go out through the feed adapter's
 * tagsAdapterListener, and a tap does nothing more while that listener is null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;

import java.util.List;

/**
 * A banner of tags to follow, as chips under a title. A tap follows or unfollows the tag.
 */
public class TagsBannerViewHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public TextView titleText;
    public RecyclerView recyclerView;
    public TagChipAdapter chipAdapter;
    public FeedAdapter feedAdapter;

    public TagsBannerViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        this.feedAdapter = feedAdapter;
        containerView = itemView.findViewById(R.id.container_view);
        titleText = itemView.findViewById(R.id.title_textview);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context, LinearLayoutManager.HORIZONTAL, false));
        chipAdapter = new TagChipAdapter(feedAdapter.context);
        recyclerView.setAdapter(chipAdapter);
    }

    public void bind(FollowingFeedEntity item) {
        List<Tag> tags = item.getTagsList();
        titleText.setText(item.getSectionTitle());
        // Replaced on every bind, so the listener of a recycled holder belongs to the current
        // item. Row clicks are not used here.
        chipAdapter.listener = new TagChipAdapter.Listener() {
            @Override
            public void onTagRowClicked(TagFeedEntity entity) {
            }

            @Override
            public void onTagChipClicked(Tag tag, String type) {
                // The chip has already flipped the flag; the listener follows the new state.
                if (feedAdapter.tagsAdapterListener != null) {
                    tag.setFollowing(!tag.isFollowing());
                    feedAdapter.tagsAdapterListener.onFollowTag(tag);
                }
            }
        };
        chipAdapter.setData(tags);
        // A null or empty tag list sets the container to GONE, so an empty banner takes no space.
        containerView.setVisibility(tags != null && tags.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
