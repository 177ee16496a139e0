/*
 * Keeps the activity's window in step with swipes: the selected page's tab type comes from the
 * pager adapter and is passed to handleStatusBar and handleKeyboardVisibility.
 */
package com.qualafen.AnswerRecording;

import androidx.viewpager.widget.ViewPager;

/**
 * Swiping pages updates the status bar and keyboard; the tab views themselves are handled by the
 * tab listener.
 */
public class RecordingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AnswerRecordingActivity recordingActivity;

    public RecordingPageChangeListener(AnswerRecordingActivity answerRecordingActivity) {
        this.recordingActivity = answerRecordingActivity;
    }

    /**
     * Scroll offsets and scroll state are not used; only the final selection matters.
     */
    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        this.recordingActivity.handleStatusBar(this.recordingActivity.mRecordingPagerAdapter.tabAtPosition(i));
        this.recordingActivity.handleKeyboardVisibility(this.recordingActivity.mRecordingPagerAdapter.tabAtPosition(i));
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
