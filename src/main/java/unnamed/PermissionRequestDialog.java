package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

/**
 * Short audible cue of the recorder and the emoji bar, played as soon as it is created: type 0
 * before a recording starts (the callback runs once the cue is over, so the cue is not recorded),
 * type 1 when a recording is cancelled, type 8 when an emoji is sent.
 */
public class PermissionRequestDialog {

    public static final int TYPE_RECORD_START = 0;
    public static final int TYPE_RECORD_CANCEL = 1;
    public static final int TYPE_EMOJI = 8;

    /**
     * Unknown types get the emoji cue, not an error.
     */
    public PermissionRequestDialog(Context context, int type, final Runnable onFinished) {
        int tone;
        int durationMs;
        switch (type) {
            case TYPE_RECORD_START:
                tone = ToneGenerator.TONE_PROP_BEEP;
                durationMs = 150;
                break;
            case TYPE_RECORD_CANCEL:
                tone = ToneGenerator.TONE_PROP_NACK;
                durationMs = 300;
                break;
            case TYPE_EMOJI:
            default:
                tone = ToneGenerator.TONE_PROP_ACK;
                durationMs = 100;
                break;
        }
        // The callback always runs on the main thread, whichever thread builds the cue.
        final Handler handler = new Handler(Looper.getMainLooper());
        ToneGenerator generator = null;
        try {
            generator = new ToneGenerator(AudioManager.STREAM_MUSIC, 60);
            generator.startTone(tone, durationMs);
        } catch (RuntimeException e) {
            // No tone on this device; the callback still runs.
            AppUtils.logError("PermissionRequestDialog", "tone: " + e.getMessage());
        }
        // Null when the generator could not be made; the delayed step then only runs the callback.
        final ToneGenerator playing = generator;
        // The generator is released only after the tone has ended: e.g. type 0 waits 150 + 50 =
        // 200 ms, then releases and calls back.
        handler.postDelayed(() -> {
            if (playing != null) {
                playing.release();
            }
            if (onFinished != null) {
                onFinished.run();
            }
        }, durationMs + 50L);
    }
}
