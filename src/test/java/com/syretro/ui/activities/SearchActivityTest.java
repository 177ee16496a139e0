package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;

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
public class SearchActivityTest {

    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        app = RuntimeEnvironment.getApplication();
        SharedPrefs.loadAppPrefs(app);
        DbTestSupport.closeDatabase();
    }

    @After
    public void tearDown() {
        DbTestSupport.closeDatabase();
        StubServer.stop();
    }

    @Test
    public void typingANameListsTheMatchingUserAndATapOpensTheirProfile() throws Exception {
        AppTestSupport.signIn(store, "9000000201", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        AppTestSupport.otherUser(store, "Kiran", "kiran");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.recycler_view);

        ((EditText) activity.findViewById(R.id.action_bar_et_search)).setText("ASH");

        AppTestSupport.until("one result", () -> results.getAdapter() == activity.searchResultsAdapter
                && results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        TextView name = results.getChildAt(0).findViewById(R.id.name_textview);
        assertEquals("Asha", name.getText().toString());

        results.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicProfileActivity.class.getName(), opened.getComponent().getClassName());
        Channel channel = opened.getParcelableExtra("mChannelObj");
        assertEquals(asha.id, channel.getOkId());
        assertEquals("asha", channel.getHandle());
    }
}
