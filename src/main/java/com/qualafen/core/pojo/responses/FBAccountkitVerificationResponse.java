/*
 * Holds nine values parsed from one JSON object: status, token, user id, name, handle, org,
 * profile image, an auto_create flag and a contributor_mode int. Each field maps from the key in
 * its annotation and has a getter and a setter. No method derives or checks anything, so a missing
 * string key leaves its field null.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FBAccountkitVerificationResponse {

    /**
     * A boxed Boolean, null when auto_create is absent. Check getAutoCreate() for null before
     * unboxing it, or it throws NullPointerException.
     */
    @Expose
    @SerializedName("auto_create")
    public Boolean autoCreate;

    @Expose
    @SerializedName("handle")
    public String handle;

    @Expose
    @SerializedName("org")
    public String org;

    @Expose
    @SerializedName("profile_image")
    public String profileImage;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("user_id")
    public String userId;

    /**
     * The wire key is name, while the Java field and accessors use userName.
     */
    @Expose
    @SerializedName("name")
    public String userName;

    /**
     * A primitive int, so a missing contributor_mode key leaves 0, the same as an explicit 0.
     */
    @Expose
    @SerializedName("contributor_mode")
    public int contributorMode;

    public Boolean getAutoCreate() {
        return autoCreate;
    }

    public int getContributorMode() {
        return contributorMode;
    }

    public String getHandle() {
        return handle;
    }

    public String getOrg() {
        return org;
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

    public String getUserName() {
        return userName;
    }

    public void setAutoCreate(final Boolean autoCreate) {
        this.autoCreate = autoCreate;
    }

    /**
     * The parameter keeps the wire spelling contributor_mode, while the field is contributorMode.
     */
    public void setContributorMode(final int contributor_mode) {
        contributorMode = contributor_mode;
    }

    public void setHandle(final String handle) {
        this.handle = handle;
    }

    public void setOrg(final String org) {
        this.org = org;
    }

    public void setProfileImage(final String profileImage) {
        this.profileImage = profileImage;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }
}
