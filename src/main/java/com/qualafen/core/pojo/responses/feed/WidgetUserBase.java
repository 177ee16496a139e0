/*
 * Gson model for a user shown in a feed widget, plus the mapping from it onto a Channel entity.
 * buildUser fills either a caller-supplied Channel or a new one from the getters, so an existing
 * Channel can be refreshed in place.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Channel;

import com.google.gson.annotations.Expose;

public class WidgetUserBase {

    @Expose
    public String id;

    @Expose
    public String userId;

    @Expose
    public String userHandle;

    @Expose
    public String name;

    @Expose
    public String profileImage;

    @Expose
    public String title;

    @Expose
    public String badge;

    @Expose
    public Integer followerCount;

    @Expose
    public Boolean isFollowing;

    /**
     * A String, unlike the Integer counts beside it; buildUser does not copy it.
     */
    @Expose
    public String answerCount;

    @Expose
    public Integer likesCount;

    @Expose
    public Integer viewCount;


    /**
     * A null channel is replaced by a new one, and a null user returns that channel untouched, so
     * the result is never null. Each mapped field is set from the user's value with no null check.
     * userId and answerCount are not mapped.
     */
    public static Channel buildUser(WidgetUserBase user, Channel channel) {

        if (channel == null) {
            channel = new Channel();
        }

        if (user == null) {
            return channel;
        }

        channel.setOkId(user.getId());
        channel.setName(user.getName());
        channel.setHandle(user.getUserHandle());
        channel.setFollowersCount(user.getFollowerCount());
        channel.setLogo(user.getProfileImage());
        channel.setFollowing(user.getFollowing());
        channel.setHeadline(user.getTitle());
        channel.setBadge(user.getBadge());
        // likesCount becomes the upvote count and viewCount becomes the listen count.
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
