package com.qualafen.core.pojo.responses;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Followed hashtags, read from the "hashtags" key. The list is null when absent.
 */
public class FollowTagsResponse {

    @ServerField
    @ServerFieldName("hashtags")
    public List<TagsResponse> tagsList;

    public List<TagsResponse> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<TagsResponse> tagsList) {
        this.tagsList = tagsList;
    }
}
