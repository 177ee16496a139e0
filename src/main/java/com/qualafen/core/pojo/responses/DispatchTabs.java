package com.qualafen.core.pojo.responses;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Wrapper for the "tabs" list. The list is null if the key is absent.
 */
public class DispatchTabs {

    @ServerField
    @ServerFieldName("tabs")
    public List<DispatchTab> mTabs;

    public List<DispatchTab> getTabs() {
        return mTabs;
    }

    public void setTabs(List<DispatchTab> tabs) {
        mTabs = tabs;
    }
}
