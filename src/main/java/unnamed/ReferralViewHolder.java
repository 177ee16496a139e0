/*
 * Finds the referral card's image and title and attaches a click handler. When tapped, it looks up
 * the feed item at the card's current position and shares that referral's getTitleEn() text with
 * its invite link through AppUtils.shareText.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.ReferralEntity;

/**
 * The invite-friends card of the home feed: its picture and title; a tap shares the app's invite
 * link.
 */
public class ReferralViewHolder extends RecyclerView.ViewHolder {
    public ImageView referralImage;
    public TextView titleText;

    public ReferralViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        referralImage = itemView.findViewById(R.id.imageview);
        titleText = itemView.findViewById(R.id.title_textview);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            // A tap is ignored while the holder has no position or the feed has no item there.
            if (position == RecyclerView.NO_POSITION || feedAdapter.getItem(position) == null) return;
            ReferralEntity referralEntity = feedAdapter.getItem(position).getReferralEntity();
            // A referral without a valid invite link shares nothing.
            if (referralEntity != null && AppUtils.isValidString(referralEntity.getAppInviteLink())) {
                AppUtils.shareText(feedAdapter.context, referralEntity.getTitleEn(), referralEntity.getAppInviteLink());
            }
        });
    }
}
