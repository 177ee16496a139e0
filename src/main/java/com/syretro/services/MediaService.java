/*
 * Keeps a media-style playback notification in step with the shared audio player, and turns its
 * buttons back into player calls. When started with the start-foreground action, onForegroundStart
 * subscribes two observers to FeedAudioPlayerManager. The content observer keeps the current item
 * in contentState. The player-state observer keeps playerState and rebuilds the notification on
 * play, pause, stop or cancel. Button presses come back as service intents, which the base class
 * routes to play, playPrevious, playNext or onForegroundStop.
 */
package com.syretro.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.syretro.app.R;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.activities.HomeActivity;

import java.net.URLDecoder;

import unnamed.AnswerRepository;
import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.ContentInfo;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.target.Target;
import androidx.media.app.NotificationCompat.MediaStyle;
import io.reactivex.Observer;
import com.bumptech.glide.request.RequestListener;
import androidx.core.app.NotificationCompat;
import io.reactivex.disposables.Disposable;

public class MediaService extends BaseMediaService {

    public static String serviceTag = MediaService.class.getSimpleName();

    /**
     * Last player state received; buildNotification reads it to pick the Play or Pause button, and
     * the skip methods read it for the playback position. It stays null until the first onNext.
     */
    public AnswerRepository playerState;
    public ContentInfo contentState;

    /**
     * A PLAY_STARTED state rebuilds the notification in the foreground. Stopped, paused and
     * cancelled states rebuild it with the foreground dropped, so the notification stays but can
     * be dismissed. Any other state only updates playerState. Errors while building are only
     * logged.
     */
    public Observer<AnswerRepository> playerStateObserver = new Observer<AnswerRepository>() {
        @Override
        public void onNext(AnswerRepository connectionState) {
            if (connectionState != null) {
                try {
                    playerState = connectionState;
                    // dispatch on the player state
                    switch (connectionState.playState) {
                        case PLAY_STARTED:
                            buildNotification(MediaService.this, true);
                            break;
                        case STOPPED:
                        case PAUSED:
                        case CANCELLED:
                            buildNotification(MediaService.this, false);
                            break;
                    }
                } catch (Exception e) {
                    AppUtils.logInfo(serviceTag, "Error in consumer: " + e.getLocalizedMessage());
                }
            }

        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }
    };
    /**
     * Only caches the latest content and does not redraw the notification; the new content shows
     * up at the next player-state event.
     */
    public Observer<ContentInfo> contentObserver = new Observer<ContentInfo>() {
        @Override
        public void onNext(ContentInfo connectionState) {
            if (connectionState != null) {
                try {
                    contentState = connectionState;
                } catch (Exception e) {
                    AppUtils.logInfo(serviceTag, "Error in consumer: " + e.getLocalizedMessage());
                }
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(serviceTag, "onTaskRemoved");
    }

    /**
     * Static, so the service is passed in explicitly. With no content cached it does nothing at
     * all. The notification is posted either at once (anonymous content) or after the logo image
     * finishes loading. It reads playerState, so a player state must already be stored when it is
     * called, as the player-state observer does before calling it.
     */
    public static void buildNotification(MediaService service, boolean isStartForeground) {
        if (service.contentState != null && service.contentState.contentData != null) {
            NotificationManager notificationManager = (NotificationManager) service.getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;
            // From Oreo on, a notification must belong to a channel. Creating a channel with an id
            // that already exists does not add a second one, so doing this on every rebuild is
            // harmless.
            if (AppUtils.isOreoOrLater()) {
                CharSequence name = service.getApplicationContext().getString(R.string.notification_channel_name_player);
                String description = service.getApplicationContext().getString(R.string.notification_channel_description_player);
                NotificationChannel channelMessage = new NotificationChannel("vokal_player_notification_channel", name, NotificationManager.IMPORTANCE_LOW);
                channelMessage.setDescription(description);
                notificationManager.createNotificationChannel(channelMessage);
                builder = new NotificationCompat.Builder(service.getApplicationContext(), channelMessage.getId());
            } else {
                builder = new NotificationCompat.Builder(service.getApplicationContext(), "");
            }

            // The title is trimmed and URL-decoded as UTF-8, so "Hello%20there" becomes "Hello
            // there". If decoding throws, the raw title is used, and without any title the fixed
            // default stays. The content text below always shows the raw, undecoded title.
            String title = "VOKAL ";
            if (service.contentState != null && service.contentState.contentData != null) {
                if (!TextUtils.isEmpty(service.contentState.contentData.contentTitle)) {
                    try {
                        title = URLDecoder.decode(service.contentState.contentData.contentTitle.trim(), "UTF-8");
                    } catch (Exception e) {
                        title = service.contentState.contentData.contentTitle;
                    }
                }
            }
            builder.setContentTitle(title);
            builder.setContentText(service.contentState.contentData.contentTitle);

            builder.setShowWhen(false);
            builder.setColor(ContextCompat.getColor(service, R.color.colorPrimaryDark));
            builder.setSmallIcon(R.drawable.ok_mono);
            builder.setUsesChronometer(false);

            PendingIntent pendingIntent = null;
            if (service.contentState != null && service.contentState.contentData != null) {
                Intent notificationIntent = new Intent(service, HomeActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // For the two profile feeds, a tap also asks HomeActivity to open screen code 6
                // with the content's okId.
                if (service.contentState.feedType.equals("FEED_PUBLIC_PROFILE") || service.contentState.feedType.equals("FEED_PRIVATE_PROFILE")) {
                    notificationIntent.putExtra("INTENT_PARAM_OPEN_SCREEN", 6);
                    notificationIntent.putExtra("OK_ID", service.contentState.contentData.okId);
                }

                notificationIntent.putExtra("INTENT_PARAM_OPEN_FROM_WHERE", "Media_Widget");
                // The request code comes from the current time, so each rebuild gets a distinct
                // PendingIntent instead of matching an earlier one whose extras would be reused.
                pendingIntent = PendingIntent.getActivity(service, (int) System.currentTimeMillis(), notificationIntent, 0);
            }
            builder.setContentIntent(pendingIntent);

            // Dismissing the notification fires the delete action, which the base class handles
            // like stop.
            PendingIntent dismissIntent = service.createDeleteIntent();
            builder.setDeleteIntent(dismissIntent);
            Intent prevIntent = new Intent(service, MediaService.class);
            prevIntent.setAction("com.syretro.foregroundservice.action.prev");
            // Actions are added as previous, play/pause, next, so indices 0, 1 and 2 in the
            // compact view below refer to these three buttons.
            PendingIntent pprevIntent = PendingIntent.getService(service, 0, prevIntent, 0);
            builder.addAction(R.drawable.notification_prev, "Prev", pprevIntent);

            if (!service.contentState.contentData.isAnonymous) {
                builder.setSubText(service.contentState.contentData.handle);
            } else {
                builder.setSubText(service.getString(R.string.answered_anonymously));
            }

            // The middle button shows Pause while playing and Play otherwise; both send the same
            // play action, and play() toggles.
            if (service.playerState.playState == PlayerStateData.PLAY_STATE.PLAY_STARTED) {
                builder.addAction(R.drawable.notification_pause, "Pause", service.createPlayIntent());
            } else {
                builder.addAction(R.drawable.notification_play, "Play", service.createPlayIntent());
            }

            Intent nextIntent = new Intent(service, MediaService.class);
            nextIntent.setAction("com.syretro.foregroundservice.action.next");
            PendingIntent pnextIntent = PendingIntent.getService(service, 0, nextIntent, 0);
            builder.addAction(R.drawable.notification_next, "Next", pnextIntent);

            // No default sound, vibration or lights, and an explicit null sound, so the frequent
            // rebuilds stay silent; priority 2 is the maximum priority.
            builder.setDefaults(0);
            builder.setPriority(2);
            builder.setSound((Uri) null);

            MediaStyle mediaStyle = new MediaStyle();
            mediaStyle.setCancelButtonIntent(service.createDeleteIntent());

            mediaStyle.setShowActionsInCompactView(new int[]{0, 1, 2});

            builder.setStyle(mediaStyle);
            // Anonymous content gets a bundled icon and is posted at once. Otherwise the logo
            // loads at 200x200 in the background, and the notification is posted from the listener
            // with either the logo or, on failure, the launcher icon.
            if (service.contentState.contentData.isAnonymous) {
                Bitmap defaultIcon = BitmapFactory.decodeResource(service.getResources(), R.drawable.icon_anonymous_profile);
                builder.setLargeIcon(defaultIcon);
                service.runForeground(builder, isStartForeground);
            } else {
                // This callback has no methods; it only serves as a non-null object, so the
                // guarded blocks in the listener always run.
                final NotificationImageDownloadCallback callback = new NotificationImageDownloadCallback() {
                };

                RequestListener requestListener = new RequestListener() {
                    final NotificationImageDownloadCallback callback1 = callback;

                    @Override
                    public boolean onException(Exception e, Object model, Target target,
                                     boolean isFirstResource) {
                        String imageUrl = (String) model;
                        if (callback1 != null) {

                            builder.setLargeIcon(BitmapFactory.decodeResource(service.getResources(),
                                    R.mipmap.ic_launcher));
                            startForegroundNotification(service, builder, isStartForeground);
                        }
                        // Returning false leaves the failure to the image library's normal
                        // handling once the notification has been posted.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target,
                                     boolean isFirstResource, boolean isFromMemoryCache) {
                        Bitmap notificationIcon = (Bitmap) resource;
                        String imageUrl = (String) model;

                        if (callback1 != null) {
                            builder.setLargeIcon(notificationIcon);
                            startForegroundNotification(service, builder, isStartForeground);
                        }

                        // Returning true marks the bitmap as handled here, since it is used only
                        // for the notification icon.
                        return true;
                    }
                };

                AppUtils.loadImage(service.getApplicationContext(), service.contentState.contentData.logo, requestListener, 200, 200, R.mipmap.ic_launcher);
            }
        }
    }

    public static void startForegroundNotification(MediaService service, NotificationCompat.Builder builder, boolean isStartForeground) {
        service.runForeground(builder, isStartForeground);
    }

    /**
     * Before toggling, logs a play event if the voice player is idle or a pause event if it is
     * playing. It then toggles through pauseOrStart, and when that returns false it recreates the
     * player for the cached content and plays it. With no player instance, playback is untouched.
     */
    @Override
    public void play() {
        if (!FeedAudioPlayerManager.isVoicePlayerPlaying()) {
            if (contentState != null)
                ContentPlayEventWork.enqueue(contentState.contentData, "Widget", "Audio", contentState.countdownIndex, "");
        } else {
            if (contentState != null)
                AppUtils.trackPauseEvent(MediaService.this, contentState.contentData, "Widget");
        }

        if (FeedAudioPlayerManager.instance != null) {
            if (!FeedAudioPlayerManager.instance.pauseOrStart(serviceTag + ":OnPlayAction")) {
                if (contentState != null) {
                    FeedAudioPlayerManager.create(this, contentState.contentData, contentState.feedType, contentState.countdownIndex);
                    FeedAudioPlayerManager.instance.playCurrent();
                }
            }
        }
    }

    @Override
    public void playPrevious() {

        if (FeedAudioPlayerManager.instance != null) {
            FeedAudioPlayerManager.instance.skipToNextOrPrevious(false);
            // Logs the position as a fraction of the duration: 30000 of 120000 gives 0.25. The
            // duration > 0 check keeps the division from being by zero.
            if (playerState != null && playerState.owner.playbackPosition != null && playerState.duration > 0)
                ActionHelper.logClipChange(this, "com.syretro.foregroundservice.action.prev", ((float) playerState.owner.playbackPosition.currentMediaTime / playerState.duration), "Widget");
        }
    }

    @Override
    public void playNext() {

        if (FeedAudioPlayerManager.instance != null) {
            FeedAudioPlayerManager.instance.skipToNextOrPrevious(true);
            // Same as playPrevious but skipping forward, with the next action name in the
            // clip-change log.
            if (playerState != null && playerState.owner.playbackPosition != null && playerState.duration > 0)
                ActionHelper.logClipChange(this, "com.syretro.foregroundservice.action.next", ((float) playerState.owner.playbackPosition.currentMediaTime / playerState.duration), "Widget");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }


    @Override
    public void onForegroundStart() {

        AppUtils.logDebug(serviceTag, "START_FOREGROUND_ACTION");
        AppUtils.logDebug(serviceTag, "ADDING SERVICE UI LISTENER");
        // Subscribes both observers under the key "SERVICE", then hands them what plays now: the
        // player announced it before it started this service.
        FeedAudioPlayerManager.subscribeToContentProgress("SERVICE", playerStateObserver);
        FeedAudioPlayerManager.subscribeToContentPlayerState("SERVICE", contentObserver);
        contentObserver.onNext(FeedAudioPlayerManager.sharedState.feedInfo);
        playerStateObserver.onNext(FeedAudioPlayerManager.getPlayerState());
    }

    @Override
    public void onForegroundStop() {

        // Cancels playback; the base class then removes the notification and stops the service.
        FeedAudioPlayerManager.cancelPlaying(serviceTag + ":onStartCommand", true);
    }

    /**
     * The delete and play intents share request code 0 but use different actions, so they stay
     * separate PendingIntents, and each rebuild gets the same one back.
     */
    public final PendingIntent createDeleteIntent() {
        Intent deleteIntent = new Intent(this, MediaService.class);
        deleteIntent.setAction("com.syretro.foregroundservice.action.delete");
        PendingIntent pdeleteIntent = PendingIntent.getService(this, 0, deleteIntent, 0);
        return pdeleteIntent;
    }

    public final PendingIntent createPlayIntent() {
        Intent playIntent = new Intent(this, MediaService.class);
        playIntent.setAction("com.syretro.foregroundservice.action.play");
        PendingIntent pplayIntent = PendingIntent.getService(this, 0, playIntent, 0);
        return pplayIntent;
    }

    /**
     * Every rebuild goes through startForeground with id 101, so the newest notification replaces
     * the one before it. When not playing, stopForeground(false) drops foreground status but
     * leaves the notification showing and dismissable.
     */
    public final void runForeground(NotificationCompat.Builder builder, boolean isStartForeground) {
        final NotificationCompat.Builder builder1 = builder;

        startForeground(101,
                builder1.build());
        if (!isStartForeground) {
            stopForeground(false);
        }
    }

    /**
     * Marker type with no methods; used only as the non-null token in buildNotification.
     */
    public interface NotificationImageDownloadCallback {

    }

}
