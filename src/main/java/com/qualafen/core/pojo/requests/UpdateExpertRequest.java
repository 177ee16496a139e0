package com.qualafen.core.pojo.requests;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Request sent with keys "ref_id" and "source".
 */
public class UpdateExpertRequest {

    @ServerField
    @ServerFieldName("ref_id")
    public String refId;

    @ServerField
    @ServerFieldName("source")
    public String source;

    public void setRefId(final String refId) {
        this.refId = refId;
    }

    public void setSource(final String source) {
        this.source = source;
    }

}
