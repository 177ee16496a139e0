/*
 * Represents a tab by three strings, the section type, the section title and the nav type. These
 * are fixed at construction and read through getters. A tab is built directly, by Gson from
 * section_type, section_title and nav_type, or from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor must keep the same field order for a tab to survive a round trip.
 */
package com.qualafen.core.pojo.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DispatchTab implements Parcelable {

    /**
     * Named nav_type values. Nothing in this class compares mNavType against them, so the field
     * can hold any string.
     */
    public static final String NAV_TYPE_SCROLL = "scroll";
    public static final String NAV_TYPE_API = "api";
    /**
     * Parcelable requires this creator to rebuild tabs from a Parcel. It delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<DispatchTab> CREATOR = new Parcelable.Creator<DispatchTab>() {
        @Override
        public DispatchTab createFromParcel(Parcel source) {
            return new DispatchTab(source);
        }

        @Override
        public DispatchTab[] newArray(int size) {
            return new DispatchTab[size];
        }
    };
    @Expose
    @SerializedName("section_type")
    public final String mSectionType;
    @Expose
    @SerializedName("section_title")
    public final String mSectionTitle;
    @Expose
    @SerializedName("nav_type")
    public final String mNavType;

    public DispatchTab(String sectionType, String sectionTitle, String navType) {
        mSectionType = sectionType;
        mSectionTitle = sectionTitle;
        mNavType = navType;
    }

    /**
     * Reads in the same order writeToParcel writes: type, title, nav type. Reordering one side
     * without the other silently swaps values between fields.
     */
    public DispatchTab(Parcel in) {
        mSectionType = in.readString();
        mSectionTitle = in.readString();
        mNavType = in.readString();
    }

    /**
     * Equal when all three strings match. TextUtils.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        boolean isSame = false;
        if (other != null && other instanceof DispatchTab) {
            DispatchTab otherTab = (DispatchTab) other;
            isSame = TextUtils.equals(mSectionType, otherTab.mSectionType)
                    && TextUtils.equals(mSectionTitle, otherTab.mSectionTitle)
                    && TextUtils.equals(mNavType, otherTab.mNavType);
        }
        return isSame;
    }

    /**
     * Uses the section type only, which equals always compares, so equal tabs share a hash code.
     */
    @Override
    public int hashCode() {
        return mSectionType == null ? 0 : mSectionType.hashCode();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public String getNavType() {
        return mNavType;
    }

    public String getSectionTitle() {
        return mSectionTitle;
    }

    public String getSectionType() {
        return mSectionType;
    }

    @Override
    public String toString() {
        return "DispatchTab{"
                + "sectionType='"
                + mSectionType
                + '\''
                + ", sectionTitle='"
                + mSectionTitle
                + '\''
                + ", mNavType='"
                + mNavType
                + '\''
                + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor. writeString accepts null, and
        // readString gives it back as null.
        dest.writeString(mSectionType);
        dest.writeString(mSectionTitle);
        dest.writeString(mNavType);
    }
}
