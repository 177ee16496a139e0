/*
 * Records a video answer as a series of parts within a 600000 ms budget, keeping each part's file
 * path in the shared AnswerCreationEntity singleton, keyed by part index. A 25 ms RxJava interval
 * drives recording: each tick adds the real elapsed time to the entity's total, updates the
 * countdown and progress ring, and finishes the answer automatically once the total passes the
 * budget. Views switch between a default, a recording and a paused state, and each change is
 * posted on event-bus channel 20. Finishing merges the parts on an IO thread when there are
 * several, then either opens the trim screen or hands work data to the host's UploadInterface.
 * onPause stops capture and releases the camera, and onFragmentVisible restarts the preview and
 * restores the paused view from the entity's totals.
 */
package com.qualafen.AnswerRecording;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.beans.AudioAnswerState;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.data.entities.Topic;
import com.syretro.ui.activities.BaseActivity;
import com.syretro.ui.activities.MediaTrimActivity;
import com.syretro.ui.custom.MarqueeTextView;
import com.syretro.ui.recorder.VokalCameraRecordGLSurfaceView;
import com.syretro.viewmodels.AnswerRecordingViewModel;
import com.qualafen.core.coachmark.BubbleCoachMark;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.javatuples.KeyValue;

import unnamed.MergeResult;
import unnamed.OpusEncoder;
import unnamed.ActionGate;
import unnamed.PermissionUtils;
import unnamed.TimeFormatter;
import unnamed.AppUtils;
import unnamed.ActionHelper;
import unnamed.AnalyticsEvents;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;
import unnamed.UploadInterface;
import unnamed.LogMessageBuilder;

/**
 * mRecordButton and viewPostAnswer are assigned in onCreateView but declared in
 * BaseAnswerFragment, which this class extends.
 */
public class VideoAnswerFragment extends BaseAnswerFragment
        implements View.OnClickListener {

    /**
     * Log tag used with the class's debug and error logging.
     */
    public static final String TAG = VideoAnswerFragment.class.getSimpleName();
    public VokalCameraRecordGLSurfaceView mCameraView;
    public AppCompatTextView tvRecordingState;
    public String analyticsScreenName;
    /**
     * Reset to false when the user confirms discarding the recording in confirmCancelRecording.
     */
    public boolean continueAnswer = false;
    /**
     * Starts at 1, which is the front-facing camera id; it is replaced from the arguments or saved
     * bundle in onActivityCreated and written back under "BUNDLE_CAMERA_ID" in
     * onSaveInstanceState.
     */
    public int mCurrentCameraId = 1;
    /**
     * Filled from Camera.getNumberOfCameras in onCreateView; the toggle button is shown only when
     * it is above zero.
     */
    public int mNoOfCameras;
    public View mRootView;
    /**
     * Created in onCreateView, so it posts to the main thread's looper; used only for the delayed
     * re-enable of the cancel button.
     */
    public Handler mHandler;
    public View mBtnToggleCamera;
    public View mBtnRecordingDone;
    public View mButtonCancelRecording;
    public AppCompatImageView mPauseImageView;
    public AppCompatTextView mRecordingTimerTextView;
    public AppCompatImageView mCaptureVideoButtonWhiteBgView;
    /**
     * Wall-clock time of the last timer tick; set in handleStartRecordVideo and reset on every
     * tick, so each tick adds only the time since the one before it.
     */
    public long mRecordingStartTime;

    public CircularProgressBar mProgressBar;
    public BubbleCoachMark mRecordingCoachMark;
    public BubbleCoachMark mRecordingRestartCoachmark;
    public BubbleCoachMark mRecordingPausedCoachmark;
    /**
     * Must be set before onActivityCreated runs, which calls create on it without a null check.
     */
    public AnswerRecordingViewModel.Factory mVMFactory;
    public AnswerRecordingViewModel mViewModel;
    /**
     * The host activity, set in onAttach; finished recordings are uploaded through it.
     */
    public UploadInterface mInterface;
    /**
     * Read from the view model, passed on to the trim screen and saved in onSaveInstanceState.
     */
    public String mAskMode;
    /**
     * The 25 ms tick stream; null means no timer is set up, and handleStartRecordVideo then builds
     * a new one.
     */
    public Observable<Long> mTimerObservable;
    public MarqueeTextView mMarqueeView;
    public View mMarqueeLayout;
    /**
     * Holds the fragment arguments on first creation and the saved bundle on recreation;
     * onActivityCreated reads the camera id from it.
     */
    public Bundle mArgs;
    /**
     * Topic from the answer entity, used only for analytics; each analytics call checks it for
     * null first.
     */
    public Topic mTopic;
    /**
     * Subscription handle captured in the observer's onSubscribe; disposing it is how recording
     * time stops accumulating.
     */
    public Disposable mTimerObserverDisposable;

    /**
     * Static entry point into handleAnswerPost, which stops capture and then posts the answer
     * without the trim screen.
     */
    public static void postAnswer(VideoAnswerFragment fragment) {
        fragment.handleAnswerPost("Video:HandleUploadBasedOnMode");
    }

    /**
     * Stops camera capture, passing the listener on to the camera view, and then disposes the tick
     * subscription, the same steps as stopRecording.
     */
    public static void stopCaptureAndTimer(VideoAnswerFragment fragment, VokalCameraRecordGLSurfaceView.CaptureStopListener listener, String trigger) {
        fragment.mCameraView.stopCapture(listener);
        fragment.stopTimerObservable();
    }

    /**
     * Builds a path under the public Pictures directory in a "VokalVideos" folder, creating the
     * folder if it does not exist; for example "abc_2" gives VokalVideos/abc_2.mp4. Only the path
     * is built here; the file itself is written by the recorder.
     */
    public static File getOutputMediaFile(final String fileName) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "VokalVideos");

        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // If the folder cannot be created, the failure is logged and null is returned;
            // handleStartRecordVideo checks for this and records nothing.
            if (!mediaStorageDir.mkdirs()) {
                AppUtils.logError("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + fileName + ".mp4");

        return mediaFile;
    }

    /**
     * Dismisses a coachmark only when it exists and the activity is still valid; any exception
     * from dismissing is logged and swallowed, so callers can call it freely.
     */
    public static void hideRecordingCoachmark(final Activity activity, final BubbleCoachMark coachMark) {

        try {
            if (coachMark != null && AppUtils.isActivityValid(activity)) {
                coachMark.dismiss();
            }
        } catch (Exception e) {
            LogMessageBuilder.logError("ERROR DISMISSING COACHMARK: %s",
                    new Object[]{e.getMessage()}, TAG, e);
        }
    }

    /**
     * The view model is built only while attached to an activity; the camera id falls back to the
     * front-facing constant when the bundle lacks it, and the topic is copied from the answer
     * entity for later analytics.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceBundle) {
        super.onActivityCreated(savedInstanceBundle);

        if (getActivity() != null) {
            mViewModel = mVMFactory.create(AnswerRecordingViewModel.class);
            mAskMode = mViewModel.getAskMode();

            AppUtils.getNewAnswerEvent();
            analyticsScreenName = "NewAnswer";
        }

        if (mArgs != null) {
            if (mArgs.containsKey("BUNDLE_CAMERA_ID")) {
                mCurrentCameraId = mArgs.getInt("BUNDLE_CAMERA_ID");
            } else {
                // CAMERA_FACING_FRONT is 1, which handleStartRecordVideo reports as "Front".
                mCurrentCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
            }
        }

        if(AnswerCreationEntity.getInstance() != null) {
            mTopic = AnswerCreationEntity.getInstance().getTopicObj();
        }
    }

    /**
     * The host must implement UploadInterface; otherwise a ClassCastException is thrown and the
     * fragment fails to attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UploadInterface) {
            mInterface = (UploadInterface) context;
        } else {
            throw new ClassCastException(context + " must implement DraftsInteractionInterface");
        }
    }

    /**
     * Stops capture first so that no part keeps recording while the dialog is open. If any time
     * has been recorded, the user is asked to confirm; otherwise the state is cleared and the
     * activity finishes straight away.
     */
    @Override
    public void onBackPressed() {
        stopRecording(() -> {});

        boolean goBackAfterClearingResources = AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() > 0;

        if(goBackAfterClearingResources) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WhiteBgDialog);
            // Confirming discards every part and the combined file, logs a cancel event when a
            // topic is known, and finishes the host activity.
            builder.setTitle("").setMessage(getString(R.string.confirm_leave_recording_screen)).setPositiveButton(getString(R.string.yes), (di, i) -> {
                if (di != null) {
                    di.dismiss();
                }
                clearRecordingState();

                if (mTopic != null) {
                    VokalyticsHelper.cancelAnswerEvent("Video", mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), analyticsScreenName);
                }

                getActivity().finish();
            });

            // Resume is offered only while the total is within the 600000 ms budget; at 600010 ms,
            // for example, only the leave option remains.
            if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() <= 600000) {
                builder.setNegativeButton(getString(R.string.resume_recording), (di, i) -> {
                    if (di != null) {
                        di.dismiss();
                    }

                    handleStartRecordVideo();
                });
            }

            // Dismissing the dialog without choosing is handled by VideoDialogCancelListener,
            // which receives this fragment.
            builder.setOnCancelListener(new VideoDialogCancelListener(this));

            builder.create().show();

        } else {
            clearRecordingState();

            Vokalytics.track(new VEvent("CancelAns", "ComposeAns", analyticsScreenName));
            getActivity().finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Tracks a screen event named "activity_" followed by the class's simple name.
        Vokalytics.track(LogMessageBuilder.start("activity_").append(VideoAnswerFragment.class.getSimpleName()).toString());


        // On recreation the saved bundle replaces the arguments; it holds the original arguments
        // plus the ask mode and camera id added in onSaveInstanceState.
        if (savedInstanceBundle == null) {
            mArgs = getArguments();
        } else {
            mArgs = savedInstanceBundle;
        }
    }

    /**
     * Inflates the recording layout, binds its views, attaches a dedicated listener object to each
     * button, and fills and starts the marquee of tip strings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceBundle) {

        mRootView = inflater.inflate(R.layout.layout_video_recording, container, false);
        mHandler = new Handler();
        mNoOfCameras = Camera.getNumberOfCameras();

        mCameraView = (VokalCameraRecordGLSurfaceView) mRootView.findViewById(R.id.glsurfaceview);
        mRecordButton = (AppCompatImageView) mRootView.findViewById(R.id.button_capture);
        mCaptureVideoButtonWhiteBgView = (AppCompatImageView) mRootView.findViewById(R.id.button_capture_white_border);
        mPauseImageView = (AppCompatImageView) mRootView.findViewById(R.id.img_pause);
        mBtnToggleCamera = mRootView.findViewById(R.id.btn_toggle_camera);
        mBtnRecordingDone = mRootView.findViewById(R.id.btn_finish_recording);
        mRecordingTimerTextView = (AppCompatTextView) mRootView.findViewById(R.id.timer_textview);
        mProgressBar = (CircularProgressBar) mRootView.findViewById(R.id.progress_bar);
        mButtonCancelRecording = mRootView.findViewById(R.id.btn_cancel);
        mMarqueeView = (MarqueeTextView) mRootView.findViewById(R.id.marquee_view);
        mMarqueeLayout = mRootView.findViewById(R.id.marquee_layout);
        tvRecordingState = (AppCompatTextView) mRootView.findViewById(R.id.recording_state_textview);
        AppCompatImageView previewAnswerThumbnail = (AppCompatImageView) mRootView.findViewById(R.id.preview_thumbnail);
        viewPostAnswer = mRootView.findViewById(R.id.post_answer_view);
        AppCompatTextView postAnswerTextView = (AppCompatTextView) mRootView.findViewById(R.id.post_answer_text_view);

        // The toggle is hidden when the device reports no cameras.
        mBtnToggleCamera.setVisibility((mNoOfCameras > 0) ? View.VISIBLE : View.INVISIBLE);
        mBtnToggleCamera.setOnClickListener(new VideoToggleCameraClickListener(this));

        mRecordButton.setOnClickListener(new VideoRecordClickListener(this));

        mBtnRecordingDone.setOnClickListener(new VideoRecordingDoneClickListener(this));

        mButtonCancelRecording.setOnClickListener(new VideoCancelRecordingClickListener(this));

        viewPostAnswer.setOnClickListener(new VideoPostAnswerClickListener(this));

        showPostButton(false);
        updatePostingButtonState(false);

        String marqueeMessages[] = getResources().getStringArray(R.array.video_marquee_strings);

        // Each string becomes a white marquee item; with an empty array the marquee is still shown
        // and started, just with no items.
        if (marqueeMessages != null && marqueeMessages.length > 0) {
            for (String marqueeMessage : marqueeMessages) {
                mMarqueeView.addTextItem(marqueeMessage, ContextCompat.getColor(getActivity(), R.color.White), false, false);
            }
        }

        mMarqueeLayout.setVisibility(View.VISIBLE);
        mMarqueeView.start();

        return mRootView;
    }

    @Override
    public void onFragmentNotVisible() {
        AppUtils.logDebug(TAG, "ON FRAGMENT NOT VISIBLE");
        hideCoachmarks();
    }

    @Override
    public void onFragmentVisible() {
        AppUtils.logDebug(TAG, "ON FRAGMENT VISIBLE");

        if (getVideoRecordingPermissions()) {
            mCameraView.startPreview();

            //show recording timer and progress bars etc..
            showDefaultState();

            if (AnswerCreationEntity.getInstance() != null && AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() > 0) {
                mRecordingTimerTextView.setText(TimeFormatter.formatDuration(600000 - AnswerCreationEntity.getInstance().getTotalRecordingTimeMs()));
                showVideoPausedState(true);
                handleShowingRecordingDoneButton();
                // Here exactly 5000 ms already enables the done and cancel actions.
                handleRecordingActionsVisibility(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs()>=5000L);
                setProgress(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs());
            }
        }
    }

    /**
     * Asks BaseActivity.checkPermissions about camera, microphone and storage, so the host must be
     * a BaseActivity; the result decides whether onFragmentVisible starts the preview.
     */
    public final boolean getVideoRecordingPermissions() {

        List<String> permissionsRequired = new ArrayList<>();
        permissionsRequired.add(Manifest.permission.CAMERA);
        permissionsRequired.add(Manifest.permission.RECORD_AUDIO);
        permissionsRequired.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        String[] permissionsArray = permissionsRequired.toArray(new String[permissionsRequired.size
                ()]);
            return ((BaseActivity) getActivity()).checkPermissions(permissionsArray);
    }

    /**
     * Dialog with three outcomes. Yes discards all parts and returns to the default state; resume
     * starts a new part; dismissing returns to the paused view. Each outcome re-enables the cancel
     * button after two seconds.
     */
    public final void confirmCancelRecording() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WhiteBgDialog);
        builder.setTitle("").setMessage(getString(R.string.reset_recording_state)).setPositiveButton(getString(R.string.yes), (di, i) -> {
            if (di != null) {
                di.dismiss();
            }

            continueAnswer = false;
            clearRecordingState();
            showDefaultState();
            handleDelayedEnableCancelButton();
            // Recording is over, so the screen no longer needs to be kept on.
            AppUtils.keepScreenOn(getActivity(), false);

            if (mTopic != null) {
                VokalyticsHelper.restartAnswerEvent("Video", mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), analyticsScreenName);
            }

        });

        //if limit is reached.. dont
        if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() <= 600000) {
            builder.setNegativeButton(getString(R.string.resume_recording), (di, i) -> {
                if (di != null) {
                    di.dismiss();
                }

                handleStartRecordVideo();
                handleDelayedEnableCancelButton();
            });
        }

        builder.setOnCancelListener(di -> {
            showVideoPausedState(true);
            handleShowingRecordingDoneButton();
            handleDelayedEnableCancelButton();
        });

        builder.create().show();

    }

    /**
     * Deletes every part file and the combined file, clears the entity's video state, stops the
     * timer, and posts false on channel 21, the channel handleRecordingActionsVisibility uses for
     * the action-button state.
     */
    public final void clearRecordingState() {
        String files[] = AnswerCreationEntity.getInstance().getmRecordedFilesMap().values().toArray(new String[AnswerCreationEntity.getInstance().getmRecordedFilesMap().size()]);

        //cleanup dir
        if (files != null) {
            for (String path : files) {
                // Each file is handled in its own try, so one failure is logged and the remaining
                // parts are still deleted.
                try {
                    File f = new File(path);
                    if (f.exists()) {
                        // The log line records the boolean returned by delete along with the path.
                        AppUtils.logInfo("AnswerRecordingHelper", String.format("DELETED VIDEO " +
                                "PART FILE: %s %s", f.delete(), path));
                    }
                } catch (Exception err) {
                    LogMessageBuilder.logError("ERROR CLEANING LOCAL VID FILE %s",
                            new Object[]{err.getMessage()}, "AnswerRecordingHelper", err);
                }
            }
        }

        AppUtils.deleteFile(AnswerCreationEntity.getInstance().getCombinedRawFilePath());
        AnswerCreationEntity.getInstance().clearVideoRecordingState();
        stopTimerObservable();

        LiveDataEventBus.postToChannel(21, false); //reuse
    }

    /**
     * Safe to call more than once; nulling the observable makes the next recording build a fresh
     * interval.
     */
    public final void stopTimerObservable() {
        if (mTimerObserverDisposable != null) {
            mTimerObserverDisposable.dispose();
            mTimerObserverDisposable = null;
        }

        mTimerObservable = null;
    }

    /**
     * Dismisses the record, restart and paused coachmarks through the guarded helper.
     */
    public final void hideCoachmarks() {
        hideRecordingCoachmark(getActivity(), mRecordingCoachMark);
        hideRecordingCoachmark(getActivity(), mRecordingRestartCoachmark);
        hideRecordingCoachmark(getActivity(), mRecordingPausedCoachmark);
    }

    /**
     * Same guarded dismiss as hideRecordingCoachmark, but only for the restart coachmark.
     */
    public final void hideRecordingRestartCoachmark() {
        try {
            if (mRecordingRestartCoachmark != null && AppUtils.isActivityValid(getActivity())) {
                mRecordingRestartCoachmark.dismiss();
            }
        } catch (Exception e) {
            LogMessageBuilder.logError("ERROR DISMISSING COACHMARK: %s",
                    new Object[]{e.getMessage()}, TAG, e);
        }
    }

    /**
     * Re-enables cancel after 2000 ms, and only if the activity is still valid by then.
     */
    public final void handleDelayedEnableCancelButton() {

        mHandler.postDelayed(() -> {
            if (AppUtils.isActivityValid(getActivity())) {
                mButtonCancelRecording.setEnabled(true);
            }
        }, 2000L);
    }

    /**
     * Shows a progress dialog the user cannot cancel, combines the parts off the main thread, then
     * on the main thread either opens the trim screen (showEffectsScreen true) or starts the
     * upload. On error it logs and dismisses the dialog.
     */
    public final void handleFinishRecording(boolean showEffectsScreen) {

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();

        AppUtils.logDebug("Vokalytics", showEffectsScreen + " ");
        AppUtils.keepScreenOn(getActivity(), false);

        //check if not null for "preview" flow..
        if (showEffectsScreen && (AnswerCreationEntity.getInstance() != null && AnswerCreationEntity.getInstance().getTopicObj() != null)) {
            VEvent event = new VEvent("ReviewAns", "FinaliseAns", analyticsScreenName);
            EventProperties props = event.getProperties();
            props.answerFormat = AnswerCreationEntity.getInstance().getmAnswerType();
            props.questionId = AnswerCreationEntity.getInstance().getTopicObj().getTopicId();
            props.questionTitle = AnswerCreationEntity.getInstance().getTopicObj().getTopicTitle();
            props.tagNameEn = AnswerCreationEntity.getInstance().getTopicObj().getTopicHashTag();
            props.setTagType(AnswerCreationEntity.getInstance().getTopicObj().getType());
            Vokalytics.track(event);
        }

        // Runs on the IO scheduler and delivers its result on the main thread; any exception
        // thrown inside reaches the error consumer below.
        Single.fromCallable(() -> {

            //if more than one part was recorded, merge them into one file;
            //otherwise reuse the file stored at index 0
            if (AnswerCreationEntity.getInstance().getmRecordedFilesMap().size() > 1) {

                // A random UUID in the name keeps repeated merges of the same content id from
                // colliding, for example contentId_merged_uuid.mp4.
                String filePath = getOutputMediaFile(String.format("%s_merged_%s", AnswerCreationEntity.getInstance().getmContentId(), java.util.UUID.randomUUID().toString())).toString();

                // The merge receives the music directory path, the index-to-path map of parts and
                // the output path.
                MergeResult result = OpusEncoder.mergeFiles(AppUtils.getMusicDirectoryPath(getActivity()), AnswerCreationEntity.getInstance().getmRecordedFilesMap(), filePath);

                try {
                    // A failure while logging merge analytics is logged and does not stop the
                    // merge flow.
                    AnalyticsEvents.trackMerging(AnswerCreationEntity.getInstance().getmContentId(), AnswerCreationEntity.getInstance().getTopicObj(), "VIDEO_MERGING", AnswerCreationEntity.getInstance().getmRecordedFilesMap()
                            .values().toArray(new String[0]), filePath, result);
                } catch (Exception err) {
                    LogMessageBuilder.logError(err, LogMessageBuilder.start("ERROR LOGGING CRASHLYTICS: "), TAG);
                }

                // Keep the recorded parts when the merge did not produce an output file.
                File mergedFile = new File(filePath);
                if (!mergedFile.exists() || mergedFile.length() == 0) {
                    // Throwing here skips the deletion and map reset below, so the error consumer
                    // only dismisses the dialog and the parts stay usable.
                    throw new IllegalStateException("merged video file missing: " + filePath);
                }

                //cleanup dir
                for (String path : AnswerCreationEntity.getInstance().getmRecordedFilesMap().values()) {
                    AppUtils.deleteFile(path);
                }

                AnswerCreationEntity.getInstance().setCombinedContentRawFilePath(filePath);

                //finally, clean the old playback details and mark the new one as combined file path
                AnswerCreationEntity.getInstance().getmRecordedFilesMap().clear();

                AnswerCreationEntity.getInstance().getmRecordedFilesMap().put(0, filePath); //added 0 index.
                AppUtils.logDebug(TAG, String.format("MORE PARTS FOUND: MERGING %s", AnswerCreationEntity.getInstance()));
                return filePath;
            } else {
                // With one part, for example after an earlier merge, part 0 becomes the combined
                // file unchanged.
                AppUtils.logDebug(TAG, String.format("NO CHANGE IN REC: RETURING LAST COMBINED " +
                        "FILE %s", AnswerCreationEntity.getInstance()));
                AnswerCreationEntity.getInstance().setCombinedContentRawFilePath(AnswerCreationEntity.getInstance().getmRecordedFilesMap().get(0));
                return AnswerCreationEntity.getInstance().getCombinedRawFilePath();
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {

                    // If the host is no longer valid, the result is dropped.
                    if (!AppUtils.isActivityValid(getActivity())) {
                        return;
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (showEffectsScreen) {

                        //log analytics
                        FragmentActivity hostActivity = getActivity();
                        // At this point the map holds either the merged file or the single
                        // original part, so the per-part sizes logged refer to that entry.
                        Map<Integer, String> filesMap = AnswerCreationEntity.getInstance().getmRecordedFilesMap();
                        long totalDuration = AnswerCreationEntity.getInstance().getTotalRecordingTimeMs();

                        if (hostActivity != null) {
                            AnalyticsEventBuilder builder = new AnalyticsEventBuilder("videoans_recording_tick");

                            ActionHelper.addLanguageProperties(builder, hostActivity);
                            ActionHelper.addAppVersion(builder, hostActivity);
                            ActionHelper.addUserId(builder, hostActivity);


                            builder.addProperty("video_output_file_size", String.valueOf(AppUtils
                                    .getFileSize(filePath)));

                            for (Map.Entry<Integer, String> entry : filesMap.entrySet()) {
                                builder.addProperty(String.format("%s_%s", "video_part_file_size",
                                        entry.getKey()), String.valueOf(AppUtils.getFileSize(entry
                                        .getValue())));
                            }

                            // The total recorded milliseconds are sent under the durations key.
                            builder.addProperty("video_part_file_durations", String.valueOf(totalDuration));

                            ActionHelper tracker = builder.build();

                            AnalyticsSender.sendEvent(hostActivity, tracker);
                            AnalyticsSender.trackEvent(tracker);
                        }

                        Intent intent = new Intent(getActivity(), MediaTrimActivity.class);
                        intent.putExtra("BUNDLE_LOCAL_VIDEO_FILE", filePath);
                        intent.putExtra("BUNDLE_SCREEN_TITLE", AnswerCreationEntity.getInstance().getTopicObj() != null ? AppUtils.urlDecode(AnswerCreationEntity.getInstance().getTopicObj().getTopicTitle()) : "");
                        intent.putExtra("bundle_ask_mode", mAskMode);
                        // Request code 12321 is matched in onActivityResult, which finishes again
                        // without the trim screen.
                        startActivityForResult(intent, 12321);

                        return;
                    } //end if

                    SharedPrefs.getParam("CHANNEL_HANDLE");

                    if(mTopic!=null) {
                        VokalyticsHelper.postAnswerEvent( "Video",
                                mTopic.getTopicId(),
                                mTopic.getTopicTitle(),
                                mTopic.getTopicHashTag(),
                                analyticsScreenName, "handlePostViewWork");
                    }

                    // The upload work carries the user id, channel handle, content id, answer
                    // type, topic, total duration and combined file path.
                    Data.Builder data = AppUtils.buildWorkData(
                            SharedPrefs.getParam("MY_UID"),
                            SharedPrefs.getParam("CHANNEL_HANDLE"),
                            AnswerCreationEntity.getInstance().getmContentId(),
                            "VIDEO_ANSWER",
                            AnswerCreationEntity.getInstance().getTopicObj(),
                            "",
                            AnswerCreationEntity.getInstance().getTotalRecordingTimeMs(),
                            0,
                            AnswerCreationEntity.getInstance().getCombinedRawFilePath(),
                            false,
                            null);
                    // The host runs the upload; this fragment does not track it further.
                    mInterface.startContentWorkUpload(data);
                }, err -> {
                    LogMessageBuilder.logError(err, LogMessageBuilder.start("ERROR FINISHING RECORDING: "), TAG);
                    if (AppUtils.isActivityValid(getActivity())) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Enabled shows and enables both the done and cancel buttons; disabled dims done to 0.4 alpha
     * and disables and hides both. Done's visibility on the enabled path is set separately by
     * handleShowingRecordingDoneButton.
     */
    public final void handleRecordingActionsVisibility(boolean enabled) {

        if (enabled) {
            mBtnRecordingDone.setAlpha(1f);
            mBtnRecordingDone.setEnabled(true);
            mButtonCancelRecording.setEnabled(true);
            mButtonCancelRecording.setVisibility(View.VISIBLE);
        } else {
            mBtnRecordingDone.setAlpha(0.4f);
            mBtnRecordingDone.setEnabled(false);
            mButtonCancelRecording.setEnabled(false);
            mBtnRecordingDone.setVisibility(View.INVISIBLE);
            mButtonCancelRecording.setVisibility(View.INVISIBLE);
        }

        // Observers of channel 21 get the same enabled flag.
        LiveDataEventBus.postToChannel(21, enabled); //reuse
    }

    /**
     * The done button appears once at least 5000 ms have been recorded, so very short answers
     * cannot be finished.
     */
    public void handleShowingRecordingDoneButton() {
        if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() >= 5000L) {
            mBtnRecordingDone.setVisibility(View.VISIBLE);
        } else {
            mBtnRecordingDone.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts a new part. The next index is one past the highest stored key; for example, keys
     * {0,1,3} give 4 and an empty map gives 0. The part file is named contentId_index.mp4. This
     * method also switches to the recording view, starts the tick timer, marks the answer as video
     * and keeps the screen on.
     */
    public final void handleStartRecordVideo() {

        //next part index: one past the highest recorded index
        int index = 0;

        if (AnswerCreationEntity.getInstance().getmRecordedFilesMap().size() == 0) {
            index = 0;
        } else {
            for (Map.Entry<Integer, String> entry : AnswerCreationEntity.getInstance().getmRecordedFilesMap().entrySet()) {
                if (entry.getKey() > index) {
                    index = entry.getKey();
                }
            }
            index = index + 1;
        }

        File outputFile = getOutputMediaFile(String.format("%s_%s", AnswerCreationEntity.getInstance().getmContentId(), index));
        // Without an output path nothing is captured and the view is left unchanged.
        if (outputFile == null) {
            AppUtils.logError(TAG, "could not create video output file");
            return;
        }
        String filePath = outputFile.toString();

        KeyValue<Integer, String> newVideoTuple = new KeyValue<>(index, filePath);

        AppUtils.logDebug(TAG, LogMessageBuilder.start("New Video Tuple: ").append
                (newVideoTuple.toString()).toString());

        //start capturing
        mCameraView.startCapture(newVideoTuple.getValue(), (success) -> {

            if (success) {
                int indexInner = newVideoTuple.getKey();
                String filePathInner = newVideoTuple.getValue();

                AnswerCreationEntity.getInstance().getmRecordedFilesMap().put(indexInner, filePathInner);
            }
        });

        // Set before the timer starts, so the first tick measures from the start of capture.
        mRecordingStartTime = System.currentTimeMillis();

        FragmentActivity activity = getActivity();
        String cameraType = mCurrentCameraId == 1 ? "Front" : "Back";
        // A part counts as resumed when earlier parts already added time.
        boolean resumed = AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() > 0;

        if (activity != null) {
            AnalyticsEventBuilder builder = new AnalyticsEventBuilder("videoans_main_record");

            ActionHelper.addLanguageProperties(builder, activity);
            ActionHelper.addAppVersion(builder, activity);
            ActionHelper.addUserId(builder, activity);

            builder.addProperty("video_camera_type", cameraType);
            builder.addProperty("video_recording_resumed", String.valueOf(resumed));

            ActionHelper tracker = builder.build();

            AnalyticsSender.sendEvent(activity, tracker);
            AnalyticsSender.trackEvent(tracker);
        }

        mBtnToggleCamera.setVisibility(View.INVISIBLE);
        mRecordingTimerTextView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mPauseImageView.setBackgroundResource(R.drawable.icon_video_record_pause);
        mPauseImageView.setVisibility(View.VISIBLE);

        mCaptureVideoButtonWhiteBgView.setVisibility(View.GONE);

        tvRecordingState.setVisibility(View.INVISIBLE);

        // Ticks every 25 ms and delivers them on the main thread, so onNext can update views
        // directly.
        if (mTimerObservable == null) {
            mTimerObservable = Observable.interval(25, TimeUnit.MILLISECONDS)
                                                              .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }

        // Subscribing makes onSubscribe store the disposable that stopRecording later disposes.
        mTimerObservable.subscribe(mRecorderObserver);

        AnswerCreationEntity.getInstance().setmAnswerType("VIDEO_ANSWER");

        // Channel 20 carries the answer state: START_ANSWER here, PAUSE_ANSWER and DEFAULT_STATE
        // from the state methods.
        LiveDataEventBus.postToChannel(20, AudioAnswerState.START_ANSWER);

        AppUtils.keepScreenOn(getActivity(), true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handleAnswerPost(final String questionId) {

        stopRecording(() -> {

            getActivity().runOnUiThread(() -> {
                if (AppUtils.isActivityValid(getActivity())) {
                    showVideoPausedState(false);

                    // When the gate refuses, the flow stops here and the recording stays paused
                    // with its parts intact.
                    if (!ActionGate.isAllowed(SharedPrefs.getParam("MY_NAME"), "VOKE",
                            getActivity(), true)) {
                        return;
                    }


                    handleFinishRecording(false);
                }
            });
        });

    }

    @Override
    public void onPause() {
        AppUtils.logDebug(TAG, "onPause");
        super.onPause();

        //Stop recording and save states
        stopRecording(() -> {

        });

        //cleanup resources for camera..
        mCameraView.releaseCamera();
        AppUtils.keepScreenOn(getActivity(), false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!AppUtils.isActivityValid(getActivity())) {
            return;
        }

        if (videoRecordingPermissionsGranted()) {
            showDefaultState();

            VEvent event = new VEvent("Approved", "Permission", analyticsScreenName);
            EventProperties props = event.getProperties();
            props.answerFormat = "Video";
            Vokalytics.track(event);

        } else {

            VEvent event = new VEvent("Denied", "Permission", analyticsScreenName);
            EventProperties props = event.getProperties();
            props.answerFormat = "Video";
            Vokalytics.track(event);
        }
    }

    @Override
    public String getCustomTag() {
        return null;
    }

    /**
     * The trim screen (request 12321) ends with RESULT_OK when the user posts from it; the entity
     * then holds the file to upload, the trimmed one when hasTrimmedVideo is set, else the
     * recorded one, and it goes to the upload as a finished recording does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12321 && resultCode == Activity.RESULT_OK) {
            AppUtils.logDebug(TAG, "TRIM RESULT, TRIMMED: " + AnswerCreationEntity.getInstance().isHasTrimmedVideo());
            handleFinishRecording(false);
        }
    }

    @Override
    public void onResume() {
        AppUtils.logDebug(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        if (mArgs == null) {
            mArgs = new Bundle();
        }

        mArgs.putString("bundle_ask_mode", mAskMode);
        mArgs.putInt("BUNDLE_CAMERA_ID", mCurrentCameraId);

        outState.putAll(mArgs);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Converts elapsed milliseconds to a percentage of 600000; for example, 150000 gives 25.0. The
     * 1.F factor makes the division floating point, since integer division would give 0 for any
     * value under the budget.
     */
    public final void setProgress(long millisElapsed) {

        float percentage = 1.F * millisElapsed / 600000 * 100;

        AppUtils.logDebug(TAG, "MILLIS ELAPSED: " + millisElapsed + " MAX TIME: 600000 PROGRESS: " + percentage);

        mProgressBar.setProgress(percentage);
    }

    /**
     * Idle view: toggle visible, timer and progress hidden and reset, default record icon, and no
     * done or cancel buttons. On the first visit with permissions granted, a record-button
     * coachmark is also shown.
     */
    public final void showDefaultState() {

        mBtnToggleCamera.setVisibility(View.VISIBLE);

        mRecordingTimerTextView.setVisibility(View.GONE);

        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.GONE);

        mPauseImageView.setBackgroundResource(R.drawable.icon_video_record_default);
        mPauseImageView.setVisibility(View.VISIBLE);

        mCaptureVideoButtonWhiteBgView.setVisibility(View.VISIBLE);

        mBtnRecordingDone.setVisibility(View.INVISIBLE);
        mButtonCancelRecording.setVisibility(View.INVISIBLE);

        tvRecordingState.setVisibility(View.INVISIBLE);

        //show the record button coachmark once
        if (videoRecordingPermissionsGranted() && !SharedPrefs.getBooleanParam("VIDEO_REC_COACHMARK_SHOWN", false)) {
            // The flag is stored before showing, so a coachmark that fails to show is not retried.
            SharedPrefs.setBooleanParam("VIDEO_REC_COACHMARK_SHOWN", true);
            try {

                BubbleCoachMark.BubbleCoachMarkBuilder builder = new BubbleCoachMark.BubbleCoachMarkBuilder(getActivity(), mRecordButton, getString(R.string.recording_button_coachmark));
                builder.timeout = 5000;
                builder.showBelowAnchor = false;
                builder.shouldDismissOnAnchorDetach = true;
                builder.setPadding(10);

                mRecordingCoachMark = new BubbleCoachMark(builder);

                mRecordingCoachMark.show();
            } catch (Exception e) {
                LogMessageBuilder.logError("ERROR SHOWING REC COACHMARK: %s",
                        new Object[]{e.getMessage()}, TAG, e);
            }
        }

        //post as idle state!
        LiveDataEventBus.postToChannel(20, AudioAnswerState.DEFAULT_STATE);
    }

    /**
     * Paused view with the continue label. When asked to show coachmarks, the paused coachmark
     * wins the first time, and the restart coachmark appears only on a later call when the paused
     * one was not shown. For example, the first pause shows paused, the second shows restart, and
     * later pauses show none.
     */
    public final void showVideoPausedState(boolean showCoachMark) {

        mBtnToggleCamera.setVisibility(View.INVISIBLE);

        mRecordingTimerTextView.setVisibility(View.VISIBLE);

        mProgressBar.setVisibility(View.VISIBLE);

        mPauseImageView.setVisibility(View.GONE);

        mCaptureVideoButtonWhiteBgView.setVisibility(View.GONE);

        tvRecordingState.setText(getActivity().getString(R.string.string_continue));
        tvRecordingState.setVisibility(View.VISIBLE);

        boolean showingRecordingsCoachmark = false; //use to hide cancel button coachmark if one
        // of the other coachmarks is visible

        if (showCoachMark) {
            if (!SharedPrefs.getBooleanParam("VIDEO_REC_PAUSED_COACHMARK_SHOWN",
                    false)) {
                showingRecordingsCoachmark = true;
                SharedPrefs.setBooleanParam("VIDEO_REC_PAUSED_COACHMARK_SHOWN", true);

                try {
                    BubbleCoachMark.BubbleCoachMarkBuilder builder = new  BubbleCoachMark.BubbleCoachMarkBuilder(getActivity(), mRecordButton, getString(R.string.recording_paused_coachmark));
                    builder.showBelowAnchor = false;
                    builder.timeout = 5000;
                    builder.shouldDismissOnAnchorDetach = true;
                    mRecordingPausedCoachmark = new BubbleCoachMark(builder);

                    mRecordingPausedCoachmark.show();

                } catch (Exception e) {
                    LogMessageBuilder.logError("ERROR SHOWING REC CONTINUE COACHMARK: %s",
                            new Object[]{e.getMessage()}, TAG, e);
                }
            }

            if (!showingRecordingsCoachmark) { //also show cancel recording coachmark
                if (!SharedPrefs.getBooleanParam("VIDEO_REC_RESTART_COACHMARK_SHOWN", false)) {

                    SharedPrefs.setBooleanParam("VIDEO_REC_RESTART_COACHMARK_SHOWN", true);

                    try {
                        BubbleCoachMark.BubbleCoachMarkBuilder builder = new  BubbleCoachMark.BubbleCoachMarkBuilder(getActivity(), mButtonCancelRecording, getString(R.string.recording_cancel_coachmark));
                        builder.showBelowAnchor = false;
                        builder.timeout = 5000;
                        builder.shouldDismissOnAnchorDetach = true;
                        mRecordingRestartCoachmark = new BubbleCoachMark(builder);

                        mRecordingRestartCoachmark.show();

                    } catch (Exception e) {
                        LogMessageBuilder.logError("ERROR SHOWING REC RESTART COACHMARK: %s",
                                new Object[]{e.getMessage()}, TAG, e);
                    }

                }
            }
        }

        LiveDataEventBus.postToChannel(20, AudioAnswerState.PAUSE_ANSWER);
    }

    /**
     * Uses the paused view when at least one part is stored, and the default view otherwise.
     */
    public final void showVideoState() {
        //paused state once at least one part was recorded, default state otherwise
        if (AnswerCreationEntity.getInstance().getmRecordedFilesMap() != null && AnswerCreationEntity.getInstance().getmRecordedFilesMap().size() > 0) {
            showVideoPausedState(true);
            handleShowingRecordingDoneButton();
        } else {
            showDefaultState();
        }
    }

    /**
     * Stops the camera, which calls back through the listener; callers that update views wrap the
     * work in runOnUiThread. It then disposes the tick subscription so no more time is added.
     */
    public final void stopRecording(VokalCameraRecordGLSurfaceView.CaptureStopListener listener) {
        mCameraView.stopCapture(listener);

        if (mTimerObserverDisposable != null) {
            mTimerObserverDisposable.dispose();
            mTimerObserverDisposable = null;
        }

        mTimerObservable = null;
    }

    /**
     * True only when microphone, camera and storage permissions are all held.
     */
    public final boolean videoRecordingPermissionsGranted() {

        return PermissionUtils.hasPermission(getActivity(), Manifest.permission.RECORD_AUDIO) &&
                PermissionUtils.hasPermission(getActivity(), Manifest.permission.CAMERA) &&
                PermissionUtils.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Timer observer. Each tick adds the elapsed time to the entity's total and refreshes the
     * countdown, progress and action buttons.
     */
    public Observer<Long> mRecorderObserver = new Observer<Long>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            mTimerObserverDisposable = disposable;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(Long aLong) {

            //calculate the elapsed difference (since observable could be slow)
            long currentTime = System.currentTimeMillis();
            // Uses real elapsed time, not the nominal 25 ms; ticks at 1000 and 1027 add 27 ms.
            long timeDifference = currentTime - mRecordingStartTime;
            mRecordingStartTime = System.currentTimeMillis();

            // The limit is checked before adding, so the total can pass 600000 by one tick's
            // delta. Once past, capture stops and the answer finishes through the trim screen.
            if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() > 600000) {
                //move to the next step..
                stopRecording(() -> {

                    getActivity().runOnUiThread(() -> {

                        if (AppUtils.isActivityValid(getActivity())) {
                            handleFinishRecording(true);
                        }

                    });

                });

                AppUtils.keepScreenOn(getActivity(), false);
                return;
            }

            AnswerCreationEntity.getInstance().setTotalRecordingTimeMs(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() + (int) timeDifference);

            // Remaining time is the budget minus the total; for example, a total of 61000 shows
            // 539000 ms.
            mRecordingTimerTextView.setText(TimeFormatter.formatDuration(600000 - AnswerCreationEntity.getInstance().getTotalRecordingTimeMs()));

            setProgress(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs());

            // Here the actions enable only when the total is strictly above 5000 ms.
            handleRecordingActionsVisibility(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() > 5000L);
        }
    };
}
