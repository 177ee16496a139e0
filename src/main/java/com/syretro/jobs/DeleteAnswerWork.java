/*
 * Deletes one of the user's answers on the server, then mirrors the deletion in local storage.
 * doWork reads the topic and content ids from input data and waits for the delete request. It
 * calls removeAnswerLocally only when the server reports success with a status code other than
 * "1"; status "1" shows a restriction toast and fails. removeAnswerLocally updates the content
 * table, the topic's direct-question feeds, the answered topic's counters, the upload bookkeeping
 * and the user's channel count.
 */
package com.syretro.jobs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syretro.app.R;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Topic;
import com.qualafen.core.pojo.requests.DeleteRequest;
import com.qualafen.core.pojo.responses.GenericResponse;

import unnamed.AppUtils;
import unnamed.QuestionTopicDbHelper;
import androidx.work.Data;
import androidx.work.WorkManager;

public class DeleteAnswerWork extends BaseWorker {

    public String contentId;
    public String topicId;


    public DeleteAnswerWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Data inputData = getInputData();
        topicId = inputData.getString("topic_id");
        contentId = inputData.getString("BUNDLE_CONTENT_ID");
        Log.d("DeleteAnswerWork", "doWork: DeleteAnswerWork");
        // Offline runs retry, while missing ids fail permanently, since a retry would get the same
        // input data.
        if (!AppUtils.isNetworkAvailable(appContext)) {
            return new ListenableWorker.Result.Retry();
        }
        if (TextUtils.isEmpty(topicId) || TextUtils.isEmpty(contentId)) {
            AppUtils.log("DeleteAnswerWork", "doWork: DeleteAnswerWork : No Topic and  Content Id");
            return new ListenableWorker.Result.Failure();
        }
        try {
            GenericResponse response = AppUtils.handleApiResponse(repository.newFeedAPIs.deleteAnswer(contentId, new DeleteRequest())).doOnError(throwable -> {
                AppUtils.log("DeleteAnswerWork", "doWork: DeleteAnswer Failed" + throwable.getMessage());
                throwable.printStackTrace();
            }).blockingGet();
            // Any other outcome falls through to Failure: a null or unsuccessful response, or an
            // exception rethrown by blockingGet.
            if (response != null && response.isSuccess()) {
                if (!TextUtils.equals(response.getStatusCode(), "1")) {
                    removeAnswerLocally(appContext, topicId, contentId);
                } else {
                    AppUtils.showToast(appContext, appContext.getString(R.string.answer_delete_restriction_mail), 100, 1);
                    return new ListenableWorker.Result.Failure();
                }
                return Result.success();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return new ListenableWorker.Result.Failure();
    }

    /**
     * Returns without changes when the context is null or the content id is empty.
     */
    public final void removeAnswerLocally(Context context, String topicId, String contentId) {
        if (context == null || !AppUtils.isNotEmpty(contentId)) {
            return;
        }
        // Loaded before deleteContent so that its topic id and content type are still available
        // afterwards.
        ChannelContent contentData = AppUtils.getChannelContent(context,
                contentId);

        AppUtils.deleteContent(context, contentId);

        Topic topic = QuestionTopicDbHelper.loadTopic(context, topicId);

        if (topic != null) {
            // Refreshes the topic's direct-question feeds, selected by the DIRECT_QUESTIONS_%
            // pattern, for the removed content id.
            QuestionTopicDbHelper.updateDirectQuestionFeed(context,
                    QuestionTopicDbHelper.loadTopicFeedLike(context, topic.getTopicId(), "DIRECT_QUESTIONS_%"), topic,
                    contentId, 0, false);
        }
        if (contentData != null) {
            String topicId1 = contentData.getContentTopicId();
            Topic topic2 = RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao().getTopic(topicId1);
            if (topic2 != null) {
                AppUtils.log("DeleteAnswerWork", "SETTING IS VOKE ALLOWED TO TRUE AS USER CAN ANSWER ONLY ONCE: " + topic2.getTopicId());
                // Allows answering the topic again and lowers its answer count, never below zero:
                // 1 becomes 0, and 0 stays 0.
                topic2.setVokeAllowed(true);
                if (topic2.getTopicVokeCount() > 0) {
                    topic2.setTopicVokeCount(topic2.getTopicVokeCount() - 1);
                }
                RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao().updateTopic(topic2);
            }
            String format = contentData.getContentType();
            // Video answers save the VideoAnswerUploadWork key. Every other type saves the audio
            // key and also cancels the unique VokeVideoPollWork for this content.
            switch (format) {
                case "VIDEO_ANSWER":
                    ContentUploadWork.saveUniqueKey(contentId, "VideoAnswerUploadWork");
                    break;
                default:
                    ContentUploadWork.saveUniqueKey(contentId, "AudioAnswerUploadWork");
                    WorkManager.getInstance(appContext).cancelUniqueWork("VokeVideoPollWork" + contentId);
                    break;
            }
        }
        Channel channel = AppUtils.getChannelForOkId(context, SharedPrefs.getParam("MY_UID"));
        // Lowers the user's channel content count by one, for example from 5 to 4.
        channel.setContentCount(channel.getContentCount() - 1);
        AppUtils.updateChannel(context, channel);
        AppUtils.showToast(context, context.getString(R.string.voke_delete_success), 100, 1);
    }

}
