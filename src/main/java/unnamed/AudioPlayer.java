package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.syretro.ui.custom.VokalResizeTextureView;

/**
 * Application-wide ExoPlayer wrapper (one instance, provided by CoreAppModule and kept as
 * SyreTroApplication.sessionTracker). The players of the app point the single listener at
 * themselves; release() only stops and clears the media, so the same ExoPlayer is reused by the
 * next prepare.
 */
public class AudioPlayer implements TextureView.SurfaceTextureListener {

    /**
     * Playback callbacks in the ExoPlayer 2.11 form that VoiceMessagePlayer and CommentPlayer
     * implement. Playback states are Player.STATE_* (1 idle, 2 buffering, 3 ready, 4 ended).
     */
    public interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(Exception e);

        default void onPositionDiscontinuity(int reason) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }
    }

    /**
     * Forwards the ExoPlayer events to whichever Listener is set; a null listener drops them.
     */
    public class EventHandler implements Player.Listener {
        public Listener listener;

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (listener != null) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // A failed source is retried once with the fallback url before the error is reported.
            if (fallbackUri != null && !fallbackTried) {
                // This is set before re-preparing, so a failure of the fallback is reported to the
                // listener instead of being retried again.
                fallbackTried = true;
                AppUtils.logError("AudioPlayer", "Playback failed, trying fallback: " + error.getMessage());
                player.setMediaItem(MediaItem.fromUri(fallbackUri));
                player.prepare();
                player.setPlayWhenReady(true);
                return;
            }
            if (listener != null) {
                listener.onPlayerError(error);
            }
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            if (listener != null) {
                listener.onPositionDiscontinuity(reason);
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            if (listener != null) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // Zero dimensions are skipped so the ratio is never infinite or NaN. For example,
            // 1280x720 with a pixel ratio of 1.0 gives about 1.78, and a pixel ratio of 1.5 widens
            // it to about 2.67.
            if (textureView != null && videoSize.width > 0 && videoSize.height > 0) {
                textureView.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
            }
        }
    }

    /**
     * The view the current video answer is drawn on; replaced for every video played.
     */
    public static VokalResizeTextureView textureView;

    public final Context context;
    public final ExoPlayer player;
    public final ExoPlayer exoPlayer;
    public final EventHandler eventHandler = new EventHandler();
    public Listener listener;

    public String hlsUrl;
    public String muxedUrlLowestRes;
    public ViewGroup container;
    public Surface surface;

    public Uri fallbackUri;
    public boolean fallbackTried;

    public AudioPlayer(Context context) {
        // The application context keeps this app-wide player from holding on to an activity.
        this.context = context.getApplicationContext();
        player = new ExoPlayer.Builder(this.context).build();
        // Both fields name the same ExoPlayer.
        exoPlayer = player;
        player.addListener(eventHandler);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        // The handler forwards only to its own field, so the two must be set together. Setting
        // null drops all events.
        eventHandler.listener = listener;
    }

    /**
     * Plays the uri from the start; the fallback (the lowest muxed rendition) is used if the uri
     * fails to play. Playback starts as soon as the player is ready.
     */
    public void prepare(Context context, Uri uri, Uri fallbackUri) {
        this.fallbackUri = fallbackUri;
        // The flag is reset so each prepare gets exactly one fallback attempt.
        fallbackTried = false;
        // The reused player is left idle with no items before the new source is set.
        player.stop();
        player.clearMediaItems();
        try {
            player.setMediaItem(MediaItem.fromUri(uri));
        } catch (RuntimeException e) {
            // Only progressive media can be played here (no HLS module); such a source goes
            // straight to the fallback.
            if (fallbackUri == null) {
                // With no fallback the player stays idle and only the listener hears of the
                // failure.
                if (listener != null) {
                    listener.onPlayerError(e);
                }
                return;
            }
            // The fallback counts as tried, so if it fails the error is reported and not retried.
            fallbackTried = true;
            player.setMediaItem(MediaItem.fromUri(fallbackUri));
        }
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    /**
     * Detaches the player from the previous texture view and takes that view out of its container.
     */
    public void clearSurface() {
        // The player is detached first so it never renders into a released surface.
        player.clearVideoSurface();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // The instanceof check also covers a view that has no parent.
        if (textureView != null && textureView.getParent() instanceof ViewGroup) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
    }

    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    public int getCurrentWindowIndex() {
        return player.getCurrentMediaItemIndex();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void stop() {
        player.stop();
    }

    /**
     * Stops playback and drops the media and surface; the ExoPlayer itself stays for reuse.
     */
    public void release() {
        player.setPlayWhenReady(false);
        player.stop();
        player.clearMediaItems();
        clearSurface();
    }

    /**
     * Maps an AudioManager stream type (STREAM_MUSIC, STREAM_VOICE_CALL) to audio attributes.
     */
    public void setAudioStreamType(int streamType) {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(Util.getAudioUsageForStreamType(streamType))
                .setContentType(Util.getAudioContentTypeForStreamType(streamType))
                .build();
        // Passing false means the player does not manage audio focus itself.
        player.setAudioAttributes(attributes, false);
    }

    /**
     * The video answer is prepared once its texture view has a surface to draw on.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The surface is kept so that clearSurface() or surface destruction can release it.
        surface = new Surface(surfaceTexture);
        player.setVideoSurface(surface);
        // Without an HLS url only the surface is attached and nothing is prepared. An invalid
        // muxed url gives no fallback, so a failure is then reported directly.
        if (AppUtils.isValidString(hlsUrl)) {
            prepare(context, Uri.parse(hlsUrl),
                    AppUtils.isValidString(muxedUrlLowestRes) ? Uri.parse(muxedUrlLowestRes) : null);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player is detached before the surface is released, for the same reason as in
        // clearSurface().
        player.clearVideoSurface();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
