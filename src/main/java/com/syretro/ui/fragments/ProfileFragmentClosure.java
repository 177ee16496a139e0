package com.syretro.ui.fragments;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

import unnamed.AnalyticsDispatcher;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import androidx.fragment.app.FragmentActivity;

/**
 * Settings click handler: logs a tap event only while the fragment is attached, but opens settings
 * in every case.
 */
public class ProfileFragmentClosure extends SafeClickListener {
  public final ProfileFragment fragment;

  public ProfileFragmentClosure(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSafeClick(View v) {
    FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      AnalyticsEvent viewBuilder = new AnalyticsEvent("Settings");
      viewBuilder.put("Action", "Tap");
      AnalyticsTracker.addAppVersion(viewBuilder, activity);
      AnalyticsTracker tracker = viewBuilder.build();
      AnalyticsDispatcher.send(activity, tracker);
      AnalyticsDispatcher.log(tracker);
    }
    // Runs even if getActivity() was null, so openSettings must itself tolerate a detached
    // fragment.
    fragment.openSettings();
  }
}
