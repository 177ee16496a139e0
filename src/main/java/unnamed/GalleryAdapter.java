/*
 * Shows a list of MediaBucket entries, one row per entry. Each row shows the bucket's name and an
 * image that Glide loads from the bucket's path. onBindViewHolder picks the row kind by nullness.
 * A null entry becomes the camera tile, wired to the listener. Any other entry, on tap, sends its
 * id and name to the host through onAnalyticsEvent when the context implements the host interface.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syretro.app.R;
import com.syretro.ui.fragments.CameraCaptureFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * The gallery's grid of image folders, each shown by its newest image and its name. A null entry
 * is the camera tile: its click goes to the listener. A folder's click asks the host screen
 * (CameraCaptureFragment.FragmentInteractionInterface) to open the folder.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.BucketViewHolder> {

    public interface GalleryListener extends View.OnClickListener {
    }

    /**
     * Callers fill this list directly. Nothing in the adapter calls a notify method, so whoever
     * changes the list must notify.
     */
    public ArrayList<MediaBucket> buckets = new ArrayList<>();
    private final Context context;
    private final GalleryListener listener;

    public GalleryAdapter(Context context, GalleryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BucketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_bucket, parent, false);
        return new BucketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BucketViewHolder holder, int position) {
        final MediaBucket bucket = buckets.get(position);
        if (bucket == null) {
            holder.name.setText(R.string.gallery_camera_tile);
            holder.image.setImageResource(android.R.drawable.ic_menu_camera);
            // Text, image and click listener are all set on every bind. A recycled holder may have
            // shown the other kind of entry.
            holder.itemView.setOnClickListener(listener);
            return;
        }
        holder.name.setText(bucket.name);
        Glide.with(context).load(new File(bucket.path)).centerCrop().into(holder.image);
        // The lambda captures this bind's bucket, so a recycled row reports the bucket it shows
        // now.
        holder.itemView.setOnClickListener(v -> {
            // If the context given to the constructor is not the host interface, the tap does
            // nothing.
            if (context instanceof CameraCaptureFragment.FragmentInteractionInterface) {
                ((CameraCaptureFragment.FragmentInteractionInterface) context).onAnalyticsEvent(bucket.id, bucket.name);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view asks for no rows.
        return buckets == null ? 0 : buckets.size();
    }

    public static class BucketViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public BucketViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_gallery_bucket);
            name = itemView.findViewById(R.id.text_gallery_bucket);
        }
    }
}
