/*
 * Gson model holding one token string, with a getter and a readable toString.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fresh auth token returned by the token refresh calls (updateToken, updateAppToken).
 */
public class UpdateTokenResponse {

    @Expose
    @SerializedName("token")
    public String token;

    public String getToken() {
        return token;
    }

    /**
     * Renders as UpdateTokenResponse{token='...'}; a null token prints as the word null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append("UpdateTokenResponse{")
                .append("token='")
                .append(token)
                .append('\'')
                .append('}')
                .toString();
    }
}
