/*
 * Checks that the first start after an upgrade renews the auth token. The test signs in, keeps the
 * stored token and writes an older APP_VERSION_CODE. It then calls onCreate again on the same
 * application to act as a new process start. That start enqueues UpdateAuthTokenWork, and running
 * the work must succeed, store the current version code, replace the token and set
 * IS_NEW_TOKEN_UPDATE_DONE.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.data.db.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateAuthTokenWorkTest {

    private Store store;
    private final SyreTroApplication app = (SyreTroApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** The first start after an upgrade renews the signed-in user's token for the new version. */
    @Test
    public void theFirstStartAfterAnUpgradeRenewsTheToken() throws Exception {
        AppTestSupport.signIn(store, "9000001101", "Meera", "meera");
        String oldToken = SharedPrefs.getParam("token");
        // what the previous version left stored
        SharedPrefs.setParamSync("APP_VERSION_CODE", "798");

        // the process starts again on the upgraded app
        app.onCreate();
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "UpdateAuthTokenWork");

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals("799", SharedPrefs.getParam("APP_VERSION_CODE"));
        // The test checks only that the token changed and not its value, since the new token comes
        // from the server.
        assertNotEquals(oldToken, SharedPrefs.getParam("token"));
        assertTrue(SharedPrefs.getBooleanParam("IS_NEW_TOKEN_UPDATE_DONE", false));
    }
}
