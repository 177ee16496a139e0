package com.syretro.ui.custom.videotrimmer.interfaces;

/**
 * Told when the trimmer's media is ready to play.
 */
public interface OnK4LVideoListener {

    /**
     * The video can play now.
     */
    void onVideoPrepared();

    /**
     * The audio counterpart of onVideoPrepared.
     */
    void onAudioPrepared();
}
