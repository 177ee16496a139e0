/*
 * Describes a story item: its id, a title per language, image URL, seen flag, server id and feed
 * type, with the JSON key names collected in JSONKeys. The item can pass through a Parcel, but
 * feedType is neither written nor read there, so it comes back null. equals also ignores feedType.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Story implements Parcelable {

    /**
     * Key names in the story JSON; STORY_ID maps to story_parent_id and MONGO_ID to _id.
     */
    public interface JSONKeys {
        String STORY_ID = "story_parent_id";
        String TITLE_EN = "title_en";
        String TITLE_HI = "title_hi";
        String TITLE_KN = "title_kn";
        String TITLE_TA = "title_ta";
        String IMAGE_URL = "image_url";
        String IS_SEEN = "is_seen";
        String CREATED_AT = "created_at";
        String MONGO_ID = "_id";
    }

    public String storyId;

    public String titleEN;

    public String titleHI;

    public String titleKN;

    public String titleTA;

    public String imgUrl;

    /**
     * Starts unseen; the parcel stores this flag as a single byte.
     */
    public boolean isSeen = false;

    public String mongoId;

    public String feedType;

    public static final Creator<Story> CREATOR = new Creator<Story>() {
        @Override
        public Story createFromParcel(Parcel in) {
            return new Story(in);
        }

        @Override
        public Story[] newArray(int size) {
            return new Story[size];
        }
    };

    /**
     * Equal when the id, all four titles, image URL, seen flag and server id match, with
     * TextUtils.equals treating two nulls as equal; feedType is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Story)) {
            return false;
        }

        Story otherStory = (Story) obj;
        return TextUtils.equals(otherStory.getStoryId(), storyId) &&
                TextUtils.equals(otherStory.getTitleEN(), titleEN) &&
                TextUtils.equals(otherStory.getTitleHI(), titleHI) &&
                TextUtils.equals(otherStory.getTitleKN(), titleKN) &&
                TextUtils.equals(otherStory.getTitleTA(), titleTA) &&
                TextUtils.equals(otherStory.getImgUrl(), imgUrl) &&
                otherStory.isSeen() == isSeen &&
                TextUtils.equals(otherStory.getMongoId(), mongoId);
    }

    public Story() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with the seen flag as a
     * byte between imgUrl and mongoId.
     */
    public Story(Parcel in) {
        storyId = in.readString();
        titleEN = in.readString();
        titleHI = in.readString();
        titleKN = in.readString();
        titleTA = in.readString();
        imgUrl = in.readString();
        // Only a byte of 1 means seen; any other value reads as unseen.
        isSeen = in.readByte() == 1;
        mongoId = in.readString();
    }

    public String getFeedType() {
        return feedType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMongoId() {
        return mongoId;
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

    public String getTitleKN() {
        return titleKN;
    }

    public String getTitleTA() {
        return titleTA;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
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

    public void setTitleKN(String titleKN) {
        this.titleKN = titleKN;
    }

    public void setTitleTA(String titleTA) {
        this.titleTA = titleTA;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(storyId);
        parcel.writeString(titleEN);
        parcel.writeString(titleHI);
        parcel.writeString(titleKN);
        parcel.writeString(titleTA);
        parcel.writeString(imgUrl);
        // Writes 1 for seen and 0 otherwise, matching the read in the Parcel constructor.
        parcel.writeByte((byte) (isSeen ? 1 : 0));
        parcel.writeString(mongoId);
    }
}
