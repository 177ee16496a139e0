package com.syretro.data.entities;

/**
 * Deeplink resolved on the home screen: the deeplink type (ok_type) and the id it points to, such
 * as the topic id fetched for a question slug.
 */
public class HomeDeeplinkModel {
  /**
   * Both fields are final, so a model never changes after it is built.
   */
  public final String type;
  public final String id;

  /**
   * Argument order is type first, then id.
   */
  public HomeDeeplinkModel(String type, String id) {
    this.type = type;
    this.id = id;
  }

  public String getType() {
    return type;
  }

  public String getId() {
    return id;
  }
}
