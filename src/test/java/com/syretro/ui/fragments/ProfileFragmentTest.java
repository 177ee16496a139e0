/*
 * Covers another user's profile screen, built from a Channel extra, against the stub server's
 * store. Each test seeds follows, questions, answers or bookmarks in the store, opens the profile,
 * and waits on the view it checks, because the profile loads asynchronously. Follow and unfollow
 * taps only queue FollowStatusWork, so runFollowWork runs that work itself before the test checks
 * the server and the device's database. followRow and bookmarks look up the stored follow row and
 * the Bookmarks tab page.
 */
package com.syretro.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.app.R;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FollowersEntity;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.jobs.WorkTestSupport;
import com.syretro.ui.activities.PublicProfileActivity;
import com.syretro.viewmodels.HomeActivityViewModel;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import unnamed.ProfilePagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    private PublicProfileActivity openProfile(Store.User user) {
        Channel channel = new Channel();
        channel.setOkId(user.id);
        channel.setHandle(user.handle);
        channel.setName(user.name);
        return openProfile(channel);
    }

    private PublicProfileActivity openProfile(Channel channel) {
        // The profile screen reads the channel from the mChannelObj extra.
        return open(new Intent(app, PublicProfileActivity.class).putExtra("mChannelObj", channel));
    }

    private PublicProfileActivity open(Intent intent) {
        return AppTestSupport.buildActivity(PublicProfileActivity.class, intent).setup().get();
    }

    private static String text(PublicProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // runs the follow work the tap queued, as WorkManager would
    private void runFollowWork() throws Exception {
        // FollowStatusWork.pendingWork holds the last request that was queued, and its input is
        // run as WorkManager would run it.
        WorkTestSupport.run(app, FollowStatusWork.class.getName(), FollowStatusWork.pendingWork.getWorkSpec().input);
    }

    @Test
    public void anotherUsersProfileShowsTheirNameAndCountsFromTheServer() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000101", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.User third = AppTestSupport.otherUser(store, "Kiran", "kiran");
        // The first user given to setFollowing follows the second, so the profile's user gets one
        // follower and follows one user.
        store.setFollowing(third, asha, true);
        store.setFollowing(asha, me, true);

        PublicProfileActivity activity = openProfile(asha);

        // The followers count reads "1" only after the server's profile has arrived, so it serves
        // as the signal that loading is done.
        AppTestSupport.until("profile loaded", () -> "1".equals(text(activity, R.id.followers_count_textview)));
        assertEquals("Asha", text(activity, R.id.story_textview));
        assertEquals("1", text(activity, R.id.following_count_textview));
        // The signed-in user does not follow this profile, so the follow control shows and the
        // followed control stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.follow_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.followed_layout).getVisibility());
    }

    // the device's row of the follow, looked up as the unfollow looks it up
    private FollowersEntity followRow(Store.User followed, Store.User by) {
        try {
            // The DAO is queried through onWorker because the database is not read on the main
            // thread here.
            return WorkTestSupport.onWorker(() -> RoomDatabaseCreator.getInstance(app).getDatabase().channelsDao()
                    .getFollowerEntity(followed.id, by.id));
        } catch (Exception e) {
            // Checked exceptions are wrapped so the lookup can be used inside the until
            // conditions.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aProfileOpenedByItsHandleLoadsFromTheServerAndSharesItsLink() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000104", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        // Seeds give the profile 1 follower, 2 answers and 1 question. The 2 answers are a voice
        // answer to another user's question and a text answer to the profile user's own question,
        // which matches the tab labels checked below.
        store.setFollowing(AppTestSupport.otherUser(store, "Kiran", "kiran"), asha, true);
        store.voiceAnswer(store.ask(me, "Which city has the best food?"), asha, 20);
        store.textAnswer(store.ask(asha, "Is tea better than coffee?"), asha, "Yes.");
        // a profile link names the user by handle only: Home loads the profile, then opens it
        Channel linked = new Channel();
        linked.setHandle("asha");
        AtomicReference<Channel> loaded = new AtomicReference<>();
        // Home's view model resolves a channel that has only a handle into a full one; a failed
        // call leaves loaded null, and the wait below then times out.
        new HomeActivityViewModel(app, ((SyreTroApplication) app).getRepository())
                .fetchProfileChannel(linked).subscribe((channel, error) -> loaded.set(channel));
        AppTestSupport.until("profile fetched", () -> loaded.get() != null);
        PublicProfileActivity activity = openProfile(loaded.get());

        AppTestSupport.until("profile loaded", () -> "1".equals(text(activity, R.id.followers_count_textview)));
        assertEquals("Asha", text(activity, R.id.story_textview));
        TabLayout tabs = activity.findViewById(R.id.user_tab_layout);
        // The tab labels add their counts in parentheses: tab 1 shows the answers and tab 2 shows
        // the questions.
        assertEquals(activity.getString(R.string.answers) + " (2)", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals(activity.getString(R.string.questions) + " (1)", String.valueOf(tabs.getTabAt(2).getText()));

        activity.findViewById(R.id.chat_layout).performClick();
        // The share control starts a chooser, and the share intent itself is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Follow @asha on SyreTro: https://getapp.example/user/asha", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void followThenUnfollowChangesTheCountsOnScreenAndOnTheServer() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000102", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        PublicProfileActivity activity = openProfile(asha);
        AppTestSupport.until("profile loaded", () -> activity.findViewById(R.id.follow_layout).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.follow_layout).performClick();
        // The tap only queues the follow, so the server and the database change only once the work
        // has run.
        runFollowWork();

        assertEquals(Collections.singletonList(me), store.followers(asha));
        AppTestSupport.until("followed on screen", () -> "1".equals(text(activity, R.id.followers_count_textview))
                && activity.findViewById(R.id.followed_layout).getVisibility() == View.VISIBLE);
        // The stored channel must be marked as followed as well as the server, so the device and
        // the server agree.
        Channel saved = WorkTestSupport.onWorker(() -> RoomDatabaseCreator.getInstance(app).getDatabase().channelsDao().getChannelForOkId(asha.id));
        assertTrue(saved.isFollowing());
        AppTestSupport.until("the follow row stored", () -> followRow(asha, me) != null);

        // With the follow done, the followed control is the one showing, and tapping it unfollows.
        activity.findViewById(R.id.followed_layout).performClick();
        runFollowWork();

        assertTrue(store.followers(asha).isEmpty());
        // The unfollow must also remove the device's follow row, found by the same lookup the
        // unfollow uses.
        AppTestSupport.until("the follow row removed", () -> followRow(asha, me) == null);
        AppTestSupport.until("unfollowed on screen", () -> "0".equals(text(activity, R.id.followers_count_textview))
                && activity.findViewById(R.id.follow_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void blockingFromTheProfileBlocksOnTheServerAndClosesIt() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000103", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        // The signed-in user follows the profile first, so the check below shows that blocking
        // also drops that follow.
        store.setFollowing(me, asha, true);
        PublicProfileActivity activity = openProfile(asha);
        AppTestSupport.until("profile loaded", () -> "1".equals(text(activity, R.id.followers_count_textview)));

        activity.findViewById(R.id.block_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Blocking only happens once the confirmation dialog is accepted.
        dialog.findViewById(R.id.yes_button).performClick();

        AppTestSupport.until("profile closed", activity::isFinishing);
        assertTrue(store.isBlocked(me, asha));
        assertTrue(store.followers(asha).isEmpty());
        // The blocked ids are kept as a comma-separated list, and with one block it holds just
        // that single id.
        assertEquals(asha.id, SharedPrefs.getParam("BLOCKED_USERS_OKID_CSV"));
    }

    /**
     * The bookmarks link opens the user's own profile on its Bookmarks tab, which lists the
     * questions the user bookmarked on the server, newest first.
     */
    @Test
    public void theBookmarksTabListsTheBookmarkedQuestions() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000104", "Ravi", "ravi");
        SharedPrefs.setBooleanParamSync("INTERESTS_SELECTED_ONBOARDING", true);
        Store.User asker = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Question chai = store.ask(asker, "Where is the best chai in town?");
        store.ask(asker, "Is the metro open on holidays?");
        Store.Question rain = store.ask(asker, "Will it rain this weekend?");
        // Only two of the three questions are bookmarked; the metro question is left out so the
        // count below can be exact.
        chai.bookmarkedBy.add(me.id);
        rain.bookmarkedBy.add(me.id);

        // The bookmarks link goes through Home, which starts the profile, and openedByHome returns
        // that started intent.
        Intent profile = AppTestSupport.openedByHome(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/tabbookmarks")),
                PublicProfileActivity.class);
        PublicProfileActivity activity = open(profile);

        // The pager and its pages are created asynchronously, so the wait lasts until the current
        // page is the Bookmarks list and its RecyclerView exists.
        AppTestSupport.until("the bookmarks tab", () -> activity.getSupportFragmentManager().getFragments().size() > 0
                && bookmarks(activity) != null && bookmarks(activity).recyclerView != null);
        RecyclerView rows = bookmarks(activity).recyclerView;
        AppTestSupport.awaitRow(rows, 0, rain.title);
        AppTestSupport.awaitRow(rows, 1, chai.title);
        // Exactly two rows, with the newer rain question above chai.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    private static UserTopicsFragment bookmarks(PublicProfileActivity activity) {
        ProfileFragment profile = (ProfileFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ProfilePagerAdapter pages = (ProfilePagerAdapter) profile.viewPager.getAdapter();
        // Returns null until the pager's current item is the position pageKinds gives for kind 3,
        // so the waits above can poll it safely.
        return pages == null || profile.viewPager.getCurrentItem() != pages.pageKinds.indexOf(3) ? null
                : (UserTopicsFragment) pages.getItem(profile.viewPager.getCurrentItem());
    }
}
