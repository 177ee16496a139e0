/*
 * Applies like and dislike taps on content optimistically, then syncs them with the server.
 * handleLikeAction updates the stored content and the user's liker row at once, enqueueLikeWork
 * queues this worker per content ID, and doWork calls the matching add or remove endpoint, then
 * logs analytics. If a call errors, doWork's error callbacks use applyActionState to restore the
 * pre-tap state from the input counts, so doWork sets the instance fields before any call.
 * applyLikeState and applyDislikeState hold the count and flag rules for both forward and rollback
 * paths.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.facebook.appevents.AppEventsLogger;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.LikersEntity;
import com.qualafen.core.pojo.responses.Answers.LikeDislikeResponse;

import java.util.concurrent.TimeUnit;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppUtils;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class UpvoteDownvoteWork extends BaseWorker {

    /**
     * Loaded in doWork from the stored content and read again by applyActionState, which edits and
     * saves this same object during a rollback.
     */
    public ChannelContent content = null;

    /**
     * Like count from the input data, taken before the tap. Rollbacks add or subtract one from it.
     */
    public int likeCount = 0;
    /**
     * Dislike count from the input data, with the same role for dislike rollbacks.
     */
    private int dislikeCount = 0;
    /**
     * Never assigned in the shown code, so the like rollback in applyActionState always passes
     * false as the initial dislike state.
     */
    public boolean disliked = false;
    public String contentId;

    public UpvoteDownvoteWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

    }

    public static void logUpvoteError(Throwable throwable) throws Exception {
        AppUtils.logError("UpvoteDownvoteWork", "error updating Content Upvote" + throwable.getLocalizedMessage());
        throwable.printStackTrace();
    }

    /**
     * Sets the liked state from the pre-tap flags. Example: not liked, disliked, likeCountLocal 10
     * and 4 stored dislikes gives liked, 11 likes and 3 dislikes. When already liked, both flags
     * clear and likes become likeCountLocal minus one. Only the like count comes from the
     * parameter; the dislike adjustment reads the content's current stored count.
     */
    public static void applyLikeState(ChannelContent content, boolean initialIsLiked, boolean initialIsDisliked, int likeCountLocal) {
        if (!initialIsLiked) {


            content.setContentIsLiked(true);
            content.setContentIsDisliked(false);
            content.setContentNoOfLikes(likeCountLocal + 1);

            if (initialIsDisliked) {
                content.setContentNoOfDislikes(content.getContentNoOfDislikes() - 1);
            }
        } else {

            content.setContentIsLiked(false);
            content.setContentIsDisliked(false);
            content.setContentNoOfLikes(likeCountLocal - 1);

        }
    }

    /**
     * Reads the tap from the input data, where the flags and counts describe the state before the
     * tap as handleLikeAction reads them. It then calls the endpoint that moves the state forward.
     * If no stored content matches the ID, nothing is sent and the work still succeeds. doWork has
     * no retry result: it returns success or lets an exception escape.
     */
    @Override
    public ListenableWorker.Result doWork() {
        Data data = this.getInputData();
        String contentId = data.getString("BUNDLE_CONTENT_ID");
        this.contentId = contentId;

        String clickAction = data.getString("BUNDLE_CLICK_ACTION");

        boolean isLiked = data.getBoolean("BUNDLE_IS_LIKED", false);
        likeCount = data.getInt("BUNDLE_LIKE_COUNT", 0);

        boolean isDisliked = data.getBoolean("BUNDLE_IS_DISLIKED", false);
        content = AppUtils.getChannelContent(appContext, contentId);


        dislikeCount = data.getInt("BUNDLE_DISLIKE_COUNT", 0);

        String contentFormat = data.getString("CONTENT_FORMAT");
        String outputMode = data.getString("BUNDLE_OUTPUT_MODE");
        String source = data.getString("BUNDLE_TOPIC_OBJ");

        if (content != null) {


            switch (clickAction) {
                case "ACTION_LIKE": {
                    AppUtils.logDebug("UpvoteDownvoteWork", "To be Liked: " + !isLiked);

                    // Not liked before the tap means the tap added a like, so the like is added on
                    // the server; otherwise it is removed.
                    if (!isLiked) {
                        LikeDislikeResponse likeDislikeResponse =


                                AppUtils.handleApiResponse(repository.newFeedAPIs.addLikeStatus(contentId))
                                                .doOnError(throwable -> {
                                                    // Rollback for a failed add: likeCount 10 gives
                                                    // applyLikeState(content, true, false, 11), which
                                                    // clears the like and sets 10 likes.
                                                    applyActionState("ACTION_LIKE", false);
                                                }).blockingGet();

                    } else {
                        LikeDislikeResponse likeDislikeResponse =


                                AppUtils.handleApiResponse(repository.newFeedAPIs.removeLikeStatus(contentId))
                                                .doOnError(throwable -> {
                                                    // Rollback for a failed removal: likeCount 10 gives
                                                    // applyLikeState(content, false, false, 9), which
                                                    // sets liked and 10 likes again. blockingGet still
                                                    // throws afterwards, so the analytics below are
                                                    // skipped on failure.
                                                    applyActionState("ACTION_LIKE", true);
                                                }).blockingGet();

                    }

                    //analytics
                    String channelItemCreatorHandle = content.getContentHandle();
                    String contentTitle = content.getContentTitle();
                    if (appContext != null) {
                        AnalyticsEventBuilder logBuilder = AppUtils.createEventWithProperty("Clip_Action_Like", "Source", source);
                        // When the signed-in user's channel handle matches the content's handle,
                        // both Creator and User are marked as own content instead of carrying the
                        // handles.
                        if (SharedPrefs.getParam("CHANNEL_HANDLE").equals(channelItemCreatorHandle)) {
                            logBuilder.addProperty("Creator", "My_Voke");
                            logBuilder.addProperty("User", "My_Voke");
                        } else {
                            logBuilder.addProperty("Creator", channelItemCreatorHandle);
                            logBuilder.addProperty("User", SharedPrefs.getParam("CHANNEL_HANDLE"));
                        }
                        logBuilder.addProperty("Clip_Name", contentTitle);
                        logBuilder.addProperty("Content_Format", contentFormat);
                        logBuilder.addProperty("Output_Mode", outputMode);
                        ActionHelper event = logBuilder.build();
                        AnalyticsSender.sendEvent(appContext, event);
                        AnalyticsSender.trackEvent(event);
                    }


                    // This app event is sent for every like or unlike whose server call returned
                    // without error. The dislike branch sends none.
                    AppEventsLogger logger = AppEventsLogger.newLogger(appContext);
                    logger.logEvent("fb_mobile_purchase");
                    break;
                }
                case "ACTION_DISLIKE": {


                    // Same pattern as likes, keyed on whether the content was disliked before the
                    // tap.
                    if (!isDisliked) {
                        LikeDislikeResponse likeDislikeResponse =


                                AppUtils.handleApiResponse(repository.newFeedAPIs.addDislikeStatus(contentId))
                                                .doOnError(throwable -> {
                                                    // Failed add: dislikeCount 4 gives
                                                    // applyDislikeState(content, false, true, 5), which
                                                    // clears the dislike and sets 4 dislikes. The like
                                                    // flag is cleared, and the like count is left as the
                                                    // forward update set it.
                                                    applyActionState("ACTION_DISLIKE", false);
                                                }).blockingGet();

                    } else {
                        LikeDislikeResponse likeDislikeResponse =


                                AppUtils.handleApiResponse(repository.newFeedAPIs.removeDislikeStatus(contentId))
                                                .doOnError(throwable -> {
                                                    // Failed removal: dislikeCount 4 gives
                                                    // applyDislikeState(content, false, false, 3), which
                                                    // sets disliked and 4 dislikes again.
                                                    applyActionState("ACTION_DISLIKE", true);
                                                }).blockingGet();

                    }


                    //analytics
                    String channelItemCreatorHandle = content.getContentHandle();
                    String contentTitle = content.getContentTitle();
                    if (appContext != null) {
                        AnalyticsEventBuilder logBuilder = AppUtils.createEventWithProperty("Clip_Action_Dislike", "Source", source);
                        if (SharedPrefs.getParam("CHANNEL_HANDLE").equals(channelItemCreatorHandle)) {
                            logBuilder.addProperty("Creator", "My_Voke");
                            logBuilder.addProperty("User", "My_Voke");
                        } else {
                            logBuilder.addProperty("Creator", channelItemCreatorHandle);
                            logBuilder.addProperty("User", SharedPrefs.getParam("CHANNEL_HANDLE"));
                        }
                        logBuilder.addProperty("Clip_Name", contentTitle);
                        logBuilder.addProperty("Content_Format", contentFormat);
                        logBuilder.addProperty("Output_Mode", outputMode);
                        ActionHelper event = logBuilder.build();
                        AnalyticsSender.sendEvent(appContext, event);
                        AnalyticsSender.trackEvent(event);
                    }


                    break;
                }
            }
        }
        return ListenableWorker.Result.success();

    }


    /**
     * Writes the pre-tap state back after a failed call. Here initialIsLiked means whether the
     * flag was set before the tap, that is, whether the failed call was a removal. The method
     * passes the opposite flag so the shared apply methods take the reverse branch. It also
     * derives a count one step from the input count, so that branch lands back on it, and then
     * saves the content.
     */
    public final void applyActionState(String mode, boolean initialIsLiked) {
        switch (mode) {
            case "ACTION_LIKE": {
                applyLikeState(content, !initialIsLiked, disliked, initialIsLiked ? likeCount - 1 : likeCount + 1);
                break;
            }

            case "ACTION_DISLIKE": {
                // The dislike count captured from the input data is used, so the rollback dislike
                // count is based on the count before the tap.
                applyDislikeState(content, false, !initialIsLiked, initialIsLiked ? dislikeCount - 1 : dislikeCount + 1);
                break;
            }
        }
        AppUtils.updateContent(appContext, content);
    }


    /**
     * Optimistic local update: applies the tap to the stored content, saves it, then keeps the
     * liker table in step for the current user. The content is looked up through
     * BaseWorker.appContext but saved through the appContext argument. An unmatched click action
     * changes nothing, and the result is true whenever no exception is thrown.
     */
    public static Boolean handleLikeAction(Data data, String contentId, Context appContext) throws Exception {
        String clickAction = data.getString("BUNDLE_CLICK_ACTION");

        boolean isLiked = data.getBoolean("BUNDLE_IS_LIKED", false);
        int likeCount = data.getInt("BUNDLE_LIKE_COUNT", 0);

        boolean isDisliked = data.getBoolean("BUNDLE_IS_DISLIKED", false);
        ChannelContent contentToLike = AppUtils.getChannelContent(BaseWorker.appContext, contentId);

        int dislikeCount = data.getInt("BUNDLE_DISLIKE_COUNT", 0);

        switch (clickAction) {
            case "ACTION_LIKE": {

                applyLikeState(contentToLike, isLiked, isDisliked, likeCount);
                AppUtils.updateContent(appContext, contentToLike);


                boolean isContentLiked = contentToLike.getContentIsLiked();
                String cId = contentToLike.getContentId();

                // A like adds a liker row for this user; an unlike deletes the user's existing row
                // if one is found.
                if (isContentLiked) {
                    LikersEntity likers = new LikersEntity();
                    likers.setContentId(cId);
                    likers.setOkId(SharedPrefs.getParam("MY_UID"));
                    RoomDatabaseCreator.getInstance(BaseWorker.appContext).getDatabase().contentsDao().insertLiker(likers);
                } else {

                    LikersEntity likersToRemove = RoomDatabaseCreator.getInstance(BaseWorker.appContext)
                            .getDatabase().contentsDao()
                            .getLikerForContent(cId, SharedPrefs.getParam("MY_UID"));

                    if (likersToRemove != null) {
                        RoomDatabaseCreator.getInstance(BaseWorker.appContext).getDatabase().contentsDao().deleteLiker(likersToRemove);

                    }
                }


                break;
            }
            case "ACTION_DISLIKE": {

                applyDislikeState(contentToLike, isLiked, isDisliked, dislikeCount);
                AppUtils.updateContent(appContext, contentToLike);

                // applyDislikeState always clears the like, so a tap made while liked also drops
                // the user's liker row.
                if (isLiked) {
                    LikersEntity likerToRemove = RoomDatabaseCreator.getInstance(BaseWorker.appContext)
                            .getDatabase().contentsDao()
                            .getLikerForContent(contentToLike.getContentId(), SharedPrefs.getParam("MY_UID"));
                    if (likerToRemove != null) {
                        RoomDatabaseCreator.getInstance(BaseWorker.appContext).getDatabase().contentsDao().deleteLiker(likerToRemove);
                    }
                }


                break;
            }
        }
        return true;
    }

    /**
     * One unique request per content ID with REPLACE, so a fresh tap on the same content cancels a
     * pending one and only the latest input data is sent. Retries back off exponentially from 5000
     * ms.
     */
    public static void enqueueLikeWork(String contentId, Data workDataFinal, Boolean initialThreadEvent) throws Exception {
        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(UpvoteDownvoteWork.class);
        workRequestBuilder
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS);


        OneTimeWorkRequest.Builder base = workRequestBuilder.addTag("UpvoteDownvoteWork" + contentId);

        OneTimeWorkRequest.Builder requestBuilder = base.setConstraints(defaultConstraints());
        // pass the input data to the work spec
        requestBuilder.setInputData(workDataFinal);
        OneTimeWorkRequest oneTimeWorkRequest = requestBuilder.build();

        WorkManager.getInstance(appContext)
                .enqueueUniqueWork("UpvoteDownvoteWork" + contentId, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);


    }

    /**
     * Counterpart of applyLikeState for dislikes. Example: not disliked, liked, dislikeCount 4 and
     * 11 stored likes gives disliked, 5 dislikes, not liked and 10 likes. When already disliked,
     * both flags clear and dislikes become dislikeCount minus one, while the like count is
     * untouched.
     */
    public static void applyDislikeState(ChannelContent contentToLike, boolean initialIsLiked, boolean initialIsDisliked, int dislikeCount) {

        if (!initialIsDisliked) {


            contentToLike.setContentIsDisliked(true);
            contentToLike.setContentNoOfDislikes(dislikeCount + 1);

            contentToLike.setContentIsLiked(false);
            if (initialIsLiked) {
                contentToLike.setContentNoOfLikes(contentToLike.getContentNoOfLikes() - 1);
            }
        } else {

            contentToLike.setContentIsDisliked(false);
            contentToLike.setContentIsLiked(false);
            contentToLike.setContentNoOfDislikes(dislikeCount - 1);

        }
    }


}
