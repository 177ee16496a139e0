/*
 * Shows a profile screen, either the viewer's own or another user's, built from a channel passed
 * in the fragment arguments. onCreate reads that channel and decides whether it is the viewer's
 * own profile. onCreateView binds the views, builds the view model, subscribes channelObserver to
 * its channel LiveData and builds the pager and tabs. onActivityCreated then asks the view model
 * to fetch the profile. Each cached or fresh channel that reaches channelObserver is drawn by
 * setUpChannelUI, and fresh results also move the pager to a requested or default tab. onClick
 * routes header taps to follow, block, share, edit and navigation actions, several of which finish
 * the host activity.
 */
package com.syretro.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.metrics.Trace;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.async.AsyncTaskCallback;
import com.syretro.async.BlockStatusUpdateTask;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.ui.activities.CameraParentActivity;
import com.syretro.ui.activities.EditProfileActivity;
import com.syretro.ui.activities.FullScreenPicActivity;
import com.syretro.ui.activities.SettingsActivity;
import com.syretro.ui.custom.ExpandableTextView;
import com.syretro.ui.custom.tooltip.MultiLineTooltip;
import com.syretro.viewmodels.ProfileViewModel;
import com.qualafen.core.data.Resource;
import com.qualafen.core.data.ResourceState;
import com.qualafen.core.pojo.responses.TrophyResponse;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.CardSpacingDecoration;
import com.google.firebase.perf.FirebasePerformance;
import unnamed.ActionGate;
import unnamed.DraftsInteractionInterface;
import unnamed.AppUtils;
import unnamed.ActionHelper;
import unnamed.TrophiesAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import unnamed.AnalyticsSender;
import unnamed.ProfilePagerAdapter;
import unnamed.AnalyticsEventBuilder;
import unnamed.LogMessageBuilder;

/**
 * Fragment to view the self or other users profile.
 */
public class ProfileFragment extends BaseFragment implements View.OnClickListener, DraftsInteractionInterface {

    /**
     * Bind the Profile layout.
     */
    public View rootView;

    /**
     * Holds the profile content pages. Page 1, which setupTabs labels as answers, is the default
     * target of handleTabRedirectionIfNotDone, and pages 1 and 2 are the only pages that show the
     * bottom button.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Bound in onCreateView. The followers and following layouts open the follow lists.
     * followedLayout is paired with followLayout so that at most one of them shows.
     */
    public LinearLayout upvoteLayout, followersLayout, followingLayout, followedLayout;

    /**
     * Stays null until setupViewPager runs, and channelObserver uses that null to decide whether
     * the pager still needs building.
     */
    public ProfilePagerAdapter pagerAdapter;
    /**
     * The tab handles are kept so their titles can be rewritten with counts once channel data
     * arrives. setupTabs creates them, so the title setters must not run before it.
     */
    public TabLayout.Tab answersTab;
    /**
     * Created only for the viewer's own profile when the text_answer_enabled remote flag is on;
     * otherwise it stays null.
     */
    public TabLayout.Tab savedAnswersTab;
    public TabLayout.Tab questionsTab;
    /**
     * Created only for the viewer's own profile.
     */
    public TabLayout.Tab bookmarksTab;
    public TabLayout.Tab moreInfoTab;
    /**
     * Refers to the {@link Channel} whose profile is being viewed.
     */
    public Channel channel;

    /**
     * Boolean to check whether the user is viewing his/her own profile.
     */
    public boolean isOwnProfile;

    /**
     * Profile Story ImageView.
     */
    public AppCompatImageView storyImageView;
    /**
     * Shown only when the channel carries a badge image URL; hidden otherwise.
     */
    public AppCompatImageView imgBadge;

    /**
     * Profile Description TextView.
     */
    public ExpandableTextView descriptionTextView;

    /**
     * Made visible and clickable only on the viewer's own profile, where it also anchors the
     * settings tooltip.
     */
    public View settingsView;
    /**
     * Built in onCreateView and shown on the viewer's own profile until the
     * IS_SETTING_TOOLTIP_SHOWN preference is stored as true.
     */
    public MultiLineTooltip settingsTooltip;
    /**
     * Shown and hidden together with the description text.
     */
    public View descriptionDivider;

    /**
     * Shown and hidden together with the trophies list.
     */
    public View trophiesDivider;

    /**
     * ReadMore TextView.
     */
    public AppCompatTextView readMoreTextView;

    /**
     * Followers Count TextView.
     */
    public AppCompatTextView followersCountTextView;

    /**
     * Label next to the followers count, rewritten from resources on each redraw.
     */
    public AppCompatTextView followersTextView;

    /**
     * Following Count TextView.
     */
    public AppCompatTextView followingCountTextView;

    public AppCompatTextView followingTextView;


    /**
     * Profile StoryTextView.
     */
    public AppCompatTextView storyTextView;

    /**
     * Handle Name TextView.
     */
    public AppCompatTextView handleNameTextView;

    /**
     * UpVote Count TextView.
     */
    public AppCompatTextView upvoteCountTextView;


    /**
     * On another user's profile exactly one of this and followedLayout is visible, chosen by
     * channel.isFollowing(). On the viewer's own profile both are hidden.
     */
    public LinearLayout followLayout;


    /**
     * Edit Image Layout.
     */
    public FrameLayout editImageLayout;

    /**
     * Edit Profile TextView.
     */
    public AppCompatTextView tvViewEditProfile;

    /**
     * Edit Profile Layout.
     */
    public LinearLayout editProfileLayout, followDirectLayout;

    /**
     * Headline TextView.
     */
    public AppCompatTextView headlineTextView;

    /**
     * layoutClose leaves the screen through onBackPressed; chatLayout starts the profile share
     * flow in onClick.
     */
    public FrameLayout layoutClose, chatLayout;

    /**
     * Exactly one of the two is visible. setUpChannelUI chooses it from the locally stored
     * blocked-id list, and updateBlockStatus flips it before its task runs.
     */
    public AppCompatImageView blockButton, unblockButton;


    /**
     * Switched to the edit icon on the viewer's own profile.
     */
    public AppCompatImageView ivViewEditProfile;

    /**
     * Single slot shared by the trophy, block and unblock dialogs. Each opener dismisses a showing
     * dialog before replacing it, and onStop dismisses whatever is left.
     */
    public AlertDialog alertDialog;

    /**
     * Either the arguments bundle or the restored state. onSaveInstanceState copies it whole into
     * the outgoing state, so both sources carry the same keys.
     */
    public Bundle fragmentArgs;

    /**
     * Horizontal trophy row, fed by trophiesAdapter from the channel's trophy JSON.
     */
    public RecyclerView trophiesRecyclerView;

    /**
     * Hidden on the viewer's own profile, so block and unblock are offered only for other users.
     */
    public FrameLayout blockLayout;

    /**
     * Its label and visibility follow the current page through updateBottomButton, and onClick
     * reads currentPage to decide what a tap does.
     */
    public Button dispatchButton;

    /**
     * Position of the currently selected tab.
     */
    public int currentPage;

    /**
     * File name returned by the picture activity for request code 8. It is uploaded only when that
     * activity returns RESULT_OK and the network is available.
     */
    public String capturedPicFileName;
    /**
     * Ensures that there is no repeats for doing tab redirection work again
     */
    public boolean tabRedirectDone = false;

    /**
     * -1 means no explicit request. Once a tab-selection event sets it,
     * handleTabRedirectionIfNotDone jumps to this index on every call, ahead of the default
     * redirect.
     */
    public int requestedTab = -1;

    /**
     * Read from the optional trophy argument keys. onViewCreated shows the trophy dialog only when
     * both this and trophyExplanation are non-empty.
     */
    public String trophyHeader;
    public String trophyExplanation;

    /**
     * Created in onCreateView; setUpChannelUI passes it the parsed trophies together with the
     * channel.
     */
    public TrophiesAdapter trophiesAdapter;

    /**
     * createViewModel writes the channel id and handle into this factory before calling create, so
     * the resulting view model is tied to the current channel.
     */
    public ProfileViewModel.Factory viewModelFactory;
    /**
     * Null until createViewModel runs. The null checks elsewhere keep channelObserver from being
     * subscribed a second time.
     */
    public ProfileViewModel viewModel;

    /**
     * Observer for the channel LiveData inside theViewModel
     */
    public Observer<Resource<Channel>> channelObserver = resource -> {
        // A null resource or status carries nothing to draw.
        if (resource == null || resource.status == null) {
            return;
        }

        // Both SUCCESS and LOADED_FROM_DB refresh the UI, but only SUCCESS goes on to tab
        // redirection below.
        switch(resource.status) {
            case SUCCESS:
            case LOADED_FROM_DB:
                // Without data there is neither a redraw nor a tab redirect.
                if (resource.data == null) {
                    return;
                }

                // The trace times only the redraw in setUpChannelUI, not the load itself, and is
                // tagged with the channel's id.
                Trace trace = FirebasePerformance.getInstance().newTrace("PRIVATE_PROFILE_DETAILS_LOAD");

                // start the trace
                trace.start();

                // add the user id as trace attribute
                trace.putAttribute("user_id", resource.data.getOkId());

                // now handle the channel information
                channel = resource.data;
                // The field is replaced before drawing, so later click handlers act on the newest
                // copy of the channel.
                setUpChannelUI();

                // stop the trace
                trace.stop();

                // tab redirection logic
                if (resource.status == ResourceState.SUCCESS) {
                    // For another user's profile the pager was already built in onCreateView, so
                    // only the redirect remains.
                    if (!isOwnProfile) {
                        handleTabRedirectionIfNotDone();
                        break;
                    }
                    else {
                        // Builds only what is still missing, so repeated SUCCESS results do not
                        // add a second observer or a second pager adapter.
                        if (channel != null) {
                            if (viewModel == null) {
                                createViewModel();
                                subscribeToChannel();
                            }

                            if (pagerAdapter == null) {
                                setupViewPager();
                                setupTabs();
                                observeTabSelectionEvents();
                            }
                        }
                        // Runs after the pager exists, because the redirect moves viewPager.
                        handleTabRedirectionIfNotDone();
                    }
                }
                break;

            // Any other status leaves the screen as it is.
            default:
                break;
        }
    };

    /**
     * ExpandableTextView Listener on DescriptionTextView.
     */
    public ExpandableTextView.OnExpandListener expandListener = new ExpandableTextView.OnExpandListener() {
        @Override
        public void onExpand(ExpandableTextView view) {
            // The toggle label always names the action a tap will take next: read less while
            // expanded, read more while collapsed.
            readMoreTextView.setText(view.getContext().getString(R.string.read_less));
        }

        @Override
        public void onCollapse(ExpandableTextView view) {
            readMoreTextView.setText(view.getContext().getString(R.string.read_more));
        }

        @Override
        public void showReadMoreView(boolean isShow) {
            // The text view decides whether the toggle is needed at all; the label is hidden when
            // it is not.
            readMoreTextView.setVisibility((isShow) ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Registered in setupViewPager. It keeps currentPage in step with the pager, so the bottom
     * button's label and the page-based branch in onClick match the visible page.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            updateBottomButton(currentPage);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public AppCompatTextView toolbarHeadingTextView;

    /**
     * Logger tag.
     */
    public static final String TAG = ProfileFragment.class.getSimpleName();


    /**
     * Appends the count only when it is positive. For example, 4 gives the questions label
     * followed by " (4)", while 0 or a negative value gives the bare label. questionsTab must
     * already exist, so setupTabs has to run first.
     */
    public final void setQuestionsTabTitle(int questionCount) {
        questionsTab.setText(questionCount > 0 ? getString(R.string.questions) + " (" + questionCount + ")" : getString(R.string.questions));
    }

    /**
     * The lint suppression covers the non-default fragment constructor. The platform recreates
     * fragments through the no-argument constructor below, so state must travel in the arguments
     * bundle.
     */
    @SuppressLint("ValidFragment")
    public ProfileFragment(ProfileToActivityInterface profileToActivityInterface) {
    }

    /**
     * Used when the platform recreates the fragment; the channel then comes back through the saved
     * bundle.
     */
    public ProfileFragment() {
    }

    /**
     * Static entry point that lets a holder of the fragment trigger the same one-time tab
     * redirect.
     */
    public static void redirectTabs(ProfileFragment profileFragment) {
        profileFragment.handleTabRedirectionIfNotDone();
    }

    /**
     * Empty marker type, used only as the parameter type of the constructor above.
     */
    public interface ProfileToActivityInterface {

    }

    /**
     * Screen name used for the analytics events.
     */
    public final String getScreenName() {
        // Supplies the screen value for the share and follow analytics events.
        if (isOwnProfile) {
            return "MyProfile";
        }
        else {
            return "UserProfile";
        }
    }

    /**
     * Precondition: channel and viewPager are non-null, since both the log line and the branches
     * read them. The first branch runs every time; the second runs once until onStop resets
     * tabRedirectDone.
     */
    public final void handleTabRedirectionIfNotDone() {
        AppUtils.logDebug(TAG, LogMessageBuilder.start("handleTabRedirectionIfNotDone: ")
            .append(tabRedirectDone)
            .append(" Count: ")
            .append(channel.getContentCount())
            .toString());

        // An explicit request wins and jumps without smooth scrolling each time this runs.
        if (requestedTab != -1) {
            viewPager.setCurrentItem(requestedTab, false);
        }
        else if (!tabRedirectDone) {
            // For example, a content count of 3 with no request moves to page 1 and sets the flag.
            // A count of 0 leaves the pager on page 0 but still sets the flag.
            if (channel.getContentCount() > 0) {
                viewPager.setCurrentItem(1, false);
            }
            tabRedirectDone = true;
        }
    }

    /**
     * Called from onCreate and again from setUpChannelUI when the channel has no id. It replaces
     * the channel field with the argument copy and recomputes isOwnProfile, so it also discards
     * any fetched data held in that field.
     */
    public final void loadChannelFromArguments() {
        if (fragmentArgs != null) {
            // pull out the channel object that was passed as an argument
            channel = (Channel) fragmentArgs.getParcelable("mChannelObj");
            // With no parcel the channel stays null, and onActivityCreated then finishes the
            // activity.
            if (channel == null) {
                return;
            }

            // determine whether this is the user's own profile
            if (AppUtils.isNotEmpty(channel.getOkId())) {
                // The id is compared with the stored own id. Only when the channel has no id does
                // the handle comparison below decide.
                isOwnProfile = TextUtils.equals(channel.getOkId(), SharedPrefs.getParam("MY_UID"));
            }
            else {
                isOwnProfile = TextUtils.equals(channel.getHandle(), SharedPrefs.getParam("CHANNEL_HANDLE"));
            }


            // attempt to read the header and expl
            if (fragmentArgs.containsKey("BUNDLE_TROPHY_HEADER")) {
                trophyHeader = fragmentArgs.getString("BUNDLE_TROPHY_HEADER");
            }
            if (fragmentArgs.containsKey("BUNDLE_TROPHY_EXPL")) {
                trophyExplanation = fragmentArgs.getString("BUNDLE_TROPHY_EXPL");
            }
        }
    }

    /**
     * Requires a non-null channel, because the factory is keyed by the channel's id and handle.
     */
    public final void createViewModel() {
        // prepare a context for the view model
        viewModelFactory.userId = channel.getOkId();
        viewModelFactory.handle = channel.getHandle();

        // create the view model
        viewModel = viewModelFactory.create(ProfileViewModel.class);
    }

    @Override
    public String getCustomTag() {
        return TAG;
    }

    public void openSettings() {
        Intent settingIntent = new Intent(getActivity(), SettingsActivity.class);
        startActivity(settingIntent);
    }

    public final void updateDispatchButtonVisibility() {
        // The remote flag is read on every call, so a changed value takes effect on the next page
        // change.
        if (isOwnProfile && FirebaseRemoteConfig.getInstance().getBoolean("enable_dispatch_button_in_profile")) {
            dispatchButton.setVisibility(View.VISIBLE);
        }
        else {
            dispatchButton.setVisibility(View.GONE);
        }
    }

    /**
     * Tabs 0 to 2 are always more info, answers and questions. The viewer's own profile then
     * appends saved answers (only when text_answer_enabled is on) and bookmarks. For example, the
     * own profile with the flag on has five tabs and without it four; another user's profile has
     * three.
     */
    public final void setupTabs() {
        if (tabLayout == null)
            return;

        // setupTabs runs after setupViewPager, so clearing first leaves only the tabs added here.
        tabLayout.removeAllTabs();
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first color is the unselected tab text and the second the selected one.
        tabLayout.setTabTextColors(
            ContextCompat.getColor(getActivity(), R.color.HashTagGrey),
            ContextCompat.getColor(getContext(), R.color.recordingTimerText));
        tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.WhiteSmoke));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        // prepare
        moreInfoTab = tabLayout.newTab();
        moreInfoTab.setText(getContext().getString(R.string.more_info));
        tabLayout.addTab(moreInfoTab);

        answersTab = tabLayout.newTab();
        // Counts start at zero, giving bare labels until setUpChannelUI rewrites them from channel
        // data.
        setAnswersTabTitle(0);
        tabLayout.addTab(answersTab);

        questionsTab = tabLayout.newTab();
        setQuestionsTabTitle(0);
        tabLayout.addTab(questionsTab);

        // The remote flag is read again here rather than shared with setupViewPager. Both reads
        // need to agree for tabs and pages to line up.
        if (isOwnProfile) {
            final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            final boolean enableTextAnswerFeature = config.getBoolean("text_answer_enabled");
            if (enableTextAnswerFeature) {
                savedAnswersTab = tabLayout.newTab();
                setSavedAnswersTabTitle(0);
                tabLayout.addTab(savedAnswersTab);
            }

            bookmarksTab = tabLayout.newTab();
            bookmarksTab.setText(getString(R.string.bookmarks));
            tabLayout.addTab(bookmarksTab);
        }
    }

    public final void setupViewPager() {
        // Pages 0 to 2 are added for every profile. The viewer's own profile adds page 3, and page
        // 4 only when text_answer_enabled is on. For example, another user's profile has three
        // pages and the own profile with the flag on has five.
        pagerAdapter = new ProfilePagerAdapter(getChildFragmentManager(), getContext(), isOwnProfile);

        pagerAdapter.addFragment(0, channel);

        pagerAdapter.addFragment(1, channel);

        pagerAdapter.addFragment(2, channel);

        if (isOwnProfile) {
            pagerAdapter.addFragment(3, channel);

            final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            boolean enableTextAnswerFeature = config.getBoolean("text_answer_enabled");
            if (enableTextAnswerFeature) {
                pagerAdapter.addFragment(4, channel);
            }
        }

        // The adapter must be set before setupWithViewPager links the tab strip to the pager.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // setup the listener for page changes
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Draws every header field from the channel. It does nothing when the activity is invalid, the
     * fragment is detached, or the channel has no handle. It depends on the view fields bound in
     * onCreateView and on the tabs created by setupTabs.
     */
    private void setUpChannelUI() {
        if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
            if (AppUtils.isNotEmpty(channel.getHandle())) {
                if (channel == null) {
                    return;
                }

                AppUtils.logDebug(TAG, LogMessageBuilder.start("Update Channel: ").append(channel.toString()).toString());

                /*
                 * Setup the story image
                 */
                if (AppUtils.isNotEmpty(channel.getLogo())) {
                    storyImageView.setVisibility(View.VISIBLE);
                    AppUtils.logInfo(TAG, LogMessageBuilder.start("Update Channel Image: ").append(channel.getLogo()).toString());
                    AppUtils.loadImage(getActivity(), channel.getLogo(), storyImageView, R.drawable.ic_profile_placeholder);
                    editImageLayout.setVisibility(View.GONE);
                }
                else if (AppUtils.isNotEmpty(SharedPrefs.getParam("MY_PROFILE_PIC")) && isOwnProfile){
                    storyImageView.setVisibility(View.VISIBLE);
                    AppUtils.logInfo(TAG, LogMessageBuilder.start("Update Channel Image From SharedPrefs: ").append(SharedPrefs.getParam("MY_PROFILE_PIC")).toString());
                    AppUtils.loadImage(getActivity(), SharedPrefs.getParam("MY_PROFILE_PIC"), storyImageView, R.drawable.ic_profile_placeholder);
                    editImageLayout.setVisibility(View.GONE);
                }
                else {
                    // With no picture, the owner gets the edit overlay as a prompt to add one.
                    storyImageView.setImageResource(R.drawable.ic_profile_placeholder);
                    if (isOwnProfile) {
                        editImageLayout.setVisibility(View.VISIBLE);
                    }
                }

                // set headline name
                final String name = SharedPrefs.getParam("MY_NAME");
                if (AppUtils.isNotEmpty(channel.getName())) {
                    AppUtils.setDecodedText(storyTextView, channel.getName());
                }
                else if (AppUtils.isNotEmpty(name)) {
                    storyTextView.setText(name);
                }

                /*
                 * Set up ChannelHandle Name
                 */
                if (AppUtils.isNotEmpty(channel.getHandle()) && !SharedPrefs.getBooleanParam("is_channel_handle_autoset", false)) {
                    toolbarHeadingTextView.setText(getString(R.string.label_channel_handle, channel.getHandle()));
                } else {
                    toolbarHeadingTextView.setText(getString(R.string.profile_heading));
                }

                // An empty headline hides the view only for other users; the owner's view keeps
                // its layout state.
                if (AppUtils.isNotEmpty(channel.getHeadline())) {
                    handleNameTextView.setText(AppUtils.urlDecode(channel.getHeadline()));
                } else if (!isOwnProfile) {
                    handleNameTextView.setVisibility(View.GONE);
                }

                /**
                 * Setup the Followers & Following Count
                 */
                if (channel.getFollowersCount() > 0) {
                    followersCountTextView.setText(String.valueOf(channel.getFollowersCount()));
                } else {
                    followersCountTextView.setText("0");
                }
                followersTextView.setText(getString(R.string.profile_screen_followers));

                if (channel.getFollowingCount() > 0) {
                    followingCountTextView.setText(String.valueOf(channel.getFollowingCount()));
                } else {
                    followingCountTextView.setText("0");
                }
                followingTextView.setText(getString(R.string.profile_screen_following));

                /**
                 * Setup the Follow Button Layout Visibility
                 */
                if (!isOwnProfile) {
                    if (channel.isFollowing()) {
                        followedLayout.setVisibility(View.VISIBLE);
                        followLayout.setVisibility(View.GONE);
                    } else {
                        followedLayout.setVisibility(View.GONE);
                        followLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    followLayout.setVisibility(View.GONE);
                    followedLayout.setVisibility(View.GONE);
                }

                /**
                 * Sets up the profile description.
                 * Makes the links inside it clickable.
                 */
                if (AppUtils.isNotEmpty(channel.getDescription())) {
                    descriptionTextView.setVisibility(View.VISIBLE);
                    descriptionDivider.setVisibility(View.VISIBLE);
                    descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    descriptionTextView.setText(AppUtils.urlDecode(channel.getDescription()));
                } else {
                    descriptionTextView.setVisibility(View.GONE);
                    descriptionDivider.setVisibility(View.GONE);
                    readMoreTextView.setVisibility(View.GONE);
                }

                /*
                 * Sets up the website.
                 */
                if (AppUtils.isNotEmpty(channel.getWebsite())) {
                    headlineTextView.setText(channel.getWebsite());
                } else if (!isOwnProfile) {
                    headlineTextView.setVisibility(View.GONE);
                }


                /**
                 * Sets up the upvote count.
                 */

                upvoteCountTextView.setText(String.valueOf(channel.getListenCount()));

                // Needs answersTab to exist, so setupTabs must have run before the first channel
                // arrives.
                setAnswersTabTitle(channel.getContentCount());

                if (AppUtils.isNotEmpty(channel.getBadge())) {
                    imgBadge.setVisibility(View.VISIBLE);
                    AppUtils.loadImage(getContext(), channel.getBadge(), imgBadge);
                } else {
                    imgBadge.setVisibility(View.GONE);
                }


                if (AppUtils.isNotEmpty(channel.getName()) && AppUtils.isNotEmpty(channel.getHandle()) && AppUtils.isNotEmpty(channel.getHeadline())) {
                    AppUtils.isNotEmpty(channel.getDescription());
                }

                // check whether the user is already blocked locally
                boolean isBlocked = true;
                if (channel != null) {
                    isBlocked = false;

                    // A channel without an id is reloaded from the arguments before the check.
                    if (!AppUtils.isNotEmpty(channel.getOkId())) {
                        loadChannelFromArguments();
                    }

                    if (AppUtils.isNotEmpty(channel.getOkId())) {
                        FragmentActivity activity = getActivity();
                        String channelOkId = channel.getOkId();
                        if (activity != null && AppUtils.isNotEmpty(channelOkId)) {
                            String blockedOkIds = SharedPrefs.getParam("BLOCKED_USERS_OKID_CSV");
                            if (AppUtils.isNotEmpty(blockedOkIds)) {
                                String[] ids = blockedOkIds.split(",");
                                for (String id : ids) {
                                    if (TextUtils.equals(id, channelOkId)) {
                                        isBlocked = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // The blocked state picks which of the two buttons is visible.
                if (isBlocked) {
                    unblockButton.setVisibility(View.VISIBLE);
                    blockButton.setVisibility(View.GONE);
                }
                else {
                    unblockButton.setVisibility(View.GONE);
                    blockButton.setVisibility(View.VISIBLE);
                }

                // Needs questionsTab to exist, just like the answers title above.
                setQuestionsTabTitle(channel.getQuestionCount());

                Log.d(TAG, LogMessageBuilder.start("setUpChannelUI: ").append(channel.getTrophiesJsonArray()).toString());
                TrophyResponse trophyResponse = null;

                // An empty JSON string skips parsing and leaves no trophies.
                if (AppUtils.isNotEmpty(channel.getTrophiesJsonArray())) {
                    trophyResponse = AppUtils.parseTrophies(channel.getTrophiesJsonArray());
                }

                // The row appears only when at least one trophy was parsed.
                if (trophyResponse != null && trophyResponse.getTrophies() != null && trophyResponse.getTrophies().size() > 0) {
                    trophiesAdapter.setTrophies(trophyResponse.getTrophies(), channel);
                    trophiesRecyclerView.setVisibility(View.VISIBLE);
                    trophiesDivider.setVisibility(View.VISIBLE);
                }
                else {
                    trophiesRecyclerView.setVisibility(View.GONE);
                    trophiesDivider.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Subscribe to the channel live data
     */
    public final void subscribeToChannel() {
        AppUtils.logDebug(TAG, LogMessageBuilder.start("Subscribing to my channel for okid -> ")
            .append(channel.getOkId())
            .toString());
        viewModel.getChannelLiveData()
            .observe(this, channelObserver);
    }

    /**
     * Listens on event bus channel 13 for a tab index. Any value received there becomes the
     * standing requestedTab.
     */
    public final void observeTabSelectionEvents() {
        LiveDataEventBus.observeChannel(13, this, data -> {
            if (data == null) {
                return;
            }

            // Any non-null payload on this channel is assumed to be an Integer.
            requestedTab = (Integer) data;

            if (viewPager != null) {
                // This move uses the pager's default smooth scroll, unlike the jump in
                // handleTabRedirectionIfNotDone.
                viewPager.setCurrentItem(requestedTab);
            }

            // now we reset the data as done
            LiveDataEventBus.postToChannel(13, null);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the view model normally exists already and only the fetch is
        // needed.
        AppUtils.logDebug(TAG, LogMessageBuilder.start("Fetch Channel Info, Is Own Profile: ")
            .append(isOwnProfile)
            .toString());

        if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
            // With no channel, or with neither id nor handle, nothing can be fetched, so the host
            // activity is closed.
            if (channel == null || (!AppUtils.isNotEmpty(channel.getOkId()) && !AppUtils.isNotEmpty(channel.getHandle()))) {
                getActivity().finish();
            }
            else {
                // Guards against a second subscription when onCreateView already built the view
                // model.
                if (viewModel == null) {
                    createViewModel();
                    subscribeToChannel();
                }
                // The result arrives asynchronously through channelObserver.
                viewModel.getUserProfile();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppUtils.logDebug(TAG, "onActivityResult");
        // Request code 8 matches the picture activity started from the edit-image tap in onClick.
        switch (requestCode) {
            case 8:
                AppUtils.logDebug(TAG,"handleResultForProfilePicActivity");
                // No returned intent means there is no file name, so nothing is uploaded.
                if (data == null) {
                    break;
                }

                capturedPicFileName = data.getStringExtra("BUNDLE_CAPTURED_PIC_FILE_NAME");
                if (resultCode == Activity.RESULT_OK) {
                    String path = capturedPicFileName;
                    if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                        // When offline, the upload is skipped and a toast is shown instead.
                        if (!AppUtils.isNetworkAvailable(getActivity())) {
                            AppUtils.showToast(getActivity(), getResources().getString(R.string.language_no_internet));
                        } else {
                            viewModel.uploadProfileImage(path);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole host activity rather than popping this fragment.
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_redirect_button:
                // Only pages 1 and 2 act, and the button is hidden on every other page. Each
                // branch finishes the activity first and then posts a target on event bus channel
                // 5.
                switch (currentPage) {
                    case 1:
                        Vokalytics.track(new VEvent("GoToDispatch", "Profile", "UserProfile"));
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        LiveDataEventBus.postToChannel(5, "explore");
                        break;

                    case 2:
                        Vokalytics.track(new VEvent("GoToAskQuestion", "Profile", "UserProfile"));
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        LiveDataEventBus.postToChannel(5, "ask");
                        break;
                }
                break;
            case R.id.unblock_button: {
                // The analytics event is sent before the network check, so it is recorded even
                // when the dialog cannot open.
                VEvent event = new VEvent("UnblockUser", "Profile", "UserProfile");
                EventProperties properties = event.getProperties();
                properties.creatorUserHandle = channel.getHandle();
                properties.creatorUserId = channel.getOkId();
                Vokalytics.track(event);

                if (AppUtils.isNetworkAvailable(getActivity())) {
                    View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_unblock, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Replaces any dialog still showing so that only one occupies the shared slot.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        alertDialog = null;
                    }
                    alertDialog = alertDialogBuilder.setView(dialogView).create();
                    // Not cancelable, so the dialog closes only through its buttons.
                    alertDialog.setCancelable(false);
                    Button noButton = (Button) dialogView.findViewById(R.id.no_button);
                    Button yesButton = (Button) dialogView.findViewById(R.id.yes_button);

                    noButton.setOnClickListener(new BlockDialogNoClickListener(this));

                    yesButton.setOnClickListener(new BlockDialogYesClickListener(this));
                    alertDialog.show();
                } else if (AppUtils.isActivityValid(getActivity())) {
                    AppUtils.showToast(getActivity(), getString(R.string.missed_call_no_net_message));
                }
                break;
            }

            case R.id.block_button: {
                // As with unblock, the event is tracked before the network check.
                VEvent event = new VEvent("BlockUser", "Profile", "UserProfile");
                EventProperties properties = event.getProperties();
                properties.creatorUserHandle = channel.getHandle();
                properties.creatorUserId = channel.getOkId();
                Vokalytics.track(event);

                if (AppUtils.isNetworkAvailable(getActivity())) {
                    View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_block, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        alertDialog = null;
                    }
                    alertDialog = alertDialogBuilder.setView(dialogView).create();
                    alertDialog.setCancelable(false);

                    FrameLayout buttonLayout = (FrameLayout) dialogView.findViewById(R.id.block_progress);
                    LinearLayout dialogButtonLayout = (LinearLayout) dialogView.findViewById(R.id.button_parent);
                    Button noButton = (Button) dialogView.findViewById(R.id.no_button);
                    Button yesButton = (Button) dialogView.findViewById(R.id.yes_button);

                    noButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }
                    });

                    yesButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Swaps the dialog buttons for the progress view while the block task
                            // runs. That task finishes the activity when it completes.
                            dialogButtonLayout.setVisibility(View.GONE);
                            buttonLayout.setVisibility(View.VISIBLE);
                            updateBlockStatus(true);
                        }
                    });
                    alertDialog.show();
                } else if (AppUtils.isActivityValid(getActivity())) {
                    // When offline, a toast is shown and no dialog opens.
                    AppUtils.showToast(getActivity(), getString(R.string.missed_call_no_net_message));
                }
                break;
            }

            case R.id.chat_layout: {
                VEvent event = new VEvent("ShareUser", "Profile", getScreenName());
                EventProperties properties = event.getProperties();
                // The event carries the viewer's own id and handle, not those of the shared
                // profile.
                properties.creatorUserId = SharedPrefs.getParam("MY_UID");
                properties.creatorUserHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
                Vokalytics.track(event);

                AppUtils.logDebug(TAG, LogMessageBuilder.start("invite link ")
                    .append(channel.getAppInviteLink())
                    .toString());

                FragmentActivity activity = getActivity();
                String appInvite = AppUtils.urlDecode(channel.getName());
                AnalyticsEventBuilder eventProfileShare = new AnalyticsEventBuilder("Share_Profile");
                String language = SharedPrefs.getParam("MY_LANGUAGE");

                eventProfileShare.addProperty("Language", language);
                eventProfileShare.addProperty("Profile", appInvite);
                ActionHelper.addAppVersion(eventProfileShare, activity);
                ActionHelper tracker = eventProfileShare.build();
                AnalyticsSender.sendEvent(activity, tracker);
                AnalyticsSender.trackEvent(tracker);

                String shareTitle = getResources().getString(R.string.share_ok_title);
                // The share text is formatted from the profile handle and its invite link.
                String shareDescription = getResources().getString(R.string.share_others_profile_message, channel.getHandle(), channel.getAppInviteLink());
                AppUtils.shareText(getActivity(), shareTitle, shareDescription);
                break;
            }

            case R.id.edit_image_layout:
                // Opens the picture picker only for the viewer's own profile and only when the
                // action gate allows EDIT_PROFILE. The result comes back under request code 8.
                if (isOwnProfile && ActionGate.isAllowed("", "EDIT_PROFILE", getActivity(), false)) {
                    if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                        Intent pictureIntent = new Intent(getActivity(), CameraParentActivity.class);
                        pictureIntent.putExtra("CAMERA_ACTIVITY_MODE", "GalleryWithCam");
                        this.startActivityForResult(pictureIntent, 8);
                    }
                }
                break;

            case R.id.read_more:
                descriptionTextView.toggle();
                break;

            case R.id.following_layout:
                LogMessageBuilder.trackEvent("ClickUser", "Followings", "UserProfile");
                // The public-profile log is written only when there is a handle. The list opens
                // either way, with the channel passed along.
                if (AppUtils.isNotEmpty(channel.getHandle())) {
                    ActionHelper.logPublicProfile(getActivity(), channel.getHandle(), "Following");
                }

                AppUtils.openFollowList(getActivity(), "following", channel);
                break;

            case R.id.followers_layout:
                LogMessageBuilder.trackEvent("ClickUser", "Followers", "UserProfile");
                if (AppUtils.isNotEmpty(channel.getHandle())) {
                    ActionHelper.logPublicProfile(getActivity(), channel.getHandle(), "Followers");
                }

                AppUtils.openFollowList(getActivity(), "followers", channel);
                break;

            case R.id.follow_layout:
            case R.id.followed_layout:
                // Both follow and followed layouts share this handler, and the channel's current
                // state decides the direction.
                if (AppUtils.isActivityValid(getActivity()) && channel != null) {
                    channel.isFollowing();

                    if (ActionGate.isAllowed(channel.getName(), "FOLLOW", getActivity(), true)) {
                        // The channel's current state goes to the scheduled work, so the work gets
                        // the state as it was before the tap.
                        FollowStatusWork.scheduleFollowStatus(getActivity(), channel.getHandle(), channel.getOkId(), channel.isFollowing(),
                            "Public_Profile");
                    }

                    // The event names the action requested: currently following means unfollow. It
                    // is tracked whether or not the gate allowed the change.
                    if (channel.isFollowing()) {
                        VEvent event = new VEvent("UnFollowUser", "Profile", getScreenName());
                        EventProperties properties = event.getProperties();
                        properties.creatorUserId = channel.getOkId();
                        properties.creatorUserHandle = channel.getHandle();
                        Vokalytics.track(event);
                    }
                    else {
                        VEvent event = new VEvent("FollowUser", "Profile", getScreenName());
                        EventProperties properties = event.getProperties();
                        // The follow event records the followers count as it was before this
                        // follow.
                        properties.value = String.valueOf(channel.getFollowersCount());
                        properties.creatorUserId = channel.getOkId();
                        properties.creatorUserHandle = channel.getHandle();
                        Vokalytics.track(event);
                    }
                }
                break;

            // The part of the follow row outside the follow buttons asks this user directly.
            case R.id.follow_direct_layout:
                // The channel is passed so the question is addressed to this profile's user.
                AppUtils.openAskQuestion(getActivity(), channel);
                break;

            case R.id.headline_textview:
                // With a website, it opens over https. With none, the owner is sent to edit the
                // profile instead.
                if (AppUtils.isNotEmpty(channel.getWebsite())) {
                    AppUtils.logDebug(TAG, LogMessageBuilder.start("WEBSITE ")
                        .append(channel.getWebsite())
                        .toString());
                    AppUtils.openUrl(getActivity(), AppUtils.toHttps(channel.getWebsite()));
                } else {
                    if (isOwnProfile) {
                        Bundle bundle = new Bundle();
                        // The own id comes from preferences here, not from the channel.
                        bundle.putString("OK_ID", SharedPrefs.getParam("MY_UID"));
                        Intent intent = new Intent(getActivity(), EditProfileActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.layout_close:
                AppUtils.logDebug(TAG, "onBackPressed");
                onBackPressed();
                break;

            case R.id.edit_profile_layout: {
                Bundle bundle = new Bundle();
                // Unlike the headline branch, this passes the channel's own id.
                bundle.putString("OK_ID", channel.getOkId());
                Intent profileIntent = new Intent(getActivity(), EditProfileActivity.class);
                profileIntent.putExtras(bundle);
                startActivity(profileIntent);
                break;
            }

            case R.id.story_imageview: {
                // The event carries the viewer's handle and id; the analytics event below records
                // the viewed channel's handle.
                VEvent event = new VEvent("ViewPPic", "Profile", "UserProfile");
                EventProperties properties = event.getProperties();
                properties.creatorUserHandle = SharedPrefs.getParam("CHANNEL_HANDLE");
                properties.creatorUserId = SharedPrefs.getParam("MY_UID");
                Vokalytics.track(event);

                FragmentActivity activity = getActivity();
                String handle = channel.getHandle();
                AnalyticsEventBuilder eventPicView = new AnalyticsEventBuilder("View_Profile_Pic");
                eventPicView.addProperty("Viewer", SharedPrefs.getParam("MY_UID"));
                eventPicView.addProperty("Channel", handle);
                ActionHelper.addAppVersion(eventPicView, activity);
                ActionHelper tracker = eventPicView.build();
                AnalyticsSender.sendEvent(activity, tracker);
                AnalyticsSender.trackEvent(tracker);

                Intent intent = new Intent(getActivity(), FullScreenPicActivity.class);
                Bundle picBundle = new Bundle();
                // The full-screen picture screen receives the channel's id.
                picBundle.putString("BUNDLE_CHANNEL_OK_ID", channel.getOkId());
                intent.putExtras(picBundle);
                startActivity(intent);
                break;
            }

            case R.id.description_textview:
                // Opens the channel's website converted to https.
                AppUtils.openUrl(getActivity(), AppUtils.toHttps(channel.getWebsite()));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.logDebug(TAG, "new instance created");
        super.onCreate(savedInstanceState);
        // Restored state is preferred because onSaveInstanceState copied the whole argument bundle
        // into it, so both sources hold the same keys.
        if (savedInstanceState != null) {
            fragmentArgs = savedInstanceState;
        }
        else {
            // getArguments() is used when nothing was saved, so a freshly created fragment reads the
            // bundle it was given.
            fragmentArgs = getArguments();
        }

        // load the channel passed in arguments
        loadChannelFromArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every view first, because setUpChannelUI and the click handlers use these fields
        // without null checks.
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);

        storyImageView = (AppCompatImageView) rootView.findViewById(R.id.story_imageview);
        imgBadge = (AppCompatImageView) rootView.findViewById(R.id.imgBadge);
        followersCountTextView = (AppCompatTextView) rootView.findViewById(R.id.followers_count_textview);
        followersTextView = (AppCompatTextView) rootView.findViewById(R.id.followers_textview);
        followingCountTextView = (AppCompatTextView) rootView.findViewById(R.id.following_count_textview);
        followingTextView = (AppCompatTextView) rootView.findViewById(R.id.following_textview);
        followersLayout = (LinearLayout) rootView.findViewById(R.id.followers_layout);
        followingLayout = (LinearLayout) rootView.findViewById(R.id.following_layout);
        descriptionTextView = (ExpandableTextView) rootView.findViewById(R.id.description_textview);
        storyTextView = (AppCompatTextView) rootView.findViewById(R.id.story_textview);
        handleNameTextView = (AppCompatTextView) rootView.findViewById(R.id.handle_name_textview);
        readMoreTextView = (AppCompatTextView) rootView.findViewById(R.id.read_more);
        upvoteCountTextView = (AppCompatTextView) rootView.findViewById(R.id.upvote_count_textview);
        editImageLayout = (FrameLayout) rootView.findViewById(R.id.edit_image_layout);
        tvViewEditProfile = (AppCompatTextView) rootView.findViewById(R.id.tv_view_edit_profile);
        editProfileLayout = (LinearLayout) rootView.findViewById(R.id.edit_profile_layout);
        followDirectLayout = (LinearLayout) rootView.findViewById(R.id.follow_direct_layout);
        headlineTextView = (AppCompatTextView) rootView.findViewById(R.id.headline_textview);
        upvoteLayout = (LinearLayout) rootView.findViewById(R.id.upvote_layout);
        tabLayout = (TabLayout) rootView.findViewById(R.id.user_tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager_usertabs);
        ivViewEditProfile = (AppCompatImageView) rootView.findViewById(R.id.iv_view_edit_profile);
        trophiesDivider = rootView.findViewById(R.id.profile_trophies_divider);
        dispatchButton = (Button) rootView.findViewById(R.id.home_redirect_button);
        layoutClose = (FrameLayout) rootView.findViewById(R.id.layout_close);
        chatLayout = (FrameLayout) rootView.findViewById(R.id.chat_layout);

        blockLayout = (FrameLayout) rootView.findViewById(R.id.block_layout);
        blockButton = (AppCompatImageView) rootView.findViewById(R.id.block_button);
        unblockButton = (AppCompatImageView) rootView.findViewById(R.id.unblock_button);
        followLayout = (LinearLayout) rootView.findViewById(R.id.follow_layout);
        followedLayout = (LinearLayout) rootView.findViewById(R.id.followed_layout);

        trophiesRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_trophies);

        // Built before the layout manager and decoration are attached, so the row is complete when
        // the channel data arrives.
        trophiesAdapter = new TrophiesAdapter(0, getActivity());

        // Trophies scroll sideways in a single row.
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false);
        trophiesRecyclerView.setLayoutManager(verticalLayoutManager);
        // With no item animator, trophy updates redraw without change animations.
        trophiesRecyclerView.setItemAnimator(null);
        trophiesRecyclerView.addItemDecoration(new CardSpacingDecoration(19));
        trophiesRecyclerView.setAdapter(trophiesAdapter);

        toolbarHeadingTextView = (AppCompatTextView) rootView.findViewById(R.id.toolbar_heading_textview);
        // The toolbar heading is forced visible for other users; the own profile keeps the layout
        // default.
        if (!isOwnProfile) {
            toolbarHeadingTextView.setVisibility(View.VISIBLE);
        }

        // Connects the description's expand and collapse events to the read-more label.
        descriptionTextView.addOnExpandListener(expandListener);

        // Every click goes through this fragment's onClick, which dispatches on the view id.
        dispatchButton.setOnClickListener(this);
        readMoreTextView.setOnClickListener(this);
        upvoteLayout.setOnClickListener(this);
        followDirectLayout.setOnClickListener(this);
        blockButton.setOnClickListener(this);
        unblockButton.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        layoutClose.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
        followersLayout.setOnClickListener(this);
        storyImageView.setOnClickListener(this);
        storyTextView.setOnClickListener(this);
        handleNameTextView.setOnClickListener(this);
        editImageLayout.setOnClickListener(this);
        editProfileLayout.setOnClickListener(this);
        followLayout.setOnClickListener(this);
        followedLayout.setOnClickListener(this);
        headlineTextView.setOnClickListener(this);

        settingsView = rootView.findViewById(R.id.fl_settings);

        descriptionDivider = rootView.findViewById(R.id.profile_description_divider);

        settingsTooltip = new MultiLineTooltip.Builder(settingsView)
            .addText(getString(R.string.viewFAQ))
            .setPadding(R.dimen.activity_horizontal_margin)
            .setTextColor(ContextCompat.getColor(getContext(), R.color.White))
            .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.recording_color))
            .build();


        /**
         * Own profile shows the edit controls and the settings entry.
         *
         * Else the edit profile layout is hidden.
         */
        if (isOwnProfile) {
            // The own profile shows the edit controls and the settings entry, and hides the
            // follow-to-ask row and the block controls.
            editProfileLayout.setVisibility(View.VISIBLE);
            tvViewEditProfile.setText(getResources().getString(R.string.edit_profile));
            editImageLayout.setVisibility(View.VISIBLE);
            followDirectLayout.setVisibility(View.GONE);
            blockLayout.setVisibility(View.GONE);
            settingsView.setVisibility(View.VISIBLE);
            settingsView.setOnClickListener(new SettingsClickListener(this));
            ivViewEditProfile.setImageResource(R.drawable.ic_edit_white);
            // The tooltip appears only until its preference flag is stored.
            boolean isShownTooltip = SharedPrefs.getBooleanParam("IS_SETTING_TOOLTIP_SHOWN", false);
            if (!isShownTooltip) {
                if (isShownTooltip && settingsTooltip.isShowing()) {
                    settingsTooltip.dismiss();
                }
                else {
                    settingsTooltip.show();
                    // Dismisses the tooltip after 2000 ms and then stores the flag so it does not
                    // show again.
                    new Handler().postDelayed(() -> {
                        if (settingsTooltip.isShowing()) {
                            settingsTooltip.dismiss();
                        }
                        SharedPrefs.setBooleanParam("IS_SETTING_TOOLTIP_SHOWN", true);
                    }, 2000);
                }
            }

        } else {
            editProfileLayout.setVisibility(View.GONE);
        }

        // currentPage starts at 0, so the bottom button starts hidden.
        updateBottomButton(currentPage);

        // Order matters: the view model before the subscription, the pager before the tabs so that
        // setupTabs replaces the linked tab list, and tab events last because they move the pager.
        if (channel != null && (AppUtils.isNotEmpty(channel.getOkId()) || AppUtils.isNotEmpty(channel.getHandle()))) {
            createViewModel();
            subscribeToChannel();
            setupViewPager();
            setupTabs();
            observeTabSelectionEvents();
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the effective argument bundle into the state, so onCreate can rebuild the same
        // channel after recreation.
        outState.putAll(fragmentArgs);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting the flag lets the default redirect run again on the next fresh result after
        // the screen returns.
        tabRedirectDone = false;
        // Dismisses any open dialog so it does not stay attached to a window that is no longer
        // visible.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // attempt to show the trophy dialog, if present
        if (AppUtils.isNotEmpty(trophyHeader) && AppUtils.isNotEmpty(trophyExplanation)) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_trophy_dialog, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }

            alertDialog = alertDialogBuilder.setView(dialogView).create();
            // Unlike the block dialogs, this one can be dismissed by touching outside it or
            // pressing back.
            alertDialog.setCancelable(true);
            Button okButton = (Button) dialogView.findViewById(R.id.yes_button);
            AppCompatTextView header = (AppCompatTextView) dialogView.findViewById(R.id.title);
            AppCompatTextView expl = (AppCompatTextView) dialogView.findViewById(R.id.tv_expl);

            header.setText(trophyHeader);
            expl.setText(trophyExplanation);

            // OK hides the dialog rather than dismissing it, and the dialog stays in the shared
            // slot.
            okButton.setOnClickListener(v -> alertDialog.hide());
            alertDialog.show();
        }
    }

    /**
     * savedAnswersTab exists only on the viewer's own profile with text_answer_enabled on, and
     * setupTabs calls this only in that case.
     */
    public final void setSavedAnswersTabTitle(int answerCount) {
        savedAnswersTab.setText(answerCount > 0 ? getString(R.string.saved_answers) + " (" + answerCount + ")" : getString(R.string.saved_answers));
    }

    /**
     * Same formatting as the questions title: a count of 3 gives the answers label followed by "
     * (3)", and 0 gives the bare label.
     */
    public final void setAnswersTabTitle(int answerCount) {
        answersTab.setText(answerCount > 0 ? getString(R.string.answers) + " (" + answerCount + ")" : getString(R.string.answers));
    }

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentNotVisible() {
    }

    /**
     * Only channels with an id can be blocked or unblocked; otherwise no task starts.
     */
    public final void updateBlockStatus(final boolean blockStatus) {
        if (AppUtils.isNotEmpty(channel.getOkId())) {
            new BlockStatusUpdateTask(getActivity(), blockStatus, channel.getOkId(), new AsyncTaskCallback() {
                @Override
                public void onPreExecute() {
                    // The buttons flip to the requested state before the task runs, so the screen
                    // shows the outcome at once.
                    if (blockStatus) {
                        unblockButton.setVisibility(View.VISIBLE);
                        blockButton.setVisibility(View.GONE);
                    }
                    else {
                        unblockButton.setVisibility(View.GONE);
                        blockButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPostExecute(Object result) {
                    // Whatever the task's result, the dialog is closed and the host activity
                    // finished.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }).execute();
        }
    }


    /**
     * Page 1 offers going to the dispatch screen and page 2 asking a new question. In both cases
     * updateDispatchButtonVisibility still decides whether the button shows.
     */
    public final void updateBottomButton(final int currentPage) {
        switch (currentPage) {
            case 1:
                dispatchButton.setText(R.string.profile_redirect_dispatch);
                updateDispatchButtonVisibility();
                break;

            case 2:
                dispatchButton.setText(R.string.ask_new_question);
                updateDispatchButtonVisibility();
                break;

            default:
                // Every other page hides the button, which matches onClick acting only on pages 1
                // and 2.
                dispatchButton.setVisibility(View.GONE);
                break;
        }
    }
}
