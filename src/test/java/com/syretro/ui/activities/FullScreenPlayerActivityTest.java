/*
 * These tests cover the full-screen player's paging and how it is reached. One test opens the
 * player on an answer through `AppUtils.openPlayer` with a per-question source string. It waits
 * for the first page, then catches the media service the player starts and runs it by hand. Once
 * the player notification is posted, it checks the second answer's page. The other test reaches
 * the player from a liked answer in two ways, the notification panel row and a push handled by
 * Home. Both routes share `assertPlays`. Every wait polls the main looper, because loading and
 * playback start are asynchronous.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.services.MediaService;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FullScreenPlayerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        // Each test starts signed in; the like test signs in again as the answer's author.
        AppTestSupport.signIn(store, "9000000701", "Dev", "dev");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * The full-screen player opened on an answer of a question pages through all the
     * answers the server has for that question; the answer it plays first is in the player
     * notification.
     */
    @Test
    public void thePlayerOfAQuestionsAnswerPagesThroughAllItsAnswers() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000702"), "Train or bus to the coast?");
        Store.Answer first = store.voiceAnswer(question, AppTestSupport.otherUser(store, "Asha", "asha"), 20);
        store.voiceAnswer(question, AppTestSupport.otherUser(store, "Kiran", "kiran"), 25);
        ChannelContentData tapped = new ChannelContentData();
        tapped.contentId = first.id;
        tapped.topicId = question.id;

        // The source string joins a fixed prefix with the question's id; the test expects it to
        // make the player page through that question's answers.
        AppUtils.openPlayer(app, tapped, "FEED_TOPIC_DETAILS_" + question.id);
        Intent started = shadowOf(app).getNextStartedActivity();
        FullScreenPlayerActivity activity = AppTestSupport.buildActivity(FullScreenPlayerActivity.class, started).setup().get();

        // Page 0 must show the answerer of the tapped answer, which was created first.
        AppTestSupport.awaitRow(activity.recyclerView, 0, "Asha");
        // the first answer plays on its own, and the media service its player starts shows it
        AppTestSupport.until("the media service", () -> {
            // Advancing the paused main-looper clock by 100 ms on each poll lets delayed playback
            // work run; `peekNextStartedService` leaves the intent queued, so
            // `getNextStartedService` below takes the same one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(app).peekNextStartedService() != null;
        });
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MediaService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so `MediaService` is built from
        // the captured intent and given one start command, which posts the notification.
        Robolectric.buildService(MediaService.class, service).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppTestSupport.until("the player notification", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(manager).getNotification(101) != null;
        });
        // The notification's title is the question's title, which shows which answer plays first.
        assertEquals(question.title, shadowOf(manager).getNotification(101).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The second answer's page comes after the first, so the player holds every answer the
        // server has for the question.
        AppTestSupport.awaitRow(activity.recyclerView, 1, "Kiran");
    }

    /**
     * A like on the user's answer opens that answer in the full-screen player, from its
     * row on the notification panel and from its push on Home.
     */
    @Test
    public void aLikedAnswerPlaysFromThePanelAndFromThePush() throws Exception {
        // Signing in again makes this user the author, so the like from the other user lands on
        // this user's answer.
        Store.User me = AppTestSupport.signIn(store, "9000000705", "Ravi", "ravi");
        // Onboarding is marked as finished before the push is later handed to Home.
        SharedPrefs.setBooleanParamSync("INTERESTS_SELECTED_ONBOARDING", true);
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Question question = store.ask(asha, "Which city has the best food?");
        Store.Answer answer = store.voiceAnswer(question, me, 20);
        // The other user likes the answer through the server's API; a 200 reply is needed for the
        // like to produce the panel row.
        assertEquals(200, AppTestSupport.asUser(store, asha, "PATCH", "/events/like/answer/" + answer.id, "{}"));
        // the answer is on the device from its question's page
        AppTestSupport.fetchAnswers(question);

        ActivityController<NotificationsHistoryActivity> panel = AppTestSupport.buildActivity(NotificationsHistoryActivity.class).setup();
        RecyclerView rows = panel.get().findViewById(R.id.trending_recycler_view);
        // Exactly one row is expected, the like, so the test taps row 0.
        AppTestSupport.until("the like row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.notification_item).performClick();
        assertPlays(shadowOf(panel.get()).getNextStartedActivity());
        // The panel is torn down before the push path is tried, so each route is checked on its
        // own.
        panel.pause().stop().destroy();

        // The push is modelled as a Home intent carrying the open-screen code, the answer id and
        // the question id under the keys Home reads.
        Intent push = new Intent(app, HomeActivity.class).putExtra("INTENT_PARAM_OPEN_SCREEN", 5)
                .putExtra("INTENT_PARAM_OPEN_CONTENT", answer.id).putExtra("topic_id", question.id);
        // `openedByHome` hands the push to Home and returns the intent Home started, which must be
        // the player.
        assertPlays(AppTestSupport.openedByHome(push, FullScreenPlayerActivity.class));
    }

    /**
     * This builds the player from the given intent and requires exactly one page, the liked answer
     * by its author, with the activity still open; the player is destroyed at the end so the next
     * call starts fresh.
     */
    private static void assertPlays(Intent opened) throws InterruptedException {
        assertEquals(FullScreenPlayerActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<FullScreenPlayerActivity> controller =
                AppTestSupport.buildActivity(FullScreenPlayerActivity.class, opened).setup();
        // the page of the answer, by its answerer
        AppTestSupport.awaitRow(controller.get().recyclerView, 0, "Ravi");
        assertEquals(1, controller.get().adapter.getItemCount());
        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
