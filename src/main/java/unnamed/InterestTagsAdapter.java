/*
 * Lists tags with their name, question count and follow state, and passes the tapped tag to
 * listener.onFollowTag. The tags list is public and set by callers, and the adapter only reads it.
 * The follow icon therefore changes only after the caller updates the tag and the row is bound
 * again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of the feed's interests row, each with its follow state; a tap on a row asks the
 * listener to follow or unfollow that tag.
 */
public class InterestTagsAdapter extends RecyclerView.Adapter<InterestTagsAdapter.TagViewHolder> {
    public Context context;
    public TagListener.Listener listener;
    /**
     * A null list counts as empty in getItemCount.
     */
    public List<Tag> tags = new ArrayList<>();

    public InterestTagsAdapter(Context context, TagListener.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_tag_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        Tag tag = tags.get(position);
        holder.tagView.setText(TagUtils.getTagName(tag));
        holder.questionsCountView.setText(String.valueOf(tag.getQuestionsCount()));
        // The follow state is carried by the icon's selected state, which the layout's drawable
        // can show.
        holder.followIcon.setSelected(tag.isFollowing());
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    /**
     * This is an inner class, so it reads the adapter's current tags and listener at tap time.
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tagView;
        public AppCompatTextView questionsCountView;
        public AppCompatImageView followIcon;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tvTag);
            questionsCountView = itemView.findViewById(R.id.num_questions_textview);
            followIcon = itemView.findViewById(R.id.iv_is_following);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A tap is dropped when the position is NO_POSITION during a relayout or when
                // there is no listener.
                if (position == RecyclerView.NO_POSITION || listener == null) return;
                listener.onFollowTag(tags.get(position));
            });
        }
    }
}
