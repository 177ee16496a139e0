package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of /directask/ignore: the direct question the user dismisses.
 */
public class IgnoreDirectRequest {

    @Expose
    @SerializedName("topicId")
    public String topicId;

    /**
     * The only constructor. A null topicId is left out of the body under Gson's default settings.
     */
    public IgnoreDirectRequest(String topicId) {
        this.topicId = topicId;
    }
}
