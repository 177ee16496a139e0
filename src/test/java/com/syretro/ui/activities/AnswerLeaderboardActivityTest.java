/*
 * Drives AnswerLeaderboardActivity against the stub server. One test builds a follow graph and
 * checks the order of the expert board. The other opens the board the way Home's menu does and
 * checks the period tabs. Rows are read from the RecyclerView's attached children, so only rows
 * laid out on screen count. Each check polls with AppTestSupport.until because the data arrives
 * after setup.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.syretro.AppTestSupport;
import com.syretro.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AnswerLeaderboardActivityTest {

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
    public void theExpertLeaderboardRanksExpertsByFollowers() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000801", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.User kiran = AppTestSupport.otherUser(store, "Kiran", "kiran");
        Store.User newcomer = AppTestSupport.otherUser(store, "Neel", "neel");
        // Asha and Kiran are approved; Neel stays unapproved.
        asha.approved = true;
        kiran.approved = true;
        // Follower counts become Kiran 2 (me and Asha), Asha 1 (me) and Neel 3, so among approved
        // users the expected order is Kiran, then Asha.
        store.setFollowing(me, kiran, true);
        store.setFollowing(asha, kiran, true);
        store.setFollowing(me, asha, true);
        store.setFollowing(me, newcomer, true);
        store.setFollowing(asha, newcomer, true);
        store.setFollowing(kiran, newcomer, true);
        Intent intent = new Intent(app, AnswerLeaderboardActivity.class).putExtra("ANSWERER_LEADERBOARD_TYPE", "expert");

        AnswerLeaderboardActivity activity = AppTestSupport.buildActivity(AnswerLeaderboardActivity.class, intent).setup().get();

        // Asha's row comes last, so once her name shows, both experts are in the list.
        AppTestSupport.until("the experts listed", () -> names(activity).contains("Asha"));
        List<String> names = names(activity);
        // the top three carry rank icons: the order shown is the ranking
        assertEquals(Arrays.asList("Kiran", "Asha"), names.subList(names.size() - 2, names.size()));
        // Neel has three followers, more than Kiran, so this checks that an unapproved user is
        // left out even when he leads on followers.
        assertFalse(names.contains("Neel"));
    }

    @Test
    public void homesLeaderboardOpensOnTheDayOfThePeriodsTheServerOffers() throws Exception {
        AppTestSupport.signIn(store, "9000000802", "Ravi", "ravi");
        // Home's menu opens the experts of the day
        AppUtils.openLeaderboard(app, "LEADERBOARD", "expert", "daily");
        Intent intent = shadowOf(app).getNextStartedActivity();

        AnswerLeaderboardActivity activity = AppTestSupport.buildActivity(AnswerLeaderboardActivity.class, intent).setup().get();

        TabLayout periods = activity.findViewById(R.id.time_period_tablayout);
        // The tabs come from the periods the server offers, so they appear only after its
        // response.
        AppTestSupport.until("the periods", () -> periods.getTabCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < periods.getTabCount(); i++) {
            titles.add(String.valueOf(periods.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("Daily", "Weekly", "Monthly", "All time"), titles);
        assertEquals("Daily", String.valueOf(periods.getTabAt(periods.getSelectedTabPosition()).getText()));
    }

    // names of the rows shown, top to bottom (the user's own row first)
    private static List<String> names(AnswerLeaderboardActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rv_answer_leaderboard);
        // The null check lets the helper run before the list is inflated; it then returns an empty
        // list and until keeps polling.
        for (int row = 0; list != null && row < list.getChildCount(); row++) {
            String name = text(list, row, R.id.name_textview);
            // Rows without a name_textview give an empty string and are skipped, so they add no
            // blank names.
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }

    private static String text(RecyclerView list, int row, int id) {
        TextView view = list.getChildAt(row).findViewById(id);
        // Returns an empty string when the row's layout has no view with that id.
        return view == null ? "" : view.getText().toString();
    }
}
