/*
 * Ties the handle text box to the profile edit activity. Each edit first sends the raw text to the
 * view model's suggestion lookup. It then updates the activity's stored handle, the clear icon and
 * the field's validation.
 */
package com.syretro.ui.activities;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import unnamed.AppUtils;

/**
 * Watches the handle field. It trims the input, shows the clear icon and revalidates after each
 * edit, and passes the untrimmed text on to the view model's query.
 */
public class HandleTextWatcher implements TextWatcher {
    public final ProfileFieldEditActivity activity;

    public HandleTextWatcher(ProfileFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Edits that arrive after the activity is no longer active are ignored, so fields of a
        // finishing activity are not touched.
        if(AppUtils.isActivityValid(this.activity)) {
            // Strips leading and trailing whitespace only. For example, "  ab c " becomes "ab c".
            this.activity.handle = editable.toString().replaceAll("^\\s+|\\s+$", "");
            // The icon is shown on every accepted edit, including one that leaves the field empty.
            this.activity.clearIcon.setVisibility(View.VISIBLE);
            // validateField runs after handle is assigned, so it sees the trimmed text of this
            // same edit.
            this.activity.validateField();
        }

    }

    /**
     * Nothing needs to happen before a change; the empty body only fills out the TextWatcher
     * contract.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Receives the raw sequence, untrimmed, on every change, before afterTextChanged runs.
        this.activity.viewModel.submitSuggestionQuery(sequence.toString());
    }
}
