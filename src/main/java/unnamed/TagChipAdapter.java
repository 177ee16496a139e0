package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;

/**
 * Tags as chips that wrap into lines; a followed tag is shown filled. Tapping a chip flips its
 * follow flag and tells the listener, which saves the change.
 */
public class TagChipAdapter extends BaseListAdapter<Tag> {

    /**
     * Clicks from the tag lists: a single tag row of TagFeedAdapter, or a chip of this adapter.
     * Both hand over the item with its follow flag already flipped.
     */
    public interface Listener {
        void onTagRowClicked(TagFeedEntity entity);

        void onTagChipClicked(Tag tag, String type);
    }

    public Context context;
    public Listener listener;
    /**
     * The list type the chips belong to, e.g. "TAG_TYPE_FOLLOWING" or "TAG_TYPE_SUGGESTED".
     */
    public String type;

    public TagChipAdapter(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean areItemIdsSame(Tag oldItem, Tag newItem) {
        // Tags match by name alone, so flipping a follow flag keeps the chip as the same item in
        // the diff rather than a removal plus an insertion.
        return TextUtils.equals(oldItem.getTag(), newItem.getTag());
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Diff positions map one to one onto adapter positions. There are no header or footer
        // offsets.
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }
        };
    }

    @Override
    public void onDiffResultCompleted() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_chip, parent, false);
        return new ChipViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This adapter only ever creates ChipViewHolder, so the cast holds.
        ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
        Tag tag = mDataList.get(position);
        chipViewHolder.chipView.setText(AppUtils.urlDecode(TagFormatter.getDisplayTagName(tag)));
        // Followed chips are purple with white text, others light grey with greyish brown. Both
        // background and colour are set on every bind, so a reused chip never keeps the other
        // state.
        chipViewHolder.chipView.setBackgroundResource(tag.isFollowing() ? R.drawable.bg_round_corner_purple : R.drawable.bg_round_corner_lightgray);
        chipViewHolder.chipView.setTextColor(ContextCompat.getColor(context, tag.isFollowing() ? R.color.White : R.color.greyishBrownTwo));
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    public class ChipViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView chipView;

        public ChipViewHolder(View itemView) {
            super(itemView);
            chipView = itemView.findViewById(R.id.tag_chip_textview);
            // The flag is flipped and the chip redrawn before the listener hears of it.
            chipView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Ignores taps while the position is pending, and on a list that is null or
                // shorter than when the chip was bound.
                if (position == RecyclerView.NO_POSITION || mDataList == null || position >= mDataList.size()) {
                    return;
                }
                Tag tag = mDataList.get(position);
                // Flips the flag on the Tag held in the list. The listener receives that same
                // object, so any later change to it also shows on the chip's next bind.
                tag.setFollowing(!tag.isFollowing());
                // The chip is redrawn at once, before the listener saves the change.
                notifyItemChanged(position);
                if (listener != null) {
                    listener.onTagChipClicked(tag, type);
                }
            });
        }
    }
}
