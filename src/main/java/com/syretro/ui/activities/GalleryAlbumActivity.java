/*
 * Lists the images of one MediaStore bucket and hands back the file path of the one tapped.
 * onCreate takes the bucket id and name from saved state or extras and sizes a grid to the screen.
 * Once the storage permission is held, loadImages restarts the loader. onCreateLoader queries
 * images in that bucket, and onLoadFinished copies their DATA paths into AlbumImagesAdapter. That
 * paths list is shared state, read both by binding and by ImageHolder's click listener, which
 * passes the path to onImageSelected. onSaveInstanceState keeps the id and name so a recreated
 * activity queries the same bucket.
 */
package com.syretro.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.ui.custom.CustomGridLayoutManager;
import com.syretro.ui.custom.GridSpacingItemDecoration;
import com.syretro.ui.custom.SquareImageView;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

/**
 * The photos of one device folder ("BUNDLE_ALBUM_ID", titled "BUNDLE_ALBUM_NAME"), newest first,
 * from MediaStore with loader id 121. Tapping a photo returns its path under
 * "BUNDLE_CAPTURED_PIC_FILE_NAME" with RESULT_OK to the camera screen, which opens it in the
 * preview.
 */
public class GalleryAlbumActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final String TAG = GalleryAlbumActivity.class.getSimpleName();

    public String albumId;
    public String albumName;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public AppCompatTextView emptyTextView;
    public AlbumImagesAdapter adapter;
    public int columnCount;

    /**
     * DATA is the file path that is shown and returned; DATE_ADDED backs sortOrder.
     */
    public String[] projection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED};
    public String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_album);
        Vokalytics.track("activity_" + GalleryAlbumActivity.class.getSimpleName());

        // Saved state takes priority over the intent extras, so after recreation the values
        // written in onSaveInstanceState are used.
        mArgs = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (mArgs != null) {
            albumId = mArgs.getString("BUNDLE_ALBUM_ID");
            albumName = mArgs.getString("BUNDLE_ALBUM_NAME");
        }
        // Without a bucket id the query has no argument to bind, so the screen closes before any
        // view or permission work.
        if (!AppUtils.isValidString(albumId)) {
            AppUtils.logError(TAG, "No album to show");
            finish();
            return;
        }

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_album_images);
        progressBar = findViewById(R.id.progress_bar);
        emptyTextView = findViewById(R.id.empty_textview);
        toolbar.setTitle(AppUtils.isValidString(albumName) ? albumName : getString(R.string.gallery_toolbar_label));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The same cell size as the folder grid; 0 columns on a very narrow screen falls back to 3.
        columnCount = AppUtils.getScreenWidth(this) / getResources().getDimensionPixelSize(R.dimen.gallery_item_dimen_large);
        if (columnCount <= 0) {
            columnCount = 3;
        }
        adapter = new AlbumImagesAdapter();
        recyclerView.setLayoutManager(new CustomGridLayoutManager(this, columnCount));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(columnCount,
                getResources().getDimensionPixelSize(R.dimen.gallery_item_spacing), 1));
        recyclerView.setAdapter(adapter);

        // When checkPermissions returns false nothing loads here, and loading waits for
        // runOnPermissionResult.
        if (checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadImages();
        }
    }

    @Override
    public void runOnPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // permissions and grantResults are walked by the same index. Images load only if the
        // storage permission is among those granted, and the return after the first match starts
        // the loader once.
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
                return;
            }
        }
    }

    public void loadImages() {
        progressBar.setVisibility(View.VISIBLE);
        emptyTextView.setVisibility(View.GONE);
        // restartLoader discards any earlier loader with this id, so each call runs a fresh query
        // instead of reusing old results.
        LoaderManager.getInstance(this).restartLoader(121, null, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // albumId is bound to the BUCKET_ID placeholder, and DATE_ADDED DESC puts the newest image
        // first.
        return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.BUCKET_ID + " = ?", new String[]{albumId}, sortOrder);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        List<String> paths = new ArrayList<>();
        // A null, closed or empty cursor gives an empty list, which shows the empty text. Rows
        // whose path fails isValidString are skipped, so the list can be shorter than the cursor.
        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            do {
                String path = cursor.getString(dataIndex);
                if (AppUtils.isValidString(path)) {
                    paths.add(path);
                }
            } while (cursor.moveToNext());
        }
        progressBar.setVisibility(View.GONE);
        emptyTextView.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        // Paths are copied out of the cursor, so the grid does not depend on a cursor the loader
        // may later replace; the whole grid is redrawn.
        adapter.paths = paths;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // On reset the grid is emptied, and it stays empty until the next onLoadFinished.
        adapter.paths = new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    public void onImageSelected(String path) {
        Intent data = new Intent();
        data.putExtra("BUNDLE_CAPTURED_PIC_FILE_NAME", path);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The id and name are put before super so they sit in the bundle that onCreate reads back.
        outState.putString("BUNDLE_ALBUM_ID", albumId);
        outState.putString("BUNDLE_ALBUM_NAME", albumName);
        super.onSaveInstanceState(outState);
    }

    public class AlbumImagesAdapter extends RecyclerView.Adapter<ImageHolder> {
        public List<String> paths = new ArrayList<>();

        @Override
        public int getItemCount() {
            return paths.size();
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_album_image, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            AppUtils.loadImage(GalleryAlbumActivity.this, paths.get(position), holder.imageView);
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public SquareImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.album_image_view);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // getAdapterPosition gives -1 while the holder has no current position, for
                // example during a data change. The upper bound also covers a list replaced since
                // binding.
                if (position > -1 && position < adapter.paths.size()) {
                    onImageSelected(adapter.paths.get(position));
                }
            });
        }
    }
}
