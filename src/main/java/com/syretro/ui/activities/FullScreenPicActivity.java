/*
 * Shows one picture full screen, chosen by the launch mode: a channel's profile picture or an
 * image URI passed in the launch intent. In profile mode the picture comes through the view
 * model's channel LiveData. There, the signed-in owner gets an edit item that opens
 * CameraParentActivity, and the returned file name is handed to the view model for upload. Any
 * other mode loads the given URI at once. Each path records one analytics event on open, and
 * loadImage shows a progress bar while the picture is fetched, or closes the screen with a toast
 * when the address is not usable.
 */
package com.syretro.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.viewmodels.FullScreenPicViewModel;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.AppUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class FullScreenPicActivity extends BaseActivity {

    public static String TAG = FullScreenPicActivity.class.getSimpleName();
    public FullScreenPicViewModel.Factory viewModelFactory;
    public FullScreenPicViewModel viewModel;
    public AppCompatImageView imageView;
    public Toolbar toolbar;
    public MenuItem editMenuItem;
    public ProgressBar progressBar;
    public String channelOkId;
    /**
     * onCreate overwrites this with the intent extra, so the empty check there is what restores
     * the default when the extra is absent.
     */
    public String launchMode = "profile_mode";
    public String capturedPicFileName;
    public String imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_full_screen_pic);
        AppUtils.setFullScreen(this);
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty below treats
        // both null and "" as empty, so either becomes "profile_mode".
        launchMode = getIntent().getStringExtra("BUNDLE_PIC_LAUNCH_MODE");
        imageUri = getIntent().getStringExtra("BUNDLE_IMAGE_URI");
        if (TextUtils.isEmpty(launchMode)) {
            launchMode = "profile_mode";
        }
        // The channel id comes from mArgs, not straight from the intent, and stays null when the
        // key is missing.
        if(mArgs != null && mArgs.containsKey("BUNDLE_CHANNEL_OK_ID")) {
            channelOkId = mArgs.getString("BUNDLE_CHANNEL_OK_ID");
        }
        // Set before create so the id is already on the factory when the view model is built.
        viewModelFactory.imageUri = channelOkId;
        viewModel = viewModelFactory.create(FullScreenPicViewModel.class);
        imageView = findViewById(R.id.imageview);
        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.loading_progress_bar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only the exact string "profile_mode" takes this branch, and any other non-empty mode
        // shows imageUri instead.
        if (launchMode.equals("profile_mode")) {
            VEvent event = new VEvent("ViewPPic",
                    "Profile",
                    "MyProfile");
            EventProperties eventProperties = event.getProperties();
            eventProperties.creatorUserHandle =
                    SharedPrefs.getParam("CHANNEL_HANDLE");
            eventProperties.creatorUserId =
                    SharedPrefs.getParam("MY_UID");
            Vokalytics.track(event);
            // Delivery is tied to this activity's lifecycle, and each non-null channel emitted
            // reloads its logo, so later updates replace the picture.
            viewModel.getChannelLiveData().observe(this, channel -> {
                if (channel != null) {
                    AppUtils.log(TAG, "Channel: " + channel.getLogo());
                    loadImage(channel.getLogo(), R.drawable.placeholder);
                }
            });
        } else{
            VEvent event = new VEvent("ViewTopicPic",
                    "FullPic",
                    "FullPic");
            EventProperties eventProperties = event.getProperties();
            eventProperties.creatorUserHandle =
                    SharedPrefs.getParam("CHANNEL_HANDLE");
            eventProperties.creatorUserId =
                    SharedPrefs.getParam("MY_UID");
            eventProperties.srcFile = imageUri;
            Vokalytics.track(event);
            // A transparent placeholder is used here instead of the profile placeholder, so
            // nothing shows behind the image while it loads.
            loadImage(imageUri, R.drawable.transparent_view);
        }
    }

    public final void loadImage(String imageUrl, int placeholderImage) {
        // An invalid address skips the fetch entirely and closes the screen after a toast.
        if (AppUtils.isValidString(imageUrl)) {
            progressBar.setVisibility(View.VISIBLE);
            RequestListener requestListener = new RequestListener() {
                @Override
                public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                    // These callbacks can run after the activity has finished, so UI work happens
                    // only while it is still valid.
                    if (AppUtils.isActivityValid(FullScreenPicActivity.this)) {
                        AppUtils.showToast(FullScreenPicActivity.this, getString(R.string.image_not_loaded));
                    }
                    // Returning false lets Glide carry on with its own handling of the target, and
                    // on this path the progress bar stays as it was.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if (AppUtils.isActivityValid(FullScreenPicActivity.this)) {
                        progressBar.setVisibility(View.GONE);
                    }
                    // Returning false leaves it to Glide to place the loaded picture in the view.
                    return false;
                }
            };
            AppUtils.loadImage(FullScreenPicActivity.this, imageUrl, imageView, placeholderImage, false, requestListener);
        } else {
            if (AppUtils.isActivityValid(FullScreenPicActivity.this)) {
                AppUtils.showToast(FullScreenPicActivity.this, getString(R.string.image_not_loaded));
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
        // 8 is the request code used when picking a new profile picture
        if (requestCode == 8) {
            Log.d(TAG, "handleResultForProfilePicActivity");
            if (data != null) {
                // The name is stored on the field whatever the result code, but it is uploaded
                // only for RESULT_OK.
                capturedPicFileName = data.getStringExtra("BUNDLE_CAPTURED_PIC_FILE_NAME");
                if (resultCode == Activity.RESULT_OK) {
                    String fileName = capturedPicFileName;
                    if (AppUtils.isActivityValid(this)) {
                        // Upload is queued only when a network is available. Otherwise the user
                        // sees a toast and the picked file is not queued.
                        if (!AppUtils.isNetworkAvailable(this)) {
                            AppUtils.showToast(this, getResources().getString(R.string.language_no_internet));
                        } else {
                            viewModel.enqueueImageUpload(fileName);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pic_fragment, menu);
        editMenuItem = menu.findItem(R.id.menu_pic_edit);
        // Edit shows only for the owner's own profile, in profile mode with an id equal to the
        // stored user id. For example, channelOkId "u1" with MY_UID "u1" shows it, while a missing
        // id or a non-profile picture hides it.
        if (launchMode.equals("profile_mode") && AppUtils.isValidString(channelOkId) && TextUtils.equals(channelOkId, SharedPrefs.getParam("MY_UID"))) {
            editMenuItem.setVisible(true);
        } else {
            editMenuItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_pic_edit) {
            openCamera();
        }
        // The super call still runs after the edit action, and its result is returned to the
        // framework.
        return super.onOptionsItemSelected(item);
    }

    public void openCamera() {
        if (AppUtils.isActivityValid(this)) {
            Intent intent = new Intent(this, CameraParentActivity.class);
            intent.putExtra("CAMERA_ACTIVITY_MODE", "GalleryWithCam");
            // Request code 8 here must match the one checked in onActivityResult, or the picked
            // picture is never uploaded.
            startActivityForResult(intent, 8);
        }
    }

}
