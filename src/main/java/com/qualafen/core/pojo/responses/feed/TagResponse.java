package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Tag;
import com.qualafen.core.network.EmptyStringAsNullTypeAdapter;

import unnamed.ServerField;
import unnamed.ServerFieldAdapter;
import unnamed.ServerFieldName;

public class TagResponse {
    @ServerField
    @ServerFieldName("id")
    public Integer id;

    @ServerField
    @ServerFieldName("title")
    public String title;

    /**
     * Primitive boolean, so when the adapter yields null for an empty string or the key is
     * missing, the field stays false.
     */
    @ServerField
    @ServerFieldAdapter(EmptyStringAsNullTypeAdapter.class)
    @ServerFieldName("is_following")
    public boolean isFollowing;

    /**
     * Boxed so a missing count is visible as null; buildTagFromResponse maps null to 0.
     */
    @ServerField
    @ServerFieldName("n_answers")
    public Integer mAnswersCount;

    @ServerField
    @ServerFieldName("n_questions")
    public Integer mQuestionsCount;

    @ServerField
    @ServerFieldName("icon")
    public String icon;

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
     * Copies every language title, the follow flag, title, icon and both counts into a new Tag.
     * The tag argument must not be null, because it is dereferenced at once.
     */
    public static Tag buildTagFromResponse(TagResponse tag) {
        Tag tagItem = new Tag();
        tagItem.setTitleTe(tag.titleTe);
        tagItem.setTitleTa(tag.titleTa);
        tagItem.setTitlePa(tag.titlePa);
        tagItem.setTitleOr(tag.titleOr);
        tagItem.setTitleMr(tag.titleMr);
        tagItem.setTitleMl(tag.titleMl);
        tagItem.setTitleKn(tag.titleKn);
        tagItem.setTitleHi(tag.titleHi);
        tagItem.setTitleGu(tag.titleGu);
        tagItem.setTitleEn(tag.titleEn);
        tagItem.setTitleBn(tag.titleBn);
        tagItem.setTitleAs(tag.titleAs);
        tagItem.setFollowing(tag.isFollowing);
        // The plain title becomes the tag text itself, separate from the per-language titles.
        tagItem.setTag(tag.title);
        tagItem.setIcon(tag.icon);
        // Null counts become 0 so the Tag never holds null; for example n_answers absent gives 0
        // and n_answers 12 gives 12.
        tagItem.setAnswersCount(tag.mAnswersCount == null ? 0 : tag.mAnswersCount);
        tagItem.setQuestionsCount(tag.mQuestionsCount == null ? 0 : tag.mQuestionsCount);
        return tagItem;
    }

}
