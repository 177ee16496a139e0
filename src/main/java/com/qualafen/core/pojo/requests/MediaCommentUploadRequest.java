package com.qualafen.core.pojo.requests;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * String fields default to empty rather than null, so unset media kinds go out as "".
 */
public class MediaCommentUploadRequest {

    @ServerField
    @ServerFieldName("imageUrl")
    public String imageUrl = "";

    @ServerField
    @ServerFieldName("audioOpus")
    public String audioUrl  = "";

    @ServerField
    @ServerFieldName("videoMp4")
    public String videoUrl  = "";

    @ServerField
    @ServerFieldName("duration")
    public long duration;

    /**
     * The wire name is "emojiID" with upper-case ID, unlike the Java field.
     */
    @ServerField
    @ServerFieldName("emojiID")
    public String emojiId  = "";

    @ServerField
    @ServerFieldName("text")
    public String text  = "";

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
