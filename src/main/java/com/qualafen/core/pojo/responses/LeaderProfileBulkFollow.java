/*
 * Parses a list of leader profiles for bulk following. The outer class only wraps the "leaders"
 * array, and each element becomes a NewLeaderProfile whose Java field names often differ from the
 * JSON keys. Getters and setters read and write those fields one-to-one with no conversion.
 * Numeric and boolean fields are primitives, so any key absent from a reply leaves 0, 0.0 or false
 * rather than null.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderProfileBulkFollow {

    /**
     * Stays null when the reply has no "leaders" key; an empty JSON array gives an empty list
     * instead.
     */
    @Expose
    @SerializedName("leaders")
    public List<NewLeaderProfile> listLeaderProfile;

    public List<NewLeaderProfile> getListLeaderProfile() {
        return listLeaderProfile;
    }

    public void setListLeaderProfile(List<NewLeaderProfile> listLeaderProfile) {
        this.listLeaderProfile = listLeaderProfile;
    }

    /**
     * Declared static, so Gson and callers can create it without an enclosing
     * LeaderProfileBulkFollow instance.
     */
    public static class NewLeaderProfile {
        /**
         * Reads the camelCase key "isFollowing", unlike the snake_case "is_following" used by
         * FollowUnfollowResponse.
         */
        @Expose
        @SerializedName(value = "isFollowing")
        public boolean isFollowing;
        @Expose
        @SerializedName("badge")
        public String badge;
        /**
         * The JSON key "image" lands in logo, so code reading the picture URL must use getLogo.
         */
        @Expose
        @SerializedName("image")
        public String logo;
        /**
         * Two identifiers arrive together: "userId" goes to user_id, and "id" goes to okId in the
         * next field; they are separate values and are never copied into each other.
         */
        @Expose
        @SerializedName(value = "userId")
        public String user_id;
        @Expose
        @SerializedName(value = "id")
        public String okId;
        @Expose
        @SerializedName("name")
        public String name;
        /**
         * The JSON "title" is stored as headline.
         */
        @Expose
        @SerializedName("title")
        public String headline;
        /**
         * Counts are ints, so a reply value above Integer.MAX_VALUE or with a fraction makes Gson
         * fail rather than truncate.
         */
        @Expose
        @SerializedName("viewCount")
        public int numberOfViews;
        @Expose
        @SerializedName("likesCount")
        public int numberOfLikes;
        @Expose
        @SerializedName("answerCount")
        public int numberOfAnswers;
        @Expose
        @SerializedName("followerCount")
        public int numOfFollowers;
        /**
         * Two similar permission flags come from different keys, "is_direct_ques_ask_allowed" here
         * and "is_direct_ques_allowed" below; each has its own getter and setter.
         */
        @Expose
        @SerializedName("is_direct_ques_ask_allowed")
        public boolean isDirectQuestionAskAllowed;
        @Expose
        @SerializedName("is_direct_ques_allowed")
        public boolean isDirectQuestionAllowed;
        /**
         * Rank is 0 when the key is absent, which cannot be told apart from an explicit 0.
         */
        @Expose
        @SerializedName("rank")
        public int rank;
        /**
         * The JSON "profileLink" is kept as shareableURL.
         */
        @Expose
        @SerializedName("profileLink")
        public String shareableURL;
        @Expose
        @SerializedName("userHandle")
        public String userHandle;
        /**
         * Score is a double, unlike the other numbers, so fractional values from the server are
         * kept.
         */
        @Expose
        @SerializedName("score")
        public double score;

        /**
         * An explicit no-argument constructor lets Gson build instances through it, so any field
         * initializers would run before the JSON values are applied.
         */
        public NewLeaderProfile() {
        }

        public String getBadge() {
            return this.badge;
        }

        public String getHeadline() {
            return this.headline;
        }

        public String getLogo() {
            return this.logo;
        }

        public String getName() {
            return this.name;
        }

        public int getNumOfFollowers() {
            return this.numOfFollowers;
        }

        public int getNumberOfAnswers() {
            return this.numberOfAnswers;
        }

        public int getNumberOfLikes() {
            return this.numberOfLikes;
        }

        public int getNumberOfViews() {
            return this.numberOfViews;
        }

        public String getOkId() {
            return this.okId;
        }

        public int getRank() {
            return this.rank;
        }

        public double getScore() {
            return this.score;
        }

        public String getShareableURL() {
            return this.shareableURL;
        }

        public String getUserHandle() {
            return this.userHandle;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public boolean isDirectQuestionAllowed() {
            return this.isDirectQuestionAllowed;
        }

        public boolean isDirectQuestionAskAllowed() {
            return this.isDirectQuestionAskAllowed;
        }

        public boolean isFollowing() {
            return this.isFollowing;
        }

        public void setBadge(String newBadge) {
            this.badge = newBadge;
        }

        public void setDirectQuestionAllowed(boolean newDirectQuestionAllowed) {
            this.isDirectQuestionAllowed = newDirectQuestionAllowed;
        }

        public void setDirectQuestionAskAllowed(boolean newDirectQuestionAskAllowed) {
            this.isDirectQuestionAskAllowed = newDirectQuestionAskAllowed;
        }

        public void setFollowing(boolean newFollowing) {
            this.isFollowing = newFollowing;
        }

        public void setHeadline(String newHeadline) {
            this.headline = newHeadline;
        }

        public void setLogo(String newLogo) {
            this.logo = newLogo;
        }

        public void setName(String newName) {
            this.name = newName;
        }

        public void setNumOfFollowers(int newNumOfFollowers) {
            this.numOfFollowers = newNumOfFollowers;
        }

        public void setNumberOfAnswers(int newNumberOfAnswers) {
            this.numberOfAnswers = newNumberOfAnswers;
        }

        public void setNumberOfLikes(int newNumberOfLikes) {
            this.numberOfLikes = newNumberOfLikes;
        }

        public void setNumberOfViews(int newNumberOfViews) {
            this.numberOfViews = newNumberOfViews;
        }

        public void setOkId(String newOkId) {
            this.okId = newOkId;
        }

        public void setRank(int newRank) {
            this.rank = newRank;
        }

        public void setScore(double newScore) {
            this.score = newScore;
        }

        public void setShareableURL(String newShareableURL) {
            this.shareableURL = newShareableURL;
        }

        public void setUserHandle(String newUserHandle) {
            this.userHandle = newUserHandle;
        }

        public void setUser_id(String newUser_id) {
            this.user_id = newUser_id;
        }
    }
}
