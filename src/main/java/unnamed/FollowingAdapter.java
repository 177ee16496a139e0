/*
 * Binds a list of FollowUser rows into follow-list cards. setData swaps in the whole list and
 * redraws. Each holder wires its three click listeners once when it is created and reads the row
 * it currently shows from its user field, which every bind refreshes. A missing name, headline or
 * picture falls back to the handle, a hidden headline or a placeholder, and the follow button
 * shows the row's following flag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * User rows of the followers, following and likers lists: picture, name, headline and a follow
 * button (hidden on the signed-in user's own row). Taps go to the FollowListener.
 */
public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.FollowUserHolder> {

    public Context context;
    public FollowListener listener;
    public List<FollowUser> users = new ArrayList<>();

    public FollowingAdapter(Context context, FollowListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** A null list empties the rows. */
    public void setData(List<FollowUser> users) {
        // The given list itself is kept, not copied, so changes the caller later makes to it show
        // only after another notify.
        this.users = users != null ? users : new ArrayList<FollowUser>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public FollowUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_user, parent, false);
        return new FollowUserHolder(view);
    }

    @Override
    public void onBindViewHolder(FollowUserHolder holder, int position) {
        final FollowUser user = users.get(position);
        // Must be set on every bind, because the click lambdas are created once per holder and
        // report whichever user the holder was last bound to.
        holder.user = user;
        // The name is shown when valid; otherwise the handle is shown, decoded the same way.
        if (AppUtils.isValidString(user.name)) {
            holder.nameView.setText(AppUtils.urlDecode(user.name));
        } else {
            holder.nameView.setText(AppUtils.urlDecode(user.userHandle));
        }
        if (AppUtils.isValidString(user.headline)) {
            holder.headlineView.setText(AppUtils.urlDecode(user.headline));
            holder.headlineView.setVisibility(View.VISIBLE);
        } else {
            holder.headlineView.setVisibility(View.GONE);
        }
        if (AppUtils.isValidString(user.logo)) {
            AppUtils.loadImage(context, user.logo, holder.imageView, R.drawable.ic_profile_placeholder);
        } else {
            // Setting the placeholder here replaces any picture left over from the user this
            // recycled holder showed before.
            holder.imageView.setImageResource(R.drawable.ic_profile_placeholder);
        }
        // The own row hides the button. Other rows show the followed or follow string from the
        // following flag, which changes on screen only when the row is bound again.
        if (user.isSelf) {
            holder.followButton.setVisibility(View.GONE);
        } else {
            holder.followButton.setVisibility(View.VISIBLE);
            holder.followButton.setText(user.following ? R.string.followed_string : R.string.label_follow);
        }
    }

    public class FollowUserHolder extends RecyclerView.ViewHolder {

        public FollowUser user;
        public AppCompatImageView imageView;
        public AppCompatTextView nameView;
        public AppCompatTextView headlineView;
        public AppCompatTextView followButton;

        public FollowUserHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.follow_user_image);
            nameView = itemView.findViewById(R.id.follow_user_name);
            headlineView = itemView.findViewById(R.id.follow_user_headline);
            followButton = itemView.findViewById(R.id.follow_user_button);
            // The listener is read when the tap happens, so taps are dropped while it is null.
            itemView.setOnClickListener(v -> {
                if (listener != null) listener.onUserClicked(user);
            });
            // The picture has its own click listener, so a tap on it is reported as
            // onUserViewClicked instead of reaching the row's listener.
            imageView.setOnClickListener(v -> {
                if (listener != null) listener.onUserViewClicked(user);
            });
            followButton.setOnClickListener(v -> {
                if (listener != null) listener.onFollowClicked(user);
            });
        }
    }

    public interface FollowListener {

        /** The user's picture was tapped. */
        void onUserViewClicked(FollowUser user);

        /** The row was tapped. */
        void onUserClicked(FollowUser user);

        /** The follow button was tapped. */
        void onFollowClicked(FollowUser user);
    }
}
