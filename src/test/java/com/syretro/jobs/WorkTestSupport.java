package com.syretro.jobs;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Runs the work that the app's own code enqueued: finds the work by its unique name or tag in
 * WorkManager's store, and runs its worker, with the input data the app gave it, on a worker
 * thread (as WorkManager would; Room and blocking calls refuse the main thread).
 */
public final class WorkTestSupport {

    /**
     * One thread for every run, lookup and onWorker call, so they happen one at a time and never
     * on the main thread; daemon so it never keeps the JVM alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(run -> {
        Thread thread = new Thread(run, "work-test");
        thread.setDaemon(true);
        return thread;
    });

    private WorkTestSupport() {
    }

    /**
     * Sets WorkManager up (once per test JVM) so that it keeps enqueued work without running it.
     */
    public static void ensureWorkManager(Context context) {
        try {
            // An executor that drops every command, so WorkManager never runs work itself and the
            // tests run it through run().
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(command -> { }).build());
        } catch (IllegalStateException alreadyInitialized) {
            // a previous test of this run set it up
        }
    }

    /**
     * The latest work enqueued under the unique name, or else with the name as a tag; waits for
     * it.
     */
    public static WorkSpec enqueued(String name) throws Exception {
        // Looks up by unique name first; only if no work has that name is the name tried as a tag.
        return awaitWork("no work enqueued as " + name, db -> {
            List<String> ids = new ArrayList<>();
            for (WorkSpec.IdAndState named : db.workSpecDao().getWorkSpecIdAndStatesForName(name)) {
                ids.add(named.id);
            }
            if (ids.isEmpty()) {
                ids = db.workTagDao().getWorkSpecIdsWithTag(name);
            }
            // Of several matches the last id in the list is taken.
            return ids.isEmpty() ? null : db.workSpecDao().getWorkSpec(ids.get(ids.size() - 1));
        });
    }

    /**
     * Runs the unfinished work of the worker class whose input holds the value under the key (for
     * work named by a random id); waits for it.
     */
    public static ListenableWorker.Result runEnqueued(Context context, Class<? extends Worker> workerClass,
                                                      String inputKey, String inputValue) throws Exception {
        WorkSpec spec = awaitWork("no " + workerClass.getSimpleName() + " enqueued with " + inputKey + " " + inputValue, db -> {
            // Only unfinished work is searched; the first with a matching class and input value is
            // returned.
            for (String id : db.workSpecDao().getAllUnfinishedWork()) {
                WorkSpec candidate = db.workSpecDao().getWorkSpec(id);
                if (candidate.workerClassName.equals(workerClass.getName())
                        && inputValue.equals(candidate.input.getString(inputKey))) {
                    return candidate;
                }
            }
            return null;
        });
        return run(context, spec.workerClassName, spec.input);
    }

    /** The work the lookup finds in WorkManager's store, on the worker thread; waits for it (at most 5 s). */
    private static WorkSpec awaitWork(String missing, Function<WorkDatabase, WorkSpec> lookup) throws Exception {
        // Polls every 20 ms for up to 5 s, about 250 lookups at most.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // WorkManager's Room store is read on the worker thread; get() blocks until the lookup
            // ends.
            WorkSpec spec = WORKER.submit(() -> lookup.apply(WorkManagerImpl.getInstance().getWorkDatabase())).get();
            if (spec != null) {
                return spec;
            }
            Thread.sleep(20);
        }
        // Fails the test with a message saying what was never enqueued.
        throw new AssertionError(missing);
    }

    /** Runs the work enqueued under the unique name (or tag) and returns its result. */
    public static ListenableWorker.Result runEnqueued(Context context, String name) throws Exception {
        WorkSpec spec = enqueued(name);
        return run(context, spec.workerClassName, spec.input);
    }

    /** Runs a worker of the class with the input, as WorkManager creates and runs it. */
    public static ListenableWorker.Result run(Context context, String workerClassName, Data input) throws Exception {
        // A new random id with attempt count 0, so the run is not tied to the stored work.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, WORKER, null, null, null, null);
        // Only synchronous Worker subclasses can run here; any other ListenableWorker fails this
        // cast.
        Worker worker = (Worker) WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, workerClassName, params);
        // Blocks until doWork ends; code running on WORKER must not call run or onWorker, since
        // the single thread would wait on itself forever.
        return WORKER.submit(worker::doWork).get();
    }

    /** Runs the call on the worker thread. */
    public static <T> T onWorker(java.util.concurrent.Callable<T> call) throws Exception {
        return WORKER.submit(call).get();
    }
}
