package com.qualafen.core.pojo.requests;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * OTP verification request. The server key for userId is "userInstallationId".
 */
public class VerifyUserRequest {

    @ServerFieldName("phone")
    @ServerField
    public String phone;

    @ServerFieldName("userInstallationId")
    @ServerField
    public String userId;

    @ServerFieldName("otp")
    @ServerField
    public String otp;

    /**
     * Has ServerFieldName but no ServerField, unlike the other fields here.
     */
    @ServerFieldName("source")
    public String source;

    public VerifyUserRequest() {

    }

    public String getOtp() {
        return otp;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The accessor name differs from the field name userId. Both refer to the same value.
     */
    public String getUserInstallId() {
        return userId;
    }

    public void setOtp(final String otp) {
        this.otp = otp;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setUserInstallId(final String userInstallId) {
        this.userId = userInstallId;
    }

    /**
     * Prints phone and otp as they are.
     */
    @Override
    public String toString() {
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
