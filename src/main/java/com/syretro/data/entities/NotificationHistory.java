/*
 * One notification record: fifteen plain fields, named by ColumnNames, plus three attached objects
 * (Channel, Topic, CommentsData) that NotificationsLiveData fills in according to the type. It can
 * be sent between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order, and equals compares all eighteen fields.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

public class NotificationHistory implements Parcelable{

  /**
   * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
   * newArray to make a typed array of a given size.
   */
  public static final Parcelable.Creator<NotificationHistory> CREATOR = new Parcelable.Creator<NotificationHistory>() {
    @Override
    public NotificationHistory createFromParcel(Parcel source) {
      return new NotificationHistory(source);
    }

    @Override
    public NotificationHistory[] newArray(int size) {
      return new NotificationHistory[size];
    }
  };

  public String notificationId;
  public String type;
  public String reason;
  public String contentId;
  public String createdAt;
  public String vokeTitle;
  public String handle;
  public String commentId;
  public int status;
  public String okId;
  public String topicId;
  public String link;
  /**
   * These three objects are not in ColumnNames and are set through their setters;
   * NotificationsLiveData picks which of them to load from the type.
   */
  public Channel mChannelInfo;
  public Topic mTopicDetails;
  public CommentsData mCommentData;
  public String parentTopicId;
  public String parentTopicTitle;
  public boolean isAnonymous;

  /**
   * Leaves every string and object null, status 0 and isAnonymous false.
   */
  public NotificationHistory() {
  }

  public String getCommentId() {
    return commentId;
  }

  public String getContentId() {
    return contentId;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getHandle() {
    return handle;
  }

  public String getNotificationId() {
    return notificationId;
  }

  public String getReason() {
    return reason;
  }

  public int getStatus() {
    return status;
  }

  public String getType() {
    return type;
  }

  public String getVokeTitle() {
    return vokeTitle;
  }

  public void setCommentId(String commentId) {
    this.commentId = commentId;
  }

  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setHandle(String handle) {
    this.handle = handle;
  }

  public void setNotificationId(String notificationId) {
    this.notificationId = notificationId;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setVokeTitle(String vokeTitle) {
    this.vokeTitle = vokeTitle;
  }

  public String getOkId() {
    return okId;
  }

  public void setOkId(String okId) {
    this.okId = okId;
  }

  public String getTopicId() {
    return topicId;
  }

  public void setTopicId(String topicId) {
    this.topicId = topicId;
  }


  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public Channel getmChannelInfo() {
    return mChannelInfo;
  }

  public void setmChannelInfo(Channel mChannelInfo) {
    this.mChannelInfo = mChannelInfo;
  }

  public Topic getmTopicDetails() {
    return mTopicDetails;
  }

  public void setmTopicDetails(Topic mTopicDetails) {
    this.mTopicDetails = mTopicDetails;
  }

  public CommentsData getmCommentData() {
    return mCommentData;
  }

  public void setmCommentData(CommentsData mCommentData) {
    this.mCommentData = mCommentData;
  }

  public String getParentTopicTitle() {
    return parentTopicTitle;
  }

  public void setParentTopicTitle(String parentTopicTitle) {
    this.parentTopicTitle = parentTopicTitle;
  }

  public String getParentTopicId() {
    return parentTopicId;
  }

  public void setParentTopicId(String parentTopicId) {
    this.parentTopicId = parentTopicId;
  }

  public boolean isAnonymous() {
    return isAnonymous;
  }

  public void setAnonymous(boolean anonymous) {
    isAnonymous = anonymous;
  }

  /**
   * Returns false for null or a foreign type; strings match null to null through TextUtils.equals,
   * and the three attached objects are compared through AppUtils.areEqual, so a reload that
   * attaches a different Channel makes two records unequal.
   */
  @Override
  public boolean equals(Object obj) {
    boolean isSame = false;
    if(obj != null && obj instanceof NotificationHistory) {
      NotificationHistory n = (NotificationHistory) obj;
      if(TextUtils.equals(this.getNotificationId(), n.getNotificationId())
          && TextUtils.equals(this.getType(), n.getType())
          && TextUtils.equals(this.getContentId(), n.getContentId())
          && TextUtils.equals(this.getCreatedAt(), n.getCreatedAt())
          && TextUtils.equals(this.getVokeTitle(), n.getVokeTitle())
          && TextUtils.equals(this.getHandle(), n.getHandle())
          && TextUtils.equals(this.getCommentId(), n.getCommentId())
          && this.getStatus() == n.getStatus()
          && TextUtils.equals(this.getOkId(), n.getOkId())
          && TextUtils.equals(this.getTopicId(), n.getTopicId())
          && AppUtils.areEqual(this.getmChannelInfo(), n.getmChannelInfo())
          && AppUtils.areEqual(this.getmTopicDetails(), n.getmTopicDetails())
          && AppUtils.areEqual(this.getmCommentData(), n.getmCommentData())
          && TextUtils.equals(this.getLink(), n.getLink())
          && TextUtils.equals(this.getReason(), n.getReason())
          && TextUtils.equals(this.getParentTopicId(), n.getParentTopicId())
          && TextUtils.equals(this.getParentTopicTitle(), n.getParentTopicTitle())
          && this.isAnonymous() == n.isAnonymous()

      ) {
        isSame = true;
      }
    }
    return isSame;
  }

  @Override
  public String toString() {
    // Only six values are printed; StringBuilder.append writes the text null for a null field, and
    // for the Channel and Topic it uses their own toString.
    StringBuilder sb = LogMessageBuilder.start("Notification Id: ");
    sb.append(getNotificationId());
    sb.append(" Notification Type: ");
    sb.append(getType());
    sb.append(" Handle: ");
    sb.append(getHandle());
    sb.append(" Content Id: ");
    sb.append(getContentId());
    sb.append(" Channel Info: ");
    sb.append(getmChannelInfo());
    sb.append(" Topic Info: ");
    sb.append(getmTopicDetails());
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.notificationId);
    dest.writeString(this.type);
    dest.writeString(this.contentId);
    dest.writeString(this.createdAt);
    dest.writeString(this.vokeTitle);
    dest.writeString(this.handle);
    dest.writeString(this.commentId);
    dest.writeInt(this.status);
    dest.writeString(this.okId);
    dest.writeString(this.topicId);
    dest.writeString(this.link);
    dest.writeString(this.reason);
    // writeParcelable stores the class name before the contents and accepts null, so a record
    // without attachments still round-trips with null there.
    dest.writeParcelable(this.mChannelInfo, flags);
    dest.writeParcelable(this.mTopicDetails, flags);
    dest.writeParcelable(this.mCommentData, flags);
    dest.writeString(this.parentTopicId);
    dest.writeString(this.parentTopicTitle);
    // The boolean goes out as one byte, 1 for true and 0 for false.
    dest.writeByte(this.isAnonymous ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads in exactly the order writeToParcel wrote; moving one read shifts every later value into
   * the wrong field or breaks the read.
   */
  public NotificationHistory(Parcel in) {
    this.notificationId = in.readString();
    this.type = in.readString();
    this.contentId = in.readString();
    this.createdAt = in.readString();
    this.vokeTitle = in.readString();
    this.handle = in.readString();
    this.commentId = in.readString();
    this.status = in.readInt();
    this.okId = in.readString();
    this.topicId = in.readString();
    this.link = in.readString();
    this.reason = in.readString();
    // Each class's own loader is passed so that readParcelable can find that class when it
    // rebuilds the object.
    this.mChannelInfo = in.readParcelable(Channel.class.getClassLoader());
    this.mTopicDetails = in.readParcelable(Topic.class.getClassLoader());
    this.mCommentData = in.readParcelable(CommentsData.class.getClassLoader());
    this.parentTopicId = in.readString();
    this.parentTopicTitle = in.readString();
    // Only the byte 1 becomes true; any other byte reads as false.
    this.isAnonymous = in.readByte() == 1;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }

  /**
   * The names for the fifteen plain fields; the vote title is named "title" and the parent topic
   * title "parent_title", and the three attached objects have no entry.
   */
  public interface ColumnNames {
    String NOTIFICATION_ID = "notify_id";
    String TYPE = "type";
    String LINK = "link";
    String CONTENT_ID = "content_id";
    String CREATED_AT = "created_at";
    String VOKE_TITLE = "title";
    String HANDLE = "handle";
    String COMMENT_ID = "comment_id";
    String STATUS = "status";
    String OK_ID = "ok_id";
    String TOPIC_ID = "topic_id";
    String REASON = "reason";
    String PARENT_TOPIC_ID = "parent_topic_id";
    String PARENT_TOPIC_TITLE = "parent_title";
    String IS_ANONYMOUS = "is_anonymous";
  }
}
