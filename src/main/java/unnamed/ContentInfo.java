package unnamed;

import com.syretro.beans.ChannelContentData;

/**
 * Which content the feed player is on: the content, its feed type and its position in that feed.
 * The other fields hold the same values under the names some screens read them by.
 */
public class ContentInfo {

    public final FeedPlayerState owner;
    public String feedType;
    public ChannelContentData contentData;
    public int countdownIndex;

    public ChannelContentData content;
    public ChannelContentData feedItem;
    public int position;
    public int source;

    public ContentInfo(FeedPlayerState owner) {
        this.owner = owner;
    }

    /**
     * Sets the content and its position, then tells the feed-position observers.
     */
    public void setFeedInfo(int position, ChannelContentData contentData) {
        this.countdownIndex = position;
        this.position = position;
        this.source = position;
        this.contentData = contentData;
        this.content = contentData;
        this.feedItem = contentData;
        owner.notifyFeedInfoChanged();
    }
}
