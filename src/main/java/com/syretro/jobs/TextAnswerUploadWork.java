/*
 * Uploads a text answer to a question, reusing the upload flow of ContentUploadWork and overriding
 * its hooks for text. doWork copies the input data into the inherited fields, reads the topic,
 * checks the retry limit, marks the content as uploading, then calls uploadAnswer. The Failure,
 * Retry or success key it returns decides which cleanup and analytics run, and that key is also
 * the job's own result. The share payload built by buildSharePayload carries the answer text as
 * transcribed_text and transcribed_text_summary.
 */
package com.syretro.jobs;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.work.WorkerParameters;

import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ChannelContent;
import com.qualafen.core.pojo.requests.PostAnswerRequest;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import io.paperdb.Paper;

import org.javatuples.KeyValue;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ContentHelper;
import androidx.work.Data;
import unnamed.FeedStorage;
import unnamed.LogMessageBuilder;

public class TextAnswerUploadWork extends ContentUploadWork {
    public String channelType = "channel";
    public String cameraType = "";
    public String askMode2;
    public String transcribedText = "";
    public String transcribedTextSummary = "";

    public TextAnswerUploadWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        appContext = context;
    }

    @Override
    public JSONObject buildSharePayload(String contentType) {
        JSONObject sharePayload = new JSONObject();
        try {
            String encodedTitle = Uri.encode(title, "UTF-8");
            sharePayload.put("type", contentType);
            sharePayload.put("title", encodedTitle);
            sharePayload.put("is_comment", "on");
            sharePayload.put("attr", attribute);
            // The topic's own language wins; the user's language pref is used only when it is
            // empty.
            if (!TextUtils.isEmpty(topic.getTopicLanguage())) {
                sharePayload.put("lang", topic.getTopicLanguage());
            } else {
                sharePayload.put("lang", SharedPrefs.getParam("MY_LANGUAGE"));
            }
            sharePayload.put("meta_tags", metaTags);
            sharePayload.put("content_id", contentId);
            sharePayload.put("anonymous", anonymous);
            sharePayload.put("topic_id", topic.getTopicId());
            sharePayload.put("transcribed_text", transcribedText);
            sharePayload.put("transcribed_text_summary", transcribedTextSummary);
        } catch (Exception e) {
            AppUtils.logError("TextAnswerUploadWork", LogMessageBuilder.start("$buildSharePayloadOld: Exception occurred: ").append(e.toString()).toString());
            e.printStackTrace();
        }

        return sharePayload;
    }

    @Override
    public Result doWork() {
        Data workData = inputData;
        inputData = workData;
        channelId = workData.getString("CONTENT_UPLOAD_USER_ID");
        channelKey = workData.getString("CONTENT_UPLOAD_CHANNEL_HANDLE");
        contentId = workData.getString("CONTENT_UPLOAD_ID");
        title = workData.getString("CONTENT_UPLOAD_TITLE");
        attribute = workData.getString("CONTENT_UPLOAD_ATTR_CSV");
        metaTags = workData.getString("CONTENT_UPLOAD_HASHTAGS");
        // The anonymous flag goes out as the string "1" or "0", defaulting to "0".
        anonymous = workData.getBoolean("CONTENT_UPLOAD_POST_ANONYMOUSLY", false) ? "1" : "0";
        cameraType = workData.getString("CAMERA_TYPE");
        workData.getBoolean("IS_REQUESTED_WAITLIST", false);
        answerFormat = workData.getString("CONTENT_FORMAT");
        transcribedText = workData.getString("CONTENT_UPLOAD_TEXT");
        transcribedTextSummary = workData.getString("CONTENT_UPLOAD_TEXT_SUMMARY");
        askMode2 = workData.getString("bundle_ask_mode");

        topic = readTopic(workData);
        // When handleRetryLimit reports Failure the job stops before any state is changed.
        if (new Result.Failure().equals(handleRetryLimit())) {
            return new Result.Failure();
        }
        ChannelContent content = AppUtils.getChannelContent(appContext, contentId);
        if (content != null) {
            // State 10 is set only if a local content record exists; state 11 below is written
            // through ContentHelper regardless.
            content.setUploadState(10);
            AppUtils.updateContent(appContext, content);
        }

        trackUploadStart(analytics, contentId, topic.getTopicId());
        AppUtils.markAnswerPending(appContext, topic.getTopicId(), contentId);
        ContentHelper.updateUploadState(appContext, contentId, 11);
        KeyValue<Result, String> uploadResult = uploadAnswer();
        // Failure is final: the failure is shown and tracked, then the Paper cookie and upload
        // keys, the content record and its feed entries are all removed.
        if (uploadResult.getKey().equals(new Result.Failure())) {
            notifyUploadFailure(appContext, topic, contentId, uploadResult.getValue());
            VEvent veATrack = new VEvent("AnsUploadStatus", "FinaliseAns", "NewAnswer");
            EventProperties evtPropATrack = veATrack.getProperties();
            evtPropATrack.questionId = topic.getTopicId();
            evtPropATrack.answerId = contentId;
            evtPropATrack.answerFormat = answerFormat;
            evtPropATrack.value = "Failure";
            evtPropATrack.errorDescription = uploadResult.getValue();
            evtPropATrack.retryCount = String.valueOf(getRunAttemptCount());
            Vokalytics.track(veATrack);
            Paper.book().delete(AppUtils.getCookieKey(contentId));
            Paper.book().delete(AppUtils.getUploadKey(contentId));
            AppUtils.deleteContent(appContext, contentId);
            removeFeedEntries(appContext, inputData);
        } else if (uploadResult.getKey().equals(new Result.Retry())) {
            ContentHelper.updateUploadState(appContext, contentId, 31);
            // A failure to record the error is swallowed so the analytics event and the Retry
            // result still go through.
            try {
                AppUtils.markAnswerPendingWithError(appContext, topic.getTopicId(), contentId, uploadResult.getValue());
            } catch (Exception e) {
                // Do nothing
            }

            VEvent veATrack = new VEvent("AnsUploadStatus", "FinaliseAns", "NewAnswer");
            EventProperties evtPropATrack = veATrack.getProperties();
            evtPropATrack.questionId = topic.getTopicId();
            evtPropATrack.answerId = contentId;
            evtPropATrack.answerFormat = answerFormat;
            evtPropATrack.value = "Reschedule";
            evtPropATrack.errorDescription = uploadResult.getValue();
            evtPropATrack.retryCount = String.valueOf(getRunAttemptCount());
            Vokalytics.track(veATrack);
        } else {
            // On success the answer leaves the DRAFTS list and its Paper keys are deleted, but the
            // content record is kept.
            FeedStorage.deleteFeedItem(appContext, contentId, "DRAFTS");
            topic.getTopicLanguage();
            sendUploadEvents(appContext, contentId, topic.getTopicId(), channelType, topic.getTopicTitle(), 0L, answerFormat, cameraType, analytics, retryCount);
            Paper.book().delete(AppUtils.getCookieKey(contentId));
            Paper.book().delete(AppUtils.getUploadKey(contentId));

            VEvent veATrack = new VEvent("AnsUploadStatus", "FinaliseAns", "NewAnswer");
            EventProperties evtPropATrack = veATrack.getProperties();
            evtPropATrack.questionId = topic.getTopicId();
            evtPropATrack.answerId = contentId;
            evtPropATrack.answerFormat = answerFormat;
            evtPropATrack.value = "Success";
            evtPropATrack.retryCount = String.valueOf(getRunAttemptCount());
            Vokalytics.track(veATrack);



        }
        // Returning the upload key means a Retry here makes WorkManager run doWork again with the
        // same input data.
        return uploadResult.getKey();
    }

    @Override
    public PostAnswerRequest buildPostRequest() {
        // The inherited request builder is called with 3 for text answers.
        return buildAnswerRequest(3);
    }

    @Override
    public boolean encodeContent() {
        return false;
    }

    @Override
    public JSONObject buildPayloadJson() {
        return buildSharePayload("HTML_TEXT");
    }

    @Override
    public void removeExistingAnswer() {
        removeFeedEntries(appContext, inputData);
        AppUtils.deleteContent(appContext, contentId);
    }

    @Override
    public String resolveFilePath() {
        return null;
    }

    @Override
    public void trackEvent(String name, String action, String label, String value, String extra) {
    }

}
