/*
 * Settings button handler built on SafeClickListener: onSafeClick builds a "Settings" event with
 * Action "Tap" and the app version, sends it to analytics, then asks the fragment to open
 * settings.
 */
package com.syretro.ui.fragments;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import androidx.fragment.app.FragmentActivity;

/**
 * Settings click handler: logs a tap event only while the fragment is attached, but opens settings
 * in every case.
 */
public class SettingsClickListener extends SafeClickListener {
  public final ProfileFragment fragment;

  public SettingsClickListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSafeClick(View v) {
    // Read once, so the event is built and sent with one activity reference.
    FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      AnalyticsEventBuilder viewBuilder = new AnalyticsEventBuilder("Settings");
      viewBuilder.addProperty("Action", "Tap");
      ActionHelper.addAppVersion(viewBuilder, activity);
      // The single built event is passed to both sendEvent and trackEvent below.
      ActionHelper tracker = viewBuilder.build();
      AnalyticsSender.sendEvent(activity, tracker);
      AnalyticsSender.trackEvent(tracker);
    }
    // Runs even if getActivity() was null, so openSettings must itself tolerate a detached
    // fragment.
    fragment.openSettings();
  }
}
