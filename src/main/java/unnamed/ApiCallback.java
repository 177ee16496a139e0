package unnamed;

import org.json.JSONObject;

/**
 * Result of an asynchronous NetworkApi call, delivered on the main thread. onResponse gets the
 * parsed body with the response params added; onError gets the short error string made by
 * NetworkApi.dispatchError ("no_internet", "server_error", "auth_token_invalid" or the HTTP code).
 */
public interface ApiCallback {

    /**
     * Called only on success.
     */
    void onResponse(JSONObject response);

    /**
     * Callers that only act on success may leave this out.
     */
    default void onError(String error) {
    }
}
