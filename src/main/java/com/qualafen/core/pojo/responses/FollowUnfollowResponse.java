package com.qualafen.core.pojo.responses;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Response to a follow or unfollow call; isFollowing carries the server's "is_following" key, not
 * the field name.
 */
public class FollowUnfollowResponse {
    @ServerField
    public String status;
    @ServerField
    @ServerFieldName("is_following")
    public boolean isFollowing;


    public String getStatus() {
        return status;
    }

    public boolean isFollowing(){
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
