/*
 * The fragment lifecycle drives the tabs. onCreate makes HomeViewModel from the injected factory,
 * onCreateView finds the tab bar and pager, and onActivityCreated subscribes to the feed tags and
 * to channel 5 before asking for the tags. showTabs builds the FeedPagerAdapter when the first
 * non-empty tag list arrives, and selectTab moves the pager afterwards. The visibility callbacks
 * and permission results are passed on to the child pages through the child fragment manager.
 */
package com.syretro.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.entities.FeedTag;
import com.syretro.viewmodels.HomeViewModel;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FeedPagerAdapter;

/**
 * First page of HomeActivity: the ask, feed and people tabs that HomeViewModel lists, each a page
 * of its own (AskQuestionFragment or FeedFragment). The tab shown follows the tab name posted on
 * LiveDataEventBus channel 5, and a tab the user picks is posted there too, so the bottom bar of
 * the activity stays in step.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Returned by getCustomTag and used as the log tag in selectTab.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();

    public HomeViewModel.Factory viewModelFactory;
    public HomeViewModel viewModel;
    /**
     * Null until showTabs has run; selectTab and getCurrentTabFragment return early while it is
     * null.
     */
    public FeedPagerAdapter tabsAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public View rootView;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory is set by the injector in onAttach.
        viewModel = viewModelFactory.create(HomeViewModel.class);
        // Users who came in through a referral are made experts once.
        viewModel.subscribeExpertUpdate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        tabLayout = rootView.findViewById(R.id.home_tab_layout);
        viewPager = rootView.findViewById(R.id.home_tabs_view_pager);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are not doubled when it is recreated.
        viewModel.getFeedTags().observe(getViewLifecycleOwner(), this::showTabs);
        LiveDataEventBus.observeChannel(5, getViewLifecycleOwner(), tab -> {
            // Values of other types on channel 5 are ignored.
            if (tab instanceof String) {
                selectTab((String) tab);
            }
        });
        // The load is asked for only after both observers are in place.
        viewModel.loadFeedTags();
    }

    /**
     * Builds the tab pages once; later emissions of the same list keep the pages as they are.
     */
    public final void showTabs(List<FeedTag> feedTags) {
        // A recreated view has a new pager with no adapter, so the pages are built again for it.
        if (feedTags == null || feedTags.isEmpty() || viewPager.getAdapter() != null) {
            return;
        }
        tabsAdapter = new FeedPagerAdapter(getChildFragmentManager(), getContext(), feedTags);
        viewPager.setAdapter(tabsAdapter);
        // All three pages stay alive, so switching tabs keeps each feed's scroll position.
        viewPager.setOffscreenPageLimit(feedTags.size());
        // The tab titles come from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        // The feed tab is shown first unless one of these tabs was asked for before the pages
        // existed; this is set before the listener below, so it is not posted back.
        Object openTab = LiveDataEventBus.getChannel(5).getValue();
        // For example, a channel holding "ask" opens the ask tab; null is looked up when the
        // channel is empty or holds a non-String.
        int index = tabsAdapter.tabIndexForTag(openTab instanceof String ? (String) openTab : null);
        // Any index outside 0 to count − 1 falls back to the feed tab.
        if (index < 0 || index >= tabsAdapter.getCount()) {
            index = tabsAdapter.tabIndexForTag("feed");
        }
        // false switches without a scroll animation.
        viewPager.setCurrentItem(index, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions with no tag post nothing.
                String tag = tabsAdapter.getTagAt(position);
                // Posted only when it differs, so the channel's observers do not move the pagers
                // back and forth.
                if (tag != null && !tag.equals(LiveDataEventBus.getChannel(5).getValue())) {
                    LiveDataEventBus.postToChannel(5, tag);
                }
            }
        });
    }

    /**
     * Shows the tab with this name; "explore" and unknown names belong to other pages of the
     * activity and leave the tabs as they are.
     */
    public final void selectTab(String tag) {
        // A request made before the pages exist is not lost: showTabs reads the channel's current
        // value when it builds them.
        if (tabsAdapter == null || viewPager == null) {
            return;
        }
        int index = tabsAdapter.tabIndexForTag(tag);
        AppUtils.logDebug(TAG, "Select tab: " + tag + " index: " + index);
        // Out-of-range indexes, such as those for names the adapter does not know, leave the pager
        // unchanged.
        if (index >= 0 && index < tabsAdapter.getCount() && index != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * The tab page that is shown, or null before the pages exist.
     */
    public final Fragment getCurrentTabFragment() {
        // The isAdded check is needed because instantiateItem goes through the child fragment
        // manager.
        if (tabsAdapter == null || viewPager == null || !isAdded() || tabsAdapter.getCount() == 0) {
            return null;
        }
        // All pages are kept alive (see showTabs), so this returns the page already made for the
        // position instead of making one.
        return (Fragment) tabsAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
    }

    @Override
    public void onFragmentVisible() {
        Fragment current = getCurrentTabFragment();
        if (current != null) {
            // Only the page on screen is told it is visible again; the other kept-alive pages stay
            // hidden.
            current.setUserVisibleHint(true);
        }
    }

    @Override
    public void onFragmentNotVisible() {
        // While the other page of the activity is shown, the shown tab stops playing too.
        if (tabsAdapter == null || !isAdded()) {
            return;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Only pages that count themselves as visible get the false hint.
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isFragmentVisible) {
                fragment.setUserVisibleHint(false);
            }
        }
    }

    /**
     * Permission results reach the tab pages, which asked for them (recording from a feed card).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!isAdded()) {
            return;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Every child page receives the result, not only the one that asked, so each page must
            // check requestCode itself.
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
