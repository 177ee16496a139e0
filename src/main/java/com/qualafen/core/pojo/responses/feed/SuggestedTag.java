/*
 * Gson model for one tag inside a suggested-tags feed section. It holds a numeric id, a default
 * title, titles under the suffixed title_* keys, an icon and the follow state. It has no methods,
 * so readers use the public fields directly.
 */
package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedTag {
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
    @SerializedName("title_as")
    public String titleAs;

    @Expose
    @SerializedName("title_bn")
    public String titleBn;

    @Expose
    @SerializedName("title_gu")
    public String titleGu;

    @Expose
    @SerializedName("title_hi")
    public String titleHi;

    @Expose
    @SerializedName("title_kn")
    public String titleKn;

    @Expose
    @SerializedName("title_ml")
    public String titleMl;

    @Expose
    @SerializedName("title_mr")
    public String titleMr;

    @Expose
    @SerializedName("title_or")
    public String titleOr;

    @Expose
    @SerializedName("title_pa")
    public String titlePa;

    @Expose
    @SerializedName("title_ta")
    public String titleTa;

    @Expose
    @SerializedName("title_te")
    public String titleTe;


    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * Boxed, so it stays null when is_following is missing, unlike the primitive isFollowing in
     * TagResponse, which reads as false.
     */
    @Expose
    @SerializedName("is_following")
    public Boolean isFollowing;

}
