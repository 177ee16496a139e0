/*
 * Tests the question screen against the stub Store. Opening a question lists its answers, counts
 * one view, and lets an answer's menu share a link built from the question's link. An upvote goes
 * out through queued work and is also stored on the device. A follow the server refuses is rolled
 * back on the device and in the menu. The asker's thanks reach the server. openMenu taps a button
 * and returns its popup list, and stored reads the question's row from the device database.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.WorkTestSupport;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import unnamed.QuestionTopicDbHelper;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailsActivityTest {

    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        me = AppTestSupport.signIn(store, "9000000101", "Dev", "dev");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** The question opened from a feed card lists the answers the server has for it. */
    @Test
    public void openingAQuestionListsItsAnswers() throws Exception {
        Store.User asker = store.newUser("9000000102");
        Store.User first = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.User second = AppTestSupport.otherUser(store, "Kiran", "kiran");
        Store.Question question = store.ask(asker, "Which city has the best street food?", "cooking");
        store.voiceAnswer(question, first, 40);
        store.voiceAnswer(question, second, 25);
        // The Topic built here is what a feed card passes, with both the topic id and the ref id
        // set to the question id.
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        topic.setRefId(question.id);
        topic.setTopicTitle(question.title);
        // a card's question carries the link the feed gave it (its shareUrl)
        String link = "https://app.example/question/which-city-has-the-best-street-food-" + question.id;
        topic.setLink(link);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class)
                .putExtra("BUNDLE_TOPIC_OBJ", topic);

        QuestionDetailsActivity activity = AppTestSupport.buildActivity(QuestionDetailsActivity.class, intent).setup().get();

        AppTestSupport.awaitRow(activity.topicRecycler, 0, "Asha");
        AppTestSupport.awaitRow(activity.topicRecycler, 1, "Kiran");
        assertEquals(View.VISIBLE, activity.topicRecycler.getVisibility());
        assertFalse(activity.isFinishing());
        // Opening the screen makes the server count exactly one view.
        assertEquals(1, question.views);

        // "Share answer" in an answer's menu sends the answer's link
        ListView menu = openMenu(activity.topicRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.answer_options_imageview));
        int share = 0;
        // The share entry is found by its text rather than by a fixed position in the menu.
        while (!String.valueOf(menu.getAdapter().getItem(share)).equals(activity.getString(R.string.menu_share_answer))) {
            share++;
        }
        menu.performItemClick(null, share, 0);
        String text = shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The shared text ends with a comma, the question's link, '#' and the answerer's handle.
        assertTrue(text, text.endsWith(", " + link + "#asha"));
    }

    /**
     * The upvote button on a question shows the vote at once and its work sends it to the
     * server.
     */
    @Test
    public void upvotingAQuestionIsShownAndSent() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000105"), "Is it worth learning to cook?");
        store.voiceAnswer(question, AppTestSupport.otherUser(store, "Asha", "asha"), 30);
        QuestionDetailsActivity activity = AppTestSupport.openQuestion(question);
        AppTestSupport.awaitRow(activity.topicRecycler, 0, "Asha");

        activity.upvoteImage.performClick();
        // The work's unique name is the prefix plus the question id, and runEnqueued runs that
        // work and returns its Result.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(activity, "QuestionUpvoteDownvoteW" + question.id);

        assertEquals(ListenableWorker.Result.success(), result);
        // The server records exactly one upvote, from the signed-in user.
        assertEquals(Collections.singleton(me.id), question.upvotedBy);
        // The device copy of the question shows the vote as well, with a count of 1.
        Topic stored = stored(activity, question.id);
        assertTrue(stored.getUpvoted());
        assertEquals(1, stored.getUpvoteCount());
    }

    /**
     * Following (bookmarking) a question from its screen's menu; a follow the server
     * refuses (the question is gone from it) is taken back on the device and on the screen.
     */
    @Test
    public void aFollowTheServerRefusesIsTakenBack() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000106"), "Which beach is the quietest?");
        store.voiceAnswer(question, AppTestSupport.otherUser(store, "Asha", "asha"), 30);
        QuestionDetailsActivity activity = AppTestSupport.openQuestion(question);
        AppTestSupport.awaitRow(activity.topicRecycler, 0, "Asha");
        // its asker has deleted it meanwhile
        store.removeQuestion(question);

        ListView menu = openMenu(activity.optionsImage);
        // Before the follow, the first menu item offers to follow the question.
        assertEquals("Follow question", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        menu.performItemClick(null, 0, 0);

        // This is the expected request log entry: the bookmark PUT under the user's id and handle,
        // answered with 404 because the question is gone.
        String refused = "PUT /user/" + me.id + "/handle/dev/topics/" + question.id + "/bookmark -> 404";
        AppTestSupport.until("the refused follow", () -> AppTestSupport.requests().contains(refused));
        // The stored bookmark flag turns back to false only after the refusal arrives, so the test
        // polls.
        AppTestSupport.until("the follow taken back", () -> !stored(activity, question.id).isBookMarked());
        // Opening the menu again shows the follow offer, so the screen was rolled back too.
        assertEquals("Follow question", ((MenuItem) openMenu(activity.optionsImage).getAdapter().getItem(0)).getTitle().toString());
    }

    /** The popup menu that the button opens. */
    private static ListView openMenu(View button) {
        button.performClick();
        // Idling lets the popup show before the shadow application is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static Topic stored(QuestionDetailsActivity activity, String topicId) {
        try {
            // The load is wrapped in DbTestSupport.onDisk, and any failure becomes an
            // AssertionError so the helper can be used inside polling lambdas.
            return DbTestSupport.onDisk(() -> QuestionTopicDbHelper.loadTopic(activity, topicId));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The asker thanks an answerer from the answer's row; the server records it. */
    @Test
    public void theAskerThanksAnAnswererFromTheAnswersRow() throws Exception {
        // The signed-in user asks the question, which is what puts the thank prompt on the
        // answer's row.
        Store.Question question = store.ask(me, "Which phone has the best camera?");
        Store.Answer answer = store.voiceAnswer(question, AppTestSupport.otherUser(store, "Asha", "asha"), 30);
        QuestionDetailsActivity activity = AppTestSupport.openQuestion(question);
        AppTestSupport.awaitRow(activity.topicRecycler, 0, "Found this useful? Thank Asha for the answer");

        View row = activity.topicRecycler.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.rl_thankyou).performClick();

        // The thanked layout shows right after the tap, before the server has recorded anything.
        assertEquals(View.VISIBLE, row.findViewById(R.id.thanked_layout).getVisibility());
        // The thanks reach the server later, so the test polls, and then the set must hold only
        // this user.
        AppTestSupport.until("thanks recorded", () -> answer.thankedBy.contains(me.id));
        assertEquals(Collections.singleton(me.id), answer.thankedBy);
    }
}
