/*
 * Abstract bottom-sheet dialog for recording, previewing and sending a voice clip. Tapping the
 * record icon starts AudioRecorderManager with recordingListener, and that listener's callbacks
 * drive the countdown, the blip animation, the auto-stop and the play/resume/send buttons shown
 * after a take. Take results (sample rate, total time, noise-reduction flag) and the .pcm/.wav
 * file paths live in the ContentCreateEntity singleton: onCreate renews it, onActivityCreated
 * fills in the paths and onDismiss clears it. Subclasses supply startRecording, sendComment and
 * trackRecordingEvent, and several paths cast this to RecordCommentBottomSheetFragment to read its
 * channelContent for the header and analytics. isFragmentVisible, set by onStart/onStop and
 * setUserVisibleHint, gates most view updates that come from recorder callbacks.
 */
package com.syretro.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ContentCreateEntity;
import com.syretro.data.entities.Topic;
import com.syretro.media.AudioPlayerManager;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.activities.BaseActivity;
import com.syretro.ui.custom.RecordingBlipView;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import java.util.Date;
import java.util.Map;

import unnamed.ActionGate;
import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsEvents;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.AudioRecorderManager;
import unnamed.AudioRecordingTask;
import unnamed.CommentAudioPreviewer;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import unnamed.PermissionRequestDialog;
import unnamed.PreviewPlayerState;
import unnamed.RecordingListener;
import androidx.core.content.ContextCompat;
import unnamed.TimeFormatter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class RecordAudioBottomSheetFragment extends PlayerReactiveBottomSheetFragment implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener, CompoundButton.OnCheckedChangeListener {


    public static final String TAG = RecordAudioBottomSheetFragment.class.getSimpleName();
    /**
     * Handle of the user's own channel, read from SharedPrefs in onCreate and refreshed by
     * onSharedPreferenceChanged while the sheet is started. Being static, every instance sees the
     * latest value. Analytics compare it with the content's handle to report the creator as
     * "My_Voke".
     */
    public static String channelHandle;
    /**
     * Receives AudioRecorderManager callbacks and is passed to init both on a fresh start and on
     * resume. Bodies that touch views post to runOnUiThread after checking that the activity is
     * valid.
     */
    public final RecordingListener recordingListener = new RecordingListener() {

        @Override
        public void onStartedRecording() {
            // Order matters: the recording UI is shown first, then the screen is kept on for the
            // whole take, then the subclass reacts.
            RecordAudioBottomSheetFragment.showRecordingStarted(RecordAudioBottomSheetFragment.this);
            AppUtils.keepScreenOn(getActivity(), true);
            startRecording();
        }

        @Override
        public void onStoppedRecording(final boolean isTimeOver, final int totalRecordingTimeMs, final int sampleRate, final boolean isSuccess, final boolean noiseReductionSuccessful) {
            // Both checks run before posting, so nothing is queued for a finished activity or a
            // detached fragment; getString and getActivity inside the runnable rely on this.
            if (AppUtils.isActivityValid(getActivity())) {
                if (isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success the take's sample rate, total length and noise-reduction
                            // flag go into the shared ContentCreateEntity. showRecordingTime reads
                            // the total from there, and the resume path reads it as its offset.
                            if (isSuccess) {
                                ContentCreateEntity.getInstance().setSampleRate(sampleRate);
                                ContentCreateEntity.getInstance().setTotalRecordingTimeMs(totalRecordingTimeMs);
                                ContentCreateEntity.getInstance().setNoiseReductionSuccessful(noiseReductionSuccessful);
                                RecordAudioBottomSheetFragment.this.setRecordingLayoutVisible(false);
                                if (isFragmentVisible) {
                                    RecordAudioBottomSheetFragment.this.commentLoaderLayout.setVisibility(View.GONE);
                                }

                                AppUtils.logDebug(TAG, "isTimeOver: " + isTimeOver);
                                // A take that hit the time limit cannot be extended, so resume
                                // stays hidden; a take the user stopped shows the resume button.
                                // In both cases the stored total time is displayed.
                                if (isTimeOver) {
                                    RecordAudioBottomSheetFragment.setResumeLayoutVisible(RecordAudioBottomSheetFragment.this, false);
                                    RecordAudioBottomSheetFragment.showRecordingTime(RecordAudioBottomSheetFragment.this);
                                } else {
                                    RecordAudioBottomSheetFragment.showRecordingTime(RecordAudioBottomSheetFragment.this);
                                    RecordAudioBottomSheetFragment.setResumeLayoutVisible(RecordAudioBottomSheetFragment.this, true);
                                }

                            } else {
                                // A failed stop ends the session: resetRecordingUi clears the
                                // counter and dismisses the sheet, which triggers onDismiss
                                // cleanup.
                                AppUtils.showToast(getActivity(), getString(R.string.message_cancelled));
                                RecordAudioBottomSheetFragment.this.resetRecordingUi();
                            }
                            // Runs for both outcomes, so the screen-on flag set in
                            // onStartedRecording is cleared whichever way the take ended.
                            AppUtils.keepScreenOn(getActivity(), false);
                            RecordAudioBottomSheetFragment.this.trackRecordingEvent("onStoppedRecording");
                        }
                    });
                }
            }
        }

        @Override
        public void onCancelledRecording() {

            // The UI reset and the permission dialog only happen while a recorder instance exists
            // and the activity is valid. The screen-on flag and recorder release below run in
            // every case.
            if (AudioRecorderManager.instance != null && AppUtils.isActivityValid(getActivity())) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RecordAudioBottomSheetFragment.this.resetRecordingUi();
                        new PermissionRequestDialog(getActivity(), 1, null);
                        AppUtils.showToast(getActivity(), getResources().getString(R.string.message_cancelled));
                    }
                });
            }

            AppUtils.keepScreenOn(getActivity(), false);
            AudioRecorderManager.release();
        }

        @Override
        public void onRecordingEvent(String eventName, String errorType, String errorMessage, long recordingTimeMs, int errorCode, String errorDetails) {
            // Topic and content ids fall back to empty strings when topic or contentData is null.
            // The same failure details are then reported to three sinks. Screen and source names
            // come from recordType; for example, RECORD_TYPE_COMMENT gives NewComment and
            // Comments.
            Topic currentTopic = RecordAudioBottomSheetFragment.this.topic;
            String contentId = "";
            String topicId;
            if (currentTopic != null) {
                topicId = currentTopic.getTopicId();
            } else {
                topicId = "";
            }
            ChannelContentData currentContent = RecordAudioBottomSheetFragment.this.contentData;
            if (currentContent != null) {
                contentId = currentContent.contentId;
            }
            AnalyticsEvents.logRecording("AUDIO_RECORDING", contentId, topicId, errorType, errorMessage, errorCode, errorDetails);
            String screenName = RecordAudioBottomSheetFragment.this.getAnalyticsScreenName(RecordAudioBottomSheetFragment.this.recordType);
            String sourceName = RecordAudioBottomSheetFragment.this.getAnalyticsSourceName(RecordAudioBottomSheetFragment.this.recordType);
            VokalyticsHelper.sendRecordingFailureEvent(eventName, screenName, sourceName, contentId, topicId, errorType, errorMessage, recordingTimeMs, errorCode, errorDetails);
            ActionHelper.logRecordingEvent(RecordAudioBottomSheetFragment.this.getContext(), eventName, contentId, topicId, errorType, errorMessage, recordingTimeMs, errorCode, errorDetails);
        }

        @Override
        public void onRawRecordingComplete(String rawAudioFilePath, int timeInMilliseconds) {

        }

        @Override
        public void onRecordingPeriodicFeedback(final long elapsedTimeMs, final double amplitude, double audioIntensity) {
            // Ticks are dropped when the activity is gone or the sheet is not visible, so the
            // countdown only moves while shown. The time-limit auto-stop below is also skipped in
            // that case.
            if (!AppUtils.isActivityValid(getActivity())) {
                return;
            }

            if (isFragmentVisible) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Answers may run for ten minutes, everything else for thirty seconds
                        switch (recordType) {
                            // remainingSeconds holds milliseconds left. An answer at 125000 ms
                            // elapsed gives 600000 - 125000 = 475000; any other type at 12000 ms
                            // gives 30000 - 12000 = 18000.
                            case "RECORD_TYPE_ANSWER":
                                remainingSeconds = 10 * 60 * 1000 - (int) elapsedTimeMs;
                                break;
                            default:
                                remainingSeconds = 30 * 1000 - (int) elapsedTimeMs;
                                break;
                        }
                        timeCounterText.setText(TimeFormatter.formatDuration(remainingSeconds));
                        // Negative readings change nothing. Values inside the configured
                        // [lowTierLimit, highTierLimit] band animate the blip through
                        // AmplitudeUpdate, other values below 2000.0 only refresh the hover
                        // effect, and anything else is ignored.
                        if (amplitude >= 0) {
                            if (amplitude >= AppConfig.lowTierLimit && amplitude <= AppConfig.highTierLimit) {
                                RecordAudioBottomSheetFragment.this.getActivity().runOnUiThread(
                                        new AmplitudeUpdate(RecordAudioBottomSheetFragment.this, (float) amplitude));
                            } else if (amplitude < 2000.0) {
                                RecordAudioBottomSheetFragment.this.recordingBlipView.updateBlipHoverEffect();
                            }
                        }

                        // When the budget runs out, the recorder is stopped here and its
                        // onStoppedRecording callback handles the result. The loader shown
                        // meanwhile is hidden again by that callback on success.
                        if (RecordAudioBottomSheetFragment.this.remainingSeconds <= 0) {
                            AudioRecorderManager.instance.stopRecording();
                            RecordAudioBottomSheetFragment.this.setRecordingLayoutVisible(false);
                            if (isFragmentVisible) {
                                RecordAudioBottomSheetFragment.this.commentLoaderLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }

        }

        @Override
        public void updateVisualizerAmplitude(double amplitude) {

        }
    };
    /**
     * Topic and contentData come from the arguments bundle in onCreate. contentData's id is needed
     * to start or resume recording.
     */
    public Topic topic;
    public String recordType;
    /**
     * The bundle the fields were read from: either getArguments or the restored state.
     * onSaveInstanceState writes it back.
     */
    public Bundle arguments;
    public View btnSendLayout;
    public AppCompatImageView recordingStateIcon;
    public AppCompatTextView timeCounterText;
    public FrameLayout closeLayout, commentLoaderLayout;
    public LinearLayout recordingLayout;
    public LinearLayout buttonHolder;
    public RelativeLayout sendingLayout;
    public AppCompatImageView sendingImage;
    public AppCompatTextView sendingText;
    public ProgressBar sendingProgress;
    public AppCompatTextView prevHeaderTitle;
    public View playPauseLayout;
    public AppCompatTextView playPauseText;
    public AppCompatImageView playPauseImage;
    public RecordingBlipView recordingBlipView;
    public AppCompatTextView tapToStopText;
    public SwitchCompat anonymousPostSwitch;
    public LinearLayout resumeLayout;
    public AppCompatImageView resumeImage;
    public ChannelContentData contentData;
    /**
     * Behaviour attached to the inner recording_bottomsheet view in onViewCreated.
     */
    public BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;
    public ConstraintLayout recordingBottomSheet;
    public AppCompatTextView titleText, channelText;
    public AppCompatImageView channelImage;
    /**
     * Countdown value in milliseconds, recomputed on every visible feedback tick. Reaching zero or
     * below triggers the auto-stop.
     */
    public int remainingSeconds = 0;
    /**
     * Starts true. onStart and onStop flip it, and setUserVisibleHint overrides it. While it is
     * false, guarded view changes are skipped but recorder state still advances.
     */
    public boolean isFragmentVisible = true;
    public Handler handler = new Handler();

    /**
     * Starts at -1 and is passed to AudioRecorderManager.init on every start and resume.
     */
    public int sessionId = -1;
    public boolean autoStartRecording = false;


    /**
     * Called with "onStoppedRecording" after every stop that the listener handles.
     */
    public abstract void trackRecordingEvent(String eventLabel);

    /**
     * Called by the send button only after the network and ActionGate checks pass and the sending
     * UI is shown.
     */
    public abstract void sendComment();

    /**
     * Called after the recording-started UI has been posted and the screen has been kept on.
     */
    public abstract void startRecording();

    /**
     * Shows the stored total length of the take, not the countdown, and reveals the button holder
     * with play and send. Does nothing while the sheet is not visible.
     */
    public static void showRecordingTime(RecordAudioBottomSheetFragment fragment) {
        if (fragment.isFragmentVisible) {
            fragment.buttonHolder.setVisibility(View.VISIBLE);
            fragment.timeCounterText.setText(TimeFormatter.formatDuration(ContentCreateEntity.getInstance().getTotalRecordingTimeMs()));
            fragment.timeCounterText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps label and icon between the stop look and the tap-to-play look. onStart and
     * preview-state changes reset it to tap-to-play.
     */
    public final void updatePlayPauseUi(boolean isPlayStarted) {
        if (isPlayStarted) {
            playPauseText.setText(getString(R.string.stop));
            playPauseImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_recording_stop));
        } else {
            playPauseText.setText(getString(R.string.tap_to_play));
            playPauseImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_play_bottom_sheet));
        }
    }

    /**
     * The time counter stays visible either way, because after recording it shows the take length.
     */
    public void setRecordingLayoutVisible(boolean visible) {
        recordingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        timeCounterText.setVisibility(View.VISIBLE);
        tapToStopText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void hideButtonHolder() {
        if (isFragmentVisible) {
            buttonHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Locates the raw and output files through the current recorder task rather than
     * ContentCreateEntity. Without a recorder instance or task, nothing is deleted.
     */
    public void deleteTempFiles() {
        if (AudioRecorderManager.instance != null) {
            AudioRecordingTask task = AudioRecorderManager.instance.recordingTask;
            if (task != null) {
                String rawFile = task.rawFilePath;
                String outputFile = task.outputFilePath;

                AppUtils.deleteFile(rawFile);
                AppUtils.deleteFile(outputFile);
            }
        }
    }

    /**
     * Posts the reset to the UI thread. Blip timers are removed only while visible, but the text
     * views are cleared in every case. It ends by dismissing the sheet, which runs onDismiss;
     * dismissAllowingStateLoss permits this even after state has been saved.
     */
    public void resetRecordingUi() {
        if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (isFragmentVisible) {
                        recordingBlipView.setVisibility(View.INVISIBLE);
                        recordingBlipView.removeBlipTimer();
                        recordingBlipView.removeHoverTimer();
                    }
                    timeCounterText.setText("");
                    timeCounterText.setVisibility(View.GONE);
                    tapToStopText.setVisibility(View.GONE);
                    RecordAudioBottomSheetFragment.this.dismissAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreate has created a fresh ContentCreateEntity, so these paths land on the
        // new instance. Both files share a prefix built from the current epoch milliseconds,
        // giving AUD_<millis>_creation_raw.pcm for the temporary capture and
        // AUD_<millis>_final_raw.wav for the playable result.
        String filePrefix = "AUD_" + (new Date().getTime()) + "_";
        ContentCreateEntity.getInstance().setTempContentRawFilePath(AudioRecordingTask.buildFilePath(getActivity(), filePrefix + "creation_raw", ".pcm"));
        ContentCreateEntity.getInstance().setRawAudioFilePath(AudioRecordingTask.buildFilePath(getActivity(), filePrefix + "final_raw", ".wav"));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        deleteTempFiles();
        AppUtils.logDebug(TAG, "RECORDING DIALOG ON CANCEL...");
    }

    @Override
    public void onCheckedChanged(CompoundButton switchbtn, boolean checked) {
        anonymousPostSwitch.setChecked(checked);
        RecordCommentBottomSheetFragment commentFragment = (RecordCommentBottomSheetFragment) this;
    }

    @Override
    public void onClick(View view) {
        // One handler for the close, preview, record, send and resume controls registered in
        // onCreateView.
        switch (view.getId()) {

            case R.id.close_layout:
                // Close dismisses the sheet first and then deletes the recorder's temporary files.
                dismissAllowingStateLoss();
                deleteTempFiles();
                break;

            case R.id.play_pause_layout:
                // The preview button toggles. A running preview is stopped; otherwise a new
                // CommentAudioPreviewer is built over the .wav path set in onActivityCreated.
                if (CommentAudioPreviewer.current != null && CommentAudioPreviewer.isPlaying()) {
                    CommentAudioPreviewer.stopPlayback();
                } else {
                    String rawFile = ContentCreateEntity.getInstance().getRawAudioFilePath();
                    AppUtils.logDebug(TAG, "Raw Audio Path: " + rawFile);
                    FragmentActivity activity = getActivity();
                    CommentAudioPreviewer.current = new CommentAudioPreviewer(activity, rawFile);
                    if (CommentAudioPreviewer.current != null) {
                        CommentAudioPreviewer.audioManager.requestAudioFocus(CommentAudioPreviewer.focusListener, -1, 1);
                        // AsyncTask.execute uses the shared serial executor. While the recorder is
                        // running, the preview goes to the thread-pool executor instead so it runs
                        // in parallel with other tasks.
                        if (AudioRecorderManager.instance != null && AudioRecorderManager.isRecording()) {
                            CommentAudioPreviewer.current.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        } else {
                            CommentAudioPreviewer.current.execute(new Void[0]);
                        }
                        // The preview is marked as started and its listeners are notified before
                        // the observers below subscribe.
                        PreviewPlayerState previewState = CommentAudioPreviewer.session.playerState;
                        previewState.playState = PlayerStateData.PLAY_STATE.PLAY_STARTED;
                        previewState.stateNotifier.notifyChanged();
                    }
                    // Both observers listen on the session's "COMMENTS_RAW_AUDIO" subjects and
                    // receive on the main thread because they update views. A new pair subscribes
                    // on every play tap.
                    PreviewStateObserver stateObserver = new PreviewStateObserver(this);
                    CommentAudioPreviewer.session.getSessionSubject("COMMENTS_RAW_AUDIO").observeOn(AndroidSchedulers.mainThread()).subscribe(stateObserver);
                    PreviewProgressObserver progressObserver = new PreviewProgressObserver(this);
                    CommentAudioPreviewer.session.getMediaSubject("COMMENTS_RAW_AUDIO").observeOn(AndroidSchedulers.mainThread()).subscribe(progressObserver);

                    // Preview analytics are skipped when there is no channelContent. Creator is
                    // "My_Voke" when the content's handle equals channelHandle; otherwise it is
                    // the handle itself. The named event is sent only with a live activity, while
                    // the VEvent is tracked either way.
                    RecordCommentBottomSheetFragment previewFragment = (RecordCommentBottomSheetFragment) this;
                    if (previewFragment.channelContent != null) {
                        FragmentActivity previewActivity = previewFragment.getActivity();
                        Map<String, String> previewProperties = new ArrayMap<>();
                        previewProperties.put("TOPIC_NAME", AppUtils.urlDecode(previewFragment.channelContent.contentTitle));
                        if (previewFragment.channelContent.handle.equals(channelHandle)) {
                            previewProperties.put("Creator", "My_Voke");
                        } else {
                            previewProperties.put("Creator", previewFragment.channelContent.handle);
                        }
                        previewProperties.put("User", "My_Voke");
                        previewProperties.put("Filters", "None");
                        if (previewActivity != null) {
                            AnalyticsEventBuilder previewBuilder = new AnalyticsEventBuilder("Clip_Comment_Preview");
                            for (Map.Entry<String, String> entry : previewProperties.entrySet()) {
                                previewBuilder.addProperty(entry.getKey(), entry.getValue());
                            }
                            ActionHelper.addAppVersion(previewBuilder, previewActivity);
                            ActionHelper previewAnalyticsEvent = previewBuilder.build();
                            AnalyticsSender.sendEvent(previewActivity, previewAnalyticsEvent);
                            AnalyticsSender.trackEvent(previewAnalyticsEvent);
                        }
                        VEvent previewEvent = new VEvent("ReviewComment", "NewComment", "Comments");
                        EventProperties previewEventProperties = previewEvent.getProperties();
                        previewEventProperties.questionId = previewFragment.channelContent.toTopic().getTopicId();
                        previewEventProperties.questionTitle = previewFragment.channelContent.toTopic().getTopicTitle();
                        previewEventProperties.answerId = previewFragment.channelContent.contentId;
                        previewEventProperties.answerFormat = "VOICE";
                        Vokalytics.track(previewEvent);
                    }
                }
                break;

            case R.id.recording_state_iv:

                // Record taps do nothing unless RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are both
                // granted. With them, a running recording is stopped; otherwise recording starts
                // from the PermissionRequestDialog callback.
                BaseActivity baseActivity = (BaseActivity) getActivity();
                String[] permissionsArray = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                boolean hasPermissions = baseActivity.checkPermissions(permissionsArray);

                if (hasPermissions) {

                    if (AudioRecorderManager.isRecording()) {
                        if (AudioRecorderManager.instance != null) {
                            AudioRecorderManager.instance.stopRecording();
                        }
                    } else {
                        new PermissionRequestDialog(getActivity(), 0, () -> {

                            // The callback re-checks the activity and fragment before touching the
                            // recorder. init builds a recorder for this listener, session and
                            // content, and both file paths from ContentCreateEntity are set before
                            // startRecording uses them. contentData must be non-null here.
                            if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                                AudioRecorderManager.init(getActivity(), recordingListener, sessionId, contentData.contentId);
                                AudioRecorderManager.instance.tempRawFilePath = ContentCreateEntity.getInstance().getTempContentRawFilePath();
                                AudioRecorderManager.instance.rawAudioFilePath = ContentCreateEntity.getInstance().getRawAudioFilePath();
                                AudioRecorderManager.instance.startRecording();

                                // Same Creator rule as the preview event, with Source taken from
                                // launchMode and Output_Mode from the content type.
                                RecordCommentBottomSheetFragment startFragment = (RecordCommentBottomSheetFragment) this;
                                if (startFragment.channelContent != null) {
                                    FragmentActivity startHost = startFragment.getActivity();
                                    Map<String, String> startProperties = new ArrayMap<>();
                                    startProperties.put("TOPIC_NAME", AppUtils.urlDecode(startFragment.channelContent.contentTitle));
                                    if (startFragment.channelContent.handle.equals(channelHandle)) {
                                        startProperties.put("Creator", "My_Voke");
                                    } else {
                                        startProperties.put("Creator", startFragment.channelContent.handle);
                                    }
                                    startProperties.put("User", "My_Voke");
                                    startProperties.put("Source", startFragment.launchMode);
                                    String outputMode = startFragment.channelContent.contentType;
                                    if (startHost != null) {
                                        AnalyticsEventBuilder startBuilder = new AnalyticsEventBuilder("Clip_Comment_Start");
                                        for (Map.Entry<String, String> startEntry : startProperties.entrySet()) {
                                            startBuilder.addProperty(startEntry.getKey(), startEntry.getValue());
                                        }
                                        startBuilder.addProperty("Output_Mode", outputMode);
                                        ActionHelper.addAppVersion(startBuilder, startHost);
                                        ActionHelper startAnalyticsEvent = startBuilder.build();
                                        AnalyticsSender.sendEvent(startHost, startAnalyticsEvent);
                                        AnalyticsSender.trackEvent(startAnalyticsEvent);
                                    }
                                    VEvent startEvent = new VEvent("StartComment", "NewComment", "Comments");
                                    EventProperties startEventProperties = startEvent.getProperties();
                                    startEventProperties.questionId = startFragment.channelContent.toTopic().getTopicId();
                                    startEventProperties.questionTitle = startFragment.channelContent.toTopic().getTopicTitle();
                                    startEventProperties.answerId = startFragment.channelContent.contentId;
                                    startEventProperties.answerFormat = "VOICE";
                                    Vokalytics.track(startEvent);
                                }
                            }
                        });
                    }

                }

                break;

            case R.id.btn_send_layout:
                // Sending while offline is refused with a toast for every type except answers,
                // which go on to the subclass.
                if (!AppUtils.isNetworkAvailable((Context) getActivity()) && !TextUtils.equals(recordType, "RECORD_TYPE_ANSWER")) {
                    AppUtils.showToast(getActivity(), getString(R.string.otp_screen_no_internet));
                    return;
                }
                if (CommentAudioPreviewer.current != null && CommentAudioPreviewer.isPlaying())
                    CommentAudioPreviewer.stopPlayback();

                RecordCommentBottomSheetFragment sendFragment = (RecordCommentBottomSheetFragment) this;
                // ActionGate decides, from the channel name, whether commenting is allowed; when
                // it refuses, nothing changes. When allowed, feed playback is cancelled, the
                // record and play controls are hidden, the sending spinner is shown and the close
                // button is disabled and hidden before the subclass sends.
                if (ActionGate.isAllowed(sendFragment.channelContent.name, "COMMENT", sendFragment.getActivity(), true)) {

                    if (AudioPlayerManager.isPlaying()) {
                        AudioPlayerManager.cancelPlaying();
                    }

                    hideButtonHolder();
                    setRecordingLayoutVisible(false);
                    if (isFragmentVisible) {
                        sendingLayout.setVisibility(View.VISIBLE);
                        sendingProgress.setVisibility(View.VISIBLE);
                        sendingText.setVisibility(View.VISIBLE);
                        sendingText.setText(getString(R.string.comment_sending));
                        closeLayout.setEnabled(false);
                        closeLayout.setVisibility(View.INVISIBLE);
                    }

                    sendComment();
                }

                break;

            // Resume continues the same take. A new recorder gets the same two paths,
            // resumeOffsetMs set to the stored total (for example 12400 ms) and isResumed true,
            // all before startRecording.
            case R.id.resume_image:
                if (isFragmentVisible) {
                    resumeLayout.setVisibility(View.GONE);
                }

                hideButtonHolder();
                setRecordingLayoutVisible(true);
                AudioRecorderManager.init(getActivity(), recordingListener, sessionId, contentData.contentId);
                AudioRecorderManager.instance.tempRawFilePath = ContentCreateEntity.getInstance().getTempContentRawFilePath();
                AudioRecorderManager.instance.rawAudioFilePath = ContentCreateEntity.getInstance().getRawAudioFilePath();
                AudioRecorderManager.instance.resumeOffsetMs = ContentCreateEntity.getInstance().getTotalRecordingTimeMs();
                AudioRecorderManager.instance.isResumed = true;
                AudioRecorderManager.instance.startRecording();
                String recordingTime = String.valueOf((int) (ContentCreateEntity.getInstance().getTotalRecordingTimeMs() + 500L) / 1000) + " sec";
                break;

            default:
                break;
        }
    }

    /**
     * Maps recordType to an analytics screen name. TextUtils.equals accepts null, so a null or
     * unknown type gives "".
     */
    public final String getAnalyticsScreenName(String recordType) {
        if (TextUtils.equals(recordType, "RECORD_TYPE_ANSWER")) {
            return "ComposeAns";
        } else if (TextUtils.equals(recordType, "RECORD_TYPE_COMMENT")) {
            return "NewComment";
        }
        return "";
    }

    /**
     * Same mapping rule as the screen name, giving the source name: NewAnswer, Comments or "".
     */
    public final String getAnalyticsSourceName(String recordType) {
        if (TextUtils.equals(recordType, "RECORD_TYPE_ANSWER")) {
            return "NewAnswer";
        } else if (TextUtils.equals(recordType, "RECORD_TYPE_COMMENT")) {
            return "Comments";
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        } else {
            arguments = getArguments();
        }

        if (arguments.containsKey("BUNDLE_RECORD_TYPE")) {
            recordType = arguments.getString("BUNDLE_RECORD_TYPE");
        }

        if (arguments.containsKey("BUNDLE_TOPIC_OBJ")) {
            topic = arguments.getParcelable("BUNDLE_TOPIC_OBJ");
        }

        if (arguments.containsKey("BUNDLE_CONTENT_DATA")) {
            contentData = arguments.getParcelable("BUNDLE_CONTENT_DATA");
        }

        if (arguments.containsKey("BUNDLE_AUTO_START_RECORDING")) {
            autoStartRecording = arguments.getBoolean("BUNDLE_AUTO_START_RECORDING");
        }

        // Read once here. onSharedPreferenceChanged keeps it current between onStart and onStop.
        channelHandle = SharedPrefs.getParam("CHANNEL_HANDLE");

        SharedPrefs.getParam("MY_UID");
        SharedPrefs.getParam("MY_NAME");

        // Starts a fresh shared recording state for this sheet. onActivityCreated then fills in
        // its paths, and onDismiss clears it.
        ContentCreateEntity.newInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. onViewCreated later finds recording_bottomsheet inside it for
        // BottomSheetBehavior.
        View rootView = View.inflate(getContext(), R.layout.content_comment_layout, null);

        recordingBlipView = (RecordingBlipView) rootView.findViewById(R.id.recording_blip_view);
        recordingStateIcon = (AppCompatImageView) rootView.findViewById(R.id.recording_state_iv);
        timeCounterText = (AppCompatTextView) rootView.findViewById(R.id.time_counter_recording);
        closeLayout = rootView.findViewById(R.id.close_layout);
        recordingLayout = rootView.findViewById(R.id.recording_layout);
        buttonHolder = rootView.findViewById(R.id.button_holder);
        commentLoaderLayout = rootView.findViewById(R.id.comment_loader_layout);
        sendingLayout = rootView.findViewById(R.id.sending_layout);
        sendingImage = rootView.findViewById(R.id.sending_image);
        sendingText = rootView.findViewById(R.id.sending_text);
        sendingProgress = rootView.findViewById(R.id.sending_progress);
        prevHeaderTitle = rootView.findViewById(R.id.prev_header_title);
        playPauseLayout = rootView.findViewById(R.id.play_pause_layout);
        playPauseText = rootView.findViewById(R.id.play_pause_textview);
        playPauseImage = rootView.findViewById(R.id.play_pause_image);
        btnSendLayout = rootView.findViewById(R.id.btn_send_layout);
        tapToStopText = rootView.findViewById(R.id.tap_to_stop);
        LinearLayout postAnonymousLayout = rootView.findViewById(R.id.post_anonymously_layout);
        anonymousPostSwitch = rootView.findViewById(R.id.anonymous_post_switch);
        resumeLayout = rootView.findViewById(R.id.resume_layout);
        resumeImage = rootView.findViewById(R.id.resume_image);
        recordingBottomSheet = rootView.findViewById(R.id.recording_bottomsheet);
        channelImage = rootView.findViewById(R.id.channel_imageview);
        channelText = rootView.findViewById(R.id.channel_textview);
        titleText = rootView.findViewById(R.id.title_textview);
        // Play and send stay hidden until a take finishes and showRecordingTime reveals them.
        buttonHolder.setVisibility(View.GONE);
        closeLayout.setOnClickListener(this);
        recordingStateIcon.setOnClickListener(this);
        btnSendLayout.setOnClickListener(this);
        playPauseLayout.setOnClickListener(this);
        anonymousPostSwitch.setOnCheckedChangeListener(this);
        resumeImage.setOnClickListener(this);

        // The header shows the target's logo, name and summary when channelContent is present. The
        // logo is loaded only when it is non-empty.
        RecordCommentBottomSheetFragment commentFragment = (RecordCommentBottomSheetFragment) this;
        ChannelContentData channelContent = commentFragment.channelContent;
        if (channelContent != null) {
            if (AppUtils.isNotEmpty(channelContent.logo)) {
                AppUtils.loadImage(commentFragment.getActivity(), commentFragment.channelContent.logo, commentFragment.channelImage);
            }
            AppUtils.setDecodedText(commentFragment.channelText, commentFragment.channelContent.name);
            AppUtils.setDecodedText(commentFragment.titleText, commentFragment.channelContent.summary);
            commentFragment.channelImage.setVisibility(View.VISIBLE);
            commentFragment.channelText.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Teardown order: stop any playback, cancel and release the recorder, then clear
        // ContentCreateEntity, after which the file paths and recording totals are gone. A
        // CancelComment event is tracked on every dismiss that has channelContent, whatever closed
        // the sheet.
        if (AudioPlayerManager.isPlaying())
            AudioPlayerManager.cancelPlaying();

        if (CommentAudioPreviewer.isPlaying()) {
            CommentAudioPreviewer.stopPlayback();
        }

        AudioRecorderManager.cancel(true);
        AudioRecorderManager.release();
        ContentCreateEntity.clearInstance();

        RecordCommentBottomSheetFragment commentFragment = (RecordCommentBottomSheetFragment) this;
        if (commentFragment.channelContent != null) {
            VEvent cancelEvent = new VEvent("CancelComment", "NewComment", "Comments");
            EventProperties cancelProperties = cancelEvent.getProperties();
            ChannelContentData channelContent = commentFragment.channelContent;
            cancelProperties.answerId = channelContent.contentId;
            cancelProperties.answerFormat = "VOICE";
            cancelProperties.questionId = channelContent.toTopic().getTopicId();
            cancelProperties.questionTitle = commentFragment.channelContent.toTopic().getTopicTitle();
            Vokalytics.track(cancelEvent);
            AppUtils.logAppEvent(commentFragment.getActivity(), "Comment_Cancelled", channelHandle, commentFragment.channelContent.contentTitle);
        }

        super.onDismiss(dialog);
        AppUtils.logDebug(TAG, "RECORDING DIALOG ON DISMISS...");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (!AppUtils.isActivityValid(getActivity())) {
            return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the arguments into the saved state so onCreate can rebuild the fields from it.
        outState.putAll(arguments);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only CHANNEL_HANDLE changes are handled; it is re-read into the static field.
        switch (key) {
            case "CHANNEL_HANDLE":
                channelHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
                break;
        }
    }

    @Override
    public void onStart() {
        // Registers the preference listener that onStop removes, so channelHandle is kept in sync
        // only while started. It also resets the preview control to tap-to-play.
        super.onStart();
        isFragmentVisible = true;
        SharedPrefs.getPrefs().registerOnSharedPreferenceChangeListener(this);

        updatePlayPauseUi(false);
    }

    @Override
    public void onStop() {
        // Leaving the screen stops both players and pauses an active recording with
        // pauseRecording(true). It then clears isFragmentVisible so later recorder callbacks leave
        // the views alone.
        super.onStop();

        if (AudioPlayerManager.isPlaying()) {
            AudioPlayerManager.cancelPlaying();
        }

        if (CommentAudioPreviewer.isPlaying()) {
            CommentAudioPreviewer.stopPlayback();
        }

        if (AudioRecorderManager.instance != null) {
            if (AudioRecorderManager.isRecording()) {
                AudioRecorderManager.instance.pauseRecording(true);
            }
        }

        isFragmentVisible = false;

        SharedPrefs.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Stops any feed voice or audio playback so it does not overlap recording. The sheet then
        // opens collapsed with a peek of 500 times the integer part of the density: 2.75 truncates
        // to 2, giving 1000 px.
        if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
            FeedAudioPlayerManager.cancelPlaying(TAG + ":onViewCreated", true);
        }

        if (AudioPlayerManager.isPlaying()) {
            AudioPlayerManager.cancelPlaying();
        }

        bottomSheetBehavior = BottomSheetBehavior.from(recordingBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(500 * (int) AppUtils.getDensity(getContext()));


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isFragmentVisible = isVisibleToUser;
    }

    /**
     * Posts RecordingStateUiUpdate to the UI thread only for a valid activity with the fragment
     * added.
     */
    public static void showRecordingStarted(RecordAudioBottomSheetFragment fragment) {

        if (AppUtils.isActivityValid(fragment.getActivity())) {
            if (fragment.isAdded()) {
                fragment.getActivity().runOnUiThread(new RecordingStateUiUpdate(fragment));
            }
        }
    }

    /**
     * Skipped while not visible. onStoppedRecording uses it to offer resume or hide it.
     */
    public static void setResumeLayoutVisible(RecordAudioBottomSheetFragment recordAudioBottomSheetFragment, boolean visible) {
        if (recordAudioBottomSheetFragment.isFragmentVisible) {
            recordAudioBottomSheetFragment.resumeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Observers call this on preview state changes. While visible, it puts the control back to its
     * tap-to-play look.
     */
    public static void onPreviewPlayStateChanged(RecordAudioBottomSheetFragment fragment, PreviewPlayerState previewPlayerState, boolean isPlaying) {
        if (fragment.isFragmentVisible) {
            AppUtils.logDebug(TAG, "ivCommentPreviewPlayState showPreviewPausedOrCompletedUI");
            fragment.updatePlayPauseUi(false);
        }
    }
}
