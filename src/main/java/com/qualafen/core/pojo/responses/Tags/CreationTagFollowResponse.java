package com.qualafen.core.pojo.responses.Tags;

import unnamed.ServerField;

/**
 * Holds only the status string from the server response.
 */
public class CreationTagFollowResponse {
    @ServerField
    public String status;
}
