/*
 * Media payload for an answer post, carrying an audio URL, a video URL and a duration. Its keys
 * are snake_case, audio_opus and video_mp4, unlike the camelCase keys of the comment media
 * payload. Both URLs start as empty strings, so unset ones are sent as "".
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaUploadRequest {

    @Expose
    @SerializedName("audio_opus")
    public String audioUrl  = "";

    @Expose
    @SerializedName("video_mp4")
    public String videoUrl  = "";

    @Expose
    @SerializedName("duration")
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

    /**
     * Prints all three fields; PostAnswerRequest.toString embeds this text for its media part.
     */
    @Override
    public String toString() {
        return "MediaUploadRequest{" +
                ", audioUrl='" + audioUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", duration=" + duration +
                '}';
    }
}
