package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target that shows the loaded bitmap as a circle in the image view (the creator's logo in
 * the recording preview).
 */
public class ThumbnailTarget extends BitmapImageViewTarget {

    public final Context context;
    public final ImageView imageView;

    /**
     * The bitmap is drawn into imageView, which may be a different view from the one given to
     * Glide as the target.
     */
    public ThumbnailTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // When any of these is null, nothing is set and the previous image stays.
        if (resource == null || context == null || imageView == null) {
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // setCircular sets the corner radius to half the shorter side, so the shape is a circle.
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }
}
