/*
 * Checks that a question deleted through the topics view model leaves the server's store. The
 * signed-in user's channel is cached, and a question is uploaded by running the question upload
 * work. The view model is then built for that user and told to delete the question by the id the
 * store gave it.
 */
package com.syretro.viewmodels;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.jobs.QuestionUploadWork;
import com.syretro.jobs.WorkTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import unnamed.QuestionWorkFactory;

@RunWith(RobolectricTestRunner.class)
public class TopicsViewModelTest {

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
    public void aQuestionDeletedByItsAskerIsGoneFromTheServer() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000033", "Dev", "dev");
        AppTestSupport.cacheOwnChannel(app, user);
        // "ref-33" is passed as both reference arguments. After the work runs, the store's first
        // question is the one uploaded here.
        WorkTestSupport.run(app, QuestionUploadWork.class.getName(),
                QuestionWorkFactory.createInputData("ref-33", "ref-33", "Is it safe to swim in the monsoon?", "ask_normal", null));
        String topicId = store.questions().get(0).id;

        // The user's id is passed in both id positions along with the mode "asker", so the view
        // model acts for the user's own questions.
        TopicsViewModel viewModel = new TopicsViewModel(app, ((SyreTroApplication) app).getRepository(), user.id, user.id, "asker");
        viewModel.deleteQuestion(topicId);

        // The delete finishes asynchronously, so the test polls the store until it is empty.
        AppTestSupport.until("the question deleted", () -> store.questions().isEmpty());
        assertTrue(store.questions().isEmpty());
    }
}
