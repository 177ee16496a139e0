/*
 * Shows a captured or picked image for cropping and returns the cropped file to the hosting
 * activity. onCreate copies launch or saved arguments into the shared AudipicEntity singleton.
 * onCreateView and onActivityCreated then read its camera mode to pick the layout and, for the
 * five crop modes, set up a square CropImageView loaded from the captured path. Accept or publish
 * writes the crop asynchronously to a new file. The crop-complete callback, registered only
 * between onStart and onStop, then puts that path, the camera type and the mode on the activity's
 * intent as an OK result and finishes; discard and back delete the capture and ask the host to go
 * back.
 */
package com.syretro.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.syretro.app.R;
import com.syretro.data.entities.AudipicEntity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.UUID;

import unnamed.ActionHelper;
import android.app.ProgressDialog;
import unnamed.AppUtils;

/**
 * cropImageView and the crop buttons are found only in the crop modes; in any other mode, such as
 * AudiPic, they stay null, so code touching them must check the mode or null.
 */
public class CameraPreviewFragment extends BaseFragment implements View.OnClickListener, CropImageView.OnCropImageCompleteListener {

    public View rootView;
    public Bundle savedArguments;
    public Toolbar toolbar;

    public View discardImageButton, acceptImageButton, profileUploadView;
    public CropImageView cropImageView;
    public AppCompatImageView captureImageView;

    // Crop parameters
    public int cropWidth = 150,
            cropHeight = 150;
    /**
     * Stays null when the host activity does not implement the interface; every use below checks
     * for null first.
     */
    public CameraCaptureFragment.FragmentInteractionInterface interactionListener;
    public View publishButton;
    /**
     * When true, deleteCapturedImage leaves the file on disk and only clears the stored path.
     */
    public boolean isGalleryImage = false;
    public ProgressDialog progressDialog;
    /**
     * Read from the arguments in onCreate and handed back unchanged as the CAMERA_TYPE result
     * extra.
     */
    public String cameraType;

    @Override
    public String getCustomTag() {
        return "CameraPreview";
    }

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentNotVisible() {

    }

    /**
     * Deletes the file at the stored capture path unless the image came from the gallery, then
     * clears the path in every case so later steps see no capture. An empty path skips the file
     * step, and a file that is already gone is simply passed over.
     */
    public final void deleteCapturedImage(Boolean isGalleryImage) {

        if (!isGalleryImage && AppUtils.isNotEmpty(AudipicEntity.getInstance().mCapturedImagePath)) {
            final File capturedImageFile = new File(AudipicEntity.getInstance().mCapturedImagePath);
            if (capturedImageFile.exists()) {
                capturedImageFile.delete();
            }
        }
        AudipicEntity.getInstance().mCapturedImagePath = "";

    }

    /**
     * Start async operation to crop the captured image.
     * Result will be captured by onCropImageComplete() override
     *
     */
    public final void startImageCrop() {

        // Replaces the shared path with a new unique name in the app image directory, such as
        // <dir><uuid>voke_img_crop_.jpg, so the crop never overwrites the source image;
        // finishWithCapturedImage later returns this new path. The path it replaces is not deleted
        // here.
        AudipicEntity.getInstance().mCapturedImagePath = AppUtils.getImageDirectoryPath(getActivity()) + UUID.randomUUID().toString() + "voke_img_crop_.jpg";

        final Uri croppedUri = Uri.fromFile(new File(AudipicEntity.getInstance().mCapturedImagePath));
        // Encodes JPEG at quality 80 on a background task; the result arrives in
        // onCropImageComplete only while the listener set in onStart is registered.
        cropImageView.saveCroppedImageAsync(croppedUri, Bitmap.CompressFormat.JPEG, 80);
    }


    /**
     * Runs only while the activity is valid and the fragment is attached, because every step
     * dereferences getActivity(). The extras go on the activity's launch intent, the one passed to
     * setResult, so the caller reads the cropped path, camera type and mode from it.
     */
    public void finishWithCapturedImage() {
        if (AppUtils.isActivityValid(getActivity())) {
            if (isAdded()) {
                getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                getActivity().getIntent().putExtra("BUNDLE_CAPTURED_PIC_FILE_NAME", AudipicEntity.getInstance().mCapturedImagePath);
                getActivity().getIntent().putExtra("CAMERA_TYPE", cameraType);
                getActivity().getIntent().putExtra("CAMERA_MODE", AudipicEntity.getInstance().mCameraMode);
                getActivity().finish();
            }
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        captureImageView = rootView.findViewById(R.id.imgCapture);
        captureImageView.setOnClickListener(this);
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        // Toolbar back behaves like the discard button: delete the capture, then ask the host to
        // go back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCapturedImage(isGalleryImage);
                if (interactionListener != null) {
                    interactionListener.onBackRequested();
                }
            }
        });
        // The five crop modes share the profile-pic layout; any other mode skips this setup and
        // leaves the crop views null.
        switch (AudipicEntity.getInstance().mCameraMode) {
            case "ProfilePic":
            case "CamCreateContent":
            case "CamImgCrop":
            case "CamGallery":
            case "GalleryWithCam":
                cropImageView = rootView.findViewById(R.id.CropImageView);
                discardImageButton = rootView.findViewById(R.id.btn_discard_image);
                acceptImageButton = rootView.findViewById(R.id.btn_accept_image);
                publishButton = rootView.findViewById(R.id.publish_button);
                profileUploadView = rootView.findViewById(R.id.profileUploadView);
                // In every crop mode the upload panel is shown and the publish button hidden.
                profileUploadView.setVisibility(View.VISIBLE);
                publishButton.setVisibility(View.GONE);

                cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropImageView.setScaleType(CropImageView.ScaleType.FIT_CENTER);
                cropImageView.setAutoZoomEnabled(true);

                // Locks the crop to a 1:1 square and sets the smallest crop result to the 150 by
                // 150 held in the fields above.
                cropImageView.setMinCropResultSize(cropHeight, cropWidth);
                cropImageView.setAspectRatio(1, 1);

                acceptImageButton.setOnClickListener(this);
                discardImageButton.setOnClickListener(this);
                publishButton.setOnClickListener(this);
                break;
            default:
                break;
        }

        // Show the image preview if it exists
        if (AppUtils.isNotEmpty(AudipicEntity.getInstance().mCapturedImagePath)) {
            // Needs both a stored path and a crop mode; in a mode outside the list nothing is
            // loaded even when a path exists.
            switch (AudipicEntity.getInstance().mCameraMode) {
                case "ProfilePic":
                case "CamCreateContent":
                case "CamImgCrop":
                case "CamGallery":
                case "GalleryWithCam":
                    // Mode for cropping the image
                    cropImageView.setVisibility(View.VISIBLE);
                    captureImageView.setVisibility(View.GONE);
                    // Loads asynchronously from the path that onCreate stored in the singleton.
                    cropImageView.setImageUriAsync(Uri.fromFile(new File(AudipicEntity.getInstance().mCapturedImagePath)));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 13 finishes the activity with OK whatever the result code, and without
        // extras.
        if (requestCode == 13) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state takes priority over the launch arguments, because onSaveInstanceState
        // writes the same keys back.
        if (savedInstanceState != null) {
            savedArguments = savedInstanceState;
        } else {
            savedArguments = getArguments();
        }
        isGalleryImage = savedArguments.getBoolean("BUNDLE_IS_GALLERY_IMAGE");
        // These writes into the singleton must happen before onCreateView, which switches on
        // mCameraMode to choose the layout.
        AudipicEntity.getInstance().mAmbientAudioPath = savedArguments.getString("BUNDLE_RECORDING_FILE_PATH");
        AudipicEntity.getInstance().mAmbientAudioDurationMs = savedArguments.getInt("BUNDLE_RECORDING_DURATION_MS", 0);
        AudipicEntity.getInstance().mCapturedImagePath = savedArguments.getString("BUNDLE_CAPTURED_PIC_FILE_NAME");
        AudipicEntity.getInstance().mContentLaunchMode = savedArguments.getInt("CONTENT_CREATE_LAUNCH_MODE");
        AudipicEntity.getInstance().mContentCreateMode = savedArguments.getInt("CONTENT_CREATE_MODE");
        AudipicEntity.getInstance().mCameraMode = savedArguments.getString("CAMERA_ACTIVITY_MODE");
        cameraType = savedArguments.getString("CAMERA_TYPE");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        switch (AudipicEntity.getInstance().mCameraMode) {
            case "ProfilePic":
            case "CamCreateContent":
            case "CamImgCrop":
            case "CamGallery":
            case "GalleryWithCam":

                rootView = inflater.inflate(R.layout.layout_profile_pic_preview, container, false);

                break;
            case "AudiPic":
                rootView = inflater.inflate(R.layout.layout_camera_preview, container, false);
                break;
        }

        return rootView;


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the host context is checked; when it lacks the interface the listener stays null.
        if (context instanceof CameraCaptureFragment.FragmentInteractionInterface) {
            interactionListener = (CameraCaptureFragment.FragmentInteractionInterface) context;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (savedArguments != null) {
            // Copies the bundle read in onCreate, so a recreated fragment finds the same keys in
            // savedInstanceState.
            outState.putAll(savedArguments);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered and removed in step with start and stop, so a crop that finishes while
        // stopped does not finish the activity. cropImageView exists only in the crop modes.
        if (cropImageView != null) {
            cropImageView.setOnCropImageCompleteListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cropImageView != null) {
            cropImageView.setOnCropImageCompleteListener(null);
        }
    }

    @Override
    public void onClick(View clickedView) {
        // Accept and publish both start the crop and log it; publish also requires a network and
        // otherwise only shows a toast. Discard matches toolbar back.
        switch (clickedView.getId()) {
            case R.id.button_camera:
                if (interactionListener != null) {
                    // Forwards the content create mode read in onCreate to the host.
                    interactionListener.onCaptureStateChanged(AudipicEntity.getInstance().mContentCreateMode);
                }
                break;
            case R.id.btn_accept_image:
                startImageCrop();
                ActionHelper.logImageCrop(getActivity());
                break;
            case R.id.btn_discard_image:
                deleteCapturedImage(isGalleryImage);
                if (interactionListener != null) {
                    interactionListener.onBackRequested();
                }
                break;
            case R.id.publish_button:
                if (AppUtils.isNetworkAvailable(getContext())) {
                    startImageCrop();
                    ActionHelper.logImageCrop(getActivity());
                } else {
                    AppUtils.showToast(getContext(), getString(R.string.otp_screen_no_internet));
                }
                break;
            default:
                break;
        }
    }

    //called when cropping is complete
    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult result) {
        // The crop result is not inspected; the path set in startImageCrop is returned as it
        // stands.
        finishWithCapturedImage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses a showing dialog so it does not stay on screen after the fragment pauses.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
