package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.jobs.WorkTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.NotificationAdapter;

@RunWith(RobolectricTestRunner.class)
public class NotificationsHistoryActivityTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs.loadAppPrefs(app);
        WorkTestSupport.ensureWorkManager(app);
        DbTestSupport.closeDatabase();
    }

    @After
    public void tearDown() {
        DbTestSupport.closeDatabase();
        StubServer.stop();
    }

    @Test
    public void aNewFollowerIsListedOnThePanelAndATapOpensThemAndMarksItRead() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000401", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        store.setFollowing(asha, me, true);
        Store.Notice notice = store.addNotice("FOLLOW_NOTIFY", me, asha);

        NotificationsHistoryActivity activity = Robolectric.buildActivity(NotificationsHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.trending_recycler_view);

        AppTestSupport.until("the follow row", () -> titleOfFirstRow(list) != null);
        assertTrue(titleOfFirstRow(list), titleOfFirstRow(list).startsWith("Asha"));
        assertEquals(1, ((NotificationAdapter) list.getAdapter()).notifications.size());
        // Asha follows the user, not the other way round: the row offers to follow back
        TextView follow = list.getChildAt(0).findViewById(R.id.tvFollow);
        assertEquals(activity.getString(R.string.label_follow), follow.getText().toString());

        // a tap opens the follower's profile and marks the notification read on the server
        list.getChildAt(0).findViewById(R.id.notification_item).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(asha.id, ((Channel) opened.getParcelableExtra("mChannelObj")).getOkId());
        String readWork = "NotificationReadWork" + notice.id;
        AppTestSupport.until("read work queued", () -> isQueued(readWork));
        WorkTestSupport.runEnqueued(RuntimeEnvironment.getApplication(), readWork);
        assertTrue(notice.clicked);
    }

    private static boolean isQueued(String uniqueName) {
        try {
            return !WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(uniqueName).get().isEmpty();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String titleOfFirstRow(RecyclerView list) {
        TextView title = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tvNotificationTitle);
        return title == null || title.getText().length() == 0 ? null : title.getText().toString();
    }
}
