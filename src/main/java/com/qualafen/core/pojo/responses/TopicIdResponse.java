/*
 * Holds two ids from one response, read from the keys "mongoTopicId" and "topicId" into strings of
 * the same names; either is null when its key is absent.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicIdResponse {

    @Expose
    @SerializedName(value = "mongoTopicId")
    public String mongoTopicId;
    @Expose
    @SerializedName(value = "topicId")
    public String topicId;

    public String getMongoTopicId() {
        return mongoTopicId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setMongoTopicId(String mongoTopicId) {
        this.mongoTopicId = mongoTopicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
