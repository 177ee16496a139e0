package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answerer shown as a bubble (avatar) under a question; stored as JSON in Topic.answerersListJson
 * and written to Parcels by TopicFeedJoinEntity, hence Serializable.
 */
public class AnswerersBubble implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and changing the
     * fields breaks reading data serialized before.
     */
    @Expose
    @SerializedName("userId")
    public String userId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("profileImage")
    public String profileImage;

    public String getProfileImage() {
        return profileImage;
    }

    @Override
    public String toString() {
        return "AnswerersBubble{userId='" + userId + "', name='" + name + "', profileImage='" + profileImage + "'}";
    }
}
