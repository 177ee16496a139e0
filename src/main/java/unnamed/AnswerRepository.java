package unnamed;

import com.syretro.beans.media.Content.PlayerStateData;

/**
 * Play state of the feed answer player: what kind of content plays (answer, ad, news), its state,
 * duration and url. The manager sets playState, contentType and duration.
 */
public class AnswerRepository extends PlayerStateData {

    /**
     * State changes are reported through the owner.
     */
    public final FeedPlayerState owner;

    public AnswerRepository(FeedPlayerState owner) {
        this.owner = owner;
    }

    public void setMediaUrl(String mediaUrl) {
    }

    public void notifyStateChanged() {
        owner.notifyAnswerStateChanged();
    }

    @Override
    public void reset() {
        // Only play state and duration are cleared here.
        playState = PLAY_STATE.STOPPED;
        duration = 0;
    }
}
