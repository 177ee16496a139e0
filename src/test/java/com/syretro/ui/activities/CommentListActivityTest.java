/*
 * These tests cover the options a comment row offers on an answer's comments screen, which change
 * with who is viewing. `setUp` builds one scenario that every test shares. An owner answers a
 * question asked by a third user, and a separate signed-in user posts a comment through the same
 * background work the screen enqueues. Each test then changes the viewer, either by signing in
 * again or by writing the owner's identity into the preferences. It then calls `commentOptions`,
 * which opens the comments screen from the stored answer and returns the options dialog of the
 * first row. The assertions read both the dialog's views and the stub store.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import unnamed.AppUtils;
import unnamed.FeedStorage;

/** The options of a comment on an answer, as the comments screen offers them to each user. */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    /**
     * Robolectric's application is used to run work, to read the stored answer and to catch the
     * activities it starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User owner;
    private Store.Question question;
    private Store.Answer answer;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        owner = AppTestSupport.otherUser(store, "Meera", "meera");
        question = store.ask(store.newUser("9000000501"), "Which city has the best street food?");
        answer = store.voiceAnswer(question, owner, 30);
        // a user comments on the answer, as the comments screen posts it
        AppTestSupport.signIn(store, "9000000502", "Spammer", "spammer");
        // `PostCommentWork` is run directly with the same input keys the screen would give it; the
        // id "comment-51" is what the report test looks up and what the delete work's name is
        // built from.
        WorkTestSupport.run(app, PostCommentWork.class.getName(), new Data.Builder()
                .putString("COMMENT_ID", "comment-51").putInt("COMMENT_TYPE", 1).putString("COMMENT_TEXT", "Buy followers here")
                .putString("BUNDLE_CONTENT_ID", answer.id).build());
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * The signed-in user opens the answer's question (which keeps its answers on the device), then
     * the answer's comments, and taps the options of the first comment row.
     */
    private Dialog commentOptions() throws Exception {
        // `fetchAnswers` must run first, because `getContentData` reads the answer from the device
        // and `openComments` needs that stored item.
        AppTestSupport.fetchAnswers(question);
        ChannelContentData stored = DbTestSupport.onDisk(() -> AppUtils.getContentData(app, answer.id));
        AppUtils.openComments(app, stored);
        // `openComments` starts the screen from the application context, so the intent is taken
        // from the application's shadow and used to build the activity.
        CommentListActivity activity = AppTestSupport.buildActivity(CommentListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = activity.mCommentsRecyclerView;
        // Comments load asynchronously, so the test polls until a row exists; the first row must
        // be the comment posted in `setUp`, which the next line checks.
        AppTestSupport.until("the comment row", () -> rows.getChildCount() > 0);
        assertEquals("Buy followers here", ((TextView) rows.getChildAt(0).findViewById(R.id.comment_textview)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.iv_options).performClick();
        // The click opens the options as a dialog, which is read back here as the most recent
        // dialog.
        return ShadowDialog.getLatestDialog();
    }

    /** Another user reports the comment from its options; the server records the report. */
    @Test
    public void aCommentIsReportedFromItsOptions() throws Exception {
        Store.User reporter = AppTestSupport.signIn(store, "9000000503", "Ravi", "ravi");

        Dialog options = commentOptions();
        // Someone who neither wrote the answer nor posted the comment is offered no delete.
        assertEquals(View.GONE, options.findViewById(R.id.delete_view).getVisibility());
        options.findViewById(R.id.report_view).performClick();
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // the first option of a comment is "comment_abusive"
        assertTrue(ReportActivityTest.report(report, 0).isFinishing());

        // The store keeps exactly one report: of kind "comment", with the comment's id and the
        // signed-in reporter's id.
        List<Store.Report> reports = store.reports();
        assertEquals(1, reports.size());
        assertEquals("comment", reports.get(0).kind);
        assertEquals("comment-51", reports.get(0).targetId);
        assertEquals(reporter.id, reports.get(0).userId);
        // After the report, the comment is also gone from the device's storage.
        assertNull(DbTestSupport.onDisk(() -> FeedStorage.getCommentData(app, "comment-51")));
    }

    /** The answer's owner deletes another user's comment from its options. */
    @Test
    public void theAnswersOwnerDeletesAComment() throws Exception {
        // Instead of signing in, the owner's uid, handle and a token the store issues are written
        // straight into the preferences, so that the screen treats the viewer as the answer's
        // owner.
        SharedPrefs.setParamSync("MY_UID", owner.id);
        SharedPrefs.setParamSync("CHANNEL_HANDLE", owner.handle);
        SharedPrefs.setParamSync("token", store.issueToken(owner));

        Dialog options = commentOptions();
        // For the owner, the delete option is shown even though someone else wrote the comment.
        assertEquals(View.VISIBLE, options.findViewById(R.id.delete_view).getVisibility());
        options.findViewById(R.id.delete_view).performClick();
        // The delete is queued as unique work named "DeleteComment" followed by the comment id;
        // nothing reaches the server until `runEnqueued` runs it by that name.
        WorkTestSupport.runEnqueued(app, "DeleteCommentcomment-51");

        assertTrue(store.comments().isEmpty());
    }

    /**
     * This test opens the comments screen straight from a hand-built content item and taps the
     * second emoji in the strip. The posted comment must carry the id of the store's second emoji,
     * so the strip keeps the server's order.
     */
    @Test
    public void theEmojiStripComesFromTheServerAndATapPostsThatEmoji() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000701", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Answer voice = store.voiceAnswer(store.ask(me, "Which city has the best food?"), asha, 20);
        // the answer whose comments a feed card opens
        ChannelContentData answer = new ChannelContentData();
        // Only the fields the screen reads are filled in; this local `answer` hides the class
        // field of the same name.
        answer.contentId = voice.id;
        answer.handle = "asha";
        answer.creatorName = "Asha";
        answer.isCommentOn = true;
        Intent intent = new Intent(app, CommentListActivity.class).putExtra("BUNDLE_CONTENT_DATA", answer);
        CommentListActivity activity = AppTestSupport.buildActivity(CommentListActivity.class, intent).setup().get();
        RecyclerView strip = activity.findViewById(R.id.emoji_recycler_view);

        // The test waits for at least two emoji rows, because index 1 is the one tapped.
        AppTestSupport.until("the emoji strip", () -> strip.getChildCount() > 1);
        strip.getChildAt(1).findViewById(R.id.emoji_imageview).performClick();

        // The post work is found by class and by the content id in its input, and run; before
        // this, the store has no comment.
        WorkTestSupport.runEnqueued(app, PostCommentWork.class, "BUNDLE_CONTENT_ID", voice.id);
        List<Store.Comment> comments = store.comments(voice.id);
        assertEquals(1, comments.size());
        // The emoji at index 1 of the server's list is the one the tapped strip position maps to.
        assertEquals(store.emojis().get(1).id, comments.get(0).emojiId);
        assertEquals(me.id, comments.get(0).userId);
    }
}
