/*
 * Maps the JSON key top_vokers onto a list of top-voker entries through Gson, with a getter and a
 * chainable setter.
 */
package com.qualafen.core.pojo.responses.user_widget_more;

import com.qualafen.core.pojo.responses.feed.TopVoker;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreTopVokers {

    @Expose
    @SerializedName("top_vokers")
    public List<TopVoker> topVokerList;


    public List<TopVoker> getTopVokerList() {
        return topVokerList;
    }

    /**
     * Returns this so the call can be chained after setting the list.
     */
    public MoreTopVokers setTopVokerList(List<TopVoker> topVokerList) {
        this.topVokerList = topVokerList;
        return this;
    }
}
