package com.syretro.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.data.state.QuestionDetailsState;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailsViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        me = store.newUser("9000000501");
        SharedPrefs.setParamSync("MY_UID", me.id);
        SharedPrefs.setParamSync("token", store.issueToken(me));
        DbTestSupport.ensureWorkManager(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    private TopicDetailsViewModel openQuestion(Store.Question question) throws InterruptedException {
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        TopicDetailsViewModel viewModel = new TopicDetailsViewModel(app, topic, ((SyreTroApplication) app).getRepository());
        viewModel.fetchAnswers(true);
        DbTestSupport.await(viewModel.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);
        return viewModel;
    }

    /** Job 27: thanking an answerer reaches the server and marks the answer thanked on the device. */
    @Test
    public void thankingAnAnswererIsRecordedAndShown() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000502"), "Which phone has the best camera?");
        Store.Answer answer = store.voiceAnswer(question, store.newUser("9000000503"), 30);
        TopicDetailsViewModel viewModel = openQuestion(question);
        assertFalse(DbTestSupport.onDisk(() -> contentThanked(answer.id)));

        viewModel.thankAnswer(answer.id);

        long end = System.currentTimeMillis() + 5000;
        while (!DbTestSupport.onDisk(() -> contentThanked(answer.id)) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(DbTestSupport.onDisk(() -> contentThanked(answer.id)));
        assertEquals(Collections.singleton(me.id), answer.thankedBy);
    }

    /**
     * Answers are paged by offset: a second page asks from where the first ended, and an empty
     * page stops paging without losing the answers already shown.
     */
    @Test
    public void answersArePagedByOffsetUntilAnEmptyPage() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000504"), "What should I read next?");
        Store.User answerer = store.newUser("9000000505");
        for (int i = 0; i < 12; i++) {
            store.voiceAnswer(question, answerer, 10 + i);
        }
        TopicDetailsViewModel viewModel = openQuestion(question);
        assertEquals(10, viewModel.offset);

        assertTrue(viewModel.refreshAnswersIfEmpty());
        DbTestSupport.await(viewModel.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);
        assertEquals(12, viewModel.offset);
        assertTrue(viewModel.hasMoreAnswers);

        viewModel.refreshAnswersIfEmpty();
        DbTestSupport.await(viewModel.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);
        assertFalse(viewModel.hasMoreAnswers);
        assertEquals(12, viewModel.offset);
        assertEquals(12, (int) DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .contentFeedDao().getFeedForType(unnamed.UrlResolver.getTopicFeedKey(question.id)).size()));
    }

    private boolean contentThanked(String answerId) {
        return RoomDatabaseCreator.getInstance(app).getDatabase().contentsDao().getContentSync(answerId).hasThanked();
    }
}
