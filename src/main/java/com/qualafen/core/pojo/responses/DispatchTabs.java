/*
 * Wraps the list found under the key tabs, each element a DispatchTab. The list is null if the key
 * is missing or setTabs was never called.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DispatchTabs {

    @Expose
    @SerializedName("tabs")
    public List<DispatchTab> mTabs;

    public List<DispatchTab> getTabs() {
        return mTabs;
    }

    public void setTabs(List<DispatchTab> tabs) {
        mTabs = tabs;
    }
}
