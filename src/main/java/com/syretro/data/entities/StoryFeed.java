/*
 * One feed item holding an id, an int type code and a Story. Equality covers all three fields.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import unnamed.AppUtils;

public class StoryFeed {
    /**
     * TYPE_STORY is the only type constant here; mType is a plain int, so other values can still
     * be set.
     */
    public static final int TYPE_STORY = 1;
    public String mId;
    public int mType;
    public Story mStoryData;
    public String getmId() {
        return mId;
    }

    public Story getmStoryData() {
        return mStoryData;
    }

    public int getmType() {
        return mType;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmStoryData(Story mStoryData) {
        this.mStoryData = mStoryData;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    /**
     * Ids are compared with TextUtils.equals, so two null ids match; the type is compared by value
     * and the story through AppUtils.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof StoryFeed){
            StoryFeed storyFeed = (StoryFeed)obj;
            return TextUtils.equals(mId, storyFeed.getmId()) && mType == storyFeed.getmType()
                    && AppUtils.areEqual(mStoryData, storyFeed.getmStoryData());
        }
        return false;
    }
}
