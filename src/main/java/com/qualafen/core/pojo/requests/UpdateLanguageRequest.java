/*
 * Holds a language and an opt_langs string, both given to the constructor and changeable through
 * setters. Gson writes them under the keys language and opt_langs.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateLanguageRequest {

    @Expose
    @SerializedName("language")
    public String language;

    @Expose
    @SerializedName("opt_langs")
    public String opt_langs;

    /**
     * Stores both arguments as given; neither is checked, so either may be null.
     */
    public UpdateLanguageRequest(String language, String opt_langs) {
        this.language = language;
        this.opt_langs = opt_langs;
    }

    public String getLanguage() {
        return language;
    }

    public String getOpt_langs() {
        return opt_langs;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOpt_langs(String opt_langs) {
        this.opt_langs = opt_langs;
    }
}
