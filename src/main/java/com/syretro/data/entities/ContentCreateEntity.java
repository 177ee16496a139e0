/*
 * Holds the state of one content recording being created: audio file paths, whether noise
 * reduction succeeded, recording length, sample rate, topic and content IDs, the anonymity flag
 * and answer text. A single shared instance lives in the static mInstance. getInstance returns
 * null until one of the newInstance methods has stored an instance, and null again after
 * clearInstance. The object can also cross components as a Parcelable.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentCreateEntity implements Parcelable {

    /**
     * Shared instance read by getInstance; the field is public, so code outside the static methods
     * can also replace it.
     */
    public static ContentCreateEntity mInstance;
    public static final String TAG = "ContentCreateEntity";
    public String mRawAudioFilePath;
    /**
     * writeToParcel does not write this field, so an instance rebuilt from a Parcel has this path
     * null.
     */
    public String mTempContentRawFilePath;
    public boolean mIsNoiseReductionSuccessful;
    //for tracking actual recording time
    public long mTotalRecordingTimeMs = 0;
    /**
     * Holds -1 until setSampleRate stores a real rate.
     */
    public int mSampleRate = -1;
    public String mTopicId;
    public String mContentId;
    public boolean mPostingAnonymously = false;
    /**
     * Starts as the empty string rather than null; after a Parcel round trip it holds whatever was
     * written, null included.
     */
    public String mAnswerText = "";

    public ContentCreateEntity() {
    }

    public String getRawAudioFilePath() {
        return mRawAudioFilePath;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public String getTempContentRawFilePath() {
        return mTempContentRawFilePath;
    }

    public String getTopicId() {
        return mTopicId;
    }

    public long getTotalRecordingTimeMs() {
        return mTotalRecordingTimeMs;
    }

    public String getmAnswerText() {
        return mAnswerText;
    }

    public String getmContentId() {
        return mContentId;
    }

    public boolean isNoiseReductionSuccessful() {
        return mIsNoiseReductionSuccessful;
    }

    public boolean isPostingAnonymously() {
        return mPostingAnonymously;
    }

    public void setNoiseReductionSuccessful(boolean mIsNoiseReductionSuccessful) {
        this.mIsNoiseReductionSuccessful = mIsNoiseReductionSuccessful;
    }

    public void setPostingAnonymously(boolean mPostingAnonymously) {
        this.mPostingAnonymously = mPostingAnonymously;
    }

    public void setRawAudioFilePath(String mRawAudioFilePath) {
        this.mRawAudioFilePath = mRawAudioFilePath;
    }

    public void setSampleRate(int mSampleRate) {
        this.mSampleRate = mSampleRate;
    }

    public void setTempContentRawFilePath(String mTempContentRawFilePath) {
        this.mTempContentRawFilePath = mTempContentRawFilePath;
    }

    public void setTopicId(String mTopicId) {
        this.mTopicId = mTopicId;
    }

    public void setTotalRecordingTimeMs(long mTotalRecordingTimeMs) {
        this.mTotalRecordingTimeMs = mTotalRecordingTimeMs;
    }

    public void setmAnswerText(String mAnswerText) {
        this.mAnswerText = mAnswerText;
    }

    public void setmContentId(String mContentId) {
        this.mContentId = mContentId;
    }

    public static ContentCreateEntity getInstance() {
        return mInstance;
    }

    /**
     * Creates an instance only when none is stored. A second call keeps the existing instance and
     * its data, so callers that need fresh state must call clearInstance first.
     */
    public static void newInstance() {
        if (mInstance == null) {
            mInstance = new ContentCreateEntity();
        }
    }

    /**
     * Replaces the shared instance with the argument unconditionally; passing null has the same
     * effect as clearInstance.
     */
    public static void newInstance(ContentCreateEntity responseFromMediator) {
        mInstance = responseFromMediator;
    }

    public static void clearInstance() {
        mInstance = null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRawAudioFilePath);
        dest.writeByte((byte) (mIsNoiseReductionSuccessful ? 1 : 0));
        dest.writeLong(mTotalRecordingTimeMs);
        dest.writeInt(mSampleRate);
        dest.writeString(mTopicId);
        dest.writeString(mContentId);
        dest.writeByte((byte) (mPostingAnonymously ? 1 : 0));
        dest.writeString(mAnswerText);
    }

    public static final Creator<ContentCreateEntity> CREATOR = new Creator<ContentCreateEntity>() {
        @Override
        public ContentCreateEntity createFromParcel(Parcel in) {
            return new ContentCreateEntity(in);
        }

        @Override
        public ContentCreateEntity[] newArray(int size) {
            return new ContentCreateEntity[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them; mTempContentRawFilePath is not read and
     * stays null.
     */
    public ContentCreateEntity(Parcel in) {
        mRawAudioFilePath = in.readString();
        mIsNoiseReductionSuccessful = in.readByte() == 1;
        mTotalRecordingTimeMs = in.readLong();
        mSampleRate = in.readInt();
        mTopicId = in.readString();
        mContentId = in.readString();
        mPostingAnonymously = in.readByte() == 1;
        mAnswerText = in.readString();
    }
}
