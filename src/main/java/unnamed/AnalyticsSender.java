/*
 * Static entry points that pass built events and user data to the app session, CleverTap and
 * Amplitude. Events are copied or converted before each hand-off, and null keys and values are
 * dropped for the event backends. Every method returns early on missing input. Steps that need a
 * context run last, so a null context only skips CleverTap.
 */
package unnamed;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.clevertap.android.sdk.CleverTapAPI;
import com.syretro.SyreTroApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands built events to the analytics backends: sendEvent records the event in the app's own
 * session (stored by AppEventsService and uploaded by AppEventsWork) and pushes it to CleverTap;
 * trackEvent logs it to Amplitude, which needs no context.
 */
public class AnalyticsSender {

    public static void sendEvent(Context context, ActionHelper event) {
        if (event == null) {
            return;
        }
        AppUtils.logDebug("AnalyticsSender", "sendEvent: " + event.eventName + " " + event.params);
        // The session gets its own copy of the properties, so later changes to the event's map
        // don't reach it. It is skipped when no session exists.
        if (SyreTroApplication.appSession != null) {
            SyreTroApplication.appSession.logEvent(event.eventName, copyParams(event.params));
        }
        // A context is only needed for CleverTap, so the session logging above still happens
        // without one.
        if (context == null) {
            return;
        }
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
        if (cleverTap != null) {
            // toObjectMap drops null keys and values before the push.
            cleverTap.pushEvent(event.eventName, toObjectMap(event.params));
        }
    }

    public static void trackEvent(ActionHelper event) {
        if (event == null) {
            return;
        }
        // Only Amplitude receives this event; the app session and CleverTap do not.
        Amplitude.getInstance().logEvent(event.eventName, toJson(event.params));
    }

    /**
     * Sets who the following events belong to, on both backends.
     */
    public static void identifyUser(Context context, String userId, String name) {
        // An invalid id sets nothing on either backend.
        if (!AppUtils.isValidString(userId)) {
            return;
        }
        Amplitude.getInstance().setUserId(userId);
        if (context == null) {
            return;
        }
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
        if (cleverTap != null) {
            HashMap<String, Object> profile = new HashMap<>();
            profile.put("Identity", userId);
            if (AppUtils.isValidString(name)) {
                profile.put("Name", name);
            }
            // Identity is the user id; Name is added only when it is valid.
            cleverTap.onUserLogin(profile);
        }
    }

    public static void pushUserProperties(Context context, HashMap<String, Object> properties) {
        if (properties == null || properties.isEmpty()) {
            return;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            try {
                // Null values become JSONObject.NULL for Amplitude. An entry that fails is logged,
                // and the rest are still set.
                json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            } catch (JSONException e) {
                AppUtils.logError("AnalyticsSender", "pushUserProperties: " + e.getMessage());
            }
        }
        Amplitude.getInstance().setUserProperties(json);
        if (context == null) {
            return;
        }
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
        if (cleverTap != null) {
            // CleverTap gets a copy of the map with null values kept as they are.
            cleverTap.pushProfile(new HashMap<>(properties));
        }
    }

    private static Map<String, String> copyParams(Map<String, String> params) {
        // A null map becomes an empty one, so the session always gets a map.
        return params == null ? new HashMap<>() : new HashMap<>(params);
    }

    /**
     * Null values are left out, as the backends reject them.
     */
    private static HashMap<String, Object> toObjectMap(Map<String, String> params) {
        HashMap<String, Object> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return map;
    }

    private static JSONObject toJson(Map<String, String> params) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    AppUtils.logError("AnalyticsSender", "toJson: " + e.getMessage());
                }
            }
        }
        return json;
    }
}
