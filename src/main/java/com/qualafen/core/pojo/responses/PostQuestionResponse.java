/*
 * Holds the server's reply after posting a question: topic identifiers, language, display text,
 * link, icon and a voke flag, each with a getter and setter. toString logs only topicId and refId.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.LogMessageBuilder;

public class PostQuestionResponse {

    /**
     * The JSON keys here are camelCase ("topicId", "refId"), unlike the snake_case "topic_id" read
     * by Question.
     */
    @Expose
    @SerializedName("topicId")
    public String topicId;
    @Expose
    @SerializedName("refId")
    public String refId;
    @Expose
    @SerializedName("language")
    public String language;
    @Expose
    @SerializedName("keyword")
    public String keyword;
    @Expose
    @SerializedName("headline")
    public String headline;
    /**
     * A primitive with no initializer, so it is false when "isVokeAllowed" is absent; Question
     * instead defaults its flag to true.
     */
    @Expose
    @SerializedName("isVokeAllowed")
    public boolean isVokeAllowed;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("placeholder")
    public String placeholder;

    public String getHeadline() {
        return this.headline;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLink() {
        return this.link;
    }

    public String getPlaceholder() {
        return this.placeholder;
    }

    public String getRefId() {
        return this.refId;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public boolean isVokeAllowed() {
        return this.isVokeAllowed;
    }

    public void setHeadline(String newHeadline) {
        this.headline = newHeadline;
    }

    public void setIcon(String newIcon) {
        this.icon = newIcon;
    }

    public void setKeyword(String newKeyword) {
        this.keyword = newKeyword;
    }

    public void setLanguage(String newLanguage) {
        this.language = newLanguage;
    }

    public void setLink(String newLink) {
        this.link = newLink;
    }

    public void setPlaceholder(String newPlaceholder) {
        this.placeholder = newPlaceholder;
    }

    public void setRefId(String newRefId) {
        this.refId = newRefId;
    }

    public void setTopicId(String newTopicId) {
        this.topicId = newTopicId;
    }

    public void setVokeAllowed(boolean newVokeAllowed) {
        this.isVokeAllowed = newVokeAllowed;
    }

    /**
     * Starts the builder with a label, appends topicId, then lets appendAndBuild add refId and the
     * closing "}". The other fields are left out of the text.
     */
    @Override
    public String toString() {
        StringBuilder builder = LogMessageBuilder.start("PostQuestionRequest{, topicId='");
        builder.append(topicId).append(", refId=");
        return LogMessageBuilder.appendAndBuild(builder, refId, "}");
    }
}
