/*
 * Holds a translation result: the "query" string and the "result" array of strings.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextTranslateResponse {
    @Expose
    @SerializedName(value = "query")
    public String query;
    @Expose
    @SerializedName(value = "result")
    public String[] translationList;

    public String getQuery() {
        return query;
    }

    /**
     * Returns the array itself, not a copy, so a caller's changes to its elements show in this
     * response; it is null when "result" is absent.
     */
    public String[] getTranslationList() {
        return translationList;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setTranslationList(String[] translationList) {
        this.translationList = translationList;
    }
}
