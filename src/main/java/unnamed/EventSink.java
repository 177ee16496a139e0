package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.syretro.data.entities.AppEvent;
import com.syretro.data.entities.ImpressionEvent;

import java.util.ArrayList;
import java.util.Map;

/**
 * One analytics session of a screen or flow: collects the app events and impressions logged
 * under one session id and hands them to AppEventsService, which stores them for AppEventsWork
 * to upload.
 */
public class EventSink implements Parcelable {

    /**
     * The service that stores sessions; named rather than linked, as it depends on this class.
     */
    public static final String APP_EVENTS_SERVICE = "com.syretro.services.AppEventsService";

    public String sessionId;
    /**
     * Name of the screen or flow the session belongs to; stamped on every event it records.
     */
    public String sessionTag;
    public ArrayList<AppEvent> appEvents;
    public ArrayList<ImpressionEvent> impressionEvents;
    /**
     * Order of the next event within the session; it keeps counting across flushes.
     */
    public int eventOrder;
    /**
     * Set when the session has ended; events logged after that are not sent.
     */
    public boolean isDestroyed;

    public EventSink() {
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
    }

    /**
     * Records an app event under this session, numbered in the order it was logged.
     */
    public void logEvent(String eventTag, Map<String, String> attributes) {
        if (isDestroyed) {
            return;
        }
        if (appEvents == null) {
            appEvents = new ArrayList<>();
        }
        // Counted before building, so the first event is 1; after three events and a flush, the
        // next is 4.
        eventOrder++;
        AppEvent event = AppEvent.buildEvent(eventTag, eventOrder, attributes)
                .withSessionId(sessionId)
                .withSessionTag(sessionTag);
        appEvents.add(event);
    }

    /**
     * Records an impression; the attributes carry the event name themselves.
     */
    public void logEvent(Map<String, String> attributes) {
        if (isDestroyed) {
            return;
        }
        if (impressionEvents == null) {
            impressionEvents = new ArrayList<>();
        }
        // Impressions take no order number and leave eventOrder as it is.
        impressionEvents.add(ImpressionEvent.buildEvent(attributes));
    }

    /**
     * Sends what was recorded so far to AppEventsService to be stored, then starts the lists
     * afresh; nothing is sent when the session holds no events.
     */
    public void flush(Context context) {
        // Without a context nothing is sent, and the events stay for a later flush.
        if (context == null) {
            return;
        }
        boolean hasAppEvents = appEvents != null && !appEvents.isEmpty();
        boolean hasImpressions = impressionEvents != null && !impressionEvents.isEmpty();
        if (!hasAppEvents && !hasImpressions) {
            return;
        }
        // An explicit component, found by class name within this app's package and started as a
        // service.
        Intent intent = new Intent().setClassName(context, APP_EVENTS_SERVICE);
        intent.setAction("ACTION_STORE_EVENTS");
        intent.putExtra("BUNDLE_SESSION_OBJ", this);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // Background start limits: the events stay with the session for the next flush.
            AppUtils.logError("EventSink", "flush: " + e.getMessage());
            return;
        }
        // The intent was written out during startService, so clearing now does not empty what was
        // sent.
        appEvents = null;
        impressionEvents = null;
    }

    /**
     * Ends the session: what it holds is sent, and it takes no more events.
     */
    public void end(Context context) {
        // The flush comes first so the last events still go out; if it fails they stay, but
        // nothing new is taken.
        flush(context);
        isDestroyed = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor. isDestroyed is not written, so a
        // received copy takes events again.
        dest.writeString(sessionId);
        dest.writeString(sessionTag);
        dest.writeInt(eventOrder);
        // A null list is written as null and read back as null.
        dest.writeTypedList(appEvents);
        dest.writeTypedList(impressionEvents);
    }

    @SuppressWarnings("unchecked")
    public EventSink(Parcel in) {
        sessionId = in.readString();
        sessionTag = in.readString();
        eventOrder = in.readInt();
        appEvents = in.createTypedArrayList((Parcelable.Creator<AppEvent>) AppEvent.CREATOR);
        impressionEvents = in.createTypedArrayList((Parcelable.Creator<ImpressionEvent>) ImpressionEvent.CREATOR);
    }

    public static final Creator<EventSink> CREATOR = new Creator<EventSink>() {
        @Override
        public EventSink createFromParcel(Parcel source) {
            return new EventSink(source);
        }

        @Override
        public EventSink[] newArray(int size) {
            return new EventSink[size];
        }
    };

    @Override
    public String toString() {
        return "EventSink{sessionId='" + sessionId + "', sessionTag='" + sessionTag + "', appEvents="
                + (appEvents == null ? 0 : appEvents.size()) + ", impressionEvents="
                + (impressionEvents == null ? 0 : impressionEvents.size()) + "}";
    }
}
