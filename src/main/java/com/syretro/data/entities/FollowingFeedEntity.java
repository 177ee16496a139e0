/*
 * Holds one item of a feed as a flat set of public fields, with one slot per payload kind
 * (stories, topics, poll, QnA, banners, podcast and others), and string constants for the section
 * and feed type values those fields carry. Every field can be reached both directly and through a
 * getter and setter pair, and both paths read and write the same field. equals decides whether two
 * items match by comparing identifiers, payloads and display flags field by field. The nested
 * FeedJsonKeys class only gathers key strings and holds no state.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;

import java.util.List;

import unnamed.AppUtils;

/**
 * Has no constructor of its own, so a new instance starts with every reference field null,
 * feedIndex 0, pageSize 5 and every boolean false.
 */
public class FollowingFeedEntity {
    public static final String TABLE_NAME = "table_following_feed";
    /**
     * Type values are compared as exact strings, so case matters: "QnA" here differs from the
     * "Qna_" prefix of the tutorial and answered types below.
     */
    public static final String TYPE_QNA = "QnA";
    public static final String TYPE_POLL = "poll";
    public static final String TYPE_REFERRAL_BANNER = "referral_banner";
    public static final String TYPE_STATS = "stats";
    public static final String TYPE_TOP_VOKERS = "top_vokers";
    public static final String TYPE_NEW_EXPERTS = "new_experts";
    public static final String TYPE_QNA_POSTED_TUTORIAL = "Qna_posted_tutorial";
    public static final String TYPE_QNA_SUGGESTION_ANSWERED = "Qna_answered";
    public static final String TYPE_VOKERS = "vokers";
    public static final String TYPE_NEW_VOKERS = "new_vokers";
    public static final String TYPE_EXPERT_VOKERS = "expert_vokers";
    public static final String TYPE_SUPER_EXPERTS = "super_experts_vokers";
    public static final String TYPE_SUGGESTED_TAGS = "suggested_tags";
    public static final String TYPE_PEOPLE_TAGS = "people_tags";
    public static final String TYPE_FEED_YOUTUBE_VIDEO = "feed_youtube_vid";
    public static final String TYPE_BANNER_WIDGET = "banner";
    public static final String TYPE_PODCAST = "podcast";
    /**
     * Marked deprecated, so the compiler warns at each use; its value differs from the
     * "new_questions" constants below.
     */
    @Deprecated
    public static final String TYPE_NEW_QUESTIONS_TAB = "new_questions_tab";
    /**
     * This type value and NEW_QUESTIONS_SECTION_API_ID hold the same string, so a comparison
     * against either one matches the same input.
     */
    public static final String TYPE_EXPLORE_NEW_QUESTIONS = "new_questions";
    public static final String NEW_QUESTIONS_SECTION_API_ID = "new_questions";
    public static final String TYPE_HEADER_SIMILAR = "header_similar";
    public static final String TYPE_HEADER_ALREADY_ANSWERED = "header_already_answered";
    public static final String EXPERT_ANSWERED_SECTION_PREFIX = "expert_answered";
    /**
     * Values for feedType, as opposed to the TYPE_ values for sections.
     */
    public static final String FEED_TYPE_FOR_YOU = "foryou";
    public static final String FEED_TYPE_EXPLORE = "explore";
    public static final String FEED_TYPE_PEOPLE = "people";
    public static final String DISPATCH_DIRECT_QNA = "direct_qna";
    public static final int EXPLORE_FEED_DEFAULT_OFFSET = 100;
    public static final String TAG = "FollowingFeedEntity";
    /**
     * Fields are public, so code can bypass the setters; nothing here checks or normalises the
     * values written either way.
     */
    public String feedType;
    public String sectionType;
    public String contentId;
    public String okId;
    public String pollId;
    public String activityType;
    /**
     * Lists are stored and returned by reference, so a caller that changes a list it got from a
     * getter changes this entity too, including its equals result.
     */
    public List<StoryFeed> mStoryList;
    public String topicId;
    public List<TopicFeedJoinEntity> mTopicsList;
    public ReferralEntity mReferralEntity;
    public String contentType;
    public UserStats mUserStatsEntity;
    public List<LeaderboardChannelData> mLatestExpertsEntity;
    public List<LeaderboardChannelData> mTopVokersEntity;
    public List<ChannelContentData> mNewVokerEntities;
    public List<Tag> mTagsList;
    public PollEntity mPollEntity;
    public QnaFeedEntity mQnAFeedEntity;
    public String sectionTitle;
    public RecentsActivityEntity mRecentsActivityEntity;
    public String continuingSectionType;
    public FeedYoutubeVideoEntity youtubeVideoEntity;
    /**
     * Compared in equals together with sectionType, feedType and contentId, so the same id under
     * another section type gives a different entity.
     */
    public String id;
    /**
     * Defaults to 0 and is part of equals, so the same item placed at index 1 and at index 2
     * compares unequal.
     */
    public int feedIndex;
    public String uiItemType;
    public FeedBannerData mFeedBannerData;
    /**
     * Defaults to 5; hasMoreItems and showQuestionTimer default to false, and all three take part
     * in equals.
     */
    public int pageSize = 5;
    public boolean hasMoreItems = false;
    public boolean showQuestionTimer = false;
    public ChannelContentData mPodcastEntity;
    public List<FeedBannerData> mBannersList;
    public boolean showChip = false;
    public List<Channel> superExperts;

    public List<StoryFeed> getStoryList() {
        return mStoryList;
    }

    public void setStoryList(List<StoryFeed> mStoryList) {
        this.mStoryList = mStoryList;
    }

    public List<TopicFeedJoinEntity> getTopicsList() {
        return mTopicsList;
    }

    public void setTopicsList(List<TopicFeedJoinEntity> mTopicsList) {
        this.mTopicsList = mTopicsList;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public ReferralEntity getReferralEntity() {
        return mReferralEntity;
    }

    public void setReferralEntity(ReferralEntity mReferralEntity) {
        this.mReferralEntity = mReferralEntity;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Some accessors keep the field's "m" prefix in their names (getmPollEntity) and others drop
     * it (getStoryList), so callers must use each exact name.
     */
    public PollEntity getmPollEntity() {
        return mPollEntity;
    }

    public void setmPollEntity(PollEntity mPollEntity) {
        this.mPollEntity = mPollEntity;
    }

    public String getPollId() {
        return pollId;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public List<LeaderboardChannelData> getLatestExpertsEntity() {
        return mLatestExpertsEntity;
    }

    public void setLatestExpertsEntity(List<LeaderboardChannelData> mLatestExpertsEntity) {
        this.mLatestExpertsEntity = mLatestExpertsEntity;
    }

    public FeedYoutubeVideoEntity getYoutubeVideoEntity() {
        return youtubeVideoEntity;
    }

    public void setYoutubeVideoEntity(FeedYoutubeVideoEntity youtubeVideoEntity) {
        this.youtubeVideoEntity = youtubeVideoEntity;
    }

    public String getContinuingSectionType() {
        return continuingSectionType;
    }

    public void setContinuingSectionType(String continuingSectionType) {
        this.continuingSectionType = continuingSectionType;
    }

    public int getFeedIndex() {
        return feedIndex;
    }

    public void setFeedIndex(int feedIndex) {
        this.feedIndex = feedIndex;
    }

    public String getUiItemType() {
        return uiItemType;
    }

    public void setUiItemType(String uiItemType) {
        this.uiItemType = uiItemType;
    }

    public List<ChannelContentData> getNewVokerEntities() {
        return mNewVokerEntities;
    }

    public void setNewVokerEntities(List<ChannelContentData> mNewVokerEntities) {
        this.mNewVokerEntities = mNewVokerEntities;
    }

    public List<LeaderboardChannelData> getmTopVokersEntity() {
        return mTopVokersEntity;
    }

    public void setmTopVokersEntity(List<LeaderboardChannelData> mTopVokersEntity) {
        this.mTopVokersEntity = mTopVokersEntity;
    }

    public List<Tag> getTagsList() {
        return mTagsList;
    }

    public void setTagsList(List<Tag> mTagsList) {
        this.mTagsList = mTagsList;
    }

    public RecentsActivityEntity getmRecentsActivityEntity() {
        return mRecentsActivityEntity;
    }

    public void setmRecentsActivityEntity(RecentsActivityEntity mRecentsActivityEntity) {
        this.mRecentsActivityEntity = mRecentsActivityEntity;
    }

    public FeedBannerData getmFeedBannerData() {
        return mFeedBannerData;
    }

    public void setmFeedBannerData(FeedBannerData mFeedBannerData) {
        this.mFeedBannerData = mFeedBannerData;
    }

    public void setShowQuestionTimer(boolean showQuestionTimer) {
        this.showQuestionTimer = showQuestionTimer;
    }

    public boolean isShowQuestionTimer() {
        return showQuestionTimer;
    }

    public List<FeedBannerData> getmBannersList() {
        return mBannersList;
    }

    public void setmBannersList(List<FeedBannerData> mBannersList) {
        this.mBannersList = mBannersList;
    }

    public ChannelContentData getmPodcastEntity() {
        return mPodcastEntity;
    }

    public void setmPodcastEntity(ChannelContentData content) {
        this.mPodcastEntity = content;
    }

    public UserStats getmUserStatsEntity() {
        return mUserStatsEntity;
    }

    public void setmUserStatsEntity(UserStats mUserStatsEntity) {
        this.mUserStatsEntity = mUserStatsEntity;
    }

    public QnaFeedEntity getmQnAFeedEntity() {
        return mQnAFeedEntity;
    }

    public void setmQnAFeedEntity(QnaFeedEntity mQnAFeedEntity) {
        this.mQnAFeedEntity = mQnAFeedEntity;
    }

    public String getOkId() {
        return okId;
    }

    public void setOkId(String okId) {
        this.okId = okId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Uses a "get" prefix for a boolean, unlike isShowQuestionTimer and isShowChip.
     */
    public boolean getHasMoreItems() {
        return hasMoreItems;
    }

    public void setHasMoreItems(boolean hasMoreitems) {
        this.hasMoreItems = hasMoreitems;
    }

    public boolean isShowChip() {
        return showChip;
    }

    public void setShowChip(boolean chip) {
        this.showChip = chip;
    }

    public List<Channel> getSuperExperts() {
        return superExperts;
    }

    public void setSuperExperts(List<Channel> superExperts) {
        this.superExperts = superExperts;
    }

    /**
     * Prints the scalar fields plus podcast and super experts only; stories, topics, poll, QnA,
     * banners and the other payloads are left out, so two entities that print the same can still
     * be unequal.
     */
    @Override
    public String toString() {
        return "FollowingFeedEntity{" +
                "id='" + id + '\'' +
                ", feedType='" + feedType + '\'' +
                ", sectionType='" + sectionType + '\'' +
                ", contentId='" + contentId + '\'' +
                ", okId='" + okId + '\'' +
                ", activityType='" + activityType + '\'' +
                ", topicId='" + topicId + '\'' +
                ", pollId='" + pollId + '\'' +
                ", contentType='" + contentType + '\'' +
                ", sectionTitle='" + sectionTitle + '\'' +
                ", continuingSectionType='" + continuingSectionType + '\'' +
                ", feedIndex=" + feedIndex +
                ", uiItemType='" + uiItemType + '\'' +
                ", pageSize=" + pageSize +
                ", hasMoreItems=" + hasMoreItems +
                ", showQuestionTimer=" + showQuestionTimer +
                ", podcast=" + mPodcastEntity +
                ", Super Experts=" + superExperts +
                '}';
    }

    /**
     * Checks run in order and stop at the first mismatch. Strings go through TextUtils.equals,
     * which treats two nulls as equal; payload objects and lists go through AppUtils.areEqual.
     * sectionTitle and pollId are not compared, so entities differing only in those fields are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; subclasses pass this check.
        if (!(o instanceof FollowingFeedEntity)) return false;
        FollowingFeedEntity that = (FollowingFeedEntity) o;
        return TextUtils.equals(getId(), that.getId()) &&
                TextUtils.equals(getSectionType(), that.getSectionType()) &&
                TextUtils.equals(getFeedType(), that.getFeedType()) &&
                TextUtils.equals(getContentId(), that.getContentId()) &&
                TextUtils.equals(getOkId(), that.getOkId()) &&
                TextUtils.equals(getActivityType(), that.getActivityType()) &&
                TextUtils.equals(getTopicId(), that.getTopicId()) &&
                AppUtils.areEqual(getmQnAFeedEntity(), that.getmQnAFeedEntity()) &&
                AppUtils.areEqual(getmRecentsActivityEntity(), that.getmRecentsActivityEntity()) &&
                AppUtils.areEqual(getmTopVokersEntity(), that.getmTopVokersEntity()) &&
                AppUtils.areEqual(getLatestExpertsEntity(), that.getLatestExpertsEntity()) &&
                AppUtils.areEqual(getNewVokerEntities(), that.getNewVokerEntities()) &&
                AppUtils.areEqual(getTopicsList(), that.getTopicsList()) &&
                AppUtils.areEqual(getReferralEntity(), that.getReferralEntity()) &&
                AppUtils.areEqual(getTagsList(), that.getTagsList()) &&
                AppUtils.areEqual(getmPollEntity(), that.getmPollEntity()) &&
                AppUtils.areEqual(contentType, that.contentType) &&
                AppUtils.areEqual(getmUserStatsEntity(), that.getmUserStatsEntity()) &&
                AppUtils.areEqual(getStoryList(), that.getStoryList())
                && AppUtils.areEqual(getYoutubeVideoEntity(), that.getYoutubeVideoEntity())
                && AppUtils.areEqual(getmFeedBannerData(), that.getmFeedBannerData())
                && TextUtils.equals(getContinuingSectionType(), that.getContinuingSectionType())
                && getFeedIndex() == that.getFeedIndex()
                && TextUtils.equals(getUiItemType(), that.getUiItemType()) &&
                hasMoreItems == that.hasMoreItems &&
                pageSize == that.pageSize
                && showQuestionTimer == that.showQuestionTimer
                && AppUtils.areEqual(mPodcastEntity, that.mPodcastEntity)
                && AppUtils.areEqual(superExperts, that.superExperts)
                && AppUtils.areEqual(mBannersList, that.mBannersList)
                && showChip == that.showChip;

    }

    /**
     * Key strings in snake_case. The class is a non-static inner class, but its members are
     * compile-time constants, so they are read as FollowingFeedEntity.FeedJsonKeys.FEED_TYPE
     * without any instance.
     */
    public class FeedJsonKeys {
        public static final String FEED_TYPE = "feed_type";
        public static final String SECTION_TYPE = "section_type";
        public static final String CONTENT_ID = "content_id";
        public static final String OK_ID = "ok_id";
        public static final String ACTIVITY_TYPE = "activity_type";
        public static final String TOPIC_ID = "topic_id";
        /**
         * The key is the bare string "type", while the field it names is contentType.
         */
        public static final String CONTENT_TYPE_VIDEO_OR_AUDIO = "type";
        public static final String SECTION_TITLE = "section_title";
        /**
         * Unlike the keys above, this one and the videos and trending_vokes keys have no matching
         * field in this entity.
         */
        public static final String TIMESTAMP = "ts";
        public static final String VIDEOS = "videos";
        public static final String TRENDING_VOKES = "trending_vokes";
        public static final String POLL_ID = "poll_id";
        public static final String HAS_MORE_ITEMS = "has_more_items";
        public static final String PAGE_SIZE = "page_size";
        public static final String UI_ITEM_TYPE = "ui_item_type";
        /**
         * The key is abbreviated to "show_qtn_timer", while the field is showQuestionTimer.
         */
        public static final String SHOW_QUESTION_TIMER = "show_qtn_timer";

    }
}
