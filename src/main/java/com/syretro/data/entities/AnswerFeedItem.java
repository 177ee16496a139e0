/*
 * Holds one answer-feed item tied to a source topic, with its content data and answer count. Two
 * items are equal when all five fields match.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;

import unnamed.AppUtils;

public class AnswerFeedItem {

    public String id;

    // Topic id which is the source of this feed
    public String topicId;

    /**
     * A plain int with no constants here to restrict its values.
     */
    public int type;

    // Content data for the answer feed
    public ChannelContentData mContentData;

    // Number of answers in this feed
    public int answerCount;

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ChannelContentData getmContentData() {
        return mContentData;
    }

    public void setmContentData(ChannelContentData mContentData) {
        this.mContentData = mContentData;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof AnswerFeedItem)) {
            return false;
        }

        AnswerFeedItem answerFeedItem = (AnswerFeedItem) obj;

        // Strings are compared with TextUtils.equals, so null equals null but "" does not equal
        // null. Content data goes through AppUtils.areEqual, and the counts and types are compared
        // with ==.
        return (TextUtils.equals(id, answerFeedItem.getId())
                && type == answerFeedItem.getType()
                && AppUtils.areEqual(mContentData, answerFeedItem.getmContentData())
                && answerCount == answerFeedItem.getAnswerCount()
                && TextUtils.equals(topicId, answerFeedItem.getTopicId()));
    }
}
