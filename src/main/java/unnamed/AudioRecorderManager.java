package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs one AudioRecordingTask at a time for the comment and answer recorders. The caller sets the
 * file paths (and, when resuming, the time already recorded) on the instance after init and then
 * starts it. instance and session are the same object.
 */
public class AudioRecorderManager {

    /**
     * Read without the lock by isRecording, which copies it to a local first because cancel or
     * release may set it to null at any moment.
     */
    public static volatile AudioRecorderManager instance;
    public static volatile AudioRecorderManager session;

    public final Context context;
    public final RecordingListener listener;
    /**
     * 1 records a comment (30 s at most), 0 an answer (10 min).
     */
    public final int mode;

    /**
     * recordingTask and task are always set together, so both name the same task.
     */
    public AudioRecordingTask recordingTask;
    public AudioRecordingTask task;

    /**
     * The raw file this part is recorded into, and the raw file all parts are joined into; each
     * under two names, whichever the caller set is used.
     */
    public String tempRawFilePath;
    public String tempFilePath;
    public String rawAudioFilePath;
    public String combinedFilePath;
    /**
     * When resuming, the larger of these is the time already recorded and becomes the task's start
     * time; for example 12000 and 9000 give 12000.
     */
    public long resumeOffsetMs;
    public long recordedMs;
    public boolean isResumed;
    public boolean resuming;

    public AudioRecorderManager(Context context, RecordingListener listener, int mode, String contentId) {
        // The application context is kept because this object lives on in a static field after the
        // calling screen is gone.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * Replaces any earlier recorder (releasing it) with a new one; nothing records until start.
     */
    public static synchronized AudioRecorderManager init(Context context, RecordingListener listener, int mode, String contentId) {
        // The earlier task's AudioRecord is released before the new manager replaces it in the
        // static fields.
        release();
        instance = session = new AudioRecorderManager(context, listener, mode, contentId);
        return instance;
    }

    public static AudioRecorderManager startRecording(Context context, RecordingListener listener, int mode, String contentId) {
        return init(context, listener, mode, contentId);
    }

    public static boolean isRecording() {
        AudioRecorderManager manager = instance;
        // A paused recorder reports false here, since pausing clears isRecording.
        return manager != null && manager.recordingTask != null && manager.recordingTask.isRecording.get()
                && !manager.recordingTask.isStopped.get();
    }

    /**
     * Cancels the running recording; with clean the recorder is dropped as well.
     */
    public static synchronized void cancel(boolean clean) {
        AudioRecorderManager manager = instance;
        if (manager != null && manager.recordingTask != null) {
            manager.recordingTask.cancelRecording();
        }
        // Without clean the manager stays, with its paths and offsets, so it can be started again.
        if (clean) {
            instance = session = null;
        }
    }

    public static synchronized void release() {
        AudioRecorderManager manager = instance;
        if (manager != null && manager.recordingTask != null) {
            // Only a task that is still recording is cancelled, but its AudioRecord is released
            // either way.
            if (manager.recordingTask.isRecording.get()) {
                manager.recordingTask.cancelRecording();
            }
            manager.recordingTask.releaseAudioRecord();
        }
        instance = session = null;
    }

    /**
     * Starts recording into the temp raw file on the thread pool.
     */
    public void startRecording() {
        AudioRecordingTask.Builder builder = new AudioRecordingTask.Builder(context);
        builder.callback = listener;
        builder.mode = mode;
        builder.rawPath = tempRawFilePath != null ? tempRawFilePath : tempFilePath;
        builder.outputPath = rawAudioFilePath != null ? rawAudioFilePath : combinedFilePath;
        // A fresh recording starts from 0.
        builder.startTime = isResumed || resuming ? Math.max(resumeOffsetMs, recordedMs) : 0;
        builder.errorCallback = new RecordingErrorHandler(this);
        recordingTask = task = new AudioRecordingTask(builder, null);
        // The thread pool keeps this task from waiting behind other AsyncTasks on the default
        // serial executor.
        recordingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void start() {
        startRecording();
    }

    /**
     * Signals the task to finish; it writes out what was recorded and reports to the listener.
     */
    public void stopRecording() {
        if (recordingTask != null) {
            recordingTask.stopRecording();
        }
    }

    public void stop() {
        stopRecording();
    }

    /**
     * Ends the current part; recording can go on later with a new start (resuming).
     */
    public void pauseRecording(boolean fromBackground) {
        if (recordingTask != null) {
            // Only the flag is cleared; the task object stays, so reset or stop can still reach
            // it.
            recordingTask.isRecording.set(false);
        }
    }

    /**
     * Drops the finished recording so the next one starts from nothing.
     */
    public void reset() {
        if (recordingTask != null) {
            recordingTask.releaseAudioRecord();
        }
        // Only this instance is cleared; the static fields still point at it.
        recordingTask = task = null;
        tempRawFilePath = tempFilePath = null;
        rawAudioFilePath = combinedFilePath = null;
        resumeOffsetMs = recordedMs = 0;
        isResumed = resuming = false;
    }
}
