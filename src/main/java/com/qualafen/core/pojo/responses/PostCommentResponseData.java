package com.qualafen.core.pojo.responses;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Result of posting a comment.
 */
public class PostCommentResponseData {

    @ServerField
    @ServerFieldName("isComment")
    public boolean isComment;
    @ServerField
    @ServerFieldName("commentId")
    public String commentId;
    @ServerField
    @ServerFieldName("id")
    public String id;
    @ServerField
    @ServerFieldName("noOfComments")
    public int noOfComments;


    /**
     * Both getters box the primitive flag as a Boolean, so they never return null.
     */
    public Boolean getComment() {
        return isComment;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getId() {
        return id;
    }

    public int getNoOfComments() {
        return noOfComments;
    }

    public Boolean isComment() {
        return isComment;
    }

    /**
     * Passing null here unboxes and throws a NullPointerException.
     */
    public void setComment(Boolean comment) {
        isComment = comment;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoOfComments(int noOfComments) {
        this.noOfComments = noOfComments;
    }
}
