/*
 * Holds a question card parsed from JSON and converts it into a Topic entity. Gson fills the
 * fields, mostly under explicit SerializedName keys. buildTopicEntity copies them onto a new Topic
 * and flattens the nested parts: the answerer bubbles become one JSON string, the location becomes
 * its region, and the tag list becomes its first title.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Topic;
import com.qualafen.core.network.EmptyStringAsNullTypeAdapter;

import java.util.List;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.JsonAdapter;

public class DispatchQuestion {
    /**
     * Kept as objects here, but stored on the topic as one JSON string built by Gson.
     */
    @Expose
    @SerializedName("answerers")
    public List<AnswerersBubble> mAnswererBubble;

    @Expose
    @SerializedName("answersCount")
    public int answersCount;
    @Expose
    @SerializedName("answerer")
    public String mAnswerer;
    @Expose
    @SerializedName("badge")
    public String badge;
    @Expose
    @SerializedName("createdAt")
    public String createdAt;
    @Expose
    @SerializedName("creator")
    public String creator;
    @Expose
    @SerializedName("creatorHandle")
    public String creatorHandle;
    @Expose
    @SerializedName("creatorLogo")
    public String creatorLogo;
    /**
     * Has no SerializedName, so it maps to the key creatorName. enTranslation and chipText work
     * the same way.
     */
    @Expose
    public String creatorName;
    @Expose
    @SerializedName("creatorMode")
    public CreatorMode creatorMode;
    @Expose
    @SerializedName("defaultText")
    public String defaultText;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    public String enTranslation;
    @Expose
    @SerializedName("headline")
    public String headline;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("profileImage")
    public String image;
    @Expose
    @SerializedName("imageShare")
    public String imageShare;
    @Expose
    @SerializedName("isBookmarked")
    public boolean isBookmarked;
    @Expose
    @SerializedName("isCharcha")
    public boolean isCharcha;
    @Expose
    @SerializedName("isDownvotedByUser")
    public boolean isDownvotedByUser;
    /**
     * Defaults to true, so a reply without allowVoke still allows it. An explicit false in the
     * JSON overrides the default.
     */
    @Expose
    @SerializedName("allowVoke")
    public boolean isVokeAllowed = true;
    @Expose
    @SerializedName("isUpvotedByUser")
    public boolean isUpvotedByUser;
    @Expose
    @SerializedName("keyword")
    public String keyword;
    @Expose
    @SerializedName("label")
    public String label;
    @Expose
    @SerializedName("language")
    public String language;
    @Expose
    @SerializedName("link")
    public String link;
    /**
     * Parsed through EmptyStringAsNullTypeAdapter. buildTopicEntity copies only the region, or
     * null when no Location is set.
     */
    @Expose
    @SerializedName("locationAsked")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public Location location;
    @Expose
    @SerializedName("moreAnswers")
    public int mMoreAnsCount;
    @Expose
    @SerializedName("n_bookmarks")
    public int nBookmarks;
    @Expose
    @SerializedName("topicViews")
    public int nViews;
    @Expose
    @SerializedName("nVokes")
    public int nVokes;
    @Expose
    @SerializedName("seen")
    public boolean seen;
    @Expose
    @SerializedName("shareUrl")
    public String shareUrl;
    /**
     * A long that is copied to the topic's expiry in seconds. It is 0 when the key is absent.
     */
    @Expose
    @SerializedName("showCountDownTill")
    public long showCountDownTill;
    /**
     * Only the first entry's title reaches the topic. The separate hashtag list is not copied at
     * all.
     */
    @Expose
    @SerializedName("hashtags")
    public List<TagResponse> tags = null;
    @Expose
    @SerializedName("topicTitle")
    public String title;
    @Expose
    @SerializedName("hashtag")
    public List<Hashtag> hashtag = null;
    @Expose
    @SerializedName("topicImage")
    public String topicImage;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("voice_desc")
    public String voiceDesc;


    /**
     * question must not be null, because it is dereferenced; a null location leaves the topic location null.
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
        // The int view count is stored as text, so 1500 becomes "1500".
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
        // A new Gson serializes the bubble list on each call. A null list gives the string "null",
        // and an empty list gives "[]".
        questionEntity.setAnswerersListJson(new Gson().toJson(question.mAnswererBubble));
        questionEntity.setMoreAnsCount(question.mMoreAnsCount);
        questionEntity.setTopicLocation(question.location != null ? question.location.getRegion() : null);
        // Runs after the earlier setLink(link), so the topic ends up with shareUrl, even when
        // shareUrl is null.
        questionEntity.setLink(question.shareUrl);
        questionEntity.setExpiryInSeconds(question.showCountDownTill);
        questionEntity.setCharcha(question.isCharcha);
        questionEntity.setChipText(question.chipText);
        questionEntity.setEnTranslation(question.enTranslation);
        // Needs a non-empty list. A null or empty list leaves the hashtag unset, while a list
        // whose titles are "a" then "b" stores "a".
        if (question.tags != null && question.tags.size() > 0) {
            questionEntity.setTopicHashTag(question.tags.get(0).title);
        }
        return questionEntity;
    }

    /**
     * Declared after the builder but parsed like the other fields, under the key chipText.
     * buildTopicEntity copies it.
     */
    @Expose
    public String chipText;

}
