/*
 * Draws ChannelContentData answers as avatars and reports taps through Listener. The owner fills
 * items and sets isSelected on the answer shown on the card. The adapter only reads that flag, so
 * moving the selection means changing the flags and then notifying the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of the answerers of a multi-answer card: one avatar per answer, the selected one (the
 * answer on the card) marked; a tap picks that answer.
 */
public class MultiAnswerAdapter extends RecyclerView.Adapter<MultiAnswerAdapter.AnswerViewHolder> {

    public interface Listener {
        /**
         * Receives the tapped answer itself, not its index.
         */
        void onAnswerSelected(ChannelContentData answer);
    }

    public Context context;
    public Listener listener;
    /**
     * The list object is created once and never replaced; its contents are changed in place, and a
     * notify call must follow so the rows match.
     */
    public final List<ChannelContentData> items = new ArrayList<>();

    public MultiAnswerAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multi_answer, parent, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        ChannelContentData answer = items.get(position);
        // Anonymous answers always get the fixed anonymous icon, so the answerer's logo is never
        // loaded for them.
        if (answer.isAnonymous) {
            holder.profileImage.setImageResource(R.drawable.icon_anonymous_profile);
        } else {
            AppUtils.loadCircularImage(context, answer.logo, holder.profileImage, R.drawable.ic_profile_placeholder);
        }
        // INVISIBLE rather than GONE keeps the marker's space, so avatars stay the same size and
        // do not shift when the selection moves.
        holder.selectedView.setVisibility(answer.isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        public View selectedView;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.iv_multi_answer_profile);
            selectedView = itemView.findViewById(R.id.view_multi_answer_selected);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Drops taps when no position is known (NO_POSITION) or when the list shrank after
                // the row was bound, which would otherwise throw in items.get.
                if (listener != null && position != RecyclerView.NO_POSITION && position < items.size()) {
                    listener.onAnswerSelected(items.get(position));
                }
            });
        }
    }
}
