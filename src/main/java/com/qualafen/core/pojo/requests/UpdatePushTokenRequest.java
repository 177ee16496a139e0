/*
 * Bundles deviceOs, pushToken and oneSignalId, all set at once by the constructor and changeable
 * one at a time through setters. toString prints the three values.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;

/**
 * Push token update. With no SerializedName, the Java field names are the wire keys.
 */
public class UpdatePushTokenRequest {

    @Expose
    public String pushToken;

    @Expose
    public String oneSignalId;

    @Expose
    public String deviceOs;

    /**
     * The argument order is deviceOs, pushToken, oneSignalId, which differs from the field order.
     * All three are strings, so swapped arguments compile without error.
     */
    public UpdatePushTokenRequest(String deviceOs, String pushToken, String oneSignalId) {
        this.deviceOs = deviceOs;
        this.pushToken = pushToken;
        this.oneSignalId = oneSignalId;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getOneSignalId() {
        return oneSignalId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public String toString() {
        // Prints pushToken, oneSignalId and deviceOs in declaration order, each in single quotes;
        // a null prints as the text null.
        return "UpdatePushTokenRequest{" + "pushToken='" + pushToken + '\'' + ", oneSignalId='" + oneSignalId + '\'' + ", deviceOs='" + deviceOs + '\'' + '}';
    }
}
