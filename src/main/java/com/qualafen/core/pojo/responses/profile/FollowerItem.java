/*
 * Gson model for one user entry in a profile response, with accessors for every field and a
 * mapping onto a Channel entity. buildUser copies the identity strings, badge and follow state
 * into a Channel. It skips any string that AppUtils.isValidString rejects, so the Channel keeps
 * its own value for that field. Counts, score, rank, trophies and the direct-question flags stay
 * on this object and are read through its getters. toString prints most fields by name.
 */
package com.qualafen.core.pojo.responses.profile;

import com.syretro.data.entities.Channel;
import com.qualafen.core.network.EmptyStringAsNullTypeAdapter;
import com.qualafen.core.pojo.responses.TrophyResponse;

import unnamed.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class FollowerItem {
    @Expose
    public String id;

    @Expose
    public String userHandle;

    @Expose
    public String userId;

    @Expose
    public String name;

    @Expose
    public String title;

    @Expose
    public String profileImage;

    /**
     * Counts are primitives, so a missing key leaves 0 and the getters never return null.
     */
    @Expose
    public int likesCount;

    @Expose
    public int followerCount;

    @Expose
    public int answerCount;

    @Expose
    public int viewCount;

    @Expose
    public double score;

    @Expose
    public int rank;

    /**
     * Read and written through getTrophies and setTrophies, whose names differ from the field's
     * name.
     */
    @Expose
    public TrophyResponse trophyResponse;

    /**
     * Primitive, so a response without this key reads as false; buildUser copies it without a
     * validity check.
     */
    @Expose
    public boolean isFollowing;

    /**
     * Starts true, and Gson only overwrites it when is_direct_ques_allowed is present, so a
     * missing key means allowed.
     */
    @Expose
    @SerializedName("is_direct_ques_allowed")
    public boolean isDirectQuestionAllowed = true;

    /**
     * Same default as the field above: true unless is_direct_ques_ask_allowed says otherwise.
     */
    @Expose
    @SerializedName("is_direct_ques_ask_allowed")
    public boolean isDirectQuestionAskAllowed = true;

    /**
     * Parsed through EmptyStringAsNullTypeAdapter, the adapter TagResponse uses for is_following;
     * buildUser still checks the value with AppUtils.isValidString.
     */
    @Expose
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String badge;

    /**
     * Unlike WidgetUserBase.buildUser, this returns null for a null followerItem rather than a
     * Channel, so callers must check the result. A channel that is passed in is changed in place
     * and returned.
     */
    public static Channel buildUser(FollowerItem followerItem, Channel channel) {
        if (channel == null) {
            channel = new Channel();
        }
        if (followerItem == null) {
            return null;
        }
        // Each string is copied only when AppUtils.isValidString accepts it. A rejected id, name,
        // title, handle, image or badge leaves the channel's current value as it was; for example,
        // a new Channel keeps its default.
        if (AppUtils.isValidString(followerItem.getId())) {
            channel.setOkId(followerItem.getId());
        }
        if (AppUtils.isValidString(followerItem.getName())) {
            channel.setName(followerItem.getName());
        }
        if (AppUtils.isValidString(followerItem.getTitle())) {
            channel.setHeadline(followerItem.getTitle());
        }
        if (AppUtils.isValidString(followerItem.getUserHandle())) {
            channel.setHandle(followerItem.getUserHandle());
        }
        if (AppUtils.isValidString(followerItem.getProfileImage())) {
            channel.setLogo(followerItem.getProfileImage());
        }
        // The follow flag is copied on every call, so it always overwrites the channel's state,
        // even when it is false.
        channel.setFollowing(followerItem.isFollowing());
        if (AppUtils.isValidString(followerItem.getBadge())) {
            channel.setBadge(followerItem.getBadge());
        }
        return channel;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getBadge() {
        return badge;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public String getId() {
        return id;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public int getRank() {
        return rank;
    }

    public double getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public TrophyResponse getTrophies() {
        return trophyResponse;
    }

    public String getUserHandle() {
        return userHandle;
    }

    public String getUserId() {
        return userId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isDirectQuestionAllowed() {
        return isDirectQuestionAllowed;
    }

    public boolean isDirectQuestionAskAllowed() {
        return isDirectQuestionAskAllowed;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setDirectQuestionAllowed(boolean isDirectQuestionAllowed) {
        this.isDirectQuestionAllowed = isDirectQuestionAllowed;
    }

    public void setDirectQuestionAskAllowed(boolean directQuestionAskAllowed) {
        isDirectQuestionAskAllowed = directQuestionAskAllowed;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrophies(TrophyResponse trophyResponse) {
        this.trophyResponse = trophyResponse;
    }

    public void setUserHandle(String userHandle) {
        this.userHandle = userHandle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Lists the fields by name. trophyResponse and the two direct-question flags are left out, and
     * id is printed without the quotes the other strings get.
     */
    @Override
    public String toString() {
        return "FollowerItem{" +
                "id=" + id +
                ", userHandle='" + userHandle + "'" +
                ", userId='" + userId + "'" +
                ", name='" + name + "'" +
                ", title='" + title + "'" +
                ", profileImage='" + profileImage + "'" +
                ", likesCount=" + likesCount +
                ", followerCount=" + followerCount +
                ", answerCount=" + answerCount +
                ", viewCount=" + viewCount +
                ", score=" + score +
                ", rank=" + rank +
                ", isFollowing=" + isFollowing +
                ", badge='" + badge + '\'' +
                '}';
    }
}
