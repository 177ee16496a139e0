package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qualafen.core.pojo.responses.PrimerAudio;
import com.syretro.media.PrimerAudioPlayerManager;

/**
 * Plays a screen's primer (tutorial) audio once the screen has been shown for the primer's wait
 * time, if one is configured and enabled for it; stop() cancels a pending start and stops playback.
 */
public class PrimerManager {

    public final Context context;
    /**
     * Posting to the main looper runs the delayed start on the UI thread, whatever thread calls
     * init.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so that stop() can cancel the pending start. The handler removes it by identity, so it
     * must be the same object that was posted.
     */
    public Runnable startRunnable;

    public PrimerManager(Context context) {
        this.context = context;
    }

    public static PrimerManager create(Activity activity) {
        // A null activity gives a null manager, so callers must check the result.
        return activity == null ? null : new PrimerManager(activity);
    }

    public static PrimerManager from(Activity activity) {
        return create(activity);
    }

    /**
     * Looks up the primer cached for the screen and schedules it.
     */
    public void init(String screenName) {
        final PrimerAudio primerAudio = AppUtils.getPrimerAudio(screenName);
        // With no primer, a disabled one, or no valid audio URL, nothing is scheduled and
        // startRunnable keeps its previous value.
        if (primerAudio == null || !primerAudio.enabled || !AppUtils.isValidString(primerAudio.getAudioUrl())) {
            return;
        }
        startRunnable = () -> {
            // The screen may be closing by the time the wait ends. In that case no player is
            // started.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            // Any primer that is already playing is stopped first, so only one sharedInstance
            // plays at a time.
            PrimerAudioPlayerManager.stopPlayback(true);
            PrimerAudioPlayerManager.sharedInstance = new PrimerAudioPlayerManager(context, primerAudio, screenName, 0);
            PrimerAudioPlayerManager.sharedInstance.startPlayerThread();
        };
        // A negative wait is clamped to 0. For example, -500 starts on the next pass of the main
        // loop.
        handler.postDelayed(startRunnable, Math.max(0, primerAudio.timeToWait));
    }

    public void start(String screenName) {
        init(screenName);
    }

    public void stop() {
        // Cancels the start only if it has not run yet. Playback is stopped either way.
        if (startRunnable != null) {
            handler.removeCallbacks(startRunnable);
            startRunnable = null;
        }
        PrimerAudioPlayerManager.stopPlayback(true);
    }
}
