package com.qualafen.core.pojo.responses.feed;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Media URLs in several formats. The field names use underscores and are not renamed.
 */
public class AnswerMedia {
    @ServerField
    public String audio_hls;
    @ServerField
    public String audio_mp3;
    @ServerField
    public String audio_opus;
    @ServerField
    public int duration;
    /**
     * Read from the server key meta.
     */
    @ServerField
    @ServerFieldName("meta")
    public VideoMeta videoMeta;
    @ServerField
    public String video_hls;
    @ServerField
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
