/*
 * Parses a question or topic record from a feed reply and converts it into the app's stored
 * entities. buildTopicEntity copies most fields into a Topic, and buildChannelFromTopicEntity
 * copies the creator fields into a Channel. Both are static and read the given Question without
 * changing it, so they can be called in either order.
 */
package com.qualafen.core.pojo.responses;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;
import com.qualafen.core.pojo.responses.feed.CreatorMode;
import com.qualafen.core.pojo.responses.feed.Hashtag;
import com.qualafen.core.pojo.responses.feed.TagResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

public class Question {

    @Expose
    @SerializedName("topic_id")
    public String topicId;
    @Expose
    @SerializedName("language")
    public String language;
    @Expose
    @SerializedName("keyword")
    public String keyword;
    @Expose
    @SerializedName("keyword_en")
    public String keywordEn;
    @Expose
    @SerializedName("label")
    public String label;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("image_share")
    public String imageShare;
    @Expose
    @SerializedName("weightage")
    public int weightage;
    @Expose
    @SerializedName("topic_hashed")
    public String topicHashed;
    @Expose
    @SerializedName("voice_desc")
    public String voiceDesc;
    @Expose
    @SerializedName("default_text")
    public String defaultText;
    @Expose
    @SerializedName("is_page")
    public String isPage;
    @Expose
    @SerializedName("answers_count")
    public int answersCount;
    @Expose
    @SerializedName("upvote_count")
    public int upvoteCount;
    @Expose
    @SerializedName("creator_mode")
    public CreatorMode creatorMode;
    @Expose
    @SerializedName("creator")
    public String creator;
    @Expose
    @SerializedName("creator_logo")
    public String creatorLogo;
    @Expose
    @SerializedName("creator_name")
    public String creatorName;
    @Expose
    @SerializedName("creator_handle")
    public String creatorHandle;
    @Expose
    @SerializedName("n_views")
    public int nViews;
    @Expose
    @SerializedName("is_upvoted_by_user")
    public boolean isUpvotedByUser;
    /**
     * Set to null explicitly; it stays null when "tags" is absent and is not copied into Topic by
     * buildTopicEntity.
     */
    @Expose
    @SerializedName("tags")
    public List<TagResponse> tags = null;
    @Expose
    @SerializedName("is_downvoted_by_user")
    public boolean isDownvotedByUser;
    @Expose
    @SerializedName("n_bookmarks")
    public int nBookmarks;
    @Expose
    @SerializedName("is_bookmarked")
    public boolean isBookmarked;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("topic_location")
    public String location;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("headline")
    public String headline;
    @Expose
    @SerializedName("created_at_ts")
    public int createdAtTs;
    /**
     * The implicit constructor runs this initializer, so a reply without "is_voke_allowed" leaves
     * voke allowed as true.
     */
    @Expose
    @SerializedName("is_voke_allowed")
    public boolean isVokeAllowed=true;
    @Expose
    @SerializedName("t_score")
    public int tScore;
    @Expose
    @SerializedName("n_vokes") public int nVokes;
    @Expose
    @SerializedName("hashtag")
    public List<Hashtag> hashtag = null;
    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("badge")
    public String badge;

    /**
     * Read from "show_count_down_till" as a long and passed unchanged to Topic.setExpiryInSeconds.
     */
    @Expose
    @SerializedName("show_count_down_till")
    public long mExpInSecs;
    @Expose
    @SerializedName("answerer")
    public String mAnswerer;
    @Expose
    @SerializedName("answerers")
    public List<AnswerersBubble> mAnswererBubble;

    @Expose
    @SerializedName("more_ans_count")
    public int mMoreAnsCount;

    @Expose
    @SerializedName("profile_image_small")
    public String profileImageSmall;


    /**
     * Builds a Channel from the creator fields of the given Question. The question and its
     * creatorMode must be non-null, because creatorMode.getMode() is called without a check.
     */
    public static Channel buildChannelFromTopicEntity(Question question){
        Channel channel = new Channel();
        channel.setOkId(question.creator);
        channel.setHandle(question.creatorHandle);
        channel.setName(question.creatorName);
        channel.setLogo(question.creatorLogo);
        channel.setCreatorMode(question.creatorMode.getMode());

        return channel;
    }

    /**
     * Copies fields one by one into a new Topic. Fields such as tags, hashtag, weightage,
     * topicHashed, badge, answersCount and createdAtTs are not carried over. The question argument
     * must be non-null.
     */
    public static Topic buildTopicEntity(Question question){

        Topic topic = new com.syretro.data.entities.Topic();
        topic.setVokeAllowed(question.isVokeAllowed);
        topic.setCreatorHeadline(question.headline);
        topic.setLink(question.link);
        topic.setUpvoteCount(question.upvoteCount);
        topic.setTopicVokeCount(question.nVokes);
        topic.setTopicLanguage(question.language);
        topic.setTopicDescription(question.description);
        topic.setTopicId(question.topicId);
        topic.setTopicLabel(question.label);
        topic.setCreatorLogo(question.creatorLogo);
        topic.setTopicKeyword(question.keyword);
        topic.setCreatorOkId(question.creator);
        topic.setCreatedAt(question.createdAt);
        topic.setCreatorName(question.creatorName);
        // Views are stored as text: nViews 1520 becomes "1520".
        topic.setViews(String.valueOf(question.nViews));
        topic.setTopicDefaultText(question.defaultText);
        topic.setTopicLocation(question.location);
        topic.setBookMarked(question.isBookmarked);
        topic.setCategoryIcon(question.icon);
        topic.setCreatorHandle(question.creatorHandle);
        topic.setImageShare(question.imageShare);
        topic.setType(question.type);
        topic.setUpvoted(question.isUpvotedByUser);
        topic.setVoiceDesc(question.voiceDesc);
        topic.setTopicImage(question.image);
        topic.setDownvoted(question.isDownvotedByUser);
        topic.setBookmarkCount(question.nBookmarks);
        topic.setTopicTitle(question.title);
        topic.setExpiryInSeconds(question.mExpInSecs);
        topic.setAnswererName(question.mAnswerer);

        // The answerers list is stored as a JSON string; if mAnswererBubble is null, Gson writes
        // the text "null".
        Gson gson = new Gson();
        topic.setAnswerersListJson(gson.toJson(question.mAnswererBubble));
        topic.setMoreAnsCount(question.mMoreAnsCount);
        topic.setTopicLocation(question.location);
        return topic;
    }

}
