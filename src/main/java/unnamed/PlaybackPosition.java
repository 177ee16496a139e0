package unnamed;

import com.syretro.beans.ChannelContentData;

/**
 * Progress of the feed answer player. The manager sets currentMediaTime; position carries the same
 * value, refreshed before each change is emitted.
 */
public class PlaybackPosition {

    public final FeedPlayerState owner;
    public final FeedPlayerState session;
    public long currentMediaTime;
    public long position;

    public PlaybackPosition(FeedPlayerState owner) {
        this.owner = owner;
        this.session = owner;
    }

    public long getDuration() {
        return owner.answerRepository != null ? owner.answerRepository.duration : 0;
    }

    /**
     * The content being played, or null once playback was cleared.
     */
    public ChannelContentData getMediaItem() {
        return owner.feedInfo != null ? owner.feedInfo.contentData : null;
    }

    public void notifyTimeChanged() {
        owner.notifyPlaybackPositionChanged();
    }
}
