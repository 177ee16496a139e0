package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syretro.AppTestSupport;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FullScreenPlayerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        Store.User me = store.newUser("9000000701");
        SharedPrefs.setParamSync("MY_UID", me.id);
        SharedPrefs.setParamSync("token", store.issueToken(me));
        DbTestSupport.ensureWorkManager(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    /**
     * Job 20: the full-screen player opened on an answer of a question pages through all the
     * answers the server has for that question.
     */
    @Test
    public void thePlayerOfAQuestionsAnswerPagesThroughAllItsAnswers() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000702"), "Train or bus to the coast?");
        Store.Answer first = store.voiceAnswer(question, store.newUser("9000000703"), 20);
        Store.Answer second = store.voiceAnswer(question, store.newUser("9000000704"), 25);
        ChannelContentData tapped = new ChannelContentData();
        tapped.contentId = first.id;
        tapped.topicId = question.id;

        AppUtils.openPlayer(app, tapped, "FEED_TOPIC_DETAILS_" + question.id);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<FullScreenPlayerActivity> controller =
                Robolectric.buildActivity(FullScreenPlayerActivity.class, started).setup();

        assertEquals(Arrays.asList(first.id, second.id), awaitAnswers(controller.get(), 2));
        controller.pause().stop().destroy();
    }

    private static List<String> awaitAnswers(FullScreenPlayerActivity activity, int count) throws InterruptedException {
        List<String> ids = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            ids.clear();
            List<ChannelContentData> shown = activity.adapter.items;
            if (shown != null) {
                for (ChannelContentData item : shown) {
                    ids.add(item.contentId);
                }
            }
            if (ids.size() >= count) {
                return ids;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("player never listed the answers; last: " + ids);
    }
}
