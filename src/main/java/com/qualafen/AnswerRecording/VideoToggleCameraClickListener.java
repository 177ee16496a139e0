/*
 * Handles the reverse-camera tap on the video page. The camera view switches and mCurrentCameraId
 * is flipped to match, then the tap is reported twice. The first event, "videoans_main_rev",
 * carries the language and app version and needs an attached activity. The second,
 * "ReverseCamera", carries the topic's id, title, hashtag and type from the shared
 * AnswerCreationEntity.
 */
package com.qualafen.AnswerRecording;

import android.app.Activity;
import android.view.View;

import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.ui.custom.SafeClickListener;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.ActionHelper;

/**
 * Click handler for the reverse-camera button of the video answer screen; it flips the camera,
 * updates the stored id, then logs two analytics events.
 */
public class VideoToggleCameraClickListener extends SafeClickListener {
    public final VideoAnswerFragment fragment;
    
    public VideoToggleCameraClickListener(final VideoAnswerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSafeClick(final View view) {
        this.fragment.mCameraView.switchCamera();
        // Toggle the stored camera id between 0 and 1
        if (this.fragment.mCurrentCameraId == 0) {
            this.fragment.mCurrentCameraId = 1;
        }
        else {
            this.fragment.mCurrentCameraId = 0;
        }
        // The fragment may already be detached, so the first analytics event is sent only while an
        // activity is available.
        final Activity activity = this.fragment.getActivity();
        if (activity != null) {
            final AnalyticsEventBuilder analyticsEvent = new AnalyticsEventBuilder("videoans_main_rev");
            ActionHelper.addLanguageProperties(analyticsEvent, activity);
            ActionHelper.addAppVersion(analyticsEvent, activity);
            // The built event is both sent through the activity and tracked.
            final ActionHelper tracker = analyticsEvent.build();
            AnalyticsSender.sendEvent(activity, tracker);
            AnalyticsSender.trackEvent(tracker);
        }
        // The second event needs topic details, so it is skipped when there is no answer in
        // progress or it has no topic.
        if (AnswerCreationEntity.getInstance() != null && AnswerCreationEntity.getInstance().getTopicObj() != null) {
            // The screen name comes from the fragment, while the topic comes from the shared
            // answer entity.
            final VEvent vEvent = new VEvent("ReverseCamera", "ComposeAns", this.fragment.analyticsScreenName);
            final EventProperties properties = vEvent.getProperties();
            properties.questionId = AnswerCreationEntity.getInstance().getTopicObj().getTopicId();
            properties.questionTitle = AnswerCreationEntity.getInstance().getTopicObj().getTopicTitle();
            properties.tagNameEn = AnswerCreationEntity.getInstance().getTopicObj().getTopicHashTag();
            properties.setTagType(AnswerCreationEntity.getInstance().getTopicObj().getType());
            Vokalytics.track(vEvent);
        }
    }
}
