/*
 * Wraps one profile for Gson: the JSON object's "userDetails" entry is read into, and written
 * from, the response field.
 */
package com.qualafen.core.pojo.responses.profile;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {

    @SerializedName("userDetails")
    public ProfileResponse response;

    public ProfileResponse getResponse() {
        return response;
    }

    public void setResponse(ProfileResponse response) {
        this.response = response;
    }
}
