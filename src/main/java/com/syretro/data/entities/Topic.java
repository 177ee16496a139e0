/*
 * Builds, merges, compares and parcels a topic record shown in feeds. A topic is created from a
 * server JSON object or a post-question response, and both builders start from the copy stored by
 * QuestionTopicDbHelper when one exists. Only the keys present in the input are laid over that
 * stored copy, and a local voke block is applied last. The answerers data is kept as a raw JSON
 * string plus a parsed bubble list. Only the string is written to a Parcel, so parseBubblesJson
 * rebuilds the list after unparcelling. writeToParcel and the Parcel constructor must keep exactly
 * the same field order and types.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syretro.beans.ChannelContentData;
import com.qualafen.core.pojo.responses.PostQuestionResponse;
import com.qualafen.core.pojo.responses.feed.AnswerersBubble;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import unnamed.QuestionTopicDbHelper;
import com.google.gson.reflect.TypeToken;

/**
 * Plain mutable model with public fields and matching accessors. Callers may write fields directly
 * or go through setters, and no method here enforces consistency between related fields such as
 * the answerers JSON and its parsed list.
 */
public class Topic implements Parcelable, Cloneable {

    /**
     * Raw-typed creator the Android framework uses to rebuild topics. It delegates to the Parcel
     * constructor, so it only works while that constructor mirrors writeToParcel field for field.
     */
    public static final Parcelable.Creator CREATOR = new Creator() {
        public Topic createFromParcel(Parcel source) {
            return new Topic(source);
        }

        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };
    public static final String TAG = "Topic";
    public static final String TABLE_NAME = "table_topics";
    public static final String TYPE_DISPATCH_INJECTED = "dispatch_injected";
    public static final String TYPE_NEWS = "news";

    /**
     * Gson reads this field from the "id" key, while the hand-written JSON parser below reads the
     * id from "topic_id", so the two paths expect differently shaped objects.
     */
    @SerializedName("id")
    public String topicId;
    @SerializedName(TopicJsonKeys.TITLE)
    public String topicTitle;
    public String topicLabel;
    public String topicKeyword;
    public String topicLocation;
    public String topicLanguage;
    public String topicImage;
    public int topicVokeCount;
    public String topicHashTag;
    public String topicDescription;
    public String topicDefaultText;
    public String voiceDesc;
    public String creatorName;
    public String creatorLogo;
    public String createdAt;

    public String creatorHandle;
    public int topicListenCount;
    public String link;
    public String imageShare;
    public String mCreatorOkId;

    public int bookmarkCount;
    public String placeholder;
    public String categoryIcon;

    public String refId;
    public String creatorHeadline;
    public String reason;

    /**
     * The Gson key here is "views", but buildObjectFromResponse fills the same field from the
     * "n_views" key.
     */
    @SerializedName("views")
    public String views;
    public String slug;
    public String pageLink;
    public String type;

    public String dispatchFeedType;
    public String continuingDispatchSectionType;
    public long expiryInSeconds;
    public String answererName;
    /**
     * Raw answerers JSON array text. This string is what gets parcelled and compared in equals;
     * the parsed list below is derived from it.
     */
    public String mAnswerersListJson;
    /**
     * Parsed form of mAnswerersListJson. It can be null until a parser has run, for example right
     * after unparcelling, where only the JSON string is restored.
     */
    public List<AnswerersBubble> mAnswersBubbleList;
    public int mMoreAnsCount;

    public String askedTo;
    public String askedToProfileName;
    public String askedToProfileImage;

    public String enTranslation;

    public String linkSource;
    public String linkCreatedAt;
    public String linkTitle;
    public String linkImage;

    public boolean isCharcha;
    public String chipText;
    public int directQuestionStatus;


    /**
     * Defaults to true. The JSON flag can clear it, and both builders then force it to false when
     * AppUtils.isVokeBlocked reports the topic id, so a local block always wins over the server
     * value.
     */
    public boolean isVokeAllowed = true;
    public boolean isBookMarked = false;
    /**
     * Starts at -1 and is never set by either builder. It changes only through setUploadState, yet
     * it is parcelled and takes part in equals.
     */
    public int uploadState = -1;


    public boolean isUpvoted = false;
    public boolean isDownvoted = false;
    public int upvoteCount = 0;

    /**
     * Sets the same starting values that the Parcel constructor resets before reading, so a fresh
     * topic and one that lacks these values agree: no expiry (0) and an empty chip text rather
     * than null.
     */
    public Topic() {
        expiryInSeconds = 0;
        chipText = "";
    }

    /**
     * Copies the fields a channel content entry needs into a new ChannelContentData. contentId
     * takes the raw topicId field rather than getTopicId(), so it can be null where the getter
     * would give an empty string.
     */
    public static ChannelContentData buildChannelContentData(Topic topic) {
        ChannelContentData channelContentData = new ChannelContentData();
        channelContentData.contentId = topic.topicId;
        channelContentData.title = topic.getTopicTitle();
        channelContentData.feedType = topic.getDispatchFeedType();
        channelContentData.coverImage = topic.getTopicImage();
        channelContentData.shareUrl = topic.getLink();
        return channelContentData;
    }

    /**
     * Merges one server JSON object into a topic. A stored topic with the same id is loaded and
     * updated in place; otherwise a new one is made. Each key is applied only when present, so
     * absent keys keep the stored values. For example, if the input holds only topic_id "t1" and
     * title "Hi", and the stored t1 has bookmarkCount 3, the result has title "Hi" and still has
     * bookmarkCount 3.
     */
    public static Topic buildObjectFromResponse(Context context, JSONObject topicJson) {
        try {
            // optString yields an empty string when the key is absent. The id must pass
            // AppUtils.isValidString, or null is returned before any database lookup happens.
            String offlineId = topicJson.optString(TopicJsonKeys.TOPIC_ID);
            if (!AppUtils.isValidString(offlineId))
                return null;

            // The database copy is the base for the merge, so any field the JSON omits keeps
            // whatever was persisted for this id.
            Topic topic = QuestionTopicDbHelper.loadTopic(context, offlineId);

            // The id is set only on a new topic, because a loaded topic already carries it.
            if (topic == null) {
                topic = new Topic();
                topic.setTopicId(offlineId);
            }

            // Each has() guard means that a key present with an empty or null-like value still
            // overwrites the stored value, while a missing key leaves it untouched.
            if (topicJson.has(TopicJsonKeys.TITLE))
                topic.setTopicTitle(topicJson.optString(TopicJsonKeys.TITLE));
            if (topicJson.has(TopicJsonKeys.LABEL))
                topic.setTopicLabel(topicJson.optString(TopicJsonKeys.LABEL));
            if (topicJson.has(TopicJsonKeys.KEYWORD))
                topic.setTopicKeyword(topicJson.optString(TopicJsonKeys.KEYWORD));
            if (topicJson.has(TopicJsonKeys.TOPIC_LOCATION))
                topic.setTopicLocation(topicJson.optString(TopicJsonKeys.TOPIC_LOCATION));
            if (topicJson.has(TopicJsonKeys.LANG))
                topic.setTopicLanguage(topicJson.optString(TopicJsonKeys.LANG));
            if (topicJson.has(TopicJsonKeys.IMAGE))
                topic.setTopicImage(topicJson.optString(TopicJsonKeys.IMAGE));
            if (topicJson.has(TopicJsonKeys.VOKE_COUNT))
                topic.setTopicVokeCount(topicJson.optInt(TopicJsonKeys.VOKE_COUNT));
            if (topicJson.has(TopicJsonKeys.HASHTAG))
                topic.setTopicHashTag(topicJson.optString(TopicJsonKeys.HASHTAG));
            if (topicJson.has(TopicJsonKeys.DESC))
                topic.setTopicDescription(topicJson.optString(TopicJsonKeys.DESC));
            if (topicJson.has(TopicJsonKeys.DEFAULT_TEXT))
                topic.setTopicDefaultText(topicJson.optString(TopicJsonKeys.DEFAULT_TEXT));
            if (topicJson.has(TopicJsonKeys.VOICE_DESC))
                topic.setVoiceDesc(topicJson.optString(TopicJsonKeys.VOICE_DESC));
            if (topicJson.has(TopicJsonKeys.CREATOR_NAME))
                topic.setCreatorName(topicJson.optString(TopicJsonKeys.CREATOR_NAME));
            if (topicJson.has(TopicJsonKeys.CREATOR_LOGO))
                topic.setCreatorLogo(topicJson.optString(TopicJsonKeys.CREATOR_LOGO));
            if (topicJson.has(TopicJsonKeys.CREATED_AT))
                topic.setCreatedAt(topicJson.optString(TopicJsonKeys.CREATED_AT));
            // Writes the server flag into isVokeAllowed. This can be undone at the end of the
            // method when the topic is locally blocked, so the order of these two steps matters.
            if (topicJson.has(TopicJsonKeys.IS_VOKE_ALLOWED))
                topic.setVokeAllowed(topicJson.optBoolean(TopicJsonKeys.IS_VOKE_ALLOWED));
            // This key and several below use get* accessors instead of opt*. When a value can't be
            // converted, the accessor throws JSONException, the catch block returns null, and the
            // partly merged topic is dropped.
            if (topicJson.has(TopicJsonKeys.CREATOR_HANDLE))
                topic.setCreatorHandle(topicJson.getString(TopicJsonKeys.CREATOR_HANDLE));
            if (topicJson.has(TopicJsonKeys.LISTEN_COUNT))
                topic.setTopicListenCount(topicJson.optInt(TopicJsonKeys.LISTEN_COUNT));
            if (topicJson.has(TopicJsonKeys.TOPIC_SHARE_LINK))
                topic.setLink(topicJson.optString(TopicJsonKeys.TOPIC_SHARE_LINK));
            if (topicJson.has(TopicJsonKeys.TOPIC_IMAGE_SHARE))
                topic.setImageShare(topicJson.optString(TopicJsonKeys.TOPIC_IMAGE_SHARE));
            // The "creator" key holds the creator's ok id; the TopicJsonKeys constant CREATOR maps
            // to the same string.
            if (topicJson.has(TopicJsonKeys.TOPIC_CREATOR_OKID))
                topic.setCreatorOkId(topicJson.optString(TopicJsonKeys.TOPIC_CREATOR_OKID));
            if (topicJson.has(TopicJsonKeys.IS_BOOKMARKED))
                topic.setBookMarked(topicJson.optBoolean(TopicJsonKeys.IS_BOOKMARKED));
            if (topicJson.has(TopicJsonKeys.BOOKMARK_COUNT))
                topic.setBookmarkCount(topicJson.optInt(TopicJsonKeys.BOOKMARK_COUNT));
            // The guarded blocks from here on follow the same present-key-overwrites rule as the
            // single-line guards above.
            if (topicJson.has(TopicJsonKeys.TOPIC_PLACEHOLDER)) {
                topic.setPlaceholder(topicJson.optString(TopicJsonKeys.TOPIC_PLACEHOLDER));
            }
            if (topicJson.has(TopicJsonKeys.TOPIC_CATEGORY_ICON)) {
                topic.setCategoryIcon(topicJson.optString(TopicJsonKeys.TOPIC_CATEGORY_ICON));
            }
            if (topicJson.has(TopicJsonKeys.TOPIC_REF_ID)) {
                topic.setRefId(topicJson.optString(TopicJsonKeys.TOPIC_REF_ID));
            }
            if (topicJson.has(TopicJsonKeys.HEADLINE)) {
                topic.setCreatorHeadline(topicJson.getString(TopicJsonKeys.HEADLINE));
            }
            if (topicJson.has(TopicJsonKeys.REASON)) {
                topic.setReason(topicJson.getString(TopicJsonKeys.REASON));
            }
            if (topicJson.has(TopicJsonKeys.VIEWS)) {
                topic.setViews(topicJson.getString(TopicJsonKeys.VIEWS));
            }
            if (topicJson.has(TopicJsonKeys.SLUG)) {
                topic.setSlug(topicJson.getString(TopicJsonKeys.SLUG));
            }

            // Upvoted uses optBoolean, so a value that can't be read as a boolean becomes false.
            // The downvoted and upvote-count keys just below use getBoolean and getInt, which
            // throw and end in a null result instead.
            if (topicJson.has(TopicJsonKeys.IS_UPVOTED_BY_USER)) {
                topic.setUpvoted(topicJson.optBoolean(TopicJsonKeys.IS_UPVOTED_BY_USER));
            }

            if (topicJson.has(TopicJsonKeys.IS_DOWNVOTED_BY_USER)) {
                topic.setDownvoted(topicJson.getBoolean(TopicJsonKeys.IS_DOWNVOTED_BY_USER));
            }

            if (topicJson.has(TopicJsonKeys.UPVOTE_COUNT)) {
                topic.setUpvoteCount(topicJson.getInt(TopicJsonKeys.UPVOTE_COUNT));
            }
            if (topicJson.has(TopicJsonKeys.LINK_SOURCE)) {
                topic.setLinkSource(topicJson.getString(TopicJsonKeys.LINK_SOURCE));
            }
            if (topicJson.has(TopicJsonKeys.LINK_CREATED_AT)) {
                topic.setLinkCreatedAt(topicJson.getString(TopicJsonKeys.LINK_CREATED_AT));
            }
            if (topicJson.has(TopicJsonKeys.LINK_TITLE)) {
                topic.setLinkTitle(topicJson.getString(TopicJsonKeys.LINK_TITLE));
            }
            if (topicJson.has(TopicJsonKeys.LINK_IMAGE)) {
                topic.setLinkImage(topicJson.getString(TopicJsonKeys.LINK_IMAGE));
            }
            if (topicJson.has(TopicJsonKeys.PAGE_LINK)) {
                topic.setPageLink(topicJson.getString(TopicJsonKeys.PAGE_LINK));
            }

            if (topicJson.has(TopicJsonKeys.TYPE)) {
                topic.setType(topicJson.getString(TopicJsonKeys.TYPE));
            }

            // optLong gives 0 for a value that can't be converted, which matches the constructor
            // default of no expiry.
            if (topicJson.has(TopicJsonKeys.EXPIRY_IN_SECONDS)) {
                topic.setExpiryInSeconds(topicJson.optLong(TopicJsonKeys.EXPIRY_IN_SECONDS));
            }

            if (topicJson.has(TopicJsonKeys.DISPATCH_FEED_TYPE)) {
                topic.setDispatchFeedType(topicJson.optString(TopicJsonKeys.DISPATCH_FEED_TYPE));
            }

            // Stores the raw answerers text and parses it right away, so the string and the list
            // agree after this call. A parse failure leaves an empty list instead of throwing.
            if (topicJson.has(TopicJsonKeys.ANSWERERS)) {
                topic.setAnswerersListJson(topicJson.optString(TopicJsonKeys.ANSWERERS));
                topic.setAnswersBubbleList(
                        parseAnswererBubblesListFromJson(topic.getAnswerersListJson()));
            }

            if (topicJson.has(TopicJsonKeys.MORE_ANS_COUNT)) {
                topic.setMoreAnsCount(topicJson.optInt(TopicJsonKeys.MORE_ANS_COUNT));
            }
            // A plain asked_to value is set first. The asked_to_data block below replaces it with
            // that object's "ok_id" when all three expected keys are present, so the nested object
            // takes precedence.
            if (topicJson.has(TopicJsonKeys.ASKED_TO)) {
                topic.setAskedTo(topicJson.optString(TopicJsonKeys.ASKED_TO));
            }

            // The server's ad_status number is stored as directQuestionStatus; optInt gives 0 when
            // the value can't be converted.
            if (topicJson.has(TopicJsonKeys.AD_STATUS)) {
                topic.setDirectQuestionStatus(topicJson.optInt(TopicJsonKeys.AD_STATUS));
            }

            AppUtils.logDebug(TAG, topicJson.has(TopicJsonKeys.ASKED_TO_DATA) + " asked to data");

            // getJSONObject throws when asked_to_data is not an object, which sends control to the
            // catch and returns null for the whole topic.
            if (topicJson.has(TopicJsonKeys.ASKED_TO_DATA)) {
                JSONObject askedToJson = topicJson.getJSONObject(TopicJsonKeys.ASKED_TO_DATA);
                AppUtils.logDebug(TAG, "askedToJson " + askedToJson);
                // The name, image and asked-to id are applied only together: if any one of the
                // three keys is missing, none of them are changed.
                if (askedToJson != null && askedToJson.has(TopicJsonKeys.ASKED_TO_PROFILE_NAME)
                        && askedToJson.has(TopicJsonKeys.ASKED_TO_PROFILE_IMAGE)
                        && askedToJson.has("ok_id")) {
                    topic.setAskedToProfileImage(
                            askedToJson.getString(TopicJsonKeys.ASKED_TO_PROFILE_IMAGE));
                    topic.setAskedToProfileName(
                            askedToJson.getString(TopicJsonKeys.ASKED_TO_PROFILE_NAME));
                    topic.setAskedTo(askedToJson.getString("ok_id"));
                }
            }

            // Runs after every JSON field, so it overrides an is_voke_allowed of true from the
            // server whenever the id is locally blocked.
            if (AppUtils.isVokeBlocked(context, offlineId)) {
                topic.setVokeAllowed(false);
            }

            return topic;
        } catch (JSONException je) {
            AppUtils.logError(TAG, "Error parsing Json to Topic obj: " + je.getMessage());
            je.printStackTrace();
        }
        return null;
    }

    /**
     * Variant used after posting a question. It takes the id, ref id and voke flag from the
     * response and keeps everything else from the stored topic if one exists. It returns null when
     * the response id fails AppUtils.isValidString.
     */
    public static Topic buildObjectFromResponse(Context context, PostQuestionResponse response) {
        String topicId = response.getTopicId();
        if (!AppUtils.isValidString(topicId)) {
            return null;
        }
        Topic topic = QuestionTopicDbHelper.loadTopic(context, topicId);
        if (topic == null) {
            topic = new Topic();
        }
        // Unlike the JSON builder, this sets the id even on a loaded topic. That is harmless,
        // because the load used the same id.
        topic.setTopicId(topicId);
        topic.setRefId(response.getRefId());
        // Takes the server's voke permission, then the local block check below can force it to
        // false, the same order the JSON builder uses.
        topic.setVokeAllowed(response.isVokeAllowed());
        if (AppUtils.isVokeBlocked(context, topicId)) {
            topic.setVokeAllowed(false);
        }
        return topic;
    }

    /**
     * Parses an answerers JSON array into bubble objects with Gson. A null, empty or exactly "[]"
     * input returns a new empty list without calling Gson. Malformed text such as "[{" throws
     * inside Gson, and the catch also returns an empty list.
     */
    public static List<AnswerersBubble> parseAnswererBubblesListFromJson(String answerersJson) {
        List<AnswerersBubble> answersBubbles = null;
        try {
            // The "[]" shortcut is an exact string match, so "[ ]" with a space still goes through
            // Gson, which also yields an empty list.
            if (TextUtils.isEmpty(answerersJson) || TextUtils.equals(answerersJson, "[]")) {
                return new ArrayList<>();
            }
            answersBubbles = new Gson().fromJson(answerersJson,
                    new TypeToken<List<AnswerersBubble>>() {
                    }.getType());
        } catch (Exception e) {
            // Any exception becomes an empty list, so a malformed answerers value never fails the
            // surrounding topic parse.
            answersBubbles = new ArrayList<>();
            AppUtils.logError(TAG, "ERROR PARSING ANSWER BUBBLES: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        return answersBubbles;
    }

    /**
     * Parse the bubbles json to LIST OBJECT
     */
    public void parseBubblesJson() {
        // Instance counterpart of the static parser, used to rebuild mAnswersBubbleList from
        // mAnswerersListJson after unparcelling. It has no empty-input shortcut, and when Gson
        // throws it only logs and leaves the current list unchanged.
        try {
            mAnswersBubbleList = new Gson().fromJson(mAnswerersListJson,
                    new TypeToken<List<AnswerersBubble>>() {
                    }.getType());
        } catch (Exception e) {
            AppUtils.logError(TAG, "ERROR PARSING ANSWER BUBBLES: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Object.clone gives a shallow copy. The clone shares the same mAnswersBubbleList instance, so
     * changing that list through either topic affects both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Two topics are equal only when every compared field matches. TextUtils.equals treats two
     * nulls as equal. The answerers are compared through their JSON string, not the parsed list,
     * so two topics with the same string are equal even if only one has parsed it.
     */
    @Override
    public boolean equals(Object object) {
        boolean areEqual = false;
        if (object != null && object instanceof Topic) {
            Topic result = (Topic) object;
            // The left side reads raw fields while the right side often goes through getters. For
            // the id, the other topic's value is the normalized getTopicId(), which turns an id
            // that AppUtils.isValidString rejects into an empty string.
            if (TextUtils.equals(this.topicId, result.getTopicId())
                    && TextUtils.equals(this.mCreatorOkId, result.getCreatorOkId())
                    && TextUtils.equals(this.topicTitle, result.getTopicTitle())
                    && TextUtils.equals(this.topicLabel, result.getTopicLabel())
                    && TextUtils.equals(this.topicLocation, result.getTopicLocation())
                    && TextUtils.equals(this.topicLanguage, result.getTopicLanguage())
                    && TextUtils.equals(this.topicImage, result.getTopicImage())
                    && this.topicVokeCount == result.getTopicVokeCount()
                    && TextUtils.equals(this.topicHashTag, result.getTopicHashTag())
                    && TextUtils.equals(this.topicDescription, result.getTopicDescription())
                    && TextUtils.equals(this.topicDefaultText, result.getTopicDefaultText())
                    && TextUtils.equals(this.topicKeyword, result.getTopicKeyword())
                    && TextUtils.equals(this.voiceDesc, result.getVoiceDesc())
                    && TextUtils.equals(this.creatorName, result.getCreatorName())
                    && TextUtils.equals(this.creatorLogo, result.getCreatorLogo())
                    && TextUtils.equals(this.creatorHandle, result.getCreatorHandle())
                    && TextUtils.equals(this.createdAt, result.getCreatedAt())
                    && this.topicListenCount == result.topicListenCount
                    && this.isBookMarked == result.isBookMarked
                    && this.bookmarkCount == result.bookmarkCount
                    && TextUtils.equals(this.imageShare, result.imageShare)
                    && TextUtils.equals(this.placeholder, result.getPlaceholder())
                    && TextUtils.equals(this.categoryIcon, result.getCategoryIcon())
                    && TextUtils.equals(this.refId, result.getRefId())
                    && this.uploadState == result.getUploadState()
                    && TextUtils.equals(this.getCreatorHeadline(), result.getCreatorHeadline())
                    && TextUtils.equals(this.getReason(), result.getReason())
                    && TextUtils.equals(this.getViews(), result.getViews())
                    && TextUtils.equals(this.getSlug(), result.getSlug())
                    && isUpvoted == result.getUpvoted() && isDownvoted == result.getDownvoted()
                    && upvoteCount == result.getUpvoteCount()
                    && TextUtils.equals(linkSource, result.getLinkSource())
                    && TextUtils.equals(linkCreatedAt, result.getLinkCreatedAt())
                    && TextUtils.equals(linkTitle, result.getLinkTitle())
                    && TextUtils.equals(linkImage, result.getLinkImage())

                    && TextUtils.equals(pageLink, result.getPageLink())
                    && TextUtils.equals(type, result.getType())
                    && isVokeAllowed == result.isVokeAllowed
                    && expiryInSeconds == result.expiryInSeconds
                    && TextUtils.equals(dispatchFeedType, result.dispatchFeedType)
                    && TextUtils.equals(continuingDispatchSectionType,
                    result.continuingDispatchSectionType)
                    && TextUtils.equals(answererName, result.answererName)
                    && TextUtils.equals(mAnswerersListJson, result.mAnswerersListJson)
                    && TextUtils.equals(askedTo, result.askedTo)
                    && mMoreAnsCount == result.mMoreAnsCount
                    && directQuestionStatus == result.directQuestionStatus
                    && TextUtils.equals(askedToProfileName, result.askedToProfileName)
                    && isCharcha == result.isCharcha
                    && TextUtils.equals(chipText, result.getChipText())) {
                areEqual = true;
            }
        }
        return areEqual;
    }

    public String getAnswererName() {
        return answererName;
    }

    public String getAnswerersListJson() {
        return mAnswerersListJson;
    }

    public List<AnswerersBubble> getAnswersBubbleList() {
        return mAnswersBubbleList;
    }

    public String getAskedTo() {
        return askedTo;
    }

    public String getAskedToProfileImage() {
        return askedToProfileImage;
    }

    public String getAskedToProfileName() {
        return askedToProfileName;
    }

    public int getBookmarkCount() {
        return bookmarkCount;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    /**
     * Builds a new Channel from the creator fields on every call. Changes to the returned Channel
     * do not flow back into this topic.
     */
    public Channel getChannelObj() {
        Channel channel = new Channel();
        channel.setOkId(getCreatorOkId());
        channel.setHandle(getCreatorHandle());
        channel.setLogo(getCreatorLogo());
        channel.setName(getCreatorName());
        channel.setHeadline(getCreatorHeadline());
        return channel;
    }

    public String getChipText() {
        return chipText;
    }

    public String getContinuingDispatchSectionType() {
        return continuingDispatchSectionType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatorHandle() {
        return creatorHandle;
    }

    public String getCreatorHeadline() {
        return creatorHeadline;
    }

    public String getCreatorLogo() {
        return creatorLogo;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorOkId() {
        return mCreatorOkId;
    }

    public int getDirectQuestionStatus() {
        return directQuestionStatus;
    }

    public String getDispatchFeedType() {
        return dispatchFeedType;
    }

    /**
     * Returns the primitive flag boxed as a Boolean, so the result is never null.
     */
    public Boolean getDownvoted() {
        return isDownvoted;
    }

    public String getEnTranslation() {
        return enTranslation;
    }

    public long getExpiryInSeconds() {
        return expiryInSeconds;
    }

    public String getImageShare() {
        return imageShare;
    }

    public String getLink() {
        return link;
    }

    public String getLinkCreatedAt() {
        return linkCreatedAt;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public String getLinkSource() {
        return linkSource;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public int getMoreAnsCount() {
        return mMoreAnsCount;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getReason() {
        return reason;
    }

    public String getRefId() {
        return refId;
    }

    public String getSlug() {
        return slug;
    }

    public String getTopicDefaultText() {
        return topicDefaultText;
    }

    public String getTopicDescription() {
        return topicDescription;
    }

    public String getTopicHashTag() {
        return topicHashTag;
    }

    /**
     * Never hands out an id that AppUtils.isValidString rejects; such an id comes back as an empty
     * string, so callers can compare or concatenate it without checking.
     */
    public String getTopicId() {
        return AppUtils.isValidString(topicId) ? topicId : "";
    }

    public String getTopicImage() {
        return topicImage;
    }

    public String getTopicKeyword() {
        return topicKeyword;
    }

    public String getTopicLabel() {
        return topicLabel;
    }

    public String getTopicLanguage() {
        return topicLanguage;
    }

    public int getTopicListenCount() {
        return topicListenCount;
    }

    public String getTopicLocation() {
        return topicLocation;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getTopicVokeCount() {
        return topicVokeCount;
    }

    public String getType() {
        return type;
    }

    public int getUploadState() {
        return uploadState;
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public Boolean getUpvoted() {
        return isUpvoted;
    }

    public String getViews() {
        return views;
    }

    public String getVoiceDesc() {
        return voiceDesc;
    }

    public boolean isBookMarked() {
        return isBookMarked;
    }

    public boolean isCharcha() {
        return isCharcha;
    }

    public boolean isVokeAllowed() {
        return isVokeAllowed;
    }

    public void setAnswererName(String answererName) {
        this.answererName = answererName;
    }

    public void setAnswerersListJson(String answerersListJson) {
        this.mAnswerersListJson = answerersListJson;
    }

    public void setAnswersBubbleList(List<AnswerersBubble> answersBubbleList) {
        this.mAnswersBubbleList = answersBubbleList;
    }

    public void setAskedTo(String askedTo) {
        this.askedTo = askedTo;
    }

    public void setAskedToProfileImage(String askedToProfileImage) {
        this.askedToProfileImage = askedToProfileImage;
    }

    public void setAskedToProfileName(String askedToProfileName) {
        this.askedToProfileName = askedToProfileName;
    }

    public void setBookMarked(boolean isBookMarked) {
        this.isBookMarked = isBookMarked;
    }

    public void setBookmarkCount(int bookmarkCount) {
        this.bookmarkCount = bookmarkCount;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCharcha(boolean isCharcha) {
        this.isCharcha = isCharcha;
    }

    public void setChipText(String chipText) {
        this.chipText = chipText;
    }

    public void setContinuingDispatchSectionType(String dispatchSubType) {
        this.continuingDispatchSectionType = dispatchSubType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatorHandle(String creatorHandle) {
        this.creatorHandle = creatorHandle;
    }

    public void setCreatorHeadline(String creatorHeadline) {
        this.creatorHeadline = creatorHeadline;
    }

    public void setCreatorLogo(String creatorLogo) {
        this.creatorLogo = creatorLogo;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorOkId(String creatorOkId) {
        this.mCreatorOkId = creatorOkId;
    }

    public void setDirectQuestionStatus(int directQuestionStatus) {
        this.directQuestionStatus = directQuestionStatus;
    }

    public void setDispatchFeedType(String dispatchFeedType) {
        this.dispatchFeedType = dispatchFeedType;
    }

    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws
     * NullPointerException.
     */
    public void setDownvoted(Boolean downvoted) {
        isDownvoted = downvoted;
    }

    public void setEnTranslation(String enTranslation) {
        this.enTranslation = enTranslation;
    }

    public void setExpiryInSeconds(long expiryInSeconds) {
        this.expiryInSeconds = expiryInSeconds;
    }

    public void setImageShare(String imageShare) {
        this.imageShare = imageShare;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkCreatedAt(String linkCreatedAt) {
        this.linkCreatedAt = linkCreatedAt;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    public void setLinkSource(String linkSource) {
        this.linkSource = linkSource;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setMoreAnsCount(int moreAnsCount) {
        this.mMoreAnsCount = moreAnsCount;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTopicDefaultText(String topicDefaultText) {
        this.topicDefaultText = topicDefaultText;
    }

    public void setTopicDescription(String topicDescription) {
        this.topicDescription = topicDescription;
    }

    public void setTopicHashTag(String topicHashTag) {
        this.topicHashTag = topicHashTag;
    }

    /**
     * Stores the id as given, without the validation that getTopicId applies when reading it.
     */
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public void setTopicKeyword(String topicKeyword) {
        this.topicKeyword = topicKeyword;
    }

    public void setTopicLabel(String topicLabel) {
        this.topicLabel = topicLabel;
    }

    public void setTopicLanguage(String topicLangauge) {
        this.topicLanguage = topicLangauge;
    }

    public void setTopicListenCount(int topicListenCount) {
        this.topicListenCount = topicListenCount;
    }

    public void setTopicLocation(String topicLocation) {
        this.topicLocation = topicLocation;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicVokeCount(int topicVokeCount) {
        this.topicVokeCount = topicVokeCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setUpvoteCount(int upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    /**
     * Passing null here throws NullPointerException, because the Boolean is unboxed into a
     * primitive field.
     */
    public void setUpvoted(Boolean upvoted) {
        isUpvoted = upvoted;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setVoiceDesc(String voiceDesc) {
        this.voiceDesc = voiceDesc;
    }

    public void setVokeAllowed(boolean vokeAllowed) {
        isVokeAllowed = vokeAllowed;
    }

    /**
     * Prints only a subset of fields for logging; it is not a full dump and can't be parsed back
     * into a topic.
     */
    @Override
    public String toString() {
        return "Topic{" + "topicId='" + topicId + '\'' + ", topicTitle='" + topicTitle + '\''
                + ", creatorHandle='" + creatorHandle + '\'' + ", createdAt='" + createdAt + '\''
                + ", isVokeAllowed=" + isVokeAllowed + ", isBookMarked=" + isBookMarked
                + ", views='" + views + '\'' + ", isUpvoted=" + isUpvoted + ", isDownvoted="
                + isDownvoted + ", mMoreAnsCount=" + mMoreAnsCount + ", askedTo='" + askedTo + '\''
                + ", isCharcha=" + isCharcha + '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and numbers, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one by one. Any
     * addition, removal or reorder must be made in both places, or later fields are read from the
     * wrong positions. The answerers are written only as their JSON string, never as the parsed
     * list.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.topicTitle);
        dest.writeString(this.topicLabel);
        dest.writeString(this.topicKeyword);
        dest.writeString(this.topicLocation);
        dest.writeString(this.topicLanguage);
        dest.writeString(this.topicImage);
        dest.writeInt(this.topicVokeCount);
        dest.writeString(this.topicHashTag);
        dest.writeString(this.topicDescription);
        dest.writeString(this.topicDefaultText);
        dest.writeString(this.voiceDesc);
        dest.writeString(this.creatorName);
        dest.writeString(this.creatorLogo);
        dest.writeString(this.createdAt);
        // Booleans travel as a single byte, 1 for true and 0 for false. The reader treats only 1
        // as true.
        dest.writeByte(this.isVokeAllowed ? (byte) 1 : (byte) 0);
        dest.writeString(this.creatorHandle);
        dest.writeInt(this.topicListenCount);
        dest.writeString(this.link);
        dest.writeString(this.imageShare);
        dest.writeString(this.mCreatorOkId);
        dest.writeByte(this.isBookMarked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.bookmarkCount);
        dest.writeString(this.placeholder);
        dest.writeString(this.categoryIcon);
        dest.writeString(this.refId);
        dest.writeInt(this.uploadState);
        dest.writeString(this.creatorHeadline);
        dest.writeString(this.reason);
        dest.writeString(this.views);
        dest.writeString(this.slug);
        dest.writeByte(this.isUpvoted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDownvoted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.upvoteCount);
        // linkCreatedAt comes before linkSource here, unlike the declaration order. The reader
        // uses the same order, and both sides must keep it.
        dest.writeString(this.linkCreatedAt);
        dest.writeString(this.linkSource);
        dest.writeString(this.linkTitle);
        dest.writeString(this.linkImage);
        dest.writeString(this.pageLink);
        dest.writeLong(this.expiryInSeconds);
        dest.writeString(this.dispatchFeedType);
        dest.writeString(this.continuingDispatchSectionType);
        dest.writeString(this.answererName);
        dest.writeString(this.mAnswerersListJson);
        dest.writeInt(this.mMoreAnsCount);
        dest.writeString(this.askedTo);
        dest.writeInt(this.directQuestionStatus);
        dest.writeString(this.askedToProfileName);
        dest.writeString(this.askedToProfileImage);
        dest.writeByte(this.isCharcha ? (byte) 1 : (byte) 0);
        dest.writeString(this.chipText);
    }

    /**
     * Rebuilds a topic from a Parcel in exactly the order writeToParcel used. The defaults
     * assigned first match the no-arg constructor, and every one of them is overwritten by the
     * reads below.
     */
    public Topic(Parcel in) {
        this.isVokeAllowed = true;
        this.isBookMarked = false;
        this.uploadState = -1;
        this.isUpvoted = false;
        this.isDownvoted = false;
        this.upvoteCount = 0;
        this.expiryInSeconds = 0;
        this.chipText = "";
        this.topicId = in.readString();
        this.topicTitle = in.readString();
        this.topicLabel = in.readString();
        this.topicKeyword = in.readString();
        this.topicLocation = in.readString();
        this.topicLanguage = in.readString();
        this.topicImage = in.readString();
        this.topicVokeCount = in.readInt();
        this.topicHashTag = in.readString();
        this.topicDescription = in.readString();
        this.topicDefaultText = in.readString();
        this.voiceDesc = in.readString();
        this.creatorName = in.readString();
        this.creatorLogo = in.readString();
        this.createdAt = in.readString();
        // Decodes the byte written for isVokeAllowed: 1 gives true, and any other value, such as
        // 0, gives false.
        this.isVokeAllowed = in.readByte() == (byte) 1;
        this.creatorHandle = in.readString();
        this.topicListenCount = in.readInt();
        this.link = in.readString();
        this.imageShare = in.readString();
        this.mCreatorOkId = in.readString();
        this.isBookMarked = in.readByte() == (byte) 1;
        this.bookmarkCount = in.readInt();
        this.placeholder = in.readString();
        this.categoryIcon = in.readString();
        this.refId = in.readString();
        this.uploadState = in.readInt();
        this.creatorHeadline = in.readString();
        this.reason = in.readString();
        this.views = in.readString();
        this.slug = in.readString();
        this.isUpvoted = in.readByte() == (byte) 1;
        this.isDownvoted = in.readByte() == (byte) 1;
        this.upvoteCount = in.readInt();
        this.linkCreatedAt = in.readString();
        this.linkSource = in.readString();
        this.linkTitle = in.readString();
        this.linkImage = in.readString();
        this.pageLink = in.readString();
        this.expiryInSeconds = in.readLong();
        this.dispatchFeedType = in.readString();
        this.continuingDispatchSectionType = in.readString();
        this.answererName = in.readString();
        // Only the answerers JSON string is restored here, so mAnswersBubbleList stays null until
        // parseBubblesJson or a setter fills it.
        this.mAnswerersListJson = in.readString();
        this.mMoreAnsCount = in.readInt();
        this.askedTo = in.readString();
        this.directQuestionStatus = in.readInt();
        this.askedToProfileName = in.readString();
        this.askedToProfileImage = in.readString();
        this.isCharcha = in.readByte() == (byte) 1;
        // chipText is read last because it was written last. A null written on the other side
        // comes back as null, not the empty-string default.
        this.chipText = in.readString();
    }

    /**
     * Holds the server JSON key names used by buildObjectFromResponse. All members are static
     * constants, so they are used without any instance of this inner class.
     */
    public class TopicJsonKeys {
        public static final String TOPIC_KEY = "topics";
        /**
         * The id key for the hand-written parser. Gson-based reading of this class uses "id"
         * instead, through the annotation on topicId.
         */
        public static final String TOPIC_ID = "topic_id";

        public static final String TITLE = "title";
        public static final String LABEL = "label";
        public static final String KEYWORD = "keyword";
        public static final String TOPIC_LOCATION = "topic_location";
        public static final String LANG = "language";
        public static final String IMAGE = "image";
        public static final String IS_VOKE_ALLOWED = "is_voke_allowed";
        public static final String VOKE_COUNT = "n_vokes";
        public static final String HASHTAG = "hashtag";
        public static final String DESC = "description";
        public static final String DEFAULT_TEXT = "default_text";
        public static final String VOICE_DESC = "voice_desc";
        public static final String CREATOR = "creator";
        public static final String CREATOR_NAME = "creator_name";
        public static final String CREATOR_LOGO = "creator_logo";
        public static final String CREATED_AT = "created_at";
        public static final String CREATOR_HANDLE = "creator_handle";
        public static final String CREATOR_TITLE = "creator_title";
        public static final String LISTEN_COUNT = "n_plays";
        public static final String TOPIC_SHARE_LINK = "link";
        public static final String TOPIC_IMAGE_SHARE = "image_share";
        /**
         * This key is the same string as CREATOR. The parser reads it as the creator's ok id, not
         * as a nested creator object.
         */
        public static final String TOPIC_CREATOR_OKID = "creator";
        public static final String IS_BOOKMARKED = "is_bookmarked";
        public static final String BOOKMARK_COUNT = "n_bookmarks";
        public static final String TOPIC_PLACEHOLDER = "placeholder";
        public static final String TOPIC_CATEGORY_ICON = "icon";
        public static final String TOPIC_REF_ID = "ref_id";
        public static final String HEADLINE = "headline";
        public static final String REASON = "reason";
        /**
         * Maps to the views field, which the parser fills through getString, so a numeric count is
         * stored as its string form.
         */
        public static final String VIEWS = "n_views";
        public static final String SLUG = "slug";
        public static final String RECENT_ACTIVITY_TEXT = "recent_activity_text";
        public static final String IS_UPVOTED_BY_USER = "is_upvoted_by_user";
        public static final String IS_DOWNVOTED_BY_USER = "is_downvoted_by_user";
        public static final String UPVOTE_COUNT = "upvote_count";
        public static final String LINK_SOURCE = "news_source";
        public static final String LINK_IMAGE = "news_img_url";
        public static final String LINK_CREATED_AT = "news_published_at";
        public static final String LINK_TITLE = "news_title";
        public static final String PAGE_LINK = "news_link";
        public static final String TYPE = "type";
        public static final String EXPIRY_IN_SECONDS = "exp_in_secs";
        public static final String DISPATCH_FEED_TYPE = "dispatch_feed_type";
        public static final String ANSWERERS = "answerers";
        public static final String MORE_ANS_COUNT = "more_ans_count";
        public static final String ASKED_TO = "asked_to";
        public static final String ASKED_TO_DATA = "asked_to_data";
        public static final String ASKED_TO_PROFILE_NAME = "name";
        public static final String ASKED_TO_PROFILE_IMAGE = "profile_image";
        /**
         * Read into directQuestionStatus by the JSON builder, with a value that can't be converted
         * becoming 0 through optInt.
         */
        public static final String AD_STATUS = "ad_status";

    }

}
