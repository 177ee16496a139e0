/*
 * Feed section holding a Gson-mapped list of StoryItem entries plus the section metadata inherited
 * from SimpleFeedItem.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;

public class StoryFeedItem extends SimpleFeedItem {

    @Expose
    public List<StoryItem> items;

    public List<StoryItem> getItems() {
        return items;
    }
}
