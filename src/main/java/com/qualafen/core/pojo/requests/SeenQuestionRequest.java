/*
 * Carries one string, set through setQuestionList and written by Gson under the key idList rather
 * than the field name.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeenQuestionRequest {

    @SerializedName("idList")
    @Expose
    public String questionList;

    public void setQuestionList(final String questionList) {
        this.questionList = questionList;
    }
}
