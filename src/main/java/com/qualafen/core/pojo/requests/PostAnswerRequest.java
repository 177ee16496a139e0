/*
 * Body for posting an answer to a topic, with a nested MediaUploadRequest for the media. Several
 * Java names differ from their JSON keys: language is sent as lang, contentId as answerId and type
 * as contentType. Comments are allowed unless a caller changes isCommentAllowed.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostAnswerRequest {

    @Expose
    @SerializedName("lang")
    public String language;

    @Expose
    @SerializedName("topicId")
    public String topicId;

    /**
     * Sent under answerId, so the JSON never contains a contentId key.
     */
    @Expose
    @SerializedName("answerId")
    public String contentId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("source")
    public String source;

    /**
     * A boxed Boolean defaulting to true; setting it to null makes Gson omit the key under default
     * null handling.
     */
    @Expose
    @SerializedName("isCommentAllowed")
    public Boolean isCommentAllowed = true;

    @Expose
    @SerializedName("media")
    public MediaUploadRequest mediaUploadRequest;

    /**
     * A primitive int, so it is sent as 0 when never set.
     */
    @Expose
    @SerializedName("contentType")
    public int type;

    @Expose
    @SerializedName("channel")
    public String channel;

    public PostAnswerRequest(){

    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Boolean getCommentAllowed() {
        return isCommentAllowed;
    }

    public void setCommentAllowed(Boolean commentAllowed) {
        isCommentAllowed = commentAllowed;
    }

    public String getContentId() {
        return contentId;
    }

    public String getLanguage() {
        return language;
    }

    public MediaUploadRequest getMediaUploadRequest() {
        return mediaUploadRequest;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMediaUploadRequest(MediaUploadRequest mediaUploadRequest) {
        this.mediaUploadRequest = mediaUploadRequest;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Includes content id, topic id, title, type and media, but leaves out language, source,
     * channel and comment permission.
     */
    @Override
    public String toString() {
        return "ContentUploadRequest{" +
                "contentId='" + contentId + '\'' +
                "topicId='" + topicId + '\'' +
                ", title='" + title + '\'' +
                ", mediaType='" + type + '\'' +
                ", mediaUploadRequest=" + mediaUploadRequest +
                '}';
    }
}
