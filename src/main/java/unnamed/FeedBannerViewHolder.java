package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.FeedBannerData;

/**
 * A promotional banner in a feed: its image, or its text when it has no image. A tap goes to the
 * listener, which follows the banner's link.
 */
public class FeedBannerViewHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public ImageView bannerImage;
    public TextView titleText;
    public Listener listener;
    public FeedBannerData bannerData;

    public FeedBannerViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
        containerView = itemView.findViewById(R.id.container_view);
        bannerImage = itemView.findViewById(R.id.banner_image);
        titleText = itemView.findViewById(R.id.title_textview);
        // Listens on the whole row and reads bannerData at tap time; a row bound to null ignores
        // taps.
        itemView.setOnClickListener(v -> {
            if (bannerData != null && this.listener != null) {
                this.listener.onBannerClick(bannerData);
            }
        });
    }

    public void bind(FeedBannerData data) {
        // Stored before the null check, so a recycled row bound to null drops its old banner.
        bannerData = data;
        if (data == null) {
            containerView.setVisibility(View.GONE);
            return;
        }
        containerView.setVisibility(View.VISIBLE);
        // The image is preferred; exactly one of image and text is visible after a non-null bind.
        if (AppUtils.isValidString(data.getWidgetImage())) {
            bannerImage.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            AppUtils.loadImage(itemView.getContext(), data.getWidgetImage(), bannerImage);
        } else {
            bannerImage.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            AppUtils.setDecodedText(titleText, data.getText());
        }
    }

    public interface Listener {
        void onBannerClick(FeedBannerData data);

        /**
         * The feed the banner is shown in, for the analytics of the click.
         */
        String getFeedType();
    }
}
