/*
 * Lets the user record a voice reply to a piece of channel content and hand it to background work
 * for posting, reusing the recording sheet from the parent class. The content passed in the
 * arguments supplies the ids and handles written into the work input and into each analytics
 * event. sendComment enqueues the upload and watches its state. On success it sends analytics,
 * shows a sent state and resets the recorder; on failure it offers a retry that enqueues a fresh
 * job.
 */
package com.syretro.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.work.WorkInfo;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ContentCreateEntity;
import com.syretro.jobs.PostCommentWork;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.ActionHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;
import unnamed.AppUtils;
import unnamed.AudioRecorderManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.work.Data;

public class RecordCommentBottomSheetFragment extends RecordAudioBottomSheetFragment {

    /**
     * Parcelable read from the arguments in onCreate; every other method here dereferences it, so
     * the fragment needs BUNDLE_CONTENT_DATA in its arguments.
     */
    public ChannelContentData channelContent;
    /**
     * Stays null when the arguments carry no COMMENT_LAUNCH_MODE key.
     */
    public String launchMode;

    /**
     * Builds a voice-format FinishComment event whose topic title and topic id both come from
     * channelContent.toTopic(), with the content id as the answer id.
     */
    @Override
    public void trackRecordingEvent(String eventName) {
        VEvent tempEvent = new VEvent("FinishComment", "NewComment", "Comments");
        tempEvent.getProperties().questionTitle = channelContent.toTopic().getTopicTitle();
        tempEvent.getProperties().questionId = channelContent.toTopic().getTopicId();
        tempEvent.getProperties().answerId = channelContent.contentId;
        tempEvent.getProperties().answerFormat = "VOICE";
        Vokalytics.track(tempEvent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, and it is read before any view exists so later
        // callbacks can rely on channelContent.
        Bundle bundle = getArguments();
        channelContent = bundle.getParcelable("BUNDLE_CONTENT_DATA");
        if (bundle.containsKey("COMMENT_LAUNCH_MODE")) {
            launchMode = bundle.getString("COMMENT_LAUNCH_MODE");
        }

        // Assigned after super.onCreate, so this value is the one that stays even if the parent's
        // onCreate also sets sessionId.
        sessionId = 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the header shows the comment title again after the fragment
        // returns from the background.
        prevHeaderTitle.setText(getString(R.string.recordComment));
    }

    /**
     * Each call produces a new random COMMENT_ID. A retry from the failure dialog therefore
     * enqueues a separate job with its own id and registers another observer, rather than resuming
     * the failed job.
     */
    @Override
    public void sendComment() {
        String id = UUID.randomUUID().toString();
        Data.Builder builder = new Data.Builder();
        builder.put("COMMENT_ID", id);
        builder.put("COMMENT_TYPE", 0);
        builder.put("BUNDLE_CONTENT_ID", channelContent.contentId);
        builder.put("CONTENT_CREATOR_HANDLE", channelContent.handle);
        // Duration is read from the shared ContentCreateEntity singleton while the finished
        // recording is still held there; the success branch reads the same value again for its
        // event.
        long totalRecordingTimeMs = ContentCreateEntity.getInstance().getTotalRecordingTimeMs();
        builder.put("comment_audio_duration", totalRecordingTimeMs);
        // The same id is passed along with the input data. The result is observed with this
        // fragment as lifecycle owner, so updates follow the fragment's lifecycle and stop once it
        // is destroyed.
        PostCommentWork.enqueueComment(builder, id, getContext()).observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                // The observer is raw, so the payload is cast here; each WorkInfo in the list is
                // then handled in turn.
                List<WorkInfo> workStatusList = (List<WorkInfo>) result;
                // Updates that arrive after the activity is gone or the fragment is detached are
                // ignored entirely, including the final state.
                if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                    for (WorkInfo workStatus : workStatusList) {
                        Log.d("PostAudioComment", "onChanged: " + workStatus.getState().name());
                        // Only SUCCEEDED and FAILED act. ENQUEUED, RUNNING, BLOCKED and CANCELLED
                        // match no case and are only logged above.
                        switch (workStatus.getState()) {
                            case SUCCEEDED: {
                                // Record comment for analytics
                                FragmentActivity activity = getActivity();
                                String creator = AppUtils.urlDecode(channelContent.handle);
                                String grp = AppUtils.urlDecode(channelContent.contentTitle);
                                String duration = String.valueOf(ContentCreateEntity.getInstance().getTotalRecordingTimeMs());
                                String contentType = channelContent.contentType;
                                String eventID = "Clip_Comment_Submit";
                                // DURATION is sent as a string of milliseconds; for example, a
                                // 12.5 s recording gives "12500".
                                AnalyticsEventBuilder eventBuilder = AppUtils.createEventWithProperty(eventID, "DURATION", duration);

                                if (AppUtils.isValidString(grp)) {
                                    eventBuilder.addProperty("Topic_Title", AppUtils.urlDecode(grp));
                                }

                                // When the stored channel handle equals the decoded creator
                                // handle, both Creator and User are masked as My_Voke. Otherwise
                                // the real handles are sent; for example, creator A viewed by user
                                // B gives Creator=A and User=B.
                                if (SharedPrefs.getParam("CHANNEL_HANDLE").equals(creator)) {
                                    eventBuilder.addProperty("Creator", "My_Voke");
                                    eventBuilder.addProperty("User", "My_Voke");
                                } else {
                                    eventBuilder.addProperty("Creator", creator);
                                    eventBuilder.addProperty("User", SharedPrefs.getParam("CHANNEL_HANDLE"));
                                }
                                eventBuilder.addProperty("Output_Mode", contentType);
                                ActionHelper.addAppVersion(eventBuilder, activity);
                                ActionHelper clip = eventBuilder.build();
                                // The built event goes to two sinks: sendEvent, which takes the
                                // activity, and trackEvent, which does not.
                                AnalyticsSender.sendEvent(activity, clip);
                                AnalyticsSender.trackEvent(clip);
                                new HashMap<>();
                                AppUtils.logAppEvent(getActivity(), "Comment_Publish", channelHandle, channelContent.contentTitle);
                                // PostComment carries the same ids and format as the FinishComment
                                // event in trackRecordingEvent, but no topic title.
                                VEvent tempEvent = new VEvent("PostComment", "NewComment", "Comments");
                                tempEvent.getProperties().questionId = channelContent.toTopic().getTopicId();
                                tempEvent.getProperties().answerId = channelContent.contentId;
                                tempEvent.getProperties().answerFormat = "VOICE";
                                Vokalytics.track(tempEvent);
                                /* display successful sent */
                                if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                                    // View changes are posted to the UI thread. The 200 ms delay
                                    // lets the sent icon and text appear briefly before
                                    // resetRecordingUi runs.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendingProgress.setVisibility(View.GONE);
                                            sendingImage.setVisibility(View.VISIBLE);
                                            sendingText.setText(getString(R.string.comment_sent));
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resetRecordingUi();
                                                }
                                            }, 200);
                                        }
                                    });
                                }
                                /* show toast for successful sent */
                                if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                                    AppUtils.showToast(getActivity(), getString(R.string.comment_success));
                                }
                                // The shared recorder is reset last, after both analytics events
                                // and the UI update have been issued.
                                AudioRecorderManager.instance.reset();
                            }
                            break;
                            // Failure
                            case FAILED: {
                                // Every failure shows the same generic message; nothing from the
                                // WorkInfo output is read.
                                String errorMsgToShow = getString(R.string.unexpected_error);
                                final String finalErrorMsgToShow = errorMsgToShow;
                                if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle(getString(R.string.app_name))
                                            .setMessage(finalErrorMsgToShow)
                                            .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    sendComment();
                                                }
                                            })
                                            .setNegativeButton(R.string.dismiss, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    resetRecordingUi();
                                                }
                                            });
                                    // The dialog cannot be cancelled, so the user must choose
                                    // Retry (a new sendComment call and a new job) or Dismiss
                                    // (resetRecordingUi).
                                    builder.setCancelable(false);
                                    builder.create().show();
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Overridden with an empty body, so the parent's startRecording behaviour does not run for
     * this sheet.
     */
    @Override
    public void startRecording() {

    }
}
