/*
 * Holds the phone, otp, source and a user installation id for one call. Callers fill it through
 * setters after the empty constructor. toString lists all four values.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyUserRequest {

    @SerializedName("phone")
    @Expose
    public String phone;

    /**
     * The field is userId, the key is userInstallationId, and the accessors are getUserInstallId
     * and setUserInstallId; all name this one value.
     */
    @SerializedName("userInstallationId")
    @Expose
    public String userId;

    @SerializedName("otp")
    @Expose
    public String otp;

    /**
     * Has SerializedName but no Expose, unlike the other fields here.
     */
    @SerializedName("source")
    public String source;

    /**
     * An explicit no-arg constructor that sets nothing, so every field starts null until a setter
     * or direct write fills it.
     */
    public VerifyUserRequest() {

    }

    public String getOtp() {
        return otp;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserInstallId() {
        return userId;
    }

    public void setOtp(final String otp) {
        this.otp = otp;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    /**
     * No getSource exists, so source is read back only through the field or toString.
     */
    public void setSource(final String source) {
        this.source = source;
    }

    public void setUserInstallId(final String userInstallId) {
        this.userId = userInstallId;
    }

    @Override
    public String toString() {
        // Labels the install id as userId, the Java name, not the wire key userInstallationId.
        return "VerifyUserRequest{"
                + "phone='"
                + phone
                + '\''
                + ", userId='"
                + userId
                + '\''
                + ", otp='"
                + otp
                + '\''
                + ", source='"
                + source
                + '\''
                + '}';
    }
}
