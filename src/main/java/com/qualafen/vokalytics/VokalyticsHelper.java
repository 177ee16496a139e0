/*
 * Builds app-specific analytics events, such as question and answer composition steps, answer
 * uploads, recording failures and login errors, and hands each to Vokalytics.track. Each method
 * creates a VEvent with a fixed or passed-in action, location and screen, fills the relevant
 * EventProperties fields, and tracks it. getProperties returns the same instance that the tracker
 * later serializes, so every field set here reaches the payload, while fields left null are left
 * out.
 */
package com.qualafen.vokalytics;

import android.text.TextUtils;

public class VokalyticsHelper {

    /**
     * The action and location are fixed, and only the screen varies. A null value is simply absent
     * from the payload.
     */
    public static void startQuestionEvent(String screen, String value) {
        VEvent vEvent = new VEvent("StartQues", "ComposeQues", screen);
        // Calling getProperties also computes screenLocation as a side effect. For screen
        // "Profile" it gives "Profile_ComposeQues", and track computes it again anyway.
        vEvent.getProperties().value=value;
        Vokalytics.track(vEvent);
    }

    /**
     * Sends only the answer and question ids besides the action, location and screen, and does not
     * set durationSec or sampleRate.
     */
    public static void sendAnswerUploadEvents(String action, String location, String screen, String answerId,
                                              String questionId) {
        VEvent vEvent = new VEvent(action, location, screen);
        EventProperties properties = vEvent.getProperties();
        properties.answerId = answerId;
        properties.questionId = questionId;
        Vokalytics.track(vEvent);
    }

    /**
     * Unlike the shorter overload, durationSec is always sent as a decimal string, so 0 becomes
     * "0". sampleRate is sent only when it is positive. errorDescription and value are sent only
     * when they are non-empty, so an empty string is treated like null.
     */
    public static void  sendAnswerUploadEvents(String action, String location, String screen, String answerId,
                                               String questionId, String srcFile,
                                               String destFile, long durationSec,
                                               int sampleRate, String answerFormat, String value, String errorDescription) {
        VEvent vEvent = new VEvent(action, location, screen);
        EventProperties properties = vEvent.getProperties();
        properties.answerId = answerId;
        properties.questionId = questionId;
        properties.answerFormat = answerFormat;
        properties.srcFile = srcFile;
        properties.destFile = destFile;
        properties.durationSec = String.valueOf(durationSec);
        if(sampleRate > 0) {
            properties.sampleRate = String.valueOf(sampleRate);
        }
        if(!TextUtils.isEmpty(errorDescription)){
            properties.errorDescription = errorDescription;
        }
        if(!TextUtils.isEmpty(value)){
            properties.value = value;
        }

        Vokalytics.track(vEvent);
    }

    /**
     * The parameter named screenLocation becomes the event's screen. For an input of "Feed", the
     * payload's Screen_Location is therefore "Feed_ComposeAns".
     */
    public static void startAnswerEvent(String answerFormat, String questionId, String questionTitle, String tagName, String screenLocation) {
        VEvent vEvent = new VEvent("StartAns", "ComposeAns", screenLocation);
        EventProperties eventProperties = vEvent.getProperties();
        eventProperties.answerFormat = answerFormat;
        eventProperties.tagNameEn = tagName;
        eventProperties.questionId = questionId;
        eventProperties.questionTitle = questionTitle;
        Vokalytics.track(vEvent);
    }

    /**
     * Matches cancelAnswerEvent but also sends questionType under the Mode key. Both methods
     * report the same "CancelAns" action.
     */
    public static void cancelTextAnswerEvent(String answerFormat, String questionId, String questionTitle, String tagName, String questionType, String screenLocation) {
        VEvent vEvent = new VEvent("CancelAns", "ComposeAns", screenLocation);
        EventProperties eventProperties = vEvent.getProperties();
        eventProperties.answerFormat = answerFormat;
        eventProperties.tagNameEn = tagName;
        eventProperties.questionId = questionId;
        eventProperties.questionTitle = questionTitle;
        eventProperties.mode = questionType;
        Vokalytics.track(vEvent);
    }

    /**
     * Sends the same four answer fields as startAnswerEvent, continueAnswerEvent and
     * restartAnswerEvent, and differs only in the action name.
     */
    public static void cancelAnswerEvent(String answerFormat, String questionId, String questionTitle, String tagName, String screenLocation) {
        VEvent vEvent = new VEvent("CancelAns", "ComposeAns", screenLocation);
        EventProperties eventProperties = vEvent.getProperties();
        eventProperties.answerFormat = answerFormat;
        eventProperties.tagNameEn = tagName;
        eventProperties.questionId = questionId;
        eventProperties.questionTitle = questionTitle;
        Vokalytics.track(vEvent);
    }

    public static void continueAnswerEvent(String answerFormat, String questionId, String questionTitle, String tagName, String screenLocation) {
        VEvent vEvent = new VEvent("ContinueAns", "ComposeAns", screenLocation);
        EventProperties eventProperties = vEvent.getProperties();
        eventProperties.answerFormat = answerFormat;
        eventProperties.tagNameEn = tagName;
        eventProperties.questionId = questionId;
        eventProperties.questionTitle = questionTitle;
        Vokalytics.track(vEvent);
    }

    public static void restartAnswerEvent(String answerFormat, String questionId, String questionTitle, String tagName, String screenLocation) {
        VEvent vEvent = new VEvent("RestartAns", "ComposeAns", screenLocation);
        EventProperties eventProperties = vEvent.getProperties();
        eventProperties.answerFormat = answerFormat;
        eventProperties.tagNameEn = tagName;
        eventProperties.questionId = questionId;
        eventProperties.questionTitle = questionTitle;
        Vokalytics.track(vEvent);
    }

    /**
     * Adds source, which appears under the Source key. Otherwise it matches the other ComposeAns
     * events.
     */
    public static void postAnswerEvent(String answerFormat, String questionId, String questionTitle, String tagName, String screenLocation, String source) {
        VEvent vEvent = new VEvent("PostAns", "ComposeAns", screenLocation);
        EventProperties eventProperties = vEvent.getProperties();
        eventProperties.answerFormat = answerFormat;
        eventProperties.tagNameEn = tagName;
        eventProperties.questionId = questionId;
        eventProperties.questionTitle = questionTitle;
        eventProperties.source = source;
        Vokalytics.track(vEvent);
    }

    /**
     * The action is fixed while location and screen come from the caller. subType is sent under
     * the "Subtype" key.
     */
    public static void sendAnsIntentEvent(String location, String screen, String subType, String questionId, String questionTitle, String tagNameEn, String creatorUserId) {
        VEvent vEvent = new VEvent("AnswerIntent", location, screen);
        EventProperties eventProperties = vEvent.getProperties();
        eventProperties.questionId = questionId;
        eventProperties.questionTitle = questionTitle;
        eventProperties.tagNameEn = tagNameEn;
        eventProperties.creatorUserId = creatorUserId;
        eventProperties.subType = subType;
        Vokalytics.track(vEvent);
    }

    /**
     * Uses contentId instead of answerId. Unlike sendAnswerUploadEvents, sampleRate is always set,
     * so 0 is sent as "0". errorDescription is assigned as given and is dropped only if it is
     * null.
     */
    public static void sendRecordingFailureEvent(String action, String location, String screen, String contentId,
                                               String questionId, String srcFile,
                                               String destFile, long durationSec,
                                               int sampleRate, String errorDescription) {
        VEvent vEvent = new VEvent(action, location, screen);
        EventProperties properties = vEvent.getProperties();
        properties.contentId = contentId;
        properties.questionId = questionId;
        properties.srcFile = srcFile;
        properties.destFile = destFile;
        properties.durationSec = String.valueOf(durationSec);
        properties.sampleRate = String.valueOf(sampleRate);
        properties.errorDescription = errorDescription;

        Vokalytics.track(vEvent);
    }

    /**
     * Action, location, screen and value are all fixed, and only the error text varies. Each
     * getProperties call returns the same instance, so both assignments land on the one object
     * that is tracked.
     */
    public static void sendLoginErrorEvent(String errorDescription) {
        VEvent vEvent = new VEvent("LoginError", "Login", "Onboarding");
        vEvent.getProperties().value = "Mobile";
        vEvent.getProperties().errorDescription = errorDescription;
        Vokalytics.track(vEvent);
    }
}
