/*
 * Blocks two users on the stub server, then opens BlockedListActivity with no extras and checks
 * that exactly those two are listed, in order. It then taps unblock on one and checks that both
 * the server and the list drop that user while the other stays blocked.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class BlockedListActivityTest {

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
    public void theUsersBlockedOnTheServerAreListedAndOneIsUnblocked() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000501", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.User kiran = AppTestSupport.otherUser(store, "Kiran", "kiran");
        store.setBlocked(me, asha, true);
        store.setBlocked(me, kiran, true);
        // A third user who is not blocked; the row count of 2 below shows this user is left out.
        AppTestSupport.otherUser(store, "Neel", "neel");

        // Settings opens the list with no extras
        BlockedListActivity activity = AppTestSupport.buildActivity(BlockedListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // This is polled because the list loads from the server after setup.
        AppTestSupport.until("the blocked users", () -> list.getChildCount() == 2);
        assertEquals("Asha", name(list, 0));
        assertEquals("Kiran", name(list, 1));

        // Row 1 is Kiran, per the assertions above.
        list.getChildAt(1).findViewById(R.id.unblock).performClick();

        // Both the server state and the row count are awaited, because each changes after the
        // click returns.
        AppTestSupport.until("unblocked on the server", () -> !store.isBlocked(me, kiran));
        // Only the tapped user is unblocked.
        assertTrue(store.isBlocked(me, asha));
        AppTestSupport.until("one row left", () -> list.getChildCount() == 1);
        assertEquals("Asha", name(list, 0));
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }
}
