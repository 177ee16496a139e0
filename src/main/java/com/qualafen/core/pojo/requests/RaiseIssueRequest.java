package com.qualafen.core.pojo.requests;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * The Java field source is sent as "complaintType".
 */
public class RaiseIssueRequest {

    @ServerField
    @ServerFieldName("complaintType")
    public String source;

    @ServerField
    @ServerFieldName("reportedFrom")
    public int reportedFrom;

    /**
     * Both int fields default to 0 when not set.
     */
    @ServerField
    @ServerFieldName("status")
    public int status;

    @ServerField
    @ServerFieldName("userId")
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
