/*
 * Keeps a media-style notification in step with the shared audio player while it plays an answer
 * opened from a push. The start action subscribes two observers to FeedAudioPlayerManager under
 * the key "SERVICE" and plays the pushed content id. The item observer records the current item,
 * and the progress observer redraws the notification on play, pause and stop. Each notification
 * button is a service PendingIntent that comes back to onStartCommand with the same "nt" title and
 * saved extras. The remote-config mode read on each start picks the display: 0 stops the service,
 * 1 posts through NotificationManager, 2 runs in the foreground.
 */
package com.syretro.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.AppDatabase;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ChannelContent;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.activities.HomeActivity;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnswerRepository;
import unnamed.AppUtils;
import unnamed.ContentInfo;
import unnamed.FeedStorage;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.request.RequestListener;
import io.reactivex.schedulers.Schedulers;
import unnamed.LikeManager;
import unnamed.LogMessageBuilder;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.core.app.NotificationCompat;
import io.reactivex.Flowable;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.core.content.ContextCompat;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NotificationMediaService extends Service {

    public static String logTag = NotificationMediaService.class.getSimpleName();
    public NotificationManager notificationManager;
    public String notificationTitle;
    /**
     * Static, so it is shared by every instance. It is reset to false on each start command and
     * set true only by the start action, and updateNotification adds the sound only while it is
     * true.
     */
    public static boolean isForegroundStarted;
    public Disposable likeSubscription;
    /**
     * Re-read from remote config on every start command. Only 1 and 2 are handled when showing or
     * cancelling, so any other nonzero value leaves the notification untouched.
     */
    public int serviceMode;
    /**
     * Written by playerObserver and reused by the like handler, so a redraw after a like keeps the
     * current play or pause icon.
     */
    public boolean isPlaying = false;
    /**
     * Last state from the progress stream, kept even for states that cause no redraw. The prev and
     * next handlers read its duration.
     */
    public AnswerRepository playerState;
    /**
     * Null until the player emits an item. While it is null, the play and like actions skip their
     * item work.
     */
    public ContentInfo currentItem;
    /**
     * Taken from the latest start intent that had extras and otherwise kept. It is copied into
     * every action intent and the content intent, so it survives each round trip through a tap.
     */
    public Bundle intentExtras;
    /**
     * Rebuilt on every updateNotification. The image callback later writes into bigViews as it
     * stands at that moment.
     */
    public RemoteViews bigViews, smallViews;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the database watch started by the like action, so its callback no longer reaches
        // this service once it is destroyed.
        if (likeSubscription != null && !likeSubscription.isDisposed()) {
            likeSubscription.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // For example, start sets the flag so the first PLAY_STARTED redraw has sound. A later
        // pause tap comes in as a new command, clears the flag, and that redraw is silent.
        isForegroundStarted = false;
        serviceMode = (int) FirebaseRemoteConfig.getInstance().getLong("sticky_notification_visibility");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Mode 0 returns before any action is handled, so no notification is shown.
        if (serviceMode == 0) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (intent != null && intent.getExtras() != null) {
            intentExtras = intent.getExtras();
        }
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            // The title is re-read on every action. Intents from createActionIntent carry it back,
            // so it stays set across taps.
            notificationTitle = intent.getStringExtra("nt");
            switch (intent.getAction()) {
                case "com.syretro.foregroundservice.action.startforeground":
                    isForegroundStarted = true;
                    FeedAudioPlayerManager.subscribeToContentProgress("SERVICE", playerObserver);
                    FeedAudioPlayerManager.subscribeToContentPlayerState("SERVICE", itemObserver);
                    // Both observers are subscribed before playback starts, so the first item and
                    // state events reach the fields.
                    playUnheardAnswer(intent.getStringExtra("content_id"));
                    break;
                case "com.syretro.foregroundservice.action.prev":
                    AppUtils.log(logTag, "PREV_ACTION");
                    if (FeedAudioPlayerManager.instance != null) {
                        // false moves to the previous item, while the next action passes true.
                        FeedAudioPlayerManager.instance.skipToNextOrPrevious(false);
                        PlayerStateData data = playerState;
                        // The change is logged only when the last known state had a positive
                        // duration.
                        if (data != null && data.duration > 0L)
                            ActionHelper.logSmartNotificationChange(this, "com.syretro.foregroundservice.action.prev", "Seeker");
                    }
                    break;
                case "com.syretro.foregroundservice.action.play":
                    // Analytics are chosen before toggling. If the voice player is idle, a play
                    // event is queued as work; otherwise the playback is tracked.
                    if (!FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                        if (currentItem != null) {
                            ContentPlayEventWork.enqueue(currentItem.contentData, "Smart_Notification_Seeker", "Audio", currentItem.countdownIndex, "");
                        }
                    } else {
                        if (currentItem != null) {
                            AppUtils.trackPlayback(this, currentItem.contentData, "Smart_Notification_Seeker");
                        }
                    }

                    // When pauseOrStart returns false, the current item is loaded into a fresh
                    // player and played. With no player instance, nothing happens.
                    if (FeedAudioPlayerManager.instance != null && !FeedAudioPlayerManager.instance.pauseOrStart(logTag + "Action.PlayAction")) {
                        if (currentItem != null) {
                            playContent(currentItem.contentData, currentItem.feedType);
                            FeedAudioPlayerManager.instance.playCurrent();
                        }
                    }
                    break;
                case "com.syretro.foregroundservice.action.next":
                    if (FeedAudioPlayerManager.instance != null) {
                        FeedAudioPlayerManager.instance.skipToNextOrPrevious(true);
                        PlayerStateData data = playerState;
                        if (data != null && data.duration > 0L)
                            ActionHelper.logSmartNotificationChange(this, "com.syretro.foregroundservice.action.next", "Seeker");
                    }
                    break;
                case "com.syretro.foregroundservice.action.stopforeground":
                    // Playback is cancelled first, then the notification is removed and the
                    // dismissal flag set. The removal event is sent before the service stops.
                    FeedAudioPlayerManager.cancelPlaying(logTag + ":onStartCommand", true);
                    stopStickyNotification();
                    FeedAudioPlayerManager.notificationDismissed = true;
                    AnalyticsEventBuilder builder = new AnalyticsEventBuilder("Smart_Notifi_Remove");
                    builder.addProperty("Notifi_Type", "Seeker");
                    ActionHelper.addAppVersion(builder, NotificationMediaService.this);
                    AnalyticsSender.sendEvent(NotificationMediaService.this, builder.build());
                    stopSelf();
                    break;

                case "com.syretro.foregroundservice.action.clearAll":
                    // Sent by the delete intent when the notification is swiped away. It only
                    // cancels playback and leaves the service running.
                    FeedAudioPlayerManager.cancelPlaying(logTag + "CLEAR_ALL", true);
                    break;

                case "com.syretro.foregroundservice.action.like":
                    if (currentItem != null && currentItem.contentData != null) {
                        ChannelContentData contentData = currentItem.contentData;
                        LikeManager.getInstance().updateLike(this, contentData, "ACTION_LIKE", "Smart_Notification_Seeker");
                        AppDatabase database = RoomDatabaseCreator.getInstance(this).getDatabase();
                        if (database == null)
                            break;
                        // Watches the stored row for this content, with results handled on the
                        // main thread.
                        Flowable<ChannelContent> query = database.contentsDao().getReactiveContentSync(contentData.contentId)
                                .observeOn(AndroidSchedulers.mainThread());
                        // IO scheduler, passed through the plugin hook when one is set
                        Scheduler ioScheduler = Schedulers.io();
                        likeSubscription = query
                                .subscribeOn(ioScheduler)
                                .subscribe(contents -> {
                                    // Rows for other ids, or with the same liked flag as the item
                                    // had at tap time, are ignored. For example, if the item was
                                    // unliked, the first emission of false is skipped. Once the
                                    // row reads true, the item's flag, icon and redraw update, and
                                    // the watch ends.
                                    if (contents != null && AppUtils.areEqual(contents.getContentId(), contentData.contentId)) {
                                        if (contents.getContentIsLiked() != contentData.isLiked) {
                                            if (currentItem != null && currentItem.contentData != null) {
                                                currentItem.contentData.isLiked = contents.getContentIsLiked();
                                                updateNotification(isPlaying, currentItem.contentData);
                                                likeSubscription.dispose();
                                            }
                                        }
                                    }
                                });
                    }
                    break;
            }
        }
        // The system will not recreate this service on its own after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(logTag, "onTaskRemoved");
    }

    public final void updateNotification(boolean isContentPlaying, ChannelContentData contentData) {
        // A null item leaves the current notification as it is.
        if (contentData == null)
            return;
        // New views each call, so only this call's texts, icons and click intents appear.
        bigViews = new RemoteViews(getPackageName(), R.layout.notification_qna_item);
        smallViews = new RemoteViews(getPackageName(), R.layout.notification_qna_small);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "channel_vokal_main");
        mBuilder.setSmallIcon(R.drawable.ok_mono);
        mBuilder.setContentTitle(notificationTitle);
        mBuilder.setAutoCancel(false);
        mBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        mBuilder.setStyle(new MediaStyle());
        if (isForegroundStarted)
            mBuilder.setSound(Uri.parse(LogMessageBuilder.start("android.resource://").append(getPackageName()).append("/").append(R.raw.notification).toString()));
        mBuilder.setCustomContentView(smallViews);
        mBuilder.setCustomBigContentView(bigViews);
        // Both layouts get the title and the next, play and close controls. The prev button, user
        // name, like button and question image are set on the big view only.
        bindViews(smallViews, contentData);
        bindViews(bigViews, contentData);
        //Previous action
        PendingIntent previousIntent = createActionIntent("com.syretro.foregroundservice.action.prev");
        bigViews.setOnClickPendingIntent(R.id.imgPrev, previousIntent);

        if (!contentData.isAnonymous) {
            bigViews.setTextViewText(R.id.tvUserName, AppUtils.urlDecode(contentData.name));
        } else {
            bigViews.setTextViewText(R.id.tvUserName, getString(R.string.answered_anonymously));
        }

        //Like action
        Intent likeIntent = new Intent(this, NotificationMediaService.class);
        likeIntent.setAction("com.syretro.foregroundservice.action.like");
        likeIntent.putExtra("nt", notificationTitle);
        likeIntent.putExtras(intentExtras);
        // The request code comes from the clock. FLAG_UPDATE_CURRENT refreshes the extras of any
        // matching PendingIntent, so the title and saved extras are current.
        PendingIntent likePendingIntent = PendingIntent.getService(this, (int) System.currentTimeMillis(),
                likeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        bigViews.setOnClickPendingIntent(R.id.imgLike, likePendingIntent);
        // Like controls are shown only when okId differs from the value stored under "MY_UID".
        // Otherwise the like image is cleared.
        if (!AppUtils.areEqual(contentData.okId, SharedPrefs.getParam("MY_UID"))) {
            if (contentData.isLiked) {
                bigViews.setImageViewResource(R.id.imgLike, R.drawable.liked);
            } else {
                bigViews.setImageViewResource(R.id.imgLike, R.drawable.like);
            }
        } else {
            bigViews.setImageViewBitmap(R.id.imgLike, null);
        }

        // Tapping the body opens HomeActivity on screen 2 with this content and topic, tagged as
        // coming from the smart notification.
        Intent resultIntent = new Intent(this, HomeActivity.class);
        resultIntent.putExtra("INTENT_PARAM_OPEN_CONTENT", contentData.contentId);
        resultIntent.putExtra("INTENT_PARAM_OPEN_SCREEN", 2);
        resultIntent.putExtra("topic_id", contentData.topicId);
        resultIntent.putExtra("BUNDLE_TOPIC_OBJ", "Smart_Notification_Seeker");
        resultIntent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Smart_Notification_Seeker");
        resultIntent.putExtras(intentExtras);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        PendingIntent deleteIntent = createActionIntent("com.syretro.foregroundservice.action.clearAll");
        PendingIntent pendingDeleteIntent = deleteIntent;
        mBuilder.setDeleteIntent(pendingDeleteIntent);

        // The channel is created before posting on Oreo and later. Creating an existing channel
        // again is allowed and does not raise its importance.
        if (AppUtils.isOreoOrLater()) {
            CharSequence name = getString(R.string.notification_channel_name);
            String description = getString(R.string.notification_channel_description);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel("channel_vokal_main", name, importance);
            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
        }
        if (isContentPlaying) {
            bigViews.setImageViewResource(R.id.imgPlay, R.drawable.pause);
            smallViews.setImageViewResource(R.id.imgPlay, R.drawable.pause);
        } else {
            bigViews.setImageViewResource(R.id.imgPlay, R.drawable.play);
            smallViews.setImageViewResource(R.id.imgPlay, R.drawable.play_small);
        }
        // Anonymous content is posted at once with a fixed avatar. Otherwise posting waits until
        // the 100 by 100 image load succeeds or fails, and each path shows the notification.
        if (contentData.isAnonymous) {
            bigViews.setImageViewResource(R.id.imgQuestion, R.drawable.anonymous_profile);
            showNotification(mBuilder);
        } else {
            NotificationImageDownloadCallback callback = new NotificationImageDownloadCallback() {
                @Override
                public void onImageLoaded(Bitmap bitmap) {
                    bigViews.setImageViewBitmap(R.id.imgQuestion, bitmap);
                    showNotification(mBuilder);
                }

                @Override
                public void onImageFailed() {
                    bigViews.setImageViewResource(R.id.imgQuestion, R.drawable.ic_profile_placeholder);
                    showNotification(mBuilder);
                }
            };
            RequestListener listener = new NotificationImageRequestListener(this, callback);
            AppUtils.loadImage(getApplicationContext(), contentData.logo, listener, 100, 100, R.mipmap.ic_launcher);
        }
    }

    public final void showNotification(NotificationCompat.Builder mBuilder) {
        // Both modes use id 1221, and mode 1 also uses the tag "STICKY_NOTIFICATION".
        // stopStickyNotification must cancel with the same pair. Other modes show nothing.
        switch (serviceMode) {
            case 1:
                Notification notification = mBuilder.build();
                mBuilder.setGroup("channel_group_vokal_main");
                mBuilder.setGroupSummary(false);
                notificationManager.notify("STICKY_NOTIFICATION", 1221, notification);
                break;
            case 2:
                startForeground(1221, mBuilder.build());
                break;
        }
    }

    public final void stopStickyNotification() {
        // Mode 1 cancels the posted notification and stops the service. Mode 2 only leaves the
        // foreground, removing the notification, and the service keeps running unless the caller
        // stops it.
        switch (serviceMode) {
            case 1:
                notificationManager.cancel("STICKY_NOTIFICATION", 1221);
                stopSelf();
                break;
            case 2:
                stopForeground(true);
                break;
        }
    }

    public final PendingIntent createActionIntent(String action) {
        // Each action comes back to this service with the "nt" title and saved extras, so the next
        // onStartCommand restores both.
        Intent intent = new Intent(this, NotificationMediaService.class);
        intent.setAction(action);
        intent.putExtra("nt", notificationTitle);
        intent.putExtras(intentExtras);
        PendingIntent pendingIntent = PendingIntent.getService(this, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Plays the answer the push names (its content_id, an answer the device holds from a feed) as
     * the unheard-answers feed; the notification then follows the player's states.
     */
    public final void playUnheardAnswer(String contentId) {
        // Invalid ids return without starting playback, though the observers stay subscribed.
        if (!AppUtils.isValidString(contentId)) {
            return;
        }
        // Off the main thread, a feed entry is inserted for this id if absent, then its content
        // data is read. Playback starts on the main thread, and any error, including an unknown
        // id, is only logged.
        Single.fromCallable(() -> {
            FeedStorage.insertFeedItemIfAbsent(this, FeedStorage.buildFeed(this, contentId, 0, "UNHEARD_ANS_NOTIFICATION"));
            return AppUtils.getContentData(this, contentId);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    playContent(content, "UNHEARD_ANS_NOTIFICATION");
                    FeedAudioPlayerManager.instance.playCurrent();
                }, throwable -> LogMessageBuilder.logError(throwable, LogMessageBuilder.start("Unheard answer not found: "), logTag));
    }

    public final void playContent(ChannelContentData content, String type) {
        // The next line reads the static instance, so create must leave it set to this player.
        FeedAudioPlayerManager.create(getApplicationContext(), content, type, 0);
        FeedAudioPlayerManager.instance.setServiceEnabled(true);
    }

    /**
     * Both layouts get the same next, play and close intents.
     */
    public final void bindViews(RemoteViews remoteViews, ChannelContentData contentData) {
        remoteViews.setTextViewText(R.id.tvQuestionName, AppUtils.urlDecode(contentData.contentTitle));
        remoteViews.setTextViewText(R.id.tvNotificationTitle, notificationTitle);

        //Next action
        PendingIntent nextIntent = createActionIntent("com.syretro.foregroundservice.action.next");
        remoteViews.setOnClickPendingIntent(R.id.imgNext, nextIntent);

        //Play Action
        PendingIntent playIntent = createActionIntent("com.syretro.foregroundservice.action.play");
        remoteViews.setOnClickPendingIntent(R.id.imgPlay, playIntent);

        //Close Action
        if (serviceMode == 1) {
            // Mode 1 hides the close icon, but its click intent is still attached below.
            remoteViews.setImageViewBitmap(R.id.imgClose, null);
        } else {
            remoteViews.setImageViewResource(R.id.imgClose, R.drawable.close);
        }

        PendingIntent closeIntent = createActionIntent("com.syretro.foregroundservice.action.stopforeground");
        remoteViews.setOnClickPendingIntent(R.id.imgClose, closeIntent);
    }

    public Observer<AnswerRepository> playerObserver = new Observer<AnswerRepository>() {
        // Stores every non-null state, but redraws only on PLAY_STARTED, PAUSED and STOPPED.
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(AnswerRepository answerRepository) {
            if (currentItem == null || currentItem.contentData == null)
                return;
            // For any other feed type the notification is taken down, and in mode 1 the service
            // also stops.
            if (currentItem.feedType.equals("UNHEARD_ANS_NOTIFICATION")) {
                if (answerRepository != null) {
                    try {
                        playerState = answerRepository;
                        switch (answerRepository.playState) {
                            case PLAY_STARTED:
                                isPlaying = true;
                                updateNotification(isPlaying, currentItem.contentData);
                                break;
                            case STOPPED:
                            case PAUSED:
                                isPlaying = false;
                                updateNotification(isPlaying, currentItem.contentData);
                                break;
                        }
                    } catch (Exception e) {
                        LogMessageBuilder.logError(e, LogMessageBuilder.start("Error in consumer: "), logTag);
                    }
                }
            } else {
                stopStickyNotification();
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    public Observer<ContentInfo> itemObserver = new Observer<ContentInfo>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(ContentInfo answer) {
            try {
                if (answer != null) {
                    currentItem = answer;
                }
            } catch (Exception e) {
                LogMessageBuilder.logError(e, LogMessageBuilder.start("Error in consumer: "), logTag);
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    // Receives the result of loading the question image into the notification
    public interface NotificationImageDownloadCallback {
        /**
         * Each callback ends in showNotification, so the notification is posted whichever way the
         * load ends.
         */
        void onImageLoaded(Bitmap bitmap);

        void onImageFailed();
    }

}
