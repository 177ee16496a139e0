package com.qualafen.core.pojo.responses.feed;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Every field maps to an explicit server key: bannerText comes from text, and imageUrl from
 * img_url.
 */
public class Banner {
    @ServerField
    @ServerFieldName("action_link")
    public String actionLink;
    @ServerField
    @ServerFieldName("text")
    public String bannerText;
    @ServerField
    @ServerFieldName("experiment_id")
    public String experimentId;
    @ServerField
    @ServerFieldName("id")
    public String id;
    @ServerField
    @ServerFieldName("img_url")
    public String imageUrl;
    @ServerField
    @ServerFieldName("link")
    public String link;
    @ServerField
    @ServerFieldName("title")
    public String title;
    @ServerField
    @ServerFieldName("title_en")
    public String titleEn;
    @ServerField
    @ServerFieldName("type")
    public int type;
    @ServerField
    @ServerFieldName("url")
    public String url;
}
