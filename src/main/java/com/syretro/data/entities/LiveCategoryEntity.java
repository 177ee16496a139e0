/*
 * Holds one live category: an id and two labels that Gson fills from the JSON keys "id", "en" and
 * "hi". It has plain getters and setters, and equality and hashing use the same three fields, so
 * equal objects always hash alike.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class LiveCategoryEntity {
    @SerializedName("id")
    public String categoryId;
    @SerializedName("en")
    public String categoryEn;
    @SerializedName("hi")
    public String categoryHi;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryEn() {
        return categoryEn;
    }

    public void setCategoryEn(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    public String getCategoryHi() {
        return categoryHi;
    }

    public void setCategoryHi(String categoryHi) {
        this.categoryHi = categoryHi;
    }

    /**
     * Compares the three strings with TextUtils.equals, so two null values match, and it accepts
     * subclasses through instanceof.
     */
    @Override public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LiveCategoryEntity))
            return false;
        LiveCategoryEntity that = (LiveCategoryEntity) o;
        return TextUtils.equals(categoryId,that.categoryId) &&
                TextUtils.equals(categoryEn,that.categoryEn) &&
                TextUtils.equals(categoryHi,that.categoryHi);

    }

    /**
     * Objects.hash accepts null fields, and it hashes the same three values that equals compares.
     */
    @Override public int hashCode() {
        return Objects.hash(categoryId, categoryEn, categoryHi);
    }
}
