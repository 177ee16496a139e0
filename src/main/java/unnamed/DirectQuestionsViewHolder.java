/*
 * Holds a feed row with a title and a horizontal, left-to-right list of questions.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

/**
 * The "questions for you" row: questions asked directly to the user, in a horizontal list.
 */
public class DirectQuestionsViewHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public TextView titleText;
    public RecyclerView recyclerView;
    public TopicFeedAdapter adapter;
    public FeedAdapter feedAdapter;

    public DirectQuestionsViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        this.feedAdapter = feedAdapter;
        containerView = itemView.findViewById(R.id.container_view);
        titleText = itemView.findViewById(R.id.title_textview);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        // The layout manager and TopicFeedAdapter are created once here, in the constructor, so
        // each rebinding of this holder reuses them.
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context, LinearLayoutManager.HORIZONTAL, false));
        // The inner adapter gets the outer FeedAdapter itself along with its context.
        adapter = new TopicFeedAdapter(feedAdapter.context, feedAdapter);
        recyclerView.setAdapter(adapter);
    }
}
