/*
 * Pairs a tag string with an int resId and a separate filterTag. The two-argument constructor sets
 * only tag and resId, leaving filterTag null until setFilterTag is called.
 */
package com.syretro.data.entities;

public class FeedTag {

    public String getTag() {
        return tag;
    }

    public int getResId() {
        return resId;
    }

    public String tag;
    public String filterTag;
    public int resId;

    public String getFilterTag() {
        return filterTag;
    }

    public void setFilterTag(String tag1) {
        filterTag = tag1;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public FeedTag(String tag, int resId) {
        this.tag = tag;
        this.resId = resId;
    }

    public FeedTag() {

    }
}
