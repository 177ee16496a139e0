/*
 * Converts a ParameterBundle's params map into a JSONObject by looking up a writer for each
 * value's exact runtime class in a static registry. The registry starts with writers for String
 * and String[], plus a JSONArray entry that rejects such values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BundleJsonConverter {

    /**
     * Keyed by exact class as returned by getClass, so a subclass of a registered type finds no
     * writer.
     */
    public static final Map<Class<?>, ValueWriter> serializers =
            new HashMap<Class<?>, ValueWriter>();

    public static interface ValueWriter {
        void write(JSONObject json, String key, Object value) throws JSONException;
    }

    static {
        serializers.put(String.class, new ValueWriter() {
            @Override
            public void write(JSONObject json, String key, Object value) throws JSONException {
                json.put(key, value);
            }
        });
        // Copies each element in order, e.g. {"a","b"} is stored under the key as ["a","b"].
        serializers.put(String[].class, new ValueWriter() {
            @Override
            public void write(JSONObject json, String key, Object value) throws JSONException {
                JSONArray jsonArray = new JSONArray();
                for (String s : (String[]) value) {
                    jsonArray.put(s);
                }
                json.put(key, jsonArray);
            }
        });
        serializers.put(JSONArray.class, new ValueWriter() {
            @Override
            public void write(JSONObject json, String key, Object value) throws JSONException {
                throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
            }
        });
    }

    /**
     * A null bundle yields null and null values are skipped; a value whose class has no writer
     * aborts the whole call with IllegalArgumentException naming that class, so no partial object
     * is returned.
     */
    public static JSONObject toJson(ParameterBundle bundle) throws JSONException {
        if (bundle == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (String key : bundle.params.keySet()) {
            Object value = bundle.params.get(key);
            if (value == null) {
                // null values are skipped
                continue;
            }
            ValueWriter serializer = serializers.get(value.getClass());
            if (serializer == null) {
                throw new IllegalArgumentException("Unsupported type: " + value.getClass());
            }
            serializer.write(json, key, value);
        }
        return json;
    }
}
