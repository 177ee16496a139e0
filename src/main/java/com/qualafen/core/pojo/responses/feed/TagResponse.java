/*
 * Gson model for a tag, plus the mapping from it onto a Tag entity. buildTagFromResponse copies
 * the titles, follow flag, icon and counts across, and turns the plain title into the Tag's tag
 * value. The numeric id is parsed but not copied.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Tag;
import com.qualafen.core.network.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class TagResponse {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Parsed through EmptyStringAsNullTypeAdapter; as a primitive boolean it reads as false when
     * is_following is missing.
     */
    @Expose
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    @SerializedName("is_following")
    public boolean isFollowing;

    @Expose
    @SerializedName("n_answers")
    public Integer mAnswersCount;

    @Expose
    @SerializedName("n_questions")
    public Integer mQuestionsCount;

    @Expose
    @SerializedName("icon")
    public String icon;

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

    /**
     * tag must not be null, since its fields are read without a check, unlike in
     * StoryItem.buildStory. Each call returns a new Tag.
     */
    public static Tag buildTagFromResponse(TagResponse tag) {
        Tag tagItem = new Tag();
        tagItem.setTitleTe(tag.titleTe);
        tagItem.setTitleTa(tag.titleTa);
        tagItem.setTitlePa(tag.titlePa);
        tagItem.setTitleOr(tag.titleOr);
        tagItem.setTitleMr(tag.titleMr);
        tagItem.setTitleMl(tag.titleMl);
        tagItem.setTitleKn(tag.titleKn);
        tagItem.setTitleHi(tag.titleHi);
        tagItem.setTitleGu(tag.titleGu);
        tagItem.setTitleEn(tag.titleEn);
        tagItem.setTitleBn(tag.titleBn);
        tagItem.setTitleAs(tag.titleAs);
        tagItem.setFollowing(tag.isFollowing);
        tagItem.setTag(tag.title);
        tagItem.setIcon(tag.icon);
        // Missing counts come through as null Integers and are stored as 0. For example, n_answers
        // 12 with no n_questions gives an answers count of 12 and a questions count of 0.
        tagItem.setAnswersCount(tag.mAnswersCount == null ? 0 : tag.mAnswersCount);
        tagItem.setQuestionsCount(tag.mQuestionsCount == null ? 0 : tag.mQuestionsCount);
        return tagItem;
    }

}
