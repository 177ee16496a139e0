/*
 * Carries four string identifiers with plain getters and setters. There is no equals override, so
 * two instances are equal only if they are the same object.
 */
package com.syretro.data.entities;

public class NewVokersEntity {

  public static final String TAG = "NewVokersEntity";
  public String contentId;
  public String okId;
  public String feedType;
  public String handle;

  public String getFeedType() {
    return feedType;
  }

  public String getContentId() {
    return contentId;
  }

  public String getOkId() {
    return okId;
  }

  public String getHandle() {
    return handle;
  }

  public void setFeedType(String feedType) {
    this.feedType = feedType;
  }

  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  public void setOkId(String okId) {
    this.okId = okId;
  }

  public void setHandle(String handle) {
    this.handle = handle;
  }
}
