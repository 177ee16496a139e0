/*
 * Gson model whose JSON feed array is parsed into DispatchQuestion entries held in mQuestions.
 */
package com.qualafen.core.pojo.responses.new_explore;

import com.qualafen.core.pojo.responses.feed.DispatchQuestion;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadMoreQuestionsResponse {

    @Expose
    @SerializedName("feed")
    public List<DispatchQuestion> mQuestions;
}
