/*
 * Carries the message, status and statusCode fields shared by plain server replies, and isSuccess
 * reduces the free-form status string to a yes or no answer for callers.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import unnamed.AppUtils;

public class GenericResponse {

    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_FAILURE = "FAILED";
    @Expose
    public String message;
    @Expose
    public String status;
    @Expose
    public String statusCode;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Gives true only for an exact, case-sensitive match with STATUS_SUCCESS, so "success" or
     * "FAILED" both yield false; the AppUtils check runs first, so equals is reached only for a
     * status that check accepts.
     */
    public boolean isSuccess() {
        return AppUtils.isValidString(status) && status.equals(STATUS_SUCCESS);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
