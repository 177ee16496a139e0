package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syretro.AppTestSupport;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;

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
public class TagDetailsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        Store.User me = store.newUser("9000000401");
        SharedPrefs.setParamSync("MY_UID", me.id);
        SharedPrefs.setParamSync("token", store.issueToken(me));
        DbTestSupport.ensureWorkManager(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    /** Job 13: a tag's page, opened as a tag chip opens it, lists only the questions of that tag. */
    @Test
    public void aTagPageListsTheQuestionsOfThatTag() throws Exception {
        Store.User asker = store.newUser("9000000402");
        Store.User answerer = store.newUser("9000000403");
        Store.Question guitar = store.ask(asker, "Acoustic or electric first?", "music");
        store.voiceAnswer(guitar, answerer, 20);
        Store.Question match = store.ask(asker, "Who wins the final?", "sports");
        store.voiceAnswer(match, answerer, 20);
        Store.Question singing = store.ask(asker, "How do I warm up my voice?", "music");
        store.voiceAnswer(singing, answerer, 35);
        Tag music = new Tag();
        music.setTag("music");

        AppUtils.openTag(app, music);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<TagDetailsActivity> controller = Robolectric.buildActivity(TagDetailsActivity.class, started).setup();

        assertEquals(Arrays.asList(singing.id, guitar.id), awaitFeed(controller.get(), 2));
        controller.pause().stop().destroy();
    }

    private static List<String> awaitFeed(TagDetailsActivity activity, int count) throws InterruptedException {
        List<String> topics = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            topics.clear();
            List<FollowingFeedEntity> shown = activity.adapter.mDataList;
            if (shown != null) {
                for (FollowingFeedEntity item : shown) {
                    if (item.getTopicId() != null) {
                        topics.add(item.getTopicId());
                    }
                }
            }
            if (topics.size() >= count) {
                return topics;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("tag page never listed the questions; last: " + topics);
    }
}
