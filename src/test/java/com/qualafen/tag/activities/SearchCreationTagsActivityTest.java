/*
 * Drives the creation-tags screen end to end against the server's Store. The test seeds two parent
 * tags with subtags and one subtag the user already follows, opens the screen through AppUtils and
 * waits for every row to show. It then follows a listed subtag by tapping it, and a searched tag
 * by typing into the action bar and tapping the first result. Each time it polls the Store until
 * the user's creationTags hold the new tag, and setUp and tearDown give every test a fresh app and
 * Store.
 */
package com.qualafen.tag.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.syretro.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchCreationTagsActivityTest {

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
     * The creation tags screen shows the parent tags with their subtags from the server,
     * and a subtag tapped, or a tag found by a search and tapped, becomes one the user answers about.
     */
    @Test
    public void theCreationTagsShowTheSubtagsAndATapFollowsOne() throws Exception {
        // signIn returns the Store's own record of the signed-in user, so later checks read its
        // creationTags exactly as the server holds them.
        Store.User me = AppTestSupport.signIn(store, "9000000171", "Kiran", "kiran");
        store.addTag("guitar").parent = "music";
        store.addTag("singing").parent = "music";
        store.addTag("baking").parent = "cooking";
        me.creationTags.add("guitar");

        AppUtils.openCreationTags(app);
        // openCreationTags only starts an intent, so the activity is built from the next started
        // intent, which carries whatever extras that call set.
        SearchCreationTagsActivity activity = AppTestSupport.buildActivity(SearchCreationTagsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View list = activity.mRecyclerview;
        AppTestSupport.awaitTexts(list, "music", "guitar", "singing", "cooking", "baking");

        AppTestSupport.withText(list, "singing").performClick();

        AppTestSupport.until("the tag is followed on the server", () -> me.creationTags.contains("singing"));
        // The earlier follow must still be there, so a tap adds to creationTags rather than
        // replacing them.
        assertTrue(me.creationTags.contains("guitar"));

        // a tag found by a search, its row tapped, is followed too
        activity.etActionBar.setText("bak");
        // After typing "bak" the filtered list must settle before position 0 is read, so the test
        // waits for that row's text before it taps.
        AppTestSupport.awaitRow(activity.mRecyclerview, 0, "baking");
        activity.mRecyclerview.findViewHolderForAdapterPosition(0).itemView.performClick();

        AppTestSupport.until("the searched tag is followed on the server", () -> me.creationTags.contains("baking"));
    }
}
