/*
 * Holds one visibility flag that Gson reads from the key allow_mobile_visible;
 * ProfileResponse.buildChannel copies it onto the channel, and toString prints it as
 * VisibilityPrefs{allowMobileVisible=false}.
 */
package com.qualafen.core.pojo.responses.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisibilityPrefs {

    /**
     * The key differs from the field name, so Gson needs this annotation to bind it; a missing key
     * leaves false.
     */
    @Expose
    @SerializedName("allow_mobile_visible")
    public boolean allowMobileVisible;


    public boolean isAllowMobileVisible() {
        return allowMobileVisible;
    }

    public void setAllowMobileVisible(boolean allowMobileVisible) {
        this.allowMobileVisible = allowMobileVisible;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VisibilityPrefs{");
        sb.append("allowMobileVisible=").append(allowMobileVisible);
        sb.append('}');
        return sb.toString();
    }
}
