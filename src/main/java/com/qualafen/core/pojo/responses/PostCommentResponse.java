package com.qualafen.core.pojo.responses;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Holds the comment result found under the "response" key.
 */
public class PostCommentResponse {
    @ServerField
    @ServerFieldName("response")
    public PostCommentResponseData commentResponseData;

    public PostCommentResponseData getCommentResponseData() {
        return commentResponseData;
    }

    public void setCommentResponseData(PostCommentResponseData commentResponseData) {
        this.commentResponseData = commentResponseData;
    }
}
