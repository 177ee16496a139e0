/*
 * Maps the JSON boolean under resp to isBlocked; a missing key leaves it false.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockedUserResponse {

    @SerializedName("resp")
    @Expose
    public boolean isBlocked;

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(final boolean blocked) {
        isBlocked = blocked;
    }
}
