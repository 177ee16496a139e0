package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.ScreenText;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.entities.Topic;
import com.syretro.ui.activities.QuestionDetailsActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpvoteDownvoteWorkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        me = AppTestSupport.signIn(store, "9000000601", "Ravi", "ravi");
        WorkTestSupport.ensureWorkManager(app);
        AppTestSupport.startLibraryProviders();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    /** Job 25: a like on an answer shows at once on its row and the queued work sends it to the server. */
    @Test
    public void aLikeIsShownAtOnceAndSentByItsWork() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000602"), "Morning or evening workouts?");
        Store.Answer answer = store.voiceAnswer(question, AppTestSupport.otherUser(store, "Asha", "asha"), 30);
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        Intent intent = new Intent(app, QuestionDetailsActivity.class).putExtra("BUNDLE_TOPIC_OBJ", topic);
        ActivityController<QuestionDetailsActivity> controller = Robolectric.buildActivity(QuestionDetailsActivity.class, intent).setup();
        QuestionDetailsActivity activity = controller.get();
        AppTestSupport.until("the answer row", () -> votesShown(activity).equals("0"));

        answerRow(activity).findViewById(R.id.upvote_imageview).performClick();

        AppTestSupport.until("the like on the row", () -> votesShown(activity).equals("1"));
        assertTrue(answer.likedBy.isEmpty());
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "UpvoteDownvoteWork" + answer.id);
        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(Collections.singleton(me.id), answer.likedBy);
        controller.pause().stop().destroy();
    }

    private static String votesShown(QuestionDetailsActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return String.join(",", ScreenText.rows(activity.topicRecycler, R.id.votes_textview));
    }

    private static View answerRow(QuestionDetailsActivity activity) {
        for (int i = 0; i < activity.topicRecycler.getChildCount(); i++) {
            View row = activity.topicRecycler.getChildAt(i);
            if (row.findViewById(R.id.upvote_imageview) != null) {
                return row;
            }
        }
        throw new AssertionError("no answer row");
    }
}
