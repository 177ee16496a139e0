/*
 * Holds a user card read from snake_case JSON keys, with setters that return this for chaining
 * when a card is built in code. The constructor seeds an empty CreatorMode. As a result,
 * getCreatorMode returns non-null after Gson parses a card that omits creator_mode, unless the
 * JSON or setCreatorMode supplies null.
 */
package com.qualafen.core.pojo.responses.Experts;

import com.qualafen.core.pojo.responses.feed.CreatorMode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WidgetUserBaseOld {
    @Expose
    @SerializedName("headline")
    public String headline;
    @Expose
    @SerializedName("badge")
    public String badge;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String for a string, a map
     * for an object, a Double for a number.
     */
    @Expose
    @SerializedName("profile_image_small")
    public Object profileImageSmall;
    @Expose
    @SerializedName("logo")
    public String logo;
    @Expose
    @SerializedName("creator_mode")
    public CreatorMode creatorMode;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("handle")
    public String handle;
    /**
     * The counts are primitives and read 0 when missing, while n_plays arrives as a string.
     */
    @Expose
    @SerializedName("n_likes")
    public int nLikes;
    @Expose
    @SerializedName("n_followers")
    public int nFollowers;
    /**
     * Boxed, so an absent is_following key leaves it null rather than false. getFollowing passes
     * that null through.
     */
    @Expose
    @SerializedName("is_following")
    public Boolean isFollowing;
    @Expose
    @SerializedName("n_plays")
    public String nPlays;
    @Expose
    @SerializedName("ok_id")
    public String okId;

    /**
     * No args constructor for use in serialization
     */
    public WidgetUserBaseOld() {
        this.creatorMode = new CreatorMode();
    }

    public String getBadge() {
        return badge;
    }

    public CreatorMode getCreatorMode() {
        return creatorMode;
    }

    public Boolean getFollowing() {
        return isFollowing;
    }

    public String getHandle() {
        return handle;
    }

    public String getHeadline() {
        return headline;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOkId() {
        return okId;
    }

    public Object getProfileImageSmall() {
        return profileImageSmall;
    }

    /**
     * These getters box the int counts as Integer, so they never return null.
     */
    public Integer getnFollowers() {
        return nFollowers;
    }

    public Integer getnLikes() {
        return nLikes;
    }

    public String getnPlays() {
        return nPlays;
    }

    /**
     * Returns this so calls can chain, for example new
     * WidgetUserBaseOld().setName(n).setHandle(h).
     */
    public WidgetUserBaseOld setBadge(String pBadge) {
        this.badge = pBadge;
        return this;
    }

    public WidgetUserBaseOld setCreatorMode(CreatorMode pCreatorMode) {
        this.creatorMode = pCreatorMode;
        return this;
    }

    public WidgetUserBaseOld setFollowing(Boolean pFollowing) {
        this.isFollowing = pFollowing;
        return this;
    }

    public WidgetUserBaseOld setHandle(String pHandle) {
        this.handle = pHandle;
        return this;
    }

    public WidgetUserBaseOld setHeadline(String pHeadline) {
        this.headline = pHeadline;
        return this;
    }

    public WidgetUserBaseOld setLogo(String pLogo) {
        this.logo = pLogo;
        return this;
    }

    public WidgetUserBaseOld setName(String pName) {
        this.name = pName;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it must come last in a chain or be called alone.
     */
    public void setOkId(String okId) {
        this.okId = okId;
    }

    public WidgetUserBaseOld setProfileImageSmall(Object pObject) {
        this.profileImageSmall = pObject;
        return this;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws a
     * NullPointerException. setnLikes behaves the same way.
     */
    public WidgetUserBaseOld setnFollowers(Integer pFollowers) {
        this.nFollowers = pFollowers;
        return this;
    }

    public WidgetUserBaseOld setnLikes(Integer pLikes) {
        this.nLikes = pLikes;
        return this;
    }

    public WidgetUserBaseOld setnPlays(String pnPlays) {
        this.nPlays = pnPlays;
        return this;
    }
}
