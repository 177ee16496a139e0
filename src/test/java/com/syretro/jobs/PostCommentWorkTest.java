/*
 * Checks PostCommentWork for text and voice comments. The text test builds the work Data that the
 * comments screen builds, enqueues it and waits for the local Room row that appears before any
 * upload. It then runs the work and checks both the Store and the device. The voice test drives
 * the real screens: it grants permissions, feeds in microphone audio, registers a pass-through AAC
 * encoder and opens CommentListActivity for an answer. It records, previews and sends through the
 * record sheet, then runs the enqueued work and checks the stored type, that the audio URL serves
 * bytes, and that the list shows the new comment.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.CommentsData;
import com.syretro.data.entities.ContentCreateEntity;
import com.syretro.ui.activities.CommentListActivity;
import com.syretro.ui.fragments.RecordCommentBottomSheetFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import stubserver.Store;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.CommentAudioPreviewer;
import unnamed.LogMessageBuilder;

@RunWith(RobolectricTestRunner.class)
public class PostCommentWorkTest {

    private Store store;
    private Store.User me;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        me = AppTestSupport.signIn(store, "9000000042", "Dev", "dev");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void aTextCommentIsShownAtOnceAndPostedToTheServer() throws Exception {
        Store.User author = store.newUser("9000000044");
        // The answer is given the fixed id "answer-42", which both the work data and localComments
        // refer to.
        store.answer(store.ask(author, "Which city has the best street food?"), author, "answer-42", 3);
        // the work data CommentListActivity builds when the user sends a text comment
        Data.Builder comment = new Data.Builder()
                .putString("COMMENT_ID", "comment-42")
                .putInt("COMMENT_TYPE", 1)
                .putString("COMMENT_TEXT", "Great answer!")
                .putString("BUNDLE_CONTENT_ID", "answer-42")
                .putString("CONTENT_CREATOR_HANDLE", "foodie");
        // The comment id is passed both in the data and as its own argument, and the work is found
        // below under PostCommentWork joined with that id.
        PostCommentWork.enqueueComment(comment, "comment-42", app);
        // the row is written on a thread of its own, before the work reaches the server
        AppTestSupport.until("the comment is shown", () -> localComments().size() == 1);

        // LogMessageBuilder.concat rebuilds the same unique name the enqueue used, so this runs
        // exactly that comment's work.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app,
                LogMessageBuilder.concat("PostCommentWork", "comment-42"));

        assertEquals(ListenableWorker.Result.success(), result);
        List<Store.Comment> held = store.comments();
        assertEquals(1, held.size());
        assertEquals("answer-42", held.get(0).answerId);
        assertEquals("Great answer!", held.get(0).text);
        // There is still one local row after the upload, with the id from the work data, so
        // posting does not add a second copy of the comment.
        List<CommentsData> local = localComments();
        assertEquals(1, local.size());
        assertEquals("comment-42", local.get(0).getCommentId());
    }

    /**
     * Reads the device's comments for "answer-42" on a worker thread and wraps any checked
     * exception in an unchecked one, so callers such as the polling lambda need not declare it.
     */
    private List<CommentsData> localComments() {
        try {
            return WorkTestSupport.onWorker(() -> RoomDatabaseCreator.getInstance(app).getDatabase()
                    .commentsDao().getCommentsForContentIdSync("answer-42"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aVoiceCommentRecordedOnTheCommentsScreenIsEncodedUploadedAndShown() throws Exception {
        Store.User author = store.newUser("9000000045");
        Store.Answer answer = store.voiceAnswer(store.ask(author, "Which city has the best street food?"), author, 20);
        // Both permissions are granted through the shadow application, so the app's permission
        // checks pass before the record sheet opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.speakIntoTheMicrophone();
        // the user's own channel, which the app keeps from its start and shows on their comments
        AppTestSupport.cacheOwnChannel(app, me);
        // Robolectric gets an AAC encoder with 16384-byte input and output buffers that copies
        // each input buffer to its output unchanged, so the encode step has a codec to find and
        // its output is not empty.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(16384, 16384, (in, out) -> out.put(in)));
        // the answer's comments, as a feed card opens them, and their record button
        ChannelContentData content = new ChannelContentData();
        content.contentId = answer.id;
        content.handle = "foodie";
        content.isCommentOn = true;
        // The content carries the answer id, a handle and isCommentOn set to true, and it is
        // passed in the BUNDLE_CONTENT_DATA extra that the activity reads.
        CommentListActivity comments = AppTestSupport.buildActivity(CommentListActivity.class,
                new Intent(app, CommentListActivity.class).putExtra("BUNDLE_CONTENT_DATA", content)).setup().get();
        comments.findViewById(R.id.comment_record_view).performClick();
        RecordCommentBottomSheetFragment sheet = (RecordCommentBottomSheetFragment) AppTestSupport.awaitFragment(
                comments, "the record sheet", fragment -> fragment instanceof RecordCommentBottomSheetFragment);

        // The first tap on the state icon starts recording, and the second tap below stops it.
        sheet.recordingStateIcon.performClick();
        // the start cue plays before the microphone opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        File raw = new File(ContentCreateEntity.getInstance().getTempContentRawFilePath());
        // The wait ends once the raw file holds more than 32000 bytes, the amount this test takes
        // as a second of audio.
        AppTestSupport.until("a second recorded", () -> raw.length() > 16000 * 2);
        sheet.recordingStateIcon.performClick();
        AppTestSupport.until("send shown", () -> sheet.buttonHolder.getVisibility() == View.VISIBLE);
        // the take is played back before it is sent; its end puts the preview button back
        List<Throwable> errors = new ArrayList<>();
        // Rx errors that reach the global handler are collected, so a failure during the preview
        // shows up in the assertion below. Setting the handler back to null afterwards restores
        // the default for later code.
        RxJavaPlugins.setErrorHandler(errors::add);
        sheet.playPauseLayout.performClick();
        // The preview runs as the AsyncTask in CommentAudioPreviewer.current, and once it is
        // FINISHED, idling the main looper delivers its completion to the sheet.
        AppTestSupport.until("the preview played", () -> CommentAudioPreviewer.current.getStatus() == AsyncTask.Status.FINISHED);
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(List.of(), errors);
        assertEquals(sheet.getString(R.string.tap_to_play), sheet.playPauseText.getText().toString());
        sheet.btnSendLayout.performClick();

        // This overload of runEnqueued matches on the work class and an input value of
        // BUNDLE_CONTENT_ID, not on a unique name.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, PostCommentWork.class, "BUNDLE_CONTENT_ID", answer.id);

        assertEquals(ListenableWorker.Result.success(), result);
        List<Store.Comment> held = store.comments(answer.id);
        assertEquals(1, held.size());
        assertEquals(0, held.get(0).type);
        // Any http or https scheme is stripped and plain http is used to open the audio, and the
        // read must return at least one byte.
        try (InputStream served = new URL("http://" + held.get(0).audioUrl.replaceFirst("^https?://", "")).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
        // The new comment's row shows the signed-in user's name, which comes from the channel
        // cached earlier.
        AppTestSupport.awaitRow(comments.mCommentsRecyclerView, 0, "Dev");
    }
}
