/*
 * Shows a trimmer for a recorded answer file passed in the launch extras (or in saved state) and
 * writes the trimmed result into the shared AnswerCreationEntity singleton before finishing with
 * RESULT_OK. onCreate reads the extras and sets up the trimmer with the source URI, an optional
 * image, a trim mode and an output folder. It also registers a listener whose getResult sends the
 * output to the video handler or the audio handler, depending on the trim mode. The audio handler
 * also converts the raw output into a timestamped WAV file before storing paths. Playing the
 * recording sets hasReplayedVideo, which both handlers copy into the entity, and the trimmer is
 * released in onDestroy.
 */
package com.syretro.ui.activities;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.syretro.app.R;
import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.ui.custom.videotrimmer.K4LVideoTrimmer;
import com.syretro.ui.custom.videotrimmer.interfaces.OnTrimVideoListener;
import com.qualafen.AnswerRecording.AnswerRecordingHelper;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.io.File;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppUtils;
import unnamed.AudioRecordingTask;

public class MediaTrimActivity extends BaseActivity {
    /**
     * Path string of the source recording; it is parsed to a Uri for the trimmer and handed to
     * clearLocalVideoFile once a trim is accepted.
     */
    public String localVideoFile;
    public K4LVideoTrimmer trimmerView;

    public String imageUri;
    /**
     * Becomes true on the first playback and is never reset here, so it records whether the user
     * played the recording at any point on this screen.
     */
    public boolean hasReplayedVideo;

    /**
     * "VOICE" selects audio trimming; a missing value or any other value selects video trimming.
     */
    public String outputMode;
    public static final String TAG = MediaTrimActivity.class.getSimpleName();
    public String askMode = "ask_normal";

    public Bundle extras;


    public void initViews() {
        trimmerView = findViewById(R.id.trimmer_view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getNewAnswerEvent();
        //Vokalytics
        Vokalytics.track(new VEvent("CancelAns", "FinaliseAns", "NewAnswer"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_AppCompat_Transparent);
        AppUtils.setFullScreen(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.layout_video_trim_activity);
        Vokalytics.track("activity_" + MediaTrimActivity.class.getSimpleName());

        // After recreation the saved bundle is used instead of the intent extras;
        // onSaveInstanceState copies the extras into it, so the same keys are found.
        extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (extras != null) {
            localVideoFile = extras.getString("BUNDLE_LOCAL_VIDEO_FILE");
            if (extras.containsKey("BUNDLE_OUTPUT_MODE")) {
                outputMode = extras.getString("BUNDLE_OUTPUT_MODE");
            }
            if (extras.containsKey("BUNDLE_IMAGE_URI")) {
                imageUri = extras.getString("BUNDLE_IMAGE_URI");
            }
            if (askMode.contains("bundle_ask_mode")) {
                askMode = extras.getString("bundle_ask_mode");
            }
        }

        initViews();

        // Both trimmer calls parse localVideoFile, so BUNDLE_LOCAL_VIDEO_FILE must be present in
        // the extras.
        trimmerView.setVideoURI(Uri.parse(localVideoFile));
        trimmerView.setupAudioView(Uri.parse(localVideoFile), imageUri);
        // trim mode 1 trims voice, 0 trims video
        trimmerView.setTrimMode(TextUtils.isEmpty(outputMode) ? 0 : TextUtils.equals(outputMode, "VOICE") ? 1 : 0);
        // Trimmed output is written under a "VokalVideos" folder inside the public Pictures
        // directory.
        trimmerView.setDestinationPath((new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "VokalVideos")).getAbsolutePath());

        trimmerView.setOnTrimVideoListener(new OnTrimVideoListener() {
            @Override
            public void getResult(Uri outputFilePath, int outputDuration, boolean shouldProcced, int originVideoDuration, int trimMode) {
                // The trimmer echoes back the mode it was given: 0 goes to the video handler, and
                // any other value goes to the audio handler.
                if (trimMode == 0) {
                    handleVideoTrimResult(outputFilePath, outputDuration, shouldProcced);
                } else {
                    handleAudioTrimResult(outputFilePath, outputDuration, shouldProcced);
                }
            }

            @Override
            public void cancelAction() {
            }

            @Override
            public void onPostClicked() {
                // Posting only starts the trimmer's save; the result comes back later through
                // getResult.
                trimmerView.onSaveClicked();
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onTrimStarted() {
            }
        });

        // Each playback marks the recording as replayed and sends a "videoans_recorded_play" event
        // carrying language, app version and user id through both the sender and the tracker.
        trimmerView.setOnPLaybackListener(() -> {
            hasReplayedVideo = true;
            AnalyticsEventBuilder event = new AnalyticsEventBuilder("videoans_recorded_play");
            ActionHelper.addLanguageProperties(event, this);
            ActionHelper.addAppVersion(event, this);
            ActionHelper.addUserId(event, this);
            ActionHelper builtEvent = event.build();
            AnalyticsSender.sendEvent(this, builtEvent);
            AnalyticsSender.trackEvent(builtEvent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trimmerView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each reference is checked before use, so a missing trimmer or video view simply skips
        // the pause.
        if (trimmerView != null && trimmerView.getVideoView() != null && trimmerView.getVideoView().isPlaying()) {
            trimmerView.getVideoView().pause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putAll(extras);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The trimmer is released once, in onDestroy, so it stays usable when the screen returns.
    }

    /**
     * On success it replaces the recorded-files map with a single entry (0 → trimmed path) and
     * stores that path and duration. The flags and RESULT_OK are set even when the upload cannot
     * proceed, so the caller reads hasTrimmedVideo to tell the two cases apart.
     */
    public final void handleVideoTrimResult(Uri outputFile, int totalVideoDuraiton,
                                            boolean canProceedToUpload) {
        AppUtils.log(TAG, "RESULT TRIMMED VIDEO: " + outputFile);
        String outputFilePath = outputFile.toString();
        if (canProceedToUpload) {
            AnswerRecordingHelper.clearLocalVideoFile(localVideoFile);

            AnswerCreationEntity.getInstance().getmRecordedFilesMap().clear();
            AnswerCreationEntity.getInstance().getmRecordedFilesMap().put(0, outputFilePath);
            AnswerCreationEntity.getInstance().setCombinedContentRawFilePath(outputFilePath);
            AnswerCreationEntity.getInstance().setTotalRecordingTimeMs(totalVideoDuraiton);
        }

        AnswerCreationEntity.getInstance().setHasTrimmedVideo(canProceedToUpload);
        AnswerCreationEntity.getInstance().setHasReplayedVideo(hasReplayedVideo);
        setResult(RESULT_OK);
        finish();
    }

    public final void handleAudioTrimResult(Uri outputFile, int totalAudioDuration,
                                            boolean canProceedToUpload) {
        String outputRawFile = outputFile.toString();
        // A new path with a "final_raw" prefix and a ".wav" extension; the converted audio is
        // written there.
        String outputWavFile = AudioRecordingTask.createTimestampedPath(this, "final_raw", ".wav");
        // A failed conversion is printed and stops the upload, so the WAV path is only stored
        // below when it was written.
        try {
            File tempContentRawFile = new File(outputRawFile);
            File outputContentRawFile = new File(outputWavFile);
            // The sample rate of the recording stored in the entity is used for the WAV header
            // conversion.
            AppUtils.convertRawToWav(tempContentRawFile, outputContentRawFile, AnswerCreationEntity.getInstance().getSampleRate());

            AppUtils.log(TAG, "RESULT TRIMMED RAW AUDIO: " + tempContentRawFile.getAbsolutePath());
            AppUtils.log(TAG, "RESULT TRIMMED WAV AUDIO: " + outputContentRawFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            canProceedToUpload = false;
        }
        if (canProceedToUpload) {
            AnswerRecordingHelper.clearLocalVideoFile(localVideoFile);

            AnswerCreationEntity.getInstance().getmRecordedFilesMap().clear();
            // The raw trimmed file stays as map entry 0 and as the temp raw path, while the WAV
            // becomes the combined content path.
            AnswerCreationEntity.getInstance().getmRecordedFilesMap().put(0, outputRawFile);
            AnswerCreationEntity.getInstance().setCombinedContentRawFilePath(outputWavFile);
            AnswerCreationEntity.getInstance().setTempContentRawFilePath(outputRawFile);
            AnswerCreationEntity.getInstance().setTotalRecordingTimeMs(totalAudioDuration);
        }

        // After a failed conversion this is false even if the trimmer reported that the upload
        // could proceed.
        AnswerCreationEntity.getInstance().setHasTrimmedVideo(canProceedToUpload);
        AnswerCreationEntity.getInstance().setHasReplayedVideo(hasReplayedVideo);
        setResult(RESULT_OK);
        finish();
    }
}
