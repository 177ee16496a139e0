/*
 * Holds the draft fields of a question being created and lets them travel between Android
 * components as a Parcelable. A single process-wide draft lives in the static mInstance:
 * newInstance either starts an empty one or adopts a given object, getInstance reads it, and
 * clearInstance drops it. The Parcel constructor must read the fields in exactly the order that
 * writeToParcel writes them.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionCreateEntity implements Parcelable {
    public static final String TAG = "ContentCreateEntity";
    /**
     * This is the shared draft. It is null until a newInstance overload runs and becomes null
     * again after clearInstance, so callers of getInstance must handle null.
     */
    public static QuestionCreateEntity mInstance = null;
    /**
     * Starts as an empty string, while every other String field starts as null.
     */
    public String mTitle = "";
    public boolean mTopicSelected = false;
    public String mTopicId;
    public String mTopicLanguage;
    public String mRefId;
    public String mCategory;
    public String questionCreationMode;

    public QuestionCreateEntity() {

    }

    public QuestionCreateEntity(Parcel in) {
        mTitle = in.readString();
        // The boolean travels as a single byte, 1 for true and 0 for false, to match
        // writeToParcel. Any nonzero byte reads back as true.
        mTopicSelected = in.readByte() != 0;
        mTopicId = in.readString();
        mTopicLanguage = in.readString();
        mRefId = in.readString();
        mCategory = in.readString();
        questionCreationMode = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances. createFromParcel hands the work
     * to the Parcel constructor.
     */
    public static final Creator<QuestionCreateEntity> CREATOR = new Creator<QuestionCreateEntity>() {
        @Override
        public QuestionCreateEntity createFromParcel(Parcel in) {
            return new QuestionCreateEntity(in);
        }

        @Override
        public QuestionCreateEntity[] newArray(int size) {
            return new QuestionCreateEntity[size];
        }
    };

    public static void clearInstance() {
        mInstance = null;
    }

    public String getCreationMode() {
        return questionCreationMode;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTopicId() {
        return mTopicId;
    }

    public String getTopicLanguage() {
        return mTopicLanguage;
    }

    public String getmCategory() {
        return mCategory;
    }

    public String getmRefId() {
        return mRefId;
    }

    public boolean isTopicSelected() {
        return mTopicSelected;
    }

    public void setCreationMode(String questionCreationMode) {
        this.questionCreationMode = questionCreationMode;
    }

    public void setTopicId(String mTopicId) {
        this.mTopicId = mTopicId;
    }

    public static QuestionCreateEntity getInstance() {
        return mInstance;
    }

    public static void newInstance() {
        mInstance = new QuestionCreateEntity();
    }

    /**
     * Adopts the given object as the shared draft without copying it, so later edits through
     * either reference change the same state. Passing null clears the draft.
     */
    public static void newInstance(QuestionCreateEntity mInstance) {
        QuestionCreateEntity.mInstance = mInstance;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setTopicLanguage(String mTopicLanguage) {
        this.mTopicLanguage = mTopicLanguage;
    }

    public void setTopicSelected(boolean mTopicSelected) {

        this.mTopicSelected = mTopicSelected;
    }

    public void setmCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public void setmRefId(String mRefId) {
        this.mRefId = mRefId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing is written that would need special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format. A new field must go in at the same position in
        // the Parcel constructor.
        dest.writeString(mTitle);
        dest.writeByte((byte) (mTopicSelected ? 1 : 0));
        dest.writeString(mTopicId);
        dest.writeString(mTopicLanguage);
        dest.writeString(mRefId);
        dest.writeString(mCategory);
        dest.writeString(questionCreationMode);
    }
}
