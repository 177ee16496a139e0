/*
 * Holds a title and mode pair. Both default to empty strings, so a parsed object that omits either
 * key still has a non-null value there. The setters return this for chaining.
 */
package com.qualafen.core.pojo.responses.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatorMode {
    @Expose
    @SerializedName("title")
    public String title = "";
    @Expose
    @SerializedName("mode")
    public String mode = "";
    public String getMode() {
        return this.mode;
    }

    public String getTitle() {
        return this.title;
    }

    public CreatorMode setMode(String pMode) {
        this.mode = pMode;
        return this;
    }

    public CreatorMode setTitle(String pTitle) {
        this.title = pTitle;
        return this;
    }
}
