/*
 * Holds one entry of a tag feed (a tag key, twelve title strings, an icon, a type, a follow flag,
 * question and answer counts and a list of Tag objects) and carries it between Android components
 * as a Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, because a Parcel stores only values, not field names. equals compares content rather than
 * identity. The nested TagStringType converts the string tag-type codes to ints and back.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class TagFeedEntity implements Parcelable {

    /**
     * TagFeedLiveData passes this key through TagUtils.toApiTag before querying the mapping table,
     * then stores the result in tagList.
     */
    public String tag;

    /**
     * There is one title per suffix. All twelve are compared in equals, printed by toString and
     * carried in the parcel, and any of them may be null.
     */
    public String titleEn;
    public String titleHi;
    public String titleAs;
    public String titleBn;
    public String titleGu;
    public String titleKn;
    public String titleTa;
    public String titleMl;
    public String titleTe;
    public String titleMr;
    public String titleOr;
    public String titlePa;

    public String icon;
    public boolean isFollowing;
    /**
     * TagFeedLiveData sets this to "TAG_TYPE_SUGGESTED" or "TAG_TYPE_FOLLOWING" on the header
     * entries it builds.
     */
    public String type;

    /**
     * Both counts are carried in the parcel and printed by toString, but equals ignores them, so
     * two entries that differ only in these counts compare equal.
     */
    public int questionsCount;
    public int answersCount;

    /**
     * This list is written with writeTypedList and rebuilt with Tag.CREATOR, so a list that was
     * null when written is read back as null.
     */
    public List<Tag> tagList;

    /**
     * Every field starts at its Java default (null, false or 0), and callers fill it through the
     * setters.
     */
    public TagFeedEntity() {
    }

    /**
     * Rebuilds an entry from a Parcel filled by writeToParcel. Each read must match the write at
     * the same position. Adding or moving a field means changing both methods together, or every
     * later field would be read from the wrong bytes.
     */
    public TagFeedEntity(Parcel in) {
        type = in.readString();
        tag = in.readString();
        titleEn = in.readString();
        titleHi = in.readString();
        titleAs = in.readString();
        titleBn = in.readString();
        titleGu = in.readString();
        titleKn = in.readString();
        titleTa = in.readString();
        titleMl = in.readString();
        titleTe = in.readString();
        titleOr = in.readString();
        titleMr = in.readString();
        titlePa = in.readString();
        icon = in.readString();
        isFollowing = in.readByte() != 0;
        questionsCount = in.readInt();
        answersCount = in.readInt();
        tagList = in.createTypedArrayList(Tag.CREATOR);
    }

    @Override
    public boolean equals(Object o) {
        // A null argument or any other type fails instanceof, so equals(null) returns false.
        if (!(o instanceof TagFeedEntity))
            return false;
        else {
            TagFeedEntity entity = (TagFeedEntity) o;
            // TextUtils.equals treats two nulls as equal and null against text as unequal.
            // Intrinsics.areEqual applies the same null rule to the tag lists and otherwise
            // compares them with List.equals, element by element.
            return TextUtils.equals(titleEn, entity.getTitleEn()) &&
                    TextUtils.equals(this.titleHi, entity.getTitleHi()) &&
                    TextUtils.equals(this.titleKn, entity.getTitleKn()) &&
                    TextUtils.equals(this.titleTa, entity.getTitleTa()) &&
                    TextUtils.equals(this.titleBn, entity.getTitleBn()) &&
                    TextUtils.equals(this.titleTe, entity.getTitleTe()) &&
                    TextUtils.equals(this.titleMr, entity.getTitleMr()) &&
                    TextUtils.equals(this.titleGu, entity.getTitleGu()) &&
                    TextUtils.equals(this.titleMl, entity.getTitleMl()) &&
                    TextUtils.equals(this.titlePa, entity.getTitlePa()) &&
                    TextUtils.equals(this.titleOr, entity.getTitleOr()) &&
                    TextUtils.equals(this.titleAs, entity.getTitleAs()) &&
                    TextUtils.equals(this.tag, entity.getTag()) &&
                    TextUtils.equals(this.icon, entity.getIcon()) &&
                    this.isFollowing == entity.isFollowing() &&
                    TextUtils.equals(this.type, entity.getType()) &&
                    Intrinsics.areEqual(this.tagList, entity.getTagList());
        }
    }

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

    public List<Tag> getTagList() {
        return tagList;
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

    public String getType() {
        return type;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setAnswersCount(int answersCount) {
        this.answersCount = answersCount;
    }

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

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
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

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TagFeedEntity{" +
                "tag='" + tag + '\'' +
                ", titleEn='" + titleEn + '\'' +
                ", titleHi='" + titleHi + '\'' +
                ", titleKn='" + titleKn + '\'' +
                ", titleTa='" + titleTa + '\'' +
                ", titleBn='" + titleBn + '\'' +
                ", titleTe='" + titleTe + '\'' +
                ", titleMr='" + titleMr + '\'' +
                ", titleGu='" + titleGu + '\'' +
                ", titleMl='" + titleMl + '\'' +
                ", titlePa='" + titlePa + '\'' +
                ", titleOr='" + titleOr + '\'' +
                ", titleAs='" + titleAs + '\'' +
                ", icon='" + icon + '\'' +
                ", isFollowing=" + isFollowing +
                ", type='" + type + '\'' +
                ", questionsCount=" + questionsCount +
                ", answersCount=" + answersCount +
                ", tagList=" + tagList +
                '}';
    }

    // for parcelable
    public int describeContents() {
        // Zero tells the Parcelable framework that the flattened contents hold no file
        // descriptors.
        return 0;
    }

    // for parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Write order is type, tag, then the titles and the other fields in the order below. The
        // Parcel constructor reads them back in the same order.
        out.writeString(type);
        out.writeString(tag);
        out.writeString(titleEn);
        out.writeString(titleHi);
        out.writeString(titleAs);
        out.writeString(titleBn);
        out.writeString(titleGu);
        out.writeString(titleKn);
        out.writeString(titleTa);
        out.writeString(titleMl);
        out.writeString(titleTe);
        out.writeString(titleOr);
        out.writeString(titleMr);
        out.writeString(titlePa);
        out.writeString(icon);
        // The boolean travels as one byte, 1 or 0, and the constructor reads any non-zero byte as
        // true.
        out.writeByte((byte) (isFollowing ? 1 : 0));
        out.writeInt(questionsCount);
        out.writeInt(answersCount);
        // The list is written last, so the constructor must read it last with
        // createTypedArrayList.
        out.writeTypedList(tagList);
    }

    // for parcelable
    public static final Creator CREATOR = new Creator() {
        // This delegates to the Parcel constructor, so fields are read in the order writeToParcel
        // wrote them.
        public TagFeedEntity createFromParcel(Parcel in) {
            return new TagFeedEntity(in);
        }

        public TagFeedEntity[] newArray(int size) {
            return new TagFeedEntity[size];
        }
    };


    /**
     * Converts tag-type codes between the strings "1", "0", "-1" and the ints 1, 0, -1. In both
     * directions, anything unknown maps to the undefined code.
     */
    public static class TagStringType {

        public static final String TAG_TYPE_CREATION = "1";
        public static final String TAG_TYPE_CONSUMPTION = "0";
        public static final String TAG_TYPE_UNDEFINED = "-1";

        public static int convertStringTagTypeToInt(String type) {
            // type must not be null, because a switch on a null String throws
            // NullPointerException. For example, "1" gives 1 and "0" gives 0, while "2" or "-1"
            // both fall to default and give -1.
            switch (type) {
                case TAG_TYPE_CONSUMPTION:
                    return 0;
                case TAG_TYPE_CREATION:
                    return 1;
                default:
                    return -1;
            }
        }

        /**
         * This is the inverse mapping: 0 gives "0", 1 gives "1", and any other int, such as 5,
         * gives "-1". A round trip through both methods therefore keeps 0, 1 and -1 and turns
         * every other value into -1.
         */
        public static String convertIntTagTypeToString(int tagType) {
            switch (tagType) {
                case 0:
                    return TAG_TYPE_CONSUMPTION;

                case 1:
                    return TAG_TYPE_CREATION;

                default:
                    return TAG_TYPE_UNDEFINED;
            }
        }
    }
}
