package unnamed;

import com.syretro.beans.ChannelContentData;

/**
 * Which content the feed player is on: the content, its feed type and its position in that feed.
 */
public class ContentInfo {

    public final FeedPlayerState owner;
    public String feedType;
    public ChannelContentData contentData;
    public int countdownIndex;

    public ContentInfo(FeedPlayerState owner) {
        this.owner = owner;
    }

    /**
     * Sets the content and its position, then tells the feed-position observers.
     */
    public void setFeedInfo(int position, ChannelContentData contentData) {
        this.countdownIndex = position;
        this.contentData = contentData;
        // Observers are told only after both fields are set, so they see a matching pair; they are
        // told even when nothing changed, and feedType is left as it is.
        owner.notifyFeedInfoChanged();
    }
}
