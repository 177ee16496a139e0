/*
 * Plays one primer audio clip through a VoiceMessagePlayer and mirrors its progress and play state
 * into a static PrimerPlayerStore that observers read. The constructor replaces the store's state
 * data and progress and pushes the clip to every subscriber. startPlayerThread then starts a
 * MediaPlayHandlerThread whose run posts startRunnable to the handler, and that runnable builds
 * the player and prepares the clip. Player callbacks come back through playerListener and update
 * the store. The static stopPlayback tears down whatever instance sharedInstance holds, reports
 * the played percentage and can clear the store.
 */
package com.syretro.media;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.jobs.ContentPlayedUploadWork;
import com.qualafen.core.pojo.responses.PrimerAudio;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.AppUtils;
import androidx.core.os.TraceCompat;
import unnamed.ContentDataMapper;
import unnamed.PlayerControls;
import unnamed.PrimerPlayStateData;
import unnamed.PrimerPlaybackProgress;
import unnamed.PrimerPlayerStore;
import io.reactivex.subjects.PublishSubject;

public class PrimerAudioPlayerManager {

    /**
     * stopPlayback and stopRunnable act on the instance held here, not on the manager whose code
     * is running; this class does not assign it.
     */
    public static volatile PrimerAudioPlayerManager sharedInstance;
    /**
     * There is one store for all managers, so each new manager overwrites stateData, progress and
     * primerAudio left by the previous one.
     */
    public static volatile PrimerPlayerStore sharedState = new PrimerPlayerStore();
    public boolean playing = true;
    public WeakReference<Context> contextRef;
    public VoiceMessagePlayer voiceMessagePlayer;
    public Handler handler;
    public MediaPlayHandlerThread playerThread;
    /**
     * Marks the shared state STOPPED and notifies its listener, then releases the player of
     * sharedInstance rather than this manager's own player.
     */
    public Runnable stopRunnable = () -> {
        if (contextRef.get() != null) {
            FeedAudioPlayerManager.stopMediaService(contextRef.get());
        }
        if (sharedState.stateData != null) {
            PrimerPlayStateData stateData = sharedState.stateData;
            stateData.playState = PlayerStateData.PLAY_STATE.STOPPED;
            stateData.stateListener.onChanged();
        }
        if (sharedInstance != null && sharedInstance.voiceMessagePlayer != null) {
            sharedInstance.voiceMessagePlayer.release();
        }
    };
    /**
     * Runs on the handler's looper. It releases any earlier player before creating a new one, so
     * at most one player per manager stays prepared.
     */
    public Runnable startRunnable = () -> {
        if (contextRef != null && contextRef.get() != null) {
            if (voiceMessagePlayer != null) {
                voiceMessagePlayer.release();
            }

            AppUtils.logDebug(PrimerAudioPlayerManager.class.getName(), "INITIATING VOICE MESSAGE PLAYER");
            // The player reports back through playerListener, so its state, duration and progress
            // land in sharedState.
            voiceMessagePlayer = new VoiceMessagePlayer(contextRef.get(), VoiceMessagePlayer.PLAYER_TYPE.FEED_CONTENT, this.playerListener);
            String audioUrl = sharedState.getPrimerAudio().getAudioUrl();
            // With no fallback URL and skip type NEXT, reaching the end calls stopForSkip(NEXT).
            // That keeps the player and calls skip(), which ends in stopPlayback(true).
            voiceMessagePlayer.prepareAndPlay(audioUrl, null, PlayerStateData.PLAY_SKIP_TYPE.NEXT);
            PrimerAudioPlayerManager.sharedState.stateData.contentType = PlayerStateData.PLAY_CONTENT_TYPE.PRIMER;
        }
        // endSection is called whether or not a player was created.
        TraceCompat.endSection();
    };

    public Trace trace;
    /**
     * Audio focus changes reach this listener under other names. Focus gain arrives as stop(), and
     * loss or transient loss arrives as skipNext() or skipPrevious().
     */
    public PlayerControls playerListener = new PlayerControls() {

        @Override
        public void pause() {
        }

        @Override
        public void play() {
        }

        @Override
        public void stop() {
            // Regaining audio focus resumes the clip.
            resumePlayback();
        }

        @Override
        public void skipNext() {
            // Permanent focus loss only pauses, and transient loss below does the same.
            if (voiceMessagePlayer != null) {
                voiceMessagePlayer.pause();
            }
        }

        @Override
        public void skipPrevious() {
            if (voiceMessagePlayer != null) {
                voiceMessagePlayer.pause();
            }
        }

        @Override
        public void skip(PlayerStateData.PLAY_SKIP_TYPE skipType) {
            AppUtils.logDebug("PrimerAudioPlayerManager", "onPlayStopped: " + skipType);
            // End of clip: CANCELLED is published, the play percentage is queued for upload, and
            // the shared state is cleared.
            PrimerAudioPlayerManager.stopPlayback(true);

        }

        @Override
        public void setMediaTime(long mediaTime) {
            // The first positive duration is kept; later reports are ignored while durationMs is
            // above zero.
            if (sharedState.stateData != null && sharedState.stateData.durationMs <= 0) {
                AppUtils.logDebug("PrimerAudioPlayerManager", "onUpdateDurationMs: " + mediaTime);
                sharedState.stateData.durationMs = mediaTime;
            }
        }

        @Override
        public void setBufferPosition(long bufferPosition) {
            // The buffered position is not stored; observers are only notified.
            if (sharedState.progress != null) {
                sharedState.progress.notifyChanged();
            }
        }

        @Override
        public void seekTo(long position) {
            if (sharedState.progress != null) {
                // updateProgress calls this about every 100 ms with the current position, so it is
                // the progress tick, not only a user seek.
                sharedState.progress.positionMs = position;
                sharedState.progress.notifyChanged();
            }
        }

        @Override
        public void setPlayState(PlayerStateData.PLAY_STATE playState) {
            if (sharedState.stateData != null) {
                AppUtils.logDebug(PrimerAudioPlayerManager.class.getName(), "onUpdatePlayState: " + playState);
                PrimerPlayStateData stateData = sharedState.stateData;
                stateData.playState = playState;
                stateData.stateListener.onChanged();
            }

            // The trace is stopped at most once, on the first PLAY_STARTED, and then cleared so
            // later starts skip it.
            if (playState == PlayerStateData.PLAY_STATE.PLAY_STARTED) {
                if (trace != null) {
                    trace.stop();
                    trace = null;
                }
            }
        }
    };


    public PrimerAudioPlayerManager(Context context, PrimerAudio voiceMessage, String feedType, int position) {
        // A null context throws here before the argument check. Only the application context is
        // kept, weakly.
        contextRef = new WeakReference<>(context.getApplicationContext());
        if (voiceMessage == null || TextUtils.isEmpty(feedType) || position < 0) {
            throw new IllegalArgumentException(String.format("Content %s, Adapter Position %s, or Feed type %s Invalid! ",
                    voiceMessage, position, feedType));
        }
        // Binds to the calling thread's Looper, so the constructor must run on a thread that has
        // one or Handler throws.
        handler = new Handler();
        sharedState.stateData = new PrimerPlayStateData(sharedState);
        sharedState.stateData.setAudioUrl(voiceMessage.getAudioUrl());
        sharedState.stateData.setAdapterPosition(position);
        sharedState.stateData.setListPosition(position);
        sharedState.primerAudio = voiceMessage;
        if (sharedState.primerAudio != null) {
            // Each subscriber gets the new clip through onNext.
            for (Map.Entry<String, PublishSubject<PrimerAudio>> entry : sharedState.subscribers.entrySet()) {
                entry.getValue().onNext(sharedState.primerAudio);
            }
        }
        PrimerPlayStateData stateData = sharedState.stateData;
        stateData.playState = PlayerStateData.PLAY_STATE.INIT;
        // Observers hear INIT before progress is replaced, so during this callback progress still
        // belongs to the previous clip.
        stateData.stateListener.onChanged();
        sharedState.progress = new PrimerPlaybackProgress(sharedState);
    }

    /**
     * The order matters. CANCELLED and sendContentPlayed both need stateData and progress, so they
     * run before clean nulls them. releasePlayer detaches the player's listener first, so the
     * releases that follow do not feed callbacks back into playerListener.
     */
    public static void stopPlayback(boolean clean) {

        if (sharedInstance != null) {
            if (sharedInstance.playerListener != null) {
                sharedInstance.playerListener.setPlayState(PlayerStateData.PLAY_STATE.CANCELLED);
            }
            sharedInstance.sendContentPlayed();

            if (sharedInstance.voiceMessagePlayer != null) {
                sharedInstance.voiceMessagePlayer.releasePlayer();
            }
        }
        if (sharedInstance != null) {
            if (sharedInstance.playerThread != null && sharedInstance.playerThread.isAlive()) {
                sharedInstance.playerThread.interrupt();
            }
            // Cancels a start that was posted but has not run yet.
            sharedInstance.handler.removeCallbacks(sharedInstance.startRunnable);
        }

        if (sharedInstance != null && sharedInstance.voiceMessagePlayer != null) {
            sharedInstance.voiceMessagePlayer.release();
        }

        // With clean false the previous state data and progress stay in the store.
        if (clean) {
            sharedState.progress = null;
            sharedState.stateData = null;
        }

    }

    public void resumePlayback() {
        AppUtils.logDebug("PrimerAudioPlayerManager", "Voice Message Player resume");
        if (voiceMessagePlayer != null) {
            voiceMessagePlayer.resume();
        }
    }

    public final void sendContentPlayed() {
        AppUtils.logDebug(PrimerAudioPlayerManager.class.getName(), "Send Content Played Called");
        if (contextRef != null && contextRef.get() != null) {
            if (sharedState == null || sharedState.progress == null || sharedState.stateData == null) {
                return;
            }

            // Whole seconds are used. For example, a position of 45 900 ms and a duration of 60
            // 000 ms gives 45 * 100 / 60 = 75. A duration under one second makes the divisor 0,
            // and the cast and cap then yield 100, or 0 for NaN when the position is also under a
            // second.
            int playPercentage = (int) (sharedState.progress.positionMs / 1000L * 100.0F
                    / (sharedState.stateData.durationMs / 1000L));
            if (playPercentage > 100) {
                playPercentage = 100;
            }

            ChannelContentData channelContentData = ContentDataMapper.map(sharedState.stateData.getContent());
            AppUtils.logDebug(PrimerAudioPlayerManager.class.getName(), "Content Data: " + channelContentData.toString());
            // Upload is handed to background work, tagged "PRIMER".
            ContentPlayedUploadWork.enqueue(channelContentData, playPercentage, "PRIMER");
        }
    }

    public enum PLAYER_MANAGER_STATE {
        START_PLAY("START_PLAY"), STOP_PLAY("STOP_PLAY"), DO_NOTHING("DO_NOTHING");

        public String name;

        PLAYER_MANAGER_STATE(String name) {
            this.name = name;
        }
    }

    /**
     * Any CommentPlayer instance is released first, so the two players do not run together.
     */
    public void startPlayerThread() {
        if (CommentPlayer.instance != null) {
            CommentPlayer.releaseInstance();
        }
        playing = true;
        playerThread = new MediaPlayHandlerThread();
        playerThread.start();
    }


    public class MediaPlayHandlerThread extends HandlerThread {

        public MediaPlayHandlerThread() {
            super("MediaPlayHandlerThread");
        }

        @Override
        public void run() {
            // stopPlayback interrupts this thread, so one interrupted before run begins posts
            // nothing.
            if (isInterrupted()) {
                AppUtils.logError(PrimerAudioPlayerManager.class.getName(), "MediaPlayHandlerThread is interrupted!");
                return;
            }
            PLAYER_MANAGER_STATE playerState = PLAYER_MANAGER_STATE.START_PLAY;

            AppUtils.logDebug(PrimerAudioPlayerManager.class.getName(), "Player manager State: " + playerState);
            switch (playerState) {
                case START_PLAY:
                    // The state is fixed at START_PLAY, so run always posts startRunnable. Player
                    // creation therefore happens on the handler's thread, not on this one.
                    handler.post(startRunnable);
                    break;
                case STOP_PLAY:
                    handler.removeCallbacks(startRunnable);
                    handler.post(stopRunnable);
                    break;
            }

        }
    }
}
