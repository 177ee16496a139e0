/*
 * Carries one topic's details together with its list of feed items as Gson-exposed fields, each
 * with a plain getter and setter.
 */
package com.qualafen.core.pojo.responses.questions;

import com.syretro.data.entities.TopicDetails;
import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;

import java.util.List;

import com.google.gson.annotations.Expose;

public class TopicDetailsResponse {

    public static final String TAG = "AnswerResponse";

    @Expose
    public List<SimpleFeedItem> contents;

    @Expose
    public TopicDetails topicDetails;

    public List<SimpleFeedItem> getContents() {
        return contents;
    }

    public TopicDetails getTopicDetails() {
        return topicDetails;
    }

    /**
     * Stores the passed list reference as is, so later changes to that list show through
     * getContents.
     */
    public void setContents(List<SimpleFeedItem> questionsAndAnswerList) {
        this.contents = questionsAndAnswerList;
    }

    public void setTopicDetails(TopicDetails topicDetails) {
        this.topicDetails = topicDetails;
    }
}
