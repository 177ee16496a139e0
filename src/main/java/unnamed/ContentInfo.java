package unnamed;

import com.syretro.beans.ChannelContentData;

/**
 * Which content the feed player is on: the content, its feed type and its position in that feed.
 * The other fields hold the same values under the names some screens read them by; they are
 * refreshed by syncAliases() before every change is published.
 */
public class ContentInfo {

    public final FeedPlayerState owner;
    public String feedType;
    public ChannelContentData contentData;
    public int countdownIndex;

    public ChannelContentData content;
    public ChannelContentData feedItem;
    public ChannelContentData data;
    public String tag;
    public String type;
    public String action;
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
        this.contentData = contentData;
        owner.notifyFeedInfoChanged();
    }

    public void syncAliases() {
        content = contentData;
        feedItem = contentData;
        data = contentData;
        tag = feedType;
        type = feedType;
        action = feedType;
        position = countdownIndex;
        source = countdownIndex;
    }
}
