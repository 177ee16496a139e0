/*
 * Exercises the report screen from tap to server. setUp seeds an answer with id "answer-44". The
 * report helper opens the screen with a content bundle, lays out its list so the option rows
 * exist, taps one option and then the confirm dialog's yes button, and waits until the screen
 * finishes. The test then checks the single report the store recorded, the thank-you toast, and
 * that the screen is closing.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        // The answer is stored under "answer-44", the same id the test puts in the bundle, so the
        // report points at content the store holds.
        Store.User answerer = store.newUser("9000000047");
        store.answer(store.ask(answerer, "Which city has the best street food?"), answerer, "answer-44", 3);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * Opens the report screen, picks the option at the position and confirms; waits until the
     * screen has the server's answer and closes.
     */
    static ReportActivity report(Intent intent, int option) throws InterruptedException {
        ReportActivity activity = AppTestSupport.buildActivity(ReportActivity.class, intent).setup().get();
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView create its child rows.
        // Without it, getChildAt(option) would have no row to return.
        activity.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.mRecyclerView.layout(0, 0, 1080, 1920);
        // option indexes the laid-out children from 0, so 2 is the third row shown.
        activity.mRecyclerView.getChildAt(option).findViewById(R.id.issue_container).performClick();
        // The confirm prompt is the latest dialog Robolectric tracks, and its yes button sends the
        // report.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        // the report task runs off the main thread and answers on it
        AppTestSupport.until("the report answered", activity::isFinishing);
        return activity;
    }

    @Test
    public void anAnswerReportedAsSpamReachesTheServerAndClosesTheScreen() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000044", "Dev", "dev");
        ChannelContentData answer = new ChannelContentData();
        answer.contentId = "answer-44";
        answer.handle = "foodie";
        answer.contentTitle = "Which city has the best street food?";

        // the third option of an answer is "voke_spam"
        ReportActivity activity = report(new Intent(app, ReportActivity.class).putExtra("BUNDLE_CONTENT_DATA", answer), 2);

        List<Store.Report> reports = store.reports();
        assertEquals(1, reports.size());
        assertEquals("answer", reports.get(0).kind);
        assertEquals("answer-44", reports.get(0).targetId);
        assertEquals(user.id, reports.get(0).userId);
        // The row at index 2 is recorded with reason "1", so the stored reason is not the row
        // index.
        assertEquals("1", reports.get(0).reason);
        assertEquals(app.getString(R.string.thankyou_for_reporting_voke), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
