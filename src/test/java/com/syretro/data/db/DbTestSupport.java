package com.syretro.data.db;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Runs database work the way the app does: blocking DAO calls on a worker thread (Room refuses
 * them on the main thread), LiveData observed on the main looper.
 */
public final class DbTestSupport {

    private static final ExecutorService DISK = Executors.newSingleThreadExecutor(run -> {
        Thread thread = new Thread(run, "db-test-disk");
        thread.setDaemon(true);
        return thread;
    });

    private DbTestSupport() {
    }

    /** Runs the call on a worker thread and returns its result. */
    public static <T> T onDisk(Callable<T> call) throws Exception {
        return DISK.submit(call).get();
    }

    public static void onDisk(Runnable run) throws Exception {
        DISK.submit(run).get();
    }

    /**
     * Observes the LiveData and waits (Room computes it on its query executor and posts the value
     * to the main looper) until its value satisfies the condition; returns that value.
     */
    public static <T> T await(LiveData<T> live, Predicate<T> condition) throws InterruptedException {
        Observer<T> observer = value -> { };
        live.observeForever(observer);
        try {
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                T value = live.getValue();
                if (value != null && condition.test(value)) {
                    return value;
                }
                Thread.sleep(10);
            }
            throw new AssertionError("LiveData never reached the expected value; last: " + live.getValue());
        } finally {
            live.removeObserver(observer);
        }
    }

    /**
     * In the app the manifest's WorkManagerInitializer has set WorkManager up before any helper
     * cancels or enqueues work; Robolectric runs no providers, so the tests do it once.
     */
    public static void ensureWorkManager(Context context) {
        try {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        } catch (IllegalStateException alreadyInitialized) {
            // a previous test of this run set it up
        }
    }

    /** Closes the app's database and forgets the creator, so the next test opens a fresh one. */
    public static void closeDatabase() {
        RoomDatabaseCreator creator = RoomDatabaseCreator.sInstance;
        if (creator != null && creator.getDatabase() != null) {
            creator.getDatabase().close();
        }
        RoomDatabaseCreator.sInstance = null;
    }
}
