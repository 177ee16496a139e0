/*
 * WorkManager job that uploads locally stored analytics in two passes. First it reads all AppEvent
 * rows, groups them by session id, posts them as a sessions JSON payload with the MY_UID user id
 * and deletes the rows it read. Then it reads ImpressionEvent rows, posts them as an events array
 * and deletes those rows. It reports success when it reaches its end.
 */
package com.syretro.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.AppEvent;
import com.syretro.data.entities.ImpressionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventSink;
import unnamed.NetworkApi;
import unnamed.AppUtils;

public class AppEventsWork extends BaseWorker {

    public AppEventsWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        AppUtils.logInfo("AppEventsWork", "doWork: Scheduling AppEventWork");
        // Uses the static context kept by BaseWorker, not the context passed to the constructor.
        Context appContext = BaseWorker.appContext;
        AppUtils.logInfo("AppEventsWork","handleActionPostEvents");
        Map<String, EventSink> sinkMap = new HashMap<>();
        List<AppEvent> eventList = RoomDatabaseCreator.getInstance(appContext).getDatabase().appEventsDao().getEventsSync();
        if(eventList != null) {
            for(AppEvent event : eventList) {
                // Groups by session id, and the first event seen for a session sets its tag. For
                // example, events A(s1, tag x), B(s2, tag y) and C(s1, tag z) give two sinks: s1
                // with [A, C] and tag x, and s2 with [B].
                EventSink sink = sinkMap.get(event.getEventSessionId());
                if(sink == null) {
                    sink = new EventSink();
                    sink.setSessionId(event.getEventSessionId());
                    sink.setSessionTag(event.getEventSessionTag());
                    sinkMap.put(event.getEventSessionId(), sink);
                }
                if(sink.appEvents == null) {
                    sink.appEvents = new ArrayList<>();
                }
                sink.appEvents.add(event);
            }
        }
        // A null or empty event list leaves the map empty and skips the session upload and
        // deletion.
        if(sinkMap.size() > 0) {
            AppUtils.logInfo("AppEventsWork","handleActionPostEvents: MAP: " + sinkMap.toString());
            JSONObject payload = null;
            try {
                JSONArray sessionsArray = new JSONArray();
                // HashMap order is unspecified, so sessions appear in any order; events inside a
                // session keep the order the DAO returned.
                for(Map.Entry<String, EventSink> entry : sinkMap.entrySet()) {
                    EventSink sink = entry.getValue();
                    JSONObject eventSinkJson = new JSONObject();
                    eventSinkJson.put("session_id", sink.sessionId);
                    eventSinkJson.put("session_tag", sink.sessionTag);
                    eventSinkJson.put("events", toEventsJsonArray(sink.appEvents));
                    sessionsArray.put(eventSinkJson);
                }
                payload = new JSONObject();
                payload.put("sessions", sessionsArray);
            } catch (JSONException e) {
                AppUtils.logError("AppEventsWork","Error creating payload: " + e.getMessage());
                e.printStackTrace();
            }

            if(payload != null) {
                AppUtils.logInfo("AppEventsWork","handleActionPostEvents: JSON: " + payload.toString());

                // The deletion below follows this call without reading any result from it.
                NetworkApi.getInstance(appContext.getApplicationContext()).postUserSession(SharedPrefs.getParam("MY_UID"), payload);

                for(Map.Entry<String, EventSink> entry : sinkMap.entrySet()) {
                    EventSink sink = entry.getValue();
                    // Deletes only the events read above; events stored for that session after
                    // the earlier read stay for a later run.
                    List<AppEvent> entries = sink.appEvents;
                    if(entries != null) {
                        RoomDatabaseCreator.getInstance(appContext).getDatabase().appEventsDao().deleteEvents(entries);
                    }
                }
            }
        }

        appContext = BaseWorker.appContext;
        AppUtils.logInfo("AppEventsWork","handleActionPostImpressionEvents");
        List<ImpressionEvent> events = RoomDatabaseCreator.getInstance(appContext).getDatabase().impressionEventsDao().getEventsSync();
        // Unlike the session part, a JSON error here still posts the partly built payload and then
        // deletes the impressions read.
        if(events != null && events.size() > 0) {
            JSONObject impressionsPayload = new JSONObject();
            JSONArray eventsArray = new JSONArray();
            try {
                for (ImpressionEvent event : events) {
                    JSONObject eventJson = new JSONObject();
                    // The attributes string is stored here as a plain string, whereas
                    // toEventsJsonArray parses it into a JSON object.
                    eventJson.put("attrs", event.getAttributesJson());
                    eventsArray.put(eventJson);
                }
                impressionsPayload.putOpt("events", eventsArray);
            } catch (JSONException e) {
                AppUtils.logError("AppEventsWork","Error creating payload: " + e.getMessage());
                e.printStackTrace();
            }

            AppUtils.logInfo("AppEventsWork","handleActionPostImpressionEvents: JSON: " + impressionsPayload.toString());

            NetworkApi.getInstance(appContext.getApplicationContext()).postUserEvents(SharedPrefs.getParam("MY_UID"), impressionsPayload);

            // Deletes only the impressions read above; those stored after the read stay for a
            // later run.
            RoomDatabaseCreator.getInstance(appContext).getDatabase().impressionEventsDao().deleteEvents(events);
        }
        else {
            // Logged only for the impression pass; an empty session pass is silent.
            AppUtils.logInfo("AppEventsWork", "Event List Empty");
        }
        return ListenableWorker.Result.success();
    }


    /**
     * Builds one JSON object per event with event_tag, event_order, ts and, when present, attrs.
     * Each event has its own try, so an event whose attrs text is not valid JSON is left out while
     * the rest are kept; that event's row is still deleted by doWork, since deletion uses the full
     * sink list. The events list must not be null; doWork always passes the list created for each
     * sink.
     */
    public static JSONArray toEventsJsonArray(List<AppEvent> events) {
        JSONArray eventsArray = new JSONArray();
        for(AppEvent event : events) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event_tag", event.getEventTag());
                jsonObject.put("event_order", event.getEventOrder());
                jsonObject.put("ts", event.getTimeStamp());
                String attrs = event.getAttributesJson();
                if(AppUtils.isValidString(attrs)) {
                    jsonObject.put("attrs", new JSONObject(attrs));
                }
                eventsArray.put(jsonObject);
            } catch (JSONException e) {
                AppUtils.logError("AppEventsWork","Error creating event json obj: " + e.getMessage());
                e.printStackTrace();
            }
        }

        return eventsArray;
    }
}
