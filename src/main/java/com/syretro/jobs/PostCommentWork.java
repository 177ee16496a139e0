/*
 * Posts a text, emoji or voice comment through unique background work. enqueueComment prepares the
 * input data and starts it: for voice it adds a fresh opus output path, and for text or emoji it
 * first writes the comment locally. It returns live work status. doWork copies the input into
 * fields. A voice comment is encoded to opus and uploaded over the tus protocol to get its URL.
 * Any comment is then posted to the content. handleCommentResponse stores the server's comment
 * locally, updates the content's comment count and flag, and calls trackCommentEvent. Both of
 * those read the fields that doWork sets.
 */
package com.syretro.jobs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.CommentsData;
import com.syretro.data.entities.ContentCreateEntity;
import com.qualafen.core.pojo.requests.CommentsRequest;
import com.qualafen.core.pojo.responses.PostCommentResponse;
import com.qualafen.core.pojo.responses.PostCommentResponseData;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import io.tus.java.client.ProtocolException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.javatuples.Triplet;

import unnamed.AppUtils;
import unnamed.AudioRecordingTask;
import io.tus.java.client.TusUploader;
import unnamed.FeedStorage;
import io.tus.java.client.TusUpload;
import unnamed.LogMessageBuilder;
import unnamed.OpusEncoder;
import io.tus.android.client.TusAndroidClient;
import unnamed.UploadHelper;
import io.reactivex.schedulers.Schedulers;
import androidx.work.WorkManager;
import androidx.lifecycle.MediatorLiveData;
import io.tus.android.client.TusPreferencesURLStore;
import io.reactivex.Completable;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

/**
 * Fields are filled at the start of doWork. handleCommentResponse and trackCommentEvent give
 * meaningful results only after that.
 */
public class PostCommentWork extends BaseWorker {
    // Work Data Fields
    public String commentId;
    public int commentType;
    public String emojiId;
    public String contentId;
    public String myUid;
    public String channelHandle;
    public String topicObject;
    public String commentText;
    public String creatorHandle;

    // Audio Comment Data Fields
    public String payloadUrl;
    public long durationMillis;
    public String rawAudioPath;
    public String opusFilePath;
    public String opusFileName;

    public PostCommentWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Data data = getInputData();
        commentId = data.getString("COMMENT_ID");
        // -1 means the key is missing; it matches no comment type, so the switch below builds no
        // request.
        commentType = data.getInt("COMMENT_TYPE", -1);
        emojiId = data.getString("COMMENT_EMOJI_ID");
        String emojiUrl = data.getString("COMMENT_EMOJI_URL");
        contentId = data.getString("BUNDLE_CONTENT_ID");
        creatorHandle = data.getString("CONTENT_CREATOR_HANDLE");
        commentText = data.getString("COMMENT_TEXT");
        // myUid and channelHandle come from SharedPrefs, not from input data, so they reflect the
        // user signed in when the work runs.
        myUid = SharedPrefs.getParam("MY_UID");
        channelHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
        topicObject = data.getString("BUNDLE_TOPIC_OBJ");

        // If Audio Comment
        payloadUrl = data.getString("comment_audio_payload");
        durationMillis = data.getLong("comment_audio_duration", 0l);
        int samplingRate = data.getInt("SAMPLING_RATE", 0);
        rawAudioPath = data.getString("RAW_AUDIO_FILEPATH");
        opusFilePath = data.getString("COMMENT_OPUS_FILEPATH");
        opusFileName = data.getString("COMMENT_OPUS_FILENAME");
        Log.d(PostCommentWork.class.getSimpleName(), "doWork: commentOpusFile" + opusFilePath);
        Log.d(PostCommentWork.class.getSimpleName(), "doWork: rawAudioFilePath" + rawAudioPath);
        Log.d(PostCommentWork.class.getSimpleName(), "doWork: " + PostCommentWork.class.getSimpleName() + " : " + commentId);
        // The sample rate comes from the ContentCreateEntity singleton, not from the input data.
        // Failed encoding returns Retry before anything is uploaded or posted.
        if (commentType == CommentsData.TYPE_VOICE) {
            if (OpusEncoder.encode(rawAudioPath, opusFilePath, ContentCreateEntity.getInstance().getSampleRate()).success) {
                Triplet<ListenableWorker.Result, String, String> contentUploadResponse = startUpload(appContext, opusFileName, commentId, opusFilePath);
                // startUpload returns only these three kinds, matched here with equals. Success
                // takes the returned URL, and the other two end doWork before posting.
                if (contentUploadResponse.getValue0().equals(ListenableWorker.Result.success())) {
                    payloadUrl = contentUploadResponse.getValue1();
                    Log.d(PostCommentWork.class.getSimpleName(), "doWork: " + payloadUrl);
                } else if (contentUploadResponse.getValue0().equals(new ListenableWorker.Result.Retry())) {
                    return new ListenableWorker.Result.Retry();
                } else if (contentUploadResponse.getValue0().equals(new ListenableWorker.Result.Failure())) {
                    return new ListenableWorker.Result.Failure();
                }
            } else {
                AppUtils.logError(PostCommentWork.class.getSimpleName(), "Error encoding to opus file");
                return new ListenableWorker.Result.Retry();
            }
        }
        CommentsRequest requestBody = null;
        switch (commentType) {
            case CommentsData.TYPE_TEXT:
                requestBody = CommentsRequest.buildTextCommentRequest(commentId, contentId, commentText);
                break;
            case CommentsData.TYPE_EMOJI:
                requestBody = CommentsRequest.buildEmojiCommentRequest(commentId, contentId, emojiId);
                break;
            case CommentsData.TYPE_VOICE:
                requestBody = CommentsRequest.buildAudioCommentRequest(commentId, contentId, payloadUrl, durationMillis);
                break;
        }
        // This check runs after any voice upload. A missing id ends the work as failure without
        // posting.
        if (TextUtils.isEmpty(commentId) || TextUtils.isEmpty(contentId))
            return new ListenableWorker.Result.Failure();

        final CommentsRequest finalRequestBody = requestBody;
        // handleApiResponse plus blockingGet turns an API error into an exception. doOnError logs
        // it, and blockingGet rethrows it out of doWork instead of returning a Retry.
        PostCommentResponse postCommentResponse = (PostCommentResponse) AppUtils.handleApiResponse(
                repository.newFeedAPIs.commentUserPost(contentId, finalRequestBody))
                .doOnError(error -> {
                    AppUtils.logDebug(PostCommentWork.class.getSimpleName(), "doWork: PostComment Failed" + error.getMessage());
                    error.printStackTrace();
                })
                .blockingGet();
        // Stored as the duration of a voice comment in handleCommentResponse.
        final long duration = durationMillis;
        return handleCommentResponse(postCommentResponse, duration);
    }

    // Uploads the encoded opus file; returns the work result, the uploaded file url and an error message
    private static Triplet<ListenableWorker.Result, String, String> startUpload(Context context, String fileName,
                                                                              String uploadId, String filePath) {
        // Stays -1 if reading the last connection's code fails. That is not treated as success, so
        // the method then returns Retry.
        int responseCode = -1;
        AppUtils.logDebug(PostCommentWork.class.getSimpleName(), "startUpload: ----- START CONTENT UPLOAD ------");
        TusAndroidClient client = new TusAndroidClient(context);
        try {
            // The creation URL comes from ContentUploadWork. If it is malformed the result is
            // Failure, not Retry.
            client.setUploadCreationURL(new URL(ContentUploadWork.getUploadUrl()));
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return new Triplet<>(new ListenableWorker.Result.Failure(), "",
                    String.format("Malformed upload URL: %s", ContentUploadWork.getUploadUrl()));
        }
        // Keeps tus upload URLs in the app's SharedPreferences, so a later attempt on the same
        // file can resume a partial upload instead of starting over.
        TusPreferencesURLStore urlStore = new TusPreferencesURLStore(SharedPrefs.getPrefs());
        client.enableResuming(urlStore);
        client.metadata = UploadHelper.buildMetadata(fileName);
        client.uploadId = uploadId;
        TusUpload upload;
        try {
            // A missing opus file ends with Failure.
            upload = new TusUpload(new File(filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new Triplet<>(new ListenableWorker.Result.Failure(), "",
                    String.format("TUS UPLOAD CREATION FAILURE: %s", e.getMessage()));
        }
        TusUploader uploader;
        try {
            // Any error here returns Retry. For a protocol error, the server's response message is
            // added to the error text when it can be read.
            uploader = client.resumeOrCreateUpload(upload);
        } catch (ProtocolException e) {
            AppUtils.logError(PostCommentWork.class.getSimpleName(), String.format("ERROR CREATING/RESUMING TUS UPLOADER: %s", e.getMessage()));
            e.printStackTrace();
            String responseMessage = "";
            try {
                responseMessage = e.getCausingConnection().getResponseMessage();
            } catch (IOException ignored) {
                // keep the empty message
            }
            return new Triplet<>(new ListenableWorker.Result.Retry(), "",
                    String.format("TUS UPLOADER FAILURE: %s", responseMessage));
        } catch (Exception e) {
            AppUtils.logError(PostCommentWork.class.getSimpleName(), String.format("ERROR CREATING/RESUMING TUS UPLOADER: %s", e.getMessage()));
            e.printStackTrace();
            return new Triplet<>(new ListenableWorker.Result.Retry(), "",
                    String.format("TUS UPLOADER FAILURE: %s", e.getMessage()));
        }
        // Each HTTP request carries at most 1048576 bytes (1 MiB), sent in 4096-byte chunks per
        // uploadChunk call.
        uploader.setRequestPayloadSize(1048576);
        uploader.setChunkSize(4096);
        String errorMessage;
        try {
            // Logs progress before each chunk until uploadChunk returns -1 at the end of the file.
            // For example, offset 2048 of 8192 logs 25.0. A total size of 0 gives NaN in this
            // double division, not an exception.
            do {
                long totalSize = upload.getSize();
                AppUtils.logDebug(PostCommentWork.class.getSimpleName(),
                        "UPLOAD PROGRESS " + (double) uploader.getOffset() / totalSize * 100.0 + " Upload Offset: " + uploader.getOffset());
            } while (uploader.uploadChunk() > -1);
            errorMessage = "";
        } catch (Exception e) {
            // A chunk failure closes the uploader and keeps its message. The last connection is
            // still read below to decide the result.
            ContentUploadWork.closeUploader(uploader);
            AppUtils.logError("ContentUploadWork", String.format("Error in Content Upload Chunk: %s", e.getMessage()));
            errorMessage = e.getMessage();
            e.printStackTrace();
        }
        // The uploaded file's location is taken from the "URL" header of the last connection.
        String contentUrl = client.getLastConnection().getHeaderField("URL");
        try {
            responseCode = client.getLastConnection().getResponseCode();
            client.getLastConnection().getResponseMessage();
        } catch (IOException e) {
            errorMessage = "Error fetching tus response code and message: " + e.getLocalizedMessage();
            AppUtils.logError(PostCommentWork.class.getSimpleName(), errorMessage);
            e.printStackTrace();
        }
        // Success needs both a code that isSuccessCode accepts and a non-empty URL. Anything else,
        // including a chunk failure, returns Retry with the collected message.
        if (AppUtils.isSuccessCode(responseCode) && !TextUtils.isEmpty(contentUrl)) {
            return new Triplet<>(ListenableWorker.Result.success(), contentUrl, "");
        }
        return new Triplet<>(new ListenableWorker.Result.Retry(), contentUrl,
                MessageFormat.format("Retrying on empty content url:{0}", errorMessage));
    }

    /**
     * A null response returns Retry. Missing response data or an invalid comment id returns
     * Failure. Otherwise the comment and its content are updated locally, the event is tracked,
     * and success is returned. Any exception on the way turns the result into Failure.
     */
    private ListenableWorker.Result handleCommentResponse(final PostCommentResponse postCommentResponse, final long duration) {
        ListenableWorker.Result workStatus = ListenableWorker.Result.success();
        try {
            if (postCommentResponse == null) {
                return new ListenableWorker.Result.Retry();
            }
            AppUtils.logDebug(PostCommentWork.class.getSimpleName(), "success handleCommentResponse");
            PostCommentResponseData postCommentResponseData = postCommentResponse.getCommentResponseData();
            if (postCommentResponseData == null)
                return new ListenableWorker.Result.Failure();
            // This is the id the server returned. It shadows the field, and the local lookup and
            // save below use it.
            String commentId = postCommentResponseData.getCommentId();
            if (!AppUtils.isValidString(commentId)) {
                return new ListenableWorker.Result.Failure();
            }
            CommentsData commentsData = FeedStorage.getCommentData(appContext, commentId);
            if (commentsData == null) {
                commentsData = new CommentsData();
            }
            commentsData.setCommentId(commentId);
            commentsData.setContentId(contentId);
            commentsData.setContentHandle(creatorHandle);
            // Only voice comments get their URL, duration and creation time here. Text and emoji
            // rows already got a creation time in addCommentToDB.
            if (commentType == CommentsData.TYPE_VOICE) {
                commentsData.setPayloadOpusUrl(payloadUrl);
                commentsData.setDuration(String.valueOf(duration));
                commentsData.setCreatedAt(System.currentTimeMillis());
            }
            // Looks up the user's own channel by myUid to fill in the author's logo, name, handle
            // and id. If there is none, those fields keep their stored values.
            Channel channel = RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().getChannelForOkId(myUid);
            if (null != channel) {
                AppUtils.logDebug(PostCommentWork.class.getSimpleName(), " Fetching Channel for Id: " + channelHandle + " " + channel.toString());

                commentsData.setProfileImage(channel.getLogo());
                String name = channel.getName();
                commentsData.setName(name);
                commentsData.setHandle(channel.getHandle());
                commentsData.setUserId(channel.getOkId());
            }
            commentsData.setType(commentType);
            // enqueueComment never writes voice comments locally, so they are inserted here. Text
            // and emoji rows written by addCommentToDB are updated.
            if (commentType == CommentsData.TYPE_VOICE)
                FeedStorage.insertComment(appContext, commentsData);
            else
                FeedStorage.updateComment(appContext, commentsData);

            // The server's comment count and comment flag are copied onto the cached content, but
            // only if it is cached.
            final int noOfComments = postCommentResponseData.getNoOfComments();
            final Boolean isComment = postCommentResponseData.isComment();

            ChannelContent content = AppUtils.getChannelContent(appContext, contentId);
            if (content != null) {
                content.setContentIsCommentOn(isComment);
                content.setContentNoOfComments(noOfComments);
                AppUtils.updateContent(appContext, content);
            }
            trackCommentEvent();
        } catch (Exception e) {
            AppUtils.logError(PostCommentWork.class.getSimpleName(), e.getLocalizedMessage());
            e.printStackTrace();
            workStatus = new ListenableWorker.Result.Failure();
        }
        return workStatus;
    }

    /**
     * Maps the comment type to TEXT, EMOJI or VOICE. Only emoji comments send a value, the emoji
     * id. An unknown type sends an empty format.
     */
    public final void trackCommentEvent() {
        String commentType = "";
        String value = "";
        switch (this.commentType) {
            case CommentsData.TYPE_TEXT:
                commentType = "TEXT";
                break;
            case CommentsData.TYPE_EMOJI:
                commentType = "EMOJI";
                value = emojiId;
                break;
            case CommentsData.TYPE_VOICE:
                commentType = "VOICE";
                break;
        }

        VEvent event = new VEvent("PostComment",
                "NewComment", topicObject);
        EventProperties eventProperties = event.getProperties();
        eventProperties.answerId = contentId;
        eventProperties.answerFormat = commentType;
        eventProperties.creatorUserId = myUid;
        eventProperties.creatorUserHandle = channelHandle;
        eventProperties.value = value;
        Vokalytics.track(event);
    }

    /**
     * Returns live data that mirrors every WorkInfo under this comment's unique work name.
     */
    public static LiveData<List<WorkInfo>> enqueueComment(Data.Builder workDataBuilder, String commentId, Context context) {
        // Built before the voice keys are added, so it is only used for the type and
        // addCommentToDB. The request below rebuilds the data from the builder so those keys are
        // included.
        Data workData = workDataBuilder.build();
        int commentType = workData.getInt("COMMENT_TYPE", -1);
        if (commentType == CommentsData.TYPE_VOICE) {
            //Generate Opus Output filepath
            // Add fresh filepath to data object
            final int samplingRate = ContentCreateEntity.getInstance().getSampleRate();
            String rawAudioFilepath = ContentCreateEntity.getInstance().getRawAudioFilePath();
            // A random UUID keeps each voice comment's output file separate. The name is the UUID
            // plus "_comment_opus", and ".opus" is added for the file name.
            String opusOutPutFileName = UUID.randomUUID().toString() + "_comment_opus";
            String opusOutputFilePath = AudioRecordingTask
                    .buildFilePath(context,
                            opusOutPutFileName, ".opus");
            String opusFileName = opusOutPutFileName + ".opus";
            workDataBuilder.putInt("SAMPLING_RATE", samplingRate);
            workDataBuilder.putString("RAW_AUDIO_FILEPATH", rawAudioFilepath);
            workDataBuilder.putString("COMMENT_OPUS_FILEPATH", opusOutputFilePath);
            workDataBuilder.putString("COMMENT_OPUS_FILENAME", opusFileName);
        }

        if (commentType == CommentsData.TYPE_EMOJI || commentType == CommentsData.TYPE_TEXT) {
            // Writes the local row on a new thread without waiting, so the work may start before
            // the row exists.
            Completable.fromCallable(() -> {
                Log.d(PostCommentWork.class.getSimpleName(), "Completable.fromCallable");
                addCommentToDB(commentId, workData);
                return true;
            }).subscribeOn(Schedulers.newThread()).subscribe();
        }

        // Uses BaseWorker's default constraints and exponential backoff starting from 5000 ms.
        OneTimeWorkRequest.Builder builder = LogMessageBuilder.withTag("PostCommentWork", commentId,
                new OneTimeWorkRequest.Builder(PostCommentWork.class))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS).setConstraints(defaultConstraints());
        builder.setInputData(workDataBuilder.build());
        OneTimeWorkRequest request = builder.build();

        // The unique name joins "PostCommentWork" and the comment id. With REPLACE, enqueueing the
        // same comment id again cancels the pending or running work and starts this request
        // instead.
        WorkManager.getInstance(appContext).enqueueUniqueWork(LogMessageBuilder.concat("PostCommentWork", commentId),
                ExistingWorkPolicy.REPLACE,
                request);

        // Observe the work infos of the unique work just enqueued
        WorkManager workManager = WorkManager.getInstance(context);
        String uniqueWorkName = LogMessageBuilder.concat("PostCommentWork", commentId);
        LiveData<List<WorkInfo>> workSpecs = workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName);
        // Forwards each update of the unique work's info list unchanged.
        MediatorLiveData<List<WorkInfo>> workInfos = new MediatorLiveData<>();
        workInfos.addSource(workSpecs, workInfos::setValue);
        return workInfos;
    }

    /**
     * Creates or refreshes the local copy of a text or emoji comment before it is sent. The author
     * is the MY_UID user and the creation time is now. It reuses the stored row for the id if
     * there is one.
     */
    private static void addCommentToDB(String commentId, Data workData) {
        Log.d(PostCommentWork.class.getSimpleName(), "addCommentToDB: ");
        CommentsData commentsData = FeedStorage.getCommentData(appContext, commentId);
        if (commentsData == null) {
            commentsData = new CommentsData();
        }
        commentsData.setCommentId(commentId);
        commentsData.setContentId(workData.getString("BUNDLE_CONTENT_ID"));
        commentsData.setType(workData.getInt("COMMENT_TYPE", -1));
        commentsData.setEmojiID(workData.getString("COMMENT_EMOJI_ID"));
        commentsData.setEmojiURL(workData.getString("COMMENT_EMOJI_URL"));
        commentsData.setCommentText(workData.getString("COMMENT_TEXT"));
        commentsData.setUserId(SharedPrefs.getParam("MY_UID"));
        commentsData.setCreatedAt(System.currentTimeMillis());
        FeedStorage.insertComment(appContext, commentsData);
    }
}
