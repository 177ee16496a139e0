/*
 * Checks that a new push token handed to FCMListener.onNewToken reaches the server, along with the
 * device OS, through the UpdateFCMTokenWork it queues. It also checks that the work then records
 * topic subscription as done.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.fcm.FCMListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateFCMTokenWorkTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        // Library providers are started after the app, for the FirebaseMessaging use inside the
        // work.
        AppTestSupport.startLibraryProviders();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void aNewPushTokenReachesTheServer() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000701", "Ravi", "ravi");

        // The listener is built only to call onNewToken. The token reaches the server only once
        // the queued work is run on the next line.
        Robolectric.buildService(FCMListener.class).create().get().onNewToken("push-token-1");
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "UpdateFCMTokenWork");

        assertEquals("push-token-1", me.pushToken);
        assertEquals("ANDROID", me.deviceOs);
        // the default topics were subscribed through the app's FirebaseMessaging and the work ends
        assertEquals(ListenableWorker.Result.success(), result);
        // This flag defaults to false, so true here means the work set it.
        assertTrue(SharedPrefs.getBooleanParam("FCM_SUBSCRIPTION_DONE", false));
    }
}
