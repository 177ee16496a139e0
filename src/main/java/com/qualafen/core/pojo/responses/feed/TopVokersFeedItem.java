/*
 * Feed section holding TopVoker entries parsed from the items key; the list is null when that key
 * is absent.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopVokersFeedItem extends SimpleFeedItem {

    @Expose
    @SerializedName("items")
    public List<TopVoker> items = null;

    public List<TopVoker> getItems() {
        return items;
    }

    /**
     * Returns this so setter calls can be chained.
     */
    public TopVokersFeedItem setItems(List<TopVoker> items) {
        this.items = items;
        return this;
    }

}
