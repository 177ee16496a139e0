/*
 * Feeds leaderboard channel rows into a RecyclerView and can add a loading footer row after the
 * data. Rows come from mDataList in BaseListAdapter, and getItemCount, getItemViewType and
 * onCreateViewHolder all treat the footer as the last position when hasFooter is set. Diff updates
 * reach the view through the ListUpdateCallback, and rows count as the same item when their
 * channelOkId matches. Each row shows a name, logo, badge, headline and a follow control that is
 * hidden on the user's own channel. Row clicks log an event and open the channel, and follow
 * clicks log an event and may schedule follow work.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.LeaderboardChannelData;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.ui.custom.CircularTextView;
import com.syretro.ui.fragments.LeaderBoardDetailsFragment;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.fragment.app.FragmentActivity;

public class LeaderboardAdapter extends BaseListAdapter {

    public interface Listener {
    }

    public boolean     hasFooter;
    public LeaderboardAdapter.Listener listener;
    public Context     context;
    public String      currentHandle;
    /**
     * Bound to the main looper, so notifications posted through it run on the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * currentHandle is read from the stored CHANNEL_HANDLE preference, and the constructor
     * argument is not used. onBindViewHolder calls equals on it, so it must be non-null before any
     * row is bound.
     */
    public LeaderboardAdapter(LeaderboardAdapter.Listener listener, Context context, String
			currentHandle) {
        this.listener = listener;
        this.context = context;
		this.currentHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
    }


    /**
     * hasFooter changes at once, but the notification is posted, and getItemCount is read only
     * when the posted task runs. With 10 data rows, showing the footer gives a count of 11 and
     * inserts at 10; hiding it gives a count of 10 and removes position 10, which is where the
     * footer was.
     */
    public void setFooterVisible(final boolean b) {
        hasFooter = b;
        mHandler.post(() -> {
            if(b)
                notifyItemInserted(getItemCount() - 1);
            else
                notifyItemRemoved(getItemCount());
        });

    }

    /**
     * Both arguments must be LeaderboardChannelData or the casts throw. TextUtils.equals counts
     * two null ids as equal.
     */
    @Override
    public boolean areItemIdsSame(Object o1, Object o2) {
        LeaderboardChannelData item1 = (LeaderboardChannelData) o1;
        LeaderboardChannelData item2 = (LeaderboardChannelData) o2;

        return TextUtils.equals(item1.channelOkId, item2.channelOkId);
    }

    @Override
    public void onDiffResultCompleted() {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so with the footer on the count is 1 and position 0 is
        // the footer.
        int itemCount = mDataList != null ? mDataList.size() : 0;
        if(hasFooter)
            itemCount += 1;
        return itemCount;
    }

    @Override
    public int getItemViewType(final int position) {
        // 2 marks the loading footer row, 1 a regular leaderboard row
        if(position == getItemCount() - 1 && hasFooter)
            return 2;
        else
            return 1;
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Diff positions are forwarded unchanged. This holds because data rows start at adapter
        // position 0 and the footer comes after them, so no offset is needed.
        return new ListUpdateCallback() {

            @Override
            public void onChanged(final int position, final int count, final Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }

            @Override
            public void onInserted(final int position, final int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onMoved(final int fromPosition, final int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onRemoved(final int position, final int count) {
                notifyItemRangeRemoved(position, count);
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only data rows are bound. The footer's progress view needs no data.
        if(getItemViewType(position) == 1) {
            LeaderboardViewHolder viewHolder = (LeaderboardViewHolder) holder;
            LeaderboardChannelData item = (LeaderboardChannelData) mDataList.get(position);
            String logoUrl = item.channelLogo;
            String channelHandle = item.handle;
            String channelName = item.channelName;
            boolean isFollowingChannel = item.channelIsFollowing;
			if(AppUtils.isValidString(channelName)) {
				AppUtils.setDecodedText(viewHolder.nameText, channelName);
			}
            // An empty or invalid logo URL shows the placeholder drawable, so a recycled row never
            // keeps another channel's logo.
            if (AppUtils.isValidString(logoUrl)) {
                AppUtils.loadImage(context, logoUrl, viewHolder.logoImage, R.drawable.ic_profile_placeholder);
            } else {
                viewHolder.logoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable
                        .ic_profile_placeholder));
            }

            // The follow control is hidden on the user's own row. On other rows it shows either
            // the green follow style or the white followed style, depending on channelIsFollowing.
            if(!currentHandle.equals(channelHandle)) {
				if(!isFollowingChannel) {
					viewHolder.followButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_corner_green));
					viewHolder.followIcon.setImageResource(R.drawable.ic_add);
					viewHolder.followText.setTextColor(ContextCompat.getColor(context, R.color.White));
					viewHolder.followText.setText(R.string.label_follow);
					viewHolder.followIcon.setColorFilter(ContextCompat.getColor(context, R.color.White));
				} else {
					viewHolder.followButton.setBackgroundColor(ContextCompat.getColor(context, R.color.White));
					viewHolder.followIcon.setImageResource(R.drawable.ic_done);
					viewHolder.followText.setTextColor(ContextCompat.getColor(context, R.color.followingGrey));
					viewHolder.followIcon.setColorFilter(ContextCompat.getColor(context, R.color.followingGrey));
					viewHolder.followText.setText(R.string.followed_string);
				}
            	viewHolder.followView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.followView.setVisibility(View.GONE);
			}
            // Both branches leave modeLayout GONE. The title is set to creatorModeTitle only when
            // creatorMode is a valid string and is cleared otherwise.
            if(AppUtils.isValidString(item.creatorMode)) {
                viewHolder.modeLayout.setVisibility(View.GONE);
                viewHolder.modeTitle.setText(item.creatorModeTitle);
            } else {
                viewHolder.modeLayout.setVisibility(View.GONE);
                viewHolder.modeTitle.setText("");
            }
            if(AppUtils.isValidString(item.channelBadge)) {
                viewHolder.badgeImage.setVisibility(View.VISIBLE);
                AppUtils.loadImage(context, item.channelBadge, viewHolder.badgeImage);
            } else {
                viewHolder.badgeImage.setVisibility(View.GONE);
            }
            // The headline is cleared when it is missing, so a recycled view does not show the
            // text of an earlier row.
            if(AppUtils.isValidString(item.creatorHeadline)) {
                AppUtils.setDecodedText(viewHolder.headlineText, item.creatorHeadline);
            } else {
                viewHolder.headlineText.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        // Any view type other than 2 inflates a leaderboard row, and 2 inflates the progress
        // footer.
        if(viewType != 2) {
            holder = new LeaderboardViewHolder(inflater.inflate(R.layout
                    .leaderboard_list_item, parent, false));
        } else {
            holder = new ProgressViewHolder(inflater.inflate(R.layout.progress_bar_item, parent,
                    false));
        }
        return holder;
    }

    @Override
    public void setData(List list) {
        super.setData(list);
    }

    /**
     * Looks up the row's views once per holder. The follow button, logo, item layout and root view
     * all share onClick, which branches on the clicked view's id.
     */
    public class LeaderboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatTextView nameText;
        public AppCompatImageView logoImage;
        public LinearLayout itemLayout;
        public View modeLayout;
        public AppCompatTextView modeTitle;
        public View followView;
        public View followButton;
        public AppCompatImageView followIcon;
        public AppCompatTextView followText;
        public AppCompatImageView badgeImage;
        public AppCompatTextView headlineText;

        public LeaderboardViewHolder(View itemView) {
            super(itemView);
            AppCompatTextView sectionTitleView = (AppCompatTextView) itemView.findViewById(R.id
                    .section_title);
            logoImage = (AppCompatImageView) itemView.findViewById(R.id.story_imageview);
            modeLayout = itemView.findViewById(R.id.layout_channel_mode);
            modeTitle = (AppCompatTextView) itemView.findViewById(R.id.channel_mode_title_textview);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.story_textview);
            CircularTextView premiumTextView = (CircularTextView) itemView.findViewById(R.id
                    .top_rank_textview);
            CircularTextView regularTextView = (CircularTextView) itemView.findViewById(R.id
                    .normal_rank_textview);
            AppCompatTextView scoreTextView = (AppCompatTextView) itemView.findViewById(R.id
                    .score_textview);
            AppCompatImageView rankImageView = (AppCompatImageView) itemView.findViewById(R.id
                    .crown_imageview);
            AppCompatTextView rankExplanationText = (AppCompatTextView) itemView.findViewById(R.id
                    .not_ranked_explanation_textview);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.leaderboard_item_layout);
            CardView cardView = (CardView) itemView.findViewById(R.id.leaderboard_item_cardview);

            followView = itemView.findViewById(R.id.view_follow);
            followButton = itemView.findViewById(R.id.btnFollowView);
            followIcon = (AppCompatImageView) itemView.findViewById(R.id.imgFollow);
            followText = (AppCompatTextView) itemView.findViewById(R.id.tvFollow);
            badgeImage = (AppCompatImageView) itemView.findViewById(R.id.imgBadge);
            headlineText = (AppCompatTextView) itemView.findViewById(R.id.tvHeadline);

            followButton.setOnClickListener(this);
            logoImage.setOnClickListener(this);
            itemLayout.setOnClickListener(this);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // A position of -1 (RecyclerView.NO_POSITION) means the row is being removed or is not
            // laid out yet, so the click is ignored.
            if (getAdapterPosition() <= -1) {
                return;
            }
            BaseListAdapter adapter = LeaderboardAdapter.this;
            int position = getAdapterPosition();
            List dataList = adapter.mDataList;
            LeaderboardChannelData item;
            // item is null only when the list is empty. Otherwise position indexes mDataList
            // directly, since the footer has no click listener.
            if (dataList != null && dataList.size() > 0) {
                item = (LeaderboardChannelData) adapter.mDataList.get(position);
            } else {
                item = null;
            }
            int id = v.getId();
            if (id != R.id.btnFollowView) {
                // Only the item layout and the logo open the channel, and only when the channel
                // has a valid okId. Clicks on any other id end here with no action.
                if ((id == R.id.leaderboard_item_layout || id == R.id.story_imageview)
                        && AppUtils.isValidString(item.channelOkId)) {
                    LeaderboardAdapter.Listener clickListener = LeaderboardAdapter.this.listener;
                    Channel channel = item.getChannel();
                    // listener must be a LeaderBoardDetailsFragment, or the cast throws
                    // ClassCastException. The fragment supplies the event category and the
                    // activity callback.
                    LeaderBoardDetailsFragment fragment = (LeaderBoardDetailsFragment) clickListener;
                    Vokalytics.track(new VEvent("ClickUser", fragment.category, "LeaderBoards"));
                    fragment.activityInteraction.onChannelAction(channel, true, "Trending_Vokers_View_All");
                }
            } else {
                LeaderBoardDetailsFragment fragment = (LeaderBoardDetailsFragment) LeaderboardAdapter.this.listener;
                // The FollowUser event records the follower count as its value, plus the creator's
                // handle and okId, and it is tracked before the follow checks run.
                VEvent event = new VEvent("FollowUser", fragment.category, "LeaderBoards");
                EventProperties properties = event.getProperties();
                properties.value = String.valueOf(item.getChannel().getFollowersCount());
                properties.creatorUserHandle = item.getChannel().getHandle();
                properties.creatorUserId = item.getChannel().getOkId();
                Vokalytics.track(event);
                Channel channel = item.getChannel();
                // Because && short-circuits, ActionGate is asked only when the channel is not
                // already followed. The following flag passed on is the not-following state that
                // was just tested.
                if (!channel.isFollowing()
                        && ActionGate.isAllowed(item.channelName, "FOLLOW", fragment.getActivity(), true)) {
                    FragmentActivity activity = fragment.getActivity();
                    String handle = channel.getHandle();
                    boolean following = channel.isFollowing();
                    FollowStatusWork.scheduleFollowStatus(activity, handle, channel.getOkId(), following, "View_Leaderboard");
                }
            }
        }
    }
}
