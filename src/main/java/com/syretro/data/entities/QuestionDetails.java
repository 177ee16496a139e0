/*
 * Bundles the state of one question screen: the Topic being shown, the viewer's UID, channel
 * handle and contributor mode, an EventSink, and flags for playback and indexing. Values go in and
 * out through plain accessors. clone gives a shallow copy, and equals compares the fields one at a
 * time. isOwnQuestion checks the topic's creator id against the viewer's UID.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import unnamed.AppUtils;
import unnamed.EventSink;

public class QuestionDetails implements Cloneable {

    public Topic mTopicObj;
    public String notificationContentId;
    public boolean isQuestionNewlyCreated = false;
    public String mMyUID;
    /**
     * Stays -1 until a position is set through setLastSelfVokePos.
     */
    public int mLastSelfVokePos = -1;
    public String mMyChannelHandle;
    public String mMyContributorMode;
    public EventSink mAppSession;
    public boolean topicIntroPlaying = false;
    public boolean isQuestionIndexed = false;
    public boolean playFirstAnswer = false;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {

        // Object.equals is identity, and obj is not a QuestionDetails while this is, so any other
        // type, null included, yields false.
        if (!(obj instanceof QuestionDetails)) {
            return super.equals(obj);
        }

        QuestionDetails objToCompare = (QuestionDetails) obj;

        // Fields are checked in order, and the first mismatch returns false. playFirstAnswer and
        // mAppSession play no part in the comparison. Strings are compared with TextUtils.equals,
        // so two nulls count as equal.
        if (!AppUtils.areEqual(this.mTopicObj, objToCompare.mTopicObj)) {
            return false;
        } else if (!TextUtils.equals(this.notificationContentId, objToCompare.notificationContentId)) {
            return false;
        } else if (this.isQuestionNewlyCreated != objToCompare.isQuestionNewlyCreated) {
            return false;
        } else if (!TextUtils.equals(this.mMyUID, objToCompare.mMyUID)) {
            return false;
        } else if (this.mLastSelfVokePos != objToCompare.mLastSelfVokePos) {
            return false;
        } else if (!TextUtils.equals(this.mMyChannelHandle, objToCompare.mMyChannelHandle)) {
            return false;
        } else if (!TextUtils.equals(this.mMyContributorMode, objToCompare.mMyContributorMode)) {
            return false;
        } else if (this.topicIntroPlaying != objToCompare.topicIntroPlaying) {
            return false;
        } else
            return this.isQuestionIndexed == objToCompare.isQuestionIndexed;
    }

    public EventSink getAppSession() {
        return mAppSession;
    }

    public int getLastSelfVokePos() {
        return mLastSelfVokePos;
    }

    public String getMyChannelHandle() {
        return mMyChannelHandle;
    }

    public String getMyContributorMode() {
        return mMyContributorMode;
    }

    public String getMyUID() {
        return mMyUID;
    }

    public String getNotificationContentId() {
        return notificationContentId;
    }

    public Topic getTopicObj() {
        return mTopicObj;
    }

    // return true if the current user has asked the question
    public boolean isOwnQuestion() {
        // mTopicObj must be set before this call, because getCreatorOkId is called on it directly.
        // TextUtils.equals treats two nulls as equal, so a null creator id together with a null
        // UID also returns true.
        return TextUtils.equals(mTopicObj.getCreatorOkId(), mMyUID);
    }

    public boolean isPlayFirstAnswer() {
        return playFirstAnswer;
    }

    public boolean isQuestionIndexed() {
        return isQuestionIndexed;
    }

    public boolean isQuestionNewlyCreated() {
        return isQuestionNewlyCreated;
    }

    public boolean isTopicIntroPlaying() {
        return topicIntroPlaying;
    }

    public void setAppSession(EventSink appSession) {
        mAppSession = appSession;
    }

    public void setLastSelfVokePos(int lastSelfVokePos) {
        mLastSelfVokePos = lastSelfVokePos;
    }

    public void setMyChannelHandle(String myChannelHandle) {
        mMyChannelHandle = myChannelHandle;
    }

    public void setMyContributorMode(String myContributorMode) {
        mMyContributorMode = myContributorMode;
    }

    public void setMyUID(String myUID) {
        mMyUID = myUID;
    }

    public void setNotificationContentId(String notificationContentId) {
        this.notificationContentId = notificationContentId;
    }

    public void setPlayFirstAnswer(boolean playFirstAnswer) {
        this.playFirstAnswer = playFirstAnswer;
    }

    public void setQuestionIndexed(boolean questionIndexed) {
        isQuestionIndexed = questionIndexed;
    }

    public void setQuestionNewlyCreated(boolean questionNewlyCreated) {
        isQuestionNewlyCreated = questionNewlyCreated;
    }

    public void setTopicIntroPlaying(boolean topicIntroPlaying) {
        this.topicIntroPlaying = topicIntroPlaying;
    }

    public void setTopicObj(Topic topicObj) {
        mTopicObj = topicObj;
    }

}
