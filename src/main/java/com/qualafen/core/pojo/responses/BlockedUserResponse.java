package com.qualafen.core.pojo.responses;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * The block state comes from the "resp" key. It defaults to false when absent, because the field
 * is a primitive.
 */
public class BlockedUserResponse {

    @ServerFieldName("resp")
    @ServerField
    public boolean isBlocked;

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(final boolean blocked) {
        isBlocked = blocked;
    }
}
