/*
 * Holds the primer's play state and duration. reset() sets them to stopped and zero, then
 * publishes through the store, so every state observer registered there receives this same object.
 */
package unnamed;

import com.qualafen.core.pojo.responses.PrimerAudio;
import com.syretro.beans.media.Content.PlayerStateData;

/**
 * Play state of the primer audio. The manager sets playState and durationMs and then calls
 * stateListener.onChanged(), which publishes the state.
 */
public class PrimerPlayStateData extends PlayerStateData {

    public class StateListener {
        public void onChanged() {
            // The outer instance is passed, not the listener, so observers get the state object
            // itself.
            store.notifyStateChanged(PrimerPlayStateData.this);
        }
    }

    public final PrimerPlayerStore store;
    public final StateListener stateListener = new StateListener();
    public long durationMs;

    public PrimerPlayStateData(PrimerPlayerStore store) {
        this.store = store;
    }

    /**
     * Reads the store's primer on each call, so it always follows what the store holds. It can
     * return null, while store.getPrimerAudio() throws in that case.
     */
    public PrimerAudio getContent() {
        return store.primerAudio;
    }

    public void setAudioUrl(String audioUrl) {
    }

    public void setAdapterPosition(int adapterPosition) {
    }

    public void setListPosition(int listPosition) {
    }

    @Override
    public void reset() {
        playState = PLAY_STATE.STOPPED;
        durationMs = 0;
        stateListener.onChanged();
    }
}
