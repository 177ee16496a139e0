package com.qualafen.core.pojo.responses;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;
import com.qualafen.core.pojo.responses.feed.CreatorMode;
import com.qualafen.core.pojo.responses.feed.Hashtag;
import com.qualafen.core.pojo.responses.feed.TagResponse;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;
import unnamed.GsonParser;

/**
 * Question item; buildTopicEntity and buildChannelFromTopicEntity copy its fields into Topic and
 * Channel entities.
 */
public class Question {

    @ServerField
    @ServerFieldName("topic_id")
    public String topicId;
    @ServerField
    @ServerFieldName("language")
    public String language;
    @ServerField
    @ServerFieldName("keyword")
    public String keyword;
    @ServerField
    @ServerFieldName("keyword_en")
    public String keywordEn;
    @ServerField
    @ServerFieldName("label")
    public String label;
    @ServerField
    @ServerFieldName("icon")
    public String icon;
    @ServerField
    @ServerFieldName("title")
    public String title;
    @ServerField
    @ServerFieldName("type")
    public String type;
    @ServerField
    @ServerFieldName("image")
    public String image;
    @ServerField
    @ServerFieldName("image_share")
    public String imageShare;
    @ServerField
    @ServerFieldName("weightage")
    public int weightage;
    @ServerField
    @ServerFieldName("topic_hashed")
    public String topicHashed;
    @ServerField
    @ServerFieldName("voice_desc")
    public String voiceDesc;
    @ServerField
    @ServerFieldName("default_text")
    public String defaultText;
    /**
     * "is_page" is read as a String, not a boolean.
     */
    @ServerField
    @ServerFieldName("is_page")
    public String isPage;
    @ServerField
    @ServerFieldName("answers_count")
    public int answersCount;
    @ServerField
    @ServerFieldName("upvote_count")
    public int upvoteCount;
    @ServerField
    @ServerFieldName("creator_mode")
    public CreatorMode creatorMode;
    @ServerField
    @ServerFieldName("creator")
    public String creator;
    @ServerField
    @ServerFieldName("creator_logo")
    public String creatorLogo;
    @ServerField
    @ServerFieldName("creator_name")
    public String creatorName;
    @ServerField
    @ServerFieldName("creator_handle")
    public String creatorHandle;
    @ServerField
    @ServerFieldName("n_views")
    public int nViews;
    @ServerField
    @ServerFieldName("is_upvoted_by_user")
    public boolean isUpvotedByUser;
    @ServerField
    @ServerFieldName("tags")
    public List<TagResponse> tags = null;
    @ServerField
    @ServerFieldName("is_downvoted_by_user")
    public boolean isDownvotedByUser;
    @ServerField
    @ServerFieldName("n_bookmarks")
    public int nBookmarks;
    @ServerField
    @ServerFieldName("is_bookmarked")
    public boolean isBookmarked;
    @ServerField
    @ServerFieldName("created_at")
    public String createdAt;
    @ServerField
    @ServerFieldName("topic_location")
    public String location;
    @ServerField
    @ServerFieldName("link")
    public String link;
    @ServerField
    @ServerFieldName("headline")
    public String headline;
    /**
     * created_at_ts is an int, while show_count_down_till is a long.
     */
    @ServerField
    @ServerFieldName("created_at_ts")
    public int createdAtTs;
    /**
     * Defaults to true, so voking is allowed when the key is missing.
     */
    @ServerField
    @ServerFieldName("is_voke_allowed")
    public boolean isVokeAllowed=true;
    @ServerField
    @ServerFieldName("t_score")
    public int tScore;
    @ServerField
    @ServerFieldName("n_vokes") public int nVokes;
    @ServerField
    @ServerFieldName("hashtag")
    public List<Hashtag> hashtag = null;
    @ServerField
    @ServerFieldName("description")
    public String description;

    @ServerField
    @ServerFieldName("badge")
    public String badge;

    @ServerField
    @ServerFieldName("show_count_down_till")
    public long mExpInSecs;
    @ServerField
    @ServerFieldName("answerer")
    public String mAnswerer;
    @ServerField
    @ServerFieldName("answerers")
    public List<AnswerersBubble> mAnswererBubble;

    @ServerField
    @ServerFieldName("more_ans_count")
    public int mMoreAnsCount;

    @ServerField
    @ServerFieldName("profile_image_small")
    public String profileImageSmall;


    /**
     * creatorMode must be non-null, or this throws a NullPointerException.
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
        // The view count is stored as text, for example 42 becomes "42".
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

        GsonParser gson = new GsonParser();
        // Answerer bubbles are stored as a JSON string in the Topic.
        topic.setAnswerersListJson(gson.toJson(question.mAnswererBubble));
        topic.setMoreAnsCount(question.mMoreAnsCount);
        topic.setTopicLocation(question.location);
        return topic;
    }

}
