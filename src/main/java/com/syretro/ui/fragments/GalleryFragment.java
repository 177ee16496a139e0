/*
 * Shows the device's images grouped by folder in a grid, loaded through a CursorLoader over
 * MediaStore and reduced to one entry per bucket on a background task. newInstance adds the
 * fragment to a container and locks the activity to portrait; onCreate picks a column count from
 * the screen width, onCreateView binds the views, and onActivityCreated wires the grid and starts
 * loading when storage permission is granted. onLoadFinished and onLoaderReset both pass a cursor
 * to SetAdapterDataTask, which toggles the loading, empty and grid views and hands the bucket list
 * to the adapter. Back navigation and the single-item tap go to the host activity when it
 * implements CameraCaptureFragment.FragmentInteractionInterface.
 */
package com.syretro.ui.fragments;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.ui.activities.BaseActivity;
import com.syretro.ui.custom.CustomGridLayoutManager;
import com.syretro.ui.custom.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.content.CursorLoader;
import androidx.fragment.app.FragmentTransaction;
import unnamed.GalleryAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import unnamed.MediaBucket;
import unnamed.PermissionUtils;

public class GalleryFragment extends BaseFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener, GalleryAdapter.GalleryListener {

    public static final String TAG = GalleryFragment.class.getSimpleName();
    /**
     * Read from BUNDLE_GALLERY_MODE_FROM_CAMERA; when false, the bucket list starts with an extra
     * null entry.
     */
    public boolean fromCamera = false;

    public CustomGridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public GalleryAdapter adapter;
    /**
     * Host activity when it implements the interface, otherwise null; every use checks for null
     * first.
     */
    public CameraCaptureFragment.FragmentInteractionInterface cameraListener;
    public FrameLayout emptyView, loadingView;
    public RelativeLayout galleryItemLayout;
    public Toolbar toolbar;

    public Bundle savedArguments;
    /**
     * Set in onCreate and used for both the grid span and the spacing decoration.
     */
    public int columnCount;

    /**
     * Columns read back in SetAdapterDataTask: bucket id and name group the rows, and DATA gives
     * the image path.
     */
    public String[] projection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
    /**
     * Newest images come first, which decides which row each bucket keeps.
     */
    public String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentNotVisible() {

    }

    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // cameraListener stays null if the activity does not implement the interface.
        if(getActivity() instanceof CameraCaptureFragment.FragmentInteractionInterface) {
            cameraListener = (CameraCaptureFragment.FragmentInteractionInterface)getActivity();
        }

        // Asks the host to hide its toolbar while this fragment shows its own.
        if(cameraListener != null)
            cameraListener.setToolbarVisible(false);

        adapter = new GalleryAdapter(getActivity(), this);
        layoutManager = new CustomGridLayoutManager(getActivity(), columnCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(columnCount,
                getResources().getDimensionPixelSize(R.dimen.gallery_item_spacing),1));
        recyclerView.setAdapter(adapter);

        // Images load here only when checkPermissions returns true.
        if(((BaseActivity)getActivity()).checkPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            loadImages();
        }
    }

    @Override
    public void onBackPressed() {
        if(cameraListener != null)
            cameraListener.onBackRequested();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedArguments = savedInstanceState;
        } else {
            savedArguments = getArguments();
        }

        if(savedArguments != null) {
            // getBoolean returns false when the key is absent, so a missing flag means not from
            // the camera.
            fromCamera = savedArguments.getBoolean("BUNDLE_GALLERY_MODE_FROM_CAMERA");
        }

        // Example: a 1080 px wide screen with 300 px items gives floor(3.6) = 3 columns; items
        // wider than the screen give 0, which falls back to 3.
        columnCount =  (int) Math.floor(AppUtils.getScreenWidth(getActivity()) /
                                        getResources().getDimensionPixelSize(R.dimen.gallery_item_dimen_large));
        if(columnCount <= 0)
            columnCount = 3;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // No selection is passed, so every external image in every bucket is queried, in
        // newest-first order.
        return new CursorLoader(getActivity(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, sortOrder);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_gallery, container, false);

        galleryItemLayout = rootView.findViewById(R.id.layout_gallery_item);
        // Hidden at start; its tap is handled in onClick.
        galleryItemLayout.setVisibility(View.GONE);
        galleryItemLayout.setOnClickListener(this);

        emptyView = rootView.findViewById(R.id.no_images_layout);

        loadingView = rootView.findViewById(R.id.fl_loading);

        recyclerView = rootView.findViewById(R.id.recyclerViewGallery);

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.gallery_toolbar_label));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        return rootView;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Copies the read bundle so the camera flag survives recreation; nothing is written when
        // there were no arguments.
        if (savedArguments != null) outState.putAll(savedArguments);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor)data;
        // A non-empty cursor is grouped on the background task.
        if(cursor != null && cursor.getCount() > 0) {
            new SetAdapterDataTask().execute(new Cursor[]{cursor});
        } else {
            // For a null cursor or an open empty one, a one-row MatrixCursor with _id and name
            // columns goes through the same task instead; a closed empty cursor is ignored.
            if(cursor == null || !cursor.isClosed()) {
                String[] columnNames = new String[]{"_id", "name"};
                MatrixCursor camera_cursor = new MatrixCursor(columnNames);
                String[] values = new String[]{"123", "camera_item"};
                camera_cursor.addRow(values);
                new SetAdapterDataTask().execute(new Cursor[]{camera_cursor});
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Sends an empty cursor array, so the task yields only the leading null entry, or nothing
        // in camera mode, and the views are updated to match.
        if(AppUtils.isActivityValid(getActivity())) {
            if(adapter != null) {
                new SetAdapterDataTask().execute(new Cursor[0]);
            }
        }
    }

    public static GalleryFragment newInstance(AppCompatActivity owner, Bundle bundle, int container, boolean addToBackStack) {
        GalleryFragment f = new GalleryFragment();
        f.setArguments(bundle);

        boolean settingOn = true;
        if(bundle != null) {
            // The suffix is 0 when there is no bundle or the flag is true, and 1 otherwise, so the
            // two modes get distinct fragment tags and back stack names.
            settingOn = bundle.containsKey("BUNDLE_GALLERY_MODE_FROM_CAMERA")
                    && bundle.getBoolean("BUNDLE_GALLERY_MODE_FROM_CAMERA");
        }
        String stackSuffix = settingOn ? "0" : "1";
        FragmentTransaction transaction = owner.getSupportFragmentManager().beginTransaction();
        transaction.add(container , f, TAG + stackSuffix);
        if(addToBackStack) {
            transaction.addToBackStack(TAG + stackSuffix);
        }
        transaction.commit();
        // Portrait is requested on the owner after the commit, and this fragment never resets it.
        owner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return f;
    }

    public void loadImages() {
        // loadImages is public, so the permission is checked here as well as in onActivityCreated.
        if(PermissionUtils.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Loader id 120 is looked up in the activity's loader manager, not the fragment's.
            Loader loader = getActivity().getSupportLoaderManager().getLoader(120);
            // Restart the loader when it already exists, otherwise create it
            if (loader != null && !loader.isReset()) {
                LoaderManager manager = (LoaderManager) getActivity().getSupportLoaderManager();
                // Restarting runs the query again, and the new cursor arrives in onLoadFinished.
                manager.restartLoader(120, (Bundle) null, GalleryFragment.this);
            } else {
                getActivity().getSupportLoaderManager().initLoader(120, (Bundle) null, this);
            }
        } else {
            // Without permission both the grid and the empty view are hidden, and permission is
            // asked for again only while the activity is valid and the fragment is added.
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            if(AppUtils.isActivityValid(getActivity()) && isAdded()) {
                ((BaseActivity)getActivity()).checkPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        }
    }

    public final void showGallery() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.layout_gallery_item:
                String path = "";
                if(cameraListener != null)
                    cameraListener.onPhotoPath(path);
                break;
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and touch the views, while
     * doInBackground only builds the list; the argument is a Cursor array whose first element, if
     * any, is read.
     */
    public class SetAdapterDataTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public Object doInBackground(Object[] params) {
            Cursor[] mTaskDatas = (Cursor[])params;
            Map<String, MediaBucket> mediaBuckets = new LinkedHashMap<>();
            try {
                if(!fromCamera) {
                    // Inserted before any bucket, so the result list starts with a null element at
                    // index 0.
                    mediaBuckets.put("",
                            null);
                }

                if(mTaskDatas != null && mTaskDatas.length > 0 ) {
                    Cursor cursor = mTaskDatas[0];
                    if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
                        if(cursor.moveToFirst()) {
                            do {

                                String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID));
                                String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));

                                // Only the first row seen for each bucket is kept, which under the
                                // newest-first order makes path the bucket's newest image.
                                if (!mediaBuckets.containsKey(bucketId)) {
                                    MediaBucket mediaBucket = new MediaBucket();
                                    mediaBucket.id = bucketId;
                                    mediaBucket.name = bucketName;
                                    mediaBucket.path = filePath;
                                    mediaBuckets.put(bucketId, mediaBucket);
                                }
                            } while (cursor.moveToNext());
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while reading rows is logged, and the buckets gathered so far are
                // still returned.
                AppUtils.logError(TAG, "Exception parsing cursor data: " + e.getMessage());
            }
            // LinkedHashMap keeps insertion order, so buckets appear in the order of their newest
            // image.
            return new ArrayList<>(mediaBuckets.values());
        }

        @Override
        public void onPostExecute(Object o) {
            ArrayList<MediaBucket> results = (ArrayList<MediaBucket>)o;
            super.onPostExecute(results);
            loadingView.setVisibility(View.GONE);
            // Example: three folders outside camera mode give four entries, a null then three
            // buckets; in camera mode with no images the list is empty and the empty view is
            // shown.
            if(results.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                showGallery();
                // The list is replaced whole and the adapter is fully redrawn.
                adapter.buckets = results;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
