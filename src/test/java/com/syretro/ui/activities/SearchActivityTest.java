/*
 * Robolectric tests of the search screen against a stub-server Store. Each test starts the app
 * before it runs and stops it afterwards. A test seeds users and questions, builds SearchActivity
 * and types into the search field. It then polls with AppTestSupport.until until the results list
 * reaches the expected state, and asserts on the rows and on the activity that a row tap starts.
 * The tests cover trending questions before a query, the question and tag tabs, matching users by
 * name, and searching again after a refused query.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh store, so seeded users and questions never carry over; tearDown
        // stops the app after each test.
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void trendingQuestionsShowAtFirstAndAQueryFindsQuestionsAndTagsOnTheirTabs() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000202", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Question food = store.ask(asha, "Which city has the best food?", "food");
        Store.Question tea = store.ask(asha, "Is tea better than coffee?", "drinks");
        // Tea gets one answer and food gets none, so tea must come first in the trending order
        // checked below.
        store.textAnswer(tea, me, "Tea.");
        SearchActivity activity = AppTestSupport.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.recycler_view);

        // before a query: the trending questions, the most answered first
        AppTestSupport.until("trending", () -> results.getChildCount() == 2);
        assertEquals("Is tea better than coffee?", text(results, 0, R.id.topic_name_textview));
        assertEquals("Which city has the best food?", text(results, 1, R.id.topic_name_textview));

        ((EditText) activity.findViewById(R.id.action_bar_et_search)).setText("food");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Index 1 holds question results and index 2 holds tag results, as the row views checked
        // below show.
        tabs.getTabAt(1).select();
        // The check also waits for the switch to searchResultsAdapter, because the trending list
        // has question rows too and a child count alone could match the old list.
        AppTestSupport.until("the question", () -> results.getAdapter() == activity.searchResultsAdapter
                && results.getChildCount() == 1 && results.getChildAt(0).findViewById(R.id.topic_name_textview) != null);
        assertEquals("Which city has the best food?", text(results, 0, R.id.topic_name_textview));
        results.getChildAt(0).performClick();
        // Robolectric's shadow records the intent the row tap started, which lets the target class
        // and extras be checked.
        Intent question = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionDetailsActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(food.id, ((Topic) question.getParcelableExtra("BUNDLE_TOPIC_OBJ")).getTopicId());

        tabs.getTabAt(2).select();
        // A tag row is told apart from a leftover question row because it has no
        // topic_name_textview.
        AppTestSupport.until("the tag", () -> results.getChildCount() == 1
                && results.getChildAt(0).findViewById(R.id.topic_name_textview) == null);
        assertEquals("food", text(results, 0, R.id.name_textview));
        results.getChildAt(0).performClick();
        Intent tag = shadowOf(activity).getNextStartedActivity();
        assertEquals(TagDetailsActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("food", ((Tag) tag.getParcelableExtra("BUNDLE_TAG")).getTag());
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void typingANameListsTheMatchingUserAndATapOpensTheirProfile() throws Exception {
        AppTestSupport.signIn(store, "9000000201", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        AppTestSupport.otherUser(store, "Kiran", "kiran");
        SearchActivity activity = AppTestSupport.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.recycler_view);

        ((EditText) activity.findViewById(R.id.action_bar_et_search)).setText("ASH");

        AppTestSupport.until("one result", () -> results.getAdapter() == activity.searchResultsAdapter
                && results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        TextView name = results.getChildAt(0).findViewById(R.id.name_textview);
        assertEquals("Asha", name.getText().toString());

        results.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The channel extra must carry the seeded user's id and handle, tying the tapped row to
        // Asha.
        Channel channel = opened.getParcelableExtra("mChannelObj");
        assertEquals(asha.id, channel.getOkId());
        assertEquals("asha", channel.getHandle());
    }

    /** A query the server refuses leaves the search working for the next one. */
    @Test
    public void aQueryThatFailsLeavesSearchWorkingForTheNext() throws Exception {
        // No one signs in first, so the first query is sent without a signed-in user.
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        SearchActivity activity = AppTestSupport.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.recycler_view);
        EditText search = activity.findViewById(R.id.action_bar_et_search);

        // not signed in yet, so the server refuses the query
        search.setText("as");
        // The wait uses the request log instead of the list, because the refused query gives the
        // list nothing new to show.
        AppTestSupport.until("the refused query", () -> AppTestSupport.requests().contains("GET /suggestions/search?query=as -> 403"));
        AppTestSupport.signIn(store, "9000000203", "Ravi", "ravi");
        // The same field is reused, so this passes only if the refused query did not stop later
        // queries from running.
        search.setText("ash");

        AppTestSupport.until("one result", () -> results.getAdapter() == activity.searchResultsAdapter
                && results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        assertEquals(asha.name, text(results, 0, R.id.name_textview));
    }
}
