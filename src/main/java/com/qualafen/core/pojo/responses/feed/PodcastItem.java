/*
 * Holds one podcast entry as Gson reads it from a feed response and converts it into the app's
 * data entities. buildChannel takes the author-side fields and makes a Channel. buildPodcast takes
 * the content-side fields and makes a ChannelContent. Both builders set creator as the owner id,
 * so the two results link through that id. Neither builder reads the id field; content identity
 * comes from contentId.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.qualafen.core.pojo.general.AnswerType;

import com.google.gson.annotations.Expose;

public class PodcastItem {

    @Expose
    public String contentId;

    @Expose
    public Integer countComments;

    @Expose
    public Integer countLikes;

    @Expose
    public Integer countPlays;

    @Expose
    public String creator;

    @Expose
    public Integer duration;

    @Expose
    public String handle;

    @Expose
    public String id;

    @Expose
    public String img;

    @Expose
    public String name;

    @Expose
    public String payload;

    @Expose
    public String podcastHeader;

    @Expose
    public String profileImage;

    @Expose
    public String shareUrl;

    @Expose
    public String title;

    @Expose
    public String titleIcon;

    @Expose
    public String userTitle;

    @Expose
    public boolean isLiked;

    @Expose
    public boolean isPlayed;

    @Expose
    public boolean isFollowing;

    @Expose
    public boolean alreadyCommented;

    /**
     * Starts true, so a response without this key leaves comments enabled, because Gson runs the
     * implicit no-argument constructor and its field initialisers.
     */
    @Expose
    public boolean commentAllowed = true;

    /**
     * Maps author fields onto a Channel: creator becomes the okId, profileImage the logo and
     * userTitle the headline. A null item yields an empty Channel rather than null, so callers
     * always get an object back.
     */
    public static Channel buildChannel(PodcastItem item) {
        Channel channel = new Channel();
        if (item == null) return channel;

        channel.setOkId(item.getCreator());
        channel.setHandle(item.getHandle());
        channel.setName(item.getName());
        channel.setLogo(item.getProfileImage());
        channel.setHeadline(item.getUserTitle());
        channel.setFollowing(item.isFollowing());

        return channel;
    }

    /**
     * Maps content fields onto a ChannelContent: payload becomes the opus audio URL, podcastHeader
     * the category and titleIcon the topic-category icon. A null podcast yields an empty
     * ChannelContent rather than null.
     */
    public static ChannelContent buildPodcast(PodcastItem podcast) {
        ChannelContent channelContent = new ChannelContent();
        if (podcast == null) return channelContent;

        // contentId, not id, becomes the content id. handle is used here as the content handle and
        // in buildChannel as the channel handle.
        channelContent.setContentId(podcast.getContentId());
        channelContent.setContentHandle(podcast.getHandle());
        channelContent.setContentPayLoadOpusUrl(podcast.getPayload());
        channelContent.setContentNoOfLikes(podcast.getCountLikes());
        channelContent.setContentIsLiked(podcast.isLiked());
        channelContent.setContentIsPlayed(podcast.isPlayed());
        channelContent.setContentIsCommentOn(podcast.isCommentAllowed());
        channelContent.setIsCommentedByUser(podcast.isAlreadyCommented());
        channelContent.setContentTitle(podcast.getTitle());
        channelContent.setContentCategory(podcast.getPodcastHeader());
        channelContent.setTopicCategoryIcon(podcast.getTitleIcon());
        channelContent.setContentDuration(podcast.getDuration().intValue());
        channelContent.setContentImg(podcast.getImg());
        channelContent.setContentNoOfPlays(podcast.getCountPlays());
        channelContent.setContentNoOfComments(podcast.getCountComments());
        channelContent.setOkId(podcast.getCreator());
        channelContent.setShareUrl(podcast.getShareUrl());
        // This class has no content-type field, so every podcast built here is tagged VOICE.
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
