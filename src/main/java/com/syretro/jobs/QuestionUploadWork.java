/*
 * Posts a new question to the server from a background job and mirrors the outcome into the local
 * database, analytics and an in-app event bus. doWork reads the question fields from the input
 * data into instance fields, then sends a PostQuestionRequest with a blocking call when the
 * network is up, or marks the question with upload state 31 and asks WorkManager to retry when it
 * is not. On a response carrying a topic id, onQuestionPosted rewrites the local topic and feed
 * rows from the server's ids before trackPublish records success. saveQuestionTopic is a separate
 * static entry point that writes the not-yet-posted question into the local topic tables.
 */
package com.syretro.jobs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;
import com.qualafen.core.pojo.requests.PostQuestionRequest;
import com.qualafen.core.pojo.responses.PostQuestionResponse;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.AppUtils;
import androidx.work.Data;
import unnamed.EventSink;
import unnamed.QuestionTopicDbHelper;

public class QuestionUploadWork extends BaseWorker {
    /**
     * Starts as the client reference id from the input; after a successful post it is replaced by
     * the server's ref id, and that value goes to analytics and the database updates.
     */
    public String refId;
    public String channelOkId;
    public String title;
    public String category;
    public String askMode;
    /**
     * Assigned only from a successful response; onQuestionPosted reads it with refId, so both must
     * be set before that call.
     */
    public String topicId;
    public String language;
    public String eventLabel;
    public EventSink uploadTrace;

    public QuestionUploadWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        category = "";
    }

    @Override
    public Result doWork() {
        Data workData = getInputData();
        Log.d("QuestionUploadWork", "doWork: ");

        uploadTrace = new EventSink();
        uploadTrace.setSessionTag("Question Creation");
        // A fresh random session id on every run means each retry attempt is traced as its own
        // session.
        uploadTrace.setSessionId(UUID.randomUUID().toString());

        workData.getString("QUESTION_UPLOAD_QUESTION_ID");
        refId = workData.getString("QUESTION_UPLOAD_REF_ID");
        title = workData.getString("QUESTION_UPLOAD_TITLE");
        category = workData.getString("QUESTION_UPLOAD_CATEGORY");
        // Any value that isValidString rejects, including a missing key, falls back to
        // "ask_normal".
        askMode = AppUtils.isValidString(workData.getString("QUESTION_ASK_MODE")) ? workData.getString("QUESTION_ASK_MODE") : "ask_normal";
        language = SharedPrefs.getParam("MY_LANGUAGE");
        AppUtils.getNewQuestionEvent();
        eventLabel = "NewQuestion";
        channelOkId = workData.getString("BUNDLE_CHANNEL_OK_ID");

        Result result;

        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            // State 11 is written before the request so the row is already marked while the
            // blocking call runs.
            QuestionTopicDbHelper.updateUploadState(getApplicationContext(), refId, 11);

            PostQuestionRequest postQuestionRequest = new PostQuestionRequest();
            postQuestionRequest.setTitle(title);
            postQuestionRequest.setLang(language);
            // A null or empty category sends no hashtag list at all, not an empty one.
            if (!TextUtils.isEmpty(category)) {
                List<String> hashtags = new ArrayList<>();
                hashtags.add(category);
                postQuestionRequest.setHashtag(hashtags);
            }
            postQuestionRequest.setRefId(refId);
            postQuestionRequest.setAskedTo(channelOkId);
            postQuestionRequest.setSource("organic");
            postQuestionRequest.setChannel("android");

            AppUtils.logDebug("QuestionUploadWork", "$buildNewTopicPayload: " + postQuestionRequest.toString());

            // blockingGet keeps the worker thread waiting for the server; success below means a
            // non-null response with a non-empty topic id, nothing else.
            PostQuestionResponse response = AppUtils.handleApiResponse(repository.newFeedAPIs.postQuestion(postQuestionRequest)).blockingGet();

            boolean success = false;
            if (response != null && !TextUtils.isEmpty(response.getTopicId())) {
                success = true;
                topicId = response.getTopicId();
                refId = response.getRefId();
                // topicId and refId were just overwritten from the response, so onQuestionPosted
                // works with the server's ids.
                onQuestionPosted(getApplicationContext(), response);
            }

            if (success) {
                trackPublish(category);
            } else {
                VEvent veQTrack = new VEvent("QuesUploadStatus", "FinaliseQues", eventLabel);
                EventProperties evtPropQTrack=veQTrack.getProperties();
                evtPropQTrack.questionId=refId;
                evtPropQTrack.value = "Failure";
                Vokalytics.track(veQTrack);


            }

            // The current user's channel question count is raised by one whether or not the post
            // succeeded.
            Channel ch= RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().getChannelForOkId(SharedPrefs.getParam("MY_UID"));
            ch.setQuestionCount(ch.getQuestionCount()+1);
            RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().insertChannel(ch);



            uploadTrace.flush(getApplicationContext());
            // The job reports success even when the post failed; only the offline branch produces
            // a retry.
            result = Result.success();
        } else {
            QuestionTopicDbHelper.updateUploadState(getApplicationContext(), refId, 31);
            uploadTrace.flush(getApplicationContext());
            // Retry lets WorkManager run doWork again later with the same input data.
            result = new Result.Retry();
        }

        return result;
    }

    /**
     * Logs the publish to the trace with the category as "Interest", then sends the Success
     * analytics event tagged with refId, which by then holds the server's ref id.
     */
    public void trackPublish(String category) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Interest", category);

        uploadTrace.logEvent("Question_Creation_Publish", params);


        VEvent veQTrack = new VEvent("QuesUploadStatus", "FinaliseQues", eventLabel);
        EventProperties evtPropQTrack=veQTrack.getProperties();
        evtPropQTrack.questionId=refId;
        evtPropQTrack.value = "Success";
        Vokalytics.track(veQTrack);

    }

    /**
     * Builds a Topic and a TopicFeed row from the input data and profile prefs, keyed by the
     * user's uid as feed type; upload state -1 is written for contentId first. Nothing is stored
     * when workData or appContext is null, yet true is still returned.
     */
    public static Object saveQuestionTopic(String contentId, Data workData) throws Exception {
        QuestionTopicDbHelper.updateUploadState(appContext, contentId, -1);
        Context context = appContext;
        if (workData != null && context != null) {
            Topic topic = new Topic();
            topic.setTopicId(workData.getString("QUESTION_UPLOAD_QUESTION_ID"));
            topic.setRefId(workData.getString("QUESTION_UPLOAD_REF_ID"));
            topic.setTopicTitle(workData.getString("QUESTION_UPLOAD_TITLE"));
            topic.setTopicKeyword(workData.getString("QUESTION_UPLOAD_CATEGORY"));
            topic.setCreatorHandle(SharedPrefs.getParam("CHANNEL_HANDLE"));
            topic.setCreatorOkId(SharedPrefs.getParam("MY_UID"));
            topic.setCreatorLogo(SharedPrefs.getParam("MY_PROFILE_PIC"));
            topic.setVokeAllowed(false);

            TopicFeed topicFeed = new TopicFeed();
            topicFeed.setTopicId(workData.getString("QUESTION_UPLOAD_QUESTION_ID"));
            topicFeed.setFeedType(SharedPrefs.getParam("MY_UID"));
            int index = QuestionTopicDbHelper.loadFeedIndex(context, topicFeed.getFeedType());
            // A loaded index of 0 gives 99; otherwise the new row sits one below it, e.g. 5
            // becomes 4.
            topicFeed.setIndex(index == 0 ? 99 : index - 1);

            QuestionTopicDbHelper.insertTopic(context, topic);
            // The feed row is inserted only if none exists for this topic id and feed type, so
            // repeated runs add no duplicates.
            TopicFeed alreadyExistsCheck = QuestionTopicDbHelper.loadTopicFeedByType(context, topicFeed.getTopicId(), topicFeed.getFeedType());
            if (alreadyExistsCheck == null) {
                RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao().insertTopicFeedItem(topicFeed);
            }
        }
        return true;
    }


    /**
     * Points the local records at the server topic id: maps refId to topicId, replaces the topic
     * with one built from the response at upload state 21, then re-keys feed rows that still carry
     * refId.
     */
    public void onQuestionPosted(Context context, PostQuestionResponse postQuestionResponse) {
        QuestionTopicDbHelper.updateTopicId(context, topicId, refId);

        Topic topic = Topic.buildObjectFromResponse(context, postQuestionResponse);
        if (topic != null) {
            topic.setUploadState(21);
            QuestionTopicDbHelper.updateTopic(context, topic);
        }

        // Feed rows are re-keyed only when the context is present and both ids are valid strings.
        if (context != null && AppUtils.isValidString(topicId) && AppUtils.isValidString(refId)) {
            RoomDatabaseCreator.getInstance(context).getDatabase().topicsListDao()
                    .updateTopicFeedTopicIdWhereRefId(topicId, refId);
        }

        // By this point the rows are keyed by topicId, so the -1 state is written under that id.
        QuestionTopicDbHelper.updateUploadState(context, topicId, -1);
        // The topic is posted on event-bus channel 30 even when buildObjectFromResponse returned
        // null.
        LiveDataEventBus.postToChannel(30, topic);
    }
}
