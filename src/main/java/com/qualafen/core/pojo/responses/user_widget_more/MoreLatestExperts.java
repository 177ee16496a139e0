/*
 * Maps the JSON key latest_experts onto a list of latest-expert entries through Gson, with a
 * getter and a chainable setter.
 */
package com.qualafen.core.pojo.responses.user_widget_more;

import com.qualafen.core.pojo.responses.feed.LatestExpert;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreLatestExperts {

    @Expose
    @SerializedName("latest_experts")
    public List<LatestExpert> latestExperts;


    public List<LatestExpert> getLatestExperts() {
        return latestExperts;
    }

    /**
     * Returns this so the setter can be chained in a builder-style call.
     */
    public MoreLatestExperts setLatestExperts(List<LatestExpert> latestExperts) {
        this.latestExperts = latestExperts;
        return this;
    }
}
