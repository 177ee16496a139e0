/*
 * Shows the answerer leaderboard as tabs, one per answerer type delivered by the view model, and
 * opens on the tab that matches the type passed in the launch intent. onCreate reads the optional
 * extras and wires the toolbar's back and info buttons. It then creates the view model, registers
 * the observer and only then asks for the types. The observer builds the pager and tabs and picks
 * the starting page. The info dialog is kept in a field so onDestroy can dismiss it.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syretro.app.R;
import com.syretro.viewmodels.AnswerLeaderboardActivityViewModel;

import javax.inject.Inject;

import unnamed.AnswererTypePagerAdapter;
import unnamed.AppUtils;
import unnamed.LeaderboardInfoDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;

public class AnswerLeaderboardActivity extends BaseActivity {
    public AnswererTypePagerAdapter tabPagerAdapter;
    public String defaultTab;
    /**
     * These defaults stay in force only when the activity is started with no extras bundle at all;
     * otherwise onCreate overwrites both.
     */
    public String leaderboardType = "expert";
    public String leaderboardTime = "monthly";
    public LeaderboardInfoDialog leaderboardInfoFragment = null;
    public ViewPager viewPager = null;
    public AnswerLeaderboardActivityViewModel viewModel;
    @Inject
    public AnswerLeaderboardActivityViewModel.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_leaderboard);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // defaultTab has no fallback and stays null when the key is absent; it is handed to
            // the pager adapter as is.
            defaultTab = bundle.getString("ANSWER_LEADERBOARD_DEFAULT_TAB");
            // The two-argument getString falls back to the default only when the key is missing or
            // maps to null, so a present but empty value is kept; the empty case is handled later
            // when the tab is chosen.
            leaderboardType = bundle.getString("ANSWERER_LEADERBOARD_TYPE", "expert");
            leaderboardTime = bundle.getString("ANSWERER_LEADERBOARD_TIME", "monthly");
        }
        // initialize toolbar
        Toolbar toolbar = findViewById(R.id.answer_leaderboard_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.top_30_vokers);
        AppCompatImageView leaderboartInfoBtn = toolbar.findViewById(R.id.leaderboard_info);
        // Every tap builds a new dialog and overwrites the field, so onDestroy only reaches the
        // most recent one.
        leaderboartInfoBtn.setOnClickListener(view -> {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            leaderboardInfoFragment = new LeaderboardInfoDialog();
            DialogFragment dialog = leaderboardInfoFragment;
            // show the dialog fragment through the transaction
            dialog.show(ft, "LeaderboardInfo");
        });
        viewModel = viewModelFactory.create(AnswerLeaderboardActivityViewModel.class);
        subscribeToViewModel();
        // The observer is already registered when loading starts, so the emitted list is what
        // creates the tabs; nothing builds them before this.
        viewModel.loadAnswererTypes();
    }

    private void subscribeToViewModel() {
        //creating Tabs dynamically
        viewModel.answererTypes.observe(this, channelTypes -> {
            TabLayout tabLayout = findViewById(R.id.answerer_type_tablayout);
            tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.HashTagGrey), ContextCompat.getColor(this, R.color.recordingTimerText));
            tabLayout.setVisibility(View.VISIBLE);
            viewPager = findViewById(R.id.answerer_type_viewpager);
            viewPager.setVisibility(View.VISIBLE);
            // The adapter is rebuilt on every emission, so a second list replaces the tabs and
            // resets the selection below.
            tabPagerAdapter = new AnswererTypePagerAdapter(getSupportFragmentManager(), this, defaultTab, leaderboardTime, channelTypes);
            viewPager.setAdapter(tabPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // An empty or invalid type falls back to the first-ranked "expert" tab.
            String tabType = AppUtils.isValidString(leaderboardType) ? leaderboardType : "expert";
            // Example: with tabTypes ["expert", "rising", "new"] and type "rising" the loop stops
            // at index 1. A type not in the list leaves index at 0, so the first tab is shown.
            int index = 0;
            for (int i = 0; i < tabPagerAdapter.tabTypes.size(); i++) {
                if (TextUtils.equals(tabPagerAdapter.tabTypes.get(i), tabType)) {
                    index = i;
                    break;
                }
            }
            viewPager.setCurrentItem(index);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here and cleared so a dialog shown from this activity does not outlive it.
        if (leaderboardInfoFragment != null) {
            leaderboardInfoFragment.dismiss();
            leaderboardInfoFragment = null;
        }
    }
}
