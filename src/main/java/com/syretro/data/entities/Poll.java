/*
 * Carries one poll's summary: its id, title, option count, creator, creation time, answer count
 * and whether and with which option it was answered. It is Parcelable, so writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, and CREATOR is what the
 * platform uses to rebuild instances. The nested interfaces list response keys and column names.
 */
package com.syretro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class Poll implements Parcelable {
    public String pollId;
    public String title;
    public int noOfOptions;
    public int creatorId;
    public String createdAt;
    public boolean isAnswered;
    public String optionId;
    public int noOfAnswers;

    public Poll() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read.
     */
    public Poll(Parcel in) {
        pollId = in.readString();
        title = in.readString();
        noOfOptions = in.readInt();
        creatorId = in.readInt();
        createdAt = in.readString();
        // Pairs with the writeInt in writeToParcel, since a Parcel keeps a byte in an int-sized
        // slot; only 1 reads back as true.
        isAnswered = in.readByte() == 1;
        optionId = in.readString();
        noOfAnswers = in.readInt();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor and newArray
     * returns a typed array of nulls of the given size.
     */
    public static final Creator<Poll> CREATOR = new Creator<Poll>() {
        @Override
        public Poll createFromParcel(Parcel in) {
            return new Poll(in);
        }

        @Override
        public Poll[] newArray(int size) {
            return new Poll[size];
        }
    };

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public int getNoOfAnswers() {
        return noOfAnswers;
    }

    public int getNoOfOptions() {
        return noOfOptions;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getPollId() {
        return pollId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setNoOfAnswers(int noOfAnswers) {
        this.noOfAnswers = noOfAnswers;
    }

    public void setNoOfOptions(int noOfOptions) {
        this.noOfOptions = noOfOptions;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pollId);
        dest.writeString(title);
        dest.writeInt(noOfOptions);
        dest.writeInt(creatorId);
        dest.writeString(createdAt);
        dest.writeInt(isAnswered ? 1 : 0);
        dest.writeString(optionId);
        dest.writeInt(noOfAnswers);
    }

    @Override
    public String toString() {
        return "Poll{" +
                "pollId='" + pollId + '\'' +
                ", title='" + title + '\'' +
                ", noOfOptions=" + noOfOptions +
                ", creatorId=" + creatorId +
                ", createdAt='" + createdAt + '\'' +
                ", isAnswered=" + isAnswered +
                ", optionId='" + optionId + '\'' +
                ", noOfAnswers=" + noOfAnswers +
                '}';
    }

    public interface JsonKeys {
        String OPTIONS = "options";
        String RESULTS = "results";
        String STATUS = "status";
    }

    public interface ColumnNames {
        String POLL_ID = "poll_id";
        String TITLE = "title";
        String NO_OF_OPTIONS = "n_options";
        String CREATOR = "creator";
        String CREATED_AT = "created_at";
        String IS_ANSWERED = "is_answered";
        String OPTION_ID = "option_id";
        /**
         * n_ans is also the column name PollOption uses for its per-option answer count.
         */
        String NO_OF_ANSWERS = "n_ans";
    }
}
