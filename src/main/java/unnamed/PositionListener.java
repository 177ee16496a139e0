package unnamed;

import android.media.AudioRecord;

/**
 * Reports the recorded time and loudness of an AudioRecordingTask at each period notification of
 * its AudioRecord, and stops the task once the mode's maximum length is reached.
 */
public class PositionListener implements AudioRecord.OnRecordPositionUpdateListener {

    public final AudioRecordingTask task;

    public PositionListener(AudioRecordingTask task) {
        this.task = task;
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        // Notifications that arrive after recording stopped are ignored.
        if (!task.isRecording.get()) {
            return;
        }
        // Time already recorded in earlier parts plus this part's bytes.
        long elapsedMs = task.startTime + AudioRecordingTask.bytesToMillis(task.rawBytesWritten);
        // A missing or non-finite level is reported as 0.
        double volume = task.currentDb != null && !task.currentDb.isInfinite() && !task.currentDb.isNaN() ? task.currentDb : 0d;
        if (task.callback != null) {
            task.callback.onRecordingPeriodicFeedback(elapsedMs, volume, AudioRecordingTask.referenceDb);
            task.callback.updateVisualizerAmplitude(volume);
        }
        // The final progress is reported before stopping. The recording can run past the maximum
        // by up to one notification period.
        if (elapsedMs >= task.maxDurationMillis) {
            task.stopRecording();
        }
    }
}
