/*
 * Checks that the comments view model loads an answer's comments from the server and stores the
 * count on the device. Comments are posted by running the comment upload work under each
 * commenter's prefs. The answer is fetched so it sits in the local database, and then the view
 * model is built for that answer and asked to load. The test waits for both comments to reach its
 * LiveData, then reads the stored comment count back from Room.
 */
package com.syretro.viewmodels;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;

import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.CommentsData;
import com.syretro.jobs.PostCommentWork;
import com.syretro.jobs.WorkTestSupport;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CommentsViewModelTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        // the database of this test's application (the creator is a static of the test JVM)
        RoomDatabaseCreator.getInstance(app);
        Store.User author = store.newUser("9000000043");
        store.answer(store.ask(author, "Is it worth learning to cook?"), author, "answer-41", 3);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * Writes MY_UID and a fresh token for the given user before running the work, so each comment
     * is posted as that user. The prefs are overwritten on every call, so the last caller stays
     * signed in.
     */
    private void comment(Store.User user, String answerId, String commentId, String text) throws Exception {
        SharedPrefs.setParamSync("MY_UID", user.id);
        SharedPrefs.setParamSync("token", store.issueToken(user));
        // The work gets the comment id, comment type 1, the text and the answer id as its input
        // data.
        WorkTestSupport.run(app, PostCommentWork.class.getName(), new Data.Builder()
                .putString("COMMENT_ID", commentId).putInt("COMMENT_TYPE", 1).putString("COMMENT_TEXT", text)
                .putString("BUNDLE_CONTENT_ID", answerId).build());
    }

    @Test
    public void theCommentsOfAnAnswerAreLoadedFromTheServer() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000040"), "Is tea better than coffee?");
        Store.Answer answer = store.voiceAnswer(question, store.newUser("9000000043"), 20);
        Store.User first = store.newUser("9000000041");
        // The name is set before the comment is posted.
        first.name = "Asha";
        comment(first, answer.id, "comment-1", "Well said");
        comment(store.newUser("9000000042"), answer.id, "comment-2", "I disagree");
        // the answer whose comments are opened is kept on the device from its question's page
        AppTestSupport.fetchAnswers(question);

        CommentsViewModel viewModel = new CommentsViewModel(app, ((SyreTroApplication) app).getRepository(), answer.id);
        viewModel.loadComments(true);

        // Waits until the LiveData holds two comments. The texts are compared as a set, so the
        // order they arrive in doesn't matter.
        List<CommentsData> shown = DbTestSupport.await(viewModel.getComments(), list -> list.size() == 2);
        Set<String> texts = new HashSet<>();
        for (CommentsData comment : shown) {
            texts.add(comment.getCommentText());
        }
        assertEquals(new HashSet<>(Arrays.asList("Well said", "I disagree")), texts);
        // The answer's content row on disk must now count 2 comments. It is read through onDisk
        // rather than on the calling thread.
        assertEquals(2, (int) DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .contentsDao().getContentSync(answer.id).getContentNoOfComments()));
    }
}
