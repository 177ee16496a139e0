/*
 * Holds one feed card with a title and a horizontal strip of tag chips. A tap on a chip hands that
 * Tag to the feed's callback, which opens its bulk follow. The holder builds its inner adapter
 * once, in the constructor. Both the holder and that adapter reach the shared FeedAdapter for its
 * context and feedCallback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * "Follow top answerers": categories as chips; a tap opens the bulk follow of that category's
 * leading answerers.
 */
public class SectionRvViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public RecyclerView recyclerView;
    public SectionAdapter sectionAdapter;
    public FeedAdapter feedAdapter;

    public SectionRvViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        this.feedAdapter = feedAdapter;
        titleText = itemView.findViewById(R.id.title_textview);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        // Horizontal and not reversed, so the chips run left to right in one scrolling row.
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context, LinearLayoutManager.HORIZONTAL, false));
        sectionAdapter = new SectionAdapter();
        recyclerView.setAdapter(sectionAdapter);
    }

    public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionHolder> {
        /**
         * Starts empty, so the strip shows no chips until this list is filled and the adapter is
         * notified.
         */
        public List<Tag> items = new ArrayList<>();

        @Override
        public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SectionHolder(LayoutInflater.from(feedAdapter.context).inflate(R.layout.item_tag_chip, parent, false));
        }

        @Override
        public void onBindViewHolder(SectionHolder holder, int position) {
            // The display name comes from TagFormatter and is URL-decoded before it is set on the
            // chip.
            holder.chipView.setText(AppUtils.urlDecode(TagFormatter.getDisplayTagName(items.get(position))));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class SectionHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView chipView;

            public SectionHolder(View itemView) {
                super(itemView);
                chipView = itemView.findViewById(R.id.tag_chip_textview);
                chipView.setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    // NO_POSITION means the chip's row is being removed or laid out again. The tap
                    // is dropped instead of indexing the list with -1.
                    if (position == RecyclerView.NO_POSITION) return;
                    feedAdapter.feedCallback.openBulkFollow(items.get(position));
                });
            }
        }
    }
}
