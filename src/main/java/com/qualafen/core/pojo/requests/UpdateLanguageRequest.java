package com.qualafen.core.pojo.requests;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Language update. The constructor fills both fields, so there is no empty form.
 */
public class UpdateLanguageRequest {

    @ServerField
    @ServerFieldName("language")
    public String language;

    /**
     * Sent as "opt_langs". It is a single String, so the caller decides how several languages are
     * joined.
     */
    @ServerField
    @ServerFieldName("opt_langs")
    public String opt_langs;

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
