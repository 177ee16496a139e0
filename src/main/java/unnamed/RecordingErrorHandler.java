package unnamed;

/**
 * The recorder's error callback: hands each failure of an AudioRecordingTask to the listener of
 * the AudioRecorderManager that runs it, and through it the finished recording as well.
 */
public class RecordingErrorHandler implements ErrorReporter {

    private static final String TAG = "RecordingErrorHandler";

    public final AudioRecorderManager manager;

    public RecordingErrorHandler(AudioRecorderManager manager) {
        this.manager = manager;
    }

    @Override
    public void reportError(String event, String inputPath, String outputPath, long startTime, int sampleRate, String message) {
        // Logged always, even when no listener is there to hear it.
        AppUtils.logError(TAG, event + ": " + message);
        // Arguments pass by position: the input and output paths arrive in the listener's category
        // and label.
        if (manager != null && manager.listener != null) {
            manager.listener.onRecordingEvent(event, inputPath, outputPath, startTime, sampleRate, message);
        }
    }

    /**
     * No usable output file could be made: the recording is given up as cancelled, and with clean
     * the recorder is dropped.
     */
    public static void onFinalizationFailed(AudioRecorderManager manager, boolean clean) {
        if (manager != null && manager.listener != null) {
            // The listener sees a cancellation, not a stopped recording.
            manager.listener.onCancelledRecording();
        }
        // Cleared only while this manager is still the current instance, so a newer recorder is
        // left alone.
        if (clean && AudioRecorderManager.instance == manager) {
            AudioRecorderManager.instance = AudioRecorderManager.session = null;
        }
    }
}
