// Stand-in for Firebase Remote Config (not served here): fetches nothing, every key answers with its in-app default.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote values by key. With no server, the values are the defaults the app sets; a key without
 * a default gives "", false, 0 or 0.0, as the real SDK does.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    /**
     * No FirebaseApp is needed here; the real getInstance throws IllegalStateException when the
     * default app is not initialized.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the defaults; each value is kept as its string form, like the defaults XML.
     */
    public synchronized void setDefaults(Map<String, Object> defaultValues) {
        defaults.clear();
        if (defaultValues != null) {
            for (Map.Entry<String, Object> entry : defaultValues.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        return new DefaultValue(key == null ? null : defaults.get(key));
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    /**
     * A default, or the static value when there is none.
     */
    private static final class DefaultValue implements FirebaseRemoteConfigValue {
        private final String value;

        DefaultValue(String value) {
            this.value = value;
        }

        @Override
        public String asString() {
            return value == null ? "" : value;
        }

        @Override
        public boolean asBoolean() {
            if (value == null) {
                return false;
            }
            String v = value.trim().toLowerCase();
            if (v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on")) {
                return true;
            }
            if (v.isEmpty() || v.equals("0") || v.equals("false") || v.equals("f") || v.equals("no") || v.equals("n") || v.equals("off")) {
                return false;
            }
            throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
        }

        @Override
        public long asLong() {
            if (value == null) {
                return 0L;
            }
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            if (value == null) {
                return 0.0;
            }
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
            }
        }
    }
}
