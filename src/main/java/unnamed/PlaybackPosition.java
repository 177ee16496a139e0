package unnamed;

import com.syretro.beans.ChannelContentData;

/**
 * Progress of the feed answer player. The manager sets currentMediaTime (ms played); the other
 * position fields carry the same value under the names some screens read it by, refreshed by
 * syncAliases() before each change is published. Duration, content and feed come from the shared
 * state.
 */
public class PlaybackPosition {

    public final FeedPlayerState owner;
    public final FeedPlayerState session;
    public long currentMediaTime;

    public long position;
    public long positionMs;
    public long elapsed;
    public long remaining;
    public long startMs;
    public long offset;
    public long startOffset;

    public PlaybackPosition(FeedPlayerState owner) {
        this.owner = owner;
        this.session = owner;
    }

    public void syncAliases() {
        position = currentMediaTime;
        positionMs = currentMediaTime;
        elapsed = currentMediaTime;
        remaining = currentMediaTime;
        startMs = currentMediaTime;
        offset = currentMediaTime;
        startOffset = currentMediaTime;
    }

    public long getDuration() {
        return owner.answerRepository != null ? owner.answerRepository.duration : 0;
    }

    public long currentPosition() {
        return getDuration();
    }

    public long getPositionMs() {
        return getDuration();
    }

    /**
     * The content being played, or null once playback was cleared.
     */
    public ChannelContentData getMediaItem() {
        return owner.feedInfo != null ? owner.feedInfo.contentData : null;
    }

    public ChannelContentData getContent() {
        return getMediaItem();
    }

    public ChannelContentData getContentData() {
        return getMediaItem();
    }

    public String getFeedType() {
        return owner.feedInfo != null ? owner.feedInfo.feedType : "";
    }

    public String getTag() {
        return getFeedType();
    }

    public int getIndex() {
        return owner.feedInfo != null ? owner.feedInfo.countdownIndex : -1;
    }

    public int getItemPosition() {
        return getIndex();
    }

    public String getDebugInfo() {
        return "Position: " + currentMediaTime + ", Duration: " + getDuration() + ", Feed: " + getFeedType()
                + ", Index: " + getIndex();
    }

    public void notifyTimeChanged() {
        owner.notifyPlaybackPositionChanged();
    }
}
