/*
 * Shows one avatar for each entry in bubbles and, when moreAnswersCount is positive, one count
 * item after them. Both kinds use the same layout, and each bind hides the view that kind does not
 * use. Callers fill bubbles and moreAnswersCount directly, and every item's tap reaches the single
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualafen.core.pojo.responses.feed.AnswerersBubble;
import com.syretro.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of overlapping avatars of a question's answerers; when more answered than are shown, a
 * last "+N" bubble gives the rest. Any tap goes to the card's bubble listener.
 */
public class AnswerBubbleAdapter extends RecyclerView.Adapter<AnswerBubbleAdapter.BubbleViewHolder> {

    public interface OnBubbleClickListener {
        void onBubbleClick();
    }

    public Context context;
    public OnBubbleClickListener listener;
    public final List<AnswerersBubble> bubbles = new ArrayList<>();
    /**
     * Answers beyond the shown bubbles; 0 or less shows no "+N" bubble.
     */
    public int moreAnswersCount;

    public AnswerBubbleAdapter(Context context, OnBubbleClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // E.g. 3 bubbles and a moreAnswersCount of 5 give 4 items, the last being the count.
        return bubbles.size() + (moreAnswersCount > 0 ? 1 : 0);
    }

    @Override
    public BubbleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answerer_bubble, parent, false);
        return new BubbleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BubbleViewHolder holder, int position) {
        // Both views are set on each bind because a recycled holder may have shown the other kind.
        if (position < bubbles.size()) {
            AnswerersBubble bubble = bubbles.get(position);
            holder.moreCountText.setVisibility(View.GONE);
            holder.profileImage.setVisibility(View.VISIBLE);
            AppUtils.loadCircularImage(context, bubble.getProfileImage(), holder.profileImage, R.drawable.ic_profile_placeholder);
        } else {
            holder.profileImage.setVisibility(View.GONE);
            holder.moreCountText.setVisibility(View.VISIBLE);
            // The count is passed as the argument of a string resource.
            holder.moreCountText.setText(context.getString(R.string.more_answerers_count, moreAnswersCount));
        }
    }

    /**
     * Not static, so each holder can read the adapter's listener.
     */
    public class BubbleViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        public TextView moreCountText;

        public BubbleViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.iv_answerer_bubble);
            moreCountText = itemView.findViewById(R.id.tv_more_answerers);
            itemView.setOnClickListener(v -> {
                // The listener is read at tap time, so replacing or clearing it applies to holders
                // already created.
                if (listener != null) {
                    listener.onBubbleClick();
                }
            });
        }
    }
}
