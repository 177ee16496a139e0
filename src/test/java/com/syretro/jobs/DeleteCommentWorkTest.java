package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class DeleteCommentWorkTest {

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
    public void aDeletedCommentIsGoneFromTheServer() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000043", "Dev", "dev");
        Store.User author = store.newUser("9000000045");
        store.answer(store.ask(author, "Is it worth learning to cook?"), author, "answer-43", 3);
        WorkTestSupport.run(app, PostCommentWork.class.getName(), new Data.Builder()
                .putString("COMMENT_ID", "comment-43").putInt("COMMENT_TYPE", 1).putString("COMMENT_TEXT", "First!")
                .putString("BUNDLE_CONTENT_ID", "answer-43").build());
        assertEquals(1, store.comments().size());

        // the work data of CommentListActivity's delete option
        Data delete = new Data.Builder()
                .putString("BUNDLE_COMMENT_ID", "comment-43")
                .putString("BUNDLE_CONTENT_ID", "answer-43")
                .putString("BUNDLE_TOPIC_OBJ", "Comments")
                .build();
        ListenableWorker.Result result = WorkTestSupport.run(app, DeleteCommentWork.class.getName(), delete);

        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(store.comments().isEmpty());
    }
}
