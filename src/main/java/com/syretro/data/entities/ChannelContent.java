/*
 * Holds one content item's data in public mutable fields with matching getters and setters, and
 * builds a shareable app link from its title, topic id and content id. The accessors only read or
 * write the fields, so callers that use either route see the same state. equals compares nearly
 * every field, while hashCode uses only contentId, so equal items always hash alike. Two nested
 * interfaces hold string keys, ColumnNames and JsonKeys, whose constants pair by name with the
 * fields; nothing in this class reads them itself.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.text.TextUtils;

import com.syretro.app.R;

/**
 * No constructor is declared, so a new instance starts with Java defaults except uploadState,
 * which starts at -1.
 */
public class ChannelContent {


    /**
     * Also appended after the '#' at the end of getContentAppLink; a null value shows there as the
     * text null.
     */
    public String contentId;

    public String contentTitle;

    public String contentHandle;

    public int contentNoOfPlays;

    public boolean contentIsPlayed;

    /**
     * This URL, the opus URL and audioHlsUrl are held and compared in equals independently;
     * setting one never clears or fills the others.
     */
    public String contentPayLoadUrl;

    public String contentPayLoadOpusUrl;

    public int contentNoOfComments;

    public int contentNoOfLikes;

    public int contentNoOfDislikes;

    public boolean contentIsLiked;

    public boolean contentIsDisliked;

    public long contentDuration;

    /**
     * Held as a String, unlike the int counters around it, so equals compares it as text: "5" and
     * "05" count as different.
     */
    public String contentShares;

    public String contentImg;

    public String contentCreatedAt;

    public String contentType;

    public String contentCategory;

    /**
     * getContentAppLink parses this as a decimal int, so it must hold digits that fit an int, such
     * as "100", for that method to succeed.
     */
    public String contentTopicId;

    public String contentVideoUrl;

    public String okId;

    public boolean contentIsCommentOn;

    public String topicCategoryPlaceholder;

    public String topicCategoryIcon;

    /**
     * Starts at -1 rather than 0, so an item whose state was never set is not equal to one
     * explicitly set to 0.
     */
    public int uploadState = -1;

    public String contentSummary;

    public String contentSummaryStatus;

    public String contentFullText;

    public boolean isCommentedByUser;

    public int numberOfQuestionThisContentAnswersTo;

    public String questionSlug;

    public boolean isMyTopic = false;

    public boolean hasThanked;

    public boolean contentAnonymous = false;

    public String videoHLSUrl;

    public String thumbnail;

    /**
     * The setter stores any int as given; nothing in this class limits it to 0 through 100.
     */
    public int uploadProgressPercent;

    public int videoHeight;

    public int videoWidth;

    public String shareUrl;

    public boolean isRejected;

    public String rejectReason;

    public String audioHlsUrl;

    public String getAudioHlsUrl() {
        return audioHlsUrl;
    }

    public void setAudioHlsUrl(String audioHlsUrl) {
        this.audioHlsUrl = audioHlsUrl;
    }

    public boolean isContentIsDisliked() {
        return contentIsDisliked;
    }

    public void setContentIsDisliked(boolean contentIsDisliked) {
        this.contentIsDisliked = contentIsDisliked;
    }

    public String getContentShares() {
        return contentShares;
    }

    public void setContentShares(String contentShares) {
        this.contentShares = contentShares;
    }

    public int getContentNoOfLikes() {
        return contentNoOfLikes;
    }

    public void setContentNoOfLikes(int contentNoOfLikes) {
        this.contentNoOfLikes = contentNoOfLikes;
    }

    public int getContentNoOfDislikes() {
        return contentNoOfDislikes;
    }

    public void setContentNoOfDislikes(int contentNoOfDislikes) {
        this.contentNoOfDislikes = contentNoOfDislikes;
    }

    public String getOkId() {
        return okId;
    }

    public void setOkId(String okId) {
        this.okId = okId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbNail) {
        this.thumbnail = thumbNail;
    }

    public String getContentCreatedAt() {
        return contentCreatedAt;
    }

    public void setContentCreatedAt(String contentCreatedAt) {
        this.contentCreatedAt = contentCreatedAt;
    }

    public boolean isContentIsCommentOn() {
        return contentIsCommentOn;
    }

    public void setContentIsCommentOn(boolean contentIsCommentOn) {
        this.contentIsCommentOn = contentIsCommentOn;
    }

    public String getContentTopicId() {
        return contentTopicId;
    }

    public void setContentTopicId(String contentFromId) {
        this.contentTopicId = contentFromId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public boolean getContentIsPlayed() {
        return contentIsPlayed;
    }

    public void setContentIsPlayed(boolean contentIsPlayed) {
        this.contentIsPlayed = contentIsPlayed;
    }

    public boolean getContentIsLiked() {
        return contentIsLiked;
    }

    public void setContentIsLiked(boolean contentIsLiked) {
        this.contentIsLiked = contentIsLiked;
    }

    public int getContentNoOfComments() {
        return contentNoOfComments;
    }

    public void setContentNoOfComments(int contentNoOfComments) {
        this.contentNoOfComments = contentNoOfComments;
    }

    public String getContentHandle() {
        return contentHandle;
    }

    public void setContentHandle(String contentHandle) {
        this.contentHandle = contentHandle;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public String getContentPayLoadUrl() {
        return contentPayLoadUrl;
    }

    public void setContentPayLoadUrl(String contentPayLoadUrl) {
        this.contentPayLoadUrl = contentPayLoadUrl;
    }

    public String getContentPayLoadOpusUrl() {
        return contentPayLoadOpusUrl;
    }

    public void setContentPayLoadOpusUrl(String contentPayLoadOpusUrl) {
        this.contentPayLoadOpusUrl = contentPayLoadOpusUrl;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public int getContentNoOfPlays() {
        return contentNoOfPlays;
    }

    public void setContentNoOfPlays(int contentNoOfPlays) {
        this.contentNoOfPlays = contentNoOfPlays;
    }

    public long getContentDuration() {
        return contentDuration;
    }

    public void setContentDuration(long contentDuration) {
        this.contentDuration = contentDuration;
    }

    public String getContentCategory() {
        return contentCategory;
    }

    public void setContentCategory(String contentCategory) {
        this.contentCategory = contentCategory;
    }

    public String getContentVideoUrl() {
        return contentVideoUrl;
    }

    public void setContentVideoUrl(String contentVideoUrl) {
        this.contentVideoUrl = contentVideoUrl;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public String getTopicCategoryPlaceholder() {
        return topicCategoryPlaceholder;
    }

    public void setTopicCategoryPlaceholder(String topicCategoryPlaceholder) {
        this.topicCategoryPlaceholder = topicCategoryPlaceholder;
    }

    public String getTopicCategoryIcon() {
        return topicCategoryIcon;
    }

    public void setTopicCategoryIcon(String topicCategoryIcon) {
        this.topicCategoryIcon = topicCategoryIcon;
    }

    public String getContentSummary() {
        return contentSummary;
    }

    public void setContentSummary(String contentSummary) {
        this.contentSummary = contentSummary;
    }

    public String getContentSummaryStatus() {
        return contentSummaryStatus;
    }

    public void setContentSummaryStatus(String contentSummaryStatus) {
        this.contentSummaryStatus = contentSummaryStatus;
    }

    public String getContentFullText() {
        return contentFullText;
    }

    public void setContentFullText(String contentFullText) {
        this.contentFullText = contentFullText;
    }

    public boolean isCommentedByUser() {
        return isCommentedByUser;
    }

    public void setIsCommentedByUser(boolean commentedByUser) {
        isCommentedByUser = commentedByUser;
    }

    public int getNumberOfQuestionThisContentAnswersTo() {
        return numberOfQuestionThisContentAnswersTo;
    }

    public void setNumberOfQuestionThisContentAnswersTo(int numberOfQuestionThisContentAnswersTo) {
        this.numberOfQuestionThisContentAnswersTo = numberOfQuestionThisContentAnswersTo;
    }

    public String getQuestionSlug() {
        return questionSlug;
    }

    public void setQuestionSlug(String questionSlug) {
        this.questionSlug = questionSlug;
    }

    /**
     * Builds the link from a fixed host, the R.string.urlPrefixQuestion resource, a slash, the
     * topic id in base 32, a hyphen, the slugged title, then '#' and contentId. contentTitle must
     * be non-null, and contentTopicId must parse as a decimal int, or Integer.parseInt throws
     * NumberFormatException, null included. Example: topic id "100", title "Hello, World!" and id
     * "7" give the tail "/34-Hello-World#7", since 100 = 3*32 + 4.
     */
    public String getContentAppLink(Context context) {
        // Deletes each run of characters that are neither word characters nor whitespace, then
        // turns each whitespace run into a single hyphen. "Q & A" becomes "Q  A" and then "Q-A".
        // Java's \w matches ASCII only by default, so accented letters are dropped as well.
        // Leading or trailing spaces become leading or trailing hyphens.
        String title = contentTitle.replaceAll("[^\\w\\s]+", "").replaceAll("[\\s]+", "-");
        // the topic id is written in base 32 in the link
        return new StringBuilder("http://app.example").
                append(context.getString(R.string.urlPrefixQuestion)).append("/").
                append(Integer.toString(Integer.parseInt(contentTopicId), 32)).
                append("-").append(title).append("#").append(contentId).toString();
    }

    public boolean isMyTopic() {
        return isMyTopic;
    }

    public void setMyTopic(boolean myTopic) {
        isMyTopic = myTopic;
    }

    public boolean hasThanked() {
        return hasThanked;
    }

    public void setHasThanked(boolean hasThanked) {
        this.hasThanked = hasThanked;
    }

    public boolean isContentAnonymous() {
        return contentAnonymous;
    }

    public void setContentAnonymous(boolean contentAnonymous) {
        this.contentAnonymous = contentAnonymous;
    }

    public int getUploadProgressPercent() {
        return uploadProgressPercent;
    }

    public void setUploadProgressPercent(int uploadProgressPercent) {
        this.uploadProgressPercent = uploadProgressPercent;
    }

    public String getVideoHLSUrl() {
        return videoHLSUrl;
    }

    public void setVideoHLSUrl(String videoHLSUrl) {
        this.videoHLSUrl = videoHLSUrl;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public boolean isRejected() {
        return isRejected;
    }

    public void setRejected(boolean rejected) {
        isRejected = rejected;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }


    /**
     * Prints only a subset of the fields, and wraps each value in single quotes, numbers and
     * booleans included. Some fields are labelled under other names: contentDuration as duration,
     * contentNoOfLikes as upvoteCount, contentIsCommentOn as commentOn.
     */
    @Override
    public String toString() {
        return "ChannelContent{" +
                "contentId='" + contentId + '\'' +
                ", contentTitle='" + contentTitle + '\'' +
                ", contentHandle='" + contentHandle + '\'' +
                ", contentTopicId='" + contentTopicId + '\'' +
                ", okId='" + okId + '\'' +
                ", duration='" + contentDuration + '\'' +
                ", isLiked='" + contentIsLiked + '\'' +
                ", upvoteCount='" + contentNoOfLikes + '\'' +
                ", commentOn='" + contentIsCommentOn + '\'' +
                ", numberOfQuestionThisContentAnswersTo='" + numberOfQuestionThisContentAnswersTo + '\'' +
                '}';
    }


    /**
     * Column keys that pair by name with this class's fields. TRENDING_INDEX and VIDEO_SERVER_URL
     * have no matching field here. Likes have two constants with different values, NO_OF_LIKES and
     * N_LIKES, so a changed value must be matched wherever that string is used.
     */
    public interface ColumnNames {

        String CONTENT_ID = "content_id";
        String TITLE = "title";
        String CONTENT_HANDLE = "handle";
        String NO_OF_LIKES = "likes";
        String NO_OF_PLAYS = "played";
        String NO_OF_COMMENTS = "no_of_comments";
        String IS_PLAYED = "is_played";
        String CREATED_AT = "created_at";
        String IS_LIKED = "is_liked";
        String SHARES = "shares";
        String DURATION = "duration";
        String PAYLOAD_URL = "payload";
        String PAYLOAD_OPUS_URL = "payload_opus";
        String CONTENT_IMG = "img";
        String TRENDING_INDEX = "trending_index";
        String CONTENT_TYPE = "content_type";
        String DISLIKES = "dislikes";
        String IS_DISLIKED = "is_disliked";
        String CATEGORY = "category";
        String TOPIC_ID = "topic_id";
        /**
         * Paired by name with contentIsCommentOn. Its value differs from IS_COMMENTED_BY_USER's
         * only by the trailing "ed", so the two are easy to swap.
         */
        String IS_COMMENT_ON = "is_comment";
        String OK_ID = "ok_id";
        String VIDEO_URL = "video_url";
        String VIDEO_SERVER_URL = "video_mp4_url";
        String UPLOAD_STATE = "upload_state";
        String CONTENT_SUMMARY = "content_summary";
        String CONTENT_SUMMARY_STATUS = "content_summary_status";
        String CONTENT_FULL_TEXT = "content_full_text";
        String IS_COMMENTED_BY_USER = "is_commented";
        String N_ANSWERABLE_QUESTIONS = "n_answerable_questions";
        String QUESTION_SLUG = "question_slug";
        String N_LIKES = "n_likes";
        String IS_MY_TOPIC = "is_my_topic";
        String IS_THANKED = "is_thanked";
        String IS_ANONYMOUS = "is_anonymous";
        String THUMBNAIL = "thumbnail";
        String VIDEO_HLS_URL = "video_hls_url";
        String UPLOAD_PROGRESS_PERCENT = "upload_progress_percent";
        String VIDEO_HEIGHT = "height";
        String VIDEO_WIDTH = "width";
        String SHARE_URL = "share_url";
        String IS_REJECTED = "is_rejected";
        String REJECT_REASON = "reject_reason";

    }

    /**
     * JSON keys, some of which name the same data differently from ColumnNames. For example,
     * CONTENT_TYPE is "type" here but "content_type" there.
     */
    public interface JsonKeys {

        String PODCAST_HEADER = "podcast_header";
        String TOPIC_CATEGORY_PLACEHOLDER = "placeholder";
        String TOPIC_CATEGORY_ICON = "icon";
        /**
         * CONTENT_SUMMARY and CONTENT_TRANSCRIBED_TEXT share the value "transcribed_text", so a
         * lookup with either constant reaches the same JSON entry.
         */
        String CONTENT_SUMMARY = "transcribed_text";
        String CONTENT_SUMMARY_STATUS = "transcribed_text_status";
        String CONTENT_TRANSCRIBED_TEXT = "transcribed_text";
        String CONTENT_TYPE = "type";
        String SLUG = "slug";
        String IS_MY_TOPIC = "is_my_topic";
        String TITLE_ICON = "title_icon";
        String IS_ANONYMOUS = "is_anonymous";

    }


    /**
     * Uses TextUtils.equals for strings, so two nulls match, and == for primitives.
     * contentIsDisliked, contentIsCommentOn, isCommentedByUser and hasThanked are not compared, so
     * items that differ only in those are equal. A new field affects equality only once it is
     * added to this chain, and hashCode stays consistent as long as contentId remains compared.
     */
    @Override
    public boolean equals(Object o) {

        // instanceof is false for null, so a null argument returns false here before the cast.
        if (!(o instanceof ChannelContent))
            return false;

        ChannelContent other = (ChannelContent) o;

        // A few comparisons read the other object's fields directly (audioHlsUrl, rejectReason,
        // isRejected) and the rest go through getters. Both routes see the same values because the
        // getters return the fields unchanged.
        return TextUtils.equals(contentId, other.getContentId()) &&
                TextUtils.equals(contentTitle, other.getContentTitle()) &&
                contentNoOfPlays == other.getContentNoOfPlays() &&
                TextUtils.equals(contentPayLoadUrl, other.getContentPayLoadUrl()) &&
                TextUtils.equals(contentPayLoadOpusUrl, other.getContentPayLoadOpusUrl()) &&
                TextUtils.equals(audioHlsUrl, other.audioHlsUrl) &&
                contentNoOfComments == other.getContentNoOfComments() &&
                contentNoOfLikes == other.getContentNoOfLikes() &&
                contentIsLiked == other.getContentIsLiked() &&
                contentNoOfDislikes == other.getContentNoOfDislikes() &&
                contentIsPlayed == other.getContentIsPlayed() &&
                TextUtils.equals(contentImg, other.getContentImg()) &&
                TextUtils.equals(contentHandle, other.getContentHandle()) &&
                contentDuration == other.getContentDuration() &&
                TextUtils.equals(contentCreatedAt, other.getContentCreatedAt()) &&
                TextUtils.equals(contentShares, other.getContentShares()) &&
                TextUtils.equals(contentCategory, other.getContentCategory()) &&
                TextUtils.equals(contentTopicId, other.getContentTopicId()) &&
                TextUtils.equals(contentVideoUrl, other.getContentVideoUrl()) &&
                TextUtils.equals(okId, other.getOkId()) &&
                TextUtils.equals(contentType, other.getContentType()) &&
                uploadState == other.getUploadState() &&
                TextUtils.equals(topicCategoryPlaceholder, other.getTopicCategoryPlaceholder()) &&
                TextUtils.equals(topicCategoryIcon, other.getTopicCategoryIcon()) &&
                TextUtils.equals(contentSummary, other.getContentSummary()) &&
                TextUtils.equals(contentSummaryStatus, other.getContentSummaryStatus()) &&
                TextUtils.equals(contentFullText, other.getContentFullText()) &&
                isMyTopic == other.isMyTopic() &&
                contentAnonymous == other.isContentAnonymous() &&
                TextUtils.equals(questionSlug, other.getQuestionSlug()) &&
                TextUtils.equals(videoHLSUrl, other.getVideoHLSUrl()) &&
                TextUtils.equals(thumbnail, other.getThumbnail()) &&
                uploadProgressPercent == other.getUploadProgressPercent() &&
                videoHeight == other.getVideoHeight() &&
                videoWidth == other.getVideoWidth() &&
                TextUtils.equals(shareUrl, other.getShareUrl()) &&
                numberOfQuestionThisContentAnswersTo == other.getNumberOfQuestionThisContentAnswersTo() &&
                TextUtils.equals(rejectReason, other.rejectReason) &&
                isRejected == other.isRejected;

    }

    /**
     * Based on contentId alone, which equals always compares, so equal objects share a hash code.
     */
    @Override
    public int hashCode() {
        return contentId == null ? 0 : contentId.hashCode();
    }

}
