/*
 * These tests cover the full-screen reader for text answers. Each test builds a question and a
 * text answer in the stub store, opens the reader and waits for the answer's words, which load
 * asynchronously. It then works the options popup through `options`. One option shares the answer
 * and another deletes it through queued work. For someone else's answer, the reader hands a result
 * back to the question page that opened it, and that page opens the report screen.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.jobs.WorkTestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class FullScreenTextActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        AppTestSupport.signIn(store, "9000000801", "Dev", "dev");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * A text answer read full screen (opened from its question's list, that question's page
     * opened by its id alone, as a /topic link or a push opens it) shows its words as the server
     * keeps them, its question's title, and the questions similar to its own; shared, it carries
     * the question's title and link.
     */
    @Test
    public void aTextAnswerReadFullScreenShowsItsWordsAndSimilarQuestions() throws Exception {
        Store.User asker = store.newUser("9000000802");
        // One extra question shares the answered question's category and must show among the
        // similar questions; the other has a different category and must not.
        Store.Question related = store.ask(asker, "Best budget laptop for students?", "career");
        store.ask(asker, "Where to watch the match tonight?", "sports");
        Store.Question question = store.ask(asker, "Which degree pays off the most?", "career");
        // The answer is stored as HTML, so the checks below look for the words with `contains`
        // rather than compare the whole text.
        Store.Answer answer = store.textAnswer(question, AppTestSupport.otherUser(store, "Asha", "asha"), "<p>Engineering, if you finish it</p>");

        FullScreenTextActivity activity = AppTestSupport.openFullScreenText(question, answer);

        View screen = activity.getWindow().getDecorView();
        // `awaitTexts` waits until the related title is shown and returns every text on the
        // screen, which the negative check on the next lines uses.
        List<String> shown = AppTestSupport.awaitTexts(screen, related.title);
        AppTestSupport.until("the answer's words", () -> activity.fullTextView.getText().toString().contains("Engineering, if you finish it"));
        assertFalse(shown.contains("Where to watch the match tonight?"));
        assertEquals(question.title, activity.headerTitleTextView.getText().toString());

        // Item 0 of the popup is share; clicking it starts the share intent read below.
        ListView options = options(activity);
        options.performItemClick(null, 0, options.getAdapter().getItemId(0));
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The link in the shared text is built from the title in lower case with spaces as hyphens
        // and the question mark dropped, then a hyphen and the question's id, then "#" and the
        // answerer's handle. For example, "Which degree pays off the most?" gives
        // "which-degree-pays-off-the-most-" followed by the id.
        assertEquals("Hey! Listen to this answer on Talkspot - " + question.title + ", https://app.example/question/"
                + "which-degree-pays-off-the-most-" + question.id + "#asha", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The options of the user's own text answer, read full screen, delete it on the server. */
    @Test
    public void theOwnAnswersOptionsDeleteIt() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000804", "Ravi", "ravi");
        Store.Question question = store.ask(store.newUser("9000000805"), "Which degree pays off the most?");
        Store.Answer answer = store.textAnswer(question, me, "<p>Engineering, if you finish it</p>");
        FullScreenTextActivity activity = AppTestSupport.openFullScreenText(question, answer);
        AppTestSupport.until("the answer's words", () -> activity.fullTextView.getText().toString().contains("Engineering"));

        ListView options = options(activity);
        // For the user's own answer, item 1 of the popup is delete.
        assertEquals(activity.getString(R.string.menu_delete_answer), options.getAdapter().getItem(1).toString());
        options.performItemClick(null, 1, options.getAdapter().getItemId(1));
        // The delete runs as unique work named "DeleteAnswerWork" followed by the answer id; the
        // server still has the answer until this runs.
        WorkTestSupport.runEnqueued(app, "DeleteAnswerWork" + answer.id);

        assertNull(store.answer(answer.id));
    }

    /**
     * From the full-screen page: "Report answer" on another user's text answer, opened from
     * its question's page, opens the report screen for that answer.
     */
    @Test
    public void reportingAnAnswerReadFullScreenOpensItsReport() throws Exception {
        Store.Question question = store.ask(store.newUser("9000000806"), "Which degree pays off the most?");
        Store.Answer answer = store.textAnswer(question, AppTestSupport.otherUser(store, "Asha", "asha"), "<p>Engineering, if you finish it</p>");
        // The reader is opened from the question page rather than directly, because the report is
        // started by that page from the reader's result.
        QuestionDetailsActivity page = AppTestSupport.openQuestion(question);
        AppTestSupport.awaitRow(page.topicRecycler, 0, "Asha");
        page.topicRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_preview_layout).performClick();
        // Tapping the text preview starts the reader for a result, so the intent is taken as an
        // intent-for-result to pair with `receiveResult` below.
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        FullScreenTextActivity activity = AppTestSupport.buildActivity(FullScreenTextActivity.class, opened.intent).setup().get();
        AppTestSupport.until("the answer's words", () -> activity.fullTextView.getText().toString().contains("Engineering"));

        ListView options = options(activity);
        assertEquals(activity.getString(R.string.menu_report_answer), options.getAdapter().getItem(1).toString());
        options.performItemClick(null, 1, options.getAdapter().getItemId(1));
        // Robolectric does not return results on its own, so the reader's result code and intent
        // are handed to the page by hand; only after that does the page start the report screen.
        shadowOf(page).receiveResult(opened.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());

        Intent report = shadowOf(page).getNextStartedActivity();
        assertNotNull("the report screen opened", report);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the answer as content data, and its id must be the reported
        // answer's.
        assertEquals(answer.id, ((ChannelContentData) report.getParcelableExtra("BUNDLE_CONTENT_DATA")).contentId);
    }

    /** The options menu of the page's answer, opened. */
    private ListView options(FullScreenTextActivity activity) {
        // The popup's content view is either the list itself or a container whose first child is
        // the list, so both shapes are handled.
        activity.findViewById(R.id.iv_options).performClick();
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        return menu instanceof ListView ? (ListView) menu : (ListView) ((ViewGroup) menu).getChildAt(0);
    }
}
