/*
 * Holds three tag lists from one response: the keys "followed", "suggested" and "search_tags" each
 * map to a list of TagsResponse through Gson, and the getters and setters read or replace those
 * lists directly.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchCreationTagsResponse {
    @Expose
    @SerializedName(value = "followed")
    public List<TagsResponse> followedTags;
    @Expose
    @SerializedName(value = "suggested")
    public List<TagsResponse> suggestedTags;
    /**
     * A key missing from the JSON leaves its list null rather than empty, so callers must check
     * before iterating.
     */
    @Expose
    @SerializedName(value = "search_tags")
    public List<TagsResponse> searchTags;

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
