/*
 * Binds each TopicDetails to a row showing its decoded title and hands the row's topic id to the
 * listener on a tap. The id is copied into the holder at bind time, so the click handler never
 * looks up a position in questionsList.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.TopicDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions similar to one the user can answer, one title per row; a tap opens the question.
 */
public class SimilarQuestionsAdapter extends RecyclerView.Adapter<SimilarQuestionsAdapter.QuestionHolder> {

    public List<TopicDetails> questionsList = new ArrayList<>();
    public OnTopicClickListener listener;

    public SimilarQuestionsAdapter(OnTopicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards against questionsList being set to null from outside; it starts as an empty list.
        return questionsList == null ? 0 : questionsList.size();
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_similar_question, parent, false);
        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        TopicDetails question = questionsList.get(position);
        // Stored on the holder so that a later tap opens the question this row was last bound to.
        holder.topicId = question.getTopicId();
        // Setting an empty string, instead of skipping setText, clears a title that a recycled row
        // may still carry from an earlier question.
        holder.titleView.setText(AppUtils.isValidString(question.getTitle()) ? AppUtils.urlDecode(question.getTitle()) : "");
    }

    public class QuestionHolder extends RecyclerView.ViewHolder {

        public String topicId;
        public AppCompatTextView titleView;

        public QuestionHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.similar_question_title);
            itemView.setOnClickListener(v -> {
                // A tap is ignored when there is no listener or when AppUtils.isValidString
                // rejects the id.
                if (listener != null && AppUtils.isValidString(topicId)) listener.openTopic(topicId);
            });
        }
    }

    public interface OnTopicClickListener {

        void openTopic(String topicId);
    }
}
