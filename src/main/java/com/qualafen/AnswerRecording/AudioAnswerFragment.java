/*
 * Runs the audio answer recording screen. It starts, pauses, resumes, cancels and posts recordings
 * through the static AudioRecorderManager session, and shows progress as a countdown from a 600000
 * ms cap on a timer and a circular progress bar. Recorded length, file paths and sample rate live
 * in the AnswerCreationEntity singleton, which the uiUpdateInterface callbacks update and the
 * lifecycle methods read back when the screen is restored. mAnswerState records the current phase,
 * and handleState turns it into the default, paused or stopped layout; the phases are also
 * broadcast on LiveDataEventBus channels 20 and 21. Posting builds a WorkManager Data payload and
 * hands it to the host activity through UploadInterface.
 */
package com.qualafen.AnswerRecording;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.Data;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.beans.AudioAnswerState;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.data.entities.Topic;
import com.syretro.ui.activities.BaseActivity;
import com.syretro.ui.activities.MediaTrimActivity;
import com.syretro.viewmodels.AnswerRecordingViewModel;
import com.qualafen.core.coachmark.BubbleCoachMark;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActionGate;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEvents;
import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.AudioRecorderManager;
import unnamed.AudioRecordingTask;
import unnamed.CommentAudioPreviewer;
import unnamed.LogMessageBuilder;
import unnamed.PermissionRequestDialog;
import unnamed.PermissionUtils;
import unnamed.RecordingListener;
import unnamed.ThumbnailTarget;
import unnamed.TimeFormatter;
import unnamed.UploadInterface;

/**
 * Each control in onCreateView gets its own listener object that wraps this fragment, and the
 * record, cancel, post and preview actions reach the methods below through those objects.
 */
public class AudioAnswerFragment extends BaseAnswerFragment implements View.OnClickListener {

    public static final String TAG = AudioAnswerFragment.class.getSimpleName();

    public View mRootView;
    public AppCompatImageView mPauseImageView;
    public AppCompatImageView mBtnStartAnswerPreview;
    public AppCompatTextView mRecordingTimerTextView;
    public CircularProgressBar mProgressBar;
    public View mButtonCancelRecording;

    public ConstraintLayout mAudioPreviewLayout;
    public AppCompatTextView mPreviewTimerTextView;
    public AppCompatImageView mPreviewThumbnail;
    public CircularProgressBar mPreviewProgressBar;
    public AppCompatImageView audioPlayingImage;
    public AppCompatImageView mCaptureVideoButtonWhiteBgView;

    public RelativeLayout visualizationLayout;
    public CircleLineVisualizer audioVisualizer;


    public String analyticsScreenName;

    public BubbleCoachMark mRecordingCoachMark;
    public BubbleCoachMark mRecordingPausedCoachmark;
    public BubbleCoachMark mRecordingRestartCoachmark;
    /**
     * Holds the channel logo taken from the view model, and proceedToTrimScreen forwards it as
     * BUNDLE_IMAGE_URI when it is non-empty.
     */
    public CharSequence mCreatorProfileImage;

    public AnswerRecordingViewModel mViewModel;
    public String mAskMode;
    public Bundle mArgs;
    /**
     * Starts as DEFAULT_STATE. onSaveInstanceState saves it under AUDIO_ANSWER_STATE and
     * onActivityCreated reads it back. pauseRecording, handleAnswerPost, the start paths and the
     * stop callback change it, and handleState maps it to a layout.
     */
    public AudioAnswerState mAnswerState = AudioAnswerState.DEFAULT_STATE;
    /**
     * Read in the successful branch of onStoppedRecording: if it is true at that moment, the
     * answer is posted and the flag is cleared, so a single request posts at most once.
     */
    public AtomicBoolean mPostRequested = new AtomicBoolean();
    public UploadInterface mInterface;
    public Topic mTopic;
    /**
     * Created in onCreateView and used only by handleDelayedEnableCancelButton to re-enable the
     * cancel button after 2000 ms.
     */
    public Handler mHandler;

    @Override
    public String getCustomTag() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement UploadInterface; failing fast here lets postWorkAnswer
        // call mInterface with no null check.
        if (!(context instanceof UploadInterface)) {
            throw new ClassCastException(context + " must implement DraftsInteractionInterface");
        } else {
            mInterface = (UploadInterface) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a screen-open event whose text is "activity_" followed by this class's simple name.
        Vokalytics.track(LogMessageBuilder.start("activity_")
                .append(AudioAnswerFragment.class.getSimpleName())
                .toString());
        // On first creation the fragment arguments are used; after recreation the saved bundle is
        // used instead, which onSaveInstanceState filled with the ask mode and the answer state.
        mArgs = savedInstanceState == null ? getArguments() : savedInstanceState;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            // The view model is scoped to the activity, so other fragments hosted by the same
            // activity share the same instance and its channel data.
            mViewModel = ViewModelProviders.of(getActivity())
                    .get(AnswerRecordingViewModel.class);
            mAskMode = mViewModel.getAskMode();
            AppUtils.getNewAnswerEvent();
            analyticsScreenName = "NewAnswer";
        }

        // Restores the phase saved before recreation, or passed in through the arguments, under
        // the same key that onSaveInstanceState writes.
        if (mArgs != null && mArgs.containsKey("AUDIO_ANSWER_STATE")) {
            mAnswerState = (AudioAnswerState) mArgs.getSerializable("AUDIO_ANSWER_STATE");
        }

        if (AnswerCreationEntity.getInstance() != null) { // null sanity check
            mTopic = AnswerCreationEntity.getInstance().getTopicObj();
        }

        if (mViewModel != null) {
            // Observed with this fragment as lifecycle owner, so the logo is reloaded on each
            // channel emission; a null channel leaves the previous images in place.
            mViewModel.getChannelLiveData().observe(this, channel -> {
                if (channel == null) {
                    return;
                }
                mCreatorProfileImage = channel.getLogo();

                // load the creator's logo into the preview thumbnail
                FragmentActivity activity = getActivity();
                String logo = channel.getLogo();
                AppCompatImageView previewThumbnail = mPreviewThumbnail;
                try {
                    // Loads the logo as a center-cropped bitmap with no animation, showing the
                    // profile placeholder until it arrives; exceptions thrown while the request is
                    // built are logged, not rethrown.
                    BitmapTypeRequest<String> request = Glide.with(activity).load(logo).asBitmap();
                    request.centerCrop();
                    request.dontAnimate();
                    request.placeholder(ContextCompat.getDrawable(activity, R.drawable.ic_profile_placeholder));
                    request.into(new ThumbnailTarget(previewThumbnail, activity, previewThumbnail));
                } catch (Exception e) {
                    LogMessageBuilder.logError(e, LogMessageBuilder.start(" Error loadImageAsync: "), "ImageUtils");
                }

                // The same logo also fills the image shown in the recording visualization area.
                AppUtils.loadImage(getContext(), channel.getLogo(), audioPlayingImage, R.drawable.profile_placeholder);
            });
        }

        // Builds a time-based name prefix; at a clock reading of 12345 ms it is "AUD_12345_",
        // giving names such as "AUD_12345_creation_raw" for the raw file.
        String prefix = LogMessageBuilder.start("AUD_").append(new Date().getTime()).append("_").toString();
        // New file paths are assigned only when no recording time is stored. A session being
        // resumed, with a total above zero, keeps the paths its earlier segments already used.
        if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() <= 0) {
            AnswerCreationEntity.getInstance().setTempContentRawFilePath(AudioRecordingTask.buildFilePath(getActivity(), prefix + "creation_raw", ".pcm"));
            AnswerCreationEntity.getInstance().setCombinedContentRawFilePath(AudioRecordingTask.buildFilePath(getActivity(), prefix + "final_raw", ".wav"));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every view used by the state methods below, so those methods must not run before
        // this has completed.
        mRootView = inflater.inflate(R.layout.layout_audio_recording, container, false);
        mRecordButton = (AppCompatImageView) mRootView.findViewById(R.id.button_capture);
        mCaptureVideoButtonWhiteBgView = (AppCompatImageView) mRootView.findViewById(R.id.button_capture_white_border);
        mPauseImageView = (AppCompatImageView) mRootView.findViewById(R.id.img_pause);
        mBtnStartAnswerPreview = (AppCompatImageView) mRootView.findViewById(R.id.btn_preview);
        mRecordingTimerTextView = (AppCompatTextView) mRootView.findViewById(R.id.timer_textview);
        mProgressBar = (CircularProgressBar) mRootView.findViewById(R.id.progress_bar);
        mButtonCancelRecording = mRootView.findViewById(R.id.btn_cancel);
        mAudioPreviewLayout = (ConstraintLayout) mRootView.findViewById(R.id.audio_preview_layout);
        mPreviewTimerTextView = (AppCompatTextView) mRootView.findViewById(R.id.preview_timer_textview);
        mPreviewThumbnail = (AppCompatImageView) mRootView.findViewById(R.id.preview_thumbnail);
        mPreviewProgressBar = (CircularProgressBar) mRootView.findViewById(R.id.preview_loader);
        viewPostAnswer = mRootView.findViewById(R.id.post_answer_view);
        AppCompatTextView ivPostAnswer = mRootView.findViewById(R.id.post_answer_text_view);
        visualizationLayout = mRootView.findViewById(R.id.visualization_recording_view);
        audioVisualizer = mRootView.findViewById(R.id.audio_visualizer);
        audioPlayingImage = mRootView.findViewById(R.id.audio_playing_imageview);
        recordingHeader = mRootView.findViewById(R.id.recording_header_layout);
        recordingFooter = mRootView.findViewById(R.id.record_action_holder);
        mRecordButton.setOnClickListener(new AudioRecordClickListener(this));
        mBtnStartAnswerPreview.setOnClickListener(new AudioPreviewClickListener(this));
        mButtonCancelRecording.setOnClickListener(new AudioCancelRecordingClickListener(this));
        mPreviewThumbnail.setOnClickListener(this);
        viewPostAnswer.setOnClickListener(new AudioPostAnswerClickListener(this));
        showPostButton(false);
        updatePostingButtonState(false);

        // onCreateView runs before onActivityCreated restores mAnswerState, so this first pass
        // renders the field's current value; onResume renders the restored one.
        handleState(mAnswerState, "OnCreateView");
        visualizationLayout.setVisibility(View.VISIBLE);
        // The no-argument Handler binds to the looper of the calling thread, which here is the
        // main thread, so delayed tasks touch views safely.
        mHandler = new Handler();

        return mRootView;
    }

    @Override
    public void onResume() {
        AppUtils.logDebug(TAG, "onResume");
        super.onResume();

        // Rebuilds the timers and progress from the stored total so that a returning user sees the
        // existing recording instead of an empty screen.
        if (AnswerCreationEntity.getInstance() != null) {
            if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() > 0) {
                AppUtils.logDebug(TAG, LogMessageBuilder.start("RESTORE RECORDING STATE: ").append(AnswerCreationEntity.getInstance())
                        .toString());
                // The recording timer counts down from 600000 ms. With 90000 ms stored it shows
                // 510000 ms remaining, while the preview timer shows the 90000 ms recorded.
                mRecordingTimerTextView.setText(TimeFormatter.formatDuration(600000 - AnswerCreationEntity.getInstance().getTotalRecordingTimeMs()));
                mPreviewTimerTextView.setText(TimeFormatter.formatDuration(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs()));

                // Enable cancel button
                handleRecordingActionsVisibility(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() >= 5000L);
                // setProgress turns the stored milliseconds into a percentage of the 600000 ms
                // cap.
                setProgress(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs());
            }

            // Re-renders the layout for mAnswerState, which by now holds any value restored in
            // onActivityCreated.
            handleState(mAnswerState, "RestoreRecordingState");
        }

        // Hides coachmarks when the fragment is resumed but not the visible page.
        if (getUserVisibleHint()) {
            onFragmentVisible();
        } else {
            onFragmentNotVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while already resumed, onResume is rerun to restore
        // the timers, layout and visibility handling; any other change only hides the coachmarks.
        if (isVisibleToUser && isResumed()) {
            // If we are becoming visible, then...
            onResume();

        } else {
            onFragmentNotVisible();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // mArgs may still be null when there were neither arguments nor saved state, so a fresh
        // bundle is created before the ask mode and phase are written.
        if (mArgs == null) {
            mArgs = new Bundle();
        }
        mArgs.putString("bundle_ask_mode", mAskMode);
        mArgs.putSerializable("AUDIO_ANSWER_STATE", mAnswerState);
        outState.putAll(mArgs);

    }

    @Override
    public void onBackPressed() {
        // Pausing first stops audio capture while the confirmation dialog is open.
        pauseRecording();

        // A dialog appears only if some audio has been recorded; with a total of zero the screen
        // clears its state, logs the cancel and closes at once.
        boolean shouldPrompt = getTotalRecordingTime() > 0;

        if (shouldPrompt) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WhiteBgDialog);
            builder.setTitle("")
                    .setMessage(getString(R.string.confirm_leave_recording_screen))
                    .setPositiveButton(getString(R.string.yes), (dialog, which) -> {

                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // Choosing to leave deletes the recording files, resets the stored total,
                        // logs a cancelled answer and finishes the activity.
                        clearRecordingState();
                        cancelAnswerEvent();
                        getActivity().finish();
                    });

            // Extra Options
            if (getTotalRecordingTime() <= 600000) {
                builder.setNegativeButton(getString(R.string.resume_recording), (dialog, which) -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            // Resuming requires recorded time above zero, because
                            // handleStartOrResumeRecording would otherwise take the fresh-start
                            // path.
                            if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() > 0) {
                                handleStartOrResumeRecording();
                            }
                        }
                );
            }

            // Dismissing the dialog without choosing, with back or a tap outside, leaves the
            // paused layout with its first-use coachmarks.
            builder.setOnCancelListener(dialog -> showPausedState(true));
            builder.create().show();
            return;
        }

        clearRecordingState();
        cancelAnswerEvent();
        getActivity().finish();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground releases the recorder and stops any preview playback that is
        // still running.
        AudioRecorderManager.release();

        if (CommentAudioPreviewer.current != null && CommentAudioPreviewer.isPlaying()) {
            CommentAudioPreviewer.stopPlayback();
        }
    }

    /**
     * Passed to AudioRecorderManager.startRecording by both start paths. Each view-changing
     * callback returns early when the activity is no longer valid or the fragment is detached, and
     * posts its view work through runOnUiThread.
     */
    public final RecordingListener uiUpdateInterface = new RecordingListener() {
        @Override
        public void onStartedRecording() {
            // Is activity still around?
            if (!AppUtils.isActivityValid(getActivity()) || !isAdded()) {
                return;
            }

            runOnUiThread(() -> {
                // The validity check is repeated inside the runnable because the fragment may
                // detach between posting and running.
                if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                    AppUtils.logDebug(TAG, "SHOW VIDEO RECORDING STATE");
                    mRecordingTimerTextView.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    mPauseImageView.setBackgroundResource(R.drawable.icon_video_record_pause); // switch to pause icon
                    mPauseImageView.setVisibility(View.VISIBLE);
                    mCaptureVideoButtonWhiteBgView.setVisibility(View.GONE);
                    // Channel 20 carries the current phase; the paused and stopped layouts publish
                    // PAUSE_ANSWER and STOP_ANSWER on the same channel.
                    LiveDataEventBus.postToChannel(20, AudioAnswerState.START_ANSWER);

                    showAudioPreviewState(false);

                    // Runs after showAudioPreviewState(false) has hidden the visualizer, so this
                    // call is what leaves it showing during recording.
                    updateVisualizationPreview(true);
                }
                AppUtils.keepScreenOn(getActivity(), true);
            });
        }

        @Override
        public void onStoppedRecording(boolean finalAnswer, int audioLength, int sampleRate, boolean isSuccess, boolean didDenoiseSuccessfully) {
            // Is activity still around?
            if (!AppUtils.isActivityValid(getActivity()) || !isAdded()) {
                return;
            }

            runOnUiThread(() -> {
                AppUtils.logDebug(TAG, "ON STOP RECORDING: " + finalAnswer + " " + audioLength + " " + isSuccess + " " + didDenoiseSuccessfully);

                // Hides the loader that pauseRecording showed while it waited for the recorder to
                // stop.
                updatePreviewProgressVisibility(false);

                if (isSuccess) {
                    AnswerCreationEntity.getInstance().setSampleRate(sampleRate);
                    AnswerCreationEntity.getInstance().setNoiseReductionSuccessful(didDenoiseSuccessfully);

                    long offset = 0;
                    mPreviewTimerTextView.setText(TimeFormatter.formatDuration(audioLength - offset));

                    // Only a final stop moves to STOP_ANSWER. Otherwise the phase set earlier is
                    // rendered: PAUSE_ANSWER from pauseRecording gives the paused layout, and
                    // POST_ANSWER from handleAnswerPost gives the default layout without a
                    // coachmark.
                    if (finalAnswer) {
                        mAnswerState = AudioAnswerState.STOP_ANSWER;
                    }

                    handleState(mAnswerState, "OnStoppedRecording");

                    // The post runs after the layout update, and the flag is cleared afterward so
                    // a later stop does not post again.
                    if (mPostRequested.get()) {
                        postWorkAnswer("OnStoppedRecording");
                        mPostRequested.set(false);
                    }

                    // Recordings shorter than 5000 ms trigger a warning whose message is formatted
                    // with 5 as the minimum.
                    if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() < 5000L) {
                        AppUtils.showToast(getContext(), String.format(getString(R.string.min_recording_length), 5L));
                    }
                } else {
                    // A failed stop shows a cancelled message and the default layout, without a
                    // coachmark.
                    AppUtils.showToast(getActivity(), getString(R.string.message_cancelled));
                    showDefaultState(false);
                }

                AppUtils.keepScreenOn(getActivity(), false);
            });
        }

        @Override
        public void onCancelledRecording() {
            // The view reset runs only while a session exists; the screen-on flag is cleared and
            // the recorder released in either case.
            if (AudioRecorderManager.session != null) {
                // Is activity still around?
                if (!AppUtils.isActivityValid(getActivity())) {
                    return;
                }

                runOnUiThread(() -> {
                    showDefaultState(false);
                    new PermissionRequestDialog(getActivity(), 1, null);
                    AppUtils.showToast(getActivity(), getResources().getString(R.string.message_cancelled));
                });
            }

            AppUtils.keepScreenOn(getActivity(), false);
            AudioRecorderManager.release();
        }

        @Override
        public void onRawRecordingComplete(String s, int i) {

        }

        @Override
        public void onRecordingEvent(String type, String category, String label, long duration, int sampleRate, String error) {
            // Recording events go to three analytics outputs, but only once a topic is known,
            // since each needs its topic id.
            if (mTopic != null) {
                AnalyticsEvents.logRecording("AUDIO_RECORDING", AnswerCreationEntity.getInstance().getmContentId(), mTopic.getTopicId(), category, label, sampleRate, error);
                VokalyticsHelper.sendRecordingFailureEvent(type, "ComposeAns", analyticsScreenName, AnswerCreationEntity.getInstance().getmContentId(), mTopic.getTopicId(), category, label, duration, sampleRate, error);
                ActionHelper.logRecordingEvent(getContext(), type, AnswerCreationEntity.getInstance().getmContentId(), mTopic.getTopicId(), category, label, duration, sampleRate, error);
            }
        }

        @Override
        public void onRecordingPeriodicFeedback(long duration, double volume, double peakVolume) {
            // Is activity still around?
            if (!AppUtils.isActivityValid(getActivity()) || !isAdded()) {
                return;
            }
            runOnUiThread(() -> {
                // The callback's duration becomes the stored total, cast to int. That total then
                // drives the countdown, the progress bar and whether the cancel button is shown.
                AnswerCreationEntity.getInstance().setTotalRecordingTimeMs((int) duration);

                int progressDuration = 600000 - AnswerCreationEntity.getInstance().getTotalRecordingTimeMs();
                mRecordingTimerTextView.setText(TimeFormatter.formatDuration(progressDuration));
                setProgress(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs());
                handleRecordingActionsVisibility(AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() > 5000L);

                // Stops recording at the cap: a duration of 600000 ms or more gives a remaining
                // time of zero or less, which stops the session.
                if (progressDuration <= 0) {
                    AudioRecorderManager.session.stop();
                }
            });
        }

        @Override
        public void updateVisualizerAmplitude(double amplitude) {
        }
    };

    /**
     * With true the cancel button is enabled and shown. With false it is only made INVISIBLE, so
     * it keeps its space. In both cases the flag is published on channel 21, which
     * clearRecordingState also resets to false.
     */
    public final void handleRecordingActionsVisibility(boolean delete) {
        if (delete) {
            mButtonCancelRecording.setEnabled(true);
            mButtonCancelRecording.setVisibility(View.VISIBLE);


        } else {
            mButtonCancelRecording.setVisibility(View.INVISIBLE);
        }

        LiveDataEventBus.postToChannel(21, delete);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppUtils.logDebug(TAG, "onRequestPermissionsResult");
        // The request arguments are not read; the current grant state of both permissions decides
        // which analytics event is logged and whether the default layout with its coachmark is
        // shown.
        if (recordingPermissionsGranted()) {
            showDefaultState(true);
            VEvent vEvent = new VEvent("Approved", "Permission", analyticsScreenName);
            vEvent.getProperties().answerFormat = "Audio";
            Vokalytics.track(vEvent);
        } else {
            VEvent vEvent = new VEvent("Denied", "Permission", analyticsScreenName);
            vEvent.getProperties().answerFormat = "Audio";
            Vokalytics.track(vEvent);
        }

        AppUtils.isActivityValid(getActivity());
    }

    @Override
    public void onFragmentNotVisible() {
        AppUtils.logDebug(TAG, "ON FRAGMENT NOT VISIBLE");
        hideCoachmarks();
    }

    /**
     * Each coachmark field stays null until its coachmark has been shown once, so some of these
     * calls may receive null.
     */
    public final void hideCoachmarks() {
        // hide coachmarks
        VideoAnswerFragment.hideRecordingCoachmark(getActivity(), mRecordingCoachMark);
        VideoAnswerFragment.hideRecordingCoachmark(getActivity(), mRecordingRestartCoachmark);
        VideoAnswerFragment.hideRecordingCoachmark(getActivity(), mRecordingPausedCoachmark);
    }

    @Override
    public void onFragmentVisible() {
        AppUtils.logDebug(TAG, "ON FRAGMENT VISIBLE");
    }

    public final void handleStartOrPauseRecording() {

        // Nothing happens unless the host activity's permission check passes.
        if (!getRecordingPermissions()) {
            return;
        }

        // The same control toggles recording: an active recording is paused, and otherwise a new
        // one is started.
        if (AudioRecorderManager.isRecording()) {
            pauseRecording();
        } else {
            // The recorder starts only in this dialog callback. The phase, answer type, bus post
            // and analytics below run right away, whenever the callback itself runs.
            new PermissionRequestDialog(getActivity(), 0, () -> {

                // Is activity still around?
                if (!AppUtils.isActivityValid(getActivity()) || !isAdded()) {
                    return;
                }

                AppUtils.logDebug(TAG, "START RECORDING");
                // The session's file paths are filled from the entity before start(), so the task
                // writes to the paths chosen in onActivityCreated.
                AudioRecorderManager.startRecording(getActivity(), uiUpdateInterface, 0, AnswerCreationEntity.getInstance().getmContentId());
                AudioRecorderManager.session.tempFilePath = AnswerCreationEntity.getInstance().getTempContentRawFilePath();
                AudioRecorderManager.session.combinedFilePath = AnswerCreationEntity.getInstance().getCombinedRawFilePath();
                AudioRecorderManager.session.start();
                mAnswerState = AudioAnswerState.START_ANSWER;
            });

            mAnswerState = AudioAnswerState.START_ANSWER;
            // The answer type is set before it is read back below for the analytics Content_Format
            // property.
            AnswerCreationEntity.getInstance().setmAnswerType("VOICE");
            LiveDataEventBus.postToChannel(20, mAnswerState);

            // answer creation analytics event
            FragmentActivity activity = getActivity();
            String answerType = AnswerCreationEntity.getInstance().getmAnswerType();
            AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperty("Creation_Voke_Record", "Source", analyticsScreenName);
            if (AppUtils.isValidString(null)) {
                eventBuilder.addProperty("filter_type", null);
            }
            eventBuilder.addProperty("Content_Format", answerType);
            ActionHelper.addUserId(eventBuilder, activity);
            ActionHelper.addAppVersion(eventBuilder, activity);
            eventBuilder.addProperty("Output_Mode", TextUtils.equals("VOICE_PIC", "VIDEO_ANSWER") ? "Video" : "Audio");
            eventBuilder.addProperty("Camera", "");
            ActionHelper event = eventBuilder.build();
            AnalyticsSender.sendEvent(activity, event);
            AnalyticsSender.trackEvent(event);

            // The answer-start event is sent only when the entity has a topic, because it needs
            // the topic id, title and hashtag.
            if (AnswerCreationEntity.getInstance() != null && AnswerCreationEntity.getInstance().getTopicObj() != null) {
                VokalyticsHelper.startAnswerEvent("Audio", AnswerCreationEntity.getInstance().getTopicObj().getTopicId(), AnswerCreationEntity.getInstance().getTopicObj().getTopicTitle(), AnswerCreationEntity.getInstance().getTopicObj().getTopicHashTag(), analyticsScreenName);
            }
        }
    }

    public final void handleStartOrResumeRecording() {

        // Preview playback is stopped first so that playing back and recording never overlap.
        if (CommentAudioPreviewer.current != null && CommentAudioPreviewer.isPlaying()) {
            CommentAudioPreviewer.stopPlayback();
        }

        // With no recorded time there is nothing to resume, so the fresh-start path is used,
        // including its permission dialog and start analytics.
        if (AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() <= 0) {
            handleStartOrPauseRecording();
            return;
        }

        if (!getRecordingPermissions()) {
            return;
        }

        AudioRecorderManager.startRecording(getActivity(), uiUpdateInterface, 0, AnswerCreationEntity.getInstance().getmContentId());
        AudioRecorderManager.session.tempFilePath = AnswerCreationEntity.getInstance().getTempContentRawFilePath();
        AudioRecorderManager.session.combinedFilePath = AnswerCreationEntity.getInstance().getCombinedRawFilePath();
        // Seeding recordedMs and setting resuming before start() lets the new session continue
        // from the stored total rather than from zero.
        AudioRecorderManager.session.recordedMs = AnswerCreationEntity.getInstance().getTotalRecordingTimeMs();
        AudioRecorderManager.session.resuming = true;
        AudioRecorderManager.session.start();
        mAnswerState = AudioAnswerState.START_ANSWER;
        if (mTopic != null) {
            VokalyticsHelper.continueAnswerEvent("Audio", mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), analyticsScreenName);
        }
    }

    public final void pauseRecording() {
        // Pausing does not call session.stop(); it only clears the task's isRecording flag. The
        // paused layout appears later, when onStoppedRecording renders PAUSE_ANSWER.
        if (AudioRecorderManager.isRecording() && AudioRecorderManager.session != null) {

            // Send stop signal to Task
            if (AudioRecorderManager.session.task != null) {
                AudioRecorderManager.session.task.isRecording.set(false);
                AppUtils.logDebug("AudioRecordingThread", "pauseRecording: PAUSE");
            }

            // Update state to paused immediately
            mAnswerState = AudioAnswerState.PAUSE_ANSWER;
            // This loader stays visible until onStoppedRecording hides it.
            mPreviewProgressBar.setVisibility(View.VISIBLE);
        }
    }


    public final int getTotalRecordingTime() {
        return AnswerCreationEntity.getInstance().getTotalRecordingTimeMs();
    }

    /**
     * Confirms discarding the recording. Yes resets everything to the default layout, Resume
     * (offered only within the cap) continues recording, and dismissing restores the paused or
     * stopped layout according to the cap; all three paths re-enable the cancel button after 2000
     * ms.
     */
    public final void confirmCancelRecording() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WhiteBgDialog);
        builder.setTitle("")
                .setMessage(getString(R.string.reset_recording_state))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {

                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // Clearing comes before showDefaultState so that the layout and the channel 21
                    // flag both start from a zero total.
                    clearRecordingState();
                    showDefaultState(true);
                    handleDelayedEnableCancelButton();
                    AppUtils.onRecordingReset(getActivity());
                    if (mTopic != null) {
                        VokalyticsHelper.restartAnswerEvent("Audio", mTopic.getTopicId(),

                                mTopic.getTopicTitle(), mTopic.getTopicHashTag(), analyticsScreenName);
                    }

                });

        // Extra Options
        if (getTotalRecordingTime() <= 600000) {
            builder.setNegativeButton(getString(R.string.resume_recording), (dialog, which) -> {

                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        handleStartOrResumeRecording();
                        handleDelayedEnableCancelButton(); // re-enable cancel button
                    }
            );
        }

        builder.setOnCancelListener(dialog -> {

            // A total above 600000 ms cannot be resumed, so dismissing shows the stopped layout
            // instead of the paused one.
            if (getTotalRecordingTime() <= 600000) {
                showPausedState(true);
            } else {
                showStoppedState();
            }

            handleDelayedEnableCancelButton();
        });

        builder.create().show();
    }

    public final void clearRecordingState() {
        try {
            // Delete temp recording files
            if (!AppUtils.isValidString(AnswerCreationEntity.getInstance().getCombinedRawFilePath())) {
                return;
            }

            AppUtils.deleteFile(AnswerCreationEntity.getInstance().getTempContentRawFilePath());
            AppUtils.deleteFile(AnswerCreationEntity.getInstance().getCombinedRawFilePath());
        } catch (Exception e) {
            LogMessageBuilder.logError("Error Deleting Merged File: %s", new Object[]{e.getMessage()}, TAG, e);
        }

        // Reset timer
        AnswerCreationEntity.getInstance().setTotalRecordingTimeMs(0);
        AudioRecorderManager.release();
        CommentAudioPreviewer.stopPlayback();
        LiveDataEventBus.postToChannel(21, false);

    }

    /**
     * Checks at run time, not at scheduling time, that the activity is still valid, because the
     * fragment may be gone 2000 ms later.
     */
    public final void handleDelayedEnableCancelButton() {
        // Re-enable cancel button after short delay
        mHandler.postDelayed(() -> {
            if (AppUtils.isActivityValid(getActivity())) {
                mButtonCancelRecording.setEnabled(true);
            }
        }, 2000);
    }

    /**
     * Resets the controls to the idle look: timer and cancel button hidden, progress at zero,
     * record icon and white border shown, preview layout hidden.
     */
    public final void showDefaultState(boolean showCoachmark) {
        // hide timer
        mRecordingTimerTextView.setVisibility(View.INVISIBLE);

        // clear progress bar
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.INVISIBLE);

        // show record icon

        mPauseImageView.setVisibility(View.VISIBLE);
        mPauseImageView.setBackgroundResource(R.drawable.icon_comment_record);
        mCaptureVideoButtonWhiteBgView.setVisibility(View.VISIBLE);

        // hide cancel button
        mButtonCancelRecording.setVisibility(View.INVISIBLE);

        // show record button
        mRecordButton.setVisibility(View.VISIBLE);

        // hide preview layout if visible

        showAudioPreviewState(false);

        // show coachmark if user hasn't used recording before
        if (showCoachmark && recordingPermissionsGranted() && !SharedPrefs.getBooleanParam("AUDIO_REC_COACHMARK_SHOWN", false)) {
            SharedPrefs.setBooleanParam("AUDIO_REC_COACHMARK_SHOWN", true);

            try {
                // Anchored above the record button, with 10 padding on each side, it closes after
                // 5000 ms or when the button detaches.
                BubbleCoachMark.BubbleCoachMarkBuilder builder = new BubbleCoachMark.BubbleCoachMarkBuilder(getActivity(), mRecordButton, getString(R.string.recording_button_coachmark));
                builder.timeout = 5000L;
                builder.showBelowAnchor = false;
                builder.shouldDismissOnAnchorDetach = true;
                builder.setPadding(10); // Set a padding from all 4 sides.

                mRecordingCoachMark = new BubbleCoachMark(builder);
                mRecordingCoachMark.show();
                AppUtils.logDebug(TAG, "SHOWING RECORD COACHMARK...");
            } catch (Exception e) {
                LogMessageBuilder.logError("ERROR SHOWING REC COACHMARK: %s", new Object[]{e.getMessage()}, TAG, e);
            }
        }
    }

    /**
     * Keeps the timer and progress visible but hides the record icon, its border and the preview
     * loader, then opens the preview layout.
     */
    public final void showPausedState(boolean shouldShowCoachMark) {
        AppUtils.logDebug(TAG, "SHOW PAUSED STATE");

        // show timer
        mRecordingTimerTextView.setVisibility(View.VISIBLE);

        // show progress bar
        mProgressBar.setVisibility(View.VISIBLE);

        // hide record icon
        mPauseImageView.setVisibility(View.GONE);
        mCaptureVideoButtonWhiteBgView.setVisibility(View.GONE);
        mPreviewProgressBar.setVisibility(View.GONE);


        LiveDataEventBus.postToChannel(20, AudioAnswerState.PAUSE_ANSWER);

        // show preview layout
        showAudioPreviewState(true);

        // show coachmarks
        if (shouldShowCoachMark) {
            // Ensures that a single call shows at most one coachmark. The first paused call shows
            // the continue hint on the record button; a later call shows the restart hint on the
            // cancel button, and each appears once per preferences store.
            boolean showRecordAgainDelayed = false;
            if (!SharedPrefs.getBooleanParam("AUDIO_REC_PAUSED_COACHMARK_SHOWN", false)) {
                showRecordAgainDelayed = true;
                // Show coachmark explaining recording can continue
                SharedPrefs.setBooleanParam("AUDIO_REC_PAUSED_COACHMARK_SHOWN", true);
                try {
                    BubbleCoachMark.BubbleCoachMarkBuilder continueBuilder = new BubbleCoachMark.BubbleCoachMarkBuilder(getActivity(), mRecordButton, getString(R.string.recording_paused_coachmark));
                    continueBuilder.showBelowAnchor = false;
                    continueBuilder.timeout = 5000L;
                    continueBuilder.shouldDismissOnAnchorDetach = true;
                    mRecordingPausedCoachmark = new BubbleCoachMark(continueBuilder);
                    mRecordingPausedCoachmark.show();
                } catch (Exception e) {
                    LogMessageBuilder.logError("ERROR SHOWING REC CONTINUE COACHMARK: %s", new Object[]{e.getMessage()}, TAG, e);
                }
            }

            if (!showRecordAgainDelayed && !SharedPrefs.getBooleanParam("AUDIO_REC_RESTART_COACHMARK_SHOWN", false)) {
                // Show coachmark explaining recording can restart
                SharedPrefs.setBooleanParam("AUDIO_REC_RESTART_COACHMARK_SHOWN", true);
                try {
                    BubbleCoachMark.BubbleCoachMarkBuilder restartBuilder = new BubbleCoachMark.BubbleCoachMarkBuilder(getActivity(), mButtonCancelRecording, getString(R.string.recording_cancel_coachmark));
                    restartBuilder.showBelowAnchor = false;
                    restartBuilder.timeout = 5000L;
                    restartBuilder.shouldDismissOnAnchorDetach = true;
                    mRecordingRestartCoachmark = new BubbleCoachMark(restartBuilder);
                    mRecordingRestartCoachmark.show();
                } catch (Exception e) {
                    LogMessageBuilder.logError("ERROR SHOWING REC RESTART COACHMARK: %s", new Object[]{e.getMessage()}, TAG, e);
                }
            }
        }

        // Runs after showAudioPreviewState(true), which ends by showing the visualizer, so this
        // final hide is what leaves it hidden while paused.
        updateVisualizationPreview(false);
    }

    public final void updateVisualizationPreview(boolean shouldPlay) {
        if (shouldPlay) {
            audioVisualizer.show();
        } else {
            audioVisualizer.hide();
        }
    }

    /**
     * Hides the record button and every recording indicator, publishes STOP_ANSWER, and leaves
     * only the preview layout.
     */
    public final void showStoppedState() {
        AppUtils.logDebug(TAG, "SHOW STOPPED STATE");
        // hide record button
        mRecordButton.setVisibility(View.GONE);

        // hide timer
        mRecordingTimerTextView.setVisibility(View.INVISIBLE);

        // hide progress bar
        mProgressBar.setVisibility(View.INVISIBLE);

        // hide record icon
        mPauseImageView.setVisibility(View.GONE);
        mCaptureVideoButtonWhiteBgView.setVisibility(View.GONE);
        LiveDataEventBus.postToChannel(20, AudioAnswerState.STOP_ANSWER);
        // show preview layout
        showAudioPreviewState(true);

        // As in the paused layout, this must follow showAudioPreviewState(true), or the visualizer
        // would stay showing.
        updateVisualizationPreview(false);
    }

    public final void showAudioPreviewState(boolean showPreview) {
        AppUtils.logDebug(TAG, "SHOW AUDIO PREVIEW STATE: " + showPreview);
        // INVISIBLE rather than GONE keeps the preview layout's space, so the surrounding layout
        // does not shift when it toggles.
        mAudioPreviewLayout.setVisibility(showPreview ? View.VISIBLE : View.INVISIBLE);
        // Opening the preview resets its button to the play icon. The visualizer is hidden here
        // and then shown by updateVisualizationPreview(true), so with true it ends up showing.
        if (showPreview) {
            AppUtils.logDebug(TAG, "ivCommentPreviewPlayState showPreviewPausedOrCompletedUI");
            mBtnStartAnswerPreview.setBackgroundResource(R.drawable.icon_audio_preview_play);
            audioVisualizer.hide();
        }

        updateVisualizationPreview(showPreview);
    }

    public final void updatePreviewProgressVisibility(boolean show) {
        mPreviewProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setProgress(long progress) {
        // The float cast avoids integer division: 150000 ms gives 150000 / 600000 × 100 = 25
        // percent.
        mProgressBar.setProgress((((float) progress) * 1f / 600000.0F) * 100);
    }

    public final boolean recordingPermissionsGranted() {
        AppUtils.logDebug(TAG, "recordingPermissionsGranted");
        // Both microphone and external storage permission must be granted; a missing one counts as
        // not granted.
        return PermissionUtils.hasPermission(getActivity(), Manifest.permission.RECORD_AUDIO) &&
                PermissionUtils.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public final void cancelAnswerEvent() {
        if (mTopic != null) {
            VokalyticsHelper.cancelAnswerEvent("Audio", mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), analyticsScreenName);
        }
    }

    public final boolean getRecordingPermissions() {
        AppUtils.logDebug(TAG, "getRecordingPermissions");
        // Requires the host activity to be a BaseActivity; both start paths go on only when this
        // check returns true.
        return ((BaseActivity) getActivity()).checkPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onPause() {
        AppUtils.logDebug(TAG, "onPause");

        super.onPause();
        // Pausing in onPause stops capture whenever the screen leaves the foreground, and the
        // screen-on flag set at recording start is cleared.
        pauseRecording();
        AppUtils.keepScreenOn(getActivity(), false);

    }

    public void postWorkAnswer(String source) {

        // Posting stops here unless ActionGate allows the stored user name to post a VOKE.
        if (!ActionGate.isAllowed(SharedPrefs.getParam("MY_NAME"), "VOKE", getActivity(), true)) {
            return;
        }

        AppUtils.logDebug(TAG, "POST_ANSWER: " + source);

        String[] tempFiles;
        // Without a session the temp file list is empty; with a session but no task it is null.
        // The payload carries whichever value results.
        if (AudioRecorderManager.session != null) {
            AudioRecordingTask task = AudioRecorderManager.session.task;
            tempFiles = task != null ? task.getTempRecordingFiles(new String[0]) : null;
        } else {
            tempFiles = new String[]{};
        }

        // The payload carries the user and channel ids, content id, topic, combined file path,
        // stored total in milliseconds, sample rate and anonymity flag, all read from the entity
        // and preferences at this moment.
        Data.Builder payload = AppUtils.buildWorkData(SharedPrefs.getParam("MY_UID"), SharedPrefs.getParam("CHANNEL_HANDLE"),
                AnswerCreationEntity.getInstance().getmContentId(), "VOICE", AnswerCreationEntity.getInstance().getTopicObj(),
                AnswerCreationEntity.getInstance().getCombinedRawFilePath(), AnswerCreationEntity.getInstance().getTotalRecordingTimeMs(), AnswerCreationEntity.getInstance().getSampleRate(),
                "", AnswerCreationEntity.getInstance().isPostingAnonymously(), tempFiles);
        if (mTopic != null) {
            VokalyticsHelper.postAnswerEvent("Audio", mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), analyticsScreenName, source);
        }
        // The host activity schedules the upload, and this fragment keeps no reference to the
        // work.
        mInterface.startContentWorkUpload(payload);

        // Immediately hide state
        mAnswerState = AudioAnswerState.DEFAULT_STATE;

        hideCoachmarks();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handleAnswerPost(String source) {
        if (CommentAudioPreviewer.current != null && CommentAudioPreviewer.isPlaying()) {
            CommentAudioPreviewer.stopPlayback();
        }

        // Posts right away when nothing is recording and either there is no session task or its
        // isFirstRun flag is false; a task still on its first run makes the condition false.
        if (!AudioRecorderManager.isRecording() &&
                (AudioRecorderManager.session != null && AudioRecorderManager.session.task != null ? !AudioRecorderManager.session.task.isFirstRun.get() : true)) {
            postWorkAnswer(source + ":HandleAnswerPost");

            return;
        }

        // Post icon tapped while content is being recorded. Let's record first.
        if (AudioRecorderManager.session != null) {
            // While recording, the session is stopped and the phase marked POST_ANSWER, so the
            // stop callback shows the default layout without a coachmark.
            AudioRecorderManager.session.stop();
            mAnswerState = AudioAnswerState.POST_ANSWER;
        }

    }

    /**
     * PAUSE_ANSWER shows the paused state, STOP_ANSWER the stopped state, POST_ANSWER the default
     * without coachmark, and every other state the default with the
     * coachmark.
     */
    public final void handleState(AudioAnswerState state, String source) {
        // The source string appears only in the debug log, which shows which path asked for the
        // re-render.
        AppUtils.logDebug(TAG, "HANDLE_STATE: " + source);
        // dispatch on the AudioAnswerState constant
        switch (state) {
            case PAUSE_ANSWER:
                showPausedState(false);
                break;

            case STOP_ANSWER:
                showStoppedState();
                break;

            case POST_ANSWER:
                showDefaultState(false);
                break;

            default:
                showDefaultState(true);
                break;

        }

    }

    public final void proceedToTrimScreen(String videoPath, String bundleOutputMode) {
        // Opens the trim screen with the media path and output mode. Request code 872 identifies
        // its result in onActivityResult, and the creator image is attached only when a logo has
        // arrived.
        Intent trimIntent = new Intent(getContext(), MediaTrimActivity.class);
        trimIntent.putExtra("BUNDLE_LOCAL_VIDEO_FILE", videoPath);
        trimIntent.putExtra("BUNDLE_OUTPUT_MODE", bundleOutputMode);

        if (!TextUtils.isEmpty(mCreatorProfileImage)) {
            trimIntent.putExtra("BUNDLE_IMAGE_URI", mCreatorProfileImage);
        }

        startActivityForResult(trimIntent, 872);
    }

}
