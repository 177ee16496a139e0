package com.syretro.ui.custom.videotrimmer.interfaces;

import android.net.Uri;

/**
 * Events of the trimmer for its host screen: the trimmed file (or the source when nothing was
 * cut), the post button, errors.
 */
public interface OnTrimVideoListener {

    void onTrimStarted();

    /**
     * Delivers the trimmed file, or the source itself when nothing was cut.
     */
    void getResult(Uri outputFilePath, int outputDuration, boolean shouldProcced, int originVideoDuration, int trimMode);

    void cancelAction();

    void onError(String message);

    void onPostClicked();
}
