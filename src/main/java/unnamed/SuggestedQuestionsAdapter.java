/*
 * Shows the title of each suggested question and reports a tap with that question's Topic. Each
 * row reads its Topic from a TopicFeed entry in questions, a list the screen sets directly. A
 * title is bound only for entries that carry a Topic.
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
import com.syretro.data.entities.TopicFeed;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions suggested on a question screen that has no answers yet; a tap goes to the listener.
 */
public class SuggestedQuestionsAdapter extends RecyclerView.Adapter<SuggestedQuestionsAdapter.QuestionViewHolder> {

    public interface Listener {
        void onQuestionClick(Topic topic);
    }

    public Context context;
    public Listener listener;
    /**
     * Set by the screen from the "suggested_qns" section of the answers feed.
     */
    public List<TopicFeed> questions = new ArrayList<>();

    public SuggestedQuestionsAdapter(Context context, boolean newQuestion, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null-safe because questions is a public field the screen may replace; null counts as no
        // rows.
        return questions != null ? questions.size() : 0;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the related-question row layout, so the holder below looks up the same title view
        // id.
        View view = LayoutInflater.from(context).inflate(R.layout.item_related_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        Topic topic = questions.get(position).getTopic();
        // An entry without a Topic skips the text update, so the view keeps whatever text it had.
        if (topic != null) {
            AppUtils.setDecodedText(holder.titleText, topic.getTopicTitle());
        }
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_related_question_title);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Checked against getItemCount so that a stale position, left after questions was
                // swapped or shrunk, is not used as an index.
                if (listener != null && position != RecyclerView.NO_POSITION && position < getItemCount()) {
                    listener.onQuestionClick(questions.get(position).getTopic());
                }
            });
        }
    }
}
