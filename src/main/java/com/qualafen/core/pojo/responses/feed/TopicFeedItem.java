/*
 * Feed section whose items list holds TopicItem entries, read through getItems.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;

public class TopicFeedItem extends SimpleFeedItem {

    @Expose
    public List<TopicItem> items;

    public List<TopicItem> getItems() {
        return items;
    }

}
