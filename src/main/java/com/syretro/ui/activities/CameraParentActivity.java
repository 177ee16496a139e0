/*
 * Hosts the camera capture, gallery and preview fragments used to create content, keeping shared
 * state in the AudipicEntity singleton that onCreate recreates and onDestroy clears. onCreate
 * copies mode values from mArgs into that singleton, computes bottomViewHeight, and then chooses
 * the first screen by mCameraMode: a gallery, a direct preview of a supplied image, a gallery in
 * camera mode, or the capture fragment. Captured or picked images arrive through onPhotoCaptured
 * or onPhotoPath, which store the path on the singleton and add a CameraPreviewFragment built from
 * its fields. Back presses pop the fragment back stack while more than one entry remains, and
 * finish the activity otherwise.
 */
package com.syretro.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.syretro.app.R;
import com.syretro.data.entities.AudipicEntity;
import com.syretro.ui.fragments.CameraCaptureFragment;
import com.syretro.ui.fragments.CameraPreviewFragment;
import com.syretro.ui.fragments.GalleryFragment;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AppUtils;
import unnamed.CameraTouchListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.LogMessageBuilder;

public class CameraParentActivity extends BaseActivity implements
		CameraCaptureFragment.FragmentInteractionInterface, View.OnClickListener, CameraTouchListener.TouchCallback {

	public static final String TAG = CameraParentActivity.class.getSimpleName();

	public FrameLayout fragmentContainer;
	public CameraCaptureFragment cameraFragment;

	public GalleryFragment galleryFragment;

	/**
	 * Screen height left below a square preview and the action bar; passed to a new capture
	 * fragment as "BottomViewHeight".
	 */
	public int bottomViewHeight;

	@Override
	public void onPhotoCaptured(String imagePath, String cameraType) {
		if (!AppUtils.isActivityValid(this)) {
			return;

		}

		// Stored on the singleton first because showCameraPreview reads the path from there.
		AudipicEntity.getInstance().mCapturedImagePath = imagePath;
		ActionHelper.logImageSelect(this, cameraType);
		showCameraPreview(false, cameraType);
	}

	@Override
	public void openGallery() {
		showGalleryFragment();
	}

	/**
	 * Reuses a capture fragment already registered under its tag; only when none exists is a new
	 * one added with captureMode in its arguments. An existing fragment does not receive
	 * captureMode.
	 */
	public final void showCameraFragment(int captureMode) {

		cameraFragment = (CameraCaptureFragment) getSupportFragmentManager().findFragmentByTag(CameraCaptureFragment.TAG);
		if (cameraFragment == null) {
			// These extras are the launching intent's own Bundle, so the two keys below are
			// written into the intent extras too. It is null when the activity was started without
			// extras, and a new Bundle is used then.
			Bundle args = getIntent().getExtras();
			if (args == null) {
				args = new Bundle();
			}
			args.putInt("BottomViewHeight", bottomViewHeight);
			args.putInt("CONTENT_CREATE_MODE", captureMode);
			Fragment previewFragment = getSupportFragmentManager()
					.findFragmentByTag(CameraCaptureFragment.TAG);
			if (previewFragment == null) {
				CameraCaptureFragment fragment = new CameraCaptureFragment();
				fragment.setArguments(args);
				FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
				tx.add(R.id.fragment_container, fragment, CameraCaptureFragment.TAG);
				// This entry counts toward the more-than-one check in onBackPressed.
				tx.addToBackStack(CameraCaptureFragment.TAG);
				tx.commit();
				cameraFragment = fragment;
			} else {
				cameraFragment = (CameraCaptureFragment) previewFragment;
			}
		}
	}

	/**
	 * Sets or clears FLAG_LAYOUT_NO_LIMITS on the window; setLoading passes its loading state
	 * here.
	 */
	public void setKeepScreenOn(boolean keepOn) {
		if (!AppUtils.isActivityValid(this)) {
			return;

		}

		if (keepOn) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		}
	}

	@Override
	public void onBackRequested() {
		onBackPressed();
	}

	@Override
	public void onCameraReady() {
		showCameraFragment(AudipicEntity.getInstance().mContentCreateMode);
	}

	@Override
	public void onCancelRequested() {
		onBackPressed();
	}

	@Override
	public void onGalleryReady() {

	}

	@Override
	public void onCameraRequested() {

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Request code 9 is the one onAnalyticsEvent uses for the album activity; a valid
			// returned path is handled like a gallery pick through onPhotoPath.
			case 9:
				if (resultCode == Activity.RESULT_OK) {
					String path = data.getStringExtra("BUNDLE_CAPTURED_PIC_FILE_NAME");
					if (data.hasExtra("CAMERA_ACTIVITY_MODE")) {
						if (AudipicEntity.getInstance() != null) {
							AudipicEntity.getInstance().mCameraMode = data.getStringExtra("CAMERA_ACTIVITY_MODE");
						}

					}

					if (AppUtils.isValidString(path)) {

						onPhotoPath(path);
					}

				}

		}
	}

	@Override
	public void onBackPressed() {
		int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
		// With a count of one or less the activity finishes instead of popping; for example, with
		// only the capture fragment on the stack the count is 1, so back closes the activity.
		boolean canPopBackStack = backStackEntryCount > 1;
		if (canPopBackStack) {
			try {
				getSupportFragmentManager().popBackStack();
			} catch (IllegalStateException e) {
				AppUtils.logError(TAG, LogMessageBuilder.start("onBackPressed: Error: ").append(e.getMessage()).toString());
				e.printStackTrace();
			}
		} else {
			finish();
		}
	}

	public FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
		@Override
		public void onBackStackChanged() {
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Created before super.onCreate, which recreates any saved fragments, so they find a new
		// instance.
		AudipicEntity.newInstance();
		super.onCreate(savedInstanceState);


		setContentView(R.layout.layout_camera_capture);
		Vokalytics.track("activity_" + CameraParentActivity.class.getSimpleName());
		fragmentContainer = (FrameLayout) findViewById(R.id.layout);

		// Only keys present in mArgs overwrite the singleton's values; absent keys keep whatever
		// newInstance set.
		if (mArgs != null) {
			if (mArgs.containsKey("CAMERA_ACTIVITY_MODE")) {
				AudipicEntity.getInstance().mCameraMode = mArgs.getString("CAMERA_ACTIVITY_MODE");
			}
			if (mArgs.containsKey("CONTENT_CREATE_LAUNCH_MODE")) {
				AudipicEntity.getInstance().mContentLaunchMode = mArgs.getInt("CONTENT_CREATE_LAUNCH_MODE");
			}
			if (mArgs.containsKey("CONTENT_CREATE_MODE")) {
				AudipicEntity.getInstance().mContentCreateMode = mArgs.getInt("CONTENT_CREATE_MODE");
			}
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);


		int windowHeight = metrics.heightPixels;

		int windowWidth = metrics.widthPixels;

		// Space taken by a square preview plus the action bar
		int selectorHeight = windowWidth;
		int actionBarHeight = 0;
		TypedValue tv = new TypedValue();
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
		}

		// For example, a 1080x1920 screen with a 168 px action bar gives selectorHeight 1248 and
		// bottomViewHeight 672.
		selectorHeight += actionBarHeight;

		bottomViewHeight = windowHeight - selectorHeight;
		// mCameraMode must be non-null here, since a switch on a null String throws
		// NullPointerException.
		switch (AudipicEntity.getInstance().mCameraMode) {

			case "GalleryWithCam": {
				// Looked up with suffix "1", while showGalleryFragment uses "0" and sets the
				// camera flag to true instead of false.
				galleryFragment = (GalleryFragment) getSupportFragmentManager().findFragmentByTag(GalleryFragment.TAG + "1");
				if (galleryFragment == null) {
					Bundle args = new Bundle();
					args.putBoolean("BUNDLE_GALLERY_MODE_FROM_CAMERA", false);
					galleryFragment = GalleryFragment.newInstance(this, args, R.id.fragment_container, true);
				}

			}
			break;

			case "CamImgCrop": {
				// This branch reads mArgs without a null check, so launches in this mode need
				// extras. A "Gallery" camera type, matched case-insensitively, goes to
				// onPhotoPath; any other value goes to onPhotoCaptured.
				String capturedPicFileName = mArgs.getString("BUNDLE_CAPTURED_PIC_FILE_NAME");
				String cameraType = mArgs.getString("CAMERA_TYPE");
				if (AppUtils.isValidString(cameraType) && cameraType.equalsIgnoreCase("Gallery")) {
					onPhotoPath(capturedPicFileName);
				} else {
					onPhotoCaptured(capturedPicFileName, cameraType);
				}


			}
			break;

			case "CamGallery": {
				showGalleryFragment();
			}
			break;

			default: {
				showCameraFragment(AudipicEntity.getInstance().mContentCreateMode);
				// The touch listener is attached only in the default capture mode.
				fragmentContainer.setOnTouchListener(new CameraTouchListener(this, this));

				ActionHelper tracker = new ActionHelper();
				tracker.eventName = "Camera";
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("Open", "Open");
				tracker.params = params;
				AnalyticsSender.sendEvent(this, tracker);
				AnalyticsSender.trackEvent(tracker);

			}
			break;


		}

		FragmentManager fragmentManager = (FragmentManager) getSupportFragmentManager();
		fragmentManager.addOnBackStackChangedListener(backStackListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
		// Cleared after super.onDestroy, so nothing may read the singleton after this point.
		AudipicEntity.clearInstance();

	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

		if (mArgs != null) {
			// Both save overloads copy mArgs into outState before calling super, so the launch
			// values are part of the saved state.
			outState.putAll(mArgs);
		}

		super.onSaveInstanceState(outState, outPersistentState);
	}

	public final void showGalleryFragment() {

		galleryFragment = (GalleryFragment) getSupportFragmentManager().findFragmentByTag(GalleryFragment.TAG + "0");
		if (galleryFragment == null) {
			Bundle args = new Bundle();
			args.putBoolean("BUNDLE_GALLERY_MODE_FROM_CAMERA", true);
			galleryFragment = GalleryFragment.newInstance(this, args, R.id.fragment_container, true);
		}

	}

	@Override
	public void runOnPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		// Permissions absent from the result arrays count as denied, so the camera fragment is
		// rebound only when CAMERA and WRITE_EXTERNAL_STORAGE are both granted in the same result.
		boolean isCameraPermissionGranted = false;
		boolean isStoragePermissionGranted = false;

		for (int i = 0; i < permissions.length; i++) {

			String permission = permissions[i];
			int grantResult = grantResults[i];

			switch (permission) {
				case Manifest.permission.CAMERA: {
					isCameraPermissionGranted = (grantResult == PackageManager.PERMISSION_GRANTED);

				}
				break;
				case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
					isStoragePermissionGranted = (grantResult == PackageManager.PERMISSION_GRANTED);

				}
				break;
			}
		}

		// An added capture fragment takes precedence; the gallery is handled only when no capture
		// fragment is added.
		if (cameraFragment != null && cameraFragment.isAdded()) {

			if (isCameraPermissionGranted && isStoragePermissionGranted) {
				cameraFragment.bindSurfaceHolder();
				cameraFragment.initLoader();
			}

		} else if (galleryFragment != null && galleryFragment.isAdded()) {
			if (isStoragePermissionGranted) {
				galleryFragment.loadImages();
			} else {
				// Without storage access both the grid and its empty view are hidden.
				galleryFragment.recyclerView.setVisibility(View.GONE);
				galleryFragment.emptyView.setVisibility(View.GONE);
			}
		}


	}

	@Override
	public void setLoading(boolean loading) {
		setKeepScreenOn(loading);
	}

	@Override
	public void onAnalyticsEvent(String albumId, String albumName) {
		Intent intent = new Intent(this, GalleryAlbumActivity.class);
		intent.putExtra("BUNDLE_ALBUM_ID", albumId);
		intent.putExtra("BUNDLE_ALBUM_NAME", albumName);
		// Its result comes back to onActivityResult under request code 9.
		startActivityForResult(intent, 9);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (mArgs != null) {
			outState.putAll(mArgs);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onPhotoPath(String imagePath) {
		// Always labels the image as "Gallery" and marks the preview as coming from the gallery.
		AudipicEntity.getInstance().mCapturedImagePath = imagePath;
		ActionHelper.logImageSelect(this, "Gallery");
		showCameraPreview(true, "Gallery");


	}


	@Override
	public void setToolbarVisible(boolean visible) {

	}

	@Override
	public void onCaptureStateChanged(int captureMode) {
		showCameraFragment(captureMode);
	}

	public final void showCameraPreview(boolean isFromGallery, String cameraType) {
		Bundle args = new Bundle();

		// Mode 110 adds the ambient audio path and duration and mode 111 the recorded audio
		// content; any other mode passes only the image and mode fields below.
		switch (AudipicEntity.getInstance().mContentCreateMode) {
			case 110: {
				args.putString("BUNDLE_RECORDING_FILE_PATH", AudipicEntity.getInstance().mAmbientAudioPath);
				args.putInt("BUNDLE_RECORDING_DURATION_MS", AudipicEntity.getInstance().mAmbientAudioDurationMs);
			}
			break;

			case 111: {
				args.putString("AUDIO_RECORDING_TEMP_PATH", AudipicEntity.getInstance().mAudioContentRecordedPath);
				args.putInt("AUDIO_RECORDING_DURATION_MS", AudipicEntity.getInstance().mAudioContentDurationMs);
			}
			break;

			default:
				break;

		}

		args.putString("BUNDLE_CAPTURED_PIC_FILE_NAME", AudipicEntity.getInstance().mCapturedImagePath);
		args.putBoolean("BUNDLE_IS_GALLERY_IMAGE", isFromGallery);
		args.putString("CAMERA_ACTIVITY_MODE", AudipicEntity.getInstance().mCameraMode);
		args.putInt("CONTENT_CREATE_MODE", AudipicEntity.getInstance().mContentCreateMode);
		args.putInt("CONTENT_CREATE_LAUNCH_MODE", AudipicEntity.getInstance().mContentLaunchMode);
		args.putString("CAMERA_TYPE", cameraType);
		// The arguments are built before this check, but no fragment is added once the activity is
		// no longer valid.
		if (!AppUtils.isActivityValid(this)) {
			return;

		}
		Fragment fragment = new CameraPreviewFragment();
		fragment.setArguments(args);

		FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
		tx.add(R.id.fragment_container, fragment, "CameraPreview");
		tx.addToBackStack("CameraPreview");
		tx.commit();
		// The screen is locked to portrait once the preview is added.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onPreviewDismissed() {

	}
}
