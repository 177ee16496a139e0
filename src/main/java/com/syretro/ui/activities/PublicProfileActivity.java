/*
 * Shows a channel's profile by hosting a ProfileFragment in profile_fragment_parent. onCreate
 * starts a performance trace that the first onResume stops, then calls loadChannelArgs to read the
 * channel from mArgs and work out isOwnProfile before both values go into the fragment's
 * arguments. onNewIntent creates a new analytics sink and then either turns a profile link into a
 * handle and swaps the fragment, or rereads mArgs. Profile_Enter and Profile_Exit are logged only
 * while that sink exists and is not destroyed. Event bus channel 31 drives a reused question-sent
 * dialog, which onDestroy unregisters and dismisses.
 */
package com.syretro.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.perf.metrics.Trace;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.Topic;
import com.syretro.ui.fragments.DirectQuestionSentDialog;
import com.syretro.ui.fragments.ProfileFragment;
import com.syretro.ui.fragments.UserVokesFragment;
import com.syretro.viewmodels.UserContentsViewModel;

import java.util.Map;
import java.util.UUID;

import unnamed.AppUtils;
import unnamed.EventSink;
import unnamed.PermissionUtils;
import unnamed.ProfileInteractionListener;
import androidx.collection.ArrayMap;
import com.google.firebase.perf.FirebasePerformance;
import androidx.fragment.app.FragmentTransaction;

public class PublicProfileActivity extends PlayerReactiveActivity implements UserVokesFragment.UserVokesFragmentInteractionInterface, ProfileFragment.ProfileToActivityInterface, ProfileInteractionListener {
  public static final String TAG = PublicProfileActivity.class.getSimpleName();

  /**
   * Read from mArgs by loadChannelArgs or built from a link handle in onNewIntent; null when
   * neither supplied one.
   */
  public Channel channel;
  /**
   * Within this class it is assigned only in onNewIntent, so the enter and exit logging is skipped
   * until a new intent has arrived.
   */
  public EventSink analytics;
  public UserContentsViewModel.Factory viewModelFactory;
  /**
   * Started in onCreate and stopped on the first onResume, then cleared so later resumes leave it
   * alone.
   */
  public Trace profileStartTrace;
  /**
   * True when the channel's id matches the stored MY_UID or its handle matches the stored
   * CHANNEL_HANDLE; passed to ProfileFragment as BUNDLE_PROFILE_FRAGMENT_TYPE.
   */
  public boolean isOwnProfile;
  /**
   * Created on the first channel 31 event and reused for later ones.
   */
  public DirectQuestionSentDialog directQuestionDialog;

  @Override
  public void onTopicClicked(final Topic mTopic) {
    AppUtils.openTopic(this, mTopic, null);
  }

  @Override
  public void onWidgetItemClicked(final String ttsurl, FeedUsersWidget.WidgetType widgetType) {

  }

  @Override
  public void onContentSelected(ChannelContentData contentData) {
    if (contentData == null) {
      return;
    }
    AppUtils.openContent(this, contentData);
  }


  @Override
  public void initViews() {
    initMiniPlayerFAB();
    initTutorialFAB();
  }

  @Override
  public void onBackPressed() {
    // A fragment on the back stack is popped first; the activity only finishes, and Profile_Exit
    // is only logged, when there was nothing to pop.
    if (getSupportFragmentManager().popBackStackImmediate()) {
      return;
    }

    super.onBackPressed();
    AppUtils.hideKeyboard(this);
    // channel stays null when mArgs lacks "mChannelObj", so this is guarded as in onCreate.
    String channelHandle = channel == null ? null : channel.getHandle();

    if (analytics != null && !analytics.isDestroyed) {
      Map<String, String> params = new ArrayMap<>();
      params.put("Handle", channelHandle);
      analytics.logEvent("Profile_Exit", params);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    profileStartTrace = FirebasePerformance.getInstance().newTrace("PROFILE_ACTIVITY_START");
    profileStartTrace.start();


    setContentView(R.layout.activity_public_profile);

    // Must run before the bundle is built, because it sets channel and isOwnProfile, which the
    // fragment arguments copy.
    loadChannelArgs();

    ProfileFragment mProfileFragment = new ProfileFragment(this);
    Bundle mBundle = new Bundle();
    mBundle.putParcelable("mChannelObj", channel);
    mBundle.putBoolean("BUNDLE_PROFILE_FRAGMENT_TYPE", isOwnProfile);
    // The trophy header and explanation are forwarded only when present in mArgs; otherwise those
    // keys are left out of the fragment's arguments.
    if (mArgs.containsKey("BUNDLE_TROPHY_HEADER")) {
      mBundle.putString("BUNDLE_TROPHY_HEADER", mArgs.getString("BUNDLE_TROPHY_HEADER"));
    }
    if (mArgs.containsKey("BUNDLE_TROPHY_EXPL")) {
      mBundle.putString("BUNDLE_TROPHY_EXPL", mArgs.getString("BUNDLE_TROPHY_EXPL"));
    }
    mProfileFragment.setArguments(mBundle);


    FragmentTransaction mPublicProfileFragmentTransaction = getSupportFragmentManager().beginTransaction();
    mPublicProfileFragmentTransaction.add(R.id.profile_fragment_parent, mProfileFragment, "PROFILE");
    mPublicProfileFragmentTransaction.commit();

    initViews();

    String channelHandle = channel == null ? null : channel.getHandle();
    // Profile_Enter needs a non-null channel with a valid handle and a live analytics sink.
    if (channel != null && AppUtils.isValidString(channelHandle)) {
      if (analytics != null && !analytics.isDestroyed) {
        Map<String, String> params = new ArrayMap<>();
        params.put("Handle", channelHandle);
        analytics.logEvent("Profile_Enter", params);
      }
    }
    setObserverType("PUBLIC_PROFILE");
    setSubscriptionToPagerContent(true);
    setSubscriptionToContentPlayer(true);

    // The payload is the channel a question was sent to: it is cast to Channel, and its name is
    // put into the user_sent_question string, which is URL-decoded and rendered as HTML in the
    // dialog. Null payloads are ignored.
    LiveDataEventBus.observeChannel(31, this, o -> {
      if(o == null) return;
      AppUtils.logDebug(TAG, "Asked User: " + o.toString());
      if(directQuestionDialog == null) {
        directQuestionDialog = new DirectQuestionSentDialog(this);
        directQuestionDialog.setContentView(R.layout.bottom_sheet_direct_question_sent);

        directQuestionDialog.setCanceledOnTouchOutside(true);

        directQuestionDialog.setCancelable(true);
      }
      directQuestionDialog.show();
      Channel channel = (Channel) o;
      String sent = String.format(getString(R.string.user_sent_question), channel.getName());
      directQuestionDialog.informUserText.setText(Html.fromHtml(AppUtils.urlDecode(sent)));
    });

    AppUtils.hideKeyboard(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removes the channel 31 entry registered in onCreate and dismisses the dialog so that no
    // shown dialog outlives the activity.
    LiveDataEventBus.channels.remove(31);
    if(directQuestionDialog != null) {
      directQuestionDialog.dismiss();
      directQuestionDialog = null;
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // Each new intent starts a new analytics session tagged Profile with a random UUID.
    analytics = new EventSink();
    analytics.setSessionTag("Profile");
    analytics.setSessionId(UUID.randomUUID().toString());
    boolean isDeepLinkFlow = false;
    String action = intent.getAction();
    String data = intent.getDataString();
    // Only VIEW intents whose data contains the profile URL prefix take the link path. The handle
    // is the text after the last slash: data ending in /abc gives abc, and data with no slash
    // gives the whole string, because -1 + 1 is 0. Any exception shows the problem_with_link
    // toast.
    if (Intent.ACTION_VIEW.equals(action) && data != null && data.contains(getString(R.string.urlPrefixProfile))) {
      isDeepLinkFlow = true;
      try {
        String channelHandle = data.substring(data.lastIndexOf("/") + 1);
        channel = new Channel();
        channel.setHandle(channelHandle);
        ProfileFragment mProfileFragment = new ProfileFragment(this);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("mChannelObj", channel);
        // The link path skips loadChannelArgs, so isOwnProfile keeps whatever value it last had.
        mBundle.putBoolean("BUNDLE_PROFILE_FRAGMENT_TYPE", isOwnProfile);
        mProfileFragment.setArguments(mBundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.profile_fragment_parent, mProfileFragment, "PROFILE").commit();
      } catch (Exception e) {
        AppUtils.showToast(this, getString(R.string.problem_with_link));
      }
    }

    // Intents that are not links reread mArgs but do not rebuild the fragment.
    if (!isDeepLinkFlow) {
      loadChannelArgs();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (profileStartTrace != null) {
      profileStartTrace.stop();
      profileStartTrace = null;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Copies every mArgs entry into the saved state before the superclass adds its own.
    outState.putAll(mArgs);
    super.onSaveInstanceState(outState);
  }


  @Override
  public void onStart() {
    super.onStart();
  }


  @Override
  public void onStop() {
    super.onStop();
  }

  public final void loadChannelArgs() {
    if (mArgs != null) {
      channel = (Channel) mArgs.getParcelable("mChannelObj");
      // Without a channel, both isOwnProfile and the view model factory setup are skipped.
      if (channel == null) {
        return;
      }

      isOwnProfile = TextUtils.equals(channel.getOkId(), SharedPrefs.getParam("MY_UID")) ||
              TextUtils.equals(channel.getHandle(), SharedPrefs.getParam("CHANNEL_HANDLE"));
    }

    // The factory is filled from the stored values of the signed-in user, not from the displayed
    // channel.
    viewModelFactory.feedType = SharedPrefs.getParam("MY_UID");
    viewModelFactory.profileId = SharedPrefs.getParam("MY_UID");
    viewModelFactory.channelHandle = SharedPrefs.getParam("CHANNEL_HANDLE");

    UserContentsViewModel viewModel = viewModelFactory.create(UserContentsViewModel.class);
  }

  @Override
  public void runOnPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    if (PermissionUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO) &&
            PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      switch (mPermissionMode) {
      }
    }
  }

  @Override
  public void onTopicSelected(Topic mTopic, View view, String view_type) {
    AppUtils.openTopic(this, mTopic, view_type);
  }

  @Override
  public void openChannelWithView(Channel channel, boolean isLeader, String source) {
    // Channels without a valid id are ignored, and the keyboard is hidden only when navigation
    // happens.
    if (AppUtils.isValidString(channel.getOkId())) {
      AppUtils.openChannel(this, channel, source);
      AppUtils.hideKeyboard(this);
    }
  }
}
