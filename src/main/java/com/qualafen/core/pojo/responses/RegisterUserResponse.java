/*
 * Holds the reply to user registration: installation id, auth token, support details, status,
 * name, handle and an autoCreate flag, with getters and setters. toString joins these fields for
 * logging.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.LogMessageBuilder;

public class RegisterUserResponse {

    /**
     * Filled from "userInstallationId" and exposed through getUserInstallId and setUserInstallId,
     * not through a getUserId method.
     */
    @Expose
    @SerializedName("userInstallationId")
    public String userId;
    @Expose
    @SerializedName("token")
    public String token;
    @Expose
    @SerializedName("support")
    public Support support;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("handle")
    public String handle;
    /**
     * A boxed Boolean, so a reply without "autoCreate" leaves it null, separate from an explicit
     * false; unboxing it without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("autoCreate")
    public Boolean autoCreate;

    public Boolean getAutoCreate() {
        return this.autoCreate;
    }

    public String getHandle() {
        return this.handle;
    }

    public String getName() {
        return this.name;
    }

    public String getStatus() {
        return this.status;
    }

    public Support getSupport() {
        return this.support;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserInstallId() {
        return this.userId;
    }

    public void setAutoCreate(Boolean newAutoCreate) {
        this.autoCreate = newAutoCreate;
    }

    public void setHandle(String newHandle) {
        this.handle = newHandle;
    }

    public void setName(String newName) {
        this.name = newName;
    }

    public void setStatus(String newStatus) {
        this.status = newStatus;
    }

    public void setSupport(Support newSupport) {
        this.support = newSupport;
    }

    public void setToken(String newToken) {
        this.token = newToken;
    }

    public void setUserInstallId(String newUserId) {
        this.userId = newUserId;
    }

    /**
     * Appends every field in declaration order, including the token; support is appended through
     * its own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = LogMessageBuilder.start("Account{userId='");
        LogMessageBuilder.append(builder, userId, '\'', ", token='");
        LogMessageBuilder.append(builder, token, '\'', ", support=");
        builder.append(support);
        builder.append(", status='");
        LogMessageBuilder.append(builder, status, '\'', ", name='");
        LogMessageBuilder.append(builder, name, '\'', ", handle='");
        LogMessageBuilder.append(builder, handle, '\'', ", autoCreate=");
        return builder.append(autoCreate).append('}').toString();
    }
}
