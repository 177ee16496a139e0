/*
 * Holds one leaderboard row's views and opens the profile of the row's user on tap. The click
 * listener is set once and reads the user field at tap time, so whoever binds the row must assign
 * user. Until then taps do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

/**
 * One row of the knowledge points leaderboard (layout_leaderboard_knowledge_points): rank,
 * picture, name and headline. A tap opens the user's profile.
 */
public class KnowledgePointsViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "KnowledgePointsVH";

    public FollowUser user;
    public Context context;
    public AppCompatImageView rankIcon;
    public AppCompatTextView rankText;
    public AppCompatImageView logoView;
    public AppCompatTextView nameView;
    public AppCompatTextView headlineView;

    /**
     * listener may be null. The lambda keeps the listener given here, so the row uses it for its
     * whole life.
     */
    public KnowledgePointsViewHolder(View itemView, AnswerLeaderboardAdapter.AnswerLeaderboardListener listener) {
        super(itemView);
        this.context = itemView.getContext();
        rankIcon = itemView.findViewById(R.id.rank_imageview);
        rankText = itemView.findViewById(R.id.rank_textview);
        logoView = itemView.findViewById(R.id.story_imageview);
        nameView = itemView.findViewById(R.id.name_textview);
        headlineView = itemView.findViewById(R.id.headline_textview);
        // Both the user and the listener must be set for a tap to open the profile.
        itemView.setOnClickListener(v -> {
            if (user != null && listener != null) listener.openProfile(user);
        });
    }
}
