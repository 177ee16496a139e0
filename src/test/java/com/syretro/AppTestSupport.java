package com.syretro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import stubserver.Store;

/**
 * Runs the app as a signed-in user against the stub server and waits for what its screens do on
 * their own threads (Retrofit on io, Room on its executor, results posted to the main looper).
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** A user of the stub server, signed in on this device the way OTP verification leaves it. */
    public static Store.User signIn(Store store, String phone, String name, String handle) {
        Store.User user = store.newUser(phone);
        user.name = name;
        user.handle = handle;
        SharedPrefs.setParamSync("MY_UID", user.id);
        SharedPrefs.setParamSync("CHANNEL_HANDLE", handle);
        SharedPrefs.setParamSync("MY_NAME", name);
        SharedPrefs.setParamSync("token", store.issueToken(user));
        SharedPrefs.setBooleanParamSync("LOGIN_COMPLETE", true);
        return user;
    }

    /** Another user of the stub server. */
    public static Store.User otherUser(Store store, String name, String handle) {
        Store.User user = store.newUser(null);
        user.name = name;
        user.handle = handle;
        user.title = name + "'s headline";
        return user;
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for: " + what);
    }

    /**
     * Runs a worker once off the main thread with the given input, as WorkManager would, and
     * returns its result.
     */
    public static ListenableWorker.Result runWorker(BiFunction<Context, WorkerParameters, ? extends Worker> create,
                                                    Context context, Data input) throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        return DbTestSupport.onDisk(() -> create.apply(context, params).doWork());
    }
}
