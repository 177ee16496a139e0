/*
 * Drives app links end to end. A VIEW intent starts the splash MainActivity, the splash starts
 * HomeActivity, and Home starts the linked screen, whose Intent the tests inspect for its extras.
 * setUp signs in and marks onboarding interests as selected. openLink then asserts that the splash
 * goes to Home. Each Home is destroyed before the next link is opened.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.qualafen.onboarding.activities.main.MainActivity;
import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;

/** App links as the system hands them to the launcher, routed through Home to their screens. */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutingTest {

    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        me = AppTestSupport.signIn(store, "9000001301", "Ravi", "ravi");
        // Without this flag set, openLink's check that the splash starts Home would not hold.
        SharedPrefs.setBooleanParamSync("INTERESTS_SELECTED_ONBOARDING", true);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** The screen the link opens: the splash hands it to Home, which routes it. */
    private static Intent openLink(String link, Class<?> screen) throws Exception {
        MainActivity splash = AppTestSupport.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Idling the main looper runs what the splash posted, so its start of Home has been
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // Home is built from the splash's own Intent, so the link reaches Home exactly as the
        // splash forwarded it.
        ActivityController<HomeActivity> controller = AppTestSupport.buildActivity(HomeActivity.class, home).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        // A one-element array lets the lambda record the match, since a lambda can capture only
        // effectively final locals.
        Intent[] opened = new Intent[1];
        AppTestSupport.until(screen.getSimpleName() + " opened", () -> {
            // Each poll drains every started Intent and keeps the one for the wanted screen.
            // Intents for other screens, or with no component, are skipped.
            for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        });
        // a Home left alive would still hear the events of the next one this test opens
        controller.pause().stop().destroy();
        return opened[0];
    }

    /** A profile link on the profile link domain opens that user's profile as the server has it. */
    @Test
    public void aProfileLinkOpensTheUsersProfile() throws Exception {
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");

        Intent profile = openLink("https://getapp.example/asha", PublicProfileActivity.class);

        Channel channel = profile.getParcelableExtra("mChannelObj");
        assertEquals(asha.id, channel.getOkId());
        assertEquals("Asha", channel.getName());
    }

    /** A profile link on the app's own domain that names no hexadecimal id leaves Home open. */
    @Test
    public void aProfileLinkWithoutAnIdLeavesHomeOpen() throws Exception {
        MainActivity splash = AppTestSupport.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/user/asha"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(splash).getNextStartedActivity();

        ActivityController<HomeActivity> controller = AppTestSupport.buildActivity(HomeActivity.class, home).setup();
        // After idling, Home is still not finishing, which shows that a link with no hexadecimal
        // id neither routes anywhere nor closes Home.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    /** The /qalist link lists the answered questions of the people the user follows, newest first. */
    @Test
    public void theQuestionListLinkListsWhatTheFollowedPeopleAnswered() throws Exception {
        Store.User meena = AppTestSupport.otherUser(store, "Meena", "meena");
        Store.User ravi = AppTestSupport.otherUser(store, "Ravi", "ravi");
        // Only one user is followed. Of the three answered questions, two involve that user, once
        // as answerer and once as asker. The third is asked and answered by a user who is not
        // followed, and the count of two checks that it is left out.
        store.setFollowing(me, meena, true);
        Store.Question followed = store.ask(ravi, "Best budget laptop for students?");
        store.voiceAnswer(followed, meena, 20);
        store.voiceAnswer(store.ask(meena, "Where to watch the match tonight?"), ravi, 20);
        store.voiceAnswer(store.ask(ravi, "Is the metro open on holidays?"), ravi, 20);

        Intent list = openLink("https://app.example/qalist/following", RelatedQuestionActivity.class);
        RelatedQuestionActivity activity = AppTestSupport.buildActivity(RelatedQuestionActivity.class, list).setup().get();

        // The question answered last comes first in the list.
        AppTestSupport.awaitRow(activity.recyclerView, 0, "Where to watch the match tonight?", "Answered by Ravi");
        AppTestSupport.awaitRow(activity.recyclerView, 1, followed.title, "Answered by Meena");
        AppTestSupport.until("two questions", () -> activity.adapter.getItemCount() == 2);

        // following no one, the list opened again is empty: its page clears the stored rows, which
        // show until it comes (the stub's routes wait for the store)
        store.setFollowing(me, meena, false);
        RelatedQuestionActivity emptied;
        // Holding the store's lock stalls the stub's routes, so the new screen can show only the
        // rows stored from the first visit. Its empty page can come only after this block releases
        // the lock.
        synchronized (store) {
            emptied = AppTestSupport.buildActivity(RelatedQuestionActivity.class, list).setup().get();
            AppTestSupport.awaitRow(emptied.recyclerView, 0, "Where to watch the match tonight?");
        }
        // Once the lock is free, the empty page arrives and replaces the stored rows.
        AppTestSupport.until("no question", () -> emptied.adapter.getItemCount() == 0);
    }

    /** A question link opens the question, the statistics link the user's statistics. */
    @Test
    public void questionAndStatisticsLinksOpenTheirScreens() throws Exception {
        // A topic link names the topic id and the content id as two path segments. They arrive as
        // the Topic extra and as a separate string extra.
        Intent topicLink = openLink("https://app.example/topic/341/answer-9", QuestionDetailsActivity.class);
        Topic topic = topicLink.getParcelableExtra("BUNDLE_TOPIC_OBJ");
        assertEquals("341", topic.getTopicId());
        assertEquals("answer-9", topicLink.getStringExtra("BUNDLE_CONTENT_ID"));

        // a question's web link names it by its slug, which the server turns into its id
        Store.Question asked = store.ask(store.newUser("9000001302"), "Tea or coffee?");
        // The question id follows the slug after a hyphen, and the routed Topic must carry exactly
        // that id.
        Intent questionLink = openLink("https://app.example/question/tea-or-coffee-" + asked.id, QuestionDetailsActivity.class);
        assertEquals(asked.id, ((Topic) questionLink.getParcelableExtra("BUNDLE_TOPIC_OBJ")).getTopicId());

        // the server's remote config turns statistics on, beside the start tabs the app sets
        Map<String, Object> config = new HashMap<>();
        config.put("approved_user_redirection", "0");
        config.put("d0_user_redirection", "0");
        config.put("d1_user_redirection", "0");
        // The stats screen is reached only with user_stats_enabled set, and it is set here through
        // the remote config defaults.
        config.put("user_stats_enabled", true);
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        // One text answer by the signed-in user gives the stats screen a total of 1 to show.
        store.textAnswer(asked, me, "Tea.");
        Intent stats = openLink("https://app.example/profile/stats", UserStatsActivity.class);
        // The stats screen gets the signed-in user's id, since the link names no user.
        assertEquals(me.id, stats.getStringExtra("user_id"));
        UserStatsActivity statsScreen = AppTestSupport.buildActivity(UserStatsActivity.class, stats).setup().get();
        TextView answers = statsScreen.findViewById(R.id.total_answers_textview);
        // The stats arrive after the screen is built, so the test polls until the text is filled
        // before comparing it with the formatted string for 1.
        AppTestSupport.until("stats shown", () -> answers.length() > 0);
        assertEquals(statsScreen.getString(R.string.stats_total_answers, "1"), answers.getText().toString());
    }
}
