package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import unnamed.ServerField;

/**
 * items has no default and stays null until set.
 */
public class BannerWidgetFeedItem extends SimpleFeedItem {
    @ServerField
    public List<BannerWidget> items;

    public List<BannerWidget> getItem() {
        return this.items;
    }
}
