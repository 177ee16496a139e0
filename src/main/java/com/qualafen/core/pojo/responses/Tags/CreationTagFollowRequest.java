package com.qualafen.core.pojo.responses.Tags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Creation tags to follow (PATCH) or unfollow (DELETE) on /creation/{userId}.
 */
public class CreationTagFollowRequest {

    /**
     * The key is the singular hashtag, unlike hashtags in UpdateTagsRequest, so the two bodies are
     * not interchangeable.
     */
    @Expose
    @SerializedName("hashtag")
    public List<String> hashtag;

    public void setHashtag(List<String> hashtag) {
        this.hashtag = hashtag;
    }
}
