/*
 * A SimpleFeedItem holding WidgetUserBase cards from the items key. The list stays null when the
 * key is absent.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatestExpertsFeedItem extends SimpleFeedItem {
    @Expose
    @SerializedName("items")
    public List<WidgetUserBase> items = null;

    public LatestExpertsFeedItem() {
    }
    public List<WidgetUserBase> getItems() {
        return this.items;
    }
}
