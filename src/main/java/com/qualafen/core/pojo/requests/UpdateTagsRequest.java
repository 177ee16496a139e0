package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tag names to follow (PATCH) or unfollow (DELETE) on /user/tag/consumption/{user_id}.
 */
public class UpdateTagsRequest {

    /**
     * The JSON key is hashtags while the field is tagsList; renaming the field keeps the key.
     */
    @Expose
    @SerializedName("hashtags")
    public List<String> tagsList;

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }
}
