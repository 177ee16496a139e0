/*
 * Runs the app's main screen: a two-page view pager plus a bottom bar with home, dispatch and ask
 * tabs, and a toolbar with profile, notifications, leaderboard, share and search entries. Tab
 * requests travel as string keys ("feed", "explore", "ask", "people") on LiveDataEventBus channel
 * 5. The channel 5 observer turns each key into a selectTab position, and selectTab restyles the
 * bar and toolbar, then moves the pager. On create and on every new intent, handleIntent takes the
 * first of three sources: a data URI (through handleDeepLink), a deferred link stored in
 * SharedPrefs, or notification extras. Some deep links first fetch data through the view model and
 * finish in the states observer. Permission results are held in fields and handed to the pager's
 * fragments on the next onResume.
 */
package com.syretro.ui.activities;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.perf.metrics.Trace;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.async.BaseAsyncTask;
import com.syretro.async.GetContentIdAsyncTask;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedTag;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.HomeDeeplinkModel;
import com.syretro.data.entities.Topic;
import com.syretro.data.state.HomeStates;
import com.syretro.media.AudioPlayerManager;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.services.FCMNotificationsClearanceService;
import com.syretro.ui.custom.KeyboardStateListener;
import com.syretro.ui.custom.NonSwipeableViewPager;
import com.syretro.ui.custom.SafeClickListener;
import com.syretro.ui.fragments.FollowersFragment;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.ui.fragments.HomeFragment;
import com.syretro.ui.fragments.ProfileFragment;
import com.syretro.ui.fragments.UserVokesFragment;
import com.syretro.viewmodels.HomeActivityViewModel;
import com.qualafen.core.pojo.responses.DispatchTab;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.onboarding.Otp.OTPActivity;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.ActionGate;
import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import io.reactivex.Single;
import unnamed.AppUtils;
import unnamed.CleverTapManager;
import com.crashlytics.android.Crashlytics;
import unnamed.EventSink;
import unnamed.UrlResolver;
import unnamed.HomeInteractionListener;
import unnamed.HomePagerAdapter;
import unnamed.FeedPagerAdapter;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogMessageBuilder;
import com.google.firebase.perf.FirebasePerformance;
import unnamed.AnswerRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.core.content.ContextCompat;
import unnamed.StartupFlags;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModelProviders;

/**
 * Hosts the home pager and answers the callbacks of the fragments whose interfaces it implements.
 * Most callbacks hand straight off to AppUtils openers, and tab state is shared with those
 * fragments through LiveDataEventBus channels rather than through direct calls.
 */
public class HomeActivity extends PlayerReactiveActivity
        implements UserVokesFragment.UserVokesFragmentInteractionInterface,
        FollowersFragment.ActivityInteraction, ProfileFragment.ProfileToActivityInterface, HomeInteractionListener {

    /**
     * Serves as the log tag and as the prefix of the caller label handed to
     * FeedAudioPlayerManager.cancelPlaying.
     */
    public static final String TAG = HomeActivity.class.getSimpleName();
    public HomePagerAdapter homePagerAdapter;
    public HomeActivityViewModel viewModel;
    public HomeActivityViewModel.Factory viewModelFactory;
    public NonSwipeableViewPager homeViewPager;
    public RelativeLayout rootLayout;
    /**
     * The request code, permissions and grant results below are stored by runOnPermissionResult
     * and read in onResume. A value of -1 or null means nothing is stored, and onResume resets all
     * of them to that state every time it runs.
     */
    public int permissionRequestCode = -1;
    public String[] permissionRequestPermissions = null;
    public int[] permissionRequestResults = null;
    /**
     * Created fresh in each onCreate with a random UUID and the tag "AppStart". handleIntent logs
     * "App_Open" into it, and onStop flushes it.
     */
    public EventSink analyticsSession;
    public AppCompatImageView profileImage;
    public AppCompatTextView unreadNotificationCounter;
    public AppCompatImageView searchImage;
    public ConstraintLayout toolbarProfile;
    public LinearLayout kpHolder;
    public View shareButton;
    public AppBarLayout appBarLayout;
    public LinearLayout answerSelfAskFab;
    /**
     * Set to 1 when results are waiting to be delivered. onResume forwards them only in that case
     * and then puts the field back to -1.
     */
    public int permissionResultPending = -1;

    // navigation bar items
    public LinearLayout tabLayout;
    public AppCompatImageView homeTabIcon;
    public AppCompatImageView askTabIcon;
    public AppCompatImageView dispatchTabIcon;
    public AppCompatTextView homeTabText;
    public AppCompatTextView askTabText;
    public AppCompatTextView dispatchTabText;
    public LinearLayout homeTab;
    public LinearLayout askTab;
    public LinearLayout dispatchTab;
    /**
     * Null until the view model's dispatch tabs LiveData first emits. hasDispatchTabs treats null
     * and empty the same way.
     */
    public List<DispatchTab> dispatchTabs;

    /**
     * The pager page last reported by onPageSelected, or the page chosen by resolveInitialTab or
     * the intent extras. The keyboard code treats 2 as the ask tab.
     */
    public int currentTabPosition;
    /**
     * Started in onCreate, then stopped and set to null at the first onResume. Each activity
     * instance therefore measures create-to-resume once, and later resumes skip it.
     */
    public Trace startupTrace;

    public KeyboardStateListener keyboardStateListener;
    public RelativeLayout notificationsLayout;
    public RelativeLayout leaderboardLayout;
    /**
     * Registered in onCreate after any earlier listeners are cleared. handleIntent also calls
     * onPageSelected directly through homeViewPager.post, so tracking and redirection run for a
     * tab chosen from an intent.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Analytics runs before currentTabPosition changes, and the tab is named from the
            // incoming position.
            trackPageSelection(HomeActivity.this, position);
            currentTabPosition = position;
            // Landing on page 1 while no dispatch tabs have loaded posts "explore" to channel 5,
            // which the observer maps back to selectTab(1).
            redirectIfNoDispatchTabs(position);
            // Position 2 is the only one that keeps the soft keyboard open. Every other page hides
            // it on selection.
            if (currentTabPosition != 2) AppUtils.hideKeyboard(HomeActivity.this);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Static entry that forwards to the instance method, so callers need only an activity
     * reference.
     */
    public static void playNotificationContent(HomeActivity homeActivity, ChannelContentData contentData) {
        homeActivity.startPlayingNotificationContent(contentData);
    }

    /**
     * Static forwarder used by the page change listener and by the post in handleIntent.
     */
    public static void trackPageSelection(HomeActivity homeActivity, int position) {
        homeActivity.trackNavigationTab(position);
    }

    /**
     * Sends a "Navigation_Bar" event with a "Tab" parameter. Positions 0, 1 and 2 map to "Home",
     * "Dispatch" and "Ask". Any other position still sends the event, but with an empty parameter
     * map.
     */
    public final void trackNavigationTab(int position) {
        HashMap<String, String> params = new HashMap<String, String>();
        switch (position) {
            case 0:
                if (!TextUtils.isEmpty("Tab")) {
                    params.put("Tab", "Home");
                }
                break;

            case 1:
                if (!TextUtils.isEmpty("Tab")) {
                    params.put("Tab", "Dispatch");
                }
                break;
            case 2:
                if (!TextUtils.isEmpty("Tab")) {
                    params.put("Tab", "Ask");
                }
        }

        // The same event shape is built in the profile click listener, with "Profile" as the tab.
        ActionHelper eventsTracker = new ActionHelper();
        eventsTracker.eventName = "Navigation_Bar";
        eventsTracker.params = params;
        AnalyticsSender.sendEvent(this, eventsTracker);
    }

    @Override
    public void onContentSelected(ChannelContentData content) {
        AppUtils.openContent(this, content);
    }

    /**
     * Stops the current feed audio, builds a new player for the content with the key
     * "NOTIFICATION" plus the content id and start position 0, starts playback, then opens the
     * player screen. Later steps use FeedAudioPlayerManager.instance, which create sets up, so the
     * order matters.
     */
    public final void startPlayingNotificationContent(ChannelContentData contentData) {
        FeedAudioPlayerManager.cancelPlaying(TAG + ":startPlayingNotificationContent", true);
        FeedAudioPlayerManager.create(this, contentData, "NOTIFICATION" + contentData.contentId, 0);
        FeedAudioPlayerManager.instance.playCurrent();
        AppUtils.openPlayer(this, null, null);
    }

    /**
     * Looks up every view and wires the click handlers. onCreate calls it after setContentView,
     * because findViewById needs the inflated layout, and before any observer that touches these
     * views is registered.
     */
    @Override
    public void initViews() {
        initMiniPlayerFAB();
        initTutorialFAB();
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        homeViewPager = (NonSwipeableViewPager) findViewById(R.id.home_view_pager);
        profileImage = (AppCompatImageView) findViewById(R.id.img_my_profile);
        AppCompatTextView kpTxt = (AppCompatTextView) findViewById(R.id.kp_text);
        kpHolder = (LinearLayout) findViewById(R.id.kp_holder);
        notificationsLayout = (RelativeLayout) findViewById(R.id.fl_notifications);
        unreadNotificationCounter = (AppCompatTextView) findViewById(R.id.unread_notification_counter);
        shareButton = findViewById(R.id.fl_share);
        searchImage = (AppCompatImageView) findViewById(R.id.search_imageview);
        toolbarProfile = (ConstraintLayout) findViewById(R.id.toolbar_profile);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        leaderboardLayout = (RelativeLayout) findViewById(R.id.rl_leaderboard);
        answerSelfAskFab = (LinearLayout) findViewById(R.id.answer_self_ask_fab);

        homeTabIcon = (AppCompatImageView) findViewById(R.id.home_tab_icon);
        dispatchTabIcon = (AppCompatImageView) findViewById(R.id.dispatch_tab_icon);
        askTabIcon = (AppCompatImageView) findViewById(R.id.ask_tab_icon);

        homeTabText = (AppCompatTextView) findViewById(R.id.home_tab_text);
        askTabText = (AppCompatTextView) findViewById(R.id.ask_tab_text);
        dispatchTabText = (AppCompatTextView) findViewById(R.id.dispatch_tab_text);

        homeTab = (LinearLayout) findViewById(R.id.tab_home);
        askTab = (LinearLayout) findViewById(R.id.ask_tab);
        dispatchTab = (LinearLayout) findViewById(R.id.dispatch_tab);

        // These six views, plus the three tabs below, all go to this activity's onClick, which
        // dispatches on the view id.
        notificationsLayout.setOnClickListener(this);
        leaderboardLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        answerSelfAskFab.setOnClickListener(this);
        kpHolder.setOnClickListener(this);

        // The profile image uses its own SafeClickListener instead of the shared onClick. It sends
        // the "Navigation_Bar" event with tab "Profile" and then opens the user's own profile with
        // source "Home".
        profileImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                HashMap<String, String> params = new HashMap<String, String>();
                if (!TextUtils.isEmpty("Tab")) {
                    params.put("Tab", "Profile");
                }

                ActionHelper eventsTracker = new ActionHelper();
                eventsTracker.eventName = "Navigation_Bar";
                eventsTracker.params = params;
                AnalyticsSender.sendEvent(HomeActivity.this, eventsTracker);

                AppUtils.openMyProfile(HomeActivity.this, "Home");
            }
        });

        // Tab clicks only post a key to channel 5. The actual switch happens in the channel 5
        // observer registered in onCreate.
        homeTab.setOnClickListener(this);
        askTab.setOnClickListener(this);
        dispatchTab.setOnClickListener(this);

        // Both start hidden. The channel data observer hides kpHolder again each time profile data
        // arrives.
        answerSelfAskFab.setVisibility(View.GONE);
        kpHolder.setVisibility(View.GONE);
    }

    /**
     * Back returns to the feed before it leaves the screen. From a page other than 0, it posts
     * "feed" to channel 5, which selects tab 0. On page 0, it checks the home fragment's inner
     * pager: any tag other than "feed" again posts "feed". Only when the feed tag is already
     * showing does the call reach super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        AppUtils.hideKeyboard(this);
        if (homeViewPager.getCurrentItem() != 0) {
            LiveDataEventBus.postToChannel(5, "feed");
        } else if (homeViewPager.getCurrentItem() == 0) {
            // Assumes the adapter's item at position 0 is a HomeFragment; the cast fails
            // otherwise.
            HomeFragment homeFragment = (HomeFragment) homePagerAdapter.getItem(homeViewPager.getCurrentItem());
            FeedPagerAdapter tabsAdapter = homeFragment.tabsAdapter;
            // With no tabs adapter yet, the type is null. Null never equals "feed", so back posts
            // "feed" instead of leaving.
            String currentFeedType = tabsAdapter == null
                    ? null : tabsAdapter.getTagAt(homeFragment.viewPager.getCurrentItem());
            if (!TextUtils.equals(currentFeedType, "feed")) {
                LiveDataEventBus.postToChannel(5, "feed");
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * super.onClick runs first for every view, then the id switch handles the toolbar entries and
     * tabs of this screen.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        String okId;
        switch (view.getId()) {
            case R.id.fl_notifications:
                // Stores an unread count of 0 and posts 0 on channel 3. The channel 3 observer
                // then calls showUnreadCount(0), which hides the badge before the panel opens.
                SharedPrefs.setIntParam("NUM_OF_UNREAD_NOTIFICATIONS", 0);
                LiveDataEventBus.postToChannel(3, 0);
                openNotificationPanel();
                break;
            case R.id.rl_leaderboard:
                openLeaderboard();
                break;
            case R.id.fl_share:
                // The "SHARE_APP" event is sent only when the stored MY_UID is valid. The invite
                // share below still runs whenever the activity is valid.
                okId = SharedPrefs.getParam("MY_UID");
                if (AppUtils.isValidString(okId)) {
                    AnalyticsEventBuilder event = new AnalyticsEventBuilder("SHARE_APP");
                    event.addProperty("User", okId);
                    ActionHelper.addAppVersion(event, this);
                    ActionHelper tracker = event.build();
                    AnalyticsSender.sendEvent(this, tracker);
                    AnalyticsSender.trackEvent(tracker);
                }
                if (AppUtils.isActivityValid(this)) {
                    // Loads the user's channel from the database on a background thread and opens
                    // the share sheet in onPostExecute.
                    new InviteFriendsTask(this).execute();
                }
                break;
            case R.id.search_imageview:
                openSearch();
                break;

            case R.id.tab_home:
                // Logs through logError even on this normal path, and the ask tab below does the
                // same.
                AppUtils.logError("FEED_TAB_ID", " From Home Tab: feed");
                LiveDataEventBus.postToChannel(5, "feed");
                break;

            case R.id.ask_tab:
                AppUtils.logError("FEED_TAB_ID", " From Ask Tab: ask");
                LiveDataEventBus.postToChannel(5, "ask");
                break;

            case R.id.dispatch_tab:
                // The dispatch tab uses the key "explore", which the observer maps to position 1.
                LiveDataEventBus.postToChannel(5, "explore");
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // StartupFlags.homeCreated marks that this screen has been created.
        super.onCreate(savedInstanceState);
        StartupFlags.homeCreated = true;
        // The Firebase Performance trace covers the time until the first onResume stops it.
        startupTrace = FirebasePerformance.getInstance().newTrace("HOME_ACTIVITY_START");
        startupTrace.start();
        setContentView(R.layout.activity_home);
        setDoubleBackPressedEnabled(true);
        setSubscriptionToPrimer(true);
        // The view model is scoped to this activity. Dispatch sections are requested at once, and
        // their result arrives through the getDispatchTabs observer registered further down.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeActivityViewModel.class);
        viewModel.fetchDispatchSections();
        Vokalytics.track("activity_" + HomeActivity.class.getSimpleName());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        analyticsSession = new EventSink();
        analyticsSession.sessionTag = "AppStart";
        analyticsSession.sessionId = UUID.randomUUID().toString();
        // Removes the open-fragment-position key from mArgs before mArgs reaches the
        // HomePagerAdapter below. handleIntent still reads that key from the intent itself.
        if (mArgs != null && mArgs.containsKey("INTENT_PARAM_OPEN_FRAGMENT_POSITION")) {
            mArgs.remove("INTENT_PARAM_OPEN_FRAGMENT_POSITION");
        }
        AppUtils.setCancelPressed(false);
        // Views must exist before the observers below can fire and touch profileImage, kpHolder or
        // unreadNotificationCounter.
        initViews();
        // Uses the PROFILE_FIRST_FETCH state, which the states observer only logs.
        viewModel.fetchUserProfile(SharedPrefs.getParam("MY_UID"), HomeStates.States.PROFILE_FIRST_FETCH);
        AppUtils.startAppsee();
        setObserverType("FAB");
        setSubscriptionToPagerContent(true);
        setSubscriptionToContentPlayer(true);
        // Channel 3 carries the unread notification count as an Integer. Null values are ignored.
        LiveDataEventBus.observeChannel(3, this,
                unreadCount -> {
                    if (unreadCount == null) {
                        return;
                    }
                    showUnreadCount((Integer) unreadCount);
                });

        // Channel 11 signals a full local reset. Posting false back at once turns the flag off on
        // the channel, and the pref flag is also written false synchronously, before the slower
        // wipe starts.
        LiveDataEventBus.observeChannel(11, this,
                resetAuthStateInSharedPref -> {
                    if ((Boolean) resetAuthStateInSharedPref) {
                        LiveDataEventBus.postToChannel(11, false);
                        SharedPrefs.setBooleanParamSync("AUTH_RESET_STATE", false);
                        // Clearing all preferences and deleting all Room data run on the io
                        // scheduler. The dialog waits for that result on the main thread.
                        Single.fromCallable(() -> {
                            SharedPrefs.clearAll();
                            RoomDatabaseCreator.deleteAll();
                            return true;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isLoggedOut -> {
                            // The dialog is skipped if the activity is no longer valid when the
                            // wipe completes.
                            if (AppUtils.isActivityValid(HomeActivity.this)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                                builder.setTitle(getString(R.string.app_name))
                                        .setMessage(getString(R.string.app_reset_message))
                                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                            // logout successful.
                                            dialog.dismiss();
                                            // OK closes the dialog, starts the OTP screen with the
                                            // clear-task flag and finishes this activity.
                                            Intent otpActivityIntent = new Intent(HomeActivity.this, OTPActivity.class);
                                            otpActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(otpActivityIntent);
                                            finish();
                                        });
                                // The dialog cannot be cancelled, so OK is the only way to dismiss
                                // it.
                                builder.setCancelable(false);
                                builder.create().show();
                            }
                        });
                    }
                });

        // Keeps the latest dispatch tab list for hasDispatchTabs and redirectIfNoDispatchTabs.
        viewModel.getDispatchTabs().observe(this, dispatchTabs -> this.dispatchTabs = dispatchTabs);

        // Channel 32 carries a tab position. Null and non-Integer values are ignored, and
        // selectTab runs only when the value differs from the inherited mCurrentPosition.
        LiveDataEventBus.observeChannel(32, this,
                position -> {
                    if (position == null) {
                        return;
                    }
                    if (position instanceof Integer) {
                        Integer position1 = (Integer) position;
                        if (mCurrentPosition != position1) {
                            selectTab(position1);
                        }
                    }
                });

        // Loads the channel logo into the toolbar profile image, with a placeholder while it loads
        // or if it fails. Null emissions are skipped.
        viewModel.getChannelData().observe(this,
                channel -> {
                    if (channel == null) {
                        return;
                    }
                    AppUtils.loadImage(this, channel.getLogo(), profileImage, R.drawable.ic_profile_placeholder);
                    kpHolder.setVisibility(View.GONE);
                });

        // The one place where tab keys become positions: "ask" goes to 2, "explore" to 1, and
        // every other key, including "feed" and "people", goes to 0. For example, selectTab(3)
        // posts "people", which comes back here as selectTab(0).
        LiveDataEventBus.observeChannel(5, this,
                tab -> {
                    if (tab == null) {
                        return;
                    }
                    AppUtils.logError(TAG, "Open Tab Position: " + tab);
                    switch ((String) tab) {
                        case "ask":
                            selectTab(2);
                            break;
                        case "explore":
                            selectTab(1);
                            break;
                        default:
                            selectTab(0);
                    }
                });

        // Completes view-model requests started elsewhere. Each state tells which request produced
        // the result, so the same profile fetch can lead to logging only, the leaderboard or the
        // direct-ask flow.
        viewModel.getStatesLiveData().observe(this,
                o -> {
                    if (o == null) {
                        return;
                    }
                    // Branches on the home state; every constant of HomeStates.States has a case.
                    switch (o.getHomeState()) {
                        case PROFILE_FIRST_FETCH:
                            AppUtils.logDebug(TAG, "profile first fetch was successful");
                            break;

                        // Comes from the "/leaderboard" deep link, which fetches the profile first
                        // and opens the leaderboard only afterwards.
                        case PROFILE_LEADERBOARD_DEEPLINK_FETCH:
                            AppUtils.logDebug(TAG, "profile fetch was successful form leaderboard deeplink");
                            if (!AppUtils.isActivityValid(HomeActivity.this)) {
                                break;
                            }
                            openLeaderboard();
                            break;

                        case PROFILE_DIRECT_ASK_DEEPLINK_FETCH:
                            AppUtils.logDebug(TAG, "profile fetch was successful from direct ask deeplink");
                            if (!AppUtils.isActivityValid(HomeActivity.this)) {
                                break;
                            }
                            // The /askdirect link asks the fetched user directly: the ask screen
                            // opens over their profile, which tells that the question was sent.
                            AppUtils.openChannel(HomeActivity.this, (Channel) o.getObject(), "AskDirect");
                            // Both opens use the channel object carried by the state.
                            AppUtils.openAskQuestion(HomeActivity.this, (Channel) o.getObject());
                            break;

                        case PROFILE_FETCH_FAILED:
                            AppUtils.logError(TAG, "profile fetch failed");
                            break;

                        // The result of loadTopicFromSlug, started by handleContentUri for
                        // "/question" links. The model's type holds a path, and its id holds the
                        // topic id.
                        case TOPIC_ID_FETCH_FROM_SLUG:
                            Object object = o.getObject();
                            if (!(object instanceof HomeDeeplinkModel)) {
                                break;
                            }

                            final HomeDeeplinkModel homeDeeplinkModel = (HomeDeeplinkModel) object;
                            if (homeDeeplinkModel == null) {
                                break;
                            }

                            if (TextUtils.isEmpty(homeDeeplinkModel.getId())) {
                                break;
                            }

                            if (TextUtils.isEmpty(homeDeeplinkModel.getType())) {
                                break;
                            }

                            String deeplinkType = homeDeeplinkModel.getType();
                            String contentId = homeDeeplinkModel.getId();
                            String content = null;
                            // Example: with the type "x/question/abc#123", the last "/" piece is
                            // "abc#123". Splitting on "#" gives "abc" and "123", so content is
                            // "123" and the full player opens with "123" as the redirection
                            // handle. With no "#", content stays null and openTopicDetails opens
                            // the topic with an empty content id. A type without "/question" does
                            // nothing.
                            final String[] values = deeplinkType.split("/");
                            if (values.length > 0) {
                                final String lastValue = values[values.length - 1];
                                if (AppUtils.isValidString(lastValue)) {
                                    final String answerId[] = lastValue.split("#");
                                    if (answerId.length > 1) {
                                        content = answerId[answerId.length - 1];
                                    }
                                    if (deeplinkType.contains("/question")) {
                                        if (!TextUtils.isEmpty(content)) {
                                            ChannelContentData channelContentData = new ChannelContentData();
                                            channelContentData.setTopicId(contentId);
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("BUNDLE_CONTENT_DATA", channelContentData);
                                            // The feed type key is derived from the topic id
                                            // through UrlResolver. The adapter position is fixed
                                            // at 0.
                                            bundle.putString("BUNDLE_FEED_TYPE", UrlResolver.getTopicFeedKey(channelContentData.topicId));
                                            bundle.putInt("BUNDLE_ADAPTER_POSITION", 0);
                                            bundle.putString("BUNDLE_HANDLE_FOR_REDIRECTION", content);
                                            AppUtils.openFullPlayer(this, bundle);
                                        } else {
                                            openTopicDetails(contentId, "");
                                        }
                                    }
                                }
                            }
                            break;
                    }
                });
        // These values are written synchronously, so later readers see them as soon as onCreate
        // returns.
        SharedPrefs.setIntParamSync("SCREEN_WIDTH_IN_PX", AppUtils.getScreenWidth(this));
        SharedPrefs.setBooleanParamSync("PLAY_CLIP_ON_MUTE", FirebaseRemoteConfig.getInstance().getBoolean("play_clip_on_mute"));
        // Enabled when the remote flag is true, or when the configured user list text contains the
        // stored MY_UID. That second check is a plain substring test on the text.
        SharedPrefs.setBooleanParamSync("NEW_ANSWER_UPLOAD_ENABLED", FirebaseRemoteConfig.getInstance().getBoolean("use_new_answer_upload_api")
                || FirebaseRemoteConfig.getInstance().getString("new_answer_upload_users").contains(SharedPrefs.getParam("MY_UID")));

        // Both the adapter and the listener are set only if the pager view exists.
        // clearOnPageChangeListeners makes sure this listener is the only one attached.
        if (homeViewPager != null) {
            homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), mArgs, 2);
            homeViewPager.setAdapter(homePagerAdapter);
            homeViewPager.setOffscreenPageLimit(1);
            homeViewPager.clearOnPageChangeListeners();
            homeViewPager.addOnPageChangeListener(pageChangeListener);
        }
        // Must come after the adapter is set, because selectTab, reached from handleIntent, calls
        // homePagerAdapter.setChildrenVisible.
        handleIntent(getIntent());
        mBackPressedHandler = new Handler();
        AppUtils.startUxCam();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops channels 11 and 32 from the bus's channel map. Channels 3 and 5 stay registered.
        LiveDataEventBus.channels.remove(11);
        LiveDataEventBus.channels.remove(32);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent);
        AppUtils.logDebug(TAG, "on New Intent");
        handleIntent(intent);
        // The "bt_id" extra is passed to the view model on every new intent, even when it is
        // absent and therefore null.
        viewModel.sendBtIdRecord(intent.getStringExtra("bt_id"));
        boolean languageSelectionDone = intent.getBooleanExtra("LANGUAGE_SELECTION_DONE", false);
        boolean appSkinSelectionDone = intent.getBooleanExtra("APP_SKIN_SELECTION_DONE", false);
        boolean interestSelectionDone = intent.getBooleanExtra("BUNDLE_INTEREST_SELECTION_DONE", false);

        // Any one of the three completion flags rebuilds the activity and its fragments. onCreate
        // then runs again and handles this same intent, which setIntent has stored.
        if (languageSelectionDone || interestSelectionDone || appSkinSelectionDone) {
            recreate(); // this recreates the this activity and the internal fragments.
        }
    }

    @Override
    public void onNewPlayerState(AnswerRepository playerStateChange) {
        // While an "UPLOAD_QNA" feed owns the player and the pager shows page 0, the FAB is hidden
        // and the superclass handling is skipped. In every other case the base class reacts.
        if (homeViewPager != null && TextUtils.equals(playerStateChange.owner.feedInfo.feedType, "UPLOAD_QNA")
                && homeViewPager.getCurrentItem() == 0) {
            showFab(false);
        } else {
            super.onNewPlayerState(playerStateChange);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stopPrimer is called on every pause and follows super.onPause.
        stopPrimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stored permission results are delivered only if they are marked pending and the adapter
        // exists. The fields are cleared either way, so results stored before the adapter exists
        // are dropped.
        if (permissionResultPending == 1 && homePagerAdapter != null) {
            homePagerAdapter.dispatchPermissionResults(permissionRequestCode, permissionRequestPermissions,
                    permissionRequestResults);
        }
        permissionResultPending = -1;
        permissionRequestCode = -1;
        permissionRequestPermissions = null;
        permissionRequestResults = null;

        // The null check makes this a one-time stop per activity instance.
        if (startupTrace != null) {
            startupTrace.stop();
            startupTrace = null;
        }
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistableState) {
        // mArgs is copied into the outgoing state before the base class writes its own entries.
        outState.putAll(mArgs);
        super.onSaveInstanceState(outState, outPersistableState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new listener is made on every start, attached to the root layout and detached in
        // onStop.
        keyboardStateListener = new KeyboardStateListener();
        keyboardStateListener.registerListener(rootLayout);
        // Channel 33 carries keyboard state strings. "close" restores a 70dp bottom margin on the
        // pager and shows the tab bar. "open" hides the bar and zeroes the margin only when the
        // ask tab is active, judged either by the last key on channel 5 or by currentTabPosition
        // 2. Other values change nothing.
        LiveDataEventBus.observeChannel(33, this,
                keyboardState -> {
                    String currentOpenTab = (String) LiveDataEventBus.getChannel(5).getValue();
                    switch ((String) keyboardState) {
                        case "close":
                            ((ViewGroup.MarginLayoutParams) homeViewPager.getLayoutParams()).bottomMargin = (int) AppUtils.dpToPx(getResources(), 70.0F);
                            tabLayout.setVisibility(View.VISIBLE);
                            break;
                        case "open":
                            if (TextUtils.equals(currentOpenTab, "ask") || currentTabPosition == 2) {
                                tabLayout.setVisibility(View.GONE);
                                ((ViewGroup.MarginLayoutParams) homeViewPager.getLayoutParams()).bottomMargin = 0;
                            }
                            break;
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Audio is cancelled only when a shared player exists and holds a voice player.
        if (AudioPlayerManager.instance != null && AudioPlayerManager.instance.voicePlayer != null) {
            AudioPlayerManager.cancelPlaying();
        }
        if (analyticsSession != null) {
            // Sends whatever the session has collected since onCreate.
            analyticsSession.flush(this);
        }
        // Pairs with the registerListener call in onStart.
        keyboardStateListener.unregisterListener();
        AppUtils.hideKeyboard(this);
    }

    /**
     * True only for a loaded, non-empty list. Null, before the first emission, counts as no tabs.
     */
    public boolean hasDispatchTabs() {
        return dispatchTabs != null && dispatchTabs.size() > 0;
    }

    /**
     * Picks the starting tab from remote config by user status. SharedPrefs "approved" equal to 1
     * uses the approved key, otherwise a valid D0 state uses the D0 key, and otherwise the D1 key
     * is used. Each value must be integer text; Integer.valueOf throws NumberFormatException on
     * anything else.
     */
    public final void resolveInitialTab() {
        if (SharedPrefs.getIntParam("approved") == 1) {
            currentTabPosition = Integer.valueOf(FirebaseRemoteConfig.getInstance().getString("approved_user_redirection"));
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("Open Tab Position: APPROVED"), currentTabPosition, TAG);
        } else if (AppUtils.isD0Valid()) {
            currentTabPosition = Integer.valueOf(FirebaseRemoteConfig.getInstance().getString("d0_user_redirection"));
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("Open Tab Position: D0"), currentTabPosition, TAG);
        } else {
            currentTabPosition = Integer.valueOf(FirebaseRemoteConfig.getInstance().getString("d1_user_redirection"));
            LogMessageBuilder.logWithValue(LogMessageBuilder.start("Open Tab Position: D1"), currentTabPosition, TAG);
        }
    }

    /**
     * Results are only stored here, and delivery waits for onResume. A call with null or empty
     * permissions leaves any earlier stored results in place.
     */
    @Override
    public void runOnPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Save results
        if (permissions != null && permissions.length > 0) {
            permissionResultPending = 1;
            permissionRequestCode = requestCode;
            permissionRequestPermissions = permissions;
            permissionRequestResults = grantResults;
        }
    }

    /**
     * Shows a no-internet toast and stops when there is no network. Otherwise it opens the daily
     * leaderboard.
     */
    public final void openLeaderboard() {
        if (!AppUtils.isNetworkAvailable((Context) this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }

        AppUtils.logDebug(TAG, LogMessageBuilder.start("Answerer Type: ").append(SharedPrefs.getParam("ANSWERER_TYPE")).toString());

        String answererType = SharedPrefs.getParam("ANSWERER_TYPE", "");
        // "expert" and the exact string "Organic" pick their own lists. Anything else, including
        // the empty default and a lowercase "organic", falls back to the expert list.
        switch (answererType) {
            case "expert":
                AppUtils.openLeaderboard(HomeActivity.this, "LEADERBOARD", "expert", "daily");
                break;

            case "Organic":
                AppUtils.openLeaderboard(HomeActivity.this, "LEADERBOARD", "organic", "daily");
                break;

            default:
                AppUtils.openLeaderboard(HomeActivity.this, "LEADERBOARD", "expert", "daily");
                break;
        }
    }

    /**
     * Passes the stored MY_UID as "OK_ID" to the edit profile screen.
     */
    public void openEditProfile() {
        String ok_id = SharedPrefs.getParam("MY_UID");
        Bundle bundle = new Bundle();
        bundle.putString("OK_ID", ok_id);
        Intent intent = new Intent(this, EditProfileActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Also reached from onClick and from action 8 of handleIntent.
     */
    public void openNotificationPanel() { AppUtils.openNotificationPanel(this); }

    public void openMyProfile() {
        // opening my profile.
        Channel mainChannel = new Channel();
        mainChannel.setOkId(SharedPrefs.getParam("MY_UID"));
        mainChannel.setHandle(SharedPrefs.getParam("CHANNEL_HANDLE"));
        // Opens the profile with an empty source and then hides the keyboard. The Channel built
        // above is not passed to the opener.
        AppUtils.openMyProfile(HomeActivity.this, "");
        AppUtils.hideKeyboard(this);
    }

    /**
     * The search screen is started before the "Search_Open" event is sent. The event carries
     * language and app version properties plus "Input" = "Text", and goes to both sendEvent and
     * trackEvent.
     */
    public void openSearch() {
        Intent searchIntent = new Intent(this, SearchActivity.class);
        startActivity(searchIntent);
        AnalyticsEventBuilder analyticsEvent = new AnalyticsEventBuilder("Search_Open");
        ActionHelper.addLanguageProperties(analyticsEvent, this);
        ActionHelper.addAppVersion(analyticsEvent, this);
        analyticsEvent.addProperty("Input", "Text");
        ActionHelper tracker = analyticsEvent.build();
        AnalyticsSender.sendEvent(this, tracker);
        AnalyticsSender.trackEvent(tracker);
    }

    /**
     * Null tabs are ignored. Any other key goes to channel 5 unchanged, so an unknown key selects
     * tab 0.
     */
    public final void openDeepLinkTab(String tab) {
        if (tab == null) {
            return;
        }
        AppUtils.logDebug(TAG, "Open tab From Deeplink: " + tab);
        LiveDataEventBus.postToChannel(5, tab);
    }

    /**
     * Counts above 0 show the number on the badge, while 0 or less hides it. Nothing changes if
     * the activity is not valid.
     */
    public void showUnreadCount(int unreadCount) {
        if (AppUtils.isActivityValid(HomeActivity.this)) {
            if (unreadCount > 0) {
                unreadNotificationCounter.setText(String.valueOf(unreadCount));
                unreadNotificationCounter.setVisibility(View.VISIBLE);
            } else {
                unreadNotificationCounter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTopicClicked(Topic topic) {
        AppUtils.openTopic(this, topic, null);
    }

    /**
     * Builds the user's own channel from the stored id and handle, then opens the public profile
     * with the trophy header and explanation. Finally it logs the profile view with an empty
     * source.
     */
    public void openTrophyProfile(String trophyHeader, String trophyExplanation) {
        Channel mainChannel = new Channel();
        mainChannel.setOkId(SharedPrefs.getParam("MY_UID"));
        mainChannel.setHandle(SharedPrefs.getParam("CHANNEL_HANDLE"));

        Bundle bundle = new Bundle();
        bundle.putParcelable("mChannelObj", mainChannel);
        bundle.putString("BUNDLE_TROPHY_HEADER", trophyHeader);
        bundle.putString("BUNDLE_TROPHY_EXPL", trophyExplanation);
        Intent intent = new Intent(this, PublicProfileActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        ActionHelper.logPublicProfile(this, mainChannel.getOkId(), "");
    }

    /**
     * Does nothing if the pager view is missing. Three switches run in order: bar styling, toolbar
     * state and pager page. Positions 1 and 2 highlight dispatch and ask, while 0 and 3 highlight
     * home. Only 2 hides the profile toolbar. The pager has two pages, so 1 goes to page 1 and
     * everything else goes to page 0. For example, selectTab(2) highlights ask but leaves the
     * pager on page 0. An unknown position such as 5 leaves the styling alone and moves to page 0.
     */
    public void selectTab(int position) {
        if (homeViewPager != null) {
            switch (position) {
                case 1:
                    homeTabText.setTextColor(ContextCompat.getColor(this, R.color.greyishBrownTwo));
                    homeTabText.setTypeface(Typeface.DEFAULT);
                    homeTabIcon.setImageResource(R.drawable.icon_home);

                    askTabText.setTextColor(ContextCompat.getColor(this, R.color.greyishBrownTwo));
                    askTabText.setTypeface(Typeface.DEFAULT);
                    askTabIcon.setImageResource(R.drawable.ask_non_active);

                    dispatchTabText.setTextColor(ContextCompat.getColor(this, R.color.media_purple));
                    dispatchTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    dispatchTabIcon.setImageResource(R.drawable.icon_answer_selected);
                    break;
                case 2:
                    homeTabText.setTextColor(ContextCompat.getColor(this, R.color.greyishBrownTwo));
                    homeTabText.setTypeface(Typeface.DEFAULT);
                    homeTabIcon.setImageResource(R.drawable.icon_home);

                    askTabText.setTextColor(ContextCompat.getColor(this, R.color.media_purple));
                    askTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    askTabIcon.setImageResource(R.drawable.ask_active);

                    dispatchTabText.setTextColor(ContextCompat.getColor(this, R.color.greyishBrownTwo));
                    dispatchTabText.setTypeface(Typeface.DEFAULT);
                    dispatchTabIcon.setImageResource(R.drawable.icon_answer);
                    break;
                case 0:
                case 3:
                    homeTabText.setTextColor(ContextCompat.getColor(this, R.color.media_purple));
                    homeTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    homeTabIcon.setImageResource(R.drawable.icon_home_active);

                    askTabText.setTextColor(ContextCompat.getColor(this, R.color.greyishBrownTwo));
                    askTabText.setTypeface(Typeface.DEFAULT);
                    askTabIcon.setImageResource(R.drawable.ask_non_active);

                    dispatchTabText.setTextColor(ContextCompat.getColor(this, R.color.greyishBrownTwo));
                    dispatchTabText.setTypeface(Typeface.DEFAULT);
                    dispatchTabIcon.setImageResource(R.drawable.icon_answer);
                    break;
            }

            switch (position) {
                case 1:
                    appBarLayout.setExpanded(true);
                    toolbarProfile.setVisibility(View.VISIBLE);
                    toolbarProfile.setBackgroundColor(ContextCompat.getColor(this, R.color.White));
                    break;

                case 2:
                    appBarLayout.setExpanded(true);
                    toolbarProfile.setVisibility(View.GONE);
                    toolbarProfile.setBackgroundColor(ContextCompat.getColor(this, R.color.White));
                    break;

                case 3:
                    appBarLayout.setExpanded(true);
                    toolbarProfile.setVisibility(View.VISIBLE);
                    toolbarProfile.setBackgroundColor(ContextCompat.getColor(this, R.color.White));
                    break;

                case 0:
                    appBarLayout.setExpanded(true);
                    toolbarProfile.setVisibility(View.VISIBLE);
                    toolbarProfile.setBackgroundColor(ContextCompat.getColor(this, R.color.White));
                    break;
            }
            LogMessageBuilder.logWithValue("Set Current Item: ", position, TAG);
            switch (position) {
                case 1:
                    homeViewPager.setCurrentItem(1, false);
                    break;
                case 3:
                    homeViewPager.setCurrentItem(0, false);
                    // The "people" key makes the channel 5 observer call selectTab(0), which
                    // restyles the bar as home and keeps page 0.
                    LiveDataEventBus.postToChannel(5, "people");
                    break;
                case 0:
                default:
                    homeViewPager.setCurrentItem(0, false);
                    break;
            }
            // Runs after every page change made here, including when the page did not actually
            // change.
            homePagerAdapter.setChildrenVisible();
        }
    }

    /**
     * Takes the first of three sources: the intent's data URI, then a deferred deep link saved in
     * SharedPrefs, then the notification extras. Only the last branch resolves the start tab from
     * extras, logs the app open and handles the market, URL and injection extras.
     */
    public void handleIntent(Intent intent) {
        boolean handledViaDynamicLink = false;
        if (null != intent) {
            Uri intentData = intent.getData();
            if (intentData != null) {
                Crashlytics.log(4, "DeepLink", String.valueOf(intentData));
                // The data URI path also lets the view model inspect the intent as a notification
                // before the link is handled.
                viewModel.handleNotificationIntent(intent);
                handleDeepLink(intentData);
                handledViaDynamicLink = true;
            }
        }

        // deferred deeplink
        if (!handledViaDynamicLink) {
            boolean handledViaDefferedDeepLinking = false;
            if (AppUtils.isValidString(SharedPrefs.getParam("DEFERRED_DEEPLINK"))) {
                handleDeepLink(Uri.parse(SharedPrefs.getParam("DEFERRED_DEEPLINK")));
                // The stored link is cleared synchronously, so it is handled only once.
                SharedPrefs.setParamSync("DEFERRED_DEEPLINK", "");
                handledViaDefferedDeepLinking = true;
            }

            if (!handledViaDefferedDeepLinking) {
                // The remote config tab is the default. The intent's open-fragment-position extra
                // below overrides it.
                resolveInitialTab();
                if ((intent != null)) {
                    Bundle extras = intent.getExtras();
                    CleverTapAPI clevertapInst = CleverTapManager.getInstance(this).cleverTapApi;
                    // The extras bundle goes to CleverTap's notification-click tracking whenever
                    // the CleverTap instance exists.
                    if (clevertapInst != null) clevertapInst.pushNotificationClickedEvent(extras);
                }
                viewModel.handleNotificationIntent(intent);
                // Lowers the unread count by 1 on every pass through this branch, including plain
                // launches.
                AppUtils.decrementUnreadNotifications(this, 1);
                if (intent.hasExtra("INTENT_PARAM_OPEN_FRAGMENT_POSITION")) {
                    currentTabPosition = intent.getIntExtra("INTENT_PARAM_OPEN_FRAGMENT_POSITION", 0);
                }
                int action = intent.getIntExtra("INTENT_PARAM_OPEN_SCREEN", -1);
                String openHandle = intent.getStringExtra("INTENT_PARAM_OPEN_HANDLE");
                String openContentId = intent.getStringExtra("INTENT_PARAM_OPEN_CONTENT");
                String openCommentId = intent.getStringExtra("INTENT_PARAM_NOTIFICATION_COMMENT_ID");
                String okId = intent.getStringExtra("OK_ID");
                String partialGrantOkId = intent.getStringExtra("PG_OK_ID");
                String source = intent.hasExtra("Source")
                        ? intent.getStringExtra("Source") : "";
                // Picks the screen to open from "INTENT_PARAM_OPEN_SCREEN". Codes 2 to 8 are
                // handled, and -1 (missing) or any other code opens nothing extra.
                switch (action) {
                    case 2:
                        String topicId = intent.getStringExtra("topic_id");
                        Topic topic = new Topic();
                        topic.setTopicId(topicId);

                        String notificationType = (intent.hasExtra("INTENT_PARAM_NOTIFICATION_TYPE"))
                                ? intent.getStringExtra("INTENT_PARAM_NOTIFICATION_TYPE") : "";
                        ActionHelper.logTopicScreen(HomeActivity.this, source, "", "", "");
                        // With a content id, the topic opens on that content. Without one,
                        // onTopicSelected opens the bare topic.
                        if (AppUtils.isValidString(openContentId)) {
                            AppUtils.openTopicWithContent(HomeActivity.this, topic, openContentId, notificationType);
                        } else {
                            onTopicSelected(topic, null, null);
                        }
                        LogMessageBuilder.trackEvent("ClickQues", "Transactional", "Notifications");
                        break;
                    case 3:
                        openSettings();
                        break;
                    case 4:
                        // Edit profile opens only if ActionGate allows "EDIT_PROFILE".
                        if (ActionGate.isAllowed("", "EDIT_PROFILE", HomeActivity.this, false)) {
                            openEditProfile();
                        }
                        break;
                    case 5:
                        // Builds the content from the extras plus the user's own stored handle and
                        // profile picture, then opens it with the notification-tray source
                        // recorded.
                        ChannelContentData channelContentData = new ChannelContentData();
                        channelContentData.contentId = openContentId;
                        channelContentData.handle = SharedPrefs.getParam("CHANNEL_HANDLE");
                        channelContentData.logo = SharedPrefs.getParam("MY_PROFILE_PIC");
                        channelContentData.title = intent.getStringExtra("title");
                        channelContentData.topicId = intent.getStringExtra("topic_id");
                        ActionHelper.collectSourceParams(HomeActivity.this, "Notification_Tray");
                        AppUtils.openVoke(HomeActivity.this, channelContentData, true);
                        break;
                    case 6:
                        if (intent.hasExtra("BUNDLE_TROPHY_HEADER")
                                && intent.hasExtra("BUNDLE_TROPHY_EXPL")) {
                            openTrophyProfile(intent.getStringExtra("BUNDLE_TROPHY_HEADER"),
                                    intent.getStringExtra("BUNDLE_TROPHY_EXPL"));
                        } else {
                            Channel channel = new Channel();
                            channel.setHandle(openHandle);
                            // A valid partial-grant id wins over "OK_ID" when choosing which
                            // channel to open.
                            String channelOkId = AppUtils.isValidString(partialGrantOkId) ? partialGrantOkId : okId;
                            channel.setOkId(channelOkId);
                            openChannelWithView(channel, false, "Notification");
                            LogMessageBuilder.trackEvent("ClickUser", source, "Notifications");
                        }
                        break;
                    case 7:
                        ActionHelper.logCommentorsScreen(HomeActivity.this, "Notification_Tray",
                                openHandle);
                        // Looks up the content for the notified id and comment id. A null result
                        // only logs; otherwise the content opens with the returned topic id.
                        new GetContentIdAsyncTask(HomeActivity.this, openContentId, openCommentId, "", openHandle,
                                (channelContentData1, notificationCommentId, handle, topicId1) -> {
                                    if (channelContentData1 == null) {
                                        // feed not available.
                                        AppUtils.logError(TAG, "No feed available!");
                                        return;
                                    }
                                    channelContentData1.setTopicId(topicId1);
                                    AppUtils.openContentFromNotification(HomeActivity.this, channelContentData1, true, topicId1, "NOTIFICATION");
                                }).execute();
                        break;
                    case 8:
                        AppUtils.openNotificationPanel(HomeActivity.this);
                        break;
                    default:
                        break;
                }

                String openFrom = intent.getStringExtra("INTENT_PARAM_OPEN_FROM_WHERE");
                if (AppUtils.isValidString(openFrom)) {
                    ActionHelper.logAppOpen(HomeActivity.this, openFrom);
                } else {
                    ActionHelper.logAppOpen(HomeActivity.this, "Home");
                }

                if (analyticsSession != null) {
                    analyticsSession.logEvent("App_Open", null);
                }

                // -1 means no start tab was set. Positions 0 and 2 go through channel 5 as "feed"
                // and "ask", while 1 and 3 call selectTab directly. The posted onPageSelected then
                // runs tracking and the dispatch redirect after the queued work.
                if (currentTabPosition != -1) {
                    LogMessageBuilder.logWithValue(LogMessageBuilder.start("Open Tab Position From Notification Data: "),
                            currentTabPosition, TAG);
                    switch (currentTabPosition) {
                        case 0:
                            LiveDataEventBus.postToChannel(5, "feed");
                            break;

                        case 1:
                            selectTab(1);
                            break;

                        case 2:
                            LiveDataEventBus.postToChannel(5, "ask");
                            break;

                        case 3:
                            selectTab(3);
                            break;
                    }

                    homeViewPager.post(() -> pageChangeListener.onPageSelected(currentTabPosition));
                }
                // Handle Market Notify
                if (intent.hasExtra("INTENT_PARAM_NOTIFICATION_TYPE") && intent.getStringExtra("INTENT_PARAM_NOTIFICATION_TYPE").equalsIgnoreCase("MARKET_NOTIFY")) {
                    String url = intent.getStringExtra("url");
                    boolean openedMarketUrl = false;
                    if (AppUtils.isValidString(url)) {
                        String appPackageName = getPackageName();
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(intent1, 0);
                        for (ResolveInfo info : matches) {
                            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                                ComponentName componentName = new ComponentName(
                                        info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.setComponent(componentName);
                                startActivity(intent1);
                                openedMarketUrl = true;
                                break;
                            }
                        }
                        if (!openedMarketUrl) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                }
                // Opens "INTENT_PARAM_URL" only when the boolean flag is set.
                if (intent.getBooleanExtra("INTENT_PARAM_OPEN_URL", false)) {
                    AppUtils.openUrl(HomeActivity.this, intent.getStringExtra("INTENT_PARAM_URL"));
                }
                // The notification clearance service is started only on versions before Nougat.
                if (!AppUtils.isNougatOrLater()) {
                    startService(new Intent(this, FCMNotificationsClearanceService.class));
                }
                // The extra's value is posted on channel 24 even when it is empty. The dispatch
                // tab and the "ClickQues" push event follow only for a valid string.
                if (intent.hasExtra("INJECT_DISPATCH_QUESTIONS")) {
                    LiveDataEventBus.postToChannel(24, intent.getStringExtra("INJECT_DISPATCH_QUESTIONS"));
                    if (AppUtils.isValidString(intent.getStringExtra("INJECT_DISPATCH_QUESTIONS"))) {
                        selectTab(1);
                        VEvent vEvent = new VEvent("ClickQues", "Promotional", "Notifications");
                        vEvent.getProperties().source = "push";
                        Vokalytics.track(vEvent);
                    }
                }
            }
        }
    }

    /**
     * Called from onPageSelected. If page 1 shows with no dispatch tabs loaded, "explore" is
     * posted to reselect it through the observer.
     */
    public final void redirectIfNoDispatchTabs(int position) {
        if (position == 1 && !hasDispatchTabs()) {
            LiveDataEventBus.postToChannel(5, "explore");
        }
    }

    @Override
    public void openChannelWithView(Channel channel, boolean withView, String from) {
        if (channel == null) {
            return;
        }
        AppUtils.openChannel(this, channel, from);
        AppUtils.hideKeyboard(HomeActivity.this);
    }

    @Override
    public void openChannel(Channel channel, String from) {
        // Always passes false for withView.
        openChannelWithView(channel, false, from);
    }

    @Override
    public void onFollowClick(Channel channel, String from) {
        // Only follows are handled; a channel already followed is ignored.
        if (channel == null || channel.isFollowing()) {
            return;
        }
        // ActionGate can block the follow by the channel's name. Given the check above, the follow
        // state passed on here is always false.
        if (!ActionGate.isAllowed(channel.getName(), "FOLLOW", this, true)) return;
        FollowStatusWork.scheduleFollowStatus(HomeActivity.this, channel.getHandle(), channel.getOkId(), channel.isFollowing(), from);
    }

    @Override
    public void openWidgetLeaderboard(String key, FeedUsersWidget.WidgetType type) {
        AppUtils.logDebug(TAG, " widgetType" + type);
        if (type == FeedUsersWidget.WidgetType.LATEST_EXPERTS) {
            AppUtils.openLeaderboard(HomeActivity.this, "LEADERBOARD", "expert", "weekly");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ANSWER_LEADERBOARD_DEFAULT_TAB", "TOPVOKER");
            Intent intent = new Intent(HomeActivity.this, AnswerLeaderboardActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Does nothing for an invalid topic id. The content id may be empty.
     */
    public final void openTopicDetails(String topicId, String contentId) {
        if (AppUtils.isValidString(topicId)) {
            Topic topic = new Topic();
            topic.setTopicId(topicId);
            Intent questionDetailsIntent = new Intent(this, QuestionDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_TOPIC_OBJ", topic);
            bundle.putString("BUNDLE_CONTENT_ID", contentId);
            questionDetailsIntent.putExtras(bundle);
            startActivity(questionDetailsIntent);
        }
    }

    @Override
    public void onTopicSelected(Topic topic, View view, String from) {
        AppUtils.openTopic(this, topic, from);
    }

    /**
     * Reads the topic id from path segment 1 and the content id from segment 2, but only when
     * there are exactly three segments. For example, "/topic/42/7" gives topic "42" and content
     * "7". Fewer than two segments returns. "/question" is checked first, so a link containing
     * both markers goes to the slug lookup, whose answer arrives as TOPIC_ID_FETCH_FROM_SLUG.
     */
    public final void handleContentUri(Uri processedUri) {
        if (processedUri == null) return;
        final List<String> pathSegments = processedUri.getPathSegments();
        if (pathSegments == null || pathSegments.size() <= 1) return;
        final String topicId = pathSegments.get(1);
        final String contentId = pathSegments.size() == 3 ? pathSegments.get(2) : "";
        if (processedUri.toString().contains("/question")) {
            viewModel.loadTopicFromSlug(topicId, processedUri.toString());
        } else if (processedUri.toString().contains("/topic/")) {
            openTopicDetails(topicId, contentId);
        }
    }

    /**
     * Routes a link on the section that AppUtils.getUrlSection extracts. Only the answer, topic
     * and user cases set an app-open analytics label. All paths except four tab-changing ones then
     * reset the tab from remote config.
     */
    public final void handleDeepLink(Uri data) {
        if (data != null) {
            AppUtils.logDebug(TAG, "DEEP LINK: parseUriAndHandleAction: " + data);
            String cleanedUrl = data.toString();
            // Link text containing "stage" has its first six characters cut off before parsing.
            if (cleanedUrl.contains("stage")) {
                cleanedUrl = cleanedUrl.substring(6);
            }
            AppUtils.logDebug(TAG, "DEEP LINK: parseUriAndHandleAction: " + data + "   strippedUri:::"
                    + cleanedUrl);
            Uri strippedUri = Uri.parse(cleanedUrl);

            String leadingPath = AppUtils.getUrlSection(cleanedUrl);
            StringBuilder analyticsParams = new StringBuilder();

            // An empty section returns early, which skips both the analytics and the tab reset
            // below.
            if (TextUtils.isEmpty(leadingPath)) return;

            switch (leadingPath) {
                case "/ans/":
                    analyticsParams.append("deeplink_answer");
                    Log.d(TAG, LogMessageBuilder.start("handleAnswerDeepLink: ").append(strippedUri.toString()).toString());
                    List<String> segments = strippedUri.getPathSegments();
                    int segmentsCount = 2;
                    // At least two path segments are needed, and segment 1 is the content
                    // reference. The lookup also needs the user's own stored handle.
                    if (segments.size() >= segmentsCount) {
                        String cHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
                        String contentId = segments.get(1);
                        AppUtils.logDebug(TAG, "DEEP LINK readIntent channelHandle " + cHandle
                                + " , contentRef " + contentId);
                        if (AppUtils.isValidString(cHandle) && AppUtils.isValidString(contentId)) {
                            GetContentIdAsyncTask task = new GetContentIdAsyncTask(
                                    this, "", "", contentId, cHandle, (contentData, commentId, handle, topicId) -> {
                                if (contentData == null) {
                                    // feed not available.
                                    AppUtils.logError(TAG, "No feed available!");
                                    return;
                                }
                                contentData.setTopicId(topicId);
                                AppUtils.openContentFromNotification(HomeActivity.this, contentData,
                                        true, topicId, "NOTIFICATION");
                            });
                            task.execute();

                        }
                    }
                    break;

                case "topic":
                    analyticsParams.append("deeplink_question");
                    handleContentUri(strippedUri);
                    break;

                case "/leaderboard":
                    viewModel.fetchUserProfile(SharedPrefs.getParam("MY_UID"), HomeStates.States.PROFILE_LEADERBOARD_DEEPLINK_FETCH);
                    break;

                case "user":
                    analyticsParams.append("deeplink_profile");
                    Channel channel = null;
                    List<String> pathSegments = strippedUri.getPathSegments();
                    // The last path segment is turned into a channel in one of three ways,
                    // depending on how the link starts. The app host prefix uses it as the handle.
                    // The two short-link prefixes keep only the part before the first "-", so
                    // "name-abc" gives "name". Any other link goes through the hex rule below.
                    if (pathSegments != null
                            && pathSegments.size() > 0
                            && AppUtils.isValidString(pathSegments.get(pathSegments.size() - 1))) {
                        String handle = pathSegments.get(pathSegments.size() - 1);
                        channel = new Channel();
                        boolean isShortLinkDomain = strippedUri.toString().startsWith("https://shortlink.example")
                                || strippedUri.toString().startsWith("https://www.shortlink.example");
                        if (strippedUri.toString().startsWith("https://getapp.example")) {
                            channel.setHandle(handle);
                        } else if (isShortLinkDomain) {
                            String format = handle.split("-")[0];
                            channel.setHandle(format);
                        } else {
                            // On the default domain the last path segment is read as base-16 text
                            // and passed on as the decimal id. For example "1f" becomes "31". A
                            // segment that is not hex, or does not fit an int, counts as having
                            // no usable last segment.
                            try {
                                channel.setOkId(String.valueOf(Integer.parseInt(handle, 16)));
                            } catch (NumberFormatException e) {
                                channel = null;
                            }
                        }
                    }

                    // Returning here skips the analytics and tab reset that the other cases reach.
                    if (channel == null) {
                        return;
                    }

                    // A failed fetch is logged and reported to Crashlytics. A non-null profile
                    // then opens with no source.
                    viewModel.fetchProfileChannel(channel).subscribe((profileChannel, profileError) -> {
                        if (profileError != null) {
                            AppUtils.logError(TAG, LogMessageBuilder.start("ERROR LOADING PROFILE API: ")
                                    .append(profileError.getLocalizedMessage()).toString());
                            profileError.printStackTrace();
                            Crashlytics.logException(profileError);
                        }
                        if (profileChannel != null) {
                            AppUtils.logDebug(TAG, "LOADED PROFILE API FROM HANDLE...");
                            openChannelWithView(profileChannel, false, null);
                        }
                    });
                    break;

                case "/settings":
                    openSettings();
                    break;

                case "/language":
                    AppUtils.startLanguageSelection(this);
                    break;

                case "/privacy":
                    AppUtils.openUrl(this, getString(R.string.privacy_url));
                    break;

                case "/terms":
                    AppUtils.openUrl(this, getString(R.string.legal_url));
                    break;

                case "/followings":
                    Channel ownChannel = new Channel();
                    ownChannel.setOkId(SharedPrefs.getParam("MY_UID"));
                    ownChannel.setHandle(SharedPrefs.getParam("CHANNEL_HANDLE"));
                    AppUtils.openFollowList(HomeActivity.this, "following", ownChannel);
                    break;

                case "/followers":
                    Channel ownChannel1 = new Channel();
                    ownChannel1.setOkId(SharedPrefs.getParam("MY_UID"));
                    ownChannel1.setHandle(SharedPrefs.getParam("CHANNEL_HANDLE"));
                    AppUtils.openFollowList(HomeActivity.this, "followers", ownChannel1);
                    break;

                case "/aboutus":
                    AppUtils.openUrl(this, getString(R.string.about_url));
                    break;

                case "/faqs":
                    AppUtils.openUrl(this, getString(R.string.faqs_url));
                    break;

                case "/profile/stats":
                    // The stats screen opens only when stats are enabled, for the user's own id.
                    if (AppUtils.isStatsEnabled()) {
                        String mChannelOkId = SharedPrefs.getParam("MY_UID");
                        Intent userStatsIntent = new Intent(this, UserStatsActivity.class);
                        userStatsIntent.putExtra("user_id", mChannelOkId);
                        startActivity(userStatsIntent);
                    }
                    break;

                case "/directquestions":
                    AppUtils.logDebug(TAG, "PATH_PROFILE_DIRECT -> /directquestions");
                    Intent intent = new Intent(this, DraftsNDirectQuesActivity.class);
                    Bundle ob = new Bundle();
                    ob.putString("BUNDLE_CHANNEL_OK_ID", SharedPrefs.getParam("MY_UID"));
                    intent.putExtras(ob);
                    startActivity(intent);
                    break;

                case "/askdirect/":
                    // The last path segment is used as the user id to fetch. The direct-ask screen
                    // opens later from the states observer.
                    List<String> ps = strippedUri.getPathSegments();
                    if (ps != null && ps.size() > 0) {
                        String mUserPath = ps.get(ps.size() - 1);
                        viewModel.fetchUserProfile(mUserPath, HomeStates.States.PROFILE_DIRECT_ASK_DEEPLINK_FETCH);
                    }
                    break;

                case "/organic_vokers/":
                    // The leaderboard period comes from the link's last path segment, and the same
                    // holds for the case below.
                    AppUtils.openLeaderboard(HomeActivity.this, "LEADERBOARD", "organic",
                            AppUtils.getLastPathSegment(strippedUri));
                    break;

                case "/top_vokers/":
                    AppUtils.openLeaderboard(HomeActivity.this, "LEADERBOARD", "expert",
                            AppUtils.getLastPathSegment(strippedUri));
                    break;

                case "/topvokers":
                    AppUtils.openLeaderboard(HomeActivity.this, "LEADERBOARD", "expert", "daily");
                    break;

                case "/organicvokers":
                    AppUtils.openLeaderboard(HomeActivity.this, "LEADERBOARD", "organic", "daily");
                    break;

                case "/qalist/":
                    AppUtils.logDebug(TAG, "PATH_FOLLOWERS_FEED");
                    AppUtils.openFollowersFeed((Context) this, (Topic) null, "qalist");
                    break;

                case "/newquestions":
                    openDeepLinkTab("explore");
                    break;

                case "/feed/":
                    // Java's split drops trailing empty strings, so a link ending in "/feed/"
                    // gives "feed" as its last piece, which goes to the default branch. "ask" and
                    // "explore" post their key and select the tab. Any other valid piece is sent
                    // on channel 34 as a "feed" tag filter, followed by the feed tab.
                    final String[] paths3 = strippedUri.toString().split("/");
                    final String lastPath3 = paths3[paths3.length - 1];
                    switch (lastPath3) {
                        case "ask":
                            LiveDataEventBus.postToChannel(5, "ask");
                            selectTab(2);
                            break;
                        case "explore":
                            LiveDataEventBus.postToChannel(5, "explore");
                            selectTab(1);
                            break;
                        default:
                            if (AppUtils.isValidString(lastPath3)) {
                                FeedTag tag1 = new FeedTag();
                                tag1.setTag("feed");
                                tag1.setFilterTag(lastPath3);
                                LiveDataEventBus.postToChannel(34, tag1);
                                openDeepLinkTab("feed");
                                selectTab(0);
                            }
                    }
                    break;

                case "/creationtags":
                    selectTab(1);
                    AppUtils.openCreationTags(this);
                    break;

                case "/people/":
                    // The last piece becomes the filter of a "people" tag on channel 34. The
                    // people key and tab 0 follow only for a valid piece.
                    final String[] paths2 = strippedUri.toString().split("/");
                    final String lastPath2 = paths2[paths2.length - 1];
                    FeedTag mTag = new FeedTag();
                    mTag.setTag("people");
                    if (AppUtils.isValidString(lastPath2)) {
                        mTag.setFilterTag(lastPath2);
                        LiveDataEventBus.postToChannel(34, mTag);
                        openDeepLinkTab("people");
                        selectTab(0);
                    }
                    break;

                case "/myprofile":
                    openMyProfile();
                    break;

                case "/tabanswers":
                    openMyProfile();
                    // Channel 13 tells the profile screen which tab to open: 1 for answers, 2 for
                    // questions, 4 for bookmarks.
                    LiveDataEventBus.postToChannel(13, 1);
                    break;

                case "/tabquestions":
                    openMyProfile();
                    LiveDataEventBus.postToChannel(13, 2);
                    break;

                case "/tabbookmarks":
                    openMyProfile();
                    LiveDataEventBus.postToChannel(13, 4);
                    break;

                case "/editprofile":
                    openEditProfile();
                    break;

                case "/notificationpanel":
                    AppUtils.openNotificationPanel(this);
                    break;

                case "/search":
                    openSearch();
                    break;

                default:
                    break;
            }

            // [START] ANALYTICS

            if (AppUtils.isValidString(analyticsParams.toString())) {
                ActionHelper.logAppOpen(this, analyticsParams.toString());
            }
            // [END] ANALYTICS

            if (!TextUtils.equals(leadingPath, "/newquestions")
                    && !TextUtils.equals(leadingPath, "/feed/")
                    && !TextUtils.equals(leadingPath, "/creationtags")
                    && !TextUtils.equals(leadingPath, "/people/")) {
                // Every section except these four tab-setting ones, including unknown sections,
                // puts the tab back to the remote config default.
                resolveInitialTab();
                selectTab(currentTabPosition);
            }
        }
    }

    @Override
    public void onWaitlistApproved() {
    }

    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Static, so it keeps no reference to the activity. Only the context held by the base task is
     * used.
     */
    public static class InviteFriendsTask extends BaseAsyncTask<Object, Void, Object> {

        public InviteFriendsTask(Context context) {
            super(context);
        }

        @Override
        public Object doInBackground(Object[] params) {
            // Reads the user's channel by the stored MY_UID on the background thread. It returns
            // null if the context is gone.
            if (contextRef != null && contextRef.get() != null) {
                return RoomDatabaseCreator.getInstance(contextRef.get()).getDatabase().channelsDao().getChannelForOkId(SharedPrefs.getParam("MY_UID"));
            } else {
                return null;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            // The share is skipped when the context is gone or no channel was found.
            Channel mainChannel = (Channel) result;
            super.onPostExecute(mainChannel);
            if (contextRef == null || contextRef.get() == null || mainChannel == null) return;
            Resources res = contextRef.get().getResources();
            String appInviteLink = mainChannel.getAppInviteLink();
            // Without a stored invite link, the app URL template is filled with the user's id.
            if (appInviteLink == null) {
                appInviteLink = String.format(res.getString(R.string.app_url), SharedPrefs.getParam("MY_UID"));
            }
            String shareTitle = res.getString(R.string.share_ok_title);
            String shareMessage = res.getString(R.string.share_own_profile_message, appInviteLink);

            // The "ShareUser" event records the user's own id and handle as the creator before the
            // share sheet opens.
            VEvent vEvent = new VEvent("ShareUser", "Profile", "MyProfile");
            EventProperties properties = vEvent.getProperties();
            properties.creatorUserId = SharedPrefs.getParam("MY_UID");
            properties.creatorUserHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
            Vokalytics.track(vEvent);
            AppUtils.shareText(contextRef.get(), shareTitle, shareMessage);
        }
    }
}
