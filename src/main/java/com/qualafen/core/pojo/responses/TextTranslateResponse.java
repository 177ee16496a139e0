package com.qualafen.core.pojo.responses;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * The "result" key fills translationList, while query echoes back the "query" key.
 */
public class TextTranslateResponse {
    @ServerField
    @ServerFieldName(value = "query")
    public String query;
    @ServerField
    @ServerFieldName(value = "result")
    public String[] translationList;

    public String getQuery() {
        return query;
    }

    /**
     * Returns the array itself, not a copy, and null when the key is absent.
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
