package com.qualafen.core.pojo.responses;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Top-level tags. Each entry nests its own subtags.
 */
public class CreationTagsParentResponse {

    @ServerField
    @ServerFieldName("resp")
    public List<CreationTagsResponse> parentTagsList;

    public List<CreationTagsResponse> getParentTagsList() {
        return parentTagsList;
    }

    public void setParentTagsList(final List<CreationTagsResponse> parentTagsList) {
        this.parentTagsList = parentTagsList;
    }
}
