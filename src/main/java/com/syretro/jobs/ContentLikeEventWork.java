/*
 * Records one like tap as an analytics event in two steps. On the calling side, enqueueLikeEvent
 * copies the content's id, format and creator handle, plus the caller's source, feed type and
 * online flag, into the input Data of a one-time work request. WorkManager later runs doWork on a
 * background thread. It rebuilds the event from that Data and the stored channel handle of the
 * user, then hands the event to AnalyticsSender. The keys written in enqueueLikeEvent must match
 * the keys read in doWork. Both sides use BaseWorker's static appContext.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActionHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;
import unnamed.AppUtils;

/**
 * Worker that reports one like / dislike tap on an answer to analytics, with the screen it came
 * from, the feed type and whether the device was online at the tap; the vote itself is sent by
 * UpvoteDownvoteWork.
 */
public class ContentLikeEventWork extends BaseWorker {

    public ContentLikeEventWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Data inputData = getInputData();
        String contentId = inputData.getString("BUNDLE_CONTENT_ID");
        // A request without a usable content id ends as a failure rather than a retry, so
        // WorkManager does not run it again and no event is sent.
        if (!AppUtils.isNotEmpty(contentId)) {
            return new ListenableWorker.Result.Failure();
        }
        AnalyticsEventBuilder builder = AppUtils.createEventWithProperty("Clip_Like_Event", "Source",
                inputData.getString("BUNDLE_TOPIC_OBJ"));
        builder.addProperty("Content_Id", contentId);
        builder.addProperty("Content_Format", inputData.getString("CONTENT_FORMAT"));
        builder.addProperty("Feed_Type", inputData.getString("BUNDLE_FEED_TYPE"));
        builder.addProperty("Creator", inputData.getString("CONTENT_CREATOR_HANDLE"));
        builder.addProperty("User", SharedPrefs.getParam("CHANNEL_HANDLE"));
        // A missing IS_ONLINE entry reads as true and is reported as the string "true";
        // enqueueLikeEvent always writes the flag.
        builder.addProperty("Online", String.valueOf(inputData.getBoolean("IS_ONLINE", true)));
        ActionHelper event = builder.build();
        AnalyticsSender.sendEvent(appContext, event);
        AnalyticsSender.trackEvent(event);
        return Result.success();
    }

    public static void enqueueLikeEvent(ChannelContentData contentData, String source, String feedType,
                                        boolean isOnline) {
        // A null content enqueues nothing and gives no sign to the caller.
        if (contentData == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("BUNDLE_CONTENT_ID", contentData.contentId);
        map.put("BUNDLE_TOPIC_OBJ", source);
        map.put("CONTENT_FORMAT", contentData.contentTypeName);
        map.put("BUNDLE_FEED_TYPE", feedType);
        map.put("CONTENT_CREATOR_HANDLE", contentData.handle);
        map.put("IS_ONLINE", isOnline);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ContentLikeEventWork.class);
        // The tag joins the class name and content id, so content 42 gives
        // "ContentLikeEventWork42". Should the work be retried, the exponential backoff waits 5 s,
        // then 10 s, then 20 s.
        builder
                .addTag("ContentLikeEventWork" + contentData.contentId)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS);
        builder.setInputData(new Data.Builder().putAll(map).build());
        // No constraints are set, unlike BaseWorker.defaultConstraints, so the request is not held
        // back for a network. No unique-work policy is used either, so two taps enqueue two
        // separate requests.
        WorkManager.getInstance(appContext).enqueue(builder.build());
    }
}
