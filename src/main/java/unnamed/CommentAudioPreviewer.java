/*
 * Plays a raw 16-bit PCM file through an AudioTrack on an AsyncTask background thread and reports
 * its state and progress to a shared PlaybackSession. The constructor estimates the duration from
 * the file size and replaces the static session with fresh state and progress objects.
 * doInBackground then runs playFile, which streams the file in 512 KB chunks and stops and
 * releases the track at the end. stopPlayback, isPlaying and the audio focus listener are static
 * and act only on the previewer held in current, so a focus loss can end playback from another
 * thread.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.AsyncTask;

import com.syretro.beans.media.Content.PlayerStateData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CommentAudioPreviewer extends AsyncTask<Void, Void, Void> {
    public AudioTrack audioTrack;
    public String filePath;
    /**
     * Set by stopPlayback after it releases the track; from then on playFile discards what it
     * reads and skips its own stop and release.
     */
    public boolean cancelled = false;

    /**
     * While true the write loop spins without reading, so no new data reaches the track until it
     * is cleared.
     */
    public boolean paused = false;

    public static CommentAudioPreviewer current;
    public static AudioManager audioManager = null;

    public double durationMs;

    /**
     * Each constructor call replaces this, so the static methods and callbacks report to the
     * session of the most recently built previewer.
     */
    public static PlaybackSession session = new PlaybackSession();

    public static AudioManager.OnAudioFocusChangeListener focusListener
            = new AudioManager.OnAudioFocusChangeListener() {

        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // restore full volume
                    if (CommentAudioPreviewer.current != null) {
                        if (CommentAudioPreviewer.current.audioTrack != null
                                && CommentAudioPreviewer.current.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            // Only a playing track is changed; 1.0f undoes the 0.1f duck set on a
                            // transient can-duck loss.
                            CommentAudioPreviewer.current.audioTrack.setVolume(1.0f);
                        }
                    }
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Lost focus: stop playback and release the audio track
                    stopPlayback();
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Lost focus for a short time, but it's ok to keep playing
                    // at an attenuated level

                    if (CommentAudioPreviewer.current != null) {
                        if (CommentAudioPreviewer.current.audioTrack != null
                                && CommentAudioPreviewer.current.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            CommentAudioPreviewer.current.audioTrack.setVolume(0.1f);

                        }
                    }
                    break;

            }
        }
    };

    /**
     * Acts only when current has a playing track. It abandons focus, cancels the task, stops and
     * releases the track, and sets cancelled so playFile neither writes to nor releases the dead
     * track.
     */
    public static void stopPlayback() {
        if (CommentAudioPreviewer.current != null) {
            if (CommentAudioPreviewer.current.audioTrack != null && CommentAudioPreviewer.current.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                audioManager.abandonAudioFocus(focusListener);
                CommentAudioPreviewer.current.cancel(true);
                try {
                    if (CommentAudioPreviewer.current.audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED)
                        CommentAudioPreviewer.current.audioTrack.stop();
                } catch (IllegalStateException e) {
                    // ignored: stop() throws if the track is not initialized
                }
                CommentAudioPreviewer.current.audioTrack.release();
                CommentAudioPreviewer.current.cancelled = true;
                session.playerState.setPlayState(PlayerStateData.PLAY_STATE.STOPPED);

                session.playerState.reset();
            }
        }
        // Cleared in every case, even when the track was not playing and nothing was released.
        CommentAudioPreviewer.current = null;
    }


    public CommentAudioPreviewer(Context ctx, String filePath) {
        this.filePath = filePath;
        File file = new File(filePath);
        long fileSizeInBytes = file.length();
        //find duration, fsize=duration*sampleRate*bytesPerSample
        float dur = (float) fileSizeInBytes / (((AudioRecordingTask.sampleRate) * 2));
        // The int cast drops fractions of a millisecond; 10.0 s becomes 10000.
        durationMs = (int) (dur * 1000);
        audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);

        session = new PlaybackSession();
        session.playerState = new PreviewPlayerState(session);
        session.playerState.setDuration((long) durationMs);
        session.playerState.setPlayState(PlayerStateData.PLAY_STATE.INIT);
        // Observers are notified after INIT and the duration are set, so they see both before
        // playback starts.
        session.playerState.stateNotifier.notifyChanged();
        session.progressTracker = new AudioProgress(session);

    }

    /**
     * A previewer paused through the paused flag still counts as playing, because its track stays
     * in the playing state.
     */
    public static boolean isPlaying() {
        return (CommentAudioPreviewer.current != null && CommentAudioPreviewer.current.audioTrack != null && CommentAudioPreviewer.current.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING);
    }

    @Override
    public Void doInBackground(Void... params) {
        try {

            // Any exception from playFile is logged and swallowed; the task result is always null.
            playFile(filePath);
        } catch (Exception e) {
            AppUtils.logError("RawAudioPlayTask", "Exception while playing raw audio: " + e.getMessage());
        }
        return null;

    }

    public final void playFile(String filePath) throws IOException {
        if (filePath == null) return;

        int minBuffer = AudioTrack.getMinBufferSize(AudioRecordingTask.sampleRate, AudioFormat.CHANNEL_CONFIGURATION_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);

        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, AudioRecordingTask.sampleRate,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                minBuffer, AudioTrack.MODE_STREAM);
        if (audioTrack == null) {
            AppUtils.logWarn("RawAudioPlayTask", "audio track is not initialised ");
            return;
        }


        try {
            // This duration replaces the size-based estimate on the session only; if it fails the
            // constructor's value stays. durationMs itself is not updated and still drives the
            // marker below.
            int duration = AppUtils.getPcmDurationMs(new File(filePath));
            session.playerState.setDuration(duration);
        } catch (Exception ex) {
            AppUtils.logError("RawAudioPlayTask", "Error fetching duration: " + ex.getMessage());
        }

        audioTrack.setPositionNotificationPeriod(AudioRecordingTask.positionNotificationPeriod);
        Double resourceUsage = 0.95;

        // The marker is placed at 95% of the estimated frame count, e.g. 10000 ms * 0.001 * 44100
        // * 0.95 = 418950 frames; onMarkerReached does nothing with it.
        Double custom = durationMs * 0.001 * (AudioRecordingTask.sampleRate) * resourceUsage;
        audioTrack.setNotificationMarkerPosition(custom.intValue());
        audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {

            @Override
            public void onMarkerReached(AudioTrack track) {
            }

            @Override
            public void onPeriodicNotification(AudioTrack track) {
                // Called every positionNotificationPeriod frames. A stopped track publishes
                // STOPPED, and a playing one turns frames into milliseconds, e.g. 22050 frames at
                // 44100 Hz gives 500 ms.
                if (track != null) {
                    int ps = track.getPlayState();
                    if (ps == AudioTrack.PLAYSTATE_STOPPED) {
                        session.playerState.setPlayState(PlayerStateData.PLAY_STATE.STOPPED);
                        session.playerState.stateNotifier.notifyChanged();
                    } else if (ps == AudioTrack.PLAYSTATE_PLAYING) {
                        // report playback progress in milliseconds
                        double ms = (double) ((double) ((double) track.getPlaybackHeadPosition() * 1000 / (double) ((double) track.getSampleRate())));
                        session.progressTracker.setShowDuration((long) ms);
                    }
                }
            }
        });
        File file = new File(filePath);

        byte[] bytes = new byte[1024 * 512]; // Bytes size of significant chunk size for smoother transition.
        FileInputStream inputStream = null;
        // A missing file leaves inputStream null; the error is logged, the write loop is skipped
        // and the cleanup below still runs.
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            AppUtils.logError("RawAudioPlayTask", " RAW AUDIO PLAY ERROR " + e.getMessage());
            e.printStackTrace();
        }

        // eofCall counts bytes handed to the track and is compared against this size.
        int size = (int) file.length();
        int eofCall = 0;
        int tempEOfcall = 0;

        // Play starts before any data is written; in stream mode each write blocks until the track
        // has room, which paces the loop.
        audioTrack.play();

        if (inputStream != null) {
            // Ends when the written bytes reach the file size or read reports end of file.
            while (size > eofCall) {
                if (paused) {
                    continue;
                }
                tempEOfcall = inputStream.read(bytes, 0, 1024 * 512);
                if (tempEOfcall == -1) {
                    break;
                }
                // Writes only while not cancelled and not stopped; otherwise the chunk is dropped
                // and eofCall stays put, so reading goes on until read returns -1.
                if (audioTrack != null && !cancelled && audioTrack.getPlayState() != AudioTrack.STATE_UNINITIALIZED && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                    audioTrack.write(bytes, 0, tempEOfcall);
                    eofCall = eofCall + tempEOfcall;
                }
            }
            inputStream.close();
        } else {
            AppUtils.logError("RawAudioPlayTask", "playRawAudioFile(filePath): Fileinputstream null");
        }
        // Skipped after cancellation because stopPlayback has already stopped and released the
        // track.
        if (audioTrack != null && !cancelled && audioTrack.getPlayState() != AudioTrack.STATE_UNINITIALIZED) {
            try {

                if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                    audioManager.abandonAudioFocus(focusListener);
                    audioTrack.stop();
                }
            } catch (IllegalStateException e) {
                // stop() throws if the track is not initialized
                e.printStackTrace();
            }
            audioTrack.release();
        }
        // Runs on every path, including after cancellation, so the session always ends in STOPPED
        // and reset.
        session.playerState.setPlayState(PlayerStateData.PLAY_STATE.STOPPED);
        session.playerState.reset();
    }
}
