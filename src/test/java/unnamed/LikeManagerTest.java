/*
 * Drives the own-answer delete path end to end against an in-process stub server. The test signs
 * in a user, uploads an answer through the text-answer upload worker, and caches the author's
 * channel with a content count of one. It then asks LikeManager to delete the answer and runs the
 * worker that call enqueued. It expects the store and the question to lose the answer and the
 * cached count to fall to zero. setUp starts the app and keeps the returned store, and tearDown
 * stops the app.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.TextAnswerUploadWork;
import com.syretro.jobs.WorkTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class LikeManagerTest {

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
    public void anAnswerDeletedByItsAuthorIsGoneFromTheServer() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000039", "Dev", "dev");
        // The question is asked by a second user, and only its id is copied into the Topic the
        // upload uses.
        Store.Question question = store.ask(store.newUser("9000000040"), "Is the river clean enough to swim in?");
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        WorkTestSupport.run(app, TextAnswerUploadWork.class.getName(), AppUtils.buildContentUploadWork(user.id,
                "author", "answer-39", "HTML_TEXT", topic, "<p>Yes</p>").build());
        // Confirms the upload reached the store, so the later empty checks prove a deletion rather
        // than an upload that never happened.
        assertEquals(1, store.answers().size());
        // the profile screen, where the option is, has cached the user's own channel
        Channel own = new Channel();
        own.setOkId(user.id);
        own.setContentCount(1);
        // saveChannel runs inside WorkTestSupport.onWorker, the same wrapper the final read uses;
        // returning null satisfies its callable form.
        WorkTestSupport.onWorker(() -> {
            AppUtils.saveChannel(app, own);
            return null;
        });

        // the own-answer "delete" option of the profile's answers list
        LikeManager.getInstance().deleteContent(app, "answer-39", question.id);
        // The work name is the prefix joined to the content id with no separator: "answer-39"
        // gives "DeleteAnswerWorkanswer-39". Changing the id means changing this string too.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "DeleteAnswerWorkanswer-39");

        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(store.answers().isEmpty());
        assertTrue(question.answers.isEmpty());
        // The cached count starts at 1 and must end at 0, so the delete lowers the stored
        // channel's count by exactly one.
        assertEquals(0, (int) WorkTestSupport.onWorker(() -> AppUtils.getChannelForOkId(app, user.id).getContentCount()));
    }
}
