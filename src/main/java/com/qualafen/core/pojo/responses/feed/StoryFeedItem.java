package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import unnamed.ServerField;

/**
 * Feed section whose payload is a list of StoryItem.
 */
public class StoryFeedItem extends SimpleFeedItem {

    @ServerField
    public List<StoryItem> items;

    public List<StoryItem> getItems() {
        return items;
    }
}
