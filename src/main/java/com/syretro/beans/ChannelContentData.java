/*
 * Carries one feed item's content, its channel and its question topic as flat public fields that
 * can move between Android components through a Parcel. fromChannelContent fills the content
 * fields from a stored ChannelContent. toChannel and toTopic build the channel and topic entities
 * back out of the matching fields. getAudioUrl, getVideoUrl, hasAudio and hasVideo choose among
 * the alternative media URLs, and writeToParcel and the Parcel constructor share one field order
 * that must stay in step.
 */
package com.syretro.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;

import java.util.List;
import java.util.Objects;

import unnamed.AppUtils;

/**
 * Parcelable holder for a piece of channel content together with its channel and topic data.
 */
public class ChannelContentData implements Parcelable {

  /**
   * Lets the platform rebuild instances from a Parcel through the Parcel constructor, and size
   * typed arrays for them.
   */
  public static final Creator<ChannelContentData> CREATOR = new Creator<ChannelContentData>() {
    @Override
    public ChannelContentData createFromParcel(Parcel in) {
      return new ChannelContentData(in);
    }

    @Override
    public ChannelContentData[] newArray(int size) {
      return new ChannelContentData[size];
    }
  };
  // Channel Content Data
  public COMMENT_SECTION_ACTION commentSectionAction = COMMENT_SECTION_ACTION.NONE;
  public String contentId;
  public String contentTitle;
  public int noOfPlays;
  public String payLoadUrl;
  public String payLoadOpusUrl;
  public String audioHlsUrl;
  public int noOfComments;
  public int noOfLikes;
  public int noOfDislikes;
  public boolean isDisliked;
  public boolean isPlayed;
  public boolean isLiked;
  public boolean isCommentOn;
  public String contentImg;
  public long duration;
  public String createdAt;
  public String shares;
  public String category;
  public String topicId;
  public String videoUrl;
  public boolean commentedByUser;
  /**
   * Copied from ChannelContent and compared in equals; the meaning of its values is set elsewhere.
   */
  public int uploadState;
  public String summary;
  public String summaryStatus;
  public boolean isMyTopic;
  public boolean isAnonymous;
  public String contentType;
  /**
   * Included in equals and hashCode, so two snapshots of one upload at different progress are not
   * equal.
   */
  public int uploadProgressPercent;
  public String topicCategoryPlaceholder;
  public String topicCategoryIcon;
  /**
   * Also becomes the Topic slug in toTopic.
   */
  public String questionSlug;
  // Channel Data
  public String handle;
  public String name;
  public String okId;
  public int followersCount;
  public String logo;
  public int contentCount;
  public boolean isFollowing;
  public int followingCount;
  public String badge;
  public String description;
  public int listensCount;
  public boolean isRecentShare;
  public int postCount;
  public String creatorMode;
  public String creatorModeTitle;
  public String headline;
  /**
   * Filled from the same getContentType value as contentType in fromChannelContent; toString
   * prints this field, not contentType.
   */
  public String contentTypeName;
  public String displayLabel;
  public String subtitle;
  /**
   * fromChannelContent sets this to contentTitle.
   */
  public String title;
  /**
   * fromChannelContent sets this to contentImg.
   */
  public String coverImage;
  public String extraSubtitle;

  public String videoHlsUrl;
  public int videoHeight;
  public int videoWidth;
  public String thumbnail;
  public boolean hasThanked;

  public boolean vokeAllowed;
  /**
   * Handed to Topic unparsed.
   */
  public String answerersListJson;
  public int moreAnsCount;
  /**
   * Not parceled, so it is null after a Parcel round trip.
   */
  public List<AnswerersBubble> answersBubbleList;

  /**
   * Compared in equals and hashCode but not parceled, so it reads 0 after unparceling.
   */
  public int pendingCount;

  /**
   * Part of equality, so selecting an item makes it unequal to an unselected copy; not parceled.
   */
  public boolean isSelected;
  /**
   * Left out of equals, hashCode and the Parcel.
   */
  public boolean isFlagged;
  /**
   * Compared in equals but not parceled, so it is null after unparceling.
   */
  public List<Tag> tags;
  public String shareUrl;
  /**
   * creatorLogo, creatorOkId, creatorName and askedTo feed toTopic and are parceled, but equals
   * and hashCode ignore them.
   */
  public String creatorLogo;
  public String creatorOkId;
  public String creatorName;
  public String askedTo;
  public int questionsAnsweredCount;
  public String extraInfo;
  public String rejectReason;
  public boolean isRejected;
  /**
   * Neither parceled nor compared in equals.
   */
  public String feedType;
  /** Whether autoplay has played the answer; the feed shows the play overlay only while it hasn't. */
  public boolean autoplayed;

  /**
   * Empty instance for callers that fill the public fields themselves, as fromChannelContent does.
   */
  public ChannelContentData() {
  }

  /**
   * Copies the content-side fields from a stored ChannelContent. Of the channel-side fields only
   * handle and okId are filled, and the Topic-only fields keep their defaults until the caller
   * sets them.
   */
  public static ChannelContentData fromChannelContent(ChannelContent channelContent) {

    ChannelContentData channelContentData = new ChannelContentData();
    channelContentData.contentId = channelContent.getContentId();
    channelContentData.contentTitle = channelContent.getContentTitle();
    channelContentData.noOfPlays = channelContent.getContentNoOfPlays();
    channelContentData.payLoadUrl = channelContent.getContentPayLoadUrl();
    channelContentData.payLoadOpusUrl = channelContent.getContentPayLoadOpusUrl();
    channelContentData.audioHlsUrl = channelContent.getAudioHlsUrl();
    channelContentData.noOfComments = channelContent.getContentNoOfComments();
    channelContentData.noOfLikes = channelContent.getContentNoOfLikes();
    channelContentData.isPlayed = channelContent.getContentIsPlayed();
    channelContentData.isLiked = channelContent.getContentIsLiked();
    channelContentData.isCommentOn = channelContent.isContentIsCommentOn();
    channelContentData.contentImg = channelContent.getContentImg();
    channelContentData.duration = channelContent.getContentDuration();
    channelContentData.createdAt = channelContent.getContentCreatedAt();
    channelContentData.shares = channelContent.getContentShares();
    channelContentData.shareUrl = channelContent.getShareUrl();
    channelContentData.category = channelContent.getContentCategory();
    channelContentData.topicId = channelContent.getContentTopicId();
    channelContentData.videoUrl = channelContent.getContentVideoUrl();
    channelContentData.commentedByUser = channelContent.isCommentedByUser();
    channelContentData.noOfDislikes = channelContent.getContentNoOfDislikes();
    channelContentData.isDisliked = channelContent.isContentIsDisliked();
    channelContentData.uploadState = channelContent.getUploadState();
    channelContentData.summary = channelContent.getContentSummary();
    channelContentData.summaryStatus = channelContent.getContentSummaryStatus();
    channelContentData.isMyTopic = channelContent.isMyTopic();
    channelContentData.isAnonymous = channelContent.isContentAnonymous();
    channelContentData.contentType = channelContent.getContentType();
    channelContentData.uploadProgressPercent = channelContent.getUploadProgressPercent();
    channelContentData.handle = channelContent.getContentHandle();
    channelContentData.topicCategoryPlaceholder = channelContent.getTopicCategoryPlaceholder();
    channelContentData.topicCategoryIcon = channelContent.getTopicCategoryIcon();
    channelContentData.questionSlug = channelContent.getQuestionSlug();
    // Gets the same raw type string as contentType above.
    channelContentData.contentTypeName = channelContent.getContentType();

    channelContentData.title = channelContent.getContentTitle();
    channelContentData.coverImage = channelContent.getContentImg();
    channelContentData.videoHlsUrl = channelContent.getVideoHLSUrl();
    channelContentData.videoHeight = channelContent.getVideoHeight();
    channelContentData.videoWidth = channelContent.getVideoWidth();
    channelContentData.thumbnail = channelContent.getThumbnail();
    channelContentData.handle = channelContent.getContentHandle();
    channelContentData.okId = channelContent.getOkId();
    channelContentData.hasThanked = channelContent.hasThanked();
    channelContentData.questionsAnsweredCount = channelContent
        .getNumberOfQuestionThisContentAnswersTo();
    channelContentData.isRejected = channelContent.isRejected();
    channelContentData.rejectReason = channelContent.getRejectReason();
    return channelContentData;
  }

  /**
   * Builds a new Channel from the channel-side fields; its upvote count comes from this content's
   * noOfLikes.
   */
  public Channel toChannel() {
    Channel channel = new Channel();
    channel.setHandle(handle);
    channel.setOkId(okId);
    channel.setName(name);
    channel.setFollowing(isFollowing);
    channel.setFollowersCount(followersCount);
    channel.setLogo(logo);
    channel.setContentCount(contentCount);
    channel.setFollowingCount(followingCount);
    channel.setBadge(badge);
    channel.setDescription(description);
    channel.setListenCount(listensCount);
    channel.setRecentShare(isRecentShare);
    channel.setPostCount(postCount);
    channel.setCreatorMode(creatorMode);
    channel.setCreatorModeTitle(creatorModeTitle);
    channel.setUpvoteCount(noOfLikes);
    channel.setHeadline(headline);
    return channel;
  }

  /**
   * Prefers the HLS stream, then the Opus file, then the plain payload URL. For example, an empty
   * audioHlsUrl with payLoadOpusUrl set returns the Opus URL; when neither passes isNotEmpty,
   * payLoadUrl is returned whatever it holds.
   */
  public String getAudioUrl() {
    return AppUtils
        .isNotEmpty(audioHlsUrl) ? audioHlsUrl
        : AppUtils
            .isNotEmpty(payLoadOpusUrl) ? payLoadOpusUrl
                : payLoadUrl;
  }

  /**
   * HLS stream when present, otherwise the plain video URL.
   */
  public String getVideoUrl() {
    return AppUtils.isNotEmpty(videoHlsUrl) ? videoHlsUrl : videoUrl;
  }

  public void setTopicId(String topicId) {
    this.topicId = topicId;
  }

  /**
   * Builds a Topic whose title, image and slug come from contentTitle, contentImg and
   * questionSlug, with the asker and answerer fields copied as they are.
   */
  public Topic toTopic() {

    Topic topic = new Topic();
    topic.setTopicId(topicId);

    topic.setTopicTitle(contentTitle);
    topic.setTopicImage(contentImg);
    topic.setVokeAllowed(vokeAllowed);
    topic.setAnswersBubbleList(answersBubbleList);
    topic.setAnswerersListJson(answerersListJson);
    topic.setMoreAnsCount(moreAnsCount);
    topic.setSlug(questionSlug);
    topic.setCreatorLogo(creatorLogo);
    topic.setCreatorName(creatorName);
    topic.setCreatorOkId(creatorOkId);
    topic.setAskedTo(askedTo);
    return topic;
  }

  /**
   * Compares nearly every field, counts and upload progress included, so a changed like or play
   * count makes two copies of the same content unequal. isFlagged, feedType, autoplayed, the
   * creator fields and askedTo take no part, the same set hashCode leaves out.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    // Exact class check, so an instance of a subclass never equals a ChannelContentData.
    if (o == null || ChannelContentData.class != o.getClass())
      return false;
    ChannelContentData that = (ChannelContentData) o;
    return noOfPlays == that.noOfPlays && noOfComments == that.noOfComments
        && noOfLikes == that.noOfLikes && isPlayed == that.isPlayed && isLiked == that.isLiked
        && isCommentOn == that.isCommentOn && duration == that.duration
        && commentedByUser == that.commentedByUser && noOfDislikes == that.noOfDislikes
        && isDisliked == that.isDisliked && uploadState == that.uploadState
        && isMyTopic == that.isMyTopic && isAnonymous == that.isAnonymous
        && uploadProgressPercent == that.uploadProgressPercent
        && followersCount == that.followersCount && contentCount == that.contentCount
        && isFollowing == that.isFollowing && followingCount == that.followingCount
        && listensCount == that.listensCount && isRecentShare == that.isRecentShare
        && postCount == that.postCount && videoHeight == that.videoHeight
        && videoWidth == that.videoWidth && hasThanked == that.hasThanked
        && vokeAllowed == that.vokeAllowed && moreAnsCount == that.moreAnsCount
        && isSelected == that.isSelected && pendingCount == that.pendingCount
        && questionsAnsweredCount == that.questionsAnsweredCount
        && Objects.equals(contentId, that.contentId) && Objects.equals(contentTitle, that.contentTitle)
        && Objects.equals(payLoadUrl, that.payLoadUrl)
        && Objects.equals(payLoadOpusUrl, that.payLoadOpusUrl)
        && Objects.equals(audioHlsUrl, that.audioHlsUrl) && Objects.equals(contentImg, that.contentImg)
        && Objects.equals(createdAt, that.createdAt) && Objects.equals(shares, that.shares)
        && Objects.equals(category, that.category) && Objects.equals(topicId, that.topicId)
        && Objects.equals(videoUrl, that.videoUrl) && Objects.equals(summary, that.summary)
        && Objects.equals(summaryStatus, that.summaryStatus)
        && Objects.equals(contentType, that.contentType) && Objects.equals(handle, that.handle)
        && Objects.equals(name, that.name) && Objects.equals(okId, that.okId)
        && Objects.equals(logo, that.logo) && Objects.equals(badge, that.badge)
        && Objects.equals(description, that.description)
        && Objects.equals(creatorMode, that.creatorMode)
        && Objects.equals(creatorModeTitle, that.creatorModeTitle)
        && Objects.equals(headline, that.headline) && Objects.equals(extraSubtitle, that.extraSubtitle)
        && Objects.equals(videoHlsUrl, that.videoHlsUrl) && Objects.equals(thumbnail, that.thumbnail)
        && Objects.equals(topicCategoryPlaceholder, that.topicCategoryPlaceholder)
        && Objects.equals(topicCategoryIcon, that.topicCategoryIcon)
        && Objects.equals(questionSlug, that.questionSlug)
        && Objects.equals(contentTypeName, that.contentTypeName)
        && Objects.equals(displayLabel, that.displayLabel) && Objects.equals(subtitle, that.subtitle)
        && Objects.equals(title, that.title) && Objects.equals(coverImage, that.coverImage)
        && Objects.equals(answerersListJson, that.answerersListJson)
        && Objects.equals(answersBubbleList, that.answersBubbleList)
        && Objects.equals(tags, that.tags) && commentSectionAction == that.commentSectionAction
        && TextUtils.equals(shareUrl, that.shareUrl) && TextUtils.equals(extraInfo, that.extraInfo)
        && TextUtils.equals(rejectReason, that.rejectReason) && isRejected == that.isRejected;
  }

  /**
   * Only VOICE and VOICE_PIC content can have audio, and only when one of its three audio URLs is
   * non-empty. contentType must not be null, since a switch on a null String throws
   * NullPointerException.
   */
  public boolean hasAudio() {
    switch (contentType) {
      case "VOICE":
      case "VOICE_PIC":
        return !TextUtils.isEmpty(audioHlsUrl)
            || !TextUtils.isEmpty(payLoadOpusUrl) || !TextUtils.isEmpty(payLoadUrl);
      default:
        return false;
    }
  }

  /**
   * Only VIDEO_ANSWER content counts, and it needs an HLS or plain video URL; contentType must
   * again be non-null.
   */
  public boolean hasVideo() {
    switch (contentType) {
      case "VIDEO_ANSWER":
        return !TextUtils.isEmpty(videoHlsUrl) || !TextUtils.isEmpty(videoUrl);
      default:
        return false;
    }
  }

  /**
   * Hashes the same fields equals compares, so equal objects hash alike; changing any of them
   * while the object is a key in a HashMap or HashSet strands it under its old hash.
   */
  @Override
  public int hashCode() {

    return Objects.hash(contentId, contentTitle, noOfPlays, payLoadUrl, payLoadOpusUrl, audioHlsUrl,
        noOfComments, noOfLikes, isPlayed, isLiked, isCommentOn, contentImg, duration, createdAt,
        shares, category, topicId, videoUrl, commentedByUser, noOfDislikes, isDisliked, uploadState,
        summary, summaryStatus, isMyTopic, isAnonymous, contentType, uploadProgressPercent, handle,
        name, okId, followersCount, logo, contentCount, isFollowing, followingCount, badge,
        description, listensCount, isRecentShare, postCount, creatorMode, creatorModeTitle,
        headline, extraSubtitle, videoHlsUrl, videoHeight, videoWidth, thumbnail, hasThanked,
        topicCategoryPlaceholder, topicCategoryIcon, questionSlug,
        contentTypeName, displayLabel, subtitle, title, coverImage, vokeAllowed,
        answerersListJson, moreAnsCount, answersBubbleList, isSelected, commentSectionAction,
        pendingCount, tags, shareUrl, extraInfo, questionsAnsweredCount, rejectReason, isRejected);
  }

  /**
   * Nothing special such as a file descriptor is written, hence 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return "ChannelContentData{" + " contentType: " + contentTypeName +
        " contentId='" + contentId + '\'' +
        ", contentIsPlayed=" + isPlayed +
        ", title=" + title +
        ", contenttitle=" + contentTitle +
        '}';
  }


  /**
   * Writes fields in a fixed order that the Parcel constructor reads back one for one. Adding or
   * moving a field means changing both sides at the same position, or every later value lands in
   * the wrong field. Booleans are written as 1 or 0. The lists, commentSectionAction, isSelected,
   * isFlagged, pendingCount, feedType and autoplayed are not written.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.contentId);
    dest.writeString(this.contentTitle);
    dest.writeInt(this.noOfPlays);
    dest.writeString(this.payLoadUrl);
    dest.writeString(this.payLoadOpusUrl);
    dest.writeString(this.audioHlsUrl);
    dest.writeInt(this.noOfComments);
    dest.writeByte(this.isPlayed ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isCommentOn ? (byte) 1 : (byte) 0);
    dest.writeString(this.contentImg);
    dest.writeLong(this.duration);
    dest.writeString(this.createdAt);
    dest.writeString(this.shares);
    dest.writeString(this.category);
    dest.writeString(this.topicId);
    dest.writeString(this.videoUrl);
    dest.writeByte(this.commentedByUser ? (byte) 1 : (byte) 0);
    // Channel Data
    dest.writeString(this.handle);
    dest.writeString(this.name);
    dest.writeString(this.okId);
    dest.writeInt(this.followersCount);
    dest.writeString(this.logo);
    dest.writeInt(this.contentCount);
    dest.writeByte(this.isFollowing ? (byte) 1 : (byte) 0);
    dest.writeInt(this.followingCount);
    dest.writeString(this.badge);
    dest.writeString(this.description);
    dest.writeInt(this.listensCount);
    dest.writeByte(this.isRecentShare ? (byte) 1 : (byte) 0);
    dest.writeInt(this.postCount);
    // From here the dislike, creator-mode, upload and topic fields follow the channel block, and
    // the read side keeps this same order.
    dest.writeInt(this.noOfDislikes);
    dest.writeByte(this.isDisliked ? (byte) 1 : (byte) 0);
    dest.writeString(this.creatorMode);
    dest.writeString(this.creatorModeTitle);
    dest.writeInt(this.uploadState);
    dest.writeInt(this.noOfLikes);
    dest.writeString(this.topicCategoryPlaceholder);
    dest.writeString(this.topicCategoryIcon);
    dest.writeString(this.summary);
    dest.writeString(this.headline);
    dest.writeString(this.summaryStatus);
    dest.writeInt(this.isMyTopic ? 1 : 0);
    dest.writeByte(this.isAnonymous ? (byte) 1 : (byte) 0);
    dest.writeString(this.questionSlug);
    dest.writeString(this.contentType);
    dest.writeString(this.contentTypeName);
    dest.writeString(this.displayLabel);
    dest.writeString(this.subtitle);
    dest.writeString(this.title);
    dest.writeString(this.coverImage);
    dest.writeString(this.extraSubtitle);
    dest.writeString(this.videoHlsUrl);
    dest.writeInt(this.videoHeight);
    dest.writeInt(this.videoWidth);
    dest.writeString(this.thumbnail);
    dest.writeInt(this.uploadProgressPercent);
    dest.writeByte(this.hasThanked ? (byte) 1 : (byte) 0);
    dest.writeByte(this.vokeAllowed ? (byte) 1 : (byte) 0);
    dest.writeString(this.answerersListJson);
    dest.writeInt(this.moreAnsCount);
    dest.writeString(this.shareUrl);
    dest.writeString(this.creatorLogo);
    dest.writeString(this.creatorOkId);
    dest.writeString(this.creatorName);
    dest.writeString(this.askedTo);
    dest.writeString(this.extraInfo);
    dest.writeInt(this.questionsAnsweredCount);
    dest.writeByte(this.isRejected ? (byte) 1 : (byte) 0);
    dest.writeString(this.rejectReason);
  }

  /**
   * Reads in exactly the order writeToParcel writes. Fields it doesn't read keep their defaults:
   * null lists and feedType, false flags, 0 for pendingCount and NONE for commentSectionAction.
   */
  public ChannelContentData(Parcel in) {
    this.contentId = in.readString();
    this.contentTitle = in.readString();
    this.noOfPlays = in.readInt();
    this.payLoadUrl = in.readString();
    this.payLoadOpusUrl = in.readString();
    this.audioHlsUrl = in.readString();
    this.noOfComments = in.readInt();
    // Flags come back from single values; == 1 and != 0 give the same result for the 0 or 1 that
    // writeToParcel writes.
    this.isPlayed = in.readByte() == 1;
    this.isLiked = in.readByte() == 1;
    this.isCommentOn = in.readByte() != 0;
    this.contentImg = in.readString();
    this.duration = in.readLong();
    this.createdAt = in.readString();
    this.shares = in.readString();
    this.category = in.readString();
    this.topicId = in.readString();
    this.videoUrl = in.readString();
    this.commentedByUser = in.readByte() != 0;
    // Channel Data
    this.handle = in.readString();
    this.name = in.readString();
    this.okId = in.readString();
    this.followersCount = in.readInt();
    this.logo = in.readString();
    this.contentCount = in.readInt();
    this.isFollowing = in.readByte() != 0;
    this.followingCount = in.readInt();
    this.badge = in.readString();
    this.description = in.readString();
    this.listensCount = in.readInt();
    this.isRecentShare = in.readByte() != 0;
    this.postCount = in.readInt();
    this.noOfDislikes = in.readInt();
    this.isDisliked = in.readByte() == 1;
    this.creatorMode = in.readString();
    this.creatorModeTitle = in.readString();
    this.uploadState = in.readInt();
    this.noOfLikes = in.readInt();
    this.topicCategoryPlaceholder = in.readString();
    this.topicCategoryIcon = in.readString();
    this.summary = in.readString();
    this.headline = in.readString();
    this.summaryStatus = in.readString();
    this.isMyTopic = in.readByte() != 0;
    this.isAnonymous = in.readByte() == 1;
    this.questionSlug = in.readString();
    this.contentType = in.readString();
    this.contentTypeName = in.readString();
    this.displayLabel = in.readString();
    this.subtitle = in.readString();
    this.title = in.readString();
    this.coverImage = in.readString();
    this.extraSubtitle = in.readString();
    this.videoHlsUrl = in.readString();
    this.videoHeight = in.readInt();
    this.videoWidth = in.readInt();
    this.thumbnail = in.readString();
    this.uploadProgressPercent = in.readInt();
    this.hasThanked = in.readByte() == 1;
    this.vokeAllowed = in.readByte() == 1;
    this.answerersListJson = in.readString();
    this.moreAnsCount = in.readInt();
    this.shareUrl = in.readString();
    this.creatorLogo = in.readString();
    this.creatorOkId = in.readString();
    this.creatorName = in.readString();
    this.askedTo = in.readString();
    this.extraInfo = in.readString();
    this.questionsAnsweredCount = in.readInt();
    this.isRejected = in.readByte() != 0;
    this.rejectReason = in.readString();
  }

  /**
   * Steps in showing and hiding the comment section, with NONE when nothing is pending; held only
   * in memory, never parceled.
   */
  public enum COMMENT_SECTION_ACTION {
                                       OPEN_SECTION, SECTION_OPENED, CLOSE_SECTION, NONE;
  }
}
