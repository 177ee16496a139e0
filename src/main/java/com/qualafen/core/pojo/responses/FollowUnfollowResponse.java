/*
 * Holds the Gson-parsed reply to a follow or unfollow request: a status string plus the
 * is_following flag, which stays false when that key is missing from the JSON.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowUnfollowResponse {
    @Expose
    public String status;
    @Expose
    @SerializedName("is_following")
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
