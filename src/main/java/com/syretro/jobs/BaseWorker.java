package com.syretro.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syretro.SyreTroApplication;
import com.qualafen.core.repository.VokalRepository;

/**
 * Parent of the app's workers: holds the application context shared by every job and the
 * repository of the running application, so a worker can reach the APIs and the database.
 */
public abstract class BaseWorker extends Worker {

    /**
     * Application context used by the workers and by the code that enqueues them; set by the
     * application at start and refreshed by every worker that is created.
     */
    public static Context appContext;

    public VokalRepository repository;

    public BaseWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // If getApplicationContext() returns null, the given context is used instead. Every new
        // worker overwrites the shared static.
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext != null ? applicationContext : context;
        // The repository comes from the application's Dagger graph, so it shares the Retrofit
        // clients with the rest of the app.
        if (appContext instanceof SyreTroApplication) {
            repository = ((SyreTroApplication) appContext).getRepository();
        }
    }

    /**
     * Network-bound jobs run only while a network is connected.
     */
    public static Constraints defaultConstraints() {
        // CONNECTED accepts any connected network, metered or not.
        return new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
    }
}
