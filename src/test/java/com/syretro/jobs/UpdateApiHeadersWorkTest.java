package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateApiHeadersWorkTest {

    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        app = RuntimeEnvironment.getApplication();
        SharedPrefs.loadAppPrefs(app);
        BaseWorker.appContext = app;
        WorkTestSupport.ensureWorkManager(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Refresh requests within thirty seconds queue one work, which stores a fresh token. */
    @Test
    public void aQueuedRefreshStoresAFreshTokenFromTheServer() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000601", "Ravi", "ravi");
        String old = SharedPrefs.getParam("token");

        UpdateApiHeadersWork.scheduleHeaderUpdate();
        UpdateApiHeadersWork.scheduleHeaderUpdate();

        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag("UpdateApiHeadersWork").get();
        assertEquals(1, queued.size());
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "UpdateApiHeadersWork");
        assertEquals(ListenableWorker.Result.success(), result);
        String fresh = SharedPrefs.getParam("token");
        assertNotEquals(old, fresh);
        assertEquals(me, store.userByToken(fresh));
    }
}
