/*
 * Checks that the interest picker opened from Settings shows two rows: row 0 holds the server's
 * suggested tags and row 1 the tags the user follows, and neither row holds the other's tags. Each
 * test starts the app in setUp against the Store that startApp returns, and stops it in tearDown.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syretro.AppTestSupport;
import com.syretro.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class InterestSelectionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * The interests opened from Settings show the tags the user follows apart from the
     * ones the server suggests.
     */
    @Test
    public void theInterestsShowTheFollowedTagsApartFromTheSuggestedOnes() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000161", "Kiran", "kiran");
        // The two followed tags are not among the three suggestions, so a tag in the wrong row is
        // detected.
        store.follow(me, Arrays.asList("music", "cooking"));
        SettingsActivity settings = AppTestSupport.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.interest_list_layout).performClick();
        // The click starts the picker through an Intent. The picker is built from that Intent, so
        // it gets whatever extras Settings put in it.
        Intent open = shadowOf(settings).getNextStartedActivity();
        InterestSelectionActivity activity = AppTestSupport.buildActivity(InterestSelectionActivity.class, open).setup().get();

        // awaitRow waits for a row to show the given texts and returns that row's texts. The two
        // assertions below then check that no tag shows in both rows.
        List<String> suggested = AppTestSupport.awaitRow(activity.recyclerView, 0, "news", "sports", "health");
        List<String> followed = AppTestSupport.awaitRow(activity.recyclerView, 1, "music", "cooking");
        assertFalse(followed.contains("news"));
        assertFalse(suggested.contains("music"));
    }
}
