/*
 * Describes one entry of a feed: a content id and index, feed, section and UI item type strings,
 * and optional attached data for an answer, suggested questions or emojis. FeedColumns names a
 * column for each of the six scalar fields, next to a table name constant. No column is named for
 * the list or answer fields. No equals is defined, so two Feed objects compare by identity.
 */
package com.syretro.data.entities;

import com.syretro.beans.ChannelContentData;
import com.qualafen.core.pojo.responses.EmojisResponse;

import java.util.List;

public class Feed {

    public String contentId;
    public int contentIndex;
    public String feedType;
    public String sectionType;
    public String sectionTitle;
    public String uiItemType;
    public List<TopicFeed> mSuggestedQuestions;
    public List<EmojisResponse.Emojis> emojisList;
    public ChannelContentData mAnswerData;


    /**
     * These type strings are only constants; no code here restricts feedType or uiItemType to
     * them.
     */
    public static final String FEED_TYPE_DRAFTS = "DRAFTS";
    public static final String FEED_PRIVATE_PROFILE = "FEED_PRIVATE_PROFILE";
    public static final String TYPE_SINGLE_ANSWER = "single_ans";
    public static final String TYPE_SUGGESTED_QUESTIONS = "suggested_qns";

    public static final int INDEX_CONSTANT = 400;

    public static final String TABLE_NAME = "table_feed";

    public String getContentId() {
        return contentId;
    }

    public int getContentIndex() {
        return contentIndex;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getUiItemType() {
        return uiItemType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentIndex(int contentIndex) {
        this.contentIndex = contentIndex;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public ChannelContentData getAnswerData() {
        return mAnswerData;
    }

    public void setAnswerData(ChannelContentData answerData) {
        this.mAnswerData = answerData;
    }

    public void setUiItemType(String uiItemType) {
        this.uiItemType = uiItemType;
    }

    public List<TopicFeed> getSuggestedQuestions() {
        return mSuggestedQuestions;
    }

    public void setSuggestedQuestions(List<TopicFeed> suggestedQuestions) {
        this.mSuggestedQuestions = suggestedQuestions;
    }

    public List<EmojisResponse.Emojis> getEmojisList() {
        return emojisList;
    }

    public void setEmojisList(List<EmojisResponse.Emojis> emojisList) {
        this.emojisList = emojisList;
    }

    /**
     * Prints only the six scalar fields. The answer data, suggested questions and emoji list never
     * appear in this output.
     */
    @Override
    public String toString() {
        return "Feed{" +
                ", contentIndex=" + contentIndex +
                ", contentId='" + contentId + '\'' +
                ", feedType='" + feedType + '\'' +
                ", sectionType='" + sectionType + '\'' +
                ", sectionTitle='" + sectionTitle + '\'' +
                ", uiItemType='" + uiItemType + '\'' +
                '}';
    }

    /**
     * Each name maps one to one onto a scalar field, for example CONTENT_INDEX for contentIndex
     * and UI_ITEM_TYPE for uiItemType.
     */
    public interface FeedColumns {
        String CONTENT_ID = "content_id";
        String CONTENT_INDEX = "content_index";
        String FEED_TYPE = "feed_type";
        String SECTION_TYPE = "section_type";
        String SECTION_TITLE = "section_title";
        String UI_ITEM_TYPE = "ui_item_type";
    }
}
