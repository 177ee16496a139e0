/*
 * Feed section whose items key holds a single Banner, not a list as in the list-based feed
 * sections.
 */
package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralBannerFeedItem extends SimpleFeedItem {

    @Expose
    @SerializedName("items")
    public Banner items;

}
