/*
 * Runs a full-screen photo capture screen on the legacy android.hardware.Camera API. onResume
 * binds the SurfaceView holder and opens the camera chosen by cameraId; startPreview then picks
 * 16:9 preview and picture sizes, focus mode, JPEG output and display orientation, and
 * surfaceChanged reruns it and marks the surface ready. A capture tap optionally autofocuses,
 * takes a picture and hands the bytes to SavePhotoTask, which writes, rotates and re-encodes the
 * file off the main thread and stores its path in the AudipicEntity singleton before the host
 * listener is told. The fields camera, previewRunning, cameraOpened, surfaceReady, flashMode and
 * displayOrientation are shared by the lifecycle methods, the touch and click handlers and the
 * save callback, while a MediaStore loader shows the newest gallery image as a thumbnail.
 */
package com.syretro.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.syretro.app.R;
import com.syretro.async.AsyncTaskCallback;
import com.syretro.async.BaseAsyncTask;
import com.syretro.data.entities.AudipicEntity;
import com.syretro.ui.activities.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AppUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.content.CursorLoader;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import unnamed.LogMessageBuilder;
import unnamed.PermissionUtils;

public class CameraCaptureFragment extends BaseFragment
                                    implements View.OnClickListener, View.OnTouchListener, LoaderManager.LoaderCallbacks {
    public static final String TAG = CameraCaptureFragment.class.getSimpleName();
    /**
     * Largest allowed gap between a size's width/height ratio and 16/9 (about 1.7778) for it to
     * count as 16:9.
     */
    private static final float TOLERANCE = 0.001f;
    private static final float _16By9_ASPECT_RATIO = 16.0f / 9.0f;
    /**
     * With TWELVE_EIGHTY, caps the chosen picture area at 1280 * 720 = 921600 pixels.
     */
    private static final int SEVEN_TWENTY = 720;
    private static final int TWELVE_EIGHTY = 1280;
    /**
     * Modulus for the orientation arithmetic in startPreview, which keeps displayOrientation in
     * 0..359.
     */
    private static final int THREE_SIXTY = 360;
    public Size                             pictureSize;
    public SurfaceView                      surfaceView                 = null;
    public SurfaceHolder                    surfaceHolder               = null;
    public AppCompatImageView captureButton = null;
    public AppCompatImageView flashOnButton = null;
    public AppCompatImageView flashOffButton = null;
    public View                            galleryItemLayout           = null;
    public View                            controlsLayout            = null;
    public AppCompatImageView image_gallery_item = null;
    public Camera                           camera                      = null;
    public boolean                          previewRunning              = false;
    public boolean                          cameraOpened                = false;
    public int                              displayOrientation          = -1;
    /**
     * Generated once per fragment instance, so each capture in the same instance deletes and
     * rewrites the same file under the app's pictures directory.
     */
    public String                           mImageFileName              = UUID.randomUUID().toString();
    /**
     * Baseline distance between the first two pointers; handleZoom compares each move against it
     * and then replaces it.
     */
    public float                            lastFingerSpacing           = 0;
    /**
     * Mirrors the camera's current flash mode; startPreview reloads it from the parameters, so it
     * can be null when the camera reports no flash mode.
     */
    public String                           flashMode                   = Camera.Parameters.FLASH_MODE_OFF;

    public View progressBar = null;
    /**
     * Set on surfaceChanged and after a save completes, cleared when a picture is taken; capture
     * requires it, which blocks a second capture while one is being saved.
     */
    public volatile boolean surfaceReady = false;
    public int cameraId;
    public Toolbar toolbar;
    public MenuItem toggleCameraItem;
    public Bundle savedState;
    public FragmentInteractionInterface listener;

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        public void surfaceCreated(SurfaceHolder surfaceHolder) {

        }

        // Fires once the surface has a size, which reruns startPreview so the preview display is
        // attached to a surface that now exists.
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            startPreview();
            surfaceReady = true;
        }

        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        }
    };

    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // The JPEG bytes go to a background task along with the orientation and camera id in
            // effect at capture time, so the saved file can be rotated and mirrored to match the
            // preview.
            new SavePhotoTask(getActivity(), data, mImageFileName, displayOrientation, cameraId, new AsyncTaskCallback() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostExecute(Object response) {
                    // Re-enables capture and restores the controls hidden by capturePhoto, whether
                    // or not the save produced a path.
                    surfaceReady = true;
                    setProgressVisible(false);
                    if(listener != null){
                        listener.setLoading(false);
                    }
                    // A null path means the write in doInBackground failed, so the listener is
                    // only told when a file exists.
                    if (listener != null && AudipicEntity.getInstance().mCapturedImagePath != null){
                        String cameraFacing = "";
                        // Any id other than the two facing constants leaves the label as an empty
                        // string.
                        switch (cameraId){
                            case Camera.CameraInfo.CAMERA_FACING_BACK:
                                cameraFacing = "Camera";
                                break;

                            case Camera.CameraInfo.CAMERA_FACING_FRONT:
                                cameraFacing = "Selfie";
                                break;
                        }
                        listener.onPhotoCaptured(AudipicEntity.getInstance().mCapturedImagePath, cameraFacing);
                    }
                }

            }).execute();
        }
    };

    @Override
    public String getCustomTag() {
        return TAG;
    }

    /**
     * Euclidean distance between pointers 0 and 1; callers must ensure at least two pointers are
     * down.
     */
    public final float getFingerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(camera != null){
            switch (view.getId()) {
                case R.id.surfaceView: {
                    Camera.Parameters params = camera.getParameters();
                    int action = motionEvent.getAction();
                    // Only gestures with two or more fingers are handled; single taps fall through
                    // untouched.
                    if (motionEvent.getPointerCount() > 1) {
                        // handle multi-touch events
                        if (action == MotionEvent.ACTION_POINTER_DOWN) {
                            lastFingerSpacing = getFingerSpacing(motionEvent);
                        } else if (action == MotionEvent.ACTION_MOVE && params.isZoomSupported()) {
                            // Cancels any autofocus in progress before the zoom parameters change.
                            camera.cancelAutoFocus();
                            handleZoom(motionEvent, params);
                        }
                    }
                    break;
                }
            }
        }
        // The event is never consumed here.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps either the restored state or the original arguments so onSaveInstanceState can
        // write them back on every recreation.
        if (savedInstanceState != null) {
            savedState = savedInstanceState;
        } else {
            savedState = getArguments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View     view            = inflater.inflate(R.layout.layout_fragment_camera_capture, container, false);
        surfaceView = (SurfaceView) view.findViewById(R.id.surfaceView);
        surfaceView.setOnTouchListener(this);

        captureButton = (AppCompatImageView) view.findViewById(R.id.btnCapture);
        captureButton.setOnClickListener(this);

        flashOnButton = (AppCompatImageView) view.findViewById(R.id.imgToggleFlashOn);
        flashOffButton = (AppCompatImageView) view.findViewById(R.id.imgToggleFlashOff);
        flashOnButton.setOnClickListener(this);
        flashOffButton.setOnClickListener(this);

        progressBar = view.findViewById(R.id.progressBar);

        galleryItemLayout = view.findViewById(R.id.layout_gallery_item);
        galleryItemLayout.setOnClickListener(this);
        image_gallery_item = (AppCompatImageView) view.findViewById(R.id.image_gallery_item);

        controlsLayout = view.findViewById(R.id.layout_controls);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("");

        int statusBarHeight = AppUtils.getStatusBarHeight(getActivity());
        // Pushes toolbar content below the status bar by adding its height to the existing top
        // padding.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight, toolbar.getPaddingRight(), toolbar.getPaddingBottom());

        // In landscape the controls get extra top padding for the status bar; in portrait they get
        // extra bottom padding for the system navigation bar.
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controlsLayout.setPadding(controlsLayout.getPaddingLeft(), controlsLayout.getPaddingTop() + statusBarHeight, controlsLayout.getPaddingRight(), controlsLayout.getPaddingBottom());
        } else {
            int leftPadding = controlsLayout.getPaddingLeft();
            int topPadding = controlsLayout.getPaddingTop();
            int rightPadding = controlsLayout.getPaddingRight();
            int bottomPadding = controlsLayout.getPaddingBottom();

            Resources resources = getActivity().getResources();
            // Looks up the platform dimension by name; a result of 0 means it does not exist, and
            // the padding then stays unchanged.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = 0;
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId);
            }
            controlsLayout.setPadding(leftPadding, topPadding, rightPadding, bottomPadding + navigationBarHeight);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity acts as the listener only if it implements
        // FragmentInteractionInterface; otherwise every listener call in this class is skipped.
        if(getActivity() instanceof FragmentInteractionInterface){
            listener = (FragmentInteractionInterface)getActivity();
        }
        if(listener != null){
            // The loading state stays on until a photo is saved, the gallery is opened or back is
            // pressed.
            listener.setLoading(true);
        }
        // The gallery thumbnail query runs only when storage permission is already granted.
        if(PermissionUtils.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            initLoader();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String [] projection = new String[] {
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.BUCKET_ID
        };

        // All external images, newest first by DATE_ADDED, so onLoadFinished can use the first row
        // as the latest image.
        return new CursorLoader(getActivity(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED +" DESC");
    }

    @Override
    public void onLoadFinished(Loader arg0, Object cursor) {
        // Skips UI updates when the activity is gone or the fragment is detached, since results
        // can arrive after either.
        if(AppUtils.isActivityValid(getActivity()) && isAdded()) {
            if (cursor != null && ((Cursor) cursor).getCount() > 0 && ((Cursor) cursor).moveToFirst()) {
                // Reads the file path column of the newest image and loads it into the thumbnail,
                // using the gallery icon as a placeholder.
                String path_file = ((Cursor) cursor).getString(((Cursor) cursor).getColumnIndex(MediaStore.Images.Media.DATA));
                File file = new File(path_file);
                Uri uri = Uri.fromFile(file);
                galleryItemLayout.setVisibility(View.VISIBLE);
                AppUtils.loadImage(getActivity(), uri.toString(), image_gallery_item, R.drawable.ic_gallery);
            } else {
                // An empty or null cursor hides the gallery shortcut entirely.
                galleryItemLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader arg0) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();

        //release resources
        if (previewRunning) {
            camera.stopPreview();
        }

        if (camera != null) {
            camera.release();
            camera = null;
        }

        previewRunning = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera opens only when both permissions are granted; BaseActivity decides how
        // missing permissions are handled.
        if(((BaseActivity) getActivity()).checkPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            bindSurfaceHolder();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgToggleFlashOn:
            case R.id.imgToggleFlashOff:
                if(cameraOpened && camera != null) {
                    Camera.Parameters cameraParams = camera.getParameters();
                    // Only OFF and ON swap; any other mode, such as auto, is written back
                    // unchanged.
                    switch (flashMode) {
                        case Camera.Parameters.FLASH_MODE_OFF:
                            flashMode = Camera.Parameters.FLASH_MODE_ON;
                            break;

                        case Camera.Parameters.FLASH_MODE_ON:
                            flashMode = Camera.Parameters.FLASH_MODE_OFF;
                            break;
                    }

                    cameraParams.setFlashMode(flashMode);
                    camera.setParameters(cameraParams);
                }
                // Refreshes the icons even when the camera is closed, which then hides both flash
                // buttons.
                updateFlashIcon();
                break;

            case R.id.btnCapture:
                if (camera != null && surfaceReady) {
                    Camera.Parameters parameters = camera.getParameters();
                    boolean supportsAutofocus = false;
                    PackageManager pm = getActivity().getPackageManager();
                    // Autofocus is used only when the device reports a camera and autofocus, and
                    // the parameters list FOCUS_MODE_AUTO.
                    if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
                        List<String> focusModes = parameters.getSupportedFocusModes();
                        if (focusModes != null && focusModes.size() > 0) {
                            for (String params : focusModes) {
                                if (params.equals(Camera.Parameters.FOCUS_MODE_AUTO)) {
                                    supportsAutofocus = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (supportsAutofocus) {
                        camera.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean b, Camera camera) {
                                // The picture is taken whether focusing succeeded or not; the
                                // success flag is ignored.
                                capturePhoto();
                            }
                        });
                    } else {
                        capturePhoto();
                    }
                }
                // The analytics event is sent on every tap, including taps ignored because the
                // camera was null or busy.
                ActionHelper tracker = new ActionHelper();
                tracker.eventName = "Camera Screen";
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("Action", "Capture");
                tracker.params = eventParams;
                AnalyticsSender.sendEvent(getActivity(), tracker);
                AnalyticsSender.trackEvent(tracker);
                break;

            case R.id.layout_gallery_item:
                if(listener != null){
                    // Hands control to the host to show the gallery and clears the loading state
                    // set in onActivityCreated.
                    listener.openGallery();
                    listener.setLoading(false);
                }
                break;
        }
    }

    /**
     * takePicture delivers the JPEG to pictureCallback; clearing surfaceReady and showing the
     * progress bar keeps the controls hidden until SavePhotoTask finishes.
     */
    public final void capturePhoto() {
        if(camera != null && surfaceReady) {
            camera.takePicture(null, null, pictureCallback);
            surfaceReady = false;
            setProgressVisible(true);
        }
    }

    /**
     * Any held camera is stopped and released first, because Camera.open fails while the device is
     * in use; errors are logged and camera may be left null.
     */
    public final void openCamera() {
        try {
            if (camera != null) {
                if (previewRunning) {
                    camera.stopPreview();
                    previewRunning = false;
                }
                camera.release();
                camera = null;
            }
            // Reset so the orientation is recomputed for the camera that is about to open.
            displayOrientation = -1;
            camera = Camera.open(cameraId);
            cameraOpened = true;
            startPreview();
        } catch (Exception e) {
            LogMessageBuilder.logError(e, LogMessageBuilder.start("Error Starting Camera: "), TAG);
        }
    }

    /**
     * Moves zoom by one step per move event, up when the fingers spread and down when they pinch,
     * clamped to 0..maxZoom; e.g. zoom 5 of 10 with spacing growing from 200 to 230 becomes 6 and
     * the baseline becomes 230.
     */
    private void handleZoom(MotionEvent event, Camera.Parameters params) {
        int maxZoom = params.getMaxZoom();
        int zoom = params.getZoom();
        float newDist = getFingerSpacing(event);
        if (newDist > lastFingerSpacing) {
            if (zoom < maxZoom) {
                zoom++;
            }
        } else if (newDist < lastFingerSpacing) {
            if (zoom > 0) {
                zoom--;
            }
        }
        lastFingerSpacing = newDist;
        params.setZoom(zoom);
        camera.setParameters(params);
    }

    /**
     * Shared by openCamera and surfaceChanged, so it runs at least twice on a normal start; it
     * stops a running preview before changing parameters, which the camera needs to accept a new
     * preview size.
     */
    public final void startPreview() {
        if(camera != null) {
            if(camera!=null) {
                Camera.Parameters cameraParams = camera.getParameters();
                if (previewRunning) {
                    camera.stopPreview();
                    previewRunning = false;
                }

                Size previewSize = null;

                List<Size> previewSizes = cameraParams.getSupportedPreviewSizes();

                // The largest 16:9 preview size is used; if none matches, the camera keeps its
                // default preview size.
                previewSize = getBestPreviewSize(previewSize, previewSizes);

                if (previewSize != null) {
                    cameraParams.setPreviewSize(previewSize.width, previewSize.height);
                }

                Size largestPictureSize = null;
                List<Size> sizes = cameraParams.getSupportedPictureSizes();
                // The largest 16:9 picture no bigger than 1280x720 is used; if none qualifies,
                // pictureSize is null and the default picture size stays.
                largestPictureSize = getLargestAvailableSize(largestPictureSize, sizes);

                pictureSize = largestPictureSize;
                if (pictureSize != null) {
                    cameraParams.setPictureSize(largestPictureSize.width, largestPictureSize.height);
                }

                List<String> focusModes = cameraParams.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }

                List pictureFormats = cameraParams.getSupportedPictureFormats();
                boolean supportsJpeg = false;
                if (pictureFormats != null && pictureFormats.size() > 0) {
                    for (Iterator formatIterator = pictureFormats.iterator(); formatIterator.hasNext(); ) {
                        Object format = formatIterator.next();
                        if (((Integer)format).intValue() != ImageFormat.JPEG) {
                            continue;
                        }
                        supportsJpeg = true;
                        break;
                    }
                }
                // JPEG at quality 100 is requested only when the camera lists JPEG among its
                // picture formats.
                if (supportsJpeg){
                    cameraParams.setPictureFormat(ImageFormat.JPEG);
                    cameraParams.setJpegQuality(100);
                }

                // Flash state follows the camera after every preview start, so switching cameras
                // also refreshes the flash buttons.
                flashMode = cameraParams.getFlashMode();
                updateFlashIcon();
                camera.setParameters(cameraParams);
                cameraOpened = true;
            }

            try {
                // Any failure to attach the surface is logged and startPreview continues;
                // surfaceChanged calls startPreview again once the surface exists.
                camera.setPreviewDisplay(surfaceHolder);
            } catch (Throwable ex) {
                AppUtils.logDebug(TAG, "surfaceCallback$setPreviewDisplay()" + ex);
            }

            int degrees = 0;
            Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int rotation = display.getRotation();
            switch (rotation) {
                case Surface.ROTATION_0: degrees = 0; break;
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
            }

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // The front camera's preview is mirrored, so its angle is summed and then inverted;
            // e.g. sensor 270 with the display at 90 gives (270 + 90) % 360 = 0, then (360 - 0) %
            // 360 = 0.
            if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                displayOrientation = (info.orientation + degrees) % THREE_SIXTY;
                displayOrientation = (THREE_SIXTY - displayOrientation) % THREE_SIXTY;
            } else {
                // For the back camera the display rotation is subtracted; e.g. sensor 90 with the
                // display at 90 gives (90 - 90 + 360) % 360 = 0, and at 0 it gives 90.
                displayOrientation = (info.orientation - degrees + THREE_SIXTY) % THREE_SIXTY;
            }

            if(displayOrientation >= 0) {
                camera.setDisplayOrientation(displayOrientation);
            }
            camera.startPreview();
            previewRunning = true;
        }
    }

    /**
     * Both buttons are hidden when the camera is closed or flashMode is empty; OFF shows the off
     * icon and ON the on icon, and any other mode leaves visibility as it was.
     */
    public final void updateFlashIcon() {
        if(!cameraOpened || camera == null || !AppUtils.isValidString(flashMode)){
            flashOnButton.setVisibility(View.GONE);
            flashOffButton.setVisibility(View.GONE);
        } else {
            switch (flashMode){
                case Camera.Parameters.FLASH_MODE_OFF:
                    flashOnButton.setVisibility(View.GONE);
                    flashOffButton.setVisibility(View.VISIBLE);
                    break;

                case Camera.Parameters.FLASH_MODE_ON:
                    flashOnButton.setVisibility(View.VISIBLE);
                    flashOffButton.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * True when width/height is within TOLERANCE of 16/9; e.g. 1280x720 gives 1.7778 and passes,
     * but 854x480 gives 1.7792, off by about 0.0014, and fails.
     */
    public final boolean isSixteenByNineRatio(int pWidth, int pHeight) {
        float currentRatio = 1.0F * pWidth / (pHeight * 1.0F);
        Log.d(TAG, "isAspectRatioWithinTolerance: " + currentRatio + "  " + Math.abs(currentRatio - _16By9_ASPECT_RATIO));
        return Math.abs(currentRatio - _16By9_ASPECT_RATIO) <= TOLERANCE;
    }

    /**
     * Scans every size and keeps the largest-area 16:9 one whose area does not exceed 921600; for
     * 1920x1080, 1280x720 and 640x480 it returns 1280x720, because 1920x1080 is over the cap and
     * 640x480 is smaller than the best so far.
     */
    private Size getLargestAvailableSize(Size largestPictureSize, List<Size> sizes) {
        for (Size size : sizes) {
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("getLargestAvailableSize: SIZE W ").append(size.width).append(" H "), size.height, TAG);
            // Sizes smaller than the current best are skipped; equal areas fall through, so a
            // later equal size replaces an earlier one.
            if (size.width * size.height < (largestPictureSize != null ? largestPictureSize.width * largestPictureSize.height : 0)) {
                continue;
            }

            if (size.width * size.height <= TWELVE_EIGHTY * SEVEN_TWENTY) {
                if (isSixteenByNineRatio(size.width, size.height)) {
                    largestPictureSize = size;
                }
            }
        }
        return largestPictureSize;
    }

    /**
     * Keeps the largest-area size that passes the 16:9 check, with no upper bound; ties go to the
     * later entry, and null is returned when none matches.
     */
    private Size getBestPreviewSize(Size previewSize, List<Size> previewSizes) {
        for (Size size : previewSizes) {
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("getBestPreviewSize: SIZE W ").append(size.width).append(" H "), size.height, TAG);
            if (size.width * size.height >= (previewSize != null ? previewSize.width * previewSize.height : 0) && isSixteenByNineRatio(size.width, size.height)
                    ) {
                previewSize = size;
            }
        }
        return previewSize;
    }

    public void bindSurfaceHolder() {
        // Removes the callback from any earlier holder so repeated resumes do not register
        // surfaceCallback more than once.
        if(surfaceHolder != null){
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Opens the camera right away instead of waiting for the surface; surfaceChanged later
        // restarts the preview on the ready surface.
        openCamera();
    }

    public void setProgressVisible(boolean isVisible) {
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The progress bar and the controls are shown alternately, never both at once.
        controlsLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes the captured JPEG to the app's external pictures directory, then rotates and
     * re-encodes it in place; the resulting path is passed back through the AudipicEntity
     * singleton rather than as a task result.
     */
    public static class SavePhotoTask extends BaseAsyncTask<Object, Void, Void> {
        public byte[] photoData;
        public String fileName;

        public int rotation;
        public int cameraFacing;

        public SavePhotoTask(Context context, byte[] photoData, String fileNmae, int rotation, int cameraId, AsyncTaskCallback<Void> callback) {
            super(context);
            this.callback = callback;
            this.fileName = fileNmae;
            this.photoData = photoData;
            this.cameraFacing = cameraId;
            this.rotation = rotation;
        }

        /**
         * Decodes the saved file, applies the matrix and overwrites the file as JPEG quality 80,
         * even when the matrix is identity; IO and out-of-memory errors are only printed, leaving
         * the file as first written.
         */
        public final void rotateImage(String pDestinationImagePath) {
            try {
                File file = new File(pDestinationImagePath);
                Matrix m = new Matrix();
                // Only a positive rotation triggers a transform; front-camera images are mirrored
                // horizontally before rotating, since preScale runs ahead of postRotate.
                if(rotation > 0) {
                    if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        m.preScale(-1, 1);
                    }
                    m.postRotate(rotation);
                }

                BitmapFactory.Options options = null;

                options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                options.inMutable = true;
                options.inDither = true;
                // RGB_565 uses two bytes per pixel instead of four, halving the memory of the
                // full-size decode.
                options.inPreferredConfig = Bitmap.Config.RGB_565;

                FileInputStream fileInputStream = new FileInputStream(file);
                Bitmap originalImageBitmap = BitmapFactory.decodeStream(fileInputStream, null, options);

                fileInputStream.close();

                originalImageBitmap = Bitmap
                        .createBitmap(originalImageBitmap, 0, 0, originalImageBitmap.getWidth(), originalImageBitmap.getHeight(), m, true);

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                originalImageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                FileOutputStream stream = new FileOutputStream(pDestinationImagePath);
                out.writeTo(stream);
                AppUtils.logDebug(BaseAsyncTask.TAG, "rotateImage: COMPRESSED SIZE " + out.size() + " BYTES, " + originalImageBitmap.getWidth() + " " + originalImageBitmap.getHeight());
                stream.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(Object[] params) {
            // Without a context nothing is written and the singleton path keeps whatever value it
            // held before.
            if(contextRef.get() != null) {
                File photoImageFile = new File(contextRef.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
                // Any earlier file with this name is removed first, so a new capture always
                // replaces the previous one.
                if (photoImageFile.exists()) {
                    photoImageFile.delete();
                }
                try {
                    FileOutputStream fos = new FileOutputStream(photoImageFile.getPath());
                    fos.write(photoData);
                    fos.flush();
                    fos.close();

                    // Runs after the raw bytes are flushed and closed, because rotateImage reopens
                    // the same path to read it.
                    rotateImage(photoImageFile.getPath());

                    // Set even when rotateImage failed internally, since that method catches its
                    // own errors.
                    AudipicEntity.getInstance().mCapturedImagePath = photoImageFile.getAbsolutePath();
                } catch (java.io.IOException e) {
                    AudipicEntity.getInstance().mCapturedImagePath = null;
                    Log.e("PictureDemo", "Exception in photoCallback", e);
                }
            }
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.item_toggle_camera:
                // cameraId is toggled between the two facing constants and used directly as the id
                // passed to Camera.open.
                if(cameraId == Camera.CameraInfo.CAMERA_FACING_BACK){
                    cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
                } else {
                    cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                }
                openCamera();
                break;
        }
        // Every menu item is reported as handled, including ones this switch ignores.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_camera_capture, menu);
        toggleCameraItem = menu.findItem(R.id.item_toggle_camera);
        // The camera toggle is shown only on devices that report a front camera.
        toggleCameraItem.setVisible(getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the arguments or restored state back into the new bundle so onCreate finds them
        // after recreation.
        if(savedState != null){
            outState.putAll(savedState);
        }
    }

    @Override
    public void onBackPressed() {
        if(listener != null){
            listener.onBackRequested();
            listener.setLoading(false);
        }
    }

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentNotVisible() {

    }

    public void initLoader() {
        // initLoader reuses an existing loader with this id, so repeated calls do not rerun the
        // query.
        LoaderManager.getInstance(this).initLoader(10220, null, this);
    }

    /**
     * Implemented by the host activity and picked up in onActivityCreated; this fragment calls
     * only onPhotoCaptured, setLoading, openGallery and onBackRequested.
     */
    public static interface FragmentInteractionInterface {
        void onPhotoCaptured(String capturedImagePath, String gallery);
        void onPhotoPath(String capturedImagePath);
        void setLoading(boolean isLoading);
        void setToolbarVisible(boolean visible);
        void openGallery();
        void onBackRequested();
        void onCameraReady();
        void onCaptureStateChanged(int state);
        void onAnalyticsEvent(String screenName, String eventName);
    }
}
