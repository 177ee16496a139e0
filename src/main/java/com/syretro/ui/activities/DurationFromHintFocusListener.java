/*
 * Toggles the hint of the activity's durationFromEdit field as focus changes. The prompt is read
 * from the string resources each time the field gains focus.
 */
package com.syretro.ui.activities;

import android.view.View;

import com.syretro.app.R;

/**
 * Shows the date prompt on the "from" field only while it has focus.
 */
public class DurationFromHintFocusListener implements View.OnFocusChangeListener {
    public final ProfileFieldEditActivity activity;

    public DurationFromHintFocusListener(ProfileFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view argument is ignored and durationFromEdit is always the field changed, so the
        // listener only fits that field.
        if(hasFocus) {
            this.activity.durationFromEdit.setHint(this.activity.getString(R.string.select_date));
        } else {
            // Clears the hint when focus leaves.
            this.activity.durationFromEdit.setHint("");
        }

    }
}
