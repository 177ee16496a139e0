/*
 * Gson model for a user's id, name and profile image, with getters and a toString that prints all
 * three.
 */
package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user a direct question was asked to; copied into the topic's askedTo fields.
 */
public class AskedToUserDetails {

    @Expose
    @SerializedName("userId")
    public String userId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("profileImage")
    public String profileImage;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    /**
     * Each field is printed between single quotes, and a missing one shows as null, e.g.
     * userId='null'.
     */
    @Override
    public String toString() {
        return "AskedToUserDetails{userId='" + userId + "', name='" + name + "', profileImage='" + profileImage + "'}";
    }
}
