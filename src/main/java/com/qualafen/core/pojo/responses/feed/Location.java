package com.qualafen.core.pojo.responses.feed;

import com.qualafen.core.network.EmptyStringAsNullTypeAdapter;

import unnamed.ServerField;
import unnamed.ServerFieldName;
import unnamed.ServerFieldTypeAdapter;

/**
 * Holds only region; buildTopicEntity reads it as the topic location.
 */
public class Location {
    @ServerField
    @ServerFieldTypeAdapter(EmptyStringAsNullTypeAdapter.class)
    @ServerFieldName("region")
    public String region;
    public String getRegion() {
        return this.region;
    }
}
