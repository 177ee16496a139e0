/*
 * Holds the list read from the "resp" key, whose items use the SimilarQuestionRequest type; there
 * is no SerializedName, so the key comes from the field name.
 */
package com.qualafen.core.pojo.responses;

import com.qualafen.core.pojo.requests.SimilarQuestionRequest;

import java.util.List;

import com.google.gson.annotations.Expose;

public class SimilarQuestionResponse {

    @Expose
    public List<SimilarQuestionRequest> resp;

    public List<SimilarQuestionRequest> getResp() {
        return resp;
    }

    public void setResp(List<SimilarQuestionRequest> resp) {
        this.resp = resp;
    }
}
