package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.qualafen.core.pojo.general.AnswerType;

import unnamed.ServerField;

/**
 * Wire model for one podcast entry. Its static builders map it onto the Channel and ChannelContent
 * entities.
 */
public class PodcastItem {

    @ServerField
    public String contentId;

    @ServerField
    public Integer countComments;

    @ServerField
    public Integer countLikes;

    @ServerField
    public Integer countPlays;

    @ServerField
    public String creator;

    @ServerField
    public Integer duration;

    @ServerField
    public String handle;

    @ServerField
    public String id;

    @ServerField
    public String img;

    @ServerField
    public String name;

    @ServerField
    public String payload;

    @ServerField
    public String podcastHeader;

    @ServerField
    public String profileImage;

    @ServerField
    public String shareUrl;

    @ServerField
    public String title;

    @ServerField
    public String titleIcon;

    @ServerField
    public String userTitle;

    @ServerField
    public boolean isLiked;

    @ServerField
    public boolean isPlayed;

    @ServerField
    public boolean isFollowing;

    @ServerField
    public boolean alreadyCommented;

    /**
     * Defaults to true, so comments stay allowed unless the server explicitly sends false.
     */
    @ServerField
    public boolean commentAllowed = true;

    /**
     * Returns an empty Channel, never null, when item is null, so callers need no null check.
     * Every field is copied as received, including nulls.
     */
    public static Channel buildChannel(PodcastItem item) {
        Channel channel = new Channel();
        if (item == null) return channel;

        channel.setOkId(item.getCreator());
        channel.setHandle(item.getHandle());
        channel.setName(item.getName());
        channel.setLogo(item.getProfileImage());
        channel.setHeadline(item.getUserTitle());
        // Wraps the Integer and boolean fields as they come from the server, with no validation.
        channel.setFollowing(item.isFollowing());

        return channel;
    }

    /**
     * A null podcast yields an empty ChannelContent rather than null. For a non-null podcast, the
     * duration must be present, because it is unboxed below.
     */
    public static ChannelContent buildPodcast(PodcastItem podcast) {
        ChannelContent channelContent = new ChannelContent();
        if (podcast == null) return channelContent;

        channelContent.setContentId(podcast.getContentId());
        channelContent.setContentHandle(podcast.getHandle());
        channelContent.setContentPayLoadOpusUrl(podcast.getPayload());
        // The Integer counts are passed through unchanged; whether a null count is accepted
        // depends on the ChannelContent setter's parameter type.
        channelContent.setContentNoOfLikes(podcast.getCountLikes());
        channelContent.setContentIsLiked(podcast.isLiked());
        channelContent.setContentIsPlayed(podcast.isPlayed());
        channelContent.setContentIsCommentOn(podcast.isCommentAllowed());
        channelContent.setIsCommentedByUser(podcast.isAlreadyCommented());
        channelContent.setContentTitle(podcast.getTitle());
        channelContent.setContentCategory(podcast.getPodcastHeader());
        channelContent.setTopicCategoryIcon(podcast.getTitleIcon());
        // Throws NullPointerException if the server omitted duration, unlike every other field
        // here.
        channelContent.setContentDuration(podcast.getDuration().intValue());
        channelContent.setContentImg(podcast.getImg());
        channelContent.setContentNoOfPlays(podcast.getCountPlays());
        channelContent.setContentNoOfComments(podcast.getCountComments());
        channelContent.setOkId(podcast.getCreator());
        channelContent.setShareUrl(podcast.getShareUrl());
        // Podcasts are always stored as VOICE content, whatever the server sends.
        channelContent.setContentType(AnswerType.VOICE.name());
        return channelContent;
    }

    public String getContentId() {
        return contentId;
    }

    public Integer getCountComments() {
        return countComments;
    }

    public Integer getCountLikes() {
        return countLikes;
    }

    public Integer getCountPlays() {
        return countPlays;
    }

    public String getCreator() {
        return creator;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getHandle() {
        return handle;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPayload() {
        return payload;
    }

    public String getPodcastHeader() {
        return podcastHeader;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public boolean isAlreadyCommented() {
        return alreadyCommented;
    }

    public boolean isCommentAllowed() {
        return commentAllowed;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isPlayed() {
        return isPlayed;
    }
}
