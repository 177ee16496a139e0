package com.syretro.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.data.state.QuestionDetailsState;
import com.syretro.viewmodels.TopicDetailsViewModel;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.UrlResolver;

@RunWith(RobolectricTestRunner.class)
public class ContentPlayedUploadWorkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        me = store.newUser("9000000301");
        SharedPrefs.setParamSync("MY_UID", me.id);
        SharedPrefs.setParamSync("token", store.issueToken(me));
        WorkTestSupport.ensureWorkManager(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    /**
     * Job 19: an answer of a question opened in the app, played to 80%, is recorded by the server
     * as a listen of this user, and the user's listen count goes up.
     */
    @Test
    public void aPlayedAnswerIsRecordedAsAListen() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000302"), "Tea or coffee in the morning?");
        Store.Answer answer = store.voiceAnswer(question, store.newUser("9000000303"), 50);
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        TopicDetailsViewModel details = new TopicDetailsViewModel(app, topic, ((SyreTroApplication) app).getRepository());
        details.fetchAnswers(true);
        DbTestSupport.await(details.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);
        int listensBefore = SharedPrefs.getIntParam("USER_VOKE_LISTEN_COUNT", 0);

        ChannelContentData played = DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .contentsDao().getFeedContentForContentIdSync(answer.id));

        // what FeedAudioPlayerManager.sendContentPlayed does when the answer stops at 80%
        ContentPlayedUploadWork.enqueue(played, 80, UrlResolver.getTopicFeedKey(question.id));
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "ContentPlayedUploadWork" + answer.id);

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(1, answer.listens.size());
        assertEquals(me.id, answer.listens.get(0).userId);
        assertEquals(80, answer.listens.get(0).percentPlayed);
        assertEquals(1, answer.plays);
        assertEquals(listensBefore + 1, SharedPrefs.getIntParam("USER_VOKE_LISTEN_COUNT", 0));
    }
}
