/*
 * Holds the details of one topic and converts them into the app's own models. buildChannel copies
 * the creator fields into a Channel. buildTopic copies the topic, creator, count and bookmark
 * fields into a Topic, turning the view count into text and the answerers into a JSON string. Both
 * methods are static and read only the object they are given.
 */
package com.syretro.data.entities;

import com.qualafen.core.pojo.responses.TagsResponse;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;
import com.qualafen.core.pojo.responses.feed.Location;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

/**
 * Topic detail fields received from the server. Fields marked with Expose are mapped from the
 * response, and bubbles is read from the "answerers" key.
 */
public class TopicDetails {

    /**
     * A key missing from the response leaves its field at the Java default: null for objects, 0
     * for ints and false for booleans.
     */
    @Expose
    public String classification;

    /**
     * This may be null, and buildTopic checks it before reading the region.
     */
    @Expose
    public Location locationAsked;

    /**
     * buildTopic serializes this list back to a JSON string instead of passing the list on.
     */
    @Expose
    @SerializedName("answerers")
    public List<AnswerersBubble> bubbles;

    @Expose
    public String slug;

    @Expose
    public String title;

    @Expose
    public String defaultText;

    @Expose
    public String language;

    @Expose
    public String shareUrl;

    /**
     * The counts stay as ints here. buildTopic passes upvotes and bookmarks as ints but views as a
     * string.
     */
    @Expose
    public int nupvotes;

    @Expose
    public int nviews;

    @Expose
    public int nbookmarks;

    @Expose
    public boolean isBookmarked;

    @Expose
    public boolean isFollowing;

    @Expose
    public int nvokes;

    @Expose
    public boolean vokeAllowed;

    @Expose
    public String creatorBadge;

    @Expose
    public String creatorName;

    @Expose
    public String creatorHandle;

    @Expose
    public String creatorProfileImage;

    @Expose
    public String creatorTitle;

    @Expose
    public String creatorId;

    @Expose
    public String enTranslation;

    @Expose
    public String topicId;

    @Expose
    public String topicImage;

    @Expose
    public List<TagsResponse> tags;

    @Expose
    public boolean selfAsked;

    /**
     * Maps creatorName to name, creatorId to okId, creatorProfileImage to logo and creatorTitle to
     * headline, while handle and badge keep their names. topicDetails must not be null, since
     * every line reads from it.
     */
    public static Channel buildChannel(TopicDetails topicDetails) {
        Channel channel = new Channel();
        channel.setName(topicDetails.getCreatorName());
        channel.setHandle(topicDetails.getCreatorHandle());
        channel.setOkId(topicDetails.getCreatorId());
        channel.setLogo(topicDetails.getCreatorProfileImage());
        channel.setBadge(topicDetails.getCreatorBadge());
        channel.setHeadline(topicDetails.getCreatorTitle());
        return channel;
    }

    /**
     * classification, creatorBadge, isFollowing, selfAsked and tags are not copied, so a Topic
     * built here carries nothing from them.
     */
    public static Topic buildTopic(TopicDetails topicDetails) {
        Topic topic = new Topic();
        topic.setVokeAllowed(topicDetails.isVokeAllowed());
        topic.setTopicVokeCount(topicDetails.getNvokes());
        topic.setTopicLanguage(topicDetails.getLanguage());
        topic.setTopicId(topicDetails.getTopicId());
        topic.setTopicTitle(topicDetails.getTitle());
        // Without a location, setTopicLocation is never called, and the Topic keeps whatever
        // location it starts with.
        if (topicDetails.getLocationAsked() != null) {
            topic.setTopicLocation(topicDetails.getLocationAsked().getRegion());
        }
        topic.setCreatorLogo(topicDetails.getCreatorProfileImage());
        topic.setCreatorOkId(topicDetails.getCreatorId());
        topic.setCreatorName(topicDetails.getCreatorName());
        topic.setCreatorHeadline(topicDetails.getCreatorTitle());
        topic.setCreatorHandle(topicDetails.getCreatorHandle());
        // The int count becomes text; for example, 1250 becomes "1250".
        topic.setViews(String.valueOf(topicDetails.getNviews()));
        topic.setTopicDefaultText(topicDetails.getDefaultText());
        topic.setUpvoteCount(topicDetails.getNupvotes());
        topic.setBookMarked(topicDetails.isBookmarked());
        topic.setBookmarkCount(topicDetails.getNbookmarks());
        topic.setLink(topicDetails.getShareUrl());
        topic.setSlug(topicDetails.getSlug());
        topic.setTopicImage(topicDetails.getTopicImage());
        // A default Gson does not filter fields by Expose, so every non-static, non-transient
        // field of each bubble is written.
        Gson gsonParser = new Gson();
        // A null bubbles list is written as the four-character string "null", not as a null
        // reference.
        topic.setAnswerersListJson(gsonParser.toJson(topicDetails.getBubbles()));
        topic.setEnTranslation(topicDetails.getEnTranslation());
        return topic;
    }

    public List<AnswerersBubble> getBubbles() {
        return bubbles;
    }

    public String getClassification() {
        return classification;
    }

    public String getCreatorBadge() {
        return creatorBadge;
    }

    public String getCreatorHandle() {
        return creatorHandle;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorProfileImage() {
        return creatorProfileImage;
    }

    public String getCreatorTitle() {
        return creatorTitle;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public String getEnTranslation() {
        return enTranslation;
    }

    public String getLanguage() {
        return language;
    }

    public Location getLocationAsked() {
        return locationAsked;
    }

    public int getNbookmarks() {
        return nbookmarks;
    }

    public int getNupvotes() {
        return nupvotes;
    }

    public int getNviews() {
        return nviews;
    }

    public int getNvokes() {
        return nvokes;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSlug() {
        return slug;
    }

    public List<TagsResponse> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isSelfAsked() {
        return selfAsked;
    }

    public boolean isVokeAllowed() {
        return vokeAllowed;
    }

    /**
     * Setters change only this object. A Topic or Channel built earlier keeps the values copied
     * when it was built.
     */
    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public void setBubbles(List<AnswerersBubble> bubbles) {
        this.bubbles = bubbles;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setCreatorBadge(String creatorBadge) {
        this.creatorBadge = creatorBadge;
    }

    public void setCreatorHandle(String creatorHandle) {
        this.creatorHandle = creatorHandle;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorProfileImage(String creatorProfileImage) {
        this.creatorProfileImage = creatorProfileImage;
    }

    public void setCreatorTitle(String creatorTitle) {
        this.creatorTitle = creatorTitle;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setEnTranslation(String enTranslation) {
        this.enTranslation = enTranslation;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocationAsked(Location locationAsked) {
        this.locationAsked = locationAsked;
    }

    public void setNbookmarks(int nbookmarks) {
        this.nbookmarks = nbookmarks;
    }

    public void setNupvotes(int nupvotes) {
        this.nupvotes = nupvotes;
    }

    public void setNviews(int nviews) {
        this.nviews = nviews;
    }

    public void setNvokes(int nvokes) {
        this.nvokes = nvokes;
    }

    public void setSelfAsked(boolean selfAsked) {
        this.selfAsked = selfAsked;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTags(List<TagsResponse> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public void setVokeAllowed(boolean vokeAllowed) {
        this.vokeAllowed = vokeAllowed;
    }
}
