package com.qualafen.core.pojo.responses;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Holds the three tag lists of one server reply, keyed "followed", "suggested" and "search_tags".
 * A list stays null when its key is absent from the reply.
 */
public class SearchCreationTagsResponse {
    @ServerField
    @ServerFieldName(value = "followed")
    public List<TagsResponse> followedTags;
    @ServerField
    @ServerFieldName(value = "suggested")
    public List<TagsResponse> suggestedTags;
    @ServerField
    @ServerFieldName(value = "search_tags")
    public List<TagsResponse> searchTags;

    /**
     * Returns the parsed list itself, so changes to it are seen by every holder of this response.
     */
    public List<TagsResponse> getFollowedTags() {
        return followedTags;
    }

    public List<TagsResponse> getSearchTags() {
        return searchTags;
    }

    public List<TagsResponse> getSuggestedTags() {
        return suggestedTags;
    }

    public void setFollowedTags(List<TagsResponse> followedTags) {
        this.followedTags = followedTags;
    }

    public void setSearchTags(List<TagsResponse> searchTags) {
        this.searchTags = searchTags;
    }

    public void setSuggestedTags(List<TagsResponse> suggestedTags) {
        this.suggestedTags = suggestedTags;
    }
}
