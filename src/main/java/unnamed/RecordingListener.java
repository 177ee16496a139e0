package unnamed;

/**
 * Callbacks of an audio recording (AudioRecordingTask through AudioRecorderManager). All of them
 * arrive on the recording thread; the screens move to the UI thread themselves.
 */
public interface RecordingListener {

    void onStartedRecording();

    /**
     * @param finalAnswer whether the recorded length reached the mode's limit
     * @param audioLength recorded length in ms
     * @param isSuccess whether an output file was written
     * @param didDenoiseSuccessfully whether noise suppression produced the output file
     */
    void onStoppedRecording(boolean finalAnswer, int audioLength, int sampleRate, boolean isSuccess, boolean didDenoiseSuccessfully);

    void onCancelledRecording();

    void onRawRecordingComplete(String rawFilePath, int rawBytes);

    /**
     * A recording failure: the event name, the input and output files, the recording's start
     * offset in ms, the sample rate and the error message.
     */
    void onRecordingEvent(String type, String category, String label, long duration, int sampleRate, String error);

    /**
     * About every 1/20 s while recording: the elapsed time in ms and the loudness (0..90).
     */
    void onRecordingPeriodicFeedback(long duration, double volume, double peakVolume);

    void updateVisualizerAmplitude(double amplitude);
}
