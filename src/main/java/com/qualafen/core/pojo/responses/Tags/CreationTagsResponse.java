/*
 * Holds one exposed success flag, which is false when the JSON omits it.
 */
package com.qualafen.core.pojo.responses.Tags;

import com.google.gson.annotations.Expose;

public class CreationTagsResponse {
    @Expose
    public boolean success;
}
