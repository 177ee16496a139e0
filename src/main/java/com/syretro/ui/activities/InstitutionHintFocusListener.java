/*
 * Toggles the institution field's hint as focus changes. The prompt text is read from the string
 * resources each time the field gains focus.
 */
package com.syretro.ui.activities;

import android.view.View;

import com.syretro.app.R;

/**
 * Shows the institution prompt as a hint only while the field has focus.
 */
public class InstitutionHintFocusListener implements View.OnFocusChangeListener {
    public final ProfileFieldEditActivity activity;

    public InstitutionHintFocusListener(ProfileFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view argument is ignored and institutionEdit is always the field changed, so the
        // listener only fits that field.
        if(hasFocus) {
            this.activity.institutionEdit.setHint(this.activity.getString(R.string.college_school_coaching));
        } else {
            // Clears the hint when focus leaves.
            this.activity.institutionEdit.setHint("");
        }

    }
}
