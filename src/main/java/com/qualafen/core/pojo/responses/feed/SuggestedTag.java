package com.qualafen.core.pojo.responses.feed;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * One tag suggestion, with a separate title field for each language code the server sends.
 */
public class SuggestedTag {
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
    @ServerFieldName("title_as")
    public String titleAs;

    @ServerField
    @ServerFieldName("title_bn")
    public String titleBn;

    @ServerField
    @ServerFieldName("title_gu")
    public String titleGu;

    @ServerField
    @ServerFieldName("title_hi")
    public String titleHi;

    @ServerField
    @ServerFieldName("title_kn")
    public String titleKn;

    @ServerField
    @ServerFieldName("title_ml")
    public String titleMl;

    @ServerField
    @ServerFieldName("title_mr")
    public String titleMr;

    @ServerField
    @ServerFieldName("title_or")
    public String titleOr;

    @ServerField
    @ServerFieldName("title_pa")
    public String titlePa;

    @ServerField
    @ServerFieldName("title_ta")
    public String titleTa;

    @ServerField
    @ServerFieldName("title_te")
    public String titleTe;


    /**
     * Null when absent; no default is applied here.
     */
    @ServerField
    @ServerFieldName("icon")
    public String icon;

    /**
     * Boxed, so a missing "is_following" stays null instead of false.
     */
    @ServerField
    @ServerFieldName("is_following")
    public Boolean isFollowing;

}
