package unnamed;

/**
 * Posted to the main thread by NetworkApi.dispatchError to hand the mapped error string to the
 * callback.
 */
public final class FailureNotifier implements Runnable {

    public final ApiCallback callback;
    public final String error;

    public FailureNotifier(NetworkApi api, ApiCallback callback, String error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // With a null callback the error is dropped and nothing runs.
        if (callback != null) {
            callback.onError(error);
        }
    }
}
