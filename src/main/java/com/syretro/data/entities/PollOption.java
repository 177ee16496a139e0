/*
 * One answer choice of a poll, tied to its poll by pollId, with its title, priority, score and
 * answer count; PollLiveData loads a poll's options by that id into a PollEntity. It keeps
 * Object's equals and hashCode.
 */
package com.syretro.data.entities;

public class PollOption {

    public String optionId;
    /**
     * Matches Poll.pollId, the key PollLiveData passes when loading a poll's options.
     */
    public String pollId;
    public String title;
    public int priority;
    public double score;
    public int noOfAns;

    public int getNoOfAns() {
        return noOfAns;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getPollId() {
        return pollId;
    }

    public int getPriority() {
        return priority;
    }

    public double getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public void setNoOfAns(int noOfAns) {
        this.noOfAns = noOfAns;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PollOption{" +
                "optionId='" + optionId + '\'' +
                ", pollId='" + pollId + '\'' +
                ", title='" + title + '\'' +
                ", priority=" + priority +
                ", score=" + score +
                ", noOfAns=" + noOfAns +
                '}';
    }

    /**
     * Empty: no response keys are defined for options.
     */
    public interface JsonKeys {
    }

    public interface ColumnNames {
        String OPTION_ID = "option_id";
        String POLL_ID = "poll_id";
        String TITLE = "title";
        String PRIORITY = "priority";
        String SCORE = "score";
        /**
         * Stores noOfAns under n_ans, the same name Poll uses for its total answer count.
         */
        String NUM_ANS = "n_ans";
    }
}
