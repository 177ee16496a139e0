package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

/**
 * The "new vokers" row of the home feed: a horizontal list of first answers by new users, each
 * playable in place.
 */
public class NewVokersViewHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public RecyclerView recyclerView;
    public NewVokersAdapter newVokersAdapter;

    public NewVokersViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        containerView = itemView.findViewById(R.id.container_view);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        // Uses the feed adapter's context, not the item view's.
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context, LinearLayoutManager.HORIZONTAL, false));
        // Created once per row holder; binding the row again reuses this adapter.
        newVokersAdapter = new NewVokersAdapter(feedAdapter.context, feedAdapter.feedCallback, feedAdapter.newVokersListener);
        recyclerView.setAdapter(newVokersAdapter);
    }
}
