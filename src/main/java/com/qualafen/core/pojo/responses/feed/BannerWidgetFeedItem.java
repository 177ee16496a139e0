/*
 * A SimpleFeedItem carrying banner widgets read from the items key and returned by getItem.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;

public class BannerWidgetFeedItem extends SimpleFeedItem {
    @Expose
    public List<BannerWidget> items;

    public List<BannerWidget> getItem() {
        return this.items;
    }
}
