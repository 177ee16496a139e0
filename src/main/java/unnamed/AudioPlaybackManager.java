package unnamed;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays a local audio file for the trimmer's audio mode with a framework MediaPlayer. One instance
 * at a time, in the static instance field; the trimmer releases it and clears the field itself.
 */
public class AudioPlaybackManager {

    public interface PlaybackCallback {
        void onPlayCompleted();

        void onPrepared(MediaPlayer mediaPlayer);
    }

    public static AudioPlaybackManager instance;

    public MediaPlayer mediaPlayer;
    public PlaybackCallback playbackCallback;
    public int duration;
    /**
     * Start of the trimmed selection in ms; playback goes back there when it completes.
     */
    public int startPosition;

    /**
     * Creates the instance for the file and prepares it asynchronously; the callback, set right
     * after, is told once it is prepared.
     */
    public static void load(String path) {
        instance = new AudioPlaybackManager();
        instance.mediaPlayer = new MediaPlayer();
        // The listeners keep this local, not the static field, so they stay bound to this instance
        // even after the field is cleared or replaced by a later load.
        final AudioPlaybackManager manager = instance;
        manager.mediaPlayer.setOnPreparedListener(mp -> {
            // Duration stays 0 until preparation completes.
            manager.duration = mp.getDuration();
            if (manager.playbackCallback != null) {
                manager.playbackCallback.onPrepared(mp);
            }
        });
        manager.mediaPlayer.setOnCompletionListener(mp -> {
            // The seek is issued before the callback, so the callback already sees the player sent
            // back to the selection start.
            mp.seekTo(manager.startPosition);
            if (manager.playbackCallback != null) {
                manager.playbackCallback.onPlayCompleted();
            }
        });
        try {
            manager.mediaPlayer.setDataSource(path);
            manager.mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // After a failure the prepared listener never fires, so the callback is not told and
            // duration stays 0.
            AppUtils.logError("AudioPlaybackManager", "Could not load audio: " + e.getMessage());
        }
    }

    public boolean isPlaying() {
        // This is false while there is no player, so pause() does nothing then.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int positionMs) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(positionMs);
        }
    }
}
