/*
 * Holds an audio_hls_url string and a nullable continue_after_loop flag, each mapped from the JSON
 * key of the same name.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdConfig {

    @Expose
    @SerializedName("audio_hls_url")
    public String audio_hls_url;

    /**
     * A boxed Boolean, so it is null when the key is missing. Unboxing getContinue_after_loop()
     * into a boolean then throws NullPointerException.
     */
    @Expose
    @SerializedName("continue_after_loop")
    public Boolean mContinueAfterLoop;

    public String getAudio_hls_url() {
        return audio_hls_url;
    }

    public Boolean getContinue_after_loop() {
        return mContinueAfterLoop;
    }

    public void setAudio_hls_url(String audio_hls_url) {
        this.audio_hls_url = audio_hls_url;
    }

    public void setContinue_after_loop(Boolean continue_after_loop) {
        mContinueAfterLoop = continue_after_loop;
    }
}
