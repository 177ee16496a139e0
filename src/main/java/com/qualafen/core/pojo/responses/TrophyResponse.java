/*
 * Holds an int showMore and a list of Trophies, read from keys of the same names. It adds a static
 * helper that writes the object back to JSON, and a toString.
 */
package com.qualafen.core.pojo.responses;

import com.syretro.data.entities.Trophies;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.Gson;

public class TrophyResponse {
    @Expose
    public int showMore;
    /**
     * Starts as an empty list, so when the "trophies" key is absent the list is empty rather than
     * null: Gson keeps the value set by the no-argument constructor.
     */
    @Expose
    public List<Trophies> trophies = new ArrayList<>();

    /**
     * Serialises with a new Gson on every call and passes TrophyResponse.class as the type.
     */
    public static String getJsonFromObj(TrophyResponse trophyResponse) {
        Gson instance = new Gson();
        return instance.toJson(trophyResponse, TrophyResponse.class);
    }

    public int getShowMore() {
        return showMore;
    }

    public List<Trophies> getTrophies() {
        return trophies;
    }

    public void setShowMore(int showMore) {
        this.showMore = showMore;
    }

    public void setTrophies(List<Trophies> trophies) {
        this.trophies = trophies;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("TrophyResponse{")
                .append("showMore=")
                .append(showMore)
                .append(", trophies=")
                .append(trophies)
                .append('}')
                .toString();
    }
}
