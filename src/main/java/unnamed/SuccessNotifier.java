package unnamed;

import org.json.JSONObject;

/**
 * Posted to the main thread by NetworkApi.processRequestAsync to hand a parsed body to the
 * callback.
 */
public final class SuccessNotifier implements Runnable {

    public final ApiCallback callback;
    public final JSONObject response;

    public SuccessNotifier(NetworkApi api, ApiCallback callback, JSONObject response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // With a null callback the parsed body is dropped without notice.
        if (callback != null) {
            // Runs on the main thread, so the callback may touch views.
            callback.onResponse(response);
        }
    }
}
