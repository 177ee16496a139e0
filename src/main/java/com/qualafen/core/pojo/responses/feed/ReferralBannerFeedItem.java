package com.qualafen.core.pojo.responses.feed;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Despite the name items, this holds a single Banner read from the "items" key.
 */
public class ReferralBannerFeedItem extends SimpleFeedItem {

    @ServerField
    @ServerFieldName("items")
    public Banner items;

}
