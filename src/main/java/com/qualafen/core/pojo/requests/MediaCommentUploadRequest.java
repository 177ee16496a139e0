/*
 * Media payload of a comment request, with camelCase keys such as audioOpus, videoMp4 and emojiID.
 * Every string field starts as an empty string, so unset fields are sent as "" rather than
 * dropped, as Gson drops nulls by default.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaCommentUploadRequest {

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl = "";

    @Expose
    @SerializedName("audioOpus")
    public String audioUrl  = "";

    @Expose
    @SerializedName("videoMp4")
    public String videoUrl  = "";

    /**
     * A primitive long, so it is always serialized, as 0 when no duration was set.
     */
    @Expose
    @SerializedName("duration")
    public long duration;

    @Expose
    @SerializedName("emojiID")
    public String emojiId  = "";

    @Expose
    @SerializedName("text")
    public String text  = "";

    /**
     * Keeps all defaults; the CommentsRequest builders then set only the field they need.
     */
    public MediaCommentUploadRequest(){

    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Lists image, audio, video and duration only; emojiId and text do not appear in this output.
     */
    @Override
    public String toString() {
        return "MediaUploadRequest{" +
                ", imageUrl='" + imageUrl + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", duration=" + duration +
                '}';
    }
}
