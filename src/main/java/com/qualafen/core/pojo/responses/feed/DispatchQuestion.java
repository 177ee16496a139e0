package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Topic;
import com.qualafen.core.network.EmptyStringAsNullTypeAdapter;

import java.util.List;

import unnamed.GsonParser;
import unnamed.ServerField;
import unnamed.ServerFieldName;
import unnamed.ServerFieldTypeAdapter;

/**
 * Question from the server; buildTopicEntity flattens it into a Topic entity.
 */
public class DispatchQuestion {
    @ServerField
    @ServerFieldName("answerers")
    public List<AnswerersBubble> mAnswererBubble;

    @ServerField
    @ServerFieldName("answersCount")
    public int answersCount;
    @ServerField
    @ServerFieldName("answerer")
    public String mAnswerer;
    @ServerField
    @ServerFieldName("badge")
    public String badge;
    @ServerField
    @ServerFieldName("createdAt")
    public String createdAt;
    @ServerField
    @ServerFieldName("creator")
    public String creator;
    @ServerField
    @ServerFieldName("creatorHandle")
    public String creatorHandle;
    @ServerField
    @ServerFieldName("creatorLogo")
    public String creatorLogo;
    @ServerField
    public String creatorName;
    @ServerField
    @ServerFieldName("creatorMode")
    public CreatorMode creatorMode;
    @ServerField
    @ServerFieldName("defaultText")
    public String defaultText;
    @ServerField
    @ServerFieldName("description")
    public String description;
    @ServerField
    public String enTranslation;
    @ServerField
    @ServerFieldName("headline")
    public String headline;
    @ServerField
    @ServerFieldName("icon")
    public String icon;
    @ServerField
    @ServerFieldName("id")
    public String id;
    @ServerField
    @ServerFieldName("profileImage")
    public String image;
    @ServerField
    @ServerFieldName("imageShare")
    public String imageShare;
    @ServerField
    @ServerFieldName("isBookmarked")
    public boolean isBookmarked;
    @ServerField
    @ServerFieldName("isCharcha")
    public boolean isCharcha;
    @ServerField
    @ServerFieldName("isDownvotedByUser")
    public boolean isDownvotedByUser;
    /**
     * Defaults to true when no value is set.
     */
    @ServerField
    @ServerFieldName("allowVoke")
    public boolean isVokeAllowed = true;
    @ServerField
    @ServerFieldName("isUpvotedByUser")
    public boolean isUpvotedByUser;
    @ServerField
    @ServerFieldName("keyword")
    public String keyword;
    @ServerField
    @ServerFieldName("label")
    public String label;
    @ServerField
    @ServerFieldName("language")
    public String language;
    @ServerField
    @ServerFieldName("link")
    public String link;
    @ServerField
    @ServerFieldName("locationAsked")
    @ServerFieldTypeAdapter(EmptyStringAsNullTypeAdapter.class)
    public Location location;
    @ServerField
    @ServerFieldName("moreAnswers")
    public int mMoreAnsCount;
    @ServerField
    @ServerFieldName("n_bookmarks")
    public int nBookmarks;
    /**
     * nViews is read from topicViews.
     */
    @ServerField
    @ServerFieldName("topicViews")
    public int nViews;
    @ServerField
    @ServerFieldName("nVokes")
    public int nVokes;
    @ServerField
    @ServerFieldName("seen")
    public boolean seen;
    @ServerField
    @ServerFieldName("shareUrl")
    public String shareUrl;
    @ServerField
    @ServerFieldName("showCountDownTill")
    public long showCountDownTill;
    /**
     * Only the first tag's title reaches the Topic.
     */
    @ServerField
    @ServerFieldName("hashtags")
    public List<TagResponse> tags = null;
    @ServerField
    @ServerFieldName("topicTitle")
    public String title;
    /**
     * hashtag is not copied by buildTopicEntity.
     */
    @ServerField
    @ServerFieldName("hashtag")
    public List<Hashtag> hashtag = null;
    @ServerField
    @ServerFieldName("topicImage")
    public String topicImage;
    @ServerField
    @ServerFieldName("type")
    public String type;
    @ServerField
    @ServerFieldName("voice_desc")
    public String voiceDesc;


    /**
     * question and question.location must not be null, because both are dereferenced.
     */
    public static Topic buildTopicEntity(DispatchQuestion question) {
        Topic questionEntity = new Topic();
        questionEntity.setVokeAllowed(question.isVokeAllowed);
        questionEntity.setCreatorHeadline(question.headline);
        questionEntity.setLink(question.link);
        questionEntity.setTopicVokeCount(question.nVokes);
        questionEntity.setTopicLanguage(question.language);
        questionEntity.setTopicDescription(question.description);

        questionEntity.setTopicId(question.id);
        questionEntity.setTopicLabel(question.label);
        questionEntity.setCreatorLogo(question.creatorLogo);
        questionEntity.setTopicKeyword(question.keyword);
        questionEntity.setCreatorOkId(question.creator);
        questionEntity.setCreatedAt(question.createdAt);
        questionEntity.setCreatorName(question.creatorName);
        // The view count is stored as text, e.g. 120 becomes "120".
        questionEntity.setViews(String.valueOf(question.nViews));
        questionEntity.setTopicDefaultText(question.defaultText);
        questionEntity.setBookMarked(question.isBookmarked);
        questionEntity.setCategoryIcon(question.icon);
        questionEntity.setCreatorHandle(question.creatorHandle);
        questionEntity.setImageShare(question.imageShare);
        questionEntity.setType(question.type);
        questionEntity.setUpvoted(question.isUpvotedByUser);
        questionEntity.setVoiceDesc(question.voiceDesc);
        questionEntity.setTopicImage(question.topicImage);
        questionEntity.setDownvoted(question.isDownvotedByUser);
        questionEntity.setBookmarkCount(question.nBookmarks);
        questionEntity.setTopicTitle(question.title);
        questionEntity.setAnswererName(question.mAnswerer);
        // All answerer bubbles are stored together as one JSON string.
        questionEntity.setAnswerersListJson(new GsonParser().toJson(question.mAnswererBubble));
        questionEntity.setMoreAnsCount(question.mMoreAnsCount);
        questionEntity.setTopicLocation(question.location.getRegion());
        questionEntity.setLink(question.shareUrl);
        // showCountDownTill is passed to the Topic as its expiry in seconds.
        questionEntity.setExpiryInSeconds(question.showCountDownTill);
        questionEntity.setCharcha(question.isCharcha);
        questionEntity.setChipText(question.chipText);
        questionEntity.setEnTranslation(question.enTranslation);
        // Skipped when tags is null or empty.
        if (question.tags != null && question.tags.size() > 0) {
            questionEntity.setTopicHashTag(question.tags.get(0).title);
        }
        return questionEntity;
    }

    /**
     * Declared after the builder, but the builder reads it like any other field.
     */
    @ServerField
    public String chipText;

}
