/*
 * Holds the leaderboard details of one channel as public fields and can convert them into a
 * Channel. equals compares every field, and getChannel copies the fields one by one through
 * Channel's setters.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

public class LeaderboardChannelData {
    /**
     * String fields start as "" instead of null, except creatorHeadline, which starts as null.
     */
    public String handle = "";
    public String channelOkId = "";
    public String channelName = "";
    public String channelLogo = "";
    public String channelBadge = "";
    public String channelDescription = "";
    /**
     * channelFollowing is a count, while channelIsFollowing is the boolean state; getChannel maps
     * them to setFollowingCount and setFollowing respectively.
     */
    public int channelFollowing;
    public boolean channelIsFollowing;
    public int channelFollowersCount;
    public int channelContentCount;
    public int channelListenCount;
    public int channelPost;
    public boolean channelIsRecentShare;
    public String creatorMode = "";
    public String creatorModeTitle = "";
    public String creatorHeadline;
    public int channelLikesCount;

    /**
     * Uses TextUtils.equals for strings, so null and null match, but null and "" do not.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LeaderboardChannelData)) return false;
        LeaderboardChannelData that = (LeaderboardChannelData) o;
        return TextUtils.equals(handle, that.handle) &&
                TextUtils.equals(channelOkId, that.channelOkId) &&
                TextUtils.equals(channelName, that.channelName) &&
                channelIsFollowing == that.channelIsFollowing &&
                channelFollowersCount == that.channelFollowersCount &&
                TextUtils.equals(channelLogo, that.channelLogo) &&
                channelContentCount == that.channelContentCount &&
                channelFollowing == that.channelFollowing &&
                TextUtils.equals(channelBadge, that.channelBadge) &&
                TextUtils.equals(channelDescription, that.channelDescription) &&
                channelListenCount == that.channelListenCount &&
                channelIsRecentShare == that.channelIsRecentShare &&
                channelPost == that.channelPost &&
                TextUtils.equals(creatorMode, that.creatorMode) &&
                TextUtils.equals(creatorModeTitle, that.creatorModeTitle) &&
                TextUtils.equals(creatorHeadline, that.creatorHeadline) &&
                channelLikesCount == that.channelLikesCount;

    }

    /**
     * Builds a new Channel on each call, so changing the result does not change this object.
     * channelLikesCount is compared in equals but is not copied here, so the Channel it returns
     * never holds the likes count.
     */
    public Channel getChannel() {

        Channel channel = new Channel();
        channel.setHandle(this.handle);
        channel.setOkId(this.channelOkId);
        channel.setName(this.channelName);
        channel.setFollowing(this.channelIsFollowing);
        channel.setFollowersCount(this.channelFollowersCount);
        channel.setLogo(this.channelLogo);
        channel.setContentCount(this.channelContentCount);
        channel.setFollowingCount(this.channelFollowing);
        channel.setBadge(this.channelBadge);
        channel.setDescription(this.channelDescription);
        channel.setListenCount(this.channelListenCount);
        channel.setRecentShare(this.channelIsRecentShare);
        channel.setPostCount(this.channelPost);
        channel.setCreatorMode(this.creatorMode);
        channel.setCreatorModeTitle(this.creatorModeTitle);
        channel.setHeadline(this.creatorHeadline);
        return channel;
    }

    /**
     * Prints only handle, channelOkId and channelName, so entries that differ in counts or flags
     * print the same.
     */
    @Override
    public String toString() {
        return "LeaderboardChannelData{" +
                "handle='" + handle + '\'' +
                ", channelOkId='" + channelOkId + '\'' +
                ", channelName='" + channelName + '\'' +
                '}';
    }
}
