/*
 * Runs TextAnswerUploadWork directly with the input the editor builds, against the stub server
 * Store that AppTestSupport starts, and checks the answer that lands on the server. The first test
 * then switches the session to the asker and opens the answer full screen, so one run covers both
 * uploading and reading. The second test sets the NEW_ANSWER_UPLOAD_ENABLED flag and checks that
 * the request goes to /answers/create instead. Each test signs in with its own phone number, and
 * tearDown stops the app after each test.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.ui.activities.FullScreenTextActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class TextAnswerUploadWorkTest {

    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // startApp returns the stub server's data store. Tests act on it directly to create users
        // and questions and to read what the app sent.
        store = AppTestSupport.startApp();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * A text answer posted from the editor is stored on the server with its words, and the asker
     * reading it full screen (opened from the question's answers) sees them.
     */
    @Test
    public void aTextAnswerPostedFromTheEditorIsReadFullScreenByTheAsker() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000036", "Foodie", "foodie");
        Store.User asker = store.newUser("9000000037");
        Store.Question question = store.ask(asker, "Which city has the best street food?");
        Topic topic = new Topic();
        // Only the id and title are set; the test shows these are enough for the upload to reach
        // the question.
        topic.setTopicId(question.id);
        topic.setTopicTitle(question.title);

        // what TextAnswerFragment.handleAnswerPost hands to AnswerRecordingActivity.startContentWorkUpload
        Data input = AppUtils.buildContentUploadWork(user.id, "foodie", "answer-36", "HTML_TEXT", topic,
                "<p>Try the <b>chaat</b> in Lucknow</p>").build();
        // run bypasses WorkManager's queue: it creates the worker through the default factory and
        // calls doWork on the worker thread with exactly this input.
        ListenableWorker.Result result = WorkTestSupport.run(app, TextAnswerUploadWork.class.getName(), input);

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(1, question.answers.size());
        Store.Answer answer = question.answers.get(0);
        assertEquals("answer-36", answer.id);
        assertEquals(user.id, answer.userId);
        // This path stores content type 4, while the test with the new upload flag expects 3.
        assertEquals(4, answer.contentType);
        // The HTML is stored as given, tags included.
        assertEquals("<p>Try the <b>chaat</b> in Lucknow</p>", answer.text);

        // After MY_UID and token are switched, the following requests come from the asker rather
        // than the answerer.
        SharedPrefs.setParamSync("MY_UID", asker.id);
        SharedPrefs.setParamSync("token", store.issueToken(asker));
        FullScreenTextActivity activity = AppTestSupport.openFullScreenText(question, answer);
        // The check looks for "chaat in Lucknow" without the <b> tags, so the full-screen view
        // must show the HTML rendered as text, not raw.
        AppTestSupport.until("the answer's words", () -> activity.fullTextView.getText().toString().contains("chaat in Lucknow"));
    }

    /**
     * With the new answer upload (the flag Home stores from remote config) the answer is posted to
     * /answers/create as a text answer.
     */
    @Test
    public void withTheNewAnswerUploadTheAnswerGoesToAnswersCreate() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000038", "Foodie", "foodie");
        // The flag is set before the worker runs, so the worker's choice of endpoint sees it.
        SharedPrefs.setBooleanParamSync("NEW_ANSWER_UPLOAD_ENABLED", true);
        Store.Question question = store.ask(store.newUser("9000000039"), "Which city has the best street food?");
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        topic.setTopicTitle(question.title);

        Data input = AppUtils.buildContentUploadWork(user.id, "foodie", "answer-38", "HTML_TEXT", topic,
                "<p>Lucknow</p>").build();
        assertEquals(ListenableWorker.Result.success(), WorkTestSupport.run(app, TextAnswerUploadWork.class.getName(), input));

        assertEquals(3, store.answer("answer-38").contentType);
        // Entries in requests() read as method, path, arrow and status, so this one string pins
        // both the endpoint and a 200 reply.
        assertTrue(AppTestSupport.requests().contains("POST /answers/create -> 200"));
    }
}
