/*
 * Holds the views of one leaderboard row and wires its two taps to the adapter's listener. The
 * constructor looks up every view once, gives the row its own horizontal trophies list and
 * registers both click handlers. The handlers read user only when tapped, so the row must have its
 * user set before a tap does anything.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

/**
 * One answerer row of the answer leaderboard (answer_leaderboard_list_item): rank, picture, name,
 * headline, follow button and trophies. A tap on the row opens the user's profile, a tap on follow
 * follows the user.
 */
public class AnswerLeaderboardViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "AnswerLeaderboardVH";

    /**
     * The row's user, set after construction; while it is null both the row tap and the follow tap
     * are ignored.
     */
    public FollowUser user;
    public Context context;
    public AppCompatImageView rankIcon;
    public AppCompatTextView rankText;
    public AppCompatImageView logoView;
    public AppCompatTextView nameView;
    public AppCompatTextView headlineView;
    public LinearLayout followContainer;
    public AppCompatImageView followIcon;
    public AppCompatTextView followText;
    public LinearLayout trophiesContainer;
    public RecyclerView trophiesRecyclerView;
    public TrophiesAdapter trophiesView;

    public AnswerLeaderboardViewHolder(View itemView, AnswerLeaderboardAdapter.AnswerLeaderboardListener listener,
                                       Context context) {
        super(itemView);
        this.context = context;
        rankIcon = itemView.findViewById(R.id.rank_imageview);
        rankText = itemView.findViewById(R.id.rank_textview);
        logoView = itemView.findViewById(R.id.story_imageview);
        nameView = itemView.findViewById(R.id.name_textview);
        headlineView = itemView.findViewById(R.id.headline_textview);
        followContainer = itemView.findViewById(R.id.view_follow);
        followIcon = itemView.findViewById(R.id.imgFollow);
        followText = itemView.findViewById(R.id.tvFollow);
        trophiesContainer = itemView.findViewById(R.id.trophies_container);
        trophiesRecyclerView = itemView.findViewById(R.id.rv_trophies);
        // Each holder builds its own trophies adapter and layout manager, so every row's trophies
        // list is filled separately from the others.
        trophiesView = new TrophiesAdapter(0, context);
        // Horizontal and not reversed, so the trophies lay out side by side from the start edge
        // and scroll sideways.
        trophiesRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        trophiesRecyclerView.setAdapter(trophiesView);

        // The lambdas capture listener from the constructor but read user at tap time, so a
        // recycled holder reports whichever user was set on it last; a null listener makes both
        // taps do nothing.
        itemView.setOnClickListener(v -> {
            if (user != null && listener != null) listener.openProfile(user);
        });
        followContainer.setOnClickListener(v -> {
            if (user != null && listener != null) listener.followUser(user);
        });
    }
}
