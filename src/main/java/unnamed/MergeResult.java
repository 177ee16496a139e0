package unnamed;

/**
 * What OpusEncoder.mergeFiles returned: whether the parts were joined into the output file, how
 * many parts went in, and the encoder's message.
 */
public class MergeResult extends EncodingResult {

    /**
     * Only parts that existed and went in are counted; missing ones are not.
     */
    public int mergedFiles;

    public MergeResult() {
    }

    @Override
    public String toString() {
        return "MergeResult{success=" + success + ", message='" + message + "', mergedFiles=" + mergedFiles + "}";
    }
}
