package com.qualafen.core.pojo.requests;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Request carrying only a title, sent as "title".
 */
public class SimilarQuestionFeedRequest {

    @ServerFieldName("title")
    @ServerField
    public String title;

    public void setTitle(final String title) {
        this.title = title;
    }
}
