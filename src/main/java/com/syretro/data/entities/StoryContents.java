/*
 * A parcelable value holder for one item of story content: an id, titles in four languages, a
 * listen count, an audio URL, an image, a duration and a creation time. The Parcel constructor and
 * writeToParcel read and write the same ten fields in the same order, and CREATOR uses that
 * constructor to rebuild an instance from a parcel. equals compares all ten fields, with strings
 * going through TextUtils.equals. JsonKeys holds one string key per field, with the id under
 * content_id and the listen count under seen_count.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class StoryContents implements Parcelable{
    /**
     * The fields are public and also have plain getters and setters, so callers can change them
     * either way.
     */
    public String storyId, titleEN, titleHI, titleKN, titleTA, audioURL, contentImg, contentCreatedAt;
    public int noOfListens;
    public long contentDuration;
    /**
     * Leaves every string null and both numbers zero until the setters or direct field writes fill
     * them in.
     */
    public StoryContents(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The int listen count sits
     * between titleTA and audioURL, and the long duration sits between contentImg and
     * contentCreatedAt, so changing the order in only one of the two methods would shift every
     * later read.
     */
    public StoryContents(Parcel in) {
        storyId = in.readString();
        titleEN = in.readString();
        titleHI = in.readString();
        titleKN = in.readString();
        titleTA = in.readString();
        noOfListens = in.readInt();
        audioURL = in.readString();
        contentImg = in.readString();
        contentDuration = in.readLong();
        contentCreatedAt = in.readString();
    }

    /**
     * Parcel looks this up to rebuild instances; newArray only allocates an array of the given
     * size whose slots are null.
     */
    public static final Creator<StoryContents> CREATOR = new Creator<StoryContents>() {
        @Override
        public StoryContents createFromParcel(Parcel in) {
            return new StoryContents(in);
        }

        @Override
        public StoryContents[] newArray(int size) {
            return new StoryContents[size];
        }
    };

    public String getAudioURL() {
        return audioURL;
    }

    public String getContentCreatedAt() {
        return contentCreatedAt;
    }

    public long getContentDuration() {
        return contentDuration;
    }

    public String getContentImg() {
        return contentImg;
    }

    public int getNoOfListens() {
        return noOfListens;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getTitleEN() {
        return titleEN;
    }

    public String getTitleHI() {
        return titleHI;
    }

    public String getTitleKN() { return titleKN; }

    public String getTitleTA() {
        return titleTA;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public void setContentCreatedAt(String contentCreatedAt) {
        this.contentCreatedAt = contentCreatedAt;
    }

    public void setContentDuration(long contentDuration) {
        this.contentDuration = contentDuration;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setNoOfListens(int noOfListens) {
        this.noOfListens = noOfListens;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setTitleEN(String titleEN) {
        this.titleEN = titleEN;
    }

    public void setTitleHI(String titleHI) {
        this.titleHI = titleHI;
    }

    public void setTitleKN(String titleKN) { this.titleKN = titleKN; }

    public void setTitleTA(String titleTA) {
        this.titleTA = titleTA;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The write order must stay identical to the read order in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(storyId);
        parcel.writeString(titleEN);
        parcel.writeString(titleHI);
        parcel.writeString(titleKN);
        parcel.writeString(titleTA);
        parcel.writeInt(noOfListens);
        parcel.writeString(audioURL);
        parcel.writeString(contentImg);
        parcel.writeLong(contentDuration);
        parcel.writeString(contentCreatedAt);
    }

    /**
     * Two contents are equal only when all ten fields match. TextUtils.equals counts two null
     * strings as equal, so objects from the no-arg constructor with nothing set are equal to each
     * other.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof StoryContents){
            StoryContents contents = (StoryContents)obj;
            return TextUtils.equals(contents.getStoryId(), this.storyId)
                    && TextUtils.equals(contents.getTitleEN(), this.titleEN)
                    && TextUtils.equals(contents.getTitleHI(), this.titleHI)
                    && TextUtils.equals(contents.getTitleKN(), this.titleKN)
                    && TextUtils.equals(contents.getTitleTA(), this.titleTA)
                    && contents.getNoOfListens() == this.noOfListens
                    && TextUtils.equals(contents.getAudioURL(), this.audioURL)
                    && TextUtils.equals(contents.getContentImg(), this.contentImg)
                    && contents.getContentDuration() == this.contentDuration
                    && TextUtils.equals(contents.getContentCreatedAt(), this.contentCreatedAt);

        }
        return false;
    }

    /**
     * Each key pairs with one field; the storyId value is stored under content_id and noOfListens
     * under seen_count.
     */
    public interface JsonKeys {
        String CONTENT_ID = "content_id";
        String TITLE_EN = "title_en";
        String TITLE_HI = "title_hi";
        String TITLE_KN = "title_kn";
        String TITLE_TA = "title_ta";
        String LISTEN_COUNT = "seen_count";
        String AUDIO_URL = "audio_url";
        String IMG = "image_url";
        String DURATION = "duration";
        String CREATED_AT = "created_at";
    }
}
