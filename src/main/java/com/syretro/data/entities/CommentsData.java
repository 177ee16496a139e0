/*
 * Holds one comment left on a piece of content, either voice, text or emoji as chosen by type,
 * together with the commenter's display details and playback flags. Instances move between Android
 * components as Parcelables, so writeToParcel and the Parcel constructor must stay in step, field
 * for field and in the same order. equals compares all twenty-four fields. getChannelObj copies
 * the author's fields into a new Channel, and getOpusOrDefaultUrl picks which audio URL to play.
 * JsonKeys gathers JSON key names for these fields.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.AppUtils;

/**
 * Fields are public and also reachable through getters and setters; equals reads through the
 * getters, so a getter that changes what it returns also changes equality.
 */
public class CommentsData implements Parcelable {

    /**
     * Values for type; nothing in this class checks that type holds one of them.
     */
    public static final int TYPE_VOICE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_EMOJI = 2;

    public String userId;
    /**
     * A comment built with the no-argument constructor counts as voice until setType is called.
     */
    public int type = TYPE_VOICE;
    public String profileImage;
    public String payloadMp3Url;
    public String payloadOpusUrl;
    public String name;
    public String logo;
    public String handle;
    public String duration;
    public long createdAt;
    public String commentId;
    public String banner;
    public String badge;
    public boolean isListenedByOP;
    public String contentHandle;
    public String contentId;
    public boolean isPlayed;
    public boolean isFollowing;
    public String creatorMode;
    public String creatorModeTitle;
    /**
     * Starts as false; the Parcel constructor overwrites it with the parceled byte.
     */
    public boolean commentAnonymous = false;
    public String emojiURL;
    public String emojiID;
    public String commentText;

    public CommentsData() {
    }

    /**
     * Returns the Opus URL whenever AppUtils.isValidString accepts it. Otherwise it falls back to
     * the MP3 URL without checking that one, so the result can be null when neither field is set.
     */
    public String getOpusOrDefaultUrl(){
        return AppUtils.isValidString(payloadOpusUrl)?payloadOpusUrl:payloadMp3Url;
    }

    @Override
    public boolean equals(Object other) {
        // A null or non-CommentsData argument is unequal; instanceof also lets an instance of a
        // subclass pass this check.
        if (other == null) {
            return false;
        }
        if (!(other instanceof CommentsData)) {
            return false;
        }
        CommentsData that = (CommentsData) other;
        // Strings go through TextUtils.equals, which treats two nulls as equal and never
        // dereferences a null; primitives use ==. Every field takes part, so two copies of the
        // same comment that differ only in isPlayed, for example after one was marked played,
        // compare unequal.
        return TextUtils.equals(this.getCommentId(),that.getCommentId())
                && TextUtils.equals(this.getUserId(),that.getUserId())
                && this.getType() == that.getType()
                && TextUtils.equals(this.getProfileImage(),that.getProfileImage())
                && TextUtils.equals(this.getPayloadMp3Url(),that.getPayloadMp3Url())
                && TextUtils.equals(this.getPayloadOpusUrl(),that.getPayloadOpusUrl())
                && TextUtils.equals(this.getName(),that.getName())
                && TextUtils.equals(this.getLogo(),that.getLogo())
                && TextUtils.equals(this.getHandle(),that.getHandle())
                && TextUtils.equals(this.getDuration(),that.getDuration())
                && this.getCreatedAt() == that.getCreatedAt()
                && TextUtils.equals(this.getBanner(),that.getBanner())
                && TextUtils.equals(this.getBadge(),that.getBadge())
                && this.getIsListenedByOP() == that.getIsListenedByOP()
                && TextUtils.equals(this.getContentHandle(),that.getContentHandle())
                && TextUtils.equals(this.getContentId(),that.getContentId())
                && this.isPlayed() == that.isPlayed()
                && this.isFollowing() == that.isFollowing()
                && TextUtils.equals(this.getCreatorMode(),that.getCreatorMode())
                && TextUtils.equals(this.getCreatorModeTitle(),that.getCreatorModeTitle())
                && this.isCommentAnonymous() == that.isCommentAnonymous()
                && TextUtils.equals(this.getEmojiID(),that.getEmojiID())
                && TextUtils.equals(this.getEmojiURL(),that.getEmojiURL())
                && TextUtils.equals(this.getCommentText(),that.getCommentText());
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getPayloadMp3Url() {
        return payloadMp3Url;
    }

    public void setPayloadMp3Url(String payloadMp3Url) {
        this.payloadMp3Url = payloadMp3Url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String Badge) {
        this.badge = Badge;
    }

    public String getContentHandle() {
        return contentHandle;
    }

    public void setContentHandle(String contentHandle) {
        this.contentHandle = contentHandle;
    }

    public String getPayloadOpusUrl() {
        return payloadOpusUrl;
    }

    public void setPayloadOpusUrl(String payloadOpusUrl) {
        this.payloadOpusUrl = payloadOpusUrl;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public boolean getIsListenedByOP() {
        return isListenedByOP;
    }

    public void setIsListenedByOP(boolean listenedByOriginalPoster) {
        isListenedByOP = listenedByOriginalPoster;
    }


    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    /**
     * Builds a fresh Channel on each call from eight author fields only. userId goes into the
     * Channel's OkId, while profileImage, banner and all comment fields are left out. Setting
     * values on the returned Channel does not change this comment.
     */
    public Channel getChannelObj(){
        Channel channelInfo = new Channel();
        channelInfo.setHandle(handle);
        channelInfo.setOkId(userId);
        channelInfo.setLogo(logo);
        channelInfo.setName(name);
        channelInfo.setBadge(badge);
        channelInfo.setFollowing(isFollowing);
        channelInfo.setCreatorMode(creatorMode);
        channelInfo.setCreatorModeTitle(creatorModeTitle);
        return channelInfo;
    }

    public String getCreatorMode() {
        return creatorMode;
    }

    public void setCreatorMode(String creatorMode) {
        this.creatorMode = creatorMode;
    }

    public String getCreatorModeTitle() {
        return creatorModeTitle;
    }

    public void setCreatorModeTitle(String creatorModeTitle) {
        this.creatorModeTitle = creatorModeTitle;
    }

    public boolean isCommentAnonymous() {
        return commentAnonymous;
    }

    public void setCommentAnonymous(boolean commentAnonymous) {
        this.commentAnonymous = commentAnonymous;
    }

    public String getEmojiID() {
        return emojiID;
    }

    public void setEmojiID(String emojiSID) {
        this.emojiID = emojiSID;
    }

    public String getEmojiURL() {
        return emojiURL;
    }

    public void setEmojiURL(String emojiURL) {
        this.emojiURL = emojiURL;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor, so no
        // special-object flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that CommentsData(Parcel) reads back, so a new field must
        // be written and read at the same position on both sides. Each boolean goes out as one
        // byte, 1 for true and 0 for false.
        dest.writeString(userId);
        dest.writeInt(type);
        dest.writeString(profileImage);
        dest.writeString(payloadMp3Url);
        dest.writeString(payloadOpusUrl);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(handle);
        dest.writeString(duration);
        dest.writeLong(createdAt);
        dest.writeString(commentId);
        dest.writeString(banner);
        dest.writeString(badge);
        dest.writeByte((byte) (isListenedByOP ? 1 : 0));
        dest.writeString(contentHandle);
        dest.writeString(contentId);
        dest.writeByte((byte) (isPlayed ? 1 : 0));
        dest.writeByte((byte) (isFollowing ? 1 : 0));
        dest.writeString(creatorMode);
        dest.writeString(creatorModeTitle);
        dest.writeByte((byte) (commentAnonymous ? 1 : 0));
        dest.writeString(emojiID);
        dest.writeString(emojiURL);
        dest.writeString(commentText);
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances and arrays from
     * a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<CommentsData> CREATOR = new Creator<CommentsData>() {
        @Override
        public CommentsData createFromParcel(Parcel in) {
            return new CommentsData(in);
        }

        @Override
        public CommentsData[] newArray(int size) {
            return new CommentsData[size];
        }
    };

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; one mismatch would shift
     * every later read onto the wrong field. isListenedByOP and isPlayed decode with != 0, while
     * isFollowing and commentAnonymous decode with == 1; for the 0 and 1 bytes writeToParcel
     * produces, both give the same result.
     */
    public CommentsData(Parcel in) {
        userId = in.readString();
        type = in.readInt();
        profileImage = in.readString();
        payloadMp3Url = in.readString();
        payloadOpusUrl = in.readString();
        name = in.readString();
        logo = in.readString();
        handle = in.readString();
        duration = in.readString();
        createdAt = in.readLong();
        commentId = in.readString();
        banner = in.readString();
        badge = in.readString();
        isListenedByOP = in.readByte() != 0;
        contentHandle = in.readString();
        contentId = in.readString();
        isPlayed = in.readByte() != 0;
        isFollowing = in.readByte() == 1;
        creatorMode = in.readString();
        creatorModeTitle = in.readString();
        commentAnonymous = in.readByte() == 1;
        emojiID = in.readString();
        emojiURL = in.readString();
        commentText = in.readString();
    }

    /**
     * String constants naming JSON keys for comment data. COMMENTS names a key rather than a field
     * of this class, and fields such as creatorMode, contentHandle and isListenedByOP have no
     * constant here.
     */
    public static final class JsonKeys {
        public static final String COMMENTS = "comments";
        public static final String PROFILE_IMAGE = "profile_image";
        public static final String PAYLOAD_URL = "payload";
        public static final String PAYLOAD_OPUS_URL = "payload_opus";
        public static final String NAME = "name";
        public static final String LOGO = "logo";
        public static final String HANDLE = "handle";
        public static final String DURATION = "duration";
        public static final String CREATED_AT = "created_at";
        public static final String COMMENT_ID = "comment_id";
        public static final String TYPE = "type";
        public static final String BANNER = "banner";
        public static final String BADGE = "badge";
        public static final String USER_ID = "user_id";
        public static final String IS_PLAYED = "is_played";
        public static final String IS_FOLLOWING = "is_following";
        public static final String IS_ANONYMOUS = "is_anonymous";
        public static final String EMOJI_ID = "emoji_id";
        public static final String EMOJI_URL = "emoji_url";
        public static final String COMMENT_TEXT = "comment_text";
    }
}
