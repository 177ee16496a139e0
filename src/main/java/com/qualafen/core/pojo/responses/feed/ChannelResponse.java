/*
 * Holds a user's channel stats parsed from JSON and turns them into a Channel entity.
 * buildChannelObjFromChannelResponse copies identity, counts and images into a new Channel.
 * Getters and setters let code read or adjust a response before conversion.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Channel;

import com.google.gson.annotations.Expose;

public class ChannelResponse {
    @Expose
    public int answerCount;
    @Expose
    public String badge;
    @Expose
    public int followerCount;
    @Expose
    public String id;
    public boolean isFollowing;
    @Expose
    public int likesCount;
    @Expose
    public String name;
    @Expose
    public String profileImage;
    @Expose
    public String title;
    @Expose
    public String userHandle;
    @Expose
    public String userId;
    @Expose
    public int viewCount;
    /**
     * Boxed, so an absent answererType stays null.
     */
    @Expose
    public Integer answererType;

    /**
     * channelResponse must not be null, since it is read without a check. The Channel's okId comes
     * from id rather than userId, its upvote count from likesCount and its headline from title.
     * This method does not set answerCount, viewCount, userId, isFollowing or answererType on the
     * Channel.
     */
    public static Channel buildChannelObjFromChannelResponse(ChannelResponse channelResponse) {
        Channel channel = new Channel();
        channel.setOkId(channelResponse.getId());
        channel.setHandle(channelResponse.getUserHandle());
        channel.setFollowersCount(channelResponse.getFollowerCount());
        channel.setUpvoteCount(channelResponse.getLikesCount());
        channel.setLogo(channelResponse.getProfileImage());
        channel.setHeadline(channelResponse.getTitle());
        channel.setName(channelResponse.getName());
        channel.setBadge(channelResponse.getBadge());
        return channel;
    }
    public int getAnswerCount() {
        return this.answerCount;
    }

    public String getBadge() {
        return this.badge;
    }

    public int getFollowerCount() {
        return this.followerCount;
    }

    public String getId() {
        return this.id;
    }

    public int getLikesCount() {
        return this.likesCount;
    }

    public String getName() {
        return this.name;
    }

    public String getProfileImage() {
        return this.profileImage;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserHandle() {
        return this.userHandle;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getViewCount() {
        return this.viewCount;
    }

    public boolean isFollowing() {
        return this.isFollowing;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowing(boolean following) {
        this.isFollowing = following;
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

    public void setTitle(String title) {
        this.title = title;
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
}
