/*
 * Body for reporting an issue, carrying a complaint type, where the report came from, a status and
 * a user id.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RaiseIssueRequest {

    /**
     * Named source in Java but sent as complaintType.
     */
    @Expose
    @SerializedName("complaintType")
    public String source;

    /**
     * reportedFrom and status are primitive ints, so both are always sent, as 0 when unset.
     */
    @Expose
    @SerializedName("reportedFrom")
    public int reportedFrom;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("userId")
    public String userId;

    public int getReportedFrom() {
        return reportedFrom;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setReportedFrom(int reportedFrom) {
        this.reportedFrom = reportedFrom;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
