/*
 * Checks that a like on an answer shows at once and is then sent by UpvoteDownvoteWork. setUp
 * starts the app, signs in and starts the library providers. The test opens a question that has
 * one voice answer from another user and reads the row's vote count. It taps the upvote icon,
 * waits for the count to change and confirms the Store has no like yet. Only after the work named
 * after the answer id runs does the Store hold the signed-in user's like.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.ui.activities.QuestionDetailsActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class UpvoteDownvoteWorkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        me = AppTestSupport.signIn(store, "9000000601", "Ravi", "ravi");
        AppTestSupport.startLibraryProviders();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** A like on an answer shows at once on its row and the queued work sends it to the server. */
    @Test
    public void aLikeIsShownAtOnceAndSentByItsWork() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000602"), "Morning or evening workouts?");
        Store.Answer answer = store.voiceAnswer(question, AppTestSupport.otherUser(store, "Asha", "asha"), 30);
        QuestionDetailsActivity activity = AppTestSupport.openQuestion(question);
        // The row is awaited by the answerer's name, so position 0 holds the answer before its
        // vote text is read.
        AppTestSupport.awaitRow(activity.topicRecycler, 0, "Asha");
        assertEquals("0", votesShown(activity));

        answerRow(activity).findViewById(R.id.upvote_imageview).performClick();

        AppTestSupport.until("the like on the row", () -> "1".equals(votesShown(activity)));
        // An empty likedBy set here proves the row changed from local state alone, before anything
        // reached the server.
        assertTrue(answer.likedBy.isEmpty());
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "UpvoteDownvoteWork" + answer.id);
        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(Collections.singleton(me.id), answer.likedBy);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so both
     * helpers are used only after the row has been awaited.
     */
    private static View answerRow(QuestionDetailsActivity activity) {
        return activity.topicRecycler.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Returns the vote count as the shown text, so the checks compare strings such as "0" and "1".
     */
    private static String votesShown(QuestionDetailsActivity activity) {
        return ((TextView) answerRow(activity).findViewById(R.id.votes_textview)).getText().toString();
    }
}
