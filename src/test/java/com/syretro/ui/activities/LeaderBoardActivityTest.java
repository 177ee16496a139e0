/*
 * Checks the leaderboard screen against the stub server's store in two widget modes, top vokers
 * and latest experts. Each test gets its store from startApp and stops the app afterwards. The
 * test seeds users, a question, answers and one like, opens the screen with an intent built by
 * hand, and reads the names from the laid-out rows of its list. The screen fills its list only
 * after the server answers, so each check first waits for the expected row count and then compares
 * the order.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.entities.FeedUsersWidget;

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

@RunWith(RobolectricTestRunner.class)
public class LeaderBoardActivityTest {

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

    // as QuestionDetailsActivity.openLeaderBoard opens it; nothing in the app calls that (README:
    // "Screens that no line of the app reaches"), so the test starts the screen itself
    private LeaderBoardActivity open(FeedUsersWidget.WidgetType type) {
        Intent intent = new Intent(app, LeaderBoardActivity.class)
                .putExtra("launch_mode", "LEADERBOARD").putExtra("widget_type", type);
        return AppTestSupport.buildActivity(LeaderBoardActivity.class, intent).setup().get();
    }

    @Test
    public void topVokersAreTheMostLikedAnswerersAndLatestExpertsTheNewestApproved() throws Exception {
        // Ravi asks the question and is the one who likes. Asha and Kiran each give a voice
        // answer. Neel neither answers nor is approved, and the asserts expect exactly two rows,
        // so he must stay off both lists.
        Store.User me = AppTestSupport.signIn(store, "9000000811", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.User kiran = AppTestSupport.otherUser(store, "Kiran", "kiran");
        AppTestSupport.otherUser(store, "Neel", "neel");
        Store.Question question = store.ask(me, "Which city has the best food?");
        store.voiceAnswer(question, asha, 20);
        Store.Answer liked = store.voiceAnswer(question, kiran, 20);
        // The like goes through the stub's HTTP route as Ravi and must return 200. Only Kiran's
        // answer is liked, which is what puts Kiran above Asha on the top vokers list.
        assertEquals(200, AppTestSupport.asUser(store, me, "PATCH", "/events/like/answer/" + liked.id, "{}"));
        // Both answerers are approved so both can appear on the latest experts list. Kiran was
        // made after Asha, and the expected order puts Kiran first.
        asha.approved = true;
        kiran.approved = true;

        LeaderBoardActivity top = open(FeedUsersWidget.WidgetType.TOP_VOKERS);
        AppTestSupport.until("top vokers", () -> names(top).size() == 2);
        assertEquals(Arrays.asList("Kiran", "Asha"), names(top));

        LeaderBoardActivity latest = open(FeedUsersWidget.WidgetType.LATEST_EXPERTS);
        AppTestSupport.until("latest experts", () -> names(latest).size() == 2);
        assertEquals(Arrays.asList("Kiran", "Asha"), names(latest));
    }

    private static List<String> names(LeaderBoardActivity activity) {
        RecyclerView list = activity.findViewById(R.id.leaderboard_recycler_view);
        List<String> names = new ArrayList<>();
        // If the list view is missing, the null check leaves the result empty, so the wait keeps
        // polling instead of throwing. Rows without the name view are skipped, and only rows that
        // have been laid out are counted.
        for (int row = 0; list != null && row < list.getChildCount(); row++) {
            TextView name = list.getChildAt(row).findViewById(R.id.story_textview);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
