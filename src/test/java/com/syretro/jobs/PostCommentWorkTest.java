package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaFormat;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.CommentsData;
import com.syretro.data.entities.ContentCreateEntity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import stubserver.Store;
import unnamed.LogMessageBuilder;

@RunWith(RobolectricTestRunner.class)
public class PostCommentWorkTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        AppTestSupport.signIn(store, "9000000042", "Dev", "dev");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void aTextCommentIsShownAtOnceAndPostedToTheServer() throws Exception {
        Store.User author = store.newUser("9000000044");
        store.answer(store.ask(author, "Which city has the best street food?"), author, "answer-42", 3);
        // the work data CommentListActivity builds when the user sends a text comment
        Data.Builder comment = new Data.Builder()
                .putString("COMMENT_ID", "comment-42")
                .putInt("COMMENT_TYPE", 1)
                .putString("COMMENT_TEXT", "Great answer!")
                .putString("BUNDLE_CONTENT_ID", "answer-42")
                .putString("CONTENT_CREATOR_HANDLE", "foodie");
        PostCommentWork.enqueueComment(comment, "comment-42", app);
        // the row is written on a thread of its own, before the work reaches the server
        AppTestSupport.until("the comment is shown", () -> localComments().size() == 1);

        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app,
                LogMessageBuilder.concat("PostCommentWork", "comment-42"));

        assertEquals(ListenableWorker.Result.success(), result);
        List<Store.Comment> held = store.comments();
        assertEquals(1, held.size());
        assertEquals("answer-42", held.get(0).answerId);
        assertEquals("Great answer!", held.get(0).text);
        List<CommentsData> local = localComments();
        assertEquals(1, local.size());
        assertEquals("comment-42", local.get(0).getCommentId());
    }

    private List<CommentsData> localComments() {
        try {
            return WorkTestSupport.onWorker(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                    .commentsDao().getCommentsForContentIdSync("answer-42"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aVoiceCommentIsEncodedUploadedAndPostedWithItsAudio() throws Exception {
        Store.User author = store.newUser("9000000045");
        Store.Answer answer = store.voiceAnswer(store.ask(author, "Which city has the best street food?"), author, 20);
        // the recording as the recorder leaves it: one second of 16-bit mono PCM
        ContentCreateEntity.newInstance();
        File raw = new File(app.getFilesDir(), "comment.pcm");
        Files.write(raw.toPath(), new byte[16000 * 2]);
        ContentCreateEntity.getInstance().setRawAudioFilePath(raw.getPath());
        ContentCreateEntity.getInstance().setSampleRate(16000);
        ContentCreateEntity.getInstance().setTotalRecordingTimeMs(1000);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(16384, 16384, (in, out) -> out.put(in)));
        // the work data RecordCommentBottomSheetFragment builds when the user sends the recording
        Data.Builder comment = new Data.Builder()
                .putString("COMMENT_ID", "comment-45")
                .putInt("COMMENT_TYPE", 0)
                .putString("BUNDLE_CONTENT_ID", answer.id)
                .putString("CONTENT_CREATOR_HANDLE", "foodie")
                .putLong("comment_audio_duration", 1000);
        PostCommentWork.enqueueComment(comment, "comment-45", app);

        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app,
                LogMessageBuilder.concat("PostCommentWork", "comment-45"));

        assertEquals(ListenableWorker.Result.success(), result);
        Store.Comment held = store.comment("comment-45");
        assertEquals(answer.id, held.answerId);
        assertEquals(0, held.type);
        try (InputStream served = new URL("http://" + held.audioUrl.replaceFirst("^https?://", "")).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
    }
}
