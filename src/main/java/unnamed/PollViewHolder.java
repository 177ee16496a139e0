/*
 * Sets up a feed poll card once per holder: it finds the title and a nested list, then gives that
 * list a vertical layout and its own PollAdapter, both built with the feed adapter's context and
 * the given listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

/**
 * A poll card in the home feed: its question and its options.
 */
public class PollViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public RecyclerView recyclerView;
    public PollAdapter pollAdapter;

    public PollViewHolder(View itemView, FeedAdapter feedAdapter, PollAdapter.Listener listener) {
        super(itemView);
        titleText = itemView.findViewById(R.id.title_textview);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        // The nested list needs a layout manager before it can lay out any option rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context));
        pollAdapter = new PollAdapter(feedAdapter.context, listener);
        recyclerView.setAdapter(pollAdapter);
    }
}
