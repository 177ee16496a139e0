/*
 * Describes one entry with an id, an icon, a following flag, a list of TagsResponse children and
 * many titles: a plain title plus twelve variants whose keys carry a title_ suffix. Gson fills
 * each field from the key in its annotation. No method here chooses among the titles, so callers
 * pick which title field to read. toString prints every field, including the nested children
 * through the list's own toString.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreationTagsResponse {

    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * A primitive int, so a missing id key leaves 0, which can't be told apart from a real id of
     * 0.
     */
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * A primitive boolean, false when is_following is missing. Its getter is isIsFollowing and its
     * setter is setIsFollowing.
     */
    @Expose
    @SerializedName("is_following")
    public boolean isFollowing;

    /**
     * The wire key is tags while the Java name is subtags. The list is null when the key is
     * absent, so check for null before iterating.
     */
    @Expose
    @SerializedName("tags")
    public List<TagsResponse> subtags;

    /**
     * The unsuffixed title stands apart from the twelve suffixed ones below. Any of the thirteen
     * may be null when the payload lacks its key.
     */
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Each suffixed title maps one key to one field. Adding another means a field with both
     * annotations, a getter, a setter and an entry in toString.
     */
    @Expose
    @SerializedName("title_as")
    public String titleAs;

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

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public List<TagsResponse> getSubtags() {
        return subtags;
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

    /**
     * Reads the is_following value; false whenever the key was missing.
     */
    public boolean isIsFollowing() {
        return isFollowing;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setIsFollowing(final boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public void setSubtags(final List<TagsResponse> subtags) {
        this.subtags = subtags;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setTitleAs(final String titleAs) {
        this.titleAs = titleAs;
    }

    public void setTitleBn(final String titleBn) {
        this.titleBn = titleBn;
    }

    public void setTitleEn(final String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTitleGu(final String titleGu) {
        this.titleGu = titleGu;
    }

    public void setTitleHi(final String titleHi) {
        this.titleHi = titleHi;
    }

    public void setTitleKn(final String titleKn) {
        this.titleKn = titleKn;
    }

    public void setTitleMl(final String titleMl) {
        this.titleMl = titleMl;
    }

    public void setTitleMr(final String titleMr) {
        this.titleMr = titleMr;
    }

    public void setTitleOr(final String titleOr) {
        this.titleOr = titleOr;
    }

    public void setTitlePa(final String titlePa) {
        this.titlePa = titlePa;
    }

    public void setTitleTa(final String titleTa) {
        this.titleTa = titleTa;
    }

    public void setTitleTe(final String titleTe) {
        this.titleTe = titleTe;
    }

    @Override
    public String toString() {
        // Prints fields in an order unrelated to their declaration, labelled with the wire keys
        // except subtags. id and is_following are quoted like the strings. subtags prints through
        // List.toString, which calls each TagsResponse's toString.
        return "CreationTagsResponse{"
                + "title_kn = '"
                + titleKn
                + '\''
                + ",title_or = '"
                + titleOr
                + '\''
                + ",title_hi = '"
                + titleHi
                + '\''
                + ",title_mr = '"
                + titleMr
                + '\''
                + ",icon = '"
                + icon
                + '\''
                + ",title = '"
                + title
                + '\''
                + ",title_ml = '"
                + titleMl
                + '\''
                + ",title_pa = '"
                + titlePa
                + '\''
                + ",title_te = '"
                + titleTe
                + '\''
                + ",title_as = '"
                + titleAs
                + '\''
                + ",subtags = '"
                + subtags
                + '\''
                + ",title_bn = '"
                + titleBn
                + '\''
                + ",title_en = '"
                + titleEn
                + '\''
                + ",id = '"
                + id
                + '\''
                + ",is_following = '"
                + isFollowing
                + '\''
                + ",title_ta = '"
                + titleTa
                + '\''
                + ",title_gu = '"
                + titleGu
                + '\''
                + "}";
    }
}
