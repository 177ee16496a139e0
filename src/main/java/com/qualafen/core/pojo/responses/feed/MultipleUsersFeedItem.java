package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import unnamed.ServerField;

/**
 * Each item can be turned into a Channel with ChannelResponse.buildChannelObjFromChannelResponse.
 */
public class MultipleUsersFeedItem extends SimpleFeedItem {
    @ServerField
    public List<ChannelResponse> items;

    public List<ChannelResponse> getItems() {
        return this.items;
    }
}
