package com.syretro.ui.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsHistoryActivityTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        store = StubServer.start(18080).store();
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs.loadAppPrefs(app);
        DbTestSupport.ensureWorkManager(app);
        DbTestSupport.closeDatabase();
    }

    @After
    public void tearDown() {
        DbTestSupport.closeDatabase();
        StubServer.stop();
    }

    @Test
    public void aNewFollowerIsListedOnTheNotificationPanel() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000401", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        store.setFollowing(asha, me, true);
        store.addNotice("FOLLOW_NOTIFY", me, asha);

        NotificationsHistoryActivity activity = Robolectric.buildActivity(NotificationsHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.trending_recycler_view);

        AppTestSupport.until("one row", () -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.voke_title) != null);
        TextView title = list.getChildAt(0).findViewById(R.id.voke_title);
        assertTrue(title.getText().toString(), title.getText().toString().contains("Asha"));
    }
}
