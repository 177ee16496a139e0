/*
 * Shared state is the camera, the recorder and three flags. startPreview may be called before the
 * surface exists: mPreviewRequested remembers the call, and surfaceCreated completes it.
 * startCapture unlocks the camera and hands it to a MediaRecorder; stopCapture and releaseRecorder
 * free the recorder and lock the camera again for the preview. surfaceDestroyed releases
 * everything. The public methods are synchronized, so camera and recorder changes do not
 * interleave across threads.
 */
package com.syretro.ui.recorder;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Camera preview of the video answer screen, and the capture of one recorded part at a time to an
 * MP4 file with MediaRecorder (android.hardware.Camera). It starts on the front camera; each
 * capture is one part, the screen joins the parts when the answer is done.
 */
public class VokalCameraRecordGLSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public static final String TAG = "VokalCameraRecordView";

    /**
     * Told whether the capture of a part started.
     */
    public interface CaptureStartListener {
        void onCaptureStarted(boolean success);
    }

    /**
     * Told once the capture stopped and its file is complete, or removed when it is not.
     */
    public interface CaptureStopListener {
        void onCaptureStopped();
    }

    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    /**
     * May be changed by openCamera to the facing of the camera actually opened when the wanted one
     * does not exist.
     */
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * -1 until openCamera finds a camera; it is the id passed to CamcorderProfile.
     */
    private int mCameraId = -1;
    private boolean mSurfaceReady;
    /**
     * Not cleared when the surface goes away, so a recreated surface starts the preview again.
     */
    private boolean mPreviewRequested;
    private boolean mRecording;
    /**
     * Orientation hint in degrees for recorded files, set by openCamera.
     */
    private int mRotation;
    /**
     * Kept so that a failed stop can delete the incomplete file.
     */
    private String mOutputPath;

    public VokalCameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public boolean isRecording() {
        return mRecording;
    }

    /**
     * Opens the camera and shows its preview (once the surface exists).
     */
    public synchronized void startPreview() {
        mPreviewRequested = true;
        // Without a surface there is nothing to show the preview on; surfaceCreated calls back
        // here.
        if (!mSurfaceReady) {
            return;
        }
        try {
            if (mCamera == null) {
                openCamera();
            }
            if (mCamera != null) {
                mCamera.setPreviewDisplay(getHolder());
                mCamera.startPreview();
            }
        } catch (Exception e) {
            Log.e(TAG, "startPreview: " + e.getMessage());
            // The camera is freed after a failure, so the next call opens it again from scratch.
            releaseCamera();
        }
    }

    /**
     * Flips between the front and back camera; not while recording.
     */
    public synchronized void switchCamera() {
        // While recording, the recorder holds the camera, so switching is refused.
        if (mRecording) {
            return;
        }
        mCameraFacing = mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        releaseCamera();
        mPreviewRequested = true;
        startPreview();
    }

    /**
     * Records the camera and the microphone to the file at path until stopCapture.
     */
    public synchronized void startCapture(String path, CaptureStartListener listener) {
        if (mRecording) {
            listener.onCaptureStarted(false);
            return;
        }
        if (mCamera == null) {
            // This opens the camera only if the surface exists; otherwise mCamera stays null and
            // the check below reports failure.
            startPreview();
        }
        if (mCamera == null) {
            listener.onCaptureStarted(false);
            return;
        }
        try {
            // The camera must be unlocked before MediaRecorder.setCamera. The calls below follow
            // MediaRecorder's required order: sources, then profile and output, then prepare, then
            // start.
            mCamera.unlock();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // 720p when the camera has that profile, otherwise QUALITY_HIGH.
            int quality = CamcorderProfile.hasProfile(mCameraId, CamcorderProfile.QUALITY_720P)
                    ? CamcorderProfile.QUALITY_720P : CamcorderProfile.QUALITY_HIGH;
            mMediaRecorder.setProfile(CamcorderProfile.get(mCameraId, quality));
            mMediaRecorder.setOutputFile(path);
            mOutputPath = path;
            mMediaRecorder.setPreviewDisplay(getHolder().getSurface());
            mMediaRecorder.setOrientationHint(mRotation);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Set only after start succeeded; every failure goes to the catch with the flag still
            // false.
            mRecording = true;
            listener.onCaptureStarted(true);
        } catch (Exception e) {
            Log.e(TAG, "startCapture: " + e.getMessage());
            // releaseRecorder also locks the camera again, so the preview stays usable.
            releaseRecorder();
            listener.onCaptureStarted(false);
        }
    }

    /**
     * Ends the capture, if one runs, and tells the listener in any case.
     */
    public synchronized void stopCapture(CaptureStopListener listener) {
        // With no capture running, this still frees the recorder and notifies the listener.
        if (mRecording && mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopping right after starting leaves no valid file, so it is removed.
                Log.e(TAG, "stopCapture: " + e.getMessage());
                if (mOutputPath != null) {
                    new File(mOutputPath).delete();
                }
            }
        }
        releaseRecorder();
        if (listener != null) {
            listener.onCaptureStopped();
        }
    }

    /**
     * Stops any capture and frees the camera for other apps.
     */
    public synchronized void releaseCamera() {
        if (mRecording) {
            // The recorder uses the camera, so it is stopped first; a null listener means nobody
            // is notified.
            stopCapture(null);
        }
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // the preview was not running
            }
            mCamera.release();
            mCamera = null;
        }
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // Cleared even when no recorder existed.
        mRecording = false;
        if (mCamera != null) {
            try {
                // Gives the camera back to this process after MediaRecorder used it.
                mCamera.lock();
            } catch (RuntimeException ignored) {
                // already locked
            }
        }
    }

    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        mCameraId = -1;
        // Takes the first camera whose facing matches.
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mCameraFacing) {
                mCameraId = i;
                break;
            }
        }
        // For example, on a device with only a back camera a front request opens id 0, and
        // mCameraFacing becomes back.
        if (mCameraId < 0) {
            if (count == 0) {
                // With no cameras, mCamera stays null; callers check for that.
                return;
            }
            mCameraId = 0;
            Camera.getCameraInfo(0, info);
            mCameraFacing = info.facing;
        }
        mCamera = Camera.open(mCameraId);
        int degrees = displayDegrees();
        int displayOrientation;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: a front camera with orientation 270 at display rotation 0 gives
            // displayOrientation (360 − 270) % 360 = 90, and mRotation 270.
            displayOrientation = (360 - (info.orientation + degrees) % 360) % 360;
            mRotation = (info.orientation + degrees) % 360;
        } else {
            // Example: a back camera with orientation 90 at display rotation 90 gives (90 − 90 +
            // 360) % 360 = 0 for both values.
            displayOrientation = (info.orientation - degrees + 360) % 360;
            mRotation = displayOrientation;
        }
        mCamera.setDisplayOrientation(displayOrientation);
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous video focus is set only when supported; otherwise the camera's default mode
        // stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            mCamera.setParameters(parameters);
        }
    }

    private int displayDegrees() {
        // Without an Activity there is no window to ask, so rotation 0 is assumed.
        if (!(getContext() instanceof Activity)) {
            return 0;
        }
        switch (((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mPreviewRequested) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Not while recording: the recorder owns the camera and its preview surface.
        if (mCamera != null && !mRecording) {
            try {
                mCamera.stopPreview();
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "surfaceChanged: " + e.getMessage());
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        // mPreviewRequested stays set, so the camera is reopened when the surface is created
        // again.
        releaseCamera();
    }
}
