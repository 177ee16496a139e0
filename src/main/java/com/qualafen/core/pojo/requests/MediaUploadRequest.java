package com.qualafen.core.pojo.requests;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Wire names use snake_case here, unlike the camelCase names in MediaCommentUploadRequest.
 */
public class MediaUploadRequest {

    @ServerField
    @ServerFieldName("audio_opus")
    public String audioUrl  = "";

    @ServerField
    @ServerFieldName("video_mp4")
    public String videoUrl  = "";

    /**
     * Zero when no duration has been set.
     */
    @ServerField
    @ServerFieldName("duration")
    public long duration;

    public MediaUploadRequest(){

    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public long getDuration() {
        return duration;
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return "MediaUploadRequest{" +
                ", audioUrl='" + audioUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", duration=" + duration +
                '}';
    }
}
