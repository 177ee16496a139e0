/*
 * Maps a leaderboard reply: the caller's own ranking entry arrives under the JSON key "self", and
 * the ranked list arrives under "leaders", both as FollowerItem objects.
 */
package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.responses.profile.FollowerItem;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderBoardParent {
    @Expose
    @SerializedName("self")
    public FollowerItem ownProfile;
    @Expose
    public List<FollowerItem> leaders;

    public List<FollowerItem> getLeaders() {
        return leaders;
    }

    public FollowerItem getOwnProfile() {
        return ownProfile;
    }
}
