/*
 * Holds the values of a registration call as public fields, readable through getters and writable
 * either through setters or directly. Callers fill the object field by field, and Gson writes it
 * to JSON under the annotated keys. No method checks, trims or combines values. Any string left
 * unset stays null, except platform, and the int otpVersion starts at 0.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wire payload for user registration. Each field is sent under the name in its SerializedName
 * annotation, which can differ from the Java name.
 */
public class RegisterUserRequest {

    /**
     * Only the annotation value fixes the key phone. The field phoneNumber and its getPhoneNumber
     * and setPhoneNumber can be renamed without changing the JSON.
     */
    @SerializedName("phone")
    @Expose
    public String phoneNumber;

    @SerializedName("autoMobile")
    @Expose
    public String autoMobile;

    @SerializedName("autoEmail")
    @Expose
    public String autoEmail;

    @SerializedName("manufacturer")
    @Expose
    public String manufacturer;

    @SerializedName("deviceModel")
    @Expose
    public String deviceModel;

    @SerializedName("deviceOs")
    @Expose
    public String deviceOs;

    @SerializedName("deviceId")
    @Expose
    public String deviceId;

    @SerializedName("imei")
    @Expose
    public String imei;

    @SerializedName("pushToken")
    @Expose
    public String pushToken;

    @SerializedName("utmParams")
    @Expose
    public String utmParams;

    @SerializedName("versionCode")
    @Expose
    public String versionCode;

    @SerializedName("appVersion")
    @Expose
    public String appVersion;

    @SerializedName("osVersion")
    @Expose
    public String osVersion;

    @SerializedName("source")
    @Expose
    public String source;

    @SerializedName("lang")
    @Expose
    public String lang;

    /**
     * The wire key is userAcquisitionPlatform, not platform. The field starts as "organic", so a
     * request that never calls setPlatform still sends that value. When Gson parses through the
     * implicit no-arg constructor, a payload without the key also keeps "organic".
     */
    @SerializedName("userAcquisitionPlatform")
    @Expose
    public String platform = "organic";

    /**
     * A primitive int, so it is 0 until set and is always written. Unlike the string fields, it is
     * never dropped as null.
     */
    @SerializedName("otpVersion")
    @Expose
    public int otpVersion;

    @SerializedName("code")
    @Expose
    public String code;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAutoEmail() {
        return autoEmail;
    }

    public String getAutoMobile() {
        return autoMobile;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getImei() {
        return imei;
    }

    public String getLang() {
        return lang;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getOtpVersion() {
        return otpVersion;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns "organic" unless setPlatform or a direct write replaced it.
     */
    public String getPlatform() {
        return platform;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getSource() {
        return source;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAutoEmail(String autoEmail) {
        this.autoEmail = autoEmail;
    }

    public void setAutoMobile(final String autoMobile) {
        this.autoMobile = autoMobile;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(final String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOs(final String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setImei(final String imei) {
        this.imei = imei;
    }

    public void setLang(final String lang) {
        this.lang = lang;
    }

    public void setManufacturer(final String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setOsVersion(final String osVersion) {
        this.osVersion = osVersion;
    }

    public void setOtpVersion(final int otpVersion) {
        this.otpVersion = otpVersion;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Replaces the "organic" default. Passing null clears it, and a Gson with default settings
     * then leaves userAcquisitionPlatform out of the JSON.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    /**
     * No getter exists for utmParams, so code that needs the value back reads the public field.
     */
    public void setUtmParams(final String utmParams) {
        this.utmParams = utmParams;
    }

    public void setVersionCode(final String versionCode) {
        this.versionCode = versionCode;
    }
}
