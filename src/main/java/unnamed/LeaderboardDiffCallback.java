package unnamed;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.syretro.data.entities.LeaderboardChannelData;

import java.util.List;

/**
 * Diff of a leaderboard widget's users: the adapter's current list against the new one. The same
 * user is the same channel id; its row changes when any of its shown values changed.
 */
public class LeaderboardDiffCallback extends DiffUtil.Callback {
    /**
     * The adapter's list at construction time, so the diff must be built before adapter.items is
     * replaced.
     */
    public final List<LeaderboardChannelData> oldItems;
    public final List<LeaderboardChannelData> newItems;

    public LeaderboardDiffCallback(LeaderboardWidgetAdapter adapter, List<LeaderboardChannelData> newItems) {
        this.oldItems = adapter.items;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so the first list arrives as pure inserts.
        return oldItems != null ? oldItems.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newItems != null ? newItems.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the channel id alone; a user keeps their row when their rank or values
        // change.
        return TextUtils.equals(oldItems.get(oldItemPosition).channelOkId, newItems.get(newItemPosition).channelOkId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on LeaderboardChannelData.equals: only a difference that equals reports redraws
        // the row.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
