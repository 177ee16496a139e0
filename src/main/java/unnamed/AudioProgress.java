/*
 * Keeps the preview position set through setShowDuration and tells the owning PlaybackSession
 * every time, even when the value repeats.
 */
package unnamed;

/**
 * Progress of a recorded-audio preview, in milliseconds.
 */
public class AudioProgress {

    public final PlaybackSession playerInfo;
    public long position;

    public AudioProgress(PlaybackSession playerInfo) {
        this.playerInfo = playerInfo;
    }

    public void setShowDuration(long positionMs) {
        this.position = positionMs;
        playerInfo.notifyProgressChanged();
    }
}
