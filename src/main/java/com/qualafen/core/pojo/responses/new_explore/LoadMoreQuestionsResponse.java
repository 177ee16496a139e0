package com.qualafen.core.pojo.responses.new_explore;

import com.qualafen.core.pojo.responses.feed.DispatchQuestion;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

public class LoadMoreQuestionsResponse {

    @ServerField
    @ServerFieldName("feed")
    public List<DispatchQuestion> mQuestions;
}
