/*
 * Hosts FollowersFragment with the launch arguments and records the follow and profile-open
 * actions it reports back. The list type (followers or followings) and whether the list belongs to
 * the signed-in user are worked out once, and both label each tracked event. Follow requests go to
 * FollowStatusWork, which schedules the follow change from outside this screen.
 */
package com.syretro.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.ui.fragments.FollowersFragment;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.ActionGate;
import androidx.fragment.app.FragmentTransaction;
import unnamed.AppUtils;

public class FollowersActivity extends PlayerReactiveActivity implements FollowersFragment.ActivityInteraction {

    public FollowersFragment fragment;
    public String listType;
    public boolean isMyProfile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followers);
        Channel channel = mArgs.getParcelable("mChannelObj");
        // Without a channel there is nothing to list, so the activity closes, and the return keeps
        // the rest of setup from running.
        if (channel == null) {
            finish();
            return;
        }
        String followModeParam = mArgs.getString("follow_mode", "followers");
        // Only the exact value "followers", which is also the default when the key is absent,
        // gives "Followers". Any other mode, for example "following", gives "Followings".
        listType = TextUtils.equals(followModeParam, "followers") ? "Followers" : "Followings";
        // A match between the channel's id and the stored user id means the signed-in user is
        // viewing their own list.
        isMyProfile = TextUtils.equals(channel.getOkId(), SharedPrefs.getParam("MY_UID"));
        initViews();
        fragment = new FollowersFragment();
        fragment.setArguments(mArgs);
        // A commit after state has been saved throws IllegalStateException, which is logged here,
        // and the activity stays open without the list.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment, FollowersFragment.TAG);
            transaction.commit();
        } catch (IllegalStateException e) {
            AppUtils.logError("PlayerReactiveActivity", "Error opening followingListFragment: " + e.getMessage());
            e.printStackTrace();
        }
        setObserverType("FOLLOWERS_SCREEN");
        setSubscriptionToPagerContent(true);
        setSubscriptionToContentPlayer(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onFollowClick(Channel channel, String action) {
        // Already-followed channels are ignored, so the isFollowing value passed to the scheduler
        // below comes from a channel that did not report following here.
        if (channel == null || channel.isFollowing()) {
            return;
        }
        // When the gate refuses, neither the event nor the follow job is produced.
        if (!ActionGate.isAllowed(channel.getName(), "FOLLOW", this, true)) return;

        VEvent event = new VEvent("FollowUser",
                listType,
                isMyProfile ? "MyProfile" :
                "UserProfile");
        EventProperties eventProperties = event.getProperties();
        eventProperties.creatorUserHandle = channel.getHandle();
        eventProperties.creatorUserId = channel.getOkId();
        // Records the follower count as the channel object held it when the follow was clicked.
        eventProperties.value = String.valueOf(channel.getFollowersCount());
        Vokalytics.track(event);
        String userHandle = channel.getHandle();
        boolean isFollowing = channel.isFollowing();
        String creatorOkId = channel.getOkId();
        FollowStatusWork.scheduleFollowStatus(FollowersActivity.this, userHandle, creatorOkId, isFollowing, action);
    }

    @Override
    public void openChannelWithView(Channel channel, boolean follow, String action) {
        String entry = isMyProfile ? "MyProfile" :
                "UserProfile";
        // Tracked before the null check, so a click is counted even when no channel is opened.
        Vokalytics.track(new VEvent("ClickUser", listType, entry));
        if (channel == null) {
            return;
        }
        AppUtils.openChannel(FollowersActivity.this, channel, action);
        AppUtils.applyOpenTransition(FollowersActivity.this);
    }

    @Override
    public void openChannel(Channel channel, String action) {
        // Delegates to the view variant with follow set to false.
        openChannelWithView(channel, false, action);
    }

}
