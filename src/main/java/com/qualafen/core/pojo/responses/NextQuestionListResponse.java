/*
 * Wraps the "items" array of a next-questions reply as a list of DispatchQuestion objects, which
 * stays null when the key is missing.
 */
package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.responses.feed.DispatchQuestion;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextQuestionListResponse {

    @Expose
    @SerializedName("items")
    public List<DispatchQuestion> mQuestions;

    public List<DispatchQuestion> getmQuestions() {
        return mQuestions;
    }

    public void setmQuestions(List<DispatchQuestion> mQuestions) {
        this.mQuestions = mQuestions;
    }
}
