/*
 * Gson model of a support contact: five string fields, each read back through a plain getter.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Support contact sent with the registration response; stored in SharedPrefs after sign-up.
 */
public class Support {

    /**
     * Every field is null when its key is missing from the JSON. The getters return the raw values
     * with no defaults.
     */
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("topic")
    public String topic;
    @Expose
    @SerializedName("profileImage")
    public String profileImage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTopic() {
        return topic;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
