/*
 * Shared steps for posting a recorded answer in a background WorkManager job. prepareEncodedFile
 * reuses or produces the encoded file. The static uploadChunk sends it through resumable tus and
 * returns the media URL that mediaUrl feeds to buildAnswerRequest and buildSharePayload.
 * uploadAnswer posts the answer by the old channel route or the newer request, chosen by a
 * preference flag. handleRetryLimit gates runs by attempt count, and onUploadSuccess or
 * notifyUploadFailure settle the content state and its single notification. Notifications,
 * analytics and Paper keys are all keyed by the content id.
 */
package com.syretro.jobs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.qualafen.core.pojo.requests.MediaUploadRequest;
import com.qualafen.core.pojo.requests.PostAnswerRequest;
import com.qualafen.core.pojo.responses.PostAnswerResponse;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import io.paperdb.Paper;
import io.tus.android.client.TusAndroidClient;
import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.javatuples.KeyValue;
import org.javatuples.Triplet;
import org.json.JSONObject;

import retrofit2.HttpException;
import unnamed.ApiEndpoints;
import unnamed.AppUtils;
import unnamed.ContentStateHelper;
import unnamed.FeedStorage;
import unnamed.LogMessageBuilder;
import unnamed.NetworkApi;
import unnamed.UploadHelper;

/**
 * Base of the answer upload workers (audio, video, text): reads the common inputs, encodes the
 * recorded media (subclasses), uploads it in chunks through tus, posts the answer (to
 * /answers/create or the user's channel) and reports the outcome through notifications and
 * analytics.
 */
public abstract class ContentUploadWork extends BaseWorker {

    public static final String TAG = "ContentUploadWork";

    /**
     * After this many runs the upload is given up and the answer removed.
     */
    public static final int MAX_RETRY_COUNT = 5;

    public static final String NOTIFICATION_CHANNEL_ID = "CONTENT_UPLOAD";

    public enum NOTIFICATION_TYPE {
        CONTENT_PROCESSING,
        CONTENT_UPLOADING,
        CONTENT_UPLOAD_FAILED
    }

    /**
     * The constructor sets only inputData, analytics and retryCount; topic stays null until
     * assigned, and it must be set before buildAnswerRequest or buildSharePayload is called.
     */
    public Data inputData;
    public String channelId;
    public String channelKey;
    public String contentId;
    public String title;
    public String attribute = "";
    public String metaTags = "";
    public String anonymous = "0";
    public String answerFormat;
    public Topic topic;
    /** Local path of the encoded file that is uploaded. */
    public String filePath;
    /** URL of the uploaded media, from the tus server's "URL" header. */
    public String mediaUrl = "";
    public long duration;
    /** Screen the answer was posted from, sent with the upload events. */
    public String analytics = "";
    public String uploadExtra = "";
    public String askMode;
    /**
     * A text snapshot of the run attempt count for event properties. WorkManager counts from 0, so
     * the first run gives "0".
     */
    public String retryCount;

    public ContentUploadWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        inputData = getInputData();
        analytics = inputData.getString("ANALYTICS_SOURCE");
        retryCount = String.valueOf(getRunAttemptCount());
    }

    public abstract PostAnswerRequest buildPostRequest();

    public abstract JSONObject buildPayloadJson();

    public abstract void removeExistingAnswer();

    public abstract boolean encodeContent();

    public abstract String resolveFilePath();

    public abstract void trackEvent(String step, String source, String destination, String status, String message);

    /**
     * The topic answered, stored as JSON under BUNDLE_TOPIC_OBJ by AppUtils.buildWorkData; a bare
     * topic with the input's topic id when it can't be read.
     */
    public Topic readTopic(Data data) {
        Topic topic = null;
        String topicJson = data.getString("BUNDLE_TOPIC_OBJ");
        // Missing JSON skips parsing; a parse error is logged, and both cases fall through to the
        // fallback below.
        if (!TextUtils.isEmpty(topicJson)) {
            try {
                // Gson throws JsonSyntaxException, a RuntimeException, on malformed JSON; the
                // catch turns that into a null topic.
                topic = new Gson().fromJson(topicJson, Topic.class);
            } catch (RuntimeException e) {
                AppUtils.logError(TAG, "readTopic: " + e.getMessage());
            }
        }
        // Fallback for missing or unreadable JSON; only the id and the title are filled from the
        // input data.
        if (topic == null) {
            topic = new Topic();
            topic.setTopicId(data.getString("CONTENT_UPLOAD_TOPIC_ID"));
            topic.setTopicTitle(data.getString("CONTENT_UPLOAD_TITLE"));
        }
        return topic;
    }

    public int getRetryCount() {
        return getRunAttemptCount();
    }

    /**
     * Once the job ran MAX_RETRY_COUNT times the answer is removed and the user told, and a plain
     * Failure is returned; otherwise success, which lets the job carry on.
     */
    public ListenableWorker.Result handleRetryLimit() {
        // Attempts count from 0, so with MAX_RETRY_COUNT 5 runs 0 to 4 pass here and the run with
        // count 5 gives up.
        if (getRunAttemptCount() < MAX_RETRY_COUNT) {
            return ListenableWorker.Result.success();
        }
        AppUtils.logError(TAG, "handleRetryLimit: giving up " + contentId + " after " + getRunAttemptCount() + " runs");
        notifyUploadFailure(appContext, topic, contentId, "RETRY_LIMIT_REACHED");
        VEvent event = new VEvent("AnsUploadStatus", "FinaliseAns", "NewAnswer");
        EventProperties properties = event.getProperties();
        properties.questionId = topic != null ? topic.getTopicId() : null;
        properties.answerId = contentId;
        properties.answerFormat = answerFormat;
        properties.value = "RetryLimit";
        properties.retryCount = String.valueOf(getRunAttemptCount());
        Vokalytics.track(event);
        // Removal is subclass code and may throw; the exception is caught so the keys are still
        // cleared and Failure is still returned.
        try {
            removeExistingAnswer();
        } catch (Exception e) {
            AppUtils.logError(TAG, "handleRetryLimit: " + e.getMessage());
        }
        // Deleting both Paper keys leaves no stored upload state for this content id.
        Paper.book().delete(AppUtils.getCookieKey(contentId));
        Paper.book().delete(AppUtils.getUploadKey(contentId));
        // Failure ends the work; WorkManager does not run it again.
        return new ListenableWorker.Result.Failure();
    }

    /**
     * An encoded file left by an earlier run is uploaded as it is; otherwise the media is encoded
     * again.
     */
    public boolean prepareEncodedFile() {
        String encodedPath = resolveFilePath();
        if (!TextUtils.isEmpty(encodedPath)) {
            File encoded = new File(encodedPath);
            // A zero-length file counts as a failed earlier encode and is encoded again, not
            // uploaded.
            if (encoded.exists() && encoded.length() > 0) {
                filePath = encodedPath;
                trackEvent("Answer_Encoding_Skipped", encodedPath, encodedPath, "", "");
                return true;
            }
        }
        // Only the reuse branch sets filePath here; after encodeContent the field holds whatever
        // that method left in it.
        return encodeContent();
    }

    /**
     * Format code: 1 audio, 2 video, 3 text. The uploaded media URL goes in the slot of its
     * format.
     */
    public PostAnswerRequest buildAnswerRequest(int type) {
        PostAnswerRequest request = new PostAnswerRequest();
        request.setContentId(contentId);
        // topic must not be null here; readTopic always returns one.
        request.setTopicId(topic.getTopicId());
        request.setTitle(topic.getTopicTitle());
        if (!TextUtils.isEmpty(topic.getTopicLanguage())) {
            request.setLanguage(topic.getTopicLanguage());
        } else {
            request.setLanguage(SharedPrefs.getParam("MY_LANGUAGE"));
        }
        // An unset askMode gives "android"; any other value is sent as the source.
        request.setSource(TextUtils.isEmpty(askMode) ? "android" : askMode);
        request.setChannel(channelKey);
        request.type = type;
        // E.g. type 2 puts mediaUrl in the video slot, type 1 in the audio slot, and type 3 adds
        // no media block, so duration goes out only with media.
        if (type != 3) {
            MediaUploadRequest media = new MediaUploadRequest();
            if (type == 2) {
                media.setVideoUrl(mediaUrl);
            } else {
                media.setAudioUrl(mediaUrl);
            }
            media.setDuration(duration);
            request.setMediaUploadRequest(media);
        }
        return request;
    }

    /**
     * The share payload of the answer: its type, the encoded title, the language and the ids.
     */
    public JSONObject buildSharePayload(String contentType) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("type", contentType);
            // Uri.encode's second argument lists the characters to leave unencoded; here those are
            // the characters of "UTF-8".
            payload.put("title", Uri.encode(title, "UTF-8"));
            payload.put("is_comment", "on");
            payload.put("attr", attribute);
            if (!TextUtils.isEmpty(topic.getTopicLanguage())) {
                payload.put("lang", topic.getTopicLanguage());
            } else {
                payload.put("lang", SharedPrefs.getParam("MY_LANGUAGE"));
            }
            payload.put("meta_tags", metaTags);
            payload.put("content_id", contentId);
            payload.put("anonymous", anonymous);
            payload.put("topic_id", topic.getTopicId());
            payload.put("media_url", mediaUrl);
            payload.put("duration", duration);
        } catch (Exception e) {
            AppUtils.logError(TAG, "buildSharePayload: " + e.getMessage());
        }
        return payload;
    }

    /**
     * Posts the answer: with the new answer upload (NEW_ANSWER_UPLOAD_ENABLED, the experiment's
     * "new_answer_url") the request of buildPostRequest to /answers/create, else the payload of
     * buildPayloadJson (a text answer's words with it) to the user's channel. A network error
     * gives Retry; a server refusal (4xx) gives Failure; any other error status Retry. The value
     * is the server's status or the error text.
     */
    public KeyValue<ListenableWorker.Result, String> uploadAnswer() {
        trackEvent("Answer_Post_Start", filePath, mediaUrl, "", "");
        // The flag defaults to false, so when it has never been stored the old channel post is
        // used.
        if (!SharedPrefs.getBooleanParam("NEW_ANSWER_UPLOAD_ENABLED", false)) {
            return postChannelContent();
        }
        // A null repository gives Retry, not Failure, so a later run can try again.
        if (repository == null) {
            return new KeyValue<>(new ListenableWorker.Result.Retry(), "NO_REPOSITORY");
        }
        PostAnswerRequest request = buildPostRequest();
        try {
            // blockingGet blocks this background thread until the call finishes and rethrows its
            // error; RxJava wraps checked exceptions in a RuntimeException.
            PostAnswerResponse response = AppUtils.<PostAnswerResponse>handleApiResponse(
                    repository.newFeedAPIs.postAnswer(request)).blockingGet();
            trackEvent("Answer_Post_End", filePath, mediaUrl, "Success", response.getStatus());
            return new KeyValue<>(ListenableWorker.Result.success(), response.getStatus() == null ? "" : response.getStatus());
        } catch (Exception e) {
            // Unwraps one level so that a wrapped cause is the one examined, but keeps an
            // HttpException as it is. E.g. RuntimeException(IOException) yields the IOException,
            // which falls to Retry below.
            Throwable cause = e.getCause() != null && !(e instanceof HttpException) ? e.getCause() : e;
            String message = String.valueOf(cause.getMessage());
            trackEvent("Answer_Post_End", filePath, mediaUrl, "Failure", message);
            if (cause instanceof HttpException) {
                int code = ((HttpException) cause).code();
                // E.g. 403 gives Failure and the job stops; 500, or an IOException with no code,
                // gives Retry.
                if (code >= 400 && code < 500) {
                    return new KeyValue<>(new ListenableWorker.Result.Failure(), "POST_ANSWER_FAILURE: " + code);
                }
            }
            return new KeyValue<>(new ListenableWorker.Result.Retry(), "POST_ANSWER_ERROR: " + message);
        }
    }

    /**
     * The answer upload of the old API: the payload posted to the user's channel
     * (NetworkApi.postChannelContent, which answers an error status with an empty object).
     */
    public KeyValue<ListenableWorker.Result, String> postChannelContent() {
        JSONObject response = NetworkApi.getInstance(appContext).postChannelContent(channelId, channelKey, buildPayloadJson());
        if (response == null) {
            trackEvent("Answer_Post_End", filePath, mediaUrl, "Failure", "NO_RESPONSE");
            return new KeyValue<>(new ListenableWorker.Result.Retry(), "POST_ANSWER_ERROR: no response");
        }
        // optInt returns 0 when the key is absent, so an unsuccessful response without a code
        // counts as not 4xx and gives Retry.
        int code = response.optInt("response_code");
        if (response.optBoolean("is_successful")) {
            trackEvent("Answer_Post_End", filePath, mediaUrl, "Success", response.optString("status"));
            return new KeyValue<>(ListenableWorker.Result.success(), response.optString("status"));
        }
        trackEvent("Answer_Post_End", filePath, mediaUrl, "Failure", String.valueOf(code));
        // Same split as uploadAnswer: 404 gives Failure, 503 gives Retry.
        return new KeyValue<>(code >= 400 && code < 500 ? new ListenableWorker.Result.Failure() : new ListenableWorker.Result.Retry(),
                "POST_ANSWER_FAILURE: " + code);
    }

    /**
     * The posted answer leaves the drafts and its content row is marked uploaded (state 71).
     */
    public void onUploadSuccess() {
        FeedStorage.deleteFeedItem(appContext, contentId, "DRAFTS");
        ContentStateHelper.setContentState(appContext, contentId, 71);
        // Uses the same id as showNotification, so the progress notification for this content is
        // removed.
        NotificationManagerCompat.from(appContext).cancel(notificationId(contentId));
    }

    /**
     * Analytics of a failed chunk upload; willRetry tells whether the job is rescheduled.
     */
    public void sendRetryEvents(String contentType, Exception error, String message, boolean willRetry) {
        VEvent event = new VEvent("AnsUploadRetry", "FinaliseAns", "NewAnswer");
        EventProperties properties = event.getProperties();
        properties.questionId = topic != null ? topic.getTopicId() : null;
        properties.answerId = contentId;
        properties.answerFormat = contentType;
        properties.value = willRetry ? "Reschedule" : "Failure";
        properties.errorDescription = error != null ? error.getMessage() : message;
        properties.retryCount = String.valueOf(getRunAttemptCount());
        Vokalytics.track(event);
    }

    /**
     * Ends the upload of a content that is deleted: its unique work (the worker's name followed by
     * the content id, as AnswerRecordingActivity enqueues it) is cancelled and its stored upload
     * entries removed, so the deleted answer is not posted later.
     */
    public static void saveUniqueKey(String contentId, String workName) {
        if (appContext != null) {
            // The name must match the one used to enqueue, so it is built the same way through
            // buildWorkName; with a null appContext only the keys are removed.
            WorkManager.getInstance(appContext).cancelUniqueWork(LogMessageBuilder.buildWorkName(workName, contentId));
        }
        Paper.book().delete(AppUtils.getCookieKey(contentId));
        Paper.book().delete(AppUtils.getUploadKey(contentId));
    }

    public static String getUploadUrl() {
        return ApiEndpoints.filesUrl;
    }

    public static void closeUploader(TusUploader uploader) {
        finishUploader(uploader);
    }

    /**
     * Closes the uploader's connection; its offset stays in the URL store for a later resume.
     */
    public static void finishUploader(TusUploader uploader) {
        // A null uploader is ignored, so callers need not check.
        if (uploader == null) {
            return;
        }
        try {
            // finish can throw on network errors; these are only logged, so closing never throws
            // to the caller.
            uploader.finish();
        } catch (Exception e) {
            AppUtils.logError(TAG, "finishUploader: " + e.getMessage());
        }
    }

    /**
     * Uploads the file through tus, resuming an upload started before for this upload id;
     * returns the result, the uploaded file's URL and an error text. A missing file or bad URL
     * gives Failure, a failed creation or an incomplete upload Retry.
     */
    public static Triplet<ListenableWorker.Result, String, String> uploadChunk(Context context, String fileName, String uploadId,
                                                                              String path, Topic topic, int chunkSize, int bufferSize, String utag) {
        TusAndroidClient client = new TusAndroidClient(context);
        try {
            // A malformed endpoint cannot be fixed by running again, so it gives Failure.
            client.setUploadCreationURL(new URL(getUploadUrl()));
        } catch (MalformedURLException e) {
            return new Triplet<>(new ListenableWorker.Result.Failure(), "",
                    String.format("Malformed upload URL: %s", getUploadUrl()));
        }
        // Upload URLs are kept in SharedPrefs, so a rerun with the same file resumes from the
        // server's offset instead of starting over.
        client.enableResuming(new TusPreferencesURLStore(SharedPrefs.getPrefs()));
        client.setHeaders(NetworkApi.getUploadHeaders(fileName));
        client.metadata = UploadHelper.buildMetadata(fileName);
        client.uploadId = uploadId;
        TusUpload upload;
        try {
            upload = new TusUpload(new File(path));
        } catch (FileNotFoundException e) {
            return new Triplet<>(new ListenableWorker.Result.Failure(), "",
                    String.format("TUS UPLOAD CREATION FAILURE: %s", e.getMessage()));
        }
        TusUploader uploader;
        try {
            // Errors while creating or resuming the upload are treated as temporary and give
            // Retry.
            uploader = client.resumeOrCreateUpload(upload);
        } catch (Exception e) {
            AppUtils.logError(utag, String.format("ERROR CREATING/RESUMING TUS UPLOADER: %s", e.getMessage()));
            return new Triplet<>(new ListenableWorker.Result.Retry(), "",
                    String.format("TUS UPLOADER FAILURE: %s", e.getMessage()));
        }
        // setRequestPayloadSize caps the bytes in one PATCH request, while setChunkSize sets how
        // many bytes each uploadChunk call writes, so several calls can share one request.
        uploader.setRequestPayloadSize(chunkSize);
        uploader.setChunkSize(bufferSize);
        String title = topic != null ? topic.getTopicTitle() : "";
        String error = "";
        try {
            long totalSize = upload.getSize();
            // The body runs before each chunk, so the notification shows 0 first; uploadChunk
            // returns -1 once everything is sent. E.g. offset 2,500,000 of 10,000,000 bytes shows
            // 25.0.
            do {
                double progress = totalSize > 0 ? (double) uploader.getOffset() / totalSize * 100.0 : 0.0;
                AppUtils.logDebug(utag, "UPLOAD PROGRESS " + progress + " Upload Offset: " + uploader.getOffset());
                showNotification(context, title, uploadId, progress, NOTIFICATION_TYPE.CONTENT_UPLOADING, topic);
                // Losing the network stops the loop with an error text, which forces Retry below
                // while the stored offset allows a resume.
                if (!AppUtils.isNetworkAvailable(context)) {
                    error = "UPLOADER PAUSED, NO NETWORK";
                    break;
                }
            } while (uploader.uploadChunk() > -1);
            // finish closes the final PATCH request, whose connection is read below for the URL
            // header and the status.
            finishUploader(uploader);
        } catch (Exception e) {
            closeUploader(uploader);
            AppUtils.logError(TAG, String.format("Error in Content Upload Chunk: %s", e.getMessage()));
            error = e.getMessage();
        }
        String contentUrl = null;
        int responseCode = -1;
        // With no last connection, contentUrl stays null and responseCode stays -1, so the success
        // test below fails.
        if (client.getLastConnection() != null) {
            contentUrl = client.getLastConnection().getHeaderField("URL");
            try {
                responseCode = client.getLastConnection().getResponseCode();
            } catch (IOException e) {
                error = "Error fetching tus response code: " + e.getLocalizedMessage();
            }
        }
        // All four must hold: no error text, every byte sent, a status that isSuccessCode accepts,
        // and a URL header. E.g. offset equal to size but no URL header still gives Retry.
        if (TextUtils.isEmpty(error) && uploader.getOffset() == upload.getSize()
                && AppUtils.isSuccessCode(responseCode) && !TextUtils.isEmpty(contentUrl)) {
            return new Triplet<>(ListenableWorker.Result.success(), contentUrl, "");
        }
        // Every other outcome is Retry, and any URL that was received is still passed back.
        return new Triplet<>(new ListenableWorker.Result.Retry(), contentUrl == null ? "" : contentUrl,
                String.format("Retrying on empty content url: %s", error));
    }

    private static int notificationId(String contentId) {
        // String.hashCode gives the same id for a content id on every call, so the progress,
        // failure and cancel calls all address one notification.
        return ("upload_" + contentId).hashCode();
    }

    private static void ensureChannel(Context context) {
        // Notification channels exist from Android 8 (API 26) onward; the existence check means
        // later calls skip the creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Uploads",
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    /**
     * A low priority notification of the answer being processed or uploaded, with the progress in
     * percent; one per content.
     */
    public static void showNotification(Context context, String title, String contentId, double progress,
                                        NOTIFICATION_TYPE type, Topic topic) {
        if (context == null) {
            return;
        }
        ensureChannel(context);
        String text;
        switch (type) {
            case CONTENT_PROCESSING:
                text = "Processing your answer";
                break;
            case CONTENT_UPLOAD_FAILED:
                text = "Your answer could not be posted";
                break;
            default:
                text = "Posting your answer";
                break;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(AppUtils.urlDecode(title))
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOnlyAlertOnce(true);
        // The failure notification can be swiped away and clears on tap, while the progress ones
        // are ongoing; CONTENT_PROCESSING sets the indeterminate flag, so its progress value is
        // not drawn.
        if (type == NOTIFICATION_TYPE.CONTENT_UPLOAD_FAILED) {
            builder.setSmallIcon(android.R.drawable.stat_notify_error).setAutoCancel(true);
        } else {
            builder.setOngoing(true).setProgress(100, (int) progress, type == NOTIFICATION_TYPE.CONTENT_PROCESSING);
        }
        try {
            NotificationManagerCompat.from(context).notify(notificationId(contentId), builder.build());
        } catch (SecurityException e) {
            AppUtils.logError(TAG, "showNotification: " + e.getMessage());
        }
    }

    /**
     * Replaces the progress notification by a failure one and marks the content failed (61).
     */
    public static void notifyUploadFailure(Context context, Topic topic, String contentId, String message) {
        AppUtils.logError(TAG, "notifyUploadFailure: " + contentId + " " + message);
        // Progress 0.0 only fills the signature; failure notifications draw no progress bar.
        ContentStateHelper.setContentState(context, contentId, 61);
        showNotification(context, topic != null ? topic.getTopicTitle() : "", contentId, 0.0,
                NOTIFICATION_TYPE.CONTENT_UPLOAD_FAILED, topic);
    }

    public static void trackUploadStart(String source, String contentId, String topicId) {
        VEvent event = new VEvent("AnsUploadStatus", "FinaliseAns", "NewAnswer");
        EventProperties properties = event.getProperties();
        properties.questionId = topicId;
        properties.answerId = contentId;
        properties.value = "Start";
        // The caller's source is sent in the errorDescription property.
        properties.errorDescription = source;
        Vokalytics.track(event);
    }

    /**
     * The success events of a posted answer.
     */
    public static void sendUploadEvents(Context context, String contentId, String topicId, String channelType, String topicTitle,
                                        long duration, String answerFormat, String cameraType, String source, String extra) {
        AppUtils.logDebug(TAG, String.format("UPLOADED %s %s %s %s %d %s %s", contentId, topicId, channelType,
                answerFormat, duration, cameraType, source));
        VEvent event = new VEvent("AnswerPosted", "FinaliseAns", "NewAnswer");
        EventProperties properties = event.getProperties();
        properties.questionId = topicId;
        properties.answerId = contentId;
        properties.answerFormat = answerFormat;
        properties.value = cameraType;
        // extra is sent as the retryCount property and cameraType as the value.
        properties.retryCount = extra;
        Vokalytics.track(event);
    }

    /**
     * Removes the answer's local feed rows (its drafts entry and the pending one) and its stored
     * upload keys.
     */
    public static void removeFeedEntries(Context context, Data data) {
        String contentId = data.getString("CONTENT_UPLOAD_ID");
        // With no content id there are no rows or keys to remove, so the method returns early.
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        FeedStorage.deleteFeedForContent(context, contentId);
        // Only the upload key is deleted here, unlike saveUniqueKey, which also removes the cookie
        // key.
        Paper.book().delete(AppUtils.getUploadKey(contentId));
    }
}
