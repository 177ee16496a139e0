/*
 * Holds the server's reply to posting an answer: two content identifiers and a status string, all
 * strings. toString formats them for logging through LogMessageBuilder.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.LogMessageBuilder;

public class PostAnswerResponse {


    /**
     * Filled from the JSON key "contentMongoId", not "contentId".
     */
    @Expose
    @SerializedName("contentMongoId")
    public String contentId;
    @Expose
    @SerializedName("status")
    public String status;
    /**
     * A second identifier for the same content, kept under its own key "contentPGId" and not
     * derived from contentId.
     */
    @Expose
    @SerializedName("contentPGId")
    public String contentPGId;

    public String getContentId() {
        return contentId;
    }

    public String getContentPGId() {
        return contentPGId;
    }

    public String getStatus() {
        return status;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentPGId(String contentPGId) {
        this.contentPGId = contentPGId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Appends contentId and contentPGId to the builder directly, then hands status to
     * appendAndBuild with "}" to close the text.
     */
    @Override
    public String toString() {
        StringBuilder builder = LogMessageBuilder.start("PostAnswerRequest{, contentId='");
        builder.append(contentId).append(", contentPGId='").append(contentPGId).append(", refId=");
        return LogMessageBuilder.appendAndBuild(builder, status, "}");
    }
}
