/*
 * Records an analytics play event for one feed content item in the background. enqueueWithMode
 * stores the play context as WorkManager input data and schedules it as unique work named after
 * the content id. doWork later reloads the content row by that id, works out a creator type and
 * passes everything to AppUtils.trackContentPlay. The input keys written in enqueueWithMode must
 * match the keys read in doWork, and the content row must still be in the local database when the
 * work runs.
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
import com.syretro.data.entities.Topic;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import androidx.work.OneTimeWorkRequest;
import unnamed.QuestionTopicDbHelper;
import androidx.work.Data;
import androidx.work.WorkManager;

public class ContentPlayEventWork extends BaseWorker {

    public ContentPlayEventWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Data inputData = getInputData();
        String contentId = inputData.getString("BUNDLE_CONTENT_ID");
        ChannelContentData contentData =
                RoomDatabaseCreator.getInstance(appContext).getDatabase().contentsDao().getFeedContentForContentIdSync(contentId);
        // Missing content fails permanently, and it is checked before the network, so a removed
        // row is never retried.
        if (contentData == null) {
            return new ListenableWorker.Result.Failure();
        }
        // An offline run returns Retry, which reschedules the work with the exponential backoff
        // set in enqueueWithMode.
        if (!AppUtils.isNetworkAvailable(appContext)) {
            return new ListenableWorker.Result.Retry();
        }
        String topicObj = inputData.getString("BUNDLE_TOPIC_OBJ");
        String outputMode = inputData.getString("BUNDLE_OUTPUT_MODE");
        // Read as a string because enqueueWithMode stores the int position with String.valueOf.
        String adapterPosition = inputData.getString("BUNDLE_ADAPTER_POSITION");
        String contentFormat = inputData.getString("CONTENT_FORMAT");
        String feedType = inputData.getString("BUNDLE_FEED_TYPE");
        String mode = inputData.getString("Mode");
        String ownerHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
        String feedOwnerHandle = contentData.handle;
        String questionOwnerId = contentData.topicId;
        boolean isMyQuestion = contentData.isMyTopic;
        // The now-playing badge takes priority over the owner id
        String creator_type = null;
        // Takes the badge's file name without its extension. For example, a badge
        // "icons/expert.png" splits on "/" to the last part "expert.png", then on "." to "expert".
        // A badge made only of slashes, or a name made only of dots, splits to an empty array,
        // which the length checks catch, leaving the type null.
        if (AppUtils.isNotEmpty(contentData.badge)) {
            String badges = contentData.badge;
            String[] temp = badges.split("/");
            if (temp.length > 0) {
                String imageName = temp[temp.length - 1];
                String[] temp2 = imageName.split("\\.");
                if (temp2.length > 0) {
                    creator_type = temp2[0];
                }
            }
        }
        // Fallback order: a match with the stored channel handle gives My_Voke, then a topic
        // flagged as the user's own gives Seeker, then the topic creator's id decides through
        // AppUtils.getCreatorType.
        if (creator_type == null) {
            if (TextUtils.equals(ownerHandle, feedOwnerHandle)) {
                creator_type = "My_Voke";
            } else if (isMyQuestion) {
                creator_type = "Seeker";
            } else if (AppUtils.isNotEmpty(questionOwnerId)) {
                Topic topic = QuestionTopicDbHelper.loadTopic(appContext, questionOwnerId);
                if (topic != null && AppUtils.isNotEmpty(topic.getCreatorOkId())) {
                    creator_type = AppUtils.getCreatorType(contentData.handle, topic.getCreatorOkId());
                }
            }
        }
        // Covers every path that left the type unset, including a topic that was not found or has
        // no creator id.
        if (creator_type == null) {
            creator_type = "OtherUser";
        }
        AppUtils.trackContentPlay(appContext, topicObj, outputMode, creator_type, adapterPosition, contentFormat, feedType, mode);
        return Result.success();
    }

    public static void enqueue(ChannelContentData contentData,
                               String topicObj,
                               String outputMode,
                               int adapterPosition,
                               String feedType) {
        // Same as enqueueWithMode, but with an empty mode.
        enqueueWithMode(contentData, topicObj, outputMode, adapterPosition, feedType, "");
    }

    public static void enqueueWithMode(ChannelContentData contentData,
                                       String topicObj,
                                       String outputMode,
                                       int adapterPosition,
                                       String feedType,
                                       String mode) {
        // A null item schedules nothing.
        if (contentData == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("BUNDLE_CONTENT_ID", contentData.contentId);
        map.put("BUNDLE_TOPIC_OBJ", topicObj);
        map.put("BUNDLE_OUTPUT_MODE", outputMode);
        map.put("BUNDLE_ADAPTER_POSITION", String.valueOf(adapterPosition));
        map.put("CONTENT_FORMAT", contentData.contentTypeName);
        map.put("BUNDLE_FEED_TYPE", feedType);
        map.put("Mode", mode);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ContentPlayEventWork.class);
        // Retries wait 5 s at first and double on each further attempt (10 s, 20 s, ...).
        builder
                .addTag("ContentPlayEventWork" + contentData.contentId)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS);
        Data data = new Data.Builder().putAll(map).build();
        Data.toByteArray(data);
        builder.setInputData(data);
        OneTimeWorkRequest request = builder.build();
        // Each content id gets its own unique name, and REPLACE means a new play event for the
        // same item cancels one that is still pending, so only the latest context is reported.
        WorkManager.getInstance(appContext).enqueueUniqueWork("ContentPlayEventWork" + contentData.contentId, ExistingWorkPolicy.REPLACE, request);
    }
}
