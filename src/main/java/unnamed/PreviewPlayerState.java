package unnamed;

import com.syretro.beans.media.Content.PlayerStateData;

/**
 * Play state of a recorded-audio preview. Setting a value does not publish it; stateNotifier does,
 * and reset() publishes the stopped state.
 */
public class PreviewPlayerState extends PlayerStateData {

    public class StateNotifier {
        public void notifyChanged() {
            session.notifyStateChanged();
        }
    }

    public final PlaybackSession session;
    public final StateNotifier stateNotifier = new StateNotifier();

    public PreviewPlayerState(PlaybackSession session) {
        this.session = session;
    }

    /**
     * Neither setter publishes; call stateNotifier.notifyChanged() afterwards.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPlayState(PLAY_STATE playState) {
        this.playState = playState;
    }

    /**
     * Back to the stopped state with no progress; observers are told.
     */
    @Override
    public void reset() {
        playState = PLAY_STATE.STOPPED;
        if (session.progressTracker != null) {
            // The position is zeroed without a progress notification; only the state is published.
            session.progressTracker.position = 0;
        }
        // This publishes session.playerState, which need not be this object, and nothing when it
        // is null.
        stateNotifier.notifyChanged();
    }
}
