/*
 * Holds the single exposed status string that Gson reads from a JSON reply.
 */
package com.qualafen.core.pojo.responses.Tags;

import com.google.gson.annotations.Expose;

public class CreationTagFollowResponse {
    @Expose
    public String status;
}
