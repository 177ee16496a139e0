package com.qualafen.core.pojo.responses;

import com.syretro.data.db.SharedPrefs;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;
import unnamed.LogMessageBuilder;

/**
 * Audio prompt for a screen, with one audio field per language code.
 */
public class PrimerAudio {

    @ServerField
    @ServerFieldName("screen")
    public String screenName;
    /**
     * Wait time, read as a long from the "time" key.
     */
    @ServerField
    @ServerFieldName("time")
    public long timeToWait;
    @ServerField
    @ServerFieldName("action")
    public String action;
    @ServerField
    @ServerFieldName("content_id")
    public String contentId;
    @ServerField
    @ServerFieldName("enabled")
    public boolean enabled;


    @ServerField
    @ServerFieldName("audio_hi")
    public String audioHi;

    @ServerField
    @ServerFieldName("audio_kn")
    public String audioKn;

    @ServerField
    @ServerFieldName("audio_ta")
    public String audioTa;

    @ServerField
    @ServerFieldName("audio_bn")
    public String audioBn;

    @ServerField
    @ServerFieldName("audio_te")
    public String audioTe;

    @ServerField
    @ServerFieldName("audio_mr")
    public String audioMr;

    @ServerField
    @ServerFieldName("audio_gu")
    public String audioGu;

    @ServerField
    @ServerFieldName("audio_ml")
    public String audioMl;

    @ServerField
    @ServerFieldName("audio_pa")
    public String audioPa;

    @ServerField
    @ServerFieldName("audio_or")
    public String audioOr;

    @ServerField
    @ServerFieldName("audio_as")
    public String audioAs;

    // Picks the audio for the user's language, falling back to Hindi.
    public String getAudioUrl(){
        // A switch on a null String throws a NullPointerException, so MY_LANGUAGE must be set
        // before this is called.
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
     * The printout leaves out every audio URL field.
     */
    @Override
    public String toString() {
        StringBuilder builder = LogMessageBuilder.newBuilder("PrimerAudio{screenName='");
        LogMessageBuilder.appendField(builder, screenName, '\'', ", timeToWait=");
        builder.append(timeToWait);
        builder.append(", contentId='");
        LogMessageBuilder.appendField(builder, contentId, '\'', ", action='");
        LogMessageBuilder.appendField(builder, action, '\'', ", enabled =' ");
        return builder.append(enabled).append('\'').append('}').toString();
    }

    /**
     * Inner, not static, class, so creating one directly requires an enclosing PrimerAudio
     * instance.
     */
    public class PrimerAudioList {

        @ServerField
        @ServerFieldName("primer_audios")
        public List<PrimerAudio> primerAudioList;

        public List<PrimerAudio> getPrimerAudioList() {
            return primerAudioList;
        }

        public void setPrimerAudioList(List<PrimerAudio> primerAudioList) {
            this.primerAudioList = primerAudioList;
        }
    }
}
