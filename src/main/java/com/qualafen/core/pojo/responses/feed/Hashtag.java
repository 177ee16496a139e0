/*
 * Holds a tag with an id, an icon, a default title, one title per suffixed key such as title_en
 * and title_hi, and a follow flag.
 */
package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hashtag {
    @Expose
    @SerializedName("icon")
    public String icon;
    /**
     * Boxed, so id and isFollowing stay null when their keys are missing rather than reading 0 or
     * false.
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("title_en")
    public String titleEn;
    @Expose
    @SerializedName("title_hi")
    public String titleHi;
    @Expose
    @SerializedName("title_or")
    public String titleOr;
    @Expose
    @SerializedName("title_pa")
    public String titlePa;
    @Expose
    @SerializedName("title_kn")
    public String titleKn;
    @Expose
    @SerializedName("title_ml")
    public String titleMl;
    @Expose
    @SerializedName("title_as")
    public String titleAs;
    @Expose
    @SerializedName("title_te")
    public String titleTe;
    @Expose
    @SerializedName("title_gu")
    public String titleGu;
    @Expose
    @SerializedName("title_mr")
    public String titleMr;
    @Expose
    @SerializedName("title_ta")
    public String titleTa;
    @Expose
    @SerializedName("title_bn")
    public String titleBn;
    @Expose
    @SerializedName("is_following")
    public Boolean isFollowing;
}
