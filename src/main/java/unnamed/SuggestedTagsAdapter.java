package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Tag;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Tags as chips in a horizontal row (a question's tags, or suggested tags); a tap on a chip goes
 * to the tag listener. New lists wait in pendingTags: callers add a list and apply it at once only
 * when nothing else is waiting.
 */
public class SuggestedTagsAdapter extends RecyclerView.Adapter<SuggestedTagsAdapter.ChipViewHolder> {
    public Context context;
    /**
     * The row the chips belong to, e.g. "TAG_TYPE_TOPIC" or "TAG_TYPE_SUGGESTED".
     */
    public TagListener tagListener;
    public List<Tag> tags = new ArrayList<>();
    public Deque<List<Tag>> pendingTags = new ArrayDeque<>();

    public SuggestedTagsAdapter(Context context, String type) {
        this.context = context;
    }

    public void setOnTagClickListener(TagListener tagListener) {
        this.tagListener = tagListener;
    }

    /**
     * Shows the list at the head of pendingTags, then applies the next waiting list, if any.
     */
    public void setTags(List<Tag> newTags) {
        // Precondition: newTags has already been queued and is the head of pendingTags, because
        // the poll below removes the head as the list just shown.
        tags.clear();
        // Null shows an empty row.
        if (newTags != null) {
            tags.addAll(newTags);
        }
        notifyDataSetChanged();
        pendingTags.poll();
        if (!pendingTags.isEmpty()) {
            // Each call shows and removes one queued list, so the queue ends empty and the last
            // list stays on screen. For example, with three lists queued, each is shown in turn
            // and the third remains.
            setTags(pendingTags.peek());
        }
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag_chip, parent, false));
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        // The display name is URL-decoded before showing.
        holder.chipView.setText(AppUtils.urlDecode(TagFormatter.getDisplayTagName(tags.get(position))));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class ChipViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView chipView;

        public ChipViewHolder(View itemView) {
            super(itemView);
            chipView = itemView.findViewById(R.id.tag_chip_textview);
            chipView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Taps are ignored while the position is pending or no listener is set.
                if (position == RecyclerView.NO_POSITION || tagListener == null) return;
                tagListener.onTagClick(tags.get(position));
            });
        }
    }

    public interface TagListener {
        void onTagClick(Tag tag);
    }
}
