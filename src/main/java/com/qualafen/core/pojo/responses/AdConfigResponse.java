/*
 * Wraps a list of AdConfig entries found under items, together with two settings, enabled and
 * play_count_mod_val, that are kept as strings and exposed through getters only.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdConfigResponse {

    @Expose
    @SerializedName("items")
    public List<AdConfig> adList;

    /**
     * Kept as a String, so ismEnabled returns text rather than a boolean. To test it, callers
     * compare or parse that text.
     */
    @Expose
    @SerializedName("enabled")
    public String mEnabled;

    @Expose
    @SerializedName("play_count_mod_val")
    public String mModVal;

    public List<AdConfig> getAdList() {
        return adList;
    }

    public String getmModVal() {
        return mModVal;
    }

    public String ismEnabled() {
        return mEnabled;
    }
}
