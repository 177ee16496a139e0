/*
 * Represents one entry of an answer feed. mType selects what the entry carries: answer data for
 * TYPE_ANSWER or a list of suggested questions for TYPE_SUGGESTED_QUESTIONS. equals compares the
 * ID, type, answer data and suggested list.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;

import java.util.List;

import unnamed.AppUtils;

public class AnswerFeed {

    /**
     * These are the two values mType is compared against; nothing in this class checks that it
     * holds one of them.
     */
    public static final int TYPE_ANSWER = 1;
    public static final int TYPE_SUGGESTED_QUESTIONS = 2;

    public int mType;
    public String mId;
    public ChannelContentData mAnswerData;

    public List<TopicFeed> getSuggestedQuestions() {
        return mSuggestedQuestions;
    }

    public void setSuggestedQuestions(List<TopicFeed> suggestedQuestions) {
        mSuggestedQuestions = suggestedQuestions;
    }

    public List<TopicFeed> mSuggestedQuestions;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public ChannelContentData getAnswerData() {
        return mAnswerData;
    }

    public void setAnswerData(ChannelContentData answerData) {
        mAnswerData = answerData;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    @Override
    public boolean equals(Object o) {
        // IDs are compared with TextUtils.equals, so two null IDs count as equal. The answer data
        // and suggested lists go through AppUtils.areEqual.
        if(o instanceof AnswerFeed) {
            AnswerFeed feed = (AnswerFeed) o;
            if(TextUtils.equals(mId, feed.mId) &&
                    mType == feed.mType &&
                    AppUtils.areEqual(mAnswerData, feed.mAnswerData) &&
                    AppUtils.areEqual(mSuggestedQuestions, feed.mSuggestedQuestions))
                return true;
            else
                return false;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces id:type:contentId:count. For example, ID "a1", type 1, content "c9" and no
        // suggested list give "a1:1:c9:0". Null answer data leaves the third part empty.
        sb.append(mId).append(":").append(mType).append(":").append(mAnswerData != null ? mAnswerData.contentId : "").append(":");
        sb.append(mSuggestedQuestions != null ? mSuggestedQuestions.size() : 0);
        return sb.toString();
    }
}
