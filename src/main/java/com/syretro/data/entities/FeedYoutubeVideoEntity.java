/*
 * Wraps one content item with its Tag. Two wrappers are equal only when AppUtils.areEqual accepts
 * both the content pair and the tag pair.
 */
package com.syretro.data.entities;

import com.syretro.beans.ChannelContentData;

import unnamed.AppUtils;

public class FeedYoutubeVideoEntity {

    public ChannelContentData mContent;
    public Tag mTag;

    @Override
    public boolean equals(Object o) {
        // null or any other type fails instanceof and returns false before AppUtils.areEqual is
        // called.
        return o instanceof FeedYoutubeVideoEntity && AppUtils.areEqual(((FeedYoutubeVideoEntity) o).getContent(), mContent) && AppUtils.areEqual(((FeedYoutubeVideoEntity) o).getTag(), mTag);
    }

    public ChannelContentData getContent() {
        return mContent;
    }

    public void setContent(ChannelContentData content) {
        this.mContent = content;
    }

    public Tag getTag() {
        return mTag;
    }

    public void setTag(Tag tag) {
        this.mTag = tag;
    }

}
