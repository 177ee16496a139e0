package com.qualafen.core.pojo.responses.Answers;

import unnamed.ServerField;

/**
 * Holds only the status string from the server response; no other field is read.
 */
public class LikeDislikeResponse {
    @ServerField
    public String status;
}
