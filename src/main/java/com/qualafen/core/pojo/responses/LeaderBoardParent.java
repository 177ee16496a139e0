package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.responses.profile.FollowerItem;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Leaderboard payload: the caller's own entry arrives under "self", separately from the leaders
 * list.
 */
public class LeaderBoardParent {
    @ServerField
    @ServerFieldName("self")
    public FollowerItem ownProfile;
    @ServerField
    public List<FollowerItem> leaders;

    public List<FollowerItem> getLeaders() {
        return leaders;
    }

    public FollowerItem getOwnProfile() {
        return ownProfile;
    }
}
