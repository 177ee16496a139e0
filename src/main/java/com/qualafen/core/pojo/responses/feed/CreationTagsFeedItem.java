package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import unnamed.ServerField;

/**
 * items has no default and stays null until set.
 */
public class CreationTagsFeedItem extends SimpleFeedItem {
    @ServerField
    public List<TagResponse> items;

    public List<TagResponse> getItems() {
        return this.items;
    }
}
