/*
 * Checks that a follow scheduled through FollowStatusWork, whose worker then runs while the stub
 * server is down, asks WorkManager to retry instead of finishing or failing.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FollowStatusWorkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        // The follow is made on behalf of this signed-in user.
        AppTestSupport.signIn(store, "9000002601", "Ravi", "ravi");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** A follow whose work runs while the server cannot be reached is retried, not dropped. */
    @Test
    public void aFollowThatCannotReachTheServerIsRetried() throws Exception {
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        // Stopping the server after scheduling means only the run, not the enqueue, meets the
        // outage.
        FollowStatusWork.scheduleFollowStatus(app, asha.handle, asha.id, false, "PROFILE");
        StubServer.stop();

        // The work is found by the unique name "FollowStatusWork" plus the followed user's id, so
        // that name must stay as scheduled.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "FollowStatusWork" + asha.id);

        // Result.retry() returns a value that is compared by equality, so any retry result
        // matches.
        assertEquals(ListenableWorker.Result.retry(), result);
    }
}
