/*
 * Checks that saving a text answer as a draft goes through queued work to storage, and that
 * DraftsViewModel then lists it. setUp gives each test a WorkManager that keeps queued work
 * without running it, and a newly opened Room database, so the test must run the queued SaveDrafts
 * work itself before the view model can see the draft.
 */
package com.syretro.data.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.syretro.SyreTroApplication;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.WorkTestSupport;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class DraftsViewModelTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This must come before insertDraft queues work: WorkTestSupport passes an executor that
        // drops commands, so the work waits until runEnqueued runs it.
        WorkTestSupport.ensureWorkManager(app);
        // a fresh database for this test's application (the creator is a static of the test JVM)
        DbTestSupport.closeDatabase();
        RoomDatabaseCreator.getInstance(app);
    }

    @Test
    public void aTextAnswerSavedAsDraftIsListedWithItsText() throws Exception {
        // The same id is used for MY_UID, the cached own channel and insertDraft's user argument.
        SharedPrefs.setParamSync("MY_UID", "user-38");
        // the drafts are opened from the user's profile, which has cached the user's own channel
        Channel own = new Channel();
        own.setOkId("user-38");
        DbTestSupport.onDisk(() -> AppUtils.saveChannel(app, own));
        Topic topic = new Topic();
        topic.setTopicId("topic-38");
        topic.setTopicTitle("What should I cook tonight?");

        AppUtils.insertDraft("user-38", "cook", "draft-38", "HTML_TEXT", topic, "<p>Dal and rice</p>");
        // The work's unique name is "SaveDrafts" plus the draft id, here "SaveDraftsdraft-38".
        // runEnqueued waits up to 5 s for that work and runs it on the worker thread.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "SaveDrafts" + "draft-38");

        assertEquals(ListenableWorker.Result.success(), result);
        DraftsViewModel viewModel = new DraftsViewModel(app, ((SyreTroApplication) app).getRepository());
        // The predicate skips empty lists, so an empty emission that comes before the saved row is
        // read does not end the wait.
        List<ChannelContentData> drafts = DbTestSupport.await(viewModel.getDrafts(), list -> !list.isEmpty());
        assertEquals(1, drafts.size());
        assertEquals("draft-38", drafts.get(0).contentId);
        // The HTML body is read back from Paper under the draft's key, and it must be unchanged.
        assertEquals("<p>Dal and rice</p>", Paper.book().read(AppUtils.getDraftKey("draft-38")));
    }
}
