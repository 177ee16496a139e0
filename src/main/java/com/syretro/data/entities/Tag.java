/*
 * A hashtag model with a name, an icon, follow and selection flags, titles in twelve languages, a
 * type code, and answer and question counts. The Parcel constructor and writeToParcel handle the
 * same nineteen fields in the same order, and CREATOR rebuilds instances through that constructor.
 * Identity is narrow: equals looks only at the tag name and the follow flag, and hashCode looks
 * only at the name. JsonKeys and ColumnNames hold the string keys for the fields, and the TAG_TYPE
 * constants hold the values used for type.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class Tag implements Parcelable, Cloneable {
    public static final String TABLE_NAME = "table_tag";
    public static final String TAG = "Tag";
    public String tag;

    public String icon;

    /**
     * Defaults to false. It is part of equals, so a followed copy and an unfollowed copy of the
     * same tag are not equal.
     */
    public boolean isFollowing = false;

    public String titleEn;

    public String titleHi;

    public String titleKn;

    public String titleTa;

    public String titleBn;

    public String titleTe;

    public String titleMr;

    public String titleGu;

    public String titleMl;

    public String titlePa;

    public String titleOr;

    public String titleAs;

    /**
     * Defaults to TAG_TYPE_CONSUMPTION, which is 0.
     */
    public int type = TAG_TYPE_CONSUMPTION;

    public int answersCount;

    public int questionsCount;

    public boolean isSelected;

    /**
     * TAG_TYPE_SUGGESTED and TAG_TYPE_ALL both equal 3, so a type of 3 matches both constants.
     */
    public static final int TAG_TYPE_SUGGESTED = 3;
    public static final int TAG_TYPE_CONSUMPTION = 0;
    public static final int TAG_TYPE_CREATION = 1;
    public static final int TAG_TYPE_FILTER = 2;
    public static final int TAG_TYPE_ALL = 3;
    public static final int TAG_TYPE_BULK_FOLLOW = 4;
    public static final int TAG_TYPE_DISPATCH_CREATION_TAG = 5;
    public static final String DISPATCH_CREATION_TAG = "dispatch_creation_tag";
    public static final String TAG_NAME_ALL = "ALL";
    public static final String TAG_NAME_FORYOU = "foryou";


    public String getTag() {
        return tag;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitleHi() {
        return titleHi;
    }

    public void setTitleHi(String titleHi) {
        this.titleHi = titleHi;
    }

    public String getTitleKn() {
        return titleKn;
    }

    public void setTitleKn(String titleKn) {
        this.titleKn = titleKn;
    }

    public String getTitleTa() {
        return titleTa;
    }

    public void setTitleTa(String titleTa) {
        this.titleTa = titleTa;
    }

    public String getTitleBn() {
        return titleBn;
    }

    public void setTitleBn(String titleBn) {
        this.titleBn = titleBn;
    }

    public String getTitleTe() {
        return titleTe;
    }

    public void setTitleTe(String titleTe) {
        this.titleTe = titleTe;
    }

    public String getTitleMr() {
        return titleMr;
    }

    public void setTitleMr(String titleMr) {
        this.titleMr = titleMr;
    }

    public String getTitleGu() {
        return titleGu;
    }

    public void setTitleGu(String titleGu) {
        this.titleGu = titleGu;
    }

    public String getTitleMl() {
        return titleMl;
    }

    public void setTitleMl(String titleMl) {
        this.titleMl = titleMl;
    }

    /**
     * Only the Punjabi-keyed title carries Nullable annotations, but every title is null until it
     * is set.
     */
    @androidx.annotation.Nullable
    public String getTitlePa() {
        return titlePa;
    }

    public void setTitlePa(@androidx.annotation.Nullable String titlePa) {
        this.titlePa = titlePa;
    }

    public String getTitleOr() {
        return titleOr;
    }

    public void setTitleOr(String titleOr) {
        this.titleOr = titleOr;
    }

    public String getTitleAs() {
        return titleAs;
    }

    public void setTitleAs(String titleAs) {
        this.titleAs = titleAs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAnswersCount() {
        return answersCount;
    }

    public void setAnswersCount(int answersCount) {
        this.answersCount = answersCount;
    }

    public int getQuestionsCount() {
        return questionsCount;
    }

    public void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Tag() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them: tag, icon, the follow byte, the
     * twelve titles from En to As, type, both counts, and the selection byte. Any nonzero byte
     * reads as true.
     */
    public Tag(Parcel in) {
        tag = in.readString();
        icon = in.readString();
        isFollowing = in.readByte() != 0;
        titleEn = in.readString();
        titleHi = in.readString();
        titleKn = in.readString();
        titleTa = in.readString();
        titleBn = in.readString();
        titleTe = in.readString();
        titleMr = in.readString();
        titleGu = in.readString();
        titleMl = in.readString();
        titlePa = in.readString();
        titleOr = in.readString();
        titleAs = in.readString();
        type = in.readInt();
        answersCount = in.readInt();
        questionsCount = in.readInt();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    /**
     * Makes a shallow field copy through Object.clone. The fields are strings and primitives, so
     * setters on the copy do not change the original. Tag implements Cloneable, so super.clone
     * does not throw, and the null return is not reached.
     */
    @Override
    public Object clone() {
        try {
            return (Tag)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compares only tag and isFollowing. Icon, titles, type, counts and isSelected are ignored, so
     * tags that differ only in those fields are equal.
     */
    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        boolean isEqual = false;
        if (obj instanceof Tag){
            Tag objectTag = (Tag)obj;
            isEqual = TextUtils.equals(tag,objectTag.getTag()) && isFollowing == objectTag.isFollowing;
        }
        return isEqual;
    }

    /**
     * Hashing only the name stays consistent with equals, because equal tags always share a name.
     * With a null tag, Objects.hash returns 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boolean as a byte of 1 or 0, which the Parcel constructor reads back. The flags
     * argument is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tag);
        parcel.writeString(icon);
        parcel.writeByte((byte) (isFollowing ? 1 : 0));
        parcel.writeString(titleEn);
        parcel.writeString(titleHi);
        parcel.writeString(titleKn);
        parcel.writeString(titleTa);
        parcel.writeString(titleBn);
        parcel.writeString(titleTe);
        parcel.writeString(titleMr);
        parcel.writeString(titleGu);
        parcel.writeString(titleMl);
        parcel.writeString(titlePa);
        parcel.writeString(titleOr);
        parcel.writeString(titleAs);
        parcel.writeInt(type);
        parcel.writeInt(answersCount);
        parcel.writeInt(questionsCount);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Includes only the name, titleEn, both flags and type; the icon, the other titles and the
     * counts are left out.
     */
    @Override
    public String toString() {
        return new StringBuilder("Tag{")
                .append("tag='")
                .append(tag)
                .append('\'')
                .append(", titleEn='")
                .append(titleEn)
                .append('\'')
                .append(", isFollowing=")
                .append(isFollowing)
                .append(", type=")
                .append(type)
                .append(", isSelected=")
                .append(isSelected)
                .append('}')
                .toString();
    }

    /**
     * The tag name is read under the key title, while ColumnNames stores it under tag. The
     * per-language title keys have the same strings in both interfaces.
     */
    public interface JsonKeys {
        String ITEMS = "items";

        String IS_FOLLOWING = "is_following";
        String TAG = "title";

        String TAGS = "tags";
        String HASHTAGS = "hashtags";
        String HASHTAG = "hashtag";
        String TITLE_EN = "title_en";
        String TITLE_HI = "title_hi";
        String TITLE_KN = "title_kn";
        String TITLE_TA = "title_ta";
        String TITLE_BN = "title_bn";
        String TITLE_TE = "title_te";
        String TITLE_MR = "title_mr";
        String TITLE_GU = "title_gu";
        String TITLE_ML = "title_ml";
        String TITLE_PA = "title_pa";
        String TITLE_OR = "title_or";
        String TITLE_AS = "title_as";

        String ICON = "icon";
    }

    /**
     * TAG_FEED_INDEX has no matching field in this class. The counts and isSelected have no column
     * name here.
     */
    public interface ColumnNames {
        String TAG = "tag";
        String IS_FOLLOWING = "is_following";
        String TAG_FEED_INDEX = "index";
        String ICON = "icon";

        String TYPE = "type";
        String TITLE_EN = "title_en";
        String TITLE_HI = "title_hi";
        String TITLE_KN = "title_kn";
        String TITLE_TA = "title_ta";
        String TITLE_BN = "title_bn";
        String TITLE_TE = "title_te";
        String TITLE_MR = "title_mr";
        String TITLE_GU = "title_gu";
        String TITLE_ML = "title_ml";
        String TITLE_PA = "title_pa";
        String TITLE_OR = "title_or";
        String TITLE_AS = "title_as";
    }
}
