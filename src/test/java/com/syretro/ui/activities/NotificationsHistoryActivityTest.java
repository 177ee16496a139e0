/*
 * Checks the notification history screen against the stub Store. The tests cover how like and
 * follow notices render, newest first; that a tap on a follow notice opens the follower's profile
 * and queues unique work that marks only that notice read; that scrolling loads every page; and
 * that a notice of an unknown kind leaves the others rendered. The helper title returns null while
 * a row is missing or its text is empty, and the polling conditions treat null as not ready.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.jobs.WorkTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import unnamed.NotificationAdapter;

@RunWith(RobolectricTestRunner.class)
public class NotificationsHistoryActivityTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void eachNoticeIsShownByItsTypeAndATapOnAFollowOpensTheFollowerAndMarksItRead() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000401", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        // The signed-in user answers the other user's question, which gives the other user an
        // answer to like.
        Store.Answer answer = store.voiceAnswer(store.ask(asha, "Which city has the best food?"), me, 20);
        // Asha follows the user, then likes their answer
        assertEquals(200, AppTestSupport.asUser(store, asha, "POST", "/events/follow/user/" + me.id, "{}"));
        assertEquals(200, AppTestSupport.asUser(store, asha, "PATCH", "/events/like/answer/" + answer.id, "{}"));
        // Index 0 is the later like and index 1 the earlier follow, matching the newest-first
        // order checked on screen.
        Store.Notice like = store.notices(me).get(0);
        Store.Notice follow = store.notices(me).get(1);

        NotificationsHistoryActivity activity = AppTestSupport.buildActivity(NotificationsHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.trending_recycler_view);

        // newest first: the like, then the follow
        AppTestSupport.until("both rows", () -> list.getChildCount() == 2 && title(list, 1, R.id.tvNotificationTitle) != null);
        // The first argument is the failure message, so the actual title shows if the prefix does
        // not match.
        assertTrue(title(list, 0, R.id.voke_title), title(list, 0, R.id.voke_title)
                .startsWith("Asha " + activity.getString(R.string.upvoted_your_answer) + " Which city has the best food?"));
        assertEquals("Asha " + activity.getString(R.string.followed_you), title(list, 1, R.id.tvNotificationTitle).trim());
        // Asha follows the user, not the other way round: the row offers to follow back
        TextView followBack = list.getChildAt(1).findViewById(R.id.tvFollow);
        assertEquals(activity.getString(R.string.label_follow), followBack.getText().toString());

        // a tap opens the follower's profile and marks the notification read on the server
        list.getChildAt(1).findViewById(R.id.notification_item).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(asha.id, ((Channel) opened.getParcelableExtra("mChannelObj")).getOkId());
        // The unique work name is the prefix plus the notice id, so each notice's read work can be
        // found on its own.
        String readWork = "NotificationReadWork" + follow.id;
        AppTestSupport.until("read work queued", () -> isQueued(readWork));
        // The store sees the notice as read only after the queued work runs here, and the like
        // notice, which was not tapped, stays unread.
        WorkTestSupport.runEnqueued(RuntimeEnvironment.getApplication(), readWork);
        assertTrue(follow.clicked);
        assertFalse(like.clicked);
    }

    @Test
    public void scrollingDownBringsEveryPageOfNotices() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000402", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        // Every notice comes from the same user with the same kind, so only the count shows
        // whether a page went missing.
        for (int i = 0; i < 45; i++) {
            store.addNotice("FOLLOW_NOTIFY", me, asha);
        }

        NotificationsHistoryActivity activity = AppTestSupport.buildActivity(NotificationsHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.trending_recycler_view);
        NotificationAdapter adapter = (NotificationAdapter) list.getAdapter();

        // three pages of 20: the last one holds the 5 oldest
        AppTestSupport.until("all 45 notices listed", () -> {
            // Each poll scrolls 2000 pixels past the loaded rows so the list asks for its next
            // page, and the wait ends when the adapter holds all 45.
            list.scrollBy(0, 2000);
            // notifications is null until the first page arrives.
            return adapter.notifications != null && adapter.notifications.size() == 45;
        });
    }

    @Test
    public void aNoticeOfAKindTheAppDoesNotKnowLeavesTheOthersShown() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000402", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        assertEquals(200, AppTestSupport.asUser(store, asha, "POST", "/events/follow/user/" + me.id, "{}"));
        // a kind of notice that came after this app
        store.addNotice("BADGE_EARNED", me, asha);

        NotificationsHistoryActivity activity = AppTestSupport.buildActivity(NotificationsHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.trending_recycler_view);

        // Two children means the unknown notice still takes a row at position 0, while the follow
        // row at position 1 renders normally.
        AppTestSupport.until("the follow row", () -> list.getChildCount() == 2 && title(list, 1, R.id.tvNotificationTitle) != null);
        assertEquals("Asha " + activity.getString(R.string.followed_you), title(list, 1, R.id.tvNotificationTitle).trim());
    }

    private static boolean isQueued(String uniqueName) {
        try {
            // The future's get() blocks until the work list is ready, and a non-empty list means
            // work under that name was enqueued. Checked exceptions become an AssertionError so
            // the helper fits a polling lambda.
            return !WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(uniqueName).get().isEmpty();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String title(RecyclerView list, int row, int id) {
        TextView title = list.getChildCount() <= row ? null : list.getChildAt(row).findViewById(id);
        return title == null || title.getText().length() == 0 ? null : title.getText().toString();
    }
}
