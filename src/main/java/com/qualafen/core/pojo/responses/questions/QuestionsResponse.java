/*
 * Holds a Gson-exposed list of topic details; getQuestionsList and setTrendingQuestions both read
 * and write the same topics field.
 */
package com.qualafen.core.pojo.responses.questions;

import com.syretro.data.entities.TopicDetails;

import java.util.List;

import com.google.gson.annotations.Expose;

public class QuestionsResponse {

    @Expose
    public List<TopicDetails> topics;

    public List<TopicDetails> getQuestionsList() {
        return topics;
    }


    public void setTrendingQuestions(List<TopicDetails> trendingQuestions) {
        this.topics = trendingQuestions;
    }
}
