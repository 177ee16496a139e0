package unnamed;

/**
 * What OpusEncoder.encode returned: whether the output file was written, the encoder's message,
 * and whether another encoding was still running so this one could not start.
 */
public class EncodingResult {

    public boolean success;
    public String message = "";
    public boolean alreadyRunning;

    /**
     * Defaults to failure, an empty message and alreadyRunning false; callers set the fields they
     * need.
     */
    public EncodingResult() {
    }

    public EncodingResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    @Override
    public String toString() {
        return "EncodingResult{success=" + success + ", message='" + message + "', alreadyRunning=" + alreadyRunning + "}";
    }
}
