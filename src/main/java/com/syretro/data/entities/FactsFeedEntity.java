/*
 * Holds one fact item as plain public fields with matching getters and setters, and gives it value
 * equality over all twelve data fields, so two instances built from the same data compare and hash
 * alike. Nothing here validates or converts values: the date, color, background and counters are
 * stored exactly as assigned. Two screen type string constants are declared alongside, but the
 * screenType setter accepts any string.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import java.util.Objects;

public class FactsFeedEntity {


    public String factsId;
    public String text;
    public String category;
    public String create_date;
    public int whatsAppShare;
    public String categoryId;
    public String screenType;
    public int views;
    public int likedCount;
    public String color;
    public String background;
    public String host;

    /**
     * These are ordinary String constants, so compare a screenType that came from elsewhere
     * against them with equals or TextUtils.equals, not ==.
     */
    public static final String SCREEN_TYPE_MAIN = "screen_type_main";
    public static final String SCREEN_TYPE_CATEGORY = "screen_type_category";

    public String getFactsId() {
        return factsId;
    }

    public void setFactsId(String factsId) {
        this.factsId = factsId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public int getWhatsAppShare() {
        return whatsAppShare;
    }

    public void setWhatsAppShare(int whatsAppShare) {
        this.whatsAppShare = whatsAppShare;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (this == o)
            return true;
        // A subclass instance also passes this instanceof test, so equality can hold between a
        // subclass and this class.
        if (!(o instanceof FactsFeedEntity))
            return false;

        FactsFeedEntity other = (FactsFeedEntity) o;
        // The three int counters are checked first. Each string field then goes through
        // TextUtils.equals, which treats two nulls as equal and a null against "" as unequal.
        return this.whatsAppShare == other.whatsAppShare &&
                this.views == other.views &&
                this.likedCount == other.likedCount &&
                TextUtils.equals(this.factsId, other.factsId) &&
                TextUtils.equals(this.text, other.text) &&
                TextUtils.equals(this.create_date, other.create_date) &&
                TextUtils.equals(this.categoryId, other.categoryId) &&
                TextUtils.equals(this.screenType, other.screenType) &&
                TextUtils.equals(this.category, other.category) &&
                TextUtils.equals(this.color, other.color) &&
                TextUtils.equals(this.background, other.background) &&
                TextUtils.equals(this.host, other.host);
    }

    @Override
    public int hashCode() {
        // Uses the same twelve fields that equals compares, so equal objects always give equal
        // hash codes. The order differs from equals, which does not matter. Every field is public
        // and mutable, so changing one after the object is placed in a hash-based collection
        // changes its hash.
        return Objects.hash(factsId, text, create_date, whatsAppShare, categoryId,
                screenType, views, category, color, background, host, likedCount);
    }
}
