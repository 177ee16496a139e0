package unnamed;

/**
 * What OpusEncoder.trim returned: whether the range was written to the output file, the range
 * asked for in ms, and the encoder's message.
 */
public class TrimResult extends EncodingResult {

    public long startMs;
    public long endMs;

    /**
     * Left empty so the fields can be filled in one at a time.
     */
    public TrimResult() {
    }

    /**
     * startMs and endMs are the range that was asked for, kept even when success is false.
     */
    public TrimResult(boolean success, String message, long startMs, long endMs) {
        super(success, message);
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public String toString() {
        return "TrimResult{success=" + success + ", message='" + message + "', startMs=" + startMs + ", endMs=" + endMs + "}";
    }
}
