/*
 * Checks the followers list opened for the signed-in user's channel. It seeds follow links in the
 * store, opens the followers screen with a channel and the followers mode, and waits for the rows.
 * It then reads each row's name and its follow button text, which shows whether the viewer follows
 * that person back.
 */
package com.syretro.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.ui.activities.FollowersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class FollowersFragmentTest {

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

    @Test
    public void theFollowersListShowsWhoFollowsTheUser() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000501", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.User kiran = AppTestSupport.otherUser(store, "Kiran", "kiran");
        // Asha and Kiran both follow Ravi. Ravi follows only Kiran back, which is what sets the
        // button text on each row.
        store.setFollowing(asha, me, true);
        store.setFollowing(kiran, me, true);
        store.setFollowing(me, kiran, true);
        // The channel carries Ravi's id and handle. With follow_mode "followers", the screen lists
        // who follows that channel.
        Channel channel = new Channel();
        channel.setOkId(me.id);
        channel.setHandle(me.handle);
        Intent intent = new Intent(app, FollowersActivity.class)
                .putExtra("mChannelObj", channel)
                .putExtra("follow_mode", "followers");

        FollowersActivity activity = AppTestSupport.buildActivity(FollowersActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.following_recycler_view);

        // Followers load from the server after setup, so the test waits for two laid-out rows
        // before reading them.
        AppTestSupport.until("two followers", () -> list.getChildCount() == 2);
        assertEquals("Asha", name(list, 0));
        assertEquals("Kiran", name(list, 1));
        // Asha's row offers to follow because Ravi doesn't follow her, while Kiran's row shows
        // followed.
        assertEquals(activity.getString(R.string.label_follow), button(list, 0));
        assertEquals(activity.getString(R.string.followed_string), button(list, 1));
    }

    /**
     * Both helpers read laid-out child views, so row means position among the rows shown.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.follow_user_name)).getText().toString();
    }

    private static String button(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.follow_user_button)).getText().toString();
    }
}
