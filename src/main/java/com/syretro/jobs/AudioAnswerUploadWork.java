/*
 * Runs one attempt of an audio answer upload as a WorkManager job. doWork first copies the job's
 * input data into the inherited upload fields. It then marks the answer pending, prepares the
 * encoded file, and uploads and posts the answer through uploadResumable. The outcome becomes the
 * WorkManager result. A retry keeps the recording, encoded file and stored entries for the next
 * run, while a final failure or a success removes them through cleanUp. Each step is reported
 * through trackEvent, and the final status goes out in a closing AnsUploadStatus event.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syretro.data.entities.ChannelContent;
import com.qualafen.AnswerRecording.AnswerRecordingHelper;
import com.qualafen.core.pojo.requests.PostAnswerRequest;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import io.paperdb.Paper;

import org.javatuples.KeyValue;
import org.javatuples.Triplet;
import org.json.JSONObject;

import unnamed.AnalyticsEvents;
import unnamed.AppUtils;
import unnamed.ContentStateHelper;
import unnamed.EncodingResult;
import unnamed.LogMessageBuilder;
import unnamed.OpusEncoder;

/**
 * Uploads a recorded audio answer: it encodes the recorded WAV to AAC (M4A), uploads the encoded
 * file in chunks, posts the answer, then records the outcome and cleans up local files and stored
 * entries. The audio sibling of VideoAnswerUploadWork.
 */
public class AudioAnswerUploadWork extends ContentUploadWork {

    private static final String TAG = "AudioAnswerUploadWork";

    public String audioLocalPath;
    public int sampleRate;
    /**
     * Channel name passed to sendUploadEvents on success; nothing in this class changes it.
     */
    public String uploadChannel = "channel";
    public String[] audioPartFiles;

    public AudioAnswerUploadWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        channelId = inputData.getString("CONTENT_UPLOAD_USER_ID");
        channelKey = inputData.getString("CONTENT_UPLOAD_CHANNEL_HANDLE");
        contentId = inputData.getString("CONTENT_UPLOAD_ID");
        title = inputData.getString("CONTENT_UPLOAD_TITLE");
        anonymous = inputData.getBoolean("CONTENT_UPLOAD_POST_ANONYMOUSLY", false) ? "1" : "0";
        answerFormat = inputData.getString("CONTENT_FORMAT");
        duration = inputData.getLong("CONTENT_UPLOAD_DURATION", 0L);
        sampleRate = inputData.getInt("SAMPLING_RATE", 0);
        audioLocalPath = inputData.getString("CONTENT_UPLOAD_AUDIO_LOCAL_PATH");
        // Only a String[] stored under this key is used; a missing key or any other value type
        // leaves audioPartFiles null.
        Object partFiles = inputData.getKeyValueMap().get("CONTENT_UPLOAD_TEMP_FILES");
        audioPartFiles = partFiles instanceof String[] ? (String[]) partFiles : null;
        askMode = inputData.getString("bundle_ask_mode");
        topic = readTopic(inputData);

        // When handleRetryLimit returns Failure the job ends here, before any state change or
        // analytics below.
        if (handleRetryLimit().equals(new ListenableWorker.Result.Failure())) {
            return new ListenableWorker.Result.Failure();
        }

        trackEvent("Answer_Job_Started", audioLocalPath, filePath, "", "");

        // The stored content moves to upload state 10 only if it exists. A missing entry is
        // skipped, but the content state below is still set to 11.
        ChannelContent content = AppUtils.getChannelContent(appContext, contentId);
        if (content != null) {
            content.setUploadState(10);
            AppUtils.saveContent(appContext, content);
        }
        trackUploadStart(analytics, contentId, topic.getTopicId());
        AppUtils.markAnswerPending(appContext, topic.getTopicId(), contentId);
        ContentStateHelper.setContentState(appContext, contentId, 11);

        KeyValue<ListenableWorker.Result, String> uploadResult;
        if (!prepareEncodedFile()) {
            AppUtils.logError(TAG, "FILE ENCODING FAILURE");
            uploadResult = new KeyValue<>(new ListenableWorker.Result.Failure(), "ENCODING_FAILURE");
        } else {
            // Retry is the default, so an exception thrown from uploadResumable reschedules the
            // job instead of failing it; the exception is only logged.
            uploadResult = new KeyValue<>(new ListenableWorker.Result.Retry(), "postVokeOnTopic_START");
            try {
                uploadResult = uploadResumable();
            } catch (Exception e) {
                LogMessageBuilder.logError("$postOnTopic: Exception ocurred: %s", new Object[]{e.getMessage()}, TAG, e);
            }
        }

        VEvent event = new VEvent("AnsUploadStatus", "FinaliseAns", "NewAnswer");
        EventProperties properties = event.getProperties();
        properties.questionId = topic.getTopicId();
        properties.answerId = contentId;
        properties.answerFormat = "Audio";
        properties.retryCount = String.valueOf(getRetryCount());
        // On Retry the content state becomes 31 and the pending entry records the error text. No
        // cleanUp runs, so the local files stay for the next attempt.
        if (uploadResult.getKey().equals(new ListenableWorker.Result.Retry())) {
            ContentStateHelper.setContentState(appContext, contentId, 31);
            try {
                AppUtils.markAnswerPendingWithError(appContext, topic.getTopicId(), contentId, uploadResult.getValue());
            } catch (Exception e) {
                // The reschedule is tracked even if the pending entry can't be marked.
            }
            properties.value = "Reschedule";
            properties.errorDescription = uploadResult.getValue();
        } else if (uploadResult.getKey().equals(new ListenableWorker.Result.Failure())) {
            notifyUploadFailure(appContext, topic, contentId, uploadResult.getValue());
            properties.value = "Failure";
            properties.errorDescription = uploadResult.getValue();
            removeExistingAnswer();
            cleanUp();
        } else {
            onUploadSuccess();
            sendUploadEvents(appContext, contentId, topic.getTopicId(), uploadChannel, topic.getTopicTitle(), duration,
                    answerFormat, "", analytics, uploadExtra);
            properties.value = "Success";
            cleanUp();
        }
        Vokalytics.track(event);
        // The result chosen above is returned unchanged, so WorkManager reruns the job only in the
        // Retry case.
        return uploadResult.getKey();
    }

    /**
     * Deletes the Paper entries keyed by contentId, the recording, the encoded file and any part
     * files. It is called only after a success or a final failure.
     */
    private void cleanUp() {
        Paper.book().delete(AppUtils.getCookieKey(contentId));
        Paper.book().delete(AppUtils.getUploadKey(contentId));
        AppUtils.deleteFile(audioLocalPath);
        AppUtils.deleteFile(filePath);
        VideoAnswerUploadWork.deleteVideoPartFiles(audioPartFiles);
    }

    @Override
    public PostAnswerRequest buildPostRequest() {
        return buildAnswerRequest(1);
    }

    @Override
    public JSONObject buildPayloadJson() {
        return buildSharePayload("VOICE");
    }

    @Override
    public void removeExistingAnswer() {
        removeFeedEntries(appContext, inputData);
        AppUtils.clearDraftMedia(appContext, contentId);
    }

    @Override
    public boolean encodeContent() {
        trackEvent("Answer_Encoding_Start", audioLocalPath, filePath, "", "");
        showNotification(appContext, topic.getTopicTitle(), contentId, 0.0, NOTIFICATION_TYPE.CONTENT_PROCESSING, topic);
        // filePath is set before encoding, so the encoder writes to the same path that is later
        // uploaded and deleted.
        filePath = resolveFilePath();
        EncodingResult result = new EncodingResult();
        try {
            result = OpusEncoder.encode(audioLocalPath, filePath, sampleRate);
        } catch (Exception e) {
            result.message = e.getLocalizedMessage();
        }
        trackEvent("Answer_Encoding_End", audioLocalPath, filePath, result.success ? "Success" : "Failure", result.message);
        // Analytics errors are caught so they cannot change the encoding outcome.
        try {
            AnalyticsEvents.trackMerging(contentId, topic, "AUDIO_ENCODING", new String[]{audioLocalPath}, filePath, result);
        } catch (Exception e) {
            LogMessageBuilder.logError(e, LogMessageBuilder.start("ERROR LOGGING CRASHLYTICS: "), TAG);
        }
        return result.success;
    }

    @Override
    public String resolveFilePath() {
        // The name is contentId plus _encoded, which getOutputMediaFile turns into a full path.
        return AnswerRecordingHelper.getOutputMediaFile(contentId + "_encoded").toString();
    }

    /**
     * Uploads the encoded file in 1 MiB requests and posts the answer once its URL is known.
     */
    public final KeyValue<ListenableWorker.Result, String> uploadResumable() {
        trackEvent("Answer_Tus_Upload_Start", filePath, "N/A", "", "");
        Triplet<ListenableWorker.Result, String, String> uploadResult;
        try {
            // Any exception from uploadChunk ends the job with Failure and UPLOAD_RESULT_NULL, not
            // a retry.
            uploadResult = uploadChunk(appContext, contentId + ".m4a", contentId, filePath, topic, 1024 * 1024, 16 * 1024, TAG);
        } catch (Exception e) {
            trackEvent("Answer_Tus_Upload_End", filePath, "N/A", "Failure", e.getLocalizedMessage());
            sendRetryEvents("VOICE", e, e.getMessage(), false);
            return new KeyValue<>(new ListenableWorker.Result.Failure(), "UPLOAD_RESULT_NULL");
        }
        if (uploadResult.getValue0().equals(ListenableWorker.Result.success())) {
            mediaUrl = uploadResult.getValue1();
            if (!mediaUrl.startsWith("http")) {
                mediaUrl = "https://" + mediaUrl;
            }
            ContentStateHelper.setMediaUrl(appContext, contentId, mediaUrl);
            trackEvent("Answer_Tus_Upload_End", filePath, mediaUrl, "Success", "");
            // The media URL is stored first, and the result of uploadAnswer becomes this method's
            // result.
            return uploadAnswer();
        }
        // Anything but Retry from uploadChunk ends as Failure, and value2 carries the error text
        // into the status event.
        boolean retry = uploadResult.getValue0().equals(new ListenableWorker.Result.Retry());
        sendRetryEvents("VOICE", null, uploadResult.getValue2(), retry);
        trackEvent("Answer_Tus_Upload_End", filePath, mediaUrl, retry ? "Reschedule" : "Failure", uploadResult.getValue2());
        return new KeyValue<>(retry ? new ListenableWorker.Result.Retry() : new ListenableWorker.Result.Failure(), uploadResult.getValue2());
    }

    @Override
    public void trackEvent(String step, String source, String encoded, String status, String message) {
        // A null topic sends an empty question id. Both paths go through describePath rather than
        // being sent raw.
        VokalyticsHelper.sendAnswerUploadEvents(step, "FinaliseAns", AppUtils.getNewAnswerEvent(), contentId,
                topic != null ? topic.getTopicId() : "", AnalyticsEvents.describePath(source),
                AnalyticsEvents.describePath(encoded), duration, sampleRate, "Audio", status, message);
    }
}
