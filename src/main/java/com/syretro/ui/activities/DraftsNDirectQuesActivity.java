/*
 * Builds a screen with a toolbar whose back arrow closes it and a tab strip tied to a pager. The
 * pager's pages come from DirectQuestionPagerAdapter, which is given this activity. Arguments are
 * read from saved state first and from launch extras otherwise, and selectedTabPosition holds the
 * index of the last chosen tab.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.CustomViewPager;

import unnamed.DirectQuestionAdapter;
import unnamed.AppUtils;
import unnamed.DirectQuestionPagerAdapter;
import androidx.core.content.ContextCompat;

public class DraftsNDirectQuesActivity extends BaseActivity implements View.OnClickListener, DirectQuestionAdapter.FeedCallback {

    public static final String TAG = DraftsNDirectQuesActivity.class.getSimpleName();
    public Bundle arguments;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    /**
     * Holds 0 until the listener in onCreate overwrites it on each tab selection.
     */
    public int selectedTabPosition;
    public DirectQuestionPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        AppUtils.log(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drafts_n_direct_questions);
        // A restored bundle takes precedence, so after recreation the launch extras are not
        // consulted.
        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        } else {
            arguments = getIntent().getExtras();
        }
        // Both keys are optional, and the screen still builds when the bundle is null or either
        // key is missing.
        if (arguments != null) {
            if (arguments.containsKey("mChannelObj")) {
                Channel mChannel = arguments.getParcelable("mChannelObj");
            }
            if (arguments.containsKey("BUNDLE_CHANNEL_OK_ID")) {
                String channelId = arguments.getString("BUNDLE_CHANNEL_OK_ID");
            }
        }
        toolbar = (Toolbar) findViewById(R.id.mToolbar);
        tabLayout = (TabLayout) findViewById(R.id.tablayout_questions);
        // The first colour is for unselected tabs and the second for the selected one.
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.HashTagGrey), ContextCompat.getColor(this, R.color.recordingTimerText));
        viewPager = (CustomViewPager) findViewById(R.id.direct_question_viewpager);
        viewPager.setVisibility(View.VISIBLE);
        pagerAdapter = new DirectQuestionPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so swiping to a nearby tab
        // does not rebuild it.
        viewPager.setOffscreenPageLimit(2);
        // Must run after setAdapter, because the tabs are created from the adapter's pages and
        // then follow swipes.
        tabLayout.setupWithViewPager(viewPager);
        AppCompatTextView textView = (AppCompatTextView) findViewById(R.id.no_direct_question_text);
        // The toolbar is styled directly on the widget rather than installed as the action bar,
        // and its navigation click routes to onBackPressed.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_dark_grey));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setTitleTextColor(getResources().getColor(R.color.black2));
        toolbar.setTitle(getString(R.string.direct_questions));
        CustomLinearLayoutmanager customLinearLayoutManager = new CustomLinearLayoutmanager(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // remember the position of the selected tab
                int pos = tab.getPosition();
                selectedTabPosition = pos;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }
}
