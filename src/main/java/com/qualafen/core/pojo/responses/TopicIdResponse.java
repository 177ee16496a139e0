package com.qualafen.core.pojo.responses;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Holds two ids for the same topic, read from the "mongoTopicId" and "topicId" keys.
 */
public class TopicIdResponse {

    @ServerField
    @ServerFieldName(value = "mongoTopicId")
    public String mongoTopicId;
    @ServerField
    @ServerFieldName(value = "topicId")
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
