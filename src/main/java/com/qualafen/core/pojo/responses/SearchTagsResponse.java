/*
 * Holds the tag list read from the "resp" key, as TagsResponse items.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTagsResponse {

    @Expose
    @SerializedName(value = "resp")
    public List<TagsResponse> tagList;

    public List<TagsResponse> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagsResponse> tagList) {
        this.tagList = tagList;
    }

    /**
     * Builds text such as Response{resp = '[...]'} from the list's own toString; a null list
     * prints as Response{resp = 'null'}.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append("Response{")
                .append("resp = '")
                .append(tagList)
                .append('\'')
                .append("}")
                .toString();
    }
}
