package com.qualafen.core.pojo.responses.Tags;

import unnamed.ServerField;

/**
 * Holds only the success flag, which is false until it is set.
 */
public class CreationTagsResponse {
    @ServerField
    public boolean success;
}
