/*
 * Describes one tag as Gson reads it from JSON: its title, a follow flag, answer and question
 * counts, an icon and twelve title_xx variants. SearchTagsResponse and SearchCreationTagsResponse
 * hold lists of it. Getters and setters read and write the public fields directly, with no checks
 * or conversion.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagsResponse {
    /**
     * The "title" key lands in the field named tag, so getTag returns the JSON title.
     */
    @Expose
    @SerializedName(value = "title")
    public String tag;
    /**
     * For input {"title":"x","ans_count":5}, tag is "x", answersCount is 5, questionsCount is 0
     * and isFollowing is false, since absent primitive keys keep Java defaults.
     */
    @Expose
    @SerializedName(value = "is_following")
    public boolean isFollowing;
    /**
     * Filled from "ans_count"; the int is stored as given, with no range or sign check.
     */
    @Expose
    @SerializedName(value = "ans_count")
    public int answersCount;
    @Expose
    @SerializedName(value = "n_questions")
    public int questionsCount;
    /**
     * The explicit name equals the one Gson would derive from the field, but it keeps the JSON key
     * fixed if the field is renamed.
     */
    @Expose
    @SerializedName(value = "icon")
    public String icon;
    /**
     * Each title_xx key fills the field with the matching suffix, for example "title_te" into
     * titleTe. Absent keys leave null, and nothing here falls back to tag when a variant is
     * missing.
     */
    @Expose
    @SerializedName(value = "title_as")
    public String titleAs;
    @Expose
    @SerializedName(value = "title_bn")
    public String titleBn;
    @Expose
    @SerializedName(value = "title_en")
    public String titleEn;
    @Expose
    @SerializedName(value = "title_gu")
    public String titleGu;
    @Expose
    @SerializedName(value = "title_hi")
    public String titleHi;
    @Expose
    @SerializedName(value = "title_kn")
    public String titleKn;
    @Expose
    @SerializedName(value = "title_ml")
    public String titleMl;
    @Expose
    @SerializedName(value = "title_mr")
    public String titleMr;
    @Expose
    @SerializedName(value = "title_or")
    public String titleOr;
    @Expose
    @SerializedName(value = "title_pa")
    public String titlePa;
    @Expose
    @SerializedName(value = "title_ta")
    public String titleTa;
    @Expose
    @SerializedName(value = "title_te")
    public String titleTe;

    public int getAnswersCount() {
        return answersCount;
    }

    public String getIcon() {
        return icon;
    }

    public int getQuestionsCount() {
        return questionsCount;
    }

    public String getTag() {
        return tag;
    }

    public String getTitleAs() {
        return titleAs;
    }

    public String getTitleBn() {
        return titleBn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleGu() {
        return titleGu;
    }

    public String getTitleHi() {
        return titleHi;
    }

    public String getTitleKn() {
        return titleKn;
    }

    public String getTitleMl() {
        return titleMl;
    }

    public String getTitleMr() {
        return titleMr;
    }

    public String getTitleOr() {
        return titleOr;
    }

    public String getTitlePa() {
        return titlePa;
    }

    public String getTitleTa() {
        return titleTa;
    }

    public String getTitleTe() {
        return titleTe;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setAnswersCount(int answersCount) {
        this.answersCount = answersCount;
    }

    /**
     * The parameter is named following, so the plain assignment reaches the field without this.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitleAs(String titleAs) {
        this.titleAs = titleAs;
    }

    public void setTitleBn(String titleBn) {
        this.titleBn = titleBn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTitleGu(String titleGu) {
        this.titleGu = titleGu;
    }

    public void setTitleHi(String titleHi) {
        this.titleHi = titleHi;
    }

    public void setTitleKn(String titleKn) {
        this.titleKn = titleKn;
    }

    public void setTitleMl(String titleMl) {
        this.titleMl = titleMl;
    }

    public void setTitleMr(String titleMr) {
        this.titleMr = titleMr;
    }

    public void setTitleOr(String titleOr) {
        this.titleOr = titleOr;
    }

    public void setTitlePa(String titlePa) {
        this.titlePa = titlePa;
    }

    public void setTitleTa(String titleTa) {
        this.titleTa = titleTa;
    }

    public void setTitleTe(String titleTe) {
        this.titleTe = titleTe;
    }
}
