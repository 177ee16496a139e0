package unnamed;

/**
 * Callback invoked with a value when a timeout fires.
 */
public interface TimeoutListener {

    /**
     * Called when a timeout occurs.
     * @param value the timeout value
     */
    void onTimeout(long value);
}
