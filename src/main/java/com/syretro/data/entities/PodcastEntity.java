/*
 * Holds one content item's display and engagement data: identifiers, title, media and image URLs,
 * play, comment, like and dislike counts, the current user's liked, disliked, played and commented
 * flags, duration, creation time, shares and content type. Every field is public and also
 * reachable through plain getters and setters, so callers may use either. Its equals matches it
 * against a ChannelContent rather than another PodcastEntity, field by field through that class's
 * getters. The nested interfaces keep the string keys used for response parsing and for database
 * column names.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

public class PodcastEntity {

    //content id, title, noofplays, paylodurl, noofcomments, nooflikes, is_liked, nooofdislikes, is_dislikeed, is_played, image, duration, created_at, shares, okid, iscommenton

    public String podcastId;

    public String contentTitle;

    /**
     * The int counts here and below are compared by value with == in equals.
     */
    public int contentNoOfPlays;

    public String contentPayLoadUrl;

    public int contentNoOfComments;

    public int contentNoOfLikes;

    public boolean contentIsLiked;

    public int contentNoOfDislikes;

    public boolean contentIsPlayed;

    public boolean isCommentedByUser;

    public String contentImg;

    public long contentDuration;

    public String contentCreatedAt;

    /**
     * Shares is a String, unlike the int counts, so equals compares it with TextUtils.equals
     * rather than ==.
     */
    public String contentShares;

    public String okId;

    public boolean contentIsCommentOn;

    public boolean contentIsDisliked;


    /**
     * Kept as a raw string and compared in equals; its column is content_type while the response
     * key is type.
     */
    public String contentType;

    public String getContentCreatedAt() {
        return contentCreatedAt;
    }

    public long getContentDuration() {
        return contentDuration;
    }

    public String getContentImg() {
        return contentImg;
    }


    public boolean getContentIsPlayed() {
        return contentIsPlayed;
    }

    public int getContentNoOfComments() {
        return contentNoOfComments;
    }

    public int getContentNoOfDislikes() {
        return contentNoOfDislikes;
    }

    public int getContentNoOfLikes() {
        return contentNoOfLikes;
    }

    public int getContentNoOfPlays() {
        return contentNoOfPlays;
    }

    public String getContentPayLoadUrl() {
        return contentPayLoadUrl;
    }

    public String getContentShares() {
        return contentShares;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getOkId() {
        return okId;
    }

    public String getContentType() {
        return contentType;
    }


    public String getPodcastId() {
        return podcastId;
    }

    public void setContentCreatedAt(String contentCreatedAt) {
        this.contentCreatedAt = contentCreatedAt;
    }

    public void setContentDuration(long contentDuration) {
        this.contentDuration = contentDuration;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }


    public void setContentIsPlayed(boolean contentIsPlayed) {
        this.contentIsPlayed = contentIsPlayed;
    }

    public void setContentNoOfComments(int contentNoOfComments) {
        this.contentNoOfComments = contentNoOfComments;
    }

    public void setContentNoOfDislikes(int contentNoOfDislikes) {
        this.contentNoOfDislikes = contentNoOfDislikes;
    }

    public void setContentNoOfLikes(int contentNoOfLikes) {
        this.contentNoOfLikes = contentNoOfLikes;
    }

    public void setContentNoOfPlays(int contentNoOfPlays) {
        this.contentNoOfPlays = contentNoOfPlays;
    }

    public void setContentPayLoadUrl(String contentPayLoadUrl) {
        this.contentPayLoadUrl = contentPayLoadUrl;
    }

    public void setContentShares(String contentShares) {
        this.contentShares = contentShares;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setOkId(String okId) {
        this.okId = okId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }


    public void setPodcastId(String podcastId) {
        this.podcastId = podcastId;
    }

    public boolean getContentIsLiked() {
        return contentIsLiked;
    }

    public void setContentIsLiked(boolean contentIsLiked) {
        this.contentIsLiked = contentIsLiked;
    }

    public boolean isContentIsDisliked() {
        return contentIsDisliked;
    }

    public void setContentIsDisliked(boolean contentIsDisliked) {
        this.contentIsDisliked = contentIsDisliked;
    }

    public boolean isContentIsCommentOn() {
        return contentIsCommentOn;
    }

    public void setContentIsCommentOn(boolean contentIsCommentOn) {
        this.contentIsCommentOn = contentIsCommentOn;
    }

    public boolean isCommentedByUser() {
        return isCommentedByUser;
    }

    public void setIsCommentedByUser(boolean isCommentedByUser) {
        this.isCommentedByUser = isCommentedByUser;
    }


    /**
     * Prints only podcastId, contentTitle and okId, so two entities that differ only in counts or
     * flags log the same text.
     */
    @Override
    public String toString() {
        return "PodcastEntity{" +
                "podcastId='" + podcastId + '\'' +
                ", contentTitle='" + contentTitle + '\'' +
                ", okId='" + okId + '\'' +
                '}';
    }

    /**
     * Only a ChannelContent can be equal: null and any other type, a PodcastEntity included, fall
     * through to false.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof ChannelContent) {
            ChannelContent channelContent = (ChannelContent) obj;
            // TextUtils.equals treats two nulls as equal, so a null podcastId matches a
            // ChannelContent whose content id is also null. contentIsDisliked, contentIsCommentOn
            // and isCommentedByUser are not compared, so if is_disliked goes from false to true
            // and nothing else changes, the result stays true.
            return TextUtils.equals(podcastId, channelContent.getContentId()) &&
                    TextUtils.equals(contentTitle, channelContent.getContentTitle()) &&
                    contentNoOfPlays == channelContent.getContentNoOfPlays() &&
                    TextUtils.equals(contentPayLoadUrl, channelContent.getContentPayLoadUrl()) &&
                    contentNoOfComments == channelContent.getContentNoOfComments() &&
                    contentNoOfLikes == channelContent.getContentNoOfLikes() &&
                    contentIsLiked == channelContent.getContentIsLiked() &&
                    contentNoOfDislikes == channelContent.getContentNoOfDislikes() &&
                    contentIsPlayed == channelContent.getContentIsPlayed() &&
                    TextUtils.equals(contentImg, channelContent.getContentImg()) &&
                    contentDuration == channelContent.getContentDuration() &&
                    TextUtils.equals(contentCreatedAt, channelContent.getContentCreatedAt()) &&
                    TextUtils.equals(contentShares, channelContent.getContentShares()) &&
                    TextUtils.equals(okId, channelContent.getOkId()) &&
                    TextUtils.equals(contentType, channelContent.getContentType());
        }

        return false;
    }

    //Json key from response
    public interface JsonKeys {
        /**
         * CONTENT_TRANSCRIBED_TEXT and CONTENT_SUMMARY both hold transcribed_text, so either
         * constant yields the same key.
         */
        String CONTENT_TYPE = "type";
        String CONTENT_TRANSCRIBED_TEXT = "transcribed_text";
        String CONTENT_SUMMARY_STATUS = "transcribed_text_status";
        String CONTENT_SUMMARY = "transcribed_text";
        String SLUG = "slug";
        String IS_MY_TOPIC = "is_my_topic";
        String TOPIC_CATEGORY_ICON = "icon";
        String TOPIC_CATEGORY_PLACEHOLDER = "placeholder";
        String IS_ANONYMOUS = "is_anonymous";
    }

    //Column names in db
    public interface ColumnNames {
        /**
         * Several column names differ from the response keys: CONTENT_SUMMARY_STATUS is
         * content_summary_status here but transcribed_text_status in JsonKeys, so the two sets
         * cannot be swapped.
         */
        String VIDEO_WIDTH = "width";
        String VIDEO_HEIGHT = "height";
        String TITLE = "title";
        String THUMBNAIL = "thumbnail";
        String CATEGORY = "category";
        String CONTENT_HANDLE = "handle";
        String CONTENT_ID = "content_id";
        String PAYLOAD_URL = "payload";
        String PAYLOAD_OPUS_URL = "payload_opus";
        /**
         * NO_OF_PLAYS maps to played and IS_PLAYED to is_played; the count and the flag are
         * separate columns.
         */
        String NO_OF_PLAYS = "played";
        String NO_OF_COMMENTS = "no_of_comments";
        String NO_OF_LIKES = "likes";
        String IS_LIKED = "is_liked";
        String DISLIKES = "dislikes";
        String IS_DISLIKED = "is_disliked";
        String IS_COMMENTED_BY_USER = "is_commented";
        String IS_PLAYED = "is_played";
        String CONTENT_IMG = "img";
        String DURATION = "duration";
        String CREATED_AT = "created_at";
        String SHARES = "shares";
        String OK_ID = "ok_id";
        String IS_COMMENT_ON = "is_comment";
        String IS_MY_TOPIC = "is_my_topic";
        String CONTENT_TYPE = "content_type";
        String TOPIC_ID = "topic_id";
        String QUESTION_SLUG = "question_slug";
        String IS_ANONYMOUS = "is_anonymous";
        String CONTENT_SUMMARY = "content_summary";
        String CONTENT_FULL_TEXT = "content_full_text";
        String CONTENT_SUMMARY_STATUS = "content_summary_status";
        String VIDEO_URL = "video_url";
        String VIDEO_SERVER_URL = "video_mp4_url";
        String VIDEO_HLS_URL = "video_hls_url";
        String TRENDING_INDEX = "trending_index";
        String IS_THANKED = "is_thanked";
        String UPLOAD_STATE = "upload_state";
        String UPLOAD_PROGRESS_PERCENT = "upload_progress_percent";
    }
}
