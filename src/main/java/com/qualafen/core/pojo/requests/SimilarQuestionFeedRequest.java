/*
 * Carries a single title string, set through setTitle and written by Gson under the key title.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimilarQuestionFeedRequest {

    @SerializedName("title")
    @Expose
    public String title;

    public void setTitle(final String title) {
        this.title = title;
    }
}
