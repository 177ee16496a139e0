package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Feed;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.WorkTestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
import unnamed.QuestionTopicDbHelper;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailsActivityTest {

    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        me = store.newUser("9000000101");
        SharedPrefs.setParamSync("MY_UID", me.id);
        SharedPrefs.setParamSync("token", store.issueToken(me));
        WorkTestSupport.ensureWorkManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    /** Job 18: the question opened from a feed card lists the answers the server has for it. */
    @Test
    public void openingAQuestionListsItsAnswers() throws Exception {
        Store.User asker = store.newUser("9000000102");
        Store.User first = store.newUser("9000000103");
        Store.User second = store.newUser("9000000104");
        Store.Question question = store.ask(asker, "Which city has the best street food?", "cooking");
        Store.Answer a1 = store.voiceAnswer(question, first, 40);
        Store.Answer a2 = store.voiceAnswer(question, second, 25);
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        topic.setRefId(question.id);
        topic.setTopicTitle(question.title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class)
                .putExtra("BUNDLE_TOPIC_OBJ", topic);

        ActivityController<QuestionDetailsActivity> controller =
                Robolectric.buildActivity(QuestionDetailsActivity.class, intent).setup();
        QuestionDetailsActivity activity = controller.get();

        assertEquals(Arrays.asList(a1.id, a2.id), awaitAnswers(activity, 2));
        assertEquals(View.VISIBLE, activity.topicRecycler.getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals(1, question.views);
        controller.pause().stop().destroy();
    }

    /**
     * Job 26: the upvote button on a question shows the vote at once and its work sends it to the
     * server.
     */
    @Test
    public void upvotingAQuestionIsShownAndSent() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000105"), "Is it worth learning to cook?");
        store.voiceAnswer(question, store.newUser("9000000106"), 30);
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class)
                .putExtra("BUNDLE_TOPIC_OBJ", topic);
        ActivityController<QuestionDetailsActivity> controller =
                Robolectric.buildActivity(QuestionDetailsActivity.class, intent).setup();
        QuestionDetailsActivity activity = controller.get();
        awaitAnswers(activity, 1);

        activity.upvoteImage.performClick();
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(activity, "QuestionUpvoteDownvoteW" + question.id);

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(Collections.singleton(me.id), question.upvotedBy);
        Topic stored = DbTestSupport.onDisk(() -> QuestionTopicDbHelper.loadTopic(activity, question.id));
        assertTrue(stored.getUpvoted());
        assertEquals(1, stored.getUpvoteCount());
        controller.pause().stop().destroy();
    }

    private static List<String> awaitAnswers(QuestionDetailsActivity activity, int count) throws InterruptedException {
        List<String> ids = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            ids.clear();
            List<Feed> shown = activity.feedAdapter.mDataList;
            if (shown != null) {
                for (Feed feed : shown) {
                    if ("single_ans".equals(feed.getSectionType())) {
                        ids.add(feed.getContentId());
                    }
                }
            }
            if (ids.size() >= count) {
                return ids;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("answers never shown; last: " + ids);
    }
}
