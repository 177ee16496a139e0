package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

public class UserFeed {
    /**
     * ts is an int, so a value from the server above 2147483647 will not fit into it.
     */
    @ServerField
    @ServerFieldName("ts")
    public int ts;

    @ServerField
    @ServerFieldName("feed")
    public List<SimpleFeedItem> feedItems;

    @ServerField
    @ServerFieldName("dispatchTabs")
    public List<DispatchTab> dispatchTabs;

    public List<DispatchTab> getDispatchTabs() {
        return dispatchTabs;
    }

    public List<SimpleFeedItem> getFeedItems() {
        return feedItems;
    }

    public int getTs() {
        return ts;
    }

    public void setDispatchTabs(List<DispatchTab> dispatchTabs) {
        this.dispatchTabs = dispatchTabs;
    }

    /**
     * Returns this, so calls can be chained, for example feed.setTs(0).getFeedItems(). No setter
     * exists for feedItems.
     */
    public UserFeed setTs(int ts) {
        this.ts = ts;
        return this;
    }
}
