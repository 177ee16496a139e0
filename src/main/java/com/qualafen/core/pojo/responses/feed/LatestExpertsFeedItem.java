package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

public class LatestExpertsFeedItem extends SimpleFeedItem {
    /**
     * items has no empty-list default and stays null until set.
     */
    @ServerField
    @ServerFieldName("items")
    public List<WidgetUserBase> items = null;

    public LatestExpertsFeedItem() {
    }
    public List<WidgetUserBase> getItems() {
        return this.items;
    }
}
