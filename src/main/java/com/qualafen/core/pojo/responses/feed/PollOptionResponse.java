/*
 * Holds one poll option as Gson reads it and converts that option into a PollOption entity, one
 * option per call.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.PollOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollOptionResponse {

    @Expose
    public String id;

    @Expose
    public Integer priority;

    @Expose
    public Integer score;

    @Expose
    public String title;

    /**
     * Read from and written to the JSON key n_ans rather than the field name.
     */
    @Expose
    @SerializedName("n_ans")
    public Integer answerCount;

    /**
     * Copies id, priority, score, title and answer count. Score is unboxed to an int, while the
     * other Integer values pass through as given. A null response yields an empty PollOption
     * rather than null.
     */
    public static PollOption buildPollOption(PollOptionResponse pollOptionResponse) {
        PollOption pollOption = new PollOption();

        if (pollOptionResponse == null) return pollOption;

        pollOption.setOptionId(pollOptionResponse.getId());
        pollOption.setPriority(pollOptionResponse.getPriority());
        pollOption.setScore(pollOptionResponse.getScore().intValue());
        pollOption.setTitle(pollOptionResponse.getTitle());
        pollOption.setNoOfAns(pollOptionResponse.getAnswerCount());

        return pollOption;
    }

    public Integer getAnswerCount() {
        return answerCount;
    }

    public String getId() {
        return id;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }
}
