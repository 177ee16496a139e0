/*
 * Holds the state of one answer being recorded: file paths, recording length, sample rate, topic,
 * flags and the map of recorded parts. A single current entity lives in the static mInstance;
 * newInstance() creates one with a random content ID, newInstance(entity) swaps in a given one,
 * and clearInstance() drops it. The entity is Parcelable: writeToParcel writes the fields in a
 * fixed order and the Parcel constructor reads them back in that same order, so the two must be
 * changed together. The temp file path is not written to the parcel, so a rebuilt copy has it
 * null.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

import unnamed.AppUtils;

public class AnswerCreationEntity implements Parcelable{

    public static final String TAG = AnswerCreationEntity.class.getSimpleName();

    /**
     * The shared current entity. It is null until newInstance is called and again after
     * clearInstance, and getInstance returns it as is, so callers get null in those states.
     */
    public static AnswerCreationEntity mInstance;

    /**
     * Starts as "" rather than null and goes through the parcel as a string.
     */
    public String mAnswerType = "";

    // Content ID for this answer creation entity
    public String mContentId;
    
    /**
     * clearVideoRecordingState resets this to "" rather than null.
     */
    public String mCombinedContentRawFilePath;

    // If noise reduction is successful
    public boolean mIsNoiseReductionSuccessful;

    /**
     * Not written by writeToParcel, so an entity rebuilt from a Parcel has this null.
     */
    public String mTempContentRawFilePath;

    // Total Recording time for the answer
    public int mTotalRecordingTimeMs = 0;

    /**
     * -1 means no sample rate has been set.
     */
    public int mSampleRate = -1;

    public Topic mTopicObj;

    public boolean mPostingAnonymously = false;
    public boolean hasTrimmedVideo = false;
    public boolean hasReplayedVideo = false;
    public boolean recordingStarted = false;

    /**
     * Integer keys mapped to strings; the LinkedHashMap keeps insertion order, and toString
     * reports only its size as PARTS.
     */
    public LinkedHashMap<Integer, String> mRecordedFilesMap = new LinkedHashMap<>();

    public static void clearInstance() {
        mInstance = null;
    }

    public static AnswerCreationEntity getInstance() {
        return mInstance;
    }

    /**
     * A null argument is ignored and the current instance stays in place.
     */
    public static void newInstance(AnswerCreationEntity entity) {
        if (entity == null)
            return;

        clearInstance();
        mInstance = entity;
    }

    /**
     * All other fields keep their declared defaults. The content ID is a random UUID string, so
     * each new recording gets a distinct ID.
     */
    public static void newInstance() {
        clearInstance();

        mInstance = new AnswerCreationEntity();
        mInstance.mContentId = UUID.randomUUID().toString();
    }

    /**
     * Resets all the states related to video recording
     */
    public void clearVideoRecordingState() {
        // Clears the map in place, so any caller holding the reference from getmRecordedFilesMap
        // also sees it empty. The sample rate, topic and flags are left as they are.
        this.mRecordedFilesMap.clear();
        setTotalRecordingTimeMs(0);
        setCombinedContentRawFilePath("");
    }

    public String getCombinedRawFilePath() {
        return mCombinedContentRawFilePath;
    }

    public void setCombinedContentRawFilePath(String pCombinedContentRawFilePath) {
        mCombinedContentRawFilePath = pCombinedContentRawFilePath;
    }

    public String getmContentId() {
        return mContentId;
    }

    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    public boolean isHasReplayedVideo() {
        return hasReplayedVideo;
    }

    public boolean isHasTrimmedVideo() {
        return hasTrimmedVideo;
    }

    public void setHasReplayedVideo(boolean hasReplayedVideo) {
        this.hasReplayedVideo = hasReplayedVideo;
    }

    public void setHasTrimmedVideo(boolean hasTrimmedVideo) {
        this.hasTrimmedVideo = hasTrimmedVideo;
    }

    public boolean isNoiseReductionSuccessful() {
        return mIsNoiseReductionSuccessful;
    }

    public void setNoiseReductionSuccessful(boolean pIsNoiseReductionSuccessful) {
        mIsNoiseReductionSuccessful = pIsNoiseReductionSuccessful;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public void setSampleRate(int pSampleRate) {
        mSampleRate = pSampleRate;
    }


    public String getTempContentRawFilePath() {
        return mTempContentRawFilePath;
    }

    public void setTempContentRawFilePath(String pTempContentRawFilePath) {
        mTempContentRawFilePath = pTempContentRawFilePath;
    }

    public Topic getTopicObj() {
        return mTopicObj;
    }

    public void setTopicObj(Topic pTopicObj) {
        mTopicObj = pTopicObj;
    }

    public int getTotalRecordingTimeMs() {
        return mTotalRecordingTimeMs;
    }

    public void setTotalRecordingTimeMs(int totalRecordingTimeMs) {
        mTotalRecordingTimeMs = totalRecordingTimeMs;
    }

    @Override
    public String toString() {
        // The topic is formatted through its own toString and prints "null" when unset. Recorded
        // parts show only as a count; for example, two entries give "PARTS: 2".
        return String.format("ANSWER_TYPE: %s COMBINED FILE: %s TOTAL DURATION: %s CONTENT_ID: %s " +
                        "TOPIC_ID: %s ANON: %s TRIMMED: %s REPLAYED: %s REC_START %s PARTS: %s",
                mAnswerType,
                mCombinedContentRawFilePath,
                mTotalRecordingTimeMs,
                mContentId,
                mTopicObj,
                mPostingAnonymously,
                hasTrimmedVideo,
                hasReplayedVideo,
                recordingStarted,
                mRecordedFilesMap.size());
    }

    public LinkedHashMap<Integer, String> getmRecordedFilesMap() {
        return mRecordedFilesMap;
    }

    /**
     * Stores the caller's map by reference without copying it, so later changes the caller makes
     * show up here.
     */
    public void setmRecordedFilesMap(LinkedHashMap<Integer, String> mRecordedFilesMap) {
        this.mRecordedFilesMap = mRecordedFilesMap;
    }

    public boolean isPostingAnonymously() {
        return mPostingAnonymously;
    }

    public void setPostingAnonymously(boolean postingAnonymously) {
        mPostingAnonymously = postingAnonymously;
    }

    public String getmAnswerType() {
        return mAnswerType;
    }

    public void setmAnswerType(String mAnswerType) {
        this.mAnswerType = mAnswerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field, or every later value is read into the wrong field.
        dest.writeString(mCombinedContentRawFilePath);
        // Booleans go out as one byte, 1 or 0, and the reader treats only 1 as true.
        dest.writeByte((byte) (mIsNoiseReductionSuccessful ? 1 : 0));
        dest.writeInt(mTotalRecordingTimeMs);
        dest.writeInt(mSampleRate);
        dest.writeParcelable(mTopicObj, flags);
        dest.writeString(mContentId);
        dest.writeByte((byte) (mPostingAnonymously ? 1 : 0));
        dest.writeByte((byte) (hasTrimmedVideo ? 1 : 0));
        dest.writeByte((byte) (hasReplayedVideo ? 1 : 0));
        dest.writeString(mAnswerType);
        dest.writeByte((byte) (recordingStarted ? 1 : 0));
        // The map is written as a Serializable object, as the last field.
        dest.writeSerializable(mRecordedFilesMap);
    }

    public AnswerCreationEntity(Parcel in) {
        mCombinedContentRawFilePath = in.readString();
        mIsNoiseReductionSuccessful = in.readByte() == 1;
        mTotalRecordingTimeMs = in.readInt();
        mSampleRate = in.readInt();
        mTopicObj = in.readParcelable(Topic.class.getClassLoader());
        mContentId = in.readString();
        mPostingAnonymously = in.readByte() == 1;
        hasTrimmedVideo = in.readByte() == 1;
        hasReplayedVideo = in.readByte() == 1;
        mAnswerType = in.readString();
        recordingStarted = in.readByte() == 1;
        // The read-back object is cast to HashMap, which fits because LinkedHashMap extends
        // HashMap, and is then passed through AppUtils.copyToLinkedHashMap.
        mRecordedFilesMap = AppUtils.copyToLinkedHashMap((HashMap<Integer, String>) in.readSerializable());
    }

    /**
     * Used by newInstance(); fields keep their declared defaults.
     */
    public AnswerCreationEntity() {
    }

    /**
     * Android's Parcelable mechanism uses this static CREATOR to rebuild entities and arrays of
     * them from a Parcel.
     */
    public static final Creator<AnswerCreationEntity> CREATOR = new Creator<AnswerCreationEntity>() {
        @Override
        public AnswerCreationEntity createFromParcel(Parcel in) {
            return new AnswerCreationEntity(in);
        }

        @Override
        public AnswerCreationEntity[] newArray(int size) {
            return new AnswerCreationEntity[size];
        }
    };

}
