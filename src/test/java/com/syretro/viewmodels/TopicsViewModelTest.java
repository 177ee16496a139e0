package com.syretro.viewmodels;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.data.db.SharedPrefs;
import com.syretro.jobs.QuestionUploadWork;
import com.syretro.jobs.WorkTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.QuestionWorkFactory;

@RunWith(RobolectricTestRunner.class)
public class TopicsViewModelTest {

    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        app = RuntimeEnvironment.getApplication();
        WorkTestSupport.ensureWorkManager(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void aQuestionDeletedByItsAskerIsGoneFromTheServer() throws Exception {
        Store.User user = store.newUser("9000000033");
        SharedPrefs.setParamSync("MY_UID", user.id);
        SharedPrefs.setParamSync("token", store.issueToken(user));
        WorkTestSupport.run(app, QuestionUploadWork.class.getName(),
                QuestionWorkFactory.createInputData("ref-33", "ref-33", "Is it safe to swim in the monsoon?"));
        String topicId = store.questions().get(0).id;

        TopicsViewModel viewModel = new TopicsViewModel(app, ((SyreTroApplication) app).getRepository(), user.id, user.id, "asker");
        viewModel.deleteQuestion(topicId);

        long end = System.currentTimeMillis() + 5000;
        while (!store.questions().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(store.questions().isEmpty());
    }
}
