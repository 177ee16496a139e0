package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leaderboard tab: the key sent back as view_type and the title shown on the tab.
 */
public class LeaderboardTab {

    @Expose
    @SerializedName("key")
    public String key;

    @Expose
    @SerializedName("value")
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Either field may be null, which prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "LeaderboardTab{key='" + key + "', value='" + value + "'}";
    }
}
