/*
 * Drives the application-wide AudioPlayer from SyreTroApplication for one audio URL, or for an HLS
 * stream drawn on a texture view, and turns its callbacks into PlayerControls calls.
 * prepareAndPlay first requests audio focus, then asks the holder to prepare the URL.
 * onPlayerStateChanged reports start, pause and end to the listener. While playing, updateProgress
 * re-posts itself every 100 ms to report buffer and position. Focus changes are mapped onto
 * listener calls and volume changes. releaseExoPlayer releases the holder and abandons focus.
 */
package com.syretro.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syretro.SyreTroApplication;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.ui.custom.VokalResizeTextureView;

import java.lang.ref.WeakReference;

import unnamed.AppUtils;
import unnamed.AudioPlayer;
import unnamed.PlayerControls;

public class VoiceMessagePlayer implements AudioPlayer.Listener {
    public PLAYER_TYPE playerType;
    public final WeakReference<Context> contextRef;
    /**
     * release sets this to null, which is why most callbacks check it before use.
     */
    public PlayerControls listener;
    public AudioManager audioManager;

    /**
     * Runnable for progress updates
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Bound to the Looper of the thread that built this player; progress polling runs there.
     */
    public Handler handler = new Handler();
    public Uri audioUri = null;
    /**
     * Null when no valid low-resolution URL was given.
     */
    public Uri fallbackUri = null;
    public PlayerStateData.PLAY_SKIP_TYPE skipType;

    public final AudioPlayer exoPlayerHolder;
    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Gain calls listener.stop(), which the primer manager treats as resume, and restores
            // full volume after a duck.
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // resume playback
                AppUtils.logDebug(VoiceMessagePlayer.class.getName(), "AudioManager.AUDIOFOCUS_GAIN");
                if (listener != null) {
                    listener.stop();
                }
                exoPlayerHolder.setVolume(1.0f);
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                // Lost focus for an unbounded amount of time
                AppUtils.logDebug(VoiceMessagePlayer.class.getName(), "AudioManager.AUDIOFOCUS_LOSS");
                if (listener != null) {
                    // Permanent loss is reported as skipNext() and transient loss as
                    // skipPrevious(). The primer manager pauses on both.
                    listener.skipNext();
                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // Lost focus for a short time
                AppUtils.logDebug(VoiceMessagePlayer.class.getName(), "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");

                if (listener != null) {
                    listener.skipPrevious();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                AppUtils.logDebug(VoiceMessagePlayer.class.getName(), "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                // Ducking lowers the volume to 10% instead of pausing; a later AUDIOFOCUS_GAIN
                // sets it back to 1.0.
                exoPlayerHolder.setVolume(0.1f);
            }
        }
    };


    /**
     * The context's application must be an SyreTroApplication, or the cast throws. The shared
     * AudioPlayer is re-pointed at this instance, so only the newest VoiceMessagePlayer receives
     * its callbacks.
     */
    public VoiceMessagePlayer(Context context, PLAYER_TYPE playerType, PlayerControls audioPlayerListener) {
        contextRef = new WeakReference<>(context);
        this.listener = audioPlayerListener;
        this.playerType = playerType;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        SyreTroApplication app = (SyreTroApplication) context.getApplicationContext();
        exoPlayerHolder = app.getSessionTracker();
        exoPlayerHolder.listener = this;
        // The holder's event handler gets the same listener, so events it dispatches also reach
        // this instance.
        exoPlayerHolder.eventHandler.listener = exoPlayerHolder.listener;
    }

    public void release() {
        // The listener is cleared after release, so later holder callbacks reach no controls.
        releaseExoPlayer();
        handler.removeCallbacks(progressRunnable);
        playerType = null;
        listener = null;
    }

    public boolean isPlaying() {
        // Returns the intent to play, so it is true while buffering and false once paused.
        return exoPlayerHolder.player.getPlayWhenReady();
    }

    public boolean pause() {
        // Polling stops on pause; the READY callback restarts it when playback resumes.
        if (this.isPlaying()) {
            exoPlayerHolder.player.setPlayWhenReady(false);
            handler.removeCallbacks(progressRunnable);
            return true;
        }
        return false;
    }

    /**
     * Returns false when already playing, when focus is refused, or when playback has ended.
     * Otherwise it sets playWhenReady, and onPlayerStateChanged reports the actual start.
     */
    public boolean resume() {
        if (!this.isPlaying()) {
            // -1: default stream type
            int result = audioManager.requestAudioFocus(focusListener, -1,
                    AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // 4: playback ended
                if (exoPlayerHolder.getPlaybackState() == 4) {
                    // An ended clip is not restarted here; it needs a seek or a fresh prepare.
                    return false;
                }
                exoPlayerHolder.player.setPlayWhenReady(true);
                return true;
            }
        }
        return false;
    }

    public void seekTo(int position) {
        if (exoPlayerHolder != null) {
            exoPlayerHolder.seekTo((long) position);
        }
    }

    public final void releaseExoPlayer() {
        if (exoPlayerHolder != null) {
            exoPlayerHolder.release();
            // Abandoning focus stops focusListener from receiving further changes.
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    /**
     * Update progress bar
     */
    public final void updateProgress() {
        // Without a holder, position and buffer read as 0 and the state reads as idle, which ends
        // polling.
        long position = exoPlayerHolder == null ? 0 : exoPlayerHolder.getCurrentPosition();
        long bufferPosition = exoPlayerHolder == null ? 0 : exoPlayerHolder.getBufferedPosition();
        long windowIndex = exoPlayerHolder == null ? 0 : exoPlayerHolder.getCurrentWindowIndex();

        // Only the first window is reported. Position goes through seekTo, so listeners treat each
        // tick as a position update.
        if (listener != null && windowIndex == 0) {
            listener.setBufferPosition(bufferPosition);
            listener.seekTo(position);
        }

        int playbackState = exoPlayerHolder == null ? 1 : exoPlayerHolder.getPlaybackState();
        // Buffering (2) and ready (3) keep the 100 ms loop going. Idle (1) and ended (4) stop it.
        if (playbackState != 1 && playbackState != 4) {
            // Update again in 100ms unless state was IDLE or ENDED
            handler.postDelayed(progressRunnable, 100);
        } else {
            // If playback is not in progress or complete, don't update the progress
            handler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * Returns true once prepare has been issued, not once sound starts. It returns false for an
     * invalid URL, refused focus, or a context already collected.
     */
    public boolean prepareAndPlay(String audioUrl, String muxedUrlLowestRes, PlayerStateData.PLAY_SKIP_TYPE skipType) {
        AppUtils.logDebug("VoiceMessagePlayer", "PREPARE AND PLAY: " + audioUrl);
        if (!AppUtils.isValidString(audioUrl)) {
            return false;
        }

        audioUri = Uri.parse(audioUrl);
        fallbackUri = AppUtils.isValidString(muxedUrlLowestRes) ? Uri.parse(muxedUrlLowestRes) : null;
        this.skipType = skipType;

        // -1: default stream type
        int result = audioManager.requestAudioFocus(focusListener, -1,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // The holder is released even on refusal, so a player from an earlier prepare does not
            // linger.
            releaseExoPlayer();
            AppUtils.logError("VoiceMessagePlayer", "AUDIO FOCUS NOT GRANTED. RETURNING.");
            return false;
        }

        if (contextRef != null && contextRef.get() != null) {
            AppUtils.logDebug("VoiceMessagePlayer", "PREPARING EXOPLAYER");
            exoPlayerHolder.prepare(contextRef.get(), audioUri, fallbackUri);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Does not request audio focus. It attaches a new texture view and lets the holder's surface
     * listener take over.
     */
    public boolean playWithVideoSurface(String hlsUrl, String muxedUrlLowestRes, ViewGroup container, PlayerStateData.PLAY_SKIP_TYPE skipType) {
        AppUtils.logDebug("VoiceMessagePlayer", "PREPARE AND PLAY: " + hlsUrl);
        if (!AppUtils.isValidString(hlsUrl)) {
            return false;
        }

        this.skipType = skipType;
        exoPlayerHolder.setHlsUrl(hlsUrl);
        exoPlayerHolder.muxedUrlLowestRes = muxedUrlLowestRes;
        Context context = contextRef.get();
        exoPlayerHolder.container = container;
        exoPlayerHolder.clearSurface();
        // textureView is static on AudioPlayer, so each call replaces the single shared view.
        AudioPlayer.textureView = new VokalResizeTextureView(context);
        AudioPlayer.textureView.setSurfaceTextureListener(exoPlayerHolder);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        exoPlayerHolder.container.addView(AudioPlayer.textureView, params);
        return false;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 1: {
                AppUtils.logDebug(VoiceMessagePlayer.class.getName(), "STATE_IDLE");
                break;
            }
            case 2:
                // Buffering. The player is able to immediately play from the current position.
                AppUtils.logDebug(VoiceMessagePlayer.class.getName(), "STATE_BUFFERING");
                break;
            case 3:
                AppUtils.logDebug(VoiceMessagePlayer.class.getName(), "STATE_READY");
                // Ready with playWhenReady counts as a start: it reports PLAY_STARTED and the
                // duration, then begins progress polling. Ready without it is a pause.
                if (playWhenReady) {
                    if (listener != null) {
                        listener.play();
                    }
                    if (listener != null) {
                        listener.setPlayState(PlayerStateData.PLAY_STATE.PLAY_STARTED);
                        listener.setMediaTime(exoPlayerHolder.player.getDuration());
                        updateProgress();
                    }
                } else {
                    if (listener != null) {
                        listener.setPlayState(PlayerStateData.PLAY_STATE.PAUSED);
                    }
                }
                break;
            case 4: {
                AppUtils.logDebug(VoiceMessagePlayer.class.getName(), "PLAY END: " + skipType + " Play when Ready: " + playWhenReady);
                // Ending is acted on only while playWhenReady is set, so reaching the end while
                // paused triggers no skip.
                if (playWhenReady) {
                    stopForSkip(skipType);
                }

                break;
            }
        }
    }

    @Override
    public void onPlayerError(Exception e) {
        AppUtils.logError(VoiceMessagePlayer.class.getName(), "Error in Exoplayer: Releasing. " + e.getMessage());
        if (listener != null) {
            // Listeners see STOPPED before the holder is released; the listener itself is kept.
            listener.setPlayState(PlayerStateData.PLAY_STATE.STOPPED);
        }
        releaseExoPlayer();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // 0: transition from one period to the next
        if (reason == 0) {
            AppUtils.logDebug("VoiceMessagePlayer", "Transition from one period to another");
            AppUtils.logDebug("VoiceMessagePlayer", "Window Index: " + exoPlayerHolder.getCurrentWindowIndex());
            AppUtils.logDebug("VoiceMessagePlayer", "Position: " + exoPlayerHolder.getCurrentPosition());
            // Moving to a window after the first asks the listener to pause; updateProgress has
            // already stopped reporting such windows.
            if (exoPlayerHolder.getCurrentWindowIndex() > 0) {
                listener.pause();
            }
        }
    }

    /**
     * A null skip type throws in the switch. STOPPED is sent before skip(), which lets the
     * manager's skip() then publish CANCELLED and clear state.
     */
    public void stopForSkip(PlayerStateData.PLAY_SKIP_TYPE skipType) {
        // NEXT and PREV keep the player; any other skip type releases it
        switch (skipType) {
            case NEXT:
            case PREV:
                break;
            default:
                AppUtils.logDebug("VoiceMessagePlayer", "SKIP NEXTPREV:" + "stopPlaying " + skipType + " RELEASE PLAYER ");
                releaseExoPlayer();
        }

        if (listener != null) {
            listener.setPlayState(PlayerStateData.PLAY_STATE.STOPPED);
            listener.skip(skipType);
        }
    }

    public void releasePlayer() {
        try {
            // Detaching the listener first keeps callbacks raised during release away from this
            // instance. An IllegalStateException is logged and not rethrown.
            exoPlayerHolder.setListener((AudioPlayer.Listener) null);
            releaseExoPlayer();
        } catch (IllegalStateException e) {
            AppUtils.logError(VoiceMessagePlayer.class.getName(), "Error releasing Exoplayer: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public enum PLAYER_TYPE {
        FEED_CONTENT("FEED_CONTENT"), AUDIO("AUDIO"), COMMENT("COMMENT");

        public String name;

        PLAYER_TYPE(String name) {
            this.name = name;
        }
    }
}
