package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syretro.AppTestSupport;
import com.syretro.ScreenText;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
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

import stubserver.FeedRoutes;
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
        FeedRoutes.Question guitar = FeedRoutes.ask(store, asker, "Acoustic or electric first?", "music");
        FeedRoutes.answer(store, guitar, answerer, 20);
        FeedRoutes.Question match = FeedRoutes.ask(store, asker, "Who wins the final?", "sports");
        FeedRoutes.answer(store, match, answerer, 20);
        FeedRoutes.Question singing = FeedRoutes.ask(store, asker, "How do I warm up my voice?", "music");
        FeedRoutes.answer(store, singing, answerer, 35);
        Tag music = new Tag();
        music.setTag("music");

        AppUtils.openTag(app, music);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<TagDetailsActivity> controller = Robolectric.buildActivity(TagDetailsActivity.class, started).setup();

        assertEquals(Arrays.asList(singing.title, guitar.title), awaitTitles(controller.get(), 2));
        controller.pause().stop().destroy();
    }

    private static List<String> awaitTitles(TagDetailsActivity activity, int count) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            titles = ScreenText.rows(activity.recyclerView, R.id.topic_title_textview);
            if (titles.size() >= count) {
                return titles;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("tag page never showed the questions; last: " + titles);
    }
}
