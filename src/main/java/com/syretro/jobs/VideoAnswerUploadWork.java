/*
 * Runs one background job for a recorded video answer: it encodes the local video, uploads the
 * result in chunks, then posts the answer, and updates local content state, analytics and files
 * according to the outcome. doWork reads the input data into fields shared with the base class.
 * Those fields must be set before any other step, because encoding, upload, events and cleanup all
 * read them. Each stage reports its outcome as a KeyValue of a WorkManager Result and a message
 * string. A Retry result marks the content as errored and reschedules the job. A Failure or a
 * success result removes the local video, compressed, merged and part files.
 */
package com.syretro.jobs;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.data.entities.ChannelContent;
import com.qualafen.AnswerRecording.AnswerRecordingHelper;
import com.qualafen.core.pojo.requests.PostAnswerRequest;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import io.paperdb.Paper;

import java.io.File;

import org.javatuples.KeyValue;
import org.javatuples.Triplet;
import org.json.JSONObject;

import com.google.firebase.perf.FirebasePerformance;
import unnamed.AppUtils;
import unnamed.ApiEndpoints;
import unnamed.ContentStateHelper;
import unnamed.AnalyticsEvents;
import unnamed.EncodingResult;
import unnamed.OpusEncoder;
import com.crashlytics.android.Crashlytics;
import unnamed.LogMessageBuilder;

public class VideoAnswerUploadWork extends ContentUploadWork
{

  /**
   * Source recording. It is the encoder's input, and it is deleted after both a final failure and
   * a success.
   */
  public String videoLocalPath;
  /**
   * Fixed value, passed to sendUploadEvents only on the success path.
   */
  public String uploadChannel = "channel";
  public String cameraType = "";
  /**
   * Extra video part files, deleted with the other local files when the job ends. Null when the
   * input holds no String[] under this key.
   */
  public String[] videoPartFiles;

  public VideoAnswerUploadWork(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
    // Sets the shared static context that the helper calls in this worker use.
    BaseWorker.appContext = context;
  }

  @Override
  public ListenableWorker.Result doWork() {

    // Spans the whole job on the main path. It is stopped at the end with the final result and
    // message as attributes.
    final Trace jobTrace = FirebasePerformance.getInstance().newTrace("VIDEO_ANSWER_UPLOAD_JOB");
    jobTrace.start();

    //===============================================================================================
    // 1- Setup vars
    //===============================================================================================

    inputData = getInputData();
    this.channelId                  = inputData.getString("CONTENT_UPLOAD_USER_ID");
    this.channelKey                 = inputData.getString("CONTENT_UPLOAD_CHANNEL_HANDLE");
    this.contentId                  = inputData.getString("CONTENT_UPLOAD_ID");
    this.title                      = inputData.getString("CONTENT_UPLOAD_TITLE");
    // Stored as the string "1" or "0" rather than a boolean.
    this.anonymous                  = inputData.getBoolean("CONTENT_UPLOAD_POST_ANONYMOUSLY", false) ? "1" : "0";
    this.cameraType                 = inputData.getString("CAMERA_TYPE");
    inputData.getBoolean("IS_REQUESTED_WAITLIST", false);
    this.answerFormat               = inputData.getString("CONTENT_FORMAT");
    // A missing duration becomes 0.
    this.duration                   = inputData.getLong("CONTENT_UPLOAD_DURATION", 0L);
    this.videoLocalPath             = inputData.getString("CONTENT_UPLOAD_VIDEO_LOCAL_PATH");
    Object videoPartObj             = inputData.getKeyValueMap().get("BUNDLE_VIDEO_PART_FILES");
    // The instanceof check turns a missing key or a value of another type into null instead of
    // throwing a ClassCastException.
    this.videoPartFiles             = videoPartObj instanceof String[] ? (String[]) videoPartObj : null;
    this.askMode                    = inputData.getString("bundle_ask_mode");
    // The topic is read by nearly every later step through getTopicId, so it must be set before
    // them.
    this.topic                      = readTopic(inputData);

    //===============================================================================================
    // 2- Handle retry limit
    //===============================================================================================
    ListenableWorker.Result result = handleRetryLimit();

    // WorkManager compares Result objects by type and output data. This check therefore stops only
    // on a Failure with empty output; any other result lets the job continue.
    if (result.equals(new ListenableWorker.Result.Failure())) {
      return new ListenableWorker.Result.Failure();
    }

    //===============================================================================================
    // 3- Perform work
    //===============================================================================================

    KeyValue<ListenableWorker.Result, String> uploadResult;

    trackEvent("Answer_Job_Started", videoLocalPath, this.filePath, "", "");

    ChannelContent content = AppUtils.getChannelContent(BaseWorker.appContext, this.contentId);
    if(content != null) {
      // Upload state 10 is recorded only when a local content record exists. A missing record is
      // skipped silently.
      content.setUploadState(10);
      AppUtils.saveContent(BaseWorker.appContext, content);
    }

    ContentUploadWork.trackUploadStart(this.analytics, this.contentId, this.topic.getTopicId());

    AppUtils.markAnswerPending(BaseWorker.appContext, this.topic.getTopicId(), this.contentId);
    ContentStateHelper.setContentState(BaseWorker.appContext, contentId, 11);

    /*
     * 3.1 Compress file
     */
    if (!prepareEncodedFile()) {
      // Encoding failed

      AppUtils.logError("VideoAnswerUploadWork", "FILE COMPRESS FAILURE");
      // An encoding failure is final: it yields Failure, not Retry, so the job is not rescheduled.
      uploadResult = new KeyValue<>(new ListenableWorker.Result.Failure(), "ENCODING_FAILURE");
    }
    /*
     * File encoded, upload it
     */
    else {

      // Default outcome. If uploadResumable throws, this Retry with its marker message stands and
      // the job is rescheduled.
      uploadResult = new KeyValue<>(new ListenableWorker.Result.Retry(), "postVokeOnTopic_START");

      try {
        // On a successful upload this returns uploadAnswer's result. Otherwise it returns a Retry
        // or Failure built from the chunk upload.
        uploadResult = uploadResumable();
      }
      catch (Exception e) {

        LogMessageBuilder.logError("$postOnTopic: Exception ocurred: %s", new Object[]{e.getMessage()}, "VideoAnswerUploadWork", e);
      }
    }

    /*
     * If result is RETRY, mark the content as failed and track the reschedule
     */
    if (uploadResult.getKey().equals(new ListenableWorker.Result.Retry())) {
      AppUtils.logInfo("VideoAnswerUploadWork", "doWork RESULT RETRY");

      // Content state 31 marks an upload awaiting retry.
      ContentStateHelper.setContentState(BaseWorker.appContext, contentId, 31);

      // Exceptions are swallowed so that a bookkeeping error does not block the reschedule event
      // below or the Retry return.
      try {
        AppUtils.markAnswerPendingWithError(BaseWorker.appContext, this.topic.getTopicId(), this.contentId, uploadResult.getValue());
      } catch (Exception e) {

      }

      // The retry event uses the "AnsUploadStatus" category. The failure and success events use
      // "VideoUploadStatus".
      VEvent event = new VEvent("AnsUploadStatus", "FinaliseAns", "NewAnswer");
      EventProperties properties = event.getProperties();
      properties.questionId = this.topic.getTopicId();
      properties.answerId = this.contentId;
      properties.answerFormat = "Video";
      properties.value = "Reschedule";
      properties.errorDescription = uploadResult.getValue();
      properties.retryCount = String.valueOf(getRetryCount());
      Vokalytics.track(event);
    }
    /*
     * If result is FAILURE, remove feed entry and notify user
     */
    else if (uploadResult.getKey().equals(new ListenableWorker.Result.Failure())) {
      AppUtils.logInfo("VideoAnswerUploadWork", "doWork RESULT FAILURE");

      // On a final failure the user is notified and the feed entries added for this answer are
      // removed before the local files are deleted.
      ContentUploadWork.notifyUploadFailure(BaseWorker.appContext, this.topic, this.contentId, uploadResult.getValue());
      VEvent event = new VEvent("VideoUploadStatus", "FinaliseAns", "NewAnswer");
      EventProperties properties = event.getProperties();
      properties.questionId = this.topic.getTopicId();
      properties.answerId = this.contentId;
      properties.answerFormat = "Video";
      properties.value = "Failure";
      properties.errorDescription = uploadResult.getValue();
      properties.retryCount = String.valueOf(getRetryCount());
      Vokalytics.track(event);

      // Remove feed entries
      this.removeExistingAnswer();

      // Clean up, remove paper db entries and delete local files
      Paper.book().delete(AppUtils.getCookieKey(this.contentId));
      Paper.book().delete(AppUtils.getUploadKey(this.contentId));
      AppUtils.deleteFile(this.videoLocalPath);
      AppUtils.deleteFile(this.filePath);

      String mergedFile = this.filePath;
      if(!TextUtils.isEmpty(mergedFile)) {
        // Derives the merged file path from the compressed one. For example, "abc_compressed.mp4"
        // becomes "abc_merged.mp4". String.replace swaps every occurrence. The isEmpty guard also
        // covers a null filePath.
        mergedFile = mergedFile.replace("compressed", "merged");
        AppUtils.deleteFile(mergedFile);
      }

      VideoAnswerUploadWork.deleteVideoPartFiles(this.videoPartFiles);
    }
    /*
     * If result is SUCCESS, send the upload events and clean up
     */
    else {
      onUploadSuccess();

      this.topic.getTopicLanguage();
      ContentUploadWork.sendUploadEvents(BaseWorker.appContext, this.contentId, this.topic.getTopicId(), this.uploadChannel,this.topic.getTopicTitle(),this.duration,this.answerFormat,this.cameraType, this.analytics,this.uploadExtra);
      VEvent event = new VEvent("VideoUploadStatus", "FinaliseAns", "NewAnswer");
      EventProperties properties = event.getProperties();
      properties.questionId = this.topic.getTopicId();
      properties.answerId = this.contentId;
      properties.answerFormat = "Video";
      properties.value = "Success";
      properties.retryCount = String.valueOf(getRetryCount());
      Vokalytics.track(event);

      // Clean up, remove paper db entries and delete local files
      Paper.book().delete(AppUtils.getCookieKey(this.contentId));
      Paper.book().delete(AppUtils.getUploadKey(this.contentId));
      AppUtils.deleteFile(this.videoLocalPath);
      AppUtils.deleteFile(this.filePath);

      String mergedFile = this.filePath;
      if(!TextUtils.isEmpty(mergedFile)) {
        mergedFile = mergedFile.replace("compressed", "merged");
        AppUtils.deleteFile(mergedFile);
      }

      VideoAnswerUploadWork.deleteVideoPartFiles(this.videoPartFiles);
    }

    // toString of the Result is used, so the trace attribute carries the result type as text.
    jobTrace.putAttribute("result", uploadResult.getKey().toString());
    jobTrace.putAttribute("message", uploadResult.getValue());
    jobTrace.stop();

    // WorkManager uses this Result to finish the job, reschedule it or give up.
    return uploadResult.getKey();
  }

  /**
   * Does nothing for a null array. Each file is handled on its own, so an exception on one entry
   * is logged and the loop goes on to the next. A null element would throw a NullPointerException
   * in the File constructor, which is caught the same way.
   */
  public static void deleteVideoPartFiles(String[] videoPartFiles) {
    if(videoPartFiles != null) {
      for(String file : videoPartFiles) {
        try {
          File f = new File(file);
          if (f.exists()) {

            // The logged Boolean is delete's return value, so a file that still exists after the
            // call shows false.
            AppUtils.logDebug("VideoAnswerUploadWork", String.format("DELETED VIDEO PART FILE: %s %s", Boolean.valueOf(f.delete()), file));
          }
        }
        catch (Exception e) {
          LogMessageBuilder.logError("ERROR CLEANING LOCAL VID FILE %s", new Object[]{e.getMessage()}, "VideoAnswerUploadWork", e);
        }
      }
    }
  }

  @Override
  public PostAnswerRequest buildPostRequest() {
    return buildAnswerRequest(2);
  }

  @Override
  public JSONObject buildPayloadJson() {

    // The share payload is tagged "VIDEO_ANSWER", the same tag passed to sendRetryEvents in
    // uploadResumable.
    return buildSharePayload("VIDEO_ANSWER");
  }

  @Override
  public void removeExistingAnswer() {

    // Feed entries are located from the job's input data, and the draft media is located by
    // content id.
    ContentUploadWork.removeFeedEntries(BaseWorker.appContext, this.inputData);
    AppUtils.clearDraftMedia(BaseWorker.appContext, this.contentId);
  }

  @Override
  public boolean encodeContent() {

    // Shows a processing notification, then encodes videoLocalPath into a new compressed file and
    // stores that file's path in filePath. Results are reported to analytics, the trace and
    // reportEncodingResult, and the encoder's success flag is returned. If encode throws, result
    // stays the freshly constructed EncodingResult. The outcome event below is then sent in
    // addition to the one in the catch.
    final Trace encodingTrace = FirebasePerformance.getInstance().newTrace("VIDEO_ENCODING");
    encodingTrace.start();

    trackEvent("Answer_Encoding_Start", videoLocalPath, this.filePath, "", "");

    // Show a low priority notification while the video is being processed
    ContentUploadWork.showNotification(
        BaseWorker.appContext,
        this.topic.getTopicTitle(),
        this.contentId,
        0.0,
        ContentUploadWork.NOTIFICATION_TYPE.CONTENT_PROCESSING,
        this.topic);

    // filePath is set here and read later by uploadResumable and the cleanup code. It must equal
    // the path computed in resolveFilePath.
    this.filePath = AnswerRecordingHelper.getOutputMediaFile(this.contentId + "_compressed").toString();

    EncodingResult result = new EncodingResult();

    try {
      result = OpusEncoder.encode(this.videoLocalPath, this.filePath);
    } catch (Exception e) {
      e.printStackTrace();
      trackEvent("Answer_Encoding_End", videoLocalPath, this.filePath, "Failure", e.getLocalizedMessage());
    }

    if (result.success) {
      trackEvent("Answer_Encoding_End", videoLocalPath, this.filePath, "Success", "");
    }
    else {
      trackEvent("Answer_Encoding_End", videoLocalPath, this.filePath, "Failure", result.message);
    }

    // An already-running encoder is only logged as an extra event. The return value still depends
    // on result.success alone.
    if(result.alreadyRunning) {

      trackEvent("Answer_Encoding_Already_Running", videoLocalPath, this.filePath, "", "A previous FFmpeg command was already running.");
    }

    // Guarded so that an analytics error cannot change the encoding outcome.
    try {
      AnalyticsEvents.trackMerging(this.contentId, this.topic, "VIDEO_ENCODING", new String[] { this.videoLocalPath }, this.filePath, result);
    } catch (Exception e) {
      LogMessageBuilder.logError(e, LogMessageBuilder.start("ERROR LOGGING CRASHLYTICS: "), "VideoAnswerUploadWork");
    }

    encodingTrace.putAttribute("content_id", this.contentId);
    encodingTrace.putAttribute("success", String.valueOf(result.success));
    encodingTrace.putAttribute("message", result.message);
    encodingTrace.stop();

    AppUtils.reportEncodingResult(BaseWorker.appContext, this.contentId, this.topic.getTopicId(), this.videoLocalPath, this.filePath, result.success, result.message);

    return result.success;
  }

  @Override
  public String resolveFilePath() {
    // Builds the same contentId + "_compressed" output path that encodeContent writes to.
    return AnswerRecordingHelper.getOutputMediaFile(this.contentId + "_compressed").toString();
  }

  /**
   * Uploads filePath in chunks and maps the returned Triplet to a KeyValue. Value0 is the Result,
   * value1 the media URL on success, and value2 the message. Success stores the URL and continues
   * to uploadAnswer. Retry and Failure keep value2 as the message. A thrown exception or any other
   * result gives Failure with "UPLOAD_RESULT_NULL".
   */
  public final KeyValue<ListenableWorker.Result, String> uploadResumable() {

    trackEvent("Answer_Tus_Upload_Start", this.filePath, "N/A", "", "");

    Triplet<ListenableWorker.Result, String, String> uploadResult = null;
    Exception resumableErr = null;

    try {

      // The two size arguments are 5 * 1024 * 1024 = 5,242,880 and 16 * 1024 = 16,384 bytes.
      uploadResult = ContentUploadWork.uploadChunk(BaseWorker.appContext, this.contentId + ".mp4", this.contentId, this.filePath, this.topic, 5 * 1024 * 1024, 16 * 1024, "VideoAnswerUploadWork");
    }
    catch (Exception e) {
      resumableErr = e;
      LogMessageBuilder.logError(e, LogMessageBuilder.start("ERROR IN RESUMABLE UPLOAD: "), "VideoAnswerUploadWork");
      trackEvent("Answer_Tus_Upload_End", this.filePath, "N/A", "Failure", e.getLocalizedMessage());
      Crashlytics.logException(e);
    }

    if (uploadResult != null) {

      if(uploadResult.getValue0().equals(ListenableWorker.Result.success())) {

        this.mediaUrl = uploadResult.getValue1();

        AppUtils.logInfo("VideoAnswerUploadWork", String.format("VIDEO URL AFTER UPLOAD: %s", this.mediaUrl));

        String uploadedUrl = this.mediaUrl;
        ApiEndpoints.getValidScheme();
        if (!uploadedUrl.startsWith("https://")) {
          this.mediaUrl = LogMessageBuilder.start("https://").append(this.mediaUrl).toString();
        }

        ContentStateHelper.setVideoUrl(BaseWorker.appContext, this.contentId, this.mediaUrl);

        trackEvent("Answer_Tus_Upload_End", this.filePath, this.mediaUrl, "Success", "");

        return uploadAnswer();
      }
      else if (uploadResult.getValue0().equals(new ListenableWorker.Result.Retry())) {

        AppUtils.logDebug("VideoAnswerUploadWork", "VIDEO RESUMABLE UPLOAD RESULT: RETRY");

        // resumableErr is always null in these branches, because a thrown exception leaves
        // uploadResult null. The boolean selects retry (true) or failure (false) reporting.
        sendRetryEvents("VIDEO_ANSWER", resumableErr, uploadResult.getValue2(), true);

        trackEvent("Answer_Tus_Upload_End", this.filePath, this.mediaUrl, "Reschedule", uploadResult.getValue2());

        return new KeyValue<>(new ListenableWorker.Result.Retry(), uploadResult.getValue2());
      }
      else if (uploadResult.getValue0().equals(new ListenableWorker.Result.Failure())) {

        AppUtils.logError("VideoAnswerUploadWork", "VIDEO RESUMABLE UPLOAD RESULT: FAILURE");

        sendRetryEvents("VIDEO_ANSWER", resumableErr, uploadResult.getValue2(), false);

        trackEvent("Answer_Tus_Upload_End", this.filePath, this.mediaUrl, "Failure", uploadResult.getValue2());

        return new KeyValue<>(new ListenableWorker.Result.Failure(), uploadResult.getValue2());
      }
    }

    // Reached when uploadChunk threw, or when it returned a Result other than the three checked
    // above.
    return new KeyValue<>(new ListenableWorker.Result.Failure(), "UPLOAD_RESULT_NULL");
  }

  @Override
  public void trackEvent(String step, String mergedVideo, String compressedVideo, String status, String message) {

    AppUtils.getNewAnswerEvent();
    String state = "FinaliseAns";

    VokalyticsHelper.sendAnswerUploadEvents(
        step,
        state,
        "NewAnswer",
        this.contentId,
        this.topic.getTopicId(),
        AnalyticsEvents.describePath(mergedVideo),
        AnalyticsEvents.describePath(compressedVideo),
        this.duration,
        -1,
        "Video",
        status,
        message);
  }
}
