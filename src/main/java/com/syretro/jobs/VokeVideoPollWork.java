/*
 * Polls the server after a video post until the share response carries a video URL or a 45-second
 * countdown runs out. It marks the content 41 at the start, 51 when a URL arrives and 61 on error
 * or timeout. fetchSharableUri stores the response's url and video_url in fields, and the loop in
 * doWork checks the videoUrl field to decide when to stop. doWork returns success on every path,
 * so WorkManager never reschedules this job.
 */
package com.syretro.jobs;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ChannelContent;

import org.json.JSONObject;

import unnamed.NetworkApi;
import unnamed.AppUtils;
import unnamed.ContentStateHelper;
import androidx.work.Data;
import unnamed.LogMessageBuilder;

public class VokeVideoPollWork extends BaseWorker {
  /**
   * Each run copies this starting value into its own countdown, so runs do not affect one
   * another. Starting from 45 and counting down by 5 gives at most 9
   * polls, about 45 seconds.
   */
  public static long pollCountdownSeconds = 45;

  public String postContentId;
  public String sharableUrl;
  public String videoUrl;
  public String channelHandle;

  /**
   * Loaded in doWork before any request. Its id is sent with the share request, and an empty
   * string is sent when no row exists.
   */
  public ChannelContent content;

  public VokeVideoPollWork(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
  }

  /**
   * If the response is not successful, the fields stay unchanged and the previous videoUrl is
   * returned, which is null on the first poll. A response missing "url" or "video_url" sets that
   * field to null. An exception marks the content 61 and returns null, but polling continues.
   */
  public String fetchSharableUri(Context context) {

    String contentId = (content != null) ? content.getContentId() : "";

    String uid = SharedPrefs.getParam("MY_UID");
    JSONObject jsonObject = NetworkApi.getInstance(context.getApplicationContext()).getContentShare(uid, this.channelHandle, this.postContentId, contentId);

    try {

      if (NetworkApi.isSuccessful(jsonObject)) {

        this.sharableUrl  = jsonObject.has("url") ? jsonObject.optString("url") : null;
        this.videoUrl     = jsonObject.has("video_url") ? jsonObject.optString("video_url") : null;
      }

      return this.videoUrl;
    }
    catch (Exception e) {

      AppUtils.logError("VokeVideoPollWork", LogMessageBuilder.start("getSharableUri Excpetion :").append(e.toString()).toString());
      e.printStackTrace();
      Log.i("vokejob","upldating state to failed3");
      ContentStateHelper.setContentState(context, postContentId, 61);
      return null;
    }
  }

  @Override
  public ListenableWorker.Result doWork() {

    AppUtils.logInfo("VokeVideoPollWork", "$onRunJob");

    Data inputData      = this.getInputData();
    this.channelHandle      = inputData.getString("BUNDLE_CHANNEL_HANDLE");
    this.postContentId      = inputData.getString("BUNDLE_POST_CONTENT_ID");

    // The lookup runs before the validity check, so a null postContentId still reaches the DAO.
    this.content            = RoomDatabaseCreator.getInstance(BaseWorker.appContext).getDatabase().contentsDao().getContentSync(this.postContentId);

    // Missing input ends the job as success, with no retry and no state change.
    if (!AppUtils.isValidString(this.channelHandle) || !AppUtils.isValidString(this.postContentId)) {

      return ListenableWorker.Result.success();
    }

    ContentStateHelper.setContentState(BaseWorker.appContext, this.postContentId, 41);

    Context context = BaseWorker.appContext;
    long pollCountdownSeconds = VokeVideoPollWork.pollCountdownSeconds;

    do {

      try {
        // Each request waits 5 seconds first, so the first poll comes about 5 seconds after the
        // start.
        Thread.sleep(5 * 1000);
      }
      catch (InterruptedException e) {

        e.printStackTrace();
        LogMessageBuilder.logWithValue(new StringBuilder().append("UPDATE CONTENT AUDIOGRAM STATE FAILED: "), this.postContentId, "VokeVideoPollWork");
        ContentStateHelper.setContentState(context, this.postContentId, 61);
      }

      String sharableUri = this.fetchSharableUri(context);

      // sharableUri here is the videoUrl value returned by fetchSharableUri.
      if (AppUtils.isValidString(sharableUri)) {

        ContentStateHelper.setVideoUrl(context, this.postContentId, videoUrl);

        LogMessageBuilder.logWithValue(new StringBuilder().append("UPDATE CONTENT AUDIOGRAM STATE DONE: "), this.postContentId, "VokeVideoPollWork");

        ContentStateHelper.setContentState(context, this.postContentId, 51);

        break;
      }

      AppUtils.logInfo("VokeVideoPollWork", LogMessageBuilder.start(" Timer : ").append(pollCountdownSeconds).toString());

      // Counts 45, 40, … down to 0, so the ninth poll without a URL ends the loop.
      pollCountdownSeconds -= 5;

      if (pollCountdownSeconds <= 0) {

        if (!AppUtils.isValidString(videoUrl)) {

          break;
        }
      }
    }
    while(pollCountdownSeconds > 0 && !AppUtils.isValidString(videoUrl));

    // A URL found on any poll breaks out before the decrement, so the countdown stays above 0 and
    // this timeout branch is skipped.
    if (pollCountdownSeconds <= 0) {
      if (!AppUtils.isValidString(videoUrl)) {
        Log.i("vokejob","updating state to failed2");
        if(videoUrl == null){
          Log.i("vokejob","videourl2 is null");
        }else if(videoUrl.length() == 0){
          Log.i("vokejob","videourl2 length 0");
        }else{
          Log.i("vokejob",LogMessageBuilder.start("videourl2 = ").append(this.videoUrl).toString());
        }

        ContentStateHelper.setContentState(context, this.postContentId, 61);
        AppUtils.logInfo("VokeVideoPollWork", "Timer onFinish called : "+ pollCountdownSeconds);
      }
    }

    return ListenableWorker.Result.success();
  }
}
