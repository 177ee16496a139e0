package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;

/**
 * The query field has no SerializedName, so it goes out under its field name.
 */
public class LocationRequest {

    @Expose
    public String query;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
