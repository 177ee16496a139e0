/*
 * Builds the JSON body for posting a comment on a piece of content. Each static builder fills in
 * the client-generated comment id, the content id and a CommentType value. It then sets one
 * payload field on a fresh MediaCommentUploadRequest: an emoji id, text, or an audio URL with its
 * duration. The media fields a builder does not touch stay at their empty-string defaults.
 */
package com.qualafen.core.pojo.requests;

import com.qualafen.core.pojo.general.CommentType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentsRequest {

    @Expose
    @SerializedName("commentId")
    public String commentId;

    @Expose
    @SerializedName("contentId")
    public String contentId;

    @Expose
    @SerializedName("media")
    public MediaCommentUploadRequest requestMedia;

    @Expose
    @SerializedName("type")
    public int type; // 0 -> audio, 1 -> text, 2 -> emoji


    /**
     * The device-generated id is sent as commentId, so the comment's id is chosen on the client.
     */
    public static CommentsRequest buildEmojiCommentRequest(String deviceGeneratedId,String contentId, String emojiId){

        CommentsRequest commentsRequest = new CommentsRequest();
        // The type comes from CommentType.getValue: 2 for emoji here, 1 for text and 0 for audio
        // in the sibling builders.
        commentsRequest.setType(CommentType.EMOJI.getValue());
        commentsRequest.setCommentId(deviceGeneratedId);
        commentsRequest.setContentId(contentId);

        MediaCommentUploadRequest mediaUpload = new MediaCommentUploadRequest();
        mediaUpload.setEmojiId(emojiId);
        // Only emojiId is set; text, audio, image and video stay empty strings, and duration stays
        // 0.
        commentsRequest.setRequestMedia(mediaUpload);
        return commentsRequest;

    }

    public static CommentsRequest buildTextCommentRequest(String deviceGeneratedId,String contentId, String text){

        CommentsRequest commentsRequest = new CommentsRequest();
        commentsRequest.setType(CommentType.TEXT.getValue());
        commentsRequest.setCommentId(deviceGeneratedId);
        commentsRequest.setContentId(contentId);

        MediaCommentUploadRequest mediaUpload = new MediaCommentUploadRequest();
        mediaUpload.setText(text);
        commentsRequest.setRequestMedia(mediaUpload);
        return commentsRequest;

    }

    /**
     * The duration goes into the media object unchanged; nothing here converts its unit.
     */
    public static CommentsRequest buildAudioCommentRequest(String deviceGeneratedId,String contentId, String audioUrl, long duration){

        CommentsRequest commentsRequest = new CommentsRequest();
        commentsRequest.setType(CommentType.AUDIO.getValue());
        commentsRequest.setCommentId(deviceGeneratedId);
        commentsRequest.setContentId(contentId);

        MediaCommentUploadRequest mediaUpload = new MediaCommentUploadRequest();
        mediaUpload.setAudioUrl(audioUrl);
        mediaUpload.setDuration(duration);

        commentsRequest.setRequestMedia(mediaUpload);
        return commentsRequest;

    }


    public String getCommentId() {
        return commentId;
    }

    public String getContentId() {
        return contentId;
    }

    public MediaCommentUploadRequest getRequestMedia() {
        return requestMedia;
    }

    public int getType() {
        return type;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setRequestMedia(MediaCommentUploadRequest requestMedia) {
        this.requestMedia = requestMedia;
    }

    public void setType(int type) {
        this.type = type;
    }

}
