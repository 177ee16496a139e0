/*
 * Holds a user's website and three social profile links. Gson maps them from JSON through the
 * serialized names, and they pass between Android components as a Parcelable.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.LogMessageBuilder;

public class SocialProfile implements Parcelable {

  /**
   * Rebuilds instances from a Parcel through the Parcel constructor.
   */
  public static final Creator<SocialProfile> CREATOR = new Creator<SocialProfile>() {
    @Override
    public SocialProfile createFromParcel(Parcel in) {
      return new SocialProfile(in);
    }

    @Override
    public SocialProfile[] newArray(int size) {
      return new SocialProfile[size];
    }
  };

  @Expose
  @SerializedName("website")
  public String website;

  @Expose
  @SerializedName("fb_profile")
  public String fbProfile;

  @Expose
  @SerializedName("twtr_profile")
  public String twitterProfile;

  @Expose
  @SerializedName("linked_in_profile")
  public String linkedInProfile;

  /**
   * Reads in the order website, Facebook, Twitter, LinkedIn; changing this order without changing
   * writeToParcel would shift every field.
   */
  public SocialProfile(Parcel in) {
    website = in.readString();
    fbProfile = in.readString();
    twitterProfile = in.readString();
    linkedInProfile = in.readString();
  }

  public SocialProfile() {

  }

  /**
   * Two profiles are equal when all four strings match, and TextUtils.equals treats two nulls as
   * equal; any other object, including null, is unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof SocialProfile) {
      SocialProfile otherSocialProfile = (SocialProfile) o;
      return TextUtils.equals(website, otherSocialProfile.getWebsite()) &&
              TextUtils.equals(fbProfile, otherSocialProfile.getFbProfile()) &&
              TextUtils.equals(twitterProfile, otherSocialProfile.getTwitterProfile()) &&
              TextUtils.equals(linkedInProfile, otherSocialProfile.getLinkedInProfile());
    }

    return false;
  }

  public String getFbProfile() {
    return fbProfile;
  }

  public String getLinkedInProfile() {
    return linkedInProfile;
  }

  public String getTwitterProfile() {
    return twitterProfile;
  }

  public String getWebsite() {
    return website;
  }

  public void setFbProfile(String fbProfile) {
    this.fbProfile = fbProfile;
  }

  public void setLinkedInProfile(String linkedInProfile) {
    this.linkedInProfile = linkedInProfile;
  }

  public void setTwitterProfile(String twitterProfile) {
    this.twitterProfile = twitterProfile;
  }

  public void setWebsite(String website) {
    this.website = website;
  }

  /**
   * Builds a readable dump of all four fields for logging.
   */
  @Override
  public String toString() {
    return LogMessageBuilder.start("SocialProfile {")
            .append("website ='").append(website).append('\'')
            .append(", fb ='").append(fbProfile).append('\'')
            .append(", twitter ='").append(twitterProfile).append('\'')
            .append(", linkedin ='").append(linkedInProfile).append('\'')
            .append('}').toString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(website);
    parcel.writeString(fbProfile);
    parcel.writeString(twitterProfile);
    parcel.writeString(linkedInProfile);
  }
}
