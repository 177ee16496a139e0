/*
 * Unwraps a comment-post reply whose payload sits under the JSON key "response" and is parsed into
 * PostCommentResponseData.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCommentResponse {
    @Expose
    @SerializedName("response")
    public PostCommentResponseData commentResponseData;

    public PostCommentResponseData getCommentResponseData() {
        return commentResponseData;
    }

    public void setCommentResponseData(PostCommentResponseData commentResponseData) {
        this.commentResponseData = commentResponseData;
    }
}
