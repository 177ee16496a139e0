/*
 * Holds one profile's data and carries it between Android components as a Parcelable. It is filled
 * by Gson from JSON through the annotated field names, by buildFromFollowerItem from a
 * FollowerItem, or through setters and the public fields. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because Parcel values are read back by position.
 * Education and work history arrive as JSON array strings, which parseExperienceListFromJson turns
 * into Experience objects. Those parsed lists sit in separate fields that neither the parcel nor
 * equals touches. ColumnNames and JsonKeys hold key strings, and some JsonKeys constants double as
 * the serialized names of fields.
 */
package com.syretro.data.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syretro.app.R;
import com.qualafen.core.pojo.responses.TrophyResponse;
import com.qualafen.core.pojo.responses.profile.FollowerItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import unnamed.LogMessageBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel implements Parcelable {

  /**
   * The "" initializers run only through the no-arg constructor. The Parcel constructor replaces
   * them with whatever was written, which can be null. Every field is public, so code can change
   * state without the setters.
   */
  @Expose @SerializedName("handle") public String handle = "";
  @Expose @SerializedName("name") public String name = "";
  /**
   * Sole input to hashCode, and also one of the fields equals compares.
   */
  @Expose @SerializedName("ok_id") public String okId;
  @Expose @SerializedName("followers") public int followersCount;
  @Expose @SerializedName("logo") public String logo = "";
  @Expose @SerializedName("count") public int contentCount;
  @Expose @SerializedName("is_following") public boolean isFollowing;
  @Expose @SerializedName("following") public int followingCount;
  @Expose @SerializedName("badge") public String badge = "";
  @Expose @SerializedName("description") public String description = "";
  @Expose @SerializedName("n_plays") public int listenCount;
  @Expose @SerializedName("is_recent_share") public boolean isRecentShare;
  @Expose @SerializedName("post") public int postCount;
  @Expose @SerializedName("creator_mode") public String creatorMode;
  @Expose
  @SerializedName("creator_mode_title") public String creatorModeTitle;
  @Expose @SerializedName("app_invite_link") public String appInviteLink;
  @Expose @SerializedName("upvote_count") public int upvoteCount;
  /**
   * The serialized name comes from a JsonKeys constant, so editing that constant also renames this
   * field on the JSON side. The same holds for the other fields annotated with JsonKeys values.
   */
  @Expose @SerializedName(JsonKeys.HEADLINE) public String headline;
  @Expose @SerializedName("contributor") public String contributor;
  @Expose @SerializedName(JsonKeys.QUESTION_COUNT) public int questionCount;
  @Expose @SerializedName(JsonKeys.BOOKMARK_COUNT) public int bookmarkCount;
  @Expose @SerializedName("website") public String website;
  @Expose @SerializedName("profession") public String profession;
  @Expose @SerializedName("marital_status") public String maritalStatus;
  @Expose @SerializedName("email") public String email;
  @Expose @SerializedName("gender") public String gender;
  @Expose @SerializedName("dob") public String dateOfBirth;
  /**
   * Kept as raw JSON array text; equals and the parcel use this text, not any parsed list.
   * parseExperienceListFromJson is what converts such text into Experience objects.
   */
  @Expose @SerializedName("educational_qualifications") public String qualificationJsonArray;
  @Expose @SerializedName("work_exp") public String workexpJsonArray;
  @Expose @SerializedName("twtr_profile") public String twitter;
  @Expose @SerializedName("fb_profile") public String fb;
  @Expose @SerializedName("linked_in_profile") public String linkedin;
  @Expose
  @SerializedName("n_direct_question") public int numUnansweredDirectQuestion;
  @Expose
  @SerializedName(JsonKeys.IS_DIRECT_QUESTION_ALLOWED) public boolean isDirectQuestionAllowed;
  @Expose
  @SerializedName(JsonKeys.IS_DIRECT_QUESTION_ASK_ALLOWED) public boolean isDirectQuestionAskingAllowed;
  @Expose
  @SerializedName(JsonKeys.TOTAL_DIRECT_QUESTION_COUNT) public int numTotalDirectQuestion;
  @Expose @SerializedName("location") public String location;

  public boolean allowMobileVisible;
  public String phoneNumber;
  public int lastPoints;
  public int totalPoints;
  public int lastVisitTs;
  public String trophiesJsonArray;
  /**
   * Log tag used when experience parsing fails.
   */
  public static final String TAG = "Channel";

  /**
   * Reached only through its getter and setter. It is neither parceled nor compared in equals, so
   * a copy rebuilt from a Parcel has it null.
   */
  public TrophyResponse trophyResponse;

  /**
   * Parsed forms of the experience data. Nothing in this class fills them from the JSON strings,
   * and, like trophyResponse, they are not parceled or compared.
   */
  public List<Experience> qualificationList;
  public List<Experience> workExpList;

  /**
   * Copies ten FollowerItem values into a fresh Channel, renaming the counters on the way: answer
   * count becomes contentCount, likes count becomes upvoteCount, view count becomes listenCount,
   * and title becomes headline. Every other field keeps its constructor default. So badge and
   * description stay "" and all other counts stay 0.
   */
  public static Channel buildFromFollowerItem(FollowerItem item) {
    Channel channel = new Channel();
    channel.setOkId(item.getId());
    channel.setHandle(item.getUserHandle());
    channel.setContentCount(item.getAnswerCount());
    channel.setFollowersCount(item.getFollowerCount());
    channel.setUpvoteCount(item.getLikesCount());
    channel.setName(item.getName());
    channel.setLogo(item.getProfileImage());
    channel.setHeadline(item.getTitle());
    channel.setListenCount(item.getViewCount());
    channel.setFollowing(item.isFollowing());
    return channel;
  }

  /**
   * Returns an empty list when AppUtils.isValidString rejects the text or when parsing throws.
   * Otherwise it returns the parsed Experience list minus entries with an empty title. Every path
   * builds a new list, so the result is never null. For example, entries titled "A", "" and null
   * yield a one-element list holding the "A" entry.
   */
  public static List<Experience> parseExperienceListFromJson(String json) {
    if (!AppUtils.isValidString(json)) {
      return new ArrayList<>();
    }
    try {
      Gson parser = new Gson();
      // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
      // Experience objects rather than generic maps.
      Type experienceType = new TypeToken<List<Experience>>() {}.getType();
      List<Experience> experienceList = (List<Experience>) parser.fromJson(json, experienceType);
      // If the text is the JSON literal null, fromJson returns null and the loop in
      // removeEmptyList throws. The catch below turns that into an empty list.
      return removeEmptyList(experienceList);
    } catch (Exception e) {
      AppUtils.log(TAG, LogMessageBuilder.start("ERROR PARSING EXPERIENCE LIST: ")
          .append(e.getLocalizedMessage())
          .toString());
      e.printStackTrace();
    }
    return new ArrayList<>();
  }

  /**
   * Keeps, in their original order, the entries whose title TextUtils.isEmpty reports as neither
   * null nor zero-length, so a one-space title counts as present. The input list is left
   * unchanged. A null list or a null entry throws NullPointerException.
   */
  public static List<Experience> removeEmptyList(List<Experience> experienceList) {
    List<Experience> returningList = new ArrayList<>();
    for (Experience experience : experienceList) {
      if (!TextUtils.isEmpty(experience.getTitle())) {
        returningList.add(experience);
      }
    }
    return returningList;
  }

  /**
   * Compares field by field, using TextUtils.equals so that two null strings match. Not compared:
   * isFollowing, profession, twitter, fb, linkedin, numTotalDirectQuestion, trophyResponse and the
   * two Experience lists. Channels that differ only in those are therefore equal.
   */
  @Override public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (obj instanceof Channel) {
      final Channel channel = (Channel) obj;
      return (TextUtils.equals(this.getHandle(), channel.getHandle())
          && TextUtils.equals(this.getBadge(), channel.getBadge())
          && this.getContentCount() == channel.getContentCount()
          && this.isRecentShare() == channel.isRecentShare()
          && TextUtils.equals(this.getDescription(), channel.getDescription())
          && this.getFollowersCount() == channel.getFollowersCount()
          && this.getFollowingCount() == channel.getFollowingCount()
          && this.getListenCount() == channel.getListenCount()
          && TextUtils.equals(this.getLogo(), channel.getLogo())
          && TextUtils.equals(this.getName(), channel.getName())
          && TextUtils.equals(this.getOkId(), channel.getOkId())
          && this.getPostCount() == channel.getPostCount()
          && TextUtils.equals(this.getCreatorMode(), channel.getCreatorMode())
          && TextUtils.equals(this.getCreatorModeTitle(), channel.getCreatorModeTitle())
          && TextUtils.equals(this.getAppInviteLink(), channel.getAppInviteLink())
          && this.getUpvoteCount() == channel.getUpvoteCount()
          && TextUtils.equals(this.getHeadline(), channel.getHeadline())
          && TextUtils.equals(this.getContributor(), channel.getContributor())
          && this.getQuestionCount() == channel.getQuestionCount()
          && this.getBookmarkCount() == channel.getBookmarkCount()
          && TextUtils.equals(this.getWebsite(), channel.getWebsite())
          && TextUtils.equals(this.getMaritalStatus(), channel.getMaritalStatus())
          && TextUtils.equals(this.getEmail(), channel.getEmail())
          && TextUtils.equals(this.getGender(), channel.getGender())
          && TextUtils.equals(this.getDateOfBirth(), channel.getDateOfBirth())
          && TextUtils.equals(this.getQualificationJsonArray(), channel.getQualificationJsonArray())
          && TextUtils.equals(this.getWorkexpJsonArray(), channel.getWorkexpJsonArray())
          && this.getNumUnansweredDirectQuestion() == channel.getNumUnansweredDirectQuestion()
          && this.isDirectQuestionAllowed() == channel.isDirectQuestionAllowed()
          && this.isDirectQuestionAskingAllowed() == channel.isDirectQuestionAskingAllowed()
          && this.isAllowMobileVisible() == channel.isAllowMobileVisible()
          && TextUtils.equals(this.getPhoneNumber(), channel.getPhoneNumber())
          && this.getLastPoints() == channel.getLastPoints()
          && this.getTotalPoints() == channel.getTotalPoints()
          && this.getLastVisitTs() == channel.getLastVisitTs()
          && TextUtils.equals(this.getLocation(), channel.getLocation())
          && TextUtils.equals(this.trophiesJsonArray, channel.getTrophiesJsonArray()));
    }

    return false;
  }

  /**
   * Uses okId only, which equals always compares, so equal channels share a hash code.
   */
  @Override public int hashCode() {
    return okId == null ? 0 : okId.hashCode();
  }

  /**
   * Key strings, mostly the same text as the JSON names on the fields. Interface fields are
   * implicitly public static final. ID, DESC, COUNTRY_NAME and COUNTRY_CODE have no matching field
   * in this class.
   */
  public interface ColumnNames {
    String ID = "id";
    String HANDLE = "handle";
    String NAME = "name";
    String DESC = "desc";
    String OK_ID = "ok_id";
    String FOLLOWERS = "followers";
    String LOGO = "logo";
    String CONTENT_COUNT = "count";
    String IS_FOLLOWING = "is_following";
    String FOLLOWING = "following";
    String BADGE = "badge";
    String DESCRIPTION = "description";
    String LISTEN_COUNT = "n_plays";
    String IS_RECENT_SHARE = "is_recent_share";
    String POST_COUNT = "post";
    String CREATOR_MODE = "creator_mode";
    String CREATOR_MODE_TITLE = "creator_mode_title";
    String INVITE_LINK = "app_invite_link";
    String UPVOTE_COUNT = "upvote_count";
    String HEADLINE = "headline";
    String CONTRIBUTOR = "contributor";
    /**
     * Same text as JsonKeys.QUESTION_COUNT, which is the serialized name of questionCount.
     */
    String QUESTION_COUNT = "n_questions";
    String BOOKMARK_COUNT = "n_bookmarks";
    String WEBSITE = "website";
    String MARITAL_STATUS = "marital_status";
    String EMAIL = "email";
    String GENDER = "gender";
    String DOB = "dob";
    String QUALIFICATIONS = "educational_qualifications";
    String PROFESSION = "profession";
    String WORKEXP = "work_exp";
    String TWITTER = "twtr_profile";
    String FB = "fb_profile";
    String LINKEDIN = "linked_in_profile";
    String DIRECT_QUESTION_COUNT = "n_direct_question";
    String IS_DIRECT_QUESTION_ALLOWED = "is_direct_ques_allowed";
    String IS_DIRECT_QUESTION_ASK_ALLOWED = "is_direct_ques_ask_allowed";
    String DIRECT_QUESTION_COUNT_TOTAL = "n_direct_question_total";
    String ALLOW_MOBILE_VISIBLE = "allow_mobile_visible";
    String PHONE_NUMBER = "phone_number";
    String COUNTRY_NAME = "country_name";
    String COUNTRY_CODE = "country_code";
    String LAST_POINTS = "last_points";
    String TOTAL_POINTS = "total_points";
    String LAST_VISITS = "last_visits";
    String TROPHIES = "trophies";
    String LOCATION = "location";
  }

  /**
   * Declared next to ColumnNames; nothing in this class reads either of them.
   */
  public static final String TABLE_NAME = "table_channels";

  public interface JsonKeys {
    String TITLE = "title";
    String APPROVED = "approved";
    String SOURCE = "source";
    String CONTENT_COUNT = "n_answers";
    String UPVOTE_COUNT = "n_likes";
    String ANSWERER_TYPE = "answerer_type";
    String CREATOR_MODE_OBJ = "creator_mode";
    String CREATOR_MODE_TYPE = "mode";
    String CREATOR_MODE_TITLE = "title";
    String INVITE_APP_LINK = "link";
    String CONTRIBUTOR_STATUS = "contributor";
    String HEADLINE = "headline";
    String QUESTION_COUNT = "n_questions";
    String BOOKMARK_COUNT = "n_bookmarks";
    String FEED_ANSWERING = "feed_answering";
    /**
     * numUnansweredDirectQuestion is serialized under the literal "n_direct_question", not under
     * this key.
     */
    String UNANSWERED_DIRECT_QUESTION_COUNT = "n_direct_questions";
    String IS_DIRECT_QUESTION_ALLOWED = "is_direct_ques_allowed";
    String IS_DIRECT_QUESTION_ASK_ALLOWED = "is_direct_ques_ask_allowed";
    String TOTAL_DIRECT_QUESTION_COUNT = "n_direct_question_total";
  }

  /**
   * Needed explicitly because the Parcel constructor exists. With a no-arg constructor present,
   * Gson calls it, so the "" field initializers apply to parsed objects that lack those keys.
   */
  public Channel() {
    //Do nothing.
  }

  /**
   * Returns 0 because nothing written to the parcel is a file descriptor.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes 43 values in a fixed order that Channel(Parcel) reads back by position. Adding,
   * removing or reordering a write without the matching read shifts every later value. Booleans go
   * out as one byte, 1 or 0. trophyResponse, qualificationList and workExpList are not written.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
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
    dest.writeInt(this.listenCount);
    dest.writeByte(this.isRecentShare ? (byte) 1 : (byte) 0);
    dest.writeInt(this.postCount);
    dest.writeString(this.creatorMode);
    dest.writeString(this.creatorModeTitle);
    dest.writeString(this.appInviteLink);
    dest.writeInt(this.upvoteCount);
    dest.writeString(this.headline);
    dest.writeString(this.contributor);
    dest.writeInt(this.questionCount);
    dest.writeInt(this.bookmarkCount);
    dest.writeString(this.website);
    dest.writeString(this.profession);
    dest.writeString(this.maritalStatus);
    dest.writeString(this.email);
    dest.writeString(this.gender);
    dest.writeString(this.dateOfBirth);
    dest.writeString(this.qualificationJsonArray);
    dest.writeString(this.workexpJsonArray);
    dest.writeString(this.twitter);
    dest.writeString(this.fb);
    dest.writeString(this.linkedin);
    dest.writeInt(this.numUnansweredDirectQuestion);
    dest.writeByte(this.isDirectQuestionAllowed ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isDirectQuestionAskingAllowed ? (byte) 1 : (byte) 0);
    dest.writeInt(this.numTotalDirectQuestion);
    // Goes through the getter, which returns the same allowMobileVisible field.
    dest.writeByte(this.isAllowMobileVisible() ? (byte) 1 : (byte) 0);
    dest.writeString(this.phoneNumber);
    dest.writeInt(this.lastPoints);
    dest.writeInt(this.totalPoints);
    dest.writeInt(this.lastVisitTs);
    dest.writeString(this.location);
    dest.writeString(this.trophiesJsonArray);
  }

  /**
   * Reads back in writeToParcel's exact order, and any nonzero byte becomes true.
   */
  public Channel(Parcel in) {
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
    this.listenCount = in.readInt();
    this.isRecentShare = in.readByte() != 0;
    this.postCount = in.readInt();
    this.creatorMode = in.readString();
    this.creatorModeTitle = in.readString();
    this.appInviteLink = in.readString();
    this.upvoteCount = in.readInt();
    this.headline = in.readString();
    this.contributor = in.readString();
    this.questionCount = in.readInt();
    this.bookmarkCount = in.readInt();
    this.website = in.readString();
    this.profession = in.readString();
    this.maritalStatus = in.readString();
    this.email = in.readString();
    this.gender = in.readString();
    this.dateOfBirth = in.readString();
    this.qualificationJsonArray = in.readString();
    this.workexpJsonArray = in.readString();
    this.twitter = in.readString();
    this.fb = in.readString();
    this.linkedin = in.readString();
    this.numUnansweredDirectQuestion = in.readInt();
    this.isDirectQuestionAllowed = in.readByte() != 0;
    this.isDirectQuestionAskingAllowed = in.readByte() != 0;
    this.numTotalDirectQuestion = in.readInt();
    this.allowMobileVisible = in.readByte() != 0;
    this.phoneNumber = in.readString();
    this.lastPoints = in.readInt();
    this.totalPoints = in.readInt();
    this.lastVisitTs = in.readInt();
    this.location = in.readString();
    this.trophiesJsonArray = in.readString();
  }

  /**
   * Android uses this static CREATOR to rebuild Channel objects and arrays from a Parcel. Each
   * object is built by the Parcel constructor.
   */
  public static final Creator<Channel> CREATOR = new Creator<Channel>() {
    @Override public Channel createFromParcel(Parcel source) {
      return new Channel(source);
    }

    @Override public Channel[] newArray(int size) {
      return new Channel[size];
    }
  };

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

  /**
   * Joins label-value pairs for a subset of fields. Left out are profession, website, marital
   * status, the social profiles, the question and bookmark counts, the direct-question flags and
   * total, mobile visibility, the experience data and trophies.
   */
  @Override public String toString() {
    return LogMessageBuilder.start("Ok Id: ")
        .append(this.okId)
        .append(" Handle: ")
        .append(handle)
        .append(" Name: ")
        .append(this.name)
        .append(" Headline: ")
        .append(this.headline)
        .append(" Followers: ")
        .append(followersCount)
        .append(" Logo: ")
        .append(this.logo)
        .append(" Content Count: ")
        .append(this.contentCount)
        .append(" Is Following: ")
        .append(isFollowing)
        .append(" Following: ")
        .append(followingCount)
        .append(" Badge: ")
        .append(badge)
        .append(" Description: ")
        .append(description)
        .append(" Listen Count: ")
        .append(listenCount)
        .append(" Is recent share: ")
        .append(isRecentShare)
        .append(" Post Count: ")
        .append(postCount)
        .append(" Creator Mode: ")
        .append(creatorMode)
        .append(" Creator Mode Title: ")
        .append(creatorModeTitle)
        .append(" Invite Line: ")
        .append(appInviteLink)
        .append(" Upvote Count: ")
        .append(upvoteCount)
        .append(" Contributor: ")
        .append(contributor)
        .append(" email: ")
        .append(email)
        .append(" gender: ")
        .append(gender)
        .append(" dateOfBirth: ")
        .append(dateOfBirth)
        .append(" number of direct questions")
        .append(numUnansweredDirectQuestion)
        .append(" phone number")
        .append(phoneNumber)
        .append(" last points")
        .append(lastPoints)
        .append(" total points")
        .append(totalPoints)
        .append(" last visit")
        .append(lastVisitTs)
        .append(" location ")
        .append(location)
        .toString();
  }

  public String getAppInviteLink() {
    return appInviteLink;
  }

  public void setAppInviteLink(String appInviteLink) {
    this.appInviteLink = appInviteLink;
  }

  /**
   * Has no effect on equals, because isFollowing is left out of that comparison.
   */
  public void setFollowing(boolean isFollowing) {
    this.isFollowing = isFollowing;
  }

  public void setRecentShare(boolean isRecentShare) {
    this.isRecentShare = isRecentShare;
  }

  public String getHandle() {
    return handle;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public String getOkId() {
    return okId;
  }

  public int getFollowersCount() {
    return followersCount;
  }

  public String getLogo() {
    return logo;
  }

  public int getContentCount() {
    return contentCount;
  }

  public boolean isFollowing() {
    return isFollowing;
  }

  public int getFollowingCount() {
    return followingCount;
  }

  public String getBadge() {
    return badge;
  }

  public int getListenCount() {
    return listenCount;
  }

  public boolean isRecentShare() {
    return isRecentShare;
  }

  public int getPostCount() {
    return postCount;
  }

  public int getUpvoteCount() {
    return upvoteCount;
  }

  public String getHeadline() {
    return headline;
  }

  public String getContributor() {
    return contributor;
  }

  public int getQuestionCount() {
    return questionCount;
  }

  public int getBookmarkCount() {
    return bookmarkCount;
  }

  public String getWebsite() {
    return website;
  }

  public String getProfession() {
    return profession;
  }

  public String getMaritalStatus() {
    return maritalStatus;
  }

  public String getEmail() {
    return email;
  }

  public String getGender() {
    return gender;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public String getTwitter() {
    return twitter;
  }

  public String getFb() {
    return fb;
  }

  public String getLinkedin() {
    return linkedin;
  }

  public int getNumUnansweredDirectQuestion() {
    return numUnansweredDirectQuestion;
  }

  public String getChannelAppLink(Context context) {
    return LogMessageBuilder.start("http://app.example")
      .append(context.getString(R.string.urlPrefixProfile))
      .append("/")
      .append(handle)
      .toString();
  }

  public boolean isDirectQuestionAllowed() {
    return isDirectQuestionAllowed;
  }

  public boolean isDirectQuestionAskingAllowed() {
    return isDirectQuestionAskingAllowed;
  }

  public int getNumTotalDirectQuestion() {
    return numTotalDirectQuestion;
  }

  public boolean isAllowMobileVisible() {
    return allowMobileVisible;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public int getLastPoints() {
    return lastPoints;
  }

  public int getTotalPoints() {
    return totalPoints;
  }

  public int getLastVisitTs() {
    return lastVisitTs;
  }

  public String getLocation() {
    return location;
  }

  /**
   * Returns null after a parcel round trip, since this field is not written.
   */
  public TrophyResponse getTrophyResponse() {
    return trophyResponse;
  }

  public String getQualificationJsonArray() {
    return qualificationJsonArray;
  }

  public String getWorkexpJsonArray() {
    return workexpJsonArray;
  }

  public String getTrophiesJsonArray() {
    return trophiesJsonArray;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setWorkExpList(List<Experience> workExpList) {
    this.workExpList = workExpList;
  }

  /**
   * Stores the given list reference as is. It does not update qualificationJsonArray, which is
   * what equals and the parcel use.
   */
  public void setQualificationList(List<Experience> qualificationList) {
    this.qualificationList = qualificationList;
  }

  public List<Experience> getQualificationList() {
    return qualificationList;
  }

  public List<Experience> getWorkExpList() {
    return workExpList;
  }

  public void setHandle(String handle) {
    this.handle = handle;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOkId(String okId) {
    this.okId = okId;
  }

  public void setFollowersCount(int followersCount) {
    this.followersCount = followersCount;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setContentCount(int contentCount) {
    this.contentCount = contentCount;
  }

  public void setFollowingCount(int followingCount) {
    this.followingCount = followingCount;
  }

  public void setBadge(String badge) {
    this.badge = badge;
  }

  public void setListenCount(int listenCount) {
    this.listenCount = listenCount;
  }

  public void setPostCount(int postCount) {
    this.postCount = postCount;
  }

  public void setUpvoteCount(int upvoteCount) {
    this.upvoteCount = upvoteCount;
  }

  public void setHeadline(String headline) {
    this.headline = headline;
  }

  public void setContributor(String contributor) {
    this.contributor = contributor;
  }

  public void setQuestionCount(int questionCount) {
    this.questionCount = questionCount;
  }

  public void setBookmarkCount(int bookmarkCount) {
    this.bookmarkCount = bookmarkCount;
  }

  public void setWebsite(String website) {
    this.website = website;
  }

  public void setProfession(String profession) {
    this.profession = profession;
  }

  public void setMaritalStatus(String maritalStatus) {
    this.maritalStatus = maritalStatus;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  /**
   * Does not refresh qualificationList; parseExperienceListFromJson has to be run separately to
   * get the parsed form.
   */
  public void setQualificationJsonArray(String qualificationJsonArray) {
    this.qualificationJsonArray = qualificationJsonArray;
  }

  public void setWorkexpJsonArray(String workexpJsonArray) {
    this.workexpJsonArray = workexpJsonArray;
  }

  public void setTwitter(String twitter) {
    this.twitter = twitter;
  }

  public void setFb(String fb) {
    this.fb = fb;
  }

  public void setLinkedin(String linkedin) {
    this.linkedin = linkedin;
  }

  public void setNumUnansweredDirectQuestion(int numUnansweredDirectQuestion) {
    this.numUnansweredDirectQuestion = numUnansweredDirectQuestion;
  }

  /**
   * Unlike numTotalDirectQuestion, this flag takes part in equals.
   */
  public void setDirectQuestionAllowed(boolean directQuestionAllowed) {
    isDirectQuestionAllowed = directQuestionAllowed;
  }

  public void setDirectQuestionAskingAllowed(boolean directQuestionAskingAllowed) {
    isDirectQuestionAskingAllowed = directQuestionAskingAllowed;
  }

  public void setNumTotalDirectQuestion(int numTotalDirectQuestion) {
    this.numTotalDirectQuestion = numTotalDirectQuestion;
  }

  public void setAllowMobileVisible(boolean allowMobileVisible) {
    this.allowMobileVisible = allowMobileVisible;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setLastPoints(int lastPoints) {
    this.lastPoints = lastPoints;
  }

  public void setTotalPoints(int totalPoints) {
    this.totalPoints = totalPoints;
  }

  public void setLastVisitTs(int lastVisitTs) {
    this.lastVisitTs = lastVisitTs;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setTrophyResponse(TrophyResponse trophyResponse) {
    this.trophyResponse = trophyResponse;
  }

  /**
   * Changing this text changes the equals result. trophyResponse is held separately and is not
   * derived from this text anywhere in this class.
   */
  public void setTrophiesJsonArray(String trophiesJsonArray) {
    this.trophiesJsonArray = trophiesJsonArray;
  }
}
