/*
 * Describes a primer audio prompt for a screen: the screen, wait time, action, content id, an
 * enabled flag and one audio URL per language. getAudioUrl chooses the URL from the language code
 * stored in SharedPrefs, and the inner PrimerAudioList parses the "primer_audios" array into these
 * objects.
 */
package com.qualafen.core.pojo.responses;

import com.syretro.data.db.SharedPrefs;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.LogMessageBuilder;

public class PrimerAudio {

    @Expose
    @SerializedName("screen")
    public String screenName;
    /**
     * A long read from "time"; its unit is whatever the server sends, because nothing here
     * converts it.
     */
    @Expose
    @SerializedName("time")
    public long timeToWait;
    @Expose
    @SerializedName("action")
    public String action;
    @Expose
    @SerializedName("content_id")
    public String contentId;
    /**
     * False when "enabled" is absent from the reply.
     */
    @Expose
    @SerializedName("enabled")
    public boolean enabled;


    /**
     * Each audio_xx key fills its own field; a language missing from the reply leaves that field
     * null, and getAudioUrl then returns null for it.
     */
    @Expose
    @SerializedName("audio_hi")
    public String audioHi;

    @Expose
    @SerializedName("audio_kn")
    public String audioKn;

    @Expose
    @SerializedName("audio_ta")
    public String audioTa;

    @Expose
    @SerializedName("audio_bn")
    public String audioBn;

    @Expose
    @SerializedName("audio_te")
    public String audioTe;

    @Expose
    @SerializedName("audio_mr")
    public String audioMr;

    @Expose
    @SerializedName("audio_gu")
    public String audioGu;

    @Expose
    @SerializedName("audio_ml")
    public String audioMl;

    @Expose
    @SerializedName("audio_pa")
    public String audioPa;

    @Expose
    @SerializedName("audio_or")
    public String audioOr;

    @Expose
    @SerializedName("audio_as")
    public String audioAs;

    // Picks the audio for the user's language, falling back to Hindi.
    public String getAudioUrl(){
        // Reads "MY_LANGUAGE" on every call, so a language change takes effect at once. A null
        // value makes the String switch throw NullPointerException. Example: "ta" returns audioTa.
        switch (SharedPrefs.getParam("MY_LANGUAGE")){
            case "hi":
                return audioHi;
            case "kn":
                return audioKn;
            case "ta":
                return audioTa;
            case "bn":
                return audioBn;
            case "te":
                return audioTe;
            case "mr":
                return audioMr;
            case "gu":
                return audioGu;
            case "ml":
                return audioMl;
            case "pa":
                return audioPa;
            case "or":
                return audioOr;
            case "as":
                return audioAs;
            default:
                // Any code without a case, such as "en", ends here and gets the same URL as "hi".
                return audioHi;
        }
    }
    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getAction() {
        return action;
    }

    public String getContentId() {
        return contentId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getTimeToWait() {
        return timeToWait;
    }

    public void setTimeToWait(long timeToWait) {
        this.timeToWait = timeToWait;
    }

    /**
     * Writes screenName, timeToWait, contentId, action and enabled; the audio URLs are not
     * included.
     */
    @Override
    public String toString() {
        StringBuilder builder = LogMessageBuilder.start("PrimerAudio{screenName='");
        LogMessageBuilder.append(builder, screenName, '\'', ", timeToWait=");
        builder.append(timeToWait);
        builder.append(", contentId='");
        LogMessageBuilder.append(builder, contentId, '\'', ", action='");
        LogMessageBuilder.append(builder, action, '\'', ", enabled =' ");
        return builder.append(enabled).append('\'').append('}').toString();
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing PrimerAudio instance.
     */
    public class PrimerAudioList {

        @Expose
        @SerializedName("primer_audios")
        public List<PrimerAudio> primerAudioList;

        public List<PrimerAudio> getPrimerAudioList() {
            return primerAudioList;
        }

        public void setPrimerAudioList(List<PrimerAudio> primerAudioList) {
            this.primerAudioList = primerAudioList;
        }
    }
}
