/*
 * Holds the single "token" string read by Gson; toString prints it, for example
 * UpdateLanguageResponse{token='null'} when the key is absent.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;

public class UpdateLanguageResponse {

    @Expose
    public String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("UpdateLanguageResponse{")
                .append("token='")
                .append(token)
                .append('\'')
                .append('}')
                .toString();
    }
}
