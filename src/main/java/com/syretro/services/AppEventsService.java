/*
 * Stores a batch of app events and impression events passed in an intent, then schedules their
 * periodic upload. onHandleIntent runs on the IntentService worker thread, so the Room inserts
 * happen off the main thread. Each event's attribute map is first turned into JSON, so it can be
 * kept in a single column. After storing, a unique periodic job named "AppEventsWork" is enqueued
 * with REPLACE, which swaps out any existing job of that name instead of adding a second one.
 */
package com.syretro.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.AppEvent;
import com.syretro.data.entities.ImpressionEvent;
import com.syretro.jobs.AppEventsWork;
import com.syretro.jobs.BaseWorker;

import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.EventSink;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkManager;
import com.google.gson.Gson;
import androidx.work.Constraints;

public class AppEventsService extends IntentService {

    public AppEventsService() {
        super("AppEventsService");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onHandleIntent(Intent intent) {
        // Only the "ACTION_STORE_EVENTS" action is handled; a null intent or any other action
        // stores nothing and schedules nothing.
        if (intent != null && AppUtils.isValidString(intent.getAction()) && intent.getAction().equals("ACTION_STORE_EVENTS")) {
            EventSink events = intent.getExtras().getParcelable("BUNDLE_SESSION_OBJ");
            if (events != null && events.appEvents != null && events.appEvents.size() > 0) {
                for (AppEvent event : events.appEvents) {
                    // The attribute map is serialised into the JSON field before the insert, one
                    // event at a time.
                    event.setAttributesJson(new Gson().toJson(event.getmAttributes()));
                }
                RoomDatabaseCreator.getInstance(this).getDatabase().appEventsDao().insertEvents(events.appEvents);
            }
            if (events != null && events.impressionEvents != null && !events.impressionEvents.isEmpty()) {
                for (ImpressionEvent event : events.impressionEvents) {
                    event.setAttributesJson(new Gson().toJson(event.getmAttributes()));
                }
                RoomDatabaseCreator.getInstance(this).getDatabase().impressionEventsDao().insertEvents(events.impressionEvents);
            }
            // Scheduling runs whenever the action matched, even if both event lists were null or
            // empty.
            Constraints.Builder buildConstraints = new Constraints.Builder();
            buildConstraints.setRequiredNetworkType(NetworkType.CONNECTED);
            // The upload repeats every 6 hours and, per the constraint below, only runs while a
            // network is connected.
            WorkRequest.Builder uploadWorkRequestBuilder = new PeriodicWorkRequest.Builder(AppEventsWork.class, 6L, TimeUnit.HOURS);
            uploadWorkRequestBuilder.setConstraints(buildConstraints.build());
            uploadWorkRequestBuilder.addTag("AppEventsWork");
            PeriodicWorkRequest uploadWorkRequest = (PeriodicWorkRequest) uploadWorkRequestBuilder.build();
            // Uses the static BaseWorker.appContext rather than this service, so that field must
            // already be set when this runs.
            WorkManager.getInstance(BaseWorker.appContext).enqueueUniquePeriodicWork("AppEventsWork", ExistingPeriodicWorkPolicy.REPLACE, uploadWorkRequest);
        }
    }
}
