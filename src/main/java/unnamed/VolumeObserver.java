/*
 * Re-reads the stream's volume from the AudioManager on each change notification and calls the
 * listener only when the value differs from the last one seen. Repeated notifications carrying the
 * same volume are therefore dropped.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Watches the system settings for changes of one audio stream's volume and tells the listener
 * when that volume has changed.
 */
public class VolumeObserver extends ContentObserver {

    public AudioManager audioManager;
    public int streamType;
    public Listener listener;
    public int lastVolume;

    public VolumeObserver(Context context, Handler handler, int streamType, Listener listener) {
        super(handler);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.streamType = streamType;
        this.listener = listener;
        // Seeded at construction so the first notification reports only a real change; without an
        // AudioManager it stays 0 and onChange returns early.
        this.lastVolume = audioManager != null ? audioManager.getStreamVolume(streamType) : 0;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (audioManager == null) {
            return;
        }
        int volume = audioManager.getStreamVolume(streamType);
        if (volume != lastVolume) {
            lastVolume = volume;
            if (listener != null) {
                listener.onVolumeChanged(volume);
            }
        }
    }

    public interface Listener {
        /**
         * A no-op by default, so an implementer that ignores volume changes need not override it.
         */
        default void onVolumeChanged(int volume) {
        }
    }
}
