/*
 * A cancel comes from a back press or an outside tap, not from a button; in those cases
 * showVideoState redraws the video page.
 */
package com.qualafen.AnswerRecording;

import android.content.DialogInterface;

/**
 * Restores the video state when a dialog is dismissed without a choice.
 */
public class VideoDialogCancelListener implements DialogInterface.OnCancelListener {
    public final VideoAnswerFragment fragment;
    
    public VideoDialogCancelListener(final VideoAnswerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        this.fragment.showVideoState();
    }
}
