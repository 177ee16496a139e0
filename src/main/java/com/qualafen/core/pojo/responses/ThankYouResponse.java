/*
 * Gson maps four JSON keys onto string fields: "answer_id", "_id", "created_by" and "created_at".
 * The getters and setters pass values through with no parsing.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response for a thank you on an answer.
 */
public class ThankYouResponse {

    @Expose
    @SerializedName(value = "answer_id")
    public String answerId;
    /**
     * The "_id" key fills id; the leading underscore in the key is why an explicit name is given.
     */
    @Expose
    @SerializedName(value = "_id")
    public String id;
    @Expose
    @SerializedName(value = "created_by")
    public String creatorId;
    /**
     * created_at is kept as the raw string from the JSON; nothing here parses it, so callers must
     * convert it themselves.
     */
    @Expose
    @SerializedName(value = "created_at")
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
