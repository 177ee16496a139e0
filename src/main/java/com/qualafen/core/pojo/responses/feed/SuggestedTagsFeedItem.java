/*
 * Feed section whose items array is parsed into SuggestedTag entries; the list stays null when the
 * key is absent.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedTagsFeedItem extends SimpleFeedItem {

    @Expose
    @SerializedName("items")
    public List<SuggestedTag> items = null;
}
