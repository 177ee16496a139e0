// Stand-in for the Amplitude SDK's Identify (not served here): collects "$set" user property operations.
package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User property operations, sent with AmplitudeClient.identify. Only $set is used by the app.
 */
public class Identify {

    final JSONObject userPropertiesOperations = new JSONObject();

    public Identify set(String property, String value) {
        if (property == null || property.isEmpty() || value == null) {
            return this;
        }
        try {
            JSONObject set = userPropertiesOperations.optJSONObject("$set");
            if (set == null) {
                set = new JSONObject();
                userPropertiesOperations.put("$set", set);
            }
            set.put(property, value);
        } catch (JSONException e) {
            // a String key and value always fit a JSONObject
        }
        return this;
    }
}
