/*
 * Holds a feed read by Gson: an int under "ts", a list of SimpleFeedItem under "feed" and a list
 * of DispatchTab under "dispatchTabs". feedItems has no setter, so it is filled by Gson or through
 * the public field.
 */
package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserFeed {
    @Expose
    @SerializedName("ts")
    public int ts;

    @Expose
    @SerializedName("feed")
    public List<SimpleFeedItem> feedItems;

    @Expose
    @SerializedName("dispatchTabs")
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
     * Returns this, so calls can be chained; for example new UserFeed().setTs(5).getTs() gives 5.
     */
    public UserFeed setTs(int ts) {
        this.ts = ts;
        return this;
    }
}
