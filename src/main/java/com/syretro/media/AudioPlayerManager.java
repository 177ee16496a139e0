/*
 * Static entry points around one shared AudioPlayerManager instance and a static PlaybackSession
 * cache. Callers subscribe observers to per-message progress (AudioProgress) and session state
 * (PreviewPlayerState) subjects keyed by a message string, and remove those entries when done.
 * cancelPlaying tears down the current playback and clears both cached states.
 */
package com.syretro.media;

import android.os.Handler;
import android.os.HandlerThread;

import com.syretro.beans.media.Content.PlayerStateData;

import unnamed.AppUtils;
import io.reactivex.Observer;
import unnamed.AudioProgress;
import unnamed.PlayerControls;
import unnamed.PreviewPlayerState;
import unnamed.PlaybackSession;

public class AudioPlayerManager {

    public static volatile AudioPlayerManager instance;
    /**
     * Holds per-message subjects for media progress and session state, and is shared by all
     * callers.
     */
    public static volatile PlaybackSession cache = new PlaybackSession();

    public VoiceMessagePlayer voicePlayer;

    public PlayerControls stateListener;
    public HandlerThread playerSession;
    public Handler handler;
    public Runnable stopRunnable;

    /**
     * Reports CANCELLED to the listener before anything is released, then stops the session thread
     * or removes the pending stop callback, releases the voice player, detaches the listener and
     * clears both cached states; with no instance it only logs.
     */
    public static void cancelPlaying() {
        AppUtils.logDebug("AudioPlayerManager", "cancelPlaying: ");
        if (instance != null) {
            if (instance.stateListener != null) {
                instance.stateListener.setPlayState(PlayerStateData.PLAY_STATE.CANCELLED);
            }

            if (instance != null) {
                if (instance.playerSession != null) {
                    instance.playerSession.interrupt();
                } else {
                    instance.handler.removeCallbacks(instance.stopRunnable);
                }
            }

            if (instance.voicePlayer != null) {
                instance.voicePlayer.releasePlayer();
            }

            if (instance.voicePlayer != null) {
                instance.voicePlayer.release();
            }
            instance.stateListener = null;
            cache.setSessionState((PreviewPlayerState) null);
            cache.setMediaState((AudioProgress) null);
        }
    }

    public static boolean isPlaying() {
        // Returns false when there is no instance or voice player, not only when playback is
        // paused.
        return instance != null && instance.voicePlayer != null && instance.voicePlayer.isPlaying();
    }

    public static void observeMedia(String message, Observer<AudioProgress> observer) {
        // The subject is fetched from the cache by message key, so observers of the same message
        // share one subject.
        cache.getMediaSubject(message).subscribe(observer);
    }

    public static void removeMedia(String message) {
        // Drops the cached subject for this key; a later observeMedia call with the same key goes
        // through getMediaSubject again.
        cache.mediaSubjects.remove(message);
    }

    public static void observeSession(String message, Observer<PreviewPlayerState> observer) {
        cache.getSessionSubject(message).subscribe(observer);
    }

    public static void removeSession(String message) {
        cache.sessionSubjects.remove(message);
    }

    public enum PLAY_MODE {
        /**
         * Each constant stores a name string that matches its identifier.
         */
        COMMUNICATION_SINGLE_MESSAGE("COMMUNICATION_SINGLE_MESSAGE"),
        COMMUNICATION_MULTIPLE_MESSAGES("COMMUNICATION_MULTIPLE_MESSAGES"),
        STATIC_IMAGE("STATIC_IMAGE"),
        FROM_PATH("FROM_PATH");

        public String name;

        PLAY_MODE(String name) {
            this.name = name;
        }
    }

}
