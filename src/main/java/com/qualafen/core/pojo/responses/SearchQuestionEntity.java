/*
 * Carries one question result from search. Gson fills the fields from the JSON keys named in the
 * annotations, including the inherited "profile" key. buildQuestionFromSearchQuestionEntity then
 * copies part of them into a Topic kept in mTopic. mTopic stays null until that method runs, so
 * getmTopic only returns a Topic after it.
 */
package com.qualafen.core.pojo.responses;

import com.syretro.data.entities.Topic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchQuestionEntity extends SearchEntity {

    @Expose
    @SerializedName(value = "location")
    public String lcoation;
    /**
     * slug, rank and shareUrl have no SerializedName, so their JSON keys are the field names
     * themselves.
     */
    @Expose
    public String slug;
    @Expose
    @SerializedName(value = "topic_id")
    public String topicId;
    /**
     * The built Topic takes its id from this field, which is filled from the key "topicId". It
     * does not use topicId, which holds the key "topic_id"; swapping the two changes which id the
     * Topic carries.
     */
    @Expose
    @SerializedName(value = "topicId")
    public String posgressTopicId;
    @Expose
    public int rank;
    /**
     * Filled from "n_vokes"; like rank it is a primitive int, so an absent key leaves 0.
     */
    @Expose
    @SerializedName(value = "n_vokes")
    public int numberOfAnswers;
    @Expose
    @SerializedName(value = "creator")
    public String creatorId;
    @Expose
    @SerializedName(value = "description")
    public String topicDescription;
    @Expose
    @SerializedName(value = "title")
    public String topicTitle;
    @Expose
    @SerializedName(value = "created_at")
    public String createdAt;
    @Expose
    @SerializedName(value = "default_text")
    public String topicDefaultText;
    @Expose
    public String shareUrl;
    /**
     * Has no Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation neither reads nor
     * writes it; the build method below sets it.
     */
    public Topic mTopic;

    /**
     * Creates a new Topic on every call, replacing any earlier one. It copies seven values: the
     * id, title, default text, slug, share URL as link, description and createdAt. lcoation, rank,
     * numberOfAnswers, creatorId and topicId are not copied, and null fields stay null in the
     * Topic.
     */
    public void buildQuestionFromSearchQuestionEntity() {
        mTopic = new Topic();
        mTopic.setTopicId(this.getPosgressTopicId());
        mTopic.setTopicTitle(this.getTopicTitle());
        mTopic.setTopicDefaultText(this.getTopicDefaultText());
        mTopic.setSlug(this.getSlug());
        mTopic.setLink(this.getShareUrl());
        mTopic.setTopicDescription(this.getTopicDescription());
        mTopic.setCreatedAt(this.getCreatedAt());
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getLcoation() {
        return lcoation;
    }

    public int getNumberOfAnswers() {
        return numberOfAnswers;
    }

    public String getPosgressTopicId() {
        return posgressTopicId;
    }

    public int getRank() {
        return rank;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSlug() {
        return slug;
    }

    public String getTopicDefaultText() {
        return topicDefaultText;
    }

    public String getTopicDescription() {
        return topicDescription;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public Topic getmTopic() {
        return mTopic;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setLcoation(String lcoation) {
        this.lcoation = lcoation;
    }

    public void setNumberOfAnswers(int numberOfAnswers) {
        this.numberOfAnswers = numberOfAnswers;
    }

    public void setPosgressTopicId(String posgressTopicId) {
        this.posgressTopicId = posgressTopicId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTopicDefaultText(String topicDefaultText) {
        this.topicDefaultText = topicDefaultText;
    }

    public void setTopicDescription(String topicDescription) {
        this.topicDescription = topicDescription;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setmTopic(Topic mTopic) {
        this.mTopic = mTopic;
    }
}
