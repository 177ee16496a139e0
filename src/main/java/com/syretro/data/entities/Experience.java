/*
 * Holds one experience entry as three strings: title, institution and duration. Gson maps them to
 * JSON keys of the same names through @Expose and @SerializedName. The entry travels between
 * components as a Parcelable, compares equal when all three strings match with nulls treated as
 * equal, and prints them through toString.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.LogMessageBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Experience implements Parcelable {

  public static int NEW_EXP = -1;

  @Expose
  @SerializedName("title")
  public String title;

  @Expose
  @SerializedName("institution")
  public String institution;

  @Expose
  @SerializedName("duration")
  public String duration;

  public Experience(String title, String institution, String duration) {
    this.title = title;
    this.institution = institution;
    this.duration = duration;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getInstitution() {
    return institution;
  }

  public void setInstitution(String institution) {
    this.institution = institution;
  }

  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes title, institution and duration in the order the Parcel constructor reads them back;
   * changing one side requires the same change on the other.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(institution);
    dest.writeString(duration);
  }

  public static final Creator<Experience> CREATOR = new Creator<Experience>() {
    @Override
    public Experience createFromParcel(Parcel in) {
      return new Experience(in);
    }

    @Override
    public Experience[] newArray(int size) {
      return new Experience[size];
    }
  };

  public Experience(Parcel in) {
    title = in.readString();
    institution = in.readString();
    duration = in.readString();
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (!(other instanceof Experience)) {
      return false;
    }
    Experience that = (Experience) other;
    // TextUtils.equals counts two null strings as equal, so two entries with every field null
    // compare equal.
    return TextUtils.equals(this.getTitle(),that.getTitle())
            && TextUtils.equals(this.getInstitution(),that.getInstitution())
            && TextUtils.equals(this.getDuration(),that.getDuration());
  }

  @Override
  public String toString() {
    // Builds the text in one StringBuilder started by LogMessageBuilder; duration is appended
    // directly as the last value before the closing brace.
    StringBuilder sb = LogMessageBuilder.start("Experience{title='");
      LogMessageBuilder.append(sb,title, '\'', ", institution='");
      LogMessageBuilder.append(sb,institution, '\'', ", duration='");
    sb.append(duration).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
