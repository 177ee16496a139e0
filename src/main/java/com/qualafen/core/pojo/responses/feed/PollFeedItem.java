/*
 * Feed section holding a Gson-mapped list of PollItem entries plus the section metadata inherited
 * from SimpleFeedItem.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;

public class PollFeedItem extends SimpleFeedItem {

    @Expose
    public List<PollItem> items;

    public List<PollItem> getItems() {
        return items;
    }
}
