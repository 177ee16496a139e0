package unnamed;

import com.syretro.beans.ChannelContentData;

/**
 * Progress of the feed answer player. The manager sets currentMediaTime (ms played); duration,
 * content and feed come from the shared state.
 */
public class PlaybackPosition {

    public final FeedPlayerState owner;
    public long currentMediaTime;

    public PlaybackPosition(FeedPlayerState owner) {
        this.owner = owner;
    }

    public long getDuration() {
        // 0 when there is no answer repository.
        return owner.answerRepository != null ? owner.answerRepository.duration : 0;
    }

    /**
     * The content being played, or null once playback was cleared.
     */
    public ChannelContentData getMediaItem() {
        return owner.feedInfo != null ? owner.feedInfo.contentData : null;
    }

    public String getFeedType() {
        // An empty type and index -1 stand for cleared playback, so getDebugInfo() works after
        // clearing.
        return owner.feedInfo != null ? owner.feedInfo.feedType : "";
    }

    public int getIndex() {
        return owner.feedInfo != null ? owner.feedInfo.countdownIndex : -1;
    }

    public String getDebugInfo() {
        return "Position: " + currentMediaTime + ", Duration: " + getDuration() + ", Feed: " + getFeedType()
                + ", Index: " + getIndex();
    }

    /**
     * Setting currentMediaTime publishes nothing; this call does.
     */
    public void notifyTimeChanged() {
        owner.notifyPlaybackPositionChanged();
    }
}
