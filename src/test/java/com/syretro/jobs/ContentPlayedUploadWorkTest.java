/*
 * Checks that a played answer turns into a listen on the server. The test asks a question, adds a
 * voice answer and fetches the answers so the answer's content row is stored on the device, then
 * reads that row back from Room. It enqueues ContentPlayedUploadWork with 80 percent played and
 * the question's topic feed key, runs the work found under its unique name, and checks the Store's
 * listens and plays along with the listen counter kept in SharedPrefs.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import unnamed.UrlResolver;

@RunWith(RobolectricTestRunner.class)
public class ContentPlayedUploadWorkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        me = AppTestSupport.signIn(store, "9000000301", "Dev", "dev");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * An answer of a question opened in the app, played to 80%, is recorded by the server
     * as a listen of this user, and the user's listen count goes up.
     */
    @Test
    public void aPlayedAnswerIsRecordedAsAListen() throws Exception {
        // The asker and the answerer are two new users, so the one listen recorded later can only
        // belong to the signed-in user.
        Store.Question question = store.ask(store.newUser("9000000302"), "Tea or coffee in the morning?");
        Store.Answer answer = store.voiceAnswer(question, store.newUser("9000000303"), 50);
        AppTestSupport.fetchAnswers(question);
        // The counter is read before the work runs, so the check below tests a rise of exactly one
        // whatever value it started from.
        int listensBefore = SharedPrefs.getIntParam("USER_VOKE_LISTEN_COUNT", 0);

        // The content row is taken from the device's database, so the work uploads what
        // fetchAnswers stored and not an object built by the test.
        ChannelContentData played = DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .contentsDao().getFeedContentForContentIdSync(answer.id));

        // what FeedAudioPlayerManager.sendContentPlayed does when the answer stops at 80%
        ContentPlayedUploadWork.enqueue(played, 80, UrlResolver.getTopicFeedKey(question.id));
        // The unique work name is the class name with the answer id appended, so each answer gets
        // its own queued upload.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "ContentPlayedUploadWork" + answer.id);

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(1, answer.listens.size());
        assertEquals(me.id, answer.listens.get(0).userId);
        assertEquals(80, answer.listens.get(0).percentPlayed);
        assertEquals(1, answer.plays);
        assertEquals(listensBefore + 1, SharedPrefs.getIntParam("USER_VOKE_LISTEN_COUNT", 0));
    }
}
