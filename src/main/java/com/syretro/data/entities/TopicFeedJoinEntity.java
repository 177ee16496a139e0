/*
 * A flat, parcelable row that joins a topic's fields with its feed slot, its first tag and its
 * content item, so a single object holds everything for one feed entry and can be passed between
 * components. buildFromTopicObj copies a Topic's values in, and buildTopicObj copies them back out
 * into a new Topic. Neither builder touches the feed, tag, content or seen fields. The parcel
 * constructor and writeToParcel must handle the same fields in the same order, because a Parcel
 * carries values only, with no field names. equals compares nearly every field, so two rows are
 * equal only when almost all their data matches.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class TopicFeedJoinEntity implements Parcelable {
    /**
     * Parcelable requires this to recreate instances. createFromParcel delegates to the parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<TopicFeedJoinEntity> CREATOR = new Creator<TopicFeedJoinEntity>() {
        @Override
        public TopicFeedJoinEntity createFromParcel(Parcel in) {
            return new TopicFeedJoinEntity(in);
        }

        @Override
        public TopicFeedJoinEntity[] newArray(int size) {
            return new TopicFeedJoinEntity[size];
        }
    };
    /**
     * Copied from Topic.getMoreAnsCount and kept beside answerersBubbleList; it is not derived
     * from that list's size.
     */
    public int moreAnswersCount;
    /**
     * Parsed answerer bubbles. answerersJson holds the same data as a JSON string, and
     * TopicFeedLiveData rebuilds this list from that string.
     */
    public List<AnswerersBubble> answerersBubbleList;
    public String topicId;
    public String topicTitle;
    public String topicLabel;
    public String topicLocation;
    public String topicLanguage;
    public String topicImage;
    public int topicVokeCount;
    public String topicHashTag;
    public String topicDescription;
    public String topicDefaultText;
    public String topicKeyword;
    public String voiceDesc;
    public String creatorName;
    public String creatorLogo;
    public String creatorHandle;
    public String createdAt;
    public boolean isVokeAllowed;
    public int topicListenCount;
    public String creatorOkId;
    public String imageShare;
    /**
     * feedType and feedIndex travel through the parcel, but buildFromTopicObj does not set them
     * and buildTopicObj does not copy them back.
     */
    public String feedType;
    public int feedIndex;
    public String placeholder;
    public String categoryIcon;
    public int uploadState;
    public String views;
    public long expiryInSeconds;
    public String dispatchFeedType;
    public String continuingDispatchSectionType;
    public String answererName;
    public String shareLink;
    public String answerersJson;
    public String askedTo;
    public int directQuestionStatus;
    public String askedToProfileImage;
    public String askedToProfileName;
    /**
     * Parcelled and compared in equals but set by neither builder, so a row built from a Topic
     * starts with false.
     */
    public boolean seen;
    public boolean isCharcha;
    public String chipText;
    public String enTranslation;
    /**
     * Filled from the content table by TopicFeedLiveData when the slot has a content id, and null
     * otherwise. It is parcelled as a nullable Parcelable.
     */
    public ChannelContentData mContentData;
    /**
     * First tag of the topic after duplicate removal, set by TopicFeedLiveData; null when the
     * topic has no tags.
     */
    public Tag mFirstTag;
    public boolean isBookmarked = false;
    /**
     * Not written to the parcel, so a copy read back always starts with false. equals ignores it
     * too.
     */
    public boolean isShowingTranslation = false;
    public int bookMarkCount;

    /**
     * Leaves every field at its Java default (null, 0 or false), for builders and callers that
     * assign fields directly.
     */
    public TopicFeedJoinEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * one read without the matching write shifts every later value into the wrong field, or fails
     * on a type mismatch.
     */
    public TopicFeedJoinEntity(Parcel in) {
        topicId = in.readString();
        topicTitle = in.readString();
        topicLabel = in.readString();
        topicLocation = in.readString();
        topicLanguage = in.readString();
        topicImage = in.readString();
        topicVokeCount = in.readInt();
        topicHashTag = in.readString();
        topicDescription = in.readString();
        topicDefaultText = in.readString();
        topicKeyword = in.readString();
        voiceDesc = in.readString();
        creatorName = in.readString();
        creatorLogo = in.readString();
        creatorHandle = in.readString();
        createdAt = in.readString();
        // Booleans travel as one byte, and any nonzero byte means true. For example, isVokeAllowed
        // true is written as 1, and 1 != 0 gives true here.
        isVokeAllowed = in.readByte() != 0;
        topicListenCount = in.readInt();
        creatorOkId = in.readString();
        // isBookmarked and bookMarkCount sit between creatorOkId and imageShare in both methods;
        // the parcel order is what counts, not the order of the field declarations.
        isBookmarked = in.readByte() != 0;
        bookMarkCount = in.readInt();
        imageShare = in.readString();
        feedType = in.readString();
        feedIndex = in.readInt();
        placeholder = in.readString();
        categoryIcon = in.readString();
        uploadState = in.readInt();
        views = in.readString();
        expiryInSeconds = in.readLong();
        dispatchFeedType = in.readString();
        continuingDispatchSectionType = in.readString();
        answererName = in.readString();
        shareLink = in.readString();
        answerersJson = in.readString();
        moreAnswersCount = in.readInt();
        // Uses Tag's class loader so the Parcel can find the creator of the class recorded by
        // writeParcelable. A null written there reads back as null.
        mFirstTag = in.readParcelable(Tag.class.getClassLoader());
        // readList fills an existing list, so one must be there before reading
        answerersBubbleList = new ArrayList<>();
        in.readList(answerersBubbleList, AnswerersBubble.class.getClassLoader());
        mContentData = in.readParcelable(ChannelContentData.class.getClassLoader());
        askedTo = in.readString();
        directQuestionStatus = in.readInt();
        askedToProfileImage = in.readString();
        askedToProfileName = in.readString();
        seen = in.readByte() != 0;
        isCharcha = in.readByte() != 0;
        chipText = in.readString();
        enTranslation = in.readString();
    }

    /**
     * Copies each Topic getter into its matching field. feedType, feedIndex, seen, mFirstTag,
     * mContentData and isShowingTranslation keep their defaults, so callers that need them must
     * fill them afterwards.
     */
    public static TopicFeedJoinEntity buildFromTopicObj(Topic topic) {
        TopicFeedJoinEntity topicFeedJoinEntity = new TopicFeedJoinEntity();
        topicFeedJoinEntity.topicId = topic.getTopicId();
        topicFeedJoinEntity.topicTitle = topic.getTopicTitle();
        topicFeedJoinEntity.topicLabel = topic.getTopicLabel();
        topicFeedJoinEntity.topicLocation = topic.getTopicLocation();
        topicFeedJoinEntity.topicLanguage = topic.getTopicLanguage();
        topicFeedJoinEntity.topicImage = topic.getTopicImage();
        topicFeedJoinEntity.topicVokeCount = topic.getTopicVokeCount();
        topicFeedJoinEntity.topicHashTag = topic.getTopicHashTag();
        topicFeedJoinEntity.topicDescription = topic.getTopicDescription();
        topicFeedJoinEntity.topicDefaultText = topic.getTopicDefaultText();
        topicFeedJoinEntity.topicKeyword = topic.getTopicKeyword();
        topicFeedJoinEntity.voiceDesc = topic.getVoiceDesc();
        topicFeedJoinEntity.creatorName = topic.getCreatorName();
        topicFeedJoinEntity.creatorLogo = topic.getCreatorLogo();
        topicFeedJoinEntity.creatorHandle = topic.getCreatorHandle();
        topicFeedJoinEntity.createdAt = topic.getCreatedAt();
        topicFeedJoinEntity.isVokeAllowed = topic.isVokeAllowed();
        topicFeedJoinEntity.topicListenCount = topic.getTopicListenCount();
        topicFeedJoinEntity.creatorOkId = topic.getCreatorOkId();
        topicFeedJoinEntity.isBookmarked = topic.isBookMarked();
        topicFeedJoinEntity.bookMarkCount = topic.getBookmarkCount();
        topicFeedJoinEntity.imageShare = topic.getImageShare();
        topicFeedJoinEntity.placeholder = topic.getPlaceholder();
        topicFeedJoinEntity.categoryIcon = topic.getCategoryIcon();
        topicFeedJoinEntity.uploadState = topic.getUploadState();
        topicFeedJoinEntity.views = topic.getViews();
        topicFeedJoinEntity.expiryInSeconds = topic.getExpiryInSeconds();
        topicFeedJoinEntity.dispatchFeedType = topic.getDispatchFeedType();
        topicFeedJoinEntity.continuingDispatchSectionType = topic.getContinuingDispatchSectionType();
        topicFeedJoinEntity.answererName = topic.getAnswererName();
        topicFeedJoinEntity.shareLink = topic.getLink();
        topicFeedJoinEntity.answerersJson = topic.getAnswerersListJson();
        topicFeedJoinEntity.answerersBubbleList = topic.getAnswersBubbleList();
        topicFeedJoinEntity.moreAnswersCount = topic.getMoreAnsCount();
        topicFeedJoinEntity.askedTo = topic.getAskedTo();
        topicFeedJoinEntity.directQuestionStatus = topic.getDirectQuestionStatus();
        topicFeedJoinEntity.askedToProfileName = topic.getAskedToProfileName();
        topicFeedJoinEntity.askedToProfileImage = topic.getAskedToProfileImage();
        topicFeedJoinEntity.isCharcha = topic.isCharcha();
        topicFeedJoinEntity.chipText = topic.getChipText();
        topicFeedJoinEntity.enTranslation = topic.getEnTranslation();
        return topicFeedJoinEntity;
    }

    /**
     * Mirrors buildFromTopicObj field by field into a new Topic. Feed slot, tag, content, seen and
     * translation-display data are not carried over.
     */
    public Topic buildTopicObj() {
        Topic topic = new Topic();
        topic.setTopicId(this.topicId);
        topic.setTopicTitle(this.topicTitle);
        topic.setTopicLabel(this.topicLabel);
        topic.setTopicLocation(this.topicLocation);
        topic.setTopicLanguage(this.topicLanguage);
        topic.setTopicImage(this.topicImage);
        topic.setTopicVokeCount(this.topicVokeCount);
        topic.setTopicHashTag(this.topicHashTag);
        topic.setTopicDescription(this.topicDescription);
        topic.setTopicDefaultText(this.topicDefaultText);
        topic.setTopicKeyword(this.topicKeyword);
        topic.setVoiceDesc(this.voiceDesc);
        topic.setCreatorName(this.creatorName);
        topic.setCreatorLogo(this.creatorLogo);
        topic.setCreatorHandle(this.creatorHandle);
        topic.setCreatedAt(this.createdAt);
        topic.setVokeAllowed(this.isVokeAllowed);
        topic.setTopicListenCount(this.topicListenCount);
        topic.setCreatorOkId(this.creatorOkId);
        topic.setBookMarked(this.isBookmarked);
        topic.setBookmarkCount(this.bookMarkCount);
        topic.setImageShare(this.imageShare);
        topic.setPlaceholder(this.placeholder);
        topic.setCategoryIcon(this.categoryIcon);
        topic.setUploadState(this.uploadState);
        topic.setViews(this.views);
        topic.setExpiryInSeconds(this.expiryInSeconds);
        topic.setDispatchFeedType(this.dispatchFeedType);
        topic.setContinuingDispatchSectionType(this.continuingDispatchSectionType);
        topic.setAnswererName(this.answererName);
        topic.setLink(this.shareLink);
        topic.setAnswerersListJson(this.answerersJson);
        topic.setMoreAnsCount(this.moreAnswersCount);
        topic.setAskedTo(this.askedTo);
        topic.setAnswersBubbleList(this.answerersBubbleList);
        topic.setDirectQuestionStatus(this.directQuestionStatus);
        topic.setAskedToProfileName(this.askedToProfileName);
        topic.setAskedToProfileImage(this.askedToProfileImage);
        topic.setCharcha(this.isCharcha);
        topic.setChipText(this.chipText);
        topic.setEnTranslation(this.enTranslation);
        return topic;
    }

    @Override
    public boolean equals(Object obj) {
        // Strings are compared with TextUtils.equals, objects with AppUtils.areEqual, and
        // primitives with ==. feedType, feedIndex, isVokeAllowed, askedToProfileName,
        // askedToProfileImage and isShowingTranslation are not compared, so rows differing only in
        // those count as equal.
        boolean isEqual = obj != null
                && obj instanceof TopicFeedJoinEntity
                && TextUtils.equals(topicId, ((TopicFeedJoinEntity) obj).topicId)
                && TextUtils.equals(creatorOkId, ((TopicFeedJoinEntity) obj).creatorOkId)
                && TextUtils.equals(topicTitle, ((TopicFeedJoinEntity) obj).topicTitle)
                && TextUtils.equals(topicLabel, ((TopicFeedJoinEntity) obj).topicLabel)
                && TextUtils.equals(topicLocation, ((TopicFeedJoinEntity) obj).topicLocation)
                && TextUtils.equals(topicLanguage, ((TopicFeedJoinEntity) obj).topicLanguage)
                && TextUtils.equals(topicImage, ((TopicFeedJoinEntity) obj).topicImage)
                && topicVokeCount == ((TopicFeedJoinEntity) obj).topicVokeCount
                && TextUtils.equals(topicHashTag, ((TopicFeedJoinEntity) obj).topicHashTag)
                && TextUtils.equals(topicDescription, ((TopicFeedJoinEntity) obj).topicDescription)
                && TextUtils.equals(topicDefaultText, ((TopicFeedJoinEntity) obj).topicDefaultText)
                && TextUtils.equals(topicKeyword, ((TopicFeedJoinEntity) obj).topicKeyword)
                && TextUtils.equals(voiceDesc, ((TopicFeedJoinEntity) obj).voiceDesc)
                && TextUtils.equals(creatorName, ((TopicFeedJoinEntity) obj).creatorName)
                && TextUtils.equals(creatorLogo, ((TopicFeedJoinEntity) obj).creatorLogo)
                && TextUtils.equals(creatorHandle, ((TopicFeedJoinEntity) obj).creatorHandle)
                && TextUtils.equals(createdAt, ((TopicFeedJoinEntity) obj).createdAt)
                && topicListenCount == ((TopicFeedJoinEntity) obj).topicListenCount
                && isBookmarked == ((TopicFeedJoinEntity) obj).isBookmarked
                && bookMarkCount == ((TopicFeedJoinEntity) obj).bookMarkCount
                && TextUtils.equals(imageShare, ((TopicFeedJoinEntity) obj).imageShare)
                && TextUtils.equals(placeholder, ((TopicFeedJoinEntity) obj).placeholder)
                && TextUtils.equals(categoryIcon, ((TopicFeedJoinEntity) obj).categoryIcon)
                && uploadState == ((TopicFeedJoinEntity) obj).uploadState
                && TextUtils.equals(views, ((TopicFeedJoinEntity) obj).views)
                && expiryInSeconds == ((TopicFeedJoinEntity) obj).expiryInSeconds
                && AppUtils.areEqual(mFirstTag, ((TopicFeedJoinEntity) obj).mFirstTag)
                && TextUtils.equals(dispatchFeedType, ((TopicFeedJoinEntity) obj).dispatchFeedType)
                && TextUtils.equals(continuingDispatchSectionType, ((TopicFeedJoinEntity) obj).continuingDispatchSectionType)
                && TextUtils.equals(answererName, ((TopicFeedJoinEntity) obj).answererName)
                && TextUtils.equals(shareLink, ((TopicFeedJoinEntity) obj).shareLink)
                && TextUtils.equals(answerersJson, ((TopicFeedJoinEntity) obj).answerersJson)
                && moreAnswersCount == ((TopicFeedJoinEntity) obj).moreAnswersCount
                && AppUtils.areEqual(answerersBubbleList, ((TopicFeedJoinEntity) obj).answerersBubbleList)
                && AppUtils.areEqual(mContentData, ((TopicFeedJoinEntity) obj).mContentData)
                && AppUtils.areEqual(askedTo, ((TopicFeedJoinEntity) obj).askedTo)
                && directQuestionStatus == ((TopicFeedJoinEntity) obj).directQuestionStatus
                && seen == ((TopicFeedJoinEntity) obj).seen
                && isCharcha == ((TopicFeedJoinEntity) obj).isCharcha
                && TextUtils.equals(chipText, ((TopicFeedJoinEntity) obj).chipText)
                && TextUtils.equals(enTranslation, ((TopicFeedJoinEntity) obj).enTranslation);
        return isEqual;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(topicTitle);
        dest.writeString(topicLabel);
        dest.writeString(topicLocation);
        dest.writeString(topicLanguage);
        dest.writeString(topicImage);
        dest.writeInt(topicVokeCount);
        dest.writeString(topicHashTag);
        dest.writeString(topicDescription);
        dest.writeString(topicDefaultText);
        dest.writeString(topicKeyword);
        dest.writeString(voiceDesc);
        dest.writeString(creatorName);
        dest.writeString(creatorLogo);
        dest.writeString(creatorHandle);
        dest.writeString(createdAt);
        dest.writeByte((byte) (isVokeAllowed ? 1 : 0));
        dest.writeInt(topicListenCount);
        dest.writeString(creatorOkId);
        dest.writeByte((byte) (isBookmarked ? 1 : 0));
        dest.writeInt(bookMarkCount);
        dest.writeString(imageShare);
        dest.writeString(feedType);
        dest.writeInt(feedIndex);
        dest.writeString(placeholder);
        dest.writeString(categoryIcon);
        dest.writeInt(uploadState);
        dest.writeString(views);
        dest.writeLong(expiryInSeconds);
        dest.writeString(dispatchFeedType);
        dest.writeString(continuingDispatchSectionType);
        dest.writeString(answererName);
        dest.writeString(shareLink);
        dest.writeString(answerersJson);
        dest.writeInt(moreAnswersCount);
        dest.writeParcelable(mFirstTag, flags);
        // writeList records each element's type. The reader assigns a fresh ArrayList before
        // reading, so answerersBubbleList is never null on a copy read back.
        dest.writeList(answerersBubbleList);
        dest.writeParcelable(mContentData, flags);
        dest.writeString(askedTo);
        dest.writeInt(directQuestionStatus);
        dest.writeString(askedToProfileImage);
        dest.writeString(askedToProfileName);
        dest.writeByte((byte) (seen ? 1 : 0));
        dest.writeByte((byte) (isCharcha ? 1 : 0));
        dest.writeString(chipText);
        dest.writeString(enTranslation);
    }
}
