/*
 * Sends a question upvote or downvote to the server and keeps the locally stored topic consistent
 * with it. updateLocalTopic applies the toggle to the stored topic from the flags and count
 * supplied by the caller. doWork reads the same flags plus the action from the input data, makes a
 * blocking network call, and on a failed response writes the pre-action values back to the stored
 * topic. Both paths use the action strings ACTION_QUESTION_UPVOTE and ACTION_QUESTION_DOWNVOTE.
 */
package com.syretro.jobs;

import android.content.Context;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;

import org.json.JSONObject;

import unnamed.ActionHelper;
import unnamed.NetworkApi;
import unnamed.AppUtils;
import androidx.work.Data;
import unnamed.LogMessageBuilder;
import unnamed.QuestionTopicDbHelper;

public class QuestionUpvoteDownvoteWork extends BaseWorker {
    public QuestionUpvoteDownvoteWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * Returns true whenever the topic exists locally, even for an unrecognised action, because the
     * topic is still written back unchanged; it returns false only when loadTopic finds nothing.
     */
    public static Object updateLocalTopic(Context context, String actionType, String questionId, boolean isSourceTopicUpvoted, boolean isSourceTopicDownvoted, int upvoteDownvoteCount) throws Exception {
        Log.d("QuestionUpvoteDownvoteW", "updateDB: ");
        boolean sourceTopicUpdated = false;
        Topic sourceTopic = QuestionTopicDbHelper.loadTopic(context, questionId);
        if (sourceTopic != null) {
            // 65535 marks "no known action"; 0 is upvote and 1 is downvote.
            char actionIndex = 65535;
            int hashCode = actionType.hashCode();
            // The hash only narrows the choice; equals must also match, so a different string with
            // a colliding hash selects nothing.
            if (hashCode != 1682959989) {
                if (hashCode == 1994115324 && actionType.equals("ACTION_QUESTION_DOWNVOTE")) {
                    actionIndex = 1;
                }
            } else if (actionType.equals("ACTION_QUESTION_UPVOTE")) {
                actionIndex = 0;
            }
            // Any value other than 0 reaches here, but only 1 changes the topic; the 65535 case
            // falls through to the write with no change.
            if (actionIndex != 0) {
                if (actionIndex == 1) {
                    sourceTopic.setDownvoted(!isSourceTopicDownvoted);
                    sourceTopic.setUpvoted(false);
                    // Downvoting always clears the upvote; from count 10 with no prior downvote
                    // the result is downvoted with count 9, and undoing a downvote from 9 gives
                    // 10.
                    sourceTopic.setUpvoteCount(upvoteDownvoteCount + (isSourceTopicDownvoted ? 1 : -1));
                }
            } else if (!isSourceTopicUpvoted) {
                sourceTopic.setUpvoted(true);
                sourceTopic.setDownvoted(false);

                // Upvoting from count 10 gives 11 and clears any downvote.
                sourceTopic.setUpvoteCount(upvoteDownvoteCount + 1);


            } else {
                sourceTopic.setUpvoted(false);
                sourceTopic.setDownvoted(false);


                // Pressing upvote again undoes it: from 11 the count goes back to 10.
                sourceTopic.setUpvoteCount(upvoteDownvoteCount - 1);

            }


            QuestionTopicDbHelper.updateTopic(context, sourceTopic);
            sourceTopicUpdated = true;
        }
        return sourceTopicUpdated;
    }

    @Override
    public Result doWork() {

        Data workData = getInputData();
        String questionId = workData.getString("topic_id");
        String shareString = workData.getString("BUNDLE_TOPIC_OBJ");
        String actionType = workData.getString("BUNDLE_CLICK_ACTION");
        boolean isSourceTopicUpvoted = workData.getBoolean("BUNDLE_IS_LIKED", false);
        int upvoteDownvoteCount = workData.getInt("BUNDLE_LIKE_COUNT", 0);
        boolean isSourceTopicDownvoted = workData.getBoolean("BUNDLE_IS_DISLIKED", false);


        // If the topic is not stored locally, no network call is made and the job still reports
        // success.
        Topic sourceTopic = QuestionTopicDbHelper.loadTopic(appContext, questionId);

        JSONObject result;

        if (sourceTopic != null) {

            JSONObject contentIsFollowedBody;
            boolean boolState;
            switch (actionType) {
                case "ACTION_QUESTION_UPVOTE":
                    // Offline returns Retry before any request so the vote is attempted again
                    // later.
                    if (!AppUtils.isNetworkAvailable(appContext))
                        return new Result.Retry();


                    // Sends the toggled state, i.e. true when the topic was not yet upvoted, and
                    // uses the stored topic's id rather than the input id.
                    contentIsFollowedBody = NetworkApi.getInstance(appContext.getApplicationContext()).voteTopic(!isSourceTopicUpvoted, SharedPrefs.getParam("MY_UID"), sourceTopic.getTopicId());
                    boolState = false;
                    if (NetworkApi.isSuccessful(contentIsFollowedBody)) {
                        boolState = true;
                    }

                    // A failed response restores the count and both flags as they were before the
                    // action, rolling back any local change.
                    if (!boolState) {
                        sourceTopic.setUpvoteCount(upvoteDownvoteCount);
                        sourceTopic.setUpvoted(isSourceTopicUpvoted);
                        sourceTopic.setDownvoted(isSourceTopicDownvoted);
                        QuestionTopicDbHelper.updateTopic(appContext, sourceTopic);
                    }

                    // The event is logged whether or not the vote reached the server.
                    ActionHelper.logTopicEvent(appContext, shareString, actionType, sourceTopic);
                    break;

                case "ACTION_QUESTION_DOWNVOTE":
                    if (!AppUtils.isNetworkAvailable(appContext))
                        return new Result.Retry();

                    // Unlike the upvote branch, the downvote request uses the topic id taken from
                    // the input.
                    result = NetworkApi.getInstance(appContext.getApplicationContext()).downvoteTopic(!isSourceTopicDownvoted, SharedPrefs.getParam("MY_UID"), questionId);

                    AppUtils.logDebug("QuestionUpvoteDownvoteW", LogMessageBuilder.start("Downvote Response: ").append(result.toString()).toString());
                    if (!NetworkApi.isSuccessful(result)) {
                        sourceTopic.setUpvoteCount(upvoteDownvoteCount);
                        sourceTopic.setDownvoted(isSourceTopicDownvoted);
                        sourceTopic.setUpvoted(isSourceTopicUpvoted);
                        QuestionTopicDbHelper.updateTopic(appContext, sourceTopic);
                    }

                    ActionHelper.logTopicEvent(appContext, shareString, actionType, sourceTopic);
                    break;
            }
        }
        // Reached for both handled actions and for any other action string; only the offline
        // checks return Retry.
        return Result.success();
    }
}
