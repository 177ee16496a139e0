/*
 * Sets up a feed row with a title and a horizontal list backed by a SimilarTopicsAdapter. The two
 * adapter-specific constructors both delegate to the third one. The QuestionAnswersAdapter
 * constructor passes on that adapter's answer action listener. The FeedAdapter constructor passes
 * null, so the inner adapter gets no listener there.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

/**
 * A horizontal row of similar questions, under a title.
 */
public class SimilarTopicsViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public TextView titleView;
    public RecyclerView recyclerView;
    public SimilarTopicsAdapter topicsView;

    public SimilarTopicsViewHolder(View itemView, QuestionAnswersAdapter adapter) {
        this(itemView, adapter.context, adapter.listener);
    }

    public SimilarTopicsViewHolder(View itemView, FeedAdapter adapter) {
        this(itemView, adapter.context, null);
    }

    public SimilarTopicsViewHolder(View itemView, Context context, QuestionAnswersAdapter.AnswerActionListener listener) {
        super(itemView);
        this.context = context;
        titleView = itemView.findViewById(R.id.title_textview);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        // Horizontal and not reversed, so the similar questions scroll sideways in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        topicsView = new SimilarTopicsAdapter(context, listener);
        recyclerView.setAdapter(topicsView);
    }
}
