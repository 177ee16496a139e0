package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import unnamed.ServerField;

/**
 * Feed section listing topics; items is null when the key is absent.
 */
public class TopicFeedItem extends SimpleFeedItem {

    @ServerField
    public List<TopicItem> items;

    public List<TopicItem> getItems() {
        return items;
    }

}
