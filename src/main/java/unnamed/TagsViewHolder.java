/*
 * Builds the row's horizontal list once per holder. It takes the context from the feed adapter and
 * passes the follow listener on to an InterestTagsAdapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

/**
 * The interests row of the home feed: a horizontal list of tags to follow.
 */
public class TagsViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public InterestTagsAdapter tagsAdapter;

    public TagsViewHolder(View itemView, FeedAdapter feedAdapter, TagListener.Listener listener) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context, LinearLayoutManager.HORIZONTAL, false));
        // The listener is handed over at construction; this holder binds no data of its own.
        tagsAdapter = new InterestTagsAdapter(feedAdapter.context, listener);
        recyclerView.setAdapter(tagsAdapter);
    }
}
