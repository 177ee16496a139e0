package unnamed;

/**
 * Progress of a recorded-audio preview, in milliseconds; position and progress hold the same value.
 */
public class AudioProgress {

    public final PlaybackSession playerInfo;
    public long position;
    public long progress;

    public AudioProgress(PlaybackSession playerInfo) {
        this.playerInfo = playerInfo;
    }

    public void setShowDuration(long positionMs) {
        this.position = positionMs;
        this.progress = positionMs;
        playerInfo.notifyProgressChanged();
    }
}
