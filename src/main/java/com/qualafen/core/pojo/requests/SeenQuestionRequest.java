package com.qualafen.core.pojo.requests;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Request body listing questions already seen.
 */
public class SeenQuestionRequest {

    /**
     * Sent under "idList". The list is one String, so the caller chooses its format.
     */
    @ServerFieldName("idList")
    @ServerField
    public String questionList;

    public void setQuestionList(final String questionList) {
        this.questionList = questionList;
    }
}
