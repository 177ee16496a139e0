/*
 * Feed section pairing a list of QuestionAndAnswerItem entries with one TopicDetails, which Gson
 * reads from the keys items and topicItem. The setters let code replace either value after
 * parsing.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.TopicDetails;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionAndAnswersFeedItem extends SimpleFeedItem {

  @Expose
  @SerializedName("items")
  public List<QuestionAndAnswerItem> items;

  @Expose
  @SerializedName("topicItem")
  public TopicDetails topic;

  public List<QuestionAndAnswerItem> getItems() {
    return items;
  }

  public TopicDetails getTopic() {
    return topic;
  }

  public void setItems(List<QuestionAndAnswerItem> items) {
    this.items = items;
  }

  public void setTopic(TopicDetails topic) {
    this.topic = topic;
  }
}
