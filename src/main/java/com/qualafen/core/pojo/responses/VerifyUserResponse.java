/*
 * Holds nine values read by Gson from keys of the same names: contributorMode, approved,
 * profileImage, userId, name, handle, autoCreate, status and token. Getters and setters pass them
 * through unchanged, and toString lays them out under snake_case labels.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.SerializedName;

public class VerifyUserResponse {
    /**
     * Unlike the other responses here, these fields have SerializedName but no Expose. A Gson
     * built with excludeFieldsWithoutExposeAnnotation would skip every one of them; a default Gson
     * maps them by the names given.
     */
    @SerializedName(value = "contributorMode")
    public String contributorMode;
    /**
     * approved and autoCreate are primitive booleans, so an absent key reads as false, not null.
     */
    @SerializedName(value = "approved")
    public boolean approved;
    @SerializedName(value = "profileImage")
    public String profileImage;
    @SerializedName(value = "userId")
    public String userId;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "handle")
    public String handle;
    @SerializedName(value = "autoCreate")
    public boolean autoCreate;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "token")
    public String token;

    public String getContributorMode() {
        return contributorMode;
    }

    public String getHandle() {
        return handle;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isAutoCreate() {
        return autoCreate;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setAutoCreate(boolean autoCreate) {
        this.autoCreate = autoCreate;
    }

    public void setContributorMode(String contributorMode) {
        this.contributorMode = contributorMode;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Labels differ from the JSON keys: contributorMode prints as contributor_mode, profileImage
     * as profile_image, userId as user_id and autoCreate as auto_create. Every value sits in
     * single quotes, booleans included, so approved true gives approved = 'true'. Null strings
     * print as 'null'.
     */
    @Override
    public String toString() {
        // Pairs are joined by a comma with no space, giving for example Response{contributor_mode
        // = 'null',approved = 'false',profile_image = ...}.
        return new StringBuilder()
                .append("Response{")
                .append("contributor_mode = '")
                .append(contributorMode)
                .append('\'')
                .append("," + "approved = '")
                .append(approved)
                .append('\'')
                .append("," + "profile_image = '")
                .append(profileImage)
                .append('\'')
                .append("," + "user_id = '")
                .append(userId)
                .append('\'')
                .append("," + "name = '")
                .append(name)
                .append('\'')
                .append("," + "handle = '")
                .append(handle)
                .append('\'')
                .append("," + "auto_create = '")
                .append(autoCreate)
                .append('\'')
                .append("," + "status = '")
                .append(status)
                .append('\'')
                .append("," + "token = '")
                .append(token)
                .append('\'')
                .append("}")
                .toString();
    }
}
