/*
 * Holds one poll as Gson reads it from a feed response and converts its header fields into a Poll
 * entity. Its options stay as PollOptionResponse objects, which convert separately.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.Poll;

import java.util.List;

import com.google.gson.annotations.Expose;

public class PollItem {

    @Expose
    public Integer answerCount;

    @Expose
    public String id;

    @Expose
    public Integer optionCount;

    @Expose
    public String pollTitle;

    @Expose
    public List<PollOptionResponse> pollOptions;

    /**
     * Copies only id, title and option count; answerCount and pollOptions are not carried over. A
     * null item yields an empty Poll rather than null.
     */
    public static Poll buildPoll(PollItem pollItem) {
        Poll poll = new Poll();
        if (pollItem == null) return poll;

        poll.setPollId(pollItem.getId());
        poll.setTitle(pollItem.getPollTitle());
        poll.setNoOfOptions(pollItem.getOptionCount());
        return poll;
    }

    public Integer getAnswerCount() {
        return answerCount;
    }

    public String getId() {
        return id;
    }

    public Integer getOptionCount() {
        return optionCount;
    }

    public List<PollOptionResponse> getPollOptions() {
        return pollOptions;
    }

    public String getPollTitle() {
        return pollTitle;
    }
}
