/*
 * Reports a play of a content item both to the server and to analytics. enqueue stores the content
 * id, percent played and feed type as input data and schedules unique work with constraints. Once
 * online, doWork reloads the content row and maps the feed type to an event name and source. It
 * then tracks a Vokalytics event and sends the played request, waiting for the reply. After that
 * it sends a second CONTENT_PLAYED analytics event and increments the stored listen count.
 */
package com.syretro.jobs;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.qualafen.core.pojo.requests.ContentPlayedRequest;
import com.qualafen.core.pojo.responses.GenericResponse;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActionHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;
import unnamed.AppUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Data;
import androidx.work.WorkManager;

public class ContentPlayedUploadWork extends BaseWorker {

    public ContentPlayedUploadWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        // Checked first, so an offline run tracks nothing and is retried with the backoff set in
        // enqueue.
        if (!AppUtils.isNetworkAvailable(appContext)) {
            return new ListenableWorker.Result.Retry();
        }
        Data inputData = getInputData();
        String contentId = inputData.getString("BUNDLE_CONTENT_ID");
        ChannelContentData contentData =
                RoomDatabaseCreator.getInstance(appContext).getDatabase().contentsDao().getFeedContentForContentIdSync(contentId);
        // Defaults to 0 when the key is absent; enqueue always writes it as an int.
        int percentPlayed = inputData.getInt("percent_played", 0);
        String feedType = inputData.getString("BUNDLE_PLAYER_FEED_TYPE");
        //Analytics for answer played
        String event = "Q&ACard";
        String source = "Feed";
        // Branches are checked in order and by prefix, except TAG_TYPE_SUGGESTED, which must match
        // exactly. For example, FEED_PODCAST_HOME gives event Podcast and leaves the source as
        // Feed.
        if (feedType.startsWith("FEED_TOPIC_DETAILS")) {
            event = "Q&ACard";
            source = "Q&AllAnswers";
        } else if (TextUtils.equals(feedType, "TAG_TYPE_SUGGESTED")) {
            event = "Q&ACard";
            source = "Tag";
        } else if (feedType.startsWith("RELATED_QNA")) {
            event = "Q&ACard";
            source = "RelatedQ&A";
        } else if (feedType.startsWith("SIMILAR_QNA")) {
            event = "Q&ACard";
            source = "NewQuestion";
        } else if (feedType.startsWith("FEED_PODCAST")) {
            event = "Podcast";
        } else if (feedType.startsWith("PRIMER")) {
            event = "PRIMER";
            source = "Primer";
        }
        VEvent myEvent = new VEvent("ConsumeAns", event, source);
        EventProperties prop = myEvent.getProperties();
        prop.answerId = contentData.contentId;
        prop.answerFormat = contentData.contentType;
        prop.questionId = contentData.toTopic().getTopicId();
        prop.questionTitle = contentData.toTopic().getTopicTitle();
        prop.likeCount = String.valueOf(contentData.noOfLikes);
        prop.creatorUserId = contentData.okId;
        prop.creatorUserHandle = contentData.handle;
        prop.playPercent = String.valueOf(percentPlayed);
        Vokalytics.track(myEvent);
        ContentPlayedRequest request =
                new ContentPlayedRequest(contentData.contentId, percentPlayed);
        // blockingGet holds the worker thread until the server answers, so the log, the analytics
        // event and the listen count below all come after the request.
        GenericResponse response =
                AppUtils.handleApiResponse(repository.newFeedAPIs.sendAnswerPlayed(contentData.contentId, request)).blockingGet();
        AppUtils.log("ContentPlayedUploadWork", MessageFormat.format("SEND_ANSWER_PLAYED: {0}" , response));
        Context context = appContext;
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder("CONTENT_PLAYED");
        builder.addProperty("Content_Id", contentData.contentId);
        builder.addProperty("Percent_PLayed", String.valueOf(percentPlayed));
        // AUTO_PLAY records the remote config flag as it is when the work runs, not when the play
        // happened.
        builder.addProperty("AUTO_PLAY", String.valueOf(FirebaseRemoteConfig.getInstance().getBoolean("enable_auto_loading_on_feed")));
        ActionHelper.addAppVersion(builder, context);
        ActionHelper trackingSource = builder.build();
        AnalyticsSender.sendEvent(context, trackingSource);
        AnalyticsSender.trackEvent(trackingSource);
        // Read-modify-write of the listen counter: each run that reaches this point adds one, so 4
        // becomes 5.
        SharedPrefs.setIntParamSync("USER_VOKE_LISTEN_COUNT",
                SharedPrefs.getIntParam("USER_VOKE_LISTEN_COUNT", 0) + 1);
        return Result.success();
    }

    public static void enqueue(ChannelContentData contentData, int percentPlayed, String feedType) {
        // A null item schedules nothing.
        if (contentData == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("BUNDLE_CONTENT_ID", contentData.contentId);
        map.put("percent_played", percentPlayed);
        map.put("BUNDLE_PLAYER_FEED_TYPE", feedType);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ContentPlayedUploadWork.class);
        // Unlike ContentPlayEventWork, this request also carries defaultConstraints, so it waits
        // for whatever those require before running.
        builder.addTag("ContentPlayedUploadWork" + contentData.contentId)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS)
                .setConstraints(defaultConstraints());
        Data data = new Data.Builder().putAll(map).build();
        Data.toByteArray(data);
        builder.setInputData(data);
        OneTimeWorkRequest request = builder.build();
        String tag = "ContentPlayedUploadWork" + contentData.contentId;
        // REPLACE under the per-content name means a later report for the same item, such as a
        // higher percent, cancels a pending one, so only the newest is sent.
        WorkManager.getInstance(appContext).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request);
    }
}
