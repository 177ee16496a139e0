/*
 * Holds audio and video links, a duration and video metadata parsed from JSON, and exposes them
 * through read-only getters.
 */
package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerMedia {
    @Expose
    public String audio_hls;
    @Expose
    public String audio_mp3;
    @Expose
    public String audio_opus;
    @Expose
    public int duration;
    /**
     * The only renamed field: the meta key fills videoMeta. The other fields match their own
     * names, underscores included.
     */
    @Expose
    @SerializedName("meta")
    public VideoMeta videoMeta;
    @Expose
    public String video_hls;
    @Expose
    public String video_mp4;

    public String getAudio_hls() {
        return this.audio_hls;
    }

    public String getAudio_mp3() {
        return this.audio_mp3;
    }

    public String getAudio_opus() {
        return this.audio_opus;
    }

    public int getDuration() {
        return this.duration;
    }

    public VideoMeta getVideoMeta() {
        return this.videoMeta;
    }

    public String getVideo_hls() {
        return this.video_hls;
    }

    public String getVideo_mp4() {
        return this.video_mp4;
    }
}
