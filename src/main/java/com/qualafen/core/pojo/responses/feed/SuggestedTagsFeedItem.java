package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Feed section whose items are tag suggestions.
 */
public class SuggestedTagsFeedItem extends SimpleFeedItem {

    @ServerField
    @ServerFieldName("items")
    public List<SuggestedTag> items = null;
}
