/*
 * Carries one user's profile as Gson reads it from JSON, and converts it into a Channel entity.
 * With Gson's default naming each field matches the JSON key of the same name unless
 * @SerializedName sets another key. A key missing from the JSON leaves a primitive at 0 or false
 * and an object or list at null. The getters and setters read and write these same fields.
 * buildChannel calls the getters one after another, so it alone decides which value lands in which
 * Channel property. toString prints a subset of the fields.
 */
package com.qualafen.core.pojo.responses.profile;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Experience;
import com.syretro.data.entities.SocialProfile;
import com.qualafen.core.pojo.responses.TrophyResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.AppUtils;

/**
 * Public fields and accessors are interchangeable: each accessor only reads or writes one field,
 * with no validation, and a setter stores the reference it is given.
 */
public class ProfileResponse {

    /**
     * Log tag passed to AppUtils.log when buildChannel logs the last visit value.
     */
    public static final String TAG = "Profile";


    /**
     * Read and written by getUserId and setUserId, so this field, not userId, becomes the
     * channel's OkId in buildChannel; it is also the first value toString prints.
     */
    @Expose
    public String id;


    /**
     * Read and written through getMongoId and setMongoId; getUserId does not touch it, and
     * buildChannel does not copy it.
     */
    @Expose
    public String userId;


    @Expose
    public String phone;


    @Expose
    public String handle;



    @Expose
    public String name;



    @Expose
    public int answererType;


    @Expose
    public boolean approved;



    /**
     * buildChannel copies this into the channel's headline, not into a property named title.
     */
    @Expose
    public String title;



    @Expose
    public String description;


    @Expose
    public boolean expert;



    /**
     * Becomes the channel's logo in buildChannel.
     */
    @Expose
    public String profileImage;



    @Expose
    public int followerCount;



    @Expose
    public int followingCount;



    @Expose
    public String inviteLink;



    @Expose
    public int questionCount;



    /**
     * buildChannel copies this one value into both the channel's post count and its content count,
     * so right after the conversion the two are equal.
     */
    @Expose
    public int answerCount;



    @Expose
    public long modifiedAt;



    @Expose
    public long createdAt;



    /**
     * Stored on the channel as text: buildChannel applies String.valueOf, so a mode of 2 becomes
     * "2" and the default 0 becomes "0".
     */
    @Expose
    public int contributorMode;



    @Expose
    public String email;



    @Expose
    public String dob;



    @Expose
    public String gender;



    @Expose
    public String maritalStatus;



    @Expose
    public String location;



    /**
     * buildChannel hands each experience list to the channel twice, once as the list object and
     * once as the result of AppUtils.serializeExperiences, which is stored separately; calling a
     * setter here afterwards updates neither.
     */
    @Expose
    public List<Experience> workExperience;



    @Expose
    public List<Experience> educationQualifications;



    /**
     * May be null; buildChannel guards it, unlike visibilityPrefs.
     */
    @Expose
    public SocialProfile socialProfile;


    /**
     * Becomes the channel's upvote count.
     */
    @Expose
    public int likesCount;


    @Expose
    public int bookmarkCount;



    /**
     * Becomes the channel's listen count.
     */
    @Expose
    public int playCount;


    /**
     * Stored on the channel both as this object and as the JSON that TrophyResponse.getJsonFromObj
     * builds from it.
     */
    @Expose
    public TrophyResponse trophyResponse;


    @Expose
    public List<String> segment;


    @Expose
    public String opinionLevel;


    @Expose
    public String factLevel;


    @Expose
    public String badge;


    @Expose
    public int feedAnswering;


    /**
     * With Gson's default naming the JSON key keeps the is prefix, isFollowing, while the
     * accessors are isFollowing() and setFollowing(boolean).
     */
    @Expose
    public boolean isFollowing;


    @Expose
    public boolean directQuestionAllowed;
    @Expose
    public boolean directQuestionAskAllowed;


    /**
     * Becomes the channel's unanswered direct question count, while nDirectQuestionsTotal below
     * becomes its total count.
     */
    @Expose
    public int nDirectQuestions;

    @Expose
    public int nDirectQuestionsTotal;



    @Expose
    public boolean autoCreate;



    @Expose
    public String countryCode;



    @Expose
    public int allowRecent;



    @Expose
    public String countryName;



    @Expose
    public boolean advancedCreator;


    @Expose
    public boolean isRecentShare;


    /**
     * Must be present when buildChannel runs: it is dereferenced there without a null check, so a
     * response without visibilityPrefs makes buildChannel throw NullPointerException. The
     * annotation fixes the key even if a different naming policy is set.
     */
    @Expose
    @SerializedName("visibilityPrefs")
    public VisibilityPrefs visibilityPrefs;
    /**
     * Kept as an int; buildChannel logs it under TAG and then passes it unchanged to the channel's
     * setLastVisitTs.
     */
    @Expose
    public int lastVisitDate;


    /**
     * buildChannel copies this and nTotalPoints to the channel's last points and total points.
     */
    @Expose
    public int nLastPoints;
    @Expose
    public int nTotalPoints;



    @Expose
    public String creationSource;


    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getBookmarkCount() {
        return bookmarkCount;
    }

    public void setBookmarkCount(int bookmarkCount) {
        this.bookmarkCount = bookmarkCount;
    }

    public VisibilityPrefs getVisibilityPrefs() {
        return visibilityPrefs;
    }

    public void setVisibilityPrefs(VisibilityPrefs visibilityPrefs) {
        this.visibilityPrefs = visibilityPrefs;
    }

    public List<String> getSegment() {
        return segment;
    }

    public void setSegment(List<String> segment) {
        this.segment = segment;
    }



    /**
     * Returns the userId field, while getUserId returns id; code that wants the JSON userId value
     * must call this method.
     */
    public String getMongoId() {


        return userId;
    }

    public void setMongoId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns id, not userId; buildChannel reads the channel's OkId through this method.
     */
    public String getUserId() {
        return id;
    }

    public void setUserId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAnswererType() {
        return answererType;
    }

    public void setAnswererType(int answererType) {
        this.answererType = answererType;
    }

    public boolean getApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isExpert() {
        return expert;
    }

    public void setExpert(boolean expert) {
        this.expert = expert;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public String getInviteLink() {
        return inviteLink;
    }

    public void setInviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getContributorMode() {
        return contributorMode;
    }

    public void setContributorMode(int contributorMode) {
        this.contributorMode = contributorMode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<Experience> getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(List<Experience> workExperience) {
        this.workExperience = workExperience;
    }

    public List<Experience> getEducationQualifications() {
        return educationQualifications;
    }

    public void setEducationQualifications(List<Experience> educationQualifications) {
        this.educationQualifications = educationQualifications;
    }

    public SocialProfile getSocialProfile() {
        return socialProfile;
    }

    public void setSocialProfile(SocialProfile socialProfile) {
        this.socialProfile = socialProfile;
    }



    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public TrophyResponse getTrophyResponse() {
        return trophyResponse;
    }

    public void setTrophyResponse(TrophyResponse trophyResponse) {
        this.trophyResponse = trophyResponse;
    }

    public String getOpinionLevel() {
        return opinionLevel;
    }

    public void setOpinionLevel(String opinionLevel) {
        this.opinionLevel = opinionLevel;
    }

    public String getFactLevel() {
        return factLevel;
    }

    public void setFactLevel(String factLevel) {
        this.factLevel = factLevel;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public int getFeedAnswering() {
        return feedAnswering;
    }

    public void setFeedAnswering(int feedAnswering) {
        this.feedAnswering = feedAnswering;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    /**
     * Writes the isFollowing field; the parameter name lacks the is prefix, so the assignment
     * needs no this qualifier.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public boolean isDirectQuestionAllowed() {
        return directQuestionAllowed;
    }

    public void setDirectQuestionAllowed(boolean directQuestionAllowed) {
        this.directQuestionAllowed = directQuestionAllowed;
    }

    public boolean isAdvancedCreator() {
        return advancedCreator;
    }

    public void setAdvancedCreator(boolean advancedCreator) {
        this.advancedCreator = advancedCreator;
    }

    public boolean isDirectQuestionAskAllowed() {
        return directQuestionAskAllowed;
    }

    public void setDirectQuestionAskAllowed(boolean directQuestionAskAllowed) {
        this.directQuestionAskAllowed = directQuestionAskAllowed;
    }

    public int getnDirectQuestions() {
        return nDirectQuestions;
    }

    public void setnDirectQuestions(int nDirectQuestions) {
        this.nDirectQuestions = nDirectQuestions;
    }

    public int getnDirectQuestionsTotal() {
        return nDirectQuestionsTotal;
    }

    public void setnDirectQuestionsTotal(int nDirectQuestionsTotal) {
        this.nDirectQuestionsTotal = nDirectQuestionsTotal;
    }

    public boolean isAutoCreate() {
        return autoCreate;
    }

    public void setAutoCreate(boolean autoCreate) {
        this.autoCreate = autoCreate;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getAllowRecent() {
        return allowRecent;
    }

    public void setAllowRecent(int allowRecent) {
        this.allowRecent = allowRecent;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isRecentShare() {
        return isRecentShare;
    }

    public void setRecentShare(boolean recentShare) {
        isRecentShare = recentShare;
    }

    public int getlastVisitDate() {
        return lastVisitDate;
    }

    public void setlastVisitDate(int lastVisitDate) {
        this.lastVisitDate = lastVisitDate;
    }

    public String getCreationSource() {
        return creationSource;
    }

    public void setCreationSource(String creationSource) {
        this.creationSource = creationSource;
    }

    public int getnTotalPoints() {
        return nTotalPoints;
    }

    public void setnTotalPoints(int nTotalPoints) {
        this.nTotalPoints = nTotalPoints;
    }

    public int getnLastPoints() {
        return nLastPoints;
    }

    public void setnLastPoints(int nLastPoints) {
        this.nLastPoints = nLastPoints;
    }

    /**
     * Prints only id, phone, handle, name, answererType, approved, title, description, expert,
     * autoCreate and isFollowing. StringBuilder writes a null String as the text null, so a
     * missing name shows as name='null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ProfileResponse{");
        sb.append("id='").append(id).append('\'');
        sb.append(", phone='").append(phone).append('\'');
        sb.append(", handle='").append(handle).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", answererType=").append(answererType);
        sb.append(", approved=").append(approved);
        sb.append(", title='").append(title).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", expert=").append(expert);
        sb.append(", autoCreate=").append(autoCreate);
        sb.append(", isFollowing=").append(isFollowing);
        sb.append('}');
        return sb.toString();
    }


    /**
     * Builds a new Channel by copying getter results one at a time, and only reads the given
     * response. The argument must not be null, and its visibilityPrefs must be set, or a
     * NullPointerException is thrown before the channel is returned.
     */
    public static Channel buildChannel(final ProfileResponse mLoginResponse) {
        Channel mChannel = new Channel();
        // getUserId returns the id field, so the OkId comes from id rather than userId.
        mChannel.setOkId(mLoginResponse.getUserId());
        mChannel.setName(mLoginResponse.getName());
        mChannel.setLogo(mLoginResponse.getProfileImage());
        mChannel.setHandle(mLoginResponse.getHandle());
        mChannel.setDescription(mLoginResponse.getDescription());
        mChannel.setEmail(mLoginResponse.getEmail());
        mChannel.setHeadline(mLoginResponse.getTitle());
        mChannel.setAppInviteLink(mLoginResponse.getInviteLink());
        mChannel.setFollowersCount(mLoginResponse.getFollowerCount());
        mChannel.setFollowingCount(mLoginResponse.getFollowingCount());
        mChannel.setListenCount(mLoginResponse.getPlayCount());
        mChannel.setQuestionCount(mLoginResponse.getQuestionCount());
        mChannel.setPostCount(mLoginResponse.getAnswerCount());
        mChannel.setContentCount(mLoginResponse.getAnswerCount());
        mChannel.setUpvoteCount(mLoginResponse.getLikesCount());
        mChannel.setBookmarkCount(mLoginResponse.getBookmarkCount());
        mChannel.setWorkexpJsonArray(AppUtils.serializeExperiences(mLoginResponse.getWorkExperience()));
        mChannel.setWorkExpList(mLoginResponse.getWorkExperience());
        mChannel.setQualificationJsonArray(AppUtils.serializeExperiences(mLoginResponse.getEducationQualifications()));
        mChannel.setQualificationList(mLoginResponse.getEducationQualifications());
        mChannel.setDateOfBirth(mLoginResponse.getDob());
        mChannel.setBadge(mLoginResponse.getBadge());
        mChannel.setFollowing(mLoginResponse.isFollowing());
        mChannel.setDirectQuestionAllowed(mLoginResponse.isDirectQuestionAllowed());
        mChannel.setDirectQuestionAskingAllowed(mLoginResponse.isDirectQuestionAskAllowed());

        // The unanswered and total direct question counts are copied as two independent values;
        // nothing here checks that the first does not exceed the second.
        mChannel.setNumUnansweredDirectQuestion(mLoginResponse.getnDirectQuestions());
        mChannel.setNumTotalDirectQuestion(mLoginResponse.getnDirectQuestionsTotal());

        mChannel.setGender(mLoginResponse.getGender());
        mChannel.setMaritalStatus(mLoginResponse.getMaritalStatus());

        mChannel.setContributor(String.valueOf(mLoginResponse.getContributorMode()));
        mChannel.setRecentShare(mLoginResponse.isRecentShare());
        mChannel.setAllowMobileVisible(mLoginResponse.getVisibilityPrefs().isAllowMobileVisible());
        mChannel.setPhoneNumber(mLoginResponse.getPhone());
        mChannel.setLastPoints(mLoginResponse.getnLastPoints());
        mChannel.setTotalPoints(mLoginResponse.getnTotalPoints());
        // Logs the raw value before storing it, so a response that omitted the key logs " Date:
        // 0".
        AppUtils.log(TAG, " Date: " + mLoginResponse.getlastVisitDate());
        mChannel.setLastVisitTs(mLoginResponse.getlastVisitDate());
        mChannel.setLocation(mLoginResponse.getLocation());
        mChannel.setTrophiesJsonArray(TrophyResponse.getJsonFromObj(mLoginResponse.getTrophyResponse()));
        mChannel.setTrophyResponse(mLoginResponse.getTrophyResponse());
        SocialProfile socialProfile = mLoginResponse.getSocialProfile();

        // With a null socialProfile the website, Twitter, Facebook and LinkedIn setters are
        // skipped, the channel is still returned, and those properties are not assigned here.
        if (socialProfile != null) {
            mChannel.setWebsite(socialProfile.getWebsite());
            mChannel.setTwitter(socialProfile.getTwitterProfile());
            mChannel.setFb(socialProfile.getFbProfile());
            mChannel.setLinkedin(socialProfile.getLinkedInProfile());
        }
        return mChannel;
    }
}
