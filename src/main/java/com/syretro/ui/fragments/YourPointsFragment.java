/*
 * Shows the signed-in user's points at the last visit, total points and the date of the last
 * visit, loaded through ProfileViewModel. onCreateView sets the factory's user id from MY_UID,
 * creates the view model, requests the profile and observes the channel LiveData, filling three
 * text views from each non-empty result. onCreate also creates a view model from the same factory,
 * which onCreateView replaces, so viewModelFactory must be assigned before onCreate. The
 * visibility callbacks do nothing.
 */
package com.syretro.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.viewmodels.ProfileViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

public class YourPointsFragment extends BaseFragment {

  public static final String logTag = YourPointsFragment.class.getSimpleName();
  /**
   * Filled by the channel observer in onCreateView.
   */
  public AppCompatTextView lastVisitPointsView, totalPointsView, lastVisitTitleView;

  public ProfileViewModel.Factory viewModelFactory;
  public ProfileViewModel viewModel;
  public View rootView;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = viewModelFactory.create(ProfileViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_your_points, container, false);
    lastVisitPointsView = rootView.findViewById(R.id.last_visit_kp_point);
    totalPointsView = rootView.findViewById(R.id.total_kp_point);
    lastVisitTitleView = rootView.findViewById(R.id.last_visit_kp_title);
    // The user id is set before create, so the instance created here is keyed to the current user.
    viewModelFactory.userId = SharedPrefs.getParam("MY_UID");
    viewModel = viewModelFactory.create(ProfileViewModel.class);
    viewModel.getUserProfile();
    // Results with no resource or no data are skipped, leaving the previous text in place.
    viewModel.getChannelLiveData().observe(this, channelResource -> {
      if (channelResource == null) {
        return;
      }
      if (channelResource.data == null) {
        return;
      }
      Channel channel = (Channel) channelResource.data;
      lastVisitPointsView.setText(AppUtils.intToString(channel.getLastPoints()));
      totalPointsView.setText(AppUtils.intToString(channel.getTotalPoints()));
      String lastVisitLabel = getString(R.string.last_visit);
      int lastVisitTs = channel.getLastVisitTs();
      AppUtils.logInfo("TimeHelper", "Millis: " + lastVisitTs);
      SimpleDateFormat format = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
      // The timestamp is in seconds
      Date date = new Date(lastVisitTs * 1000L);
      AppUtils.logInfo("TimeHelper", LogMessageBuilder.start("Date: ")
          .append(format.format(date)).toString());
      // Reads as the last_visit text, then " on ", then a "dd MMM, yyyy" date with month names in
      // the device's default locale.
      lastVisitTitleView.setText(lastVisitLabel + " on " + format.format(date));
      AppUtils.logInfo(logTag, LogMessageBuilder.start("Update profile for user = ")
          .append(SharedPrefs.getParam("MY_UID")).toString());
    });
    return rootView;
  }

  /**
   * Returns the class's simple name.
   */
  @Override public String getCustomTag() {
    return logTag;
  }

  @Override public void onFragmentNotVisible() {

  }

  @Override public void onFragmentVisible() {

  }
}
