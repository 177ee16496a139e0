package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.responses.profile.FollowerItem;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Likers page; nLikes comes from "numItems", so it can differ from the list size.
 */
public class LikersParentItem {
    @ServerField
    @ServerFieldName("likers")
    public List<FollowerItem> likersList;
    @ServerField
    @ServerFieldName("numItems")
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
