package com.qualafen.core.pojo.responses.Comments;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * One page of comments. noOfComments is read separately from the list, so it need not equal the
 * list size.
 */
public class CommentParentItem {
    @ServerField
    @ServerFieldName("comments")
    public List<Comment> commentList;
    @ServerField
    @ServerFieldName("n_comments")
    public int noOfComments = 0;

    public List<Comment> getCommentList() {
        return this.commentList;
    }

    public int getNoOfComments() {
        return this.noOfComments;
    }
}
