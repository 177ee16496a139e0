package unnamed;

/**
 * Receives the failures of an AudioRecordingTask.
 */
public interface ErrorReporter {

    /**
     * Carries the recording's paths, start time and sample rate along with the message.
     */
    void reportError(String event, String inputPath, String outputPath, long startTime, int sampleRate, String message);
}
