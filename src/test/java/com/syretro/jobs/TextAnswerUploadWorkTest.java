package com.syretro.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class TextAnswerUploadWorkTest {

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
    public void aTextAnswerPostedFromTheEditorIsStoredOnTheServer() throws Exception {
        Store.User user = store.newUser("9000000036");
        SharedPrefs.setParamSync("MY_UID", user.id);
        SharedPrefs.setParamSync("token", store.issueToken(user));
        Store.Question question = store.ask(store.newUser("9000000037"), "Which city has the best street food?");
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        topic.setTopicTitle(question.title);

        // what TextAnswerFragment.handleAnswerPost hands to AnswerRecordingActivity.startContentWorkUpload
        Data input = AppUtils.buildContentUploadWork(user.id, "foodie", "answer-36", "HTML_TEXT", topic,
                "<p>Try the <b>chaat</b> in Lucknow</p>").build();
        ListenableWorker.Result result = WorkTestSupport.run(app, TextAnswerUploadWork.class.getName(), input);

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(1, question.answers.size());
        Store.Answer answer = question.answers.get(0);
        assertEquals("answer-36", answer.id);
        assertEquals(user.id, answer.userId);
        assertEquals(3, answer.contentType);
    }
}
