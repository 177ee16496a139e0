/*
 * Checks the user statistics screen for the signed-in user. The test seeds answers, a question, a
 * like and listens through the store and the stub's HTTP routes. It opens the screen for the
 * user's own id and waits for the totals to fill. It then checks the four total texts, the
 * day-by-day series container, and that the no-stats note is hidden.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class UserStatsActivityTest {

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
    public void theUsersStatisticsShowTheirAnswersLikesListensAndQuestions() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000951", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        // Ravi gives one voice answer and one text answer and asks one question. Asha's like and
        // both plays go to the voice answer. That gives the expected totals: 2 answers, 1 like, 2
        // listens and 1 question.
        Store.Answer food = store.voiceAnswer(store.ask(asha, "Which city has the best food?"), me, 20);
        store.textAnswer(store.ask(asha, "Is tea better than coffee?"), me, "Tea.");
        store.ask(me, "Where to go in June?");
        // Asha likes one answer and plays it twice
        assertEquals(200, AppTestSupport.asUser(store, asha, "PATCH", "/events/like/answer/" + food.id, "{}"));
        // Each listen reports 100 percent played, and the two posts count as two listens.
        for (int i = 0; i < 2; i++) {
            assertEquals(200, AppTestSupport.asUser(store, asha, "POST", "/events/listen/answer/" + food.id, "{\"percentPlayed\": 100}"));
        }

        // the /profile/stats link opens the screen for the user's own id
        Intent intent = new Intent(app, UserStatsActivity.class).putExtra("user_id", me.id);
        UserStatsActivity activity = AppTestSupport.buildActivity(UserStatsActivity.class, intent).setup().get();

        // The totals arrive from the server after setup, so the test waits until the answers text
        // is non-empty before reading any of them.
        AppTestSupport.until("stats shown", () -> text(activity, R.id.total_answers_textview).length() > 0);
        assertEquals(activity.getString(R.string.stats_total_answers, "2"), text(activity, R.id.total_answers_textview));
        assertEquals(activity.getString(R.string.stats_total_likes, "1"), text(activity, R.id.total_likes_textview));
        assertEquals(activity.getString(R.string.stats_total_listens, "2"), text(activity, R.id.total_listens_textview));
        assertEquals(activity.getString(R.string.stats_total_questions, "1"), text(activity, R.id.total_questions_textview));
        // listens, likes and answers, each a header and the seven days up to today
        LinearLayout series = activity.findViewById(R.id.stats_series_container);
        // There are three series, listens then likes then answers. Each has one header and seven
        // day rows, so the container holds 3 × 8 = 24 children.
        assertEquals(3 * 8, series.getChildCount());
        String today = LocalDate.now().toString();
        // Within each block of 8, the header is at 0 and the days are at 1 to 7, so indexes 7, 15
        // and 23 are today in each series. All seeded activity happened today: 2 listens, 1 like
        // and 2 answers.
        assertEquals(today + ": 2", ((TextView) series.getChildAt(7)).getText().toString());
        assertEquals(today + ": 1", ((TextView) series.getChildAt(15)).getText().toString());
        assertEquals(today + ": 2", ((TextView) series.getChildAt(23)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.no_stats_textview).getVisibility());
    }

    private static String text(UserStatsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
