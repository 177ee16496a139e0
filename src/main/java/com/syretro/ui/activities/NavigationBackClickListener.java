/*
 * Turns a click on whatever view it is attached to into the activity's onBackPressed call, without
 * looking at the clicked view.
 */
package com.syretro.ui.activities;

import android.view.View;

/**
 * Sends a click on the view to the activity's normal back handling, so both paths behave the same.
 */
public class NavigationBackClickListener implements View.OnClickListener {
    public final ProfileFieldEditActivity activity;

    public NavigationBackClickListener(ProfileFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
