/*
 * Checks that starting playback of a voice comment marks it played in Room. No server or sign-in
 * is involved: setUp only makes sure WorkManager exists and closes any open database so the test
 * starts on a fresh one. tearDown stops the shared player and closes the database again. The test
 * inserts a comment with an mp3 URL, confirms it is unplayed, calls PlayerHolder.play and runs the
 * work enqueued under "StoreCommentPlayedWork" plus the comment id, then reads the flag back.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.CommentsData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlayerHolder;

@RunWith(RobolectricTestRunner.class)
public class StoreCommentPlayedWorkTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WorkTestSupport.ensureWorkManager(app);
        DbTestSupport.closeDatabase();
    }

    @After
    public void tearDown() {
        // PlayerHolder is used through static calls, so it is stopped here; otherwise its player
        // would carry over into the next test.
        PlayerHolder.stop();
        DbTestSupport.closeDatabase();
    }

    /** A voice comment that starts playing is marked played on the device. */
    @Test
    public void aPlayedVoiceCommentIsMarkedPlayed() throws Exception {
        // a voice comment of an answer, as the comment list stored it
        CommentsData comment = new CommentsData();
        comment.setCommentId("comment-70");
        comment.setContentId("answer-70");
        comment.setPayloadMp3Url("http://localhost/files/comment-70.mp3");
        DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase().commentsDao().insertComment(comment));
        CommentsData shown = DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .commentsDao().getCommentSync("comment-70"));
        assertFalse(shown.isPlayed());

        // what the comment list's play button calls
        assertTrue(PlayerHolder.play(app, shown, 0, -1));
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "StoreCommentPlayedWorkcomment-70");

        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(DbTestSupport.onDisk(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                .commentsDao().getCommentSync("comment-70")).isPlayed());
    }
}
