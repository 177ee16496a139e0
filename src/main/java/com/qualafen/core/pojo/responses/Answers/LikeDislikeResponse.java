/*
 * Holds the single exposed status string that Gson reads from a JSON reply.
 */
package com.qualafen.core.pojo.responses.Answers;

import com.google.gson.annotations.Expose;

public class LikeDislikeResponse {
    @Expose
    public String status;
}
