package unnamed;

/**
 * Two-way answer to a prompt or request: positive (accepted, succeeded) or negative (cancelled,
 * failed), each with an optional payload.
 */
public interface ResponseCallback {

    void onPositiveResponse(Object response);

    /**
     * The payload may be null or of any type, so receivers must check and cast it.
     */
    void onNegativeResponse(Object response);
}
