/*
 * Holds comments read from the comments key together with the n_comments count, which stays 0 when
 * that key is absent.
 */
package com.qualafen.core.pojo.responses.Comments;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentParentItem {
    @Expose
    @SerializedName("comments")
    public List<Comment> commentList;
    @Expose
    @SerializedName("n_comments")
    public int noOfComments = 0;

    public List<Comment> getCommentList() {
        return this.commentList;
    }

    public int getNoOfComments() {
        return this.noOfComments;
    }
}
