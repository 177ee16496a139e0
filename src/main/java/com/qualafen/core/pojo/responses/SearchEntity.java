package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base class for the different types of search result. Every class for a particular search result
 * has this entity as the base class, so all of them share a common key for parsing results.
 */
public class SearchEntity {

    /**
     * All search result classes inherit this key, so renaming it changes parsing for every result
     * type at once.
     */
    @Expose
    @SerializedName(value = "profile")
    public String searchResultType;

    /**
     * Holds whatever string the server sent under "profile". It is null when that key is absent.
     */
    public String getSearchResultType() {
        return searchResultType;
    }

    public void setSearchResultType(String searchResultType) {
        this.searchResultType = searchResultType;
    }
}
