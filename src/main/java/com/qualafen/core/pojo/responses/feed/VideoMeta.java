package com.qualafen.core.pojo.responses.feed;

import unnamed.ServerField;

/**
 * Video details from the server. The fields are boxed, so any of them can be null when absent.
 */
public class VideoMeta {
    @ServerField
    public Integer height;

    @ServerField
    public String thumbnail;

    @ServerField
    public Integer duration;

    @ServerField
    public Integer width;

    public Integer getDuration() {
        return duration;
    }

    public Integer getHeight() {
        return height;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Integer getWidth() {
        return width;
    }
}
