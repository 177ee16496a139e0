/*
 * Pairs a list of ChannelContentData with a list of Story. Equality compares both lists through
 * AppUtils.areEqual.
 */
package com.syretro.data.entities;

import com.syretro.beans.ChannelContentData;

import java.util.List;

import unnamed.AppUtils;

public class StoryEntity {

    /**
     * Both lists start null. The getters return the stored references rather than copies.
     */
    public List<ChannelContentData> mStoryContentList;
    public List<Story> mStoryList;

    /**
     * Only another StoryEntity can match. The story lists are compared first and then the content
     * lists, and both comparisons must hold.
     */
    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        if (obj instanceof StoryEntity){
            StoryEntity storyEntity = (StoryEntity)obj;
            return AppUtils.areEqual(storyEntity.getmStoryList(), this.mStoryList) &&
                    AppUtils.areEqual(storyEntity.getmStoryContentList(), this.mStoryContentList);
        }

        return false;
    }

    public List<ChannelContentData> getmStoryContentList() {
        return mStoryContentList;
    }

    public List<Story> getmStoryList() {
        return mStoryList;
    }

    public void setmStoryContentList(List<ChannelContentData> mStoryContentList) {
        this.mStoryContentList = mStoryContentList;
    }

    public void setmStoryList(List<Story> mStoryList) {
        this.mStoryList = mStoryList;
    }
}
