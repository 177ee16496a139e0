/*
 * A SimpleFeedItem holding ChannelResponse entries read from the items key.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;

public class MultipleUsersFeedItem extends SimpleFeedItem {
    @Expose
    public List<ChannelResponse> items;

    public List<ChannelResponse> getItems() {
        return this.items;
    }
}
