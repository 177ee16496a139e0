/*
 * Holds the search result list read from the "discover" key; the list is null when the key is
 * absent.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResponse {
    public static final String TYPE_TOPIC_KEY = "topics";
    public static final String TYPE_CHANNEL_KEY = "channels";
    public static final String TYPE_TAG = "tags";
    /**
     * Elements are declared as SearchEntity, so unless the Gson used for parsing has an adapter
     * for the subclasses, each element is a plain SearchEntity holding only the "profile" value.
     */
    @Expose
    @SerializedName(value = "discover")
    public List<SearchEntity> searchListItem;

    public List<SearchEntity> getSearchListItem() {
        return searchListItem;
    }

    public void setSearchListItem(List<SearchEntity> searchListItem) {
        this.searchListItem = searchListItem;
    }
}
