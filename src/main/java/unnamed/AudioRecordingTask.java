/*
 * Records 16-bit mono audio on a background thread into an appended raw PCM file, then produces
 * the output WAV from it. The constructor picks the sample rate, buffer size and length threshold,
 * and releases the recorder of the task built before it, which is kept in a static field.
 * doInBackground reads buffers until isRecording is cleared, writes them little-endian and tracks
 * loudness. It then converts the raw file to an intermediate WAV and applies WebRTC noise
 * suppression when enabled, copying the intermediate file if that fails. Results go through the
 * error handler's listener unless cancelRecording marked the task stopped. Sample rate and
 * threshold are static and shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.gauravk.ns.WebRTCNoiseSuppression;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioRecordingTask extends AsyncTask<Void, Void, Void> {

    private static final String RECORDING_THREAD_TAG = "AudioRecordingThread";

    public RecordingListener callback;
    public ErrorReporter errorCallback;
    /**
     * Selects the length limit: 1 means 30 seconds, while 0 and any other value mean ten minutes.
     */
    public int mode;
    public long startTime;

    public long maxDurationMillis;
    public int bufferSize;
    /**
     * Minimum length counted in samples, that is seconds times sampleRate; being static, it
     * reflects the most recently constructed task.
     */
    public static float durationThreshold;
    public String outputFilePath;
    public String rawFilePath;
    /**
     * Static and never assigned in this class, so it stays 0 unless set elsewhere before
     * doInBackground runs.
     */
    public static int audioSource;
    /**
     * Shared by every instance and by bytesToMillis; each constructor resets it to 16000 or 44100.
     */
    public static int sampleRate = 16000;
    public static int positionNotificationPeriod;
    /**
     * Clearing it ends the read loop; the constructor sets it true only when it got a positive
     * buffer size.
     */
    public AtomicBoolean isRecording = new AtomicBoolean();
    /**
     * True after cancelRecording or when no positive buffer size was available; it suppresses the
     * completion callbacks at the end of doInBackground.
     */
    public AtomicBoolean isStopped = new AtomicBoolean();
    /**
     * Read only by the check that guards creation of the raw file at the start of doInBackground.
     */
    public AtomicBoolean isPaused = new AtomicBoolean();
    /**
     * Cleared once the first onStoppedRecording report is sent.
     */
    public AtomicBoolean isFirstRun = new AtomicBoolean(true);
    /**
     * Number of 16-bit samples per read, half of the byte buffer size.
     */
    public int samplesPerRead;

    public AudioRecord audioRecord = null;
    /**
     * Running count of PCM bytes read, later passed to onRawRecordingComplete; the constructor
     * seeds it from the builder's priority value.
     */
    public int rawBytesWritten;
    /**
     * Last constructed task; a new constructor releases this task's recorder before replacing it.
     */
    public static AudioRecordingTask currentInstance;
    public Context context;
    /**
     * Latest loudness estimate: referenceDb minus the magnitude of the last buffer's level in
     * dBFS.
     */
    public Double currentDb = 0d;
    public static float referenceDb = 90f;

    /**
     * Cleared when 16000 Hz is unsupported and the 44100 Hz fallback is used; the intermediate WAV
     * is then copied straight to the output.
     */
    public boolean noiseSuppressionEnabled = true;

    /**
     * Copies builder settings, releases any previous task, then derives rate, limits and buffer
     * size; it throws IllegalArgumentException when rawPath is empty, which is the builder
     * default.
     */
    public AudioRecordingTask(AudioRecordingTask.Builder builder, PositionListener positionListener) {
        this.context = builder.context;
        this.callback = builder.callback;
        this.errorCallback = builder.errorCallback;
        this.mode = builder.mode;
        this.isPaused.set(builder.startPaused);

        this.startTime = builder.startTime;
        this.rawFilePath = builder.rawPath;
        this.outputFilePath = builder.outputPath;
        if (TextUtils.isEmpty(rawFilePath))
            throw new IllegalArgumentException("The Raw File Name cannot be null");

        this.rawBytesWritten = builder.priority;

        //If an audio record thread already exists stop it and release
        if (currentInstance != null) {
            // Only a task still recording is cancelled, but its recorder is released either way,
            // so a finished task also gives up its AudioRecord.
            if (currentInstance.isRecording.get())
                currentInstance.cancelRecording();
            currentInstance.releaseAudioRecord();
        }

        //Get a valid recording sample rate, falling back to 44100 without noise suppression
        int[] validSampleRates = new int[]{16000};
        // With a single candidate, a non-positive minimum buffer at 16000 Hz switches to 44100 Hz
        // with noise suppression off, while a positive one keeps 16000 Hz with suppression on.
        for (int rate : validSampleRates) {
            if (getMinBufferSize(rate) > 0) {
                sampleRate = rate;
                noiseSuppressionEnabled = true;
                break;
            } else {
                noiseSuppressionEnabled = false;
                sampleRate = 44100;
            }
        }

        // Notifies every sampleRate/20 frames, i.e. every 50 ms: 800 frames at 16000 Hz, 2205 at
        // 44100 Hz.
        positionNotificationPeriod = sampleRate / 20;
        switch (mode) {
            case 1:
                // Threshold in samples: 30 s at 16000 Hz gives 480000, and doInBackground divides
                // by sampleRate to get back 30000 ms.
                durationThreshold = sampleRate * 30f;
                this.maxDurationMillis = 30 * 1000;
                break;
            case 0:
                durationThreshold = sampleRate * 600F;
                this.maxDurationMillis = 10 * 60 * 1000;

                break;
            default:
                durationThreshold = sampleRate * 600F;
                maxDurationMillis = 10 * 60 * 1000;
        }

        // Recomputed for the chosen rate; a non-positive size leaves the task stopped and not
        // recording, so doInBackground skips file creation and the read loop.
        bufferSize = getMinBufferSize(sampleRate);

        if (bufferSize > 0) {
            isRecording.set(true);
            isStopped.set(false);

            // Each 16-bit sample takes two bytes, so for example a 1280-byte minimum buffer holds
            // 640 samples.
            this.samplesPerRead = bufferSize / 2; //Using SHORT Audio Format
        } else {
            isRecording.set(false);
            isStopped.set(true);
        }

        currentInstance = this;
    }

    /**
     * Gives a name such as AUD_1000_take.wav for prefix take, extension .wav and a clock reading
     * of 1000 ms since the epoch, placed in the music directory.
     */
    public static String createTimestampedPath(Context context, String filePrefix, String extension) {
        return buildFilePath(context, "AUD_" + new Date().getTime() + "_" + filePrefix, extension);
    }

    /**
     * Minimum byte buffer for mono 16-bit capture; AudioRecord returns a negative error code when
     * the rate or format is unsupported, which is why callers test for a positive value.
     */
    public final int getMinBufferSize(int sampleRate) {

        return AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

    }

    /**
     * Only clears isRecording: the loop exits after its current read, and finalization and the
     * completion callbacks still run because isStopped stays false.
     */
    public void stopRecording() {
        isRecording.set(false);
        AppUtils.logDebug(RECORDING_THREAD_TAG, "stopRecording: STOP");
    }


    @Override
    public Void doInBackground(Void... params) {

        // Raises this worker thread to audio priority before any capture work starts.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

        if (!isStopped.get() && isRecording.get() && !isPaused.get()) { //If recording is not paused
            // create the file if doesnt exist
            File rawFile = new File(rawFilePath);
            // Parent directories are created first so createNewFile can succeed; a failure is
            // reported but the method goes on, and the append stream below creates the file if it
            // still can.
            if (!rawFile.exists()) {
                rawFile.getParentFile().mkdirs();
                try {
                    rawFile.createNewFile();
                } catch (IOException e) {
                    AppUtils.logError(RECORDING_THREAD_TAG, "Error creating raw audio file: " + e.getMessage());
                    Crashlytics.logException(e);
                    if (errorCallback != null) {
                        ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Create_Temp_File_Failed", AnalyticsEvents.describePath(rawFilePath), "", startTime, sampleRate, "Error while creating temp files." + e.getMessage());
                    }

                }
            }
        }

        //Init Audio Recorder
        audioRecord = new AudioRecord(audioSource, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);

        // When initialization fails, nothing else in the method runs: no start callback, no
        // conversion and no completion report.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            AppUtils.logError(RECORDING_THREAD_TAG, "Error initializing audioRecord: ");

            //Init Error Callback
            if (errorCallback != null) {
                ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Init_Failed", AnalyticsEvents.describePath(rawFilePath), "", startTime, sampleRate, "Error initializing Audio Recorder.");
            }

        } else {//Audio Record Init ok

            short[] buffer = new short[samplesPerRead]; //Using SHORT Audio Format
            //Set notification listener
            audioRecord.setPositionNotificationPeriod(positionNotificationPeriod);
            // Position updates go to a PositionListener bound to this task, every
            // positionNotificationPeriod frames.
            audioRecord.setRecordPositionUpdateListener(new PositionListener(this));

            //Start Recording
            try {
                // A failure to start is reported, and the method then still sends
                // onStartedRecording and reaches the loop.
                audioRecord.startRecording();
            } catch (Exception e) {
                //Init Error Callback
                if (errorCallback != null) {
                    ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Init_Failed", AnalyticsEvents.describePath(rawFilePath), "", startTime, sampleRate, "Error starting audio recorder: " + e);
                }
            }

            //Send onStartedRecording callback
            if (callback != null)
                callback.onStartedRecording();

            FileOutputStream os = null;
            try {
                // Append mode keeps bytes already in the raw file, so the duration computed later
                // from the file length includes them.
                os = new FileOutputStream(rawFilePath, true);
            } catch (IOException e) {
                AppUtils.logError(RECORDING_THREAD_TAG, "Error opening pcm output file: " + e.getMessage());
                e.printStackTrace();

                //Init Error Callback
                if (errorCallback != null) {
                    ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Opening_Pcm", AnalyticsEvents.describePath(rawFilePath), "", startTime, sampleRate, "Error opening pcm output file: " + e.getMessage());
                }

            }

            // Ends when isRecording is cleared, and is never entered if the stream could not be
            // opened.
            while (isRecording.get() && os != null) { //While we should stil be recording and PCM File is OK
                int result;
                // Reading under the same lock as releaseAudioRecord keeps another thread from
                // releasing the recorder mid-read; once released the field is null and the loop
                // breaks.
                synchronized (this) {
                    if (audioRecord == null) break;
                    result = audioRecord.read(buffer, 0, samplesPerRead);
                }
                // AudioRecord uses zero or negative results for errors; these are logged and the
                // loop simply reads again.
                if (result <= 0) {
                    AppUtils.logError(RECORDING_THREAD_TAG, " run: AudioRecord INVALID State: " + result);
                } else {

                    double roundAvg = 0.0;
                    double db = 0;

                    // Each sample is scaled by 32768 into the range -1 to 1 and squared; the mean
                    // of the squares over the whole buffer then gives the RMS.
                    for (short aBuffer : buffer) {
                        double sample = (double) aBuffer / 0x8000;
                        roundAvg += sample * sample;
                    }

                    roundAvg /= buffer.length;
                    double rms = Math.sqrt(roundAvg);
                    // The level is 0 dBFS or less: an RMS of 0.1 gives -20, so with referenceDb 90
                    // currentDb becomes 70, and an all-zero buffer gives negative infinity.
                    db = (20 * Math.log10(rms));

                    currentDb = referenceDb - Math.abs(db);

                    try {
                        // Little-endian 16-bit PCM; the buffer is cleared after conversion
                        byte[] s = new byte[buffer.length * 2];
                        // Low byte first: the sample 0x1234 becomes 0x34 then 0x12, and -2
                        // (0xFFFE) becomes 0xFE then 0xFF.
                        for (int i = 0; i < buffer.length; i++) {
                            s[i * 2] = (byte) (buffer[i] & 0xff);
                            s[(i * 2) + 1] = (byte) (buffer[i] >> 8);
                            buffer[i] = (short) 0;
                        }
                        os.write(s);

                    } catch (Exception e) {
                        // A write failure is only logged; the loop continues and the byte count
                        // below still grows.
                        AppUtils.logError(RECORDING_THREAD_TAG, "Error writing audio short to pcm raw audio file: " + e.getMessage());
                    }

                    // Counts only the samples actually returned by this read, two bytes each.
                    rawBytesWritten += (result * 2); //Using SHORT Audio Format
                }
            }

            //If Output Stream opened. close
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    AppUtils.logError(RECORDING_THREAD_TAG, "Error closing pcm raw audio file: " + e.getMessage());
                    e.printStackTrace();

                    //Init Error Callback
                    if (errorCallback != null) {
                        ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Closing_Pcm_Failed", AnalyticsEvents.describePath(rawFilePath), "", startTime, sampleRate, "Error closing pcm raw audio file: " + e.getMessage());
                    }

                }
            }

            // Freed once the loop has ended and before any file conversion begins.
            releaseAudioRecord(); //Release audio recorder

            File inPCM = new File(rawFilePath).getAbsoluteFile();
            // The intermediate WAV sits in the music directory and is deleted near the end
            // whatever the outcome.
            File wavInterFile = new File(buildFilePath(context, "intermediate_raw", ".wav"));
            File wavFile = new File(outputFilePath).getAbsoluteFile();

            //attempt to convert raw to wav
            try {
                // A conversion failure is reported, and the steps below still run.
                AppUtils.convertRawToWav(inPCM, wavInterFile, sampleRate);
                AppUtils.logDebug(RECORDING_THREAD_TAG, "CONVERTED RAW TO WAV: " + inPCM.getPath() + " - " + wavInterFile.getPath());
            } catch (Exception e) {
                AppUtils.logError(RECORDING_THREAD_TAG, "ERROR CONVERTING RAW TO WAV: " + e.getLocalizedMessage());
                e.printStackTrace();

                //Init Error Callback
                if (errorCallback != null) {
                    ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Raw_To_Wav_Failed", AnalyticsEvents.describePath(rawFilePath), AnalyticsEvents.describePath(wavInterFile.getAbsolutePath()), startTime, sampleRate, "Error encoding pcm to wav file: " + e);
                }
            }
            // Stays -1 unless noise suppression returns, so a value above 0 is the only success
            // signal later passed to onStoppedRecording.
            int status = -1;
            if (noiseSuppressionEnabled) {
                if (wavFile != null) {
                    try {
                        // Reads the intermediate WAV and writes the processed audio to the output
                        // path; a status of 0 or less is treated as failure.
                        status = WebRTCNoiseSuppression.process(wavInterFile.getAbsolutePath(), wavFile.getAbsolutePath(), 2);

                        if (status <= 0) {
                            AppUtils.logError(RECORDING_THREAD_TAG, "Noise suppression failed. Status Code : " + status);
                        } else {
                            AppUtils.logDebug(RECORDING_THREAD_TAG, "Noise suppression applied. Status Code: " + status);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


                //Init Error Callback
                if (status <= 0) {
                    if (errorCallback != null) {
                        ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Noise_Suppression_Failed", AnalyticsEvents.describePath(rawFilePath), AnalyticsEvents.describePath(wavFile.getAbsolutePath()), startTime, sampleRate, "Error while applying noise suppression.");
                    }
                    try {//Lets transfer the intermediate wav file to the output file. Usually happens when NS fails
                        AppUtils.copyFile(wavInterFile, wavFile);
                        AppUtils.logDebug(RECORDING_THREAD_TAG, "NS FAILED, TRANSFER INTER_WAV TO DEST: " + wavInterFile.getPath() + " - " + wavFile.getPath());
                    } catch (Exception ex) {
                        if (errorCallback != null) {
                            ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Intermediate_Final", AnalyticsEvents.describePath(wavInterFile.getAbsolutePath()), AnalyticsEvents.describePath(wavFile.getAbsolutePath()), startTime, sampleRate, "Error failed to copy intermediate wav file to final output file." + ex);
                        }
                    }
                }
                    else{
                    // check if the file was generated on output file path or not

                    if (wavFile.exists() && wavFile.length() >0 ){
                        // file exists
                    } else {
                        if (errorCallback != null) {
                            ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Noise_Suppression_File_Invalid", AnalyticsEvents.describePath(wavInterFile.getAbsolutePath()), AnalyticsEvents.describePath(wavFile.getAbsolutePath()), startTime, sampleRate, "Error noise suppression was success, but file generated is empty");
                        }
                        try {//Lets transfer the intermediate wav file to the output file
                            AppUtils.copyFile(wavInterFile, wavFile);
                            AppUtils.logDebug(RECORDING_THREAD_TAG, "NS DEST FILE NOT PRESENT, TRANSFER INTER_WAV TO DEST: " + wavInterFile.getPath() + " - " + wavFile.getPath());
                        } catch (Exception ex) {
                            if (errorCallback != null) {
                                ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Intermediate_Final", AnalyticsEvents.describePath(wavInterFile.getAbsolutePath()), AnalyticsEvents.describePath(wavFile.getAbsolutePath()), startTime, sampleRate, "Error failed to copy intermediate wav file to final output file." + ex);
                            }
                        }
                    }
                }
            } else {
                // status -> same value above[-1]
                //If NS is not supported by the device lets skip and transfer the intermediate wav file to the output file
                try{
                // Without suppression the output is simply a copy of the intermediate WAV, and
                // status stays -1.
                AppUtils.copyFile(wavInterFile, wavFile);
                    AppUtils.logDebug(RECORDING_THREAD_TAG, "NS NOT SUPPORTED, TRANSFER INTER_WAV TO DEST: "+ wavInterFile.getPath() + " - "+ wavFile.getPath());
                } catch (Exception e) {
                    if (errorCallback != null) {
                        ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Intermediate_Final", AnalyticsEvents.describePath(wavInterFile.getAbsolutePath()), AnalyticsEvents.describePath(wavFile.getAbsolutePath()), startTime, sampleRate, "Error failed to copy intermediate wav file to final output file." + e);
                    }
                }
            }
            // Runs on every path, after the output has been produced or the copy attempted.
            AppUtils.deleteFile(wavInterFile.getPath()); //Delete the intermediate wav file

            //Check if recording has been cancelled.

            if (!isStopped.get()) {
                if (errorCallback != null) {
                    // Listeners are reached through the error handler's manager, so without an
                    // errorCallback no completion callback fires.
                    RecordingListener listener = ((RecordingErrorHandler) errorCallback).manager.listener;
                    if (listener != null)
                        listener.onRawRecordingComplete(rawFilePath, rawBytesWritten);
                }

                //Send onStopped callback
                int durationMillis = bytesToMillis(new File(rawFilePath).length());
                if (wavFile.exists() && wavFile.length() > 0) {

                    if (errorCallback != null) {

                        // Converts the sample threshold back to milliseconds: mode 1 needs at
                        // least 30000 ms, other modes 600000 ms.
                        final boolean shouldProcess = durationMillis >= durationThreshold / sampleRate * 1000f;
                        isFirstRun.set(false);
                        RecordingListener listener = ((RecordingErrorHandler) errorCallback).manager.listener;
                        // The fourth argument is always true here; the last is true only when
                        // noise suppression reported a positive status.
                        if (listener != null)
                            listener.onStoppedRecording(shouldProcess, durationMillis, sampleRate, true, status > 0);
                    }
                } else {
                    //Init Error Callback
                    if (errorCallback != null) {
                        ((RecordingErrorHandler) errorCallback).reportError("Audio_Record_Finalization_Failed", AnalyticsEvents.describePath(wavInterFile.getAbsolutePath()), AnalyticsEvents.describePath(wavFile.getAbsolutePath()), startTime, sampleRate, "Failed to create final audio. Fallback attempts failed.");
                        // Reached when no fallback produced a non-empty output file.
                        RecordingErrorHandler.onFinalizationFailed(((RecordingErrorHandler) errorCallback).manager, true);
                    }
                }
            }
        }
        return null;
    }


    /**
     * Interrupts the task, ends the loop, marks it stopped so doInBackground skips its callbacks,
     * and frees the recorder at once instead of waiting for the loop.
     */
    public void cancelRecording() {
        cancel(true);
        isRecording.set(false);
        isStopped.set(true);
        releaseAudioRecord();
    }


    /**
     * Shares its lock with the read in doInBackground; a repeat call does nothing because the
     * field is null after the first.
     */
    public final synchronized void releaseAudioRecord() {
        if (audioRecord != null) {
            try {
                audioRecord.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioRecord = null;
        }
    }

    /**
     * Returns the raw path unless it appears among the exclusions, so the result has zero or one
     * entry; a null or empty exclusions array leaves it in.
     */
    public String[] getTempRecordingFiles(String... exclusions) {

        Set<String> tempFiles = new HashSet<>();
        tempFiles.add(rawFilePath);

        if (exclusions != null && exclusions.length > 0) {
            for (String exclude : exclusions) {
                tempFiles.remove(exclude);
            }
        }
        AppUtils.log(RECORDING_THREAD_TAG, String.format("TEMP AUDIO RECORDING FILES: %s", tempFiles.toString()));

        return (tempFiles.toArray(new String[0]));
    }

    /**
     * Builds a file path in the music directory from a name and an extension.
     */
    public static String buildFilePath(Context context, String filePrefix, String extension) {
        // Plain concatenation, with no separator added between the directory path and the name.
        return AppUtils.getMusicDirectoryPath(context) + filePrefix + extension;
    }



    /**
     * Two bytes per mono sample: 32000 bytes at 16000 Hz gives 1000 ms; it uses the static
     * sampleRate, so it follows the most recently constructed task.
     */
    public static int bytesToMillis(long byteCount) {

        return (int) ((float) byteCount / (sampleRate * 2) * 1000);
    }

    /**
     * Plain holder read once by the AudioRecordingTask constructor; rawPath must be given a
     * non-empty value or construction throws.
     */
    public static class Builder {
        public RecordingListener callback;
        public ErrorReporter errorCallback;
        public int mode;
        public boolean startPaused = false;

        public long startTime = 0;
        public String outputPath = "";
        public String rawPath = "";
        public int priority = 0;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }


    }

}
