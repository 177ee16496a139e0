/*
 * Keeps the state of one capture or creation flow in a single static instance: a create mode, a
 * launch mode, a camera mode string, file paths and audio durations in milliseconds. The nested
 * constants give the allowed camera mode strings and create mode codes.
 */
package com.syretro.data.entities;

public class AudipicEntity {
    public static AudipicEntity mInstance;

    public static final String GALLERY_WITH_CAMERA = "GalleryWithCam";
    public static final String CAMERA_MODE_CREATE_CONTENT = "CamCreateContent";
    public static final String CAMERA_MODE_GALLERY = "CamGallery";
    public static final String CAMERA_MODE_IMAGE_CROP = "CamImgCrop";
    public static final String CAMERA_MODE_PROFILE_PIC = "ProfilePic";
    public static final String CAMERA_MODE_AUDI_PIC = "AudiPic";

    public static final int CREATE_MODE_AUDIPIC = 110;
    public static final int CREATE_MODE_AUDIO = 111;

    public int mContentCreateMode;
    public int mContentLaunchMode;
    public String mCapturedImagePath, mAmbientAudioPath, mAudioContentRecordedPath;
    public int mAmbientAudioDurationMs;
    public int mAudioContentDurationMs;
    public String mCameraMode;

    /**
     * Returns null until newInstance has been called and again after clearInstance. Each call to
     * newInstance discards the earlier state and starts with empty fields.
     */
    public static AudipicEntity getInstance() {
        return mInstance;
    }

    public static void newInstance() {
        mInstance = new AudipicEntity();
    }

    public static void clearInstance() {
        mInstance = null;
    }
}
