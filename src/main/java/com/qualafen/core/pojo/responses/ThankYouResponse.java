package com.qualafen.core.pojo.responses;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Response for a thank you on an answer.
 */
public class ThankYouResponse {

    /**
     * The record id comes from "_id", which is separate from answerId.
     */
    @ServerField
    @ServerFieldName(value = "answer_id")
    public String answerId;
    @ServerField
    @ServerFieldName(value = "_id")
    public String id;
    @ServerField
    @ServerFieldName(value = "created_by")
    public String creatorId;
    /**
     * The creation time is kept as the raw string under "created_at" and is not parsed.
     */
    @ServerField
    @ServerFieldName(value = "created_at")
    public String createdTime;

    public String getAnswerId() {
        return answerId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getId() {
        return id;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
