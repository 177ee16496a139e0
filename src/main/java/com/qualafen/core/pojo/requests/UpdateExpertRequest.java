/*
 * Holds refId and source, each set through its setter. Gson writes refId under the key ref_id and
 * source under source.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateExpertRequest {

    @Expose
    @SerializedName("ref_id")
    public String refId;

    @Expose
    @SerializedName("source")
    public String source;

    public void setRefId(final String refId) {
        this.refId = refId;
    }

    public void setSource(final String source) {
        this.source = source;
    }

}
