/*
 * Carries one tag result from search. Gson fills a base title, an icon, a rank and twelve title_xx
 * variants from the JSON. buildTagFromSearchTagEntity copies the titles into a new Tag stored in
 * mTag. mTag stays null until that method runs, so getmTag only returns a Tag after it. The
 * getters and setters read and write the public fields directly.
 */
package com.qualafen.core.pojo.responses;

import com.syretro.data.entities.Tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.AppUtils;

/**
 * Entity class that contains different field of tag search.
 */
public class SearchTagEntity extends SearchEntity {
    /**
     * Log tag passed to AppUtils.log by the build method.
     */
    public static final String TAG = "SearchTagEntity";
    /**
     * title, icon and rank have no SerializedName, so their JSON keys equal the field names.
     */
    @Expose
    public String title;
    /**
     * Each title_xx key fills the field named after its suffix, for example "title_hi" into
     * titleHi; a key absent from the JSON leaves that field null.
     */
    @Expose
    @SerializedName("title_as")
    public String titleAs;
    @Expose
    public String icon;
    @Expose
    @SerializedName("title_bn")
    public String titleBn;
    @Expose
    @SerializedName("title_en")
    public String titleEn;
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
     * Primitive int, so an absent "rank" key leaves 0 rather than null.
     */
    @Expose
    public int rank;
    /**
     * Has no Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation neither reads nor
     * writes it; here only the build method or setmTag assigns it.
     */
    public Tag mTag;

    /**
     * Builds a fresh Tag on every call, discarding any earlier one. The base title goes to setTag
     * and each of the twelve language titles to its matching setter; icon and rank are not copied.
     * Values pass through unchanged, so null titles stay null. The log call runs once per call,
     * after all the setters.
     */
    public void buildTagFromSearchTagEntity() {
        mTag = new Tag();
        mTag.setTag(this.getTitle());
        mTag.setTitleAs(this.getTitleAs());
        mTag.setTitleBn(this.getTitleBn());
        mTag.setTitleEn(this.getTitleEn());
        mTag.setTitleGu(this.getTitleGu());
        mTag.setTitleHi(this.getTitleHi());
        mTag.setTitleKn(this.getTitleKn());
        mTag.setTitleMl(this.getTitleMl());
        mTag.setTitleMr(this.getTitleMr());
        mTag.setTitleOr(this.getTitleOr());
        mTag.setTitlePa(this.getTitlePa());
        mTag.setTitleTa(this.getTitleTa());
        mTag.setTitleTe(this.getTitleTe());
        AppUtils.log(TAG, "buildTagFromSearchTagEntity");
    }

    public String getIcon() {
        return icon;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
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

    public Tag getmTag() {
        return mTag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setmTag(Tag mTag) {
        this.mTag = mTag;
    }
}
