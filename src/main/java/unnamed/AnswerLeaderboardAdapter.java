/*
 * Adapter for a leaderboard list of FollowUser rows, drawn in one of two row layouts chosen by the
 * feed type, with an optional loading footer after the data. Items live in the inherited
 * mDataList. getItemCount and getItemViewType reserve the last position for the footer, and
 * onCreateViewHolder and onBindViewHolder both dispatch on the same three view types: 0 footer, 1
 * leader row, 2 knowledge-points row. List updates arrive through the ListUpdateCallback and are
 * posted to the RecyclerView, so adapter notifications run on the main thread. The listener is
 * only handed to the view holders.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListUpdateCallback;

public class AnswerLeaderboardAdapter extends BaseListAdapter {
    public Context context;
    /**
     * Handed to each row view holder at creation; this class never calls it directly.
     */
    public AnswerLeaderboardListener listener;
    public RecyclerView recyclerView;
    /**
     * Selects the row layout: "knowledge_points" gives view type 2 and anything else gives type 1.
     * It must not be null, since getItemViewType switches on it and a switch on a null String
     * throws NullPointerException.
     */
    public String feedType;

    public final Handler mainHandler;
    public HandlerThread workerThread;


    /**
     * When true, one extra item is counted after the data and shown as a progress row.
     */
    public boolean showFooter;

    /**
     * Sets the flag first, then notifies using a count that already reflects the new flag. With 10
     * users, showing gives count 11 and inserts at position 10. Hiding gives count 10 and removes
     * position 10, the slot the footer held.
     */
    public void setFooterVisible(boolean showFooterFlag) {

        showFooter = showFooterFlag;
        if (showFooterFlag) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }


    @Override
    public boolean areItemIdsSame(@NonNull Object item1, @NonNull Object item2) {
        FollowUser user1 = (FollowUser) item1;
        FollowUser user2 = (FollowUser) item2;
        return TextUtils.equals(user1.userId, user2.userId);
    }

    public AnswerLeaderboardAdapter(final RecyclerView recyclerView, Context context, AnswerLeaderboardListener listener, String feedType) {
        new ArrayList<>();
        new ArrayDeque<>();
        this.context = context;
        this.listener = listener;
        this.feedType = feedType;
        this.recyclerView = recyclerView;


        // Bound to the main looper, so anything posted through it runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        // All adapters share one background-priority looper thread, started once for the process.
        workerThread = AppUtils.sharedHandlerThread(AnswerLeaderboardAdapter.class, Process.THREAD_PRIORITY_BACKGROUND);
        Handler diffHandler = new Handler(workerThread.getLooper());
        Log.d("d63","AnswerLeaderboardRecyclerviewAdapter: mFeedType"+feedType);

    }



    @Override
    public int getItemCount() {
        int count = 0;

        if (mDataList == null) {
            return count;
        }

        if (showFooter) {
            count += 1;
        }

        count += mDataList.size();

        return count;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == getItemCount() - 1 && showFooter) {
            return 0;
        } else {

            switch (feedType) {


                case "knowledge_points":
                    return 2;
                default:
                    return 1;
            }
        }
    }


    @NonNull
    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                recyclerView.post(() -> notifyItemRangeInserted(position, count));
            }

            @Override
            public void onRemoved(int position, int count) {
                recyclerView.post(() -> notifyItemRangeRemoved(position, count));
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                recyclerView.post(() -> notifyItemMoved(fromPosition, toPosition));
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                recyclerView.post(() -> notifyItemRangeChanged(position, count, payload));
            }
        };
    }

    @Override
    public void onDiffResultCompleted() {
        // Nothing to do.
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The casts below rely on onCreateViewHolder having built the holder for the same view
        // type. Type 0, the footer, has nothing to bind.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                break;
            case 1:
                bindLeaderViewHolder((AnswerLeaderboardViewHolder) holder, position);
                break;
            case 2:
                bindReportViewHolder((KnowledgePointsViewHolder) holder, position);
                break;
        }


    }

    /**
     * Binds a knowledge-points row. The position indexes mDataList directly, which works because
     * the footer, when present, is the only position past the data. Each optional view gets an
     * explicit else branch because holders are recycled and would otherwise keep the previous
     * user's text, image or visibility.
     */
    private void bindReportViewHolder(KnowledgePointsViewHolder viewHolder, int position) {
        viewHolder.user = (FollowUser) mDataList.get(position);
        AppUtils.logDebug(KnowledgePointsViewHolder.TAG, String.format("Id: %s Score: %s Name: %s Is following: %s Logo: %s",
                viewHolder.user.userId, viewHolder.user.score, viewHolder.user.name, viewHolder.user.following, viewHolder.user.logo));

        String decodeEntity;

        // Name and headline are URL-decoded before display, and each view is hidden when its value
        // fails AppUtils.isValidString.
        if (AppUtils.isValidString(viewHolder.user.name)) {
            decodeEntity = AppUtils.urlDecode(viewHolder.user.name);
            viewHolder.nameView.setText(decodeEntity);
            viewHolder.nameView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameView.setVisibility(View.GONE);
        }


        if (AppUtils.isValidString(viewHolder.user.headline)) {
            decodeEntity = AppUtils.urlDecode(viewHolder.user.headline);
            viewHolder.headlineView.setText(decodeEntity);
            viewHolder.headlineView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.headlineView.setVisibility(View.GONE);
        }

        if (AppUtils.isValidString(viewHolder.user.logo)) {
            AppUtils.loadImage(viewHolder.context, viewHolder.user.logo, viewHolder.logoView, R.drawable.ic_profile_placeholder);

        } else {
            viewHolder.logoView.setImageResource(R.drawable.ic_profile_placeholder);
        }


        // Status 2 highlights the row. The white reset in the else branch clears a highlight left
        // from an earlier bind.
        if (viewHolder.user.status == 2) {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.context, R.color.purleLight));

        } else {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.context, R.color.White));
        }

        // Rank mapping: -1 falls through to 0 and hides both rank views, and 1 to 3 show the
        // matching medal icon alone. Any other value, such as 12 or -5, shows the star icon with
        // the rank formatted as text by AppUtils.formatCount.
        switch (viewHolder.user.rank) {
            case -1:

            case 0:
                viewHolder.rankIcon.setVisibility(View.GONE);
                viewHolder.rankText.setVisibility(View.GONE);
                break;

            case 1:
                viewHolder.rankIcon.setImageResource(R.drawable.icon_rank_1);
                viewHolder.rankIcon.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.GONE);
                break;

            case 2:
                viewHolder.rankIcon.setImageResource(R.drawable.icon_rank_2);
                viewHolder.rankIcon.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.GONE);
                break;

            case 3:
                viewHolder.rankIcon.setImageResource(R.drawable.icon_rank_3);
                viewHolder.rankIcon.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.GONE);
                break;

            default:
                viewHolder.rankIcon.setImageResource(R.drawable.icon_star);
                viewHolder.rankText.setText(AppUtils.formatCount(viewHolder.user.rank));
                viewHolder.rankIcon.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Binds a full leaderboard row: name, headline and avatar as in the knowledge-points row, plus
     * a follow button, highlight, rank badge and trophies. It calls markViewed on every bind, so
     * scrolling back over a row marks the user again.
     */
    private void bindLeaderViewHolder(AnswerLeaderboardViewHolder viewHolder, final int position) {

        viewHolder.user = (FollowUser) mDataList.get(position);
        AppUtils.logDebug(AnswerLeaderboardViewHolder.TAG, String.format("Score: %s Name: %s Is following: %s",
                viewHolder.user.score, viewHolder.user.name, viewHolder.user.following));

        boolean isFollowing = viewHolder.user.following;
        String handle = AppUtils.urlDecode(viewHolder.user.getHandle());
        String name = AppUtils.urlDecode(viewHolder.user.getName());
        String noOf = AppUtils.urlDecode(viewHolder.user.getAnswerCount());


        String decodeEntity = String.format(viewHolder.context.getString(R.string.number_of_answers), noOf);

        if (AppUtils.isValidString(viewHolder.user.name)) {
            decodeEntity = AppUtils.urlDecode(viewHolder.user.name);
            viewHolder.nameView.setText(decodeEntity);
            viewHolder.nameView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameView.setVisibility(View.GONE);
        }


        if (AppUtils.isValidString(viewHolder.user.headline)) {
            decodeEntity = AppUtils.urlDecode(viewHolder.user.headline);
            viewHolder.headlineView.setText(decodeEntity);
            viewHolder.headlineView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.headlineView.setVisibility(View.GONE);
        }

        if (AppUtils.isValidString(viewHolder.user.logo)) {
            AppUtils.loadImage(viewHolder.context, viewHolder.user.logo, viewHolder.logoView, R.drawable.ic_profile_placeholder);

        } else {
            viewHolder.logoView.setImageDrawable(ContextCompat.getDrawable(viewHolder.context, R.drawable.ic_profile_placeholder));

        }

        String encyptedId = viewHolder.user.userId;

        viewHolder.user.markViewed();
        int level = viewHolder.user.getLevel();
        // The follow button is hidden on the signed-in user's own row, found by comparing userId
        // with the "MY_UID" preference. The cast assumes that preference holds a String, and
        // TextUtils.equals also treats two nulls as a match, which hides the button.
        String myUid = (String) SharedPrefs.getParam("MY_UID");
        if (TextUtils.equals(encyptedId, myUid)) {
            viewHolder.followContainer.setVisibility(View.GONE);
        } else {
            viewHolder.followContainer.setVisibility(View.VISIBLE);

            // Unfollowed users get the filled follow style with white text and icon, and followed
            // users get the outlined style in bluish green. Background, icon, tint and text are
            // set in both branches, so a recycled row never mixes the two styles.
            if (!isFollowing) {

                viewHolder.followContainer.setBackground(ContextCompat.getDrawable(viewHolder.context, R.drawable.bg_follow));
                viewHolder.followIcon.setImageResource(R.drawable.ic_person_plus);
                viewHolder.followText.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.White));
                viewHolder.followText.setText(viewHolder.context.getResources().getString(R.string.label_follow));
                viewHolder.followIcon.setColorFilter(ContextCompat.getColor(viewHolder.context, R.color.White));
            } else {
                viewHolder.followContainer.setBackground(ContextCompat.getDrawable(viewHolder.context, R.drawable.bg_followed));
                viewHolder.followIcon.setImageResource(R.drawable.ic_person_tick);
                viewHolder.followText.setTextColor(ContextCompat.getColor(viewHolder.context, R.color.bluishGreen));
                viewHolder.followIcon.setColorFilter(ContextCompat.getColor(viewHolder.context, R.color.bluishGreen));
                viewHolder.followText.setText(R.string.followed_string);
            }
        }
        if (viewHolder.user.status == 2) {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.context, R.color.purleLight));

        } else {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.context, R.color.White));
        }

        switch (viewHolder.user.rank) {
            case -1:

            case 0:
                viewHolder.rankIcon.setVisibility(View.GONE);
                viewHolder.rankText.setVisibility(View.GONE);
                break;

            case 1:
                viewHolder.rankIcon.setImageResource(R.drawable.icon_rank_1);
                viewHolder.rankIcon.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.GONE);
                break;

            case 2:
                viewHolder.rankIcon.setImageResource(R.drawable.icon_rank_2);
                viewHolder.rankIcon.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.GONE);
                break;

            case 3:
                viewHolder.rankIcon.setImageResource(R.drawable.icon_rank_3);
                viewHolder.rankIcon.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.GONE);
                break;

            default:
                viewHolder.rankIcon.setImageResource(R.drawable.icon_star);
                viewHolder.rankText.setText(AppUtils.formatCount(viewHolder.user.rank));
                viewHolder.rankIcon.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.VISIBLE);
                break;
        }



        // showMore is copied to the trophies view before binding. The trophy strip is shown only
        // when a non-empty trophy list exists; a null trophies object or an empty list hides the
        // container.
        if (viewHolder.user.trophies != null) {
            int showMore = viewHolder.user.trophies.getShowMore();
            Log.d(AnswerLeaderboardViewHolder.TAG, "bindLeaderViewHolder: showMore"+showMore);

            viewHolder.trophiesView.showMore = showMore;
            if (viewHolder.user.trophies != null && viewHolder.user.trophies.getTrophies() != null && viewHolder.user.trophies.getTrophies().size() > 0) {

                viewHolder.trophiesView.bindTrophies(viewHolder.user.trophies.getTrophies(), viewHolder.user.getLevel());
                viewHolder.trophiesContainer.setVisibility(View.VISIBLE);

            } else {
                viewHolder.trophiesContainer.setVisibility(View.GONE);
            }
        } else {
            viewHolder.trophiesContainer.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;

        switch (viewType) {
            case 0:
                v = inflater.inflate(R.layout.progress_bar_item, parent, false);
                return new ProgressViewHolder(v);
            case 1:
                v = inflater.inflate(R.layout.answer_leaderboard_list_item, parent, false);
                return new AnswerLeaderboardViewHolder(v, listener, context);

            case 2:
                v = inflater.inflate(R.layout.layout_leaderboard_knowledge_points, parent, false);
                return new KnowledgePointsViewHolder(v, listener);

        }

        return null;
    }


    @Override
    public void setData(List latestArrayList) {
        super.setData(latestArrayList);


    }

    /**
     * Callbacks for row actions, supplied by the host and passed to the leader and
     * knowledge-points view holders.
     */
    public interface AnswerLeaderboardListener {

        void followUser(FollowUser item);

        void finishAfterContribution(FollowUser item);

        void openProfile(FollowUser item);
    }


}
