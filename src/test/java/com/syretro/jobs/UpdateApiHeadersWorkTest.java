/*
 * Tests the work that renews the stored API token. A refused request queues the work; a token
 * belonging to another user makes the work ask for a retry and change nothing; two quick calls to
 * scheduleHeaderUpdate queue it only once. The stub Store can expire tokens and issue them for
 * other users, and each case is set up that way.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import unnamed.NetworkApi;

@RunWith(RobolectricTestRunner.class)
public class UpdateApiHeadersWorkTest {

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
    public void aRefusedTokenIsReplacedByTheWorkTheRefusalQueues() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000601", "Ravi", "ravi");
        String old = SharedPrefs.getParam("token");
        store.expireToken(old);

        // a request with the expired token is refused, and the app queues the refresh
        assertFalse(NetworkApi.isSuccessful(NetworkApi.getInstance(app).getProfile(me.handle)));
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "UpdateApiHeadersWork");

        assertEquals(ListenableWorker.Result.success(), result);
        String fresh = SharedPrefs.getParam("token");
        assertNotEquals(old, fresh);
        // The new token must map back to the same signed-in user in the store.
        assertEquals(me, store.userByToken(fresh));
        // the request refused before goes through now
        assertEquals(me.id, NetworkApi.getInstance(app).getProfile(me.handle).getString("ok_id"));
    }

    @Test
    public void aTokenOfAnotherUserGetsNoTokenForThisOne() throws Exception {
        AppTestSupport.signIn(store, "9000000603", "Ravi", "ravi");
        // The token is valid but issued to Asha, while Ravi is the one signed in.
        String ashas = store.issueToken(AppTestSupport.otherUser(store, "Asha", "asha"));
        SharedPrefs.setParamSync("token", ashas);

        ListenableWorker.Result result = WorkTestSupport.run(app, UpdateApiHeadersWork.class.getName(), Data.EMPTY);

        // The result is Retry, not failure, and the stored token stays Asha's.
        assertEquals(new ListenableWorker.Result.Retry(), result);
        assertEquals(ashas, SharedPrefs.getParam("token"));
    }

    @Test
    public void requestsWithinThirtySecondsQueueOneRefresh() throws Exception {
        AppTestSupport.signIn(store, "9000000602", "Ravi", "ravi");
        // The tag is counted first because sign-in may already have queued work under it; only the
        // difference is checked.
        int queued = WorkManager.getInstance(app).getWorkInfosByTag("UpdateApiHeadersWork").get().size();

        UpdateApiHeadersWork.scheduleHeaderUpdate();
        UpdateApiHeadersWork.scheduleHeaderUpdate();

        // Two calls in a row add a single entry: the second falls inside the thirty-second window
        // and queues nothing.
        assertEquals(queued + 1, WorkManager.getInstance(app).getWorkInfosByTag("UpdateApiHeadersWork").get().size());
    }
}
