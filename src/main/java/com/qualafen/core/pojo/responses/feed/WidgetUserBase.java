package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Channel;

import unnamed.ServerField;

/**
 * Shared user fields for feed widgets; buildUser copies them into a Channel.
 */
public class WidgetUserBase {

    @ServerField
    public String id;

    @ServerField
    public String userId;

    @ServerField
    public String userHandle;

    @ServerField
    public String name;

    @ServerField
    public String profileImage;

    @ServerField
    public String title;

    @ServerField
    public String badge;

    @ServerField
    public Integer followerCount;

    @ServerField
    public Boolean isFollowing;

    @ServerField
    public String answerCount;

    @ServerField
    public Integer likesCount;

    @ServerField
    public Integer viewCount;


    /**
     * Fills the given channel or a new one if it is null. A null user returns the channel
     * unchanged, never null.
     */
    public static Channel buildUser(WidgetUserBase user, Channel channel) {

        if (channel == null) {
            channel = new Channel();
        }

        if (user == null) {
            return channel;
        }

        // Channel okId comes from id, not userId.
        channel.setOkId(user.getId());
        channel.setName(user.getName());
        channel.setHandle(user.getUserHandle());
        // Counts are boxed and passed through, so a missing value reaches the Channel as null.
        channel.setFollowersCount(user.getFollowerCount());
        channel.setLogo(user.getProfileImage());
        channel.setFollowing(user.getFollowing());
        channel.setHeadline(user.getTitle());
        channel.setBadge(user.getBadge());
        // Likes map to the upvote count and views to the listen count. answerCount is a String and
        // is not copied.
        channel.setUpvoteCount(user.getLikesCount());
        channel.setListenCount(user.getViewCount());

        return channel;

    }

    public String getAnswerCount() {
        return answerCount;
    }

    public String getBadge() {
        return badge;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public Boolean getFollowing() {
        return isFollowing;
    }

    public String getId() {
        return id;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getTitle() {
        return title;
    }

    public String getUserHandle() {
        return userHandle;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setId(String id) {
        this.id = id;
    }
}
