package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.jobs.PostCommentWork;
import com.syretro.jobs.WorkTestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        app = RuntimeEnvironment.getApplication();
        SharedPrefs.loadAppPrefs(app);
        WorkTestSupport.ensureWorkManager(app);
        DbTestSupport.closeDatabase();
    }

    @After
    public void tearDown() {
        DbTestSupport.closeDatabase();
        StubServer.stop();
    }

    @Test
    public void theEmojiStripComesFromTheServerAndATapPostsThatEmoji() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000701", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Answer voice = store.voiceAnswer(store.ask(me, "Which city has the best food?"), asha, 20);
        // the answer whose comments a feed card opens
        ChannelContentData answer = new ChannelContentData();
        answer.contentId = voice.id;
        answer.handle = "asha";
        answer.creatorName = "Asha";
        answer.isCommentOn = true;
        Intent intent = new Intent(app, CommentListActivity.class).putExtra("BUNDLE_CONTENT_DATA", answer);
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        RecyclerView strip = activity.findViewById(R.id.emoji_recycler_view);

        AppTestSupport.until("the emoji strip", () -> strip.getChildCount() > 1);
        strip.getChildAt(1).findViewById(R.id.emoji_imageview).performClick();

        WorkTestSupport.runEnqueued(app, PostCommentWork.class, "BUNDLE_CONTENT_ID", voice.id);
        List<Store.Comment> comments = store.comments();
        assertEquals(1, comments.size());
        assertEquals(voice.id, comments.get(0).answerId);
        assertEquals(store.emojis().get(1).id, comments.get(0).emojiId);
        assertEquals(me.id, comments.get(0).userId);
    }
}
