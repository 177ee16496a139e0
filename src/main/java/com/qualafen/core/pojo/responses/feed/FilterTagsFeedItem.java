/*
 * A SimpleFeedItem holding tags read from the items key.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;

public class FilterTagsFeedItem extends SimpleFeedItem {
    @Expose
    public List<TagResponse> items;

    public List<TagResponse> getItems() {
        return this.items;
    }
}
