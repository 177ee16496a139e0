package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import unnamed.ServerField;

/**
 * Feed section whose payload is a list of PollItem.
 */
public class PollFeedItem extends SimpleFeedItem {

    @ServerField
    public List<PollItem> items;

    public List<PollItem> getItems() {
        return items;
    }
}
