/*
 * Holds one row of an answer leaderboard: the user's identity and display fields, rank, score,
 * counts, follow state and direct-question flags. TABLE_NAME and ColumnNames give the table name
 * and twenty column-name strings. equals compares every field except badge, field by field, and
 * toString prints only the score, user ID and follower count.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

public class AnswerLeaderboard {

    public static final String TAG = "AnswerLeaderboard";

    public static final String TABLE_NAME = "table_answer_leaderboard";

    /**
     * Twenty column-name strings, one for each of the class's twenty fields by name. Renaming a
     * value changes the column name used wherever these constants are read.
     */
    public interface ColumnNames {
        String ID = "ok_id";
        String RANK = "rank";
        String FEED_TYPE = "feed_type";
        String SCORE = "score";
        String NUM_OF_VIEWS = "number_of_views";
        String NUM_OF_LIKES = "number_of_likes";
        String NUM_OF_ANSWERS = "number_of_answers";
        String HEADLINE = "headline";
        String LOGO = "logo";
        String BADGE = "badge";
        String NAME = "name";
        String IS_FOLLOWING = "is_Following";
        String USER_HANDLE = "user_handle";
        String VIEW_TYPE = "view_type";
        String INDEX = "row_index";
        String NUM_OF_FOLLOWERS = "number_of_followers";
        String IS_DIRECT_QUESTION_ALLOWED = "is_direct_ques_allowed";
        String IS_DIRECT_QUESTION_ASK_ALLOWED = "is_direct_ques_ask_allowed";
        String TROPHIES = "trophies";
        String ANSWERER_TYPE = "answerer_type";
    }


    /**
     * A separate flag from isDirectQuestionAllowed; equals checks both.
     */
    public boolean isDirectQuestionAskAllowed;

    /**
     * Defaults to "" while the other strings default to null; TextUtils.equals treats "" and null
     * as different, so an unset value here is not equal to a null one.
     */
    public String answererType = "";

    public String getAnswererType() {
        return answererType;
    }

    public void setAnswererType(String answererType) {
        this.answererType = answererType;
    }

    public boolean isDirectQuestionAskAllowed() {
        return isDirectQuestionAskAllowed;
    }

    public void setDirectQuestionAskAllowed(boolean directQuestionAskAllowed) {
        isDirectQuestionAskAllowed = directQuestionAskAllowed;
    }

    public String getTrophiesJsonArray() {
        return trophiesJsonArray;
    }

    public void setTrophiesJsonArray(String trophiesJsonArray) {
        this.trophiesJsonArray = trophiesJsonArray;
    }

    /**
     * Kept as raw text, and equals compares the text exactly, so the same trophies written with
     * different spacing or order are not equal.
     */
    public String trophiesJsonArray;

    public String userId;

    public int rank;

    public String feedType;

    public int score;

    public int numberOfViews;

    public int numberofLikes;

    public int numberOfAnswers;

    public String headline;

    public String logo;

    public String name;

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    /**
     * Badge is the only field left out of equals, so two rows that differ only in badge compare
     * equal.
     */
    public String badge;

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public boolean isFollowing;

    public String getUserHandle() {
        return userHandle;
    }

    public void setUserHandle(String userHandle) {
        this.userHandle = userHandle;
    }

    public String userHandle;

    public int viewType;

    public int index;

    public int numberOfFollowers;

    public int getNumberOfFollowers() {
        return numberOfFollowers;
    }

    public void setNumberOfFollowers(int numberOfFollowers) {
        this.numberOfFollowers = numberOfFollowers;
    }

    public boolean isDirectQuestionAllowed() {
        return isDirectQuestionAllowed;
    }

    public void setDirectQuestionAllowed(boolean directQuestionAllowed) {
        isDirectQuestionAllowed = directQuestionAllowed;
    }

    /**
     * Its getter and setter drop the "is" prefix from the field name.
     */
    public boolean isDirectQuestionAllowed;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getNumberOfViews() {
        return numberOfViews;
    }

    public void setNumberOfViews(int numberOfViews) {
        this.numberOfViews = numberOfViews;
    }

    public int getNumberofLikes() {
        return numberofLikes;
    }

    public void setNumberofLikes(int numberofLikes) {
        this.numberofLikes = numberofLikes;
    }

    public int getNumberOfAnswers() {
        return numberOfAnswers;
    }

    public void setNumberOfAnswers(int numberOfAnswers) {
        this.numberOfAnswers = numberOfAnswers;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!(obj instanceof AnswerLeaderboard)) {
            return false;
        }

        AnswerLeaderboard answerLeaderboard = (AnswerLeaderboard) obj;

        // Ints and booleans are compared with ==, and strings with TextUtils.equals, so two nulls
        // count as equal. All nineteen listed fields must match for the rows to be equal.
        return (score == answerLeaderboard.score
                && TextUtils.equals(userId, answerLeaderboard.userId)
                && TextUtils.equals(feedType, answerLeaderboard.feedType)
                && TextUtils.equals(answererType, answerLeaderboard.answererType)
                && numberOfViews == answerLeaderboard.numberOfViews
                && numberofLikes == answerLeaderboard.numberofLikes
                && numberOfAnswers == answerLeaderboard.numberOfAnswers
                && TextUtils.equals(headline, answerLeaderboard.headline)
                && TextUtils.equals(logo, answerLeaderboard.logo)
                && TextUtils.equals(name, answerLeaderboard.name)
                && isFollowing == answerLeaderboard.isFollowing
                && TextUtils.equals(userHandle, answerLeaderboard.userHandle)
                && rank == answerLeaderboard.rank
                && viewType == answerLeaderboard.viewType
                && index == answerLeaderboard.index
                && numberOfFollowers == answerLeaderboard.numberOfFollowers
                && isDirectQuestionAllowed == answerLeaderboard.isDirectQuestionAllowed
                && isDirectQuestionAskAllowed == answerLeaderboard.isDirectQuestionAskAllowed
                && TextUtils.equals(trophiesJsonArray, answerLeaderboard.trophiesJsonArray)
        );
    }

    @Override
    public String toString() {
        // Prints score, user ID and follower count separated by spaces; for example, 42, "u7" and
        // 3 give "42 u7 3".
        return String.format("%s %s %s", score, userId, numberOfFollowers);
    }
}
