package com.syretro.ui.activities;

import android.view.View;

/**
 * Sends a click on the view to the activity's normal back handling, so both paths behave the same.
 */
public class ProfileFieldEditActivityClosure5 implements View.OnClickListener {
    public final ProfileFieldEditActivity activity;

    public ProfileFieldEditActivityClosure5(ProfileFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
