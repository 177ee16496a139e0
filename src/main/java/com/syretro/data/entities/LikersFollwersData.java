/*
 * Holds one channel entry from a likers or followers list as public fields, with JSON key names,
 * an equality check over all sixteen fields, a conversion to a Channel and a readable dump. The
 * fields can be set directly because there is only a no-argument constructor. equals,
 * getChannelObj and toString each list the fields by hand, so a new field has to be added to all
 * three.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

public class LikersFollwersData {
  /**
   * String constants naming JSON keys; none of this class's methods refer to them, so they only
   * name the keys and parse nothing themselves.
   */
  public static final class JsonKeys {
    /**
     * The constant is called OK_ID, but the key it names is the plain "id".
     */
    public static final String OK_ID = "id";

    public static final String HANDLE = "handle";
    public static final String LOGO = "logo";
    public static final String BADGE = "badge";
    public static final String BANNER = "banner";
    public static final String NAME = "name";
    public static final String POSTS = "posts";
    public static final String IS_FOLLOWING = "is_following";
    public static final String PROFILE_IMAGE = "profile_img";
  }


  public String channelHandle;
  public String channelName;
  public String channelOkId;
  public int channelFollowersCount;
  public String channelLogo;
  public int channelContentCount;
  public boolean channelIsFollowing;
  /**
   * An int count, kept apart from the boolean channelIsFollowing; getChannelObj passes it to
   * setFollowingCount, not setFollowing.
   */
  public int channelFollowing;
  public String channelBadge;
  public String channelDescription;
  public int channelListenCount;
  public boolean channelIsRecentShare;
  public int channelPost;
  public String creatorMode;
  public String creatorModeTitle;
  public String channelHeadline;

  public LikersFollwersData(){

  }

  @Override
  public boolean equals(Object obj) {
   boolean isSame = false;
    if(obj != null && obj instanceof LikersFollwersData) {
     LikersFollwersData data = (LikersFollwersData) obj;
     if(TextUtils.equals(channelHandle,data.channelHandle)
             && TextUtils.equals(channelName, data.channelName)
             && TextUtils.equals(channelOkId,data.channelOkId)
             && channelFollowersCount == data.channelFollowersCount
             && TextUtils.equals(channelLogo,data.channelLogo)
             && channelContentCount == data.channelContentCount
             && channelIsFollowing == data.channelIsFollowing
             && channelFollowing == data.channelFollowing
             && TextUtils.equals(channelBadge,data.channelBadge)
             && TextUtils.equals(channelDescription,data.channelDescription)
             && channelListenCount == data.channelListenCount
             && channelIsRecentShare == data.channelIsRecentShare
             && channelPost == data.channelPost
             && TextUtils.equals(creatorMode, data.creatorMode)
             && TextUtils.equals(creatorModeTitle, data.creatorModeTitle)
             && TextUtils.equals(channelHeadline, data.channelHeadline)

     ){
      isSame = true;
     }
    }
    return isSame;
  }

  /**
   * Builds a new Channel on each call and copies each field through its setter, so changes to the
   * returned Channel don't reach this object; for example channelPost becomes the post count and
   * channelIsFollowing the following flag.
   */
  public Channel getChannelObj(){
    Channel channel = new Channel();

    channel.setHandle(channelHandle);
    channel.setOkId(channelOkId);
    channel.setName(channelName);
    channel.setFollowing(channelIsFollowing);
    channel.setFollowersCount(channelFollowersCount);
    channel.setLogo(channelLogo);
    channel.setContentCount(channelContentCount);
    channel.setFollowingCount(channelFollowing);
    channel.setBadge(channelBadge);
    channel.setDescription(channelDescription);
    channel.setListenCount(channelListenCount);
    channel.setRecentShare(channelIsRecentShare);
    channel.setPostCount(channelPost);
    channel.setCreatorMode(creatorMode);
    channel.setCreatorModeTitle(creatorModeTitle);
    channel.setHeadline(channelHeadline);

    return channel;
  }

  @Override
  public String toString() {
    // Prints all sixteen fields; strings are wrapped in single quotes, and a null string shows as
    // 'null'.
    return "LikersFollwersData{" +
        "channelHandle='" + channelHandle + '\'' +
        ", channelName='" + channelName + '\'' +
        ", channelOkId='" + channelOkId + '\'' +
        ", channelFollowersCount=" + channelFollowersCount +
        ", channelLogo='" + channelLogo + '\'' +
        ", channelContentCount=" + channelContentCount +
        ", channelIsFollowing=" + channelIsFollowing +
        ", channelFollowing=" + channelFollowing +
        ", channelBadge='" + channelBadge + '\'' +
        ", channelDescription='" + channelDescription + '\'' +
        ", channelListenCount=" + channelListenCount +
        ", channelIsRecentShare=" + channelIsRecentShare +
        ", channelPost=" + channelPost +
        ", creatorMode='"+creatorMode +'\''+
        ", creatorModeTitle='"+creatorModeTitle +'\''+
        ", channelHeadline='"+channelHeadline+'\''+
        '}';
  }
}
