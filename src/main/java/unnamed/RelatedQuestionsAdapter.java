/*
 * Shows question titles in a list and reports taps with the tapped Topic. The adapter owns its
 * topics list: setData copies the caller's list into it and redraws. Each row's click handler
 * reads that list by the row's current adapter position, so a tap uses the latest data.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * List of questions related to the one shown (feed card section, full text screen); a tap on a
 * question goes to the listener.
 */
public class RelatedQuestionsAdapter extends RecyclerView.Adapter<RelatedQuestionsAdapter.QuestionViewHolder> {

    public interface Listener {
        void onRelatedQuestionsClick(Topic topic);
    }

    public Context context;
    public Listener listener;
    /**
     * The field is final, so setData refills this list in place instead of replacing it.
     */
    public final List<Topic> topics = new ArrayList<>();

    public RelatedQuestionsAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null list leaves the adapter empty. notifyDataSetChanged redraws every row because no
     * finer change is computed.
     */
    public void setData(List<Topic> list) {
        topics.clear();
        if (list != null) {
            topics.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_related_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        AppUtils.setDecodedText(holder.titleText, topics.get(position).getTopicTitle());
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_related_question_title);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Skips a tap while the row is being removed (NO_POSITION). It also skips a
                // position past the end, as when setData has shrunk the list before the layout
                // catches up.
                if (listener != null && position != RecyclerView.NO_POSITION && position < topics.size()) {
                    listener.onRelatedQuestionsClick(topics.get(position));
                }
            });
        }
    }
}
