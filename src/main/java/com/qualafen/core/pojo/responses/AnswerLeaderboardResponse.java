/*
 * Pairs a single FollowerItem read from the key self with a list of FollowerItem read from
 * leaders. Either is null when its key is absent from the JSON.
 */
package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.responses.profile.FollowerItem;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerLeaderboardResponse {

    @Expose
    @SerializedName("self")
    public FollowerItem ownLeaderBoardProfile;

    /**
     * The self entry is held in its own field, so this list says nothing about whether that entry
     * also appears among the leaders.
     */
    @Expose
    @SerializedName("leaders")
    public List<FollowerItem> listLeaderProfile;

    public List<FollowerItem> getListLeaderProfile() {
        return listLeaderProfile;
    }

    public FollowerItem getOwnLeaderBoardProfile() {
        return ownLeaderBoardProfile;
    }

    public void setListLeaderProfile(final List<FollowerItem> listLeaderProfile) {
        this.listLeaderProfile = listLeaderProfile;
    }

    public void setOwnLeaderBoardProfile(FollowerItem ownLeaderBoardProfile) {
        this.ownLeaderBoardProfile = ownLeaderBoardProfile;
    }
}
