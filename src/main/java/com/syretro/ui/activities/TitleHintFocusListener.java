/*
 * Reads the activity's titleEdit field on every focus change, so the activity must set titleEdit
 * before the field can gain focus; the prompt is loaded from resources each time focus arrives.
 */
package com.syretro.ui.activities;

import android.view.View;

import com.syretro.app.R;

/**
 * Shows the certification prompt as a hint only while the title field has focus, and clears it
 * when focus leaves.
 */
public class TitleHintFocusListener implements View.OnFocusChangeListener {
    /**
     * Owning screen; the only state used from it is its titleEdit field and its string resources.
     */
    public final ProfileFieldEditActivity activity;

    public TitleHintFocusListener(ProfileFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
            this.activity.titleEdit.setHint(this.activity.getString(R.string.enter_certification));
        } else {
            // An empty hint leaves nothing in the unfocused field.
            this.activity.titleEdit.setHint("");
        }

    }
}
