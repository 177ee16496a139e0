/*
 * Binds the stats card for one feed position. It fetches the row from the feed adapter and hides
 * the whole card when the row has no stats or no valid listen count. Otherwise it shows the row's
 * section title, or a default string, and the listen count formatted into a string resource.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.UserStats;

/**
 * The user's own stats card in the home feed: how many times their answers were heard.
 */
public class UserStatsViewHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public TextView titleText;
    public TextView descriptionText;
    public FeedAdapter feedAdapter;

    public UserStatsViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        this.feedAdapter = feedAdapter;
        containerView = itemView.findViewById(R.id.container_view);
        titleText = itemView.findViewById(R.id.title_textview);
        descriptionText = itemView.findViewById(R.id.description_textview);
    }

    public void bind(int position) {
        FollowingFeedEntity item = feedAdapter.getItem(position);
        UserStats stats = item != null ? item.getmUserStatsEntity() : null;
        // A missing row, missing stats or blank count all hide the card; the explicit VISIBLE
        // below restores it when the holder is reused for a row that does have stats.
        if (stats == null || !AppUtils.isValidString(stats.getNoOfListens())) {
            containerView.setVisibility(View.GONE);
            return;
        }
        containerView.setVisibility(View.VISIBLE);
        titleText.setText(AppUtils.isValidString(item.getSectionTitle()) ? item.getSectionTitle() : feedAdapter.context.getString(R.string.user_stats_title));
        descriptionText.setText(feedAdapter.context.getString(R.string.user_stats_listens, stats.getNoOfListens()));
    }
}
