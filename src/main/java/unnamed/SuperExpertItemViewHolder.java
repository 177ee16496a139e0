/*
 * Binds one recommended user row and turns its taps into calls on a Handler. The Handler supplies
 * the Channel for a position and receives both row and follow taps. bind records the section type,
 * so later taps report the section the row was bound under. Each tap reads the Channel afresh by
 * the holder's current adapter position.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;

/**
 * A recommended user: picture, badge, name and profession, with a follow button. The holder
 * reads the user at its current position from the handler on every tap.
 */
public class SuperExpertItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public AppCompatImageView profileImage;
    public AppCompatImageView badgeImage;
    public AppCompatTextView nameText;
    public AppCompatTextView professionText;
    public LinearLayout followView;
    public AppCompatTextView followText;
    public Handler handler;
    /**
     * Set only by bind and passed unchanged with each tap; null until the first bind.
     */
    public String sectionType;

    public SuperExpertItemViewHolder(View itemView, Handler handler) {
        super(itemView);
        this.handler = handler;
        profileImage = itemView.findViewById(R.id.story_imageview);
        badgeImage = itemView.findViewById(R.id.imgBadge);
        nameText = itemView.findViewById(R.id.story_textview);
        professionText = itemView.findViewById(R.id.tvProfession);
        followView = itemView.findViewById(R.id.view_follow);
        followText = itemView.findViewById(R.id.tvFollow);
        itemView.setOnClickListener(this);
        followView.setOnClickListener(this);
    }

    public void bind(int position, String sectionType) {
        this.sectionType = sectionType;
        Channel channel = handler.getChannel(position);
        AppUtils.loadCircularImage(itemView.getContext(), channel.getLogo(), profileImage);
        // When there is no badge the image is hidden rather than left as it was, so a recycled row
        // never shows another user's badge.
        if (AppUtils.isValidString(channel.getBadge())) {
            badgeImage.setVisibility(View.VISIBLE);
            AppUtils.loadImage(itemView.getContext(), channel.getBadge(), badgeImage);
        } else {
            badgeImage.setVisibility(View.GONE);
        }
        nameText.setText(channel.getName());
        // Falls back to the headline when the profession fails AppUtils.isValidString.
        professionText.setText(AppUtils.isValidString(channel.getProfession()) ? channel.getProfession() : channel.getHeadline());
        showFollowState(channel.isFollowing());
    }

    /**
     * Changes only the look, meaning the selected state and the label. The Channel itself is not
     * touched here.
     */
    public void showFollowState(boolean following) {
        followView.setSelected(following);
        followText.setText(following ? R.string.followed_string : R.string.label_follow);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        Channel channel = handler.getChannel(position);
        if (channel == null) return;
        if (view.getId() == R.id.view_follow) {
            // The new state is the opposite of the current one: a channel whose isFollowing is
            // true reports followed false. The handler is told of the change; the holder does not
            // redraw itself here.
            boolean followed = !channel.isFollowing();
            handler.onChannelFollowChanged(channel, followed, sectionType);
        } else {
            handler.onChannelClick(channel, sectionType);
        }
    }

    public interface Handler {
        Channel getChannel(int position);

        void onChannelClick(Channel channel, String sectionType);

        void onChannelFollowChanged(Channel channel, boolean followed, String sectionType);
    }
}
