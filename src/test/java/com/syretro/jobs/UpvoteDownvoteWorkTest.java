package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.facebook.FacebookSdk;
import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.Topic;
import com.syretro.data.state.QuestionDetailsState;
import com.syretro.viewmodels.TopicDetailsViewModel;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.LikeManager;

@RunWith(RobolectricTestRunner.class)
public class UpvoteDownvoteWorkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        me = store.newUser("9000000601");
        SharedPrefs.setParamSync("MY_UID", me.id);
        SharedPrefs.setParamSync("token", store.issueToken(me));
        WorkTestSupport.ensureWorkManager(app);
        // on a device FacebookInitProvider does this before the app runs
        FacebookSdk.sdkInitialize(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    /** Job 25: a like shows at once on the device and the queued work sends it to the server. */
    @Test
    public void aLikeIsShownAtOnceAndSentByItsWork() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000602"), "Morning or evening workouts?");
        Store.Answer answer = store.voiceAnswer(question, store.newUser("9000000603"), 30);
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        TopicDetailsViewModel details = new TopicDetailsViewModel(app, topic, ((SyreTroApplication) app).getRepository());
        details.fetchAnswers(true);
        DbTestSupport.await(details.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);
        ChannelContentData shown = DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .contentsDao().getFeedContentForContentIdSync(answer.id));

        LikeManager.getInstance().updateLike(app, shown, "ACTION_LIKE", "Answers");

        WorkTestSupport.enqueued("UpvoteDownvoteWork" + answer.id);
        ChannelContent local = DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .contentsDao().getContentSync(answer.id));
        assertTrue(local.getContentIsLiked());
        assertEquals(1, local.getContentNoOfLikes());
        assertTrue(answer.likedBy.isEmpty());

        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "UpvoteDownvoteWork" + answer.id);
        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(Collections.singleton(me.id), answer.likedBy);
    }
}
