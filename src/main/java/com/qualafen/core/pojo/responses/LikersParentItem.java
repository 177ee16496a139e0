/*
 * Parses a page of likers: the "likers" array becomes FollowerItem objects, and "numItems" gives
 * the total like count, which can differ from the list size.
 */
package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.responses.profile.FollowerItem;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikersParentItem {
    @Expose
    @SerializedName("likers")
    public List<FollowerItem> likersList;
    /**
     * The explicit 0 matches the int default, so a reply without "numItems" leaves nLikes at 0.
     */
    @Expose
    @SerializedName("numItems")
    public int nLikes = 0;

    public List<FollowerItem> getLikersList() {
        return likersList;
    }

    public int getnLikes() {
        return nLikes;
    }

    public void setLikersList(List<FollowerItem> likersList) {
        this.likersList = likersList;
    }

    public void setnLikes(int nLikes) {
        this.nLikes = nLikes;
    }
}
