/*
 * Holds one answered-question feed entry as Gson reads it and splits it into three app entities.
 * buildAnswer turns the answer and its media into a ChannelContent. buildQuestion fills a Topic
 * with the question's fields, and buildUser fills a Channel for the answer's creator.
 * buildQuestion and buildUser take an existing entity and update it in place. They overwrite a
 * string field only when AppUtils.isValidString accepts the new value, so earlier values survive
 * gaps in a partial response. The builders differ on a null item: buildAnswer and buildQuestion
 * return null, while buildUser still returns a Channel.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Topic;
import com.qualafen.core.pojo.general.AnswerType;
import com.qualafen.core.pojo.responses.TagsResponse;

import java.util.List;

import unnamed.AppUtils;
import com.google.gson.Gson;
import unnamed.LogMessageBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionAndAnswerItem {

    /**
     * Log tag that buildQuestion passes to AppUtils.log.
     */
    public static final String TAG = "QuestionAndAnswerItem";


    @Expose
    public boolean allowVoke;
    /**
     * Starts false, so a missing key reads as not following; buildUser copies this flag onto the
     * Channel on every call.
     */
    @Expose
    public boolean isFollowing = false;
    @Expose
    public String topicId;
    @Expose
    public String creator;
    @Expose
    public String topicTitle;
    @Expose
    public String topicCreatorProfileImage;
    @Expose
    public int topicViews;
    @Expose
    public String creatorProfileImage;
    @Expose
    public String creatorTitle;
    @Expose
    public String creatorHandle;
    @Expose
    public String creatorName;
    @Expose
    public String answerPGId;
    @Expose
    public int answerNoOfComments;
    @Expose
    public int answerNoOfLikes;
    @Expose
    public int answerNoOfPlays;
    @Expose
    public boolean isLiked;
    @Expose
    public boolean isPlayed;
    @Expose
    public boolean isCommented;
    /**
     * Kept alongside answerCreatedAt, but buildAnswer passes only the string form to
     * ChannelContent.
     */
    @Expose
    public long answerCreatedAtTs;
    @Expose
    public String answerCreatedAt;
    /**
     * Read from the JSON key answerMediaObj; when it is null, buildAnswer builds nothing.
     */
    @Expose
    @SerializedName("answerMediaObj")
    public AnswerMedia answerMedia;
    @Expose
    public String topicCreatorName;
    @Expose
    public String topicCreatorPGId;
    @Expose
    public AnswerType contentType;
    @Expose
    public String shareUrl;
    @Expose
    public String rejectionReason;
    @Expose
    public boolean isRejected;
    @Expose
    public boolean isThanked;
    /**
     * Read from the JSON key topicCount and passed to ChannelContent as the number of questions
     * this content answers.
     */
    @Expose
    @SerializedName("topicCount")
    public int similarAnswerableQuestionCount;
    /**
     * Read from the JSON key answerers; buildQuestion stores it on the Topic as a Gson JSON
     * string, not as objects.
     */
    @Expose
    @SerializedName("answerers")
    public List<AnswerersBubble> bubbles;
    /**
     * Copied to the Topic as its direct-question status on every buildQuestion call.
     */
    @Expose
    public int adStatus;
    /**
     * Optional; when present, buildQuestion logs it and copies its user id, profile image and name
     * onto the Topic.
     */
    @Expose
    @SerializedName("askedToUserDetails")
    public AskedToUserDetails askedToUserDetails;
    @Expose
    public String creatorId;
    @Expose
    public List<TagsResponse> hashtags;
    @Expose
    public String creatorBadge;

    @Expose
    public String answerTextSummary;

    /**
     * Starts true, so comments stay enabled when the key is missing, because Gson runs the
     * implicit no-argument constructor's field initialisers.
     */
    @Expose
    public boolean commentAllowed = true;


    /**
     * Returns null for a null item and for an item without answerMedia, so callers must handle a
     * null answer. Otherwise it copies ids, counters, flags and titles, then the media URLs. The
     * topic title becomes the content title, and the creator handle becomes the content handle.
     */
    public static ChannelContent buildAnswer(QuestionAndAnswerItem answerItem) {
        if (answerItem == null) return null;
        if (answerItem.getAnswerMedia() == null) return null;

        ChannelContent channelContent = new ChannelContent();

        channelContent.setContentId(answerItem.getAnswerPGId());
        channelContent.setOkId(answerItem.getCreator());
        channelContent.setContentTopicId(answerItem.getTopicId());
        channelContent.setContentHandle(answerItem.getCreatorHandle());
        channelContent.setContentNoOfComments(answerItem.getAnswerNoOfComments());
        channelContent.setContentNoOfPlays(answerItem.getAnswerNoOfPlays());
        channelContent.setContentNoOfLikes(answerItem.getAnswerNoofLikes());
        channelContent.setContentIsLiked(answerItem.isLiked());
        channelContent.setContentIsPlayed(answerItem.isPlayed());
        channelContent.setIsCommentedByUser(answerItem.isCommented());
        channelContent.setContentTitle(answerItem.getTopicTitle());
        channelContent.setContentCreatedAt(answerItem.getAnswerCreatedAt());
        channelContent.setRejected(answerItem.isRejected());
        channelContent.setRejectReason(answerItem.getRejectReason());
        channelContent.setNumberOfQuestionThisContentAnswersTo(answerItem.getSimilarAnswerableQuestionCount());

        // A missing content type defaults to VOICE; otherwise the enum constant's name is stored
        // as the string content type.
        if (answerItem.getContentType() != null) {
            channelContent.setContentType(answerItem.getContentType().name());
        } else {
            channelContent.setContentType(AnswerType.VOICE.name());
        }

        // Copies the opus and HLS audio URLs, the MP4 and HLS video URLs and the duration from the
        // media object as given.
        if (answerItem.getAnswerMedia() != null) {
            channelContent.setContentPayLoadOpusUrl(answerItem.getAnswerMedia().getAudio_opus());
            channelContent.setAudioHlsUrl(answerItem.getAnswerMedia().getAudio_hls());
            channelContent.setContentVideoUrl(answerItem.getAnswerMedia().getVideo_mp4());
            channelContent.setVideoHLSUrl(answerItem.getAnswerMedia().getVideo_hls());
            channelContent.setContentDuration(answerItem.getAnswerMedia().getDuration());

            // Thumbnail and video dimensions come only from videoMeta; without it, those
            // ChannelContent fields keep whatever a new ChannelContent starts with.
            if (answerItem.getAnswerMedia().getVideoMeta() != null) {
                channelContent.setThumbnail(answerItem.getAnswerMedia().getVideoMeta().getThumbnail());
                channelContent.setVideoHeight(answerItem.getAnswerMedia().getVideoMeta().getHeight());
                channelContent.setVideoWidth(answerItem.getAnswerMedia().getVideoMeta().getWidth());
            }
        }

        // commentAllowed becomes the content's comment-on flag. It is separate from isCommented,
        // which goes to setIsCommentedByUser above.
        channelContent.setContentIsCommentOn(answerItem.isCommentAllowed());

        channelContent.setShareUrl(answerItem.getShareUrl());

        channelContent.setHasThanked(answerItem.getIsThanked());
        channelContent.setContentSummary(answerItem.getAnswerTextSummary());

        return channelContent;
    }

    /**
     * Fills topic in place, or a new Topic when topic is null, and returns it. A null answerItem
     * returns null without touching topic. String fields are set only when AppUtils.isValidString
     * accepts them. The voke-allowed flag, the answerers JSON and the direct-question status are
     * overwritten on every call.
     */
    public static Topic buildQuestion(QuestionAndAnswerItem answerItem, Topic topic) {
        if (answerItem == null) return null;

        if (topic == null) {
            topic = new Topic();
        }

        if (AppUtils.isValidString(answerItem.getTopicId())) {
            topic.setTopicId(answerItem.getTopicId());
        }
        if (AppUtils.isValidString(answerItem.getTopicTitle())) {
            topic.setTopicTitle(answerItem.getTopicTitle());
        }
        // The Topic's creator id comes from topicCreatorPGId, not from creator, which buildAnswer
        // and buildUser use as the answer creator's id.
        if (AppUtils.isValidString(answerItem.getTopicCreatorPGId())) {
            topic.setCreatorOkId(answerItem.getTopicCreatorPGId());
        }
        if (AppUtils.isValidString(answerItem.getTopicCreatorName())) {
            topic.setCreatorName(answerItem.getTopicCreatorName());
        }
        if (AppUtils.isValidString(answerItem.getTopicCreatorImage())) {
            topic.setCreatorLogo(answerItem.getTopicCreatorImage());
        }
        // The same shareUrl that buildAnswer puts on the ChannelContent becomes the Topic's link.
        if (AppUtils.isValidString(answerItem.getShareUrl())) {
            topic.setLink(answerItem.getShareUrl());
        }
        topic.setVokeAllowed(answerItem.isAllowVoke());
        // A null bubbles list is serialised as whatever Gson produces for null; it is not
        // skipped.
        topic.setAnswerersListJson(new Gson().toJson(answerItem.getBubbles()));
        topic.setDirectQuestionStatus(answerItem.getAdStatus());

        if (answerItem.getAskedToUserDetails() != null) {
            // Logged through its toString before the fields are copied.
            AppUtils.log(TAG, answerItem.getAskedToUserDetails().toString());
            topic.setAskedTo(answerItem.getAskedToUserDetails().getUserId());
            topic.setAskedToProfileImage(answerItem.getAskedToUserDetails().getProfileImage());
            topic.setAskedToProfileName(answerItem.getAskedToUserDetails().getName());
        }

        return topic;
    }

    /**
     * Fills user in place, or a new Channel when user is null, and returns it even for a null
     * answerItem. The creator id becomes okId only on a newly created Channel, so a passed-in
     * Channel keeps its own id. The following flag is always overwritten; other strings are set
     * only when AppUtils.isValidString accepts them.
     */
    public static Channel buildUser(QuestionAndAnswerItem answerItem, Channel user) {
        if (user == null) {
            user = new Channel();
            if (answerItem != null && AppUtils.isValidString(answerItem.getCreator())){
                user.setOkId(answerItem.getCreator());
            }
        }
        // A null answerItem gets here only after the Channel exists, so the caller gets back
        // either an empty new Channel or its own Channel unchanged.
        if (answerItem == null) return user;

        if (AppUtils.isValidString(answerItem.getCreatorName())) {
            user.setName(answerItem.getCreatorName());
        }
        if (AppUtils.isValidString(answerItem.getCreatorTitle())) {
            user.setHeadline(answerItem.getCreatorTitle());
        }
        if (AppUtils.isValidString(answerItem.getCreatorHandle())) {
            user.setHandle(answerItem.getCreatorHandle());
        }
        if (AppUtils.isValidString(answerItem.getCreatorProfileImage())) {
            user.setLogo(answerItem.getCreatorProfileImage());
        }
        user.setFollowing(answerItem.isFollowing());
        if (AppUtils.isValidString(answerItem.getCreatorBadge())) {
            user.setBadge(answerItem.getCreatorBadge());
        }

        return user;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public String getAnswerCreatedAt() {
        return answerCreatedAt;
    }

    public long getAnswerCreatedAtTs() {
        return answerCreatedAtTs;
    }

    public AnswerMedia getAnswerMedia() {
        return answerMedia;
    }

    public int getAnswerNoOfComments() {
        return answerNoOfComments;
    }

    /**
     * getAnswerNoOfLikes and getAnswerNoofLikes return the same field; buildAnswer reads the
     * second one.
     */
    public int getAnswerNoOfLikes() {
        return answerNoOfLikes;
    }

    public int getAnswerNoOfPlays() {
        return answerNoOfPlays;
    }

    public int getAnswerNoofLikes() {
        return answerNoOfLikes;
    }

    public String getAnswerPGId() {
        return answerPGId;
    }

    public String getAnswerTextSummary() {
        return answerTextSummary;
    }

    public AskedToUserDetails getAskedToUserDetails() {
        return askedToUserDetails;
    }

    public List<AnswerersBubble> getBubbles() {
        return bubbles;
    }

    public AnswerType getContentType() {
        return contentType;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorBadge() {
        return creatorBadge;
    }

    public String getCreatorHandle() {
        return creatorHandle;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorProfileImage() {
        return creatorProfileImage;
    }

    public String getCreatorTitle() {
        return creatorTitle;
    }

    public List<TagsResponse> getHashtags() {
        return hashtags;
    }

    public boolean getIsThanked() {
        return isThanked;
    }

    /**
     * Returns rejectionReason; the getter and setter use the shorter name rejectReason.
     */
    public String getRejectReason() {
        return rejectionReason;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSimilarAnswerableQuestionCount() {
        return similarAnswerableQuestionCount;
    }

    /**
     * Accessor pair for topicCreatorProfileImage under the shorter name TopicCreatorImage;
     * buildQuestion uses it for the Topic's creator logo.
     */
    public String getTopicCreatorImage() {
        return topicCreatorProfileImage;
    }

    public String getTopicCreatorName() {
        return topicCreatorName;
    }


    public String getTopicCreatorPGId() {
        return topicCreatorPGId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getTopicViews() {
        return topicViews;
    }

    public boolean isAllowVoke() {
        return allowVoke;
    }

    public boolean isCommentAllowed() {
        return commentAllowed;
    }

    public boolean isCommented() {
        return isCommented;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public boolean isRejected() {
        return isRejected;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public void setAnswerCreatedAt(String answerCreatedAt) {
        this.answerCreatedAt = answerCreatedAt;
    }

    public void setAnswerCreatedAtTs(long answerCreatedAtTs) {
        this.answerCreatedAtTs = answerCreatedAtTs;
    }

    public void setAnswerTextSummary(String answerTextSummary) {
        this.answerTextSummary = answerTextSummary;
    }

    public void setAskedToUserDetails(AskedToUserDetails askedToUserDetails) {
        this.askedToUserDetails = askedToUserDetails;
    }

    public void setCommentAllowed(boolean commentAllowed) {
        this.commentAllowed = commentAllowed;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorBadge(String creatorBadge) {
        this.creatorBadge = creatorBadge;
    }

    public void setIsThanked(boolean isThanked) {
        this.isThanked = isThanked;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectionReason = rejectReason;
    }

    public void setRejected(boolean rejected) {
        isRejected = rejected;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSimilarAnswerableQuestionCount(int similarAnswerableQuestionCount) {
        this.similarAnswerableQuestionCount = similarAnswerableQuestionCount;
    }

    public void setTopicCreatorImage(String topicCreatorProfileImage) {
        this.topicCreatorProfileImage = topicCreatorProfileImage;
    }

    public void setTopicCreatorName(String topicCreatorName) {
        this.topicCreatorName = topicCreatorName;
    }

    public void setTopicCreatorPGId(String topicCreatorPGId) {
        this.topicCreatorPGId = topicCreatorPGId;
    }



    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    /**
     * Lists a subset of fields for logging, each string value wrapped in single quotes. Each
     * LogMessageBuilder.append call gets the value, the closing quote and the next label. Labels
     * are fixed text, so answerNoOfLikes prints as answerNoofLikes and
     * similarAnswerableQuestionCount prints as topicsthatThisContentAnswers. Fields such as
     * hashtags, the like and play flags and the topic-creator details are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = LogMessageBuilder.start("QuestionAndAnswerItem{allowVoke=");
        builder.append(allowVoke);
        builder.append(", topicId='");
        LogMessageBuilder.append(builder, topicId, '\'', ", creator='");
        LogMessageBuilder.append(builder, creator, '\'', ", topicTitle='");
        LogMessageBuilder.append(builder, topicTitle, '\'', ", topicViews=");
        builder.append(topicViews);
        builder.append(", creatorProfileImage='");
        LogMessageBuilder.append(builder, creatorProfileImage, '\'', ", creatorTitle='");
        LogMessageBuilder.append(builder, creatorTitle, '\'', ", creatorHandle='");
        LogMessageBuilder.append(builder, creatorHandle, '\'', ", creatorName='");
        LogMessageBuilder.append(builder, creatorName, '\'', ", answerPGId='");
        LogMessageBuilder.append(builder, answerPGId, '\'', ", answerNoOfComments=");
        return builder.append(answerNoOfComments).append(", answerNoofLikes=").append(answerNoOfLikes)
                .append(", answerNoOfPlays=").append(answerNoOfPlays).append(", answerMedia=").append(answerMedia)
                .append(", contentType=").append(contentType).append(", shareUrl=").append(shareUrl)
                .append(", topicsthatThisContentAnswers=").append(similarAnswerableQuestionCount).append('}').toString();
    }
}
