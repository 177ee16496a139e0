/*
 * Follows tab changes. The newly selected tab sets the activity's status bar and keyboard from its
 * tab type and gets the selected-style view from the adapter, while the tab left behind gets its
 * plain view back, so only one tab looks selected.
 */
package com.qualafen.AnswerRecording;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the status bar, keyboard and tab look in step with the tab the user taps.
 */
public class RecordingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final AnswerRecordingActivity recordingActivity;

    public RecordingTabSelectedListener(AnswerRecordingActivity answerRecordingActivity) {
        this.recordingActivity = answerRecordingActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.recordingActivity.handleStatusBar(this.recordingActivity.mRecordingPagerAdapter.tabAtPosition(tab.getPosition()));
        this.recordingActivity.handleKeyboardVisibility(this.recordingActivity.mRecordingPagerAdapter.tabAtPosition(tab.getPosition()));
        // The custom view is cleared before the new one is set, so the selected-style view
        // replaces the plain one rather than sitting on top of it.
        tab.setCustomView(null);
        tab.setCustomView(this.recordingActivity.mRecordingPagerAdapter.getSelectedTabView(tab.getPosition()));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A reselect repeats the selection steps, so tapping the current tab again reapplies the
        // window state and the selected view.
        this.recordingActivity.handleStatusBar(this.recordingActivity.mRecordingPagerAdapter.tabAtPosition(tab.getPosition()));
        this.recordingActivity.handleKeyboardVisibility(this.recordingActivity.mRecordingPagerAdapter.tabAtPosition(tab.getPosition()));
        tab.setCustomView(null);
        tab.setCustomView(this.recordingActivity.mRecordingPagerAdapter.getSelectedTabView(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Cleared before setting for the same reason as on selection, so the plain view replaces
        // the selected one.
        tab.setCustomView(null);
        tab.setCustomView(this.recordingActivity.mRecordingPagerAdapter.getTabView(tab.getPosition()));
    }
}
