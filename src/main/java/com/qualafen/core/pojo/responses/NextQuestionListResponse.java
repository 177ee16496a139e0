package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.responses.feed.DispatchQuestion;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

public class NextQuestionListResponse {

    @ServerField
    @ServerFieldName("items")
    public List<DispatchQuestion> mQuestions;

    public List<DispatchQuestion> getmQuestions() {
        return mQuestions;
    }

    public void setmQuestions(List<DispatchQuestion> mQuestions) {
        this.mQuestions = mQuestions;
    }
}
