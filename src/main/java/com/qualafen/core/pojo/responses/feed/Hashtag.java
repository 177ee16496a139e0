package com.qualafen.core.pojo.responses.feed;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Tag with a base title and one titleXx field for each suffixed server key, such as title_en.
 */
public class Hashtag {
    @ServerField
    @ServerFieldName("icon")
    public String icon;
    @ServerField
    @ServerFieldName("id")
    public Integer id;
    @ServerField
    @ServerFieldName("title")
    public String title;
    @ServerField
    @ServerFieldName("title_en")
    public String titleEn;
    @ServerField
    @ServerFieldName("title_hi")
    public String titleHi;
    @ServerField
    @ServerFieldName("title_or")
    public String titleOr;
    @ServerField
    @ServerFieldName("title_pa")
    public String titlePa;
    @ServerField
    @ServerFieldName("title_kn")
    public String titleKn;
    @ServerField
    @ServerFieldName("title_ml")
    public String titleMl;
    @ServerField
    @ServerFieldName("title_as")
    public String titleAs;
    @ServerField
    @ServerFieldName("title_te")
    public String titleTe;
    @ServerField
    @ServerFieldName("title_gu")
    public String titleGu;
    @ServerField
    @ServerFieldName("title_mr")
    public String titleMr;
    @ServerField
    @ServerFieldName("title_ta")
    public String titleTa;
    @ServerField
    @ServerFieldName("title_bn")
    public String titleBn;
    /**
     * Boxed, so it is null when is_following was not set.
     */
    @ServerField
    @ServerFieldName("is_following")
    public Boolean isFollowing;
}
