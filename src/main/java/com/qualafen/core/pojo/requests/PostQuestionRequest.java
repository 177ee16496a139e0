/*
 * Body for posting a question, with language, title, hashtags, a reference id, an askedTo id and a
 * self-asked flag. Defaults fill the rest: source "organic", channel "android", selfAsk false and
 * an empty hashtag list. A request given only a title still sends those keys.
 */
package com.qualafen.core.pojo.requests;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostQuestionRequest {

    @Expose
    @SerializedName("lang")
    public String lang;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Starts as an empty list, so it serializes as [] and callers can add to it. Replacing it with
     * null through setHashtag drops the key under Gson's default null handling.
     */
    @Expose
    @SerializedName("hashtag")
    public List<String> hashtag = new ArrayList<>();

    @Expose
    @SerializedName("refId")
    public String refId;

    @Expose
    @SerializedName("askedTo")
    public String askedTo;

    @Expose
    @SerializedName("source")
    public String source = "organic";

    @Expose
    @SerializedName("channel")
    public String channel = "android";

    /**
     * The Java field selfAsk is written under the key selfAsked.
     */
    @Expose
    @SerializedName("selfAsked")
    public boolean selfAsk = false;

    public PostQuestionRequest(){

    }

    public String getAskedTo() {
        return askedTo;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getHashtag() {
        return hashtag;
    }

    public String getLang() {
        return lang;
    }

    public String getRefId() {
        return refId;
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Boolean getSelfAsk() {
        return selfAsk;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public void setAskedTo(String askedTo) {
        this.askedTo = askedTo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setHashtag(List<String> hashtag) {
        this.hashtag = hashtag;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Auto-unboxing into the primitive field means passing null throws NullPointerException.
     */
    public void setSelfAsk(Boolean selfAsk) {
        this.selfAsk = selfAsk;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists title, refId, hashtags, askedTo and selfAsk; lang, source and channel are left out.
     */
    @Override
    public String toString() {
        return "PostQuestionRequest{" +
                " title: "+ title +
                ", refId=" + refId +
                ", hashTag=" + hashtag +
                ", askedto=" + askedTo +
                ", selfask=" + selfAsk +
               "}";
    }

}
