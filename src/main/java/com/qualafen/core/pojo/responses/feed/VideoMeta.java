/*
 * Gson model for a video's height, width, duration and thumbnail. The numbers are boxed, so each
 * getter returns null when its key is missing.
 */
package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;

public class VideoMeta {
    @Expose
    public Integer height;

    @Expose
    public String thumbnail;

    @Expose
    public Integer duration;

    @Expose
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
