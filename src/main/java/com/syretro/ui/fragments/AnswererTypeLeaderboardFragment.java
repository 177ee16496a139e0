/*
 * Loads the list of leaderboard tabs for an answerer type and shows them as a TabLayout bound to a
 * ViewPager through LeaderboardPagerAdapter. It then picks the selected tab from defaultTab and
 * the open page from timePeriod. The observer switches between four states: a progress bar, a
 * network error panel with retry, a no-experts panel showing the user's logo, and the tabs with
 * their pages. onCreate restores the answerer type, period and default tab, and
 * onSaveInstanceState writes them back under the same keys. The view model is created in
 * onActivityCreated, after onCreateView has bound every view the observer uses.
 */
package com.syretro.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.viewmodels.AnswererTypeLeaderboardViewModel;
import com.qualafen.core.pojo.responses.LeaderboardTab;

import java.util.List;

import unnamed.LeaderboardPagerAdapter;
import androidx.core.content.ContextCompat;
import unnamed.AppUtils;

public class AnswererTypeLeaderboardFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = AnswererTypeLeaderboardFragment.class.getSimpleName();
    /**
     * "TOPVOKER" selects the last tab; onCreate overwrites this value, possibly with null,
     * whenever a bundle is present.
     */
    public String defaultTab = "TOPVOKER";
    /**
     * May be replaced by null from the bundle; the SUCCESS branch then falls back to "monthly".
     */
    public String timePeriod = "monthly";
    public String answererType;
    public LeaderboardPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabLayout.Tab selectedTab;
    public AppCompatImageView noExpertImage;
    public LinearLayout noExpertsLayout;
    public Button retryButton;
    public AnswererTypeLeaderboardViewModel viewModel;
    public LinearLayout networkIssuesLayout;
    public ProgressBar progressBar;
    public AnswererTypeLeaderboardViewModel.Factory viewModelFactory;
    public AppBarLayout toolbarParent;


    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentNotVisible() {


    }

    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModelFactory must be set by now; the model exists only from this point on.
        viewModel = viewModelFactory.create(AnswererTypeLeaderboardViewModel.class);
        viewModel.getLeaderboardLiveData().observe(this, listResource -> {
            if (listResource == null) {
                return;
            }
            // LOADING starts loading, SUCCESS delivers data, ERROR and NO_INTERNET are failures
            switch (listResource.status) {
                // Everything but the progress bar is hidden while the tab list loads.
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    toolbarParent.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                    networkIssuesLayout.setVisibility(View.GONE);
                    noExpertsLayout.setVisibility(View.GONE);
                    break;
                // The retry listener is reinstalled on each failure and reloads the tabs with the
                // same answererType.
                case ERROR:
                case NO_INTERNET:
                    progressBar.setVisibility(View.GONE);
                    networkIssuesLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    toolbarParent.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                    noExpertsLayout.setVisibility(View.GONE);
                    retryButton.setOnClickListener(v -> {
                        viewModel.loadLeaderboardTypes(answererType);
                    });
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    List<LeaderboardTab> data = listResource.data;
                    // For no tabs, the fragment shows the no-experts panel and loads the logo for
                    // the MY_UID channel into noExpertImage.
                    if (data == null || data.isEmpty()) {
                        noExpertsLayout.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        networkIssuesLayout.setVisibility(View.GONE);
                        viewModel.loadChannelLogo(SharedPrefs.getParam("MY_UID"));
                        viewModel.getLogoLiveData().observe(this, logo -> {
                            AppUtils.log(TAG, "logo -> " + logo);
                            AppUtils.loadImage(getContext(), logo, noExpertImage, R.drawable.ic_profile_placeholder);
                        });
                    } else {
                        tabLayout.setVisibility(View.VISIBLE);
                        toolbarParent.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        networkIssuesLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.VISIBLE);
                        // A new adapter is built for each successful result, with the child
                        // fragment manager owning the page fragments.
                        pagerAdapter = new LeaderboardPagerAdapter(getChildFragmentManager(), getContext(), answererType, data);
                        viewPager.setAdapter(pagerAdapter);
                        // Tabs are created from the adapter here, so selection must come after
                        // this line.
                        tabLayout.setupWithViewPager(viewPager);
                        if (AppUtils.isValidString(defaultTab))
                            selectedTab = defaultTab.equals("TOPVOKER") ? tabLayout.getTabAt(data.size() - 1) : tabLayout.getTabAt(0);

                        if (selectedTab != null) {
                            selectedTab.select();
                        }
                        // A null or invalid period falls back to "monthly".
                        String period = timePeriod;
                        if (!AppUtils.isValidString(period)) {
                            period = "monthly";
                        }

                        // Open the page whose tab key matches the requested time period
                        int position = 0;
                        // This is a linear search over the tab keys, and when no key matches,
                        // position stays 0. For example, keys daily, weekly, monthly with the
                        // period "weekly" give 1.
                        for (int index = 0; index < pagerAdapter.tabs.size(); index++) {
                            if (TextUtils.equals(pagerAdapter.tabs.get(index).getKey(), period)) {
                                position = index;
                                break;
                            }
                        }
                        // This runs after the tab selection, so the page matching the period is
                        // the one left showing.
                        viewPager.setCurrentItem(position);

                    }
                    break;

            }
        });
        viewModel.loadLeaderboardTypes(answererType);
    }

    @Override
    public void onClick(View view) {
        // Tracks with the MY_CONTRIBUTOR_MODE value as the username, then closes the activity.
        if (view.getId() == R.id.dispatch_button) {
            String username = SharedPrefs.getParam("MY_CONTRIBUTOR_MODE");
            viewModel.trackSearchEvent(username);
            if (getActivity() != null) getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state supplies the type, time period and default tab, so after recreation
        // the same page opens again.
        Bundle arg = savedInstanceState != null ? savedInstanceState : getArguments();
        // Without a bundle, the field defaults are kept.
        if (arg != null) {
            // A key missing from the bundle yields null and replaces that field's default.
            answererType = arg.getString("feed_answererTypeLeaderboard");
            timePeriod = arg.getString("ANSWERER_LEADERBOARD_TIME");
            defaultTab = arg.getString("ANSWER_LEADERBOARD_DEFAULT_TAB");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_answerer_type_leaderboard, container, false);
        toolbarParent = rootView.findViewById(R.id.answer_leaderboard_toolbar_parent);
        progressBar = rootView.findViewById(R.id.answerer_type_progress);
        retryButton = rootView.findViewById(R.id.retry_button);
        networkIssuesLayout = rootView.findViewById(R.id.network_issues);
        // Everything starts hidden except the progress bar, until the first result arrives.
        networkIssuesLayout.setVisibility(View.GONE);
        tabLayout = (TabLayout) rootView.findViewById(R.id.time_period_tablayout);
        tabLayout.setVisibility(View.GONE);
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.HashTagGrey), ContextCompat.getColor(getContext(), R.color.recordingTimerText));
        viewPager = (ViewPager) rootView.findViewById(R.id.time_period_viewpager);
        viewPager.setVisibility(View.GONE);
        // Keeps two pages on either side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        noExpertsLayout = rootView.findViewById(R.id.no_experts_complete_target);
        noExpertImage = rootView.findViewById(R.id.no_expert_user_image);
        // The dispatch button is the only view routed to onClick.
        rootView.findViewById(R.id.dispatch_button).setOnClickListener(this);
        toolbarParent.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate.
        outState.putString("feed_answererTypeLeaderboard", answererType);
        outState.putString("ANSWER_LEADERBOARD_DEFAULT_TAB", defaultTab);
        outState.putString("ANSWERER_LEADERBOARD_TIME", timePeriod);
    }
}
