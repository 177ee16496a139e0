/*
 * Shows a how-to video card built from a feed item and opens the video on tap. bind stores the
 * item's video content in the content field. It hides the card when there is no content, and
 * otherwise fills in the title and thumbnail. The click listener, set once in the constructor,
 * reads that field at tap time, so a tap always uses the latest bind.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.FeedYoutubeVideoEntity;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.ui.activities.YoutubePlayerActivity;

/**
 * A how-to video card: its title and thumbnail; a tap opens the video in YoutubePlayerActivity.
 */
public class HowToVideoViewHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public TextView titleText;
    public ImageView thumbnailImage;
    public FeedAdapter feedAdapter;
    public ChannelContentData content;

    public HowToVideoViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        this.feedAdapter = feedAdapter;
        containerView = itemView.findViewById(R.id.container_view);
        titleText = itemView.findViewById(R.id.title_textview);
        thumbnailImage = itemView.findViewById(R.id.thumbnail_imageview);
        itemView.setOnClickListener(v -> {
            // A tap on a hidden card, or before the first bind, does nothing.
            if (content == null) return;
            Intent intent = new Intent(feedAdapter.context, YoutubePlayerActivity.class);
            intent.putExtra("BUNDLE_CONTENT_DATA", content);
            feedAdapter.context.startActivity(intent);
        });
    }

    public void bind(FollowingFeedEntity item) {
        // A null item, or an item without a video entity, ends with content null, and the card is
        // hidden.
        FeedYoutubeVideoEntity videoEntity = item != null ? item.getYoutubeVideoEntity() : null;
        content = videoEntity != null ? videoEntity.getContent() : null;
        if (content == null) {
            containerView.setVisibility(View.GONE);
            return;
        }
        containerView.setVisibility(View.VISIBLE);
        // contentTitle is shown when isValidString accepts it; otherwise title is shown.
        AppUtils.setDecodedText(titleText, AppUtils.isValidString(content.contentTitle) ? content.contentTitle : content.title);
        // The image is loaded only for a valid thumbnail string; otherwise the image view is not
        // touched.
        if (AppUtils.isValidString(content.thumbnail)) {
            AppUtils.loadImage(feedAdapter.context, content.thumbnail, thumbnailImage);
        }
    }
}
