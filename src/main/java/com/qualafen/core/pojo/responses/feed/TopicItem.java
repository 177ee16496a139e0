/*
 * Gson model pairing a topic's title with its String id, with plain getters and setters for both.
 */
package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;

public class TopicItem {
    @Expose
    public String title;

    @Expose
    public String topicId;

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
