/*
 * Carries one user result from search. Gson fills the fields from the annotated JSON keys plus the
 * inherited "profile" key. buildChannelFromSearchUserEntity copies part of them into a Channel
 * kept in mChannel. mChannel stays null until that method runs, so getmChannel only returns a
 * Channel after it.
 */
package com.qualafen.core.pojo.responses;

import com.syretro.data.entities.Channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Entity class that contains different attributes related to user search result.
 */
public class SearchUserEntity extends SearchEntity {
    /**
     * Two ids arrive under different keys: "ok_id" fills userId and "userId" fills posgressUserId.
     * The Channel built below takes its OkId from posgressUserId, not from userId.
     */
    @Expose
    @SerializedName(value = "ok_id")
    public String userId;
    @Expose
    @SerializedName(value = "userId")
    public String posgressUserId;
    /**
     * Boolean and int fields default to false and 0 when their keys are absent; strings default to
     * null.
     */
    @Expose
    @SerializedName(value = "is_following")
    public boolean isFollowing;
    @Expose
    @SerializedName(value = "name")
    public String userName;
    /**
     * handle, rank, headline and badge have no SerializedName, so their JSON keys are the field
     * names.
     */
    @Expose
    public String handle;
    @Expose
    @SerializedName(value = "profile_image")
    public String profileImage;
    @Expose
    public int rank;
    @Expose
    public String headline;
    @Expose
    @SerializedName(value = "posts")
    public int numberOfAnswers;
    @Expose
    @SerializedName(value = "followers")
    public int numberOfFollowers;
    @Expose
    @SerializedName(value = "profileLink")
    public String profileLink;
    @Expose
    public String badge;
    /**
     * Has no Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation skips it; here only
     * the build method or setmChannel sets it.
     */
    public Channel mChannel;

    /**
     * Creates a new Channel on every call, replacing any earlier one. It copies six values: name,
     * the id from posgressUserId, the follow flag, handle, profileImage as logo, and headline.
     * userId, rank, the answer and follower counts, profileLink and badge are not copied, and
     * nulls pass through as they are.
     */
    public void buildChannelFromSearchUserEntity() {
        mChannel = new Channel();
        mChannel.setName(this.getUserName());
        mChannel.setOkId(this.getPosgressUserId());
        mChannel.setFollowing(this.isFollowing());
        mChannel.setHandle(this.getHandle());
        mChannel.setLogo(this.getProfileImage());
        mChannel.setHeadline(this.getHeadline());
    }

    public String getBadge() {
        return badge;
    }

    public String getHandle() {
        return handle;
    }

    public String getHeadline() {
        return headline;
    }

    public int getNumberOfAnswers() {
        return numberOfAnswers;
    }

    public int getNumberOfFollowers() {
        return numberOfFollowers;
    }

    public String getPosgressUserId() {
        return posgressUserId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public int getRank() {
        return rank;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Channel getmChannel() {
        return mChannel;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setNumberOfAnswers(int numberOfAnswers) {
        this.numberOfAnswers = numberOfAnswers;
    }

    public void setNumberOfFollowers(int numberOfFollowers) {
        this.numberOfFollowers = numberOfFollowers;
    }

    public void setPosgressUserId(String posgressUserId) {
        this.posgressUserId = posgressUserId;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setmChannel(Channel mChannel) {
        this.mChannel = mChannel;
    }
}
