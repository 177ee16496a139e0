/*
 * Robolectric tests of how TopicDetailsViewModel pages a question's answers from the stub server.
 * setUp starts the app over an in-memory Store and signs a user in. Each test seeds the Store
 * directly with a question and its answers, and AppTestSupport.fetchAnswers loads the first page.
 * The test then calls refreshAnswersIfEmpty and blocks on the question-state LiveData until
 * ANSWER_FETCH_SUCCESS. After each fetch it checks offset, hasMoreAnswers and the rows stored in
 * the local content feed under the question's topic feed key; tearDown stops the app.
 */
package com.syretro.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syretro.AppTestSupport;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.state.QuestionDetailsState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailsViewModelTest {

    /**
     * The application context the tests use to reach the Room database when counting stored feed
     * rows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        // startApp hands back the Store the stub server answers from, so the tests seed questions
        // and answers in it directly instead of through the app.
        store = AppTestSupport.startApp();
        me = AppTestSupport.signIn(store, "9000000501", "Dev", "dev");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * Answers are paged by offset: a second page asks from where the first ended, and an empty
     * page stops paging without losing the answers already shown.
     */
    @Test
    public void answersArePagedByOffsetUntilAnEmptyPage() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000504"), "What should I read next?");
        Store.User answerer = store.newUser("9000000505");
        // Twelve answers against pages of ten: the pages hold 10, then 2, then none.
        for (int i = 0; i < 12; i++) {
            store.voiceAnswer(question, answerer, 10 + i);
        }
        TopicDetailsViewModel viewModel = AppTestSupport.fetchAnswers(question);
        // The first page of ten is loaded, so the next request starts at offset 10.
        assertEquals(10, viewModel.offset);

        // The test requires this call to return true while answers remain on the server.
        assertTrue(viewModel.refreshAnswersIfEmpty());
        DbTestSupport.await(viewModel.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);
        // 10 + 2: the second page started at 10 and brought the last two answers.
        assertEquals(12, viewModel.offset);
        assertTrue(viewModel.hasMoreAnswers);

        // The third request, from offset 12, comes back empty; it must turn hasMoreAnswers off and
        // leave offset and the stored rows as they were.
        viewModel.refreshAnswersIfEmpty();
        DbTestSupport.await(viewModel.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);
        assertFalse(viewModel.hasMoreAnswers);
        assertEquals(12, viewModel.offset);
        // All twelve answers stay stored under the question's topic feed key, so the empty page
        // did not wipe what was already shown.
        assertEquals(12, (int) DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .contentFeedDao().getFeedForType(unnamed.UrlResolver.getTopicFeedKey(question.id)).size()));
    }

    /**
     * A scroll that reaches the end of the list asks for the next page on each of its steps: the
     * page on its way is asked for once, and the one after it starts where it ends.
     */
    @Test
    public void aNextPageAskedForTwiceWhileOnItsWayIsFetchedOnce() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000506"), "Which hill station is best in winter?");
        Store.User answerer = store.newUser("9000000507");
        // 25 answers make pages of 10, 10 and 5.
        for (int i = 0; i < 25; i++) {
            store.voiceAnswer(question, answerer, 10 + i);
        }
        TopicDetailsViewModel viewModel = AppTestSupport.fetchAnswers(question);

        // Two calls in a row while the second page is still in flight, as consecutive scroll steps
        // would make; only one request for offset 10 may go out.
        viewModel.refreshAnswersIfEmpty();
        viewModel.refreshAnswersIfEmpty();
        DbTestSupport.await(viewModel.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);
        // This request must start at 20, where the single second page ended, and it brings the
        // last five.
        viewModel.refreshAnswersIfEmpty();
        DbTestSupport.await(viewModel.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);

        // 10 + 10 + 5 = 25: each page is counted once in the offset, and each answer is stored
        // once.
        assertEquals(25, viewModel.offset);
        assertEquals(25, (int) DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .contentFeedDao().getFeedForType(unnamed.UrlResolver.getTopicFeedKey(question.id)).size()));
    }
}
