/*
 * Sends analytics events and user properties to the Amplitude SDK through static methods and
 * shared static state. track(VEvent) stamps each event with the static user id, app version,
 * language and experiment id before logging it. Those fields should therefore be set before events
 * are tracked, or they go out as "unknown". track(String) logs a bare event only if its name is in
 * filter.
 */
package com.qualafen.vokalytics;

import java.util.ArrayList;

import org.json.JSONException;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import unnamed.AppUtils;

public class Vokalytics {

    /**
     * Allow-list checked by track(String). It starts empty, so bare event names are dropped until
     * names are added.
     */
    public static ArrayList<String> filter = new ArrayList<>();

    public static String lang = "unknown", appUserId = "unknown", appversion = "unknown", experimentId= "unknown";

    public static void setUserProperties(UserProperties properties) {
        if (properties == null) {
            return;
        }
        try {
            AppUtils.logDebug("Vokalytics User Properties",":"+ properties.getJSONObject().toString(1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().setUserProperties(properties.getJSONObject());
    }

    /**
     * Updates only the Language user property through an Identify call and leaves the other
     * properties as they are.
     */
    public static void setUserProperyLanguage(String l){
        Identify update = new Identify();
        update.set("Language", l);
        Amplitude.getInstance().identify(update);
    }

    public static void track(VEvent vEvent) {
        String event = vEvent.action;
        EventProperties properties = vEvent.getProperties();
        if (properties == null) {
            track(event);
            return;
        }
        // These four assignments overwrite any values the caller set on the properties. Both the
        // debug log and logEvent sit in the same try, so a JSONException from toString(1) also
        // skips logEvent.
        properties.appUserId = appUserId;
        properties.appVersion = appversion;
        properties.language = lang;
        properties.experimentId = experimentId;
        try {
            AppUtils.logDebug("Vokalytics",event +":"+ properties.getJSONObject().toString(1));
            Amplitude.getInstance().logEvent(event, properties.getJSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void track(String event) {
        if (event != null) {
            if (filter.contains(event)) {
                Amplitude.getInstance().logEvent(event, null);
            }
        }
    }

    /**
     * Sets only the ID and name user properties, so other properties sent earlier are kept.
     */
    public static void updateUserIdAndName(String id, String name) {
        Identify update = new Identify();
        update.set("App_User_ID", id);
        update.set("Full_Name", name);
        Amplitude.getInstance().identify(update);
    }
}
