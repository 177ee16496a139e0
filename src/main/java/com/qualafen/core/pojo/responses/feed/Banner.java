/*
 * Holds a banner read from snake_case JSON keys, with each field mapped explicitly through
 * SerializedName.
 */
package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {
    @Expose
    @SerializedName("action_link")
    public String actionLink;
    @Expose
    @SerializedName("text")
    public String bannerText;
    @Expose
    @SerializedName("experiment_id")
    public String experimentId;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("img_url")
    public String imageUrl;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("title_en")
    public String titleEn;
    /**
     * A primitive, so an absent type key reads as 0.
     */
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("url")
    public String url;
}
