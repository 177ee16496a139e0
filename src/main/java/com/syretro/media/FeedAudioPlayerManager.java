package com.syretro.media;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Feed;
import com.syretro.jobs.ContentPlayedUploadWork;
import com.syretro.services.MediaService;

import java.lang.ref.WeakReference;

import unnamed.ActionHelper;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsSender;
import unnamed.AnswerRepository;
import unnamed.AppUtils;
import androidx.core.os.TraceCompat;
import unnamed.AudioPlayer;
import unnamed.ContentInfo;
import io.reactivex.Observer;
import unnamed.LogMessageBuilder;
import com.google.firebase.perf.FirebasePerformance;
import unnamed.PlaybackPosition;
import unnamed.PlayerControls;
import unnamed.FeedPlayerState;

public class FeedAudioPlayerManager {

    private static final String TAG = "com.syretro.media.FeedAudioPlayerManager";

    public enum PLAYER_MANAGER_STATE {
        START_PLAY("START_PLAY"), STOP_PLAY("STOP_PLAY"), DO_NOTHING("DO_NOTHING");
        public String name;

        PLAYER_MANAGER_STATE(String name) {
            this.name = name;
        }

    }

    public static volatile FeedPlayerState sharedState = new FeedPlayerState();
    public static boolean serviceEnabled = true;
    public static volatile FeedAudioPlayerManager instance;
    public static boolean notificationDismissed = false;
    public WeakReference<Context> contextRef;
    public VoiceMessagePlayer voicePlayer;
    public boolean autoAdvance = true;
    public PlayerStateData.PLAY_SKIP_TYPE skipType;
    public Handler handler;
    public MediaPlayThread playThread;
    public ViewGroup container;
    public Trace playbackTrace;
    public boolean paused = false;

    public class MediaPlayThread extends HandlerThread {

        public MediaPlayThread() {
            super("MediaPlayHandlerThread");
        }

        @Override
        public void run() {
            if (isInterrupted()) {
                AppUtils.logError(TAG, "MediaPlayHandlerThread is interrupted!");
                return;
            }
            PLAYER_MANAGER_STATE state = PLAYER_MANAGER_STATE.START_PLAY;
            switch (skipType) {
                case NEXT:
                case PREV:
                    if (contextRef != null && contextRef.get() != null) {
                        state = updateFeedContents(contextRef.get(), skipType);
                    }
            }

            AppUtils.logDebug(TAG, "Player manager State: " + state);
            switch (state) {
                case START_PLAY:
                    handler.post(playRunnable);
                    break;
                case STOP_PLAY:
                    handler.removeCallbacks(playRunnable);
                    handler.post(stopRunnable);
                    break;
            }
        }
    }

    public FeedAudioPlayerManager(Context context, ChannelContentData feedContentData,
                                  String feedType, int clickedPosition, int playContentType) {
        contextRef = new WeakReference<>(context.getApplicationContext());
        if (feedContentData == null || TextUtils.isEmpty(feedType) || clickedPosition < 0)
            throw new IllegalArgumentException(String.format("Content %s, Adapter Position %s, " +
                    "or Feed type %s Invalid! ", feedContentData, clickedPosition, feedType));

        sharedState.feedInfo = new ContentInfo(sharedState);
        sharedState.feedInfo.feedType = feedType;
        sharedState.feedInfo.setFeedInfo(clickedPosition, feedContentData);
        sharedState.answerRepository = new AnswerRepository(sharedState);
        sharedState.answerRepository.setMediaUrl(feedContentData.getAudioUrl());
        sharedState.answerRepository.duration = feedContentData.duration;
        AppUtils.logDebug(TAG, playContentType+" playContentType");
        sharedState.answerRepository.contentType = PlayerStateData.PLAY_CONTENT_TYPE.ANSWER;
        sharedState.answerRepository.playState = PlayerStateData.PLAY_STATE.INIT;
        sharedState.answerRepository.owner.notifyAnswerStateChanged();
        sharedState.playbackPosition = new PlaybackPosition(sharedState);
        sharedState.notifyPlaybackPositionChanged();
        handler = new Handler();
    }

    public FeedAudioPlayerManager(Context context, ChannelContentData feedContentData,
                                  String feedType, int clickedPosition, ViewGroup container) {
        contextRef = new WeakReference<>(context.getApplicationContext());
        if (feedContentData == null || feedType == null || clickedPosition < 0)
            throw new IllegalArgumentException("Content and Feed type cannot be null! " + feedType);

        sharedState.feedInfo = new ContentInfo(sharedState);
        sharedState.feedInfo.setFeedInfo(clickedPosition, feedContentData);
        sharedState.feedInfo.feedType = feedType;
        sharedState.answerRepository = new AnswerRepository(sharedState);
        sharedState.answerRepository.duration = feedContentData.duration;
        sharedState.answerRepository.contentType = PlayerStateData.PLAY_CONTENT_TYPE.ANSWER;
        sharedState.answerRepository.playState = PlayerStateData.PLAY_STATE.INIT;
        sharedState.answerRepository.owner.notifyAnswerStateChanged();
        sharedState.playbackPosition = new PlaybackPosition(sharedState);
        sharedState.notifyPlaybackPositionChanged();
        handler = new Handler();
        this.container = container;
    }

    public static synchronized FeedAudioPlayerManager create(Context context,
                                                             ChannelContentData feedContentData, String feedType, int clickedPosition) {
        instance = new FeedAudioPlayerManager(context, feedContentData, feedType, clickedPosition, 0);
        serviceEnabled = true;
        return instance;
    }

    public static synchronized FeedAudioPlayerManager create(Context context,
                                                             ChannelContentData feedContentData, String feedType, int clickedPosition, ViewGroup container) {
        instance = new FeedAudioPlayerManager(context, feedContentData, feedType, clickedPosition, container);
        return instance;
    }

    public static void stopMediaService(Context context) {
        if (context == null) {
            return;
        }
        if (AppUtils.isServiceRunning(context, MediaService.class)) {
            Intent stopIntent = new Intent(context, MediaService.class);
            stopIntent.setAction("com.syretro.foregroundservice.action.stopforeground");
            context.startService(stopIntent);
        } else {
            cancelPlaying("", true);
        }
    }

    public final void handleSkip(PlayerStateData.PLAY_SKIP_TYPE skipType) {
        if (skipType != PlayerStateData.PLAY_SKIP_TYPE.CURRENT) {
            startPlayback(skipType);
        }
    }

    public Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            if (contextRef.get() != null) {
                stopMediaService(contextRef.get());
            }

            if (sharedState.answerRepository != null) {
                AnswerRepository answerRepository = sharedState.answerRepository;
                answerRepository.playState = PlayerStateData.PLAY_STATE.STOPPED;
                answerRepository.owner.notifyAnswerStateChanged();
            }

            if (instance != null && instance.voicePlayer != null) {
                instance.voicePlayer.release();
            }
        }
    };

    public PlayerControls playerListener = new PlayerControls() {
        @Override
        public void play() {

        }

        @Override
        public void setPlayState(PlayerStateData.PLAY_STATE playState) {
            if (sharedState.answerRepository != null) {
                AppUtils.logDebug(TAG, "onUpdatePlayState: " + playState);
                AnswerRepository answerRepository = sharedState.answerRepository;
                answerRepository.playState = playState;
                answerRepository.owner.notifyAnswerStateChanged();
            }
            if (playState == PlayerStateData.PLAY_STATE.PLAY_STARTED) {
                if (playbackTrace != null) {
                    playbackTrace.stop();
                    playbackTrace = null;
                }
            }
        }

        @Override
        public void setMediaTime(long durationMs) {
            if (sharedState.answerRepository != null &&
                    sharedState.answerRepository.duration <= 0) {
                AppUtils.logDebug("FeedAudioPlayerManager", "onUpdateDurationMs: " + durationMs);
                sharedState.answerRepository.duration = durationMs;
            }
        }

        @Override
        public void seekTo(long currentTime) {
            if (sharedState.playbackPosition != null) {
                sharedState.playbackPosition.currentMediaTime = currentTime;
                sharedState.playbackPosition.notifyTimeChanged();
            }

        }

        @Override
        public void setBufferPosition(long duration) {
            if (sharedState.playbackPosition != null) {
                sharedState.playbackPosition.notifyTimeChanged();
            }
        }

        @Override
        public void pause() {
            AppUtils.logDebug("FeedAudioPlayerManager", "onAdPlay");
            if (sharedState.answerRepository != null) {
                sharedState.answerRepository.contentType = PlayerStateData.PLAY_CONTENT_TYPE.AD;
                sharedState.answerRepository.playState = PlayerStateData.PLAY_STATE.INIT;
                sharedState.answerRepository.notifyStateChanged();
            }
            Context context = contextRef.get();
            String playAdEvent = "AD_PLAYED";
            final AnalyticsEventBuilder builder = new AnalyticsEventBuilder(playAdEvent);
            ActionHelper.addAppVersion(builder, context);
            ActionHelper event = builder.build();
            AnalyticsSender.sendEvent(context, event);
            AnalyticsSender.trackEvent(event);
            SharedPrefs.setIntParam("AD_LISTEN_COUNT", SharedPrefs.getIntParam("AD_LISTEN_COUNT", 0) + 1);
        }

        @Override
        public void stop() {
            resumeVoicePlayer();
        }

        @Override
        public void skipNext() {
            stopVoicePlayer();
        }

        @Override
        public void skipPrevious() {
            stopVoicePlayer();
        }

        @Override
        public void skip(PlayerStateData.PLAY_SKIP_TYPE type) {
            AppUtils.logDebug(TAG, "onPlayStopped: " + type);
            sendPlayedOnSkip(FeedAudioPlayerManager.this);
            container = null;
            if (autoAdvance) {
                handleSkip(type);
            } else {
                handler.removeCallbacks(playRunnable);
                handler.post(stopRunnable);
            }
        }
    };

    public Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            if (contextRef != null && contextRef.get() != null) {
                if (voicePlayer != null) {
                    voicePlayer.release();
                }
                AppUtils.logDebug(TAG, "INITIATING VOICE MESSAGE PLAYER");
                voicePlayer = new VoiceMessagePlayer(
                        contextRef.get(), VoiceMessagePlayer.PLAYER_TYPE.FEED_CONTENT, playerListener);
                setPlayerMode(paused);
                ChannelContentData contentData = sharedState.feedInfo.contentData;
                AppUtils.logDebug(TAG, "ChannelContent Data: " + contentData.toString());
                String audioUrl;
                switch (contentData.contentType) {
                    case "VOICE":
                    case "VOICE_PIC":
                        audioUrl = contentData.getAudioUrl();
                        voicePlayer.prepareAndPlay(audioUrl, "", PlayerStateData.PLAY_SKIP_TYPE.NEXT);
                        break;
                    case "VIDEO_ANSWER":
                        if (container != null) {
                            String videoUrl = contentData.getVideoUrl();
                            voicePlayer.playWithVideoSurface(videoUrl, "", container, PlayerStateData.PLAY_SKIP_TYPE.NEXT);
                        }
                        break;
                }
            }
            TraceCompat.endSection();
        }
    };

    public void startPlayback(PlayerStateData.PLAY_SKIP_TYPE type) {
        if (sharedState.feedInfo != null && sharedState.feedInfo.contentData != null) {
            playbackTrace = FirebasePerformance.getInstance().newTrace("AUDIO_PLAYBACK_START");
            playbackTrace.start();
            playbackTrace.putAttribute("feed_item_type", sharedState.feedInfo.contentData.contentType);
            ChannelContentData contentData = sharedState.feedInfo.contentData;
            // Video answers are typed by their video url, everything else by its audio url
            String mediaType;
            if (contentData != null && !TextUtils.isEmpty(contentData.contentType)) {
                switch (contentData.contentType) {
                    case "VIDEO_ANSWER":
                        mediaType = !TextUtils.isEmpty(contentData.getVideoUrl())
                                ? getMediaTypeFromUrl(contentData.getVideoUrl()) : "";
                        break;
                    default:
                        mediaType = !TextUtils.isEmpty(contentData.getAudioUrl())
                                ? getMediaTypeFromUrl(contentData.getAudioUrl()) : "";
                        break;
                }
            } else {
                mediaType = "";
            }
            playbackTrace.putAttribute("media_type", mediaType);
            playbackTrace.putAttribute("skip_type", String.valueOf(type));
        }
        if (AudioPlayerManager.instance != null && AudioPlayerManager.isPlaying())
            AudioPlayerManager.cancelPlaying();
        PrimerAudioPlayerManager.stopPlayback(true);
        skipType = type;
        playThread = new MediaPlayThread();
        playThread.start();
        if (serviceEnabled) {
            AppUtils.logDebug("FeedAudioPlayerManager", "STARTING MEDIA SERVICE");
            Context context = contextRef.get();
            if (!AppUtils.isServiceRunning(context, MediaService.class)) {
                Intent startIntent = new Intent(context, MediaService.class);
                startIntent.setAction("com.syretro.foregroundservice.action.startforeground");
                context.startService(startIntent);
            }
        }
    }

    public void stopVoicePlayer() {
        if (voicePlayer == null) return;
        voicePlayer.pause();
    }

    public void releasePlayer() {
        stopVoicePlayer();
        voicePlayer.focusListener = null;
    }

    public void resumeVoicePlayer() {
        AppUtils.logDebug("FeedAudioPlayerManager", "Voice Message Player resume");
        if (voicePlayer != null) {
            voicePlayer.resume();
        }
    }

    public static void cancelPlaying(String callType, boolean clearContent) {
        AppUtils.logDebug(TAG, "cancelPlaying: " + callType);
        if (instance != null) {
            if (instance.playerListener != null) {
                instance.playerListener.setPlayState(PlayerStateData.PLAY_STATE.CANCELLED);
            }

            if (instance != null) {
                if (instance.playThread != null && instance.playThread.isAlive()) {
                    instance.playThread.interrupt();
                }
                instance.handler.removeCallbacks(instance.playRunnable);

            }
            if (instance.voicePlayer != null) {
                instance.voicePlayer.releasePlayer();
            }
            if (instance != null && instance.voicePlayer != null) {
                instance.voicePlayer.release();
            }
            instance.sendContentPlayed();
        }
        if (clearContent) {
            sharedState.feedInfo = null;
            sharedState.playbackPosition = null;
            sharedState.notifyPlaybackPositionChanged();
            sharedState.answerRepository = null;
        }
    }

    public boolean pauseOrStart(String s) {
        AppUtils.logDebug("FeedAudioPlayerManager", "Voice Message Player pauseOrStart: " + s);
        if (voicePlayer != null) {
            if (voicePlayer.isPlaying()) {
                voicePlayer.exoPlayerHolder.player.setPlayWhenReady(false);
                voicePlayer.audioManager.abandonAudioFocus(voicePlayer.focusListener);
                voicePlayer.focusListener = null;
                voicePlayer.handler.removeCallbacks(voicePlayer.progressRunnable);
                return true;
            } else {
                // -1 requests focus for the default stream
                int result = voicePlayer.audioManager.requestAudioFocus(voicePlayer.focusListener, -1,
                        AudioManager.AUDIOFOCUS_GAIN);
                if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    return false;
                }
                // 4 is the player's "ended" state
                if (voicePlayer.exoPlayerHolder.getPlaybackState() == 4)
                    return false;
                voicePlayer.exoPlayerHolder.player.setPlayWhenReady(true);
                return true;
            }
        }
        return false;
    }

    public void seekTo(int seekPos) {
        AudioPlayer exoPlayerHolder = voicePlayer.exoPlayerHolder;
        if (exoPlayerHolder != null) {
            exoPlayerHolder.seekTo((long) seekPos);
        }
    }

    public void playCurrent() {
        startPlayback(PlayerStateData.PLAY_SKIP_TYPE.CURRENT);
    }

    public final PLAYER_MANAGER_STATE updateFeedContents(Context context,
                                                         PlayerStateData.PLAY_SKIP_TYPE skipType) {
        if (sharedState.feedInfo == null || sharedState.answerRepository == null) {
            return PLAYER_MANAGER_STATE.STOP_PLAY;
        }

        int currentIndex = 0;
        ChannelContentData currentContent = sharedState.feedInfo.contentData;
        String contentId = "";
        switch (skipType) {
            case CURRENT:
                break;
            case NEXT:
                contentId = getAdjacentContentId(context, currentContent,
                        sharedState.feedInfo.feedType, PlayerStateData.PLAY_SKIP_TYPE.NEXT);
                currentIndex = sharedState.feedInfo.countdownIndex + 1;
                break;
            case PREV:
                contentId = getAdjacentContentId(context, currentContent,
                        sharedState.feedInfo.feedType, PlayerStateData.PLAY_SKIP_TYPE.PREV);
                currentIndex = sharedState.feedInfo.countdownIndex - 1;
                break;
        }
        AppUtils.logDebug("FeedAudioPlayerManager", "updateFeedContents: " + currentIndex + ", " + contentId +
                ", CONTENT TOPIC: " + currentContent.topicId +
                ", FEED TYPE:" + currentContent.extraInfo);
        if (!AppUtils.isValidString(contentId)) {
            return PLAYER_MANAGER_STATE.STOP_PLAY;
        }


        ChannelContentData contentData = AppUtils.getContentData(context, contentId);
        if (contentData == null) {
            return PLAYER_MANAGER_STATE.STOP_PLAY;
        }

        switch (contentData.contentType) {
            case "VOICE":
            case "VOICE_PIC":
                sharedState.feedInfo.setFeedInfo(currentIndex, contentData);
                sharedState.answerRepository.duration = contentData.duration;
                sharedState.answerRepository.playState = PlayerStateData.PLAY_STATE.INIT;
                sharedState.answerRepository.notifyStateChanged();
                return PLAYER_MANAGER_STATE.START_PLAY;
            case "VIDEO_ANSWER":
                sharedState.feedInfo.setFeedInfo(currentIndex, new ChannelContentData());
                return PLAYER_MANAGER_STATE.DO_NOTHING;
            default:
                return PLAYER_MANAGER_STATE.STOP_PLAY;
        }

    }

    public final String getAdjacentContentId(Context context, ChannelContentData currentContent,
                                             String feedType, PlayerStateData.PLAY_SKIP_TYPE skipType) {

        String currentFeedId = currentContent.contentId;
        int index = -1;
        Feed previousItem = RoomDatabaseCreator.getInstance(context).getDatabase().contentFeedDao()
                .getFeedItem(currentFeedId, feedType);
        if (previousItem != null) {
            index = previousItem.getContentIndex();
        }

        switch (skipType) {
            case PREV:
                index--;
                break;
            case NEXT:
                index++;
                break;
            default:
                index = 0;
                break;
        }
        Feed feed = RoomDatabaseCreator.getInstance(context).getDatabase().contentFeedDao()
                .getFeedItem(index, feedType);
        if (feed != null) return feed.getContentId();
        return "";
    }

    public final void sendContentPlayed() {
        AppUtils.logDebug("FeedAudioPlayerManager", "Send Content Played Called");
        if (contextRef != null && contextRef.get() != null && sharedState != null &&
                sharedState.playbackPosition != null && sharedState.answerRepository != null &&
                sharedState.feedInfo != null && sharedState.feedInfo.contentData != null) {
            int percentage = (int) ((sharedState.playbackPosition.currentMediaTime / 1000) * 100.0F /
                    (sharedState.answerRepository.duration / 1000));
            ContentPlayedUploadWork.enqueue(sharedState.feedInfo.contentData, (percentage > 100 ? 100 : percentage), sharedState.feedInfo.feedType);
        }
    }


    public static AnswerRepository getPlayerState() {
        return sharedState != null ? sharedState.answerRepository : null;
    }

    public static void sendPlayedOnSkip(FeedAudioPlayerManager feedAudioPlayerManager) {
        feedAudioPlayerManager.sendContentPlayed();
    }

    public static void subscribeToFeedData(String tag, Observer<PlaybackPosition> countdownObserver) {
        sharedState.getFeedMediaTimerObserver(tag).subscribe(countdownObserver);
    }

    public static void unsubscribeToFeedData(String tag) {
        sharedState.feedMediaTimerObservers.remove(tag);
        AppUtils.logDebug("pt2", "unsubscribeToFeedData: " + tag);
    }

    public static void unSubscribeToContentProgress(String tag) {
        sharedState.answerRepositoryObservers.remove(tag);
        AppUtils.logDebug("pt2", "unSubscribeToContentProgress: " + tag);
    }

    public static void subscribeToContentPlayerState(String tag,
                                                     Observer<ContentInfo> feedCountdownObserver) {
        sharedState.getFeedInfoObserver(tag).subscribe(feedCountdownObserver);
    }

    public static void unsubscribeToContentPlayerState(String tag) {
        sharedState.feedInfoObservers.remove(tag);
        AppUtils.logDebug("pt2", "unsubscribeToContentPlayerState: " + tag);
    }

    public static void subscribeToContentProgress(String tag, Observer<AnswerRepository> answerRepositoryCountdownObserver) {
        sharedState.getAnswerRepositoryObserver(tag).subscribe(answerRepositoryCountdownObserver);
    }

    public static boolean isVideoAnswerPlaying() {
        return sharedState != null && sharedState.feedInfo != null &&
                sharedState.feedInfo.contentData != null &&
                TextUtils.equals(sharedState.feedInfo.contentData.contentType,
                        "VIDEO_ANSWER");
    }

    public static boolean isCurrentlyPlaying(ChannelContentData singleContent) {
        boolean isCurrentlyPlaying = sharedState != null &&
                sharedState.feedInfo != null &&
                sharedState.feedInfo.contentData != null &&
                singleContent != null &&
                TextUtils.equals(singleContent.contentId, sharedState.feedInfo.contentData.contentId) &&
                (sharedState.answerRepository.playState == PlayerStateData.PLAY_STATE.INIT ||
                        sharedState.answerRepository.playState == PlayerStateData.PLAY_STATE.BUFFERING ||
                        sharedState.answerRepository.playState == PlayerStateData.PLAY_STATE.PLAY_STARTED);
        AppUtils.logDebug("FeedAudioPlayerManager", "IS CURRENTLY PLAYING?: " + isCurrentlyPlaying + " OBS: " + sharedState);
        return isCurrentlyPlaying;
    }

    public static boolean isFeedVoicePlaying() {
        return sharedState != null &&
                sharedState.feedInfo != null &&
                sharedState.feedInfo.contentData != null &&
                instance != null &&
                instance.voicePlayer != null &&
                instance.voicePlayer.playerType == VoiceMessagePlayer.PLAYER_TYPE.FEED_CONTENT;
    }

    public static boolean isSameContent(ChannelContentData singleContent) {
        return sharedState != null &&
                sharedState.feedInfo != null &&
                sharedState.feedInfo.contentData != null &&
                singleContent != null &&
                TextUtils.equals(singleContent.contentId, sharedState.feedInfo.contentData.contentId);
    }

    public static boolean isVoicePlayerPlaying() {
        return instance != null && instance.voicePlayer != null &&
                instance.voicePlayer.isPlaying();

    }

    public void skipToNextOrPrevious(boolean isNext) {
        PlayerStateData.PLAY_SKIP_TYPE skipType = isNext ? PlayerStateData.PLAY_SKIP_TYPE.NEXT :
                PlayerStateData.PLAY_SKIP_TYPE.PREV;
        if (voicePlayer == null) {
            //Voice Player is not initialized....
            AppUtils.logDebug("FeedAudioPlayerManager", "skipToNextOrPrevious: " + isNext + " VoiceMessagePlayer NULL ");
            if (contextRef != null && contextRef.get() != null
                    && sharedState.feedInfo != null) {
                instance = new FeedAudioPlayerManager(contextRef.get(), sharedState.feedInfo.contentData,
                        sharedState.feedInfo.feedType, sharedState.feedInfo.countdownIndex, 0);
                instance.skipType = skipType;
                instance.startPlayback(instance.skipType);
            }
        } else {
            AppUtils.logDebug("FeedAudioPlayerManager", "skipToNextOrPrevious: " + isNext);
            voicePlayer.stopForSkip(skipType);
        }
    }

    public static String getMediaTypeFromUrl(String mediaUrl) {
        String mediaType = "";
        try {
            Uri uri = Uri.parse(mediaUrl);
            String rawExt = uri.getLastPathSegment();
            String[] extParts = rawExt.split("\\.");
            mediaType = extParts[extParts.length - 1];
            switch (mediaType) {
                case "m3u8":
                    return "HLS";
                case "opus":
                    return "OPUS";
                case "mp3":
                    return "MP3";
                case "mp4":
                    return "MP4";
                case "wav":
                    return "WAV";
                case "ogg":
                    return "OGG";

            }
        } catch (Exception e) {
            LogMessageBuilder.logError("Error parsing extension from media url: %s", new Object[]{e.getMessage()},
                    TAG, e);
        }
        return mediaType;
    }

    public void setServiceEnabled(boolean serviceEnabled) {
        FeedAudioPlayerManager.serviceEnabled = serviceEnabled;
    }

    public void setPlayerMode(boolean forVideo) {
        if (voicePlayer != null) {
            int mode = forVideo ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
            voicePlayer.exoPlayerHolder.setAudioStreamType(mode);
        }
    }

    public static boolean hasInstance() {
        return instance != null;
    }
}
