/*
 * Wraps the TagsResponse list found under the key hashtags, the same element type
 * CreationTagsResponse nests under tags. The list is null when the key is absent.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowTagsResponse {

    @Expose
    @SerializedName("hashtags")
    public List<TagsResponse> tagsList;

    public List<TagsResponse> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<TagsResponse> tagsList) {
        this.tagsList = tagsList;
    }
}
