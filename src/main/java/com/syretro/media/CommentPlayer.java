/*
 * Plays a comment's audio through an AudioPlayer: it requests audio focus, prepares a URI and
 * reports state and progress to a PlayerControls listener. Playback events arrive through the
 * AudioPlayer.Listener callbacks; a ready state with playWhenReady set starts a 100 ms polling
 * loop that reports the position, and an end or an error abandons focus. The instance, listener,
 * AudioManager and source URI are static, so they are shared by every object, and the most
 * recently constructed object's listener and AudioManager replace earlier ones until
 * releaseInstance clears the listener and instance.
 */
package com.syretro.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import com.syretro.SyreTroApplication;
import com.syretro.beans.media.Content.PlayerStateData;

import java.lang.ref.WeakReference;

import unnamed.AppUtils;
import unnamed.AudioPlayer;
import unnamed.LogMessageBuilder;
import unnamed.PlayerControls;

public class CommentPlayer implements AudioPlayer.Listener {
    public static String TAG = VoiceMessagePlayer.class.getSimpleName();
    /**
     * Read by the focus listener and the static release and isPlaying methods; within this class
     * it is only ever set to null, in releaseInstance.
     */
    public static volatile CommentPlayer instance;
    public static AudioManager audioManager;
    /**
     * Static, so every CommentPlayer reports to whichever listener the latest constructor stored.
     */
    public static PlayerControls listener;

    /**
     * Created on the constructing thread's looper, which is the thread the progress loop runs on.
     */
    public Handler handler = new Handler();

    public enum PLAYER_TYPE {
        FEED_CONTENT("FEED_CONTENT"),
        AUDIO("AUDIO"),
        COMMENT("COMMENT");

        public String name;

        PLAYER_TYPE(String name) {
            this.name = name;
        }
    }

    public final WeakReference<Context> contextRef;
    public static Uri sourceUri;
    public AudioPlayer exoPlayer;
    public PLAYER_TYPE playerType;
    /**
     * Which skip the end of playback reports; prepareAndPlay sets it to CURRENT.
     */
    public PlayerStateData.PLAY_SKIP_TYPE skipType;

    /**
     * Maps focus changes to listener calls: a gain calls stop and restores full volume, a
     * permanent loss calls skipNext, a transient loss calls skipPrevious, and a duckable loss
     * lowers the volume to 0.1 without telling the listener.
     */
    public static AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {// audio focus gained
                AppUtils.logDebug(TAG, "AudioManager.AUDIOFOCUS_GAIN");
                if (listener != null) {
                    listener.stop();
                }
                instance.exoPlayer.setVolume(1.0f);
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {// audio focus lost
                AppUtils.logDebug(TAG, "AudioManager.AUDIOFOCUS_LOSS");
                if (listener != null) {
                    listener.skipNext();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                AppUtils.logDebug(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                if (listener != null) {
                    listener.skipPrevious();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                AppUtils.logDebug(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                instance.exoPlayer.setVolume(0.1f);
            }

        }
    };

    public static void runProgressUpdate(CommentPlayer player) {
        player.updateProgress();
    }

    /**
     * One runnable per object, so removeCallbacks can cancel exactly the loop that updateProgress
     * posted.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            CommentPlayer.runProgressUpdate(CommentPlayer.this);
        }
    };

    /**
     * The context is held weakly, so createPlayer and prepareAndPlay do nothing once it has been
     * collected; the starting player is the application's shared session tracker, not a new one.
     */
    public CommentPlayer(Context context, PlayerControls listener) {
        this.contextRef = new WeakReference<Context>(context);
        CommentPlayer.listener = listener;
        playerType = PLAYER_TYPE.COMMENT;
        audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        exoPlayer = ((SyreTroApplication) context.getApplicationContext()).getSessionTracker();
    }


    /**
     * Detaches the listener and stops only a player set to play when ready; an
     * IllegalStateException from the player is logged and swallowed.
     */
    public static void releasePlayer() {
        try {
            if (instance != null) {
                instance.exoPlayer.setListener((AudioPlayer.Listener) null);
                if (instance.exoPlayer.player.getPlayWhenReady())
                    instance.exoPlayer.stop();
            }
        } catch (IllegalStateException e) {
            AppUtils.logError(TAG, LogMessageBuilder.start("Error releasing Exoplayer: ").append(e.getMessage()).toString());
            e.printStackTrace();
        }
    }

    /**
     * The listener and the instance are cleared even when no instance exists, so the static state
     * always ends up reset.
     */
    public static void releaseInstance() {
        if (instance != null && instance.handler != null) {
            instance.handler.removeCallbacks(instance.progressRunnable);
            instance.playerType = null;
            instance.releaseFocus();
        }
        listener = null;
        instance = null;
    }

    public static boolean isPlaying() {
        // Reports the play-when-ready flag, which can be true while the player is still buffering.
        return instance != null && instance.exoPlayer.player.getPlayWhenReady();
    }

    /**
     * Focus is abandoned only when a player exists, together with detaching the listener.
     */
    public final void releaseFocus() {
        if (exoPlayer != null) {
            exoPlayer.setListener((AudioPlayer.Listener) null);
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Each tick sends the buffered position through setMediaTime and the playback position through
     * seekTo; with no player both are 0.
     */
    public final void updateProgress() {
        long position = exoPlayer == null ? 0L : exoPlayer.getCurrentPosition();
        long bufferedPosition = exoPlayer == null ? 0L : exoPlayer.getBufferedPosition();

        if (listener != null) {
            listener.setMediaTime(bufferedPosition);
            listener.seekTo(position);
        }

        // 1 = idle, 4 = ended
        int state = exoPlayer == null ? 1 : exoPlayer.getPlaybackState();
        // For example, state 3 (ready) schedules the next tick in 100 ms, while state 4 (ended) or
        // a missing player, treated as 1 (idle), stops the loop.
        if (state != 1 && state != 4) {
            // Check again after delay
            handler.postDelayed(progressRunnable, 100);
        } else {
            handler.removeCallbacks(progressRunnable);
        }

    }


    /**
     * Builds a fresh AudioPlayer only while the context is still alive, and registers the static
     * instance, not necessarily this object, as its listener.
     */
    public final void createPlayer() {
        if (contextRef != null && contextRef.get() != null) {
            exoPlayer = new AudioPlayer(contextRef.get());
            exoPlayer.setListener(instance);
        }
    }

    /**
     * Prepare and Start playing the path from source
     *
     * @param mediaSource the source
     * @return true, if the player was prepared
     */
    public boolean prepareAndPlay(String mediaSource) {
        PlayerStateData.PLAY_SKIP_TYPE skipType = PlayerStateData.PLAY_SKIP_TYPE.CURRENT;
        AppUtils.logDebug(TAG, LogMessageBuilder.start("PREPARE AND PLAY: ").append(mediaSource).toString());

        boolean result = false;

        // Returns true only when the URI is valid, focus is granted and the context is still
        // alive; otherwise nothing is prepared.
        if (AppUtils.isValidUri(mediaSource)) {
            sourceUri = Uri.parse(mediaSource);
            this.skipType = skipType;

            // -1 = default stream type
            int ret = audioManager.requestAudioFocus(audioFocusListener, -1,
                    AudioManager.AUDIOFOCUS_GAIN);
            // On refusal, the listener is detached and any partial focus request is abandoned
            // before returning false.
            if (ret != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                releaseFocus();
                AppUtils.logError(TAG, "AUDIO FOCUS NOT GRANTED. RETURNING.");
            } else {
                AppUtils.logDebug(TAG, "Got focus, prepare");
                // Audio goes to the speakerphone unless a wired headset is plugged in.
                if (!audioManager.isWiredHeadsetOn()) {
                    audioManager.setSpeakerphoneOn(true);
                }

                if (exoPlayer == null) {
                    createPlayer();
                }

                if (contextRef != null && contextRef.get() != null) {
                    AppUtils.logDebug(TAG, "PREPARING EXOPLAYER");
                    // Preparing does not report PLAY_STARTED by itself; that comes later in
                    // onPlayerStateChanged at the ready state.
                    exoPlayer.prepare(contextRef.get(), sourceUri, null);
                    result = true;
                }
            }
        }
        return result;
    }


    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Any state value other than the four handled ones is ignored.
        switch (playbackState) {
            case 2: // buffering
                AppUtils.logDebug(TAG, "STATE_BUFFERING");
                break;
            case 4: // ended
                AppUtils.logDebug(TAG, LogMessageBuilder.start("PLAY END: ").append(skipType).toString());
                // prepareAndPlay always sets CURRENT; this reads the field, which is null if this
                // object never prepared, and the switch would then throw.
                PlayerStateData.PLAY_SKIP_TYPE type = skipType;
                // NEXT and PREV keep the player
                switch (type) {
                    case NEXT:
                    case PREV:
                        break;
                    default:
                        AppUtils.logDebug(TAG, LogMessageBuilder.start("SKIP NEXTPREV:stopPlaying ").append(type).append(" RELEASE PLAYER ").toString());
                        releaseFocus();
                }
                // The listener first sees STOPPED and then the skip type, in that order.
                if (listener != null) {
                    listener.setPlayState(PlayerStateData.PLAY_STATE.STOPPED);
                    listener.skip(type);
                }
                break;
            case 1: // idle
                AppUtils.logDebug(TAG, "STATE_IDLE");
                break;
            case 3: // ready
                AppUtils.logDebug(TAG, "STATE_READY");
                // The ready state with play-when-ready set starts playback, reports the track
                // duration as the buffer position and starts the progress loop; without it the
                // player is reported as PAUSED.
                if (playWhenReady) {
                    if (listener != null)
                        listener.play();
                    if (listener != null) {
                        listener.setPlayState(PlayerStateData.PLAY_STATE.PLAY_STARTED);
                        listener.setBufferPosition(exoPlayer.player.getDuration());
                        updateProgress();
                    }
                } else {
                    if (listener != null) {
                        listener.setPlayState(PlayerStateData.PLAY_STATE.PAUSED);
                    }
                }
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlayerError(Exception exception) {
        // Any player error is reported as STOPPED and gives up audio focus; the player object
        // itself is kept.
        LogMessageBuilder.logError(exception, LogMessageBuilder.start("Error in Exoplayer: Releasing. "), TAG);
        if (listener != null) {
            listener.setPlayState(PlayerStateData.PLAY_STATE.STOPPED);
        }
        releaseFocus();
    }


}
