/*
 * Converts between a Topic and a request holding only a title and a topicId. buildRequest copies a
 * topic's title and id into a new request, and buildTopic copies them back into a new Topic. Only
 * these two values are copied in either direction.
 */
package com.qualafen.core.pojo.requests;

import com.syretro.data.entities.Topic;

import com.google.gson.annotations.Expose;

/**
 * Fields have no @SerializedName, so the Java names "title" and "topicId" are the wire keys.
 */
public class SimilarQuestionRequest {

    @Expose
    public String title;
    @Expose
    public String topicId;

    /**
     * Reads through topic without a check, so a null topic throws NullPointerException.
     */
    public static SimilarQuestionRequest buildRequest(final Topic topic) {
        SimilarQuestionRequest request = new SimilarQuestionRequest();
        request.setTitle(topic.getTopicTitle());
        request.setTopicId(topic.getTopicId());
        return request;
    }

    /**
     * Creates a fresh Topic each call, so changes to the returned Topic do not touch this request.
     */
    public static Topic buildTopic(final SimilarQuestionRequest similarQuestionRequest) {
        Topic topic = new Topic();
        topic.setTopicId(similarQuestionRequest.getTopicId());
        topic.setTopicTitle(similarQuestionRequest.getTitle());
        return topic;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setTopicId(final String topicId) {
        this.topicId = topicId;
    }
}
