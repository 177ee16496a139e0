/*
 * Maps a comment JSON object onto exposed fields and converts it into the app's stored types.
 * buildComment copies the comment's own data into a CommentsData row. buildUser folds the author's
 * details into a Channel, either a new one or one the caller already holds. The two builders read
 * the same getters independently, so either can run first, and both treat a null comment as
 * nothing to copy.
 */
package com.qualafen.core.pojo.responses.Comments;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.CommentsData;
import com.qualafen.core.pojo.general.CommentType;

import unnamed.AppUtils;
import com.google.gson.annotations.Expose;

public class Comment {
    @Expose
    public String audioOpus;
    @Expose
    public String commentId;
    @Expose
    public String commentText;
    @Expose
    public CommentType commentType;
    @Expose
    public String contentId;
    @Expose
    public String contentPGId;
    @Expose
    public String description;
    @Expose
    public int duration = 0;
    @Expose
    public String emojiMongoId;
    @Expose
    public String emojiUrl;
    @Expose
    public String handle;
    @Expose
    public String id;
    @Expose
    public boolean isFollowing = false;
    @Expose
    public String name;
    @Expose
    public String profileImage;
    @Expose
    public String userId;

    /**
     * Returns an empty CommentsData for null input rather than null, so callers can use the result
     * directly. A non-null comment must have its commentType set, because that value is read
     * without a check. The row's commentId comes from id rather than commentId, and its contentId
     * comes from contentPGId. profileImage fills both profileImage and logo.
     */
    public static CommentsData buildComment(Comment comment) {
        CommentsData commentsData = new CommentsData();
        if(comment == null)
            return commentsData;
        commentsData.setUserId(comment.getUserId());
        commentsData.setType(comment.getCommentType().getValue());
        commentsData.setProfileImage(comment.getProfileImage());
        commentsData.setPayloadOpusUrl(comment.getAudioOpus());
        commentsData.setName(comment.getName());
        // An int duration of 42 becomes the string "42".
        commentsData.setDuration(String.valueOf(comment.getDuration()));
        commentsData.setCommentId(comment.getId());
        commentsData.setLogo(comment.getProfileImage());
        commentsData.setContentId(comment.getContentPGId());
        commentsData.setHandle(comment.getHandle());
        commentsData.setFollowing(comment.isFollowing());
        commentsData.setEmojiURL(comment.getEmojiUrl());
        commentsData.setCommentText(comment.getCommentText());
        // Logs the built row through its toString before returning it.
        AppUtils.log("Comment", "Comments Data: "+commentsData.toString());
        return commentsData;
    }

    /**
     * Updates the channel passed in, or a new one when that is null, and returns that same object.
     * Each string field is overwritten only when AppUtils.isValidString accepts the comment's
     * value. A name that fails the check leaves the name the channel already had. The comment's
     * description becomes the channel headline.
     */
    public static Channel buildUser(Comment comment, Channel channel) {
        if (channel == null) {
            channel = new Channel();
        }
        if (comment == null) {
            return channel;
        }
        if (AppUtils.isValidString(comment.getUserId())) {
            channel.setOkId(comment.getUserId());
        }
        if (AppUtils.isValidString(comment.getName())) {
            channel.setName(comment.getName());
        }
        // The comments screen reads a comment's handle from its author's channel row.
        if (AppUtils.isValidString(comment.getHandle())) {
            channel.setHandle(comment.getHandle());
        }
        if (AppUtils.isValidString(comment.getDescription())) {
            channel.setHeadline(comment.getDescription());
        }
        if (AppUtils.isValidString(comment.getProfileImage())) {
            channel.setLogo(comment.getProfileImage());
        }
        // Following state is a primitive with no validity check, so for a non-null comment it
        // always replaces the channel's value.
        channel.setFollowing(comment.isFollowing());
        return channel;
    }
    public String getAudioOpus() {
        return this.audioOpus;
    }

    public String getCommentId() {
        return this.commentId;
    }

    public String getCommentText() {
        return this.commentText;
    }

    public CommentType getCommentType() {
        return this.commentType;
    }

    public String getContentId() {
        return this.contentId;
    }

    public String getContentPGId() {
        return this.contentPGId;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getEmojiMongoId() {
        return this.emojiMongoId;
    }

    public String getEmojiUrl() {
        return this.emojiUrl;
    }

    public String getHandle() {
        return this.handle;
    }

    public String getId() {
        return this.id;
    }

    public boolean isFollowing() {
        return this.isFollowing;
    }

    public String getName() {
        return this.name;
    }

    public String getProfileImage() {
        return this.profileImage;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Only id and contentPGId can be set through methods. The other fields are written by Gson or
     * directly.
     */
    public void setContentPGId(String contentPGId) {
        this.contentPGId = contentPGId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
