/*
 * Wraps a location's region string. DispatchQuestion.buildTopicEntity reads it through getRegion
 * to set a topic's location.
 */
package com.qualafen.core.pojo.responses.feed;

import com.qualafen.core.network.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.JsonAdapter;

public class Location {
    @Expose
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    @SerializedName("region")
    public String region;
    public String getRegion() {
        return this.region;
    }
}
