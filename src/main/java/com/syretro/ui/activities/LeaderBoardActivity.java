package com.syretro.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.ui.fragments.LeaderBoardDetailsFragment;

import unnamed.AppUtils;

/**
 * Full list of one users widget of the feed (top vokers or latest experts), opened from its
 * "view all". The launching extras "launch_mode" and "widget_type" are handed on to
 * LeaderBoardDetailsFragment, which loads and shows the list; taps on a user come back here.
 */
public class LeaderBoardActivity extends BaseActivity implements LeaderBoardDetailsFragment.LeaderBoardActivityInteraction {

    public static final String TAG = LeaderBoardActivity.class.getSimpleName();
    public LeaderBoardDetailsFragment fragment;
    public FeedUsersWidget.WidgetType widgetType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        // A copy, so the defaults put below go only to the fragment and mArgs stays as it came in.
        Bundle args = mArgs != null ? new Bundle(mArgs) : new Bundle();
        // The fragment reads the widget type only together with the launch mode, so both are
        // always set; top vokers is the list shown when none was passed.
        if (args.getSerializable("widget_type") instanceof FeedUsersWidget.WidgetType) {
            widgetType = (FeedUsersWidget.WidgetType) args.getSerializable("widget_type");
        } else {
            widgetType = FeedUsersWidget.WidgetType.TOP_VOKERS;
            args.putSerializable("widget_type", widgetType);
        }
        if (!args.containsKey("launch_mode")) {
            // "LEADERBOARD" is the same mode the tutorial screen passes when it opens a
            // leaderboard.
            args.putString("launch_mode", "LEADERBOARD");
        }

        Toolbar toolbar = findViewById(R.id.leaderboard_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(widgetType == FeedUsersWidget.WidgetType.LATEST_EXPERTS
                ? R.string.leaderboard_latest_experts : R.string.leaderboard_top_vokers);

        // A recreated activity finds the fragment restored by the fragment manager.
        fragment = (LeaderBoardDetailsFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        // Only a fresh start adds the fragment. Adding it again after recreation would put a
        // second list in the container.
        if (fragment == null) {
            fragment = new LeaderBoardDetailsFragment();
            fragment.setArguments(args);
            // commit() throws IllegalStateException once the state has been saved. In that case
            // the list is not added and only the error is logged.
            try {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.leaderboard_fragment_container, fragment, TAG);
                transaction.commit();
            } catch (IllegalStateException e) {
                AppUtils.logError(TAG, "Error opening LeaderBoardDetailsFragment: " + e.getMessage());
            }
        }
    }

    @Override
    public void onChannelAction(Channel channel, boolean unblock, String type) {
        // A tap without a channel is ignored. The unblock flag is not used here.
        if (channel == null) {
            return;
        }
        AppUtils.openChannel(this, channel, type);
    }
}
