/*
 * Mirrors the location text box into the profile edit activity. Every change goes, untrimmed, to
 * the view model's location query, and the settled text is trimmed into the activity's handle
 * field. That is the same field HandleTextWatcher writes, so whichever watcher ran last decides
 * its value.
 */
package com.syretro.ui.activities;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import unnamed.AppUtils;

/**
 * Works the same way as the query watcher, except that it calls updateText and skips
 * validateField.
 */
public class LocationTextWatcher implements TextWatcher {
    public final ProfileFieldEditActivity activity;

    public LocationTextWatcher(ProfileFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Edits that arrive after the activity stops being valid leave handle and the icon
        // untouched.
        if(AppUtils.isActivityValid(this.activity)) {
            // Trims only the ends, so inner spaces stay.
            this.activity.handle = editable.toString().replaceAll("^\\s+|\\s+$", "");
            // The icon is shown even when the trimmed text is empty.
            this.activity.clearIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Receives the untrimmed text, unlike handle.
        this.activity.viewModel.submitLocationQuery(sequence.toString());
    }
}
