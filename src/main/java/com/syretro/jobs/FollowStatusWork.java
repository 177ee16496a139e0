/*
 * Changes whether the user follows a channel: local records change first, then the server is told
 * by background work. scheduleFollowStatus takes the status from before the change and negates it.
 * On the IO scheduler it updates the cached channel's follower count and following flag, updates
 * the followers table, and on a follow removes the channel's new-voker row and sends an analytics
 * event. In the same call it enqueues a one-time request carrying the same parameters. Its doWork
 * calls the follow or unfollow API from that pre-change status, retrying with backoff on any
 * exception.
 */
package com.syretro.jobs;

import android.content.Context;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FollowersEntity;
import com.syretro.data.entities.NewVokersEntity;
import com.qualafen.core.pojo.responses.FollowUnfollowResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;
import androidx.work.WorkManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

public class FollowStatusWork extends BaseWorker {

    /**
     * Holds the request built by the latest scheduleFollowStatus call; each call overwrites it.
     */
    public static OneTimeWorkRequest pendingWork;

    public FollowStatusWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * isFollowing is the status before the change, so the local writes store its opposite. doWork
     * uses it to pick follow or unfollow. The map keys become the work's input data and must match
     * the keys read in doWork.
     */
    public static void scheduleFollowStatus(Context appContext, String followedEmail, String followedOkId,
                                            final boolean isFollowing, String sourceScreen) {
        Log.d("FollowStatusWork", "scheduleWork: FollowStatusWork currentFollowStatus" + isFollowing);
        Map<String, Object> followStatusParams = new HashMap<>();
        followStatusParams.put("BUNDLE_CHANNEL_HANDLE", followedEmail);
        followStatusParams.put("OK_ID", followedOkId);
        followStatusParams.put("BUNDLE_FOLLOW_STATUS", isFollowing);
        followStatusParams.put("BUNDLE_TOPIC_OBJ", sourceScreen);
        // This block runs on the IO scheduler while the request below is enqueued at once, so
        // enqueueing never waits for the local writes. Errors in the block are only printed.
        AppUtils.scheduleOnIo(() -> {
            // For example, isFollowing false gives true here: the count goes up by one and the
            // channel is marked as followed.
            final boolean isChannelFollowed = !isFollowing;
            if (appContext != null) {
                Channel savedChannel = RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().getChannelForOkId(followedOkId);
                if (savedChannel != null) {
                    int count = savedChannel.getFollowersCount();
                    if (isChannelFollowed) {
                        count++;
                        savedChannel.setFollowersCount(count);
                    } else {
                        // Keeps the count from going below zero: 3 becomes 2, and 0 stays 0.
                        if (count > 0) {
                            count--;
                        } else {
                            count = 0;
                        }
                        savedChannel.setFollowersCount(count);
                    }
                    RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().getChannelForOkId(savedChannel.getOkId());
                    savedChannel.setFollowing(isChannelFollowed);
                    RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().updateChannel(savedChannel);
                    // Only a follow deletes the channel's entry from the new-vokers table, and
                    // only if such an entry exists.
                    if (isChannelFollowed) {
                        NewVokersEntity newVokersEntity = RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().getNewVoker(savedChannel.getOkId());
                        if (newVokersEntity != null) {
                            RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().deleteNewVoker(newVokersEntity);
                        }
                    }
                }
            }
            // This runs even when the channel has no local row. A follow inserts a row linking the
            // channel to the user id from SharedPrefs and sends a Follow_Channel event. The event
            // is tagged Online or Offline by the network state at that moment.
            if (isChannelFollowed) {
                String userId = SharedPrefs.getParam("MY_UID");
                FollowersEntity followersEntity = new FollowersEntity();
                followersEntity.setFollowedOkId(followedOkId);
                followersEntity.setFollowedByOkId(userId);
                List<FollowersEntity> follow = new ArrayList<>();
                follow.add(followersEntity);
                RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().insertFollowers(follow);
                final AnalyticsEventBuilder event = new AnalyticsEventBuilder("Follow_Channel");
                event.addProperty("Vokalist", followedEmail);
                event.addProperty("User", SharedPrefs.getParam("CHANNEL_HANDLE"));
                event.addProperty("Source", sourceScreen);
                event.addProperty("STATE", AppUtils.isNetworkAvailable(appContext) ? "Online" : "Offline");
                ActionHelper.addAppVersion(event, appContext);
                AnalyticsSender.sendEvent(appContext, event.build());
                AnalyticsSender.trackEvent(event.build());
            } else {
                String userId = SharedPrefs.getParam("MY_UID");
                FollowersEntity followersEntity = RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().getFollowerEntity(followedOkId, userId);
                if (followersEntity != null) {
                    RoomDatabaseCreator.getInstance(appContext).getDatabase().channelsDao().deleteFollowerEntity(followersEntity);
                }
            }
        }).subscribe(() -> { }, Throwable::printStackTrace);
        // Failed attempts back off exponentially, starting from 5000 ms.
        OneTimeWorkRequest.Builder builder = LogMessageBuilder.withTag("FollowStatusWork", followedOkId,
                new OneTimeWorkRequest.Builder(FollowStatusWork.class))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5000L, TimeUnit.MILLISECONDS);
        Data inputData = new Data.Builder().putAll(followStatusParams).build();
        Data.toByteArray(inputData);
        builder.setInputData(inputData);

        pendingWork = builder.build();
        // This is a plain enqueue, not unique work, so repeated calls for one channel queue
        // separate requests that each run.
        WorkManager.getInstance(appContext).enqueue(pendingWork);
    }

    /**
     * Reads the channel id and the pre-change status; a missing status defaults to false, which
     * means follow. Returns success once the API answered successfully.
     */
    @Override
    public ListenableWorker.Result doWork() {
        Data inputData = getInputData();
        String okId = inputData.getString("OK_ID");
        final boolean currentFollowStatus = inputData.getBoolean("BUNDLE_FOLLOW_STATUS", false);
        FollowUnfollowResponse response = null;
        // An unsuccessful answer or a network error throws from blockingGet, so the work is
        // retried under its backoff.
        try {
            // A status of false (not following before) calls followUser; true calls unfollowUser.
            if (!currentFollowStatus) {
                response = (FollowUnfollowResponse) AppUtils.handleApiResponse(repository.newFeedAPIs.followUser(okId)).blockingGet();
            } else {
                response = (FollowUnfollowResponse) AppUtils.handleApiResponse(repository.newFeedAPIs.unfollowUser(okId)).blockingGet();
            }

            AppUtils.logDebug(getClass().getSimpleName(), "performSendFollowStatus: RESPONSE: " + response);
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            AppUtils.logError(getClass().getSimpleName(), "sendFollowStatus: Exception caught " + e.getMessage());
            e.printStackTrace();
        }
        // Reached only when the call above threw.
        return new ListenableWorker.Result.Retry();
    }

}
