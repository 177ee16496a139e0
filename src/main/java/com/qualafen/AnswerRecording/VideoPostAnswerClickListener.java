/*
 * Handles the video post tap: once both buttons are off, the static postAnswer is given this
 * fragment and carries the post on.
 */
package com.qualafen.AnswerRecording;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

/**
 * Click handler that disables the posting and record buttons before handing off to the fragment,
 * so neither can be tapped again meanwhile.
 */
public class VideoPostAnswerClickListener extends SafeClickListener {
    public final VideoAnswerFragment fragment;
    
    public VideoPostAnswerClickListener(final VideoAnswerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSafeClick(final View view) {
        this.fragment.updatePostingButtonState(false);
        this.fragment.updateRecordButtonState(false);
        VideoAnswerFragment.postAnswer(this.fragment);
    }
}
