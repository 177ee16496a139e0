package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * App events (NetworkApi, uploaded by AppEventsWork): sessions of app events at
 * POST /analytics/user/{user_id}/session and impressions at POST /user/{user_id}/events. Each one
 * is kept as it arrived, for its user, with the headers NetworkApi stamps on the request.
 */
public final class EventRoutes {

    /** The headers NetworkApi adds to every request (addCommonHeaders). */
    static final String[] CLIENT_HEADERS = {"user_id", "migration_ver", "app_version_code"};

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** What one store's server received. */
    static final class State {
        final List<JsonObject> sessions = new ArrayList<>();
        final List<JsonObject> impressions = new ArrayList<>();
    }

    private EventRoutes() {
    }

    static void register(StubServer server) {
        server.route("POST", "/analytics/user/{user_id}/session", EventRoutes::postSessions);
        server.route("POST", "/user/{user_id}/events", EventRoutes::postImpressions);
    }

    /**
     * The sessions received so far: user_id, session_id, session_tag, events (each event_tag,
     * event_order, ts, attrs) and headers.
     */
    public static List<JsonObject> sessions(Store store) {
        synchronized (STATES) {
            return new ArrayList<>(state(store).sessions);
        }
    }

    /**
     * The impressions received so far: user_id, attrs (parsed from the string the app sends) and
     * headers.
     */
    public static List<JsonObject> impressions(Store store) {
        synchronized (STATES) {
            return new ArrayList<>(state(store).impressions);
        }
    }

    /**
     * POST /analytics/user/{user_id}/session, body {"sessions": [{session_id, session_tag,
     * events}]}: each session is stored for the signed-in user.
     */
    static Reply postSessions(Call call) {
        Store.User user = call.owner();
        JsonElement sessions = call.body().get("sessions");
        if (sessions == null || !sessions.isJsonArray()) {
            return Reply.error(400, "sessions are required");
        }
        int events = 0;
        synchronized (STATES) {
            for (JsonElement element : sessions.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject session = element.getAsJsonObject();
                JsonObject record = new JsonObject();
                record.addProperty("user_id", user.id);
                record.add("session_id", session.get("session_id"));
                record.add("session_tag", session.get("session_tag"));
                JsonElement list = session.get("events");
                JsonArray stored = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
                record.add("events", stored);
                record.add("headers", headers(call));
                state(call.store()).sessions.add(record);
                events += stored.size();
            }
        }
        return Reply.generic(200, "stored " + events + " events");
    }

    /**
     * POST /user/{user_id}/events, body {"events": [{"attrs": "<JSON text>"}]}: each impression is
     * stored for the signed-in user.
     */
    static Reply postImpressions(Call call) {
        Store.User user = call.owner();
        JsonElement events = call.body().get("events");
        if (events == null || !events.isJsonArray()) {
            return Reply.error(400, "events are required");
        }
        int count = 0;
        synchronized (STATES) {
            for (JsonElement element : events.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject record = new JsonObject();
                record.addProperty("user_id", user.id);
                record.add("attrs", parseAttrs(element.getAsJsonObject().get("attrs")));
                record.add("headers", headers(call));
                state(call.store()).impressions.add(record);
                count++;
            }
        }
        return Reply.generic(200, "stored " + count + " impressions");
    }

    private static JsonElement parseAttrs(JsonElement attrs) {
        if (attrs != null && attrs.isJsonPrimitive()) {
            try {
                return new JsonParser().parse(attrs.getAsString());
            } catch (RuntimeException e) {
                return attrs;
            }
        }
        return attrs == null ? new JsonObject() : attrs;
    }

    private static JsonObject headers(Call call) {
        JsonObject headers = new JsonObject();
        for (String name : CLIENT_HEADERS) {
            headers.addProperty(name, call.header(name));
        }
        return headers;
    }

    private static State state(Store store) {
        State state = STATES.get(store);
        if (state == null) {
            state = new State();
            STATES.put(store, state);
        }
        return state;
    }
}
