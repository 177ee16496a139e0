/*
 * Binds LeaderboardChannelData rows into a RecyclerView and routes row taps and follow taps to a
 * LeaderboardViewHolder.LeaderboardListener. The list lives in items, which its owner replaces.
 * Tap handlers read positions from getAdapterPosition and pass them through getItemAt before any
 * use. A follow tap first reports the new state to the listener, then flips the item's flag in
 * place and rebinds that one row, so the label changes right away.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.LeaderboardChannelData;

import java.util.List;

/**
 * Horizontal list of the users of a feed leaderboard widget (top answerers, new experts): avatar,
 * name, headline and a follow button, hidden on the user's own entry. Taps go to the widget's
 * listener with the widget's name as the referrer.
 */
public class LeaderboardWidgetAdapter extends RecyclerView.Adapter<LeaderboardWidgetAdapter.UserViewHolder> {

    public Context context;
    public FeedUsersWidget.WidgetType widgetType;
    /**
     * Receives row taps and follow changes; when it is null, taps are ignored.
     */
    public LeaderboardViewHolder.LeaderboardListener listener;
    /**
     * Set by LeaderboardViewHolder.setItems; null until the first list arrives.
     */
    public List<LeaderboardChannelData> items;

    public LeaderboardWidgetAdapter(Context context, FeedUsersWidget.WidgetType widgetType,
                                    LeaderboardViewHolder.LeaderboardListener listener) {
        this.context = context;
        this.widgetType = widgetType;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero while items is null, so the widget draws empty until the first list is set.
        return items != null ? items.size() : 0;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_leaderboard_widget_user, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        LeaderboardChannelData item = items.get(position);
        AppUtils.loadCircularImage(context, item.channelLogo, holder.profileImage, R.drawable.ic_profile_placeholder);
        AppUtils.setDecodedText(holder.nameText, item.channelName);
        // Rows are recycled, so an empty headline must be cleared here or the previous user's
        // headline would remain.
        if (AppUtils.isValidString(item.creatorHeadline)) {
            AppUtils.setDecodedText(holder.headlineText, item.creatorHeadline);
        } else {
            holder.headlineText.setText("");
        }
        // The own entry is the one whose channel id equals the stored "MY_UID". Both branches set
        // visibility because a recycled row may have hidden the button for an earlier user.
        if (TextUtils.equals(item.channelOkId, SharedPrefs.getParam("MY_UID"))) {
            holder.followText.setVisibility(View.GONE);
        } else {
            holder.followText.setVisibility(View.VISIBLE);
            holder.followText.setText(item.channelIsFollowing ? R.string.followed_string : R.string.label_follow);
        }
    }

    public String getReferrer() {
        // Every listener call passes this value; it is an empty string when no widget type was
        // given.
        return widgetType != null ? widgetType.name : "";
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        public TextView nameText;
        public TextView headlineText;
        public TextView followText;

        public UserViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.iv_widget_user_profile);
            nameText = itemView.findViewById(R.id.tv_widget_user_name);
            headlineText = itemView.findViewById(R.id.tv_widget_user_headline);
            followText = itemView.findViewById(R.id.tv_widget_user_follow);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition is NO_POSITION (-1) while a layout change is pending;
                // getItemAt turns that into null, so the tap is dropped.
                LeaderboardChannelData item = getItemAt(getAdapterPosition());
                if (item != null && listener != null) {
                    listener.onChannelClicked(item.getChannel(), getReferrer());
                }
            });
            followText.setOnClickListener(v -> {
                int position = getAdapterPosition();
                LeaderboardChannelData item = getItemAt(position);
                if (item != null && listener != null) {
                    // The listener gets the target state, the negation of the flag before the tap.
                    // The local flag is flipped only afterwards, so both reads see the old value.
                    listener.onChannelFollowChanged(item.getChannel(), !item.channelIsFollowing, getReferrer());
                    item.channelIsFollowing = !item.channelIsFollowing;
                    // Rebinds only this row, which switches the label between the followed and
                    // follow strings.
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Null for a null list and for any index outside 0..size-1. For example, with 3 items,
     * positions -1 and 3 both give null.
     */
    public LeaderboardChannelData getItemAt(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }
}
