package com.qualafen.core.pojo.responses;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Ad settings. "enabled" and "play_count_mod_val" arrive as Strings, and any parsing happens
 * elsewhere.
 */
public class AdConfigResponse {

    @ServerField
    @ServerFieldName("items")
    public List<AdConfig> adList;

    @ServerField
    @ServerFieldName("enabled")
    public String mEnabled;

    @ServerField
    @ServerFieldName("play_count_mod_val")
    public String mModVal;

    public List<AdConfig> getAdList() {
        return adList;
    }

    public String getmModVal() {
        return mModVal;
    }

    /**
     * Returns the raw String, not a boolean, despite the "is" prefix.
     */
    public String ismEnabled() {
        return mEnabled;
    }
}
