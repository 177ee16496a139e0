package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.syretro.AppTestSupport;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.ui.fragments.FeedFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        DbTestSupport.closeDatabase();
        store = AppTestSupport.startStub().store();
        Store.User me = store.newUser("9000000201");
        SharedPrefs.setParamSync("MY_UID", me.id);
        SharedPrefs.setParamSync("token", store.issueToken(me));
        SharedPrefs.setBooleanParamSync("LOGIN_COMPLETE", true);
        DbTestSupport.ensureWorkManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    /** Job 10: the home feed lists the answered questions the server has, newest first. */
    @Test
    public void homeFeedListsTheAnsweredQuestions() throws Exception {
        Store.User asker = store.newUser("9000000202");
        Store.User answerer = store.newUser("9000000203");
        Store.Question older = store.ask(asker, "Best way to learn the guitar?", "music");
        store.voiceAnswer(older, answerer, 30);
        store.ask(asker, "Nobody has answered this yet?", "news");
        Store.Question newer = store.ask(asker, "Is running every day good for you?", "health");
        store.voiceAnswer(newer, answerer, 45);

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();

        assertEquals(Arrays.asList(newer.id, older.id), awaitFeed(controller.get(), 2));
        controller.pause().stop().destroy();
    }

    private static List<String> awaitFeed(HomeActivity activity, int count) throws InterruptedException {
        List<String> topics = new ArrayList<>();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            topics.clear();
            FeedFragment feed = findFeed(activity.getSupportFragmentManager().getFragments());
            List<FollowingFeedEntity> shown = feed == null || feed.feedAdapter == null ? null : feed.feedAdapter.mDataList;
            if (shown != null) {
                for (FollowingFeedEntity item : shown) {
                    if (item.getTopicId() != null) {
                        topics.add(item.getTopicId());
                    }
                }
            }
            if (topics.size() >= count) {
                return topics;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("feed never listed the questions; last: " + topics);
    }

    private static FeedFragment findFeed(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof FeedFragment && "feed".equals(((FeedFragment) fragment).feedType)) {
                return (FeedFragment) fragment;
            }
            FeedFragment child = fragment.isAdded() ? findFeed(fragment.getChildFragmentManager().getFragments()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
