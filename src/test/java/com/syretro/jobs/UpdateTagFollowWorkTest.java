/*
 * Checks that following a tag from the home feed reaches the server. The test starts HomeActivity
 * and waits until it holds a FeedFragment whose feedType is "feed" and whose viewModel is set. It
 * then calls that fragment's tagListener as a chip tap would. The enqueued UpdateTagFollowWork is
 * run by its unique name, and afterwards the Store must list the tag among the user's followed
 * tags.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.data.entities.Tag;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.fragments.FeedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateTagFollowWorkTest {

    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        me = AppTestSupport.signIn(store, "9000001501", "Ravi", "ravi");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** A tag chip tapped in the home feed is followed on the server by its work. */
    @Test
    public void aTagFollowedFromTheFeedReachesTheServer() throws Exception {
        HomeActivity home = AppTestSupport.buildActivity(HomeActivity.class).setup().get();
        // The wait requires the feed type "feed" and a non-null viewModel, so the listener is
        // called only on the home feed and only once its view model exists.
        FeedFragment feed = (FeedFragment) AppTestSupport.awaitFragment(home, "the home feed", fragment -> fragment instanceof FeedFragment
                && "feed".equals(((FeedFragment) fragment).feedType) && ((FeedFragment) fragment).viewModel != null);
        Tag music = new Tag();
        music.setTag("music");

        // what the chip row's listener gets for a tap on a tag not yet followed
        feed.tagListener.onFollowTag(music);
        // The unique name is the class name followed by the tag and a trailing 0.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(RuntimeEnvironment.getApplication(), "UpdateTagFollowWorkmusic0");
        // Idling the main looper runs anything the work posted back to the main thread before the
        // checks are made.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(me.followedTags.contains("music"));
    }
}
