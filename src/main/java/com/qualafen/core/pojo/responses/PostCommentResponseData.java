/*
 * Holds the payload of a comment-post reply: whether the item is a comment, two identifiers and
 * the updated comment count.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCommentResponseData {

    @Expose
    @SerializedName("isComment")
    public boolean isComment;
    @Expose
    @SerializedName("commentId")
    public String commentId;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("noOfComments")
    public int noOfComments;


    /**
     * Returns a boxed Boolean auto-boxed from the primitive field, so it is never null; this
     * getter and isComment return the same value.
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
     * Unboxes its argument into a primitive field, so passing null throws NullPointerException.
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
