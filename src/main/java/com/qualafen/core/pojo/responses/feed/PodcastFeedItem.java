/*
 * Feed section holding a Gson-mapped list of PodcastItem entries plus the section metadata
 * inherited from SimpleFeedItem.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;

public class PodcastFeedItem extends SimpleFeedItem {

    @Expose
    public List<PodcastItem> items;

    public List<PodcastItem> getItems() {
        return items;
    }
}
