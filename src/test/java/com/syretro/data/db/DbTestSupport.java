package com.syretro.data.db;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.syretro.jobs.WorkTestSupport;

import java.util.concurrent.Callable;
import java.util.function.Predicate;

/**
 * Runs database work the way the app does: blocking DAO calls on a worker thread (Room refuses
 * them on the main thread), LiveData observed on the main looper.
 */
public final class DbTestSupport {

    private DbTestSupport() {
    }

    /** Runs the call on a worker thread and returns its result. */
    public static <T> T onDisk(Callable<T> call) throws Exception {
        // Results and exceptions come back through the worker helper, so the caller blocks until
        // the call finishes.
        return WorkTestSupport.onWorker(call);
    }

    public static void onDisk(Runnable run) throws Exception {
        // Adapts the Runnable to a Callable that returns null, so both overloads share one worker
        // path.
        WorkTestSupport.onWorker(() -> {
            run.run();
            return null;
        });
    }

    /**
     * Observes the LiveData and waits (Room computes it on its query executor and posts the value
     * to the main looper) until its value satisfies the condition; returns that value.
     */
    public static <T> T await(LiveData<T> live, Predicate<T> condition) throws InterruptedException {
        // Does nothing with the value, but observing makes the LiveData active so Room starts its
        // query. The value is read with getValue instead.
        Observer<T> observer = value -> { };
        live.observeForever(observer);
        try {
            // A 5-second bound means a value that never matches fails the test instead of hanging
            // it.
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                // Idling the main looper delivers values that Room posted from its executor. The
                // sleep gives that executor time to run.
                shadowOf(Looper.getMainLooper()).idle();
                T value = live.getValue();
                // Null values are skipped, so the condition never receives null.
                if (value != null && condition.test(value)) {
                    return value;
                }
                Thread.sleep(10);
            }
            throw new AssertionError("LiveData never reached the expected value; last: " + live.getValue());
        } finally {
            // Removed in finally so the LiveData goes inactive even when the wait fails.
            live.removeObserver(observer);
        }
    }

    /** Closes the app's database and forgets the creator, so the next test opens a fresh one. */
    public static void closeDatabase() {
        RoomDatabaseCreator creator = RoomDatabaseCreator.sInstance;
        if (creator != null && creator.getDatabase() != null) {
            creator.getDatabase().close();
        }
        // Cleared even when no database was open.
        RoomDatabaseCreator.sInstance = null;
    }
}
