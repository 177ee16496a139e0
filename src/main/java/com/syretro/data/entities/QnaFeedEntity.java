/*
 * Gathers what a QnA feed section shows for one topic: the topic, a tag, a single answer, a list
 * of answers, emojis and a related-question entity. PollFeedLiveData fills the topic, first tag
 * and first answer; the other members stay null unless their setters are called. equals compares
 * all six members through AppUtils.areEqual, and toString prints them all.
 */
package com.syretro.data.entities;

import com.syretro.beans.ChannelContentData;
import com.qualafen.core.pojo.responses.EmojisResponse;

import java.util.List;

import unnamed.AppUtils;

public class QnaFeedEntity {

    public Topic mTopic;

    public ChannelContentData mContentData;

    public List<ChannelContentData> mContentDataList;

    public Tag tag;

    public List<EmojisResponse.Emojis>  mEmojis;

    public RelatedQuestionUIEntity mRelatedQuestionEntity;

    /**
     * getAnswer and setAnswer work on the single mContentData, while getAnswers and setAnswers
     * work on mContentDataList; the two are independent and never kept in step.
     */
    public ChannelContentData getAnswer() {
        return mContentData;
    }

    public void setAnswer(ChannelContentData contentData) {
        this.mContentData = contentData;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public Topic getmTopic() {
        return mTopic;
    }

    public void setmTopic(Topic mTopic) {
        this.mTopic = mTopic;
    }

    public List<ChannelContentData> getAnswers() {
        return mContentDataList;
    }

    public void setAnswers(List<ChannelContentData> answers) {
        this.mContentDataList = answers;
    }

    public List<EmojisResponse.Emojis> getmEmojis() {
        return mEmojis;
    }

    public void setmEmojis(List<EmojisResponse.Emojis> mEmojis) {
        this.mEmojis = mEmojis;
    }

    public RelatedQuestionUIEntity getmRelatedQuestionEntity() {
        return mRelatedQuestionEntity;
    }

    public void setmRelatedQuestionEntity(RelatedQuestionUIEntity mRelatedQuestionEntity) {
        this.mRelatedQuestionEntity = mRelatedQuestionEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==null || !(obj instanceof QnaFeedEntity))
            return false;
        QnaFeedEntity qnAFeedEntity = (QnaFeedEntity) obj;
        // A difference in any one member, for example a new emoji list, makes two entities
        // unequal.
        return (AppUtils.areEqual(mTopic,qnAFeedEntity.mTopic) &&
                AppUtils.areEqual(mContentDataList,qnAFeedEntity.mContentDataList) &&
                AppUtils.areEqual(mContentData,qnAFeedEntity.mContentData) &&
                AppUtils.areEqual(tag,qnAFeedEntity.tag) &&
                AppUtils.areEqual(mEmojis,qnAFeedEntity.mEmojis) &&
                AppUtils.areEqual(mRelatedQuestionEntity,qnAFeedEntity.mRelatedQuestionEntity)
                );
    }

    /**
     * Prints every member, including the nested objects' own toString output.
     */
    @Override
    public String toString() {
        return "QnaFeedEntity{" +
                "mTopic=" + mTopic +
                ", mContentData=" + mContentData +
                ", mContentDataList=" + mContentDataList +
                ", tag=" + tag +
                ", mEmojis=" + mEmojis +
                ", mRelatedQuestionEntity=" + mRelatedQuestionEntity +
                '}';
    }
}
