/*
 * Wraps the list found under the JSON key resp, each element a CreationTagsResponse carrying its
 * own nested tags. The list is null if the key is missing.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreationTagsParentResponse {

    @Expose
    @SerializedName("resp")
    public List<CreationTagsResponse> parentTagsList;

    public List<CreationTagsResponse> getParentTagsList() {
        return parentTagsList;
    }

    public void setParentTagsList(final List<CreationTagsResponse> parentTagsList) {
        this.parentTagsList = parentTagsList;
    }
}
